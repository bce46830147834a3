/*
 * Abstract connection listener whose subclasses implement start, fail, success and disconnect;
 * only disconnect receives the device, typed T.
 */
package com.view.agreementlibrary.callback;

public abstract class DeviceConnectCallBack<T> {

    public DeviceConnectCallBack() {
    }

    public abstract void onStartConnect();

    public abstract void onConnectFail();

    public abstract void onConnectSuccess();

    public abstract void onDisConnected(T device);
}
