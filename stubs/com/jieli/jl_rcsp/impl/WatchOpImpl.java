/*
 * Stand-in for the Jieli RCSP SDK's WatchOpImpl (a device SDK, not served; plain). The subclass
 * links it to the watch: it reports each connection, and the stand-in then takes the watch's RCSP
 * and file system as ready. Files go to the watch block by block through the subclass's
 * sendDataToDevice (TransferTask); the callbacks the app passes hear the progress and the result.
 */
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_fatfs.utils.FatUtil;
import com.jieli.jl_filebrowse.util.DeviceChoseUtil;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.task.TaskListener;
import com.jieli.jl_rcsp.task.TransferTask;
import com.jieli.jl_rcsp.util.RcspUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class WatchOpImpl {
    /** The file is not on the watch. */
    public static final int ERR_NO_FILE = 0x4201;

    private final List<OnWatchCallback> callbacks = new ArrayList<>();
    private final Set<String> watchFiles = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean systemOk;

    public WatchOpImpl(int deviceId) {
    }

    public abstract BluetoothDevice getConnectedDevice();

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public void registerOnWatchCallback(OnWatchCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterOnWatchCallback(OnWatchCallback callback) {
        callbacks.remove(callback);
    }

    /** status in the SDK's scale (RcspUtil.changeConnectStatus). */
    public void notifyBtDeviceConnection(BluetoothDevice device, int status) {
        boolean connected = status == RcspUtil.CONNECTION_OK;
        if (!connected && status != RcspUtil.CONNECTION_DISCONNECT) {
            return;
        }
        systemOk = connected && device != null;
        DeviceChoseUtil.setTargetDev(systemOk ? device : null);
        handler.post(() -> {
            for (OnWatchCallback callback : new ArrayList<>(callbacks)) {
                callback.onRcspInit(device, systemOk);
                if (systemOk) {
                    callback.onWatchSystemInit(0);
                }
            }
        });
    }

    /** The watch's RCSP replies; the stand-in asks the watch nothing, so it keeps none. */
    public void notifyReceiveDeviceData(BluetoothDevice device, byte[] data) {
    }

    public boolean isWatchSystemOk() {
        return systemOk;
    }

    public void createWatchFile(String filePath, boolean isNoNeedCheck, OnFatFileProgressListener listener) {
        TransferTask task = new TransferTask(this, filePath, new TransferTask.Param());
        task.setListener(new TaskListener() {
            @Override
            public void onBegin() {
                listener.onStart(filePath);
            }

            @Override
            public void onProgress(int progress) {
                listener.onProgress(progress);
            }

            @Override
            public void onFinish() {
                watchFiles.add(FatUtil.getFatFilePath(filePath));
                listener.onStop(0);
            }

            @Override
            public void onError(int code, String msg) {
                listener.onStop(code);
            }

            @Override
            public void onCancel(int code) {
                listener.onStop(code);
            }
        });
        task.start();
    }

    public void enableCustomWatchBg(String fatFilePath, OnWatchOpCallback<FatFile> callback) {
        handler.post(() -> {
            if (systemOk && watchFiles.contains(fatFilePath)) {
                callback.onSuccess(new FatFile(fatFilePath));
            } else {
                callback.onFailed(new BaseError(ERR_NO_FILE, "no file " + fatFilePath));
            }
        });
    }

    public void release() {
        callbacks.clear();
        handler.removeCallbacksAndMessages(null);
        systemOk = false;
        DeviceChoseUtil.setTargetDev(null);
    }
}
