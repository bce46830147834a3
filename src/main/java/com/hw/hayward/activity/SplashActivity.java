/*
 * Launch screen that reads stored preferences to decide between a terms-and-privacy dialog and
 * going straight to MainActivity after a one-second delay. On first entry the dialog's two buttons
 * store the user's answer and both open MainActivity. Two tappable spans in its text open
 * agreement and policy pages in HtmlActivity_RightShow. finish clears the handler's pending posts,
 * so an early finish cancels the delayed navigation. Saved fragment state is stripped on create
 * and on save, so fragments are not restored into this screen.
 */
package com.hw.hayward.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.infCallback.RequestCallBack;
import com.hw.hayward.utils.AppStatusManager;
import com.hw.hayward.utils.EventUtils;
import com.hw.hayward.utils.OnViewClickListener;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.widge.DataRequestHelpClass;

import java.util.Locale;

/**
 * 启动页
 * */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.iv_logo1)
    ImageView ivLogo1;
    @BindView(R.id.iv_logo2)
    ImageView ivLogo2;

    /**
     * Posts the delayed navigation; finish empties its queue, so a finished splash does not start
     * MainActivity later.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the app status to 1 before any other step, including the base class's onCreate.
        AppStatusManager.getInstance().setAppStatus(1);
        // The fragment state key is removed before super.onCreate so the fragment manager finds
        // nothing to restore. clearFragmentsTag returns true, so this happens whenever there is
        // saved state, unless a subclass overrides it.
        if (savedInstanceState != null && clearFragmentsTag()) {
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
        }
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setTheme must run before setContentView inflates the layout for the theme to apply. A
        // stored mode of 0 picks AppTheme and any other value picks AppThemeBlack.
        if (SharedPreferencesUtils.getThemeMode(getApplicationContext()) == 0) { // 0 day mode  1 night mode
            setTheme(R.style.AppTheme);
        } else {
            setTheme(R.style.AppThemeBlack);
        }
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // When the stored flag is true, the agreement dialog decides the next step; otherwise
        // MainActivity opens after 1000 ms.
        boolean isFirst = SharedPreferencesUtils.getIsFirstEnter(this);
        if (isFirst) {
            showAgreementWindow();
        } else {
            // mHandler is made on the main thread and posts to the main looper, so goNextActivity
            // runs on the UI thread.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    goNextActivity();
                }
            }, 1000);
        }
        // If the activity was relaunched by bringing an existing task to the front, it finishes at
        // once. finish also removes the delayed post queued above, so MainActivity is not started
        // from that post.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
    }

    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";

    /**
     * Strips the fragment key after the base class has written the state, for the same reason as
     * in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (outState != null && clearFragmentsTag()) {
            outState.remove(BUNDLE_FRAGMENTS_KEY);
        }
    }

    /**
     * Removing callbacks with a null token clears every pending post on this handler. The fade
     * transition is applied on every finish, including the one called from goNextActivity.
     */
    @Override
    public void finish() {
        mHandler.removeCallbacksAndMessages(null);
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);// 设置跳转动画效果
    }

    /**
     * Skipped while finishing. When the stored check flag is true, it waits for the helper's
     * result, saves that result as the new flag and only then navigates; otherwise it navigates
     * immediately.
     */
    private void checkPermission() {
        //页面正在关闭时不处理
        if (isFinishing()) {
            return;
        }
        if (SharedPreferencesUtils.getCHECK_ALL_Permission(this)) {
            DataRequestHelpClass.checkPermission(this, new RequestCallBack<Boolean>() {
                @Override
                public void onResponse(Boolean response) {
                    SharedPreferencesUtils.setCHECK_ALL_Permission(SplashActivity.this, response);
                    goNextActivity();
                }
            });
        } else {
            goNextActivity();
        }
    }

    /**
     * 跳转到主界面
     */
    private void goNextActivity() {
        // The package is set explicitly so the intent resolves only inside this app; finishing
        // afterwards removes the splash from the back stack.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setPackage(getPackageName());
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);// 设置跳转动画效果
        finish();
    }

    //首次进入显示协议弹窗
    public void showAgreementWindow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View popupLayout = LayoutInflater.from(this).inflate(R.layout.popuplayout, null);
        builder.setView(popupLayout);
        // Not cancelable, so back presses and outside taps do nothing and the user must choose one
        // of the two buttons, each of which navigates.
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView tvContent = popupLayout.findViewById(R.id.tv_content);
        TextView tvCancel = popupLayout.findViewById(R.id.tv_cancel);
        TextView tvAgree = popupLayout.findViewById(R.id.tv_agree);
        // LinkMovementMethod is what delivers taps to the ClickableSpans set below; without it
        // they would only change colour.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder s1 = new SpannableStringBuilder(tvContent.getText());
        int indexStart1 = 0;
        int indexEnd1 = 0;
        int indexStart2 = 0;
        int indexEnd2 = 0;
        // The span offsets are fixed character positions in tv_content's text and must match the
        // localized string. For a language containing zh the ranges are 97 to 103 and 104 to 110,
        // six characters each; otherwise they are 357 to 367 and 371 to 387. An end past the text
        // length makes setSpan throw IndexOutOfBoundsException.
        String lang = Locale.getDefault().getLanguage();
        if (lang != null && lang.contains("zh")) {
            indexStart1 = 97;
            indexEnd1 = 103;
            indexStart2 = 104;
            indexEnd2 = 110;
        } else {
            indexStart1 = 357;
            indexEnd1 = 367;
            indexStart2 = 371;
            indexEnd2 = 387;
        }
        s1.setSpan(new ForegroundColorSpan(Color.parseColor("#0066A9")), indexStart1, indexEnd1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new AgreementTextClick(), indexStart1, indexEnd1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new ForegroundColorSpan(Color.parseColor("#0066A9")), indexStart2, indexEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new PolicyTextClick(), indexStart2, indexEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(s1);
        // A fully transparent highlight stops a tapped span from flashing a background colour.
        tvContent.setHighlightColor(Color.parseColor("#00ffffff"));
        // Cancel stores true, so the dialog appears again on the next launch; agree stores false,
        // so later launches take the delayed path.
        tvCancel.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onSingleClick() {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                SharedPreferencesUtils.setIsFirstEnter(getApplicationContext(), true);
                goNextActivity();
            }
        });
        tvAgree.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onSingleClick() {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                SharedPreferencesUtils.setIsFirstEnter(getApplicationContext(), false);
                goNextActivity();
            }
        });

        alertDialog.show();
        final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        final Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        positiveButton.setTextColor(getResources().getColor(R.color.common_background));
        negativeButton.setTextColor(getResources().getColor(R.color.common_background));

    }

    /**
     * 协议文字颜色修改
     */
    private class AgreementTextClick extends ClickableSpan {

        /**
         * Drops fast repeated taps, then picks the agreement page by language, using the same zh
         * test as the span offsets.
         */
        @Override
        public void onClick(View widget) {
            //防止多次点击
            if (EventUtils.isFastDoubleClick()) {
                return;
            }
            String lang = Locale.getDefault().getLanguage();
            Intent intent1 = new Intent(SplashActivity.this, HtmlActivity_RightShow.class);
            if (lang != null && lang.contains("zh")) {
                intent1.putExtra("webUrl", "http://www.app-docs.example/agreement.html");
            } else {
                intent1.putExtra("webUrl", "http://www.app-docs.example/agreement-en.html");
            }
            intent1.putExtra("title", getString(R.string.agreement));
            startActivity(intent1);

        }

        /**
         * Overriding without calling super skips the default link styling, so the span is drawn in
         * this colour with no underline.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#0066A9"));
            ds.setStyle(Paint.Style.FILL_AND_STROKE);
        }
    }

    /**
     * 隐私文字颜色修改
     */
    private class PolicyTextClick extends ClickableSpan {

        /**
         * Same flow as the agreement span, with the policy pages and title.
         */
        @Override
        public void onClick(View widget) {
            //防止多次点击
            if (EventUtils.isFastDoubleClick()) {
                return;
            }
            String lang = Locale.getDefault().getLanguage();
            Intent intent1 = new Intent(SplashActivity.this, HtmlActivity_RightShow.class);
            if (lang != null && lang.contains("zh")) {
                intent1.putExtra("webUrl", "http://www.app-docs.example/privacy-android.html");
            } else {
                intent1.putExtra("webUrl", "http://www.app-docs.example/privacy-en-android.html");
            }
            intent1.putExtra("title", getString(R.string.policy));
            startActivity(intent1);

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#0066A9"));
            ds.setStyle(Paint.Style.FILL_AND_STROKE);
        }
    }

    /**
     * Returns true, so both onCreate and onSaveInstanceState drop the saved fragment state; a
     * subclass can return false to keep it.
     */
    protected boolean clearFragmentsTag() {
        return true;
    }
}
