/*
 * Keeps one lazily created NoHttp download queue that runs up to five downloads at once.
 * Downloadrequest adds a download under its what code, which lets the listener tell callbacks
 * apart. stop halts the queue, but the instance stays cached, and getInstance keeps returning it.
 */
package com.hw.hayward.api;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;

public class NoHttpDownloadServer {
    private DownloadQueue downloadQueue;
    private static NoHttpDownloadServer instance = null;

    public static NoHttpDownloadServer getInstance() {
        if (instance == null) {
            synchronized (NoHttpDownloadServer.class) {
                if (instance == null) {
                    instance = new NoHttpDownloadServer();
                }
            }
        }
        return instance;
    }

    private NoHttpDownloadServer() {
        // The queue is built once here; every later Downloadrequest call shares it.
        downloadQueue = NoHttp.newDownloadQueue(5);
    }

    public <T> void Downloadrequest(int what, DownloadRequest request, DownloadListener listener){
        downloadQueue.add(what, request, listener);
    }

    public void stop(){
        if (null != downloadQueue) {
            downloadQueue.stop();
        }
    }
}
