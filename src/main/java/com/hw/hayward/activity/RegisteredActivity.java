/*
 * Registration screen: checks the entered username, password, confirmation and optional email,
 * posts a new account, and on success logs in with the same credentials and opens MainActivity.
 * ButterKnife binds the views in onCreate. initView then swaps the icon back button for a text
 * one, and initListener makes the form scroll when the visible area shrinks. clickRegister chains
 * two network calls: the account request (what 1) and, only when it answers code "200", the login
 * request (what 2), whose results are stored in shared preferences together with a logged-in flag.
 * The loading dialog shown at the start stays up across both calls until the flow ends.
 */
package com.hw.hayward.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import butterknife.OnClick;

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
import com.hw.hayward.widge.DataRequestHelpClass;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 注册界面
 */
public class RegisteredActivity extends BaseActivity {

    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.tv_common_title_back)
    TextView tvCommonTitleBack;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    //用户名
    @BindView(R.id.et_registered_username)
    EditText etRegisteredUsername;
    //邮箱
    @BindView(R.id.et_registered_email)
    EditText etRegisteredEmail;
    //密码
    @BindView(R.id.et_registered_password)
    EditText etLoginPassword;
    //校验
    @BindView(R.id.et_registered_password_check)
    EditText etLoginPasswordCheck;

    //注册
    @BindView(R.id.tv_registered_registered)
    Button tvLoginRegistered;
    @BindView(R.id.sv_registered)
    ScrollView svRegistered;

    private final RegisterdCountDownTimer mRegCountDownTimer = new RegisterdCountDownTimer(60000, 1000);

    private class RegisterdCountDownTimer extends CountDownTimer {

        public RegisterdCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        // Binding has to follow setContentView, because the views are looked up in the window that
        // layout fills, and it must come before initView and initListener, which use the bound
        // fields.
        ButterKnife.bind(this);

        initView();
        initListener();
    }

    private void initView() {
        // The layout carries two back controls; only the text one is shown, and clickBack is wired
        // to it.
        ivCommonTitleBack.setVisibility(View.GONE);
        tvCommonTitleBack.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_common_title_back)
    void clickBack() {
        finish();
    }

    /**
     * 注册
     */
    @OnClick(R.id.tv_registered_registered)
    void clickRegister(View view) {
        // The network check comes first, so without a connection nothing is validated and the
        // login flag below is left unchanged.
        if (!NetUtil.isNetworkAvailable(RegisteredActivity.this)) {
            ToastUtils.show(this, getString(R.string.net_error));
            return;
        }
        // All four inputs are trimmed, so a password made only of spaces becomes empty and a
        // confirmation with trailing spaces still matches.
        final String userName = etRegisteredUsername.getText().toString().trim();
        final String email = etRegisteredEmail.getText().toString().trim();
        final String password = etLoginPassword.getText().toString().trim();
        final String passwordCheck = etLoginPasswordCheck.getText().toString().trim();

        // The logged-in flag is reset to 0 before validation, so even a rejected attempt leaves it
        // at 0; it goes back to 1 only after the follow-up login succeeds.
        SharedPreferencesUtils.setCheckLogin(getApplicationContext(), 0);
        // Checks run in a fixed order and stop at the first failure with a single toast: empty
        // username, empty password, a password under 6 characters ("abc12" fails, "abc123"
        // passes), then an empty or different confirmation.
        if (WatchUtils.isEmpty(userName)) {
            ToastUtils.show(RegisteredActivity.this, getResources().getString(R.string.input_username));
            return;
        } else if (WatchUtils.isEmpty(password)) {
            ToastUtils.show(RegisteredActivity.this, getResources().getString(R.string.input_password));
            return;
        } else if (password.length() < 6) {
            ToastUtils.show(RegisteredActivity.this, this.getResources().getString(R.string.Password_length));
            return;
        } else if (passwordCheck == null || "".equals(passwordCheck) || !password.equals(passwordCheck)) {
            ToastUtils.show(RegisteredActivity.this, getResources().getString(R.string.password_input_twice));
            return;
        }

        // A username made only of digits or symbols, such as "12345", is refused, while "user1"
        // passes.
        if (!isContainsLetter(userName)) {
            ToastUtils.show(RegisteredActivity.this, getResources().getString(R.string.username_incorrect));
            return;
        }

        // Email is optional: an empty field skips the check, and a filled one must match isEmail.
        if (!TextUtils.isEmpty(email)&&!isEmail(email)) {
            ToastUtils.show(RegisteredActivity.this, getResources().getString(R.string.email_incorrect));
            return;
        }

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/addUser", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // The account body carries username, password, email, a fixed app name and a system value
        // of "1", serialized with fastjson.
        User user = new User();
        user.setUsername(userName);
        user.setPassword(password);
        user.setMail(email);
        user.setAppName("kafit");
        user.setSystem("1");
        request.setDefineRequestBodyForJson(JSON.toJSONString(user));
        // Request what 1; onStart shows the loading dialog before the call goes out. This listener
        // has no onFinish, so on the "200" path the dialog stays visible until the login listener
        // hides it.
        NoHttpCallServer.getInstance().request(1, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                super.onStart(what);
                showLoadingDialog();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                Log.i("RegisteredActivity", "response = " + response.get());
                ResponseModel res = JSON.parseObject(response.get().toString(), ResponseModel.class);
                String code = res.getCode();
                if ("200".equals(code)) {
                    // Only username and password are sent to log in, taken from the values
                    // captured before the first request.
                    User user = new User();
                    user.setUsername(userName);
                    user.setPassword(password);

                    String jsonStr = JSON.toJSONString(user);
                    Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/login", RequestMethod.POST);
                    mRequest.setDefineRequestBodyForJson(jsonStr);
                    NoHttpCallServer.getInstance().request(2, mRequest, new SimpleResponseListener<JSONObject>() {
                        @Override
                        public void onSucceed(int what, Response<JSONObject> response) {
                            super.onSucceed(what, response);
                            ResponseModel res = JSON.parseObject(response.get().toString(), ResponseModel.class);
                            String code = res.getCode();
                            // only the code is logged, the response carries the session token
                            Log.i("LoginActivity", "response code = " + code);
                            // On success the name, password, user data, token with user id and
                            // logged-in flag 1 are stored before MainActivity starts; the id comes
                            // from converting the response's data object to a User.
                            if ("200".equals(code)) {
                                SharedPreferencesUtils.setUserName(getApplicationContext(), user.getUsername());
                                SharedPreferencesUtils.setUserPassword(getApplicationContext(), user.getPassword());
                                com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject) res.getData();
                                DataRequestHelpClass.SaveUserInfo(RegisteredActivity.this, jsonObject);
                                User registerResModel = jsonObject.toJavaObject(User.class);
                                SharedPreferencesUtils.setUserToken(getApplicationContext(), res.getToken(), registerResModel.getId());

                                SharedPreferencesUtils.setCheckLogin(getApplicationContext(), 1);

                                Intent intent = new Intent(RegisteredActivity.this, MainActivity.class);
                                startActivity(intent);

                            } else {
                                ToastUtils.show(RegisteredActivity.this, res.getMessage());
                            }
                        }

                        @Override
                        public void onFailed(int what, Response<JSONObject> response) {
                            super.onFailed(what, response);
                            ToastUtils.show(RegisteredActivity.this, getResources().getString(R.string.server_error));
                        }

                        @Override
                        public void onFinish(int what) {
                            super.onFinish(what);
                            hideLoadingDialog();
                        }
                    });
                } else {
                    // Code "501" is reported as a taken username, and any other non-"200" code
                    // gets a generic retry message; the dialog is hidden here because no second
                    // request follows.
                    if ("501".equals(code)) {
                        ToastUtils.show(getApplicationContext(), getResources().getString(R.string.username_repeated));
                    } else {
                        ToastUtils.show(getApplicationContext(), getResources().getString(R.string.operation_failed_redo));
                    }
                    hideLoadingDialog();
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
                // A failed account request ends the flow here, so the dialog is closed directly.
                ToastUtils.show(RegisteredActivity.this, getResources().getString(R.string.server_error));
                hideLoadingDialog();
            }
        });
    }


    /**
     * Registers the same layout callback through three fields. Each run measures how much of the
     * root view lies below the window's visible frame and scrolls the form down by that amount.
     * Example: with a 2000-pixel root and a keyboard that leaves the frame bottom at 1200, the
     * form scrolls to y 800, and when the keyboard closes the difference falls again and the form
     * scrolls back up.
     */
    private void initListener() {
        etRegisteredEmail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                int heightDifference = screenHeight - (r.bottom);
                svRegistered.scrollTo(0, heightDifference);
            }
        });
        etLoginPasswordCheck.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                int heightDifference = screenHeight - (r.bottom);
                svRegistered.scrollTo(0, heightDifference);
                Log.i("sore", "screenHeight=" + heightDifference);
            }
        });
        etLoginPassword.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = getWindow().getDecorView().getRootView().getHeight();
            int heightDifference = screenHeight - (r.bottom);
            svRegistered.scrollTo(0, heightDifference);
        });

    }

    /**
     * Returns true when the string holds at least one ASCII letter anywhere; null or empty input
     * gives false, and non-Latin letters do not count.
     */
    public boolean isContainsLetter(String str) {
        if (!TextUtils.isEmpty(str)) {
            String regex = ".*[a-zA-Z]+.*";
            Matcher m = Pattern.compile(regex).matcher(str);
            return m.matches();
        } else {
            return false;
        }
    }

    /**
     * Accepts optional whitespace around the text and a local part that starts with a word
     * character and may contain dots and hyphens. The domain must end in a dot followed by
     * letters, so a single word after the @ with no dot suffix fails.
     */
    public boolean isEmail(String strEmail) {
        String strPattern = "^\\s*\\w[\\w-]*(?:\\.[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }
}
