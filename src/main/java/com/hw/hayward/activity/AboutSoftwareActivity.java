/*
 * Shows the app's about screen: a title, a version label, underlined agreement and policy links,
 * and rows that copy an account name, open web pages or check for an update. onCreate inflates the
 * layout, binds the views, fills in the text and then wires the click handlers in initListener.
 * The web rows pick a Chinese or English page from the device language and open it in
 * HtmlActivity_RightShow or the system browser. The update row runs CheckVersion, which asks the
 * update server through NoHttp and shows a PromptDialog when a new version is reported. Confirming
 * that dialog downloads the APK through DownloadManager. rejectCall ends a phone call when the
 * permission and the platform level allow it.
 */
package com.hw.hayward.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.azhon.appupdate.manager.DownloadManager;
import com.hw.hayward.R;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.dialog.PromptDialog;
import com.hw.hayward.model.AppUpdateModel;
import com.hw.hayward.utils.NetUtil;
import com.hw.hayward.utils.OnViewClickListener;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.util.Locale;

public class AboutSoftwareActivity extends BaseActivity {

    /**
     * These fields are package-private because AboutSoftwareActivity_ViewBinding assigns them
     * directly; they stay null until ButterKnife.bind runs.
     */
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.tv_about_software_app)
    TextView tvAboutSoftwareApp;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_policy)
    TextView tvPolicy;
    @BindView(R.id.tv_about_software_version)
    TextView tvAboutSoftwareVersion;
    @BindView(R.id.re_about_wx_nopublic)
    RelativeLayout reAboutWxNopublic;
    @BindView(R.id.re_about_business_cooperation)
    RelativeLayout reAboutBusinessCooperation;
    @BindView(R.id.tv_website_name)
    TextView tvWebsiteName;
    @BindView(R.id.re_about_official_website)
    RelativeLayout reAboutOfficialWebsite;
    @BindView(R.id.tv_wx_nopublic_name)
    TextView tvWxNopublicName;
    @BindView(R.id.re_about_UpdateApp)
    RelativeLayout reAboutUpdateApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_software);
        // bind must follow setContentView because the views are looked up in the inflated content;
        // every @BindView field is null before this line.
        ButterKnife.bind(this);

        tvCommonTitle.setText(getString(R.string.about_software));
        // Builds, for example, "Version:1.9.8" from the version_number string, a colon and the
        // installed version name.
        tvAboutSoftwareVersion.setText(getResources().getString(R.string.version_number) + ":" + Utils.getVersionName(AboutSoftwareActivity.this));

        // setFlags replaces the paint's whole flag set with the underline flag alone, rather than
        // adding the flag to the existing ones.
        tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        initListener();
    }

    private void initListener() {
        ivCommonTitleBack.setOnClickListener((view)-> finish());

        reAboutWxNopublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever text tvWxNopublicName shows, so changing that label changes what
                // is copied; "Label" is only the clip's description.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", tvWxNopublicName.getText().toString()));//相当于添加到剪贴板
                ToastUtils.show(AboutSoftwareActivity.this, getResources().getString(R.string.copy));
            }
        });

        reAboutBusinessCooperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any language code containing "zh" selects the Chinese page, and every other
                // language gets the English one.
                String language = Locale.getDefault().getLanguage();
                Intent intent = new Intent(AboutSoftwareActivity.this, HtmlActivity_RightShow.class);
                if (language != null && language.contains("zh")){
                    intent.putExtra("webUrl", "http://www.vendor.example/kafit-biz.html");
                } else {
                    intent.putExtra("webUrl", "http://www.vendor.example/kafit-biz-en.html");
                }

                // The chosen page reaches HtmlActivity_RightShow through the "webUrl" and "title"
                // extras.
                intent.putExtra("title", getResources().getString(R.string.business_cooperation));
                startActivity(intent);
            }
        });

        reAboutOfficialWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An implicit ACTION_VIEW intent lets the system choose a browser; startActivity
                // throws ActivityNotFoundException if nothing can handle it.
                Intent intent= new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://www.vendor.example");
                intent.setData(content_url);
                startActivity(intent);
            }
        });

        tvAgreement.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onSingleClick() {

                // Uses the same language rule as the business page: a code containing "zh" picks
                // the Chinese agreement, and any other code picks the English one.
                String language = Locale.getDefault().getLanguage();
                Intent intent = new Intent(AboutSoftwareActivity.this, HtmlActivity_RightShow.class);

                if (language != null && language.contains("zh")){
                    intent.putExtra("webUrl", "http://www.vendor.example/kafit-agreement.html");
                } else {
                    intent.putExtra("webUrl", "http://www.vendor.example/kafit-agreement-en.html");
                }

                intent.putExtra("title", getString(R.string.agreement));
                startActivity(intent);

            }
        });

        tvPolicy.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onSingleClick() {

                // Picks the Chinese or English privacy page with the same "zh" test.
                String language = Locale.getDefault().getLanguage();
                Intent intent = new Intent(AboutSoftwareActivity.this, HtmlActivity_RightShow.class);

                if (language != null && language.contains("zh")){
                    intent.putExtra("webUrl", "http://www.vendor.example/kafit-yinsi-android.html");
                } else {
                    intent.putExtra("webUrl", "http://www.vendor.example/kafit-yinsi-en-android.html");
                }

                intent.putExtra("title", getString(R.string.policy));
                startActivity(intent);


            }
        });

        reAboutUpdateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new version request; nothing here blocks repeated taps while a
                // request is pending.
                CheckVersion();
            }
        });

    }

    /**
     * 检查版本
     */
    private void CheckVersion() {
        // With no network, it only shows net_error and sends no request.
        if (!NetUtil.isNetworkAvailable(this)) {
            ToastUtils.show(this, getString(R.string.net_error));
            return;
        }
        String nowVersion = Utils.getVersionName(this);

        //判断当前版本号
        Request<String> request = NoHttp.createStringRequest("http://203.0.113.10/system/updateApp", RequestMethod.GET);
        // ONLY_REQUEST_NETWORK skips the cache, so the answer comes from the server rather than
        // from an earlier stored response.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // The GET carries the app name and the installed version name as parameters, which lets
        // the server decide whether a newer build exists.
        request.add("appName", "kafit");
        request.add("version", nowVersion);
        // 4 is the request's what code, and it is handed back as the what argument to both
        // callbacks.
        NoHttpCallServer.getInstance().request(4, request, new SimpleResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                // The body is parsed into AppUpdateModel, and the code is compared as a string, so
                // any code other than "200" shows nothing at all.
                AppUpdateModel updateModel = JSON.parseObject(response.get(), AppUpdateModel.class);
                if ("200".equals(updateModel.getCode())) {
                    // A "200" response without data only logs and returns, with no toast for the
                    // user.
                    if (updateModel.getData()==null){
                        Log.e("\u83b7\u53d6\u7248\u672c\u4fe1\u606f","\u8fd4\u56de\u4e3anull");
                        return;
                    }
                    // Status "1" means an update is offered; any other status shows the no_update
                    // toast instead.
                    if ("1".equals(updateModel.getData().getStatus())) {
                        String language = Locale.getDefault().getLanguage();
                        String content;
                        // Unlike the link handlers, only an exact "zh" code selects the Chinese
                        // description here; every other language shows the English text.
                        if (language.equals("zh")) {
                            content = updateModel.getData().getDescribeCn();
                        } else {
                            content = updateModel.getData().getDescribeEn();
                        }
                        final String finalContent = content;

                        final PromptDialog promptDialog = new PromptDialog(AboutSoftwareActivity.this, getResources().getString(R.string.version_upgrade), finalContent);
                        // The dialog cannot be dismissed by tapping outside it, so the user must
                        // choose cancel or confirm.
                        promptDialog.setCanceledOnTouchOutside(false);
                        promptDialog.show();
                        promptDialog.setPromptDialogListener(new PromptDialog.PromptDialogDialogListener() {
                            @Override
                            public void clickCancel() {
                                promptDialog.dismiss();
                            }

                            @Override
                            public void clickConfirm() {
                                promptDialog.dismiss();
                                // On confirm, downloads the URL from the response as kafit.apk. It
                                // shows a notification, uses the same description text, does not
                                // force the upgrade and jumps to the install page.
                                DownloadManager manager = new DownloadManager.Builder(AboutSoftwareActivity.this)
                                        .apkUrl(updateModel.getData().getUrl())
                                        .apkName("kafit.apk")
                                        .smallIcon(R.mipmap.ic_launcher)
                                        .showNewerToast(true)
                                        .apkDescription(finalContent)
                                        .enableLog(true)
                                        .jumpInstallPage(true)
                                        .dialogButtonTextColor(Color.WHITE)//设置按钮的文字颜色
                                        .showNotification(true)
                                        .showBgdToast(false)
                                        .forcedUpgrade(false)
                                        .notifyId(1011)
                                        .build();
                                manager.download();
                            }
                        });

                    } else {
                        ToastUtils.show(AboutSoftwareActivity.this, getResources().getString(R.string.no_update));
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                // Any failure of the request reports net_error, the same message shown when there
                // is no network.
                ToastUtils.show(AboutSoftwareActivity.this, getString(R.string.net_error));
            }
        });

    }

    public void rejectCall(){
        // Ends the current call only when ANSWER_PHONE_CALLS is granted and the device runs API 28
        // or later, where TelecomManager.endCall exists; otherwise it returns without effect.
        TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                telecomManager.endCall();
            }
        }
    }



}
