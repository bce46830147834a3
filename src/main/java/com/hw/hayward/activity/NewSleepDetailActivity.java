/*
 * Shows one night's sleep for the paired device: total sleep, fall-asleep and wake-up times, time
 * in each stage, a per-minute stage bar and a ring chart of stage shares. The shown date, currDay,
 * changes through the back and forward arrows or a date picker. Records are looked up under the
 * calendar day before it (forward_day), first in the local greenDAO store and, when that is empty,
 * from the server. Moving forward to today or picking today uses the in-memory Constant.SLEEP_DATA
 * list instead. Each path fills sleepData and then calls updateUi, which totals the stages and
 * drives showSleepData and showSleepChart.
 */
package com.hw.hayward.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.entity.SleepDetailsEntity;
import com.hw.hayward.greendao.SleepDetailsEntityDao;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.model.UploadStepModel;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.widge.Constant;
import com.hw.hayward.widge.CusSleepView;
import com.hw.hayward.widge.FontTextView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view fields below are injected by ButterKnife.bind in onCreate and are null until then, so
 * nothing may touch them earlier.
 */
public class NewSleepDetailActivity extends BaseActivity {
    /**
     * 睡眠详情
     */

    private static final String TAG = "SportStepDetailsActivity";
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.iv_common_question)
    ImageView ivCommonQuestion;
    @BindView(R.id.image_lastmonth)
    ImageView imageLastmonth;
    @BindView(R.id.tv_time_year)
    TextView tvTimeYear;
    @BindView(R.id.image_nextmonth)
    ImageView imageNextmonth;
    @BindView(R.id.tv_sleep_hour)
    FontTextView tvSleepHour;
    @BindView(R.id.tv_sleep_minute)
    FontTextView tvSleepMinute;
    @BindView(R.id.text_fall_asleep)
    TextView textFallAsleep;
    @BindView(R.id.text_wake_up)
    TextView textWakeUp;
    @BindView(R.id.text_totaltime_suggest)
    TextView textTotaltimeSuggest;
    @BindView(R.id.text_deepsleep_suggest)
    TextView textDeepsleepSuggest;
    @BindView(R.id.text_lightsleep_suggest)
    TextView textLightsleepSuggest;
    @BindView(R.id.text_wakenumber_suggest)
    TextView textWakenumberSuggest;

    @BindView(R.id.sleep_piechart)
    PieChart sleepPiechart;
    @BindView(R.id.text_deepsleep_time)
    TextView textDeepsleepTime;
    @BindView(R.id.text_lightsleep_time)
    TextView textLightsleepTime;
    @BindView(R.id.text_wideawake_time)
    TextView textWideawakeTime;
    @BindView(R.id.csv_sleep_detail)
    CusSleepView csvSleepDetail;
    @BindView(R.id.text_sleep_totaltime)
    TextView textSleepTotaltime;
    @BindView(R.id.text_deepsleep_proportion)
    TextView textDeepsleepProportion;
    @BindView(R.id.text_lightsleep_proportion)
    TextView textLightsleepProportion;
    @BindView(R.id.text_wakenumber)
    TextView textWakenumber;

    /**
     * Epoch milliseconds of the day on screen. The arrows shift it by whole days from the moment
     * the screen opened, so it keeps that time of day; the date picker sets it from getAllTime3
     * instead.
     */
    private long currDay = 0;  //当前查询的日期
    /**
     * The async server callbacks also compare their own request day with this field to tell
     * whether the user has since moved to another day.
     */
    private long forward_day; //用于查询前一天数据 ， day减去一天的ms数

    //数据
    private List<SleepDetailsEntity> sleepData = new ArrayList<SleepDetailsEntity>();
    //睡眠条数据
    private List<Integer> sleepList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sleep_detail);
        // Binding must come before initView, which writes to the bound views straight away.
        ButterKnife.bind(this);
        // initView already hands data to the chart through updateUi, so the animateY call in
        // initData runs on a chart that has data.
        initView();
        initData();
    }

    private void initView() {
        tvCommonTitle.setText(getResources().getString(R.string.sleep));
        ivCommonQuestion.setImageResource(R.drawable.question_icon);
        // The suggestion texts are fixed ranges joined to localized units and do not depend on the
        // loaded data.
        textTotaltimeSuggest.setText(getString(R.string.suggest) + " 7-10" + getString(R.string.hour));
        textDeepsleepSuggest.setText(getString(R.string.suggest) + " 20-60%");
        textLightsleepSuggest.setText(getString(R.string.suggest) + " <55%");
        textWakenumberSuggest.setText(getString(R.string.suggest) + " 0-2" + getString(R.string.bout)+getString(R.string.no_morethan)+"30" + getString(R.string.sleep_minute));
        currDay= System.currentTimeMillis();
        tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, which still fits in an int. Opened at 08:00,
        // forward_day is 08:00 of the day before, so timeForDay gives yesterday's key.
        forward_day=currDay-24 * 60 * 60 * 1000;

        // On first open only the local store is read; no server request is made when it is empty,
        // and the empty branch of updateUi shows dashes.
        sleepData = getListData(forward_day);
        updateUi();
    }

    private void initData() {
        //初始化饼状图属性
        sleepPiechart.setNoDataText(getResources().getString(R.string.no_data));
        sleepPiechart.animateY(1000, Easing.EasingOption.EaseInSine);  //设置环形图绘制动画时长
        sleepPiechart.setRotationAngle(0f); //设置环形图旋转角度
        sleepPiechart.setRotationEnabled(false); //设置是否可以通过手动旋转来改变环形图的方向（默认是true）
        // Tapping a slice does not highlight it, and the selection listener below does nothing.
        sleepPiechart.setHighlightPerTapEnabled(false);
        sleepPiechart.setDrawEntryLabels(true);
        sleepPiechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
    }


    @OnClick({R.id.iv_common_title_back, R.id.iv_common_question, R.id.image_lastmonth, R.id.tv_time_year, R.id.image_nextmonth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_title_back:
                finish();
                break;
            case R.id.iv_common_question:
                Intent intent = new Intent(this, HeartRateQuestionsActivity.class);
                // Extra "type" = 4 tells the shared help screen which topic to show.
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            // Despite its id, this arrow steps back one day, not one month.
            case R.id.image_lastmonth:
                currDay = currDay - 24 * 60 * 60 * 1000;
                forward_day = currDay - 24 * 60 * 60 * 1000;


                sleepData.clear();
                sleepData = getListData(forward_day);
                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                // The server is asked only when the local store has no segments for that night; a
                // network reply then refreshes the UI later.
                if (sleepData.size()>0){
                    updateUi();
                }else {
                    getBackstageListData(forward_day);
                }
                break;
            case R.id.tv_time_year:
                showDateDialog();
                break;
            case R.id.image_nextmonth:
                //下一天
                if (currDay + 24 * 60 * 60 * 1000 > System.currentTimeMillis()) {
                    ToastUtils.show(this, getString(R.string.female_future_date));
                    return;
                }
                currDay = currDay + 24 * 60 * 60 * 1000;
                forward_day = currDay - 24 * 60 * 60 * 1000;

                sleepData.clear();
                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                //当天使用实时数据
                if (TimeFormatUtils.timeForDay(currDay) == TimeFormatUtils.timeForDay(System.currentTimeMillis())) {
                    // Today's night is taken from the live list in Constant rather than from the
                    // store or the server.
                    sleepData.addAll(Constant.SLEEP_DATA);
                    updateUi();
                } else {
                    //其他日期查询前一天数据
                    sleepData = getListData(forward_day);
                    if (sleepData.size() > 0) {
                        updateUi();
                    }else {
                        getBackstageListData(forward_day);
                    }
                }
                break;

        }
    }

    private void updateUi() {
        // Durations are summed as minutes, since the totals are passed to formatters that take
        // minutes.
        if (sleepData != null && sleepData.size() > 0) {
            showSleepData();
            int DEEPSLEEP = 0;   //深睡眠
            int LIGHTSLEEP = 0;   //浅睡眠
            int WAREUP = 0;       //醒来
            int wake_number = 0;  //醒来次数
            int sleep_total_time = 0; //睡眠总时长
            for (SleepDetailsEntity sleepModel : sleepData) {
                /**
                 * 0--wake
                 * 1--light
                 * 2--deep
                 */
                if (sleepModel.getSleepQuality() == 1) {
                    LIGHTSLEEP = LIGHTSLEEP + sleepModel.getDuration();
                }
                if (sleepModel.getSleepQuality() == 2) {
                    DEEPSLEEP = DEEPSLEEP + sleepModel.getDuration();
                }
                // Each wake segment counts as one wake-up. Example: light 120, deep 90, wake 15,
                // light 60 gives LIGHTSLEEP 180, DEEPSLEEP 90, WAREUP 15 and wake_number 1.
                if (sleepModel.getSleepQuality() == 0) {
                    wake_number += 1;
                    WAREUP += sleepModel.getDuration();
                }
            }
            // Wake time is left out of the total, so the example above gives 270 minutes, shown as
            // 4 h 30 min.
            sleep_total_time = DEEPSLEEP + LIGHTSLEEP;
            //睡眠总时长
            String time = TimeFormatUtils.formatMinuteToTime(sleep_total_time);
            // Splits the formatted text at "h" and "m", so it depends on formatMinuteToTime
            // returning an hour part ending in "h" followed by a minute part ending in "m".
            tvSleepHour.setText(time.substring(0, time.indexOf("h")));
            tvSleepMinute.setText(time.substring(time.indexOf("h") + 1, time.indexOf("m")));
            //入睡时间
            String fall_asleep = TimeFormatUtils.formatMinuteToTime1(sleepData.get(0).getStartTime());
            //醒来时间
            String wake_up = TimeFormatUtils.formatMinuteToTime1(sleepData.get(sleepData.size() - 1).getEndTime());
            textFallAsleep.setText(getString(R.string.fall_asleep) + " " + fall_asleep + " (" + getString(R.string.suggest) + " 23:00)");
            textWakeUp.setText(getString(R.string.wake_up) + " " + wake_up);
            textDeepsleepTime.setText(changeTime(DEEPSLEEP));
            textLightsleepTime.setText(changeTime(LIGHTSLEEP));
            textWideawakeTime.setText(changeTime(WAREUP));
            textSleepTotaltime.setText(getString(R.string.sleep) + getString(R.string.sleep_total_time) + " " + changeTime(sleep_total_time));
            textWakenumber.setText(getString(R.string.wake_number) + " " + wake_number + getResources().getString(R.string.bout));
            // The shares are taken over sleep plus wake time. In the example, 90 / (270 + 15) *
            // 100 ≈ 31.6, which is shown as 32%. If every duration is zero the division gives NaN,
            // and Math.round turns NaN into 0.
            double deepsleepproportion = (double) DEEPSLEEP / (sleep_total_time + WAREUP) * 100D;
            double lightsleepproportion = (double) LIGHTSLEEP / (sleep_total_time + WAREUP) * 100D;
            double wideawakeproportion = (double) WAREUP / (sleep_total_time + WAREUP) * 100D;

            // Each share is rounded on its own, so the three slices need not add up to exactly
            // 100.
            showSleepChart((float) Math.round(deepsleepproportion), (float) Math.round(lightsleepproportion),
                    (float) Math.round(wideawakeproportion));
            textDeepsleepProportion.setText(getString(R.string.deep_sleep_name) + getString(R.string.proportion) + " " + Math.round(deepsleepproportion) + "%");
            textLightsleepProportion.setText(getString(R.string.light_sleep) + getString(R.string.proportion) + " " + Math.round(lightsleepproportion) + "%");
        } else {
            // With no data, showSleepData is still called so the bar is reset to an empty list,
            // and the chart gets three zero slices.
            showSleepData();
            showSleepChart(0, 0, 0);
            tvSleepHour.setText("--");
            tvSleepMinute.setText("--");
            textFallAsleep.setText("--");
            textWakeUp.setText("--");
            textDeepsleepTime.setText("00" + getString(R.string.hour) + "00" + getString(R.string.minute));
            textLightsleepTime.setText("00" + getString(R.string.hour) + "00" + getString(R.string.minute));
            textWideawakeTime.setText("00" + getString(R.string.hour) + "00" + getString(R.string.minute));
            textSleepTotaltime.setText(getString(R.string.sleep) + getString(R.string.sleep_total_time));
            textDeepsleepProportion.setText(getString(R.string.deep_sleep_name) + getString(R.string.proportion));
            textLightsleepProportion.setText(getString(R.string.light_sleep) + getString(R.string.proportion));
            textWakenumber.setText(getString(R.string.wake_number));


        }

    }

    private void showSleepData() {
        // sleepList is rebuilt from scratch on every refresh, so data from an earlier day never
        // carries over.
        sleepList.clear();
        if (sleepData != null) {
            // Each segment adds one code per minute of its duration, in list order. Light 3 then
            // deep 2 gives [1,1,1,2,2]. Any quality other than 1 or 2, including wake, is drawn as
            // 0.
            for (SleepDetailsEntity detailsModel : sleepData) {
                if (detailsModel.getSleepQuality() == 1) {
                    for (int j = 0; j < detailsModel.getDuration(); j++) {
                        sleepList.add(1);
                    }
                } else if (detailsModel.getSleepQuality() == 2) {
                    for (int j = 0; j < detailsModel.getDuration(); j++) {
                        sleepList.add(2);
                    }
                } else {
                    for (int j = 0; j < detailsModel.getDuration(); j++) {
                        sleepList.add(0);
                    }
                }
            }
        }
        // sleepList is never null here; the empty case hands the view a fresh empty list instead
        // of the shared field.
        if (sleepList == null || sleepList.isEmpty()) {
            if (csvSleepDetail != null) {
                csvSleepDetail.setShowSeekBar(false);
                csvSleepDetail.setSleepList(new ArrayList<>());
            }
        } else {
            if (csvSleepDetail != null) {
                csvSleepDetail.setShowSeekBar(false);
                csvSleepDetail.setSleepList(sleepList);
            }
        }
    }

    private void showSleepChart(float deepsleepprogress, float lightsleepprogress,
                                float wideawakeprogress) {
        //设置数据
        if (sleepData.size() > 0) {
            sleepPiechart.setCenterText(getString(R.string.sleep_sp));   //饼状图中间的文字
        } else  {
            sleepPiechart.setCenterText(getString(R.string.no_data));   //饼状图中间的文字
        }
        sleepPiechart.setCenterTextColor(getResources().getColor(R.color.text_color_999));  //设置PieChart内部圆文字的颜色
        sleepPiechart.setCenterTextSize(10f);  //设置PieChart内部圆文字的大小
        sleepPiechart.setDrawHoleEnabled(true); //是否绘制饼状图中间的圆；默认true
        sleepPiechart.setHoleRadius(60); // 饼状图中间的圆的半径大小
        // Theme mode 0 gets a white hole; any other mode gets a black one.
        if (SharedPreferencesUtils.getThemeMode(this) == 0) {
            sleepPiechart.setHoleColor(getResources().getColor(R.color.white));// 饼状图中间的圆的绘制颜色；默认白色
        } else {
            sleepPiechart.setHoleColor(getResources().getColor(R.color.black));// 饼状图中间的圆的绘制颜色；默认白色
        }
        List<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        //饼状图各项颜色：醒来、浅睡、深睡
        colors.add(getResources().getColor(R.color.color_FFDD24));
        colors.add(getResources().getColor(R.color.color_748AFF));
        colors.add(getResources().getColor(R.color.color_A85AFF));
        // Adds the three slices in a fixed order: index 0 is wake, 1 is light, 2 is deep.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                PieEntry entry = new PieEntry(wideawakeprogress);
                entries.add(entry);
            } else if (i == 1) {
                PieEntry entry = new PieEntry(lightsleepprogress);
                entries.add(entry);
            } else if (i == 2) {
                PieEntry entry = new PieEntry(deepsleepprogress);
                entries.add(entry);
            }
        }
        //设置数据
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(1f); //设置饼状Item之间的间隙
        dataSet.setSelectionShift(10f);  //设置饼状Item被选中时变化的距离
        dataSet.setColors(colors);

        Legend legend = sleepPiechart.getLegend();  //设置比例图
        legend.setEnabled(false);      //是否显示比例图标
        legend.setForm(Legend.LegendForm.NONE);        // 设置比例图的形状，默认是方形
        legend.setTextColor(Color.WHITE);             //设置比例图上文字的颜色


        //数据描述
        Description description = new Description();
        description.setEnabled(false);
        sleepPiechart.setDescription(description);
        PieData data = new PieData(dataSet);
        // Slice values are not drawn; the rounded percentages appear in the text views instead.
        data.setDrawValues(false);
        // setData replaces any earlier data set, and invalidate redraws the chart with it.
        sleepPiechart.setData(data);
        sleepPiechart.invalidate();
    }

    /**
     * Formats minutes as localized hours and minutes. 90 gives "1<hour> 30<minute>", 120 gives
     * "2<hour>" with the minutes left out, and 45 gives "0<hour> 45<minute>".
     */
    private String changeTime(int time) {
        String result = "";
        // time / 60 is already integer division, so Math.floor only receives a whole number; for
        // non-negative input this is the whole hours.
        int hour = (int) Math.floor(time / 60);
        int minute = time % 60;
        if (hour > 0) {
            if (minute != 0) {
                result = hour + getResources().getString(R.string.hour) + " " + minute + getResources().getString(R.string.minute);
            } else {
                result = hour + getResources().getString(R.string.hour);
            }
        } else {
            result = "0" + getResources().getString(R.string.hour) + " " + minute + getResources().getString(R.string.minute);
        }
        return result;
    }

    /**
     * Returns the stored segments of the paired device for the day key of time. The two where
     * calls are combined with AND, and no sort order is set.
     */
    private List<SleepDetailsEntity> getListData(long time) {
        return MyApplication.instance.getDaoSession().getSleepDetailsEntityDao().queryBuilder()
                .where(SleepDetailsEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(getApplicationContext())))
                .where(SleepDetailsEntityDao.Properties.TimeDay.eq(TimeFormatUtils.timeForDay(time)))
                .list();
    }

    /**
     * 初始化对话框
     */
    private void showDateDialog() {
        // The dialog starts on today. Calendar months are 0-based, as are those the picker
        // reports.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Log.i(TAG, "传入弹出框时间：" + year + "-" + month + "-" + day);
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(this, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int iYear, int iMonth, int iDay) {
                // Rejects a future date by checking year, then month within the same year, then
                // day within the same month. The dialog closes without changing the shown day.
                if (iYear > year) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                    return;
                }
                if (iYear == year && iMonth > month) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                    return;
                }

                if (iYear == year && iMonth == month && iDay > day) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                    return;
                }
                // The picked month is 0-based, so 1 is added before the date is written as text;
                // getAllTime3 then parses that text back into currDay.
                tvTimeYear.setText(iYear + "-" + (iMonth + 1) + "-" + iDay);
                currDay = TimeFormatUtils.getAllTime3(tvTimeYear.getText().toString(), 0);
                forward_day = currDay - 24 * 60 * 60 * 1000;

                sleepData.clear();
                // Rewrites the label in parseTime3's format, replacing the unpadded text written
                // just above.
                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                //当天使用实时数据
                if (TimeFormatUtils.timeForDay(currDay) == TimeFormatUtils.timeForDay(System.currentTimeMillis())) {
                    sleepData.addAll(Constant.SLEEP_DATA);
                    updateUi();
                } else {
                    //其他日期查询前一天数据
                    sleepData = getListData(forward_day);
                    if (sleepData.size() > 0) {
                        sleepData = getListData(forward_day);
                        updateUi();
                    } else {
                        getBackstageListData(forward_day);
                    }
                }
            }
        }, year, month, day).show();
    }

    private void getBackstageListData(long time) {
        // Clearing first means that a refresh before the reply arrives shows the empty state, not
        // the previous day's data.
        sleepData.clear();
        Request<String> stringRequest = NoHttp.createStringRequest("http://203.0.113.10/userSleep/getUserSleep", RequestMethod.POST);
        // Requests go straight to the network and skip the cache.
        stringRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        UploadStepModel model = new UploadStepModel();
        model.setUserId(SharedPreferencesUtils.getUserID(MyApplication.instance));
        model.setMacAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
        // The day is formatted with parseTime3 and parsed back as yyyy-MM-dd. If parsing fails,
        // the date is left unset and the request is still sent.
        String dateTimeAfter = TimeFormatUtils.parseTime3(time);
        try {
            model.setDate(sdf.parse(dateTimeAfter));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        stringRequest.addHeader("token", SharedPreferencesUtils.getUserToken(MyApplication.instance));
        stringRequest.setDefineRequestBodyForJson(JSON.toJSONString(model));

        // 23 is the request code that NoHttpCallServer passes back as what.
        NoHttpCallServer.getInstance().request(23, stringRequest, new SimpleResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                // time is the day this request was made for. If the user has since moved to
                // another day, forward_day differs and the late reply is dropped.
                if (time != forward_day) {
                    return;
                }
                sleepData.clear();
                Log.i(TAG, "睡眠详情结果：" + response.get());
                ResponseModel model1 = JSON.parseObject(response.get().toString(), ResponseModel.class);
                // An empty data field refreshes the screen with the cleared list, which shows the
                // no-data state.
                if (model1.getData()==null){
                    updateUi();
                    return;
                }
                // Only code "200" is parsed. Any other code falls through to updateUi with the
                // cleared list.
                if ("200".equals(model1.getCode())) {
                    JSONObject rootJSON = null;
                    try {
                        rootJSON = new JSONObject(model1.getData().toString());
                        JSONArray data = rootJSON.getJSONArray("sleepDetails");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject = data.getJSONObject(i);
                            SleepDetailsEntity sleepDetailsEntity = new SleepDetailsEntity();
                            // Every field is read as a string and then parsed as an int. On a
                            // JSONException, the segments already added stay in sleepData and are
                            // shown.
                            sleepDetailsEntity.setSleepQuality(Integer.parseInt(jsonObject.getString("sleepType")));
                            sleepDetailsEntity.setStartTime(Integer.parseInt(jsonObject.getString("startTime")));
                            sleepDetailsEntity.setEndTime(Integer.parseInt(jsonObject.getString("endTime")));
                            sleepDetailsEntity.setDuration(Integer.parseInt(jsonObject.getString("duration")));
                            sleepData.add(sleepDetailsEntity);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                updateUi();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A failed request still refreshes the screen, but only if it is for the day still
                // on show, which then shows the no-data state.
                super.onFailed(what, response);
                Log.i(TAG, "获取步数失败");
                if (time == forward_day) {
                    updateUi();
                }
            }
        });
    }

}
