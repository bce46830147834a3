/*
 * Maps GpsPointDetailEntity objects to rows of the GPS_POINT_DETAIL_ENTITY SQLite table for
 * greenDAO's AbstractDao. The table has an auto-increment integer key, one REAL column and
 * fourteen TEXT columns. createTable and dropTable manage the schema. The two bindValues overloads
 * write an entity's fields into a prepared insert or update statement, and readKey and the
 * readEntity overloads rebuild entities from query cursors. The schema, binding and reading code
 * all follow one column order, the ordinals in Properties, so adding or moving a column means
 * changing each of them at the same position.
 */
package com.hw.hayward.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.hw.hayward.entity.GpsPointDetailEntity;

/**
 * DAO for table "GPS_POINT_DETAIL_ENTITY".
 */
public class GpsPointDetailEntityDao extends AbstractDao<GpsPointDetailEntity, Long> {

    /**
     * Must stay equal to the table name written as a literal in createTable and dropTable, so
     * renaming the table means editing all three strings.
     */
    public static final String TABLENAME = "GPS_POINT_DETAIL_ENTITY";

    /**
     * Properties of entity GpsPointDetailEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. Ordinal n is read from cursor column offset +
         * n and bound at statement parameter n + 1, because statement parameters count from 1. For
         * example, SportDate (ordinal 3) is bound at parameter 4 and read at offset + 3. Id is the
         * only property marked as primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mac = new Property(1, String.class, "mac", false, "MAC");
        /**
         * Mile is declared as a primitive double, so its column is REAL NOT NULL and it is bound
         * and read without the null checks the String columns get.
         */
        public final static Property Mile = new Property(2, double.class, "mile", false, "MILE");
        public final static Property SportDate = new Property(3, String.class, "sportDate", false, "SPORT_DATE");
        public final static Property SportYear = new Property(4, String.class, "sportYear", false, "SPORT_YEAR");
        public final static Property SportMonth = new Property(5, String.class, "sportMonth", false, "SPORT_MONTH");
        public final static Property SportDay = new Property(6, String.class, "sportDay", false, "SPORT_DAY");
        public final static Property Calorie = new Property(7, String.class, "calorie", false, "CALORIE");
        public final static Property STime = new Property(8, String.class, "sTime", false, "S_TIME");
        public final static Property ArrLat = new Property(9, String.class, "arrLat", false, "ARR_LAT");
        public final static Property ArrLng = new Property(10, String.class, "arrLng", false, "ARR_LNG");
        public final static Property MCurrentSpeed = new Property(11, String.class, "mCurrentSpeed", false, "M_CURRENT_SPEED");
        public final static Property ArrTotalSpeed = new Property(12, String.class, "arrTotalSpeed", false, "ARR_TOTAL_SPEED");
        public final static Property TimeMillis = new Property(13, String.class, "timeMillis", false, "TIME_MILLIS");
        public final static Property SportType = new Property(14, String.class, "sportType", false, "SPORT_TYPE");
        public final static Property DeviceType = new Property(15, String.class, "deviceType", false, "DEVICE_TYPE");
    }

    public GpsPointDetailEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite rejects the statement when the table already exists; true
        // makes the call do nothing in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GPS_POINT_DETAIL_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAC\" TEXT ," + // 1: mac
                "\"MILE\" REAL NOT NULL ," + // 2: mile
                "\"SPORT_DATE\" TEXT ," + // 3: sportDate
                "\"SPORT_YEAR\" TEXT ," + // 4: sportYear
                "\"SPORT_MONTH\" TEXT ," + // 5: sportMonth
                "\"SPORT_DAY\" TEXT ," + // 6: sportDay
                "\"CALORIE\" TEXT ," + // 7: calorie
                "\"S_TIME\" TEXT ," + // 8: sTime
                "\"ARR_LAT\" TEXT ," + // 9: arrLat
                "\"ARR_LNG\" TEXT ," + // 10: arrLng
                "\"M_CURRENT_SPEED\" TEXT ," + // 11: mCurrentSpeed
                "\"ARR_TOTAL_SPEED\" TEXT ," + // 12: arrTotalSpeed
                "\"TIME_MILLIS\" TEXT ," + // 13: timeMillis
                "\"SPORT_TYPE\" TEXT ," + // 14: sportType
                "\"DEVICE_TYPE\" TEXT);"); // 15: deviceType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Likewise, ifExists false makes SQLite fail when the table is absent; a successful drop
        // deletes every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GPS_POINT_DETAIL_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity, using parameters 1 to 16 in
     * Properties order; null String fields are skipped rather than bound.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GpsPointDetailEntity entity) {
        // The statement object can be reused across entities, so old bindings are cleared first.
        // Any parameter left unbound after this is NULL, which is how the skipped null fields
        // below end up NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so AUTOINCREMENT picks the key on insert;
        // updateKeyAfterInsert then copies it back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(2, mac);
        }
        // Bound without a null check because the value is primitive; 0.0 is stored as a real zero,
        // matching the NOT NULL column.
        stmt.bindDouble(3, entity.getMile());

        String sportDate = entity.getSportDate();
        if (sportDate != null) {
            stmt.bindString(4, sportDate);
        }

        String sportYear = entity.getSportYear();
        if (sportYear != null) {
            stmt.bindString(5, sportYear);
        }

        String sportMonth = entity.getSportMonth();
        if (sportMonth != null) {
            stmt.bindString(6, sportMonth);
        }

        String sportDay = entity.getSportDay();
        if (sportDay != null) {
            stmt.bindString(7, sportDay);
        }

        String calorie = entity.getCalorie();
        if (calorie != null) {
            stmt.bindString(8, calorie);
        }

        String sTime = entity.getSTime();
        if (sTime != null) {
            stmt.bindString(9, sTime);
        }

        String arrLat = entity.getArrLat();
        if (arrLat != null) {
            stmt.bindString(10, arrLat);
        }

        String arrLng = entity.getArrLng();
        if (arrLng != null) {
            stmt.bindString(11, arrLng);
        }

        String mCurrentSpeed = entity.getMCurrentSpeed();
        if (mCurrentSpeed != null) {
            stmt.bindString(12, mCurrentSpeed);
        }

        String arrTotalSpeed = entity.getArrTotalSpeed();
        if (arrTotalSpeed != null) {
            stmt.bindString(13, arrTotalSpeed);
        }

        String timeMillis = entity.getTimeMillis();
        if (timeMillis != null) {
            stmt.bindString(14, timeMillis);
        }

        String sportType = entity.getSportType();
        if (sportType != null) {
            stmt.bindString(15, sportType);
        }

        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(16, deviceType);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload above, but for a raw Android
     * SQLiteStatement. Both overloads must use identical parameter numbers, or rows written
     * through one path would be read back with shifted fields.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GpsPointDetailEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(2, mac);
        }
        stmt.bindDouble(3, entity.getMile());

        String sportDate = entity.getSportDate();
        if (sportDate != null) {
            stmt.bindString(4, sportDate);
        }

        String sportYear = entity.getSportYear();
        if (sportYear != null) {
            stmt.bindString(5, sportYear);
        }

        String sportMonth = entity.getSportMonth();
        if (sportMonth != null) {
            stmt.bindString(6, sportMonth);
        }

        String sportDay = entity.getSportDay();
        if (sportDay != null) {
            stmt.bindString(7, sportDay);
        }

        String calorie = entity.getCalorie();
        if (calorie != null) {
            stmt.bindString(8, calorie);
        }

        String sTime = entity.getSTime();
        if (sTime != null) {
            stmt.bindString(9, sTime);
        }

        String arrLat = entity.getArrLat();
        if (arrLat != null) {
            stmt.bindString(10, arrLat);
        }

        String arrLng = entity.getArrLng();
        if (arrLng != null) {
            stmt.bindString(11, arrLng);
        }

        String mCurrentSpeed = entity.getMCurrentSpeed();
        if (mCurrentSpeed != null) {
            stmt.bindString(12, mCurrentSpeed);
        }

        String arrTotalSpeed = entity.getArrTotalSpeed();
        if (arrTotalSpeed != null) {
            stmt.bindString(13, arrTotalSpeed);
        }

        String timeMillis = entity.getTimeMillis();
        if (timeMillis != null) {
            stmt.bindString(14, timeMillis);
        }

        String sportType = entity.getSportType();
        if (sportType != null) {
            stmt.bindString(15, sportType);
        }

        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(16, deviceType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key from the entity's first column and returns null when that
        // column is NULL. The offset lets the caller use cursors whose rows carry more columns
        // than this entity's.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GpsPointDetailEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing columns offset + 0 through offset + 15 to the constructor
        // in Properties order; with offset 0, mac comes from column 1 and deviceType from column
        // 15. The argument order must match the constructor's parameters exactly: fourteen
        // arguments are Strings, so a swap would still compile.
        GpsPointDetailEntity entity = new GpsPointDetailEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mac
            cursor.getDouble(offset + 2), // mile
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sportDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sportYear
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sportMonth
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sportDay
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // calorie
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // arrLat
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // arrLng
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // mCurrentSpeed
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // arrTotalSpeed
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // timeMillis
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // sportType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // deviceType
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the current row, using the same offsets as
     * the constructor-based overload, so the two readers must change together.
     */
    @Override
    public void readEntity(Cursor cursor, GpsPointDetailEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMac(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Read without isNull because MILE is NOT NULL in the schema above.
        entity.setMile(cursor.getDouble(offset + 2));
        entity.setSportDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSportYear(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSportMonth(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSportDay(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCalorie(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setArrLat(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setArrLng(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMCurrentSpeed(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setArrTotalSpeed(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTimeMillis(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSportType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDeviceType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    /**
     * Called after an insert with the row id SQLite assigned. Storing it in the entity makes
     * getKey and hasKey see the key, and the returned value is used as that key.
     */
    @Override
    protected final Long updateKeyAfterInsert(GpsPointDetailEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GpsPointDetailEntity entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GpsPointDetailEntity entity) {
        // Unlike getKey, this dereferences the entity, so callers must pass a non-null one. True
        // only means the id field is set, not that the row exists.
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class refresh an existing instance in place through the
     * three-argument readEntity instead of always creating a new object.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
