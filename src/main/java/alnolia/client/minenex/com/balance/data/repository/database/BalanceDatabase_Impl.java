/*
 * Room database implementation for the single BalanceEntity table. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and validates the schema at version 2 and forwards
 * lifecycle events to registered callbacks. On open, the delegate also stores the database and
 * starts the invalidation tracker that the DAO's LiveData queries depend on. getDao lazily creates
 * one BalanceDao_Impl per database instance, and clearAllTables empties the table and then
 * reclaims file space.
 */
package alnolia.client.minenex.com.balance.data.repository.database;

import android.content.Context;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class BalanceDatabase_Impl extends BalanceDatabase {
    /**
     * volatile so the unlocked first read in getDao sees a fully constructed DAO.
     */
    private volatile BalanceDao _balanceDao;

    @Override
    public void clearAllTables() {
        // Rejected on the main thread because the delete, checkpoint and VACUUM below all block on
        // disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `BalanceEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction has ended, a full WAL checkpoint writes the journal back into
            // the main file. VACUUM then runs only if no transaction is still open, because SQLite
            // refuses VACUUM inside one.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so only changes to BalanceEntity notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "BalanceEntity");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Version 2 is the schema version the helper compares with the stored one to decide
        // whether migration or recreation is needed.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSqliteDatabase) {
                // id is a NOT NULL TEXT primary key, which is what the DAO's INSERT OR REPLACE
                // keys on; lastUpdated and errorMsg are the only nullable columns.
                supportSqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `BalanceEntity` (`id` TEXT NOT NULL, `points` INTEGER NOT NULL, `pointsWorth` INTEGER NOT NULL, `lastUpdated` TEXT, `errorMsg` TEXT, PRIMARY KEY(`id`))");
                supportSqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash that the helper checks on later opens to detect a
                // schema that changed without a version change.
                supportSqliteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e86745f06c43263d8e6cf7ab097f5df1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSqliteDatabase) {
                supportSqliteDatabase.execSQL("DROP TABLE IF EXISTS `BalanceEntity`");
                // Callbacks hear about the destructive migration after the drop; the list may be
                // null when none were registered.
                if (BalanceDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) BalanceDatabase_Impl.this.mCallbacks) {
                        callback.onDestructiveMigration(supportSqliteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSqliteDatabase) {
                if (BalanceDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) BalanceDatabase_Impl.this.mCallbacks) {
                        callback.onCreate(supportSqliteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSqliteDatabase) {
                // Stores the opened database and starts invalidation tracking before user
                // callbacks run, so observers are already live when the onOpen callbacks fire.
                BalanceDatabase_Impl.this.mDatabase = supportSqliteDatabase;
                BalanceDatabase_Impl.this.internalInitInvalidationTracker(supportSqliteDatabase);
                if (BalanceDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) BalanceDatabase_Impl.this.mCallbacks) {
                        callback.onOpen(supportSqliteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSqliteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSqliteDatabase) {
                // Removes full-text-search sync triggers before migrating; this schema declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(supportSqliteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSqliteDatabase) {
                HashMap hashMap = new HashMap(5);
                // Expected columns mirror the CREATE TABLE: the boolean is NOT NULL, and the
                // fourth argument is the primary-key position, which is 1 only for id.
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
                hashMap.put("pointsWorth", new TableInfo.Column("pointsWorth", "INTEGER", true, 0, null, 1));
                hashMap.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, 1));
                hashMap.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", false, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                TableInfo tableInfo = new TableInfo("BalanceEntity", hashMap, foreignKeys, new HashSet(0));
                TableInfo existingTableInfo = TableInfo.read(supportSqliteDatabase, "BalanceEntity");
                // Compares the expected shape with the table as read from disk. Any difference
                // fails validation with a message showing both shapes, and opening the database
                // fails.
                if (tableInfo.equals(existingTableInfo)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "BalanceEntity(alnolia.client.minenex.com.balance.data.repository.database.model.BalanceEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo);
            }
        }, "e86745f06c43263d8e6cf7ab097f5df1", "c21e87891da1ab340581254c8e8c27b0");
        Context context = databaseConfiguration.context;
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        // The configured factory builds the SQLite helper under the database name, with
        // RoomOpenHelper as its callback so the delegate above runs on create, upgrade and open.
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    @Override
    public BalanceDao getDao() {
        BalanceDao balanceDao;
        // Double-checked locking: the first check skips the lock once the DAO exists, and the
        // second stops two threads from both creating one.
        if (this._balanceDao != null) {
            return this._balanceDao;
        }
        synchronized (this) {
            if (this._balanceDao == null) {
                this._balanceDao = new BalanceDao_Impl(this);
            }
            balanceDao = this._balanceDao;
        }
        return balanceDao;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO declares no converters, so the map holds a single entry with an empty list.
        hashMap.put(BalanceDao.class, BalanceDao_Impl.getRequiredConverters());
        return hashMap;
    }
}
