package com.evrivel.s3blelib.callback;

/**
 * 个人信息回调
 */

public class S3PersonalInformationCallbackUtils {
    private static S3PersonalInformationCallback mS3PersonalInformationCallback;

    public static void setPersonalInformationCallback(S3PersonalInformationCallback callback){
        mS3PersonalInformationCallback = callback;
    }

    /**
     * Arguments keep their order. Swapping height and weight here would still compile.
     */
    public static void s3PersonalInformationCallback(int sex,int height,int weight,float age,int distance){
        if (mS3PersonalInformationCallback != null) {
            mS3PersonalInformationCallback.s3PersonalInformationCallback(sex, height, weight, age, distance);
        }
    }
}
