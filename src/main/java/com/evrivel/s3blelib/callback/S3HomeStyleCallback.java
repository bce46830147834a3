/*
 * Listener that receives a style number and a switch time as two ints.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

/**
 * 主页面数据切换时间
 */

public interface S3HomeStyleCallback extends S3DataCallback {
    void S3homeStyleNum(int styleNum,int switchTime);
}
