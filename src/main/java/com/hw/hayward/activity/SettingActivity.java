/*
 * Shows and changes the measurement unit, shows cache size and app version, and offers sign-out,
 * account deletion, an update check, the about page, and the agreement and policy pages. The unit
 * is read at start from the connected device when a BLE link is up, through one of two protocol
 * stacks picked by the stored agreement mode. Without a link it is read from shared preferences. A
 * new choice goes to the device over the same stack when it was connected at start, and always
 * goes to preferences. Sign-out and account deletion each ask for confirmation, check the network,
 * call the server through NoHttpCallServer, clear stored login data and return to LoginActivity.
 */
package com.hw.hayward.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.ble.BleObtainData;
import com.hw.hayward.dialog.PromptDialog;
import com.hw.hayward.dialog.TypeSelectorDialog;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.model.User;
import com.hw.hayward.utils.CacheUtil;
import com.hw.hayward.utils.NetUtil;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.widge.DataRequestHelpClass;
import com.evrivel.s3blelib.S3BleManager;
import com.evrivel.s3blelib.callback.S3DecimalCallback;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleDecimalCallback;
import com.view.agreementlibrary.callbackUtils.BleDecimalCallbackUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 设置信息
 */
public class SettingActivity extends BaseActivity {


    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.iv_common_question)
    ImageView ivCommonQuestion;
    @BindView(R.id.rl_item4_sign_out)
    RelativeLayout rlItem4SignOut;

    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.re_unit)
    RelativeLayout reUnit;


    @BindView(R.id.re_about_UpdateApp)
    RelativeLayout reAboutUpdateApp;

    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_agreement)
    RelativeLayout rlAgreement;
    @BindView(R.id.rl_policy)
    RelativeLayout rlPolicy;

    @BindView(R.id.text_cleardata)
    TextView textCleardata;
    @BindView(R.id.rl_other_setting_clear_data)
    RelativeLayout rlOtherSettingClearData;
    @BindView(R.id.rl_other_setting_clear_user_data)
    RelativeLayout rl_other_setting_clear_user_data;
    @BindView(R.id.text_version)
    TextView textVersion;

    @BindView(R.id.rb_other_setting_metric)
    RadioButton rbOtherSettingMetric;
    @BindView(R.id.rb_other_setting_imperial)
    RadioButton rbOtherSettingImperial;
    @BindView(R.id.rg_other_setting_unit)
    RadioGroup rgOtherSettingUnit;

    /**
     * 0 means metric and 1 means imperial. The same value is the preselected index in the unit
     * dialog and the index into its two-item label list.
     */
    private int unit;//单位
    @BindView(R.id.text_common_content)
    TextView textCommonContent;

    /**
     * connectMode 0 selects the S3BleManager stack and any other stored value selects the
     * KFBleManager stack. connectstatu copies that manager's isConnect, and 1 is treated as
     * connected. Both are read once in initView, so unit writes from the dialog rely on the link
     * state from when the screen opened.
     */
    private int connectMode = 0, connectstatu = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        initView();
    }


    /**
     * 不同手机的不同自启动的权限设置
     */
    public static Intent getAutostartSettingIntent(Context context) {
        // Builds an intent for a system screen that manages background or autostart behaviour. A
        // recognised manufacturer gets an explicit component, and any other manufacturer gets this
        // app's details page. NEW_TASK is added so the intent can be started from a non-activity
        // context.
        String manufacturer = Build.MANUFACTURER;
        ComponentName componentName = null;
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The case labels are lowercase, so the manufacturer string is lowercased before matching.
        switch(manufacturer.toLowerCase()) {
            case "huawei":
                Log.e("自启动管理 >>>>", "getAutostartSettingIntent: 华为");
                componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity");
                break;
            case "oppo":
                componentName = new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity");
                break;
            case "vivo":
                componentName = new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
                break;
            case "360":
            case "yulong":
                componentName = new ComponentName("com.yulong.android.coolsafe", "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity");
                break;
            case "xiaomi":
                componentName = new ComponentName("com.android.settings", "com.android.settings.BackgroundApplicationsManager");
                break;
            case "oneplus":
                componentName = new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity");
                break;
            case "samsung":
                componentName = new ComponentName("com.samsung.android.sm", "com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity");
                break;
            case "meizu":
                componentName = new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
                break;
            case "letv":
                intent.setAction("com.letv.android.permissionautoboot");
            default:
                // 其他厂商：打开本应用的详情设置页
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                break;
        }
        // For matched manufacturers this applies the explicit component. On the default path
        // componentName is still null, so the target is resolved from the action and data alone.
        intent.setComponent(componentName);
        return intent;
    }

    private void initView() {

        // The agreement mode picks which manager's connection flag is read. The pair (connectMode,
        // connectstatu) then picks one of three unit sources below.
        connectMode = SharedPreferencesUtils.getAgreementMode(SettingActivity.this);
        if (connectMode == 0) {
            connectstatu = S3BleManager.getInstance().isConnect;
        } else {
            connectstatu = KFBleManager.getInstance().isConnect;
        }


        tvCommonTitle.setText(getString(R.string.setting));

        if (connectMode == 0 && connectstatu == 1) {
            // Mode 0 and connected: the unit is requested from the device. The callback maps 0 to
            // metric and any non-zero reply to imperial, so unit stays 0 or 1. Until the reply
            // arrives, unit keeps its default 0 and the label keeps its layout text.
            BleObtainData.getInstance().getUnit(new S3DecimalCallback() {
                @Override
                public void s3DecimalCallback(int units) {
                    unit = units == 0 ? 0 : 1;
                    if (units == 0) {
                        tvUnit.setText(getString(R.string.metric));
                    } else {
                        tvUnit.setText(getString(R.string.imperial));
                    }

                }
            });
        } else if (connectMode == 1 && connectstatu == 1) {
            // Mode 1 and connected: this registers a listener that rewrites unit and the label
            // whenever the stack reports units, with the same 0 or non-zero mapping. The
            // temperature argument is ignored here.
            BleDecimalCallbackUtils.getBleDecimalCallback(new BleDecimalCallback() {
                @Override
                public void bleDecimalCallback(int units, int temperature) {
                    unit = units == 0 ? 0 : 1;
                    if (units== 0) {
                        tvUnit.setText(getString(R.string.metric));
                    } else {
                        tvUnit.setText(getString(R.string.imperial));
                    }

                }
            });

            // This runs right after registration, so the label shows the stored preference at once
            // and a later device report can overwrite it.
            unit = SharedPreferencesUtils.getBaseSystem(SettingActivity.this) == 0 ? 0 : 1;
            if (SharedPreferencesUtils.getBaseSystem(SettingActivity.this) == 0) {
                tvUnit.setText(getString(R.string.metric));
            } else {
                tvUnit.setText(getString(R.string.imperial));
            }
        } else {
            // No link in either mode: only the stored base system is used. For example, a stored 2
            // maps to unit 1 and the imperial label.
            unit = SharedPreferencesUtils.getBaseSystem(SettingActivity.this) == 0 ? 0 : 1;
            tvUnit.setText(getString(unit == 0 ? R.string.metric : R.string.imperial));
        }


        // The sign-out and delete-account rows appear only when the stored login flag is exactly
        // 1.
        if (SharedPreferencesUtils.getCheckLogin(MyApplication.instance) == 1) {
            rlItem4SignOut.setVisibility(View.VISIBLE);
        } else {
            rlItem4SignOut.setVisibility(View.GONE);
        }

        if (SharedPreferencesUtils.getCheckLogin(MyApplication.instance) == 1) {
            rl_other_setting_clear_user_data.setVisibility(View.VISIBLE);
        } else {
            rl_other_setting_clear_user_data.setVisibility(View.GONE);
        }

        // The size text is computed once here. After a clear it is replaced with fixed text rather
        // than computed again.
        textCleardata.setText(CacheUtil.getTotalCacheSize(this));

        //获取版本号信息
        textVersion.setText("V:" + Utils.getVersionName(this));
    }


    /**
     * One handler serves all nine rows and picks the action by view id. The annotation binds it
     * when ButterKnife.bind runs in onCreate.
     */
    @OnClick({R.id.iv_common_title_back, R.id.rl_item4_sign_out, R.id.re_unit, R.id.re_about_UpdateApp, R.id.rl_other_setting_clear_data,
            R.id.rl_other_setting_clear_user_data, R.id.rl_about, R.id.rl_agreement, R.id.rl_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_title_back:
                finish();
                break;
            case R.id.rl_item4_sign_out:
                setRlItem4SignOut();
                break;
            case R.id.re_unit:
                final List<String> listUnit = new ArrayList<String>();
                listUnit.add(getString(R.string.metric));
                listUnit.add(getString(R.string.imperial));
                // The dialog lists metric and then imperial, in the same order as the 0 and 1 unit
                // values. The current unit is preselected, and touching outside does not close it.
                final TypeSelectorDialog dialog = new TypeSelectorDialog(SettingActivity.this, getString(R.string.string_binary_system), listUnit, unit);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // The chosen position is the new unit. For example, picking imperial gives 1, so
                // the label shows the imperial string, the device receives setUnit(1) if it was
                // connected at start, and 1 is saved as the base system.
                dialog.setDialogTypeSelectorListener((listeneposion) -> {
                       dialog.dismiss();
                        this.unit = listeneposion;
                       tvUnit.setText(listUnit.get(listeneposion));
                       // The same mode and connection checks as initView decide which stack, if
                       // any, gets the new unit. When neither matches, only the preference below
                       // changes.
                       if (connectMode == 0 && connectstatu == 1) {
                           BleObtainData.getInstance().setUnit(listeneposion);
                       } else if (connectMode == 1 && connectstatu == 1) {
                           KFBleObtainData.getInstance().setUnit(listeneposion, 0);
                       }

                        // Saved whatever the link state, so the no-link path in initView shows
                        // this choice next time.
                        SharedPreferencesUtils.setBaseSystem(SettingActivity.this.getApplicationContext(), listeneposion);


                });
                break;
            case R.id.rl_other_setting_clear_data:
                setClearData();
                break;
            case R.id.rl_other_setting_clear_user_data://清除用户数据
                setClearUserData();
                break;
            case R.id.re_about_UpdateApp:
                DataRequestHelpClass.CheckVersion(SettingActivity.this);
                break;
            case R.id.rl_about:
                Intent intentAbout = new Intent(SettingActivity.this, AboutSoftwareActivity.class);
                SettingActivity.this.startActivity(intentAbout);
                break;
            case R.id.rl_agreement://用户协议
                // Any language code that contains "zh" gets the first page, and every other
                // language gets the second. The URL and title reach HtmlActivity_RightShow as the
                // "webUrl" and "title" extras.
                String language = Locale.getDefault().getLanguage();
                Intent intentUse = new Intent(SettingActivity.this, HtmlActivity_RightShow.class);
                if (language != null && language.contains("zh")) {
                    intentUse.putExtra("webUrl", "http://www.vendor-site.example/kafit-agreement.html");

                } else {
                    intentUse.putExtra("webUrl", "http://www.vendor-site.example/kafit-agreement-en.html");
                }
                intentUse.putExtra("title", getString(R.string.agreement));
                SettingActivity.this.startActivity(intentUse);
                break;
            case R.id.rl_policy://隐私政策
                // Same language rule and extras as the agreement row, with the policy pages and
                // title.
                String languageP = Locale.getDefault().getLanguage();
                Intent intentUseP = new Intent(SettingActivity.this, HtmlActivity_RightShow.class);
                if (languageP != null && languageP.contains("zh")) {
                    intentUseP.putExtra("webUrl", "http://www.vendor-site.example/kafit-yinsi-android.html");

                } else {
                    intentUseP.putExtra("webUrl", "http://www.vendor-site.example/kafit-yinsi-en-android.html");
                }
                intentUseP.putExtra("title", getString(R.string.policy));
                SettingActivity.this.startActivity(intentUseP);

                break;
        }
    }

    /**
     * 清除缓存数据
     */
    private void setClearData() {
        // Nothing is cleared until the user confirms. Cancel only closes the dialog.
        final PromptDialog promptDialog = new PromptDialog(SettingActivity.this, getResources().getString(R.string.string_clear_data), getResources().getString(R.string.delete_cache_data_message));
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

                // After clearing, the label is set to a fixed zero size, and the toast joins the
                // clear-data and success strings.
                CacheUtil.clearAllCache(SettingActivity.this);
                textCleardata.setText("0k");

                ToastUtils.show(getApplicationContext(), getString(R.string.string_clear_data) + getString(R.string.successful));
            }
        });


    }

    /**
     * 清除用户数据
     */
    private void setClearUserData() {
        // Without a network connection the user gets a toast and no dialog, so no request can
        // start.
        if (NetUtil.isNetworkAvailable(SettingActivity.this) == false) {
            ToastUtils.show(this, getString(R.string.net_error));
            return;
        }
        final PromptDialog promptDialog = new PromptDialog(SettingActivity.this, getResources().getString(R.string.string_clear_uesr_data), getResources().getString(R.string.clear_user_message));
        promptDialog.setCanceledOnTouchOutside(false);
        promptDialog.show();
        promptDialog.setPromptDialogListener(new PromptDialog.PromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                promptDialog.dismiss();
            }

            @Override
            public void clickConfirm() {

                // The account-deletion request is a POST with a JSON body. ONLY_REQUEST_NETWORK
                // stops a cached reply from being used.
                @SuppressLint("WrongConstant") Request<String> request = NoHttp.createStringRequest("http://203.0.113.10/user/logoffUser", RequestMethod.POST);
                request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

                // The body always carries the stored user name and password. Login types 1, 2, 3
                // and 4 each also copy the stored uid into one third-party uid field. Any other
                // type sends only name and password.
                int loginMode = SharedPreferencesUtils.getUserNameType(SettingActivity.this);
                //账号密码登陆
                User user = new User();
                user.setUsername(SharedPreferencesUtils.getUserName(SettingActivity.this));
                user.setPassword(SharedPreferencesUtils.getUserPassword(SettingActivity.this));
                if (loginMode == 1) {//微信
                    user.setWxUid(SharedPreferencesUtils.getUserUid(SettingActivity.this));
                } else if (loginMode == 3) {//facebook
                    user.setFbUid(SharedPreferencesUtils.getUserUid(SettingActivity.this));
                } else if (loginMode == 2) {//QQ
                    user.setQqUid(SharedPreferencesUtils.getUserUid(SettingActivity.this));
                } else if (loginMode == 4) {//谷歌
                    user.setGgUid(SharedPreferencesUtils.getUserUid(SettingActivity.this));
                }

                Log.i("dev", "账号注销Set：" + SharedPreferencesUtils.getUserName(SettingActivity.this) + "第三方登录===>>>" + SharedPreferencesUtils.getUserNameType(SettingActivity.this) + "uid===>>>" + SharedPreferencesUtils.getUserUid(SettingActivity.this));
                request.setDefineRequestBodyForJson(JSON.toJSONString(user));
                // 37 is passed as the request's what value and comes back in the listener
                // callbacks.
                NoHttpCallServer.getInstance().request(37, request, new SimpleResponseListener<String>() {

                    @Override
                    public void onSucceed(int what, Response<String> response) {
                        super.onSucceed(what, response);
                        String reponseData = response.get();
                        Log.i("SettingActivity", "账号注销：" + reponseData);
                        // The dialog is closed only when a response arrives. In onFailed it stays
                        // open after the toast.
                        promptDialog.dismiss();

                        ResponseModel baseModel = JSON.parseObject(response.get().toString(), ResponseModel.class);
                        // The code is compared as the string "200". Any other code leaves all
                        // stored login data untouched and shows the server's message.
                        if ("200".equals(baseModel.getCode())) {
                            // On success the login flag, token, name, icon, uid, login type and
                            // password are all cleared. LoginActivity then replaces this screen.
                            SharedPreferencesUtils.setCheckLogin(SettingActivity.this, 0);
                            SharedPreferencesUtils.setUserToken(SettingActivity.this, "", 0);

                            SharedPreferencesUtils.setUserName(SettingActivity.this.getApplicationContext(), "");

                            SharedPreferencesUtils.setUserNameIcon(SettingActivity.this.getApplicationContext(), "");
                            SharedPreferencesUtils.setUserUid(SettingActivity.this.getApplicationContext(), "");
                            SharedPreferencesUtils.setUserNameType(SettingActivity.this.getApplicationContext(), 0);

                            SharedPreferencesUtils.setUserPassword(SettingActivity.this.getApplicationContext(), "");
                            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                            SettingActivity.this.startActivity(intent);
                            SettingActivity.this.finish();

                        } else {//失败
                            ToastUtils.show(SettingActivity.this, baseModel.getMessage());
                        }

                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        super.onFailed(what, response);
                        ToastUtils.show(SettingActivity.this, getResources().getString(R.string.server_error));
                    }
                });


            }
        });

    }

    /**
     * 退出
     */
    private void setRlItem4SignOut() {
        // Uses the same network guard as account deletion, before any dialog or request.
        if (NetUtil.isNetworkAvailable(SettingActivity.this) == false) {
            ToastUtils.show(this, getString(R.string.net_error));
            return;
        }
        final PromptDialog promptDialog = new PromptDialog(SettingActivity.this, getResources().getString(R.string.sign_out), getResources().getString(R.string.sign_out_message));
        promptDialog.setCanceledOnTouchOutside(false);
        promptDialog.show();
        promptDialog.setPromptDialogListener(new PromptDialog.PromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                promptDialog.dismiss();
            }

            @Override
            public void clickConfirm() {

                // The sign-out request is a GET that carries only the stored token as a "token"
                // header. Its what value is 3.
                @SuppressLint("WrongConstant") Request<String> request = NoHttp.createStringRequest("http://203.0.113.10/user/logout", RequestMethod.GET);

                request.addHeader("token", SharedPreferencesUtils.getUserToken(SettingActivity.this));

                NoHttpCallServer.getInstance().request(3, request, new SimpleResponseListener<String>() {

                    @Override
                    public void onSucceed(int what, Response<String> response) {
                        super.onSucceed(what, response);

                        String reponseData = response.get();
                        Log.i("SettingActivity", "退出登录：" + reponseData);
                        promptDialog.dismiss();

                        ResponseModel baseModel = JSON.parseObject(response.get().toString(), ResponseModel.class);
                        // On "200" the flag, token, name, icon and password are cleared, while the
                        // stored uid and login type are kept, unlike account deletion.
                        if ("200".equals(baseModel.getCode())) {
                            SharedPreferencesUtils.setCheckLogin(SettingActivity.this, 0);
                            SharedPreferencesUtils.setUserToken(SettingActivity.this, "", 0);

                            SharedPreferencesUtils.setUserName(SettingActivity.this, "");
                            SharedPreferencesUtils.setUserNameIcon(SettingActivity.this, "");
                            SharedPreferencesUtils.setUserPassword(SettingActivity.this, "");
                            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                            SettingActivity.this.startActivity(intent);
                            SettingActivity.this.finish();

                        } else {//失败
                            // Any other code still clears the login flag and token and goes to
                            // login, so a response of any kind signs the user out locally.
                            SharedPreferencesUtils.setCheckLogin(SettingActivity.this, 0);
                            SharedPreferencesUtils.setUserToken(SettingActivity.this, "", 0);
                            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                            SettingActivity.this.startActivity(intent);
                            SettingActivity.this.finish();
                        }

                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        // A transport failure only shows a toast. Nothing stored is cleared, and
                        // the confirmation dialog stays open.
                        super.onFailed(what, response);
                        ToastUtils.show(SettingActivity.this, getResources().getString(R.string.server_error));
                    }
                });


            }
        });
    }
}
