/*
 * Relays BLE connect and data events to any number of OnBleEventListener instances, always on the
 * main thread. Each event becomes a runnable that is run at once when the caller is already on the
 * main thread, or posted to a main-looper Handler otherwise. A posted runnable reads the listener
 * list when it runs, not when it is posted. A listener removed in between therefore misses that
 * event.
 */
package com.hw.hayward.jieli.watch;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.view.agreementlibrary.OnBleEventListener;

import java.util.ArrayList;

public class BleEventCbManager implements OnBleEventListener {

    private final ArrayList<OnBleEventListener> callbacks;
    private final Handler uiHandler;

    public BleEventCbManager() {
        callbacks = new ArrayList<>();
        uiHandler = new Handler(Looper.getMainLooper());
    }

    public void addListener(OnBleEventListener callback) {
        if (callback != null) {
            // Null and already-present listeners are skipped, so one listener never receives an
            // event twice.
            if (!callbacks.contains(callback)) callbacks.add(callback);
        }
    }

    public void removeListener(OnBleEventListener callback) {
        if (callback != null && !callbacks.isEmpty()) {
            callbacks.remove(callback);
        }
    }

    public void release() {
        callbacks.clear();
        // Clearing queued runnables as well as listeners stops already-posted events from being
        // delivered after release.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onConnect(BluetoothDevice device, int status) {
        postEvent(listener -> listener.onConnect(device, status));
    }

    @Override
    public void onReceiveData(BluetoothDevice device, byte[] data) {
        postEvent(listener->listener.onReceiveData(device, data));
    }

    private void postEvent(CallbackImpl impl) {
        if (impl == null) return;
        // The lambda captures the device and data, and the runnable applies it to each listener at
        // run time.
        Runnable runnable = new CallbackRunnable(impl);
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
            runnable.run();
        } else {
            uiHandler.post(runnable);
        }
    }

    private interface CallbackImpl {
        void onPost(OnBleEventListener listener);
    }

    private class CallbackRunnable implements Runnable {
        private final CallbackImpl impl;

        public CallbackRunnable(CallbackImpl impl) {
            this.impl = impl;
        }

        @Override
        public void run() {
            // With no listeners registered, the event is simply dropped.
            if (impl != null && !callbacks.isEmpty()) {
                // Iterating a copy lets a listener add or remove listeners during its own callback
                // without a ConcurrentModificationException.
                ArrayList<OnBleEventListener> listeners = new ArrayList<>(callbacks);
                for (OnBleEventListener listener : listeners) {
                    impl.onPost(listener);
                }
            }
        }
    }
}
