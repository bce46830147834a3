/*
 * Stand-in for the Jieli RCSP SDK's TransferTask (a device SDK, not served; plain). It reads the
 * file and hands it block by block to the watch operator's sendDataToDevice, one block per turn of
 * the main looper, and tells the listener the progress and the end; no RCSP framing.
 */
package com.jieli.jl_rcsp.task;

import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_rcsp.impl.WatchOpImpl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

public class TransferTask implements ITask {
    public static final int BLOCK_SIZE = 1024;
    /** The watch's system is not ready. */
    public static final int ERR_SYSTEM = 0x4101;
    /** The file cannot be read. */
    public static final int ERR_FILE = 0x4102;
    /** The link refused a block. */
    public static final int ERR_SEND = 0x4103;

    public static class Param {
        public int devHandler;
        public boolean isOtherEncode;
    }

    private final WatchOpImpl watchOp;
    private final String path;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TaskListener listener;
    private byte[] data;
    private int sent;
    private boolean running;

    public TransferTask(WatchOpImpl watchOp, String path, Param param) {
        this.watchOp = watchOp;
        this.path = path;
    }

    @Override
    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        running = true;
        handler.post(() -> {
            if (!running) {
                return;
            }
            if (!watchOp.isWatchSystemOk()) {
                fail(ERR_SYSTEM, "watch system not ready");
                return;
            }
            try {
                data = Files.readAllBytes(Paths.get(path));
            } catch (IOException | RuntimeException e) {
                fail(ERR_FILE, "cannot read " + path);
                return;
            }
            sent = 0;
            if (listener != null) {
                listener.onBegin();
            }
            handler.post(this::sendBlock);
        });
    }

    private void sendBlock() {
        if (!running) {
            return;
        }
        if (sent < data.length) {
            int end = Math.min(data.length, sent + BLOCK_SIZE);
            if (!watchOp.sendDataToDevice(watchOp.getConnectedDevice(), Arrays.copyOfRange(data, sent, end))) {
                fail(ERR_SEND, "send failed at " + sent);
                return;
            }
            sent = end;
        }
        if (listener != null) {
            listener.onProgress(data.length == 0 ? 100 : (int) (sent * 100L / data.length));
        }
        if (sent < data.length) {
            handler.post(this::sendBlock);
        } else {
            running = false;
            if (listener != null) {
                listener.onFinish();
            }
        }
    }

    private void fail(int code, String msg) {
        running = false;
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void cancel(byte reason) {
        if (running) {
            running = false;
            if (listener != null) {
                listener.onCancel(reason);
            }
        }
    }
}
