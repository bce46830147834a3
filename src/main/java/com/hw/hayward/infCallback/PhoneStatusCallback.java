/*
 * Relays each btEnterPhotoCallback status code, unchanged, to the subclass's phoneStatus method.
 */
package com.hw.hayward.infCallback;

import com.evrivel.s3blelib.callback.S3EnterPhotoCallback;

public abstract class PhoneStatusCallback implements S3EnterPhotoCallback {
    @Override
    public void btEnterPhotoCallback(int status) {
        phoneStatus(status);
    }

    public abstract void phoneStatus(int status);
}
