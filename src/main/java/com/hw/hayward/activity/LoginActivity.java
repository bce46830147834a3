/*
 * Runs the login screen in two ways: it checks the typed username and password and posts them as
 * JSON to the login endpoint, or it authorises the user with a chosen third-party platform through
 * ShareSDK and then posts that platform's user id to the third-party login endpoint. Both server
 * calls handle the reply the same way. Code "200" writes the credentials, token, user info and a
 * logged-in flag to shared preferences and opens MainActivity. Codes "504" and "502" reset the
 * flag and show a message, and any other code shows the server's message. onCreate must bind the
 * views before listeners are attached, because every listener reads the bound fields. The
 * third-party path keeps the last profile values in fields, and the server-success callback reads
 * them.
 */
package com.hw.hayward.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.hw.hayward.R;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.model.User;
import com.hw.hayward.utils.NetUtil;
import com.hw.hayward.utils.OnViewClickListener;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.WatchUtils;
import com.hw.hayward.widge.DataRequestHelpClass;
import com.mob.MobSDK;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    /**
     * Profile values copied from the platform database when a third-party authorisation completes;
     * the server-success path of loginByThree saves the icon URL.
     */
    private String mThreeUserName;
    private String mThreeUserIconUrl;
    private String mThreeUserUid;
    /**
     * Platform codes: onThirdLogin uses them to pick a ShareSDK platform, loginByThree uses them
     * to pick which uid field to fill, and on success the code is saved as the user-name type.
     */
    public static final int WEIXIN_CODE = 0x01;
    public static final int QQ_CODE = 0x02;
    public static final int FACEBOOK_CODE = 0x03;
    public static final int GOOGLE_CODE = 0x04;
    public static final int TWITTER_CODE = 0x05;
    /**
     * Holds -1 until a third-party button is pressed, then holds the code of the last platform
     * chosen.
     */
    private int login_type = -1;
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.et_login_userName)
    EditText etLoginUserName;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_user_change_password)
    TextView tvUserChangePassword;
    @BindView(R.id.sv_login)
    ScrollView svLogin;
    @BindView(R.id.tv_common_title_back)
    TextView tvCommonTitleBack;
    @BindView(R.id.tv_user_registered)
    TextView tvUserRegistered;
    @BindView(R.id.other_login)
    LinearLayout otherlogin;

    @BindView(R.id.ll_login_three)
    LinearLayout ll_login_three;
    @BindView(R.id.bt_login_qq)
    Button btnLoginQQ;
    @BindView(R.id.bt_login_wechat)
    Button btnLoginWeChat;
    @BindView(R.id.bt_login_facebook)
    Button btnLoginFaceBook;
    @BindView(R.id.bt_login_twitter)
    Button btnLoginTwitter;




    /**
     * Checks run in this order: network, empty username, empty password, then a password shorter
     * than 6 characters; each failure shows a toast and returns before any request is built. For
     * example, a password of "abc12" has length 5 and gets the Password_length message.
     */
    private OnViewClickListener loginListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            if (!NetUtil.isNetworkAvailable(LoginActivity.this)) {
                ToastUtils.show(LoginActivity.this, getString(R.string.net_error));
                return;
            }
            // Both values are trimmed before the checks, so "  abc123 " becomes "abc123", counts
            // as 6 characters and passes.
            String userName = etLoginUserName.getText().toString().trim();
            String password = etLoginPassword.getText().toString().trim();

            if (WatchUtils.isEmpty(userName)) {
                ToastUtils.show(LoginActivity.this, getResources().getString(R.string.input_username));
                return;
            } else if (WatchUtils.isEmpty(password)) {
                ToastUtils.show(LoginActivity.this, getResources().getString(R.string.input_password));
                return;
            } else if (password.length() < 6) {
                ToastUtils.show(LoginActivity.this, getResources().getString(R.string.Password_length));
                return;
            }
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/login", RequestMethod.POST);
            // Forces a network round trip, so a cached reply from an earlier attempt can never be
            // taken as this login's result.
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            // 添加请求参数
            final User user = new User();
            user.setUsername(userName);
            user.setPassword(password);
            // fastjson turns the User into the raw JSON body; only username and password are set
            // on it.
            request.setDefineRequestBodyForJson(JSON.toJSONString(user));
            // The value 2 comes back as `what` in each callback, and none of these callbacks
            // branch on it.
            NoHttpCallServer.getInstance().request(2, request, new SimpleResponseListener<JSONObject>() {
                @Override
                public void onStart(int what) {
                    super.onStart(what);
                    // The loading dialog shown here is hidden in onFinish, which runs after either
                    // success or failure.
                    showLoadingDialog();
                }

                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    super.onSucceed(what, response);
                    Log.i("LoginActivity", "response code = " + response.responseCode());
                    // The body is mapped to ResponseModel, and its code is compared as a string,
                    // not a number.
                    ResponseModel responseModel = JSON.parseObject(response.get().toString(), ResponseModel.class);
                    if ("200".equals(responseModel.getCode())) {
                        // These store the values the user typed, taken from the outer request
                        // User; the inner `user` declared below shadows it.
                        SharedPreferencesUtils.setUserName(getApplicationContext(), user.getUsername());
                        SharedPreferencesUtils.setUserPassword(getApplicationContext(), user.getPassword());
                        // The data field is cast to a fastjson JSONObject; DataRequestHelpClass
                        // receives the raw object and the typed copy supplies the id stored with
                        // the token.
                        com.alibaba.fastjson.JSONObject obj = (com.alibaba.fastjson.JSONObject) responseModel.getData();
                        DataRequestHelpClass.SaveUserInfo(LoginActivity.this, obj);
                        User user = obj.toJavaObject(User.class);
                        SharedPreferencesUtils.setUserToken(getApplicationContext(), responseModel.getToken(), user.getId());
                        // 1 marks the user as logged in; the 504 and 502 branches set it to 0, and
                        // the final else branch leaves it unchanged.
                        SharedPreferencesUtils.setCheckLogin(getApplicationContext(), 1);
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    } else if ("504".equals(responseModel.getCode())) {
                        SharedPreferencesUtils.setCheckLogin(getApplicationContext(), 0);
                        ToastUtils.show(LoginActivity.this, getResources().getString(R.string.login_not_exist));
                    } else if ("502".equals(responseModel.getCode())) {
                        SharedPreferencesUtils.setCheckLogin(getApplicationContext(), 0);
                        ToastUtils.show(LoginActivity.this, getResources().getString(R.string.login_failed));
                    } else {
                        ToastUtils.show(LoginActivity.this, responseModel.getMessage());
                    }
                }

                @Override
                public void onFailed(int what, Response<JSONObject> response) {
                    super.onFailed(what, response);
                    // Reached when the request itself fails rather than when the server returns an
                    // error code; it shows a generic server error.
                    ToastUtils.show(LoginActivity.this, getResources().getString(R.string.server_error));
                }

                @Override
                public void onFinish(int what) {
                    super.onFinish(what);
                    hideLoadingDialog();
                }
            });

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind before initView and
        // initListener, because both dereference the bound fields and would throw
        // NullPointerException on null views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
        initListener();
        showThreeLoginButton();
    }

    /**
     * Hashes each signing certificate with the "SHA" MessageDigest and Base64-encodes the result
     * with DEFAULT flags, which append a newline, logging each hash. It returns the hash of the
     * last signature, or null if there are no signatures or the lookup fails before any hash is
     * made. Exceptions are logged, not rethrown.
     */
    public static String printKeyHash(Activity context) {
        PackageInfo packageInfo;
        String key = null;
        try {
            //getting application package name, as defined in manifest
            String packageName = context.getApplicationContext().getPackageName();
            //Retriving package info
            packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            Log.e("Package Name=", context.getApplicationContext().getPackageName());
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                key = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.e("Key Hash=", key);
            }
        } catch (PackageManager.NameNotFoundException e1) {
            Log.e("Name not found", e1.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("No such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
        return key;
    }

    private void initView() {
        // The title bar shows the text back control in place of the image one.
        ivCommonTitleBack.setVisibility(View.GONE);
        tvCommonTitleBack.setVisibility(View.VISIBLE);

    }

    private void initListener() {
        tvCommonTitleBack.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });

        // Runs on every global layout pass. The root height minus the visible frame's bottom gives
        // the height covered by the soft keyboard, and the form scrolls by that amount. For
        // example, a root of 1920 and a visible bottom of 1200 scroll to 720; with the keyboard
        // gone the bottom returns to 1920 and the scroll resets to 0.
        etLoginPassword.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int hiddenHeight = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
            svLogin.scrollTo(0, hiddenHeight);
        });

        // Same keyboard-offset scroll, registered through the username field.
        etLoginUserName.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int hiddenHeight = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
            svLogin.scrollTo(0, hiddenHeight);
        });

        // These listener fields are initialised when the instance is built, so they are non-null
        // here even though some are declared below this method.
        btnLogin.setOnClickListener(loginListener);
        tvUserRegistered.setOnClickListener(registerListener);
        tvUserChangePassword.setOnClickListener(changePwdListener);

        // Each third-party button stores its code in login_type and then starts that platform's
        // flow.
        btnLoginQQ.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onSingleClick() {
                login_type = QQ_CODE;
                onThirdLogin(login_type);
            }
        });

        btnLoginWeChat.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onSingleClick() {
                login_type = WEIXIN_CODE;
                onThirdLogin(login_type);
            }
        });

        btnLoginFaceBook.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onSingleClick() {
                login_type = FACEBOOK_CODE;
                onThirdLogin(login_type);
            }
        });

        btnLoginTwitter.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onSingleClick() {
                login_type = GOOGLE_CODE;
                onThirdLogin(login_type);
            }
        });




    }

    private void showThreeLoginButton() {
        // The show_three_login boolean resource shows or hides both the divider area and the
        // button row together.
        boolean show = getResources().getBoolean(R.bool.show_three_login);
        if (show) {
            otherlogin.setVisibility(View.VISIBLE);
            ll_login_three.setVisibility(View.VISIBLE);
        } else {
            otherlogin.setVisibility(View.GONE);
            ll_login_three.setVisibility(View.GONE);
        }
        // Reports privacy-policy consent to MobSDK on every create, whether or not the buttons are
        // shown; this runs before any ShareSDK call a button can trigger.
        MobSDK.submitPolicyGrantResult(true);
    }

    private OnViewClickListener registerListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            // Opens registration; this screen stays beneath it because finish is not called.
            Intent intent = new Intent(LoginActivity.this, RegisteredActivity.class);
            startActivity(intent);
        }
    };

    private OnViewClickListener changePwdListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            // Opens the change-password screen in the same way, leaving the login screen on the
            // stack.
            Intent intent = new Intent(LoginActivity.this, UserChangePasswordActivity.class);
            startActivity(intent);
        }
    };


    /**
     * Shows the loading dialog first, then maps the code to a ShareSDK platform; a code with no
     * match leaves platform null, which is logged before returning.
     */
    private void onThirdLogin(final int type) {
        showLoadingDialog();
        Platform platform = null;
        if (type == WEIXIN_CODE) {
            platform = ShareSDK.getPlatform(Wechat.NAME);
        } else if (type == FACEBOOK_CODE) {
            platform = ShareSDK.getPlatform(Facebook.NAME);
        } else if (type == QQ_CODE) {
            platform = ShareSDK.getPlatform(QQ.NAME);
        } else if (type == GOOGLE_CODE) {
            platform = ShareSDK.getPlatform(GooglePlus.NAME);
        }


        if (platform == null) {
            Log.e("qob", "onThirdLogin wechat == null");
            return;
        }

        // Removes an existing valid authorisation so the user is asked again and the database
        // holds a fresh user id.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }

        platform.SSOSetting(false);
        Log.d("login", "loginByThree setPlatformActionListener start");
        // ShareSDK may call these methods off the main thread, which is why error and cancel hide
        // the dialog through runOnUiThread. onComplete passes the uid to loginByThree, whose
        // NoHttp callbacks manage the dialog.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform plat, int i, HashMap<String, Object> hashMap) {
                Log.d("login", "loginByThree setPlatformActionListener end");
                // These fields must be set before loginByThree is called, because its success
                // branch reads mThreeUserIconUrl.
                mThreeUserName = plat.getDb().getUserName();
                mThreeUserIconUrl = plat.getDb().getUserIcon();
                mThreeUserUid = plat.getDb().getUserId();
                loginByThree(plat.getDb().getUserId(), type);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onError(Platform plat, int i, Throwable throwable) {
                throwable.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                    }
                });
            }

            @Override
            public void onCancel(Platform plat, int i) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                    }
                });
            }
        });
        // Starts the authorisation and profile request; the result arrives in the listener set
        // above.
        platform.showUser(null);
    }

    /**
     * Fills only the uid field that matches the type, so a QQ_CODE call with uid "u1" sends a body
     * whose only uid field is qqUid; a code with no match sends none.
     */
    private void loginByThree(String uid, final int type) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/thirdPartyLogin", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        final User user = new User();
        // 添加请求参数
        if (type == WEIXIN_CODE) {
            user.setWxUid(uid);
        } else if (type == FACEBOOK_CODE) {
            user.setFbUid(uid);
        } else if (type == QQ_CODE) {
            user.setQqUid(uid);
        } else if (type == GOOGLE_CODE) {
            user.setGgUid(uid);
        }
        request.setDefineRequestBodyForJson(JSON.toJSONString(user));
        // Request id 38 is passed back as `what`, and these callbacks ignore it.
        NoHttpCallServer.getInstance().request(38, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                super.onStart(what);
                showLoadingDialog();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                Log.i("LoginActivity", "response code = " + response.responseCode());
                ResponseModel responseModel = JSON.parseObject(response.get().toString(), ResponseModel.class);
                if ("200".equals(responseModel.getCode())) {
                    // user here is the request object, which holds only a platform uid, so these
                    // read whatever User returns for fields never set.
                    SharedPreferencesUtils.setUserName(getApplicationContext(), user.getUsername());
                    SharedPreferencesUtils.setUserPassword(getApplicationContext(), user.getPassword());

                    // Unlike the password login, this also stores the platform code, the uid and
                    // the icon URL captured in onComplete.
                    SharedPreferencesUtils.setUserNameType(getApplicationContext(), type);
                    SharedPreferencesUtils.setUserUid(getApplicationContext(), uid);
                    SharedPreferencesUtils.setUserNameIcon(getApplicationContext(), mThreeUserIconUrl);

                    com.alibaba.fastjson.JSONObject obj = (com.alibaba.fastjson.JSONObject) responseModel.getData();
                    DataRequestHelpClass.SaveUserInfo(LoginActivity.this, obj);
                    // As in the password path, the shadowing `user` parsed from data supplies the
                    // id saved with the token.
                    User user = obj.toJavaObject(User.class);
                    SharedPreferencesUtils.setUserToken(getApplicationContext(), responseModel.getToken(), user.getId());
                    SharedPreferencesUtils.setCheckLogin(getApplicationContext(), 1);
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                } else if ("504".equals(responseModel.getCode())) {
                    SharedPreferencesUtils.setCheckLogin(getApplicationContext(), 0);
                    ToastUtils.show(LoginActivity.this, getResources().getString(R.string.login_not_exist));
                } else if ("502".equals(responseModel.getCode())) {
                    SharedPreferencesUtils.setCheckLogin(getApplicationContext(), 0);
                    ToastUtils.show(LoginActivity.this, getResources().getString(R.string.login_failed));
                } else {
                    ToastUtils.show(LoginActivity.this, responseModel.getMessage());
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
                ToastUtils.show(LoginActivity.this, getResources().getString(R.string.server_error));
            }

            @Override
            public void onFinish(int what) {
                super.onFinish(what);
                hideLoadingDialog();
            }
        });
    }

}
