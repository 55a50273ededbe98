/*
 * Defines the SQLite schema of the transactions cache and how Room creates, opens, validates and
 * clears it. createOpenHelper gives RoomOpenHelper a delegate with several jobs: it creates or
 * drops both tables, forwards lifecycle events to registered callbacks, and compares each table on
 * disk with the expected columns. It also writes an identity hash that RoomOpenHelper checks
 * against the hashes passed with the delegate. The invalidation tracker watches both tables, which
 * is what refreshes the DAO's live query. Callers get the DAO from getTransactionDao, which
 * creates at most one per database instance.
 */
package alnolia.client.minenex.com.transaction.data.repository.database;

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
 * The transactions cache: the history pages (TransactionEntity) and the NectarPrices transactions
 * (NpTransactionEntity). Written in Room's generated shape, since the build runs no annotation
 * processor.
 */
public final class TransactionDatabase_Impl extends TransactionDatabase {
    /**
     * volatile lets the unlocked first check in getTransactionDao see a DAO that was fully built
     * by another thread.
     */
    private volatile TransactionDao _transactionDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // When the stored version differs from DATABASE_VERSION, Room migrates. dropAllTables and
        // then createAllTables run when Room falls back to rebuilding the schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(DATABASE_VERSION) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Nullability here must agree with the third field of each column in
                // onValidateSchema and with the DAO binders. For example, processedDate and
                // transactionDate are the only nullable columns, which is why bindDate can write
                // NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionEntity` (`reference` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `processedDate` TEXT, `transactionDate` TEXT, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `detailText` TEXT NOT NULL, `type` TEXT NOT NULL, `monetaryValue` TEXT NOT NULL, `points` TEXT NOT NULL, `paymentMethod` TEXT NOT NULL, `digitalReceiptAvailable` INTEGER NOT NULL, `digitalReceiptId` TEXT NOT NULL, `location` TEXT NOT NULL, `additionalInfo` TEXT NOT NULL, PRIMARY KEY(`reference`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `NpTransactionEntity` (`reference` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `date` TEXT NOT NULL, `storeName` TEXT NOT NULL, `numberNectarPrices` INTEGER NOT NULL, `savings` INTEGER NOT NULL, PRIMARY KEY(`reference`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored identity hash is the same string as the first hash given to
                // RoomOpenHelper below; changing one without the other makes opening fail.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f6a2d0c9e7b41a58d2c6e1f0b9a7d34')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `TransactionEntity`");
                db.execSQL("DROP TABLE IF EXISTS `NpTransactionEntity`");
                // Callbacks hear about the destructive migration after both tables are dropped.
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
                // The database handle and invalidation tracking are set up before user callbacks
                // run, so a callback may already query or observe tables.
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
                // Worked cases for the third field: "1" (reference) gives a NOT NULL primary key
                // at position 1. "0" (title) gives a NOT NULL column outside the key. "-1"
                // (processedDate) gives a nullable column outside the key.
                final String[][] _transactionColumns = {{"reference", "TEXT", "1"}, {"transactionId", "TEXT", "0"},
                        {"processedDate", "TEXT", "-1"}, {"transactionDate", "TEXT", "-1"}, {"title", "TEXT", "0"},
                        {"description", "TEXT", "0"}, {"detailText", "TEXT", "0"}, {"type", "TEXT", "0"},
                        {"monetaryValue", "TEXT", "0"}, {"points", "TEXT", "0"}, {"paymentMethod", "TEXT", "0"},
                        {"digitalReceiptAvailable", "INTEGER", "0"}, {"digitalReceiptId", "TEXT", "0"},
                        {"location", "TEXT", "0"}, {"additionalInfo", "TEXT", "0"}};
                final String[][] _npColumns = {{"reference", "TEXT", "1"}, {"transactionId", "TEXT", "0"},
                        {"date", "TEXT", "0"}, {"storeName", "TEXT", "0"}, {"numberNectarPrices", "INTEGER", "0"},
                        {"savings", "INTEGER", "0"}};
                final String[][] _tables = {{"TransactionEntity", "TransactionEntity"}, {"NpTransactionEntity", "NpTransactionEntity"}};
                final String[][][] _columns = {_transactionColumns, _npColumns};
                for (int _i = 0; _i < _tables.length; _i++) {
                    // Each row of a column table: name, type, primary key position (-1: nullable, not a key)
                    final HashMap<String, TableInfo.Column> _columnsMap = new HashMap<String, TableInfo.Column>(_columns[_i].length);
                    for (String[] _column : _columns[_i]) {
                        final int _key = Integer.parseInt(_column[2]);
                        // notNull is key >= 0, and the primary-key position is max(key, 0). So -1
                        // and 0 both give position 0, and they differ only in nullability.
                        _columnsMap.put(_column[0], new TableInfo.Column(_column[0], _column[1], _key >= 0, Math.max(_key, 0), null, TableInfo.CREATED_FROM_ENTITY));
                    }
                    final TableInfo _info = new TableInfo(_tables[_i][0], _columnsMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                    // TableInfo.read loads the table as it exists on disk. equals compares its
                    // columns, foreign keys and indices, so any drift in type, nullability or key
                    // fails the check.
                    final TableInfo _existing = TableInfo.read(db, _tables[_i][0]);
                    if (!_info.equals(_existing)) {
                        // A false result stops the open, and RoomOpenHelper reports the expected
                        // and found schemas given here.
                        return new RoomOpenHelper.ValidationResult(false, _tables[_i][1] + "(alnolia.client.minenex.com.transaction.data.repository.database.model." + _tables[_i][1] + ").\n Expected:\n" + _info + "\n Found:\n" + _existing);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3f6a2d0c9e7b41a58d2c6e1f0b9a7d34", "9c1e5a7b3d2f40e6a8b4c0d2e6f8a1b3");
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
        // No views or shadow tables are involved; only these two tables are tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TransactionEntity", "NpTransactionEntity");
    }

    @Override
    public void clearAllTables() {
        // Clearing tables is blocking work, so it must not run on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TransactionEntity`");
            _db.execSQL("DELETE FROM `NpTransactionEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run in the finally block, even when a delete failed.
            // VACUUM cannot run inside a transaction, so it is skipped while one is still open.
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
        _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public TransactionDao getTransactionDao() {
        // The fast path skips the lock once the DAO exists; the second check under the lock stops
        // two threads from each building one.
        if (_transactionDao != null) {
            return _transactionDao;
        }
        synchronized (this) {
            if (_transactionDao == null) {
                _transactionDao = new TransactionDao_Impl(this);
            }
            return _transactionDao;
        }
    }
}
