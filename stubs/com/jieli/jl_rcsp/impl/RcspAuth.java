/*
 * Stand-in for the Jieli RCSP SDK's RcspAuth (a device SDK, not served; plain). It sends the watch
 * an auth request (0x00 and 16 random bytes) and takes the watch's next frame as its verdict: the
 * pass frame 0x02 "pass" passes the device, any other frame fails it. No key exchange is done.
 */
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class RcspAuth {
    public static final byte[] AUTH_PASS = {0x02, 'p', 'a', 's', 's'};
    public static final int ERR_AUTH_DATA = 1;

    public interface IRcspAuthOp {
        boolean sendAuthDataToDevice(BluetoothDevice device, byte[] data);
    }

    public interface OnRcspAuthListener {
        void onInitResult(boolean isInit);

        void onAuthSuccess(BluetoothDevice device);

        void onAuthFailed(BluetoothDevice device, int code, String message);
    }

    private final IRcspAuthOp op;
    private final OnRcspAuthListener listener;
    private final Set<String> authing = new HashSet<>();

    public RcspAuth(IRcspAuthOp op, OnRcspAuthListener listener) {
        this.op = op;
        this.listener = listener;
        listener.onInitResult(true);
    }

    public boolean startAuth(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        byte[] request = new byte[17];
        new SecureRandom().nextBytes(request);
        request[0] = 0x00;
        authing.add(device.getAddress());
        return op.sendAuthDataToDevice(device, request);
    }

    public void stopAuth(BluetoothDevice device, boolean isCallback) {
        if (device != null && authing.remove(device.getAddress()) && isCallback) {
            listener.onAuthFailed(device, ERR_AUTH_DATA, "auth stopped");
        }
    }

    public void handleAuthData(BluetoothDevice device, byte[] data) {
        if (device == null || !authing.remove(device.getAddress())) {
            return;
        }
        if (Arrays.equals(AUTH_PASS, data)) {
            listener.onAuthSuccess(device);
        } else {
            listener.onAuthFailed(device, ERR_AUTH_DATA, "auth data not accepted");
        }
    }

    public void destroy() {
        authing.clear();
    }
}
