/*
 * Loads a page in an in-app WebView, using the "webUrl" and "title" extras, and lets the back key
 * step through the page history before leaving.
 */
package com.hw.hayward.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.widge.LollipopFixedWebView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 网页显示：协议、隐私政策等，extra "webUrl" 页面地址，"title" 标题
 */
public class HtmlActivity_RightShow extends BaseActivity {

    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.web_view)
    LollipopFixedWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html__right_show);
        ButterKnife.bind(this);
        tvCommonTitle.setText(getIntent().getStringExtra("title"));
        ivCommonTitleBack.setOnClickListener(v -> finish());
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while there is one; only on the first page does it close
        // the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
