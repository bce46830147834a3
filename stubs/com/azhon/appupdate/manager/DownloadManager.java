/*
 * Stand-in for AppUpdate's DownloadManager, 4.x Builder API (library not served): download() fetches
 * the apk into the app's external files dir through the NoHttp stand-in; it shows no dialog or
 * notification and opens no installer.
 */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.File;

public class DownloadManager {
    private static final String TAG = "AppUpdate";

    private final Context context;
    private final String apkUrl;
    private final String apkName;
    private final boolean enableLog;

    private DownloadManager(Builder builder) {
        context = builder.activity.getApplicationContext();
        apkUrl = builder.apkUrl;
        apkName = builder.apkName;
        enableLog = builder.enableLog;
    }

    public void download() {
        File dir = context.getExternalFilesDir(null);
        String folder = (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
        DownloadRequest request = new DownloadRequest(apkUrl, RequestMethod.GET, folder, apkName, false, true);
        NoHttp.newDownloadQueue(1).add(0, request, new DownloadListener() {
            @Override
            public void onDownloadError(int what, Exception exception) {
                if (enableLog) {
                    Log.e(TAG, "download failed: " + exception);
                }
            }

            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {
            }

            @Override
            public void onFinish(int what, String filePath) {
                if (enableLog) {
                    Log.d(TAG, "downloaded " + filePath);
                }
            }

            @Override
            public void onCancel(int what) {
            }
        });
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private boolean enableLog;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        /**
         * This setter is ignored, as are the others that only return this, so only apkUrl, apkName
         * and enableLog reach download().
         */
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder showNewerToast(boolean showNewerToast) {
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            return this;
        }

        public Builder enableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            return this;
        }

        public Builder dialogButtonTextColor(int color) {
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            return this;
        }

        public Builder showBgdToast(boolean showBgdToast) {
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            return this;
        }

        public Builder notifyId(int notifyId) {
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
