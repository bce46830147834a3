/*
 * Stand-in for the Jieli RCSP SDK's RcspOpImpl (a device SDK, not served; plain). It has no RCSP
 * link to a device here: it reads no device info and answers each command at once as done.
 */
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.tool.BooleanRcspActionCallback;

public class RcspOpImpl {
    public void getDeviceInfo(BluetoothDevice device) {
    }

    public void sendRcspCommand(BluetoothDevice device, CommandBase command, BooleanRcspActionCallback callback) {
        if (callback != null) {
            callback.onCommandResponse(device, command);
        }
    }
}
