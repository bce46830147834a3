/*
 * Forwards each home-style notification's id and custom-icon flag, unchanged, to the subclass's
 * homeStyleData.
 */
package com.hw.hayward.infCallback;

import com.evrivel.s3blelib.callback.S3HomeStyleCallback;

public abstract class HomeStyleCallback implements S3HomeStyleCallback {
    @Override
    public void S3homeStyleNum(int id, int isCustomIcon) {
        homeStyleData(id, isCustomIcon);
    }

    public abstract void homeStyleData(int id, int isCustomIcon);
}
