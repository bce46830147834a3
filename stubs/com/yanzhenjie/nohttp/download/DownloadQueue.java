/* Stand-in for NoHttp's DownloadQueue (library not served): downloads on a thread pool into the given folder. */
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.Transport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.concurrent.ExecutorService;

public class DownloadQueue {
    private final ExecutorService executor;

    public DownloadQueue(int threadPoolSize) {
        executor = Transport.newExecutor(threadPoolSize);
    }

    public void add(int what, DownloadRequest request, DownloadListener listener) {
        if (!executor.isShutdown()) {
            executor.execute(() -> download(what, request, listener));
        }
    }

    /** Drops the waiting downloads and cancels the running ones. */
    public void stop() {
        executor.shutdownNow();
    }

    private void download(int what, DownloadRequest request, DownloadListener listener) {
        HttpURLConnection connection = null;
        File file = null;
        try {
            connection = Transport.execute(request.url, request.method, Collections.emptyMap(), null, null);
            int code = connection.getResponseCode();
            if (code >= 300) {
                // Failures reach onDownloadError as a plain IOException here, not as NoHttp's own
                // error types such as ServerError.
                throw new IOException("HTTP " + code + " for " + request.url);
            }
            String path = connection.getURL().getPath();
            String name = request.fileName != null ? request.fileName : path.substring(path.lastIndexOf('/') + 1);
            File folder = new File(request.folder);
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create " + folder);
            }
            file = new File(folder, name.isEmpty() ? "download" : name);
            long total = connection.getContentLengthLong();
            // isResume is always false and rangeSize 0 in this stub, since every download starts
            // from byte zero; NoHttp with range enabled can resume a partial file and report it
            // here.
            Transport.post(() -> listener.onStart(what, false, 0, new Headers(), total));
            long started = System.nanoTime();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long count = 0;
                int lastProgress = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (Thread.currentThread().isInterrupted()) {
                        file.delete();
                        Transport.post(() -> listener.onCancel(what));
                        return;
                    }
                    out.write(buffer, 0, n);
                    count += n;
                    int progress = total > 0 ? (int) (count * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        long done = count;
                        long speed = done * 1000000000L / Math.max(1, System.nanoTime() - started);
                        Transport.post(() -> listener.onProgress(what, progress, done, speed));
                    }
                }
            }
            String filePath = file.getAbsolutePath();
            Transport.post(() -> listener.onFinish(what, filePath));
        } catch (Exception e) {
            if (file != null) {
                file.delete();
            }
            Transport.post(() -> listener.onDownloadError(what, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
