/*
 * Turns a batch of blood-pressure readings from the S3 test callback into greenDAO entities, each
 * tagged with the current device address, then stores them and hands them to the subclass. Before
 * anything is stored, rows for this device at the first reading's time are deleted, so a resent
 * batch for that time replaces the old one. getBloodPressureData runs after all writes. It
 * receives the entities in input order, with the two summary values passed through unchanged.
 */
package com.hw.hayward.infCallback;

import com.hw.hayward.MyApplication;
import com.hw.hayward.entity.BloodPressureEntity;
import com.hw.hayward.greendao.BloodPressureEntityDao;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.evrivel.s3blelib.bean.BloodPressureBean;
import com.evrivel.s3blelib.callback.S3BloodPressureTestCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class BloodPressureCallback implements S3BloodPressureTestCallback {
    @Override
    public void S3BloodPressureDataCallback(List<BloodPressureBean> bloodPressureBeans, int systolicPressure, int diastolicPressure) {
        List<BloodPressureEntity> list = new ArrayList<>();
        // An empty batch skips both the delete and the loop, and the subclass is still called,
        // with an empty list.
        if (bloodPressureBeans.size() > 0) {
            BloodPressureEntityDao bloodPressureEntityDao = MyApplication.instance.getDaoSession().getBloodPressureEntityDao();
            List<BloodPressureEntity> bloodPressureEntityList = bloodPressureEntityDao.queryBuilder().where(BloodPressureEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(BloodPressureEntityDao.Properties.Time.eq(bloodPressureBeans.get(0).getTime())).build().list();
            // The list query only checks whether matching rows exist. The delete leaves cached
            // entity objects in the session attached.
            if (bloodPressureEntityList.size() > 0) {
                bloodPressureEntityDao.queryBuilder().where(BloodPressureEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(BloodPressureEntityDao.Properties.Time.eq(bloodPressureBeans.get(0).getTime())).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
        for (int i = 0; i < bloodPressureBeans.size(); i++) {
            BloodPressureEntity bloodPressureEntity = new BloodPressureEntity();
            bloodPressureEntity.setTime(bloodPressureBeans.get(i).getTime());
            bloodPressureEntity.setMinute(bloodPressureBeans.get(i).getMinute());
            bloodPressureEntity.setAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
            bloodPressureEntity.setShrinkValue(bloodPressureBeans.get(i).getShrinkValue());
            bloodPressureEntity.setDiastoleValue(bloodPressureBeans.get(i).getDiastoleValue());
            // An exception from a write propagates and skips the remaining beans and the subclass
            // call, while entities already written stay stored.
            MyApplication.instance.getDaoSession().getBloodPressureEntityDao().insertOrReplace(bloodPressureEntity);
            list.add(bloodPressureEntity);
        }
        getBloodPressureData(list, systolicPressure, diastolicPressure);
    }

    @Override
    public void S3StopBloodPressureTextCallback() {

    }

    public abstract void getBloodPressureData(List<BloodPressureEntity> bloodPressureList, int systolicPressure, int diastolicPressure);
}
