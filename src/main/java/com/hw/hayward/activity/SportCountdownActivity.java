/*
 * Plays a 3, 2, 1, GO countdown over a reveal animation, then opens SportActivity with the sport
 * type it was launched with and closes itself. onCreate binds the views and calls initController,
 * which starts the circle reveal and posts message 0 to mHandler. Each handler step updates or
 * animates the screen and posts the next message, so messages 0 to 6 run in a fixed chain.
 * onDestroy drops any pending message so no step runs after the screen is gone.
 */
package com.hw.hayward.activity;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.utils.AnimationUtils;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.widge.FontTextView;
import com.hw.hayward.widge.RevealAnimationLayout;

/**
 * 运动倒计时界面
 */

public class SportCountdownActivity extends BaseActivity {

    /**
     * Assigned by the generated binding when ButterKnife.bind runs; the handler steps write to it,
     * so it must be bound before message 0 arrives.
     */
    @BindView(R.id.ftv_run_number)
    FontTextView ftvRunNumber;
    @BindView(R.id.ral_background)
    RevealAnimationLayout ralBackground;

    //运动类型
    private int sportType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_count_down);
        // Must follow setContentView because the binding looks views up in the window's decor
        // view, and must precede initController, which uses ralBackground at once.
        ButterKnife.bind(this);
        initController(getIntent());
        //设置状态栏背景颜色
        if (SharedPreferencesUtils.getThemeMode(getApplicationContext()) == 0) {
            //设置状态栏背景颜色
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.common_background));
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black));
        }
    }

    @Override
    protected void onDestroy() {
        //避免activity退出时，导致handler发送消息时造成的内存泄露
        if (mHandler!=null) {
            // A null token removes every pending message of this handler, ending the chain
            // wherever it stands.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //在倒计时结束前禁止退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is blocked for the whole life of this screen, not only during the countdown.
            // Skipping super stops the key from closing the screen, so message 6 (finish) is the
            // only exit here.
            return false;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
    //初始化数据
    private void initController(Intent intent) {
        // Falls back to 0 when the extra is absent; the value is only read again in step 5, where
        // it is forwarded to SportActivity.
        sportType = intent.getIntExtra("sport_type", 0);

        // mHandler is a field initializer, so it already exists here; message 0 is posted 400 ms
        // after the reveal starts.
        ralBackground.startAnimal(RevealAnimationLayout.AnimaType.Circle);
        //延迟开始倒计时
        mHandler.sendEmptyMessageDelayed(0, 400);
    }

    //倒计时的handler
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Timeline from initController: "3" at 400 ms, "2" at 1400, "1" at 2400, "GO" at 3400,
            // back-circle at 4000, vibration and launch at 4400, finish at 4700.
            switch (msg.what) {
                case 0:
                    ftvRunNumber.setText("3");
                    AnimationUtils.startFlick(ftvRunNumber);
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                    break;
                case 1:
                    ftvRunNumber.setText("2");
                    AnimationUtils.startFlick(ftvRunNumber);
                    mHandler.sendEmptyMessageDelayed(2, 1000);
                    break;
                case 2:
                    ftvRunNumber.setText("1");
                    AnimationUtils.startFlick(ftvRunNumber);
                    mHandler.sendEmptyMessageDelayed(3, 1000);
                    break;
                case 3:
                    ftvRunNumber.setText("GO");
                    AnimationUtils.startFlick(ftvRunNumber);
                    mHandler.sendEmptyMessageDelayed(4, 600);
                    break;
                case 4:
                    ralBackground.startAnimal(RevealAnimationLayout.AnimaType.BackCircle);
                    mHandler.sendEmptyMessageDelayed(5, 400);
                    break;
                case 5:
                    //获取Vibrator对象
                    Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                    // Vibrates for 100 ms.
                    vibrator.vibrate(100);
                    //倒计时完毕，启动运动界面
                    Intent intent = new Intent(SportCountdownActivity.this, SportActivity.class);
                    //传递运动类型
                    intent.putExtra("sport_type", sportType);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    //移除所有未处理的消息
                    mHandler.removeCallbacksAndMessages(null);
                    ftvRunNumber.clearAnimation();
                    // The clear above runs before this post, so message 6 is the only one left
                    // queued; finish runs 300 ms after SportActivity is started.
                    mHandler.sendEmptyMessageDelayed(6, 300);
                    break;
                case 6:
                    finish();
                    break;
            }
        }
    };
}
