/*
 * Keeps one process-wide NoHttp request queue that runs up to five requests at once. request adds
 * a request under its what code, which NoHttp hands back to the listener so responses can be told
 * apart. stop halts the queue, while the singleton itself stays in place.
 */
package com.hw.hayward.api;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

public class NoHttpCallServer {

    private RequestQueue queue;
    private static NoHttpCallServer instance = null;

    public static NoHttpCallServer getInstance() {
        if (instance == null) {
            synchronized (NoHttpCallServer.class) {
                if (instance == null) {
                    instance = new NoHttpCallServer();
                }
            }
        }
        return instance;
    }

    private NoHttpCallServer() {
        queue = NoHttp.newRequestQueue(5);
    }

    public <T> void request(int what, Request<T> request, SimpleResponseListener<T> listener) {
        queue.add(what, request, listener);
    }

    public void stop() {
        if (null != queue) {
            queue.stop();
        }
    }
}
