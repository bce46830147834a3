/* Stand-in for the Jieli file-browse SDK's CallbackRunnable (a device SDK, not served; plain): calls impl on each listener. */
package com.jieli.jl_filebrowse.tool;

import java.util.ArrayList;
import java.util.List;

public class CallbackRunnable<T> implements Runnable {
    private final List<T> listeners;
    private final CallbackImpl<T> impl;

    public CallbackRunnable(List<T> listeners, CallbackImpl<T> impl) {
        this.listeners = listeners;
        this.impl = impl;
    }

    @Override
    public void run() {
        if (listeners == null || impl == null) return;
        for (T listener : new ArrayList<>(listeners)) {
            impl.onCallback(listener);
        }
    }
}
