/*
 * Maps HeartRateEntity objects to the HEART_RATE_ENTITY table through greenDAO's AbstractDao. The
 * table has an auto-increment key, one long column, two int columns and one TEXT column.
 * bindValues fills statement parameters 1 to 5, while readKey and the readEntity overloads read
 * cursor columns offset + 0 to offset + 4. The schema, binding and reading code follow the
 * ordinals in Properties.
 */
package com.hw.hayward.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.hw.hayward.entity.HeartRateEntity;

/**
 * DAO for table "HEART_RATE_ENTITY".
 */
public class HeartRateEntityDao extends AbstractDao<HeartRateEntity, Long> {

    public static final String TABLENAME = "HEART_RATE_ENTITY";

    /**
     * Properties of entity HeartRateEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Time, Minute and Heartvalue are primitives, so their columns are INTEGER NOT NULL and
         * they are bound and read without null checks; only Id and Address can be NULL.
         */
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Minute = new Property(2, int.class, "minute", false, "MINUTE");
        public final static Property Heartvalue = new Property(3, int.class, "heartvalue", false, "HEARTVALUE");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
    }

    public HeartRateEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite rejects the statement if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEART_RATE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"MINUTE\" INTEGER NOT NULL ," + // 2: minute
                "\"HEARTVALUE\" INTEGER NOT NULL ," + // 3: heartvalue
                "\"ADDRESS\" TEXT);"); // 4: address
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEART_RATE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HeartRateEntity entity) {
        // The statement can be reused, so bindings are cleared first: an unset id or a null
        // address must end up NULL, not the previous entity's value. A NULL id lets AUTOINCREMENT
        // choose the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        // bindLong widens the int fields to long; readEntity reads them back with getInt.
        stmt.bindLong(3, entity.getMinute());
        stmt.bindLong(4, entity.getHeartvalue());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
    }

    /**
     * Must bind the same parameter numbers as the overload above; this one serves the raw
     * SQLiteStatement path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HeartRateEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getMinute());
        stmt.bindLong(4, entity.getHeartvalue());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HeartRateEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order: with offset 0, time comes from column 1,
        // minute from 2, heartvalue from 3 and address from 4. Minute and heartvalue are both
        // ints, so swapping them would still compile.
        HeartRateEntity entity = new HeartRateEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.getInt(offset + 2), // minute
            cursor.getInt(offset + 3), // heartvalue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // address
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HeartRateEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setMinute(cursor.getInt(offset + 2));
        entity.setHeartvalue(cursor.getInt(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(HeartRateEntity entity, long rowId) {
        // Writes the row id assigned on insert back into the entity, so hasKey returns true for it
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HeartRateEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HeartRateEntity entity) {
        // Dereferences entity, so it must not be null, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
