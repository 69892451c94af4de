package org.xutils.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.db.table.ColumnEntity;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;
import org.xutils.x;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

// Stand-in for xUtils3's DbManagerImpl: one open SQLite database per DaoConfig (name and folder).
public final class DbManagerImpl implements DbManager {

    private static final HashMap<DaoConfig, DbManagerImpl> INSTANCES = new HashMap<>();

    private DaoConfig config;
    private SQLiteDatabase database;
    private final HashMap<Class<?>, TableEntity<?>> tables = new HashMap<>();

    private DbManagerImpl(DaoConfig config) {
        this.config = config;
    }

    public static synchronized DbManager getInstance(DaoConfig config) {
        if (config == null) config = new DaoConfig();
        DbManagerImpl db = INSTANCES.get(config);
        if (db == null) {
            db = new DbManagerImpl(config);
            db.open();
            INSTANCES.put(config, db);
        } else {
            db.config = config;
        }
        return db;
    }

    private void open() {
        File dir = config.getDbDir();
        if (dir == null) {
            database = x.app().openOrCreateDatabase(config.getDbName(), 0, null);
        } else {
            // The result of mkdirs is ignored, so a folder that can't be made makes the open
            // throw; the library falls back to the app's default database folder in that case.
            dir.mkdirs();
            database = SQLiteDatabase.openOrCreateDatabase(new File(dir, config.getDbName()), null);
        }
        try {
            int oldVersion = database.getVersion();
            int newVersion = config.getDbVersion();
            if (oldVersion != newVersion) {
                if (oldVersion != 0) {
                    if (config.getDbUpgradeListener() != null) {
                        config.getDbUpgradeListener().onUpgrade(this, oldVersion, newVersion);
                    } else {
                        dropDb();
                    }
                }
                database.setVersion(newVersion);
            }
            if (config.getDbOpenListener() != null) config.getDbOpenListener().onDbOpened(this);
        } catch (DbException e) {
            // A failing upgrade or open listener stops getInstance with an exception here; the
            // library only logs it and still returns the manager.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public DaoConfig getDaoConfig() {
        return config;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return database;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> TableEntity<T> getTable(Class<T> entityType) throws DbException {
        TableEntity<T> table = (TableEntity<T>) tables.get(entityType);
        if (table == null) {
            table = new TableEntity<>(this, entityType);
            tables.put(entityType, table);
        }
        return table;
    }

    @Override
    public <T> Selector<T> selector(Class<T> entityType) throws DbException {
        return new Selector<>(getTable(entityType));
    }

    @Override
    public void save(Object entity) throws DbException {
        // Writes the generated row id back into an auto-id entity; the library's save leaves that
        // to saveBindingId.
        inTransaction(entity, e -> insert(e, false));
    }

    @Override
    public void saveOrUpdate(Object entity) throws DbException {
        inTransaction(entity, e -> {
            ColumnEntity id = getTable(e.getClass()).getId();
            // An entity whose auto-increment id is set goes through REPLACE here, which inserts
            // the row when none has that id; the library's saveOrUpdate issues an UPDATE for that
            // case, which changes nothing when the row is missing.
            insert(e, id == null || !id.isAutoId() || id.getColumnValue(e) != null);
        });
    }

    @Override
    public void update(Object entity, String... updateColumnNames) throws DbException {
        inTransaction(entity, e -> {
            TableEntity<?> table = getTable(e.getClass());
            if (!table.tableIsExist()) return;
            Object idValue = idValue(table, e);
            List<String> names = new ArrayList<>();
            List<Object> values = new ArrayList<>();
            List<String> wanted = updateColumnNames == null || updateColumnNames.length == 0
                    ? null : Arrays.asList(updateColumnNames);
            for (ColumnEntity ce : table.getColumnMap().values()) {
                if (ce.isId() || (wanted != null && !wanted.contains(ce.getName()))) continue;
                names.add(quote(ce.getName()) + "=?");
                values.add(ce.getColumnValue(e));
            }
            if (names.isEmpty()) return;
            values.add(idValue);
            execute("UPDATE " + table.quotedName() + " SET " + String.join(", ", names)
                    + " WHERE " + quote(table.getId().getName()) + "=?", values.toArray());
        });
    }

    @Override
    public void delete(Object entity) throws DbException {
        inTransaction(entity, e -> {
            TableEntity<?> table = getTable(e.getClass());
            if (!table.tableIsExist()) return;
            Object idValue = idValue(table, e);
            execute("DELETE FROM " + table.quotedName() + " WHERE " + quote(table.getId().getName()) + "=?",
                    new Object[]{idValue});
        });
    }

    @Override
    public void delete(Class<?> entityType) throws DbException {
        delete(entityType, null);
    }

    @Override
    public int delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
        TableEntity<?> table = getTable(entityType);
        if (!table.tableIsExist()) return 0;
        String sql = "DELETE FROM " + table.quotedName();
        Object[] args = new Object[0];
        if (whereBuilder != null && whereBuilder.getWhereItemSize() > 0) {
            sql += " WHERE " + whereBuilder;
            args = whereBuilder.getArgs();
        }
        return execute(sql, args);
    }

    @Override
    public <T> T findById(Class<T> entityType, Object idValue) throws DbException {
        TableEntity<T> table = getTable(entityType);
        if (table.getId() == null) throw new DbException(entityType.getName() + " has no id column");
        return selector(entityType).where(table.getId().getName(), "=", idValue).findFirst();
    }

    @Override
    public <T> T findFirst(Class<T> entityType) throws DbException {
        return selector(entityType).findFirst();
    }

    @Override
    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return selector(entityType).findAll();
    }

