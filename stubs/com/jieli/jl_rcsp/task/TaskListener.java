/* Stand-in for the Jieli RCSP SDK's TaskListener (a device SDK, not served). */
package com.jieli.jl_rcsp.task;

public interface TaskListener {
    void onBegin();

    void onProgress(int progress);

    void onFinish();

    void onError(int code, String msg);

    void onCancel(int code);
}
