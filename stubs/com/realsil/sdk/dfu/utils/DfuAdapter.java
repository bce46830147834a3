/*
 * Stand-in for the Realsil DFU SDK's DfuAdapter (a device SDK, not served; plain), working against
 * the watch stand-ins of standin.watch.Watch. Each step answers through the callback on the main
 * looper: initialize → state 258 (ready); connectDevice → state 527 (device info read) for a watch
 * in range at the address, else state 4098 (not connected); startOtaProcedure hands the connected
 * watch the firmware file in 20-byte blocks (one BLE write each), one per turn of the main looper:
 * process 521 (transfer), the progress from the bytes handed over, then process 258 (done). A
 * firmware file that cannot be read → onError; a watch that leaves range mid-way → onError and
 * state 4098, the lost link. The OTA protocol itself is not spoken.
 */
package com.realsil.sdk.dfu.utils;

import android.os.Handler;
import android.os.Looper;

import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.OtaModeInfo;
import com.realsil.sdk.dfu.model.Throughput;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import standin.watch.Watch;

public class DfuAdapter {
    private static final int BLOCK_SIZE = 20;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DfuHelperCallback callback;
    private OtaDeviceInfo otaDeviceInfo;
    private DfuConfig dfuConfig;
    private String address;

    public boolean initialize(DfuHelperCallback callback) {
        this.callback = callback;
        handler.post(() -> callback.onStateChanged(258));
        return true;
    }

    public boolean connectDevice(ConnectParams params) {
        handler.post(() -> {
            boolean inRange = Watch.find(params.getAddress()) != null;
            address = inRange ? params.getAddress() : null;
            otaDeviceInfo = inRange ? new OtaDeviceInfo() : null;
            callback.onStateChanged(inRange ? 527 : 4098);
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
            byte[] data;
            try {
                data = Files.readAllBytes(Paths.get(config.getFilePath()));
            } catch (IOException | RuntimeException e) {
                callback.onError(1, 0x0101);
                return;
            }
            callback.onProcessStateChanged(521, new Throughput());
            handler.post(() -> sendBlock(data, 0));
        });
        return true;
    }

    private void sendBlock(byte[] data, int sent) {
        Watch watch = Watch.find(address);
        if (watch == null) {
            callback.onError(1, 0x0102);
            callback.onStateChanged(4098);
            return;
        }
        int end = Math.min(data.length, sent + BLOCK_SIZE);
        watch.receiveFirmware(Arrays.copyOfRange(data, sent, end));
        callback.onProgressChanged(new DfuProgressInfo(data.length == 0 ? 100 : (int) (end * 100L / data.length)));
        if (end < data.length) {
            handler.post(() -> sendBlock(data, end));
        } else {
            callback.onProcessStateChanged(258, new Throughput());
        }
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
