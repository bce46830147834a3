/*
 * Runs a callback repeatedly on a background java.util.Timer thread. startTimer and stopTimer are
 * synchronized, so the timer field is swapped under the instance lock.
 */
package com.hw.hayward.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时器：按周期在后台线程执行TimerProcessor
 */
public class TimerHelper {
    private final TimerProcessor processor;
    private Timer timer;

    public TimerHelper(TimerProcessor processor) {
        this.processor = processor;
    }

    /**
     * 开始定时，delay毫秒后首次执行，之后每period毫秒执行一次
     */
    public synchronized void startTimer(long delay, long period) {
        // Cancelling first means a second startTimer call replaces the old schedule instead of
        // adding another.
        stopTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                processor.process();
            }
        }, delay, period);
    }

    public synchronized void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
