/*
 * Stores a batch of heart-rate readings from the S3 test callback under the current device address
 * and passes the stored entities to the subclass. Rows for this device at the first reading's time
 * are deleted first. Each bean is then copied into a HeartRateEntity, saved with insertOrReplace
 * and collected. getHeartRateData is called last, with the list in input order and the summary
 * value unchanged.
 */
package com.hw.hayward.infCallback;

import com.hw.hayward.MyApplication;
import com.hw.hayward.entity.HeartRateEntity;
import com.hw.hayward.greendao.HeartRateEntityDao;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.evrivel.s3blelib.bean.HeartRateBean;
import com.evrivel.s3blelib.callback.S3HeartRateTestCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class HeartRateTestCallback implements S3HeartRateTestCallback {
    @Override
    public void S3HeartRateDataCallback(List<HeartRateBean> heartRateBeans, int value) {
        List<HeartRateEntity> list = new ArrayList<>();
        // With an empty batch nothing is deleted or stored, and getHeartRateData receives an empty
        // list.
        if (heartRateBeans.size() > 0) {
            HeartRateEntityDao heartRateEntityDao = MyApplication.instance.getDaoSession().getHeartRateEntityDao();
            List<HeartRateEntity> heartRateEntities = heartRateEntityDao.queryBuilder().where(HeartRateEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(HeartRateEntityDao.Properties.Time.eq(heartRateBeans.get(0).getTime())).build().list();
            // Only the first bean's time selects rows to delete, so beans with other times are
            // just inserted or replaced.
            if (heartRateEntities.size() > 0) {
                heartRateEntityDao.queryBuilder().where(HeartRateEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(HeartRateEntityDao.Properties.Time.eq(heartRateBeans.get(0).getTime())).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
        for (int i = 0; i < heartRateBeans.size(); i++) {
            HeartRateEntity heartRateEntity = new HeartRateEntity();
            heartRateEntity.setTime(heartRateBeans.get(i).getTime());
            heartRateEntity.setHeartvalue(heartRateBeans.get(i).getHeartvalue());
            heartRateEntity.setMinute(heartRateBeans.get(i).getMinute());
            heartRateEntity.setAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
            MyApplication.instance.getDaoSession().getHeartRateEntityDao().insertOrReplace(heartRateEntity);
            list.add(heartRateEntity);
        }
        getHeartRateData(list, value);
    }

    public abstract void getHeartRateData(List<HeartRateEntity> heartRateList, int value);
}
