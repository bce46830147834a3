/* Stand-in for BluetoothKit's BleWriteResponse (library not served). */
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
