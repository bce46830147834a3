/*
 * Shows one day of blood pressure readings for the paired device as a scatter chart with two
 * series, shrink values and diastole values, plotted by minute of day. onCreate binds the views
 * and calls initView, which sets currDay to today, loads that day's rows from the local greenDAO
 * store and calls setData to build the chart and the max/min labels. The previous/next arrows and
 * the date picker change currDay and reload local rows; when none are found, getBackstageListData
 * posts a request to the server, and each of its callback paths ends in setData. currDay and
 * bloodPressureEntityList are the shared state, and setData always reads the list field, so the
 * list must be assigned before it is called.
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

public class NewBloodSugarActivity extends BaseActivity {
    private static final String TAG = NewBloodSugarActivity.class.getSimpleName();
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.image_lastmonth)
    ImageView imageLastmonth;
    @BindView(R.id.tv_time_year)
    TextView tvTimeYear;
    @BindView(R.id.image_nextmonth)
    ImageView imageNextmonth;
    @BindView(R.id.text_currentime)
    TextView textCurrentime;
    @BindView(R.id.tv_pressure_result)
    FontTextView tvPressureResult;
    @BindView(R.id.blood_pressure_scatterchart)
    ScatterChart bloodPressureScatterchart;
    @BindView(R.id.text_max_bloodpressure)
    TextView textMaxBloodpressure;
    @BindView(R.id.text_min_bloodpressure)
    TextView textMinBloodpressure;
    @BindView(R.id.iv_common_question)
    ImageView ivCommonQuestion;
    /**
     * Rows for the day in currDay. Each day change assigns a new list here rather than refilling
     * the old one, and setData reads whatever this field holds at the time it runs.
     */
    public List<BloodPressureEntity> bloodPressureEntityList = new ArrayList<>();
    /**
     * Day key from TimeFormatUtils, used for an exact match against the stored Time column and
     * sent to the server as a string. Navigation moves it in steps of 86,400,000 ms, which is one
     * day.
     */
    private long currDay = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_blood_sugar);
        // Binding must come before initView, because initView writes to the bound views.
        ButterKnife.bind(this);
        initView();
        // initView has already called setData by this point, so this only adds the interaction
        // settings and the tap listener to a chart that already holds data.
        initChart();
    }

    private void initView() {
        tvCommonTitle.setText(getResources().getString(R.string.boold_sugar));
        ivCommonQuestion.setImageResource(R.drawable.question_icon);
        currDay = TimeFormatUtils.timeForDay(System.currentTimeMillis());
        tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
        int h = TimeFormatUtils.getCurrentHour();
        int m = TimeFormatUtils.getCurrentMinute();
        // Pads the minute but not the hour, so 9:05 shows as "9:05" and not "9:5".
        if (m < 10) {
            textCurrentime.setText(h + ":0" + m);
        } else {
            textCurrentime.setText(h + ":" + m);
        }
        // The first load reads only the local store; when it is empty, setData shows "--" and no
        // server request is made.
        bloodPressureEntityList = getListData(currDay);
        setData();
    }

    /**
     * One handler serves all five clickable views; the generated binding class forwards each click
     * here.
     */
    @OnClick({R.id.iv_common_title_back, R.id.image_lastmonth, R.id.image_nextmonth, R.id.tv_time_year, R.id.iv_common_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_title_back:
                finish();
                break;
            case R.id.iv_common_question:
                Intent intent = new Intent(this, HeartRateQuestionsActivity.class);
                intent.putExtra("type", 6);
                startActivity(intent);
                break;
            case R.id.tv_time_year:
                showDateDialog();
                break;
            case R.id.image_lastmonth:
                // Steps back one day with no lower bound.
                currDay -= 86400000L;
                bloodPressureEntityList.clear();
                bloodPressureEntityList = getListData(currDay);
                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                // Local rows are drawn at once. Otherwise the chart keeps its old content until a
                // server callback calls setData.
                if (bloodPressureEntityList.size() > 0) {
                    setData();
                } else {
                    getBackstageListData(currDay);
                }
                break;
            case R.id.image_nextmonth:
                // Refuses to move past the present. When currDay is today's key, adding a day
                // gives a time later than now, so a toast appears and nothing changes.
                if ((currDay + 86400000L) > System.currentTimeMillis()) {
                    ToastUtils.show(this, getString(R.string.female_future_date));
                    return;
                }
                currDay += 86400000L;
                bloodPressureEntityList.clear();
                bloodPressureEntityList = getListData(currDay);
                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                if (bloodPressureEntityList.size() > 0) {
                    setData();
                } else {
                    getBackstageListData(currDay);
                }
                break;
        }
    }

    private void initChart() {
        bloodPressureScatterchart.setDoubleTapToZoomEnabled(false);
        bloodPressureScatterchart.setDragXEnabled(true);
        bloodPressureScatterchart.setDragYEnabled(false);
        bloodPressureScatterchart.setScaleXEnabled(false);
        bloodPressureScatterchart.setScaleYEnabled(false);
        bloodPressureScatterchart.setScaleEnabled(false);
        bloodPressureScatterchart.setNoDataText(getResources().getString(R.string.no_data));
        // A maximum of 0 keeps value labels from being drawn on any point.
        bloodPressureScatterchart.setMaxVisibleValueCount(0);
        bloodPressureScatterchart.setPinchZoom(false);
        // On a tap, the x value (a minute of the day) becomes the time text. The entry at the same
        // index is then read from both sets, which relies on setData giving both sets one entry
        // per row in the same order plus the same 1440 end point.
        bloodPressureScatterchart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                textCurrentime.setText(TimeFormatUtils.formatMinuteToTime1((int) e.getX()));
                ScatterData data = bloodPressureScatterchart.getScatterData();
                int entryIndex = 0;
                int shrinkValue = 0;
                int diastoleValue = 0;
                ScatterDataSet shrinkSet = (ScatterDataSet) data.getDataSetByIndex(0);
                ScatterDataSet diastoleSet = (ScatterDataSet) data.getDataSetByIndex(1);
                // The index is found in whichever set holds the tapped point and is then applied
                // to both sets.
                if (h.getDataSetIndex() == 0) {
                    entryIndex = shrinkSet.getEntryIndex(e);
                } else {
                    entryIndex = diastoleSet.getEntryIndex(e);
                }
                Entry entry1 = shrinkSet.getEntryForIndex(entryIndex);
                Entry entry2 = diastoleSet.getEntryForIndex(entryIndex);
                shrinkValue = (int) entry1.getY();
                diastoleValue = (int) entry2.getY();
                // The -1 placeholders that setData uses for missing readings are shown as 0, so a
                // gap displays as "0/0".
                if (shrinkValue < 0) {
                    shrinkValue = 0;
                }
                if (diastoleValue < 0) {
                    diastoleValue = 0;
                }
                tvPressureResult.setText(shrinkValue + "/" + diastoleValue);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Builds two entry lists from bloodPressureEntityList in list order, with the minute as x. A
     * non-positive value becomes -1, which lies below the axis minimum of 0 set further down. It
     * then styles the chart, attaches the data, and fills the max/min labels.
     */
    private void setData() {
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < bloodPressureEntityList.size(); i++) {
            if (bloodPressureEntityList.get(i).getShrinkValue() > 0) {
                values1.add(new Entry(bloodPressureEntityList.get(i).getMinute(), bloodPressureEntityList.get(i).getShrinkValue()));
            } else {
                values1.add(new Entry(bloodPressureEntityList.get(i).getMinute(), -1));
            }
            // Shows the row whose minute equals the current hour times 60; at 14:37 that is minute
            // 840. If no row matches, the text keeps its previous value, and if several match, the
            // last one wins.
            if ((TimeFormatUtils.getCurrentHour() * 60) == bloodPressureEntityList.get(i).getMinute()) {
                tvPressureResult.setText(bloodPressureEntityList.get(i).getShrinkValue() + "/" + bloodPressureEntityList.get(i).getDiastoleValue());
            }
        }
        // An extra point at minute 1440 with y -1 stretches the x range to the end of the day.
        // With no rows, each set holds only this point.
        values1.add(new Entry(1440, -1));

        for (int i = 0; i < bloodPressureEntityList.size(); i++) {
            if (bloodPressureEntityList.get(i).getDiastoleValue() > 0) {
                values2.add(new Entry(bloodPressureEntityList.get(i).getMinute(), bloodPressureEntityList.get(i).getDiastoleValue()));
            } else {
                values2.add(new Entry(bloodPressureEntityList.get(i).getMinute(), -1));
            }
        }
        values2.add(new Entry(1440, -1));
        ScatterDataSet set1 = new ScatterDataSet(values1, "");
        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set1.setScatterShapeHoleColor(getResources().getColor(R.color.color_FFBABC));
        set1.setScatterShapeHoleRadius(2f);
        set1.setHighlightEnabled(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawVerticalHighlightIndicator(true);
        set1.setHighLightColor(getResources().getColor(R.color.common_background));
        set1.setHighlightLineWidth(1f);
        ScatterDataSet set2 = new ScatterDataSet(values2, "");
        set2.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set2.setScatterShapeHoleColor(getResources().getColor(R.color.color_C1CFFF));
        set2.setScatterShapeHoleRadius(2f);
        set2.setHighlightEnabled(true);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawVerticalHighlightIndicator(true);
        set2.setHighLightColor(getResources().getColor(R.color.common_background));
        set2.setHighlightLineWidth(1f);
        set1.setScatterShapeSize(1);
        set2.setScatterShapeSize(1);
        ArrayList<IScatterDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        YAxis leftAxis = bloodPressureScatterchart.getAxisLeft();
        leftAxis.setEnabled(true);
        YAxis rightAxis = bloodPressureScatterchart.getAxisRight();
        rightAxis.setStartAtZero(false);
        rightAxis.setEnabled(false);
        leftAxis.setTextColor(Color.parseColor("#333333"));
        // A fixed 0 to 150 range. Readings above 150 are outside the visible area, and -1
        // placeholders are below it.
        leftAxis.setAxisMaximum(150);
        leftAxis.setAxisMinimum(0);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setLabelCount(5, false);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10f, 5f, 0f);
        leftAxis.setTextColor(getResources().getColor(R.color.text_color_999));
        XAxis xAxis = bloodPressureScatterchart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.text_color_999));
        xAxis.setTextSize(10f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(true);
        // Forcing 5 labels spaces them evenly between the smallest and largest x in the data, not
        // at whole hours.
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
        description.setEnabled(false);
        bloodPressureScatterchart.setDescription(description);
        ScatterData data = new ScatterData(dataSets);
        bloodPressureScatterchart.setData(data);
        bloodPressureScatterchart.invalidate();

        // Only positive values count. The highest shrink value and the lowest diastole value are
        // shown. For shrink 120, 0, 135 and diastole 0, 78, 65 the labels read 135 and 65. If
        // every value is 0, both labels show 0.
        if (bloodPressureEntityList.size() > 0) {
            int maxShrinkValue = 0;
            int minDiastoleValue = 0;
            for (int i = 0; i < bloodPressureEntityList.size(); i++) {
                if (bloodPressureEntityList.get(i).getShrinkValue() > 0) {
                    if (maxShrinkValue < bloodPressureEntityList.get(i).getShrinkValue()) {
                        maxShrinkValue = bloodPressureEntityList.get(i).getShrinkValue();
                    }
                }
                if (bloodPressureEntityList.get(i).getDiastoleValue() > 0) {
                    // 0 means no valid diastolic value seen yet
                    if (minDiastoleValue == 0 || minDiastoleValue > bloodPressureEntityList.get(i).getDiastoleValue()) {
                        minDiastoleValue = bloodPressureEntityList.get(i).getDiastoleValue();
                    }
                }
            }
            textMaxBloodpressure.setText(maxShrinkValue + "");
            textMinBloodpressure.setText(minDiastoleValue + "");
        } else {
            textMaxBloodpressure.setText("--");
            textMinBloodpressure.setText("--");
            tvPressureResult.setText("--");
            // Replaces the data attached above with an empty ScatterData.
            bloodPressureScatterchart.setData(new ScatterData());
            bloodPressureScatterchart.setNoDataText(getResources().getString(R.string.no_data));
        }
    }

    /**
     * Opens a date picker on today and accepts only dates up to today. The picked date is compared
     * with today by year, then month, then day, and a later date shows a toast while currDay stays
     * as it was.
     */
    private void showDateDialog() {
        Calendar calendar = Calendar.getInstance();//获取一个实例
        final int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, as is the month the picker returns, so the two compare
        // directly.
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DATE);
        Log.i(TAG, "传入弹出框时间：" + year + "-" + month + "-" + day);
        // Passing 0 as the theme leaves the dialog on its default theme.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int yearNew, int monthOfYear, int dayOfMonth) {
                if (yearNew > year) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                } else if ((yearNew == year) && (monthOfYear > month)) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                } else if ((yearNew == year) && (monthOfYear == month) && dayOfMonth > day) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                } else {
                    // Adds 1 to the zero-based month, so month index 2 becomes "-3-" in the text.
                    String timeVal = yearNew + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    tvTimeYear.setText(timeVal);
                    // The date goes through text: the y-M-d string is parsed by getAllTime3 into
                    // the day key, and parseTime3 then rewrites the label in the same format the
                    // arrows use.
                    currDay = TimeFormatUtils.getAllTime3(tvTimeYear.getText().toString(), 0);
                    bloodPressureEntityList.clear();
                    bloodPressureEntityList = getListData(currDay);
                    tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                    if (bloodPressureEntityList.size() > 0) {
                        setData();
                    } else {
                        getBackstageListData(currDay);
                    }
                }
            }
        }, year, month, day);
        datePickerDialog.show();
    }


    /**
     * Returns the rows whose Address matches the device address saved in preferences and whose
     * Time exactly equals the given day. Stored rows therefore have to carry the same day key that
     * currDay holds, or they are not found.
     */
    private List<BloodPressureEntity> getListData(long day) {
        return MyApplication.instance.getDaoSession().getBloodPressureEntityDao().queryBuilder()
                .where(BloodPressureEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(getApplicationContext())))
                .where(BloodPressureEntityDao.Properties.Time.eq(day)).list();
    }

    /**
     * 获取后台数据
     */
    private void getBackstageListData(long time) {
        // Clears the list before the request, so a setData call from any callback below draws from
        // the list in its state at that moment.
        bloodPressureEntityList.clear();
        Request<String> request = NoHttp.createStringRequest("http://203.0.113.10/bloodPressure/getBloodPressure", RequestMethod.POST);
        // Network only; no cached response is used.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        UploadPressureModel uploadModel = new UploadPressureModel();
        uploadModel.setUserId(SharedPreferencesUtils.getUserID(MyApplication.instance));
        uploadModel.setMacAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
        // The date sent is the currDay field written as a decimal string.
        uploadModel.setDate(currDay + "");
        // The token saved in preferences goes in a request header.
        request.addHeader("token", SharedPreferencesUtils.getUserToken(MyApplication.instance));
        String uploadData = JSON.toJSONString(uploadModel);
        Log.i(TAG, "血压上传数据：" + uploadData);
        // The model is turned into JSON by fastjson and sent as the request body.
        request.setDefineRequestBodyForJson(uploadData);
        NoHttpCallServer.getInstance().request(28, request, new SimpleResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                Log.i(TAG, "血压详情结果：" + response.get());
                ResponseModel responseModel = JSON.parseObject(response.get().toString(), ResponseModel.class);
                // A response with no data still redraws, then stops.
                if (responseModel.getData() == null) {
                    setData();
                    return;
                }
                // The code is compared as the string "200"; any other code skips parsing but still
                // reaches setData below.
                if ("200".equals(responseModel.getCode())) {
                    try {
                        JSONObject jsonObject = null;
                        jsonObject = new JSONObject(responseModel.getData().toString());
                        JSONArray jsonArrayDate = null;
                        jsonArrayDate = jsonObject.getJSONArray("stepsDetails");
                        for (int i = 0; i < jsonArrayDate.length(); i++) {
                            JSONObject jsonObject1 = jsonArrayDate.getJSONObject(i);
                        }
                    } catch (JSONException e) {
                        // A JSONException is printed and execution continues to setData.
                        e.printStackTrace();
                    }
                }
                setData();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                Log.i(TAG, "获取血压失败");
                setData();
            }
        });
    }

}
