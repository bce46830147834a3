/*
 * Fans each device-update event out to every registered listener on the main thread. A call made
 * on the main thread runs the listeners at once. A call from any other thread is posted to a
 * main-looper Handler.
 */
package com.hw.hayward.jieli.tool;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_filebrowse.tool.CallbackImpl;
import com.jieli.jl_filebrowse.tool.CallbackRunnable;

import java.util.ArrayList;

public class DeviceConfigureListenerHelper implements OnDeviceConfigureListener{
    private final ArrayList<OnDeviceConfigureListener> mListeners;
    private final Handler mUIHandler;

    public DeviceConfigureListenerHelper() {
        this.mListeners = new ArrayList<>();
        mUIHandler = new Handler(Looper.getMainLooper());
    }

    public void addListener(OnDeviceConfigureListener listener) {
        // Null and duplicate registrations are ignored, so a listener is called at most once per
        // event.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(OnDeviceConfigureListener listener) {
        if (listener != null && !mListeners.isEmpty()) {
            mListeners.remove(listener);
        }
    }

    public void release() {
        // Pending posted events are dropped first, so nothing queued before release is delivered
        // afterwards.
        mUIHandler.removeCallbacksAndMessages(null);
        mListeners.clear();
    }

    @Override
    public void onUpdate(BluetoothDevice device) {
        callbackEvent(listener -> listener.onUpdate(device));
    }

    private void callbackEvent(CallbackImpl<OnDeviceConfigureListener> impl) {
        if (impl == null) return;
        Runnable runnable = new CallbackRunnable<>(mListeners, impl);
        // Thread ids are compared so a main-thread caller is served synchronously, while other
        // threads hand the work to the main looper.
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
            runnable.run();
        } else {
            mUIHandler.post(runnable);
        }
    }
}
