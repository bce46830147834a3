/*
 * Shows one day's drinking-water records for the paired device as a bar chart of 48 half-hour
 * slots, with the day's total in ml and its percentage of the stored target. currDay holds the
 * selected day and waterRecords holds that day's records. The arrows, the date picker and the
 * question icon each set or reuse currDay, reload waterRecords from the local greenDAO table
 * through getListData, then call updateUi to redraw the chart and totals. Two network methods
 * follow the same pattern with server data: one refills waterRecords and redraws, the other fills
 * dateList. onCreate binds views with ButterKnife before initView and initData, since both use
 * bound views.
 */
package com.hw.hayward.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import com.hw.hayward.entity.DrinkWaterEntity;
import com.hw.hayward.greendao.DaoSession;
import com.hw.hayward.greendao.DrinkWaterEntityDao;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.model.UploadStepModel;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrinkWaterActivity extends BaseActivity {

    private static final String TAG = "DrinkWaterActivity";
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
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
    @BindView(R.id.step_barchart)
    BarChart stepBarchart;
    @BindView(R.id.text_currentime)
    TextView textCurrentime;
    @BindView(R.id.text_drinkwater_completed)
    TextView text_drinkwater_completed;
    @BindView(R.id.text_drinkwater_value)
    TextView text_drinkwater_value;

    /**
     * Selected day as the millisecond value from TimeFormatUtils.timeForDay or getAllTime3. It is
     * also the TimeDay key that records are stored and queried under, so each change to it is
     * followed by a reload.
     */
    private long currDay = 0;

    /**
     * Records for currDay. getListData replaces the list with a new one, while the network path
     * clears the current list and appends to it.
     */
    private List<DrinkWaterEntity> waterRecords = new ArrayList<>();
    private List<HashMap<String, String>> dateList = new ArrayList<>();//获取的达标天数数据
    /**
     * In the chart selection handler, 0 selects a half-hour range label and any other value a
     * single "hour:00" label.
     */
    private int connectMode = 0;
    /**
     * Minutes per chart slot. Bar i sits at x = interval * i, so x counts minutes since midnight:
     * slot 27 is at x = 810.
     */
    private int interval = 30;
    /**
     * Slot count for one day, 24 hours of half-hour slots. It sizes the per-slot array in
     * showDrinkWaterData.
     */
    private int number = 48;

    /**
     * Daily target in ml, read once in initView and used as the divisor for the completion
     * percentage.
     */
    private int mTargetWater = 0;

    private DaoSession daoSession;
    /**
     * Theme read from preferences in initView. In showDrinkWaterData, 0 picks the light bar colour
     * and any other value the dark one.
     */
    private int themeMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drink_water);
        ButterKnife.bind(this);
        initGreenDao();
        initView();
        initData();
    }

    /**
     * Sets the title, starts on today's day value and shows it in the date label, then loads
     * today's records and the target before drawing. mTargetWater is read before updateUi because
     * the percentage divides by it.
     */
    private void initView() {
        themeMode = SharedPreferencesUtils.getThemeMode(this);
        tvCommonTitle.setText(getResources().getString(R.string.tv_water));
        int currentHour = TimeFormatUtils.getCurrentHour();
        int currentMinute = TimeFormatUtils.getCurrentMinute();
        currDay = TimeFormatUtils.timeForDay(System.currentTimeMillis());
        tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
        waterRecords = getListData(currDay);
        mTargetWater = SharedPreferencesUtils.getTargetWater(MyApplication.instance);
        updateUi();
    }

    /**
     * Sets up chart interaction only. Horizontal drag stays on while zoom and vertical drag are
     * off, and the first bars animate upward over 2000 ms.
     */
    private void initData() {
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
                // The bar's x, in minutes since midnight, is turned back into a time string and
                // split at the first colon. The formatter's output must be "hour:minute" with
                // integer parts, or parseInt throws.
                String s = TimeFormatUtils.formatMinuteToTime1((int) e.getX());
                int hour = Integer.parseInt(s.substring(0, s.indexOf(":")));
                int minute = Integer.parseInt(s.substring(s.indexOf(":") + 1, s.length()));
                if (connectMode == 0) {
                    // Post-increment writes the current hour first and the next hour after it. A
                    // string of "13:30" yields "13:30-14:00", while "13:00" yields "13:00-13:30".
                    if (minute >= 30) {
                        textCurrentime.setText(hour++ + ":30" + "-" + hour + ":00");
                    } else {
                        textCurrentime.setText(hour + ":00" + "-" + hour + ":30");
                    }
                } else {
                    textCurrentime.setText(hour + ":00");
                }
                // Bar height is the summed amount for that slot, shown as a whole number.
                tvStepResult.setText("" + (int) e.getY());
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * The arrows step the day back or forward, the date label opens the picker, the back icon
     * closes the screen, and the question icon writes a record for currDay.
     */
    @OnClick({R.id.iv_common_question, R.id.iv_common_title_back, R.id.tv_time_year, R.id.image_female_lastmonth, R.id.image_female_nextmonth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_female_lastmonth:
                // 1000*60*60*24 = 86,400,000 fits in an int, so the step is exact before it is
                // widened into the long currDay.
                currDay = currDay - 1000 * 60 * 60 * 24;
                waterRecords.clear();
                waterRecords = getListData(currDay);
                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                updateUi();
                break;
            case R.id.image_female_nextmonth:
                // Blocks stepping past today. From today's day value, the next day value already
                // exceeds the current time, so the toast shows and currDay stays unchanged.
                if (currDay + 1000 * 60 * 60 * 24 > System.currentTimeMillis()) {
                    ToastUtils.show(this, getString(R.string.female_future_date));
                    return;
                }
                currDay = currDay + 1000 * 60 * 60 * 24;
                waterRecords.clear();
                waterRecords = getListData(currDay);
                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                updateUi();
                break;
            case R.id.iv_common_title_back:
                finish();
                break;
            case R.id.tv_time_year:
                showDateDialog();
                break;
            case R.id.iv_common_question://测试用添加数据的按钮
                DrinkWaterEntityDao drinkWaterEntityDao = MyApplication.instance.getDaoSession().getDrinkWaterEntityDao();
                // Chained where calls are ANDed, so only rows for the saved device address and
                // this exact TimeDay match.
                List<DrinkWaterEntity> list = drinkWaterEntityDao.queryBuilder().where(DrinkWaterEntityDao.Properties.Address.
                        eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(DrinkWaterEntityDao.Properties.TimeDay.eq(currDay)).build().list();
                if (list.size() > 0) {
                    // Deletes every row for this device and day before inserting, so afterwards
                    // the day holds only the new record.
                    drinkWaterEntityDao.queryBuilder().where(DrinkWaterEntityDao.Properties.Address.
                            eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(DrinkWaterEntityDao.Properties.TimeDay.
                            eq(currDay)).buildDelete().executeDeleteWithoutDetachingEntities();
                }
                DrinkWaterEntity drinkWaterEntity = new DrinkWaterEntity();
                drinkWaterEntity.setTimeDay(currDay);
                drinkWaterEntity.setTime(System.currentTimeMillis());
                // Stored as "hour:minute" with no zero padding, such as "9:5". showDrinkWaterData
                // parses both parts with parseInt, so the padding does not matter.
                drinkWaterEntity.setDetailstime(TimeFormatUtils.getCurrentHour() + ":" + TimeFormatUtils.getCurrentMinute());
                drinkWaterEntity.setAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
                // Fixed amount of 60, which the totals in showDrinkWaterData count as ml.
                drinkWaterEntity.setWater(60);
                MyApplication.instance.getDaoSession().getDrinkWaterEntityDao().insertOrReplace(drinkWaterEntity);
                waterRecords.clear();
                waterRecords = getListData(currDay);
                // The redraw is skipped when the reload returns no rows, which leaves the previous
                // chart in place.
                if (waterRecords.size() > 0) {
                    updateUi();
                }
                break;
        }
    }

    private void initGreenDao() {
        // Kept in a field, but the queries below read the session from MyApplication.instance
        // again.
        daoSession = MyApplication.instance.getDaoSession();
    }

    //获取数据 本地数据
    private List<DrinkWaterEntity> getListData(long currentDate) {
        // Returns a new list of local rows whose address equals the saved device address and whose
        // TimeDay equals currentDate exactly. A value that differs from the stored day key yields
        // an empty list.
        return MyApplication.instance.getDaoSession().getDrinkWaterEntityDao().queryBuilder()
                .where(DrinkWaterEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(getApplicationContext())))
                .where(DrinkWaterEntityDao.Properties.TimeDay.eq(currentDate)).list();
    }

    //获取数据 后台数据
    private void getBackstageListData(long currentDate) {
        // Clears the shown records before the request, so a response with null data redraws an
        // empty chart.
        waterRecords.clear();
        Request<String> request = NoHttp.createStringRequest("http://203.0.113.10/userSteps/getUserSteps",
                RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        UploadStepModel uploadStepModel = new UploadStepModel();
        uploadStepModel.setUserId(SharedPreferencesUtils.getUserID(MyApplication.instance));
        uploadStepModel.setMacAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
        // The day goes through the parseTime3 string and back to a Date with the yyyy-MM-dd
        // pattern. On a ParseException the trace is printed and setDate is skipped.
        String s = TimeFormatUtils.parseTime3(currentDate);
        try {
            uploadStepModel.setDate(formatter.parse(s));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        request.addHeader("token", SharedPreferencesUtils.getUserToken(MyApplication.instance));
        request.setDefineRequestBodyForJson(JSON.toJSONString(uploadStepModel));
        // Request id 21 tags this call in the callbacks. The listener applies the response to
        // waterRecords and redraws.
        NoHttpCallServer.getInstance().request(21, request, new SimpleResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                Log.i(TAG, "步数详情结果：" + response.get());
                ResponseModel mResponseModel = JSON.parseObject(response.get(), ResponseModel.class);
                // Null data still triggers a redraw, which shows whatever waterRecords holds after
                // the clear above.
                if (mResponseModel.getData() == null) {
                    updateUi();
                    return;
                }
                // Only code "200" fills records. Each stepsDetails element maps timeBucket to
                // detailstime and steps to water, and the chart later parses detailstime as
                // "hour:minute".
                if ("200".equals(mResponseModel.getCode())) {
                    try {
                        JSONObject dataObject = new JSONObject(mResponseModel.getData().toString());
                        JSONArray jsonArray = dataObject.getJSONArray("stepsDetails");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            DrinkWaterEntity sportStepEntity = new DrinkWaterEntity();
                            sportStepEntity.setDetailstime(jsonObject.getString("timeBucket"));
                            sportStepEntity.setWater(jsonObject.getInt("steps"));
                            waterRecords.add(sportStepEntity);
                        }
                    } catch (JSONException e) {
                        // A JSONException stops the loop but keeps the entries already added, and
                        // updateUi still runs with that partial list.
                        e.printStackTrace();
                    }
                    updateUi();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                // On failure only a log line is written. waterRecords stays cleared, but the chart
                // is not redrawn.
                Log.i(TAG, "获取步数失败");
            }
        });

    }

    private void showDateDialog() {
        // Today's year, zero-based month and day both seed the picker and bound what the listener
        // accepts.
        Calendar calendar2 = Calendar.getInstance();
        final int year = calendar2.get(Calendar.YEAR);
        final int month = calendar2.get(Calendar.MONTH);
        final int day = calendar2.get(Calendar.DAY_OF_MONTH);
        Log.i(TAG, "传入弹出框时间：" + year + "-" + month + "-" + day);
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(this, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year1, int month1, int dayOfMonth) {
                // Refuses any date after today by checking the year, then the month within the
                // same year, then the day within the same month. If today is month 5 day 10, month
                // 5 day 11 is refused and month 4 day 30 is accepted.
                if (year1 > year) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                    return;
                } else if (year1 == year) {
                    if (month1 > month) {
                        ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                        return;
                    }
                }
                if (year1 == year && month1 == month && dayOfMonth > day) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                    return;
                }
                // month1 is zero-based, hence the +1. getAllTime3 parses this label text back into
                // the day value used as the query key.
                tvTimeYear.setText(year1 + "-" + (month1 + 1) + "-" + dayOfMonth);
                currDay = TimeFormatUtils.getAllTime3(tvTimeYear.getText().toString(), 0);
                waterRecords.clear();
                //获取数据
                waterRecords = getListData(currDay);
                // Rewrites the label with parseTime3 so it matches the format the arrow buttons
                // use.
                tvTimeYear.setText(TimeFormatUtils.parseTime3(currDay));
                updateUi();
            }

        }, year, month, day);
        mDatePickerDialog.show();
    }

    //刷新UI
    private void updateUi() {

        // Single redraw entry point, called by every path after it replaces or refills
        // waterRecords.
        showDrinkWaterData(waterRecords);
    }

    //显示饮水量 30分钟
    private void showDrinkWaterData(List<DrinkWaterEntity> waterRecords) {
        // One accumulator per half-hour slot, all starting at 0.
        int[] waterPerSlot = new int[number];
        for (int i = 0; i < waterRecords.size(); i++) {
            // Splits detailstime at its last colon. A value without a colon gives index -1 and
            // substring throws, so every record needs an "hour:minute" time.
            int index = waterRecords.get(i).getDetailstime().lastIndexOf(":");
            int hour = Integer.parseInt(waterRecords.get(i).getDetailstime().substring(0, index));
            int minute = Integer.parseInt(waterRecords.get(i).getDetailstime().substring(index + 1));
            // The slot is hour*2, plus 1 for the second half-hour: "13:45" gives 13*2+1 = 27, and
            // "0:10" gives 0.
            int indexValue = hour * 2 + (minute >= 30 ? 1 : 0);
            // Times with hour 24 or more map to index 48 or higher and are left out of the bars,
            // though the total below still counts them.
            if (indexValue < number) {
                // Both branches produce the running sum, so records in one slot add up: 200 at
                // 13:40 and 150 at 13:50 make 350 in slot 27.
                if (waterPerSlot[indexValue] == 0) {
                    waterPerSlot[indexValue] = waterRecords.get(i).getWater();
                } else {
                    waterPerSlot[indexValue] = waterPerSlot[indexValue] + waterRecords.get(i).getWater();
                }
            }

        }
        ArrayList yValues = new ArrayList<BarEntry>();
        // Builds number+1 = 49 entries: slots 0 to 47 at x = 0 to 1410 with their sums, plus a
        // zero-height entry at x = 1440.
        for (int i = 0; i <= number; i++) {
            if (i >= 48) {
                Log.i(TAG, "showSportStepData:  one" + i);
                yValues.add(new BarEntry(interval * i, 0));
            } else {
                yValues.add(new BarEntry(interval * i, waterPerSlot[i]));
            }
        }
        int water_all = 0;
        for (int i = 0; i < waterRecords.size(); i++) {
            Log.i("lcq", "饮水时间: " + waterRecords.get(i).getDetailstime());
            water_all += waterRecords.get(i).getWater();
        }
        // Float division gives the percent: 1200 against a 2000 target is 60.0, shown as 60%. When
        // water_all is 0 the else branch shows 0%, so a 0/0 result is never displayed.
        float completeness = (float) water_all / mTargetWater * 100;
        // Clamps the ratio to 0 when the total or the target is negative.
        if (completeness < 0) {
            completeness = 0;
        }
        if (water_all > 0) {
            text_drinkwater_completed.setText(Math.round(completeness) + "%");
            text_drinkwater_value.setText(water_all + "ml");
        } else {
            text_drinkwater_completed.setText(0 + "%");
            text_drinkwater_value.setText(0 + "ml");
        }

        BarDataSet barDataSet = new BarDataSet(yValues, "Label");
        if (themeMode == 0) {
            //白天模式
            barDataSet.setColor(getResources().getColor(R.color.color_DDEEFF));
        } else {
            //黑夜模式
            barDataSet.setColor(getResources().getColor(R.color.color_0F2A46));
        }
        // Values above the bars are hidden. The selected bar's value appears in tvStepResult
        // through the listener set in initData.
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(true);//选中
        barDataSet.setHighLightColor(getResources().getColor(R.color.text_color_1262FF));  //设置点击选中后柱形图颜色
        //取消右侧
        stepBarchart.getAxisRight().setEnabled(false);
        YAxis leftAxis = stepBarchart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setStartAtZero(false);//设置图表不由零开始
        leftAxis.setTextColor(Color.parseColor("#333333"));
        leftAxis.enableGridDashedLine(10f, 5f, 0f);//y轴设置网格
        leftAxis.setLabelCount(5);
        // Returns an empty label for every value, so the left axis draws its dashed grid lines
        // without numbers.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "";
            }
        });


        XAxis xAxis = stepBarchart.getXAxis();

        xAxis.setTextColor(getResources().getColor(R.color.text_color_999));
        xAxis.setTextSize(10);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // With granularity 1 and a forced count of 5, the labels spread evenly across the range.
        // Each one is the minute value formatted as a time by TimeFormatUtils.
        xAxis.setGranularity(1f);

        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelCount(5, true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return TimeFormatUtils.formatMinuteToTime1((int) value);
            }
        });

        Legend legend = stepBarchart.getLegend();
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);

        Description description = new Description();//数据表描述
        description.setEnabled(false);
        stepBarchart.setDescription(description);

        BarData barData = new BarData(barDataSet);
        // Bar width is in x units (minutes), so 15 fills half of each 30-minute slot.
        barData.setBarWidth(15f);

        // setData followed by invalidate replaces the previous day's bars on every redraw.
        stepBarchart.setData(barData);
        stepBarchart.invalidate();
    }

    //获取达标天数数据
    private void getTargetWaterStatus(long currentDate) {
        // The loading dialog shown here is hidden in onSucceed.
        showLoadingDialog();
        // dateList is replaced with a new list rather than cleared, so each call starts empty and
        // the response appends to it.
        dateList = new ArrayList<>();
        Request<String> request = NoHttp.createStringRequest("http://203.0.113.10/userSteps/getWeekTargetStatus",
                RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        UploadStepModel uploadStepModel = new UploadStepModel();
        uploadStepModel.setUserId(SharedPreferencesUtils.getUserID(MyApplication.instance));
        uploadStepModel.setMacAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
        String s = TimeFormatUtils.parseTime3(currentDate);
        try {
            uploadStepModel.setDate(formatter.parse(s));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        request.addHeader("token", SharedPreferencesUtils.getUserToken(MyApplication.instance));
        request.setDefineRequestBodyForJson(JSON.toJSONString(uploadStepModel));
        // Request id 22 tells this call apart from the step-detail request, which uses 21.
        NoHttpCallServer.getInstance().request(22, request, new SimpleResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                Log.i(TAG, "获取达标天数数据：" + response.get());
                hideLoadingDialog();
                ResponseModel mResponseModel = JSON.parseObject(response.get(), ResponseModel.class);
                if (mResponseModel.getData() == null) {
                    return;
                }
                if ("200".equals(mResponseModel.getCode())) {
                    try {
                        // Here data is a JSON array whose elements give date and status strings,
                        // stored as one map per day. A JSONException keeps the maps added before
                        // it.
                        JSONArray jsonArray = new JSONArray((mResponseModel.getData().toString()));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("date", jsonObject.getString("date"));
                            map.put("status", jsonObject.getString("status"));
                            dateList.add(map);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                Log.i(TAG, "获取达标天数数据失败");
            }
        });
    }
}
