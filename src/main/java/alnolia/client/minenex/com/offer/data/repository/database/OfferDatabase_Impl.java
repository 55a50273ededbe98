/*
 * Implements the offer database on Room, defining four tables (OfferEntity, sponsor_entity,
 * ComplimentaryOfferEntity, similarBrandsEntity) and handing out one shared OfferDao.
 * createOpenHelper wraps a RoomOpenHelper delegate in the SQLite open helper supplied by the
 * configuration. On a new file the delegate creates the tables and writes the identity hash. On
 * later opens Room uses that hash and onValidateSchema to check the file against these
 * definitions. onOpen stores the connection, enables foreign keys and starts the invalidation
 * tracker over the same four table names, so the CREATE statements, validation maps and tracked
 * names must stay in step.
 */
package alnolia.client.minenex.com.offer.data.repository.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete OfferDatabase whose overrides give Room the open helper, invalidation tracker, table
 * clearing, converter and migration lists, and the lazily built DAO.
 */
public final class OfferDatabase_Impl extends OfferDatabase {
  /**
   * Cached DAO, built at most once by getOfferDao; volatile so a thread that reads it without the
   * lock sees a fully constructed instance.
   */
  private volatile OfferDao _offerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 38 passed to the delegate is the schema version that Room compares with the version
    // stored in the file to decide whether migration is needed.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(38) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Offer rows reference sponsor_entity through sponsorId with ON DELETE CASCADE, so once
        // onOpen enables foreign keys, deleting a sponsor removes its offers; SQLite accepts the
        // reference although sponsor_entity is created afterwards. Nullable columns here, such as
        // expiryDate or rewardId, must match notNull false in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfferEntity` (`id` TEXT NOT NULL, `sponsorId` TEXT NOT NULL, `sponsorName` TEXT NOT NULL, `accessibilitySponsorName` TEXT NOT NULL, `complimentaryOfferId` TEXT, `complimentaryOffer2Id` TEXT, `imgUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `description` TEXT NOT NULL, `expiryDate` TEXT, `savedDate` TEXT, `howToUse` TEXT NOT NULL, `type` TEXT NOT NULL, `state` TEXT NOT NULL, `status` TEXT NOT NULL, `barcodeNumber` TEXT, `barcodeImage` TEXT, `discountAmount` TEXT, `voucherType` TEXT, `isPointsMultiplier` INTEGER NOT NULL, `termsAndConditions` TEXT NOT NULL, `isHero` INTEGER NOT NULL, `offerCode` TEXT NOT NULL, `offerUrl` TEXT NOT NULL, `rewardId` TEXT, `ctaText` TEXT NOT NULL, `isBookmarked` INTEGER NOT NULL, `isEstore` INTEGER NOT NULL, `isFinancial` INTEGER NOT NULL, `isTrigger` INTEGER NOT NULL, `isCoalition` INTEGER NOT NULL, `isPiano` INTEGER NOT NULL, `isNectarPrice` INTEGER NOT NULL, `isVldx` INTEGER NOT NULL, `isGolOnly` INTEGER NOT NULL, `phoneNumber` TEXT, `position` INTEGER NOT NULL, `dataGuidance` TEXT NOT NULL, `sku` TEXT NOT NULL, `offerCategoryId` TEXT NOT NULL, `isNbmMoneyOff` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`sponsorId`) REFERENCES `sponsor_entity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the foreign-key column so SQLite can find a sponsor's offers, for the cascade
        // and for lookups, without walking the whole table; its name and column must match the
        // Index entry in onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_OfferEntity_sponsorId` ON `OfferEntity` (`sponsorId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sponsor_entity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `accessibilityName` TEXT NOT NULL, `numberOffers` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ComplimentaryOfferEntity` (`id` TEXT NOT NULL, `sectionTitle` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `imgUrl` TEXT NOT NULL, `logoImgUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `similarBrandsEntity` (`id` TEXT NOT NULL, `sectionTitle` TEXT NOT NULL, `brands` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table holds a single row with the identity hash; INSERT OR REPLACE
        // with the fixed id overwrites that row instead of adding another, and the hash must equal
        // the first hash passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '044a1a7048c0a23a381c344449722506')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped, which discards every stored row;
        // room_master_table stays, and its row is rewritten by INSERT OR REPLACE when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `OfferEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `sponsor_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `ComplimentaryOfferEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `similarBrandsEntity`");
        // Callbacks hear about the destructive migration after the drop; the list is copied to a
        // local and may be null when none were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks are told about the new database here; nothing else is done on
        // creation beyond what createAllTables already ran.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before anything else so the base class and the tracker can use this
        // connection before any callback runs.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off on each new connection, so without this the
        // CASCADE from sponsor_entity to OfferEntity would never fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so later writes to the four tables
        // can be reported to observers.
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected schema is rebuilt column by column and compared with what TableInfo.read
        // finds in the file; the capacity 42 equals the column count. Each Column takes name, type
        // affinity, notNull, primary-key position (1 for id, 0 for the rest), default value and
        // origin.
        final HashMap<String, TableInfo.Column> _columnsOfferEntity = new HashMap<String, TableInfo.Column>(42);
        _columnsOfferEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("sponsorId", new TableInfo.Column("sponsorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("sponsorName", new TableInfo.Column("sponsorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("accessibilitySponsorName", new TableInfo.Column("accessibilitySponsorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("complimentaryOfferId", new TableInfo.Column("complimentaryOfferId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("complimentaryOffer2Id", new TableInfo.Column("complimentaryOffer2Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("savedDate", new TableInfo.Column("savedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("howToUse", new TableInfo.Column("howToUse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("barcodeNumber", new TableInfo.Column("barcodeNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("barcodeImage", new TableInfo.Column("barcodeImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("discountAmount", new TableInfo.Column("discountAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("voucherType", new TableInfo.Column("voucherType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("isPointsMultiplier", new TableInfo.Column("isPointsMultiplier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("termsAndConditions", new TableInfo.Column("termsAndConditions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("isHero", new TableInfo.Column("isHero", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("offerCode", new TableInfo.Column("offerCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("offerUrl", new TableInfo.Column("offerUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("rewardId", new TableInfo.Column("rewardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("ctaText", new TableInfo.Column("ctaText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("isEstore", new TableInfo.Column("isEstore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("isFinancial", new TableInfo.Column("isFinancial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("isTrigger", new TableInfo.Column("isTrigger", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("isCoalition", new TableInfo.Column("isCoalition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("isPiano", new TableInfo.Column("isPiano", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("isNectarPrice", new TableInfo.Column("isNectarPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("isVldx", new TableInfo.Column("isVldx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("isGolOnly", new TableInfo.Column("isGolOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("dataGuidance", new TableInfo.Column("dataGuidance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("offerCategoryId", new TableInfo.Column("offerCategoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferEntity.put("isNbmMoneyOff", new TableInfo.Column("isNbmMoneyOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, then
        // child and parent columns, mirroring the FOREIGN KEY clause in createAllTables.
        _foreignKeysOfferEntity.add(new TableInfo.ForeignKey("sponsor_entity", "CASCADE", "NO ACTION", Arrays.asList("sponsorId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOfferEntity = new HashSet<TableInfo.Index>(1);
        // Non-unique ascending index on sponsorId, matched by name to the CREATE INDEX statement.
        _indicesOfferEntity.add(new TableInfo.Index("index_OfferEntity_sponsorId", false, Arrays.asList("sponsorId"), Arrays.asList("ASC")));
        final TableInfo _infoOfferEntity = new TableInfo("OfferEntity", _columnsOfferEntity, _foreignKeysOfferEntity, _indicesOfferEntity);
        final TableInfo _existingOfferEntity = TableInfo.read(_db, "OfferEntity");
        // Validation stops at the first table that differs; the message shows expected and found
        // definitions, and Room refuses to open the database with an invalid result.
        if (!_infoOfferEntity.equals(_existingOfferEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OfferEntity(alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity).\n"
                  + " Expected:\n" + _infoOfferEntity + "\n"
                  + " Found:\n" + _existingOfferEntity);
        }
        // sponsor_entity is checked the same way, with five columns and empty foreign-key and
        // index sets.
        final HashMap<String, TableInfo.Column> _columnsSponsorEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsSponsorEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorEntity.put("accessibilityName", new TableInfo.Column("accessibilityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorEntity.put("numberOffers", new TableInfo.Column("numberOffers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorEntity.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSponsorEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSponsorEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSponsorEntity = new TableInfo("sponsor_entity", _columnsSponsorEntity, _foreignKeysSponsorEntity, _indicesSponsorEntity);
        final TableInfo _existingSponsorEntity = TableInfo.read(_db, "sponsor_entity");
        if (!_infoSponsorEntity.equals(_existingSponsorEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "sponsor_entity(alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity).\n"
                  + " Expected:\n" + _infoSponsorEntity + "\n"
                  + " Found:\n" + _existingSponsorEntity);
        }
        // Same check for ComplimentaryOfferEntity; all six columns are NOT NULL, so each carries
        // notNull true.
        final HashMap<String, TableInfo.Column> _columnsComplimentaryOfferEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsComplimentaryOfferEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplimentaryOfferEntity.put("sectionTitle", new TableInfo.Column("sectionTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplimentaryOfferEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplimentaryOfferEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplimentaryOfferEntity.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplimentaryOfferEntity.put("logoImgUrl", new TableInfo.Column("logoImgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComplimentaryOfferEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComplimentaryOfferEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComplimentaryOfferEntity = new TableInfo("ComplimentaryOfferEntity", _columnsComplimentaryOfferEntity, _foreignKeysComplimentaryOfferEntity, _indicesComplimentaryOfferEntity);
        final TableInfo _existingComplimentaryOfferEntity = TableInfo.read(_db, "ComplimentaryOfferEntity");
        if (!_infoComplimentaryOfferEntity.equals(_existingComplimentaryOfferEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ComplimentaryOfferEntity(alnolia.client.minenex.com.offer.data.repository.database.model.ComplimentaryOfferEntity).\n"
                  + " Expected:\n" + _infoComplimentaryOfferEntity + "\n"
                  + " Found:\n" + _existingComplimentaryOfferEntity);
        }
        // Last table checked; reaching the return below means all four tables matched.
        final HashMap<String, TableInfo.Column> _columnsSimilarBrandsEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsSimilarBrandsEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimilarBrandsEntity.put("sectionTitle", new TableInfo.Column("sectionTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimilarBrandsEntity.put("brands", new TableInfo.Column("brands", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSimilarBrandsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSimilarBrandsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSimilarBrandsEntity = new TableInfo("similarBrandsEntity", _columnsSimilarBrandsEntity, _foreignKeysSimilarBrandsEntity, _indicesSimilarBrandsEntity);
        final TableInfo _existingSimilarBrandsEntity = TableInfo.read(_db, "similarBrandsEntity");
        if (!_infoSimilarBrandsEntity.equals(_existingSimilarBrandsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "similarBrandsEntity(alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrandsEntity).\n"
                  + " Expected:\n" + _infoSimilarBrandsEntity + "\n"
                  + " Found:\n" + _existingSimilarBrandsEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "044a1a7048c0a23a381c344449722506", "e2619dd4de615e3348825520dbe485a3");
    // configuration.name selects the database file, and the callback is the RoomOpenHelper, so
    // creation, migration and opening all pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration.Builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The factory comes from the configuration, so which SQLite implementation opens the file is
    // decided by whoever built the database, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no full-text shadow tables and no views, so only the four
    // table names below are watched, and they must match the names in createAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OfferEntity","sponsor_entity","ComplimentaryOfferEntity","similarBrandsEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes, checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes run in one transaction, so either every table is emptied or, if a
      // statement throws, none is.
      super.beginTransaction();
      // Defers foreign-key checks to commit so the delete order cannot trip a constraint partway;
      // SQLite resets this setting when the transaction ends.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Offers are deleted before sponsors; deleting sponsors first would also remove offers
      // through the cascade, but this order leaves the cascade nothing to do.
      _db.execSQL("DELETE FROM `OfferEntity`");
      _db.execSQL("DELETE FROM `sponsor_entity`");
      _db.execSQL("DELETE FROM `ComplimentaryOfferEntity`");
      _db.execSQL("DELETE FROM `similarBrandsEntity`");
      // Without this mark endTransaction rolls the deletes back, which is what happens when any
      // execSQL above throws.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete fails, so the transaction opened above is always closed before the
      // checkpoint.
      super.endTransaction();
      // The WAL is checkpointed, then VACUUM runs only outside a transaction, since SQLite rejects
      // VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // The check matters when clearAllTables runs inside an outer transaction, where
      // endTransaction above closes only the nested level and the SQLite transaction stays open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it needs; Room checks that every listed class was
    // supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OfferDao.class, OfferDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so a version change relies on migrations added to the
    // builder or on destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OfferDao getOfferDao() {
    // Fast path without locking once the DAO exists; the second null check under the lock keeps
    // two threads that both saw null from creating two instances.
    if (_offerDao != null) {
      return _offerDao;
    } else {
      synchronized(this) {
        if(_offerDao == null) {
          // The DAO receives this database and runs its queries through it.
          _offerDao = new OfferDao_Impl(this);
        }
        return _offerDao;
      }
    }
  }
}
