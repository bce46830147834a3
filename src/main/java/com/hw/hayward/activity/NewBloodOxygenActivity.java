/*
 * Shows one day of blood-oxygen readings from the paired device as a 24-hour bar chart, and lets
 * the user move between days and start or stop a measurement. The shown day is held in currDay.
 * Each change of day reloads bloodOxygenEntityList from the local greenDAO database. When that
 * returns nothing, it asks the server for the same day. The list then goes to showOxygenChart,
 * which draws the bars and fills the highest, lowest and current-reading labels. Views must be
 * bound before initView runs, because initView already writes to them and draws the first chart.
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
import com.hw.hayward.entity.BloodOxygenEntity;
import com.hw.hayward.greendao.BloodOxygenEntityDao;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.model.UploadOxygenModel;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.widge.FontTextView;
import com.view.agreementlibrary.KFBleObtainData;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewBloodOxygenActivity extends BaseActivity {

    private static final String TAG = "NewBloodOxygenActivity";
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
    @BindView(R.id.text_currentime)
    TextView textCurrentime;
    @BindView(R.id.tv_oxygen_result)
    FontTextView tvOxygenResult;
    @BindView(R.id.oxygen_barchart)
    BarChart oxygenBarchart;
    @BindView(R.id.text_highestsaturation)
    TextView textHighestsaturation;
    @BindView(R.id.text_minimumsaturation)
    TextView textMinimumsaturation;
    @BindView(R.id.btn_set)
    RelativeLayout btn_set;
    /**
     * Day key for the shown day. It is matched against the Time column of stored readings and sent
     * to the server as the date. It moves in steps of 86400000 ms, which is 24 × 60 × 60 × 1000,
     * or one day.
     */
    private long currDay = 0;

    @BindView(R.id.tv_bo)
    TextView tv_bo;

    /**
     * Records whether a measurement was last started through btn_set. It starts false, so the
     * first tap sends startBo(1) and the next tap sends startBo(0).
     */
    boolean isBo;
    /**
     * Readings of the shown day, refilled by local loads and by the server callback and read by
     * showOxygenChart. Each entity's minute is its x position in the day (0 to 1440) and its
     * oxygen value is the bar height.
     */
    private List<BloodOxygenEntity> bloodOxygenEntityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_blood_oxygen);
        // Must run before initView, which uses the bound fields; without it they stay null.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        tvCommonTitle.setText(getResources().getString(R.string.blood_oxygen));
        ivCommonQuestion.setImageResource(R.drawable.question_icon);

        tv_bo.setText(  getString(R.string.blood_oxygen)+getString(R.string.start));



        int currentHour = TimeFormatUtils.getCurrentHour();
        int currentMinute = TimeFormatUtils.getCurrentMinute();
        // Pads single-digit minutes only, so 9 h 5 min shows as "9:05"; the hour is never padded.
        if (currentMinute < 10) {
            textCurrentime.setText(currentHour + ":0" + currentMinute);
        } else {
            textCurrentime.setText(currentHour + ":" + currentMinute);
        }
        currDay = TimeFormatUtils.timeForDay(System.currentTimeMillis());
        tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));

        // Startup reads the local database only; the server fallback is used only when the user
        // changes the day.
        bloodOxygenEntityList = getListData(currDay);
        showOxygenChart(bloodOxygenEntityList);
    }

    private void initData() {
        // Only horizontal dragging stays on. Zooming and vertical dragging are turned off, so the
        // 0–100 Y range set in showOxygenChart stays fixed.
        oxygenBarchart.setDoubleTapToZoomEnabled(false);
        oxygenBarchart.setDragXEnabled(true);
        oxygenBarchart.setDragYEnabled(false);
        oxygenBarchart.setScaleXEnabled(false);
        oxygenBarchart.setScaleYEnabled(false);
        oxygenBarchart.setScaleEnabled(false);
        oxygenBarchart.setNoDataText(getResources().getString(R.string.no_data));
        oxygenBarchart.animateY(1000, Easing.EasingOption.EaseInSine);
        oxygenBarchart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // A tapped bar's x is its minute of the day and its y is the reading. Tapping the
                // bar at x 510 puts minute 510, formatted as a time, in the time label and the
                // bar's value in the result label.
                textCurrentime.setText(TimeFormatUtils.formatMinuteToTime1((int) e.getX()));
                tvOxygenResult.setText((int) e.getY() + "");
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    @OnClick({R.id.btn_set,R.id.iv_common_title_back, R.id.tv_time_year, R.id.image_female_lastmonth, R.id.image_female_nextmonth, R.id.iv_common_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_set:
                // Toggles the measurement. isBo and the tv_bo text flip together, and startBo gets
                // 1 when turning on and 0 when turning off.
                if (isBo) {
                    isBo =false;
                    KFBleObtainData.getInstance().startBo(0);
                    tv_bo.setText(  getString(R.string.blood_oxygen)+getString(R.string.start));
                } else {
                    isBo =true;
                    KFBleObtainData.getInstance().startBo(1);
                    tv_bo.setText(  getString(R.string.blood_oxygen)+getString(R.string.end));

                }

                break;
            case R.id.iv_common_title_back:
                finish();
                break;
            case R.id.image_female_lastmonth:
                // Steps back one day. If the database has no readings for it, getBackstageListData
                // fetches them and draws the chart when the reply arrives.
                currDay = currDay - 86400000;
                bloodOxygenEntityList.clear();
                bloodOxygenEntityList = getListData(currDay);
                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                if (bloodOxygenEntityList.size() > 0) {
                    showOxygenChart(bloodOxygenEntityList);
                } else {
                    getBackstageListData(currDay);
                }

                break;
            case R.id.image_female_nextmonth:
                // Refuses a step whose new day key would lie after the current time, so the user
                // cannot page into the future.
                if (currDay + 86400000 > System.currentTimeMillis()) {
                    ToastUtils.show(this, getString(R.string.female_future_date));
                    return;
                }
                currDay = currDay + 86400000;
                bloodOxygenEntityList.clear();
                bloodOxygenEntityList = getListData(currDay);
                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                if (bloodOxygenEntityList.size() > 0) {
                    showOxygenChart(bloodOxygenEntityList);
                } else {
                    getBackstageListData(currDay);
                }
                break;
            case R.id.tv_time_year:
                showDateDialog();
                break;
            case R.id.iv_common_question:
                Intent intent = new Intent(this, HeartRateQuestionsActivity.class);
                intent.putExtra("type", 6);
                startActivity(intent);
                break;
        }
    }

    /**
     * 显示图表
     */
    private void showOxygenChart(List<BloodOxygenEntity> oxygenList) {
        // Builds one bar per reading at x = minute of day. The result label is set only when a
        // reading sits exactly on the start of the current hour: at 14:35 only minute 840 matches.
        // Otherwise the label keeps its previous text.
        ArrayList<BarEntry> val1 = new ArrayList<BarEntry>();
        for (int j = 0; j < oxygenList.size(); j++) {
            val1.add(new BarEntry(oxygenList.get(j).getMinute(), oxygenList.get(j).getOxygenvalue()));

            if (TimeFormatUtils.getCurrentHour() * 60 == oxygenList.get(j).getMinute()) {
                tvOxygenResult.setText(oxygenList.get(j).getOxygenvalue() + "");
            }
        }
        //添加一个空数据为了显示24小时的范围
       val1.add(new BarEntry(1440F, 0));

        BarDataSet set1;
        set1 = new BarDataSet(val1, "Label");
        // Theme mode 0 gets one bar colour, and any other mode gets the other.
        int themeMode = SharedPreferencesUtils.getThemeMode(getApplicationContext());
        if (themeMode == 0) {
            set1.setColor(getResources().getColor(R.color.color_82F4D5));

        } else {
            set1.setColor(getResources().getColor(R.color.color_004734));
        }


        set1.setDrawValues(false);
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(getResources().getColor(R.color.common_background));

        //去掉右边Y轴的数据
        oxygenBarchart.getAxisRight().setEnabled(false);
        //左边Y轴的数据
        YAxis leftAxis = oxygenBarchart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        // Pins the Y axis to 0–100, so readings always sit on a percentage scale. The label count
        // of 5 is a hint, not forced.
        leftAxis.setStartAtZero(false);
        leftAxis.setAxisMaximum(100);
        leftAxis.setAxisMinimum(0);
        leftAxis.setTextColor(Color.parseColor("#333333"));
        leftAxis.enableGridDashedLine(10f, 5f, 0f);
        leftAxis.setLabelCount(5, false);

        leftAxis.setTextColor(getResources().getColor(R.color.text_color_999));
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return (int) value + "%";
            }
        });

        //设置X轴的刻度数据
        final XAxis xAxis = oxygenBarchart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.text_color_999));
        xAxis.setTextSize(10f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(true);
        // Forces exactly 5 labels across the X range, which the 1440 sentinel bar stretches to a
        // full day.
        xAxis.setLabelCount(5, true);


        //设置X 转换成具体的时间
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // X values are minutes of the day, turned into clock time by TimeFormatUtils.
                return TimeFormatUtils.formatMinuteToTime1((int) value);
            }
        });

        Legend legend = oxygenBarchart.getLegend();
        legend.setEnabled(false);     //是否在框内显示小标签 false
        legend.setForm(Legend.LegendForm.NONE);//图标
        legend.setTextColor(Color.WHITE);//设置图例标签文本的颜色。
        Description description = new Description();
        description.setEnabled(false);
        oxygenBarchart.setDescription(description);


        BarData data = new BarData(set1);
        // Bar width is in X units, which are minutes here, so each bar spans 15 minutes of the day
        // axis.
        data.setBarWidth(15f);
        oxygenBarchart.setData(data);

        oxygenBarchart.invalidate();

        // Highest and lowest skip zero readings. Starting from 0 and 100, readings {0, 95, 98}
        // give 98 and 95. A list holding only zeros leaves the labels at 0 and 100.
        if (oxygenList.size() > 0) {
            int MaximumSaturation = 0;//最大血氧饱和度
            int MinimumSaturation = 100;//最小血氧饱和度
            for (int i = 0; i < oxygenList.size(); i++) {
                if (oxygenList.get(i).getOxygenvalue() > 0) {
                    if (MaximumSaturation < oxygenList.get(i).getOxygenvalue()) {
                        MaximumSaturation = oxygenList.get(i).getOxygenvalue();
                    }
                    if (MinimumSaturation > oxygenList.get(i).getOxygenvalue()) {
                        MinimumSaturation = oxygenList.get(i).getOxygenvalue();
                    }
                }
            }

            textHighestsaturation.setText(MaximumSaturation + "");
            textMinimumsaturation.setText(MinimumSaturation + "");

        } else {
            textHighestsaturation.setText("--");
            textMinimumsaturation.setText("--");
            tvOxygenResult.setText("--");


            // With no readings, the data set built above, which holds only the 1440 sentinel, is
            // replaced by empty data, so the sentinel bar is dropped.
            oxygenBarchart.setData(new BarData());
            oxygenBarchart.setNoDataText(getResources().getString(R.string.no_data));

        }
    }

    /**
     * 显示日期的弹出框
     */
    private void showDateDialog() {
        // The dialog opens on today's date, and today's year, month and day are kept to reject
        // later picks.
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        Log.i(TAG, "传入弹出框时间：" + year + "-" + month + "-" + day);
        DatePickerDialog previousDateDlg = new DatePickerDialog(this, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int selectedYear, int selectedMonth, int dayOfMonth) {
                // Compares year, then month, then day, so any date after today is refused with a
                // toast. Calendar months are 0-based, so the raw month is compared here but shown
                // +1 below.
                if (selectedYear > year) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                } else if (selectedYear == year && selectedMonth > month) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                } else if (selectedYear == year && selectedMonth == month && dayOfMonth > day) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                } else {
                    // The picked date is written as text and parsed back into a day key by
                    // getAllTime3. The label is then rewritten in the usual parseTime3 format. For
                    // example, selectedMonth 2 and day 5 first give text ending in "-3-5".
                    tvTimeYear.setText(selectedYear + "-" + (selectedMonth + 1) + "-" + dayOfMonth);
                    currDay = TimeFormatUtils.getAllTime3(tvTimeYear.getText().toString(), 0);
                    bloodOxygenEntityList.clear();
                    bloodOxygenEntityList = getListData(currDay);
                    tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                    if (bloodOxygenEntityList.size() > 0) {
                        showOxygenChart(bloodOxygenEntityList);
                    } else {
                        getBackstageListData(currDay);
                    }

                }
            }
        }, year, month, day);
        previousDateDlg.show();
    }


    private List<BloodOxygenEntity> getListData(long currDay) {
        // Returns a new list of readings whose address equals the paired device address from
        // preferences and whose Time equals the given day key; both conditions must hold. An empty
        // list means nothing is stored for that day.
        return MyApplication.instance
                .getDaoSession()
                .getBloodOxygenEntityDao()
                .queryBuilder()
                .where(BloodOxygenEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(getApplicationContext())))
                .where(BloodOxygenEntityDao.Properties.Time.eq(currDay)).list();
    }

    /**
     * 获取数据
     */
    private void getBackstageListData(long currDay) {
        // Clears the shown list at once, so a failure or an empty reply draws no readings from the
        // previous day.
        bloodOxygenEntityList.clear();
        Request<String> request = NoHttp.createStringRequest("http://203.0.113.10/bloodOxygen/getBloodOxygen", RequestMethod.POST);
        // Always goes to the network, never to NoHttp's cache, so each request reflects the
        // server's current data.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        UploadOxygenModel uploadModel = new UploadOxygenModel();
        uploadModel.setUserId(SharedPreferencesUtils.getUserID(MyApplication.instance));
        uploadModel.setMacAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
        // Sends the day key as a decimal string together with the user id and device address. The
        // token header comes from preferences.
        uploadModel.setDate(currDay + "");
        request.addHeader("token", SharedPreferencesUtils.getUserToken(MyApplication.instance));
        String uploadJson = JSON.toJSONString(uploadModel);
        Log.i(TAG, "血氧上传数据：" + uploadJson);
        request.setDefineRequestBodyForJson(uploadJson);
        // 30 is the request's what code, passed back to the listener.
        NoHttpCallServer.getInstance().request(30, request, new SimpleResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                // Drops a reply for a day the user has already left. The parameter currDay is the
                // requested day, while the field is the day now shown.
                if (currDay != NewBloodOxygenActivity.this.currDay) {
                    return;
                }
                bloodOxygenEntityList.clear();
                Log.i(TAG, "血氧详情结果：" + response.get());

                ResponseModel responseModel = JSON.parseObject(response.get().toString(), ResponseModel.class);
                // A reply with no data draws the cleared, empty list.
                if (responseModel.getData() == null) { // 没数据
                    showOxygenChart(bloodOxygenEntityList);
                    return;
                }
                // Only code "200" is parsed; any other code falls through and draws the
                // still-empty list. Each item of data.list must have integer minute and
                // oxygenvalue. A JSON error stops the loop, and the readings parsed so far are
                // drawn. Parsed readings are kept only in memory and not written to the database.
                if ("200".equals(responseModel.getCode())) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseModel.getData().toString());
                        JSONArray list = jsonObject.getJSONArray("list");
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject bloodOxygenObject = list.getJSONObject(i);
                            BloodOxygenEntity bloodOxygenEntity = new BloodOxygenEntity();
                            bloodOxygenEntity.setMinute(bloodOxygenObject.getInt("minute"));
                            bloodOxygenEntity.setOxygenvalue(bloodOxygenObject.getInt("oxygenvalue"));
                            bloodOxygenEntityList.add(bloodOxygenEntity);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                showOxygenChart(bloodOxygenEntityList);
            }


            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                // On failure the chart is redrawn from whatever the list holds, which after the
                // clear at the start of the request is normally empty.
                Log.i(TAG, "获取血氧失败");
                showOxygenChart(bloodOxygenEntityList);
            }


        });
    }
}
