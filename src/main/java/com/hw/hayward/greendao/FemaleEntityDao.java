/*
 * Maps FemaleEntity objects to the FEMALE_ENTITY table with columns _id, FEMALE_LENGTH,
 * FEMALE_INTERVAL_LENGTH, FEMALE_DATE and FEMALE_YEAR_MONTH. DaoMaster creates and drops the table
 * through the static methods; bindValues writes an entity into a statement, and readKey and
 * readEntity read one back from a cursor row. Unlike the other DAOs shown, this table has no
 * ADDRESS column; the two integer columns are NOT NULL and the two text columns may be NULL.
 */
package com.hw.hayward.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.hw.hayward.entity.FemaleEntity;

/**
 * DAO for table "FEMALE_ENTITY".
 */
public class FemaleEntityDao extends AbstractDao<FemaleEntity, Long> {

    public static final String TABLENAME = "FEMALE_ENTITY";

    /**
     * Properties of entity FemaleEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 follow the column order in createTable and equal the offsets read in
         * readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FemaleLength = new Property(1, int.class, "femaleLength", false, "FEMALE_LENGTH");
        public final static Property FemaleIntervalLength = new Property(2, int.class, "femaleIntervalLength", false, "FEMALE_INTERVAL_LENGTH");
        public final static Property FemaleDate = new Property(3, String.class, "femaleDate", false, "FEMALE_DATE");
        public final static Property FemaleYearMonth = new Property(4, String.class, "FemaleYearMonth", false, "FEMALE_YEAR_MONTH");
    }

    public FemaleEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // onCreate passes false, so an existing table makes the statement throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FEMALE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FEMALE_LENGTH\" INTEGER NOT NULL ," + // 1: femaleLength
                "\"FEMALE_INTERVAL_LENGTH\" INTEGER NOT NULL ," + // 2: femaleIntervalLength
                "\"FEMALE_DATE\" TEXT ," + // 3: femaleDate
                "\"FEMALE_YEAR_MONTH\" TEXT);"); // 4: FemaleYearMonth
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is skipped instead of raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEMALE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FemaleEntity entity) {
        // A reused statement would otherwise keep the previous entity's id, date or year-month
        // whenever the current one has null there.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The two lengths are ints and NOT NULL columns, so they are always bound.
        stmt.bindLong(2, entity.getFemaleLength());
        stmt.bindLong(3, entity.getFemaleIntervalLength());

        String femaleDate = entity.getFemaleDate();
        if (femaleDate != null) {
            stmt.bindString(4, femaleDate);
        }

        // Parameter 5 is FEMALE_YEAR_MONTH; left unbound when null, it is stored as NULL after
        // clearBindings.
        String FemaleYearMonth = entity.getFemaleYearMonth();
        if (FemaleYearMonth != null) {
            stmt.bindString(5, FemaleYearMonth);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FemaleEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFemaleLength());
        stmt.bindLong(3, entity.getFemaleIntervalLength());

        String femaleDate = entity.getFemaleDate();
        if (femaleDate != null) {
            stmt.bindString(4, femaleDate);
        }

        String FemaleYearMonth = entity.getFemaleYearMonth();
        if (FemaleYearMonth != null) {
            stmt.bindString(5, FemaleYearMonth);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FemaleEntity readEntity(Cursor cursor, int offset) {
        // Integer columns are read without null checks because the schema forbids NULL there; the
        // text columns map NULL back to null.
        FemaleEntity entity = new FemaleEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // femaleLength
            cursor.getInt(offset + 2), // femaleIntervalLength
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // femaleDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // FemaleYearMonth
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FemaleEntity entity, int offset) {
        // Overwrites each field of an existing instance from the row, in constructor order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFemaleLength(cursor.getInt(offset + 1));
        entity.setFemaleIntervalLength(cursor.getInt(offset + 2));
        entity.setFemaleDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFemaleYearMonth(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(FemaleEntity entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FemaleEntity entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FemaleEntity entity) {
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
