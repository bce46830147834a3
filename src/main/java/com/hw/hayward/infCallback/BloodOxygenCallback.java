/*
 * Stores blood oxygen samples reported during an oxygen test and relays them with the test
 * progress. When samples arrive, rows already stored for this device address under the first
 * sample's time are deleted. Every sample is then inserted as a new row, and the list goes to the
 * subclass along with the unchanged progress value. The stop notification does nothing.
 */
package com.hw.hayward.infCallback;

import com.hw.hayward.MyApplication;
import com.hw.hayward.entity.BloodOxygenEntity;
import com.hw.hayward.greendao.BloodOxygenEntityDao;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.evrivel.s3blelib.bean.BloodOxygenBean;
import com.evrivel.s3blelib.callback.S3BloodOxygenTestCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class BloodOxygenCallback implements S3BloodOxygenTestCallback {
    @Override
    public void S3BloodOxygenDataCallback(List<BloodOxygenBean> list, int progress) {
        List<BloodOxygenEntity> oxygenEntityList = new ArrayList<>();
        if(list.size() > 0){
            BloodOxygenEntityDao oxygenEntityDao = MyApplication.instance.getDaoSession().getBloodOxygenEntityDao();
            // The delete key is the first sample's time only, so rows stored under other time
            // values stay in place.
            List<BloodOxygenEntity> existingRows = oxygenEntityDao.queryBuilder().where(BloodOxygenEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(BloodOxygenEntityDao.Properties.Time.eq(list.get(0).getTime())).build().list();
            if(existingRows.size() > 0){
                oxygenEntityDao.queryBuilder().where(BloodOxygenEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(BloodOxygenEntityDao.Properties.Time.eq(list.get(0).getTime())).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }


        // An empty list skips both the delete and the inserts, so the subclass receives an empty
        // list and the progress value.
        for(int i = 0; i<list.size();i++){
            BloodOxygenEntity oxygenEntity = new BloodOxygenEntity();
            oxygenEntity.setTime(list.get(i).getTime());
            oxygenEntity.setOxygenvalue(list.get(i).getOxygenkValue());
            oxygenEntity.setMinute(list.get(i).getMinute());
            oxygenEntity.setAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));

            MyApplication.instance.getDaoSession().getBloodOxygenEntityDao().insertOrReplace(oxygenEntity);
            oxygenEntityList.add(oxygenEntity);
        }

        getBloodOxygenCallData(oxygenEntityList, progress);

    }

    @Override
    public void S3StopBloodOxygenTextCallback() {

    }

    public abstract void getBloodOxygenCallData(List<BloodOxygenEntity> oxygenEntityList, int progress);
}
