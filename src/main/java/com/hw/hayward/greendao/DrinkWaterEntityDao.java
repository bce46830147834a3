/*
 * Maps DrinkWaterEntity objects to the DRINK_WATER_ENTITY table with seven columns: _id, TIME,
 * DETAILSTIME, TIME_DAY, WATER, TARGETWATER, ADDRESS. DaoMaster creates and drops the table;
 * bindValues writes an entity into an insert or update statement, and readKey and readEntity read
 * it back from a cursor row. DETAILSTIME and ADDRESS are the only nullable non-key columns, so
 * they are the only ones bound and read with null checks besides the id.
 */
package com.hw.hayward.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.hw.hayward.entity.DrinkWaterEntity;

/**
 * DAO for table "DRINK_WATER_ENTITY".
 */
public class DrinkWaterEntityDao extends AbstractDao<DrinkWaterEntity, Long> {

    public static final String TABLENAME = "DRINK_WATER_ENTITY";

    /**
     * Properties of entity DrinkWaterEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 must stay in step with the column order in createTable and the offsets
         * read in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Detailstime = new Property(2, String.class, "detailstime", false, "DETAILSTIME");
        public final static Property TimeDay = new Property(3, long.class, "timeDay", false, "TIME_DAY");
        public final static Property Water = new Property(4, int.class, "water", false, "WATER");
        public final static Property Targetwater = new Property(5, int.class, "targetwater", false, "TARGETWATER");
        public final static Property Address = new Property(6, String.class, "address", false, "ADDRESS");
    }

    public DrinkWaterEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // onCreate passes false, so a table already present makes the statement throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DRINK_WATER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"DETAILSTIME\" TEXT ," + // 2: detailstime
                "\"TIME_DAY\" INTEGER NOT NULL ," + // 3: timeDay
                "\"WATER\" INTEGER NOT NULL ," + // 4: water
                "\"TARGETWATER\" INTEGER NOT NULL ," + // 5: targetwater
                "\"ADDRESS\" TEXT);"); // 6: address
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is skipped, as DevOpenHelper's upgrade relies on.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRINK_WATER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DrinkWaterEntity entity) {
        // Clearing first makes each skipped null id, detailstime or address bind as NULL instead
        // of a value left from an earlier entity on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());

        // A null detailstime leaves parameter 3 unbound, which after clearBindings stores NULL;
        // readEntity then sees isNull at offset + 2 and restores null.
        String detailstime = entity.getDetailstime();
        if (detailstime != null) {
            stmt.bindString(3, detailstime);
        }
        // TIME_DAY, WATER and TARGETWATER are primitives and NOT NULL columns, so they are bound
        // without checks.
        stmt.bindLong(4, entity.getTimeDay());
        stmt.bindLong(5, entity.getWater());
        stmt.bindLong(6, entity.getTargetwater());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DrinkWaterEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());

        String detailstime = entity.getDetailstime();
        if (detailstime != null) {
            stmt.bindString(3, detailstime);
        }
        stmt.bindLong(4, entity.getTimeDay());
        stmt.bindLong(5, entity.getWater());
        stmt.bindLong(6, entity.getTargetwater());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DrinkWaterEntity readEntity(Cursor cursor, int offset) {
        // Constructor argument order must match the entity constructor exactly: id, time,
        // detailstime, timeDay, water, targetwater, address.
        DrinkWaterEntity entity = new DrinkWaterEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // detailstime
            cursor.getLong(offset + 3), // timeDay
            cursor.getInt(offset + 4), // water
            cursor.getInt(offset + 5), // targetwater
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // address
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DrinkWaterEntity entity, int offset) {
        // Refreshes an existing instance in place using the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setDetailstime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimeDay(cursor.getLong(offset + 3));
        entity.setWater(cursor.getInt(offset + 4));
        entity.setTargetwater(cursor.getInt(offset + 5));
        entity.setAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(DrinkWaterEntity entity, long rowId) {
        // Puts the rowid SQLite assigned back into the entity so later updates and deletes find
        // the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DrinkWaterEntity entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DrinkWaterEntity entity) {
        // A non-null id marks the entity as already stored, which greenDAO uses to choose between
        // insert and update.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows UPDATE statements for this entity.
        return true;
    }

}
