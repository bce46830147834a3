/*
 * Generic single-method callback that receives a response of type T.
 */
package com.hw.hayward.infCallback;

public abstract class RequestCallBack<T> {
    public abstract void onResponse(T response);
}
