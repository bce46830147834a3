/* Stand-in for the Jieli RCSP SDK's ITask (a device SDK, not served). */
package com.jieli.jl_rcsp.task;

public interface ITask {
    void setListener(TaskListener listener);

    void start();

    void cancel(byte reason);
}
