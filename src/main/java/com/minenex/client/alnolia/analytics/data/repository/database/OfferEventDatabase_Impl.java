package com.minenex.client.alnolia.analytics.data.repository.database;

import com.minenex.client.common.BooleanStringBuilder;
import androidx.room.migration.Migration;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferEventDatabase_Impl extends OfferEventDatabase {
  // This field is volatile for the double-checked locking in getOfferEventDao.
  private volatile OfferEventDao _offerEventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The schema version is 2. A stored database at a different version goes through migration or
    // dropAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every column is TEXT NOT NULL, and eventId is the only primary key column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OfferEventEntity` (`eventId` TEXT NOT NULL, `timeStamp` TEXT NOT NULL, `offerId` TEXT NOT NULL, `offerType` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `trackingType` TEXT NOT NULL, PRIMARY KEY(`eventId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash must equal the first hash string passed to RoomOpenHelper
        // below, or opening the database fails the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26f4037c5f9501b94caf1701743a7b84')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `OfferEventEntity`");
        // Callbacks hear about the destructive migration only after the table is dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // The Column arguments are name, type, notNull, primary key position, default value and
        // origin. eventId is at key position 1 and every other column is at 0.
        final HashMap<String, TableInfo.Column> _columnsOfferEventEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsOfferEventEntity.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, 1));
        _columnsOfferEventEntity.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", true, 0, null, 1));
        _columnsOfferEventEntity.put("offerId", new TableInfo.Column("offerId", "TEXT", true, 0, null, 1));
        _columnsOfferEventEntity.put("offerType", new TableInfo.Column("offerType", "TEXT", true, 0, null, 1));
        _columnsOfferEventEntity.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, 1));
        _columnsOfferEventEntity.put("trackingType", new TableInfo.Column("trackingType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferEventEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferEventEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferEventEntity = new TableInfo("OfferEventEntity", _columnsOfferEventEntity, _foreignKeysOfferEventEntity, _indicesOfferEventEntity);
        final TableInfo _existingOfferEventEntity = TableInfo.read(db, "OfferEventEntity");
        // Any difference in columns, keys or indices from the stored table makes validation fail,
        // and the message shows both the expected and the found schema.
        if (! _infoOfferEventEntity.equals(_existingOfferEventEntity)) {
          return new RoomOpenHelper.ValidationResult("OfferEventEntity(com.minenex.client.alnolia.analytics.data.repository.database.model.OfferEventEntity).\n"
                  + " Expected:\n" + _infoOfferEventEntity + "\n"
                  + " Found:\n" + _existingOfferEventEntity, false);
        }
        return new RoomOpenHelper.ValidationResult(null, true);
      }
    }, "26f4037c5f9501b94caf1701743a7b84", "8bbb387fdc65988cfdb9f3a365d809dd");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqlhBuilder = new SupportSQLiteOpenHelper.Configuration.Builder(config.context);
    _sqlhBuilder.name(config.name)
        .callback(_openCallback);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqlhBuilder.build());
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only OfferEventEntity is observed. There are no FTS shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OfferEventEntity");
  }

  @Override
  public void clearAllTables() {
    // This must not be called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OfferEventEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended. If checkpointSucceeded returns false,
      // VACUUM runs instead.
      if (!BooleanStringBuilder.checkpointSucceeded(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    _result.put(OfferEventDao.class, OfferEventDao_Impl.getRequiredConverters());
    return _result;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OfferEventDao getOfferEventDao() {
    // Double-checked locking creates the DAO once. Later calls skip the lock.
    if (_offerEventDao != null) {
      return _offerEventDao;
    } else {
      synchronized(this) {
        if(_offerEventDao == null) {
          _offerEventDao = new OfferEventDao_Impl(this);
        }
        return _offerEventDao;
      }
    }
  }
}
