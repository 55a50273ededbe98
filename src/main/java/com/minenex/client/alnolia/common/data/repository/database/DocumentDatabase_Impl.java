/*
 * Opens the document cache at schema version 1 and describes its one table to Room.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates the
 * DocumentEntity table and reacts when it opens. It then builds the SQLite helper from the
 * configuration's factory. The invalidation tracker watches that same table, clearAllTables
 * empties it, and getDocumentDao hands out a single DocumentDao_Impl per database instance.
 */
package com.minenex.client.alnolia.common.data.repository.database;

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
 * The documents cache: one DocumentEntity table of documents keyed by id. Written in Room's
 * generated shape, since the build runs no annotation processor.
 */
public final class DocumentDatabase_Impl extends DocumentDatabase {
    /**
     * Volatile so the unlocked read in getDocumentDao sees a fully built DAO.
     */
    private volatile DocumentDao _documentDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Version 1 is the schema version. The first hash string must equal the one
        // createAllTables stores, since RoomOpenHelper compares the stored identity with the
        // expected or the legacy hash when the file is opened and rejects a mismatch.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Column names, types, nullability and key must stay in step with
                // onValidateSchema, or validation fails on open.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentEntity` (`id` TEXT NOT NULL, `contents` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity in Room's single-row master table; REPLACE keeps one
                // row on re-creation.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7a0c4f2de1e4a2f8c51f0a3d6e9b815')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Runs when RoomOpenHelper rebuilds the database destructively; createAllTables
                // follows, and registered callbacks learn of the drop through
                // onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `DocumentEntity`");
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
                // The database reference and the invalidation tracker are set up before the
                // callbacks run, so both are in place when the callbacks receive the database.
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
                final HashMap<String, TableInfo.Column> _columnsDocumentEntity = new HashMap<String, TableInfo.Column>(2);
                // The fourth argument is the position in the primary key: 1 makes id the key and 0
                // leaves contents out of it; true marks both as NOT NULL.
                _columnsDocumentEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocumentEntity.put("contents", new TableInfo.Column("contents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDocumentEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDocumentEntity = new TableInfo("DocumentEntity", _columnsDocumentEntity, _foreignKeysDocumentEntity, _indicesDocumentEntity);
                final TableInfo _existingDocumentEntity = TableInfo.read(db, "DocumentEntity");
                // A difference in any column, foreign key or index yields a failed result carrying
                // the expected and found table descriptions, which RoomOpenHelper turns into an
                // IllegalStateException.
                if (!_infoDocumentEntity.equals(_existingDocumentEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "DocumentEntity(com.minenex.client.alnolia.common.data.repository.database.data.DocumentEntity).\n Expected:\n" + _infoDocumentEntity + "\n Found:\n" + _existingDocumentEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b7a0c4f2de1e4a2f8c51f0a3d6e9b815", "5d2c8e1f7a9b3c4d6e0f1a2b3c4d5e6f");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views: the tracker observes only DocumentEntity.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DocumentEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the database allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DocumentEntity`");
            super.setTransactionSuccessful();
        } finally {
            // After the transaction ends, a full WAL checkpoint is forced. VACUUM runs only when
            // no outer transaction is open, because SQLite refuses VACUUM inside a transaction.
            super.endTransaction();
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
        // DocumentDao needs no converters, so its entry is an empty list.
        _typeConvertersMap.put(DocumentDao.class, DocumentDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so both lookups return empty collections.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public DocumentDao getDocumentDao() {
        // Fast path without the lock once the DAO exists; the locked re-check builds at most one.
        if (_documentDao != null) {
            return _documentDao;
        }
        synchronized (this) {
            if (_documentDao == null) {
                _documentDao = new DocumentDao_Impl(this);
            }
            return _documentDao;
        }
    }
}
