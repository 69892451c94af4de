/*
 * Maps one annotated field to an SQLite column type and definition, and moves values between the
 * field, bound statement arguments and cursor rows.
 */
package org.xutils.db.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteProgram;

import org.xutils.db.annotation.Column;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import java.lang.reflect.Field;
import java.util.Date;

// Stand-in for xUtils3's ColumnEntity: one @Column field and its SQLite column.
public final class ColumnEntity {

    private final String name;
    private final String property;
    private final boolean isId;
    private final boolean isAutoId;
    private final Field field;
    private final String sqlType;

    ColumnEntity(Field field, Column column) throws DbException {
        this.field = field;
        // The field is read and written directly, unlike xUtils3, which goes through the field's
        // getter and setter when they exist.
        field.setAccessible(true);
        this.name = column.name();
        this.property = column.property();
        this.isId = column.isId();
        Class<?> t = field.getType();
        boolean integer = t == int.class || t == Integer.class || t == long.class || t == Long.class;
        this.isAutoId = isId && column.autoGen() && integer;
        if (integer || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || Date.class.isAssignableFrom(t)) {
            sqlType = "INTEGER";
        } else if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            sqlType = "REAL";
        } else if (t == byte[].class) {
            sqlType = "BLOB";
        } else if (t == String.class) {
            sqlType = "TEXT";
        } else {
            // Types outside this list, such as char, are rejected here, while xUtils3 handles more
            // types through its column converters.
            throw new DbException("column type not supported: " + t.getName() + " " + field.getName());
        }
    }

    public String getName() {
        return name;
    }

    public boolean isId() {
        return isId;
    }

    public boolean isAutoId() {
        return isAutoId;
    }

    String definition() {
        String q = quote(name) + " " + sqlType;
        if (isId) q += isAutoId ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY";
        if (property != null && !property.isEmpty()) q += " " + property;
        return q;
    }

    /** The value in its database form; an auto id of 0 counts as unset (null). */
    public Object getColumnValue(Object entity) {
        try {
            Object v = field.get(entity);
            if (isAutoId && v != null && ((Number) v).longValue() == 0) return null;
            return WhereBuilder.toDbValue(v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setAutoIdValue(Object entity, long rowId) {
        try {
            Class<?> t = field.getType();
            field.set(entity, (t == int.class || t == Integer.class) ? (Object) (int) rowId : (Object) rowId);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void setValueFromCursor(Object entity, Cursor c, int i) throws IllegalAccessException {
        Class<?> t = field.getType();
        if (c.isNull(i)) {
            if (!t.isPrimitive()) field.set(entity, null);
            return;
        }
        Object v;
        if (t == int.class || t == Integer.class) v = c.getInt(i);
        else if (t == long.class || t == Long.class) v = c.getLong(i);
        else if (t == short.class || t == Short.class) v = c.getShort(i);
        else if (t == byte.class || t == Byte.class) v = (byte) c.getInt(i);
        else if (t == boolean.class || t == Boolean.class) v = c.getInt(i) == 1;
        else if (t == float.class || t == Float.class) v = c.getFloat(i);
        else if (t == double.class || t == Double.class) v = c.getDouble(i);
        else if (t == java.sql.Date.class) v = new java.sql.Date(c.getLong(i));
        else if (Date.class.isAssignableFrom(t)) v = new Date(c.getLong(i));
        else if (t == byte[].class) v = c.getBlob(i);
        else v = c.getString(i);
        field.set(entity, v);
    }

    static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    /** Binds one value (1-based index) with its own type. */
    public static void bind(SQLiteProgram statement, int index, Object value) {
        if (value == null) statement.bindNull(index);
        else if (value instanceof byte[]) statement.bindBlob(index, (byte[]) value);
        else if (value instanceof Float || value instanceof Double) statement.bindDouble(index, ((Number) value).doubleValue());
        else if (value instanceof Number) statement.bindLong(index, ((Number) value).longValue());
        else statement.bindString(index, value.toString());
    }
}
