/*
 * Has the same PhotoCallback(int) signature as BlePhotoCallback, but is a distinct interface.
 */
package com.view.agreementlibrary.callback;

public interface BlePhotoCallback1 {
    void PhotoCallback(int type);
}
