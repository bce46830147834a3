/*
 * Runs the live workout screen. It starts SportService and AlarmManagerService, receives their
 * broadcasts of distance, speed, calories, GPS position and elapsed seconds, and shows them. It
 * sends numbered commands back through a broadcast to pause, resume or end the session. Workout
 * values sit in static fields that the map launch reads and resetData clears, while GPS points
 * collect in two parallel lists, one per map library. A saved end needs a long press that lets the
 * circular progress finish, then opens the newest stored GPS record in the history map screen;
 * under 10 metres the press offers a quit-without-saving dialog instead.
 */
package com.hw.hayward.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.entity.GpsPointDetailEntity;
import com.hw.hayward.greendao.GpsPointDetailEntityDao;
import com.hw.hayward.service.AlarmManagerService;
import com.hw.hayward.service.SportService;
import com.hw.hayward.utils.DataHelper;
import com.hw.hayward.utils.OnViewClickListener;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.SportUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.widge.CircleProgressView;
import com.hw.hayward.widge.FontTextView;
import com.hw.hayward.widge.SlideView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Views must be bound before initController runs, because it writes the title, icons and unit
 * label; the receiver and services it starts stay active until onDestroy or an end path calls
 * resetData.
 */
public class SportActivity extends BaseActivity {
    private static final String TAG = "SportActivity";
    public static final String EXTRA_SPORT_TYPE = "sport_type";
    public static final String SPORT_SPEED = "speed";
    public static final String SPORT_SECOND = "tick_second";
    public static final String SPORT_MILE = "mile";
    public static final String SPORT_STATE_SUM = "state_sum";
    public static final String SPORT_CALORIES = "calories";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ftv_run_distance)
    FontTextView ftvRunDistance;
    @BindView(R.id.ftv_run_speed)
    FontTextView ftvRunSpeed;
    @BindView(R.id.ftv_run_time)
    FontTextView ftvRunTime;
    @BindView(R.id.ftv_run_calories)
    FontTextView ftvRunCalories;
    @BindView(R.id.iv_run_gps)
    ImageView ivRunGps;
    @BindView(R.id.iv_run_map)
    ImageView ivRunMap;
    @BindView(R.id.rl_run_carry_on)
    RelativeLayout rlRunCarryOn;
    @BindView(R.id.rl_run_end)
    RelativeLayout rlRunEnd;
    @BindView(R.id.tv_longpress_tip)
    TextView tv_longpress_tip;


    @BindView(R.id.rl_run_pause)
    RelativeLayout rlRunPause;
    @BindView(R.id.rl_run_stop)
    RelativeLayout rlRunStop;
    @BindView(R.id.tv_run_end)
    ImageView tvRunEnd;
    @BindView(R.id.view_progress)
    CircleProgressView viewProgress;
    @BindView(R.id.slider)
    SlideView slideView;
    @BindView(R.id.layout_slider)
    RelativeLayout layoutSlider;
    @BindView(R.id.ib_lock)
    ImageButton ibLock;
    @BindView(R.id.layout_bottom)
    RelativeLayout layoutBottom;
    @BindView(R.id.text_mile)
    TextView textMile;

    /**
     * Set once in initController from the stored base system and read on every data broadcast to
     * pick kilometres or miles.
     */
    private boolean isMetric;
    /**
     * Static, so these values outlive any one instance; the receiver writes them, the map and end
     * listeners read them, and resetData puts back these starting values.
     */
    private static String sport_speed = "0'0''";
    private static long sport_time = 0;
    private static double sport_mile = 0;
    private static int sport_calories = 0;
    private static int sport_gps_singnal = 0;
    /**
     * Static guard so repeated ACTION_DOWN events on the end button open at most one no-save
     * dialog at a time.
     */
    private static boolean isShowDialog = false;
    /**
     * Both lists get the same latitude and longitude on each data broadcast, one point type per
     * map library, and are passed whole to the map screen.
     */
    private ArrayList<com.google.android.gms.maps.model.LatLng> goolePoints = new ArrayList<>();
    private ArrayList<com.amap.api.maps.model.LatLng> gdPoints = new ArrayList<>();

    /**
     * On external storage; onCreate deletes this file if it already exists, so each session starts
     * without it.
     */
    String filePath = Environment.getExternalStorageDirectory().getPath() + "/kafit";
    String fileName = "/SportActivity.txt";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport);
        // Binding has to come before initController, which uses the bound views.
        ButterKnife.bind(this);
        initController(getIntent());
        initListener();
        File file = new File(filePath + fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // sportReceiver is set in its field initializer, so it is non-null here; it was registered
        // in initController.
        if (sportReceiver != null) {
            unregisterReceiver(sportReceiver);
        }
        // resetData also stops both services, so destroying the screen ends the running session as
        // well as clearing the shared values.
        resetData();
    }

    @Override
    public void finish() {
        super.finish();
        // The fade animation applies to every finish, including the dialog confirm and the jump to
        // the history map.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is not passed to the superclass, so the workout can only be left through
        // the end controls.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Chooses the sport type, title and distance unit, marks the session as running, and wires the
     * receiver before starting both services.
     */
    private void initController(Intent intent) {
        int sportType = 0;
        // The type from the intent is stored so later reads through getSportType (map launch,
        // receiver) see the same value; with no intent the stored value is reused, and a missing
        // extra gives 0.
        if (intent != null) {
            sportType = intent.getIntExtra(EXTRA_SPORT_TYPE, 0);
            SharedPreferencesUtils.setSportType(getApplicationContext(), sportType);
        } else {
            sportType = SharedPreferencesUtils.getSportType(getApplicationContext());
        }
        // A type outside 0 to 3 leaves the title as laid out and keeps the GPS and map icons.
        switch (sportType) {
            case 0:
                tvTitle.setText(R.string.sport_walking);
                break;
            case 1:
                tvTitle.setText(R.string.sport_cycling);
                break;
            case 2:
                tvTitle.setText(R.string.sport_indoor_running);
                // Type 2 has no GPS track, so the signal and map icons are hidden; the receiver
                // also skips position and signal data for this type.
                ivRunGps.setVisibility(View.GONE);
                ivRunMap.setVisibility(View.GONE);
                break;
            case 3:
                tvTitle.setText(R.string.sport_outdoor_running);
                break;
        }
        // A base system of 0 means metric. Any other value shows distance through
        // Utils.kmToMiles.
        if (SharedPreferencesUtils.getBaseSystem(getApplicationContext()) == 0) {
            isMetric = true;
            textMile.setText(getResources().getString(R.string.string_miles));
        } else {
            isMetric = false;
            textMile.setText(getResources().getString(R.string.string_miles1));
        }
        // Motion status 1 at start; the pause, carry-on and finish handlers later set 2, 1 and 3.
        SharedPreferencesUtils.setMotionStatus(getApplicationContext(), 1);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.hw.hayward.service.data");
        intentFilter.addAction("com.hw.hayward.service.time");
        // Registering before the services start lets their first broadcasts reach the receiver.
        registerReceiver(sportReceiver, intentFilter);
        startService(new Intent(SportActivity.this, SportService.class));
        startService(new Intent(SportActivity.this, AlarmManagerService.class));

    }

    /**
     * Each control gets one handler; the end button uses a raw touch listener because it needs
     * both press and release.
     */
    private void initListener() {
        ibLock.setOnClickListener(lockListener);
        slideView.setSlideListener(slideListener);
        ivRunMap.setOnClickListener(mapListener);
        rlRunPause.setOnClickListener(pauseListener);
        rlRunCarryOn.setOnClickListener(carryOnListener);
        rlRunEnd.setOnTouchListener(endListener);
        viewProgress.setCircleRun(viewProgressListener);
    }


    /**
     * Locking swaps the bottom controls for the slider, so taps cannot reach pause or end until
     * the slide completes.
     */
    private OnViewClickListener lockListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            layoutBottom.setVisibility(View.GONE);
            layoutSlider.setVisibility(View.VISIBLE);

        }
    };

    /**
     * Completing the slide restores the bottom controls and resets the slider for the next lock.
     */
    private SlideView.SlideListener slideListener = new SlideView.SlideListener() {
        @Override
        public void onDone() {
            layoutBottom.setVisibility(View.VISIBLE);
            layoutSlider.setVisibility(View.GONE);
            slideView.unlock();
        }
    };

    /**
     * Passes a snapshot of the current values and point lists; the map screen does not see later
     * updates through these extras.
     */
    private OnViewClickListener mapListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            Intent sportMapIntent = new Intent(SportActivity.this, SportMapActivity.class);
            sportMapIntent.putExtra(EXTRA_SPORT_TYPE, SharedPreferencesUtils.getSportType(getApplicationContext()));
            sportMapIntent.putExtra(SPORT_SPEED, sport_speed);
            sportMapIntent.putExtra(SPORT_SECOND, sport_time);
            sportMapIntent.putExtra(SPORT_MILE, sport_mile);
            sportMapIntent.putExtra(SPORT_STATE_SUM, sport_gps_singnal);
            sportMapIntent.putExtra("googleLat", goolePoints);
            sportMapIntent.putExtra("gdLat", gdPoints);
            startActivity(sportMapIntent);
        }
    };
    private OnViewClickListener pauseListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            // Command 101 goes to the service on pause; the end button and its tip only become
            // visible while paused.
            Intent intent = new Intent("com.hw.hayward.service.receive");
            intent.putExtra("cmd", 101);
            sendBroadcast(intent);
            rlRunPause.setVisibility(View.INVISIBLE);
            rlRunCarryOn.setVisibility(View.VISIBLE);
            rlRunEnd.setVisibility(View.VISIBLE);
            tv_longpress_tip.setVisibility(View.VISIBLE);
            SharedPreferencesUtils.setMotionStatus(getApplicationContext(), 2);
        }
    };
    private OnViewClickListener carryOnListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            // Command 100 resumes and hides the end controls again, so ending is only reachable
            // from the paused state.
            Intent intent = new Intent("com.hw.hayward.service.receive");
            intent.putExtra("cmd", 100);
            sendBroadcast(intent);
            rlRunCarryOn.setVisibility(View.INVISIBLE);
            rlRunEnd.setVisibility(View.INVISIBLE);
            tv_longpress_tip.setVisibility(View.INVISIBLE);
            rlRunPause.setVisibility(View.VISIBLE);
            SharedPreferencesUtils.setMotionStatus(getApplicationContext(), 1);
        }
    };
    /**
     * Press-and-hold: ACTION_DOWN starts the circle timer and ACTION_UP stops it, so only a hold
     * long enough for the circle to finish reaches onFinish.
     */
    private View.OnTouchListener endListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // sport_mile is in metres, the same value shown divided by 1000; at 8 m the
                    // dialog opens and no timer starts, at 250 m the hold timer begins.
                    if (sport_mile < 10) {   //10m
                        showNoSaveDialog();
                    } else {
                        rlRunEnd.setBackgroundResource(R.drawable.stop_background);
                        viewProgress.timerStart();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // Runs on every release, even after the dialog path, so the button always
                    // returns to its red background.
                    rlRunEnd.setBackgroundResource(R.drawable.red_background);
                    viewProgress.timerStop();
                    return true;
            }
            return false;
        }
    };


    private CircleProgressView.CircleFinish viewProgressListener = new CircleProgressView.CircleFinish() {

        @Override
        public void onFinish() {
            rlRunEnd.setVisibility(View.INVISIBLE);
            tv_longpress_tip.setVisibility(View.INVISIBLE);
            rlRunStop.setVisibility(View.VISIBLE);
            tvRunEnd.setImageDrawable(getResources().getDrawable(R.drawable.stop_background));
            SharedPreferencesUtils.setMotionStatus(getApplicationContext(), 3);
            Intent intent = new Intent("com.hw.hayward.service.receive");
            intent.putExtra("cmd", 103);
            sendBroadcast(intent);
            resetData();
            // Reads the database one second after command 103 is broadcast, then opens the history
            // map and closes this screen.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Newest GPS detail record by TimeMillis, limited to one row.
                    List<GpsPointDetailEntity> queryList = MyApplication.instance.getDaoSession().getGpsPointDetailEntityDao().queryBuilder().orderDesc(GpsPointDetailEntityDao.Properties.TimeMillis).limit(1).build().list();
                    GpsPointDetailEntity sportEntity = queryList.get(0);
                    Intent intent = new Intent();
                    intent.setClass(SportActivity.this, SportHistoryMapActivity.class);
                    // The record travels to SportHistoryMapActivity as a JSON string stored under
                    // "sport_detail", not as an intent extra.
                    DataHelper.getInstance().saveData("sport_detail", JSON.toJSONString(sportEntity));
                    startActivity(intent);
                    finish();
                }
            }, 1000);
        }

        @Override
        public void onCancel() {

        }
    };


    /**
     * Offers to end without saving when the distance is under 10 metres.
     */
    private void showNoSaveDialog() {
        if (isShowDialog) return;

        isShowDialog = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.prompt);
        // Not cancelable, so only the two buttons close it and clear isShowDialog.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setMessage(R.string.endSaveRunData);
        dialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
            isShowDialog = false;
        });
        // Confirming sends command 102 instead of the 103 used by the saved end, and finishes
        // without opening history.
        dialogBuilder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            isShowDialog = false;
            resetData();
            Intent intent = new Intent("com.hw.hayward.service.receive");
            intent.putExtra("cmd", 102);
            sendBroadcast(intent);
            finish();
        });
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        // getButton returns the buttons only after show has created the dialog, so the colours are
        // set after it.
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setTextColor(getResources().getColor(R.color.common_background));
        negativeButton.setTextColor(getResources().getColor(R.color.common_background));

    }

    /**
     * Clears the static values and point lists and stops both services; called from onDestroy and
     * both end paths, so it can run more than once per session.
     */
    private void resetData() {
        sport_gps_singnal = 0;
        sport_time = 0;
        sport_speed = "0'0''";
        sport_mile = 0;
        sport_calories = 0;
        isShowDialog = false;
        goolePoints.clear();
        gdPoints.clear();
        stopService(new Intent(SportActivity.this, SportService.class));
        stopService(new Intent(SportActivity.this, AlarmManagerService.class));
    }

    /**
     * Handles two actions: data updates distance, speed, calories and track points; time updates
     * elapsed seconds and the GPS signal icon.
     */
    private BroadcastReceiver sportReceiver = new BroadcastReceiver() {
        //com.hw.hayward.service.data   com.hw.hayward.service.time
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            if (action.equals("com.hw.hayward.service.data")) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    sport_speed = bundle.getString("speed");
                    sport_mile = bundle.getDouble("mile", 0);
                    sport_calories = bundle.getInt("calories", 0);
                    TimeFormatUtils.getCurrentDate(0);

                    // Speed shows 0'0'' when distance is zero or the speed string is null or
                    // empty; the format with 0 and 0 gives exactly 0'0''.
                    if (sport_mile == 0) {
                        ftvRunSpeed.setText(String.format(Locale.ENGLISH, "%1$01d'%2$01d''", 0, 0));
                    } else {
                        if ((sport_mile != 0) && (sport_speed != null) && (!"".equals(sport_speed))) {
                            ftvRunSpeed.setText("" + sport_speed);
                        } else {
                            ftvRunSpeed.setText(String.format(Locale.ENGLISH, "%1$01d'%2$01d''", 0, 0));
                        }
                    }
                    // Metres divided by 1000 before rounding: 5230 m passes 5.23 to decimalTo2, or
                    // first to Utils.kmToMiles for the other unit.
                    if (isMetric) {
                        ftvRunDistance.setText("" + Utils.decimalTo2((sport_mile / 1000), 2));
                    } else {
                        ftvRunDistance.setText("" + Utils.decimalTo2(Utils.kmToMiles((sport_mile / 1000)), 2));
                    }
                    ftvRunCalories.setText("" + sport_calories);

                    // Type 2 adds no track points, leaving both lists empty for the map.
                    if (SharedPreferencesUtils.getSportType(getApplicationContext()) != 2) {
                        double lat = bundle.getDouble("latitude_gps");
                        double lng = bundle.getDouble("longitude_gps");

                        gdPoints.add(new com.amap.api.maps.model.LatLng(lat, lng));
                        goolePoints.add(new com.google.android.gms.maps.model.LatLng(lat, lng));
                    }
                }
            }

            if (action.equals("com.hw.hayward.service.time")) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    if (SharedPreferencesUtils.getSportType(getApplicationContext()) != 2) {
                        sport_gps_singnal = bundle.getInt("state_sum", 0);
                        // Tested against the previous tick, before sport_time is updated below; at
                        // 60 seconds the call gets true, at 61 it gets false.
                        if (sport_time % 30 == 0) {
                            SportUtils.upDateStateView(getApplicationContext(), sport_gps_singnal, ivRunGps, true);
                        } else {
                            SportUtils.upDateStateView(getApplicationContext(), sport_gps_singnal, ivRunGps, false);
                        }
                    }
                    // Keeps the current count when the broadcast has no tick_second.
                    sport_time = bundle.getLong("tick_second", sport_time);
                    String timeString = TimeFormatUtils.getHmsByS(sport_time);
                    ftvRunTime.setText(timeString);

                    TimeFormatUtils.getCurrentDate(0);
                    TimeFormatUtils.getHmsByS(sport_time);
                }
            }
        }
    };

}
