/*
 * Keeps two independent static listeners: takePhoto and dropOut go to the S3PhotoCallback, and
 * enterPhotoMode goes to the S3PhotoCallback2. Setting one does not affect the other, so each must
 * be registered on its own.
 */
package com.evrivel.s3blelib.callback;

/**
 * 进入拍照模式的回调
 */

public class S3PhotoCallbackUtils {
    private static S3PhotoCallback mS3PhotoCallback;
    private static S3PhotoCallback2 mS3PhotoCallback2;

    public static void setCallBack(S3PhotoCallback callback){
        mS3PhotoCallback=callback;
    }

    public static void setCallBack2(S3PhotoCallback2 callback){
        mS3PhotoCallback2=callback;
    }

    public static void takePhoto(){
        if (mS3PhotoCallback!=null){
            mS3PhotoCallback.s3StartPhoto();
        }
    }


    /**
     * Goes to the same listener as takePhoto, through s3ExitPhoto.
     */
    public static void dropOut(){
        if (mS3PhotoCallback!=null){
            mS3PhotoCallback.s3ExitPhoto();
        }
    }

    public static void enterPhotoMode(){
        if (mS3PhotoCallback2!=null){
            mS3PhotoCallback2.s3EnterPhoto();
        }
    }

}
