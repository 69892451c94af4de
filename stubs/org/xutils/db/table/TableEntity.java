/*
 * Reads the @Table class and its @Column fields, superclass fields first, into an ordered column
 * map that is used to create the table and to fill entities from cursor columns by name.
 */
package org.xutils.db.table;

import android.database.Cursor;

import org.xutils.DbManager;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

// Stand-in for xUtils3's TableEntity: the table of one @Table class and its @Column fields.
public final class TableEntity<T> {

    private final DbManager db;
    private final Class<T> entityType;
    private final Constructor<T> constructor;
    private final String name;
    private final String onCreated;
    private ColumnEntity id;
    private final LinkedHashMap<String, ColumnEntity> columns = new LinkedHashMap<>();
    private volatile boolean checkedDatabase;

    public TableEntity(DbManager db, Class<T> entityType) throws DbException {
        this.db = db;
        this.entityType = entityType;
        Table table = entityType.getAnnotation(Table.class);
        if (table == null) throw new DbException(entityType.getName() + " has no @Table");
        this.name = table.name();
        this.onCreated = table.onCreated();
        try {
            constructor = entityType.getDeclaredConstructor();
            constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new DbException(entityType.getName() + " needs a constructor without arguments");
        }
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = entityType; c != null && c != Object.class; c = c.getSuperclass()) hierarchy.add(0, c);
        for (Class<?> c : hierarchy) {
            for (Field f : c.getDeclaredFields()) {
                Column column = f.getAnnotation(Column.class);
                if (column == null || Modifier.isStatic(f.getModifiers())) continue;
                ColumnEntity ce = new ColumnEntity(f, column);
                if (ce.isId()) id = ce;
                columns.put(ce.getName(), ce);
            }
        }
    }

    public DbManager getDb() {
        return db;
    }

    public Class<T> getEntityType() {
        return entityType;
    }

    public String getName() {
        return name;
    }

    public String getOnCreated() {
        return onCreated;
    }

    public ColumnEntity getId() {
        return id;
    }

    public LinkedHashMap<String, ColumnEntity> getColumnMap() {
        return columns;
    }

    public boolean tableIsExist() throws DbException {
        if (checkedDatabase) return true;
        try (Cursor c = db.getDatabase().rawQuery(
                "SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{name})) {
            checkedDatabase = c.moveToFirst() && c.getInt(0) > 0;
            return checkedDatabase;
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public void setCheckedDatabase(boolean checkedDatabase) {
        this.checkedDatabase = checkedDatabase;
    }

    public String quotedName() {
        return ColumnEntity.quote(name);
    }

    public String createTableSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quotedName()).append(" (");
        boolean first = true;
        for (ColumnEntity ce : columns.values()) {
            if (!first) sql.append(", ");
            sql.append(ce.definition());
            first = false;
        }
        return sql.append(')').toString();
    }

    public T createEntity(Cursor cursor) throws DbException {
        try {
            T entity = constructor.newInstance();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                ColumnEntity ce = columns.get(cursor.getColumnName(i));
                if (ce != null) ce.setValueFromCursor(entity, cursor, i);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new DbException(e);
        }
    }
}
