/*
 * Splits step data into half-hour StepBean records, one per pair of values. It derives distance
 * and calories from each step count and delivers the list, with the Context, to
 * S3MotionDataCallbackUtils. Each record holds the day start derived from dataTime, its slot start
 * in milliseconds and an H:MM label. A list of odd length yields no records, but the callback
 * still fires with an empty list.
 */
package com.evrivel.s3blelib.dataparse;

import android.content.Context;
import android.util.Log;

import com.evrivel.s3blelib.bean.StepBean;
import com.evrivel.s3blelib.callback.S3MotionDataCallbackUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MotionData {

    public MotionData(){}

    /**
     * Returns a fresh instance on every call.
     */
    public synchronized static MotionData getInstance(){
        return new MotionData();
    }


    public void saveStepData(List<Integer> stepData, long dataTime,float bodyWeight,int userHeight,Context context){
        Log.i("返回的运动信息：",stepData.size() + "-----" + Arrays.toString(new List[]{stepData}));

        long dayStart;
        List<StepBean> stepBeans = new ArrayList<>();

        dayStart = getLocalTime(dataTime);
        // An odd count cannot be split into two-value step counts, so the whole payload is
        // skipped.
        if (stepData.size() % 2 == 0) {
            for(int i = 0;i < stepData.size() / 2;i ++){
                StepBean stepBean = new StepBean();

                stepBean.setTimeDay(dayStart);
                // Slot i starts i times 30 minutes after the day start. With i = 3, this adds
                // 5,400,000 ms.
                stepBean.setTime(i * 30 * 60 * 1000 + dayStart);
                stepBean.setDetailstime(formatMinuteToTime1(i * 30));
                // Big-endian pair: 1 and 44 give 256 + 44 = 300 steps.
                int steps = (stepData.get(i * 2) << 8) + stepData.get(i * 2 + 1);

                // Zero-step slots skip both formulas and store explicit zeros.
                if(steps == 0){
                    stepBean.setStep(0);
                    stepBean.setCalories(0);
                    stepBean.setMileage(0);
                }else{
                    int mileage = getMileage(steps,userHeight);
                    int calories = getCalories(bodyWeight ,userHeight,steps);
                    stepBean.setStep(steps);
                    stepBean.setCalories(calories);
                    stepBean.setMileage(mileage);
                }
                stepBeans.add(stepBean);
            }
        }
        S3MotionDataCallbackUtils.s3MotionDataCallback(stepBeans,context);
    }

    /**
     * The result depends only on the step count, with a fixed 0.41 stride, and is rounded up.
     * 10,000 steps give 4.1, stored as 5, and even one step gives 1.
     */
    private int getMileage(int step,int userHeight){
        float stepLong;
        stepLong = 0.41f;
        return (int) Math.ceil(step * stepLong / 1000f);
    }

    /**
     * Example: height 170, weight 60, 10,000 steps
     * gives 170*1.036*60*0.41*10000*0.00001 ≈ 433.26, truncated to 433.
     */
    private int getCalories(float weight,int userHeight,int step){
        DecimalFormat decimalFormat = new DecimalFormat("0");
        double stepLength;
        stepLength = 0.41;
        double calories = (double) userHeight * 1.036 * weight * stepLength * step * 0.00001;

        return (int)calories;
    }

    /**
     * Subtracts the zone's raw offset, which excludes daylight saving, formats the result as a
     * local date and parses it back to that date's local midnight. It returns 0 on a parse
     * failure. In UTC+8, a time of 02:00 local maps to the previous day's midnight, because 8
     * hours are taken off first.
     */
    private long  getLocalTime(long time){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        long dayStart = 0;
        try {
            dayStart = sdf.parse(sdf.format(time - TimeZone.getDefault().getRawOffset())).getTime();
            return dayStart;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dayStart;
    }

    /**
     * Turns minutes since midnight into H:MM, with the minutes zero-padded and the hour left
     * unpadded. For example, 90 gives 1:30 and 605 gives 10:05.
     */
    public static String formatMinuteToTime1(int data){
        int h = (int) Math.floor(data / 60);
        int m = data % 60;
        String time = "";
        if(h > 9){
            if(m > 9){
                time =h + ":" + m;
            }else{
                time =h + ":0" + m;
            }
        }else{
            if(m > 9){
                time =h + ":" + m;
            }else{
                time =h + ":0" + m;
            }
        }
        return time;
    }
}
