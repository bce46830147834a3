/*
 * Shows one day's heart-rate readings from a paired band as a minute-by-minute line chart, with
 * maximum, minimum and average, and lets the user start or stop a live measurement. The shown day
 * is held in currDay. Each move to another day first queries the local database by device address
 * and that day key, and only when that returns nothing does it post a request to the server; a
 * server answer is dropped if the user has since moved to another day. Both paths fill
 * heartRateEntityList and then call setchartData, which redraws the chart and the summary figures
 * from that list. Live readings arrive through a BLE callback registered in onCreate and again on
 * event type 8; each one stores the value and time in shared preferences, shows it, and asks the
 * band for a data sync.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.entity.HeartRateEntity;
import com.hw.hayward.events.MessageEvent;
import com.hw.hayward.greendao.HeartRateEntityDao;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.model.UploadHeartModel;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.widge.FontTextView;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleRealHeartRateCallback;
import com.view.agreementlibrary.callbackUtils.BleRealHeartRateCallbackUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound by ButterKnife in onCreate, so none of the annotated fields may be touched
 * before that call.
 */
public class HeartRateActivity extends BaseActivity {
    private static final String TAG = HeartRateActivity.class.getSimpleName();
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.iv_common_question)
    ImageView ivCommonQuestion;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.btn_set)
    RelativeLayout btn_set;
    @BindView(R.id.image_female_lastmonth)
    ImageView imageFemaleLastmonth;
    @BindView(R.id.tv_time_year)
    TextView tvTimeYear;
    @BindView(R.id.image_female_nextmonth)
    ImageView imageFemaleNextmonth;
    @BindView(R.id.text_average_heart_rate)
    TextView textAverageHeartRate;
    @BindView(R.id.text_minimum_heart_rate)
    TextView textMinimumHeartRate;
    @BindView(R.id.text_maximum_heart_rate)
    TextView textMaximumHeartRate;
    @BindView(R.id.tv_heart)
    TextView tv_heart;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.text_currentime)
    TextView textCurrentime;
    @BindView(R.id.text_msg)
    TextView textMsg;
    @BindView(R.id.tv_heart_result)
    FontTextView tvHeartResult;
    @BindView(R.id.re_heartrate)
    RelativeLayout reHeartrate;

    @BindView(R.id.tv_heart_value)
    TextView tv_heart_value;

    /**
     * Readings for the day in currDay, each with a minute of the day as x and a heart value;
     * setchartData reads only this list. Day navigation replaces the reference with the database
     * result, while the server path clears and refills it in place.
     */
    public List<HeartRateEntity> heartRateEntityList = new ArrayList<>();
    /**
     * True after the button has asked the band to start measuring; the next press sends the stop
     * command and flips it back.
     */
    boolean isHeart = false;
    /**
     * Key of the shown day. The database query matches it by equality, so it must be exactly the
     * value stored in each row's Time, and a pending server reply compares its captured date with
     * it.
     */
    private long currDay = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_rate);
        // Binding must come before initView and initData, because both touch the bound views.
        ButterKnife.bind(this);

        initView();
        initData();

        // Each live reading is saved with the current time so showHeartRateData can display it;
        // getData(2) then sends the band a sync request stamped with the current date and time.
        BleRealHeartRateCallbackUtils.getHeartRateCallBack(new BleRealHeartRateCallback() {
            @Override
            public void bleHeartRateCallback(int heartRate) {

                SharedPreferencesUtils.setHeartRateTestTime(MyApplication.instance, System.currentTimeMillis());
                SharedPreferencesUtils.setHeartRate(MyApplication.instance, heartRate);

                showHeartRateData();

                getData(2);
            }
        });
    }

    /**
     * Sets the title, unit text, date label and current time, then draws today's data from the
     * local database.
     */
    private void initView() {
        tvCommonTitle.setText(getResources().getString(R.string.heart_rate));
        textMsg.setText(getString(R.string.bout) + "/" + getString(R.string.minute));
        tv_heart.setText(getString(R.string.heart_rate_start));
        currDay = TimeFormatUtils.timeForDay(System.currentTimeMillis());
        tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));

        int houer = TimeFormatUtils.getCurrentHour();
        int minute = TimeFormatUtils.getCurrentMinute();
        // Pads minutes below 10 so that 9:05 does not show as 9:5; hours get no padding.
        if (minute < 10) {
            textCurrentime.setText(houer + ":0" + minute);
        } else {
            textCurrentime.setText(houer + ":" + minute);
        }
        // Only the local database is read here; unlike day navigation, an empty result does not
        // fall back to the server.
        heartRateEntityList = getListData(currDay);
        setchartData(lineChart);
    }

    private void initData() {
        // Horizontal dragging is the only gesture left on; zoom and scaling are turned off.
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDragXEnabled(true);
        lineChart.setDragYEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setNoDataText(getResources().getString(R.string.no_data));
        lineChart.animateY(500, Easing.EasingOption.EaseInElastic);

        // Tapping a point shows its x, a minute of the day, as a clock time (630 stands for 10:30)
        // and its y as the heart value.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                textCurrentime.setText(TimeFormatUtils.formatMinuteToTime1((int) e.getX()));
                tvHeartResult.setText(((int) e.getY()) + "");
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Rebuilds the chart data, axis styling and the three summary texts from heartRateEntityList,
     * so callers must fill that list for currDay before calling.
     */
    private void setchartData(LineChart lineChart) {
        int maximum = 0;
        int avarage = 0;
        int minimum = 0;
        List<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < heartRateEntityList.size(); i++) {
            Entry entry = new Entry();
            entry.setX(heartRateEntityList.get(i).getMinute());
            entry.setY(heartRateEntityList.get(i).getHeartvalue());
            yVals1.add(entry);

            // Shows the reading that lies exactly on the current hour; at 14:35, for example, that
            // is the entry with minute 840. If none matches, the earlier text stays.
            if (TimeFormatUtils.getCurrentHour() * 60 == heartRateEntityList.get(i).getMinute()) {
                tvHeartResult.setText(heartRateEntityList.get(i).getHeartvalue() + "");
            }
        }

        // 在24:00处补一个点，使x轴覆盖全天
        Entry entry1 = new Entry();
        // This point is added only to the chart entries, not to heartRateEntityList, so the
        // statistics below never count its value of 0.
        entry1.setX(1440);
        entry1.setY(0);
        yVals1.add(entry1);

        // The label is not shown, because the legend is disabled below.
        LineDataSet set1 = new LineDataSet(yVals1, "Label");

        set1.setColor(Color.parseColor("#AABCC6"));    //Y轴坐标点之间连线的颜色。
        set1.setDrawValues(false);

        set1.setDrawCircleHole(false); //是否绘制圆点中间的空洞
        set1.setCircleColor(Color.parseColor("#AABCC6"));//小圆圈的颜色
        set1.setCircleSize(1);//圆的大小。
        set1.setLineWidth(0.1f);
        set1.setDrawFilled(true);
        set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.line_gradient_bg_shape));
        set1.setDrawCircles(false);//是否显示每个数据点的小圆圈
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setHighlightEnabled(true);    //设置是否启用点击高亮线
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawVerticalHighlightIndicator(true);
        set1.setHighLightColor(getResources().getColor(R.color.common_background));
        set1.setHighlightLineWidth(1);
        YAxis rightAxis = lineChart.getAxisRight();
        //设置图表右边的y轴禁用
        rightAxis.setEnabled(false);
        //获取左边的y轴线
        YAxis leftAxis = lineChart.getAxisLeft();
        //设置不显示坐标轴线
        leftAxis.setDrawAxisLine(false);

        leftAxis.setStartAtZero(false);
        //设置允许左边y轴显示
        leftAxis.setEnabled(true);
        leftAxis.setTextColor(Color.parseColor("#333333"));
        // The fixed 0 to 200 range keeps the vertical scale the same from day to day, whatever the
        // data.
        leftAxis.setAxisMaximum(200);  //设置y轴的最大值
        leftAxis.setAxisMinimum(0);  //设置y轴的最小值
        leftAxis.setLabelCount(5, false); //设置应该有多少坐标刻度 但这只是个预估值。  第2个参数指定绘制的刻度是一个大概数目。 当为了整齐，重复使用来自y轴的值时，可能导致轴可以要么数字的确切 计数指定的数字，或者强制为实际最大值中的小 数字。
        leftAxis.enableGridDashedLine(10f, 5f, 0f); //设置y轴上刻度横线
        leftAxis.setTextColor(getResources().getColor(R.color.text_color_999));

        //获取x轴线
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.text_color_999));
        xAxis.setTextSize(8f);
        //是否绘制轴线
        xAxis.setDrawAxisLine(false);
        //设置是否绘制网格线
        xAxis.setDrawGridLines(false);
        //设置是否显示x轴标签
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // A granularity of 1 keeps axis values on whole minutes.
        xAxis.setGranularity(1f);
        //设置在第一个位置和最后一个位置避免切掉数据
        xAxis.setAvoidFirstLastClipping(true);
        // Forcing exactly five labels spreads them evenly over the axis; when the data starts at
        // minute 0 and ends with the 24:00 point, they fall at 0, 360, 720, 1080 and 1440, one
        // every six hours.
        xAxis.setLabelCount(5, true);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // Axis values are minutes of the day, truncated to int before formatting.
                return TimeFormatUtils.formatMinuteToTime1((int) value);
            }
        });

        Legend mLegend = lineChart.getLegend();
        mLegend.setEnabled(false);
        mLegend.setForm(Legend.LegendForm.NONE);//隐藏左下角固定Label
        mLegend.setTextColor(Color.WHITE);

        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

        LineData data1 = new LineData(set1);
        lineChart.setData(data1);
        if (heartRateEntityList.size() > 0) {

            int maximum1 = 0;
            int minimum1 = 0;
            int num1 = 0;
            for (int i = 0; i < heartRateEntityList.size(); i++) {
                // Readings of 10 or less are left out of all three figures, and the first kept
                // reading seeds the minimum at 200 so any real value replaces it. For example,
                // values 0, 72, 80 and 95 skip the 0 and give maximum 95, minimum 72, a sum of 247
                // over 3 readings and an integer average of 82.
                if (heartRateEntityList.get(i).getHeartvalue() > 10) {
                    if (num1 == 0) {
                        minimum1 = 200;
                    }

                    if (maximum1 < heartRateEntityList.get(i).getHeartvalue()) {
                        maximum1 = heartRateEntityList.get(i).getHeartvalue();
                    }

                    if (minimum1 > heartRateEntityList.get(i).getHeartvalue()) {
                        minimum1 = heartRateEntityList.get(i).getHeartvalue();
                    }
                    avarage += heartRateEntityList.get(i).getHeartvalue();
                    num1++;
                }
            }
            Log.i("dev", "sum===>>>" + avarage + "num===>>>" + num1);
            // If every reading was 10 or less, nothing was counted; the figures then show dashes
            // while the chart still draws the points.
            if (avarage > 0 && num1 > 0) {
                avarage = avarage / num1;
                maximum = maximum1;
                minimum = minimum1;
                textMaximumHeartRate.setText(maximum + "");//最高心率
                textMinimumHeartRate.setText(minimum + "");//最低心率
                textAverageHeartRate.setText(avarage + "");//平均心率
            } else {
                textMaximumHeartRate.setText("--");//最高心率
                textMinimumHeartRate.setText("--");//最低心率
                textAverageHeartRate.setText("--");//平均心率
            }

        } else {
            // With an empty list the figures and the current-hour value are blanked, and the data
            // set, including the 24:00 point, is replaced by an empty LineData.
            textMaximumHeartRate.setText("--");//最高心率
            textMinimumHeartRate.setText("--");//最低心率
            textAverageHeartRate.setText("--");//平均心率
            tvHeartResult.setText("--");
            lineChart.setData(new LineData());
            lineChart.setNoDataText(getResources().getString(R.string.no_data));
        }

        // Redraws so the new data and axis settings take effect.
        lineChart.invalidate();
    }

    /**
     * One handler serves all the bound clickable views and dispatches on the view id.
     */
    @OnClick({R.id.iv_common_title_back, R.id.btn_set, R.id.image_female_lastmonth, R.id.image_female_nextmonth, R.id.iv_common_question, R.id.re_heartrate, R.id.tv_time_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_title_back:
                // After finishing, posts event type 9 to EventBus for other subscribers.
                finish();
                EventBus.getDefault().post(new MessageEvent(9));
                break;
            case R.id.image_female_lastmonth:
                // Steps back one day of 86,400,000 ms with no lower limit; the local database is
                // tried first, and the server only when it has nothing for that day.
                currDay = currDay - 86400000L;
                heartRateEntityList.clear();
                heartRateEntityList = getListData(currDay);
                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                if (heartRateEntityList.size() > 0) {
                    setchartData(lineChart);
                } else {
                    getBackstageListData(currDay);
                }
                break;
            case R.id.image_female_nextmonth:
                // Refuses to move past today: when currDay is today's key, adding a day lands
                // after the current time, so a toast is shown and nothing changes.
                if (currDay + 86400000L > System.currentTimeMillis()) {
                    ToastUtils.show(this, getString(R.string.female_future_date));
                    return;
                }
                currDay = currDay + 86400000L;
                heartRateEntityList.clear();
                heartRateEntityList = getListData(currDay);
                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                if (heartRateEntityList.size() > 0) {
                    setchartData(lineChart);
                } else {
                    getBackstageListData(currDay);
                }
                break;
            case R.id.tv_time_year:
                showDateDialog();
                break;

            // Toggles live measurement, sending startHeart(1) to start and startHeart(0) to stop
            // and switching the button text to match; only a start also requests a sync through
            // getData(2).
            case R.id.btn_set:
                if (isHeart) {
                    isHeart = false;
                    KFBleObtainData.getInstance().startHeart(0);
                    tv_heart.setText(getString(R.string.heart_rate_start));
                } else {
                    isHeart = true;
                    KFBleObtainData.getInstance().startHeart(1);
                    tv_heart.setText(getString(R.string.heart_rate_end));
                    getData(2);
                }
                break;
            case R.id.re_heartrate:
                // Opens the question screen with 2 as its type extra.
                Intent intent = new Intent(this, HeartRateQuestionsActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
        }

    }

    //日期选择
    private void showDateDialog() {
        //实例化当前时间
        final Calendar ca = Calendar.getInstance();
        // Calendar months are 0-based, so month and month1 are compared as they are, and 1 is
        // added only when building the date text; a picked March 2, for example, becomes year-3-2.
        int year = ca.get(Calendar.YEAR);
        final int month = ca.get(Calendar.MONTH);
        final int day = ca.get(Calendar.DAY_OF_MONTH);

        Log.i(TAG, "传入弹出框时间：" + year + "-" + month + "-" + day);
        DatePickerDialog dialog = new DatePickerDialog(
                this,
                0,
                new DatePickerDialog.OnDateSetListener() {
                    // Rejects any date after today by comparing year, then month, then day; each
                    // accepted branch runs the same loading steps.
                    @Override
                    public void onDateSet(DatePicker view, int year1, int month1, int dayOfMonth) {
                        // 选中的日期不能晚于今天
                        if (year1 > year) {
                            ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                        } else if (year1 == year) {
                            if (month1 > month) {
                                ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                            } else if (month1 == month) {
                                if (dayOfMonth > day) {
                                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                                } else {
                                    // The picked date is written as text and parsed back to a day
                                    // key with getAllTime3; the label is then reformatted with
                                    // parseTime3 so it matches the format used by the arrow
                                    // buttons.
                                    tvTimeYear.setText(year1 + "-" + (month1 + 1) + "-" + dayOfMonth);
                                    currDay = TimeFormatUtils.getAllTime3(tvTimeYear.getText().toString(), 0);
                                    heartRateEntityList.clear();
                                    heartRateEntityList = getListData(currDay);
                                    tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                                    // Same fallback as the arrow buttons: the server is asked only
                                    // when the local database has no rows.
                                    if (heartRateEntityList.size() > 0) {
                                        setchartData(lineChart);
                                    } else {
                                        getBackstageListData(currDay);
                                    }
                                }
                            } else {
                                tvTimeYear.setText(year1 + "-" + (month1 + 1) + "-" + dayOfMonth);
                                currDay = TimeFormatUtils.getAllTime3(tvTimeYear.getText().toString(), 0);
                                heartRateEntityList.clear();
                                heartRateEntityList = getListData(currDay);
                                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                                if (heartRateEntityList.size() > 0) {
                                    setchartData(lineChart);
                                } else {
                                    getBackstageListData(currDay);
                                }
                            }
                        } else {
                            tvTimeYear.setText(year1 + "-" + (month1 + 1) + "-" + dayOfMonth);
                            currDay = TimeFormatUtils.getAllTime3(tvTimeYear.getText().toString(), 0);
                            heartRateEntityList.clear();
                            heartRateEntityList = getListData(currDay);
                            tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                            if (heartRateEntityList.size() > 0) {
                                setchartData(lineChart);
                            } else {
                                getBackstageListData(currDay);
                            }
                        }

                    }
                },
                // 设置初始日期
                year, month, day);
        dialog.show();
    }

    /**
     * @param myDate
     * @Description 查询数据库中数据
     */
    private List<HeartRateEntity> getListData(long myDate) {
        // Rows must match both the saved device address and the exact day key, so readings from
        // other devices or with other Time values are not returned.
        return MyApplication
                .instance.getDaoSession().getHeartRateEntityDao()
                .queryBuilder()
                .where(HeartRateEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(getApplicationContext())))
                .where((HeartRateEntityDao.Properties.Time.eq(myDate)))
                .list();
    }


    /**
     * @param date
     * @Description 从服务器获取心率数据
     */
    private void getBackstageListData(long date) {
        // The list is emptied before the request, so it holds nothing for the old day while the
        // request is in flight.
        heartRateEntityList.clear();
        final Request<String> request = NoHttp.createStringRequest("http://203.0.113.10/userHeart/getUserHeart", RequestMethod.POST);
        // Always goes to the network rather than using a cached answer.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        UploadHeartModel uploadHeartModel = new UploadHeartModel();
        uploadHeartModel.setUserId(SharedPreferencesUtils.getUserID(MyApplication.instance));
        uploadHeartModel.setMacAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
        // The day key is sent as its decimal string in the fastjson-built body, together with the
        // saved user id and device address; the saved token goes in a header.
        uploadHeartModel.setDate(date + "");
        request.addHeader("token", SharedPreferencesUtils.getUserToken(MyApplication.instance));
        String data = JSON.toJSONString(uploadHeartModel);
        Log.i(TAG, "心率上传数据：" + data);
        request.setDefineRequestBodyForJson(data);
        // 26 is the what code handed back to the listener.
        NoHttpCallServer.getInstance().request(26, request, new SimpleResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                // Replies for a day the user has already left are dropped, so a slow answer cannot
                // overwrite a newer day's chart.
                if (date != currDay) {
                    return;
                }
                heartRateEntityList.clear();
                Log.i(TAG, "心率详情结果：" + response.get());
                ResponseModel responseModel = JSON.parseObject(response.get(), ResponseModel.class);
                // A reply without data redraws with the emptied list, which shows dashes.
                if (responseModel.getData() == null) {
                    setchartData(lineChart);
                    return;
                }
                if ("200".equals(responseModel.getCode())) {
                    try {
                        // The data object is read as holding a list array whose items carry minute
                        // and heartValue, and each item becomes an entity in the list. A parse
                        // error stops the filling at that point, but the chart is still drawn with
                        // whatever was read.
                        JSONObject jsonObject = new JSONObject(responseModel.getData().toString());
                        JSONArray jsonarr = jsonObject.getJSONArray("list");

                        for (int i = 0; i < jsonarr.length(); i++) {
                            JSONObject jsonObject3 = jsonarr.getJSONObject(i);
                            HeartRateEntity heartRateEntity = new HeartRateEntity();
                            heartRateEntity.setMinute(jsonObject3.getInt("minute"));
                            heartRateEntity.setHeartvalue(jsonObject3.getInt("heartValue"));
                            heartRateEntityList.add(heartRateEntity);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    setchartData(lineChart);


                } else {
                    // Any code other than 200 draws the emptied list.
                    setchartData(lineChart);
                }

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                Log.i(TAG, "获取心率失败");
                // On failure the chart is redrawn with the emptied list, but only if the day is
                // still the current one.
                if (date == currDay) {
                    setchartData(lineChart);
                }
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvent event) {
        // Event type 8 registers a fresh BLE heart-rate callback that handles readings the same
        // way as the one in onCreate.
        if (event.getType() == 8) {
            Log.e("dev", "getType() 8===home1");
            BleRealHeartRateCallbackUtils.getHeartRateCallBack(new BleRealHeartRateCallback() {
                @Override
                public void bleHeartRateCallback(int heartRate) {

                    SharedPreferencesUtils.setHeartRateTestTime(MyApplication.instance, System.currentTimeMillis());
                    SharedPreferencesUtils.setHeartRate(MyApplication.instance, heartRate);

                    showHeartRateData();

                    getData(2);
                }
            });
        }
    }

    /**
     * Sends the band a data-sync command stamped with the current date and time; the year is sent
     * as an offset from 2000, so 2024 goes as 24.
     */
    private void getData(int type) {
        int year = TimeFormatUtils.getCurrentYear();
        int month = TimeFormatUtils.getCurrentMonth();
        int day = TimeFormatUtils.getCurrentDay();
        int houer = TimeFormatUtils.getCurrentHour();

        // For type 1 before 21:00 the day moves to the previous day; every call in this class
        // passes 2, so this branch is not taken from here.
        if (houer < 21 && type == 1) {
            if (day == 1) {
                month = month - 1;
            }
            day = TimeFormatUtils.getCurrentDaybefore();
        }

        Log.i("dev", "同步数据时日期===>>>" + type + "day===>>>" + TimeFormatUtils.getCurrentDaybefore1());
        int minute = TimeFormatUtils.getCurrentMinute();
        int secend = TimeFormatUtils.getCurrentSecond();
        Log.i("dev", "同步数据指令===>>>" + type + "day===>>>" + day);
        KFBleObtainData.getInstance().getMotionData(type, year - 2000, month, day, houer, minute, secend);
    }


    private void showHeartRateData() {
        // Nothing is shown until a measurement time has been saved, and 0 means none has been; the
        // stored value is then shown with a leading space.
        long lastTestHeartRateTime = SharedPreferencesUtils.getHeartRateTestTime(MyApplication.instance);
        if (lastTestHeartRateTime == 0) {
            return;
        } else {
            TimeFormatUtils.parseTime2(lastTestHeartRateTime, TimeFormatUtils.get24HourMode(MyApplication.instance));

            int heart_rate = SharedPreferencesUtils.getHeartRate(MyApplication.instance);
            tv_heart_value.setText(" " + heart_rate);
        }
    }


}
