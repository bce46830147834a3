/*
 * Maps UserEntity objects to rows of the USER_ENTITY SQLite table for greenDAO. createTable and
 * dropTable manage the schema, bindValues copies an entity's ten fields into an insert or update
 * statement, and readKey and the two readEntity methods copy a cursor row back. The key is the
 * nullable Long id: an entity without one is inserted with no id bound, and updateKeyAfterInsert
 * then stores the row id SQLite assigned. The Properties ordinals, the CREATE TABLE column list,
 * the 1-based bind positions and the cursor offsets share one column order, so a column added or
 * moved must change all four together.
 */
package com.hw.hayward.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.hw.hayward.entity.UserEntity;

/**
 * DAO for table "USER_ENTITY".
 */
public class UserEntityDao extends AbstractDao<UserEntity, Long> {

    public static final String TABLENAME = "USER_ENTITY";

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, equal to its cursor offset in readEntity and
         * one less than its bind position; true marks the primary key, which is stored in a column
         * named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Properties typed as primitive int map to INTEGER NOT NULL columns, while String
         * properties map to nullable TEXT columns.
         */
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Gender = new Property(4, String.class, "gender", false, "GENDER");
        public final static Property Weight = new Property(5, int.class, "weight", false, "WEIGHT");
        public final static Property Height = new Property(6, int.class, "height", false, "HEIGHT");
        public final static Property Birthday = new Property(7, String.class, "birthday", false, "BIRTHDAY");
        public final static Property SkinColor = new Property(8, int.class, "skinColor", false, "SKIN_COLOR");
        public final static Property TargetSteps = new Property(9, int.class, "targetSteps", false, "TARGET_STEPS");
    }

    public UserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL because an int always holds a value; AUTOINCREMENT makes
        // SQLite pick a new id whenever the id is left NULL on insert, without reusing ids of
        // deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"USERNAME\" TEXT ," + // 2: username
                "\"NICKNAME\" TEXT ," + // 3: nickname
                "\"GENDER\" TEXT ," + // 4: gender
                "\"WEIGHT\" INTEGER NOT NULL ," + // 5: weight
                "\"HEIGHT\" INTEGER NOT NULL ," + // 6: height
                "\"BIRTHDAY\" TEXT ," + // 7: birthday
                "\"SKIN_COLOR\" INTEGER NOT NULL ," + // 8: skinColor
                "\"TARGET_STEPS\" INTEGER NOT NULL);"); // 9: targetSteps
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        // A statement is reused across entities and null fields below are skipped rather than
        // bound, so clearing first makes each skipped position NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();

        // A null id leaves position 1 unbound, so the insert stores NULL there and the
        // AUTOINCREMENT column supplies the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // int fields are widened to long and bound unconditionally, matching their NOT NULL
        // columns.
        stmt.bindLong(2, entity.getUserId());

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }
        stmt.bindLong(6, entity.getWeight());
        stmt.bindLong(7, entity.getHeight());

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(8, birthday);
        }
        stmt.bindLong(9, entity.getSkinColor());
        stmt.bindLong(10, entity.getTargetSteps());
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's own SQLiteStatement; the two
     * bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }
        stmt.bindLong(6, entity.getWeight());
        stmt.bindLong(7, entity.getHeight());

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(8, birthday);
        }
        stmt.bindLong(9, entity.getSkinColor());
        stmt.bindLong(10, entity.getTargetSteps());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; if the first 3 columns belong to
        // something else, offset is 3 and the id is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first so a NULL becomes a Java null, while NOT
        // NULL int columns are read directly; the argument order must match the UserEntity
        // constructor.
        UserEntity entity = new UserEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gender
            cursor.getInt(offset + 5), // weight
            cursor.getInt(offset + 6), // height
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // birthday
            cursor.getInt(offset + 8), // skinColor
            cursor.getInt(offset + 9) // targetSteps
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        // Overwrites every field of an existing entity from the row, refreshing the object in
        // place instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWeight(cursor.getInt(offset + 5));
        entity.setHeight(cursor.getInt(offset + 6));
        entity.setBirthday(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSkinColor(cursor.getInt(offset + 8));
        entity.setTargetSteps(cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it makes hasKey return true for this
        // entity afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserEntity entity) {
        // Unlike getKey, this needs a non-null entity; it returns false for an entity that has not
        // been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates and refreshes on this entity type.
        return true;
    }

}
