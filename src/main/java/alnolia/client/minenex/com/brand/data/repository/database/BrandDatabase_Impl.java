/*
 * Builds and opens the SQLite store behind BrandDatabase for two tables, BrandEntity and
 * CategoryEntity, and hands out one shared BrandDao. createOpenHelper puts a RoomOpenHelper
 * delegate in front of the configured SQLite helper factory. That delegate creates, drops and
 * checks the tables, and on open it records the connection and starts invalidation tracking.
 * createInvalidationTracker watches the same two table names, so writes made through the DAO reach
 * observers. getDao builds its BrandDao_Impl lazily against this instance, and clearAllTables
 * empties both tables in one transaction.
 */
package alnolia.client.minenex.com.brand.data.repository.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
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

public final class BrandDatabase_Impl extends BrandDatabase {
  /**
   * Volatile, so the unlocked first read in getDao sees a DAO that another thread has fully
   * published.
   */
  private volatile BrandDao _brandDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 16 is the schema version. The string that createAllTables writes into
    // room_master_table is the same as the first hash passed to this helper, which lets a later
    // open match the stored schema against the expected one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(16) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column names, types and NOT NULL flags here must agree with the TableInfo built in
        // onValidateSchema, or validation reports a mismatch. Both boolean flags are stored as
        // INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BrandEntity` (`brandDetailsKey` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `logoImageUrl` TEXT NOT NULL, `detailImageUrl` TEXT NOT NULL, `categories` TEXT NOT NULL, `keywords` TEXT NOT NULL, `spendTypes` TEXT NOT NULL, `isFeatured` INTEGER NOT NULL, `template` TEXT NOT NULL, `isHero` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`brandDetailsKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`key` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `imgUrl` TEXT, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so recreating the schema
        // overwrites the stored hash instead of adding another row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e1bd7a2e1a7bad12ce7cdb7aa844e05')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the two entity tables, then passes the database to each registered callback's
        // onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `BrandEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CategoryEntity`");
        // The callback list is null-checked because there may be none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is recorded and invalidation tracking is set up on it before user
        // callbacks run, so those callbacks already see a tracked database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears full-text-search sync triggers before migration steps run. onPostMigrate has
        // nothing to restore because no FTS table is declared.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape of BrandEntity and compares it with what TableInfo.read finds
        // on disk. Each Column gives the name, the type, notNull, the primary-key position and no
        // default value. Position 1 marks brandDetailsKey as the only key column, and 0 marks
        // every other column.
        final HashMap<String, TableInfo.Column> _columnsBrandEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsBrandEntity.put("brandDetailsKey", new TableInfo.Column("brandDetailsKey", "TEXT", true, 1, null, 1));
        _columnsBrandEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBrandEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsBrandEntity.put("logoImageUrl", new TableInfo.Column("logoImageUrl", "TEXT", true, 0, null, 1));
        _columnsBrandEntity.put("detailImageUrl", new TableInfo.Column("detailImageUrl", "TEXT", true, 0, null, 1));
        _columnsBrandEntity.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, 1));
        _columnsBrandEntity.put("keywords", new TableInfo.Column("keywords", "TEXT", true, 0, null, 1));
        _columnsBrandEntity.put("spendTypes", new TableInfo.Column("spendTypes", "TEXT", true, 0, null, 1));
        _columnsBrandEntity.put("isFeatured", new TableInfo.Column("isFeatured", "INTEGER", true, 0, null, 1));
        _columnsBrandEntity.put("template", new TableInfo.Column("template", "TEXT", true, 0, null, 1));
        _columnsBrandEntity.put("isHero", new TableInfo.Column("isHero", "INTEGER", true, 0, null, 1));
        _columnsBrandEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        // The empty sets mean no foreign keys or indices are expected on the table.
        final HashSet _foreignKeysBrandEntity = new HashSet(0);
        final HashSet _indicesBrandEntity = new HashSet(0);
        final TableInfo _infoBrandEntity = new TableInfo("BrandEntity", _columnsBrandEntity, _foreignKeysBrandEntity, _indicesBrandEntity);
        final TableInfo _existingBrandEntity = TableInfo.read(db, "BrandEntity");
        // On a mismatch this returns a failed result whose message prints the expected and found
        // layouts. Checking stops at the first table that differs, so CategoryEntity is then not
        // examined.
        if (!_infoBrandEntity.equals(_existingBrandEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BrandEntity(alnolia.client.minenex.com.brand.data.repository.database.model.BrandEntity).\n"
                  + " Expected:\n" + _infoBrandEntity + "\n"
                  + " Found:\n" + _existingBrandEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryEntity.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsCategoryEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCategoryEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        // imgUrl is the only column across both tables with notNull false, which matches its
        // missing NOT NULL in createAllTables.
        _columnsCategoryEntity.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCategoryEntity = new HashSet(0);
        final HashSet _indicesCategoryEntity = new HashSet(0);
        final TableInfo _infoCategoryEntity = new TableInfo("CategoryEntity", _columnsCategoryEntity, _foreignKeysCategoryEntity, _indicesCategoryEntity);
        final TableInfo _existingCategoryEntity = TableInfo.read(db, "CategoryEntity");
        if (!_infoCategoryEntity.equals(_existingCategoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryEntity(alnolia.client.minenex.com.brand.data.repository.database.model.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategoryEntity + "\n"
                  + " Found:\n" + _existingCategoryEntity);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4e1bd7a2e1a7bad12ce7cdb7aa844e05", "ee00cde1cc28364534ac82986752206b");
    // The RoomOpenHelper becomes the callback of a helper that the configured factory builds under
    // the configured name. Create, upgrade and open events therefore run through the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps stay empty and only the two entity tables are
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BrandEntity","CategoryEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes commit together or not at all.
      _db.execSQL("DELETE FROM `BrandEntity`");
      _db.execSQL("DELETE FROM `CategoryEntity`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends in finally, so a failing DELETE still releases it. VACUUM then runs
      // when no transaction is left open.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main file before VACUUM compacts
      // it. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes its implementation reports as required, so the
    // database can check that they were supplied.
    _typeConvertersMap.put(BrandDao.class, BrandDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both this set and the list below are empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public BrandDao getDao() {
    // Double-checked locking. The unlocked read serves the usual case, and the repeated check
    // under the lock keeps two threads from each building a DAO.
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }
}
