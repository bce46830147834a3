/*
 * Lets a user reset a password using a code sent to their email address. Tapping the get-code
 * button checks the email text and calls sendVerificationCode. On success that call starts a
 * 60-second countdown, which locks the button and shows the remaining seconds. Tapping the submit
 * button runs a fixed sequence of input checks, then posts the email, new password and code as
 * JSON, showing a loading dialog while the call runs, and closes the screen when the server's code
 * is "200". Three layout listeners keep the scroll view pushed up by the height hidden below the
 * visible window frame.
 */
package com.hw.hayward.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hw.hayward.R;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.model.User;
import com.hw.hayward.utils.NetUtil;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.WatchUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.regex.Pattern;

import org.json.JSONObject;

public class UserChangePasswordActivity extends BaseActivity {
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    /**
     * Holds the email address. It is bound to the layout's change-password user-name field despite
     * the login-style name.
     */
    @BindView(R.id.et_changed_userName)
    EditText etLoginUserName;

    /**
     * The first password entry; its trimmed text is what gets sent to the server.
     */
    @BindView(R.id.et_registered_password)
    EditText etLoginPassword;

    @BindView(R.id.tv_changed_registered)
    Button tvLoginRegistered;
    /**
     * The second password entry. It is only compared with etLoginPassword as a confirmation and is
     * not sent.
     */
    @BindView(R.id.et_changed_new_password)
    EditText etChangedNewPassword;
    @BindView(R.id.et_changed_verify_code)
    EditText etChangedVerifyCode;
    @BindView(R.id.bt_changed_get_verify_code)
    Button btChangedGetVerifyCode;
    /**
     * Scrolled by the layout listeners in initListener so the fields move up when the visible area
     * shrinks.
     */
    @BindView(R.id.sv_changed)
    ScrollView svRegistered;
    @BindView(R.id.tv_common_title_back)
    TextView tvCommonTitleBack;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_change_password);
        // Fields must be bound before initView and initListener, because both dereference them
        // straight away.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    /**
     * Created together with the activity: 60 000 ms in total, with a tick every 1 000 ms. It is
     * started only by sendVerificationCode on a "200" reply.
     */
    final ChangePasswordCountDownTimer mCountDownTimer = new ChangePasswordCountDownTimer(60000, 1000);

    @Override
    protected void onDestroy() {
        // Cancelling stops pending callbacks, so onTick and onFinish never touch the button after
        // the activity is gone.
        mCountDownTimer.cancel();
        super.onDestroy();
    }

    private void initView() {
        // The image back button is hidden and the text back button is shown in its place; only the
        // text one gets a click listener below.
        ivCommonTitleBack.setVisibility(View.GONE);
        tvCommonTitleBack.setVisibility(View.VISIBLE);
    }

    private void initListener() {
        tvCommonTitleBack.setOnClickListener((v) -> {
            finish();
        });
        // The checks run in order and stop at the first failure with a toast: empty email first,
        // then email format. Only a passing address reaches sendVerificationCode.
        btChangedGetVerifyCode.setOnClickListener((v) -> {
            String userName = etLoginUserName.getText().toString().trim();
            if (WatchUtils.isEmpty(userName)) {
                ToastUtils.show(UserChangePasswordActivity.this, getResources().getString(R.string.input_email));
                return;
            }
            if (!isEmail(userName)) {
                ToastUtils.show(UserChangePasswordActivity.this, getResources().getString(R.string.email_incorrect));
                return;
            }
            sendVerificationCode(userName);
        });

        tvLoginRegistered.setOnClickListener((v) -> {
            // Moves focus to the verification-code field before any check runs.
            etChangedVerifyCode.setFocusable(true);
            etChangedVerifyCode.setFocusableInTouchMode(true);
            etChangedVerifyCode.requestFocus();
            etChangedVerifyCode.findFocus();
           
            String userName = etLoginUserName.getText().toString().trim();
            String pwd = etLoginPassword.getText().toString().trim();
            String verifyCode = etChangedVerifyCode.getText().toString().trim();
            String passwordConfirm = etChangedNewPassword.getText().toString().trim();
            // Resets the stored check-login flag to 0 on every tap. It runs before validation, so
            // the reset happens even when a check below fails.
            SharedPreferencesUtils.setCheckLogin(getApplicationContext(), 0);
            // Each check shows its own message and returns. The order is: email empty, password
            // empty, password under 6 characters, confirmation empty, passwords differ, code under
            // 4 characters, email format, code empty, then network. For example, "abc12" as the
            // password stops at the length check even when the code is also missing.
            if (WatchUtils.isEmpty(userName)) {
                ToastUtils.show(UserChangePasswordActivity.this, getResources().getString(R.string.input_email));
                return;
            }
            if (WatchUtils.isEmpty(pwd)) {
                ToastUtils.show(UserChangePasswordActivity.this, getResources().getString(R.string.input_password));
                return;
            }
            if (pwd.length() < 6) {
                ToastUtils.show(UserChangePasswordActivity.this, getResources().getString(R.string.Password_length));
                return;
            }
            if (WatchUtils.isEmpty(passwordConfirm)) {
                ToastUtils.show(UserChangePasswordActivity.this, getResources().getString(R.string.input_password));
                return;
            }
            if (!pwd.equals(passwordConfirm)) {
                ToastUtils.show(UserChangePasswordActivity.this, getResources().getString(R.string.password_input_twice_same));
                return;
            }
            if (verifyCode.length() < 4) {
                ToastUtils.show(this, getResources().getString(R.string.verify_length));
                return;
            }

            if (!isEmail(userName)) {
                ToastUtils.show(UserChangePasswordActivity.this, getResources().getString(R.string.email_incorrect));
                return;
            }
            if (WatchUtils.isEmpty(verifyCode)) {
                ToastUtils.show(UserChangePasswordActivity.this, getResources().getString(R.string.verify_password_null));
                return;
            }
            if (!NetUtil.isNetworkAvailable(UserChangePasswordActivity.this)) {
                ToastUtils.show(UserChangePasswordActivity.this, getString(R.string.net_error));
                return;
            }
            // The body is the User object serialized by fastjson, carrying username, password and
            // code. ONLY_REQUEST_NETWORK skips any cached reply.
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/resetPassword", RequestMethod.POST);
            User user = new User();
            user.setUsername(userName);
            user.setPassword(pwd);
            user.setCode(verifyCode);
            request.setDefineRequestBodyForJson(JSON.toJSONString(user));
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

            // 6 is the request id that is handed back as what in every callback below.
            NoHttpCallServer.getInstance().request(6, request, new SimpleResponseListener<JSONObject>() {
                @Override
                public void onStart(int what) {
                    super.onStart(what);
                    showLoadingDialog();
                }

                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    super.onSucceed(what, response);
                    // Hidden here on the success path; onFinish hides it again, which also covers
                    // failures.
                    hideLoadingDialog();
                    Log.i("ChangePassword", "response = " + response.get());
                    // A reply that NoHttp does not mark as succeeded falls through silently, with
                    // no toast.
                    if (response.isSucceed() ) {
                        ResponseModel rm = JSON.parseObject(response.get().toString(),ResponseModel.class);
                        // The server's business code is compared as a string. Any other code shows
                        // the server's own message and keeps the screen open.
                        if ("200".equals(rm.getCode())) { // 返回成功    
                            ToastUtils.show(UserChangePasswordActivity.this, getResources().getString(R.string.successful));
                            finish();
                            
                        } else {
                            ToastUtils.show(UserChangePasswordActivity.this, rm.getMessage());
                        }
                    }
                }

                @Override
                public void onFailed(int what, Response<JSONObject> response) {
                    super.onFailed(what, response);
                    ToastUtils.show(UserChangePasswordActivity.this, getResources().getString(R.string.server_error));
                }

                @Override
                public void onFinish(int what) {
                    super.onFinish(what);
                    hideLoadingDialog();
                }
            });

        });
        etLoginUserName.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        //获取当前界面可视部分
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                        //获取屏幕的高度
                        int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                        // The gap between the root view's height and the bottom of the visible
                        // frame. With a 2 000 px root and a visible frame ending at 1 200 px, the
                        // view scrolls to 800. When the frame reaches the root's bottom the value
                        // is 0 and the scroll returns to the top.
                        screenHeight = screenHeight - rect.bottom;
                        //键盘弹起后界面需要上推的高度
                        svRegistered.scrollTo(0, screenHeight);
                    }
                });
        etChangedNewPassword.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        //获取当前界面可视部分
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                        //获取屏幕的高度
                        int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                        screenHeight = screenHeight - rect.bottom;
                        //键盘弹起后界面需要上推的高度
                        svRegistered.scrollTo(0, screenHeight);
                        // Same offset calculation as the listener above; this one also logs the
                        // value.
                        Log.i("sore", "screenHeight=" + screenHeight);

                    }
                });
        // Same calculation again, registered through the password field's tree observer.
        etLoginPassword.getViewTreeObserver().
                addOnGlobalLayoutListener(() -> {
                        Rect rect = new Rect();
                        //获取当前界面可视部分
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                        //获取屏幕的高度
                        int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                        screenHeight = screenHeight - rect.bottom;
                        //键盘弹起后界面需要上推的高度
                        svRegistered.scrollTo(0, screenHeight);
                });
    }

    /**
     * 计时器
     */
    private class ChangePasswordCountDownTimer extends CountDownTimer {
        public ChangePasswordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disables the button on each tick, so no second code request can be sent during the
            // countdown.
            btChangedGetVerifyCode.setClickable(false);
            // Integer division truncates, so 59 400 ms remaining shows 59 followed by the
            // localized seconds text.
            btChangedGetVerifyCode.setText((millisUntilFinished / 1000)
                    + getResources().getString(R.string.second));
        }

        @Override
        public void onFinish() {
            // Restores the original label and makes the button clickable again once the full 60
            // seconds have passed.
            btChangedGetVerifyCode.setText(R.string.get_verify_code);
            btChangedGetVerifyCode.setClickable(true);
        }
    }

    /**
     * 获取验证码 网络请求
     */
    private void sendVerificationCode(String userName) {
        // Sends the address as the mail query parameter of a GET. Unlike the reset call, no
        // loading dialog is shown.
        StringRequest request = new StringRequest("http://203.0.113.10/user/sendResetPwdMail", RequestMethod.GET);
        request.add("mail", userName);

        // 8 is the request id passed back as what.
        NoHttpCallServer.getInstance().request(8, request, new SimpleResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                if (response.isSucceed()) {
                    ResponseModel rm = JSON.parseObject(response.get(), ResponseModel.class);
                    // Only a "200" reply starts the countdown. Any other code shows the server's
                    // message and leaves the button usable.
                    if ("200".equals(rm.getCode())) {
                        mCountDownTimer.start();
                    } else {
                        ToastUtils.show(UserChangePasswordActivity.this, rm.getMessage());
                    }

                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                ToastUtils.show(UserChangePasswordActivity.this, getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * 判断是否为邮箱
     */
    public boolean isEmail(String strEmail) {
        String pattern = "^\\s*\\w[\\w-]*(?:\\.[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$";
        // matches() requires the whole string to fit the pattern. The pattern is compiled again on
        // every call.
        return Pattern.compile(pattern).matcher(strEmail).matches();
    }
}
