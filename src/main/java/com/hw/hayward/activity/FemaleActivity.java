/*
 * Shows a month calendar marked with recorded, predicted, ovulation and fertile days, or with a
 * due date, based on the female state kept in SharedPreferencesUtils, and shows a status text for
 * the selected day. Every calendar page change or day selection runs onCalendarChangedListener,
 * which loads the displayed month's FemaleEntity record from greenDAO, rebuilds the date lists and
 * hands them to the shared LigaturePainter. Editing the period start date, the start/end radio
 * group or a MessageEvent rewrites the record through CalculationMenstruation. The watch radio
 * group sends setFemaleStatus over BLE and stores the flag. onCreate must create the painter
 * before it registers the calendar listener, because the listener draws through the painter.
 */
package com.hw.hayward.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.entity.FemaleEntity;
import com.hw.hayward.events.MessageEvent;
import com.hw.hayward.fragment.HomeItem1Fragment;
import com.hw.hayward.greendao.FemaleEntityDao;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.widge.LigaturePainter;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.utils.CalendarUtil;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleDeviceSetFemaleCallback;
import com.view.agreementlibrary.callbackUtils.BleDeviceSetFemaleCallbackUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

/**
 * The state value read from preferences picks the flow: 1, 2 and 4 use the period calculations,
 * and 3 shows a due date and pregnancy day counts instead.
 */
public class FemaleActivity extends BaseActivity {

    protected static final String TAG = "com.hw.hayward.activity.FemaleActivity";
    /**
     * Static, so it is shared by every instance in the process: once the first BLE reply has set
     * the watch radio, device replies in later instances no longer change it.
     */
    private static boolean isFirstEnter = true;

