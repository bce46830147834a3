/*
 * Turns a raw blood-oxygen frame into BloodOxygenBean samples and hands them, with a code value
 * from the frame, to S3BloodOxygenCallbackUtils. Values 3 and 4 form a big-endian minute interval,
 * value 5 is the code, and every value from index 6 on is one sample. All samples share today's
 * local midnight as their time and are spaced by that interval.
 */
package com.evrivel.s3blelib.dataparse;

import android.util.Log;

import com.evrivel.s3blelib.bean.BloodOxygenBean;
import com.evrivel.s3blelib.callback.S3BloodOxygenCallbackUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class BloodOxygenData {

    public BloodOxygenData(){}

    /**
     * Returns a fresh instance on every call, so callers share no state.
     */
    public synchronized static BloodOxygenData getInstance(){
        return new BloodOxygenData();
    }

    public void saveOxygenData(List<Integer> oxygenValue){
        Log.i("返回的血氧数据：","" + Arrays.toString(new List[]{oxygenValue}));
        // Frames shorter than six values are ignored, and no callback fires.
        if(oxygenValue.size() < 6){
            return;
        }
        List<BloodOxygenBean> bloodOxygenBeans = new ArrayList<>();
        long localTime = getLocalTime();
        int oxygenCodeValue = oxygenValue.get(5);
        // The high value is shifted left 8 and added to the low value. For example, 0 and 10 give
        // 10, and 1 and 0 give 256.
        int minutes = (oxygenValue.get(3) << 8) + oxygenValue.get(4);
        List<Integer> subOxygenList = oxygenValue.subList(6, oxygenValue.size());
        if(subOxygenList.size() > 0){
            for(int i = 0;i < subOxygenList.size();i ++){
                BloodOxygenBean bloodOxygenBean = new BloodOxygenBean();
                bloodOxygenBean.setTime(localTime);
                bloodOxygenBean.setOxygenkValue(subOxygenList.get(i));
                // Sample i sits i intervals after midnight, so with an interval of 10 the third
                // sample gets minute 20.
                bloodOxygenBean.setMinute( i * minutes);
                bloodOxygenBeans.add(bloodOxygenBean);
            }
        }
        // Fires even when no samples follow the header, and the listener then gets an empty list.
        S3BloodOxygenCallbackUtils.bloodOxygenValue(bloodOxygenBeans,oxygenCodeValue);
    }

    private long  getLocalTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // Returns the current date's midnight in the default zone. Returns 0 if parsing fails.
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