    @Override
    public void dropTable(Class<?> entityType) throws DbException {
        TableEntity<?> table = getTable(entityType);
        if (!table.tableIsExist()) return;
        ddl("DROP TABLE " + table.quotedName());
        table.setCheckedDatabase(false);
    }

    @Override
    public void dropDb() throws DbException {
        List<String> names = new ArrayList<>();
        try (Cursor c = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table'"
                + " AND name<>'sqlite_sequence' AND name<>'android_metadata'", null)) {
            while (c.moveToNext()) names.add(c.getString(0));
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
        for (String name : names) ddl("DROP TABLE IF EXISTS " + quote(name));
        synchronized (this) {
            for (TableEntity<?> table : tables.values()) table.setCheckedDatabase(false);
        }
    }

    @Override
    public void close() {
        synchronized (DbManagerImpl.class) {
            INSTANCES.remove(config);
        }
        database.close();
    }

    private interface Work {
        void run(Object entity) throws DbException;
    }

    /** Runs the work on one entity or on each of a List, in one transaction when the config allows. */
    private void inTransaction(Object entity, Work work) throws DbException {
        if (entity == null) return;
        boolean tx = config.isAllowTransaction() && !database.inTransaction();
        // Always an exclusive transaction; the library switches to a non-exclusive one when
        // write-ahead logging is on.
        if (tx) database.beginTransaction();
        try {
            if (entity instanceof List) {
                for (Object e : (List<?>) entity) {
                    if (e != null) work.run(e);
                }
            } else {
                work.run(entity);
            }
            if (tx) database.setTransactionSuccessful();
        } catch (RuntimeException e) {
            throw new DbException(e);
        } finally {
            if (tx) database.endTransaction();
        }
    }

    private void insert(Object entity, boolean replace) throws DbException {
        TableEntity<?> table = getTable(entity.getClass());
        createTableIfNotExist(table);
        List<String> names = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (ColumnEntity ce : table.getColumnMap().values()) {
            Object v = ce.getColumnValue(entity);
            if (ce.isAutoId() && v == null) continue;
            names.add(quote(ce.getName()));
            values.add(v);
        }
        StringBuilder sql = new StringBuilder(replace ? "REPLACE INTO " : "INSERT INTO ").append(table.quotedName());
        if (names.isEmpty()) {
            sql.append(" DEFAULT VALUES");
        } else {
            sql.append(" (").append(String.join(", ", names)).append(") VALUES (");
            for (int i = 0; i < names.size(); i++) sql.append(i == 0 ? "?" : ",?");
            sql.append(')');
        }
        try (SQLiteStatement st = database.compileStatement(sql.toString())) {
            for (int i = 0; i < values.size(); i++) ColumnEntity.bind(st, i + 1, values.get(i));
            long rowId = st.executeInsert();
            if (rowId < 0) throw new DbException("insert failed: " + table.getName());
            ColumnEntity id = table.getId();
            if (id != null && id.isAutoId()) id.setAutoIdValue(entity, rowId);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    private void createTableIfNotExist(TableEntity<?> table) throws DbException {
        if (table.tableIsExist()) return;
        synchronized (table) {
            ddl(table.createTableSql());
            if (!table.getOnCreated().isEmpty()) ddl(table.getOnCreated());
            table.setCheckedDatabase(true);
            if (config.getTableCreateListener() != null) config.getTableCreateListener().onTableCreated(this, table);
        }
    }

    private static Object idValue(TableEntity<?> table, Object entity) throws DbException {
        ColumnEntity id = table.getId();
        if (id == null) throw new DbException(table.getName() + " has no id column");
        Object v = id.getColumnValue(entity);
        if (v == null) throw new DbException("the id of this " + table.getName() + " row is not set");
        return v;
    }

    private int execute(String sql, Object[] args) throws DbException {
        try (SQLiteStatement st = database.compileStatement(sql)) {
            for (int i = 0; i < args.length; i++) ColumnEntity.bind(st, i + 1, args[i]);
            return st.executeUpdateDelete();
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    private void ddl(String sql) throws DbException {
        try {
            database.execSQL(sql);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }
}
