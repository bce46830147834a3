/*
 * Links the stored device address to the account through a server call and remembers the outcome.
 * On create it sets the title, and it shows the bound label if a stored flag says binding already
 * succeeded. Tapping the bind button sends the address with its colons removed, together with the
 * saved token, and shows a loading dialog during the call. On a "200" reply it updates the label
 * and stores the flag as true. The button stays enabled afterwards, so each tap sends the request
 * again.
 */
package com.hw.hayward.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hw.hayward.R;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import org.json.JSONObject;

/**
 * 描述:绑定微信运动
 */
public class WxSportActivity extends BaseActivity {
    @BindView(R.id.iv_common_title_back)
    ImageView ivBack;
    @BindView(R.id.tv_common_title)
    TextView tvTitle;
    @BindView(R.id.btn_bind)
    Button btnBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxsport);
        ButterKnife.bind(this);
        initController();
        initListener();
    }

    private void initController() {
        tvTitle.setText(R.string.wx_sports);
        // Reads the flag written by the success branch of bindBLEMAC, so the bound label persists
        // when the screen is left and reopened.
        if (SharedPreferencesUtils.getWxSportBindStatus(getApplicationContext())) {
            btnBind.setText(R.string.binded);
        }
    }

    private void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxSportActivity.this.finish();

            }
        });
        btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindBLEMAC();
            }
        });

    }

    /**
     * 绑定BLEMAC
     */
    private void bindBLEMAC() {
        // Strips the separators; for example, "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
        String mac = SharedPreferencesUtils.getDeviceAddress(getApplicationContext()).replaceAll(":","");
        // A POST carrying the address as the mac parameter and the stored token in a token header.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/system/bindingDevice",RequestMethod.POST);
        request.add("mac",mac);
        request.addHeader("token",SharedPreferencesUtils.getUserToken(getApplicationContext()));

        // 15 is the request id handed back as what.
        NoHttpCallServer.getInstance().request(15, request, new SimpleResponseListener<JSONObject>() {

            @Override
            public void onStart(int what) {
                super.onStart(what);

                showLoadingDialog();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);

               // A reply not marked as succeeded produces no message and leaves the label
               // unchanged.
               if (response.isSucceed()) {
                   ResponseModel rm = JSON.parseObject(response.get().toString(),ResponseModel.class);
                    if ("200".equals(rm.getCode())) { // 返回成功
                        ToastUtils.show(getApplicationContext(),getResources().getString(R.string.binded));
                        btnBind.setText(R.string.binded);
                        SharedPreferencesUtils.setWxSportBindStatus(getApplicationContext(),true);
                    } else {
                        // Any code other than "200" shows the generic server-error text rather
                        // than the server's own message.
                        ToastUtils.show(getApplicationContext(),getResources().getString(R.string.server_error));
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);

                ToastUtils.show(getApplicationContext(),getResources().getString(R.string.server_error));
            }

            @Override
            public void onFinish(int what) {
                super.onFinish(what);

                // Runs after success and after failure, so the dialog opened in onStart is closed
                // either way.
                hideLoadingDialog();
            }
        });
    }
}
