/*
 * Converts a batch of sleep segments from the S3 sleep callback into SleepDetailsEntity rows and
 * passes all of them to getSleepData. Every entity gets the first bean's UctTime as its day, along
 * with a quality mapped from the sleep mode, start and end times, a duration and the device
 * address. Storage is limited to the days of now minus 24 or 48 hours. Only for those days are old
 * rows deleted and the new ones saved.
 */
package com.hw.hayward.infCallback;

import android.content.Context;

import com.hw.hayward.MyApplication;
import com.hw.hayward.entity.SleepDetailsEntity;
import com.hw.hayward.greendao.SleepDetailsEntityDao;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.evrivel.s3blelib.bean.SleepBean;
import com.evrivel.s3blelib.callback.S3SleepDataCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class SleepCallback implements S3SleepDataCallback {
    @Override
    public void S3SleepCallback(List<SleepBean> sleepBeans, Context mContext) {
        List<SleepDetailsEntity> list = new ArrayList<>();
        // Both offsets fit in an int (86,400,000 and 172,800,000 ms) before they are subtracted
        // from the long clock value. TimeFormatUtils.timeForDay turns each instant into the day
        // value that is compared with getUctTime.
        long lastDay = TimeFormatUtils.timeForDay(System.currentTimeMillis() - 3600 * 1000 * 24);
        long dayBeforeYesterday = TimeFormatUtils.timeForDay(System.currentTimeMillis() - 2 * 3600 * 1000 * 24);
        if (sleepBeans.size() > 0) {
            SleepDetailsEntityDao sleepDetailsEntityDao = MyApplication.instance.getDaoSession().getSleepDetailsEntityDao();
            List<SleepDetailsEntity> sleepDetailsEntities = sleepDetailsEntityDao.queryBuilder().where(SleepDetailsEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(mContext))).where(SleepDetailsEntityDao.Properties.TimeDay.eq(sleepBeans.get(0).getUctTime())).build().list();
            long firstDay = sleepBeans.get(0).getUctTime();
            // Rows are cleared only when the batch's day matches one of those two days, which are
            // the same days the loop below writes.
            if (sleepDetailsEntities.size() > 0 && (firstDay == lastDay || firstDay == dayBeforeYesterday)) {
                sleepDetailsEntityDao.queryBuilder().where(SleepDetailsEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(mContext))).where(SleepDetailsEntityDao.Properties.TimeDay.eq(sleepBeans.get(0).getUctTime())).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
        if (sleepBeans.size() > 0) {
            long day = sleepBeans.get(0).getUctTime();
            for (SleepBean sleepBean : sleepBeans) {
                SleepDetailsEntity sleepDetailsEntity = new SleepDetailsEntity();
                sleepDetailsEntity.setTimeDay(day);
                int mSleepMode = sleepBean.getSleepMode();
                // Mode 0 maps to quality 3, mode 1 to quality 2 and mode 2 to quality 1. Any other
                // mode leaves the quality unset here.
                switch (mSleepMode) {
                    case 0:
                        sleepDetailsEntity.setSleepQuality(3);
                        break;
                    case 2:
                        sleepDetailsEntity.setSleepQuality(1);
                        break;
                    case 1:
                        sleepDetailsEntity.setSleepQuality(2);
                        break;
                }
                sleepDetailsEntity.setStartTime(sleepBean.getStartTime());
                sleepDetailsEntity.setEndTime(sleepBean.getEndTime());
                // A start later than the end wraps past the end of a 1440-unit day, so start 1380
                // and end 420 give 1440 - 1380 + 420 = 480. Equal times give a duration of 0.
                if (sleepBean.getStartTime() > sleepBean.getEndTime()) {
                    sleepDetailsEntity.setDuration(24 * 60 - sleepBean.getStartTime() + sleepBean.getEndTime());
                } else
                    sleepDetailsEntity.setDuration(sleepBean.getEndTime() - sleepBean.getStartTime());
                sleepDetailsEntity.setAddress(SharedPreferencesUtils.getDeviceAddress(mContext));
                list.add(sleepDetailsEntity);
                // Entries for other days are returned but not stored, and the rows already stored
                // for those days are kept.
                if (day == lastDay || day == dayBeforeYesterday) {
                    MyApplication.instance.getDaoSession().getSleepDetailsEntityDao().insertOrReplace(sleepDetailsEntity);
                }
            }
        }
        getSleepData(list);
    }

    public abstract void getSleepData(List<SleepDetailsEntity> sleepData);
}
