/*
 * Abstract callback declaring one method, process(), for subclasses to implement.
 */
package com.hw.hayward.utils;

public abstract class TimerProcessor {
    public abstract void process();
}
