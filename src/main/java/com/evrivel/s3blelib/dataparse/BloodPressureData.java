/*
 * Builds BloodPressureBean samples from a flat list of alternating systolic and diastolic values.
 * It forwards them to S3BloodPressureCallbackUtils together with separate systolic and diastolic
 * values supplied by the caller. Each sample is stamped with today's local midnight and an offset
 * equal to its index times the given detection interval. The list has no header and is read from
 * index 0.
 */
package com.evrivel.s3blelib.dataparse;

import android.util.Log;

import com.evrivel.s3blelib.bean.BloodPressureBean;
import com.evrivel.s3blelib.callback.S3BloodPressureCallbackUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class BloodPressureData {

    public BloodPressureData(){}

    /**
     * Returns a fresh instance on every call.
     */
    public synchronized static BloodPressureData getInstance(){
        return new BloodPressureData();
    }

    public void saveBloodPressureData(List<Integer> bloodPressureData,int bloodPressureDetectionInterval,int systolicPressure,int diastolicPressure){
        Log.i("返回的血压数据：",bloodPressureData.size() + "---" + Arrays.toString(new List[]{bloodPressureData}));
        List<BloodPressureBean> bloodPressureBeans = new ArrayList<>();
        long localTime = getLocalTime();
        if(bloodPressureData.size() > 0){
            // Values are read two at a time, so an odd trailing value is skipped. For example,
            // five values give two samples.
            for(int i = 0;i < bloodPressureData.size() / 2;i ++){
                BloodPressureBean bloodPressureBean = new BloodPressureBean();
                bloodPressureBean.setTime(localTime);
                // With an interval of 30, samples land at minutes 0, 30, 60 and so on.
                bloodPressureBean.setMinute(i *  bloodPressureDetectionInterval);
                bloodPressureBean.setShrinkValue(bloodPressureData.get(i * 2));
                bloodPressureBean.setDiastoleValue(bloodPressureData.get(i * 2 + 1));
                bloodPressureBeans.add(bloodPressureBean);
            }
        }
        // Runs even for an empty list, so the listener still receives the two scalar values.
        S3BloodPressureCallbackUtils.bloodPressureValue(bloodPressureBeans,systolicPressure,diastolicPressure);
    }

    private long  getLocalTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // Returns the current date's midnight in the default zone. Returns 0 on parse failure.
        long dayStart = 0;
        try {
            dayStart = sdf.parse(sdf.format(System.currentTimeMillis())).getTime();
            return dayStart;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dayStart;
    }
}
