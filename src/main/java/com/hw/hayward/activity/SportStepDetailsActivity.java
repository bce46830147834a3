/*
 * Shows one day of step data for the bound device. It draws a bar chart of per-slot step counts,
 * shows the step count of the current or tapped slot, and shows day totals for steps, distance and
 * calories. A day's rows come first from the local greenDAO table, matched on device address and
 * day start. Only when that query is empty does the activity ask the server, whose reply replaces
 * motionData before updateUi redraws. Each day change also fetches recent target-met statuses and
 * rebuilds a row of icons. The shared fields currDay, motionData, interval and number tie these
 * paths together, and initView sets interval and number before the first chart is drawn.
 */
package com.hw.hayward.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.entity.MotionDetailsEntity;
import com.hw.hayward.entity.UserEntity;
import com.hw.hayward.greendao.MotionDetailsEntityDao;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.model.UploadStepModel;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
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
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运动 -计步详情
 */

public class SportStepDetailsActivity extends BaseActivity {
    private static final String TAG = SportStepDetailsActivity.class.getSimpleName();

    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.iv_common_question)
    ImageView ivCommonQuestion;
    @BindView(R.id.image_female_lastmonth)
    ImageView imageFemaleLastmonth;
    @BindView(R.id.tv_time_year)
    TextView tvTimeYear;
    @BindView(R.id.image_female_nextmonth)
    ImageView imageFemaleNextmonth;
    @BindView(R.id.tv_step_result)
    FontTextView tvStepResult;
    @BindView(R.id.text_currentime)
    TextView textCurrentime;
    @BindView(R.id.text_step_number)
    TextView textStepNumber;
    @BindView(R.id.text_distance)
    TextView textDistance;
    @BindView(R.id.text_consume)
    TextView textConsume;
    @BindView(R.id.step_barchart)
    BarChart stepBarchart;
    @BindView(R.id.li_step_standard)
    LinearLayout liStepStandard;


    /**
     * Start of the shown day in milliseconds, as returned by TimeFormatUtils.timeForDay. It is the
     * TimeDay key for the database query, and server callbacks compare their own day against it to
     * drop stale replies.
     */
    private long currDay = 0;
    /**
     * Rows for currDay, where list index i is drawn as slot i. Day changes replace the reference
     * with a fresh query result rather than only refilling it.
     */
    private List<MotionDetailsEntity> motionData = new ArrayList<>();
    /**
     * Date and status string pairs from the last target-status reply. getTargetStatus assigns a
     * new list on every call, and AddView reads it.
     */
    private List<HashMap<String, String>> dateList = new ArrayList<>();
    /**
     * Chooses the bar colour: 0 gives the light colour, any other value the dark one.
     */
    private int themeMode;
    /**
     * Agreement mode read from preferences. 0 means half-hour slots; any other value means hourly
     * slots.
     */
    private int connectMode = 0;

    //时间间隔
    private int interval = 30;
    /**
     * Slots per day for the current mode. 48 pairs with a 30-minute interval and 24 with 60, so
     * interval times number is always 1440 minutes.
     */
    private int number = 48;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_step_details);
        // Binding must run first, because initView writes to the bound views at once.
        ButterKnife.bind(this);
        // initView loads data and draws the chart before initData sets the chart's interaction
        // options and tap listener.
        initView();
        initData();

    }

    private void initView() {
        themeMode = SharedPreferencesUtils.getThemeMode(this);
        connectMode = SharedPreferencesUtils.getAgreementMode(this);
        tvCommonTitle.setText(getResources().getString(R.string.step_number));
        ivCommonQuestion.setImageResource(R.drawable.question_icon);

        int currentHour = TimeFormatUtils.getCurrentHour();
        int currentMinute = TimeFormatUtils.getCurrentMinute();

        // The label names the slot that contains the present time, in the same slot size that
        // updateUi uses to pick currentIndex.
        if (connectMode == 0) {
            if (currentMinute >= 30) {
                // The post-increment prints the hour before raising it. At 14:45 the label reads
                // "14:30-15:00", and at 23:40 it reads "23:30-24:00".
                textCurrentime.setText(currentHour++ + ":30" + "-" + currentHour + ":00");
            } else {
                textCurrentime.setText(currentHour + ":00" + "-" + currentHour + ":30");
            }

            interval = 30;
            number = 48;
        } else {
            // Hourly mode shows only the slot start, such as "9:00".
            textCurrentime.setText(currentHour + ":00");
            interval = 60;
            number = 24;
        }


        // Today's day start, the value stored in TimeDay for today's rows.
        currDay = TimeFormatUtils.timeForDay(System.currentTimeMillis());

        tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));

        // Only local rows are loaded at start-up. An empty result gives dashes and is not followed
        // by a server request here.
        motionData = getListData(currDay);

        updateUi();

        // Target statuses are fetched for every shown day, whether or not local rows exist.
        getTargetStatus(currDay);
    }

    /**
     * 更新ui数据
     **/
    private void updateUi() {
        // The chart is redrawn even for an empty list, which yields all-zero bars.
        showSportStepData(motionData);

        if (motionData.size() > 0) {
            //获取当前时间的
            int currentHour = TimeFormatUtils.getCurrentHour();
            // In half-hour mode 14:45 maps to 14*2+1 = 29, and in hourly mode to 14. An index at
            // or past the list size shows "--".
            int currentIndex = connectMode == 0 ? currentHour * 2 + (TimeFormatUtils.getCurrentMinute() >= 30 ? 1 : 0) : currentHour;
            tvStepResult.setText(currentIndex < motionData.size() ? motionData.get(currentIndex).getStep() + "" : "--");

            int totalStep = 0, totalMileage = 0, totalConsume = 0;

            for (MotionDetailsEntity motionDetailsEntity : motionData) {
                totalStep = totalStep + motionDetailsEntity.getStep();
                totalMileage = totalMileage + motionDetailsEntity.getMileage();
                totalConsume = totalConsume + motionDetailsEntity.getCalories();
            }

            //查询总记步数
            if (totalStep == 0) {
                textStepNumber.setText("--");
                textDistance.setText("--");
                textConsume.setText("--");
            } else {
                SpannableString stepSpannableString = new SpannableString(totalStep + " " + getResources().getString(R.string.steps));
                // The span starts right after the digits, so only the space and unit word get the
                // smaller style. For "1234 steps" it covers characters 4 to the end.
                stepSpannableString.setSpan(new TextAppearanceSpan(this, R.style.approval_detail_info_style1), String.valueOf(totalStep).length(),
                        stepSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                textStepNumber.setText(stepSpannableString);


                // 查询总公里数和卡路里

                int unit = SharedPreferencesUtils.getBaseSystem(MyApplication.instance);

                boolean isMetric;

                // Preference value 0 selects the metric branch, and every other value selects the
                // imperial one.
                if (0 == unit) {
                    isMetric = true;
                } else {
                    isMetric = false;
                }

                //身高
                int bodyHeight = SharedPreferencesUtils.getBodyHeight(getApplicationContext());

                //体重
                int bodyWeight = SharedPreferencesUtils.getBodyWeight(getApplicationContext());

                Log.i("lcq", "步数详情里面===>>>" + SharedPreferencesUtils.getAgreementMode(this));

                // Mode 0 uses fixed formulas with no gender factor and no height floor, unlike the
                // other branch.
                if (SharedPreferencesUtils.getAgreementMode(this) == 0) {
                    //计算总公里数
                    double totalMileageNew = totalStep * bodyHeight * 0.0041 / 1000;

                    //消耗热量  身高*1.036*体重*0.41*step*0.00001
                    double totalConsumeNew = bodyHeight * 1.036 * bodyWeight * 0.41 * totalStep * 0.00001;


                    SpannableString distanceSpannableString;
                    // The metric branch shows the raw value with the string_miles label. The other
                    // branch first converts through Utils.kmToMiles and uses string_miles1.
                    if (isMetric) {
                        distanceSpannableString = new SpannableString(Utils.decimalTo2(totalMileageNew, 2) + " " + getResources().getString(R.string.string_miles));
                        distanceSpannableString.setSpan(new TextAppearanceSpan(this, R.style.approval_detail_info_style1), String.valueOf(Utils.decimalTo2(totalMileageNew, 2)).length(),
                                distanceSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        //换算千米
                        double totalMiles = Utils.kmToMiles(totalMileageNew);
                        distanceSpannableString = new SpannableString(Utils.decimalTo2(totalMiles, 2) + " " + getResources().getString(R.string.string_miles1));
                        distanceSpannableString.setSpan(new TextAppearanceSpan(this, R.style.approval_detail_info_style1), String.valueOf(Utils.decimalTo2(totalMiles, 2)).length(),
                                distanceSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }


                    SpannableString consumeSpannableString = new SpannableString(Utils.decimalTo2(totalConsumeNew, 2) + " " + getResources().getString(R.string.string_kcal));
                    consumeSpannableString.setSpan(new TextAppearanceSpan(this, R.style.approval_detail_info_style1), String.valueOf(Utils.decimalTo2(totalConsumeNew, 2)).length(),
                            consumeSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textDistance.setText(distanceSpannableString);
                    textConsume.setText(consumeSpannableString);
                } else {

                    //判断性别
                    UserEntity unique = MyApplication.instance.getDaoSession().getUserEntityDao().queryBuilder().unique();
                    int genderInt = 0;
                    if (unique != null) {
                        String gender = unique.getGender();
                        if (!TextUtils.isEmpty(gender)) {
                            // The gender string is read as a number. A missing user or an empty
                            // gender leaves 0, which selects the 0.415 stride factor.
                            genderInt = Integer.parseInt(gender);
                        }
                    }

                    // Heights under 120 are replaced with 175 only in this branch. The mode 0
                    // formulas above use the stored height as is.
                    if (bodyHeight < 120) {
                        bodyHeight = 175;
                    }

                    double strideFactor;

                    if (genderInt == 0) {
                        strideFactor = 0.415;
                    } else {
                        strideFactor = 0.413;
                    }

                    //卡路里
                    double totalConsumeNew = (float) (bodyWeight * (totalStep * bodyHeight * 41 / 100.0) / 100000.0 * 1036.0 / 1000.0);

                    // The calorie figure is floored to a whole number, so 433.2552 is shown as
                    // "433 kcal"-style text with no decimals.
                    SpannableString consumeSpannableString = new SpannableString((int) Math.floor(totalConsumeNew)  + " " + getResources().getString(R.string.string_kcal));
                    consumeSpannableString.setSpan(new TextAppearanceSpan(this, R.style.approval_detail_info_style1), String.valueOf((int)Math.floor(totalConsumeNew) ).length(),
                            consumeSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textConsume.setText(consumeSpannableString);


                    if (isMetric) {
                        //计算总公里数
                        double totalMileageNew = totalStep * strideFactor * bodyHeight / 100000;

                        SpannableString distanceSpannableString = new SpannableString(Utils.decimalTo2(totalMileageNew, 2) + " " + getResources().getString(R.string.string_miles));
                        distanceSpannableString.setSpan(new TextAppearanceSpan(this, R.style.approval_detail_info_style1), String.valueOf(Utils.decimalTo2(totalMileageNew, 2)).length(),
                                distanceSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textDistance.setText(distanceSpannableString);
                    } else {
                        //芯片类型不为5时多加0.05
                        SpannableString distanceSpannableString;
                        //计算总公里数
                        if (SharedPreferencesUtils.getChipType(getApplicationContext()) == 5) {
                            // The kilometre value is scaled by 0.62137. The 7.055 example becomes
                            // about 4.384.
                            double totalMileageNew = totalStep * strideFactor * bodyHeight / 100000 * 0.62137;
                            distanceSpannableString = new SpannableString(Utils.decimalTo2(totalMileageNew, 2) + " " + getResources().getString(R.string.string_miles1));
                            distanceSpannableString.setSpan(new TextAppearanceSpan(this, R.style.approval_detail_info_style1), String.valueOf(Utils.decimalTo2(totalMileageNew, 2)).length(),
                                    distanceSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            textDistance.setText(distanceSpannableString);

                        } else {
                            // The same conversion plus 0.05, so the 7.055 example gives about
                            // 4.434.
                            double totalMileageNew = totalStep * strideFactor * bodyHeight / 100000 * 0.62137 + 0.05;
                            distanceSpannableString = new SpannableString(Utils.decimalTo2(totalMileageNew, 2) + " " + getResources().getString(R.string.string_miles1));
                            distanceSpannableString.setSpan(new TextAppearanceSpan(this, R.style.approval_detail_info_style1), String.valueOf(Utils.decimalTo2(totalMileageNew, 2)).length(),
                                    distanceSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            textDistance.setText(distanceSpannableString);
                        }
                    }
                }
            }
        } else {
            // With no rows at all, every figure, including the slot count, shows a dash.
            textStepNumber.setText("--");
            textDistance.setText("--");
            textConsume.setText("--");
            tvStepResult.setText("--");
        }
    }


    /**
     * One handler covers back, the date picker, previous and next day, and the help screen.
     */
    @OnClick({R.id.image_female_lastmonth, R.id.image_female_nextmonth, R.id.iv_common_title_back, R.id.tv_time_year, R.id.iv_common_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_title_back:
                finish();
                break;

            case R.id.tv_time_year:
                showDateDialog();
                break;

            case R.id.image_female_lastmonth:
                // 86,400,000 ms is one day and still fits in an int. The old list is cleared
                // before the reference moves to the new query result.
                currDay = currDay - 1000 * 60 * 60 * 24;
                motionData.clear();
                motionData = getListData(currDay);
                getTargetStatus(currDay);
                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                // Local rows win. The server is only asked when the database has nothing for that
                // device and day.
                if (motionData.size() > 0) {
                    updateUi();
                } else {
                    getBackstageListData(currDay);
                }
                break;

            case R.id.image_female_nextmonth:
                // currDay is a day start, so from today the next day start is already later than
                // now and the step forward is refused.
                if (currDay + 1000 * 60 * 60 * 24 > System.currentTimeMillis()) {
                    ToastUtils.show(this, getString(R.string.female_future_date));
                    return;
                }

                currDay = currDay + 1000 * 60 * 60 * 24;
                motionData.clear();
                motionData = getListData(currDay);
                getTargetStatus(currDay);
                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                if (motionData.size() > 0) {
                    updateUi();
                } else {
                    getBackstageListData(currDay);
                }
                break;

            case R.id.iv_common_question:
                Intent intent = new Intent(this, HeartRateQuestionsActivity.class);
                // Passes 3 as "type" to the help screen.
                intent.putExtra("type", 3);
                startActivity(intent);
                break;

            default:
                break;

        }


    }

    private void initData() {
        // The chart allows horizontal dragging only, with no zooming by tap, pinch or axis scale.
        stepBarchart.setDoubleTapToZoomEnabled(false);
        stepBarchart.setDragXEnabled(true);
        stepBarchart.setDragYEnabled(false);
        stepBarchart.setScaleXEnabled(false);
        stepBarchart.setScaleYEnabled(false);
        stepBarchart.setScaleEnabled(false);

        stepBarchart.setNoDataText(getResources().getString(R.string.no_data));

        stepBarchart.animateY(2000, Easing.EasingOption.EaseInSine);

        stepBarchart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // x is a slot start in minutes, such as 870. The code depends on
                // formatMinuteToTime1 returning hour and minute separated by a colon, and splits
                // at the first colon.
                String minuteToTime1 = TimeFormatUtils.formatMinuteToTime1((int) e.getX());
                int hour = Integer.parseInt(minuteToTime1.substring(0, minuteToTime1.indexOf(":")));
                int minute = Integer.parseInt(minuteToTime1.substring(minuteToTime1.indexOf(":") + 1, minuteToTime1.length()));

                // The tapped slot's label uses the same rules as the current-time label in
                // initView, including the post-increment for the half-hour end.
                if (connectMode == 0) {
                    if (minute >= 30) {
                        textCurrentime.setText(hour++ + ":30" + "-" + hour + ":00");
                    } else {
                        textCurrentime.setText(hour + ":00" + "-" + hour + ":30");
                    }
                } else {
                    textCurrentime.setText(hour + ":00");
                }


                // The bar height is the slot's step count, truncated to an int for display.
                tvStepResult.setText(((int) e.getY()) + "");
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * 绘制图表
     **/
    private void showSportStepData(List<MotionDetailsEntity> stepDataList) {

        ArrayList<BarEntry> yValues = new ArrayList<BarEntry>();

        // The loop runs from 0 to number inclusive, so it creates number+1 bars. In half-hour mode
        // that is 49 bars at x = 0, 30, … 1440. Slots past the end of the list are drawn as zero.
        for (int i = 0; i <= number; i++) {
            if (i >= stepDataList.size()) {
                // Bars are placed by minute of day, not by index. This is why the tap handler and
                // the axis formatter treat x as minutes.
                yValues.add(new BarEntry(interval * i, 0));
            } else {
                MotionDetailsEntity motionDetailsEntity = stepDataList.get(i);
                yValues.add(new BarEntry(interval * i, motionDetailsEntity.getStep()));
            }
        }

        BarDataSet set = new BarDataSet(yValues, "Label");
        if (themeMode == 0) {
            set.setColor(getResources().getColor(R.color.color_DDEEFF));
        } else {
            set.setColor(getResources().getColor(R.color.color_0F2A46));
        }

        set.setDrawValues(false);
        set.setHighlightEnabled(true);
        set.setHighLightColor(getResources().getColor(R.color.color_3096FF));

        stepBarchart.getAxisRight().setEnabled(false);
        YAxis leftAxis = stepBarchart.getAxisLeft();

        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        // The left axis keeps five dashed grid lines, but the formatter below blanks its labels,
        // so no step values are printed.
        leftAxis.setStartAtZero(false);
        leftAxis.setTextColor(Color.parseColor("#333333"));
        leftAxis.enableGridDashedLine(10, 5, 0);

        leftAxis.setLabelCount(5);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "";
            }
        });

        XAxis xAxis = stepBarchart.getXAxis();
        //坐标轴字体颜色
        xAxis.setTextColor(getResources().getColor(R.color.text_color_999));
        //设置字体大小
        xAxis.setTextSize(10f);
        //不绘制坐标轴
        xAxis.setDrawAxisLine(false);
        //不绘制网格竖线
        xAxis.setDrawGridLines(false);
        //绘制坐标
        xAxis.setDrawLabels(true);
        //设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(true);

        // Forces exactly five evenly spaced x labels across the day.
        xAxis.setLabelCount(5, true);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Converts the minute value back to clock text with the same helper the tap
                // handler uses.
                return TimeFormatUtils.formatMinuteToTime1((int) value);
            }
        });

        Legend l = stepBarchart.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.NONE);
        l.setTextColor(Color.WHITE);

        Description descriptione = new Description();
        descriptione.setEnabled(false);

        stepBarchart.setDescription(descriptione);

        BarData barData = new BarData(set);
        // The width is in x units, so 15 minutes: half a slot in half-hour mode and a quarter in
        // hourly mode.
        barData.setBarWidth(15);
        stepBarchart.setData(barData);

        //设置图表数据
        stepBarchart.invalidate();
    }


    /**
     * 查询数据库获取计步数据
     **/
    private List<MotionDetailsEntity> getListData(long currantData) {
        // Both conditions must match. No ordering is requested, so the order the database returns
        // becomes the bar order.
        return MyApplication.instance.getDaoSession().getMotionDetailsEntityDao()
                .queryBuilder()
                .where(MotionDetailsEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(this.getApplicationContext())))
                .where(MotionDetailsEntityDao.Properties.TimeDay.eq(currantData))
                .list();
    }


    /**
     * 获取后台记步数据
     **/
    private void getBackstageListData(final long day) {
        // Clearing first means a failed or empty reply leaves the day showing dashes once updateUi
        // runs.
        motionData.clear();
        Request<String> request = NoHttp.createStringRequest("http://203.0.113.10/userSteps/getUserSteps", RequestMethod.POST);
        // The reply is always fetched from the network, never from the NoHttp cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        // The day start is formatted by parseTime3 and then parsed back with yyyy-MM-dd. If the
        // text does not match, the ParseException is logged and the model's date is left unset.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        UploadStepModel uploadStepModel = new UploadStepModel();
        uploadStepModel.setUserId(SharedPreferencesUtils.getUserID(MyApplication.instance));
        uploadStepModel.setMacAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
        String time = TimeFormatUtils.parseTime3(day);
        try {
            uploadStepModel.setDate(sf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // The saved user token goes in a "token" header, and the body is the model serialized as
        // JSON by fastjson.
        request.addHeader("token", SharedPreferencesUtils.getUserToken(MyApplication.instance));
        request.setDefineRequestBodyForJson(JSON.toJSONString(uploadStepModel));
        // 21 is the request's what code, passed back to both callbacks.
        NoHttpCallServer.getInstance().request(21, request, new SimpleResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                Log.i(TAG, "步数详情结果：" + response.get());
                // If the user has moved to another day while this request was in flight, the reply
                // is ignored so it cannot overwrite the newer day.
                if (day != currDay) {
                    return;
                }
                motionData.clear();
                ResponseModel responseModel = JSON.parseObject(response.get().toString(), ResponseModel.class);
                // A reply with no data redraws the cleared list, which shows dashes.
                if (responseModel.getData() == null) {
                    updateUi();
                    return;
                }
                // Only the string code "200" is parsed. Any other code falls through to updateUi
                // with an empty list.
                if ("200".equals(responseModel.getCode())) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseModel.getData().toString());
                        // The data is an object whose "stepsDetails" array holds items with
                        // "timeBucket" and "steps". Only step and time are set, so per-row mileage
                        // and calories stay at their defaults. A JSONException keeps the rows
                        // parsed before it.
                        JSONArray jsonArray = jsonObject.getJSONArray("stepsDetails");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            MotionDetailsEntity motionDetailsEntity = new MotionDetailsEntity();
                            motionDetailsEntity.setDetailstime(jsonObject2.getString("timeBucket"));
                            motionDetailsEntity.setStep(jsonObject2.getInt("steps"));
                            motionData.add(motionDetailsEntity);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                updateUi();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                Log.i(TAG, "获取步数失败");
                // On failure the current day is redrawn from the list that was cleared before the
                // request.
                if (day == currDay) {
                    updateUi();
                }
            }
        });
    }


    /**
     * 选择日期
     **/
    private void showDateDialog() {
        // Today's date is both the dialog's starting value and the latest date accepted.
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        Log.i(TAG, "传入弹出框时间：" + year + "-" + month + "-" + day);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year1, int month1, int dayOfMonth) {
                // The checks compare year, then month, then day, so any date after today shows a
                // toast and leaves the view unchanged. Months here are zero-based on both sides.
                if (year1 > year) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                } else if (year1 == year && month1 > month) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                } else if (year1 == year && month1 == month && dayOfMonth > day) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                } else {
                    tvTimeYear.setText(year1 + "-" + (month1 + 1) + "-" + dayOfMonth);
                    currDay = TimeFormatUtils.getAllTime3(tvTimeYear.getText().toString(), 0);
                    motionData.clear();

                    motionData = getListData(currDay);
                    getTargetStatus(currDay);
                    tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                    if (motionData.size() > 0) {
                        updateUi();
                    } else {
                        getBackstageListData(currDay);
                    }

                }

            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Rebuilds the target row from dateList. A status of "1" gets the met icon and anything else
     * the unmet one.
     */
    private void AddView(LinearLayout layout) {
        //先清空View
        layout.removeAllViews();
        for (int i = 0; i < dateList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_view_item_step, null);

            ImageView image_icon = (ImageView) view.findViewById(R.id.image_icon);
            TextView text_date = (TextView) view.findViewById(R.id.text_date);

            if (dateList.get(i).get("status").equals("1")) {
                image_icon.setImageResource(R.drawable.step_standard_icon);
            } else {
                image_icon.setImageResource(R.drawable.step_unstandard_icon);
            }

            // Every entry gets its view inflated and its icon set, but only the first seven are
            // added to the layout.
            if (i < 7) {
                String datetime = dateList.get(i).get("date");
                int monthtmp = TimeFormatUtils.getInterceptMonth(datetime);
                int dattmp = TimeFormatUtils.getInterceptDay(datetime);
                String time = monthtmp + "/" + dattmp;
                text_date.setText(time);


                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                // Weight 1 on each item splits the row width equally among the added days.
                params.weight = 1.0f;
                params.gravity = Gravity.CENTER;
                view.setLayoutParams(params);
                layout.addView(view);
            }
        }
        // Hides the loading dialog that getTargetStatus showed.
        hideLoadingDialog();
    }

    /**
     * 获取近期是否达标信息
     **/
    private void getTargetStatus(long day) {
        // The loading dialog opened here is hidden in both the success and the failure callbacks.
        showLoadingDialog();
        // A new list rather than a cleared one, so AddView reads only this request's entries.
        dateList = new ArrayList<>();
        Request<String> request = NoHttp.createStringRequest("http://203.0.113.10/userSteps/getWeekTargetStatus", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        UploadStepModel uploadStepModel = new UploadStepModel();
        uploadStepModel.setUserId(SharedPreferencesUtils.getUserID(MyApplication.instance));
        uploadStepModel.setMacAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
        String time = TimeFormatUtils.parseTime3(day);
        try {
            uploadStepModel.setDate(sf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        request.addHeader("token", SharedPreferencesUtils.getUserToken(MyApplication.instance));
        request.setDefineRequestBodyForJson(JSON.toJSONString(uploadStepModel));
        // 22 is this request's what code. Unlike the step request, the reply is not checked
        // against currDay, so whichever reply arrives last fills the row.
        NoHttpCallServer.getInstance().request(22, request, new SimpleResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                Log.i(TAG, "获取达标天数数据：" + response.get());
                hideLoadingDialog();
                ResponseModel responseModel = JSON.parseObject(response.get(), ResponseModel.class);
                // With no data the method returns before clearing the row, so the previous day's
                // icons stay visible.
                if (responseModel.getData() == null) {
                    return;
                }

                //先将内容清空
                liStepStandard.removeAllViews();
                if ("200".equals(responseModel.getCode())) {
                    try {
                        // Here the data is a plain array of objects with "date" and "status"
                        // strings. If a JSONException interrupts the loop, the row stays empty
                        // because AddView is not reached.
                        JSONArray jsonArray = new JSONArray(responseModel.getData().toString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("date", jsonObject.getString("date"));
                            map.put("status", jsonObject.getString("status"));
                            dateList.add(map);
                        }
                        AddView(liStepStandard);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                Log.i(TAG, "获取达标天数数据失败");
                hideLoadingDialog();
            }
        });
    }
}
