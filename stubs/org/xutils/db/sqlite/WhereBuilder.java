/*
 * Keeps the clause text and its bound values in step, checks each operator, quotes column names
 * and turns null comparisons into IS NULL tests.
 */
package org.xutils.db.sqlite;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Stand-in for xUtils3's WhereBuilder: builds a WHERE clause with "?" placeholders; the values are
// bound as parameters (getArgs), never written into the SQL.
public class WhereBuilder {

    private static final Set<String> OPERATORS = new HashSet<>(Arrays.asList(
            "=", "==", "!=", "<>", "<", "<=", ">", ">=", "like", "not like",
            "in", "not in", "between", "not between", "is", "is not"));

    private final StringBuilder sql = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    private WhereBuilder() {
    }

    public static WhereBuilder b() {
        return new WhereBuilder();
    }

    public static WhereBuilder b(String columnName, String op, Object value) {
        return new WhereBuilder().append(null, columnName, op, value);
    }

    public WhereBuilder and(String columnName, String op, Object value) {
        return append(sql.length() == 0 ? null : "AND", columnName, op, value);
    }

    public WhereBuilder or(String columnName, String op, Object value) {
        return append(sql.length() == 0 ? null : "OR", columnName, op, value);
    }

    public WhereBuilder and(WhereBuilder where) {
        return appendGroup("AND", where);
    }

    public WhereBuilder or(WhereBuilder where) {
        return appendGroup("OR", where);
    }

    /**
     * Returns only 0 or 1, unlike xUtils3, which counts each appended condition.
     */
    public int getWhereItemSize() {
        return sql.length() == 0 ? 0 : 1;
    }

    /** The values for the placeholders, in order. */
    public Object[] getArgs() {
        return args.toArray();
    }

    @Override
    public String toString() {
        return sql.toString();
    }

    private WhereBuilder appendGroup(String join, WhereBuilder where) {
        if (where == null || where.sql.length() == 0) return this;
        if (sql.length() > 0) sql.append(' ').append(join).append(' ');
        sql.append('(').append(where.sql).append(')');
        args.addAll(where.args);
        return this;
    }

    private WhereBuilder append(String join, String columnName, String op, Object value) {
        String o = op == null ? "" : op.trim().toLowerCase().replaceAll("\\s+", " ");
        if (!OPERATORS.contains(o)) throw new IllegalArgumentException("unknown operator: " + op);
        if (join != null) sql.append(' ').append(join).append(' ');
        sql.append('"').append(columnName.replace("\"", "\"\"")).append('"');
        if (value == null) {
            if (o.equals("=") || o.equals("==") || o.equals("is")) {
                sql.append(" IS NULL");
            } else if (o.equals("!=") || o.equals("<>") || o.equals("is not")) {
                sql.append(" IS NOT NULL");
            } else {
                sql.append(' ').append(o.toUpperCase()).append(" NULL");
            }
            return this;
        }
        if (o.endsWith("in")) {
            List<Object> items = items(value);
            sql.append(' ').append(o.toUpperCase()).append(" (");
            for (int i = 0; i < items.size(); i++) {
                sql.append(i == 0 ? "?" : ",?");
                args.add(toDbValue(items.get(i)));
            }
            sql.append(')');
        } else if (o.endsWith("between")) {
            List<Object> items = items(value);
            if (items.size() != 2) throw new IllegalArgumentException("between needs 2 values");
            sql.append(' ').append(o.toUpperCase()).append(" ? AND ?");
            args.add(toDbValue(items.get(0)));
            args.add(toDbValue(items.get(1)));
        } else {
            sql.append(' ').append(o.equals("==") ? "=" : o.toUpperCase()).append(" ?");
            args.add(toDbValue(value));
        }
        return this;
    }

    private static List<Object> items(Object value) {
        List<Object> items = new ArrayList<>();
        if (value instanceof Iterable) {
            for (Object item : (Iterable<?>) value) items.add(item);
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) items.add(Array.get(value, i));
        } else {
            return Collections.singletonList(value);
        }
        return items;
    }

    /** The form a value takes in the database: booleans as 1/0, dates as milliseconds. */
    public static Object toDbValue(Object value) {
        if (value instanceof Boolean) return ((Boolean) value) ? 1L : 0L;
        if (value instanceof Date) return ((Date) value).getTime();
        if (value instanceof Character) return value.toString();
        return value;
    }
}
