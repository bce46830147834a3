/*
 * Listener contract that receives switch states as a list of integers.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

import java.util.List;

public interface S3SwitchStatusCallback extends S3DataCallback{
    void s3SwitchCallback(List<Integer> switchStatus);
}
