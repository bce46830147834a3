/* Stand-in for NoHttp's RequestQueue (library not served): runs requests on a thread pool. */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Transport;

import java.util.concurrent.ExecutorService;

public class RequestQueue {
    private final ExecutorService executor;

    public RequestQueue(int threadPoolSize) {
        executor = Transport.newExecutor(threadPoolSize);
    }

    public <T> void add(int what, Request<T> request, SimpleResponseListener<T> listener) {
        if (executor.isShutdown()) {
            return;
        }
        executor.execute(() -> {
            Transport.post(() -> listener.onStart(what));
            Response<T> response = request.perform();
            Transport.post(() -> {
                if (response.isSucceed()) {
                    listener.onSucceed(what, response);
                } else {
                    listener.onFailed(what, response);
                }
                listener.onFinish(what);
            });
        });
    }

    /** Drops the waiting requests; a request already sent still reports. */
    public void stop() {
        executor.shutdownNow();
    }
}
