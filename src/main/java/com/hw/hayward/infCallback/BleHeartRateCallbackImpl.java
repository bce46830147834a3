/*
 * Turns a raw integer stream from the device into heart rate, blood pressure and blood oxygen rows
 * for one time key, stores them, and hands the three lists to the subclass. Rows already stored
 * for the same device address and time key are deleted first. Then one row of each kind is built
 * per measurement slot, whose width in minutes is the stored heart rate test interval. Chip type 0
 * reads records by position, while other chips place each record by its own hour and minute. The
 * three abstract methods are always called last, in the order heart rate, pressure, oxygen,
 * possibly with empty lists.
 */
package com.hw.hayward.infCallback;

import android.util.Log;

import com.hw.hayward.MyApplication;
import com.hw.hayward.entity.BloodOxygenEntity;
import com.hw.hayward.entity.BloodPressureEntity;
import com.hw.hayward.entity.HeartRateEntity;
import com.hw.hayward.greendao.BloodOxygenEntityDao;
import com.hw.hayward.greendao.BloodPressureEntityDao;
import com.hw.hayward.greendao.HeartRateEntityDao;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.view.agreementlibrary.callback.BleHeartRateDataCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BleHeartRateCallbackImpl implements BleHeartRateDataCallback {
    @Override
    public void bleHeartRateDataCallback(List<Integer> dataList) {

        Log.i("返回的心率数据：", "" + Arrays.toString(new List[]{dataList}));

        List<HeartRateEntity> rateEntityList = new ArrayList<>();
        List<BloodPressureEntity> pressureEntities = new ArrayList<>();
        List<BloodOxygenEntity> oxygenEntityList = new ArrayList<>();
        // Every row written in this call carries this single key taken from the current clock, not
        // a date read from the data, so a later call that yields the same key replaces these rows
        // through the deletes below.
        long allTime = TimeFormatUtils.getLocalTime(System.currentTimeMillis());
        // Proceeds only for a non-empty list, and for chip type 0 only when the list holds at
        // least a full day of ten-value records; for an interval of 5 that is 1440 / 5 * 10 = 2880
        // values. Otherwise nothing is deleted or stored, and the three callbacks get empty lists.
        // The interval must be non-zero because it is used as a divisor.
        if(dataList.size() > 0 && !(SharedPreferencesUtils.getChipType(MyApplication.instance) == 0
                && dataList.size() < 24 * 60 / SharedPreferencesUtils.getTestHeartrateInternal(MyApplication.instance) * 10)) {
            HeartRateEntityDao heartRateEntityDao = MyApplication.instance.getDaoSession().getHeartRateEntityDao();
            // Existing heart rate rows for this device address and time key are looked up and, if
            // there are any, deleted, so the insert loop below leaves no stale or duplicate slots.
            List<HeartRateEntity> heartRateEntities = heartRateEntityDao.queryBuilder().where(HeartRateEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(HeartRateEntityDao.Properties.Time.eq(allTime)).build().list();
            if(heartRateEntities.size() > 0){
                heartRateEntityDao.queryBuilder().where(HeartRateEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(HeartRateEntityDao.Properties.Time.eq(allTime)).buildDelete().executeDeleteWithoutDetachingEntities();
            }


            // Same clear-before-insert step for blood pressure rows.
            BloodPressureEntityDao pressureEntityDao = MyApplication.instance.getDaoSession().getBloodPressureEntityDao();
            List<BloodPressureEntity> existingPressureRows = pressureEntityDao.queryBuilder().where(BloodPressureEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(BloodPressureEntityDao.Properties.Time.eq(allTime)).build().list();
            if(existingPressureRows.size() > 0){
                pressureEntityDao.queryBuilder().where(BloodPressureEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(BloodPressureEntityDao.Properties.Time.eq(allTime)).buildDelete().executeDeleteWithoutDetachingEntities();
            }


            // Same clear-before-insert step for blood oxygen rows.
            BloodOxygenEntityDao oxygenEntityDao = MyApplication.instance.getDaoSession().getBloodOxygenEntityDao();
            List<BloodOxygenEntity> existingOxygenRows = oxygenEntityDao.queryBuilder().where(BloodOxygenEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(BloodOxygenEntityDao.Properties.Time.eq(allTime)).build().list();
            if(existingOxygenRows.size() > 0){
                oxygenEntityDao.queryBuilder().where(BloodOxygenEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance))).where(BloodOxygenEntityDao.Properties.Time.eq(allTime)).buildDelete().executeDeleteWithoutDetachingEntities();
            }


            int ppgMeasurementInterval = SharedPreferencesUtils.getTestHeartrateInternal(MyApplication.instance);

            // Number of values in a full day: slots per day times ten values per record. Integer
            // division drops a partial slot, so an interval of 7 gives 205 slots and 2050 values.
            int length = 24 * 60 / ppgMeasurementInterval * 10;

            if (SharedPreferencesUtils.getChipType(MyApplication.instance) == 0) {
                if (dataList.size() >= length) {
                    // Any values beyond one full day are ignored.
                    List<Integer> integerList = dataList.subList(0, length);

                    // Record i is slot i. Its ten values start at index i * 10, and offsets 6 to 9
                    // hold heart rate, systolic, diastolic and oxygen. With an interval of 5, i =
                    // 3 reads indices 36 to 39 and is stored at minute 15.
                    for (int i = 0; i < integerList.size() / 10; i++) {
                        HeartRateEntity heartRateEntity = new HeartRateEntity();
                        BloodPressureEntity pressureEntity = new BloodPressureEntity();
                        BloodOxygenEntity oxygenEntity = new BloodOxygenEntity();
                        heartRateEntity.setTime(allTime);
                        int rateValue = integerList.get(i * 10 + 6);
                        heartRateEntity.setHeartvalue(rateValue);
                        heartRateEntity.setMinute(i * ppgMeasurementInterval);
                        heartRateEntity.setAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));

                        pressureEntity.setTime(allTime);
                        pressureEntity.setMinute(i * ppgMeasurementInterval);
                        pressureEntity.setAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
                        int sysValue = integerList.get(i * 10 + 7);
                        int dysValue = integerList.get(i * 10 + 8);

                        pressureEntity.setShrinkValue(sysValue);
                        pressureEntity.setDiastoleValue(dysValue);

                        oxygenEntity.setTime(allTime);
                        int oxValue = integerList.get(i * 10 + 9);
                        oxygenEntity.setOxygenvalue(oxValue);
                        oxygenEntity.setMinute(i * ppgMeasurementInterval);
                        oxygenEntity.setAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));


                        // Each row is written to the database and also added to the list passed to
                        // the subclass, so both hold the same entity objects.
                        MyApplication.instance.getDaoSession().getHeartRateEntityDao().insertOrReplace(heartRateEntity);
                        rateEntityList.add(heartRateEntity);

                        MyApplication.instance.getDaoSession().getBloodPressureEntityDao().insertOrReplace(pressureEntity);
                        pressureEntities.add(pressureEntity);

                        MyApplication.instance.getDaoSession().getBloodOxygenEntityDao().insertOrReplace(oxygenEntity);
                        oxygenEntityList.add(oxygenEntity);
                    }
                }

            }else {
                // For other chips, one row is built for every slot of the day, and each value
                // starts at 0. Each slot scans all records and copies the values of any record
                // whose hour and minute (offsets 3 and 4) equal the slot's start, so a later
                // matching record overwrites an earlier one.
                for (int i = 0; i < length / 10; i++) {
                    HeartRateEntity heartRateEntity = new HeartRateEntity();
                    BloodPressureEntity pressureEntity = new BloodPressureEntity();
                    BloodOxygenEntity oxygenEntity = new BloodOxygenEntity();

                    heartRateEntity.setHeartvalue(0);
                    pressureEntity.setShrinkValue(0);
                    pressureEntity.setDiastoleValue(0);
                    oxygenEntity.setOxygenvalue(0);

                    for (int j = 0; j < dataList.size() / 10; j++) {
                        Log.i("lcq", "dataList.size()=== " + dataList.size());
                        int hour = dataList.get(j * 10 + 3);
                        int minute = dataList.get(j * 10 + 4);
                        // Example: hour 1 and minute 30 give 90, which matches slot 18 when the
                        // interval is 5. A record time that is not a multiple of the interval
                        // matches no slot and is dropped.
                        int totalTime = hour * 60 + minute;
                        if (i * ppgMeasurementInterval == totalTime) {
                            //记录时间与本时段匹配：偏移6为心率、7为收缩压、8为舒张压、9为血氧
                            int rateValue = dataList.get(j * 10 + 6);
                            heartRateEntity.setHeartvalue(rateValue);

                            int sysValue = dataList.get(j * 10 + 7);
                            int dysValue = dataList.get(j * 10 + 8);
                            pressureEntity.setShrinkValue(sysValue);
                            pressureEntity.setDiastoleValue(dysValue);

                            int oxValue = dataList.get(j * 10 + 9);
                            oxygenEntity.setOxygenvalue(oxValue);

                        }
                    }
                    int year = 2000 + dataList.get(0);
                    int month = dataList.get(1);
                    int day = dataList.get(2);
                    int hour = dataList.get(3);
                    int minute = dataList.get(4);
                    int second = dataList.get(5);
                    int hourMode = TimeFormatUtils.get24HourMode(MyApplication.instance);
                    DecimalFormat decimalFormat = new DecimalFormat("00");
                    String date;
                    date = year + "-" + decimalFormat.format(month) + "-" + day + " " + hour + ":" + minute + ":" + second;
                    Log.i("lcq", "历史时间==year: " + date);
                    Log.i("lcq", "历史时间==year: " + TimeFormatUtils.getAllTime(date, hourMode));

                    // As in the chip-0 branch, rows are keyed by the call-time key and the slot
                    // minute, not by the date in the device's record.
                    heartRateEntity.setTime(allTime);
                    heartRateEntity.setMinute(i * ppgMeasurementInterval);
                    heartRateEntity.setAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));

                    pressureEntity.setTime(allTime);
                    pressureEntity.setMinute(i * ppgMeasurementInterval);
                    pressureEntity.setAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));


                    oxygenEntity.setTime(allTime);
                    oxygenEntity.setMinute(i * ppgMeasurementInterval);
                    oxygenEntity.setAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));

                    MyApplication.instance.getDaoSession().getHeartRateEntityDao().insertOrReplace(heartRateEntity);
                    rateEntityList.add(heartRateEntity);

                    MyApplication.instance.getDaoSession().getBloodPressureEntityDao().insertOrReplace(pressureEntity);
                    pressureEntities.add(pressureEntity);


                    MyApplication.instance.getDaoSession().getBloodOxygenEntityDao().insertOrReplace(oxygenEntity);
                    oxygenEntityList.add(oxygenEntity);
                }
            }
        }
        // Reached on every path, so subscribers are notified even when nothing was stored.
        getHeartRateData(rateEntityList);
        getBloodPressureData(pressureEntities);
        getBloodOxygenCallData(oxygenEntityList);
    }

    public abstract void getHeartRateData(List<HeartRateEntity> heartRateEntityList);

    public abstract void getBloodPressureData(List<BloodPressureEntity> pressureEntities);

    public abstract void getBloodOxygenCallData(List<BloodOxygenEntity> oxygenEntityList);
}
