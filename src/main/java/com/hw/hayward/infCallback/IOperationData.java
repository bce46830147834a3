/*
 * Reports item moves and dismissals by sort position, then completion.
 */
package com.hw.hayward.infCallback;

public interface IOperationData {
    void onItemMove(int startSort, int endSort);

    void onItemDissmiss(int startSort);

    void onItemFinish();
}
