/*
 * Shows the watch-face screen: it reads dial support flags and picture geometry from the connected
 * watch over Bluetooth, fetches dial lists from the server, and builds one tab per supported dial
 * kind. A Bluetooth reply whose second byte is 0 stores the support flags. A reply whose second
 * byte is 2 stores size, colour and type and starts the custom-dial request, whose completion
 * starts the user-dial request, whose first success builds the tabs in initData. Later reloads
 * arrive as a MessageEvent of type 7 and are pushed to the tabs as ClockDialEvent. A
 * firmware-update listener relays image transfer progress to the custom or online dial callbacks.
 */
package com.hw.hayward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.adapter.TabAdapter;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.events.ClockDialEvent;
import com.hw.hayward.events.MessageEvent;
import com.hw.hayward.fragment.CustomDialFragment;
import com.hw.hayward.fragment.JLCustomDialFragment;
import com.hw.hayward.fragment.MyClockDialFragment;
import com.hw.hayward.fragment.OnlineDialFragment;
import com.hw.hayward.infCallback.BleCustomDialCallbackUtils;
import com.hw.hayward.infCallback.BleOnlineDialCallbackUtils;
import com.hw.hayward.model.AllThemeModel;
import com.hw.hayward.model.JLCustomDialHWModel;
import com.hw.hayward.service.DfuService;
import com.hw.hayward.utils.NetUtil;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.widge.ControlScrollViewPager;
import com.hw.hayward.widge.DataRequestHelpClass;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.view.agreementlibrary.KFBleDataParse;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleClockDialInfoCallback;
import com.view.agreementlibrary.callbackUtils.BleClockDialInfoCallbackUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ClockDialActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance in the process: only the first opening of this
     * screen since process start triggers the automatic refresh in onCreate.
     */
    private static boolean isFirstEnter = true;
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.tablayout_clockdial)
    TabLayout tablayoutClockdial;
    @BindView(R.id.viewpager_clockdial)
    ControlScrollViewPager viewpagerClockdial;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private List<AllThemeModel.DataBean> allThemeModelList = new ArrayList<>();
    private List<JLCustomDialHWModel.DataDTO> jlCustomModelList = new ArrayList<>();
    /**
     * Same object as smartRefreshLayout, assigned in onCreate after binding; the Bluetooth handler
     * and the network code start or finish refreshes through it.
     */
    RefreshLayout refreshLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * True until a MessageEvent of type 7 arrives; while true, a finished custom-dial request
     * chains into the user-dial request and a user-dial success builds the tabs; afterwards
     * results are posted as events instead.
     */
    private boolean isInitialLoad = true;
    /**
     * Filled from a Bluetooth reply whose second byte is 2; all four stay 0 until then and are
     * passed as they are to the tab fragments and the custom-dial request.
     */
    private int type, rgb_color, pic_width, pic_height;
    /**
     * Last percent reported by the firmware-update listener, read on disconnect to decide whether
     * completion (100) is forwarded.
     */
    private int process = 0;
    /**
     * Read once from preferences in onCreate; selects how dial replies are parsed, which custom
     * tab is built and whether the update listener is registered.
     */
    private int chip_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_dial);
        ButterKnife.bind(this);

        refreshLayout = smartRefreshLayout;
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.autoRefresh();
        }

        // Read before initView so the handler registered there finds the chip type set when
        // replies arrive.
        chip_type = SharedPreferencesUtils.getChipType(ClockDialActivity.this);
        initView();
    }

    private void initView() {

        // Keeps the display on while this screen is open; cleared when leaving by the back arrow
        // and in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registers the handler for dial-info replies from the watch; the reply is hex text whose
        // byte at index 1 selects the kind of message.
        BleClockDialInfoCallbackUtils.getDeviceInfoCallback(new BleClockDialInfoCallback() {
            @Override
            public void bleClockDialInfo(String str) {
                List<Integer> dataList = Utils.bytesToArrayList(Utils.hex2byte(str));
                // At least 4 values are needed because indices 1 to 3 are read below; shorter
                // replies are dropped without finishing the refresh.
                if (dataList.size() < 4) {
                    return;
                }
                // Sum of the bytes at indices 2 and 3, not a 16-bit value; only the chip_type 5
                // branch uses it, e.g. 3 and 0 give 3 entries.
                int entryCount = (dataList.get(2) + dataList.get(3));
                if (dataList.get(1) == 1) {
                    // Entries start at index 5; Math.min keeps a 4-byte reply from indexing past
                    // the end, giving an empty list.
                    List<Integer> timeToneList = dataList.subList(Math.min(5, dataList.size()), dataList.size());
                    KFBleObtainData.getInstance().GetDialListInfo(0);
                    if (chip_type == 0) {
                        // Walks each complete 4-byte entry and ignores a trailing partial group.
                        // Any entry above 9 returns from the whole handler, so the refresh is not
                        // finished; the reset runs only after the last entry passes, and not at
                        // all when there are no complete entries.
                        for (int k = 0; k < (timeToneList.size() / 4); k++) {
                            // each entry is a big-endian 32-bit value
                            int entryValue = (timeToneList.get(k * 4 + 0) << 24) + (timeToneList.get(k * 4 + 1) << 16) + (timeToneList.get(k * 4 + 2) << 8) + timeToneList.get(k * 4 + 3);
                            if (entryValue > 9) {
                                return;
                            } else {
                                if (k == timeToneList.size() / 4 - 1) {
                                    DataRequestHelpClass.ResetUserThem(ClockDialActivity.this);
                                }
                            }
                        }
                    } else if (chip_type == 1) {
                        // Decided by the last byte alone: a final byte of 0 triggers the reset.
                        if (!timeToneList.isEmpty() && timeToneList.get(timeToneList.size() - 1) == 0) {
                            DataRequestHelpClass.ResetUserThem(ClockDialActivity.this);
                        }

                    } else if (chip_type == 2 || chip_type == 3 || chip_type == 4) {
                        // Only the eleventh entry (bytes 40 to 43 of the list) is checked, so at
                        // least 44 bytes are required; a shorter list does nothing.
                        if (timeToneList.size() >= 10 * 4 + 4) {
                            int entryValue = (timeToneList.get(10 * 4 + 0) << 24) + (timeToneList.get(10 * 4 + 1) << 16) + (timeToneList.get(10 * 4 + 2) << 8) + timeToneList.get(10 * 4 + 3);
                            if (entryValue == 0) {
                                DataRequestHelpClass.ResetUserThem(ClockDialActivity.this);
                            }
                        }
                    } else if (chip_type == 5) {
                        // Checks no more entries than the device reported or the bytes hold, e.g.
                        // entryCount 3 with 10 bytes gives 2. Each zero entry calls the reset, so
                        // it can run more than once per reply.
                        int count = Math.min(entryCount, timeToneList.size() / 4);
                        for (int k = 0; k < count; k++) {
                            int entryValue = (timeToneList.get(k * 4 + 0) << 24) + (timeToneList.get(k * 4 + 1) << 16) + (timeToneList.get(k * 4 + 2) << 8) + timeToneList.get(k * 4 + 3);
                            if (entryValue == 0) {
                                DataRequestHelpClass.ResetUserThem(ClockDialActivity.this);
                            }
                        }
                    }
                } else if (dataList.get(1) == 2 && str.length() >= 36) {
                    SharedPreferencesUtils.setSaveClockDialInfo(ClockDialActivity.this, str);
                    // Characters 16 to 35 are 10 bytes: width and height as big-endian 16-bit
                    // values, then a colour byte, with the lowest bit of the last byte giving
                    // type; e.g. bytes 01 68 01 68 10 ... 03 give 360 by 360, colour 16, type 1.
                    List<Integer> dataList2 = Utils.bytesToArrayList(Utils.hex2byte(str.substring(16, 36)));
                    pic_width = (dataList2.get(0) << 8) + dataList2.get(1);
                    pic_height = (dataList2.get(2) << 8) + dataList2.get(3);
                    rgb_color = dataList2.get(4);
                    type = dataList2.get((dataList2.size() - 1)) & 0x01;

                    // 杰理自定义页建页时要用目录：先取目录，取完再取我的表盘并建页
                    getJLCustomDial();
                } else if (dataList.get(1) == 0) {
                    KFBleObtainData.getInstance().GetDialListInfo(2);
                    // Stores custom and online support as the bytes at indices 2 and 3; chip_type
                    // 1 stores index 2 for both, and chip types outside 0 to 5 store nothing.
                    // initData adds a tab only for a stored value of 1.
                    if (chip_type == 0) {
                        SharedPreferencesUtils.setIsSupportCustodial(ClockDialActivity.this, dataList.get(2));
                        SharedPreferencesUtils.setIsSupportOnlinedial(ClockDialActivity.this, dataList.get(3));
                    } else if (chip_type == 1) {
                        SharedPreferencesUtils.setIsSupportCustodial(ClockDialActivity.this, dataList.get(2));
                        SharedPreferencesUtils.setIsSupportOnlinedial(ClockDialActivity.this, dataList.get(2));
                    } else if (chip_type == 2 || chip_type == 3 || chip_type == 4 || chip_type == 5) {
                        SharedPreferencesUtils.setIsSupportCustodial(ClockDialActivity.this, dataList.get(2));
                        SharedPreferencesUtils.setIsSupportOnlinedial(ClockDialActivity.this, dataList.get(3));
                    }

                }
                // Schedules the pull-to-refresh indicator to close 2000 ms later for every reply
                // that reaches this point.
                refreshLayout.finishRefresh(2000);
            }
        });
        viewpagerClockdial.setSlide(true);


        tvCommonTitle.setText(getString(R.string.switch_dial));
        ivCommonTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaving is refused with a toast while the watch is connected (isConnect 1) and a
                // picture is being sent; otherwise the screen-on flag is dropped and the activity
                // finishes.
                if (KFBleManager.getInstance().isConnect == 1 && KFBleDataParse.getInstance().isSendingMessage()) {
                    ToastUtils.show(ClockDialActivity.this, getResources().getString(R.string.sending_picturedata));
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    finish();
                }
            }
        });


        // pull to refresh
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Runs initView again, which registers a new dial-info handler, sets the click and
                // refresh listeners again and re-adds the keep-screen-on flag.
                initView();
                // Schedules the indicator to close 2000 ms later; the second check adds the same
                // for chip_type 5.
                if (allThemeModelList != null) {
                    smartRefreshLayout.finishRefresh(2000);
                }
                if (chip_type==5 && jlCustomModelList != null) {
                    smartRefreshLayout.finishRefresh(2000);
                }
            }
        });

    }

    private void initData() {
        Log.i("lcq", "fragmentList ===>>>" + fragmentList.size());
        // Builds the tabs once per activity instance: the first call fills the lists, and later
        // calls find them non-empty and do nothing.
        if (fragmentList.size() == 0) {
            // The user-dial tab is always first; custom and online tabs follow only when their
            // stored support flag is 1.
            fragmentList.add(MyClockDialFragment.newInstance(allThemeModelList, type, pic_width, pic_height));
            titleList.add(getResources().getString(R.string.tab_item4));

            if (SharedPreferencesUtils.getIsSupportCustodial(ClockDialActivity.this) == 1) {
                // chip_type 5 gets a custom tab backed by the list from getJLCustomDial; other
                // chip types get one backed by the user-dial list.
                if (chip_type == 5) {
                    fragmentList.add(JLCustomDialFragment.newInstance(jlCustomModelList, type, pic_width, pic_height, rgb_color));
                    titleList.add(getResources().getString(R.string.custom));
                } else {
                    fragmentList.add(CustomDialFragment.newInstance(allThemeModelList, type, pic_width, pic_height, rgb_color));
                    titleList.add(getResources().getString(R.string.custom));
                }
            }
            if (SharedPreferencesUtils.getIsSupportOnlinedial(ClockDialActivity.this) == 1) {
                fragmentList.add(OnlineDialFragment.newInstance(allThemeModelList, type, pic_width, pic_height));
                titleList.add(getResources().getString(R.string.online));
            }
            TabAdapter tabLayoutAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList, titleList);
            viewpagerClockdial.setAdapter(tabLayoutAdapter);
            viewpagerClockdial.setCurrentItem(0);
            tablayoutClockdial.setupWithViewPager(viewpagerClockdial);
            // Keeps every page beyond the current one alive, e.g. 2 for three tabs; with one tab
            // the value is 0.
            viewpagerClockdial.setOffscreenPageLimit(fragmentList.size() - 1);

            // Clears the sending flag, which both back handlers check, once the tabs exist.
            KFBleDataParse.getInstance().setSendingMessage(false);
            refreshLayout.finishRefresh(2000);
        }

    }


    public void getMyClockDigital() {
        // Shows the refresh indicator before the network check, so it also appears when the
        // request is skipped for lack of network.
        refreshLayout.autoRefresh();
        if (!NetUtil.isNetworkAvailable(this)) {
            ToastUtils.show(this, getString(R.string.net_error));
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/customizeTheme/getUserThemeList", RequestMethod.GET);
        String device_name = SharedPreferencesUtils.getDeviceName(MyApplication.instance);
        String DeviceExpandName = SharedPreferencesUtils.getDeviceExpandName(MyApplication.instance);
        // Spaces are stripped from both names; with an extended name the parameter becomes
        // name_extended, e.g. "A B" and "C D" give "AB_CD".
        String device_name_trim = device_name.replaceAll(" ", "");

        if (!TextUtils.isEmpty(DeviceExpandName))
            request.add("deviceName", device_name_trim + "_" + DeviceExpandName.replaceAll(" ", ""));
        else
            request.add("deviceName", device_name_trim);

        request.add("chipType", chip_type);
        request.add("system", "1");
        request.add("macAddress", SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
        // Always goes to the network, bypassing NoHttp's cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        // 9 is the request's what code, passed back to each listener method.
        NoHttpCallServer.getInstance().request(9, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                super.onStart(what);
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                Log.i("ClockDialActivity", isInitialLoad + "获取表盘：" + String.valueOf(response.get()));
                // Replaced on every success, so a non-200 code leaves the field empty; fragments
                // built earlier keep the list they were given, and later results reach them only
                // through ClockDialEvent.
                allThemeModelList = new ArrayList<>();

                AllThemeModel allThemeModel = JSON.parseObject(response.get().toString(), AllThemeModel.class);
                // The string "200" marks success; any other code shows the no-dial toast and
                // builds nothing.
                if (allThemeModel.getCode().equals("200")) {
                    allThemeModelList.addAll(allThemeModel.getData());
                    // During the initial load a success builds the tabs; after a type 7 event the
                    // new list is posted to the tabs instead.
                    if (isInitialLoad) {
                        initData();
                    } else {
                        EventBus.getDefault().post(new ClockDialEvent(allThemeModelList));
                    }
                } else {
                    ToastUtils.show(ClockDialActivity.this, getResources().getString(R.string.no_clock_digital));
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
                ToastUtils.show(ClockDialActivity.this, getResources().getString(R.string.server_error));
            }

            @Override
            public void onFinish(int what) {
                super.onFinish(what);
            }
        });
    }

    /**
     * Fetches the custom-dial images for this device's size and type, sent as width*height, e.g.
     * "360*360", so it must run after the geometry reply has set those fields. The geometry reply
     * starts it for every chip type, and during the initial load its onFinish starts
     * getMyClockDigital whether the request succeeded or failed. Returning early for lack of
     * network ends that chain, so the tabs are not built.
     */
    public void getJLCustomDial() {
        if (!NetUtil.isNetworkAvailable(this)) {
            ToastUtils.show(this, getString(R.string.net_error));
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/customizeTheme/getCustomizeThemeImageJL", RequestMethod.GET);
        String device_name = SharedPreferencesUtils.getDeviceName(MyApplication.instance);
        String DeviceExpandName = SharedPreferencesUtils.getDeviceExpandName(MyApplication.instance);
        String device_name_trim = device_name.replaceAll(" ", "");
        if (!TextUtils.isEmpty(DeviceExpandName))
            request.add("deviceName", device_name_trim + "_" + DeviceExpandName.replaceAll(" ", ""));
        else
            request.add("deviceName", device_name_trim);
        request.add("chipType", chip_type);
        request.add("size", pic_width + "*" + pic_height);
        request.add("type", type);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        // 40 is the what code for this request.
        NoHttpCallServer.getInstance().request(40, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                super.onStart(what);
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                Log.i("JLCustomDialFragment", "获取自定义表盘：" + String.valueOf(response.get()));
                // Replaced on each success; with a non-200 code it stays empty, and the chip_type
                // 5 custom tab is built from whatever list is current when initData runs.
                jlCustomModelList = new ArrayList<>();

                JLCustomDialHWModel jlCustomDialModel = JSON.parseObject(response.get().toString(), JLCustomDialHWModel.class);
                if (jlCustomDialModel.getCode().equals("200")) {
                    jlCustomModelList.addAll(jlCustomDialModel.getData());
                } else {
                    ToastUtils.show(ClockDialActivity.this, getResources().getString(R.string.no_clock_digital));
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
                ToastUtils.show(ClockDialActivity.this, getResources().getString(R.string.server_error));
            }

            @Override
            public void onFinish(int what) {
                super.onFinish(what);
                // Chains only during the initial load, so a type 7 reload does not start a second
                // user-dial request.
                if (isInitialLoad) {
                    getMyClockDigital();
                }
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvent messageEvent) {
        if (messageEvent.getType() == 7) {
            // Set before the requests so their results are posted as events and do not build tabs
            // or chain requests again.
            isInitialLoad = false;
            getMyClockDigital();
            if (chip_type == 5)
                getJLCustomDial();
        }

    }

    /**
     * Consumes every back key event, down and up, while connected and sending, as the back arrow
     * does; other keys pass through normally.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && KFBleManager.getInstance().isConnect == 1 && KFBleDataParse.getInstance().isSendingMessage()) {
            ToastUtils.show(ClockDialActivity.this, getResources().getString(R.string.sending_picturedata));
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The firmware-update listener is registered only for chip_type 2, 3 and 4, on each
        // resume.
        if (chip_type == 2 || chip_type == 3 || chip_type == 4) {
            DfuServiceListenerHelper.registerProgressListener(this, mDfuProgressListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters for every chip type, including those that never registered.
        if (mDfuProgressListener != null) {
            DfuServiceListenerHelper.unregisterProgressListener(this, mDfuProgressListener);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Receives progress from the firmware-update service and relays it to the callback chosen by
     * the dial type held in KFBleDataParse: 0 for custom, 1 for online.
     */
    private final DfuProgressListener mDfuProgressListener = new DfuProgressListener() {
        @Override
        public void onDeviceConnecting(String deviceAddress) {
            Log.i("sore", "onDeviceConnecting");
        }

        @Override
        public void onDeviceConnected(String deviceAddress) {
            Log.i("sore", "onDeviceConnected");
        }

        @Override
        public void onDfuProcessStarting(String deviceAddress) {
            Log.i("sore", "onDfuProcessStarting");
        }

        @Override
        public void onDfuProcessStarted(String deviceAddress) {
            Log.i("sore", "onDfuProcessStarted");
        }

        @Override
        public void onEnablingDfuMode(String deviceAddress) {
            Log.i("sore", "onEnablingDfuMode");
        }

        @Override
        public void onProgressChanged(final String deviceAddress, final int percent, final float speed, final float avgSpeed, final int currentPart, final int partsTotal) {
            Log.i("sore", "onProgressChanged===" + percent + "--" + speed + "---" + avgSpeed);
            // Kept so onDeviceDisconnecting can tell whether the transfer reached 100.
            process = percent;
            // Values below 100 are forwarded at once; 100 is held back until the device
            // disconnects.
            if (percent != 100) {
                if (KFBleDataParse.getInstance().getDial_type() == 0) {
                    BleCustomDialCallbackUtils.setCustomDialCallback(percent);
                } else if (KFBleDataParse.getInstance().getDial_type() == 1) {
                    BleOnlineDialCallbackUtils.setOnlineDialCallback(percent);
                }


            }
        }

        @Override
        public void onFirmwareValidating(String deviceAddress) {
            Log.i("sore", "onFirmwareValidating");
        }

        @Override
        public void onDeviceDisconnecting(String deviceAddress) {
            Log.i("sore", "onDeviceDisconnecting");
            // Stops the update service on every disconnect; completion is reported only if the
            // last percent was 100, e.g. a transfer stopping at 97 reports nothing here.
            stopService(new Intent(ClockDialActivity.this, DfuService.class));
            if (process == 100) {
                if (KFBleDataParse.getInstance().getDial_type() == 0) {
                    BleCustomDialCallbackUtils.setCustomDialCallback(100);
                } else if (KFBleDataParse.getInstance().getDial_type() == 1) {
                    BleOnlineDialCallbackUtils.setOnlineDialCallback(100);
                }
            }
        }


        @Override
        public void onDeviceDisconnected(final String deviceAddress) {
            Log.i("sore", "onDeviceDisconnected====" + deviceAddress);
        }

        @Override
        public void onDfuCompleted(final String deviceAddress) {
            Log.i("sore", "onDfuCompleted====" + deviceAddress);
        }

        @Override
        public void onDfuAborted(final String deviceAddress) {
            Log.i("sore", "onDfuAborted");
        }


        @Override
        public void onError(final String deviceAddress, final int error, final int errorType, final String message) {
            // Clears the resource-upgrade flag and stops the service; no progress callback is told
            // about the failure.
            KFBleObtainData.getInstance().isResourceUpgrade = false;
            stopService(new Intent(ClockDialActivity.this, DfuService.class));
            Log.i("sore", "deviceAddress=" + deviceAddress + "----error=" + error + "----errorType=" + errorType + "----message=" + message);
        }
    };

}
