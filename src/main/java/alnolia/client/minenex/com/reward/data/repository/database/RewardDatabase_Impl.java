/*
 * Room database implementation for three tables: reward details, redemption selections and
 * vouchers, all served by one lazily created DAO. createOpenHelper supplies a delegate that Room's
 * open helper calls to create, drop, validate and open the schema at version 16. onOpen stores the
 * live connection and starts invalidation tracking before user callbacks run. clearAllTables
 * empties the three tables in one transaction, then checkpoints the write-ahead log and vacuums.
 * The invalidation tracker watches the same three table names, so queries that observe them are
 * notified after writes.
 */
package alnolia.client.minenex.com.reward.data.repository.database;

import android.content.Context;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RewardDatabase_Impl extends RewardDatabase {
  /**
   * Volatile, so the double-checked locking in getDao publishes a fully constructed DAO to other
   * threads.
   */
  private volatile RewardDao _rewardDao;

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block on disk I/O, so this fails fast on the main thread unless
    // main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction. If any delete throws, setTransactionSuccessful is
      // never reached and the transaction rolls back, leaving every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RewardDetailEntity`");
      _db.execSQL("DELETE FROM `RewardRedemptionSelectionEntity`");
      _db.execSQL("DELETE FROM `VoucherEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, so the transaction is always closed. The checkpoint then
      // writes the WAL pages back into the main database file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped when an outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches exactly these three tables. A table added to the schema must also be
    // listed here, or observers of it are never notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RewardDetailEntity","RewardRedemptionSelectionEntity","VoucherEntity");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 16 is the schema version. The first hash below is this schema's identity and the second is
    // the legacy hash. Room compares them with the value stored on disk to detect a schema change.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every column is NOT NULL. The isDonation and isZeroRedemption columns are INTEGER, while
        // points, monetaryValue and maxQuantity are stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RewardDetailEntity` (`id` TEXT NOT NULL, `rewardId` TEXT NOT NULL, `redeemableId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `redemptionConfirmationTitle` TEXT NOT NULL, `redemptionConfirmationMessage` TEXT NOT NULL, `rewardCount` INTEGER NOT NULL, `points` TEXT NOT NULL, `monetaryValue` TEXT NOT NULL, `maxQuantity` TEXT NOT NULL, `termsAndConditions` TEXT NOT NULL, `isDonation` INTEGER NOT NULL, `isZeroRedemption` INTEGER NOT NULL, `ctaText` TEXT NOT NULL, `rewardSummaryTitle` TEXT NOT NULL, `rewardSummaryConfirmationText1` TEXT NOT NULL, `rewardSummaryConfirmationText2` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RewardRedemptionSelectionEntity` (`redeemableId` TEXT NOT NULL, `rewardId` TEXT NOT NULL, `selectedClaimCount` INTEGER NOT NULL, `rewardMultiplier` INTEGER NOT NULL, `pointsPerVoucher` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`redeemableId`))");
        // Only usedDate, barCodeType, barCodeImage and expiryDate may be null, and barCodeImage
        // holds raw bytes as a BLOB.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VoucherEntity` (`voucherCode` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `usedDate` TEXT, `logoImageLocation` TEXT NOT NULL, `partnerName` TEXT NOT NULL, `termsConditions` TEXT NOT NULL, `barCodeType` TEXT, `barCodeImage` BLOB, `expiryDate` TEXT, `itemDescription` TEXT NOT NULL, `isZeroPointRedemption` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`voucherCode`))");
        // room_master_table keeps the identity hash in one fixed row. On later opens Room reads it
        // back and checks it against the hash given to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ea63f5e2d8e9b531daac5766de44567')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `RewardDetailEntity`");
        db.execSQL("DROP TABLE IF EXISTS `RewardRedemptionSelectionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `VoucherEntity`");
        // Callbacks are told only after the three entity tables are dropped, so
        // onDestructiveMigration runs against a schema without them.
        if (RewardDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RewardDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RewardDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (RewardDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RewardDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // Runs only when the database file is first created, after createAllTables
                        // has built the tables.
                        RewardDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored before the tracker and user callbacks run, so they can already
        // query through this database.
        RewardDatabase_Impl.this.mDatabase = db;
        RewardDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (RewardDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RewardDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RewardDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Nothing to restore after migrating, because onPreMigrate removes no state that needs
      // rebuilding here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops Room's FTS sync triggers before migrating. createAllTables creates none, so there
        // is nothing for it to remove.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each expected TableInfo is compared with what TableInfo.read finds on disk. The first
        // table that differs returns a failed result holding both shapes, and Room reports that as
        // a migration error.
        final HashMap<String, TableInfo.Column> _columnsRewardDetailEntity = new HashMap<String, TableInfo.Column>(18);
        // The Column arguments are the name, the declared type, not-null, the primary-key position
        // (1 for the key, 0 otherwise), no default value, and created-from-entity.
        _columnsRewardDetailEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRewardDetailEntity.put("rewardId", new TableInfo.Column("rewardId", "TEXT", true, 0, null, 1));
        _columnsRewardDetailEntity.put("redeemableId", new TableInfo.Column("redeemableId", "TEXT", true, 0, null, 1));
        _columnsRewardDetailEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsRewardDetailEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsRewardDetailEntity.put("redemptionConfirmationTitle", new TableInfo.Column("redemptionConfirmationTitle", "TEXT", true, 0, null, 1));
        _columnsRewardDetailEntity.put("redemptionConfirmationMessage", new TableInfo.Column("redemptionConfirmationMessage", "TEXT", true, 0, null, 1));
        _columnsRewardDetailEntity.put("rewardCount", new TableInfo.Column("rewardCount", "INTEGER", true, 0, null, 1));
        _columnsRewardDetailEntity.put("points", new TableInfo.Column("points", "TEXT", true, 0, null, 1));
        _columnsRewardDetailEntity.put("monetaryValue", new TableInfo.Column("monetaryValue", "TEXT", true, 0, null, 1));
        _columnsRewardDetailEntity.put("maxQuantity", new TableInfo.Column("maxQuantity", "TEXT", true, 0, null, 1));
        _columnsRewardDetailEntity.put("termsAndConditions", new TableInfo.Column("termsAndConditions", "TEXT", true, 0, null, 1));
        _columnsRewardDetailEntity.put("isDonation", new TableInfo.Column("isDonation", "INTEGER", true, 0, null, 1));
        _columnsRewardDetailEntity.put("isZeroRedemption", new TableInfo.Column("isZeroRedemption", "INTEGER", true, 0, null, 1));
        _columnsRewardDetailEntity.put("ctaText", new TableInfo.Column("ctaText", "TEXT", true, 0, null, 1));
        _columnsRewardDetailEntity.put("rewardSummaryTitle", new TableInfo.Column("rewardSummaryTitle", "TEXT", true, 0, null, 1));
        _columnsRewardDetailEntity.put("rewardSummaryConfirmationText1", new TableInfo.Column("rewardSummaryConfirmationText1", "TEXT", true, 0, null, 1));
        _columnsRewardDetailEntity.put("rewardSummaryConfirmationText2", new TableInfo.Column("rewardSummaryConfirmationText2", "TEXT", true, 0, null, 1));
        // Both sets are empty because the entity declares no foreign keys and no indices.
        final HashSet _foreignKeysRewardDetailEntity = new HashSet(0);
        final HashSet _indicesRewardDetailEntity = new HashSet(0);
        final TableInfo _infoRewardDetailEntity = new TableInfo("RewardDetailEntity", _columnsRewardDetailEntity, _foreignKeysRewardDetailEntity, _indicesRewardDetailEntity);
        final TableInfo _existingRewardDetailEntity = TableInfo.read(db, "RewardDetailEntity");
        if (!_infoRewardDetailEntity.equals(_existingRewardDetailEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RewardDetailEntity(alnolia.client.minenex.com.reward.data.repository.database.model.RewardDetailEntity).\n"
                  + " Expected:\n" + _infoRewardDetailEntity + "\n"
                  + " Found:\n" + _existingRewardDetailEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRewardRedemptionSelectionEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsRewardRedemptionSelectionEntity.put("redeemableId", new TableInfo.Column("redeemableId", "TEXT", true, 1, null, 1));
        _columnsRewardRedemptionSelectionEntity.put("rewardId", new TableInfo.Column("rewardId", "TEXT", true, 0, null, 1));
        _columnsRewardRedemptionSelectionEntity.put("selectedClaimCount", new TableInfo.Column("selectedClaimCount", "INTEGER", true, 0, null, 1));
        _columnsRewardRedemptionSelectionEntity.put("rewardMultiplier", new TableInfo.Column("rewardMultiplier", "INTEGER", true, 0, null, 1));
        _columnsRewardRedemptionSelectionEntity.put("pointsPerVoucher", new TableInfo.Column("pointsPerVoucher", "INTEGER", true, 0, null, 1));
        _columnsRewardRedemptionSelectionEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysRewardRedemptionSelectionEntity = new HashSet(0);
        final HashSet _indicesRewardRedemptionSelectionEntity = new HashSet(0);
        final TableInfo _infoRewardRedemptionSelectionEntity = new TableInfo("RewardRedemptionSelectionEntity", _columnsRewardRedemptionSelectionEntity, _foreignKeysRewardRedemptionSelectionEntity, _indicesRewardRedemptionSelectionEntity);
        final TableInfo _existingRewardRedemptionSelectionEntity = TableInfo.read(db, "RewardRedemptionSelectionEntity");
        if (!_infoRewardRedemptionSelectionEntity.equals(_existingRewardRedemptionSelectionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RewardRedemptionSelectionEntity(alnolia.client.minenex.com.reward.data.repository.database.model.RewardRedemptionSelectionEntity).\n"
                  + " Expected:\n" + _infoRewardRedemptionSelectionEntity + "\n"
                  + " Found:\n" + _existingRewardRedemptionSelectionEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsVoucherEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsVoucherEntity.put("voucherCode", new TableInfo.Column("voucherCode", "TEXT", true, 1, null, 1));
        _columnsVoucherEntity.put("transactionId", new TableInfo.Column("transactionId", "TEXT", true, 0, null, 1));
        // usedDate is passed with notNull false, to match the nullable column in CREATE TABLE. If
        // the two disagree, a freshly created table fails this check.
        _columnsVoucherEntity.put("usedDate", new TableInfo.Column("usedDate", "TEXT", false, 0, null, 1));
        _columnsVoucherEntity.put("logoImageLocation", new TableInfo.Column("logoImageLocation", "TEXT", true, 0, null, 1));
        _columnsVoucherEntity.put("partnerName", new TableInfo.Column("partnerName", "TEXT", true, 0, null, 1));
        _columnsVoucherEntity.put("termsConditions", new TableInfo.Column("termsConditions", "TEXT", true, 0, null, 1));
        _columnsVoucherEntity.put("barCodeType", new TableInfo.Column("barCodeType", "TEXT", false, 0, null, 1));
        _columnsVoucherEntity.put("barCodeImage", new TableInfo.Column("barCodeImage", "BLOB", false, 0, null, 1));
        _columnsVoucherEntity.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, 1));
        _columnsVoucherEntity.put("itemDescription", new TableInfo.Column("itemDescription", "TEXT", true, 0, null, 1));
        _columnsVoucherEntity.put("isZeroPointRedemption", new TableInfo.Column("isZeroPointRedemption", "INTEGER", true, 0, null, 1));
        _columnsVoucherEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysVoucherEntity = new HashSet(0);
        final HashSet _indicesVoucherEntity = new HashSet(0);
        final TableInfo _infoVoucherEntity = new TableInfo("VoucherEntity", _columnsVoucherEntity, _foreignKeysVoucherEntity, _indicesVoucherEntity);
        final TableInfo _existingVoucherEntity = TableInfo.read(db, "VoucherEntity");
        if (!_infoVoucherEntity.equals(_existingVoucherEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VoucherEntity(alnolia.client.minenex.com.reward.data.repository.database.model.VoucherEntity).\n"
                  + " Expected:\n" + _infoVoucherEntity + "\n"
                  + " Found:\n" + _existingVoucherEntity);
        }
        // All three tables match, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1ea63f5e2d8e9b531daac5766de44567", "c4a996766c7d4f043f902bfebc2bd261");
    final Context _context = configuration.context;
    // Fails at once with an exception naming "context" if the configuration carries no context.
    Intrinsics.checkNotNullParameter(_context, "context");
    final SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(_context);
    builder.name(configuration.name);
    builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _config = builder.build();
    // The configured factory creates the actual helper. The file is named by configuration.name,
    // and every create, open or migrate goes through _openCallback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_config);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so Room receives an empty list.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RewardDao getDao() {
    // Fast path without locking once the DAO exists. The second null check inside the lock stops
    // two threads that both saw null from each building a DAO.
    if (_rewardDao != null) {
      return _rewardDao;
    } else {
      synchronized(this) {
        if(_rewardDao == null) {
          _rewardDao = new RewardDao_Impl(this);
        }
        return _rewardDao;
      }
    }
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because no auto-migration needs a spec.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RewardDao_Impl reports the converter classes it needs, so Room can check that each one was
    // supplied to the builder.
    _typeConvertersMap.put(RewardDao.class, RewardDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
