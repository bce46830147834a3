/*
 * Shows one audio file path received through the launching Intent and sends that file to the
 * connected watch as a transfer task, drawing its progress on a circular bar and a percent label.
 * On creation it binds views, reads the path, asks for storage or media permissions if needed, and
 * registers a watch callback that keeps isSystemInit current. The task field doubles as a busy
 * flag: while it is non-null every button only shows a toast, and the listener clears it on
 * completion, error or cancel. Destroying the activity unregisters the callback and cancels any
 * running transfer.
 */
package com.hw.hayward.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.jieli.watch.WatchManager;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.widge.CustomCircleProgressBar;
import com.hw.hayward.widge.FontTextView;
import com.jieli.jl_filebrowse.util.DeviceChoseUtil;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.task.ITask;
import com.jieli.jl_rcsp.task.TaskListener;
import com.jieli.jl_rcsp.task.TransferTask;

public class LocalMusicActivity extends BaseActivity {
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.iv_common_question)
    ImageView ivCommonQuestion;
    @BindView(R.id.ftv_device_name)
    FontTextView ftv_device_name;
    @BindView(R.id.ftv_device_progess)
    FontTextView ftv_device_progess;
    @BindView(R.id.cpb_item1)
    CustomCircleProgressBar cpbItem1;
    @BindView(R.id.btn_update_music)
    Button btn_update_music;
    @BindView(R.id.ftv_music_path)
    FontTextView ftv_music_path;
    private final static int STORAGE_PERMISSION_REQUEST_CODE = 1023;
    private static boolean isFirstEnter = true;
    protected WatchManager mWatchManager;
    private String music_path;
    /**
     * Current transfer, or null when none is running; onViewClicked checks it before any button
     * acts.
     */
    ITask task = null;
    /**
     * Gates the upload button; set in initView from the manager's current state and later
     * overwritten by onWatchSystemInit.
     */
    boolean isSystemInit = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_music);
        // Binding must follow setContentView, since ButterKnife looks the annotated views up in
        // the inflated layout that initView then uses.
        ButterKnife.bind(this);
        // Null when the Intent carries no such extra; the isEmpty checks in initView and
        // onViewClicked cover that case.
        music_path = getIntent().getStringExtra("music_path");
        initView();
        Log.i("lcq", "音乐文件路径===>>>" + music_path);
    }

    private void initView() {
        // Theme mode 0 gives the progress ring a white outer color; any other value uses the
        // common background color.
        if (SharedPreferencesUtils.getThemeMode(this) == 0) {
            cpbItem1.setOutsideColor(getResources().getColor(R.color.white));
        } else {
            cpbItem1.setOutsideColor(getResources().getColor(R.color.common_background));
        }
        ftv_device_name.setText(SharedPreferencesUtils.getDeviceName(this));
        mWatchManager = WatchManager.getInstance();
        // Reading the manager's state here lets the upload button work at once when the watch was
        // already initialized, without waiting for a fresh callback.
        isSystemInit = mWatchManager.isWatchSystemInit(mWatchManager.getConnectedDevice());
        // Removed again in onDestroy; until then the callback can flip isSystemInit.
        mWatchManager.registerOnWatchCallback(mJLWatchCallback);
        if (!TextUtils.isEmpty(music_path)) {
            ftv_music_path.setText(music_path);
        }
        tvCommonTitle.setText(getString(R.string.localmusic));
        ivCommonQuestion.setImageResource(R.drawable.img_add_alarmclock);
        checkPermissionMusic();
    }

    @OnClick({R.id.iv_common_title_back, R.id.iv_common_question, R.id.btn_update_music})
    public void onViewClicked(View view) {
        // All three buttons refuse to act while task is non-null, so navigation can't leave a
        // transfer behind and a second upload can't start over the first.
        switch (view.getId()) {
            case R.id.iv_common_title_back:
                if (task != null) {
                    ToastUtils.show(this, getResources().getString(R.string.file_isworking));
                } else {
                    startActivity(new Intent(LocalMusicActivity.this, MainActivity.class));
                }
                break;
            case R.id.iv_common_question:
                if (task != null) {
                    ToastUtils.show(this, getResources().getString(R.string.file_isworking));
                } else {
                    startActivity(new Intent(LocalMusicActivity.this, MusicActivity.class));
                }
                break;

            case R.id.btn_update_music:
                if (task != null) {
                    ToastUtils.show(this, getResources().getString(R.string.file_isworking));
                } else {
                    // Upload needs both a non-empty path and an initialized watch system; missing
                    // either shows the same toast.
                    if (!TextUtils.isEmpty(music_path) && isSystemInit) {
                        createWatchMusic(music_path);
                    } else {
                        ToastUtils.show(this, getResources().getString(R.string.file_new_change));
                    }
                }
                break;

        }
    }


    /**
     * Requests permissions only when the check fails, so a user who already granted them sees no
     * dialog.
     */
    public void checkPermissionMusic() {
        // Check if we have permission to read or write external storage
        boolean hasReadWriteAccess = hasStoragePermissions(this);

        if (!hasReadWriteAccess) {
            requestStoragePermissions(this);
        }
    }

    /**
     * On API 33 and up all three granular media read permissions must be granted; below it both
     * the legacy read and write storage permissions must be. Any single denial returns false.
     */
    private boolean hasStoragePermissions(Context context) {
        // Android 13 (API 33) 及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int readAudioPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO);
            int readImagesPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES);
            int readVideoPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO);

            // 检查是否所有权限都已授予
            return readAudioPermission == PackageManager.PERMISSION_GRANTED &&
                    readImagesPermission == PackageManager.PERMISSION_GRANTED &&
                    readVideoPermission == PackageManager.PERMISSION_GRANTED;
        } else {
            // Android 12L (API 32) 及以下版本
            int readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // 检查是否所有权限都已授予
            return readPermission == PackageManager.PERMISSION_GRANTED &&
                    writePermission == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Requests exactly the set hasStoragePermissions checks for the running SDK level; the cast
     * needs an Activity, which this class supplies by passing itself.
     */
    private void requestStoragePermissions(Context context) {
        String[] permissions;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (API 33) 及以上版本
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
        } else {
            // Android 12L (API 32) 及以下版本
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }

        // 请求权限
        ActivityCompat.requestPermissions((Activity) context, permissions, STORAGE_PERMISSION_REQUEST_CODE);
    }

    /**
     * Builds a TransferTask for path on the watch manager, stores it in task and starts it. When
     * DeviceChoseUtil has no target device it returns before creating a task, so the tap then has
     * no visible effect.
     */
    public void createWatchMusic(String path) {
        if (DeviceChoseUtil.getTargetDev() == null) {
            return;
        }
        TransferTask.Param param = new TransferTask.Param();
        param.devHandler = 1;
        param.isOtherEncode = true;
        task = new TransferTask(mWatchManager, path, param);
        task.setListener(new TaskListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onProgress(int progress) {
                // Negative values are ignored; any other value moves both the bar and the label,
                // e.g. 42 shows "42%".
                if (progress >= 0) {
                    cpbItem1.setProgress(progress);
                    ftv_device_progess.setText(progress + "%");
                    // At 100 the screen resets: bar and label cleared, path emptied so a further
                    // tap hits the empty-path toast, and task nulled so the buttons unlock.
                    if (progress == 100) {
                        cpbItem1.setProgress(0);
                        ftv_device_progess.setText("");
                        music_path = "";
                        ftv_music_path.setText(music_path);
                        task = null;
                    }
                }
            }

            // Each ending callback below nulls task, which is what releases the busy state checked
            // by the buttons.
            @Override
            public void onFinish() {

                task = null;
            }

            @Override
            public void onError(int code, String msg) {
                // 16660: not enough space on the watch
                if (code == 16660) {
                    ToastUtils.show(LocalMusicActivity.this, getResources().getString(R.string.watch_no_space));
                }

                task = null;
            }

            @Override
            public void onCancel(int code) {
                task = null;
            }


        });
        task.start();
    }

    /**
     * A null task makes this a no-op; otherwise the running transfer is cancelled with byte 0.
     */
    public void cancleWatchMusic() {
        if (task != null) {
            task.cancel((byte) 0);
        }
    }

    private final OnWatchCallback mJLWatchCallback = new OnWatchCallback() {
        @Override
        public void onWatchSystemInit(int code) {
            super.onWatchSystemInit(code);
            // Any non-zero code marks the system uninitialized, blocking uploads, and shows an
            // error toast.
            isSystemInit = code == 0;
            if (!isSystemInit) {
                ToastUtils.show(LocalMusicActivity.this, getResources().getString(com.hw.hayward.R.string.watch_init_error));
            }
        }

        // The remaining overrides only delegate to the base callback.
        @Override
        public void onWatchSystemException(BluetoothDevice device, int callBackType) {
            super.onWatchSystemException(device, callBackType);

        }

        @Override
        public void onRcspInit(BluetoothDevice device, boolean isInit) {
            super.onRcspInit(device, isInit);
        }

        @Override
        public void onMandatoryUpgrade(BluetoothDevice device) {
            super.onMandatoryUpgrade(device);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the callback added in initView so the manager stops calling into this
        // activity, then cancels any transfer still running.
        mWatchManager.unregisterOnWatchCallback(mJLWatchCallback);
        cancleWatchMusic();
    }
}
