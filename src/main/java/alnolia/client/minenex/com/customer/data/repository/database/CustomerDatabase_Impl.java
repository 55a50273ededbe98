package alnolia.client.minenex.com.customer.data.repository.database;

import com.minenex.client.common.BooleanStringBuilder;
import com.minenex.client.common.BundleBuilder;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database holding only the CustomerEntity table. The DAO is created lazily and then shared.
 */
public final class CustomerDatabase_Impl extends CustomerDatabase {
    private volatile CustomerDao _customerDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // This schema must match onValidateSchema below column for column. Changing one
                // without the other makes validation fail when the database is opened.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerEntity` (`id` TEXT NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `surname` TEXT NOT NULL, `barcode` TEXT, `uniqueId` TEXT NOT NULL, `collectorId` TEXT NOT NULL, `mobileNumber` TEXT, `collectorHash` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored here is the same string passed as the first hash to
                // RoomOpenHelper below, and the two are kept identical.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ae8adfb8cdf9e80176e2814bec3b123')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `CustomerEntity`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                        RoomDatabase.Callback.a(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialised and before the
                // callbacks run, so both see the open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) mCallbacks.get(_i)).b(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // FTS sync triggers are dropped before migrating. This database declares no FTS
                // tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each boolean mirrors the NOT NULL flag in the CREATE TABLE above. The 1 given
                // only to id mirrors its PRIMARY KEY, and 0 marks a column outside the key.
                final HashMap<String, TableInfo.Column> _columnsCustomerEntity = new HashMap<String, TableInfo.Column>(9);
                _columnsCustomerEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsCustomerEntity.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                _columnsCustomerEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
                _columnsCustomerEntity.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, 1));
                _columnsCustomerEntity.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, 1));
                _columnsCustomerEntity.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 0, null, 1));
                _columnsCustomerEntity.put("collectorId", new TableInfo.Column("collectorId", "TEXT", true, 0, null, 1));
                _columnsCustomerEntity.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, 1));
                _columnsCustomerEntity.put("collectorHash", new TableInfo.Column("collectorHash", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCustomerEntity = new HashSet(0);
                final HashSet _indicesCustomerEntity = new HashSet(0);
                final TableInfo _infoCustomerEntity = new TableInfo("CustomerEntity", _columnsCustomerEntity, _foreignKeysCustomerEntity, _indicesCustomerEntity);
                final TableInfo _existingCustomerEntity = TableInfo.a(db, "CustomerEntity");
                // On any difference in columns, foreign keys or indices, the result is false and
                // its message carries both the expected and the found table descriptions.
                if (!_infoCustomerEntity.equals(_existingCustomerEntity)) {
                    return new RoomOpenHelper.ValidationResult(BundleBuilder.concat("CustomerEntity(alnolia.client.minenex.com.customer.data.repository.database.model.CustomerEntity).\n Expected:\n", _infoCustomerEntity, "\n Found:\n", _existingCustomerEntity), false);
                }
                return new RoomOpenHelper.ValidationResult(null, true);
            }
        }, "2ae8adfb8cdf9e80176e2814bec3b123", "937e2d92e8631a899220d6c7fe4b4ee3");
        Intrinsics.checkNotNullParameter(configuration.context, "context");
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = new SupportSQLiteOpenHelper.Configuration.Builder(configuration.context);
        _sqliteConfigBuilder.d(configuration.b);
        _sqliteConfigBuilder.callback(_openCallback);
        return configuration.c.a(_sqliteConfigBuilder.build());
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs) {
        // There are no automatic migrations, so this always returns an empty list.
        return new ArrayList<>();
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<Object>>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views, CustomerEntity is the only table the tracker observes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CustomerEntity");
    }

    @Override
    public void clearAllTables() {
        // Clearing does blocking disk work, so it must not run on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().m0();
        try {
            super.beginTransaction();
            // Only rows are deleted; the table and its schema remain.
            _db.execSQL("DELETE FROM `CustomerEntity`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so the transaction is always closed before the
            // checkpoint and VACUUM, because SQLite cannot run VACUUM inside a transaction.
            super.endTransaction();
            // Vacuum only when the checkpoint query reports false
            if (!BooleanStringBuilder.runQuery(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CustomerDao getDao() {
        // This is double-checked locking. The volatile field lets the unsynchronised read see a
        // fully built DAO, and the second check inside the lock ensures only one CustomerDao_Impl
        // is created per database.
        if (_customerDao != null) {
            return _customerDao;
        } else {
            synchronized(this) {
                if(_customerDao == null) {
                    _customerDao = new CustomerDao_Impl(this);
                }
                return _customerDao;
            }
        }
    }
}
