package com.minenex.client.alnolia.homepods.data.repository.database.model.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import com.minenex.client.date.DateTypeConverter;
import kotlin.Unit;
import com.minenex.client.identity3.GenericPod;
import com.minenex.client.relation.RelationUtils;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBaseEntity;
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBodyEntity;
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBodyWithTheme;
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBrandEntity;
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodEntity;
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodFooterEntity;
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodFooterWithThemes;
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodHeaderEntity;
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodHeaderWithTheme;
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodThemeEntity;
import com.minenex.client.alnolia.homepods.data.repository.database.model.converter.BodyTypeConverter;
import com.minenex.client.alnolia.homepods.data.repository.database.model.converter.HeaderTypeConverter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minenex.client.strings.StringBuilders;
import com.minenex.client.feedback.ColorTheme;
import com.minenex.client.feedback.TrackerState;
import com.minenex.client.feedback.TrackerType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Data access for the pod tables. A base row points at one header, one body and one footer by id.
 * Headers, bodies and footers point at theme rows by id. Brand rows point at a footer through
 * footerId. getPods assembles the first three levels. Brands are not loaded with a pod and come
 * only from getBrands.
 */
@SuppressWarnings("unchecked")
public final class GenericPodDao_Impl extends GenericPodDao {
  /**
   * Every save, clear and read below goes through this one database, so their transactions all use
   * the same connection handling.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GenericPodBaseEntity> __insertionAdapterOfGenericPodBaseEntity;

  /**
   * The converter fields are used in matched pairs. The value written by one method of a pair must
   * be readable by the other, or rows saved now will not load back into the same enum or list.
   */
  private final HeaderTypeConverter __headerTypeConverter = new HeaderTypeConverter();

  private final EntityInsertionAdapter<GenericPodHeaderEntity> __insertionAdapterOfGenericPodHeaderEntity;

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final BodyTypeConverter __bodyTypeConverter = new BodyTypeConverter();

  private final EntityInsertionAdapter<GenericPodBodyEntity> __insertionAdapterOfGenericPodBodyEntity;

  private final EntityInsertionAdapter<GenericPodFooterEntity> __insertionAdapterOfGenericPodFooterEntity;

  private final EntityInsertionAdapter<GenericPodThemeEntity> __insertionAdapterOfGenericPodThemeEntity;

  private final EntityInsertionAdapter<GenericPodBrandEntity> __insertionAdapterOfGenericPodBrandEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearBaseEntities;

  private final SharedSQLiteStatement __preparedStmtOfClearHeaderEntities;

  private final SharedSQLiteStatement __preparedStmtOfClearBodyEntities;

  private final SharedSQLiteStatement __preparedStmtOfClearFooterEntities;

  private final SharedSQLiteStatement __preparedStmtOfClearThemeEntities;

  private final SharedSQLiteStatement __preparedStmtOfClearBrandEntities;

  private final SharedSQLiteStatement __preparedStmtOfClearPodFromBaseEntities;

