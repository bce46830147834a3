/*
 * Runs a firmware upgrade for the paired watch. It downloads a package from otaUrl into the app's
 * OTA folder, then hands it to an update path chosen by the stored chip_type: 0 via
 * KFBleObtainData, 1 via the Realsil GattDfuAdapter, 2 to 4 via the Nordic DfuServiceInitiator,
 * and 5 via JLOTAHelper after unzipping to a .ufw file. Every path writes into the same percent
 * text and circle bar, and dismisses the shared loading dialog on its first progress report. For
 * chip 5, the stored device identity is saved and blanked on create, then written back before
 * reconnecting.
 */
package com.hw.hayward.activity;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.api.NoHttpDownloadServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.ble.BleObtainData;
import com.hw.hayward.dialog.PromptDialog;
import com.hw.hayward.jieli.OTAManager;
import com.hw.hayward.jieli.watch.WatchManager;
import com.hw.hayward.jieliota.BluetoothHelper;
import com.hw.hayward.jieliota.JLOTAHelper;
import com.hw.hayward.jieliota.JLOTASDK;
import com.hw.hayward.jieliota.OTACallback;
import com.hw.hayward.service.BluetoothService;
import com.hw.hayward.service.DfuService;
import com.hw.hayward.utils.FileUtil;
import com.hw.hayward.utils.S3ActivityManager;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.widge.CustomCircleProgressBar;
import com.hw.hayward.widge.DataRequestHelpClass;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.util.JL_Log;
import com.jieli.jl_fatfs.utils.ZipUtil;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.Throughput;
import com.realsil.sdk.dfu.utils.ConnectParams;
import com.realsil.sdk.dfu.utils.DfuAdapter;
import com.realsil.sdk.dfu.utils.GattDfuAdapter;
import com.evrivel.s3blelib.S3BleManager;
import com.evrivel.s3blelib.S3CommandManager;
import com.evrivel.s3blelib.constant.S3ShutDownOrReset;
import com.view.agreementlibrary.ClientManager;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.util.Locale;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public class DFUUpgradeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Folder for downloaded files, ending in "//" (set in initView); file names such as OtaName
     * and ResourceName are appended to it directly.
     */
    String filepath;
    @BindView(R.id.text_progress)
    TextView textProgress;
    @BindView(R.id.circle_progress)
    CustomCircleProgressBar circleProgress;
    @BindView(R.id.tv_device)
    TextView tv_device;
    @BindView(R.id.tv_dfu_upgrade)
    TextView tvDfuUpgrade;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;


    private String mMac;
    protected WatchManager mWatchManager;
    /**
     * Download file name, picked in initView from chip_type: "ota1.bin" for chip 1 and "ota1.zip"
     * for 0 and 2 to 5. Any other chip type leaves it null.
     */
    private String OtaName;
    /**
     * Value of the "status" intent extra. A click on the upgrade button starts the download only
     * when it equals "2".
     */
    private String mStatus;
    private String otaUrl;    //下载OTA路径
    //资源文件
    private boolean isComplete = false;
    String ResourceName = "resource.bin";
    /**
     * Overwritten in initView from the stored agreement mode. The connection-failure receiver
     * reads it to pick S3BleManager (0) or KFBleManager (anything else) for the reconnect.
     */
    private int connectMode = 0; //0 s3 bluetooth ;1 bluetooth
    /**
     * Read from preferences at the top of onCreate. It picks the file name, the post-download
     * path, and whether the chip 5 disconnect and restore steps run.
     */
    private int chip_type = 0; // chip family; 5 is jieli
    /**
     * When the "updateStatus" extra is "1", initView disables the button and starts the download
     * at once, without waiting for a click.
     */
    private String updateStatus = "0";
    /**
     * The single loading dialog, created lazily by showLoading and reused. Download errors dismiss
     * it, and so does the first progress callback of any path.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dfuupgrade);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //屏幕常亮设置
        // Must run before initView, which uses chip_type to choose OtaName and whether the back
        // button restores the connection.
        chip_type = SharedPreferencesUtils.getChipType(this);
        initView();
        tvDfuUpgrade.setOnClickListener(this);
        tv_device.setOnClickListener(this);
        // Paired with unregisterReceiver in onDestroy; it listens for the two actions built by
        // intentFilter.
        registerReceiver(mBLEStatusReceiver, intentFilter());

        // Chip 5 path: the extra device button appears, and the current link is torn down so the
        // JL OTA helper can take over the device.
        if (chip_type == 5) {
            tv_device.setVisibility(View.VISIBLE);
            KFBleObtainData.getInstance().setDeviceBtStatus();
            // The stored address, name and expand name are copied into fields before the
            // preference values are blanked below. They are later written back by the back button,
            // the tv_device click and delayReConnBle.
            jieliotamac = SharedPreferencesUtils.getDeviceAddress(this);
            jieliotadevicename = SharedPreferencesUtils.getDeviceName(this);
            jieliotadevicexpandname = SharedPreferencesUtils.getDeviceExpandName(this);
            // isOnlyJLOTA stays true until the back button or an otaCallback success or failure
            // sets it back to false; isReconnection is turned back on by the back button, the
            // tv_device click and delayReConnBle.
            KFBleManager.getInstance().isOnlyJLOTA = true;
            BluetoothService.isReconnection = false;
            // The KFBleManager disconnect is delayed by 2000 ms instead of running inside
            // onCreate.
            new Handler().postDelayed(() -> {
                KFBleManager.getInstance().disconnect();
            }, 2000);

            SharedPreferencesUtils.setDeviceName(MyApplication.instance, "");
            SharedPreferencesUtils.setDeviceAddress(MyApplication.instance, "");
            SharedPreferencesUtils.setDeviceExpandName(MyApplication.instance, "");

            Log.i("lcq", "mac ===>>>" + jieliotamac);

            // JLOTASDK is initialised here; startOTA later uses JLOTAHelper with the saved
            // jieliotamac.
            JLOTASDK.init(this);
        }
    }

    //jeliota
    private OTAManager mOTAManager;
    private String jieliotamac, jieliotadevicename,jieliotadevicexpandname;
    private int jlOTAInitState = -1;//-1表示未初始化，1表示初始化成功，2表示初始化失败

    /**
     * Builds an OTAManager and tracks its connection state in jlOTAInitState (1 on status 1, left
     * as is on 3, 2 on any other status). It also asks the current KFBleManager GATT for a high
     * connection priority.
     */
    public void initOTA() {
        //OTA初始化
        mOTAManager = new OTAManager(this);
        BluetoothOTAConfigure configure = BluetoothOTAConfigure.createDefault();
        // Default OTA settings with authentication, MTU change and reconnect turned off, a fixed
        // 509-byte MTU, a 500 ms BLE interval and a 3 * 1000 = 3000 ms timeout.
        configure.setPriority(0)
                .setUseAuthDevice(false)
                .setBleIntervalMs(500)
                .setTimeoutMs(3 * 1000)
                .setMtu(509)
                .setNeedChangeMtu(false)
                .setUseReconnect(false);
        mOTAManager.configure(configure);

        mOTAManager.registerBluetoothCallback(new BtEventCallback() {
            @Override
            public void onConnection(BluetoothDevice bluetoothDevice, int status) {
                JL_Log.i(TAG, "[onConnection] >>> device : " + bluetoothDevice + ", connection = " + status);

                switch (status) {
                    case 3: {
                        //正在连接
                        break;
                    }
                    case 1: {
                        //连接成功
                        jlOTAInitState = 1;
                        break;
                    }
                    default: {
                        //连接断开
                        jlOTAInitState = 2;
                        break;
                    }
                }
            }
        });
        // requestConnectionPriority exists only from API 21 (Lollipop), hence the version check.
        // onStopOTA in otaFirmware sets the priority back to BALANCED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.i(TAG, "initOTA:  ===>>>" + KFBleManager.getInstance().getConnectedBtDevice());
            KFBleManager.getInstance().getConnectedBluetoothGatt(KFBleManager.getInstance().getConnectedBtDevice())
                    .requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
        }


    }

    private final String TAG = "DFUUpgradeActivity";

    /**
     * Covers only the two app-defined actions handled in mBLEStatusReceiver.
     */
    private IntentFilter intentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ble_connection_fail");
        filter.addAction("ble_resource_upgrade");
        return filter;
    }

    private BroadcastReceiver mBLEStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "ble_connection_fail"://连接失败
                    Log.e("lcq", "ble connect fail===dfu");
                    KFBleObtainData.getInstance();
                    // When no upgrade is running, a lost link is retried after 2000 ms, through
                    // S3BleManager or KFBleManager depending on connectMode, with the stored
                    // address.
                    if (!KFBleObtainData.isResourceUpgrade) {
                        new Handler().postDelayed(() -> {
                            if (connectMode == 0) { // s3
                                S3BleManager.getInstance().connectByMac(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()), getApplicationContext());
                            } else { // agreement
                                KFBleManager.getInstance().connectByMac(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()), getApplicationContext());
                            }

                        }, 2000);
                    } else {
                        // While an upgrade runs, the target is taken to be the stored address with
                        // its last byte plus one, wrapping at 0xFF. For example,
                        // "AA:BB:CC:DD:EE:0F" gives 15 + 1 = 16, so "10" and mMac
                        // "AA:BB:CC:DD:EE:10"; a last byte "FF" gives 256 & 0xFF = 0, so "00".
                        String[] deviceAddress = SharedPreferencesUtils.getDeviceAddress(getApplicationContext()).split(":");
                        String address = String.format(Locale.US, "%02x", (Integer.valueOf(deviceAddress[5], 16) + 1) & 0xFF);
                        if (Integer.valueOf(deviceAddress[5], 16) + 1 < 17) {
                            if (address.length() == 1) {
                                address = "0" + address;
                            }
                        }
                        mMac = (deviceAddress[0] + ":" + deviceAddress[1] + ":" + deviceAddress[2] + ":" + deviceAddress[3] + ":" + deviceAddress[4] + ":" + address).toUpperCase();
                        // Only chip 0 scans for that computed address; other chip types just store
                        // mMac.
                        if (chip_type == 0) {
                            searchDevice();
                        }

                    }
                    break;
                case "ble_resource_upgrade"://资源文件升级
                    // After the resource push has finished (isComplete), this broadcast switches
                    // to the firmware download. Before that, it loads resource.bin from the OTA
                    // folder and pushes it through S3BleManager, and mHandler gets the completion
                    // message.
                    if (isComplete) {
                        S3BleManager.getInstance().setResourceUpgrade(false);
                        OTAUpgrade();
                    } else {
                        hideLoadingDialog();
                        byte[] bytesByFile = getBytesByFile(filepath + ResourceName);
                        S3BleManager.getInstance().resourceUpgrade(bytesByFile, mHandler);
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reads the whole file into memory in 1000-byte chunks. On any exception, such as a missing
     * file, it prints the stack trace and returns null.
     */
    public static byte[] getBytesByFile(String pathStr) {
        File file = new File(pathStr);
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            byte[] data = bos.toByteArray();
            bos.close();
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Created while the activity is being built, so it handles messages on the main looper.
     * Message 1002 marks the resource push as complete.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1002) {
                isComplete = true;
                // The device is told to reset, and reconnection by the stored address is tried
                // 3000 ms later.
                S3CommandManager.getInstance().setReset(S3ShutDownOrReset.RESET);
                postDelayed(() -> {
                    S3BleManager.getInstance().connectByMac(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()), getApplicationContext());
                }, 3000);

            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Connects the Nordic DFU service's progress events to mDfuProgressListener; onDestroy
        // removes it.
        DfuServiceListenerHelper.registerProgressListener(this, mDfuProgressListener);
    }

    /**
     * Progress and result listener for the Nordic DFU path (chips 2 to 4 and the chip 0 DfuTarg
     * scan). Apart from logging, only progress, completion and error change state.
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
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {

            Log.i("sore", "onProgressChanged===" + percent + "--" + speed + "---" + avgSpeed);

            // The loading dialog is dismissed on each progress report so the circle bar underneath
            // becomes visible.
            if (dialog != null) {
                dialog.dismiss();
            }

            textProgress.setText(percent + "%");
            circleProgress.setScheduleDuring(0);
            circleProgress.setProgress(percent);
        }

        @Override
        public void onFirmwareValidating(String deviceAddress) {
            Log.i("sore", "onFirmwareValidating");
        }

        @Override
        public void onDeviceDisconnecting(String deviceAddress) {
            Log.i("sore", "onDeviceDisconnecting");
        }

        @Override
        public void onDeviceDisconnected(String deviceAddress) {
            Log.i("sore", "onDeviceDisconnected====" + deviceAddress);
        }

        @Override
        public void onDfuCompleted(String deviceAddress) {
            Log.i("sore", "onDfuCompleted====" + deviceAddress);

            // On completion the button text changes and the restart prompt opens. The shared
            // upgrade flag is also cleared so the back key works again.
            tvDfuUpgrade.setText(getResources().getString(R.string.device_upgrading_finish));
            DfuUpgradeDialog();

            KFBleObtainData.getInstance();
            KFBleObtainData.isResourceUpgrade = false;

        }

        @Override
        public void onDfuAborted(String deviceAddress) {
            Log.i("sore", "onDfuAborted");
        }

        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {

            KFBleObtainData.getInstance();
            // Errors only clear the upgrade flag and log; the UI stays as it was.
            KFBleObtainData.isResourceUpgrade = false;
            Log.i("sore", "deviceAddress=" + deviceAddress + "----error=" + error + "----errorType=" + errorType + "----message=" + message);
        }
    };

    /**
     * Restart prompt used by every path on success. Confirm closes all activities tracked by
     * S3ActivityManager, starts SplashActivity in a new task and then kills this process, so the
     * app comes back up fresh. Cancel only closes the dialog.
     */
    private void DfuUpgradeDialog() {
        PromptDialog promptDialog = new PromptDialog(this, getResources().getString(R.string.device_upgrading_finish),
                getResources().getString(R.string.restart));
        promptDialog.setCanceledOnTouchOutside(false);
        promptDialog.show();
        promptDialog.setPromptDialogListener(new PromptDialog.PromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                promptDialog.dismiss();
            }

            @Override
            public void clickConfirm() {
                S3ActivityManager.getInstance().finishAllActivity();

                Intent intent = new Intent(DFUUpgradeActivity.this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }

    //ota固件升级
    private GattDfuAdapter mDfuAdapter;
    /**
     * Realsil adapter callback and the last process state it reported. onProgressChanged reads
     * mProcessState to show progress only while it is 521.
     */
    private DfuAdapter.DfuHelperCallback mDfuAdapterCallback;
    private int mProcessState;

    private void initView() {
        // Read here rather than in onCreate, so the receiver uses the stored agreement mode.
        connectMode = SharedPreferencesUtils.getAgreementMode(this);
        tvCommonTitle.setText(getResources().getString(R.string.firmware_upgrade));
        // For chip 5, the back arrow also undoes onCreate's takeover: it re-enables reconnection,
        // writes the saved identity back into preferences and reconnects by MAC.
        ivCommonTitleBack.setOnClickListener(v -> {
            finish();
            if (chip_type == 5) {
                KFBleManager.getInstance().isOnlyJLOTA = false;
                BluetoothService.isReconnection = true;
                SharedPreferencesUtils.setDeviceName(MyApplication.instance, jieliotadevicename);
                SharedPreferencesUtils.setDeviceAddress(MyApplication.instance, jieliotamac);
                SharedPreferencesUtils.setDeviceExpandName(MyApplication.instance, jieliotadevicexpandname);
                KFBleManager.getInstance().connectByMac(jieliotamac, this);
            }
        });
        //下载路径
        if (getIntent().hasExtra("status")) {
            mStatus = getIntent().getStringExtra("status");
        }

        if (getIntent().hasExtra("otaUrl")) {
            otaUrl = getIntent().getStringExtra("otaUrl");
        }

        if (getIntent().hasExtra("updateStatus")) {
            updateStatus = getIntent().getStringExtra("updateStatus");
        }


        filepath = getExternalFilesDir("OTA") + "//";

        // Chip 1 uses the Realsil flow with a raw .bin; the others expect a zip package.
        if (chip_type == 0 || chip_type == 2 || chip_type == 3 || chip_type == 4 || chip_type == 5) {
            OtaName = "ota1.zip";
        } else if (chip_type == 1) {
            OtaName = "ota1.bin";
        }
        // Auto-start mode. The back arrow is hidden and the button is greyed out before the
        // download begins, so the upgrade cannot be left or started twice from the UI.
        if ("1".equals(updateStatus)) { // 升级监听
            ivCommonTitleBack.setVisibility(View.GONE);
            tvDfuUpgrade.setFocusable(false);
            tvDfuUpgrade.setEnabled(false);
            tvDfuUpgrade.setText(getResources().getString(R.string.equipment_upgrade));
            tvDfuUpgrade.setBackground(getResources().getDrawable(R.drawable.sore_gray_dialog));

            OTAUpgrade();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This button is made visible only for chip 5. It shows the restart prompt and
            // restores the saved identity and connection without starting an OTA.
            case R.id.tv_device:
                DfuUpgradeDialog();
                BluetoothService.isReconnection = true;
                SharedPreferencesUtils.setDeviceName(MyApplication.instance, jieliotadevicename);
                SharedPreferencesUtils.setDeviceAddress(MyApplication.instance, jieliotamac);
                SharedPreferencesUtils.setDeviceExpandName(MyApplication.instance, jieliotadevicexpandname);
                KFBleManager.getInstance().connectByMac(jieliotamac, this);
                break;
            case R.id.tv_dfu_upgrade:
                KFBleObtainData.getInstance();
                // Ignored while an upgrade is flagged. Otherwise the button is greyed out and the
                // back arrow hidden in any case, but the download starts only when mStatus is "2".
                if (!KFBleObtainData.isResourceUpgrade) {
                    ivCommonTitleBack.setVisibility(View.GONE);
                    tvDfuUpgrade.setFocusable(false);
                    tvDfuUpgrade.setEnabled(false);
                    tvDfuUpgrade.setText(getResources().getString(R.string.equipment_upgrade));
                    tvDfuUpgrade.setBackground(getResources().getDrawable(R.drawable.sore_gray_dialog));
                    if ("2".equals(mStatus)) {
                        OTAUpgrade();
                    }
                }
                break;
        }
    }


    /**
     * Shows the "download" loading text, then fetches the package; the post-download handling in
     * downloadOTA picks the upgrade path.
     */
    private void OTAUpgrade() {
        showLoading(getResources().getString(R.string.download));
        downloadOTA();
    }

    private void downloadOTA() {
        Log.i(TAG, "otaUrl ===>>>" + otaUrl + "filepath ===>>>" + filepath + "OtaName ===>>>" + OtaName);
        DownloadRequest downloadRequest = new DownloadRequest(otaUrl, RequestMethod.GET, filepath, OtaName, true, true);
        // Request id 11 is used for the firmware download; downloadResource uses 12.
        NoHttpDownloadServer.getInstance().Downloadrequest(11, downloadRequest, new DownloadListener() {
            @Override
            public void onDownloadError(int what, Exception exception) {
                // On failure, the loading dialog is closed and a retry toast shown. The button
                // stays disabled.
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtils.show(DFUUpgradeActivity.this, getResources().getString(R.string.wrong_again));
            }

            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {

            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {

            }

            @Override
            public void onFinish(int what, String filePath) {
                // For chips other than 5, the dialog text changes to "upgrading" and stays up
                // until that path's first progress report.
                if (chip_type != 5) {
                    showLoading(getResources().getString(R.string.device_upgrading));
                    if (chip_type == 0) {
                        // Chip 0 passes the transfer to KFBleObtainData. If the link drops during
                        // it, the receiver's DfuTarg scan takes over with the Nordic DFU.
                        KFBleObtainData.getInstance().OTAUpgrade();
                    } else if (chip_type == 1) {
                        // Chip 1 starts the Realsil adapter. Its state callbacks then connect and
                        // configure the OTA step by step, as set up in initializeAdapter.
                        initializeAdapter();
                    } else if (chip_type == 2 || chip_type == 3 || chip_type == 4) {
                        String deviceAddress = SharedPreferencesUtils.getDeviceAddress(DFUUpgradeActivity.this);
                        String deviceName = SharedPreferencesUtils.getDeviceName(DFUUpgradeActivity.this);
                        final DfuServiceInitiator starter = new DfuServiceInitiator(deviceAddress)
                                .setDeviceName(deviceName);
                        // From Android O, the DFU service runs without foreground mode or
                        // notification, and the notification channel is created first.
                        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            starter.setForeground(false);
                            starter.setDisableNotification(true);
                            DfuServiceInitiator.createDfuNotificationChannel(DFUUpgradeActivity.this);
                        }
                        starter.setZip(Uri.fromFile(new File(filepath + OtaName)), Environment.getExternalStorageState() + "ota1.zip");
                        starter.start(DFUUpgradeActivity.this, DfuService.class);
                    }
                } else { // jieli
                    // Chip 5 shows no loading text; the dialog is closed and progress arrives
                    // through otaCallback.
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    // A zip is extracted next to itself, and the path becomes the .ufw file found
                    // in that folder. For example, "/a/OTA/ota1.zip" unpacks into "/a/OTA" and the
                    // .ufw is searched there. An extraction exception makes the path null.
                    if (filePath.endsWith(".zip") || filePath.endsWith(".ZIP")) {
                        try {
                            String outputPath = filePath.substring(0, filePath.lastIndexOf("/"));
                            JL_Log.d(TAG, "unZipFolder >> " + outputPath);
                            ZipUtil.unZipFolder(filePath, outputPath);
                            filePath = FileUtil.obtainUpdateFilePath(outputPath, ".ufw");
                            JL_Log.i(TAG, "unZipFolder after. filePath >> " + outputPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                            filePath = null;
                        }
                    }
                    // A null or empty path, from a failed unzip or no .ufw file, shows a "no
                    // update file" toast instead of starting the OTA.
                    if (null == filePath || filePath.isEmpty()) {
                        ToastUtils.show(DFUUpgradeActivity.this, getResources().getString(R.string.no_update_file));
                    } else {
                        Log.i("lcq", "jieliotamac ===>>>" + jieliotamac);
                        // The MAC saved in onCreate is used, because the stored preference address
                        // was blanked there.
                        startOTA(jieliotamac, filePath);
                    }
                }
            }

            @Override
            public void onCancel(int what) {
            }
        });

    }


    /**
     * OTAManager-based firmware transfer. The file path goes into the manager's Bluetooth option
     * before startOTA, and the callbacks raise or clear the shared upgrade flag.
     */
    public void otaFirmware(String firmwarePath) {
        mOTAManager.getBluetoothOption().setFirmwareFilePath(firmwarePath);
        mOTAManager.startOTA(new IUpgradeCallback() {

            @Override
            public void onStartOTA() {

                KFBleObtainData.getInstance();
                KFBleObtainData.isResourceUpgrade = true;
            }

            @Override
            public void onNeedReconnect(String s, boolean b) {
            }

            @Override
            public void onProgress(int progress, float v) {

                // Progress is pushed to the UI thread. "#.#" keeps at most one decimal and drops a
                // trailing zero, so 42.37 shows "42.4%" and 42.0 shows "42%". The bar gets the
                // truncated int, 42.
                DFUUpgradeActivity.this.runOnUiThread(() -> {
                    DecimalFormat DoubleFormat = new DecimalFormat("#.#");
                    if (Float.toString(v) != null) {

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        textProgress.setText(DoubleFormat.format(v) + "%");
                        circleProgress.setScheduleDuring(0);
                        circleProgress.setProgress((int) v);
                    }
                });
            }

            @Override
            public void onStopOTA() {
                KFBleObtainData.getInstance();
                KFBleObtainData.isResourceUpgrade = false;

                tvDfuUpgrade.setText(getResources().getString(R.string.device_upgrading_finish));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Sets the connection priority back to BALANCED after the HIGH requested in
                    // initOTA.
                    KFBleManager.getInstance().getConnectedBluetoothGatt(KFBleManager.getInstance().getConnectedBtDevice())
                            .requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED);
                }

                DfuUpgradeDialog();
            }

            @Override
            public void onCancelOTA() {
                KFBleObtainData.getInstance();
                KFBleObtainData.isResourceUpgrade = false;

                ToastUtils.show(DFUUpgradeActivity.this, getResources().getString(R.string.operation_failed_redo));
            }

            @Override
            public void onError(BaseError baseError) {
                KFBleObtainData.getInstance();
                KFBleObtainData.isResourceUpgrade = false;

                JL_Log.w("haiwo_ota", "[onError] >>>>> " + baseError);
            }
        });
    }

    /**
     * 显示加载进度条
     */
    public void showLoading(String msg) {
        // Does nothing if the activity is finishing, since a dialog cannot be shown then. The
        // first call builds the dialog; later calls reset the same dialog's layout and text.
        if (isFinishing()) {
            return;
        }
        if (null == dialog) {
            dialog = new Dialog(this, R.style.CustomProgressDialog);
            dialog.setContentView(R.layout.pro_dialog_layout_view);
            TextView progress_tv = (TextView) dialog.getWindow().findViewById(R.id.progress_tv);
            progress_tv.setText("" + msg);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            // The content view is set again so the message TextView is looked up fresh before its
            // text is replaced.
            dialog.setContentView(R.layout.pro_dialog_layout_view);
            dialog.setCancelable(false);
            TextView progress_tv = (TextView) dialog.getWindow().findViewById(R.id.progress_tv);
            progress_tv.setText("" + msg);
            dialog.show();
        }
    }

    /**
     * Raises the S3 resource-upgrade flag before asking the user. On confirm it downloads
     * resource.bin and pushes it through BleObtainData; cancel only closes the prompt.
     */
    private void resourceUpgrade() {
        S3BleManager.getInstance().setResourceUpgrade(true);
        PromptDialog promptDialog = new PromptDialog(this, getResources().getString(R.string.update_prompt),
                getResources().getString(R.string.update_message));
        promptDialog.setCanceledOnTouchOutside(false);
        promptDialog.show();
        promptDialog.setPromptDialogListener(new PromptDialog.PromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                promptDialog.dismiss();
            }

            @Override
            public void clickConfirm() {
                promptDialog.dismiss();
                S3BleManager.getInstance().setResourceUpgrade(true);
                showLoading(getResources().getString(R.string.download));
                downloadResource();
            }
        });
    }

    private void downloadResource() {
        // Same otaUrl as the firmware, saved as resource.bin in the OTA folder so the receiver can
        // read it back with getBytesByFile.
        DownloadRequest downloadRequest = new DownloadRequest(otaUrl, RequestMethod.GET, filepath, ResourceName, true, true);
        NoHttpDownloadServer.getInstance().Downloadrequest(12, downloadRequest, new DownloadListener() {
            @Override
            public void onDownloadError(int what, Exception exception) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtils.show(DFUUpgradeActivity.this, getResources().getString(R.string.wrong_again));
            }

            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {

            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {

            }

            @Override
            public void onFinish(int what, String filePath) {
                showLoading(getResources().getString(R.string.device_upgrading));
                // When BleObtainData reports the resource push done, the device is reset and
                // reconnection by the stored address is tried after 3000 ms through mHandler.
                BleObtainData.getInstance().resourceUpgrade(() -> {

                    S3CommandManager.getInstance().setReset(S3ShutDownOrReset.RESET);
                    mHandler.postDelayed(() -> {
                        S3BleManager.getInstance().connectByMac(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()), getApplicationContext());
                    }, 3000);
                });

            }

            @Override
            public void onCancel(int what) {
            }
        });

    }

    private long tmpTime = 0l;

    /**
     * Used after a link loss during a chip 0 upgrade, to find the device advertising under the
     * address in mMac.
     */
    private void searchDevice() {
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(2000, 1).build();

        ClientManager.getClient().search(request, mSearchResponse);
    }

    private final SearchResponse mSearchResponse = new SearchResponse() {
        @Override
        public void onSearchStarted() {
            BluetoothLog.w("DFUUpgradeActivity.onSearchStarted");
        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            Log.i(TAG, "蓝牙名称：" + device.getName() + "===蓝牙地址" + device.getAddress());
            // A result matches only if its address equals the computed mMac and its name is
            // "DfuTarg" or "DfuTarg1". Searching stops first so later results do not start a
            // second DFU.
            if (!device.getName().equals("NULL") && device.getAddress().equals(mMac)
                    && ("DfuTarg".equals(device.getName()) || "DfuTarg1".equals(device.getName()))) {
                String deviceName = device.getName();
                ClientManager.getClient().stopSearch();
                // Same Nordic DFU start as chips 2 to 4 in downloadOTA, but aimed at mMac with the
                // name of the device that was found.
                final DfuServiceInitiator starter = new DfuServiceInitiator(mMac)
                        .setDeviceName(deviceName);
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    starter.setForeground(false);
                    starter.setDisableNotification(true);
                    DfuServiceInitiator.createDfuNotificationChannel(DFUUpgradeActivity.this);
                }
                starter.setZip(Uri.fromFile(new File(filepath + OtaName)), Environment.getExternalStorageState() + "ota1.zip");
                starter.start(DFUUpgradeActivity.this, DfuService.class);
            }
        }

        @Override
        public void onSearchStopped() {
            BluetoothLog.w("DFUUpgradeActivity.onSearchStopped");
        }

        @Override
        public void onSearchCanceled() {
            BluetoothLog.w("DFUUpgradeActivity.onSearchCanceled");
        }
    };

    /**
     * Realsil path driven by adapter state. Adapter state 258 connects to the stored address, 527
     * builds the config and starts the OTA, and 4097 or 4098 count as failure. Process state 521
     * enables progress display, and process state 258 counts as finished.
     */
    private void initializeAdapter() {

        mDfuAdapterCallback = new DfuAdapter.DfuHelperCallback() {
            @Override
            public void onStateChanged(final int state) {
                super.onStateChanged(state);
                DFUUpgradeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Callbacks may arrive off the main thread, so the UI and the next call
                        // are posted to it.
                        if (state == 258) {
                            connectRemoteDevice(SharedPreferencesUtils.getDeviceAddress(DFUUpgradeActivity.this));
                        } else if (state == 527) {
                            initConfigurations(mDfuAdapter.getOtaDeviceInfo());
                            KFBleObtainData.getInstance();
                            KFBleObtainData.isResourceUpgrade = true;
                        } else if (state == 4097 || state == 4098) {
                            // Failure: the flag is cleared and the dialog closed so the user can
                            // retry from the toast.
                            KFBleObtainData.isResourceUpgrade = false;
                            // cancel progress dialog
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtils.show(DFUUpgradeActivity.this, getResources().getString(R.string.operation_failed_redo));
                        }
                    }
                });
            }

            @Override
            public void onError(final int type, final int errCode) {
                super.onError(type, errCode);
            }

            @Override
            public void onProcessStateChanged(final int processState, final Throughput throughput) {
                super.onProcessStateChanged(processState, throughput);

                // Stored before posting so that onProgressChanged can read the latest process
                // state.
                mProcessState = processState;

                DFUUpgradeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only process state 258 acts, by clearing the flag and opening the
                        // restart prompt; 523, 514 and 521 do nothing here.
                        if (processState == 523) {

                        } else if (processState == 514) {

                        } else if (processState == 521) {

                        } else if (processState == 258) {

                            KFBleObtainData.getInstance();
                            KFBleObtainData.isResourceUpgrade = false;

                            tvDfuUpgrade.setText(getResources().getString(R.string.device_upgrading_finish));
                            DfuUpgradeDialog();
                        }
                    }
                });
            }

            @Override
            public void onProgressChanged(final DfuProgressInfo dfuProgressInfo) {
                super.onProgressChanged(dfuProgressInfo);

                DFUUpgradeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Progress reports outside process state 521 are dropped, and a null
                        // report is ignored.
                        if (mProcessState == 521) {
                            if (dfuProgressInfo != null) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                textProgress.setText(dfuProgressInfo.getProgress() + "%");
                                circleProgress.setScheduleDuring(0);
                                circleProgress.setProgress(dfuProgressInfo.getProgress());
                            }
                        }
                    }
                });
            }
        };

        // The adapter's state changes drive the flow that follows, starting with the connect on
        // state 258.
        mDfuAdapter = GattDfuAdapter.getInstance(this);
        mDfuAdapter.initialize(mDfuAdapterCallback);
    }

    /**
     * The adapter connects to the address with up to 3 reconnect attempts; success shows up as a
     * state change in mDfuAdapterCallback.
     */
    public void connectRemoteDevice(String mAddress) {
        final ConnectParams.Builder builder = new ConnectParams.Builder()
                .address(mAddress)
                .reconnectTimes(3);

        mDfuAdapter.connectDevice(builder.build());
    }

    /**
     * Builds the Realsil OTA config: channel type 0, the stored address, the downloaded .bin, the
     * adapter's first-priority work mode, automatic activation, breakpoint resume, IC and
     * section-size checks, and no wait for the activation ack.
     */
    private void initConfigurations(OtaDeviceInfo mOtaDeviceInfo) {
        final DfuConfig config = new DfuConfig();
        config.setChannelType(0);
        config.setAddress(SharedPreferencesUtils.getDeviceAddress(this));
        config.setFilePath(filepath + OtaName);
        config.setOtaWorkMode(mDfuAdapter.getPriorityWorkMode(0).getWorkmode());
        config.setAutomaticActiveEnabled(true);
        config.setBreakpointResumeEnabled(true);
        config.setIcCheckEnabled(true);
        config.setSectionSizeCheckEnabled(true);
        config.setWaitActiveCmdAckEnabled(false);
        config.setFileSuffix("bin");

        mDfuAdapter.startOtaProcedure(mOtaDeviceInfo, config);
    }

    @Override
    protected void onDestroy() {
        // Unregisters what onCreate and onResume set up. For chip 5 it also restores the saved
        // identity and reconnects when the screen closes.
        super.onDestroy();
        if (mBLEStatusReceiver != null) {
            unregisterReceiver(mBLEStatusReceiver);
        }
        if (mDfuProgressListener != null)
            DfuServiceListenerHelper.unregisterProgressListener(this, mDfuProgressListener);

        if (chip_type == 5) {
            delayReConnBle();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While KFBleManager reports isConnect == 1 and the upgrade flag is set, the back key is
        // consumed and a toast is shown, so the screen cannot be left mid-transfer.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && KFBleManager.getInstance().isConnect == 1) {
            KFBleObtainData.getInstance();
            if (KFBleObtainData.isResourceUpgrade) {
                ToastUtils.show(DFUUpgradeActivity.this, getResources().getString(R.string.sync_data));
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Callback for the chip 5 JLOTAHelper path. It updates the UI from progress and schedules
     * reconnection and restart on success or failure.
     */
    private OTACallback otaCallback = new OTACallback() {
        @Override
        public void onProgress(float v) {
            // v is multiplied by 100, so it is treated as a fraction: 0.456 logs "45.60".
            Log.i("JLOTA", String.format(Locale.US, "%.2f", v * 100));

            DFUUpgradeActivity.this.runOnUiThread(() -> {
                DecimalFormat DoubleFormat = new DecimalFormat("#.#");
                if (Float.toString(v) != null) {

                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // "%.0f" rounds to a whole number, so 0.456 gives "46". Locale.US keeps the
                    // digits ASCII so parseInt does not fail.
                    textProgress.setText(Integer.parseInt(String.format(Locale.US, "%.0f", v * 100)) + "%");
                    circleProgress.setScheduleDuring(0);
                    circleProgress.setProgress(Integer.parseInt(String.format(Locale.US, "%.0f", v * 100)));
                }
            });
        }

        @Override
        public void onSuccess() {
            KFBleManager.getInstance().isOnlyJLOTA = false;
            // The button text changes at once. After 1500 * 2 = 3000 ms, the device is
            // reconnected, the restart prompt shown, ResetUserThem called and the keep-screen-on
            // flag from onCreate cleared.
            new Handler().postDelayed(() -> {

                delayReConnBle();
                DfuUpgradeDialog();
                DataRequestHelpClass.ResetUserThem(DFUUpgradeActivity.this);

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //屏幕常亮取消
            }, 1500 * 2);

            tvDfuUpgrade.setText(getResources().getString(R.string.device_upgrading_finish));
        }

        @Override
        public void onFailure() {
            Log.e("JLOTA", "onFailure");

            KFBleManager.getInstance().isOnlyJLOTA = false;
            // The failure toast shows immediately. After 3000 ms the identity is restored and
            // reconnected, then the app restarts at SplashActivity and this process is killed.
            new Handler().postDelayed(() -> {

                delayReConnBle();
                Intent intent = new Intent(DFUUpgradeActivity.this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());

            }, 1500 * 2);
            ToastUtils.show(DFUUpgradeActivity.this, getResources().getString(R.string.jl_ota_fail));
        }

        @Override
        public void onResProgress(int index, int total, float progress) {
            Log.e("JLOTA", "index ===>>>" + index + "total ===>>>" + total + "progress ===>>>" + progress);
        }
    };

    /**
     * The MAC passed in is the one saved in onCreate; results come back through otaCallback.
     */
    private void startOTA(String mac, String FilePath) {
        JLOTAHelper.getInstance().start(mac, FilePath, otaCallback);
    }

    /**
     * Undoes the chip 5 takeover: it re-enables reconnection, writes the saved identity back into
     * preferences and reconnects by MAC. Once the Bluetooth link is back, it also opens an SPP
     * connection through BluetoothHelper.
     */
    private void delayReConnBle() {
        Log.e("OTA","延時回連");
        BluetoothService.isReconnection = true;
        SharedPreferencesUtils.setDeviceName(MyApplication.instance, jieliotadevicename);
        SharedPreferencesUtils.setDeviceAddress(MyApplication.instance, jieliotamac);
        SharedPreferencesUtils.setDeviceExpandName(MyApplication.instance, jieliotadevicexpandname);
        KFBleManager.getInstance().connectByMac(jieliotamac, this, new KFBleManager.OnBtReConnCallback() {
            @Override
            public void onBtConect(BluetoothDevice bluetoothDevice) {
                Log.e("SPp-ReConn",bluetoothDevice.getAddress());
                BluetoothHelper.getInstance().connectDeviceWithSpp(bluetoothDevice);
            }
        });
    }
}
