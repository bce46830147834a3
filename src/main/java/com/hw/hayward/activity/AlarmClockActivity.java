/*
 * Shows the alarms stored on the connected device as a list and opens AlarmClockActivity's detail
 * screen to edit one or add one. On create and on each pull-to-refresh, initController requests
 * device info over BLE and registers a callback. The callback saves the returned hex string to
 * preferences and parses it in initData into listData and the shared Constant.ALARM_DTAT, which
 * drive the adapter, the add button and the empty-state view. The add button picks the lowest free
 * id, and a row tap forwards that alarm's fields, both as extras to AlarmClockDetailsActivity.
 */
package com.hw.hayward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.adapter.AlarmClockAdapter;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.ble.BleObtainData;
import com.hw.hayward.events.MessageEvent;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.widge.Constant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.bean.AlarmDataBean;
import com.view.agreementlibrary.callback.BleDeviceInfoCallback;
import com.view.agreementlibrary.callbackUtils.BleDeviceInfoCallbackUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 闹钟
 */
public class AlarmClockActivity extends BaseActivity {

    @BindView(R.id.lv_alarm)
    ListView lvAlarm;

    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.iv_common_question)
    ImageView ivCommonQuestion;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * Backs the adapter; initData clears and refills this same list object rather than replacing
     * it, then calls notifyDataSetChanged.
     */
    private List<AlarmDataBean> listData = new ArrayList<>();
    private AlarmClockAdapter mAlarmClockAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    RefreshLayout refreshLayout;
    /**
     * Static, so it outlives each activity instance: only the first opening of this screen in the
     * process triggers autoRefresh, and later openings rely on the direct initController call in
     * onCreate.
     */
    private static boolean isFirstEnter = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_clock);
        ButterKnife.bind(this);

        refreshLayout = smartRefreshLayout;

        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);//是否在全部加载结束之后Footer跟随内容
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.autoRefresh();//第一次进入触发自动刷新
        }
        // A pull re-runs the whole setup: a new adapter is set, device info is requested again,
        // another callback is registered and the listeners are reattached. finishRefresh(2000)
        // closes the indicator after a 2000 ms delay, whether or not a reply has arrived.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initController();
                initListener();
                if (listData != null) {
                    smartRefreshLayout.finishRefresh(2000);
                }
            }
        });

        initController();

        initListener();
    }

    private void initController() {

        tvCommonTitle.setText(getString(R.string.alarm_reminder));
        ivCommonQuestion.setImageResource(R.drawable.img_add_alarmclock);

        mAlarmClockAdapter = new AlarmClockAdapter(this, listData, R.layout.item_alarm_clock);
        lvAlarm.setAdapter(mAlarmClockAdapter);

        //首次进入需要查询有哪些alarm
        KFBleObtainData.getInstance().getDeviceInfo();
        // The raw device-info string is saved to preferences before it is parsed, so the stored
        // copy and the shown list come from the same reply.
        BleDeviceInfoCallbackUtils.getDeviceInfoCallback(new BleDeviceInfoCallback() {
            @Override
            public void bleDeviceInfo(String set) {
                SharedPreferencesUtils.setSaveSetinfo(MyApplication.instance, set);
                initData(set);
            }
        });
    }

    private void initListener() {
        ivCommonTitleBack.setOnClickListener(backListener);
        ivCommonQuestion.setOnClickListener(addListener);
        lvAlarm.setOnItemClickListener(itemClickListener);
    }

    /**
     * EventBus 接收处理：5 查询闹钟，6 查询设备信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void MessageEventBus(MessageEvent messageEvent) {
        if (messageEvent.getType() == 5) {
            //闹钟回调，查询闹钟
            BleObtainData.getInstance().getAlarmData();
        } else if (messageEvent.getType() == 6) {
            KFBleObtainData.getInstance().getDeviceInfo();
        }
    }

    /**
     * 初始化数据   通过蓝牙连接时候所读的数据来查看是否已经有闹钟
     */
    private void initData(String set) {
        // Both lists are cleared first, so a reply with fewer alarms drops stale rows; ALARM_DTAT
        // is refilled from listData afterwards, so the two keep the same order.
        listData.clear();
        Constant.ALARM_DTAT.clear();

        // The first 50 characters are converted into integers and read as records of five values:
        // hour, minute, weekday value, type and switch. Integer division drops leftover values, so
        // 25 values give 5 records. A string shorter than 50 characters makes substring throw
        // StringIndexOutOfBoundsException.
        List<Integer> alarmStatusList = Utils.bytesToArrayList(Utils.hex2byte(set.substring(0, 50)));
        int listSize = alarmStatusList.size() / 5;
        for (int i = 0; i < listSize; i++) {
            AlarmDataBean data = new AlarmDataBean();
            // A first value of 255 marks an empty slot, which is skipped.
            if (alarmStatusList.get(i * 5) != 255) {
                // id = 129 + 列表位置，详情页用 id - 129 定位 Constant.ALARM_DTAT
                data.setAlarmId(129 + listData.size());
                // Hour and minute are joined as "h:m" and passed to getAllTime2, and its result
                // divided by 1000 is stored as the alarm time.
                data.setAlarmTime(TimeFormatUtils.getAllTime2(alarmStatusList.get(i * 5) + ":" + alarmStatusList.get(i * 5 + 1), 0) / 1000);
                data.setWeekTime(alarmStatusList.get(i * 5 + 2));
                data.setAlarmType(alarmStatusList.get(i * 5 + 3));
                data.setAlarmSwitch(alarmStatusList.get(i * 5 + 4));
                // isCycle is 0 only when the weekday value is 0, otherwise 1.
                if (alarmStatusList.get(i * 5 + 2) == 0) {
                    data.setIsCycle(0);
                } else {
                    data.setIsCycle(1);
                }
                listData.add(data);
            }
        }
        Constant.ALARM_DTAT.addAll(listData);

        mAlarmClockAdapter.notifyDataSetChanged();

        //如果大于四个，去掉右上角的添加选项
        if (listData.size() > 4) {
            ivCommonQuestion.setVisibility(View.GONE);
        } else {
            ivCommonQuestion.setVisibility(View.VISIBLE);
        }
        if (listData.size() > 0) {
            ll_no_data.setVisibility(View.GONE);
        } else {
            ll_no_data.setVisibility(View.VISIBLE);
        }
        refreshLayout.finishRefresh(2000);
    }

    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    /**
     * 添加闹钟
     */
    private View.OnClickListener addListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int alarmID = 0;//要增加的id
            // Up to 19 alarms the add flow continues; with 20 or more, a toast is shown instead.
            if (listData.size() > 19) {
                ToastUtils.show(AlarmClockActivity.this, getResources().getString(R.string.max_alarm));
            } else {
                // Each existing id minus 128 gives a slot number starting at 1, and these are
                // sorted before the gap search.
                List<Integer> list = new ArrayList<>();
                for (AlarmDataBean alarmDataBean : listData) {
                    int intvalue = alarmDataBean.getAlarmId() - 128;
                    list.add(intvalue);
                }
                Collections.sort(list);
                // 找到第一个空缺的序号，i 在比较时自增
                for (int i = 0; i < 20; ) {

                    // The loop compares list.get(i), unboxed to int, with i+1, because i is
                    // incremented inside the comparison, and it stops at the first mismatch or at
                    // the end of the list. Example: ids 129, 130, 132 give [1, 2, 4]; at i=2 the
                    // value 4 differs from 3, so alarmID = 131. An empty list gives 129, and [1,
                    // 2, 3] reaches the end at i=3, which gives 132.
                    if (list.size() == i) {
                        i++;

                        alarmID = i + 128;
                        break;
                    }
                    if (list.get(i) != ++i) {
                        alarmID = i + 128;
                        break;

                    }
                }
                Intent intent_bind = new Intent(AlarmClockActivity.this, AlarmClockDetailsActivity.class);
                intent_bind.putExtra("alarmId", alarmID);
                startActivity(intent_bind);
            }
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //详情
            Intent intent_bind = new Intent(AlarmClockActivity.this, AlarmClockDetailsActivity.class);
            // position indexes listData directly, and the detail screen receives all six fields of
            // that alarm as extras.
            AlarmDataBean alarm = listData.get(position);
            intent_bind.putExtra("alarmId", alarm.getAlarmId());
            intent_bind.putExtra("alarmSwitch", alarm.getAlarmSwitch());
            intent_bind.putExtra("alarmTime", alarm.getAlarmTime());
            intent_bind.putExtra("isCycle", alarm.getIsCycle());
            intent_bind.putExtra("weekTime", alarm.getWeekTime());
            intent_bind.putExtra("alarmType", alarm.getAlarmType());
            startActivity(intent_bind);
        }
    };

}