  /**
   * The adapters and delete statements are built once per DAO instance and reused on every call.
   * Only their SQL and bind logic live here.
   */
  public GenericPodDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGenericPodBaseEntity = new EntityInsertionAdapter<GenericPodBaseEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes on a key constraint is deleted and replaced, not
        // rejected. Saving a pod again with an existing id overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `GenericPodBaseEntity` (`id`,`headerId`,`bodyId`,`footerId`,`sortOrder`,`clickUrl`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final GenericPodBaseEntity entity) {
        // Bind positions are 1-based and follow the column list in createQuery. Reordering either
        // side without the other puts values into the wrong columns with no error.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getHeaderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHeaderId());
        }
        if (entity.getBodyId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBodyId());
        }
        if (entity.getFooterId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFooterId());
        }
        // sortOrder is a primitive int, so it has no null branch and is always written, as 0 if
        // never set.
        statement.bindLong(5, (long) entity.getSortOrder());
        if (entity.getClickUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getClickUrl());
        }
      }
    };
    this.__insertionAdapterOfGenericPodHeaderEntity = new EntityInsertionAdapter<GenericPodHeaderEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GenericPodHeaderEntity` (`id`,`type`,`logo`,`altText`,`title`,`subtitle`,`notificationCount`,`theme`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final GenericPodHeaderEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // The header type enum is stored as the text that fromType returns, and the header fetch
        // turns it back with toType. A null from fromType is stored as SQL NULL.
        final String _tmp = __headerTypeConverter.fromType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getLogo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLogo());
        }
        if (entity.getAltText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAltText());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubtitle());
        }
        // notificationCount is a primitive int and is always written, never NULL.
        statement.bindLong(7, (long) entity.getNotificationCount());
        if (entity.getTheme() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTheme());
        }
      }
    };
    this.__insertionAdapterOfGenericPodBodyEntity = new EntityInsertionAdapter<GenericPodBodyEntity>(__db) {
      @Override
      protected String createQuery() {
        // This statement writes 35 columns with 35 placeholders. Adding a body column means
        // changing this list, the bind indexes below, the SELECT in the body fetch and its fixed
        // cursor indexes 0 to 34, all together.
        return "INSERT OR REPLACE INTO `GenericPodBodyEntity` (`id`,`eventId`,`accessibilityText`,`title`,`subtitle`,`subtitleAlignment`,`imageUrl`,`theme`,`progressBarColorTheme`,`progressBarIndicatorTheme`,`trackerSubtitle`,`trackerDescription`,`trackerCompletedUnits`,`trackerTargetUnits`,`trackerTotPoints`,`trackerEndDate`,`trackerTheme`,`trackerType`,`trackerState`,`leftIconUrl`,`leftIconLightColor`,`leftIconDarkColor`,`rightIconUrl`,`rightIconLightColor`,`rightIconDarkColor`,`offerImageUrls`,`subtitleStyles`,`challengeStates`,`bodyType`,`progress`,`objective`,`cta`,`description`,`endDate`,`ctaTheme`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final GenericPodBodyEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEventId());
        }
        if (entity.getAccessibilityText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccessibilityText());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSubtitle());
        }
        if (entity.getSubtitleAlignment() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubtitleAlignment());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        if (entity.getTheme() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTheme());
        }
        if (entity.getProgressBarColorTheme() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProgressBarColorTheme());
        }
        if (entity.getProgressBarIndicatorTheme() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getProgressBarIndicatorTheme());
        }
        if (entity.getTrackerSubtitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTrackerSubtitle());
        }
        if (entity.getTrackerDescription() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTrackerDescription());
        }
        statement.bindLong(13, (long) entity.getTrackerCompletedUnits());
        statement.bindLong(14, (long) entity.getTrackerTargetUnits());
        statement.bindLong(15, (long) entity.getTrackerTotPoints());
        // The end date is stored as the text from DateTypeConverter.formatDate and read back with
        // DateTypeConverter.parseDate. The stored text format belongs to that converter.
        final String _tmp = DateTypeConverter.formatDate(entity.getTrackerEndDate());
        statement.bindString(16, _tmp);
        final String _tmp_1 = __bodyTypeConverter.toDomainTheme(entity.getTrackerTheme());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_1);
        }
        final String _tmp_2 = __bodyTypeConverter.toTrackerType(entity.getTrackerType());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_2);
        }
        final String _tmp_3 = __bodyTypeConverter.toPodState(entity.getTrackerState());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_3);
        }
        if (entity.getLeftIconUrl() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLeftIconUrl());
        }
        if (entity.getLeftIconLightColor() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLeftIconLightColor());
        }
        if (entity.getLeftIconDarkColor() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getLeftIconDarkColor());
        }
        if (entity.getRightIconUrl() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getRightIconUrl());
        }
        if (entity.getRightIconLightColor() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getRightIconLightColor());
        }
        if (entity.getRightIconDarkColor() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getRightIconDarkColor());
        }
        // offerImageUrls, subtitleStyles and challengeStates are all encoded with toSubtitleStyles
        // and all decoded with fromSubtitleStyles. The three list columns therefore share one text
        // encoding.
        final String _tmp_4 = __bodyTypeConverter.toSubtitleStyles(entity.getOfferImageUrls());
        if (_tmp_4 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_4);
        }
        final String _tmp_5 = __bodyTypeConverter.toSubtitleStyles(entity.getSubtitleStyles());
        if (_tmp_5 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_5);
        }
        final String _tmp_6 = __bodyTypeConverter.toSubtitleStyles(entity.getChallengeStates());
        if (_tmp_6 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_6);
        }
        // bodyType reverses the naming used above: fromPodType runs on write and toPodType runs on
        // read.
        final String _tmp_7 = __bodyTypeConverter.fromPodType(entity.getBodyType());
        if (_tmp_7 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_7);
        }
        // progress and objective are nullable Doubles. They are stored as REAL or NULL and read
        // back with getDouble only when the column is not NULL.
        if (entity.getProgress() == null) {
          statement.bindNull(30);
        } else {
          statement.bindDouble(30, entity.getProgress());
        }
        if (entity.getObjective() == null) {
          statement.bindNull(31);
        } else {
          statement.bindDouble(31, entity.getObjective());
        }
        if (entity.getCta() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getCta());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getDescription());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getEndDate());
        }
        if (entity.getCtaTheme() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getCtaTheme());
        }
      }
    };
    this.__insertionAdapterOfGenericPodFooterEntity = new EntityInsertionAdapter<GenericPodFooterEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GenericPodFooterEntity` (`id`,`countdownEndDate`,`showCountDown`,`countDownTheme`,`footerTheme`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final GenericPodFooterEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCountdownEndDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountdownEndDate());
        }
        // The flag is stored as 1 or 0. The footer fetch reads it as "not 0", so any nonzero value
        // in the column loads as true.
        final int _tmp = entity.getShowCountDown() ? 1 : 0;
        statement.bindLong(3, (long) _tmp);
        if (entity.getCountDownTheme() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCountDownTheme());
        }
        if (entity.getFooterTheme() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFooterTheme());
        }
      }
    };
    this.__insertionAdapterOfGenericPodThemeEntity = new EntityInsertionAdapter<GenericPodThemeEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GenericPodThemeEntity` (`id`,`background`,`foregroundPrimary`,`foregroundSecondary`,`darkBackground`,`darkForegroundPrimary`,`darkForegroundSecondary`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final GenericPodThemeEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getBackground() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBackground());
        }
        if (entity.getForegroundPrimary() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getForegroundPrimary());
        }
        if (entity.getForegroundSecondary() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getForegroundSecondary());
        }
        if (entity.getDarkBackground() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDarkBackground());
        }
        if (entity.getDarkForegroundPrimary() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDarkForegroundPrimary());
        }
        if (entity.getDarkForegroundSecondary() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDarkForegroundSecondary());
        }
      }
    };
    this.__insertionAdapterOfGenericPodBrandEntity = new EntityInsertionAdapter<GenericPodBrandEntity>(__db) {
      @Override
      protected String createQuery() {
        // footerId is the column getBrands filters on. A brand saved with a null footerId is never
        // matched by that query.
        return "INSERT OR REPLACE INTO `GenericPodBrandEntity` (`id`,`footerId`,`imageUrl`,`altText`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final GenericPodBrandEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getFooterId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFooterId());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageUrl());
        }
        if (entity.getAltText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAltText());
        }
      }
    };
    // Each delete statement is handed out through acquire and must come back through release after
    // use.
    this.__preparedStmtOfClearBaseEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GenericPodBaseEntity";
        return _query;
      }
    };
    this.__preparedStmtOfClearHeaderEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GenericPodHeaderEntity";
        return _query;
      }
    };
    this.__preparedStmtOfClearBodyEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GenericPodBodyEntity";
        return _query;
      }
    };
    this.__preparedStmtOfClearFooterEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GenericPodFooterEntity";
        return _query;
      }
    };
    this.__preparedStmtOfClearThemeEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GenericPodThemeEntity";
        return _query;
      }
    };
    this.__preparedStmtOfClearBrandEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GenericPodBrandEntity";
        return _query;
      }
    };
    this.__preparedStmtOfClearPodFromBaseEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound with the pod id in clearPodFromBaseEntities.
        final String _query = "DELETE FROM GenericPodBaseEntity WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * The whole list is inserted inside one transaction. If insert throws, setTransactionSuccessful
   * is skipped, and endTransaction closes the transaction without committing any row of the batch.
   * Each save method opens its own transaction, so saving bases and then headers in two calls is
   * not atomic as a pair.
   */
  @Override
  public void saveGenericPodBases(final List<GenericPodBaseEntity> basePodEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGenericPodBaseEntity.insert(basePodEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveGenericPodHeaders(final List<GenericPodHeaderEntity> headers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGenericPodHeaderEntity.insert(headers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveGenericPodBody(final List<GenericPodBodyEntity> bodies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGenericPodBodyEntity.insert(bodies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveGenericPodFooters(final List<GenericPodFooterEntity> footers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGenericPodFooterEntity.insert(footers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveGenericPodThemes(final List<GenericPodThemeEntity> themes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGenericPodThemeEntity.insert(themes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveGenericPodBrands(final List<GenericPodBrandEntity> brands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGenericPodBrandEntity.insert(brands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This empties the base table only. Header, body, footer, theme and brand rows stay until their
   * own clear method runs.
   */
  @Override
  public void clearBaseEntities() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the outer try. The outer finally then releases it even when
    // the delete or endTransaction throws. Release runs only after the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBaseEntities.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearBaseEntities.release(_stmt);
    }
  }

  @Override
  public void clearHeaderEntities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearHeaderEntities.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearHeaderEntities.release(_stmt);
    }
  }

  @Override
  public void clearBodyEntities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBodyEntities.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearBodyEntities.release(_stmt);
    }
  }

  @Override
  public void clearFooterEntities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFooterEntities.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearFooterEntities.release(_stmt);
    }
  }

  @Override
  public void clearThemeEntities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearThemeEntities.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearThemeEntities.release(_stmt);
    }
  }

  @Override
  public void clearBrandEntities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBrandEntities.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearBrandEntities.release(_stmt);
    }
  }

  /**
   * This deletes only the base row with this id. The header, body and footer rows it referred to
   * remain in their tables.
   */
  @Override
  public void clearPodFromBaseEntities(final String podId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPodFromBaseEntities.acquire();
    // A null podId binds SQL NULL. "id = NULL" is never true in SQL, so a null id deletes nothing
    // rather than failing.
    if (podId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, podId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearPodFromBaseEntities.release(_stmt);
    }
  }

  /**
   * Loads every base row with its header, body and footer, including their themes. A base row
   * whose referenced id is null, or has no matching row, gets null for that part.
   */
  @Override
  public List<GenericPodEntity> getPods() {
    final String _sql = "SELECT * FROM GenericPodBaseEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The base query and all the relation queries run in one transaction, so they read the same
    // committed state. Saves on other calls cannot change the tables between the two passes.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "headerId");
        final int _cursorIndexOfBodyId = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyId");
        final int _cursorIndexOfFooterId = CursorUtil.getColumnIndexOrThrow(_cursor, "footerId");
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
        final int _cursorIndexOfClickUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "clickUrl");
        // These maps are keyed by referenced id, with null values until the fetch methods fill
        // them. Repeated ids collapse to one key. For example, pods with headerIds h1, h1 and h2
        // give a map of 2 keys and one query with 2 placeholders.
        final ArrayMap<String, GenericPodHeaderWithTheme> _collectionHeader = new ArrayMap<String, GenericPodHeaderWithTheme>();
        final ArrayMap<String, GenericPodBodyWithTheme> _collectionBody = new ArrayMap<String, GenericPodBodyWithTheme>();
        final ArrayMap<String, GenericPodFooterWithThemes> _collectionFooter = new ArrayMap<String, GenericPodFooterWithThemes>();
        // First pass: this only collects the ids to fetch. No objects are built yet.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfHeaderId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfHeaderId);
          }
          // A null reference is left out of the map, so it never becomes a bound parameter.
          if (_tmpKey != null) {
            _collectionHeader.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfBodyId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfBodyId);
          }
          if (_tmpKey_1 != null) {
            _collectionBody.put(_tmpKey_1, null);
          }
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfFooterId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfFooterId);
          }
          if (_tmpKey_2 != null) {
            _collectionFooter.put(_tmpKey_2, null);
          }
        }
        // Rewinds to before the first row, so the second loop's moveToNext starts at row 0 again.
        // Without it, the second loop would see no rows and getPods would return an empty list.
        _cursor.moveToPosition(-1);
        // _collectionHeader
        __fetchRelationshipGenericPodHeaderEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodHeaderWithTheme(_collectionHeader);
        // _collectionBody
        __fetchRelationshipGenericPodBodyEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodBodyWithTheme(_collectionBody);
        // _collectionFooter
        __fetchRelationshipGenericPodFooterEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodFooterWithThemes(_collectionFooter);
        // Sized from the row count, since each base row yields exactly one GenericPodEntity.
        final List<GenericPodEntity> _result = new ArrayList<GenericPodEntity>(_cursor.getCount());
        // Second pass: builds each pod from its base columns plus the related objects already
        // fetched.
        while (_cursor.moveToNext()) {
          final GenericPodEntity _item;
          final GenericPodBaseEntity _tmpBase;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpHeaderId;
          if (_cursor.isNull(_cursorIndexOfHeaderId)) {
            _tmpHeaderId = null;
          } else {
            _tmpHeaderId = _cursor.getString(_cursorIndexOfHeaderId);
          }
          final String _tmpBodyId;
          if (_cursor.isNull(_cursorIndexOfBodyId)) {
            _tmpBodyId = null;
          } else {
            _tmpBodyId = _cursor.getString(_cursorIndexOfBodyId);
          }
          final String _tmpFooterId;
          if (_cursor.isNull(_cursorIndexOfFooterId)) {
            _tmpFooterId = null;
          } else {
            _tmpFooterId = _cursor.getString(_cursorIndexOfFooterId);
          }
          final int _tmpSortOrder;
          // The query has no ORDER BY. sortOrder is carried into the entity but is not applied to
          // the order of the returned list.
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final String _tmpClickUrl;
          if (_cursor.isNull(_cursorIndexOfClickUrl)) {
            _tmpClickUrl = null;
          } else {
            _tmpClickUrl = _cursor.getString(_cursorIndexOfClickUrl);
          }
          _tmpBase = new GenericPodBaseEntity(_tmpId,_tmpHeaderId,_tmpBodyId,_tmpFooterId,_tmpSortOrder,_tmpClickUrl);
          final GenericPodHeaderWithTheme _tmpHeader;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfHeaderId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfHeaderId);
          }
          // A header id with no matching header row still has a null value in the map, so this
          // pod's header is null.
          if (_tmpKey_3 != null) {
            _tmpHeader = _collectionHeader.get(_tmpKey_3);
          } else {
            _tmpHeader = null;
          }
          final GenericPodBodyWithTheme _tmpBody;
          final String _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfBodyId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getString(_cursorIndexOfBodyId);
          }
          if (_tmpKey_4 != null) {
            _tmpBody = _collectionBody.get(_tmpKey_4);
          } else {
            _tmpBody = null;
          }
          final GenericPodFooterWithThemes _tmpFooter;
          final String _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfFooterId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getString(_cursorIndexOfFooterId);
          }
          if (_tmpKey_5 != null) {
            _tmpFooter = _collectionFooter.get(_tmpKey_5);
          } else {
            _tmpFooter = null;
          }
          // Pods that share a header, body or footer id receive the same object instance from the
          // map, not separate copies.
          _item = new GenericPodEntity(_tmpBase,_tmpHeader,_tmpBody,_tmpFooter);
          _result.add(_item);
        }
        // The transaction is marked successful before the return. The finally blocks still close
        // the cursor and release the query, and endTransaction then runs on the way out.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the brands whose footerId equals the argument, in whatever order the database yields
   * them. The list is empty when none match.
   */
  @Override
  public List<GenericPodBrandEntity> getBrands(final String footerId) {
    final String _sql = "SELECT * FROM GenericPodBrandEntity WHERE footerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null footerId binds SQL NULL. "footerId = NULL" matches no row, so null gives an empty
    // list.
    if (footerId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, footerId);
    }
    __db.assertNotSuspendingTransaction();
    // This single query runs without an explicit transaction, unlike getPods, which must keep
    // several queries consistent.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFooterId = CursorUtil.getColumnIndexOrThrow(_cursor, "footerId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "altText");
      // Sized from the row count because every row becomes one brand.
      final List<GenericPodBrandEntity> _result = new ArrayList<GenericPodBrandEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GenericPodBrandEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpFooterId;
        if (_cursor.isNull(_cursorIndexOfFooterId)) {
          _tmpFooterId = null;
        } else {
          _tmpFooterId = _cursor.getString(_cursorIndexOfFooterId);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpAltText;
        if (_cursor.isNull(_cursorIndexOfAltText)) {
          _tmpAltText = null;
        } else {
          _tmpAltText = _cursor.getString(_cursorIndexOfAltText);
        }
        _item = new GenericPodBrandEntity(_tmpId,_tmpFooterId,_tmpImageUrl,_tmpAltText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills each key of _map with its header and that header's theme. Keys with no header row keep
   * their null value. Results come back only through _map.
   */
  private void __fetchRelationshipGenericPodHeaderEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodHeaderWithTheme(
      final ArrayMap<String, GenericPodHeaderWithTheme> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no ids there is nothing to look up, so no query is built or run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // One placeholder is bound per key, and 999 is SQLite's long-standing default limit on bound
    // parameters. A map of up to 999 keys is queried directly. A larger one, such as 1,200 ids,
    // goes to RelationUtils.recursiveFetch, whose callback re-enters this method with _tmpMap.
    if (_map.size() > 999) {
      RelationUtils.recursiveFetch(_map, _tmpMap -> {
        __fetchRelationshipGenericPodHeaderEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodHeaderWithTheme(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringBuilders.newStringBuilder("SELECT `id`,`type`,`logo`,`altText`,`title`,`subtitle`,`notificationCount`,`theme` FROM `GenericPodHeaderEntity` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    RelationUtils.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only parameter source, so the argument count equals the key count. For
    // example, 3 keys need 3 placeholders bound at positions 1 to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. IN does not depend on order, so which id lands at which
    // position does not matter.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // If the result has no id column, the method returns and every map value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order of the SELECT built above. Changing that
      // column list means renumbering them.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfLogo = 2;
      final int _cursorIndexOfAltText = 3;
      final int _cursorIndexOfTitle = 4;
      final int _cursorIndexOfSubtitle = 5;
      final int _cursorIndexOfNotificationCount = 6;
      final int _cursorIndexOfTheme = 7;
      // The header's theme column is used as a key into the theme table. This is the second level
      // of the same collect, fetch and attach pattern.
      final ArrayMap<String, GenericPodThemeEntity> _collectionTheme = new ArrayMap<String, GenericPodThemeEntity>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfTheme)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfTheme);
        }
        if (_tmpKey != null) {
          _collectionTheme.put(_tmpKey, null);
        }
      }
      // Rewinds after collecting theme ids so the building loop below sees every header row again.
      _cursor.moveToPosition(-1);
      // _collectionTheme
      __fetchRelationshipGenericPodThemeEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodThemeEntity(_collectionTheme);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        // Only ids that were asked for are filled in. Rows whose id is null, or not among the
        // keys, are skipped.
        if (_tmpKey_1 != null && _map.containsKey(_tmpKey_1)) {
          final GenericPodHeaderWithTheme _item_1;
          final GenericPodHeaderEntity _tmpHeader;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final GenericPod.GenericPodHeader _tmpType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          _tmpType = __headerTypeConverter.toType(_tmp);
          final String _tmpLogo;
          if (_cursor.isNull(_cursorIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
          }
          final String _tmpAltText;
          if (_cursor.isNull(_cursorIndexOfAltText)) {
            _tmpAltText = null;
          } else {
            _tmpAltText = _cursor.getString(_cursorIndexOfAltText);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          }
          final int _tmpNotificationCount;
          _tmpNotificationCount = _cursor.getInt(_cursorIndexOfNotificationCount);
          final String _tmpTheme;
          if (_cursor.isNull(_cursorIndexOfTheme)) {
            _tmpTheme = null;
          } else {
            _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
          }
          _tmpHeader = new GenericPodHeaderEntity(_tmpId,_tmpType,_tmpLogo,_tmpAltText,_tmpTitle,_tmpSubtitle,_tmpNotificationCount,_tmpTheme);
          final GenericPodThemeEntity _tmpThemeRelation;
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfTheme)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfTheme);
          }
          if (_tmpKey_2 != null) {
            _tmpThemeRelation = _collectionTheme.get(_tmpKey_2);
          } else {
            _tmpThemeRelation = null;
          }
          _item_1 = new GenericPodHeaderWithTheme(_tmpHeader,_tmpThemeRelation);
          // This replaces the null placeholder for the key with the loaded header.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same pattern as the header fetch, but each body row refers to four themes: main, call to
   * action, progress bar colour and progress bar indicator.
   */
  private void __fetchRelationshipGenericPodBodyEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodBodyWithTheme(
      final ArrayMap<String, GenericPodBodyWithTheme> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtils.recursiveFetch(_map, _tmpMap -> {
        __fetchRelationshipGenericPodBodyEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodBodyWithTheme(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringBuilders.newStringBuilder("SELECT `id`,`eventId`,`accessibilityText`,`title`,`subtitle`,`subtitleAlignment`,`imageUrl`,`theme`,`progressBarColorTheme`,`progressBarIndicatorTheme`,`trackerSubtitle`,`trackerDescription`,`trackerCompletedUnits`,`trackerTargetUnits`,`trackerTotPoints`,`trackerEndDate`,`trackerTheme`,`trackerType`,`trackerState`,`leftIconUrl`,`leftIconLightColor`,`leftIconDarkColor`,`rightIconUrl`,`rightIconLightColor`,`rightIconDarkColor`,`offerImageUrls`,`subtitleStyles`,`challengeStates`,`bodyType`,`progress`,`objective`,`cta`,`description`,`endDate`,`ctaTheme` FROM `GenericPodBodyEntity` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    RelationUtils.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfEventId = 1;
      final int _cursorIndexOfAccessibilityText = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfSubtitle = 4;
      final int _cursorIndexOfSubtitleAlignment = 5;
      final int _cursorIndexOfImageUrl = 6;
      final int _cursorIndexOfTheme = 7;
      final int _cursorIndexOfProgressBarColorTheme = 8;
      final int _cursorIndexOfProgressBarIndicatorTheme = 9;
      final int _cursorIndexOfTrackerSubtitle = 10;
      final int _cursorIndexOfTrackerDescription = 11;
      final int _cursorIndexOfTrackerCompletedUnits = 12;
      final int _cursorIndexOfTrackerTargetUnits = 13;
      final int _cursorIndexOfTrackerTotPoints = 14;
      final int _cursorIndexOfTrackerEndDate = 15;
      final int _cursorIndexOfTrackerTheme = 16;
      final int _cursorIndexOfTrackerType = 17;
      final int _cursorIndexOfTrackerState = 18;
      final int _cursorIndexOfLeftIconUrl = 19;
      final int _cursorIndexOfLeftIconLightColor = 20;
      final int _cursorIndexOfLeftIconDarkColor = 21;
      final int _cursorIndexOfRightIconUrl = 22;
      final int _cursorIndexOfRightIconLightColor = 23;
      final int _cursorIndexOfRightIconDarkColor = 24;
      final int _cursorIndexOfOfferImageUrls = 25;
      final int _cursorIndexOfSubtitleStyles = 26;
      final int _cursorIndexOfChallengeStates = 27;
      final int _cursorIndexOfBodyType = 28;
      final int _cursorIndexOfProgress = 29;
      final int _cursorIndexOfObjective = 30;
      final int _cursorIndexOfCta = 31;
      final int _cursorIndexOfDescription = 32;
      final int _cursorIndexOfEndDate = 33;
      final int _cursorIndexOfCtaTheme = 34;
      // Each theme role gets its own map and its own fetch. A theme id used in two roles is
      // queried twice and yields two separate objects.
      final ArrayMap<String, GenericPodThemeEntity> _collectionTheme = new ArrayMap<String, GenericPodThemeEntity>();
      final ArrayMap<String, GenericPodThemeEntity> _collectionCtaTheme = new ArrayMap<String, GenericPodThemeEntity>();
      final ArrayMap<String, GenericPodThemeEntity> _collectionProgressBarColorTheme = new ArrayMap<String, GenericPodThemeEntity>();
      final ArrayMap<String, GenericPodThemeEntity> _collectionProgressBarIndicatorTheme = new ArrayMap<String, GenericPodThemeEntity>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfTheme)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfTheme);
        }
        if (_tmpKey != null) {
          _collectionTheme.put(_tmpKey, null);
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfCtaTheme)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCtaTheme);
        }
        if (_tmpKey_1 != null) {
          _collectionCtaTheme.put(_tmpKey_1, null);
        }
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfProgressBarColorTheme)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfProgressBarColorTheme);
        }
        if (_tmpKey_2 != null) {
          _collectionProgressBarColorTheme.put(_tmpKey_2, null);
        }
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfProgressBarIndicatorTheme)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfProgressBarIndicatorTheme);
        }
        if (_tmpKey_3 != null) {
          _collectionProgressBarIndicatorTheme.put(_tmpKey_3, null);
        }
      }
      // Rewinds so the building loop reads every body row from the start after the four theme
      // fetches.
      _cursor.moveToPosition(-1);
      // _collectionTheme
      __fetchRelationshipGenericPodThemeEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodThemeEntity(_collectionTheme);
      // _collectionCtaTheme
      __fetchRelationshipGenericPodThemeEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodThemeEntity(_collectionCtaTheme);
      // _collectionProgressBarColorTheme
      __fetchRelationshipGenericPodThemeEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodThemeEntity(_collectionProgressBarColorTheme);
      // _collectionProgressBarIndicatorTheme
      __fetchRelationshipGenericPodThemeEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodThemeEntity(_collectionProgressBarIndicatorTheme);
      while (_cursor.moveToNext()) {
        final String _tmpKey_4;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_itemKeyIndex);
        }
        // Only requested body ids are filled in. Any other row returned is ignored.
        if (_tmpKey_4 != null && _map.containsKey(_tmpKey_4)) {
          final GenericPodBodyWithTheme _item_1;
          final GenericPodBodyEntity _tmpBody;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpEventId;
          if (_cursor.isNull(_cursorIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
          }
          final String _tmpAccessibilityText;
          if (_cursor.isNull(_cursorIndexOfAccessibilityText)) {
            _tmpAccessibilityText = null;
          } else {
            _tmpAccessibilityText = _cursor.getString(_cursorIndexOfAccessibilityText);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          }
          final String _tmpSubtitleAlignment;
          if (_cursor.isNull(_cursorIndexOfSubtitleAlignment)) {
            _tmpSubtitleAlignment = null;
          } else {
            _tmpSubtitleAlignment = _cursor.getString(_cursorIndexOfSubtitleAlignment);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpTheme;
          if (_cursor.isNull(_cursorIndexOfTheme)) {
            _tmpTheme = null;
          } else {
            _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
          }
          final String _tmpProgressBarColorTheme;
          if (_cursor.isNull(_cursorIndexOfProgressBarColorTheme)) {
            _tmpProgressBarColorTheme = null;
          } else {
            _tmpProgressBarColorTheme = _cursor.getString(_cursorIndexOfProgressBarColorTheme);
          }
          final String _tmpProgressBarIndicatorTheme;
          if (_cursor.isNull(_cursorIndexOfProgressBarIndicatorTheme)) {
            _tmpProgressBarIndicatorTheme = null;
          } else {
            _tmpProgressBarIndicatorTheme = _cursor.getString(_cursorIndexOfProgressBarIndicatorTheme);
          }
          final String _tmpTrackerSubtitle;
          if (_cursor.isNull(_cursorIndexOfTrackerSubtitle)) {
            _tmpTrackerSubtitle = null;
          } else {
            _tmpTrackerSubtitle = _cursor.getString(_cursorIndexOfTrackerSubtitle);
          }
          final String _tmpTrackerDescription;
          if (_cursor.isNull(_cursorIndexOfTrackerDescription)) {
            _tmpTrackerDescription = null;
          } else {
            _tmpTrackerDescription = _cursor.getString(_cursorIndexOfTrackerDescription);
          }
          final int _tmpTrackerCompletedUnits;
          _tmpTrackerCompletedUnits = _cursor.getInt(_cursorIndexOfTrackerCompletedUnits);
          final int _tmpTrackerTargetUnits;
          _tmpTrackerTargetUnits = _cursor.getInt(_cursorIndexOfTrackerTargetUnits);
          final int _tmpTrackerTotPoints;
          _tmpTrackerTotPoints = _cursor.getInt(_cursorIndexOfTrackerTotPoints);
          final Date _tmpTrackerEndDate;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTrackerEndDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTrackerEndDate);
          }
          // parseDate receives null when the column is NULL. The resulting Date is whatever that
          // converter returns for null.
          _tmpTrackerEndDate = DateTypeConverter.parseDate(_tmp);
          final ColorTheme _tmpTrackerTheme;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTrackerTheme)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTrackerTheme);
          }
          _tmpTrackerTheme = __bodyTypeConverter.fromDomainTheme(_tmp_1);
          final TrackerType _tmpTrackerType;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTrackerType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTrackerType);
          }
          _tmpTrackerType = __bodyTypeConverter.fromTrackerType(_tmp_2);
          final TrackerState _tmpTrackerState;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfTrackerState)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfTrackerState);
          }
          _tmpTrackerState = __bodyTypeConverter.fromPodState(_tmp_3);
          final String _tmpLeftIconUrl;
          if (_cursor.isNull(_cursorIndexOfLeftIconUrl)) {
            _tmpLeftIconUrl = null;
          } else {
            _tmpLeftIconUrl = _cursor.getString(_cursorIndexOfLeftIconUrl);
          }
          final String _tmpLeftIconLightColor;
          if (_cursor.isNull(_cursorIndexOfLeftIconLightColor)) {
            _tmpLeftIconLightColor = null;
          } else {
            _tmpLeftIconLightColor = _cursor.getString(_cursorIndexOfLeftIconLightColor);
          }
          final String _tmpLeftIconDarkColor;
          if (_cursor.isNull(_cursorIndexOfLeftIconDarkColor)) {
            _tmpLeftIconDarkColor = null;
          } else {
            _tmpLeftIconDarkColor = _cursor.getString(_cursorIndexOfLeftIconDarkColor);
          }
          final String _tmpRightIconUrl;
          if (_cursor.isNull(_cursorIndexOfRightIconUrl)) {
            _tmpRightIconUrl = null;
          } else {
            _tmpRightIconUrl = _cursor.getString(_cursorIndexOfRightIconUrl);
          }
          final String _tmpRightIconLightColor;
          if (_cursor.isNull(_cursorIndexOfRightIconLightColor)) {
            _tmpRightIconLightColor = null;
          } else {
            _tmpRightIconLightColor = _cursor.getString(_cursorIndexOfRightIconLightColor);
          }
          final String _tmpRightIconDarkColor;
          if (_cursor.isNull(_cursorIndexOfRightIconDarkColor)) {
            _tmpRightIconDarkColor = null;
          } else {
            _tmpRightIconDarkColor = _cursor.getString(_cursorIndexOfRightIconDarkColor);
          }
          final List<String> _tmpOfferImageUrls;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfOfferImageUrls)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfOfferImageUrls);
          }
          // All three list columns decode through fromSubtitleStyles, matching the single encoder
          // used when saving.
          _tmpOfferImageUrls = __bodyTypeConverter.fromSubtitleStyles(_tmp_4);
          final List<String> _tmpSubtitleStyles;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfSubtitleStyles)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfSubtitleStyles);
          }
          _tmpSubtitleStyles = __bodyTypeConverter.fromSubtitleStyles(_tmp_5);
          final List<String> _tmpChallengeStates;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfChallengeStates)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfChallengeStates);
          }
          _tmpChallengeStates = __bodyTypeConverter.fromSubtitleStyles(_tmp_6);
          final GenericPod.BodyType _tmpBodyType;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfBodyType)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfBodyType);
          }
          // toPodType is the reverse of fromPodType used in the body insert.
          _tmpBodyType = __bodyTypeConverter.toPodType(_tmp_7);
          final Double _tmpProgress;
          if (_cursor.isNull(_cursorIndexOfProgress)) {
            _tmpProgress = null;
          } else {
            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
          }
          final Double _tmpObjective;
          if (_cursor.isNull(_cursorIndexOfObjective)) {
            _tmpObjective = null;
          } else {
            _tmpObjective = _cursor.getDouble(_cursorIndexOfObjective);
          }
          final String _tmpCta;
          if (_cursor.isNull(_cursorIndexOfCta)) {
            _tmpCta = null;
          } else {
            _tmpCta = _cursor.getString(_cursorIndexOfCta);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpEndDate;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          }
          final String _tmpCtaTheme;
          if (_cursor.isNull(_cursorIndexOfCtaTheme)) {
            _tmpCtaTheme = null;
          } else {
            _tmpCtaTheme = _cursor.getString(_cursorIndexOfCtaTheme);
          }
          _tmpBody = new GenericPodBodyEntity(_tmpId,_tmpEventId,_tmpAccessibilityText,_tmpTitle,_tmpSubtitle,_tmpSubtitleAlignment,_tmpImageUrl,_tmpTheme,_tmpProgressBarColorTheme,_tmpProgressBarIndicatorTheme,_tmpTrackerSubtitle,_tmpTrackerDescription,_tmpTrackerCompletedUnits,_tmpTrackerTargetUnits,_tmpTrackerTotPoints,_tmpTrackerEndDate,_tmpTrackerTheme,_tmpTrackerType,_tmpTrackerState,_tmpLeftIconUrl,_tmpLeftIconLightColor,_tmpLeftIconDarkColor,_tmpRightIconUrl,_tmpRightIconLightColor,_tmpRightIconDarkColor,_tmpOfferImageUrls,_tmpSubtitleStyles,_tmpChallengeStates,_tmpBodyType,_tmpProgress,_tmpObjective,_tmpCta,_tmpDescription,_tmpEndDate,_tmpCtaTheme);
          final GenericPodThemeEntity _tmpThemeRelation;
          final String _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfTheme)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getString(_cursorIndexOfTheme);
          }
          if (_tmpKey_5 != null) {
            _tmpThemeRelation = _collectionTheme.get(_tmpKey_5);
          } else {
            _tmpThemeRelation = null;
          }
          final GenericPodThemeEntity _tmpCtaThemeRelation;
          final String _tmpKey_6;
          if (_cursor.isNull(_cursorIndexOfCtaTheme)) {
            _tmpKey_6 = null;
          } else {
            _tmpKey_6 = _cursor.getString(_cursorIndexOfCtaTheme);
          }
          if (_tmpKey_6 != null) {
            _tmpCtaThemeRelation = _collectionCtaTheme.get(_tmpKey_6);
          } else {
            _tmpCtaThemeRelation = null;
          }
          final GenericPodThemeEntity _tmpProgressBarColorThemeRelation;
          final String _tmpKey_7;
          if (_cursor.isNull(_cursorIndexOfProgressBarColorTheme)) {
            _tmpKey_7 = null;
          } else {
            _tmpKey_7 = _cursor.getString(_cursorIndexOfProgressBarColorTheme);
          }
          if (_tmpKey_7 != null) {
            _tmpProgressBarColorThemeRelation = _collectionProgressBarColorTheme.get(_tmpKey_7);
          } else {
            _tmpProgressBarColorThemeRelation = null;
          }
          final GenericPodThemeEntity _tmpProgressBarIndicatorThemeRelation;
          final String _tmpKey_8;
          if (_cursor.isNull(_cursorIndexOfProgressBarIndicatorTheme)) {
            _tmpKey_8 = null;
          } else {
            _tmpKey_8 = _cursor.getString(_cursorIndexOfProgressBarIndicatorTheme);
          }
          if (_tmpKey_8 != null) {
            _tmpProgressBarIndicatorThemeRelation = _collectionProgressBarIndicatorTheme.get(_tmpKey_8);
          } else {
            _tmpProgressBarIndicatorThemeRelation = null;
          }
          _item_1 = new GenericPodBodyWithTheme(_tmpBody,_tmpThemeRelation,_tmpCtaThemeRelation,_tmpProgressBarColorThemeRelation,_tmpProgressBarIndicatorThemeRelation);
          // This replaces the null placeholder for the key with the assembled body and its four
          // themes.
          _map.put(_tmpKey_4, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same pattern for footers, which refer to two themes: the footer theme and the countdown theme.
   */
  private void __fetchRelationshipGenericPodFooterEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodFooterWithThemes(
      final ArrayMap<String, GenericPodFooterWithThemes> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtils.recursiveFetch(_map, _tmpMap -> {
        __fetchRelationshipGenericPodFooterEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodFooterWithThemes(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringBuilders.newStringBuilder("SELECT `id`,`countdownEndDate`,`showCountDown`,`countDownTheme`,`footerTheme` FROM `GenericPodFooterEntity` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    RelationUtils.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCountdownEndDate = 1;
      final int _cursorIndexOfShowCountDown = 2;
      final int _cursorIndexOfCountDownTheme = 3;
      final int _cursorIndexOfFooterTheme = 4;
      // Footer and countdown themes use separate maps, so the same theme id in both columns is
      // fetched twice.
      final ArrayMap<String, GenericPodThemeEntity> _collectionFooterTheme = new ArrayMap<String, GenericPodThemeEntity>();
      final ArrayMap<String, GenericPodThemeEntity> _collectionCountDownTheme = new ArrayMap<String, GenericPodThemeEntity>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfFooterTheme)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfFooterTheme);
        }
        if (_tmpKey != null) {
          _collectionFooterTheme.put(_tmpKey, null);
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfCountDownTheme)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCountDownTheme);
        }
        if (_tmpKey_1 != null) {
          _collectionCountDownTheme.put(_tmpKey_1, null);
        }
      }
      // Rewinds so the building loop reads every footer row again after the theme fetches.
      _cursor.moveToPosition(-1);
      // _collectionFooterTheme
      __fetchRelationshipGenericPodThemeEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodThemeEntity(_collectionFooterTheme);
      // _collectionCountDownTheme
      __fetchRelationshipGenericPodThemeEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodThemeEntity(_collectionCountDownTheme);
      while (_cursor.moveToNext()) {
        final String _tmpKey_2;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_2 != null && _map.containsKey(_tmpKey_2)) {
          final GenericPodFooterWithThemes _item_1;
          final GenericPodFooterEntity _tmpFooter;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpCountdownEndDate;
          if (_cursor.isNull(_cursorIndexOfCountdownEndDate)) {
            _tmpCountdownEndDate = null;
          } else {
            _tmpCountdownEndDate = _cursor.getString(_cursorIndexOfCountdownEndDate);
          }
          final boolean _tmpShowCountDown;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfShowCountDown);
          // Any nonzero stored value reads as true. Only 0 reads as false.
          _tmpShowCountDown = _tmp != 0;
          final String _tmpCountDownTheme;
          if (_cursor.isNull(_cursorIndexOfCountDownTheme)) {
            _tmpCountDownTheme = null;
          } else {
            _tmpCountDownTheme = _cursor.getString(_cursorIndexOfCountDownTheme);
          }
          final String _tmpFooterTheme;
          if (_cursor.isNull(_cursorIndexOfFooterTheme)) {
            _tmpFooterTheme = null;
          } else {
            _tmpFooterTheme = _cursor.getString(_cursorIndexOfFooterTheme);
          }
          _tmpFooter = new GenericPodFooterEntity(_tmpId,_tmpCountdownEndDate,_tmpShowCountDown,_tmpCountDownTheme,_tmpFooterTheme);
          final GenericPodThemeEntity _tmpFooterThemeRelation;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfFooterTheme)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfFooterTheme);
          }
          if (_tmpKey_3 != null) {
            _tmpFooterThemeRelation = _collectionFooterTheme.get(_tmpKey_3);
          } else {
            _tmpFooterThemeRelation = null;
          }
          final GenericPodThemeEntity _tmpCountDownThemeRelation;
          final String _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfCountDownTheme)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getString(_cursorIndexOfCountDownTheme);
          }
          if (_tmpKey_4 != null) {
            _tmpCountDownThemeRelation = _collectionCountDownTheme.get(_tmpKey_4);
          } else {
            _tmpCountDownThemeRelation = null;
          }
          _item_1 = new GenericPodFooterWithThemes(_tmpFooter,_tmpFooterThemeRelation,_tmpCountDownThemeRelation);
          // This replaces the null placeholder for the key with the assembled footer.
          _map.put(_tmpKey_2, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This is the leaf of the relation chain. Themes refer to nothing else, so rows are built in a
   * single pass with no rewind.
   */
  private void __fetchRelationshipGenericPodThemeEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodThemeEntity(
      final ArrayMap<String, GenericPodThemeEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The same 999-parameter split as the other fetch methods. The limit applies separately to
    // each theme role's map.
    if (_map.size() > 999) {
      RelationUtils.recursiveFetch(_map, _tmpMap -> {
        __fetchRelationshipGenericPodThemeEntityAscomMinenexClientAlnoliaHomepodsDataRepositoryDatabaseModelGenericPodThemeEntity(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringBuilders.newStringBuilder("SELECT `id`,`background`,`foregroundPrimary`,`foregroundSecondary`,`darkBackground`,`darkForegroundPrimary`,`darkForegroundSecondary` FROM `GenericPodThemeEntity` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    RelationUtils.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // A result without an id column leaves every requested theme null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfBackground = 1;
      final int _cursorIndexOfForegroundPrimary = 2;
      final int _cursorIndexOfForegroundSecondary = 3;
      final int _cursorIndexOfDarkBackground = 4;
      final int _cursorIndexOfDarkForegroundPrimary = 5;
      final int _cursorIndexOfDarkForegroundSecondary = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows whose id is null, or not among the requested keys, are skipped.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final GenericPodThemeEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpBackground;
          if (_cursor.isNull(_cursorIndexOfBackground)) {
            _tmpBackground = null;
          } else {
            _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
          }
          final String _tmpForegroundPrimary;
          if (_cursor.isNull(_cursorIndexOfForegroundPrimary)) {
            _tmpForegroundPrimary = null;
          } else {
            _tmpForegroundPrimary = _cursor.getString(_cursorIndexOfForegroundPrimary);
          }
          final String _tmpForegroundSecondary;
          if (_cursor.isNull(_cursorIndexOfForegroundSecondary)) {
            _tmpForegroundSecondary = null;
          } else {
            _tmpForegroundSecondary = _cursor.getString(_cursorIndexOfForegroundSecondary);
          }
          final String _tmpDarkBackground;
          if (_cursor.isNull(_cursorIndexOfDarkBackground)) {
            _tmpDarkBackground = null;
          } else {
            _tmpDarkBackground = _cursor.getString(_cursorIndexOfDarkBackground);
          }
          final String _tmpDarkForegroundPrimary;
          if (_cursor.isNull(_cursorIndexOfDarkForegroundPrimary)) {
            _tmpDarkForegroundPrimary = null;
          } else {
            _tmpDarkForegroundPrimary = _cursor.getString(_cursorIndexOfDarkForegroundPrimary);
          }
          final String _tmpDarkForegroundSecondary;
          if (_cursor.isNull(_cursorIndexOfDarkForegroundSecondary)) {
            _tmpDarkForegroundSecondary = null;
          } else {
            _tmpDarkForegroundSecondary = _cursor.getString(_cursorIndexOfDarkForegroundSecondary);
          }
          _item_1 = new GenericPodThemeEntity(_tmpId,_tmpBackground,_tmpForegroundPrimary,_tmpForegroundSecondary,_tmpDarkBackground,_tmpDarkForegroundPrimary,_tmpDarkForegroundSecondary);
          // This replaces the null placeholder for the key with the loaded theme.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * The converters used here are created in field initializers or called statically, so no
   * converter instances are listed for outside supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
