/* Stand-in for the Jieli RCSP SDK's BooleanRcspActionCallback (a device SDK, not served; plain): a command answer becomes true. */
package com.jieli.jl_rcsp.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.OnOperationCallback;
import com.jieli.jl_rcsp.model.base.CommandBase;

public class BooleanRcspActionCallback {
    private final OnOperationCallback<Boolean> callback;

    public BooleanRcspActionCallback(String action, OnOperationCallback<Boolean> callback) {
        this.callback = callback;
    }

    public void onCommandResponse(BluetoothDevice device, CommandBase command) {
        if (callback != null) {
            callback.onSuccess(true);
        }
    }
}
