/*
 * Checks the greenDAO schema and the query shapes the app relies on, against a real SQLite
 * database under Robolectric. Each test opens hw.db through DaoMaster.DevOpenHelper and starts a
 * session. Results are read back through a new session, so values come from the database and not
 * from the first session's identity scope. Rows for two device addresses on two days show three
 * things: address plus time or day filters pick one device's day; delete-then-insert replaces only
 * that day; and update by key or delete-all leaves one row.
 */
package com.hw.hayward.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hw.hayward.entity.BloodOxygenEntity;
import com.hw.hayward.entity.BloodPressureEntity;
import com.hw.hayward.entity.DrinkWaterEntity;
import com.hw.hayward.entity.FemaleEntity;
import com.hw.hayward.entity.GpsPointDetailEntity;
import com.hw.hayward.entity.HeartRateEntity;
import com.hw.hayward.entity.MotionDetailsEntity;
import com.hw.hayward.entity.SleepDetailsEntity;
import com.hw.hayward.entity.UserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoMasterTest {
    /**
     * There are two device addresses, and every filtered query must tell them apart.
     */
    private static final String MAC_A = "AA:BB:CC:DD:EE:01";
    private static final String MAC_B = "AA:BB:CC:DD:EE:02";
    /**
     * A fixed instant in epoch milliseconds. NEXT_DAY is 86,400,000 ms, or 24 hours, later.
     */
    private static final long DAY = 1700000000000L;
    private static final long NEXT_DAY = DAY + 86400000L;

    private DaoMaster.DevOpenHelper helper;
    private DaoMaster master;
    private DaoSession session;

    /**
     * Helper, master and session are created afresh for each test; tearDown closes the helper.
     */
    @Before
    public void setUp() {
        helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "hw.db");
        SQLiteDatabase db = helper.getWritableDatabase();
        master = new DaoMaster(db);
        session = master.newSession();
    }

    @After
    public void tearDown() {
        helper.close();
    }

    @Test
    public void opensWithEveryTable() {
        // The session holds nine DAOs, and each needs a matching table in sqlite_master. A missing
        // table fails with its own name as the message.
        assertEquals(9, session.getAllDaos().size());
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            Cursor cursor = session.getDatabase().rawQuery(
                    "SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{dao.getTablename()});
            assertTrue(dao.getTablename(), cursor.moveToFirst());
            cursor.close();
        }
    }

    @Test
    public void addressAndTimeSelectOneDevicesDay() {
        HeartRateEntityDao heart = session.getHeartRateEntityDao();
        BloodPressureEntityDao pressure = session.getBloodPressureEntityDao();
        BloodOxygenEntityDao oxygen = session.getBloodOxygenEntityDao();
        // Three rows go into each table: A on DAY, B on DAY, and A on NEXT_DAY. Only the first
        // matches both filters, so any result count above one means a filter was ignored.
        for (Object[] row : new Object[][]{{MAC_A, DAY, 72}, {MAC_B, DAY, 80}, {MAC_A, NEXT_DAY, 90}}) {
            heart.insertOrReplace(new HeartRateEntity(null, (long) row[1], 30, (int) row[2], (String) row[0]));
            // The shrink value is the base plus 50 and the diastole is the base, so the A/DAY row
            // stores 72 + 50 = 122 over 72.
            pressure.insertOrReplace(new BloodPressureEntity(null, (long) row[1], 30, (int) row[2] + 50, (int) row[2], (String) row[0]));
            oxygen.insertOrReplace(new BloodOxygenEntity(null, (long) row[1], 30, (int) row[2], (String) row[0]));
        }

        // A new session has its own identity scope, so these reads go to the database.
        DaoSession fresh = master.newSession();
        List<HeartRateEntity> heartRows = fresh.getHeartRateEntityDao().queryBuilder()
                .where(HeartRateEntityDao.Properties.Address.eq(MAC_A))
                .where(HeartRateEntityDao.Properties.Time.eq(DAY)).list();
        assertEquals(1, heartRows.size());
        assertEquals(72, heartRows.get(0).getHeartvalue());
        assertEquals(30, heartRows.get(0).getMinute());
        List<BloodPressureEntity> pressureRows = fresh.getBloodPressureEntityDao().queryBuilder()
                .where(BloodPressureEntityDao.Properties.Address.eq(MAC_A))
                .where(BloodPressureEntityDao.Properties.Time.eq(DAY)).list();
        assertEquals(1, pressureRows.size());
        assertEquals(122, pressureRows.get(0).getShrinkValue());
        assertEquals(72, pressureRows.get(0).getDiastoleValue());
        List<BloodOxygenEntity> oxygenRows = fresh.getBloodOxygenEntityDao().queryBuilder()
                .where(BloodOxygenEntityDao.Properties.Address.eq(MAC_A))
                .where(BloodOxygenEntityDao.Properties.Time.eq(DAY)).list();
        assertEquals(1, oxygenRows.size());
        assertEquals(72, oxygenRows.get(0).getOxygenvalue());
    }

    @Test
    public void addressAndTimeDaySelectOneDevicesDay() {
        // Sleep is filtered on TimeDay rather than Time, using the same three-row pattern of
        // address and day.
        session.getSleepDetailsEntityDao().insertOrReplace(new SleepDetailsEntity(null, DAY, 2, 1380, 420, 480, MAC_A));
        session.getSleepDetailsEntityDao().insertOrReplace(new SleepDetailsEntity(null, DAY, 1, 0, 60, 60, MAC_B));
        session.getSleepDetailsEntityDao().insertOrReplace(new SleepDetailsEntity(null, NEXT_DAY, 1, 0, 60, 60, MAC_A));

        List<SleepDetailsEntity> list = master.newSession().getSleepDetailsEntityDao().queryBuilder()
                .where(SleepDetailsEntityDao.Properties.Address.eq(MAC_A))
                .where(SleepDetailsEntityDao.Properties.TimeDay.eq(DAY)).list();
        assertEquals(1, list.size());
        assertEquals(2, list.get(0).getSleepQuality());
        assertEquals(1380, list.get(0).getStartTime());
        assertEquals(420, list.get(0).getEndTime());
        assertEquals(480, list.get(0).getDuration());

        // Both water rows share DAY; only the address separates them.
        session.getDrinkWaterEntityDao().insertOrReplace(new DrinkWaterEntity(null, DAY, "t", DAY, 60, 0, MAC_A));
        session.getDrinkWaterEntityDao().insertOrReplace(new DrinkWaterEntity(null, DAY, "t", DAY, 90, 0, MAC_B));
        List<DrinkWaterEntity> water = master.newSession().getDrinkWaterEntityDao().queryBuilder()
                .where(DrinkWaterEntityDao.Properties.Address.eq(MAC_A))
                .where(DrinkWaterEntityDao.Properties.TimeDay.eq(DAY)).list();
        assertEquals(1, water.size());
        assertEquals(60, water.get(0).getWater());
    }

    @Test
    public void dayDeleteThenInsertReplacesOnlyThatDevicesDay() {
        MotionDetailsEntityDao dao = session.getMotionDetailsEntityDao();
        dao.insertOrReplace(new MotionDetailsEntity(null, DAY, "00:00", DAY, 100, 5, 70, MAC_A));
        dao.insertOrReplace(new MotionDetailsEntity(null, DAY + 3600000L, "01:00", DAY, 200, 9, 140, MAC_A));
        dao.insertOrReplace(new MotionDetailsEntity(null, DAY, "00:00", DAY, 300, 12, 210, MAC_B));
        dao.insertOrReplace(new MotionDetailsEntity(null, NEXT_DAY, "00:00", NEXT_DAY, 400, 16, 280, MAC_A));

        // Deletes both A rows on DAY without detaching entities from the session cache. B's row
        // and A's NEXT_DAY row stay.
        dao.queryBuilder().where(MotionDetailsEntityDao.Properties.Address.eq(MAC_A))
                .where(MotionDetailsEntityDao.Properties.TimeDay.eq(DAY))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao.insertOrReplace(new MotionDetailsEntity(null, DAY, "00:00", DAY, 150, 7, 100, MAC_A));

        List<MotionDetailsEntity> day = dao.queryBuilder().where(MotionDetailsEntityDao.Properties.Address.eq(MAC_A))
                .where(MotionDetailsEntityDao.Properties.TimeDay.eq(DAY)).list();
        assertEquals(1, day.size());
        assertEquals(150, day.get(0).getStep());
        assertEquals(7, day.get(0).getCalories());
        assertEquals(100, day.get(0).getMileage());
        assertEquals("00:00", day.get(0).getDetailstime());
        // Three rows remain: the new A/DAY row, B on DAY, and A on NEXT_DAY.
        assertEquals(3, dao.count());
    }

    @Test
    public void monthRecordIsReplacedNotDuplicated() {
        FemaleEntityDao dao = session.getFemaleEntityDao();
        // The two rows have different month keys, so the query picks exactly one of them.
        dao.insertOrReplace(new FemaleEntity(null, 5, 28, "2024-3-2", "2024-3"));
        dao.insertOrReplace(new FemaleEntity(null, 5, 28, "2024-4-1", "2024-4"));

        List<FemaleEntity> list = dao.queryBuilder().where(FemaleEntityDao.Properties.FemaleYearMonth.eq("2024-3")).build().list();
        assertEquals(1, list.size());
        // Deleting first keeps the month unique, since insertOrReplace with a null id adds a new
        // row.
        dao.delete(list.get(0));
        dao.insertOrReplace(new FemaleEntity(null, 6, 30, "2024-3-4", "2024-3"));

        list = master.newSession().getFemaleEntityDao().queryBuilder()
                .where(FemaleEntityDao.Properties.FemaleYearMonth.eq("2024-3")).build().list();
        assertEquals(1, list.size());
        assertEquals("2024-3-4", list.get(0).getFemaleDate());
        assertEquals(6, list.get(0).getFemaleLength());
        assertEquals(30, list.get(0).getFemaleIntervalLength());
        assertEquals(2, dao.count());

        FemaleEntity same = list.get(0);
        same.setFemaleLength(7);
        dao.insertOrReplace(same);
        // The loaded entity carries its id, so insertOrReplace replaces that row and the count
        // stays 2.
        assertEquals(2, dao.count());
    }

    @Test
    public void deleteAllThenInsertLeavesOneUniqueUser() {
        UserEntityDao dao = session.getUserEntityDao();
        for (String name : new String[]{"first", "second"}) {
            // Clearing the table before each insert leaves one row. unique() throws when more than
            // one row matches, so skipping deleteAll would fail here.
            dao.deleteAll();
            dao.insertOrReplace(new UserEntity(null, 12, "u@x", name, "1", 60, 170, "1990-01-02", 0, 8000));
        }
        UserEntity user = master.newSession().getUserEntityDao().queryBuilder().unique();
        assertEquals("second", user.getNickname());
        assertEquals(12, user.getUserId());
        assertEquals("1", user.getGender());
        assertEquals(170, user.getHeight());
        assertEquals(60, user.getWeight());
        assertEquals("1990-01-02", user.getBirthday());
        assertEquals(8000, user.getTargetSteps());
    }

    @Test
    public void workoutSavedThenUpdatedByKeyKeepsOneRow() {
        GpsPointDetailEntityDao dao = session.getGpsPointDetailEntityDao();
        GpsPointDetailEntity first = gps("1", "1700000000000");
        // save inserts because the entity has no key yet; getKey then returns the id it was given.
        dao.save(first);
        long id = dao.getKey(first);

        GpsPointDetailEntity next = gps("1", "1700000060000");
        next.setMile(2.5);
        // Copying the id onto a new entity makes update overwrite the first row rather than add
        // one.
        next.setId(id);
        dao.update(next);

        assertEquals(1, dao.count());
        GpsPointDetailEntity row = master.newSession().getGpsPointDetailEntityDao().load(id);
        assertEquals(2.5, row.getMile(), 0);
        assertEquals("1700000060000", row.getTimeMillis());
    }

    @Test
    public void sportTypeNewestFirst() {
        GpsPointDetailEntityDao dao = session.getGpsPointDetailEntityDao();
        dao.save(gps("1", "1700000000000"));
        dao.save(gps("2", "1700000300000"));
        dao.save(gps("1", "1700000200000"));

        // TimeMillis is a string, but all three values have 13 digits, so descending text order is
        // also newest first.
        List<GpsPointDetailEntity> runs = dao.queryBuilder()
                .where(GpsPointDetailEntityDao.Properties.SportType.eq("1"))
                .orderDesc(GpsPointDetailEntityDao.Properties.TimeMillis).build().list();
        assertEquals(2, runs.size());
        assertEquals("1700000200000", runs.get(0).getTimeMillis());
        assertEquals("1700000000000", runs.get(1).getTimeMillis());

        // Without a type filter, limit(1) returns the newest run of any type, which is the type 2
        // run.
        List<GpsPointDetailEntity> last = dao.queryBuilder()
                .orderDesc(GpsPointDetailEntityDao.Properties.TimeMillis).limit(1).build().list();
        assertEquals("2", last.get(0).getSportType());
    }

    /**
     * Builds an unsaved workout on MAC_A with only the type and time set. Its id stays null, so
     * save inserts it.
     */
    private static GpsPointDetailEntity gps(String sportType, String timeMillis) {
        GpsPointDetailEntity entity = new GpsPointDetailEntity();
        entity.setMac(MAC_A);
        entity.setSportType(sportType);
        entity.setTimeMillis(timeMillis);
        return entity;
    }
}
