/*
 * Converts a heart-rate frame into HeartRateBean samples and passes them, with a code value, to
 * S3HeartRateCallbackUtils. Values 3 and 4 hold a big-endian interval, value 5 holds the code, and
 * samples start at index 6. Every sample carries today's local midnight plus its index times the
 * interval.
 */
package com.evrivel.s3blelib.dataparse;

import android.util.Log;

import com.evrivel.s3blelib.bean.HeartRateBean;
import com.evrivel.s3blelib.callback.S3HeartRateCallbackUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class HeartRateData {

    public HeartRateData(){}

    /**
     * Returns a fresh instance on every call.
     */
    public synchronized static HeartRateData getInstance(){
        return new HeartRateData();
    }

    public void saveHeartData(List<Integer> heartValue){
        Log.i("返回的心率数据：","" + Arrays.toString(new List[]{heartValue}));
        // Frames with fewer than six values are dropped without invoking the listener.
        if(heartValue.size() < 6){
            return;
        }
        List<HeartRateBean> heartRateBeans = new ArrayList<>();
        long localTime = getLocalTime();
        int heartCodeValue = heartValue.get(5);
        // Big-endian interval: for example, 0 and 15 give 15, so samples fall at minutes 0, 15, 30
        // and so on.
        int minutes = (heartValue.get(3) << 8) + heartValue.get(4);
        // A subList view of the input, read only during this call.
        List<Integer> subHeartList = heartValue.subList(6, heartValue.size());
        if(subHeartList.size() > 0){
            for(int i = 0;i < subHeartList.size();i ++){
                HeartRateBean heartRateBean = new HeartRateBean();
                heartRateBean.setTime(localTime);
                heartRateBean.setHeartvalue(subHeartList.get(i));
                heartRateBean.setMinute( i * minutes);
                heartRateBeans.add(heartRateBean);
            }
        }
        // Called even when only the header arrived, which delivers an empty list.
        S3HeartRateCallbackUtils.heartRateValue(heartRateBeans, heartCodeValue);
    }

    private long  getLocalTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // Returns the current date's midnight in the default
        // zone, or 0 if parsing fails.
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
