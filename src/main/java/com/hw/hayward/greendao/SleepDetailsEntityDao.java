/*
 * Maps SleepDetailsEntity objects to the SLEEP_DETAILS_ENTITY table through greenDAO's
 * AbstractDao. The table has an auto-increment key, one long column, four int columns and one TEXT
 * column. The bindValues overloads fill statement parameters 1 to 7 for inserts and updates.
 * readKey and the readEntity overloads read cursor columns offset + 0 to offset + 6. The schema,
 * binding and reading code all follow the ordinals in Properties, so adding or moving a column
 * means changing each of them at the same position.
 */
package com.hw.hayward.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.hw.hayward.entity.SleepDetailsEntity;

/**
 * DAO for table "SLEEP_DETAILS_ENTITY".
 */
public class SleepDetailsEntityDao extends AbstractDao<SleepDetailsEntity, Long> {

    public static final String TABLENAME = "SLEEP_DETAILS_ENTITY";

    /**
     * Properties of entity SleepDetailsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * TimeDay and the four int properties are primitives, so their columns are INTEGER NOT
         * NULL and they are never null-checked; only Id and Address may be NULL.
         */
        public final static Property TimeDay = new Property(1, long.class, "timeDay", false, "TIME_DAY");
        public final static Property SleepQuality = new Property(2, int.class, "sleepQuality", false, "SLEEP_QUALITY");
        public final static Property StartTime = new Property(3, int.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(4, int.class, "endTime", false, "END_TIME");
        public final static Property Duration = new Property(5, int.class, "duration", false, "DURATION");
        public final static Property Address = new Property(6, String.class, "address", false, "ADDRESS");
    }

    public SleepDetailsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite rejects the statement if the table already exists; true
        // makes the call do nothing in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SLEEP_DETAILS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME_DAY\" INTEGER NOT NULL ," + // 1: timeDay
                "\"SLEEP_QUALITY\" INTEGER NOT NULL ," + // 2: sleepQuality
                "\"START_TIME\" INTEGER NOT NULL ," + // 3: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 4: endTime
                "\"DURATION\" INTEGER NOT NULL ," + // 5: duration
                "\"ADDRESS\" TEXT);"); // 6: address
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite fails when the table is absent; a successful drop deletes
        // every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLEEP_DETAILS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SleepDetailsEntity entity) {
        // The statement can be reused, so bindings are cleared first; a null id or address then
        // binds as NULL, and a NULL id lets AUTOINCREMENT choose the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Each parameter is the property ordinal plus one: timeDay (ordinal 1) binds at 2 and
        // duration (ordinal 5) at 6.
        stmt.bindLong(2, entity.getTimeDay());
        stmt.bindLong(3, entity.getSleepQuality());
        stmt.bindLong(4, entity.getStartTime());
        stmt.bindLong(5, entity.getEndTime());
        stmt.bindLong(6, entity.getDuration());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement; the parameter numbers in
     * both must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SleepDetailsEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTimeDay());
        stmt.bindLong(3, entity.getSleepQuality());
        stmt.bindLong(4, entity.getStartTime());
        stmt.bindLong(5, entity.getEndTime());
        stmt.bindLong(6, entity.getDuration());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key at the entity's first column and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SleepDetailsEntity readEntity(Cursor cursor, int offset) {
        // Passes columns offset + 0 through offset + 6 to the constructor in Properties order;
        // with offset 0, sleepQuality comes from column 2 and address from column 6. Four adjacent
        // arguments are ints, so a swapped order would compile and silently mix up startTime,
        // endTime and duration.
        SleepDetailsEntity entity = new SleepDetailsEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // timeDay
            cursor.getInt(offset + 2), // sleepQuality
            cursor.getInt(offset + 3), // startTime
            cursor.getInt(offset + 4), // endTime
            cursor.getInt(offset + 5), // duration
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // address
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SleepDetailsEntity entity, int offset) {
        // Refreshes an existing entity in place from the same column offsets as the
        // constructor-based reader.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimeDay(cursor.getLong(offset + 1));
        entity.setSleepQuality(cursor.getInt(offset + 2));
        entity.setStartTime(cursor.getInt(offset + 3));
        entity.setEndTime(cursor.getInt(offset + 4));
        entity.setDuration(cursor.getInt(offset + 5));
        entity.setAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(SleepDetailsEntity entity, long rowId) {
        // Copies the row id SQLite assigned on insert into the entity so getKey and hasKey see it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SleepDetailsEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SleepDetailsEntity entity) {
        // Dereferences entity, so it must not be null, unlike in getKey.
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class reuse an instance through the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
