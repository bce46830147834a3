/*
 * Maps the S3 start-photo and exit-photo events one-to-one onto the subclass's startPhoto and
 * exitPhoto methods.
 */
package com.hw.hayward.infCallback;

import com.evrivel.s3blelib.callback.S3PhotoCallback;

public abstract class PhotoCallback implements S3PhotoCallback {
    @Override
    public void s3StartPhoto() {
        startPhoto();
    }

    @Override
    public void s3ExitPhoto() {
        exitPhoto();
    }

    public abstract void startPhoto();

    public abstract void exitPhoto();
}
