/*
 * Saves a batch of step records from the S3 motion callback as MotionDetailsEntity rows, tagged
 * with the device address read through the supplied context, then passes them to getMotionData.
 * When the batch has more than two beans, all rows for this device on the third bean's TimeDay are
 * deleted before the new rows go in. Each bean's time, detail time, day, calories, mileage and
 * step count are copied over.
 */
package com.hw.hayward.infCallback;

import android.content.Context;

import com.hw.hayward.MyApplication;
import com.hw.hayward.entity.MotionDetailsEntity;
import com.hw.hayward.greendao.MotionDetailsEntityDao;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.evrivel.s3blelib.bean.StepBean;
import com.evrivel.s3blelib.callback.S3MotionDataCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class MotionCallback implements S3MotionDataCallback {
    @Override
    public void S3MotionCallback(List<StepBean> stepBeans, Context mContext) {
        List<MotionDetailsEntity> list = new ArrayList<>();
        // The size check keeps get(2) in range. With one or two beans nothing is deleted, and the
        // beans are only inserted or replaced. With five beans whose index-2 bean has day D, every
        // stored row for this device on D is removed first.
        if (stepBeans.size() > 2) {
            MotionDetailsEntityDao motionDetailsEntityDao = MyApplication.instance.getDaoSession().getMotionDetailsEntityDao();
            List<MotionDetailsEntity> motionDetailsEntities = motionDetailsEntityDao.queryBuilder().where(MotionDetailsEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(mContext))).where(MotionDetailsEntityDao.Properties.TimeDay.eq(stepBeans.get(2).getTimeDay())).build().list();
            if (motionDetailsEntities.size() > 0) {
                motionDetailsEntityDao.queryBuilder().where(MotionDetailsEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(mContext))).where(MotionDetailsEntityDao.Properties.TimeDay.eq(stepBeans.get(2).getTimeDay())).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
        for (int i = 0; i < stepBeans.size(); i++) {
            MotionDetailsEntity motionDetailsEntity = new MotionDetailsEntity();
            StepBean stepBean = stepBeans.get(i);
            motionDetailsEntity.setTime(stepBean.getTime());
            motionDetailsEntity.setDetailstime(stepBean.getDetailstime());
            motionDetailsEntity.setTimeDay(stepBean.getTimeDay());
            motionDetailsEntity.setCalories(stepBean.getCalories());
            motionDetailsEntity.setMileage(stepBean.getMileage());
            motionDetailsEntity.setStep(stepBean.getStep());
            motionDetailsEntity.setAddress(SharedPreferencesUtils.getDeviceAddress(mContext));
            MyApplication.instance.getDaoSession().getMotionDetailsEntityDao().insertOrReplace(motionDetailsEntity);
            list.add(motionDetailsEntity);
        }
        getMotionData(list);
    }

    public abstract void getMotionData(List<MotionDetailsEntity> motionBeanList);
}
