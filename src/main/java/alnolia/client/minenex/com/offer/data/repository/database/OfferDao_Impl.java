package alnolia.client.minenex.com.offer.data.repository.database;

import android.database.Cursor;

import com.minenex.client.database.DbUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import com.minenex.client.util.DateUtils;
import java.util.Collections;
import java.util.List;

import alnolia.client.minenex.com.offer.data.repository.database.model.ComplimentaryOfferEntity;
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity;
import alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrandsEntity;
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity;

/**
 * Persists offers, sponsors, complimentary offers and similar-brand sections, and runs the offer
 * delete and count queries against the same database.
 */
public final class OfferDao_Impl extends OfferDao {
  private final DateUtils __dateTypeConverter = new DateUtils();

  private final OfferTypeConverter __offerTypeConverter = new OfferTypeConverter();

  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SponsorEntity> __insertionAdapterOfSponsorEntity;

  private final EntityInsertionAdapter<OfferEntity> __insertionAdapterOfOfferEntity;

  private final EntityInsertionAdapter<ComplimentaryOfferEntity> __insertionAdapterOfComplimentaryOfferEntity;

  private final EntityInsertionAdapter<SimilarBrandsEntity> __insertionAdapterOfSimilarBrandsEntity;

  private final EntityDeletionOrUpdateAdapter<OfferEntity> __deletionAdapterOfOfferEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearOffers;

  private final SharedSQLiteStatement __preparedStmtOfClearSponsors;

