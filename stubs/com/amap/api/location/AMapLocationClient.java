/*
 * Stand-in for AMap location's AMapLocationClient (a location service that would ask outside
 * servers). It locates nothing by itself: a run hands it fixes with report(), and every started
 * client passes each one to its listener on the caller's thread.
 */
package com.amap.api.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static final List<AMapLocationClient> STARTED = new ArrayList<>();

    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        synchronized (STARTED) {
            if (!STARTED.contains(this)) {
                STARTED.add(this);
            }
        }
    }

    public void stopLocation() {
        synchronized (STARTED) {
            STARTED.remove(this);
        }
    }

    public boolean isStarted() {
        synchronized (STARTED) {
            return STARTED.contains(this);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** A run's fix: handed to the listener of every started client. */
    public static void report(AMapLocation location) {
        List<AMapLocationClient> clients;
        synchronized (STARTED) {
            clients = new ArrayList<>(STARTED);
        }
        for (AMapLocationClient client : clients) {
            if (client.listener != null) {
                client.listener.onLocationChanged(location);
            }
        }
    }

    /** Forgets every started client (between runs). */
    public static void reset() {
        synchronized (STARTED) {
            STARTED.clear();
        }
    }
}
