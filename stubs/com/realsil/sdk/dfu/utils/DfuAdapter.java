/*
 * Stand-in for the Realsil DFU SDK's DfuAdapter (a device SDK, not served; plain). Each step
 * answers through the callback on the main looper: initialize → state 258 (ready), connectDevice →
 * state 527 (device info read), startOtaProcedure → process 521 (transfer), 100 %, process 258
 * (done); a firmware file that cannot be read → onError.
 */
package com.realsil.sdk.dfu.utils;

import android.os.Handler;
import android.os.Looper;

import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.OtaModeInfo;
import com.realsil.sdk.dfu.model.Throughput;

import java.io.File;

public class DfuAdapter {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DfuHelperCallback callback;
    private OtaDeviceInfo otaDeviceInfo;
    private DfuConfig dfuConfig;

    public boolean initialize(DfuHelperCallback callback) {
        this.callback = callback;
        handler.post(() -> callback.onStateChanged(258));
        return true;
    }

    public boolean connectDevice(ConnectParams params) {
        handler.post(() -> {
            otaDeviceInfo = new OtaDeviceInfo();
            callback.onStateChanged(527);
        });
        return true;
    }

    public OtaDeviceInfo getOtaDeviceInfo() {
        return otaDeviceInfo;
    }

    public OtaModeInfo getPriorityWorkMode(int type) {
        return new OtaModeInfo(type);
    }

    public DfuConfig getDfuConfig() {
        return dfuConfig;
    }

    public boolean startOtaProcedure(OtaDeviceInfo deviceInfo, DfuConfig config) {
        dfuConfig = config;
        handler.post(() -> {
            if (config.getFilePath() == null || !new File(config.getFilePath()).isFile()) {
                callback.onError(1, 0x0101);
                return;
            }
            callback.onProcessStateChanged(521, new Throughput());
            callback.onProgressChanged(new DfuProgressInfo(100));
            callback.onProcessStateChanged(258, new Throughput());
        });
        return true;
    }

    public static class DfuHelperCallback {
        public void onStateChanged(int state) {
        }

        public void onError(int type, int code) {
        }

        public void onProcessStateChanged(int state, Throughput throughput) {
        }

        public void onProgressChanged(DfuProgressInfo info) {
        }
    }
}
