/*
 * Holds process-wide static state: a fixed pool of five threads that runs submitted Runnables,
 * plus a shared byte-array Vector and a plain Object, each also returned by a getter.
 */
package com.view.agreementlibrary.threads;

import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {

    public static int RESPONSE_FLAG;

    /**
     * Built when the class loads and never shut down here; at most five commands run at once, and
     * later ones wait in the pool's queue.
     */
    private static ExecutorService fixedThreadPool = Executors.newFixedThreadPool(5);
    public  static Vector<byte[]> mVector = new Vector<byte[]>();
    public  static Object mObject = new Object();


    public static void excute(Runnable command){

        fixedThreadPool.execute(command);

    }

    public static Vector<byte[]> getThreadLock(){

        return mVector;
    }


    public static Object getmObject() {
        return mObject;
    }


    public static ExecutorService getFixedThreadPool() {
        return fixedThreadPool;
    }
}
