/*
 * Turns a day of sleep stage changes from the device into sleep segment rows. A day key comes from
 * the first three values, and rows already stored for that device address and day are deleted.
 * Each consecutive pair of three-value records then becomes one segment. The new rows are stored
 * and passed to the subclass.
 */
package com.hw.hayward.infCallback;

import android.util.Log;

import com.hw.hayward.MyApplication;
import com.hw.hayward.entity.SleepDetailsEntity;
import com.hw.hayward.greendao.SleepDetailsEntityDao;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.view.agreementlibrary.callback.BleSleepDataCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BleSleepCallbackImpl implements BleSleepDataCallback {
    @Override
    public void bleSleepCallback(List<Integer> dataList) {
        Log.i("BleSleepCallbackImpl", "睡眠数据回调：" + Arrays.asList(dataList));

        List<SleepDetailsEntity> detailsEntities = new ArrayList<>();
        if (dataList.size() > 0) {



            long sleepTime = TimeFormatUtils.getAllTime3(dataList.get(0)+2000 +"-"+dataList.get(1)+"-"+dataList.get(2), 0);
            SleepDetailsEntityDao detailsEntityDao = MyApplication.instance.getDaoSession().getSleepDetailsEntityDao();
            List<SleepDetailsEntity> list = detailsEntityDao.queryBuilder().where(SleepDetailsEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(SleepDetailsEntityDao.Properties.TimeDay.eq(sleepTime)).build().list();
            if(list.size() > 0){
                detailsEntityDao.queryBuilder().where(SleepDetailsEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(SleepDetailsEntityDao.Properties.TimeDay.eq(sleepTime)).buildDelete().executeDeleteWithoutDetachingEntities();
            }

            // After the header, each triple is quality, hour and minute, marking where a stage
            // begins.
            List<Integer> segmentTriples = dataList.subList(3, dataList.size());
            // Stops one short of the last triple because a segment ends where the next one starts;
            // the final triple only supplies an end time. Fewer than two triples produce no rows.
            for (int i = 0; i < segmentTriples.size() / 3 - 1; i++) {
                SleepDetailsEntity sleepDetailsEntity = new SleepDetailsEntity();
                sleepDetailsEntity.setSleepQuality(segmentTriples.get(i * 3));
                int startMinute = segmentTriples.get(i * 3 + 1) * 60 + segmentTriples.get(i * 3 + 2);
                int endMinute = segmentTriples.get((i + 1) * 3 + 1) * 60 + segmentTriples.get((i + 1) * 3 + 2);
                sleepDetailsEntity.setStartTime(startMinute);
                sleepDetailsEntity.setEndTime(endMinute);
                int duration = 0;
                // An end earlier than the start means the segment crosses midnight: a start of
                // 23:00 (1380) and an end of 01:30 (90) give 1440 - 1380 + 90 = 150 minutes. Equal
                // times give 0.
                if (startMinute > endMinute) {
                    duration = 24 * 60 - startMinute + endMinute;
                } else {
                    duration = endMinute - startMinute;
                }
                sleepDetailsEntity.setDuration(duration);
                sleepDetailsEntity.setAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
                sleepDetailsEntity.setTimeDay(sleepTime);

                detailsEntities.add(sleepDetailsEntity);
                MyApplication.instance.getDaoSession().getSleepDetailsEntityDao().insertOrReplace(sleepDetailsEntity);

            }
        }
        // Called on every path, with an empty list when no data arrived.
        getSleepData(detailsEntities);
    }

    public abstract void getSleepData(List<SleepDetailsEntity> detailsEntityList);
}
