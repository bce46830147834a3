/*
 * Maps BloodOxygenEntity objects to the BLOOD_OXYGEN_ENTITY SQLite table for greenDAO. DaoMaster
 * calls createTable and dropTable to manage the schema; the bindValues pair writes an entity into
 * insert and update statements, and readKey and the readEntity pair rebuild or refresh entities
 * from a cursor row. Every method relies on one column order: _id, TIME, MINUTE, OXYGENVALUE,
 * ADDRESS, with statement parameters counted from 1 and cursor columns from offset.
 */
package com.hw.hayward.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.hw.hayward.entity.BloodOxygenEntity;

/**
 * DAO for table "BLOOD_OXYGEN_ENTITY".
 */
public class BloodOxygenEntityDao extends AbstractDao<BloodOxygenEntity, Long> {

    public static final String TABLENAME = "BLOOD_OXYGEN_ENTITY";

    /**
     * Properties of entity BloodOxygenEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which must match the column's place in
         * createTable and the cursor index in readEntity; true marks Id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Minute = new Property(2, int.class, "minute", false, "MINUTE");
        public final static Property Oxygenvalue = new Property(3, int.class, "oxygenvalue", false, "OXYGENVALUE");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
    }

    public BloodOxygenEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the CREATE fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BLOOD_OXYGEN_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"MINUTE\" INTEGER NOT NULL ," + // 2: minute
                "\"OXYGENVALUE\" INTEGER NOT NULL ," + // 3: oxygenvalue
                "\"ADDRESS\" TEXT);"); // 4: address
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLOOD_OXYGEN_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BloodOxygenEntity entity) {
        // A statement can be reused for several entities, so clearing first makes a skipped null
        // id or address bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite assigns the next AUTOINCREMENT rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getMinute());
        stmt.bindLong(4, entity.getOxygenvalue());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BloodOxygenEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getMinute());
        stmt.bindLong(4, entity.getOxygenvalue());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row: 0 for a plain query,
        // larger when its columns follow others in the same row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BloodOxygenEntity readEntity(Cursor cursor, int offset) {
        BloodOxygenEntity entity = new BloodOxygenEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.getInt(offset + 2), // minute
            cursor.getInt(offset + 3), // oxygenvalue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // address
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BloodOxygenEntity entity, int offset) {
        // Overwrites each field of an existing instance from the row, in the same column order as
        // the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setMinute(cursor.getInt(offset + 2));
        entity.setOxygenvalue(cursor.getInt(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(BloodOxygenEntity entity, long rowId) {
        // Stores the rowid SQLite assigned back in the entity, so a later update or delete of the
        // same object targets that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BloodOxygenEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BloodOxygenEntity entity) {
        // A non-null id marks the entity as already stored, which greenDAO uses to choose between
        // insert and update.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
