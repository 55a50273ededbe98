package com.minenex.client.alnolia.homepods.data.repository.database;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.Migration;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfoKt;
import com.minenex.client.alnolia.homepods.data.repository.database.model.dao.GenericPodDao;
import com.minenex.client.alnolia.homepods.data.repository.database.model.dao.GenericPodDao_Impl;
import com.minenex.client.shared.BooleanStringBuilder;
import com.minenex.client.shared.TableSchemas;
import com.minenex.client.shared.TextConcat;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the six pod tables. The schema is created, checked against the expected layout
 * on every open, and cleared here; the DAO is built on first use.
 */
public final class GenericPodsDatabase_Impl extends GenericPodsDatabase {
    /**
     * This field is volatile so the unlocked read in getDao sees a fully constructed DAO once
     * another thread has published it.
     */
    private volatile GenericPodDao _genericPodDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The base row points at one header, one body and one footer. Deleting any of
                // those deletes the base rows that point at it. SQLite resolves foreign keys when
                // they are used, not at CREATE time, so the referenced tables may be created after
                // this one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `GenericPodBaseEntity` (`id` TEXT NOT NULL, `headerId` TEXT NOT NULL, `bodyId` TEXT NOT NULL, `footerId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `clickUrl` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`headerId`) REFERENCES `GenericPodHeaderEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`bodyId`) REFERENCES `GenericPodBodyEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`footerId`) REFERENCES `GenericPodFooterEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Every index created here must also appear in the index set built in
                // onValidateSchema. Otherwise the next open fails validation.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_GenericPodBaseEntity_id` ON `GenericPodBaseEntity` (`id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_GenericPodBaseEntity_headerId` ON `GenericPodBaseEntity` (`headerId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_GenericPodBaseEntity_bodyId` ON `GenericPodBaseEntity` (`bodyId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_GenericPodBaseEntity_footerId` ON `GenericPodBaseEntity` (`footerId`)");
                // A header depends on a theme. Deleting a theme cascades to its headers and from
                // there to their base rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `GenericPodHeaderEntity` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `logo` TEXT NOT NULL, `altText` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `notificationCount` INTEGER NOT NULL, `theme` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`theme`) REFERENCES `GenericPodThemeEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_GenericPodHeaderEntity_id` ON `GenericPodHeaderEntity` (`id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_GenericPodHeaderEntity_theme` ON `GenericPodHeaderEntity` (`theme`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `GenericPodBodyEntity` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `accessibilityText` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `subtitleAlignment` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `theme` TEXT NOT NULL, `progressBarColorTheme` TEXT, `progressBarIndicatorTheme` TEXT, `trackerSubtitle` TEXT, `trackerDescription` TEXT, `trackerCompletedUnits` INTEGER NOT NULL, `trackerTargetUnits` INTEGER NOT NULL, `trackerTotPoints` INTEGER NOT NULL, `trackerEndDate` TEXT, `trackerTheme` TEXT, `trackerType` TEXT, `trackerState` TEXT, `leftIconUrl` TEXT, `leftIconLightColor` TEXT, `leftIconDarkColor` TEXT, `rightIconUrl` TEXT, `rightIconLightColor` TEXT, `rightIconDarkColor` TEXT, `offerImageUrls` TEXT NOT NULL, `subtitleStyles` TEXT NOT NULL, `challengeStates` TEXT NOT NULL, `bodyType` TEXT NOT NULL, `progress` REAL, `objective` REAL, `cta` TEXT, `description` TEXT, `endDate` TEXT, `ctaTheme` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Both countDownTheme and footerTheme reference the theme table, so deleting
                // either theme removes the footer and, through the cascade, its base rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `GenericPodFooterEntity` (`id` TEXT NOT NULL, `countdownEndDate` TEXT NOT NULL, `showCountDown` INTEGER NOT NULL, `countDownTheme` TEXT NOT NULL, `footerTheme` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`countDownTheme`) REFERENCES `GenericPodThemeEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`footerTheme`) REFERENCES `GenericPodThemeEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_GenericPodFooterEntity_id` ON `GenericPodFooterEntity` (`id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `GenericPodThemeEntity` (`id` TEXT NOT NULL, `background` TEXT NOT NULL, `foregroundPrimary` TEXT NOT NULL, `foregroundSecondary` TEXT NOT NULL, `darkBackground` TEXT NOT NULL, `darkForegroundPrimary` TEXT NOT NULL, `darkForegroundSecondary` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // footerId here carries no foreign key, so brand rows stay behind when their
                // footer is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `GenericPodBrandEntity` (`id` TEXT NOT NULL, `footerId` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `altText` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash. This literal must equal the first hash passed to
                // RoomOpenHelper below, and the two must change together whenever the schema
                // changes.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4a698a83a284f1c47f8ab29ecd0862b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // When foreign keys are on, SQLite empties a table before dropping it, and that
                // can trigger cascades. Dropping the base table first means the later drops of its
                // parents find no referencing rows.
                db.execSQL("DROP TABLE IF EXISTS `GenericPodBaseEntity`");
                db.execSQL("DROP TABLE IF EXISTS `GenericPodHeaderEntity`");
                db.execSQL("DROP TABLE IF EXISTS `GenericPodBodyEntity`");
                db.execSQL("DROP TABLE IF EXISTS `GenericPodFooterEntity`");
                db.execSQL("DROP TABLE IF EXISTS `GenericPodThemeEntity`");
                db.execSQL("DROP TABLE IF EXISTS `GenericPodBrandEntity`");
                List list = GenericPodsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List list = GenericPodsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                        RoomDatabase.Callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database field is set before the tracker and the callbacks run, so all of
                // them see this connection.
                GenericPodsDatabase_Impl.this.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // The invalidation tracker is set up on this connection before any user callback's
                // onOpen runs.
                GenericPodsDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = GenericPodsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {}

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Each table is compared with what is read from disk, in a fixed order. The first
            // mismatch returns a failure naming that entity with its expected and found layouts.
            // Success is reported only after all six match.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> baseColumns = new HashMap<>(6);
                // The third argument mirrors NOT NULL in the CREATE statements: nullable columns
                // such as altText pass false. The fourth is 1 only for the primary key column id.
                baseColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                baseColumns.put("headerId", new TableInfo.Column("headerId", "TEXT", true, 0, null, 1));
                baseColumns.put("bodyId", new TableInfo.Column("bodyId", "TEXT", true, 0, null, 1));
                baseColumns.put("footerId", new TableInfo.Column("footerId", "TEXT", true, 0, null, 1));
                baseColumns.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
                HashSet baseForeignKeys = TableSchemas.putAndCreateSet(baseColumns, "clickUrl", new TableInfo.Column("clickUrl", "TEXT", true, 0, null, 1), 3);
                // The argument order is target table, then the delete action, then the update
                // action, matching ON DELETE CASCADE and ON UPDATE NO ACTION in the SQL.
                baseForeignKeys.add(new TableInfo.ForeignKey("GenericPodHeaderEntity", "CASCADE", "NO ACTION", Arrays.asList("headerId"), Arrays.asList("id")));
                baseForeignKeys.add(new TableInfo.ForeignKey("GenericPodBodyEntity", "CASCADE", "NO ACTION", Arrays.asList("bodyId"), Arrays.asList("id")));
                baseForeignKeys.add(new TableInfo.ForeignKey("GenericPodFooterEntity", "CASCADE", "NO ACTION", Arrays.asList("footerId"), Arrays.asList("id")));
                HashSet hashSet = new HashSet(4);
                hashSet.add(new TableInfo.Index("index_GenericPodBaseEntity_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                hashSet.add(new TableInfo.Index("index_GenericPodBaseEntity_headerId", false, Arrays.asList("headerId"), Arrays.asList("ASC")));
                hashSet.add(new TableInfo.Index("index_GenericPodBaseEntity_bodyId", false, Arrays.asList("bodyId"), Arrays.asList("ASC")));
                hashSet.add(new TableInfo.Index("index_GenericPodBaseEntity_footerId", false, Arrays.asList("footerId"), Arrays.asList("ASC")));
                TableInfo tableInfo = new TableInfo("GenericPodBaseEntity", baseColumns, baseForeignKeys, hashSet);
                TableInfo existingBase = TableInfo.read(db, "GenericPodBaseEntity");
                if (!tableInfo.equals(existingBase)) {
                    return new RoomOpenHelper.ValidationResult(TextConcat.concat("GenericPodBaseEntity(com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBaseEntity).\n Expected:\n", tableInfo, "\n Found:\n", existingBase), false);
                }
                HashMap<String, TableInfo.Column> headerColumns = new HashMap<>(8);
                headerColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                headerColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                headerColumns.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
                headerColumns.put("altText", new TableInfo.Column("altText", "TEXT", false, 0, null, 1));
                headerColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                headerColumns.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
                headerColumns.put("notificationCount", new TableInfo.Column("notificationCount", "INTEGER", true, 0, null, 1));
                HashSet headerForeignKeys = TableSchemas.putAndCreateSet(headerColumns, "theme", new TableInfo.Column("theme", "TEXT", true, 0, null, 1), 1);
                headerForeignKeys.add(new TableInfo.ForeignKey("GenericPodThemeEntity", "CASCADE", "NO ACTION", Arrays.asList("theme"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(2);
                hashSet2.add(new TableInfo.Index("index_GenericPodHeaderEntity_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                hashSet2.add(new TableInfo.Index("index_GenericPodHeaderEntity_theme", false, Arrays.asList("theme"), Arrays.asList("ASC")));
                TableInfo tableInfo2 = new TableInfo("GenericPodHeaderEntity", headerColumns, headerForeignKeys, hashSet2);
                TableInfo existingHeader = TableInfoKt.readTableInfo(db, "GenericPodHeaderEntity");
                if (!tableInfo2.equals(existingHeader)) {
                    return new RoomOpenHelper.ValidationResult(TextConcat.concat("GenericPodHeaderEntity(com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodHeaderEntity).\n Expected:\n", tableInfo2, "\n Found:\n", existingHeader), false);
                }
                // Capacity 35 is the full column count: 34 columns are put here and ctaTheme is
                // added by putAndCreateSet below. The other tables follow the same pattern: 5+1=6,
                // 7+1=8, 4+1=5, 6+1=7 and 3+1=4.
                HashMap<String, TableInfo.Column> bodyColumns = new HashMap<>(35);
                bodyColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                bodyColumns.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, 1));
                bodyColumns.put("accessibilityText", new TableInfo.Column("accessibilityText", "TEXT", false, 0, null, 1));
                bodyColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                bodyColumns.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
                bodyColumns.put("subtitleAlignment", new TableInfo.Column("subtitleAlignment", "TEXT", true, 0, null, 1));
                bodyColumns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                bodyColumns.put("theme", new TableInfo.Column("theme", "TEXT", true, 0, null, 1));
                bodyColumns.put("progressBarColorTheme", new TableInfo.Column("progressBarColorTheme", "TEXT", false, 0, null, 1));
                bodyColumns.put("progressBarIndicatorTheme", new TableInfo.Column("progressBarIndicatorTheme", "TEXT", false, 0, null, 1));
                bodyColumns.put("trackerSubtitle", new TableInfo.Column("trackerSubtitle", "TEXT", false, 0, null, 1));
                bodyColumns.put("trackerDescription", new TableInfo.Column("trackerDescription", "TEXT", false, 0, null, 1));
                bodyColumns.put("trackerCompletedUnits", new TableInfo.Column("trackerCompletedUnits", "INTEGER", true, 0, null, 1));
                bodyColumns.put("trackerTargetUnits", new TableInfo.Column("trackerTargetUnits", "INTEGER", true, 0, null, 1));
                bodyColumns.put("trackerTotPoints", new TableInfo.Column("trackerTotPoints", "INTEGER", true, 0, null, 1));
                bodyColumns.put("trackerEndDate", new TableInfo.Column("trackerEndDate", "TEXT", false, 0, null, 1));
                bodyColumns.put("trackerTheme", new TableInfo.Column("trackerTheme", "TEXT", false, 0, null, 1));
                bodyColumns.put("trackerType", new TableInfo.Column("trackerType", "TEXT", false, 0, null, 1));
                bodyColumns.put("trackerState", new TableInfo.Column("trackerState", "TEXT", false, 0, null, 1));
                bodyColumns.put("leftIconUrl", new TableInfo.Column("leftIconUrl", "TEXT", false, 0, null, 1));
                bodyColumns.put("leftIconLightColor", new TableInfo.Column("leftIconLightColor", "TEXT", false, 0, null, 1));
                bodyColumns.put("leftIconDarkColor", new TableInfo.Column("leftIconDarkColor", "TEXT", false, 0, null, 1));
                bodyColumns.put("rightIconUrl", new TableInfo.Column("rightIconUrl", "TEXT", false, 0, null, 1));
                bodyColumns.put("rightIconLightColor", new TableInfo.Column("rightIconLightColor", "TEXT", false, 0, null, 1));
                bodyColumns.put("rightIconDarkColor", new TableInfo.Column("rightIconDarkColor", "TEXT", false, 0, null, 1));
                bodyColumns.put("offerImageUrls", new TableInfo.Column("offerImageUrls", "TEXT", true, 0, null, 1));
                bodyColumns.put("subtitleStyles", new TableInfo.Column("subtitleStyles", "TEXT", true, 0, null, 1));
                bodyColumns.put("challengeStates", new TableInfo.Column("challengeStates", "TEXT", true, 0, null, 1));
                bodyColumns.put("bodyType", new TableInfo.Column("bodyType", "TEXT", true, 0, null, 1));
                bodyColumns.put("progress", new TableInfo.Column("progress", "REAL", false, 0, null, 1));
                bodyColumns.put("objective", new TableInfo.Column("objective", "REAL", false, 0, null, 1));
                bodyColumns.put("cta", new TableInfo.Column("cta", "TEXT", false, 0, null, 1));
                bodyColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                bodyColumns.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
                // The body table has no foreign keys or indices, so both sets passed here stay
                // empty.
                TableInfo tableInfo3 = new TableInfo("GenericPodBodyEntity", bodyColumns, TableSchemas.putAndCreateSet(bodyColumns, "ctaTheme", new TableInfo.Column("ctaTheme", "TEXT", true, 0, null, 1), 0), new HashSet(0));
                TableInfo existingBody = TableInfoKt.readTableInfo(db, "GenericPodBodyEntity");
                if (!tableInfo3.equals(existingBody)) {
                    return new RoomOpenHelper.ValidationResult(TextConcat.concat("GenericPodBodyEntity(com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBodyEntity).\n Expected:\n", tableInfo3, "\n Found:\n", existingBody), false);
                }
                HashMap<String, TableInfo.Column> footerColumns = new HashMap<>(5);
                footerColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                footerColumns.put("countdownEndDate", new TableInfo.Column("countdownEndDate", "TEXT", true, 0, null, 1));
                footerColumns.put("showCountDown", new TableInfo.Column("showCountDown", "INTEGER", true, 0, null, 1));
                footerColumns.put("countDownTheme", new TableInfo.Column("countDownTheme", "TEXT", true, 0, null, 1));
                HashSet footerForeignKeys = TableSchemas.putAndCreateSet(footerColumns, "footerTheme", new TableInfo.Column("footerTheme", "TEXT", true, 0, null, 1), 2);
                footerForeignKeys.add(new TableInfo.ForeignKey("GenericPodThemeEntity", "CASCADE", "NO ACTION", Arrays.asList("countDownTheme"), Arrays.asList("id")));
                footerForeignKeys.add(new TableInfo.ForeignKey("GenericPodThemeEntity", "CASCADE", "NO ACTION", Arrays.asList("footerTheme"), Arrays.asList("id")));
                HashSet hashSet3 = new HashSet(1);
                hashSet3.add(new TableInfo.Index("index_GenericPodFooterEntity_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                TableInfo tableInfo4 = new TableInfo("GenericPodFooterEntity", footerColumns, footerForeignKeys, hashSet3);
                TableInfo existingFooter = TableInfoKt.readTableInfo(db, "GenericPodFooterEntity");
                if (!tableInfo4.equals(existingFooter)) {
                    return new RoomOpenHelper.ValidationResult(TextConcat.concat("GenericPodFooterEntity(com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodFooterEntity).\n Expected:\n", tableInfo4, "\n Found:\n", existingFooter), false);
                }
                HashMap<String, TableInfo.Column> themeColumns = new HashMap<>(7);
                themeColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                themeColumns.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, 1));
                themeColumns.put("foregroundPrimary", new TableInfo.Column("foregroundPrimary", "TEXT", true, 0, null, 1));
                themeColumns.put("foregroundSecondary", new TableInfo.Column("foregroundSecondary", "TEXT", true, 0, null, 1));
                themeColumns.put("darkBackground", new TableInfo.Column("darkBackground", "TEXT", true, 0, null, 1));
                themeColumns.put("darkForegroundPrimary", new TableInfo.Column("darkForegroundPrimary", "TEXT", true, 0, null, 1));
                TableInfo tableInfo5 = new TableInfo("GenericPodThemeEntity", themeColumns, TableSchemas.putAndCreateSet(themeColumns, "darkForegroundSecondary", new TableInfo.Column("darkForegroundSecondary", "TEXT", true, 0, null, 1), 0), new HashSet(0));
                TableInfo existingTheme = TableInfoKt.readTableInfo(db, "GenericPodThemeEntity");
                if (!tableInfo5.equals(existingTheme)) {
                    return new RoomOpenHelper.ValidationResult(TextConcat.concat("GenericPodThemeEntity(com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodThemeEntity).\n Expected:\n", tableInfo5, "\n Found:\n", existingTheme), false);
                }
                HashMap<String, TableInfo.Column> brandColumns = new HashMap<>(4);
                brandColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                brandColumns.put("footerId", new TableInfo.Column("footerId", "TEXT", true, 0, null, 1));
                brandColumns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                TableInfo tableInfo6 = new TableInfo("GenericPodBrandEntity", brandColumns, TableSchemas.putAndCreateSet(brandColumns, "altText", new TableInfo.Column("altText", "TEXT", true, 0, null, 1), 0), new HashSet(0));
                TableInfo existingBrand = TableInfoKt.readTableInfo(db, "GenericPodBrandEntity");
                // The brand table is checked last, so only a match here reports the whole schema
                // as valid.
                if (tableInfo6.equals(existingBrand)) {
                    return new RoomOpenHelper.ValidationResult(null, true);
                }
                return new RoomOpenHelper.ValidationResult(TextConcat.concat("GenericPodBrandEntity(com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBrandEntity).\n Expected:\n", tableInfo6, "\n Found:\n", existingBrand), false);
            }
        }, "e4a698a83a284f1c47f8ab29ecd0862b", "4df54120d14fcc1661834015e60f9e68");
        Context context = config.context;
        // The context must be non-null before the open-helper configuration is built from it.
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
        builder.name(config.name);
        builder.callback(openHelper);
        return config.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs) {
        // There are no auto-migrations; a new empty list is returned on each call.
        return new ArrayList();
    }

    @Override
    public GenericPodDao getDao() {
        GenericPodDao genericPodDao_Impl;
        if (this._genericPodDao != null) {
            return this._genericPodDao;
        }
        synchronized (this) {
            if (this._genericPodDao == null) {
                this._genericPodDao = new GenericPodDao_Impl(this);
            }
            genericPodDao_Impl = this._genericPodDao;
        }
        return genericPodDao_Impl;
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, which is consistent with the empty list above.
        return new HashSet();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The DAO's converters are registered under its class so they can be matched to it.
        map.put(GenericPodDao.class, GenericPodDao_Impl.getRequiredConverters());
        return map;
    }

    @Override
    public void clearAllTables() {
        // Clearing writes to every table and must not run on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase supportSQLiteDatabaseWritableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            supportSQLiteDatabaseWritableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // The base rows are deleted first, so the later deletes of headers, bodies and footers
            // have nothing left to cascade to.
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `GenericPodBaseEntity`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `GenericPodHeaderEntity`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `GenericPodBodyEntity`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `GenericPodFooterEntity`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `GenericPodThemeEntity`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `GenericPodBrandEntity`");
            // If any DELETE throws, this line is skipped and endTransaction rolls everything back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            if (!BooleanStringBuilder.hasRows(supportSQLiteDatabaseWritableDatabase, "PRAGMA wal_checkpoint(FULL)")) {
                supportSQLiteDatabaseWritableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Every table must be listed here so that observers of any of them are notified when it
        // changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "GenericPodBaseEntity", "GenericPodHeaderEntity", "GenericPodBodyEntity", "GenericPodFooterEntity", "GenericPodThemeEntity", "GenericPodBrandEntity");
    }
}
