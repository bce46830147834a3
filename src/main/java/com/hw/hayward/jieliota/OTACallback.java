/*
 * Reports overall and per-resource OTA progress, then failure or success.
 */
package com.hw.hayward.jieliota;

public interface OTACallback {

    void onProgress(float progress);

    void onResProgress(int resType,int percent,float currentProgress);

    void onFailure();

    void onSuccess();

}
