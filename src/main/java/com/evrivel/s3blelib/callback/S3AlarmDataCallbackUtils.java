/*
 * Decodes raw alarm data into AlarmBean objects and holds two static listeners, one for the
 * decoded list and one for the set notice. s3AlarmDataCallback checks the list size and slices the
 * list into 12-value records. It packs the time and length fields into single numbers and hands
 * the full list to the list listener in one call. Each setter replaces the stored listener, so
 * only the latest registration is called.
 */
package com.evrivel.s3blelib.callback;

import android.util.Log;

import com.evrivel.s3blelib.bean.AlarmBean;

import java.util.ArrayList;
import java.util.List;

public class S3AlarmDataCallbackUtils {
    private static S3AlarmDataCallback mCallBack;
    private static S3AlarmDataSetCallback mSetCallback;
    private static final String TAG = S3AlarmDataCallbackUtils.class.getSimpleName();
    public static void setAlarmDataCallback(S3AlarmDataCallback callback){
         mCallBack = callback;
    }


    public static void setAlarmDataCallback2(S3AlarmDataSetCallback callback){
        mSetCallback = callback;
    }

    /**
     * A null dataList throws NullPointerException at size(). totalAlarm 0 with an empty list
     * passes the check and delivers an empty list.
     */
    public static void s3AlarmDataCallback(List<Integer> dataList, int totalAlarm){
        Log.i(TAG,"处理闹钟数据:"+totalAlarm);
        List<AlarmBean> alarmBeanList = new ArrayList<>();
        //每个闹钟占12个数据，数据长度须为12的整数倍且闹钟个数与totalAlarm相同，否则回调空列表
        if(dataList.size()%12 == 0 && dataList.size()/12 == totalAlarm) {
            // Record i starts at index i*12, so with totalAlarm 2 the second alarm reads indexes
            // 12 through 23.
            for (int i = 0; i < totalAlarm; i++) {
                AlarmBean alarmbean = new AlarmBean();
                alarmbean.setAlarmIndex(dataList.get(i*12));/**闹钟序号*/
                alarmbean.setAlarmSwitch(dataList.get(i*12+1));/**是否开启*/


                int hour = dataList.get(i*12+2);
                int minute = dataList.get(i*12+3);
                int second = dataList.get(i*12+4);
                int min = dataList.get(i*12+5);

                // The first value lands in the top byte: hour 7, minute 30, second 0 and min 0
                // give 117440512 + 1966080 = 119406592.
                int time = (hour<<24)+(minute<<16) + (second << 8) +min;
                alarmbean.setTime(time);
                alarmbean.setIsCycle(dataList.get(i*12+7));/**是否循环*/
                alarmbean.setWeekTime(dataList.get(i*12+8));/**周循环*/
                alarmbean.setAlarmType(dataList.get(i*12+9));/**闹钟类型*/

                int lengthHours = dataList.get(i*12+10);
                int lengthMinutes = dataList.get(i*12+11);


                // Example: lengthHours 1, lengthMinutes 30 gives 16777216 + 30 = 16777246.
                int eventLength = (lengthHours<<24)+lengthMinutes;
                alarmbean.setEventLength(eventLength);

                alarmBeanList.add(alarmbean);
            }
        }

        if (mCallBack != null) {
            mCallBack.s3AlarmDataListCallback(alarmBeanList);
        }
    }

    /**
     * Carries no payload. It only notifies mSetCallback, if one is set.
     */
    public static void s3AlarmDataSetCallback(){
        if (mSetCallback != null) {
            mSetCallback.s3AlarmDataSetCallback();
        }
    }

}
