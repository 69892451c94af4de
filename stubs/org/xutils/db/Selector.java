/*
 * Builds SELECT SQL with "?" placeholders from its WhereBuilder and runs it on the table's
 * SQLiteDatabase, turning each row into an entity through TableEntity.
 */
package org.xutils.db;

import android.database.Cursor;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.List;

// Stand-in for xUtils3's Selector: a SELECT on one table with a WhereBuilder, order, limit, offset.
// findAll/findFirst give null when the table has never been created.
public final class Selector<T> {

    private final TableEntity<T> table;
    private WhereBuilder where;
    private final List<String> orderBy = new ArrayList<>();
    private int limit;
    private int offset;

    Selector(TableEntity<T> table) {
        this.table = table;
    }

    public Selector<T> where(WhereBuilder where) {
        this.where = where;
        return this;
    }

    public Selector<T> where(String columnName, String op, Object value) {
        this.where = WhereBuilder.b(columnName, op, value);
        return this;
    }

    public Selector<T> and(String columnName, String op, Object value) {
        if (where == null) where = WhereBuilder.b();
        where.and(columnName, op, value);
        return this;
    }

    public Selector<T> or(String columnName, String op, Object value) {
        if (where == null) where = WhereBuilder.b();
        where.or(columnName, op, value);
        return this;
    }

    public Selector<T> orderBy(String columnName) {
        return orderBy(columnName, false);
    }

    public Selector<T> orderBy(String columnName, boolean desc) {
        orderBy.add("\"" + columnName.replace("\"", "\"\"") + "\"" + (desc ? " DESC" : ""));
        return this;
    }

    public Selector<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Selector<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    public T findFirst() throws DbException {
        if (!table.tableIsExist()) return null;
        // The earlier limit is restored afterwards, unlike xUtils3, whose findFirst leaves the
        // limit set to 1 on the Selector.
        int saved = limit;
        limit = 1;
        try {
            List<T> list = query();
            return list.isEmpty() ? null : list.get(0);
        } finally {
            limit = saved;
        }
    }

    public List<T> findAll() throws DbException {
        if (!table.tableIsExist()) return null;
        return query();
    }

    public long count() throws DbException {
        if (!table.tableIsExist()) return 0;
        try (Cursor c = table.getDb().getDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + table.quotedName() + whereSql(), args())) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    private List<T> query() throws DbException {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table.quotedName()).append(whereSql());
        if (!orderBy.isEmpty()) sql.append(" ORDER BY ").append(String.join(", ", orderBy));
        if (limit > 0 || offset > 0) sql.append(" LIMIT ").append(limit > 0 ? limit : -1).append(" OFFSET ").append(offset);
        List<T> result = new ArrayList<>();
        try (Cursor c = table.getDb().getDatabase().rawQuery(sql.toString(), args())) {
            while (c.moveToNext()) result.add(table.createEntity(c));
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
        return result;
    }

    private String whereSql() {
        return where == null || where.getWhereItemSize() == 0 ? "" : " WHERE " + where;
    }

    private String[] args() {
        if (where == null) return null;
        Object[] values = where.getArgs();
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) args[i] = values[i] == null ? null : values[i].toString();
        return args;
    }

    @Override
    public String toString() {
        // Leaves out order, limit and offset and shows "?" where the values go, unlike xUtils3,
        // where toString is the full query that is run.
        return "SELECT * FROM " + table.quotedName() + whereSql();
    }
}
