package com.hw.hayward.infCallback;

import android.graphics.Bitmap;

/**
 * Reports a request's result: a Bitmap on success, or the exception on failure.
 */
public interface HttpCallBackListener {
    /**
     * 当从服务器获取数据成功时调用此方法
     * @param response 为服务器返回的数据
     */
    void onFinish(Bitmap response);

    /**
     * 当获取数据遇到错误时调用
     * @param e 为错误详情
     */
    void onError(Exception e);
}
