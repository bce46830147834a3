/*
 * Converts a day of cumulative step counters from the device into hourly step rows. It derives a
 * day key from the first three values, deletes rows already stored for that device address and
 * day, writes one row per four-value counter, and passes the new rows to the subclass. Each hour's
 * steps are the difference between its counter and the previous hour's.
 */
package com.hw.hayward.infCallback;

import android.util.Log;

import com.hw.hayward.MyApplication;
import com.hw.hayward.entity.MotionDetailsEntity;
import com.hw.hayward.greendao.MotionDetailsEntityDao;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.view.agreementlibrary.callback.BleMotionDataCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BleMotionCallbackImpl implements BleMotionDataCallback {
    @Override
    public void bleMotionCallback(List<Integer> dataList) {
        Log.i("BleMotionCallbackImpl", "计步数据回调：" + Arrays.asList(dataList));

        List<MotionDetailsEntity> detailsEntityList = new ArrayList<>();
        if (dataList.size() > 0) {

            // The year value is offset by 2000. The addition runs before any string concatenation
            // because it comes first from the left, so the year is added as a number, not appended
            // as text.
            long dayTime = TimeFormatUtils.getAllTime3(dataList.get(0)+2000 +"-"+dataList.get(1)+"-"+dataList.get(2), 0);
            MotionDetailsEntityDao motionDetailsEntityDao = MyApplication.instance.getDaoSession().getMotionDetailsEntityDao();
            List<MotionDetailsEntity> list = motionDetailsEntityDao.queryBuilder().where(MotionDetailsEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(MotionDetailsEntityDao.Properties.TimeDay.eq(dayTime)).build().list();
            if(list.size() > 0){
                motionDetailsEntityDao.queryBuilder().where(MotionDetailsEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(MotionDetailsEntityDao.Properties.TimeDay.eq(dayTime)).buildDelete().executeDeleteWithoutDetachingEntities();
            }

            // Drops the four header values. The rest is read as consecutive groups of four, and a
            // trailing group of one to three values is ignored.
            List<Integer> hourlyCounters = dataList.subList(4, dataList.size());


            for (int i = 0; i < hourlyCounters.size() / 4; i++) {
                int value;
                MotionDetailsEntity motionDetailsEntity = new MotionDetailsEntity();
                motionDetailsEntity.setTimeDay(dayTime);
                // Row time is the day key plus i whole hours in milliseconds; the display time
                // comes from minute i * 60.
                long oclock = i*60*60*1000;
                motionDetailsEntity.setTime(oclock+dayTime);
                motionDetailsEntity.setDetailstime(TimeFormatUtils.formatMinuteToTime1(i*60));
                motionDetailsEntity.setAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
                if(i == 0){
                    value = 0x0000;
                    // Four values form one big-endian 32-bit counter, assuming each value is 0 to
                    // 255: 0, 0, 1, 44 gives 256 + 44 = 300. The first hour keeps the counter
                    // itself.
                    value |= ((hourlyCounters.get(i * 4 + 0) << 24) + (hourlyCounters.get(i * 4 + 1) << 16) + (hourlyCounters.get(i * 4 + 2)<< 8) + (hourlyCounters.get(i * 4 + 3)));
                    motionDetailsEntity.setStep(value);
                }else {
                    int previousTotal = 0x0000;
                    previousTotal |= ((hourlyCounters.get((i-1)*4+0) << 24) + (hourlyCounters.get((i-1)*4+1) << 16) + (hourlyCounters.get((i-1)*4+2)<< 8) + (hourlyCounters.get((i-1)*4+3)));
                    int currentTotal = 0x0000;
                    currentTotal |= ((hourlyCounters.get(i*4+0) << 24) + (hourlyCounters.get(i*4+1) << 16) + (hourlyCounters.get(i*4+2)<< 8) + (hourlyCounters.get(i*4+3)));
                    // Later hours store the increase over the previous counter, so 300 then 1000
                    // gives 700. A drop, such as a counter restarting, stores 0 instead of a
                    // negative count.
                    if(currentTotal >= previousTotal){
                        value = currentTotal-previousTotal;
                    }else {
                        value = 0;
                    }
                    motionDetailsEntity.setStep(value);

                }


                MyApplication.instance.getDaoSession().getMotionDetailsEntityDao().insertOrReplace(motionDetailsEntity);
                detailsEntityList.add(motionDetailsEntity);



            }
        }

        // Called on every path, with an empty list when no data arrived.
        getMotionData(detailsEntityList);


    }

    public abstract void getMotionData(List<MotionDetailsEntity> detailsEntityList);
}
