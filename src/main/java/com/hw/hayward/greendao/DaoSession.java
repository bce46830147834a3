/*
 * Builds one live DAO per entity for a single session and makes each reachable by getter and by
 * entity class. The constructor copies each DAO's DaoConfig from the master's map, gives the copy
 * an identity scope of the requested type, builds the DAO on it with this session, and registers
 * it under its entity class. All fields are final and set only in the constructor, so the getters
 * return the same DAO instances for the session's life.
 */
package com.hw.hayward.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.hw.hayward.entity.BloodOxygenEntity;
import com.hw.hayward.entity.BloodPressureEntity;
import com.hw.hayward.entity.DrinkWaterEntity;
import com.hw.hayward.entity.FemaleEntity;
import com.hw.hayward.entity.GpsPointDetailEntity;
import com.hw.hayward.entity.HeartRateEntity;
import com.hw.hayward.entity.MotionDetailsEntity;
import com.hw.hayward.entity.SleepDetailsEntity;
import com.hw.hayward.entity.UserEntity;

/** Holds one DAO per entity. */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each holds this session's own identity scope.
     */
    private final DaoConfig bloodOxygenEntityDaoConfig;
    private final DaoConfig bloodPressureEntityDaoConfig;
    private final DaoConfig drinkWaterEntityDaoConfig;
    private final DaoConfig femaleEntityDaoConfig;
    private final DaoConfig gpsPointDetailEntityDaoConfig;
    private final DaoConfig heartRateEntityDaoConfig;
    private final DaoConfig motionDetailsEntityDaoConfig;
    private final DaoConfig sleepDetailsEntityDaoConfig;
    private final DaoConfig userEntityDaoConfig;

    /**
     * One DAO per entity, all sharing this session's database.
     */
    private final BloodOxygenEntityDao bloodOxygenEntityDao;
    private final BloodPressureEntityDao bloodPressureEntityDao;
    private final DrinkWaterEntityDao drinkWaterEntityDao;
    private final FemaleEntityDao femaleEntityDao;
    private final GpsPointDetailEntityDao gpsPointDetailEntityDao;
    private final HeartRateEntityDao heartRateEntityDao;
    private final MotionDetailsEntityDao motionDetailsEntityDao;
    private final SleepDetailsEntityDao sleepDetailsEntityDao;
    private final UserEntityDao userEntityDao;

    /**
     * daoConfigMap must hold an entry for each of the nine DAO classes used below; DaoMaster fills
     * it in its constructor.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up next private to this session, so two sessions
        // never share cached entities through the master's config.
        bloodOxygenEntityDaoConfig = daoConfigMap.get(BloodOxygenEntityDao.class).clone();
        // The scope type comes from newSession; IdentityScopeType.None leaves the DAO without an
        // entity cache.
        bloodOxygenEntityDaoConfig.initIdentityScope(type);

        bloodPressureEntityDaoConfig = daoConfigMap.get(BloodPressureEntityDao.class).clone();
        bloodPressureEntityDaoConfig.initIdentityScope(type);

        drinkWaterEntityDaoConfig = daoConfigMap.get(DrinkWaterEntityDao.class).clone();
        drinkWaterEntityDaoConfig.initIdentityScope(type);

        femaleEntityDaoConfig = daoConfigMap.get(FemaleEntityDao.class).clone();
        femaleEntityDaoConfig.initIdentityScope(type);

        gpsPointDetailEntityDaoConfig = daoConfigMap.get(GpsPointDetailEntityDao.class).clone();
        gpsPointDetailEntityDaoConfig.initIdentityScope(type);

        heartRateEntityDaoConfig = daoConfigMap.get(HeartRateEntityDao.class).clone();
        heartRateEntityDaoConfig.initIdentityScope(type);

        motionDetailsEntityDaoConfig = daoConfigMap.get(MotionDetailsEntityDao.class).clone();
        motionDetailsEntityDaoConfig.initIdentityScope(type);

        sleepDetailsEntityDaoConfig = daoConfigMap.get(SleepDetailsEntityDao.class).clone();
        sleepDetailsEntityDaoConfig.initIdentityScope(type);

        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope; each keeps this
        // session as its owner.
        bloodOxygenEntityDao = new BloodOxygenEntityDao(bloodOxygenEntityDaoConfig, this);
        bloodPressureEntityDao = new BloodPressureEntityDao(bloodPressureEntityDaoConfig, this);
        drinkWaterEntityDao = new DrinkWaterEntityDao(drinkWaterEntityDaoConfig, this);
        femaleEntityDao = new FemaleEntityDao(femaleEntityDaoConfig, this);
        gpsPointDetailEntityDao = new GpsPointDetailEntityDao(gpsPointDetailEntityDaoConfig, this);
        heartRateEntityDao = new HeartRateEntityDao(heartRateEntityDaoConfig, this);
        motionDetailsEntityDao = new MotionDetailsEntityDao(motionDetailsEntityDaoConfig, this);
        sleepDetailsEntityDao = new SleepDetailsEntityDao(sleepDetailsEntityDaoConfig, this);
        userEntityDao = new UserEntityDao(userEntityDaoConfig, this);

        // Mapping entity classes to DAOs lets AbstractDaoSession's generic methods, such as
        // insert(entity) or load(Class, key), pick the right DAO from the object's class.
        registerDao(BloodOxygenEntity.class, bloodOxygenEntityDao);
        registerDao(BloodPressureEntity.class, bloodPressureEntityDao);
        registerDao(DrinkWaterEntity.class, drinkWaterEntityDao);
        registerDao(FemaleEntity.class, femaleEntityDao);
        registerDao(GpsPointDetailEntity.class, gpsPointDetailEntityDao);
        registerDao(HeartRateEntity.class, heartRateEntityDao);
        registerDao(MotionDetailsEntity.class, motionDetailsEntityDao);
        registerDao(SleepDetailsEntity.class, sleepDetailsEntityDao);
        registerDao(UserEntity.class, userEntityDao);
    }

    /**
     * Returns the instance built in the constructor; repeated calls give the same object.
     */
    public BloodOxygenEntityDao getBloodOxygenEntityDao() {
        return bloodOxygenEntityDao;
    }

    public BloodPressureEntityDao getBloodPressureEntityDao() {
        return bloodPressureEntityDao;
    }

    public DrinkWaterEntityDao getDrinkWaterEntityDao() {
        return drinkWaterEntityDao;
    }

    public FemaleEntityDao getFemaleEntityDao() {
        return femaleEntityDao;
    }

    public GpsPointDetailEntityDao getGpsPointDetailEntityDao() {
        return gpsPointDetailEntityDao;
    }

    public HeartRateEntityDao getHeartRateEntityDao() {
        return heartRateEntityDao;
    }

    public MotionDetailsEntityDao getMotionDetailsEntityDao() {
        return motionDetailsEntityDao;
    }

    public SleepDetailsEntityDao getSleepDetailsEntityDao() {
        return sleepDetailsEntityDao;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

}
