/*
 * Static state shared by the send runnables: a fixed pool that runs them, the object the chunked
 * sender waits on, and the object and status flag the weather sender waits on and then reads.
 */
package com.evrivel.s3blelib.threadpool;

import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 小数据包发送线程池管理
 */
public class ThreadPools {
    public static int RESPONSE_FLAG = 0; // 设备返回数据状态{0：超时未返回；1：返回了接受成功；2：返回了接受失败}
    /**
     * At most five tasks run at once; further ones queue.
     */
    private static ExecutorService fixedThreadPool = Executors.newFixedThreadPool(5); // 固定线程池
    // 分包发送的同步锁
    public static Vector<byte[]> mVector = new Vector<byte[]>();
    public static Object mObject = new Object();

    /**
     * 在已知的线程中添加要执行的一个线程
     * @param runnable 要执行的线程
     */
    public static void excute(Runnable runnable) {
        fixedThreadPool.execute(runnable);
    }

    /**
     * 分包发送的同步锁
     * @return 获取到同步锁
     */
    public static Vector<byte[]> getThreadLock() {
        return mVector;
    }

    public static Object getmObject() {
        return mObject;
    }


    public static ExecutorService getFixedThreadPool() {
        return fixedThreadPool;
    }
}
