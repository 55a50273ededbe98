/*
 * Opens, creates, checks and clears the SQLite file that holds the saved vouchers, and hands out
 * the one DAO over it. createOpenHelper wires a callback that builds the table on first create,
 * drops it on destructive migration, and on each open stores the live handle and starts change
 * tracking before forwarding to registered callbacks. The existing table is compared column by
 * column against the expected shape, and a mismatch is reported with both shapes side by side. The
 * DAO is built lazily once and then shared by every caller.
 */
package alnolia.client.minenex.com.doubleup.data.repository.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The saved Double Up vouchers: one doubleup_table keyed by id. Written in Room's generated shape,
 * since the build runs no annotation processor.
 */
public final class DoubleUpDatabase_Impl extends DoubleUpDatabase {
    /**
     * volatile so that the lock-free first check in getDao sees a fully built DAO published by
     * another thread.
     */
    private volatile DoubleUpDao _doubleUpDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Schema version 1; the first string must equal the hash written into room_master_table in
        // createAllTables, since the open helper compares the stored hash with it on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // expiryDate is the only nullable column, which is what lets the DAO store NULL
                // for a voucher without an expiry; id is the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `doubleup_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `expiryDate` INTEGER, `howToUse` TEXT NOT NULL, `barcodeNumber` TEXT NOT NULL, `barcodeImage` TEXT NOT NULL, `discountAmount` TEXT NOT NULL, `termsAndConditions` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The master table holds a single row carrying the schema hash checked on later
                // opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e1d7c0a9b2f3e5d6c8a1b0f2e4d6c8a')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // The table is dropped before callbacks hear of the destructive migration, so they
                // see the database without its old data.
                db.execSQL("DROP TABLE IF EXISTS `doubleup_table`");
                // mCallbacks is null when no callbacks were registered, hence the check here and
                // in onCreate and onOpen.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The handle is stored and change tracking started before callbacks run, so any
                // query a callback makes works and its writes are tracked.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Expected shape: nine TEXT or INTEGER columns, all NOT NULL except expiryDate,
                // with id as primary key position 1 and the rest 0.
                final HashMap<String, TableInfo.Column> _columnsDoubleUpEntity = new HashMap<String, TableInfo.Column>(9);
                _columnsDoubleUpEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDoubleUpEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDoubleUpEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDoubleUpEntity.put("expiryDate", new TableInfo.Column("expiryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDoubleUpEntity.put("howToUse", new TableInfo.Column("howToUse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDoubleUpEntity.put("barcodeNumber", new TableInfo.Column("barcodeNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDoubleUpEntity.put("barcodeImage", new TableInfo.Column("barcodeImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDoubleUpEntity.put("discountAmount", new TableInfo.Column("discountAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDoubleUpEntity.put("termsAndConditions", new TableInfo.Column("termsAndConditions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDoubleUpEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDoubleUpEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDoubleUpEntity = new TableInfo("doubleup_table", _columnsDoubleUpEntity, _foreignKeysDoubleUpEntity, _indicesDoubleUpEntity);
                // Reads the table's shape on disk; any difference, such as expiryDate declared NOT
                // NULL on disk, fails validation with Expected and Found in the message.
                final TableInfo _existingDoubleUpEntity = TableInfo.read(db, "doubleup_table");
                if (!_infoDoubleUpEntity.equals(_existingDoubleUpEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "doubleup_table(alnolia.client.minenex.com.doubleup.data.repository.database.model.DoubleUpEntity).\n Expected:\n" + _infoDoubleUpEntity + "\n Found:\n" + _existingDoubleUpEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4e1d7c0a9b2f3e5d6c8a1b0f2e4d6c8a", "9f3b2a1c0d8e7f6a5b4c3d2e1f0a9b8c");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables or views exist, so doubleup_table is the only table watched for
        // changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "doubleup_table");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since the delete and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Removes every voucher row inside one transaction.
            _db.execSQL("DELETE FROM `doubleup_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the delete commits, the write-ahead log is checkpointed and the file
            // compacted; VACUUM cannot run inside a transaction, so it is skipped while a caller's
            // outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Records the DAO's converter needs, which is an empty list.
        _typeConvertersMap.put(DoubleUpDao.class, DoubleUpDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations exist, so no specs are required.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, so none are returned.
        return new ArrayList<Migration>();
    }

    @Override
    public DoubleUpDao getDao() {
        // Fast path without locking once the DAO exists.
        if (_doubleUpDao != null) {
            return _doubleUpDao;
        }
        // Locks and checks again, so two threads arriving together cannot each build a separate
        // DAO.
        synchronized (this) {
            if (_doubleUpDao == null) {
                _doubleUpDao = new DoubleUpDao_Impl(this);
            }
            return _doubleUpDao;
        }
    }
}
