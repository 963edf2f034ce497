/*
 * Tells Room how to create, drop, open and check version 1 of the schema, which is a single
 * history table. createAllTables builds it on a new file, and dropAllTables discards it on a
 * destructive migration. onOpen attaches the live connection, and onValidateSchema compares the
 * table with the expected columns so that a mismatch is reported. dropAllTables, onCreate and
 * onOpen also pass each event to the database's registered callbacks, if any, in list order.
 */
package app.history;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import flc.ast.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabaseOpenHelper extends RoomOpenHelper.Delegate {

    public final AppDatabase_Impl database;

    /**
     * The 1 passed to super is the schema version this delegate describes.
     */
    public AppDatabaseOpenHelper(AppDatabase_Impl database) { super(1); this.database = database; }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and nullability here must agree with onValidateSchema and with the
        // column lists of both adapters; only id, isCollect and isDz are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `milliseconds` INTEGER, `title` TEXT, `details` TEXT, `similarity` TEXT, `isCollect` INTEGER NOT NULL, `isDz` INTEGER NOT NULL, `imageData` BLOB)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in Room's master table, which Room checks on later opens
        // against the hash it expects.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a0635a596aba122438b2af9076d7ec2')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `history`");
        // The callback list is fetched through the static accessor each time; a null list means
        // there are no callbacks and nothing is notified.
        if (AppDatabase_Impl.getCallbacks(database) != null) {
            int size = AppDatabase_Impl.getCallbacks(database).size();
            for (int i = 0; i < size; i++) {
                AppDatabase_Impl.getCallbacks(database).get(i).onDestructiveMigration(_db);
            }
        }
    }
    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.getCallbacks(database) != null) {
            int size = AppDatabase_Impl.getCallbacks(database).size();
            for (int i = 0; i < size; i++) {
                AppDatabase_Impl.getCallbacks(database).get(i).onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored on the database first, then invalidation tracking is set up on
        // it, and only then are callbacks notified.
        AppDatabase_Impl.setDatabase(database, _db);
        database.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.getCallbacks(database) != null) {
            int size = AppDatabase_Impl.getCallbacks(database).size();
            for (int i = 0; i < size; i++) {
                AppDatabase_Impl.getCallbacks(database).get(i).onOpen(_db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {

        // Expected shape of history: eight columns, id as the only primary key at position 1, no
        // foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(8);

        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("milliseconds", new TableInfo.Column("milliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("similarity", new TableInfo.Column("similarity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("isCollect", new TableInfo.Column("isCollect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("isDz", new TableInfo.Column("isDz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("imageData", new TableInfo.Column("imageData", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(_db, "history");
        // Any difference from the table read out of the file gives a failed result whose message
        // names the entity class and prints both the expected and the found shapes.
        if (! _infoHistory.equals(_existingHistory)) {
            return new RoomOpenHelper.ValidationResult(false, "history(flc.ast.bean.HistoryBean).\n"
                    + " Expected:\n" + _infoHistory + "\n"
                    + " Found:\n" + _existingHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
