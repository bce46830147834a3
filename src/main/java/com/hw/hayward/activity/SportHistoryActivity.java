/*
 * Lists saved GPS sport records of one sport type, newest first, with totals for distance,
 * calories, duration and active days. onCreate reads the type and the unit setting, then
 * syncSQLData shows a loading dialog and runs the greenDAO query and summing on a worker thread.
 * It posts two runnables to the main thread: the first fills the list or shows the no-data text,
 * the second writes the totals and hides the dialog. Tapping a row hands that record as JSON to
 * SportHistoryMapActivity through DataHelper. A date dialog path can call syncSQLData again with
 * date strings.
 */
package com.hw.hayward.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.adapter.HistoryAdapter;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.entity.GpsPointDetailEntity;
import com.hw.hayward.greendao.GpsPointDetailEntityDao;
import com.hw.hayward.utils.DataHelper;
import com.hw.hayward.utils.EventUtils;
import com.hw.hayward.utils.OnViewClickListener;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.widge.FontTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 历史记录
 */

public class SportHistoryActivity extends BaseActivity {

    private static final String TAG = SportHistoryActivity.class.getSimpleName();
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.text_status)
    TextView textStatus;
    @BindView(R.id.tv_mile_sum)
    FontTextView tvMileSum;
    @BindView(R.id.tv_calories)
    FontTextView tvCalories;
    @BindView(R.id.tv_duration)
    FontTextView tvDuration;
    @BindView(R.id.tv_day)
    FontTextView tvDay;
    @BindView(R.id.lv_history)
    ListView lvHistory;
    @BindView(R.id.text_mile)
    TextView textMile;
    @BindView(R.id.text_nodata)
    TextView textNodata;

    //运动的类型
    private String type;
    /**
     * Created on the first load and reused afterwards; later loads go through addAll.
     */
    private HistoryAdapter adapter;
    /**
     * Set in initController before syncSQLData starts, and read on the worker thread.
     */
    private boolean isMetric;//true:公制   false:英制

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports_history);
        ButterKnife.bind(this);
        initController();
        initListener();
    }

    //初始化界面数据
    private void initController() {
        // Without the extra, type stays null and none of the four title branches matches, so the
        // title keeps its layout text.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if ("0".equals(type)) {
            textStatus.setText(getString(R.string.sport_walking));
        } else if ("1".equals(type)) {
            textStatus.setText(getString(R.string.sport_cycling));
        } else if ("2".equals(type)) {
            textStatus.setText(getString(R.string.sport_indoor_running));
        } else if ("3".equals(type)) {
            textStatus.setText(getString(R.string.sport_outdoor_running));
        }
        //0:公制
        if (SharedPreferencesUtils.getBaseSystem(getApplicationContext()) == 0) {
            isMetric = true;
            textMile.setText(getResources().getString(R.string.string_miles));
        } else {
            isMetric = false;
            textMile.setText(getResources().getString(R.string.string_miles1));
        }

        // Only logs today's date parts; nothing below uses them.
        Log.i(TAG, "年：" + TimeFormatUtils.getSqlSaveYear() + " 月：" + TimeFormatUtils.getSqlSaveMonth() + " 日：" + TimeFormatUtils.getSqlSaveDay());
        //从数据库中获取运动历史数据，放在异步线程中执行
        syncSQLData(null, null, null);
    }

    private void syncSQLData(String year, String month, String day) {
        // Hidden only by the second main-thread runnable, after the totals are set.
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Filters on SportType only and sorts by TimeMillis descending; the year, month
                // and day arguments do not enter the query.
                final List<GpsPointDetailEntity> allDatas = MyApplication.instance.getDaoSession().getGpsPointDetailEntityDao().queryBuilder()
                        .where(GpsPointDetailEntityDao.Properties.SportType.eq(type))
                        .orderDesc(GpsPointDetailEntityDao.Properties.TimeMillis)
                        .build().list();
                double tMile = 0;
                int tCal = 0;
                long tTime = 0;
                int tDays = 0;
                final List<Integer> monthTypeList = new ArrayList<>();
                if (allDatas.size() > 0) {
                    // Records arrive newest first, so records of the same day sit together. Each
                    // change of sport day counts one day and adds 1 to monthTypeList; otherwise it
                    // adds 0. Days A, A, B give tDays 2 and [1, 0, 1]. monthTypeList always has
                    // one entry per record.
                    String sTemp = "-1";
                    for (GpsPointDetailEntity gpsPointDetailEntity : allDatas) {
                        double mileTemp;
                        //将距离由米转换为公里或英里
                        if (isMetric) {
                            // Metres become kilometres and go through Utils.decimalTo2 with 2
                            // places for each record before summing, e.g. 1234 m becomes 1.234
                            // before that call.
                            mileTemp = Utils.decimalTo2(gpsPointDetailEntity.getMile() / 1000d, 2);
                        } else {
                            // For imperial units, the km value goes through Utils.kmToMiles
                            // before rounding.
                            mileTemp = Utils.decimalTo2(Utils.kmToMiles(gpsPointDetailEntity.getMile() / 1000d), 2);
                        }

                        tMile += mileTemp;
                        // Calorie and time are stored as strings; a non-numeric value throws here,
                        // ending the worker thread before hideLoadingDialog is reached.
                        tCal += Integer.parseInt(gpsPointDetailEntity.getCalorie());
                        // The summed value is later shown through TimeFormatUtils.getHmsByS.
                        tTime += Long.parseLong(gpsPointDetailEntity.getSTime());
                        if (!sTemp.equals(gpsPointDetailEntity.getSportDay())) {
                            tDays++;
                            sTemp = gpsPointDetailEntity.getSportDay();
                            monthTypeList.add(1);
                        } else {
                            monthTypeList.add(0);
                        }
                    }
                }
                //使用final 类型参数，匿名方法中才能使用
                final double finalTMile = tMile;
                final int finalTCal = tCal;
                final long finalTTime = tTime;
                final int finalTDays = tDays;

                // Both runnables go on the main thread's queue in order, so the list is filled
                // before the totals runnable hides the dialog.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //从数据库查询出来的内容按时间降序排序
                        if (adapter == null) {
                            adapter = new HistoryAdapter(SportHistoryActivity.this, allDatas, monthTypeList);
                            lvHistory.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.addAll(allDatas, monthTypeList);
                        }

                        // An empty result hides the list and shows the no-data text instead.
                        if (allDatas.size() == 0) {
                            lvHistory.setVisibility(View.GONE);
                            textNodata.setVisibility(View.VISIBLE);
                        } else {
                            lvHistory.setVisibility(View.VISIBLE);
                            textNodata.setVisibility(View.GONE);
                        }
                    }
                });

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Applied again to the sum, because adding doubles can leave float noise,
                        // e.g. 1.23 + 2.34 gives 3.5700000000000003.
                        tvMileSum.setText(Utils.decimalTo2(finalTMile, 2) + "");
                        tvCalories.setText(finalTCal + "");
                        tvDuration.setText(TimeFormatUtils.getHmsByS(finalTTime));
                        tvDay.setText(finalTDays + "");
                        hideLoadingDialog();
                    }
                });
            }
        }).start();
    }

    /**
     * 初始化事件监听器
     */
    private void initListener() {
        ivCommonTitleBack.setOnClickListener(backListener);
        lvHistory.setOnItemClickListener(itemClickListener);
    }

    private OnViewClickListener backListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            finish();
        }
    };

    private OnViewClickListener calendarListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            showDateDialog();
        }
    };

    /**
     * Today's date is both the dialog's starting value and the latest date accepted.
     */
    private void showDateDialog() {
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, which is why onDateSet adds 1 to the month before syncSQLData.
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        Log.i(TAG, "传入弹出框时间：" + year + "-" + month + "-" + day);

        DatePickerDialog dialog = new DatePickerDialog(SportHistoryActivity.this, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                Log.i(TAG, "时间弹出框选择时间：" + selectedYear + "   " + selectedMonth + "   " + selectedDay);
                // The three checks reject any date after today: a later year, a later month in
                // this year, or a later day in this month. If today is month 5, day 10, then month
                // 5, day 11 is rejected and day 10 is accepted.
                if (selectedYear > year) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                    return;
                }
                if (selectedYear == year) {
                    if (selectedMonth > month) {
                        ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                        return;
                    }
                }
                if (selectedYear == year && selectedMonth == month) {
                    if (selectedDay > day) {
                        ToastUtils.show(getApplicationContext(), getString(R.string.date_over));
                        return;
                    }
                }
                // DatePicker months are 0-based, so selectedMonth 5 is passed as "6".
                syncSQLData(selectedYear + "", (selectedMonth + 1) + "", selectedDay + "");
            }
        }, year, month, day);
        dialog.show();
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //快速多次点击的检查
            if (EventUtils.isFastDoubleClick()) {
                return;
            }
            // The adapter's position matches allDatas order, newest first.
            GpsPointDetailEntity gpsPointDetailEntity = (GpsPointDetailEntity) adapter.getItem(position);

            Intent intent = new Intent(SportHistoryActivity.this, SportHistoryMapActivity.class);
            // The intent carries no extras; the record goes over as JSON stored in DataHelper
            // under "sport_detail".
            DataHelper.getInstance().saveData("sport_detail", JSON.toJSONString(gpsPointDetailEntity));
            startActivity(intent);
        }
    };
}
