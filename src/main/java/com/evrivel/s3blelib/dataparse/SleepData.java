/*
 * Reassembles sleep records from a frame that may hold several length-prefixed segments, then
 * splits the joined payload into five-value records. It delivers the SleepBean list, with the
 * Context, to S3SleepDataCallbackUtils. Each segment has a seven-value header whose values 5 and 6
 * give its payload length, big-endian. A null list or one of 11 or fewer values yields an empty
 * list, but the callback is still invoked.
 */
package com.evrivel.s3blelib.dataparse;

import android.content.Context;
import android.util.Log;

import com.evrivel.s3blelib.bean.SleepBean;
import com.evrivel.s3blelib.callback.S3SleepDataCallbackUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SleepData {

    public SleepData(){}

    /**
     * Returns a fresh instance on every call.
     */
    public static SleepData getInstance(){
        return new SleepData();
    }

    public void saveSleepData(List<Integer> sleepData, long detailTime, Context context) {
        if(sleepData == null || sleepData.size() < 11){
            Log.e("SleepData", "睡眠数据为空");
        }else{
            Log.i("SleepData", "睡眠数据：" + Arrays.toString(new List[]{sleepData}));
            Log.i("SleepData", "睡眠时间：" + detailTime + "----" + sleepData.size());
        }
        List<SleepBean> sleepBeans = new ArrayList<>();
        List<Integer> subData = new ArrayList<>();
        if (sleepData != null && sleepData.size() > 11) {
            // The segment count is the list length modulo 5, divided by 2. For example, 27 values
            // give 27 % 5 = 2, so 1 segment.
            int segmentNumber = (sleepData.size() % 5) / 2;
            int firstSegmentLength = (sleepData.get(5) << 8) + sleepData.get(6);
            Log.i("SleepData", segmentNumber + "-----" + firstSegmentLength);
            // The first payload starts right after its seven-value header. A length that runs past
            // the list end makes subList throw IndexOutOfBoundsException.
            List<Integer> firstSegment = sleepData.subList(7, 7 + firstSegmentLength);
            subData.addAll(firstSegment);
            if (segmentNumber > 1) {
                // Later segments follow back to back, each with its own seven-value header.
                List<Integer> remainingData = sleepData.subList(7 + firstSegment.size(), sleepData.size());
                for (int i = 0; i < segmentNumber - 1; i++) {
                    // Each pass reads the next length at offsets 5 and 6 of the remaining view,
                    // copies that payload, then moves past the header and the payload.
                    List<Integer> segmentPayload = remainingData.subList(7, 7 + ((remainingData.get(5) << 8) + remainingData.get(6)));
                    subData.addAll(segmentPayload);
                    remainingData = remainingData.subList(7 + segmentPayload.size(), remainingData.size());
                }
            }
            Log.i("SleepData", "睡眠数据：" + Arrays.toString(new List[]{subData}));
            // If the joined payload is not a multiple of five values, no records are produced.
            if (subData.size() % 5 == 0) {
                for (int i = 0; i < subData.size() / 5; i++) {
                    SleepBean sleepBean = new SleepBean();
                    // Record layout is a two-value start, one mode value, then a two-value end.
                    // For example, 1 and 104 give a start of 360.
                    sleepBean.setStartTime((subData.get(i * 5) << 8) + subData.get(i * 5 + 1));
                    sleepBean.setSleepMode(subData.get(i * 5 + 2));
                    sleepBean.setEndTime((subData.get(i * 5 + 3) << 8) + subData.get(i * 5 + 4));
                    // Every record gets the same day start, derived from detailTime.
                    sleepBean.setUctTime(getLocalTime(detailTime));
                    sleepBeans.add(sleepBean);
                }
            }
        }

        S3SleepDataCallbackUtils.s3SleepDataCallBack(sleepBeans,context);
    }

    /**
     * Shifts time back by the zone's raw offset before taking its local date, then returns that
     * date's local midnight. It returns 0 if parsing fails.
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
}
