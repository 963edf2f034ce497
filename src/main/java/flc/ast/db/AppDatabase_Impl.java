/*
 * Room's concrete database for AppDatabase, covering the single history table. It builds the
 * SQLite open helper around AppDatabaseOpenHelper, tracks the history table for invalidation, and
 * hands out one shared HistoryDao. Two static helpers give AppDatabaseOpenHelper access to the
 * protected callback list and database field that it cannot reach from its own package.
 * clearAllTables empties the table and then compacts the file.
 */
package flc.ast.db;

import java.util.Collections;

import app.history.AppDatabaseOpenHelper;
import app.history.HistoryDao;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Created lazily by getHistoryDao; volatile so the unlocked null check sees an instance that
     * is fully built.
     */
    public volatile HistoryDao _historyDao;

    @Override
    public HistoryDao getHistoryDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock keeps two racing threads from each creating one.
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized (this) {
                if (_historyDao == null) {
                    _historyDao = new HistoryDao(this);
                }
                return _historyDao;
            }
        }
    }

    /** Room's callback list and database field, for AppDatabaseOpenHelper (another package). */
    public static java.util.List<? extends androidx.room.RoomDatabase.Callback> getCallbacks(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    /**
     * Stores the opened database into Room's protected field so later queries on this instance use
     * it.
     */
    public static void setDatabase(AppDatabase_Impl db, androidx.sqlite.db.SupportSQLiteDatabase database) {
        db.mDatabase = database;
    }

    @Override
    public void internalInitInvalidationTracker(androidx.sqlite.db.SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(
            final androidx.room.DatabaseConfiguration configuration) {
        // The two strings are passed as RoomOpenHelper's identity hash and legacy hash, which Room
        // checks against the hash stored in an existing file when it opens it.
        final androidx.room.RoomOpenHelper _openHelper = new androidx.room.RoomOpenHelper(configuration, new
                AppDatabaseOpenHelper(this), "3a0635a596aba122438b2af9076d7ec2", "54265021f904bfe1fe3c1a77eec8baa8");
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db
                .SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback
                (_openHelper).build();
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create
                (_sqliteConfig);
        return _helper;
    }

    @Override
    public androidx.room.InvalidationTracker createInvalidationTracker() {
        final java.util.HashMap<String, String> _shadowTablesMap = new java.util.HashMap<String, String>(0);
        final java.util.HashMap<String, java.util.Set<String>> _viewTables = new java.util.HashMap<String,
                java.util.Set<String>>(0);
        // Only the history table is observed, with no shadow tables and no views.
        return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "history");
    }

    @Override
    public void clearAllTables() {
        // Fails when called on the main thread, because the delete and the VACUUM below block on
        // disk work.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `history`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if the delete throws, so the transaction is never left
            // open.
            super.endTransaction();
            // A full WAL checkpoint writes pending pages into the main file before compacting.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still
            // holds an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public java.util.Map<Class<?>, java.util.List<Class<?>>> getRequiredTypeConverters() {
        final java.util.HashMap<Class<?>, java.util.List<Class<?>>> _typeConvertersMap = new java.util.HashMap<Class<?>, java.util.List<Class<?>>>();
        // HistoryDao needs no type converters, so it maps to an empty list.
        _typeConvertersMap.put(HistoryDao.class, Collections.EMPTY_LIST);
        return _typeConvertersMap;
    }

    @Override
    public java.util.Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final java.util.HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new java.util.HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
        // No auto-migration specs or auto-migrations exist at version 1, so both collections come
        // back empty.
        return _autoMigrationSpecsSet;
    }

    @Override
    public java.util.List<androidx.room.migration.Migration> getAutoMigrations(
            final java.util.Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration
                    .AutoMigrationSpec> autoMigrationSpecsMap) {
        return java.util.Arrays.asList();
    }

}
