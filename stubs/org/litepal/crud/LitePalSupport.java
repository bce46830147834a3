/* Stand-in for LitePal's model base class (LitePal not served): save() writes the model's fields as one row of its table in litepal.db. */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Field;
import java.util.Locale;

public class LitePalSupport {
    /** Row id once saved, 0 before. */
    protected long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    /** Inserts the model, or updates its row when it was saved or found before. */
    public boolean save() {
        try {
            SQLiteDatabase db = Connector.getDatabase(getClass());
            ContentValues values = new ContentValues();
            for (Field field : Connector.columns(getClass())) {
                String column = field.getName().toLowerCase(Locale.ROOT);
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Number) {
                    values.put(column, value instanceof Float || value instanceof Double
                            ? ((Number) value).doubleValue() : ((Number) value).longValue());
                } else {
                    values.put(column, value.toString());
                }
            }
            String table = Connector.tableName(getClass());
            if (baseObjId > 0) {
                return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) == 1;
            }
            baseObjId = db.insert(table, null, values);
            return baseObjId > 0;
        } catch (IllegalAccessException e) {
            return false;
        }
    }
}
