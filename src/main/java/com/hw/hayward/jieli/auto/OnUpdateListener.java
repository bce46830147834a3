/*
 * Callback contract for update runs, where every event carries the update type (firmware 0 or
 * resource 1) and the path of the file involved.
 */
package com.hw.hayward.jieli.auto;

public interface OnUpdateListener {
    int OTA_TYPE_FIRMWARE = 0;
    /**
     * 资源文件
     */
    int OTA_TYPE_RESOURCE = 1;


    void onStart(int type, String filePath, int mode);

    void onProgress(int type, int progress, String filePath, float speed);

    void onStop(int type, String filePath);

    void onCancel(int type, String filePath);

    void onError(int type, int errorCode, String filePath);

    void onNeedReconnect(int type, String filePath, boolean tws);
}
