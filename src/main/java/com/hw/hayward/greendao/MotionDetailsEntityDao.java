/*
 * Maps MotionDetailsEntity objects to the MOTION_DETAILS_ENTITY table: an auto-increment key, two
 * long columns, three int columns and two TEXT columns. greenDAO's AbstractDao calls bindValues to
 * fill insert and update statements, and calls readKey and readEntity for cursor rows. The schema,
 * binding and reading code share the column order fixed by the Properties ordinals, from _id at 0
 * to ADDRESS at 7. Moving a column means changing createTable, both bindValues overloads and both
 * readEntity overloads together.
 */
package com.hw.hayward.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.hw.hayward.entity.MotionDetailsEntity;

/**
 * DAO for table "MOTION_DETAILS_ENTITY".
 */
public class MotionDetailsEntityDao extends AbstractDao<MotionDetailsEntity, Long> {

    public static final String TABLENAME = "MOTION_DETAILS_ENTITY";

    /**
     * Properties of entity MotionDetailsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        /**
         * Detailstime is a String placed between two long columns, so unlike its neighbours it is
         * nullable and gets a null check in both binding and reading.
         */
        public final static Property Detailstime = new Property(2, String.class, "detailstime", false, "DETAILSTIME");
        public final static Property TimeDay = new Property(3, long.class, "timeDay", false, "TIME_DAY");
        public final static Property Step = new Property(4, int.class, "step", false, "STEP");
        public final static Property Calories = new Property(5, int.class, "calories", false, "CALORIES");
        public final static Property Mileage = new Property(6, int.class, "mileage", false, "MILEAGE");
        public final static Property Address = new Property(7, String.class, "address", false, "ADDRESS");
    }

    public MotionDetailsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false, SQLite rejects the statement if the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"MOTION_DETAILS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"DETAILSTIME\" TEXT ," + // 2: detailstime
                "\"TIME_DAY\" INTEGER NOT NULL ," + // 3: timeDay
                "\"STEP\" INTEGER NOT NULL ," + // 4: step
                "\"CALORIES\" INTEGER NOT NULL ," + // 5: calories
                "\"MILEAGE\" INTEGER NOT NULL ," + // 6: mileage
                "\"ADDRESS\" TEXT);"); // 7: address
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOTION_DETAILS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MotionDetailsEntity entity) {
        // The statement can be reused across entities, so bindings are cleared first; parameters
        // skipped below because their value is null are then NULL rather than stale.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so AUTOINCREMENT assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());

        String detailstime = entity.getDetailstime();
        if (detailstime != null) {
            // Parameter 3 is property ordinal 2 plus one, since statement parameters count from 1
            // while cursor columns count from 0.
            stmt.bindString(3, detailstime);
        }
        // timeDay (ordinal 3) binds at 4 and mileage (ordinal 6) at 7. Skipping a null detailstime
        // leaves only parameter 3 unset, so these positions never shift.
        stmt.bindLong(4, entity.getTimeDay());
        stmt.bindLong(5, entity.getStep());
        stmt.bindLong(6, entity.getCalories());
        stmt.bindLong(7, entity.getMileage());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement; the parameter numbers in
     * both must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MotionDetailsEntity entity) {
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
        stmt.bindLong(5, entity.getStep());
        stmt.bindLong(6, entity.getCalories());
        stmt.bindLong(7, entity.getMileage());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key at the first column of this entity's block, returning null for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MotionDetailsEntity readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 through offset + 7 in constructor order; with offset 3, for
        // example, timeDay comes from column 6 and address from column 10. Step, calories and
        // mileage are adjacent ints, so a swap among them would compile unnoticed.
        MotionDetailsEntity entity = new MotionDetailsEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // detailstime
            cursor.getLong(offset + 3), // timeDay
            cursor.getInt(offset + 4), // step
            cursor.getInt(offset + 5), // calories
            cursor.getInt(offset + 6), // mileage
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // address
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MotionDetailsEntity entity, int offset) {
        // Overwrites each field of an existing entity using the same offsets as the
        // constructor-based reader.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setDetailstime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimeDay(cursor.getLong(offset + 3));
        entity.setStep(cursor.getInt(offset + 4));
        entity.setCalories(cursor.getInt(offset + 5));
        entity.setMileage(cursor.getInt(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(MotionDetailsEntity entity, long rowId) {
        // Stores the row id assigned by SQLite so the entity's key matches its row after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MotionDetailsEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MotionDetailsEntity entity) {
        // Requires a non-null entity, unlike getKey; true only means the id field is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