  public OfferDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSponsorEntity = new EntityInsertionAdapter<SponsorEntity>(__db) {
      @SuppressWarnings({"deprecation","RedundantSuppression"})
      @Override
      protected String createQuery() {
        // numberOffers is a primitive and is always bound as a number; the text columns store NULL
        // when their getter returns null.
        return "INSERT OR REPLACE INTO `sponsor_entity` (`id`,`name`,`accessibilityName`,`numberOffers`,`imgUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SponsorEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAccessibilityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessibilityName());
        }
        stmt.bindLong(4, value.getNumberOffers());
        if (value.getImgUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImgUrl());
        }
      }
    };
    this.__insertionAdapterOfOfferEntity = new EntityInsertionAdapter<OfferEntity>(__db) {
      @SuppressWarnings({"deprecation","RedundantSuppression"})
      @Override
      protected String createQuery() {
        // Column order here fixes the 1-based bind indexes used in bind(), so adding, removing or
        // reordering a column means renumbering every later bind call. INSERT OR REPLACE deletes
        // any existing row that clashes on a unique key and writes the new one in its place, so a
        // re-synced offer overwrites the old row.
        return "INSERT OR REPLACE INTO `OfferEntity` (`id`,`sponsorId`,`sponsorName`,`accessibilitySponsorName`,`complimentaryOfferId`,`complimentaryOffer2Id`,`imgUrl`,`title`,`subtitle`,`description`,`expiryDate`,`savedDate`,`howToUse`,`type`,`state`,`status`,`barcodeNumber`,`barcodeImage`,`discountAmount`,`voucherType`,`isPointsMultiplier`,`termsAndConditions`,`isHero`,`offerCode`,`offerUrl`,`rewardId`,`ctaText`,`isBookmarked`,`isEstore`,`isFinancial`,`isTrigger`,`isCoalition`,`isPiano`,`isNectarPrice`,`isVldx`,`isGolOnly`,`phoneNumber`,`position`,`dataGuidance`,`sku`,`offerCategoryId`,`isNbmMoneyOff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final OfferEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSponsorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSponsorId());
        }
        if (value.getSponsorName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSponsorName());
        }
        if (value.getAccessibilitySponsorName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccessibilitySponsorName());
        }
        if (value.getComplimentaryOfferId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComplimentaryOfferId());
        }
        if (value.getComplimentaryOffer2Id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComplimentaryOffer2Id());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImgUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubtitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        // Both dates are written as text from formatDate, so any query comparing them depends on
        // that format rather than on a numeric timestamp.
        final String _tmp = OfferDao_Impl.this.__dateTypeConverter.formatDate(value.getExpiryDate());
        stmt.bindString(11, _tmp);
        final String _tmp_1 = OfferDao_Impl.this.__dateTypeConverter.formatDate(value.getSavedDate());
        stmt.bindString(12, _tmp_1);
        if (value.getHowToUse() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHowToUse());
        }
        // type, state and status go through the converter and may come back null, in which case
        // the column stores NULL and no text comparison in the count queries will match the row.
        final String _tmp_2 = OfferDao_Impl.this.__offerTypeConverter.fromType(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        final String _tmp_3 = OfferDao_Impl.this.__offerTypeConverter.fromState(value.getState());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final String _tmp_4 = OfferDao_Impl.this.__offerTypeConverter.fromStatus(value.getStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        if (value.getBarcodeNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBarcodeNumber());
        }
        if (value.getBarcodeImage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBarcodeImage());
        }
        if (value.getDiscountAmount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDiscountAmount());
        }
        if (value.getVoucherType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVoucherType());
        }
        // Booleans are stored as 1 for true and 0 for false; the count queries rely on this
        // encoding.
        final int _tmp_5 = value.isPointsMultiplier() ? 1 : 0;
        stmt.bindLong(21, _tmp_5);
        if (value.getTermsAndConditions() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTermsAndConditions());
        }
        final int _tmp_6 = value.isHero() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        if (value.getOfferCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOfferCode());
        }
        if (value.getOfferUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOfferUrl());
        }
        if (value.getRewardId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRewardId());
        }
        if (value.getCtaText() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCtaText());
        }
        final int _tmp_7 = value.isBookmarked() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        final int _tmp_8 = value.isEstore() ? 1 : 0;
        stmt.bindLong(29, _tmp_8);
        final int _tmp_9 = value.isFinancial() ? 1 : 0;
        stmt.bindLong(30, _tmp_9);
        final int _tmp_10 = value.isTrigger() ? 1 : 0;
        stmt.bindLong(31, _tmp_10);
        final int _tmp_11 = value.isCoalition() ? 1 : 0;
        stmt.bindLong(32, _tmp_11);
        final int _tmp_12 = value.isPiano() ? 1 : 0;
        stmt.bindLong(33, _tmp_12);
        final int _tmp_13 = value.isNectarPrice() ? 1 : 0;
        stmt.bindLong(34, _tmp_13);
        final int _tmp_14 = value.isVldx() ? 1 : 0;
        stmt.bindLong(35, _tmp_14);
        final int _tmp_15 = value.isGolOnly() ? 1 : 0;
        stmt.bindLong(36, _tmp_15);
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPhoneNumber());
        }
        // position is bound as a number with no null branch, so every stored offer has one.
        stmt.bindLong(38, value.getPosition());
        if (value.getDataGuidance() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDataGuidance());
        }
        if (value.getSku() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSku());
        }
        if (value.getOfferCategoryId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getOfferCategoryId());
        }
        final int _tmp_16 = value.isNbmMoneyOff() ? 1 : 0;
        stmt.bindLong(42, _tmp_16);
      }
    };
    this.__insertionAdapterOfComplimentaryOfferEntity = new EntityInsertionAdapter<ComplimentaryOfferEntity>(__db) {
      @SuppressWarnings({"deprecation","RedundantSuppression"})
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ComplimentaryOfferEntity` (`id`,`sectionTitle`,`name`,`title`,`imgUrl`,`logoImgUrl`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ComplimentaryOfferEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSectionTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSectionTitle());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImgUrl());
        }
        if (value.getLogoImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogoImgUrl());
        }
      }
    };
    this.__insertionAdapterOfSimilarBrandsEntity = new EntityInsertionAdapter<SimilarBrandsEntity>(__db) {
      @SuppressWarnings({"deprecation","RedundantSuppression"})
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `similarBrandsEntity` (`id`,`sectionTitle`,`brands`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SimilarBrandsEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSectionTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSectionTitle());
        }
        // The whole brand list is turned into one text value for a single column; a null result
        // stores NULL rather than an empty list.
        final String _tmp = OfferDao_Impl.this.__converters.listOfSimilarBrandToString(value.getBrands());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfOfferEntity = new EntityDeletionOrUpdateAdapter<OfferEntity>(__db) {
      @SuppressWarnings({"deprecation","RedundantSuppression"})
      @Override
      protected String createQuery() {
        // Rows are matched on id alone, so other fields of the passed entity have no effect on
        // what is removed.
        return "DELETE FROM `OfferEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final OfferEntity value) {
        // A null id is bound as NULL, and `id = NULL` is never true in SQL, so an offer without an
        // id deletes nothing rather than failing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfClearOffers = new SharedSQLiteStatement(__db) {
      @SuppressWarnings({"deprecation","RedundantSuppression"})
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so `offerEntity` here and in the queries below
        // names the same table as `OfferEntity` in the insert and delete statements.
        return "DELETE FROM offerEntity";
      }
    };
    this.__preparedStmtOfClearSponsors = new SharedSQLiteStatement(__db) {
      @SuppressWarnings({"deprecation","RedundantSuppression"})
      @Override
      public String createQuery() {
        return "DELETE FROM sponsor_entity";
      }
    };
  }

  /**
   * Converters are created as fields of this class rather than supplied from outside, so none are
   * listed as required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void clearOffers() {
    // Blocking call: it must not be made while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    // The statement is shared and compiled once; it is returned in the outer finally so a failed
    // delete still releases it for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOffers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // Without a prior setTransactionSuccessful call, ending the transaction rolls the delete
        // back, so an exception leaves the table unchanged.
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearOffers.release(_stmt);
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void clearSponsors() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSponsors.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearSponsors.release(_stmt);
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public int countSavedCoalitionOffers() {
    // isCoalition and isBookmarked are stored as 1 or 0 by the insert adapter, and state holds the
    // text from fromState, so 'LOADED' only matches if that converter emits exactly that string.
    final String _sql = "SELECT count(*) FROM offerEntity WHERE isCoalition == 1 AND (isBookmarked = 1 OR state = 'LOADED')";
    // The query takes no arguments, hence a bind count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) yields one row even for an empty table, and the fallback of 0 covers a cursor
      // with no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement keeps the statement from being reused
      // while its results are still open.
      _cursor.close();
      _statement.release();
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public int countNectarPricesVouchers() {
    // voucherType is stored as given, while type holds the output of fromType, so 'BARCODE' must
    // match that converter's spelling exactly.
    final String _sql = "SELECT count(*) FROM offerEntity WHERE voucherType in ('NECTAR_PRICES_REFUND') AND type in ('BARCODE')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void deleteOffers(final List<OfferEntity> offers) {
    // All deletions run in one transaction, so either every listed offer is removed or, on an
    // exception, none are.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in turn with the same statement; ids that match no row
      // are skipped without error.
      __deletionAdapterOfOfferEntity.handleMultiple(offers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
