/*
 * Shows a menu of four rows, and each row opens QrCodeDetailsActivity with a string extra "type"
 * set to "0", "1", "2" or "3". The back icon finishes the screen. Views are bound through
 * ButterKnife, and the generated binding sends all five clickable ids to onViewClicked.
 */
package com.hw.hayward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;

/**
 * 我的二维码
 */
public class MyQrCodeActivity extends BaseActivity {

    /**
     * These fields are filled by MyQrCodeActivity_ViewBinding, and only the title text is changed
     * here.
     */
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.text_wechat)
    TextView textWechat;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.text_zhifu)
    TextView textZhifu;
    @BindView(R.id.rl_zhifu)
    RelativeLayout rlZhifu;
    @BindView(R.id.text_qq)
    TextView textQq;
    @BindView(R.id.rl_qq)
    RelativeLayout rlQq;
    @BindView(R.id.text_other)
    TextView textOther;
    @BindView(R.id.rl_other)
    RelativeLayout rlOther;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr_code);
        ButterKnife.bind(this);
        tvCommonTitle.setText(R.string.qrcode);
    }

    @OnClick({R.id.iv_common_title_back, R.id.rl_wechat, R.id.rl_zhifu, R.id.rl_qq, R.id.rl_other})
    public void onViewClicked(View view) {
        // Only the five ids wired in MyQrCodeActivity_ViewBinding call this method, each through a
        // debouncing listener.
        switch (view.getId()) {
            case R.id.iv_common_title_back:
                finish();
                break;
            case R.id.rl_wechat:
                Intent wechatIntent = new Intent(this, QrCodeDetailsActivity.class);
                // The type is passed as a String, so the receiver must read it with
                // getStringExtra; getIntExtra would return its default.
                wechatIntent.putExtra("type", "0");
                startActivity(wechatIntent);
                break;
            case R.id.rl_zhifu:
                Intent zhifuIntent = new Intent(this, QrCodeDetailsActivity.class);
                // The rl_zhifu row sends "1".
                zhifuIntent.putExtra("type", "1");
                startActivity(zhifuIntent);
                break;
            case R.id.rl_qq:
                Intent qqIntent = new Intent(this, QrCodeDetailsActivity.class);
                // The rl_qq row sends "2".
                qqIntent.putExtra("type", "2");
                startActivity(qqIntent);
                break;
            case R.id.rl_other:
                Intent otherIntent = new Intent(this, QrCodeDetailsActivity.class);
                // The rl_other row sends "3".
                otherIntent.putExtra("type", "3");
                startActivity(otherIntent);
                break;
            // Not reached through the bound listeners, since every id wired to this method has its
            // own case.
            default:
                break;
        }
    }
}
