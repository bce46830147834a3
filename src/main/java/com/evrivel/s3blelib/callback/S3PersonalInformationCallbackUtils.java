/*
 * Holds one static S3PersonalInformationCallback and forwards age, gender, height, weight and
 * color to it in one call.
 */
package com.evrivel.s3blelib.callback;

/**
 * 个人信息回调
 */

public class S3PersonalInformationCallbackUtils {
    /**
     * This field is static, so every caller in the process shares one listener.
     */
    private static S3PersonalInformationCallback mS3PersonalInformationCallback;

    /**
     * Replaces any earlier listener; passing null stops delivery.
     */
    public static void setPersonalInformationCallback(S3PersonalInformationCallback callback){
        mS3PersonalInformationCallback = callback;
    }

    /**
     * Arguments keep their order. Swapping age and gender here would still compile.
     */
    public static void s3PersonalInformationCallback(int age,int gender,int height,float bodyWeight,int color){
        if (mS3PersonalInformationCallback != null) {
            mS3PersonalInformationCallback.s3PersonalInformationCallback(age, gender, height, bodyWeight, color);
        }
    }
}
