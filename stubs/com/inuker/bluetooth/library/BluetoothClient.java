/*
 * Stand-in for BluetoothKit's BluetoothClient (library not served). It reaches no radio: the
 * devices it scans, connects and writes to are the watch stand-ins of standin.watch.Watch, and
 * every answer is given on the main thread, as the library does.
 */
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.watch.Watch;

public class BluetoothClient {
    /** How often a pending connect looks for the watch again. */
    private static final long CONNECT_CHECK_MS = 500;
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BluetoothStateListener> mStateListeners = new ArrayList<>();
    private final Map<String, List<BleConnectStatusListener>> mStatusListeners = new HashMap<>();
    private Runnable mSearchEnd;
    private SearchResponse mSearchResponse;

    private final BroadcastReceiver mStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                for (BluetoothStateListener listener : new ArrayList<>(mStateListeners)) {
                    listener.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                }
            }
        }
    };

    public BluetoothClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        BluetoothUtils.setContext(mContext);
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * As the library does, an attempt waits up to connectTimeout for the watch to take the link,
     * and connectRetry more attempts follow; the answer is failure only after the last of them.
     */
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        long giveUp = SystemClock.uptimeMillis() + (long) options.connectTimeout * (options.connectRetry + 1);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Watch watch = Watch.find(mac);
                if (watch != null && watch.acceptLink(BluetoothClient.this)) {
                    response.onResponse(Constants.REQUEST_SUCCESS, new BleGattProfile(watch.characters()));
                    connectStatusChanged(mac, Constants.STATUS_CONNECTED);
                } else if (SystemClock.uptimeMillis() < giveUp) {
                    mHandler.postDelayed(this, CONNECT_CHECK_MS);
                } else {
                    response.onResponse(Constants.REQUEST_FAILED, new BleGattProfile(Collections.emptyList()));
                }
            }
        });
    }

    public void disconnect(String mac) {
        Watch watch = Watch.find(mac);
        if (watch != null && watch.isLinked()) {
            watch.closeLink();
            mHandler.post(() -> connectStatusChanged(mac, Constants.STATUS_DISCONNECTED));
        }
    }

    /** The watch dropped the link on its side. */
    public void linkLost(String mac) {
        mHandler.post(() -> connectStatusChanged(mac, Constants.STATUS_DISCONNECTED));
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        mHandler.post(() -> {
            Watch watch = linked(mac, service, character);
            if (watch != null) {
                watch.subscribe(service, character, (value) -> mHandler.post(() -> response.onNotify(service, character, value)));
            }
            response.onResponse(watch != null ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED);
        });
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        Watch watch = linked(mac, service, character);
        if (watch != null) {
            watch.receive(service, character, value);
        }
        mHandler.post(() -> response.onResponse(watch != null ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED));
    }

    public void writeNoRsp(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        // Unlike the library, whose writeNoRsp writes with the no-response write type, this stub
        // delivers the value exactly as write does and still answers REQUEST_SUCCESS or
        // REQUEST_FAILED.
        write(mac, service, character, value, response);
    }

    public void requestMtu(String mac, int mtu, BleMtuResponse response) {
        mHandler.post(() -> {
            Watch watch = Watch.find(mac);
            if (watch != null && watch.isLinked()) {
                response.onResponse(Constants.REQUEST_SUCCESS, Math.min(mtu, watch.maxMtu));
            } else {
                response.onResponse(Constants.REQUEST_FAILED, null);
            }
        });
    }

    public void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        mSearchResponse = response;
        mHandler.post(() -> {
            response.onSearchStarted();
            // The stub reports every advertising watch in one pass at the start of the search. The
            // library reports devices as its scan rounds see them. Only onSearchStopped waits for
            // duration times rounds.
            for (Watch watch : Watch.all()) {
                if (watch.isAdvertising()) {
                    response.onDeviceFounded(new SearchResult(watch.device(), watch.name, watch.rssi, watch.scanRecord));
                }
            }
        });
        mSearchEnd = () -> {
            mSearchEnd = null;
            mSearchResponse = null;
            response.onSearchStopped();
        };
        mHandler.postDelayed(mSearchEnd, (long) request.duration * Math.max(1, request.times));
    }

    public void stopSearch() {
        if (mSearchEnd != null) {
            mHandler.removeCallbacks(mSearchEnd);
            mSearchEnd = null;
            SearchResponse response = mSearchResponse;
            mSearchResponse = null;
            response.onSearchCanceled();
        }
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        if (mStateListeners.isEmpty()) {
            mContext.registerReceiver(mStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
        mStateListeners.add(listener);
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        if (mStateListeners.remove(listener) && mStateListeners.isEmpty()) {
            mContext.unregisterReceiver(mStateReceiver);
        }
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = mStatusListeners.get(mac);
        if (list == null) {
            list = new ArrayList<>();
            mStatusListeners.put(mac, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = mStatusListeners.get(mac);
        if (list != null) {
            list.remove(listener);
        }
    }

    private void connectStatusChanged(String mac, int status) {
        List<BleConnectStatusListener> list = mStatusListeners.get(mac);
        if (list != null) {
            for (BleConnectStatusListener listener : new ArrayList<>(list)) {
                listener.onConnectStatusChanged(mac, status);
            }
        }
    }

    private Watch linked(String mac, UUID service, UUID character) {
        Watch watch = Watch.find(mac);
        if (watch == null || !watch.isLinked() || !watch.has(service, character)) {
            return null;
        }
        return watch;
    }
}
