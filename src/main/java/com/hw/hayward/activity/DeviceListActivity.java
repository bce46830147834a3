/*
 * Shows a pull-to-refresh list of nearby Bluetooth LE devices and connects to the one the user
 * taps, or to a MAC address read from a QR code scan. At startup the code checks that Bluetooth is
 * supported and enabled, then checkPermission makes sure location services are on before
 * searchDevice starts a scan. mSearchResponse keeps only devices whose advertisement contains one
 * of two hex markers and keeps the list sorted by signal strength. A tap stores the device in
 * preferences and asks KFBleManager to connect, and the outcome arrives as a "ble_connection_fail"
 * or "ble_connection_success" broadcast. On success, bits of the device's settings data become
 * preference flags and MainActivity opens; the Isconnecting flag and the shared loading dialog
 * link the tap handler to the receiver.
 */
package com.hw.hayward.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hw.hayward.R;
import com.hw.hayward.adapter.DeviceListAdapter;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.ble.BleScanUtils;
import com.hw.hayward.dialog.PromptDialog;
import com.hw.hayward.infCallback.RequestCallBack;
import com.hw.hayward.utils.LocationUtil;
import com.hw.hayward.utils.OnViewClickListener;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.widge.DataRequestHelpClass;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.parry.zxing.activity.CaptureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.view.agreementlibrary.ClientManager;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleDeviceSetInfoCallback;
import com.view.agreementlibrary.callbackUtils.BleDeviceSetInfoCallbackUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class DeviceListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    @BindView(R.id.iv_device_search)
    ImageView ivDeviceSearch;
    @BindView(R.id.lv_device_scan)
    ListView lvDeviceScan;

    @BindView(R.id.sfl_device_search)
    SwipeRefreshLayout sflDeviceSearch;
    @BindView(R.id.tv_device_search_status)
    TextView tvDeviceSearchStatus;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.iv_common_question)
    ImageView ivCommonQuestion;


    /**
     * The one loading dialog, created lazily by showLoading and reused after that; the tap handler
     * shows it, and both connection outcomes and the settings callback dismiss it.
     */
    private Dialog dialog;
    private DeviceListAdapter mDeviceListAdapter;

    /**
     * The adapter holds this same list instance, so every change must be followed by
     * notifyDataSetChanged; scan callbacks append to it, refresh clears it, and row taps index
     * into it by position.
     */
    private List<SearchResult> searchResults = new ArrayList<>();

    private int themeMode;

    /**
     * Request code for the QR scanner started in checkPermissionCamera and matched in
     * onActivityResult. The Bluetooth-enable request uses 111 and the location permission request
     * uses 100.
     */
    private static final int REQUEST_DEVICE_SCAN = 106;
    /**
     * Set to true just before connectByMac and reset only by "ble_connection_fail". While it is
     * true, further row taps still show the loading dialog but start no second connection.
     */
    private boolean Isconnecting = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        // The bind must come before initController and initListener, because both use the bound
        // views at once.
        ButterKnife.bind(this);
        // From Android 12 the Bluetooth check in initController leads to the location check itself
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            checkPermission();
        }
        initController();
        initListener();
        // Listens for the two connection actions from intentFilter; onDestroy unregisters it.
        registerReceiver(mDeviceListReceiver, intentFilter());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any scan still running, so no more results reach mSearchResponse, which touches
        // this activity's views.
        ClientManager.getClient().stopSearch();
        if (mDeviceListReceiver != null) {
            unregisterReceiver(mDeviceListReceiver);
        }
    }

    /**
     * Sets the title and picks the QR-scan icon for the theme (0 is the light theme, which gets
     * the black icon), attaches the adapter, then starts the Bluetooth check chain.
     */
    private void initController() {
        tvCommonTitle.setText(getString(R.string.bind_device));
        if (SharedPreferencesUtils.getThemeMode(getApplicationContext()) == 0) {//浅色
            ivCommonQuestion.setImageResource(R.drawable.device_scan_black);
        } else {//深色
            ivCommonQuestion.setImageResource(R.drawable.device_scan_white);
        }


        sflDeviceSearch.setColorSchemeResources(R.color.common_background);
        mDeviceListAdapter = new DeviceListAdapter(this, searchResults, R.layout.item_device_list);
        lvDeviceScan.setAdapter(mDeviceListAdapter);

        // isBLESupported gives an adapter or null. With null, only a toast is shown and no scan
        // starts from here.
        if (BleScanUtils.isBLESupported(this) != null) {
            checkBLEOpened(BleScanUtils.isBLESupported(this));
        } else {
            ToastUtils.show(DeviceListActivity.this, getResources().getString(R.string.no_ble));
        }

    }

    /**
     * 显示权限内容
     */
    public void showAgreementWindow() {
        // Builds a non-cancelable dialog from popuplayout with the permission title and text. Both
        // the cancel view and the agree view only dismiss it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popuplayout, null);
        //设置对话框布局
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        final TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        View viewLine = view.findViewById(R.id.view);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_agree = (TextView) view.findViewById(R.id.tv_agree);

        tv_title.setVisibility(View.VISIBLE);
        viewLine.setVisibility(View.VISIBLE);

        tv_title.setText(R.string.default_permission_title_text);
        tv_content.setText(R.string.default_permission_text);
        tv_content.setTextSize(15);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        // Wraps the text again in a SpannableStringBuilder. Together with LinkMovementMethod, this
        // lets clickable spans from the string resource respond to taps.
        tv_content.setText(new SpannableStringBuilder(tv_content.getText()));
        // A fully transparent highlight color (alpha 00), so a tapped link gets no visible
        // background flash.
        tv_content.setHighlightColor(Color.parseColor("#00ffffff"));

        tv_cancel.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onSingleClick() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        tv_agree.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onSingleClick() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        positiveButton.setTextColor(getResources().getColor(R.color.common_background));
        negativeButton.setTextColor(getResources().getColor(R.color.common_background));


    }

    private void initListener() {

        ivCommonTitleBack.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
        ivCommonQuestion.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onSingleClick() {
                checkPermissionCamera();
            }
        });

        // Hides the spinner at once, empties the list and notifies the adapter, then runs
        // checkPermission again, which restarts the scan when location services are on.
        sflDeviceSearch.setOnRefreshListener(() -> {
            sflDeviceSearch.setRefreshing(false);
            searchResults.clear();
            mDeviceListAdapter.notifyDataSetChanged();
            checkPermission();
        });


        // The loading dialog appears on every tap, before the Isconnecting check, so a tap during
        // a connection only shows it again.
        lvDeviceScan.setOnItemClickListener((parent, view, position, id) -> {
            showLoading(getString(R.string.connecting));
            if (sflDeviceSearch.isRefreshing()) {
                sflDeviceSearch.setRefreshing(false);
            }


            if (!Isconnecting) {
                Isconnecting = true;
                // Saves agreement mode 1 and the tapped device's name and address before
                // connecting, so later screens can read them back. The result comes back later as
                // a broadcast, not from connectByMac.
                SharedPreferencesUtils.setAgreementMode(DeviceListActivity.this, 1);
                SharedPreferencesUtils.setDeviceName(getApplicationContext(), searchResults.get(position).getName());
                SharedPreferencesUtils.setDeviceAddress(getApplicationContext(), searchResults.get(position).getAddress());
                Log.i("lcq", "蓝牙连接===>>>1" + searchResults.get(position).getAddress());
                KFBleManager.getInstance().connectByMac(searchResults.get(position).getAddress(), getApplicationContext());
            }

        });

        // Registers a settings-data callback. The hex string becomes a list of byte values, and
        // bits 0 to 8 of element 1 each switch on one preference flag. Bits run in ascending
        // order, so a later bit overrides the blood-sugar flag. For example, 0x05 sets bits 0 and
        // 2: bit 0 stores false, then bit 2 stores true. With 0x0C, bit 2 stores true and then bit
        // 3 stores false. Cleared bits write nothing, so flags stored earlier keep their values.
        BleDeviceSetInfoCallbackUtils.getDeviceSetInfoCallback(new BleDeviceSetInfoCallback() {
            @Override
            public void onDataCallBack(String data) {
                List<Integer> list = Utils.bytesToArrayList(Utils.hex2byte(data));
                Integer.toBinaryString(list.get(1));
                for (int i = 0; i <= 8; i++) {
                    // 判断第i位是否为1
                    if ((Integer.valueOf(list.get(1)) & (1 << i)) != 0) {
                        Log.e("lcq", "第几位为1 ===" + i);
                        if(i==0){
                            SharedPreferencesUtils.setQrcodeVisible(DeviceListActivity.this, true);
                            SharedPreferencesUtils.setBloodSugar(DeviceListActivity.this, false);
                        }else if(i == 1 ){
                            SharedPreferencesUtils.setCotactsVisible(DeviceListActivity.this, true);
                            SharedPreferencesUtils.setBloodSugar(DeviceListActivity.this, false);
                        }else if(i == 2 ){
                            SharedPreferencesUtils.setBloodSugar(DeviceListActivity.this, true);
                        }else if(i == 3 ){
                            SharedPreferencesUtils.setLocalMusicVisible(DeviceListActivity.this, true);
                            SharedPreferencesUtils.setBloodSugar(DeviceListActivity.this, false);
                        }else if(i == 4 || i == 5 ){
                            SharedPreferencesUtils.setJL11Device(DeviceListActivity.this, true);
                        }else if(i == 6 ){
                            SharedPreferencesUtils.setNotDisturbVisible(DeviceListActivity.this, true);
                        }else if(i == 7 ){
                            SharedPreferencesUtils.setBooldPressureVisible(DeviceListActivity.this, true);
                        }else if(i == 8 ){
                            SharedPreferencesUtils.setFemaleStatus(DeviceListActivity.this, true);
                        }
                    }
                }
                // After decoding, it dismisses the loading dialog, stores whether KFBleManager
                // reports isOnlyJL, requests the Bluetooth status, reads it back 2000 ms later,
                // and replaces this screen with MainActivity.
                if (dialog != null) {
                    dialog.dismiss();
                }


                Log.e("lcq", "jieli 连接状态=======" + KFBleManager.getInstance().isOnlyJL + "deviceName===>>>" + KFBleManager.getInstance().mDeviceName);
                if (KFBleManager.getInstance().isOnlyJL) {//是杰理系列
                    SharedPreferencesUtils.setJLDevice(DeviceListActivity.this, true);
                } else {
                    SharedPreferencesUtils.setJLDevice(DeviceListActivity.this, false);
                }
                KFBleObtainData.getInstance().setDeviceBtStatus();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KFBleObtainData.getInstance().getDeviceBtStatus();
                    }
                }, 2 * 1000);
                Intent intent = new Intent(DeviceListActivity.this, MainActivity.class);
                // The extra tells MainActivity which screen opened it.
                intent.putExtra("ActivitySource", "DeviceListActivity");
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Asks for the camera permission through RxPermissions. When it is granted, the QR scanner
     * opens for a result under REQUEST_DEVICE_SCAN; when it is refused, only a toast is shown.
     */
    public void checkPermissionCamera() {
        String[] perms = new String[]{Manifest.permission.CAMERA};
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(perms).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {//权限打开
                    Intent intent = new Intent(DeviceListActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, REQUEST_DEVICE_SCAN);
                } else {
                    ToastUtils.show(DeviceListActivity.this, getResources().getString(R.string.notify_permission));
                }
            }
        });
    }

    /**
     * These two action strings must match the ones the connection layer broadcasts, or
     * mDeviceListReceiver never fires.
     */
    private IntentFilter intentFilter() {
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("ble_connection_fail");
        mFilter.addAction("ble_connection_success");
        return mFilter;
    }

    /**
     * Handles the two connection broadcasts.
     */
    private BroadcastReceiver mDeviceListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                // On failure, dismisses the dialog and clears Isconnecting so the user can tap a
                // row again.
                case "ble_connection_fail":
                    Log.e("lcq", "ble connect fail===device");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Isconnecting = false;
                    ToastUtils.show(DeviceListActivity.this, getResources().getString(R.string.connection_failed));
                    break;

                case "ble_connection_success":
                    // Registers a settings callback that uses the same bit-to-flag mapping as the
                    // one in initListener. It only writes preferences and does not navigate.
                    BleDeviceSetInfoCallbackUtils.getDeviceSetInfoCallback(new BleDeviceSetInfoCallback() {
                        @Override
                        public void onDataCallBack(String data) {
                            // The list is raw, so each element is cast to Integer before the bit
                            // tests. The binary string is only used for logging.
                            List list = Utils.bytesToArrayList(Utils.hex2byte(data));
                            Log.e("lcq", "获取手环配置数据===>>>home" + list);
                            String binary = Integer.toBinaryString((Integer) list.get(1));
                            Log.e("lcq", "获取手环配置数据===>>>home" + list.get(1)+"===>>"+data+"===>>"+binary);

                            for (int i = 0; i <= 8; i++) {
                                // 判断第i位是否为1
                                if (((Integer) list.get(1) & (1 << i)) != 0) {
                                    Log.e("lcq", "第几位为1 ===" + i);

                                    if(i==0){
                                        SharedPreferencesUtils.setQrcodeVisible(DeviceListActivity.this, true);
                                        SharedPreferencesUtils.setBloodSugar(DeviceListActivity.this, false);
                                    }else if(i == 1 ){
                                        SharedPreferencesUtils.setCotactsVisible(DeviceListActivity.this, true);
                                        SharedPreferencesUtils.setBloodSugar(DeviceListActivity.this, false);
                                    }else if(i == 2 ){
                                        SharedPreferencesUtils.setBloodSugar(DeviceListActivity.this, true);
                                    }else if(i == 3 ){
                                        SharedPreferencesUtils.setLocalMusicVisible(DeviceListActivity.this, true);
                                        SharedPreferencesUtils.setBloodSugar(DeviceListActivity.this, false);
                                    }else if(i == 4 || i == 5 ){
                                        SharedPreferencesUtils.setJL11Device(DeviceListActivity.this, true);
                                    }else if(i == 6 ){
                                        SharedPreferencesUtils.setNotDisturbVisible(DeviceListActivity.this, true);
                                    }else if(i == 7 ){
                                        SharedPreferencesUtils.setBooldPressureVisible(DeviceListActivity.this, true);
                                    }else if(i == 8 ){
                                        SharedPreferencesUtils.setFemaleStatus(DeviceListActivity.this, true);
                                    }

                                }
                            }
                        }
                    });
                    // A fixed 3000 ms delay, then the navigation runs whether or not settings data
                    // has arrived. Data that does arrive within that time is stored before
                    // MainActivity opens.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            Log.e("lcq", "jieli 连接状态=======" + KFBleManager.getInstance().isOnlyJL + "deviceName===>>>" + KFBleManager.getInstance().mDeviceName);
                            if (KFBleManager.getInstance().isOnlyJL) {//是杰理系列
                                SharedPreferencesUtils.setJLDevice(DeviceListActivity.this, true);
                            } else {
                                SharedPreferencesUtils.setJLDevice(DeviceListActivity.this, false);
                            }
                            KFBleObtainData.getInstance().setDeviceBtStatus();
                            // Reads the device's Bluetooth status back 2000 ms after
                            // setDeviceBtStatus, at the same point this screen finishes.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    KFBleObtainData.getInstance().getDeviceBtStatus();
                                }
                            }, 2 * 1000);
                            Intent intent = new Intent(DeviceListActivity.this, MainActivity.class);
                            intent.putExtra("ActivitySource", "DeviceListActivity");
                            startActivity(intent);
                            finish();

                        }
                    }, 3 * 1000);

                    break;

            }
        }
    };

    /**
     * Does nothing while the activity is finishing, because showing a dialog on a closing window
     * can fail. The existing dialog gets its content view set again, so the new text shows and
     * back can cancel it.
     */
    private void showLoading(String content) {
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new Dialog(this, R.style.CustomProgressDialog);
                dialog.setContentView(R.layout.pro_dialog_layout_view);
                TextView tv = dialog.getWindow().findViewById(R.id.progress_tv);
                tv.setText("" + content);
                dialog.setCancelable(true);
                dialog.show();
            } else {
                dialog.setContentView(R.layout.pro_dialog_layout_view);
                dialog.setCancelable(true);
                TextView tv = dialog.getWindow().findViewById(R.id.progress_tv);
                tv.setText("" + content);
                dialog.show();
            }
        }
    }

    /**
     * checkBluetoothPermissions reports a Boolean. With true and Bluetooth off, it asks the system
     * to turn Bluetooth on under request code 111, and the answer arrives in onActivityResult. In
     * every other case it goes straight to checkPermission.
     */
    private void checkBLEOpened(BluetoothAdapter mBluetoothAdapter) {//检查蓝牙是否打开，否则做处理
        DataRequestHelpClass.checkBluetoothPermissions(this, new RequestCallBack<Boolean>() {
            @Override
            public void onResponse(Boolean response) {
                Log.e("lcq", "response===>>>" + response.toString());
                if (response) {
                    if (!mBluetoothAdapter.isEnabled()) {
                        Intent btEnableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(btEnableIntent, 111);
                    } else {
                        checkPermission();
                    }
                } else {
                    checkPermission();
                }
            }
        });

    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Starts a scan whatever the request code was.
        searchDevice();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // A refused permission only stops the refresh spinner; no scan starts.
        sflDeviceSearch.setRefreshing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the Bluetooth-enable request, 100 reruns the location check, and
        // REQUEST_DEVICE_SCAN is the QR scanner's result.
        switch (requestCode) {
            case 111:
                // The user declined to turn Bluetooth on, so the screen closes.
                if (resultCode == RESULT_CANCELED) {
                    finish();
                } else {
                    checkPermission();
                }
                break;

            case 100:
                checkPermission();
                break;

            // The scanner gives result_type 1 with a result_string, which is used directly as a
            // MAC address. Unlike a row tap, this path stores no device name, does not set
            // Isconnecting and shows no loading dialog. Type 2 gives a parse-error toast, and
            // other types are ignored.
            case REQUEST_DEVICE_SCAN:
                if (resultCode == RESULT_OK) {
                    if (null != data) {
                        Bundle bundle = data.getExtras();
                        if (bundle == null) {
                            return;
                        }
                        if (bundle.getInt("result_type") == 1) {
                            String result = bundle.getString("result_string");
                            SharedPreferencesUtils.setAgreementMode(this, 1);
                            SharedPreferencesUtils.setDeviceAddress(getApplicationContext(), result);
                            KFBleManager.getInstance().connectByMac(result, getApplicationContext());
                        } else if (bundle.getInt("result_type") == 2) {
                            Toast.makeText(this, getString(R.string.jx_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

        }
    }

    /**
     * Checks whether location services are turned on, not a runtime permission, and only from
     * Android 6.0 (M) on. Below M, or when they are on, it scans at once. Otherwise a prompt
     * appears: cancel closes this screen, and confirm opens this app's details page in system
     * settings.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!LocationUtil.isOpenLocationService(this)) {
                PromptDialog promptDialog_confirm = new PromptDialog(this, getString(R.string.location_service), getString(R.string.location_service_message));
                promptDialog_confirm.setPromptDialogListener(new PromptDialog.PromptDialogDialogListener() {
                    @Override
                    public void clickCancel() {
                        promptDialog_confirm.dismiss();
                        finish();
                    }

                    @Override
                    public void clickConfirm() {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getApplication().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        promptDialog_confirm.dismiss();
                    }
                });
                if (!promptDialog_confirm.isShowing()) {
                    promptDialog_confirm.show();
                }
            } else {
                searchDevice();
            }
        } else {
            searchDevice();
        }
    }

    /**
     * 搜索设备
     */
    private void searchDevice() {
        // Asks the BLE library for three Bluetooth LE-only scan rounds of 3000 ms each. Results
        // arrive in mSearchResponse.
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(3000, 3).build();

        ClientManager.getClient().search(request, mSearchResponse);
    }

    private final SearchResponse mSearchResponse = new SearchResponse() {
        @Override
        public void onSearchStarted() {
            BluetoothLog.w("MainActivity.onSearchStarted");


            // Glide must not load into a finishing activity. Theme mode 1 loads the black
            // searching animation and any other mode loads the white one.
            if (!isFinishing()) {
                if (SharedPreferencesUtils.getThemeMode(DeviceListActivity.this) == 1) {
                    Glide.with(DeviceListActivity.this).asGif().load(R.drawable.searchfor_black).into(ivDeviceSearch);
                } else {
                    Glide.with(DeviceListActivity.this).asGif().load(R.drawable.searchfor_white).into(ivDeviceSearch);
                }
            }
            tvDeviceSearchStatus.setText(getResources().getString(R.string.searching));


        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            // Drops results with no device, no name, or the literal name "NULL".
            if (device == null || device.device == null || device.device.getName() == null || "NULL".equals(device.getName())) {
                // 过滤
                return;
            }
            // The whole scan record is turned into one uppercase hex string, and a device is kept
            // only if the string contains either marker. The hex has no separators, so a marker
            // can also span bytes; for example, bytes 18 36 C0 give "1836C0", which contains
            // "836C". An empty scan record never enters the loop, so that device is dropped.
            for (int i = 0; i < device.scanRecord.length; i++) {
                String hexStr = byte2HexStr(device.scanRecord);
                if (hexStr.contains("836C") || hexStr.contains("682D")) {
                    Log.i("DeviceListActivity", "蓝牙名称：" + device.getName() + "===蓝牙地址" + device.getAddress());
                    // A device already in the list is not added again, but the list is still
                    // sorted again and the adapter notified.
                    if (!searchResults.contains(device) && device.getName() != null && !"NULL".equals(device.getName())) {
                        searchResults.add(device);
                    }
                    // Sorts by descending rssi, so the strongest signal comes first; for example,
                    // -40 dBm comes before -70 dBm.
                    Collections.sort(searchResults, new Comparator<SearchResult>() {
                        @Override
                        public int compare(SearchResult o1, SearchResult o2) {
                            return ((Integer) o2.rssi).compareTo(o1.rssi);
                        }
                    });
                    if (searchResults.size() > 0) {
                        mDeviceListAdapter.notifyDataSetChanged();
                    }
                    return;
                }
            }


        }

        // Runs once all scan rounds finish. The spinner is only touched while the activity is
        // alive, and an empty list shows a no-device toast.
        @Override
        public void onSearchStopped() {
            BluetoothLog.w("MainActivity.onSearchStopped");
            if (!isDestroyed()) {
                sflDeviceSearch.setRefreshing(false);
            }
            if (searchResults.size() == 0) {
                ToastUtils.show(DeviceListActivity.this, getResources().getString(R.string.search_nodata));
            }
        }

        @Override
        public void onSearchCanceled() {
            // A cancelled scan only stops the spinner and shows no toast.
            BluetoothLog.w("MainActivity.onSearchCanceled");
            if (!isDestroyed()) {
                sflDeviceSearch.setRefreshing(false);
            }
        }


    };

    /**
     * Builds an uppercase hex string with two digits per byte. Masking with 0xFF stops sign
     * extension, so (byte) -1 gives "FF" rather than "FFFFFFFF", and 0x0A is padded to "0A". An
     * empty array gives "".
     */
    public static String byte2HexStr(byte[] b) {
        String stmp = "";
        StringBuilder sb = new StringBuilder("");
        for (int n = 0; n < b.length; n++) {
            stmp = Integer.toHexString(b[n] & 0xFF);
            sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
            sb.append("");
        }
        return sb.toString().toUpperCase().trim();
    }


    /**
     * Checks fine location (request 100), camera (115) and external-storage write (114) one after
     * another. Each missing permission shows its own explanation dialog and its own system
     * request, so up to three dialogs can stack.
     */
    public void requestPerssion() {
        //校验是否有定位的权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showAgreementWindow();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showAgreementWindow();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 115);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showAgreementWindow();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 114);
        }

    }

}