    @BindView(R.id.monthCalendar)
    MonthCalendar monthCalendar;
    @BindView(R.id.tv_curr_time)
    TextView tvCurrTime;
    @BindView(R.id.image_female_lastmonth)
    ImageView imageFemaleLastmonth;
    @BindView(R.id.image_female_nextmonth)
    ImageView imageFemaleNextmonth;
    @BindView(R.id.image_female_today)
    ImageView imageFemaleToday;
    @BindView(R.id.li_female_explanation)
    LinearLayout liFemaleExplanation;
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.image_female_swith)
    ImageView imageFemaleSwith;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.image_female_explanation)
    ImageView imageFemaleExplanation;
    @BindView(R.id.button_female_today)
    Button buttonFemaleToday;
    @BindView(R.id.tv_female_menstruationtime)
    TextView tvFemaleMenstruationtime;
    @BindView(R.id.re_female_menstruationtime)
    RelativeLayout reFemaleMenstruationtime;
    @BindView(R.id.tv_menstrualstart)
    TextView tvMenstrualstart;
    @BindView(R.id.rb_female_menstruation_yes)
    RadioButton rbFemaleMenstruationYes;
    @BindView(R.id.rb_female_menstruation_no)
    RadioButton rbFemaleMenstruationNo;
    @BindView(R.id.re_female_menstrualstart)
    RelativeLayout reFemaleMenstrualstart;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.re_female_watchnotice)
    RelativeLayout reFemaleWatchnotice;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.list_item1)
    LinearLayout listItem1;
    @BindView(R.id.list_item2)
    LinearLayout listItem2;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.rg_female_menstruation)
    RadioGroup rgFemaleMenstruation;
    @BindView(R.id.rg_female_watchnotice)
    RadioGroup rgFemaleWatchnotice;
    @BindView(R.id.rb_female_watchnotice_yes)
    RadioButton rbFemaleWatchnoticeYes;
    @BindView(R.id.rb_female_watchnotice_no)
    RadioButton rbFemaleWatchnoticeNo;


    /**
     * Set only by the calendar change listener. They stay 0 until that listener first runs.
     * CalculationTime and setMenstruationStarandEnd read them to find the displayed month.
     */
    private int CurrentYear, CurrentMonth;
    /**
     * Recorded period days. Unlike the lists below it, CalculationHistoryMenstruation adds to this
     * list without clearing it, so days of records from months already viewed stay drawn until
     * CalculationMenstruation replaces the list.
     */
    private List<String> menList = new ArrayList<>();
    /**
     * Predicted period days for the displayed month's neighbourhood, rebuilt by CalculationTime
     * and read by CalculationClickTime when no record exists.
     */
    private List<String> predictionmenList = new ArrayList<>();
    /**
     * Fertile days: the five days before and four days after each ovulation day in ovuList,
     * without the ovulation day itself.
     */
    private List<String> pregList = new ArrayList<>();
    /**
     * Ovulation days, each 14 days before a predicted period start.
     */
    private List<String> ovuList = new ArrayList<>();
    /**
     * Holds the single due date in state 3. It is drawn through setovuList and so takes the place
     * of the ovulation markers.
     */
    private List<String> DueList = new ArrayList<>();
    /**
     * Every date list reaches the calendar only through this painter. Each list is replaced with a
     * new instance and passed again, not cleared in place.
     */
    private LigaturePainter painter;
    /**
     * Last selected day, as Joda LocalDate text. A page change without a selection leaves it
     * unchanged. setMenstruationStarandEnd classifies against this value.
     */
    private String currClicktime;

    /**
     * 日历上月份的点击监听
     */
    OnCalendarChangedListener onCalendarChangedListener = new OnCalendarChangedListener() {
        @Override
        public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {

            // Month is concatenated without padding, so March shows as the year followed by "-3".
            // The record key used below has the same form.
            tvCurrTime.setText(year + "-" + month);
            CurrentYear = year;
            CurrentMonth = month;
            Log.d(TAG, "setOnCalendarChangedListener:" + year + "年" + month + "月   当前页面选中 " + localDate);


            // States 1, 2 and 4 share the period path. The state is read again for each
            // comparison.
            if (1 == SharedPreferencesUtils.getFemaleState(FemaleActivity.this) || 2 == SharedPreferencesUtils.getFemaleState(FemaleActivity.this) || 4 == SharedPreferencesUtils.getFemaleState(FemaleActivity.this)) {

                if (localDate != null) {
                    // By the result codes noted on CalculationClickTime, 3 means today is earlier
                    // than the selected day. A future day then hides the period controls and shows
                    // the future-date notice.
                    int state = TimeFormatUtils.timeCompare(TimeFormatUtils.timeToDay1(), localDate + "");
                    if (3 == state) {
                        listItem1.setVisibility(View.GONE);
                        listItem2.setVisibility(View.VISIBLE);
                        textContent.setText(getResources().getString(R.string.female_future_date));
                    } else {
                        listItem1.setVisibility(View.VISIBLE);
                        listItem2.setVisibility(View.GONE);
                    }
                }

                String MenstruationTime = SharedPreferencesUtils.getFemaleMenstruationTimer(FemaleActivity.this);
                int MenstruationLength = SharedPreferencesUtils.getMenstruationLength(FemaleActivity.this);

                Log.e("lcq", "当前月经期长度fe===>>>" + MenstruationLength);

                // Without a start date or with a length of 0 or less, only the date is shown and
                // no list is rebuilt, so the painter keeps its previous lists.
                if (TextUtils.isEmpty(MenstruationTime) || MenstruationLength <= 0) {
                    if (localDate != null) {
                        tvContent.setText(localDate + "");
                    } else {
                        tvContent.setText(TimeFormatUtils.timeToDay1());
                    }
                    return;
                }

                // The key is the unpadded year-month of the displayed page. It matches the key
                // CalculationMenstruation writes from the start date's year and month, so a record
                // belongs to the month its period started in.
                List<FemaleEntity> selFemaleEntityList = MyApplication.instance.getDaoSession().getFemaleEntityDao().queryBuilder()
                        .where(FemaleEntityDao.Properties.FemaleYearMonth.eq(year + "-" + month)).build().list();


                // This must run before CalculationClickTime, which reads predictionmenList,
                // ovuList and pregList as rebuilt here.
                CalculationHistoryMenstruation(selFemaleEntityList);

                // With no selected day, today is classified instead, and currClicktime keeps its
                // old value.
                if (localDate != null) {
                    currClicktime = localDate + "";
                    CalculationClickTime(localDate + "", selFemaleEntityList);
                } else {
                    CalculationClickTime(TimeFormatUtils.timeToDay1(), selFemaleEntityList);
                }
            } else if (3 == SharedPreferencesUtils.getFemaleState(FemaleActivity.this)) {

                // The due date string is read from preferences on each change and replaces the
                // ovulation markers.
                String FemaleDueTime = SharedPreferencesUtils.getFemalePregnancyTime(FemaleActivity.this);
                DueList = new ArrayList<>();
                DueList.add(FemaleDueTime);
                painter.setovuList(DueList);

                if (localDate != null) {
                    CalculationClickGestationTime(localDate);
                } else {
                    CalculationClickGestationTime(new LocalDate(TimeFormatUtils.timeToDay1()));
                }
            }
        }
    };

    /**
     * Setup order matters: views are bound first, initController reads them, and the painter is
     * created before initListener attaches the calendar listener that uses it. The watch radio is
     * then set from the stored flag. A device reply that arrives later may override it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_female);
        ButterKnife.bind(this);
        initController();
        ligaturePainter();
        initListener();

        // A value of 1 is treated as connected. Only then is the watch asked for its state, and
        // the loading dialog closes when the reply arrives.
        if (1 == KFBleManager.getInstance().isConnect) {
            KFBleObtainData.getInstance().setFemaleStatus(0, 0);
            // The reply text after its first three characters is parsed as an integer. 1 checks
            // "yes", 0 checks "no", and other numbers change nothing. Text that is not a number
            // makes Integer.parseInt throw NumberFormatException.
            BleDeviceSetFemaleCallbackUtils.getDeviceSetFemaleCallback(new BleDeviceSetFemaleCallback() {
                @Override
                public void onDataCallBack(String status) {
                    if (isFirstEnter) {
                        isFirstEnter = false;
                        // Checking a watch radio here also fires the rgFemaleWatchnotice listener,
                        // which sends the same state back to the device and stores it.
                        if (Integer.parseInt(status.substring(3, status.length())) == 1) {
                            rbFemaleWatchnoticeYes.setChecked(true);
                            SharedPreferencesUtils.setWatchFemaleStatus(FemaleActivity.this, true);
                        } else if (Integer.parseInt(status.substring(3, status.length())) == 0) {
                            rbFemaleWatchnoticeNo.setChecked(true);
                            SharedPreferencesUtils.setWatchFemaleStatus(FemaleActivity.this, false);
                        }
                    }
                    // Runs on every reply, including those after the first, so the dialog opened
                    // in initController is closed either way.
                    FemaleActivity.this.hideLoadingDialog();
                }
            });
        } else {
            // When not connected nothing is sent, and the loading dialog is dismissed straight
            // away.
            FemaleActivity.this.hideLoadingDialog();
        }
        // This runs before any BLE reply. Checking a button that is not already checked triggers
        // setMenstruationWatchStarandEnd, which writes the status to the watch.
        if (SharedPreferencesUtils.getWatchFemaleStatus(FemaleActivity.this)) {
            rbFemaleWatchnoticeYes.setChecked(true);
        } else {
            rbFemaleWatchnoticeNo.setChecked(true);
        }
    }

    /**
     * Opens the loading dialog that onCreate or the BLE reply closes. It also fills the start-date
     * field and the state icon from preferences.
     */
    private void initController() {
        showLoadingDialog();
        initShowView();
        String MenstruationTime = SharedPreferencesUtils.getFemaleMenstruationTimer(FemaleActivity.this);
        Log.i("lcq", "选择经期日期===>>>2" + MenstruationTime);
        // currClicktime starts as today only when a start date is stored. Otherwise it stays null
        // until a day is selected.
        if (!TextUtils.isEmpty(MenstruationTime)) {
            tvFemaleMenstruationtime.setText(MenstruationTime);
            currClicktime = TimeFormatUtils.timeToDay1();
        }
        //生理期状态显示
        int FemaleState = SharedPreferencesUtils.getFemaleState(FemaleActivity.this);
        // States 1 and 2 have their own icons and 3 has the gestation icon. State 4 keeps the
        // layout's icon, and any other value, including an unset one, falls back to the
        // menstruation icon.
        if (1 == FemaleState) {
            imageFemaleSwith.setImageResource(R.drawable.img_female_menstruation);
        } else if (2 == FemaleState) {
            imageFemaleSwith.setImageResource(R.drawable.img_female_pregnancy);
        } else if (3 == FemaleState) {
            imageFemaleSwith.setImageResource(R.drawable.img_female_gestation);
        } else if (4 != FemaleState) {
            imageFemaleSwith.setImageResource(R.drawable.img_female_menstruation);
        }
    }

    /**
     * Builds the LigaturePainter used by every list setter in this class and attaches it to the
     * calendar.
     */
    public void ligaturePainter() {
        // In this mode no day starts selected, which is why the change listener allows a null
        // localDate and falls back to today.
        monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        painter = new LigaturePainter(FemaleActivity.this, monthCalendar);
        List<String> todayPointList = new ArrayList<>();
        // Today's marker holds one entry, fixed when the activity is created.
        todayPointList.add(TimeFormatUtils.timeToDay1());
        painter.addTodayPointList(todayPointList);
        monthCalendar.setCalendarPainter(painter);
    }

    /**
     * 返回上一页
     */
    View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };
    /**
     * 顶部生理期图片切换
     */
    View.OnClickListener swithListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(FemaleActivity.this, PhysiologicalStateActivity.class);
            startActivity(intent);
        }
    };
    /**
     * 回到今天的日历
     */
    View.OnClickListener backtodayListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            monthCalendar.toToday();
        }
    };
    /**
     * 跳转上一个月的日历
     */
    View.OnClickListener lastmonthListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            monthCalendar.toLastPager();
        }
    };
    /**
     * 跳转下一个月的日历
     */
    View.OnClickListener nextmonthListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            monthCalendar.toNextPager();
        }
    };
    /**
     * 跳转日历图标解析页面
     */
    View.OnClickListener explanationListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(FemaleActivity.this, FemaleExplanationActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Registers the click handlers and the two radio group listeners. It must run after
     * ligaturePainter, since the calendar listener draws through painter.
     */
    private void initListener() {

        ivCommonTitleBack.setOnClickListener(backListener);
        imageFemaleSwith.setOnClickListener(swithListener);
        imageFemaleToday.setOnClickListener(backtodayListener);
        imageFemaleLastmonth.setOnClickListener(lastmonthListener);
        imageFemaleNextmonth.setOnClickListener(nextmonthListener);
        monthCalendar.setOnCalendarChangedListener(onCalendarChangedListener);
        liFemaleExplanation.setOnClickListener(explanationListener);
        reFemaleMenstruationtime.setOnClickListener(MenstruationtimeListener);
        // The today button and the today icon share one listener, so both jump the calendar to
        // today.
        buttonFemaleToday.setOnClickListener(backtodayListener);
        // This listener also fires when SetMenstruationISstar or setMenstruationStarandEnd check a
        // button in code, not only when the user taps. A day selection can therefore rewrite the
        // period record.
        rgFemaleMenstruation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The button that became checked gives the choice: 1 for "yes" and 2 for "no".
                // Both calls pass that button's checked state.
                switch (checkedId) {
                    case R.id.rb_female_menstruation_yes: //开始经期
                        setMenstruationStarandEnd(rbFemaleMenstruationYes.isChecked(), 1);
                        break;
                    case R.id.rb_female_menstruation_no: //结束经期
                        setMenstruationStarandEnd(rbFemaleMenstruationNo.isChecked(), 2);
                        break;
                }
            }
        });
        // Fires for checks made in code as well, such as in onCreate and in the BLE reply, so each
        // of those also sends a BLE command.
        rgFemaleWatchnotice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_female_watchnotice_yes:
                        Log.i("lcq", "setMenstruationWatchStarandEnd===>>> 1");
                        setMenstruationWatchStarandEnd(rbFemaleWatchnoticeYes.isChecked(), 1);
                        break;
                    case R.id.rb_female_watchnotice_no:
                        Log.i("lcq", "setMenstruationWatchStarandEnd===>>> 2");
                        setMenstruationWatchStarandEnd(rbFemaleWatchnoticeNo.isChecked(), 2);
                        break;
                }
            }
        });
    }

    /**
     * Opens a date picker for the period start date. On confirm it stores the date, rebuilds the
     * period lists and record, and posts a MessageEvent.
     */
    View.OnClickListener MenstruationtimeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            int year, month, day;

            // With no stored start the picker opens on today. Otherwise it opens on the date
            // parsed back from the field text.
            if (TextUtils.isEmpty(SharedPreferencesUtils.getFemaleMenstruationTimer(FemaleActivity.this))) {
                year = TimeFormatUtils.getCurrentYear();
                month = TimeFormatUtils.getCurrentMonth();
                day = TimeFormatUtils.getCurrentDay();
            } else {
                String MenstruationTime = tvFemaleMenstruationtime.getText().toString().trim();
                year = TimeFormatUtils.getInterceptYear(MenstruationTime);
                month = TimeFormatUtils.getInterceptMonth(MenstruationTime);
                day = TimeFormatUtils.getInterceptDay(MenstruationTime);
            }

            // Months are passed as month - 1 because DatePicker months start at 0. The +1 in
            // onDateSet converts back.
            DatePickerDialog mDialog = new DatePickerDialog(FemaleActivity.this, DatePickerDialog.THEME_HOLO_LIGHT,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int SelYear, int monthOfYear,
                                              int dayOfMonth) {
                            // The stored text is an unpadded year-month-day, so picking the 5th of
                            // March gives a value ending in "-3-5". The record key is later parsed
                            // from this text.
                            tvFemaleMenstruationtime.setText(SelYear + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            Log.i("lcq", "选择经期日期===>>>" + dayOfMonth);
                            SharedPreferencesUtils.setFemaleMenstruationTimer(FemaleActivity.this, SelYear + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                            int MenstruationLength = SharedPreferencesUtils.getMenstruationLength(FemaleActivity.this);
                            // CalculationMenstruation reads the start date from preferences, so
                            // the preference must be written before this call.
                            CalculationMenstruation(MenstruationLength);

                            // Posts type 1, which MessageEventBus handles on the period path.
                            EventBus.getDefault().post(new MessageEvent(1));
                        }
                    },
                    year,
                    month - 1,
                    day);
            mDialog.show();
        }
    };
    /**
     * Attached to the "no" button only by setMenstruationStarandEnd on the start day. It lets the
     * user move the start date, and Cancel re-checks "yes".
     */
    View.OnClickListener ReMenstruationtimeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Detaches itself first, so each attachment opens the dialog at most once.
            rbFemaleMenstruationNo.setOnClickListener(null);
            String MenstruationTime = tvFemaleMenstruationtime.getText().toString().trim();
            int year = TimeFormatUtils.getInterceptYear(MenstruationTime);
            int month = TimeFormatUtils.getInterceptMonth(MenstruationTime);
            int day = TimeFormatUtils.getInterceptDay(MenstruationTime);

            // The date-set listener is null, and the date is read from the picker in the custom
            // positive button instead.
            final DatePickerDialog mDialog = new DatePickerDialog(FemaleActivity.this, DatePickerDialog.THEME_HOLO_LIGHT,
                    null,
                    year,
                    month - 1,
                    day);
            mDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DatePicker datePicker = mDialog.getDatePicker();

                    int DatePickeryear = datePicker.getYear();
                    // getMonth is zero-based, so one is added to match the stored date text.
                    int DatePickermonth = datePicker.getMonth() + 1;
                    int DatePickerday = datePicker.getDayOfMonth();

                    tvFemaleMenstruationtime.setText(DatePickeryear + "-" + DatePickermonth + "-" + DatePickerday);
                    SharedPreferencesUtils.setFemaleMenstruationTimer(FemaleActivity.this, DatePickeryear + "-" + DatePickermonth + "-" + DatePickerday);

                    int MenstrualDuration = SharedPreferencesUtils.getMenstruationLength(FemaleActivity.this);
                    CalculationMenstruation(MenstrualDuration);

                    // Jumping to today fires the calendar listener, which redraws the displayed
                    // month with the new start date.
                    monthCalendar.toToday();
                }
            });
            mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Re-checking "yes" fires the rgFemaleMenstruation listener with choice 1.
                    rbFemaleMenstruationYes.setChecked(true);
                }
            });
            mDialog.show();
        }
    };

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvent event) {
        // Updates the title and row visibility first, since the event may follow a state change.
        initShowView();
        // Types 1, 2 and 4 rebuild the period lists only when a start date is stored.
        if (1 == event.getType() || 2 == event.getType() || 4 == event.getType()) {

            String MenstruationTime = SharedPreferencesUtils.getFemaleMenstruationTimer(FemaleActivity.this);
            Log.i("lcq", "选择经期日期===>>>1" + MenstruationTime);
            if (!TextUtils.isEmpty(MenstruationTime)) {
                tvFemaleMenstruationtime.setText(MenstruationTime);
                int MenstruationLength = SharedPreferencesUtils.getMenstruationLength(this);
                CalculationMenstruation(MenstruationLength);
            }

        } else if (3 == event.getType()) {

            //清空预测经期
            predictionmenList = new ArrayList<>();
            //清空排卵日
            ovuList = new ArrayList<>();
            //清空易孕期
            pregList = new ArrayList<>();
            //清空月经期
            menList = new ArrayList<>();

            // Empty lists are passed so state 3 shows no period markers.
            painter.setpredictionmenList(predictionmenList);
            painter.setPointList(menList);
            painter.setpregList(pregList);
            painter.setovuList(ovuList);
            //添加预产期
            String FemaleDueTime = SharedPreferencesUtils.getFemalePregnancyTime(FemaleActivity.this);
            DueList = new ArrayList<>();
            DueList.add(FemaleDueTime);
            // The due date is drawn through the ovulation list setter, replacing the empty list
            // set just above. DueList is rebuilt here, so it holds only the current due date.
            painter.setovuList(DueList);

            // The status text is refreshed for today even if another day was selected.
            LocalDate today = new LocalDate(TimeFormatUtils.timeToDay1());
            CalculationClickGestationTime(today);
        }
    }

    /**
     * 设置月经期
     */
    private void CalculationMenstruation(int MenstruationLength) {

        // Returns early when the start date is missing or the length is 0 or less. Otherwise it
        // draws the length days from the start and writes the record for the start date's month
        // before rebuilding the predictions.
        String MenstruationTime = SharedPreferencesUtils.getFemaleMenstruationTimer(FemaleActivity.this);
        int Menstruationtimeintervallength = SharedPreferencesUtils.getFemaleMenstruationIntervalLength(FemaleActivity.this);

        if (TextUtils.isEmpty(MenstruationTime) || MenstruationLength <= 0) {
            return;
        }
        // The record key is the year and month of the start date, not those of the displayed page.
        int year = TimeFormatUtils.getInterceptYear(MenstruationTime);
        int month = TimeFormatUtils.getInterceptMonth(MenstruationTime);

        // A new list replaces the old one, so recorded days from other months collected by
        // CalculationHistoryMenstruation are dropped here.
        menList = new ArrayList<>();

        // Start S with length 5 gives S, S+1, S+2, S+3 and S+4.
        for (int i = 0; i < MenstruationLength; i++) {
            String specifiedDayAfter = TimeFormatUtils.getSpecifiedDayAfter(MenstruationTime, i);
            menList.add(specifiedDayAfter);
        }
        painter.setPointList(menList);

        String timeyearmonth = year + "-" + month + "";
        if (!TextUtils.isEmpty(timeyearmonth)) {
            FemaleEntity Femalemode;
            // Only the first record with this key is deleted before the new one is written, so the
            // key keeps one current entry written by this method.
            List<FemaleEntity> femaleEntityList = MyApplication.instance.getDaoSession().getFemaleEntityDao().queryBuilder()
                    .where(FemaleEntityDao.Properties.FemaleYearMonth.eq(timeyearmonth)).build().list();

            Log.e("lcq", "当前月经期长度feli===>>>" + MenstruationLength);

            if (femaleEntityList.size() > 0) {
                MyApplication.instance.getDaoSession().getFemaleEntityDao().delete(femaleEntityList.get(0));

                Femalemode = new FemaleEntity();
                Femalemode.setFemaleYearMonth(timeyearmonth);
                Femalemode.setFemaleDate(MenstruationTime);
                Femalemode.setFemaleLength(SharedPreferencesUtils.getMenstruationLength(getApplicationContext()));
                Femalemode.setFemaleIntervalLength(Menstruationtimeintervallength);

                MyApplication.instance.getDaoSession().getFemaleEntityDao().insertOrReplace(Femalemode);
            } else {
                Femalemode = new FemaleEntity();
                Femalemode.setFemaleYearMonth(timeyearmonth);
                Femalemode.setFemaleDate(MenstruationTime);
                Femalemode.setFemaleLength(SharedPreferencesUtils.getMenstruationLength(getApplicationContext()));
                Femalemode.setFemaleIntervalLength(Menstruationtimeintervallength);

                MyApplication.instance.getDaoSession().getFemaleEntityDao().insertOrReplace(Femalemode);
            }
        }
        // The predictions depend on CurrentYear and CurrentMonth, so they are computed for the
        // displayed page rather than for the start date's month.
        CalculationTime(MenstruationTime, MenstruationLength, Menstruationtimeintervallength);

    }

    /**
     * With a record for the displayed month, it draws that record's days and predicts from it.
     * Otherwise it predicts from the preference values.
     */
    private void CalculationHistoryMenstruation(List<FemaleEntity> selFemaleEntityList) {

        String historyMenstruationTime;
        int historyMenstruationLength, historyMenstruationIntervalLength;
        if (selFemaleEntityList.size() > 0) {
            historyMenstruationTime = selFemaleEntityList.get(0).getFemaleDate();
            historyMenstruationLength = selFemaleEntityList.get(0).getFemaleLength();
            historyMenstruationIntervalLength = selFemaleEntityList.get(0).getFemaleIntervalLength();

            // Days are added only if missing, so records from several viewed months build up in
            // menList.
            for (int i = 0; i < historyMenstruationLength; i++) {
                String specifiedDayAfter = TimeFormatUtils.getSpecifiedDayAfter(historyMenstruationTime, i);
                if (!menList.contains(specifiedDayAfter)) {
                    menList.add(specifiedDayAfter);
                }
            }
            painter.setPointList(menList);
        } else {
            historyMenstruationTime = SharedPreferencesUtils.getFemaleMenstruationTimer(FemaleActivity.this);
            historyMenstruationLength = SharedPreferencesUtils.getMenstruationLength(FemaleActivity.this);
            historyMenstruationIntervalLength = SharedPreferencesUtils.getFemaleMenstruationIntervalLength(FemaleActivity.this);
            // Without a record, menList and the painter's recorded days stay as they are.
            CalculationTime(historyMenstruationTime, historyMenstruationLength, historyMenstruationIntervalLength);
            return;
        }
        predictionmenList = new ArrayList<>();
        // The start, length and interval used here are the record's, read from the first row.
        CalculationTime(historyMenstruationTime, historyMenstruationLength, historyMenstruationIntervalLength);
    }


    /**
     * 计算排卵日，易孕期，预测经期
     *
     * @param Menstruationtime               经期开始日期
     * @param Menstruationtimelength         经期长度
     * @param Menstruationtimeintervallength 经期间隔长度
     */
    private void CalculationTime(String Menstruationtime, int Menstruationtimelength, int Menstruationtimeintervallength) {

        //预测经期
        predictionmenList = new ArrayList<>();
        //排卵日
        ovuList = new ArrayList<>();
        //易孕日
        pregList = new ArrayList<>();

        // The start's day-of-month is moved onto the displayed year and month. A start on the 5th,
        // shown on a page two months later, gives the 5th of that month.
        int selMonthDay = TimeFormatUtils.getInterceptDay(Menstruationtime);
        String selTime = CurrentYear + "-" + CurrentMonth + "-" + selMonthDay;
        //D1与D2之间间隔的天数
        long MenstruationDay = TimeFormatUtils.dateDiff(Menstruationtime, selTime);
        //预测经期的位置
        int MenstruationPosition = (int) MenstruationDay / Menstruationtimeintervallength;

        // MenstruationDay is the day count from the start to selTime, and the position is how many
        // whole intervals fit in it. With a 28-day interval and 90 days, position is 90/28 = 3. An
        // interval of 0 throws ArithmeticException. A negative count truncates toward zero, so -40
        // gives -1.
        String specifiedDayAfter;

        // Position 0 becomes 1 so the first loop below starts at the start date itself and not one
        // interval before it.
        if (MenstruationPosition == 0) {
            MenstruationPosition = MenstruationPosition + 1;
        }
        //--预测经期

        int MenstruationStart;
        //月经期开始的位置，经期长度，间隔长度
        for (int i = 0; i < Menstruationtimelength; i++) {

            // The three loops mark the periods at position - 1, position and position + 1
            // intervals from the start. With position 3 and interval 28, periods begin at days 56,
            // 84 and 112 after the start, each running for the given length.
            MenstruationStart = MenstruationPosition - 1;
            specifiedDayAfter = TimeFormatUtils.getSpecifiedDayAfter(Menstruationtime, (MenstruationStart * Menstruationtimeintervallength) + i);

            if (!predictionmenList.contains(specifiedDayAfter)) {
                predictionmenList.add(specifiedDayAfter);
            }
        }
        for (int i = 0; i < Menstruationtimelength; i++) {
            specifiedDayAfter = TimeFormatUtils.getSpecifiedDayAfter(Menstruationtime, (MenstruationPosition * Menstruationtimeintervallength) + i);
            if (!predictionmenList.contains(specifiedDayAfter)) {
                predictionmenList.add(specifiedDayAfter);
            }
        }
        for (int i = 0; i < Menstruationtimelength; i++) {
            MenstruationStart = MenstruationPosition + 1;
            specifiedDayAfter = TimeFormatUtils.getSpecifiedDayAfter(Menstruationtime, (MenstruationStart * Menstruationtimeintervallength) + i);
            if (!predictionmenList.contains(specifiedDayAfter)) {
                predictionmenList.add(specifiedDayAfter);
            }
        }
        painter.setpredictionmenList(predictionmenList);

        String periodStart, previousPeriodStart, nextPeriodStart;

        //前后月经期排卵日

        periodStart = TimeFormatUtils.getSpecifiedDayAfter(Menstruationtime, MenstruationPosition * Menstruationtimeintervallength);
        // These are the same three period starts as above. Each ovulation day is taken 14 days
        // before them.
        previousPeriodStart = TimeFormatUtils.getSpecifiedDayAfter(Menstruationtime, (MenstruationPosition - 1) * Menstruationtimeintervallength);
        nextPeriodStart = TimeFormatUtils.getSpecifiedDayAfter(Menstruationtime, (MenstruationPosition + 1) * Menstruationtimeintervallength);

        // With interval 28 and position 3, ovulation falls on days 70, 42 and 98 after the start.
        String Ovulation = TimeFormatUtils.getSpecifiedDayBefore(periodStart, 14);
        String previousOvulation = TimeFormatUtils.getSpecifiedDayBefore(previousPeriodStart, 14);
        String nextOvulation = TimeFormatUtils.getSpecifiedDayBefore(nextPeriodStart, 14);

        // Duplicate checks matter when the interval is short enough for cycles to overlap, and
        // they keep each date once in the painter's list.
        if (!ovuList.contains(Ovulation)) {
            ovuList.add(Ovulation);
        }
        if (!ovuList.contains(previousOvulation)) {
            ovuList.add(previousOvulation);
        }
        if (!ovuList.contains(nextOvulation)) {
            ovuList.add(nextOvulation);
        }

        // In state 3 the due date uses this same setter, so the ovulation markers and the due
        // marker cannot be shown together.
        painter.setovuList(ovuList);

        //排卵日的前5天和后4天组成易孕期
        for (int i = 0; i < 5; i++) {
            // For an ovulation on day 70 this loop adds days 65 to 69, and the next loop adds days
            // 71 to 74. The ovulation day itself is left out.
            String pregnancyBefore = TimeFormatUtils.getSpecifiedDayBefore(Ovulation, i + 1);
            if (!pregList.contains(pregnancyBefore)) {
                pregList.add(pregnancyBefore);
            }
        }
        for (int i = 0; i < 4; i++) {

            String pregnancyAfter = TimeFormatUtils.getSpecifiedDayAfter(Ovulation, i + 1);
            if (!pregList.contains(pregnancyAfter)) {
                pregList.add(pregnancyAfter);
            }
        }

        // The same window is built around the previous and the next ovulation days.
        for (int i = 0; i < 5; i++) {

            String pregnancyBefore1 = TimeFormatUtils.getSpecifiedDayBefore(previousOvulation, i + 1);
            if (!pregList.contains(pregnancyBefore1)) {

                pregList.add(pregnancyBefore1);
            }
        }

        for (int i = 0; i < 4; i++) {

            String pregnancyAfter1 = TimeFormatUtils.getSpecifiedDayAfter(previousOvulation, i + 1);
            if (!pregList.contains(pregnancyAfter1)) {

                pregList.add(pregnancyAfter1);
            }
        }
        for (int i = 0; i < 5; i++) {

            String pregnancyBefore2 = TimeFormatUtils.getSpecifiedDayBefore(nextOvulation, i + 1);
            if (!pregList.contains(pregnancyBefore2)) {

                pregList.add(pregnancyBefore2);
            }
        }

        for (int i = 0; i < 4; i++) {

            String pregnancyAfter2 = TimeFormatUtils.getSpecifiedDayAfter(nextOvulation, i + 1);
            if (!pregList.contains(pregnancyAfter2)) {

                pregList.add(pregnancyAfter2);
            }
        }
        // The painter receives the fertile list last, after the predicted and ovulation lists have
        // been set.
        painter.setpregList(pregList);
    }

    /**
     * Sets the title for each of the four states. State 3 hides the start-date row, the start/end
     * row and their divider lines. Any other value leaves the title and visibility unchanged.
     */
    private void initShowView() {
        int femaleState = SharedPreferencesUtils.getFemaleState(FemaleActivity.this);
        if (1 == femaleState) {
            tvCommonTitle.setText(getResources().getString(R.string.female_menstruation));
            reFemaleMenstruationtime.setVisibility(View.VISIBLE);
            reFemaleMenstrualstart.setVisibility(View.VISIBLE);
            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
        } else if (2 == femaleState) {
            tvCommonTitle.setText(getResources().getString(R.string.female_pregnancy));
            reFemaleMenstruationtime.setVisibility(View.VISIBLE);
            reFemaleMenstrualstart.setVisibility(View.VISIBLE);
            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
        } else if (3 == femaleState) {
            tvCommonTitle.setText(getResources().getString(R.string.female_gestation));
            reFemaleMenstruationtime.setVisibility(View.GONE);
            reFemaleMenstrualstart.setVisibility(View.GONE);
            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
        } else if (4 == femaleState) {
            tvCommonTitle.setText(getResources().getString(R.string.female_treasuremom));
            reFemaleMenstruationtime.setVisibility(View.VISIBLE);
            reFemaleMenstrualstart.setVisibility(View.VISIBLE);
            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Classifies the selected day against the month's first stored record. With start S and length
     * 5 the period ends at S+4, recordEnd plus 5 gives S+9, and the start plus 15 gives
     * S+15. timeCompare results are read here as 1 later, 2 equal and 3 earlier than the second
     * date.
     */
    private void CalculationClickTime(String currSelDay, List<FemaleEntity> Historylist) {

        // Only the first record of the displayed month is used. Without one, the day is classified
        // against the predicted list.
        if (Historylist.size() > 0) {
            String recordStart = Historylist.get(0).getFemaleDate();
            int recordLength = Historylist.get(0).getFemaleLength();
            // The last period day is start + length - 1, so start S with length 5 ends on S+4.
            String recordEnd = TimeFormatUtils.getSpecifiedDayAfter(recordStart, recordLength - 1);
            String PredictedMenstruationtime = TimeFormatUtils.getSpecifiedDayAfter(recordEnd, 5);
            String PredictedOvulationtime = TimeFormatUtils.getSpecifiedDayAfter(recordStart, 15);

            // Both comparisons place the selected day against the record's first and last days.
            int ClickOldJ = TimeFormatUtils.timeCompare(currSelDay, recordStart);
            int ClickFinallyJ = TimeFormatUtils.timeCompare(currSelDay, recordEnd);
            // After the start: the end day offers "end period" as checked, and days before the end
            // offer it unchecked.
            if (1 == ClickOldJ) {

                if (2 == ClickFinallyJ) {
                    SetMenstruationISstar(2, true);
                    tvContent.setText(currSelDay + "\n" + getResources().getString(R.string.female_menstrual_period));
                } else if (3 == ClickFinallyJ) {
                    SetMenstruationISstar(2, false);
                    tvContent.setText(currSelDay + "\n" + getResources().getString(R.string.female_menstrual_period));
                } else {
                    // After the recorded end. Days past end+5 offer "start period". Days up to
                    // end+5 and before start+15 offer "end period" unchecked. Other days leave the
                    // radios as they are.
                    tvContent.setText(currSelDay + "\n" + getResources().getString(R.string.female_security_period));
                    int SSJ = TimeFormatUtils.timeCompare(currSelDay, PredictedMenstruationtime);
                    if (1 == SSJ) {
                        SetMenstruationISstar(1, false);
                    } else {
                        int OYJ = TimeFormatUtils.timeCompare(currSelDay, PredictedOvulationtime);
                        if (3 == OYJ) {
                            SetMenstruationISstar(2, false);
                        }
                    }
                }
            } else if (2 == ClickOldJ) {
                // The start day itself offers "start period" as checked.
                SetMenstruationISstar(1, true);
                tvContent.setText(currSelDay + "\n" + getResources().getString(R.string.female_menstrual_period));
            } else if (3 == ClickOldJ) {
                tvContent.setText(currSelDay + "\n" + getResources().getString(R.string.female_security_period));
                SetMenstruationISstar(1, false);
            }

        } else {

            // Without a record, only the predicted list decides the text, and the row always
            // offers "start period" unchecked.
            if (predictionmenList.contains(currSelDay)) {
                tvContent.setText(currSelDay + "\n" + getResources().getString(R.string.female_predict_menstruation));
            } else {
                tvContent.setText(currSelDay + "\n" + getResources().getString(R.string.female_security_period));
            }
            SetMenstruationISstar(1, false);
        }
        // The ovulation and fertile checks run after the period text and override it. The fertile
        // check comes last, so a day in both lists shows the fertile text.
        if (ovuList.contains(currSelDay)) {
            tvContent.setText(currSelDay + "\n" + getResources().getString(R.string.female_Ovulationday));
        }
        if (pregList.contains(currSelDay)) {
            tvContent.setText(currSelDay + "\n" + getResources().getString(R.string.female_fertile));
        }
    }

    /**
     * Shows the due-date text on the due date itself, the day count since the last period for
     * other days inside the pregnancy span, and the plain date outside it.
     */
    private void CalculationClickGestationTime(LocalDate localeData) {

        String DueTime = SharedPreferencesUtils.getFemalePregnancyTime(FemaleActivity.this);
        String FemaleLastMenstruationTime = SharedPreferencesUtils.getFemaleLastMenstruationTime(FemaleActivity.this);

        LocalDate DueLocalDate = new LocalDate(DueTime);
        // As used here, a positive count means the clicked day comes after the stored last period
        // start. Days on or before it fall to the plain date text.
        int IntervalDay = (int) TimeFormatUtils.dateDiff(FemaleLastMenstruationTime, localeData + "");
        Log.i("lcq", "IntervalDay===>>>" + IntervalDay);
        // wek must be below 40 for the pregnancy text to appear, along with a positive day count.
        long wek = CalendarUtil.getIntervalWeek(localeData, DueLocalDate, 300);

        if ((40 - wek) > 0 && IntervalDay > 0) {
            // LocalDate.equals compares calendar dates, so only the stored due date itself gets
            // the due text.
            if (localeData.equals(DueLocalDate)) {
                tvContent.setText(localeData + "\n" + getResources().getString(R.string.female_baby_date));
            } else {
                tvContent.setText(localeData + "\n" + getResources().getString(R.string.female_gestation) + HomeItem1Fragment.abs(IntervalDay) + "天");
            }
        } else {
            tvContent.setText(localeData + "");
        }
    }

    /**
     * 选择是否开始月经或结束月经
     *
     * @param state  1为开始经期，其他为结束经期
     * @param isstar 是否选中"是"
     */
    private void SetMenstruationISstar(int state, boolean isstar) {

        // Both branches set the radios the same way and differ only in the label, start or end.
        // Checking a button fires the rgFemaleMenstruation listener.
        if (state == 1) {
            tvMenstrualstart.setText(getResources().getString(R.string.female_set_menstruationstart));
            rbFemaleMenstruationYes.setChecked(isstar);
            rbFemaleMenstruationNo.setChecked(!isstar);
        } else {
            tvMenstrualstart.setText(getResources().getString(R.string.female_set_menstruationsend));
            rbFemaleMenstruationYes.setChecked(isstar);
            rbFemaleMenstruationNo.setChecked(!isstar);
        }
    }

    /**
     * 判断开始经期或结束经期时候的经期设置
     */
    private void setMenstruationStarandEnd(boolean checked, int choice) {

        // Called only for the newly checked button. It compares the last selected day with the
        // displayed month's record and may rewrite the period through CalculationMenstruation.
        if (true == checked) {
            String MenstruationTime = SharedPreferencesUtils.getFemaleMenstruationTimer(FemaleActivity.this);
            int MenstruationLength = SharedPreferencesUtils.getMenstruationLength(FemaleActivity.this);

            // Does nothing until a start date and a positive length are stored.
            if (TextUtils.isEmpty(MenstruationTime) || MenstruationLength <= 0) {
                return;
            }

            // The record is looked up by the displayed page's year and month, which stay 0 until
            // the calendar listener has run.
            List<FemaleEntity> Femalelist = MyApplication.instance.getDaoSession().getFemaleEntityDao().queryBuilder()
                    .where(FemaleEntityDao.Properties.FemaleYearMonth.eq(CurrentYear + "-" + CurrentMonth)).build().list();

            if (Femalelist.size() > 0) {
                String recordStart = Femalelist.get(0).getFemaleDate();
                int recordLength = Femalelist.get(0).getFemaleLength();
                String recordEnd = TimeFormatUtils.getSpecifiedDayAfter(recordStart, recordLength - 1);
                String PredictedMenstruationtime = TimeFormatUtils.getSpecifiedDayAfter(recordEnd, 5);
                String PredictedOvulationtime = TimeFormatUtils.getSpecifiedDayAfter(recordStart, 15);

                // These comparisons use the same codes as CalculationClickTime, applied to
                // currClicktime.
                int ClickOldJ = TimeFormatUtils.timeCompare(currClicktime, recordStart);
                int ClickFinallyJ = TimeFormatUtils.timeCompare(currClicktime, recordEnd);
                long newMenstruationLength = TimeFormatUtils.dateDiff(recordStart, currClicktime);
                if (1 == ClickOldJ) {
                    // Answering "no" on the recorded end day shows a notice and re-checks "yes".
                    // That fires this method again with choice 1, which does nothing on this
                    // branch.
                    if (2 == ClickFinallyJ) {
                        if (2 == choice) {
                            ToastUtils.show(this, getResources().getString(R.string.female_select_enddate));
                            rbFemaleMenstruationYes.setChecked(true);
                        }
                    } else if (3 == ClickFinallyJ) {
                        if (1 == choice) {
                            // Between the start and the end, "yes" passes the days from the start
                            // up to the clicked day, inclusive. Clicking S+2 gives 2 + 1 = 3 days.
                            int days = (int) newMenstruationLength + 1;
                            CalculationMenstruation(days);
                        }
                    } else {
                        // Past end+5, "yes" rebuilds the period with the stored length. Earlier
                        // days past the end change nothing.
                        int SSJ = TimeFormatUtils.timeCompare(currClicktime, PredictedMenstruationtime);
                        if (1 == SSJ) {
                            if (1 == choice) {
                                CalculationMenstruation(MenstruationLength);
                            }
                        } else {
                            TimeFormatUtils.timeCompare(currClicktime, PredictedOvulationtime);
                        }
                    }
                } else if (2 == ClickOldJ) {
                    // On the start day itself, "no" gets a click listener that opens the
                    // start-date dialog. The listener detaches itself when it runs.
                    if (2 == choice) {

                        rbFemaleMenstruationNo.setOnClickListener(ReMenstruationtimeListener);

                    }
                } else if (3 == ClickOldJ) {
                    // Before the recorded start, "yes" puts the clicked day into the field and
                    // rebuilds the period.
                    if (1 == choice) {
                        tvFemaleMenstruationtime.setText(currClicktime);
                        CalculationMenstruation(MenstruationLength);
                    }
                }

            } else {
                // With no record for the displayed month, "yes" restores the stored start date in
                // the field and rebuilds the record from it.
                if (1 == choice) {
                    tvFemaleMenstruationtime.setText(MenstruationTime);
                    CalculationMenstruation(MenstruationLength);
                }
            }
        }

    }

    /**
     * 判断开始经期或结束经期对应手表的状态
     */
    private void setMenstruationWatchStarandEnd(boolean checked, int choice) {

        // Only the newly checked button acts. Choice 1 sends status 1 to the watch and stores
        // true, and choice 2 sends 0 and stores false.
        Log.i("lcq", "setMenstruationWatchStarandEnd===>>>" + checked + "istate===>>>" + choice);

        if (true == checked) {
            if (choice == 1) {
                rbFemaleWatchnoticeYes.setChecked(true);
                // Re-checking a button that is already checked causes no new change event, so this
                // does not call itself again. The value is sent whether or not a device is
                // connected.
                KFBleObtainData.getInstance().setFemaleStatus(1, 1);
                SharedPreferencesUtils.setWatchFemaleStatus(FemaleActivity.this, true);
            } else {
                rbFemaleWatchnoticeNo.setChecked(true);
                KFBleObtainData.getInstance().setFemaleStatus(1, 0);
                SharedPreferencesUtils.setWatchFemaleStatus(FemaleActivity.this, false);
            }
        }

    }

}
