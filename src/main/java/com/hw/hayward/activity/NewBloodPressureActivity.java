/*
 * Shows one day of blood pressure readings as a scatter chart of systolic and diastolic values by
 * minute of day, with the day's highest and lowest reading, and lets the user start or stop a
 * measurement on the connected device through KFBleObtainData. The day on screen is held in
 * currDay and its readings in bloodPressureEntityList. Each day change, from the arrows or the
 * date picker, first queries the local database for that day and device address. Only when that
 * returns nothing does it post a request to the server, whose callback fills the same list.
 * setData then rebuilds the chart and the max/min labels from that list, and the tap listener from
 * initChart reads both data sets by a shared index.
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
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.entity.BloodPressureEntity;
import com.hw.hayward.greendao.BloodPressureEntityDao;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.model.UploadPressureModel;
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

public class NewBloodPressureActivity extends BaseActivity {
    @BindView(R.id.text_currentime)
    TextView textCurrentime;
    @BindView(R.id.tv_pressure_result)
    FontTextView tvPressureResult;
    @BindView(R.id.text_max_bloodpressure)
    TextView textMaxBloodpressure;
    @BindView(R.id.text_min_bloodpressure)
    TextView textMinBloodpressure;
    @BindView(R.id.blood_pressure_scatterchart)
    ScatterChart bloodPressureScatterchart;
    @BindView(R.id.btn_set)
    RelativeLayout btn_set;
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.iv_common_question)
    ImageView ivCommonQuestion;
    @BindView(R.id.tv_bp)
    TextView tv_bp;
    private static final String TAG = NewBloodPressureActivity.class.getSimpleName();
    @BindView(R.id.image_lastmonth)
    ImageView imageLastmonth;
    @BindView(R.id.tv_time_year)
    TextView tvTimeYear;
    @BindView(R.id.image_nextmonth)
    ImageView imageNextmonth;
    /**
     * Millisecond value of the day on screen, as returned by TimeFormatUtils.timeForDay. It is
     * also the key for the local query and the date sent to the server, and arrow clicks move it
     * by 86,400,000 ms (1000 * 3600 * 24).
     */
    private long currDay = 0;
    /**
     * Readings for currDay. It is reassigned from getListData results, or cleared and refilled by
     * the server callback, and read by setData, so it must hold the current day's records whenever
     * setData runs.
     */
    public List<BloodPressureEntity> bloodPressureEntityList = new ArrayList<>();
    /**
     * True while a measurement started from btn_set is running; it starts false, so the first
     * press starts one.
     */
    boolean isBp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_blood_pressure);
        ButterKnife.bind(this);
        // initView already loads and draws the stored readings; initChart afterwards sets touch
        // behaviour and the tap listener, neither of which setData touches.
        initView();
        initChart();
    }

    private void initView() {
        tvCommonTitle.setText(getResources().getString(R.string.blood_pressure));
        ivCommonQuestion.setImageResource(R.drawable.question_icon);
        tv_bp.setText(getString(R.string.blood_pressure) + getString(R.string.start));
        // currDay starts at today's day value, so the first load is for today.
        currDay = TimeFormatUtils.timeForDay(System.currentTimeMillis());
        tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
        int m_hour = TimeFormatUtils.getCurrentHour();
        int m_minute = TimeFormatUtils.getCurrentMinute();
        // Only the minute is zero-padded: 9:05 shows as "9:05" and 14:30 as "14:30".
        if (m_minute < 10) {
            textCurrentime.setText(m_hour + ":0" + m_minute);
        } else {
            textCurrentime.setText(m_hour + ":" + m_minute);
        }
        // Today's readings come from the database only; an empty result here goes straight to
        // setData's empty state without a server request.
        bloodPressureEntityList = getListData(currDay);
        setData();
    }

    @OnClick({R.id.tv_time_year, R.id.btn_set, R.id.iv_common_question, R.id.image_lastmonth, R.id.image_nextmonth, R.id.iv_common_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_year:
                showDateDialog();
                break;
            case R.id.btn_set:
                //血压测量
                if (isBp) {
                    isBp = false;
                    KFBleObtainData.getInstance().startBp(0);
                    tv_bp.setText(getString(R.string.blood_pressure) + getString(R.string.start));
                } else {
                    isBp = true;
                    KFBleObtainData.getInstance().startBp(1);
                    tv_bp.setText(getString(R.string.blood_pressure) + getString(R.string.end));
                }
                break;
            case R.id.iv_common_question:
                Intent intent = new Intent(this, HeartRateQuestionsActivity.class);
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
            case R.id.image_lastmonth:
                // Steps back one day in milliseconds; moving back is never blocked, unlike the
                // forward arrow.
                currDay = currDay - (1000 * 3600 * 24);
                bloodPressureEntityList.clear();
                bloodPressureEntityList = getListData(currDay);
                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                // Local rows win, and the server is asked only when the database has nothing for
                // this day and device. getBackstageListData redraws asynchronously, when its
                // callback runs.
                if (bloodPressureEntityList.size() > 0) {
                    setData();
                }else {
                    getBackstageListData(currDay);
                }
                break;
            case R.id.image_nextmonth:

                // Refuses a step whose result would be later than the current moment, returning
                // before currDay changes.
                if (currDay + (1000 * 3600 * 24) > System.currentTimeMillis()) {
                    ToastUtils.show(this, getString(R.string.female_future_date));
                    return;
                }
                currDay = currDay + (1000 * 3600 * 24);
                bloodPressureEntityList.clear();
                bloodPressureEntityList = getListData(currDay);
                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                if (bloodPressureEntityList.size() > 0) {
                    setData();
                }else {
                    getBackstageListData(currDay);
                }
                break;
            case R.id.iv_common_title_back:
                finish();
                break;
        }
    }


    //设置血压散点图
    private void initChart() {
        // Only horizontal dragging is allowed and every zoom gesture is off, so the axis limits
        // set in setData stay as drawn.
        bloodPressureScatterchart.setDoubleTapToZoomEnabled(false);
        bloodPressureScatterchart.setDragXEnabled(true);
        bloodPressureScatterchart.setDragYEnabled(false);

        bloodPressureScatterchart.setScaleXEnabled(false);
        bloodPressureScatterchart.setScaleYEnabled(false);
        bloodPressureScatterchart.setScaleEnabled(false);
        bloodPressureScatterchart.setNoDataText(getResources().getString(R.string.no_data));
        //是否显示数拒标签
        bloodPressureScatterchart.setMaxVisibleValueCount(0);
        // scaling can now only be done on x- and y-axis separately
        bloodPressureScatterchart.setPinchZoom(false);


        bloodPressureScatterchart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Entry x values are minutes of the day, so the tapped point's x gives the clock
                // time shown above the chart.
                textCurrentime.setText(TimeFormatUtils.formatMinuteToTime1((int) e.getX()));
                ScatterData pressData = bloodPressureScatterchart.getScatterData();
                ScatterDataSet setShrinkPressValue = (ScatterDataSet) pressData.getDataSetByIndex(0); //收缩压
                ScatterDataSet setDiastolePressValue = (ScatterDataSet) pressData.getDataSetByIndex(1); //舒张压
                // Both data sets are built from the same list in the same order, each with one
                // trailing end-of-day entry, so an index found in either set points at the same
                // reading in the other; this is how a tap on one dot shows the full pair.
                int entryIndex = 0;
                if (h.getDataSetIndex() == 0) {
                    entryIndex = setShrinkPressValue.getEntryIndex(e);
                } else {

                    entryIndex = setDiastolePressValue.getEntryIndex(e);
                }
                Entry entry = setShrinkPressValue.getEntryForIndex(entryIndex);
                Entry entryDia = setDiastolePressValue.getEntryForIndex(entryIndex);
                int valuePress = (int) entry.getY();
                int valueDia = (int) entryDia.getY();


                // Missing readings are stored as -1 in the sets; they are shown as 0 instead of a
                // negative number.
                valuePress = valuePress < 0 ? 0 : valuePress;
                valueDia = valueDia < 0 ? 0 : valueDia;

                tvPressureResult.setText(valuePress + "/" + valueDia);
            }

            @Override
            public void onNothingSelected() {

            }
        });


    }


    /**
     * Rebuilds both scatter sets, the axes and the max/min summary from bloodPressureEntityList;
     * callers must have filled the list for currDay first.
     */
    private void setData() {

        ArrayList<Entry> valuePressures = new ArrayList<Entry>();

        ArrayList<Entry> valueDiastoles = new ArrayList<Entry>();


        for (int i = 0; i < bloodPressureEntityList.size(); ++i) {
            int shrinkPressure = bloodPressureEntityList.get(i).getShrinkValue();
            //收缩压
            if (shrinkPressure > 0) {
                valuePressures.add(new Entry((float) bloodPressureEntityList.get(i).getMinute(),
                        bloodPressureEntityList.get(i).getShrinkValue()));
            } else {
                valuePressures.add(new Entry((float) bloodPressureEntityList.get(i).getMinute(), -1));
            }
            // Shows the reading whose minute equals the start of the current hour: at 14:37 that
            // is the record at minute 840. A day without such a record leaves the previous text.
            if (TimeFormatUtils.getCurrentHour() * 60 == (float) (bloodPressureEntityList.get(i).getMinute())) {
                tvPressureResult.setText(bloodPressureEntityList.get(i).getShrinkValue() + "/" + bloodPressureEntityList.get(i).getDiastoleValue());

            }
        }
        // A point at minute 1440 (24 * 60) stretches the x range to the end of the day even when
        // the last reading is earlier; its -1 lies under the axis minimum of 0.
        valuePressures.add(new Entry(1440, -1));


        for (int i = 0; i < bloodPressureEntityList.size(); ++i) {
            int diastole = bloodPressureEntityList.get(i).getDiastoleValue();
            if (diastole > 0) {
                valueDiastoles.add(new Entry((float) bloodPressureEntityList.get(i).getMinute(),
                        bloodPressureEntityList.get(i).getDiastoleValue()));
            } else {
                valueDiastoles.add(new Entry((float) bloodPressureEntityList.get(i).getMinute(), -1));
            }


        }

        // Same end-of-day point as the systolic set, so both sets keep equal sizes for index
        // matching in the tap listener.
        valueDiastoles.add(new Entry(1440, -1));

        ScatterDataSet pressureSet = new ScatterDataSet(valuePressures, "");
        pressureSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        pressureSet.setScatterShapeHoleColor(getResources().getColor(R.color.color_FFBABC));   //中间圆环颜色
        pressureSet.setScatterShapeHoleRadius(2);        //中间圆环半径
        pressureSet.setHighlightEnabled(true);          //选中属性开关
        pressureSet.setDrawHorizontalHighlightIndicator(false);
        pressureSet.setDrawVerticalHighlightIndicator(true);
        pressureSet.setHighLightColor(getResources().getColor(R.color.common_background));         //选中线颜色
        pressureSet.setHighlightLineWidth(1f);


        ScatterDataSet diastoleSet = new ScatterDataSet(valueDiastoles, "");
        diastoleSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        diastoleSet.setScatterShapeHoleColor(getResources().getColor(R.color.color_C1CFFF));   //中间圆环颜色
        diastoleSet.setScatterShapeHoleRadius(2);        //中间圆环半径
        diastoleSet.setHighlightEnabled(true);          //选中属性开关
        diastoleSet.setDrawHorizontalHighlightIndicator(false);
        diastoleSet.setDrawVerticalHighlightIndicator(true);
        diastoleSet.setHighLightColor(getResources().getColor(R.color.common_background));         //选中线颜色
        diastoleSet.setHighlightLineWidth(1f);


        pressureSet.setScatterShapeSize(1);        //点的半径
        diastoleSet.setScatterShapeSize(1);


        List<IScatterDataSet> dataSets = new ArrayList<>();
        dataSets.add(pressureSet);
        dataSets.add(diastoleSet);
        YAxis leftAxis = bloodPressureScatterchart.getAxisLeft();

        leftAxis.setEnabled(true);
        YAxis rightAxis = bloodPressureScatterchart.getAxisRight();
        rightAxis.setStartAtZero(false);

        rightAxis.setEnabled(false);
        //---------Y轴------------------------
        leftAxis.setTextColor(Color.parseColor("#333333"));
        // Fixed range of 0 to 150 for both pressures.
        leftAxis.setAxisMaximum(150);//设置Y轴最大值

        leftAxis.setAxisMinimum(0);
        //不显示坐标轴线条
        leftAxis.setDrawAxisLine(false);
        leftAxis.setLabelCount(5, false);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10, 5, 0);
        leftAxis.setTextColor(getResources().getColor(R.color.text_color_999));

        XAxis xAxis = bloodPressureScatterchart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.text_color_999));
        xAxis.setTextSize(10f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false); //不显示背景网格
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(true);
        // Five labels are forced evenly across the x range; with data starting at minute 0 and the
        // 1440 end point, they fall at 0, 360, 720, 1080 and 1440.
        xAxis.setLabelCount(5, true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return TimeFormatUtils.formatMinuteToTime1((int) value);
            }
        });

        Legend legend = bloodPressureScatterchart.getLegend();
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);
        Description description = new Description();
        description.setEnabled(false);  //表格右下角的内容描述
        bloodPressureScatterchart.setDescription(description);


        ScatterData data = new ScatterData(dataSets);
        bloodPressureScatterchart.setData(data);//将数据传入到图形中
        bloodPressureScatterchart.invalidate();

        // The highest reading is chosen by systolic value and the lowest by diastolic value, each
        // ignoring non-positive values; strict comparisons keep the first on ties. For 120/80,
        // 135/85 and 110/70, max shows "135/85" and min "110/70".
        if (bloodPressureEntityList.size() > 0) {
            int ShrinkValue = 0;
            int DiastoleValue = 0;
            String maxBloodPressure = null;
            String minBloodPressure = null;
            for (int i = 0; i < bloodPressureEntityList.size(); i++) {
                //收缩压
                if (bloodPressureEntityList.get(i).getShrinkValue() > 0) {
                    if (ShrinkValue < bloodPressureEntityList.get(i).getShrinkValue()) {
                        ShrinkValue = bloodPressureEntityList.get(i).getShrinkValue();
                        maxBloodPressure = ShrinkValue + "/" + bloodPressureEntityList.get(i).getDiastoleValue();
                    }
                }
                //舒张压
                if (bloodPressureEntityList.get(i).getDiastoleValue() > 0) {
                    // The null check lets the first positive diastolic value set the starting
                    // minimum, since DiastoleValue starts at 0 and no positive value would be
                    // smaller.
                    if (minBloodPressure == null || DiastoleValue > bloodPressureEntityList.get(i).getDiastoleValue()) {
                        DiastoleValue = bloodPressureEntityList.get(i).getDiastoleValue();
                        minBloodPressure = bloodPressureEntityList.get(i).getShrinkValue() + "/" + DiastoleValue;
                    }
                }
            }
            textMaxBloodpressure.setText(maxBloodPressure);
            textMinBloodpressure.setText(minBloodPressure);
        } else {
            textMaxBloodpressure.setText("--");
            textMinBloodpressure.setText("--");
            tvPressureResult.setText("--");
            // An empty ScatterData replaces the placeholder-only sets assigned above, so the chart
            // falls back to the no-data text.
            bloodPressureScatterchart.setData(new ScatterData());
            bloodPressureScatterchart.setNoDataText(getResources().getString(R.string.no_data));
        }

    }

    //选择日期dialog
    private void showDateDialog() {
        // ca holds the current date; the picker opens on it and the listener compares the chosen
        // date against it field by field.
        final Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH);// 获取当前月份
        final int day = ca.get(Calendar.DAY_OF_MONTH);// 获取日
        Log.i(TAG, "传入弹出框时间：" + year + "-" + month + "-" + day);
        //new一个dialog
        DatePickerDialog dialog = new DatePickerDialog(this, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Rejects any date after today: a later year, a later month of this year, or a
                // later day of this month.
                if (year > ca.get(Calendar.YEAR)) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                } else if (year == ca.get(Calendar.YEAR) && monthOfYear > ca.get(Calendar.MONTH)) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                } else if (year == ca.get(Calendar.YEAR) && monthOfYear == ca.get(Calendar.MONTH) && dayOfMonth > ca.get(Calendar.DAY_OF_MONTH)) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                } else {
                    // The picker's month is zero-based, so +1 gives the calendar month. The label
                    // is parsed back into currDay by getAllTime3 and then rewritten in
                    // parseTime3's format.
                    tvTimeYear.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    currDay = TimeFormatUtils.getAllTime3(tvTimeYear.getText().toString(), 0);
                    bloodPressureEntityList.clear();
                    bloodPressureEntityList = getListData(currDay);
                    tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                    if (bloodPressureEntityList.size() > 0) {
                        setData();
                    }else {
                        getBackstageListData(currDay);
                    }
                }
            }
        }, year, month, day);
        //显示
        dialog.show();
    }

    // 获取数据库数据
    private List<BloodPressureEntity> getListData(long time) {
        // Matches rows by exact Time value and by the saved device address, so currDay must equal
        // the day value under which the readings were stored.
        return MyApplication.instance.getDaoSession().getBloodPressureEntityDao().queryBuilder().
                where(BloodPressureEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()))).
                where(BloodPressureEntityDao.Properties.Time.eq(time)).list();
    }

    /**
     * 获取血压数据
     */
    private void getBackstageListData(long tiem) {
        // Clearing first means a redraw before the response arrives shows no readings rather than
        // another day's.
        bloodPressureEntityList.clear();
        Request<String> request = NoHttp.createStringRequest("http://203.0.113.10/bloodPressure/getBloodPressure", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        UploadPressureModel model = new UploadPressureModel();
        int userId = SharedPreferencesUtils.getUserID(MyApplication.instance);
        model.setUserId(userId);
        model.setMacAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
        // The day is sent as currDay's millisecond value in decimal text.
        model.setDate(currDay + "");
        request.addHeader("token", SharedPreferencesUtils.getUserToken(MyApplication.instance));
        String json = JSON.toJSONString(model);
        Log.i(TAG, "血压上传数据：" + json);
        request.setDefineRequestBodyForJson(json);

        // Request id 28 comes back as what in the callbacks, and tiem keeps the day asked for so a
        // later day change can be detected.
        NoHttpCallServer.getInstance().request(28, request, new SimpleResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                // If the user moved to another day before this response arrived, it is dropped so
                // it cannot overwrite the newer day's list.
                if (tiem != currDay) {
                    return;
                }
                bloodPressureEntityList.clear();
                Log.i(TAG, "血压详情结果：" + response.get());
                ResponseModel model = JSON.parseObject(response.get().toString(), ResponseModel.class);
                // With no data field the list stays empty and setData shows the "--" state.
                if (model.getData() == null) {
                    setData();
                    return;
                }
                // Only code "200" is parsed; any other code falls through to setData with an empty
                // list.
                if ("200".equals(model.getCode())) {
                    try {
                        JSONObject jsonObject = null;
                        jsonObject = new JSONObject(model.getData().toString());
                        // Each element of stepsDetails gives one reading from its minute,
                        // shrinkValue and diastoleValue integers; rows parsed before a
                        // JSONException stay in the list.
                        JSONArray jsonArray = jsonObject.getJSONArray("stepsDetails");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            BloodPressureEntity bloodPressureEntity = new BloodPressureEntity();
                            bloodPressureEntity.setMinute(object.getInt("minute"));
                            bloodPressureEntity.setShrinkValue(object.getInt("shrinkValue"));
                            bloodPressureEntity.setDiastoleValue(object.getInt("diastoleValue"));
                            bloodPressureEntityList.add(bloodPressureEntity);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                setData();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                Log.i(TAG, "获取血压失败");
                // On failure the list cleared at the start stays empty, so the chart switches to
                // the no-data state.
                setData();
            }
        });

    }
}
