/* Stand-in for NoHttp's SimpleResponseListener (library not served): callbacks come on the main thread. */
package com.yanzhenjie.nohttp.rest;

public abstract class SimpleResponseListener<T> {

    public void onStart(int what) {
    }

    public void onSucceed(int what, Response<T> response) {
    }

    public void onFailed(int what, Response<T> response) {
    }

    public void onFinish(int what) {
    }
}
