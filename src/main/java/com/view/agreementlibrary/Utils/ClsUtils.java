package com.view.agreementlibrary.Utils;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * 蓝牙配对相关的隐藏方法
 */
public class ClsUtils {
    /**
     * 解除配对
     */
    public static boolean removeBond(Class<?> btClass, BluetoothDevice btDevice) throws Exception {
        Method removeBondMethod = btClass.getMethod("removeBond");
        return (Boolean) removeBondMethod.invoke(btDevice);
    }
}
