/*
 * Stores and reads offers, sponsors, complimentary offers and similar-brand groups in a
 * Room-backed SQLite database by implementing the abstract OfferDao. The constructor prepares one
 * insertion adapter per entity table, a delete-by-id adapter for offers and two whole-table delete
 * statements, and the save, delete and clear methods run these inside their own transactions.
 * Reads take one of two forms. Some run at once on the calling thread and release their pooled
 * query in a finally block. Others return LiveData whose callable re-runs the same bound query
 * after each change to its watched table and releases the query only when finalized. Every offer
 * row is turned into an OfferEntity by the same column-by-column mapping, with dates parsed by the
 * shared DateUtils converter and type, state and status decoded by OfferTypeConverter.
 */
package alnolia.client.minenex.com.offer.data.repository.database;

import alnolia.client.minenex.com.offer.data.repository.database.model.ComplimentaryOfferEntity;
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity;
import alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrand;
import alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrandsEntity;
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity;
import alnolia.client.minenex.com.offer.data.repository.type.OfferState;
import alnolia.client.minenex.com.offer.data.repository.type.OfferStatus;
import alnolia.client.minenex.com.offer.data.repository.type.OfferType;
import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minenex.client.util.DateUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;



/**
 * Implements every query and write that OfferDao declares, against one RoomDatabase. All fields
 * are final and set either where they are declared or in the constructor. The adapters, shared
 * statements and converters are therefore created once per DAO instance and shared by every method
 * call. Per-call data lives only in local variables and pooled query objects.
 */
public final class OfferDao_Impl extends OfferDao {
  /**
   * Used only to turn the stored text of expiryDate and savedDate into Date values while reading
   * rows.
   * This converter's only use is the null check before each static parseDate call.
   * Turns the text in expiryDate and savedDate into Date values. One instance is shared by every
   * row and every query on this DAO.
   */
  private final DateUtils __dateTypeConverter = DateUtils.INSTANCE;

  /**
   * Turns the stored text of the type, state and status columns into their enum values.
   * Turns stored strings back into OfferType, OfferState and OfferStatus values. One instance
   * serves every row and every query.
   * One converter instance serves the type, state and status columns, each through its own
   * method.
   * Turns the text in type, state and status into OfferType, OfferState and OfferStatus.
   */
  private final OfferTypeConverter __offerTypeConverter = new OfferTypeConverter();

  /**
   * Turns the brands list of a SimilarBrandsEntity into one text column when saving
   * (listOfSimilarBrandToString) and rebuilds it when reading (stringToSimilarBrandList). Only the
   * similar-brands insert adapter and getSimilarBrands use it; offer, sponsor and complimentary
   * rows never pass through it.
   */
  private final Converters __converters = new Converters();

  /**
   * Every query, adapter, shared statement and transaction in this class runs on this handle. Its
   * invalidation tracker re-runs the LiveData queries after a write, so a write made through this
   * same database is what makes observers receive fresh lists.
   */
  private final RoomDatabase __db;

  /**
   * Inserts or replaces sponsor_entity rows. In this class saveSponsors is its caller, and it
   * binds each SponsorEntity of the list in turn inside that method's transaction.
   */
  private final EntityInsertionAdapter<SponsorEntity> __insertionAdapterOfSponsorEntity;

  /**
   * Inserts or replaces offer rows with all 42 columns. saveOffers hands it a whole list, and it
   * reuses one compiled statement for every element.
   */
  private final EntityInsertionAdapter<OfferEntity> __insertionAdapterOfOfferEntity;

  /**
   * Inserts or replaces complimentary offer rows for saveComplimentaryOffers.
   * getComplimentaryOffer reads the same table back by id.
   */
  private final EntityInsertionAdapter<ComplimentaryOfferEntity> __insertionAdapterOfComplimentaryOfferEntity;

  /**
   * Inserts or replaces similarBrandsEntity rows, flattening each brands list to text on the way
   * in; saveSimilarBrands is its caller here.
   */
  private final EntityInsertionAdapter<SimilarBrandsEntity> __insertionAdapterOfSimilarBrandsEntity;

  /**
   * Removes offer rows one entity at a time, matching on the id column alone; deleteOffers runs it
   * over a list inside a transaction.
   */
  private final EntityDeletionOrUpdateAdapter<OfferEntity> __deletionAdapterOfOfferEntity;

  /**
   * DELETE statement that empties the offer table. clearOffers borrows it, runs it once and hands
   * it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearOffers;

  /**
   * DELETE statement that empties sponsor_entity. clearSponsors borrows and returns it the same
   * way clearOffers handles its own statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearSponsors;

  /**
   * Builds the four insertion adapters, the deletion adapter and the two clear statements around
   * the given database. Each anonymous class only supplies its SQL text and, for the adapters, how
   * to bind one entity. Room compiles the statement when a method first acquires it, so
   * constructing the DAO runs no SQL.
   */
  public OfferDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Sponsor rows have five columns. bind fills placeholders 1 to 5 in the same order as the
    // column list in createQuery, so adding a column needs a new name, a new ? and a new position,
    // all kept in step.
    this.__insertionAdapterOfSponsorEntity = new EntityInsertionAdapter<SponsorEntity>(__db) {
      @SuppressWarnings({"deprecation","RedundantSuppression"})
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a row that collides with an existing one on a primary or unique
        // key is deleted and the new one inserted. Saving the same sponsor twice therefore
        // overwrites it instead of failing with a constraint error.
        return "INSERT OR REPLACE INTO `sponsor_entity` (`id`,`name`,`accessibilityName`,`numberOffers`,`imgUrl`) VALUES (?,?,?,?,?)";
      }

      // Called by the adapter once per entity before each execution. Positions are 1-based,
      // following SQLite's parameter numbering, so position 1 is the first ? in VALUES.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SponsorEntity value) {
        // Each nullable text value is checked first: null goes in as SQL NULL through bindNull,
        // anything else through bindString. For example, a sponsor with id "S1" and a null name
        // binds "S1" at position 1 and NULL at position 2.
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
        // numberOffers has no null branch and is stored as an integer. A count of 7 is bound as
        // the long 7 at position 4, and the sponsor reads take it back with getInt.
        stmt.bindLong(4, value.getNumberOffers());
        // imgUrl is the last column, so it goes to position 5, which matches the fifth and last ?
        // in the VALUES list.
        if (value.getImgUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImgUrl());
        }
      }
    };
    // The offer adapter maps all 42 OfferEntity fields. Positions in bind follow the column list
    // in createQuery exactly. The read methods look columns up by name instead, so only this
    // adapter depends on the column order.
    this.__insertionAdapterOfOfferEntity = new EntityInsertionAdapter<OfferEntity>(__db) {
      @SuppressWarnings({"deprecation","RedundantSuppression"})
      @Override
      protected String createQuery() {
        // REPLACE deletes the old row and inserts the new one, so a save writes every column from
        // the entity. For example, a stored isBookmarked of 1 becomes 0 if the incoming entity
        // holds false. A field such as state or isBookmarked survives a save only if the entity
        // being saved carries the same value.
        return "INSERT OR REPLACE INTO `OfferEntity` (`id`,`sponsorId`,`sponsorName`,`accessibilitySponsorName`,`complimentaryOfferId`,`complimentaryOffer2Id`,`imgUrl`,`title`,`subtitle`,`description`,`expiryDate`,`savedDate`,`howToUse`,`type`,`state`,`status`,`barcodeNumber`,`barcodeImage`,`discountAmount`,`voucherType`,`isPointsMultiplier`,`termsAndConditions`,`isHero`,`offerCode`,`offerUrl`,`rewardId`,`ctaText`,`isBookmarked`,`isEstore`,`isFinancial`,`isTrigger`,`isCoalition`,`isPiano`,`isNectarPrice`,`isVldx`,`isGolOnly`,`phoneNumber`,`position`,`dataGuidance`,`sku`,`offerCategoryId`,`isNbmMoneyOff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one OfferEntity into the 42 placeholders. Text fields use the null-check pattern,
      // the two dates and three enums go through converters, booleans become 0 or 1, and position
      // is bound as a long.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final OfferEntity value) {
        // id goes to position 1. getOffer, getOfferLiveData and the deletion adapter all match on
        // this column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // sponsorId at position 2 is the column that getOffersBySponsorId, getCoalitionSavedOffers
        // and getUnsavedCoalitionOffers(String) filter on.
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
        // The two complimentary offer ids are stored as plain text at positions 5 and 6.
        // getComplimentaryOffer takes either of them to look up a row in the complimentary table.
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
        // expiryDate is written at position 11 as the text that formatDate returns. Every read
        // passes that text back through parseDate, so the two DateUtils methods must share a
        // format for a date to survive a save and a load.
        final String _tmp = OfferDao_Impl.this.__dateTypeConverter.formatDate(value.getExpiryDate());
        stmt.bindString(11, _tmp);
        // savedDate follows the same formatDate route into position 12.
        final String _tmp_1 = OfferDao_Impl.this.__dateTypeConverter.formatDate(value.getSavedDate());
        stmt.bindString(12, _tmp_1);
        if (value.getHowToUse() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHowToUse());
        }
        // The type enum becomes text through fromType, and a null result is stored as NULL. A NULL
        // type satisfies neither type not in ('BARCODE') nor type in ('BARCODE'), so that row is
        // left out of both getNectarPriceOffers and countNectarPricesVouchers.
        final String _tmp_2 = OfferDao_Impl.this.__offerTypeConverter.fromType(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        // The queries compare state as literal text ('LOADED', 'UNLOADED'). The strings fromState
        // produces therefore decide which saved and unsaved lists an offer shows up in.
        final String _tmp_3 = OfferDao_Impl.this.__offerTypeConverter.fromState(value.getState());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        // status is converted the same way into position 16. No query in this class filters on it;
        // it only travels with the entity.
        final String _tmp_4 = OfferDao_Impl.this.__offerTypeConverter.fromStatus(value.getStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        // barcodeNumber and barcodeImage are stored as plain text at positions 17 and 18, with no
        // converter.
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
        // voucherType is stored as raw text, not through a converter. countNectarPricesVouchers
        // compares it directly to the literal 'NECTAR_PRICES_REFUND'.
        if (value.getVoucherType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVoucherType());
        }
        // Booleans are stored as integers, true as 1 and false as 0, which is what the queries
        // test with = 1 and = 0. isPointsMultiplier sits at position 21.
        final int _tmp_5 = value.isPointsMultiplier() ? 1 : 0;
        stmt.bindLong(21, _tmp_5);
        if (value.getTermsAndConditions() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTermsAndConditions());
        }
        // isHero goes to position 23, between termsAndConditions and offerCode, following the
        // column list.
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
        // Nine flags follow at positions 28 to 36, from isBookmarked to isGolOnly. Of these,
        // isBookmarked, isCoalition, isPiano and isNectarPrice are the ones the queries in this
        // class filter on.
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
        // position is bound as a long at 38. getUnsavedCoalitionOffers() and getUnsavedPianoOffers
        // sort their results by this column.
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
        // offerCategoryId at position 41 is the column that getUnsavedCoalitionOffersByCategoryId
        // matches against its argument.
        if (value.getOfferCategoryId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getOfferCategoryId());
        }
        // isNbmMoneyOff closes the list at position 42, matching the 42nd placeholder in VALUES.
        final int _tmp_16 = value.isNbmMoneyOff() ? 1 : 0;
        stmt.bindLong(42, _tmp_16);
      }
    };
    // Complimentary offers have six text columns and no converters, so every value goes through
    // the same null check before binding.
    this.__insertionAdapterOfComplimentaryOfferEntity = new EntityInsertionAdapter<ComplimentaryOfferEntity>(__db) {
      @SuppressWarnings({"deprecation","RedundantSuppression"})
      @Override
      protected String createQuery() {
        // The same replace-on-conflict rule as the other inserts applies, so saving a
        // complimentary offer whose key already exists overwrites the stored row.
        return "INSERT OR REPLACE INTO `ComplimentaryOfferEntity` (`id`,`sectionTitle`,`name`,`title`,`imgUrl`,`logoImgUrl`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ComplimentaryOfferEntity value) {
        // id at position 1 is the key that getComplimentaryOffer selects by.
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
    // Similar-brand groups have three columns: id, sectionTitle, and the whole brands list stored
    // as one string.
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
        // The brands list is flattened into a single string by the converter, and a null from the
        // converter stores NULL. getSimilarBrands passes the column back through
        // stringToSimilarBrandList, so both converter methods have to agree on the text format.
        final String _tmp = OfferDao_Impl.this.__converters.listOfSimilarBrandToString(value.getBrands());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // Deletion adapter for offers. Only the id is bound, so every other field of the entity passed
    // in is ignored; an entity holding stale data still deletes the stored row with its id.
    this.__deletionAdapterOfOfferEntity = new EntityDeletionOrUpdateAdapter<OfferEntity>(__db) {
      @SuppressWarnings({"deprecation","RedundantSuppression"})
      @Override
      protected String createQuery() {
        // If an entity's id is null, NULL is bound, and `id` = NULL is never true in SQL. That
        // entity then deletes nothing rather than raising an error.
        return "DELETE FROM `OfferEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final OfferEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Deletes every offer row, with no WHERE clause. The table is spelled offerEntity here and
    // `OfferEntity` in the insert. SQLite table names are case-insensitive, so both refer to the
    // same table.
    this.__preparedStmtOfClearOffers = new SharedSQLiteStatement(__db) {
      @SuppressWarnings({"deprecation","RedundantSuppression"})
      @Override
      public String createQuery() {
        return "DELETE FROM offerEntity";
      }
    };
    // Deletes every sponsor row. Offer rows that still carry a sponsorId are left in place, since
    // nothing here ties the two tables together.
    this.__preparedStmtOfClearSponsors = new SharedSQLiteStatement(__db) {
      @SuppressWarnings({"deprecation","RedundantSuppression"})
      @Override
      public String createQuery() {
        return "DELETE FROM sponsor_entity";
      }
    };
  }

  /**
   * Loads every offer row at once on the calling thread and maps each one into an OfferEntity.
   * Rows come back in whatever order SQLite scans them, because no ORDER BY is given. The list is
   * complete before return, so later table changes do not alter it.
   */
  @Override
  public List<OfferEntity> getAllOffers() {
    // Takes a query object from Room's shared pool with no bound arguments. It has to go back to
    // the pool through release(), which the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM offerEntity", 0);
    // Room throws here if the call is made inside a suspending transaction, where a blocking read
    // like this one must not run.
    __db.assertNotSuspendingTransaction();
    // Runs the query now and returns the cursor. Everything from here until the finally block
    // reads from that cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    // All cursor use sits inside try, so an exception such as a missing column still closes the
    // cursor and releases the query.
    try {
      // Each column index is found by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so a table
      // missing any of these 42 columns fails here instead of yielding half-filled entities.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
      final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
      final int _cursorIndexOfAccessibilitySponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilitySponsorName");
      final int _cursorIndexOfComplimentaryOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOfferId");
      final int _cursorIndexOfComplimentaryOffer2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOffer2Id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "savedDate");
      final int _cursorIndexOfHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
      final int _cursorIndexOfBarcodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImage");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
      final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
      final int _cursorIndexOfIsPointsMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsMultiplier");
      final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
      final int _cursorIndexOfIsHero = CursorUtil.getColumnIndexOrThrow(_cursor, "isHero");
      final int _cursorIndexOfOfferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
      final int _cursorIndexOfOfferUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrl");
      final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
      final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfIsEstore = CursorUtil.getColumnIndexOrThrow(_cursor, "isEstore");
      final int _cursorIndexOfIsFinancial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinancial");
      final int _cursorIndexOfIsTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrigger");
      final int _cursorIndexOfIsCoalition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoalition");
      final int _cursorIndexOfIsPiano = CursorUtil.getColumnIndexOrThrow(_cursor, "isPiano");
      final int _cursorIndexOfIsNectarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNectarPrice");
      final int _cursorIndexOfIsVldx = CursorUtil.getColumnIndexOrThrow(_cursor, "isVldx");
      final int _cursorIndexOfIsGolOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isGolOnly");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDataGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "dataGuidance");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfOfferCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCategoryId");
      final int _cursorIndexOfIsNbmMoneyOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isNbmMoneyOff");
      // The list capacity is set from the row count so the list need not grow. On an empty table
      // the loop never runs, and an empty list, not null, is returned.
      final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0, and the
      // loop stops after the last row, when moveToNext returns false.
      while(_cursor.moveToNext()) {
        final OfferEntity _item;
        final String _tmpId;
        // Each text column is read with an isNull check first, so a stored NULL is passed on as an
        // explicit Java null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSponsorId;
        if (_cursor.isNull(_cursorIndexOfSponsorId)) {
          _tmpSponsorId = null;
        } else {
          _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
        }
        final String _tmpSponsorName;
        if (_cursor.isNull(_cursorIndexOfSponsorName)) {
          _tmpSponsorName = null;
        } else {
          _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
        }
        final String _tmpAccessibilitySponsorName;
        if (_cursor.isNull(_cursorIndexOfAccessibilitySponsorName)) {
          _tmpAccessibilitySponsorName = null;
        } else {
          _tmpAccessibilitySponsorName = _cursor.getString(_cursorIndexOfAccessibilitySponsorName);
        }
        final String _tmpComplimentaryOfferId;
        if (_cursor.isNull(_cursorIndexOfComplimentaryOfferId)) {
          _tmpComplimentaryOfferId = null;
        } else {
          _tmpComplimentaryOfferId = _cursor.getString(_cursorIndexOfComplimentaryOfferId);
        }
        final String _tmpComplimentaryOffer2Id;
        if (_cursor.isNull(_cursorIndexOfComplimentaryOffer2Id)) {
          _tmpComplimentaryOffer2Id = null;
        } else {
          _tmpComplimentaryOffer2Id = _cursor.getString(_cursorIndexOfComplimentaryOffer2Id);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // The expiry date is read as raw text first. NULL stays null and is handed to parseDate
        // like any other value, so how a missing date appears in the entity is up to DateUtils.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        __dateTypeConverter.getClass();
        // parseDate turns the stored text back into a Date. That text was produced by the matching
        // formatDate call in the offer adapter.
        final Date _tmpExpiryDate = __dateTypeConverter.parseDate(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSavedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
        }
        __dateTypeConverter.getClass();
        // savedDate goes through the same read-then-parse path as expiryDate, from its own column
        // index.
        final Date _tmpSavedDate = __dateTypeConverter.parseDate(_tmp_1);
        final String _tmpHowToUse;
        if (_cursor.isNull(_cursorIndexOfHowToUse)) {
          _tmpHowToUse = null;
        } else {
          _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfType);
        }
        // The stored type text, or null, is decoded by toType. The same converter instance decodes
        // state and status just below, each through its own method.
        final OfferType _tmpType = __offerTypeConverter.toType(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfState);
        }
        final OfferState _tmpState = __offerTypeConverter.toState(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        }
        final OfferStatus _tmpStatus = __offerTypeConverter.toStatus(_tmp_4);
        final String _tmpBarcodeNumber;
        if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
          _tmpBarcodeNumber = null;
        } else {
          _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
        }
        final String _tmpBarcodeImage;
        if (_cursor.isNull(_cursorIndexOfBarcodeImage)) {
          _tmpBarcodeImage = null;
        } else {
          _tmpBarcodeImage = _cursor.getString(_cursorIndexOfBarcodeImage);
        }
        final String _tmpDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
          _tmpDiscountAmount = null;
        } else {
          _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
        }
        final String _tmpVoucherType;
        if (_cursor.isNull(_cursorIndexOfVoucherType)) {
          _tmpVoucherType = null;
        } else {
          _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
        }
        // Flags are read with getInt and no isNull check. Any non-zero value maps to true: a
        // stored 1 gives true, and a stored 0 gives false.
        final boolean _tmpIsPointsMultiplier;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPointsMultiplier);
        _tmpIsPointsMultiplier = _tmp_5 != 0;
        final String _tmpTermsAndConditions;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
          _tmpTermsAndConditions = null;
        } else {
          _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
        }
        final boolean _tmpIsHero;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsHero);
        _tmpIsHero = _tmp_6 != 0;
        final String _tmpOfferCode;
        if (_cursor.isNull(_cursorIndexOfOfferCode)) {
          _tmpOfferCode = null;
        } else {
          _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
        }
        final String _tmpOfferUrl;
        if (_cursor.isNull(_cursorIndexOfOfferUrl)) {
          _tmpOfferUrl = null;
        } else {
          _tmpOfferUrl = _cursor.getString(_cursorIndexOfOfferUrl);
        }
        final String _tmpRewardId;
        if (_cursor.isNull(_cursorIndexOfRewardId)) {
          _tmpRewardId = null;
        } else {
          _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
        }
        final String _tmpCtaText;
        if (_cursor.isNull(_cursorIndexOfCtaText)) {
          _tmpCtaText = null;
        } else {
          _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
        }
        final boolean _tmpIsBookmarked;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_7 != 0;
        final boolean _tmpIsEstore;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsEstore);
        _tmpIsEstore = _tmp_8 != 0;
        final boolean _tmpIsFinancial;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFinancial);
        _tmpIsFinancial = _tmp_9 != 0;
        final boolean _tmpIsTrigger;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsTrigger);
        _tmpIsTrigger = _tmp_10 != 0;
        final boolean _tmpIsCoalition;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoalition);
        _tmpIsCoalition = _tmp_11 != 0;
        final boolean _tmpIsPiano;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsPiano);
        _tmpIsPiano = _tmp_12 != 0;
        final boolean _tmpIsNectarPrice;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsNectarPrice);
        _tmpIsNectarPrice = _tmp_13 != 0;
        final boolean _tmpIsVldx;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsVldx);
        _tmpIsVldx = _tmp_14 != 0;
        final boolean _tmpIsGolOnly;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsGolOnly);
        _tmpIsGolOnly = _tmp_15 != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        // position is read straight as an int with no null check. The sorted queries use this same
        // value in their ORDER BY.
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmpDataGuidance;
        if (_cursor.isNull(_cursorIndexOfDataGuidance)) {
          _tmpDataGuidance = null;
        } else {
          _tmpDataGuidance = _cursor.getString(_cursorIndexOfDataGuidance);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpOfferCategoryId;
        if (_cursor.isNull(_cursorIndexOfOfferCategoryId)) {
          _tmpOfferCategoryId = null;
        } else {
          _tmpOfferCategoryId = _cursor.getString(_cursorIndexOfOfferCategoryId);
        }
        final boolean _tmpIsNbmMoneyOff;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsNbmMoneyOff);
        _tmpIsNbmMoneyOff = _tmp_16 != 0;
        // The arguments follow the 42-column order of the insert. Many neighbouring arguments
        // share a type, such as strings or booleans, so swapping two would still compile but put
        // values in the wrong fields.
        _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
        _result.add(_item);
      }
      // Returning from inside try still runs the finally block, which closes the cursor and
      // releases the query before the caller receives the list.
      return _result;
    } finally {
      // The cursor is closed before _statement.release() is called, and both calls run whether the loop
      // finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns live coalition offers of one sponsor that are either loaded or bookmarked. Nothing is
   * queried here. The query first runs when the LiveData is observed, and runs again after each
   * change to offerEntity.
   */
  @Override
  public LiveData<List<OfferEntity>> getCoalitionSavedOffers(final String sponsorId) {
    // Example rows for sponsorId "S1": isCoalition 1, state 'LOADED', isBookmarked 0 is included;
    // isCoalition 1, state 'UNLOADED', isBookmarked 1 is included; isCoalition 1, state
    // 'UNLOADED', isBookmarked 0 is not; isCoalition 0 is never included. The parentheses keep the
    // OR inside the sponsor and coalition conditions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM offerEntity WHERE sponsorId =? AND isCoalition == 1 AND (state == 'LOADED' OR isBookmarked = 1)", 1);
    // Placeholders are numbered from 1, and this query has only the one for sponsorId.
    int _argIndex = 1;
    // A null sponsorId is bound as NULL. Because sponsorId = NULL is never true in SQL, the
    // LiveData then always holds an empty list.
    if (sponsorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sponsorId);
    }
    // The table list tells the invalidation tracker which table to watch, so a write only to
    // sponsor_entity does not re-run this query. false means call() runs without a transaction of
    // its own.
    return __db.getInvalidationTracker().createLiveData(new String[]{"offerEntity"}, false, new Callable<List<OfferEntity>>() {
      @Override
      public List<OfferEntity> call() {
        // The query object is shared by every run of call(), so the sponsorId bound above stays
        // fixed for the whole life of this LiveData.
        final Cursor _cursor = DBUtil.query(OfferDao_Impl.this.__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
          final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
          final int _cursorIndexOfAccessibilitySponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilitySponsorName");
          final int _cursorIndexOfComplimentaryOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOfferId");
          final int _cursorIndexOfComplimentaryOffer2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOffer2Id");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "savedDate");
          final int _cursorIndexOfHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImage");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
          final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
          final int _cursorIndexOfIsPointsMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsMultiplier");
          final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
          final int _cursorIndexOfIsHero = CursorUtil.getColumnIndexOrThrow(_cursor, "isHero");
          final int _cursorIndexOfOfferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
          final int _cursorIndexOfOfferUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrl");
          final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
          final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfIsEstore = CursorUtil.getColumnIndexOrThrow(_cursor, "isEstore");
          final int _cursorIndexOfIsFinancial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinancial");
          final int _cursorIndexOfIsTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrigger");
          final int _cursorIndexOfIsCoalition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoalition");
          final int _cursorIndexOfIsPiano = CursorUtil.getColumnIndexOrThrow(_cursor, "isPiano");
          final int _cursorIndexOfIsNectarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNectarPrice");
          final int _cursorIndexOfIsVldx = CursorUtil.getColumnIndexOrThrow(_cursor, "isVldx");
          final int _cursorIndexOfIsGolOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isGolOnly");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDataGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "dataGuidance");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfOfferCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCategoryId");
          final int _cursorIndexOfIsNbmMoneyOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isNbmMoneyOff");
          // A new list is built on every run, so observers receive a fresh list object after each
          // change rather than an updated one.
          final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfferEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSponsorId;
            if (_cursor.isNull(_cursorIndexOfSponsorId)) {
              _tmpSponsorId = null;
            } else {
              _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
            }
            final String _tmpSponsorName;
            if (_cursor.isNull(_cursorIndexOfSponsorName)) {
              _tmpSponsorName = null;
            } else {
              _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
            }
            final String _tmpAccessibilitySponsorName;
            if (_cursor.isNull(_cursorIndexOfAccessibilitySponsorName)) {
              _tmpAccessibilitySponsorName = null;
            } else {
              _tmpAccessibilitySponsorName = _cursor.getString(_cursorIndexOfAccessibilitySponsorName);
            }
            final String _tmpComplimentaryOfferId;
            if (_cursor.isNull(_cursorIndexOfComplimentaryOfferId)) {
              _tmpComplimentaryOfferId = null;
            } else {
              _tmpComplimentaryOfferId = _cursor.getString(_cursorIndexOfComplimentaryOfferId);
            }
            final String _tmpComplimentaryOffer2Id;
            if (_cursor.isNull(_cursorIndexOfComplimentaryOffer2Id)) {
              _tmpComplimentaryOffer2Id = null;
            } else {
              _tmpComplimentaryOffer2Id = _cursor.getString(_cursorIndexOfComplimentaryOffer2Id);
            }
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            OfferDao_Impl.this.__dateTypeConverter.getClass();
            final Date _tmpExpiryDate = __dateTypeConverter.parseDate(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSavedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
            }
            OfferDao_Impl.this.__dateTypeConverter.getClass();
            final Date _tmpSavedDate = __dateTypeConverter.parseDate(_tmp_1);
            final String _tmpHowToUse;
            if (_cursor.isNull(_cursorIndexOfHowToUse)) {
              _tmpHowToUse = null;
            } else {
              _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            // Inside the anonymous Callable the converter is reached through OfferDao_Impl.this.
            // It is the same instance that the synchronous reads use.
            final OfferType _tmpType = OfferDao_Impl.this.__offerTypeConverter.toType(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            final OfferState _tmpState = OfferDao_Impl.this.__offerTypeConverter.toState(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            final OfferStatus _tmpStatus = OfferDao_Impl.this.__offerTypeConverter.toStatus(_tmp_4);
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeImage;
            if (_cursor.isNull(_cursorIndexOfBarcodeImage)) {
              _tmpBarcodeImage = null;
            } else {
              _tmpBarcodeImage = _cursor.getString(_cursorIndexOfBarcodeImage);
            }
            final String _tmpDiscountAmount;
            if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
              _tmpDiscountAmount = null;
            } else {
              _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
            }
            final String _tmpVoucherType;
            if (_cursor.isNull(_cursorIndexOfVoucherType)) {
              _tmpVoucherType = null;
            } else {
              _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
            }
            final boolean _tmpIsPointsMultiplier;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPointsMultiplier);
            _tmpIsPointsMultiplier = _tmp_5 != 0;
            final String _tmpTermsAndConditions;
            if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
              _tmpTermsAndConditions = null;
            } else {
              _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
            }
            final boolean _tmpIsHero;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsHero);
            _tmpIsHero = _tmp_6 != 0;
            final String _tmpOfferCode;
            if (_cursor.isNull(_cursorIndexOfOfferCode)) {
              _tmpOfferCode = null;
            } else {
              _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
            }
            final String _tmpOfferUrl;
            if (_cursor.isNull(_cursorIndexOfOfferUrl)) {
              _tmpOfferUrl = null;
            } else {
              _tmpOfferUrl = _cursor.getString(_cursorIndexOfOfferUrl);
            }
            final String _tmpRewardId;
            if (_cursor.isNull(_cursorIndexOfRewardId)) {
              _tmpRewardId = null;
            } else {
              _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
            }
            final String _tmpCtaText;
            if (_cursor.isNull(_cursorIndexOfCtaText)) {
              _tmpCtaText = null;
            } else {
              _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
            }
            final boolean _tmpIsBookmarked;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            // isBookmarked can be true or false in this result, because the WHERE clause also
            // admits unbookmarked rows whose state is 'LOADED'.
            _tmpIsBookmarked = _tmp_7 != 0;
            final boolean _tmpIsEstore;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsEstore);
            _tmpIsEstore = _tmp_8 != 0;
            final boolean _tmpIsFinancial;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFinancial);
            _tmpIsFinancial = _tmp_9 != 0;
            final boolean _tmpIsTrigger;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsTrigger);
            _tmpIsTrigger = _tmp_10 != 0;
            final boolean _tmpIsCoalition;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoalition);
            // isCoalition is read back even though the WHERE clause required it to be 1, so every
            // entity in this list carries true here.
            _tmpIsCoalition = _tmp_11 != 0;
            final boolean _tmpIsPiano;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsPiano);
            _tmpIsPiano = _tmp_12 != 0;
            final boolean _tmpIsNectarPrice;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsNectarPrice);
            _tmpIsNectarPrice = _tmp_13 != 0;
            final boolean _tmpIsVldx;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsVldx);
            _tmpIsVldx = _tmp_14 != 0;
            final boolean _tmpIsGolOnly;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsGolOnly);
            _tmpIsGolOnly = _tmp_15 != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpDataGuidance;
            if (_cursor.isNull(_cursorIndexOfDataGuidance)) {
              _tmpDataGuidance = null;
            } else {
              _tmpDataGuidance = _cursor.getString(_cursorIndexOfDataGuidance);
            }
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final String _tmpOfferCategoryId;
            if (_cursor.isNull(_cursorIndexOfOfferCategoryId)) {
              _tmpOfferCategoryId = null;
            } else {
              _tmpOfferCategoryId = _cursor.getString(_cursorIndexOfOfferCategoryId);
            }
            final boolean _tmpIsNbmMoneyOff;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsNbmMoneyOff);
            _tmpIsNbmMoneyOff = _tmp_16 != 0;
            // The entity is built in the same 42-argument order as in getAllOffers, so both paths
            // give equal entities for the same row.
            _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
            _result.add(_item);
          }
          // Returning from try still runs the finally block, which closes the cursor but keeps the
          // bound query for the next run.
          return _result;
        } finally {
          // Only the cursor is closed here, and _statement is left untouched. This allows call()
          // to run again with the same bound statement. Its release() call is deferred to finalize.
          _cursor.close();
        }
      }

      // _statement.release() is reached only when this Callable is finalized. Nothing in call() depends
      // on it having run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns live sponsor rows, re-read whenever sponsor_entity changes. Offer writes do not
   * trigger it, so numberOffers in the result changes only when sponsors are saved again.
   */
  @Override
  public LiveData<List<SponsorEntity>> getCoalitionSponsors() {
    // Selects every sponsor except the one whose id is 'PIANO'. A row with a NULL id is also left
    // out, because NULL != 'PIANO' is not true in SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sponsor_entity WHERE id != 'PIANO'", 0);
    // Watches only sponsor_entity. In this class, saveSponsors and clearSponsors are the writes
    // that change it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sponsor_entity"}, false, new Callable<List<SponsorEntity>>() {
      @Override
      public List<SponsorEntity> call() {
        // The query has no arguments, so every run of call() returns the current contents of the
        // table.
        final Cursor _cursor = DBUtil.query(OfferDao_Impl.this.__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAccessibilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilityName");
          final int _cursorIndexOfNumberOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOffers");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          // An empty sponsor table gives an empty list, never null.
          final List<SponsorEntity> _result = new ArrayList<SponsorEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SponsorEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // After the WHERE clause, the id read here is never 'PIANO' and never NULL, so this
              // null branch is not taken for rows of this query.
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAccessibilityName;
            if (_cursor.isNull(_cursorIndexOfAccessibilityName)) {
              _tmpAccessibilityName = null;
            } else {
              _tmpAccessibilityName = _cursor.getString(_cursorIndexOfAccessibilityName);
            }
            // numberOffers is read with getInt and no null check, mirroring how the adapter bound
            // it with bindLong.
            final int _tmpNumberOffers;
            _tmpNumberOffers = _cursor.getInt(_cursorIndexOfNumberOffers);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            // SponsorEntity takes its five values in column order: id, name, accessibilityName,
            // numberOffers, imgUrl.
            _item = new SponsorEntity(_tmpId,_tmpName,_tmpAccessibilityName,_tmpNumberOffers,_tmpImgUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed, and the statement stays bound for later runs of call(). Its
          // release() call happens in finalize below.
          _cursor.close();
        }
      }

      // The sponsor LiveData keeps the pooled query until garbage collection finalizes this
      // callable. Only at that point is the query returned to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one complimentary offer by id on the calling thread, and returns null when none
   * matches.
   */
  @Override
  public ComplimentaryOfferEntity getComplimentaryOffer(final String complimentaryOfferId) {
    // The table name is written in lower case here. SQLite matches it to ComplimentaryOfferEntity
    // without regard to case.
    final String _sql = "SELECT * FROM complimentaryofferentity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null complimentaryOfferId binds NULL. id = NULL is never true, so the method then returns
    // null, which covers offers whose complimentary id columns are empty.
    if (complimentaryOfferId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, complimentaryOfferId);
    }
    // This is a blocking read, so Room refuses it inside a suspending transaction before any query
    // runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfLogoImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImgUrl");
      final ComplimentaryOfferEntity _result;
      // Only the first row is read, and with no row the result is null. If several rows shared the
      // id, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSectionTitle;
        if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
          _tmpSectionTitle = null;
        } else {
          _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpLogoImgUrl;
        if (_cursor.isNull(_cursorIndexOfLogoImgUrl)) {
          _tmpLogoImgUrl = null;
        } else {
          _tmpLogoImgUrl = _cursor.getString(_cursorIndexOfLogoImgUrl);
        }
        // All six fields are strings, so no converter is involved in building this entity.
        _result = new ComplimentaryOfferEntity(_tmpId,_tmpSectionTitle,_tmpName,_tmpTitle,_tmpImgUrl,_tmpLogoImgUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether a row was found, none was found, or a
      // column lookup threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads, on the calling thread, offers flagged isNectarPrice = 1 whose type is not 'BARCODE'.
   */
  @Override
  public List<OfferEntity> getNectarPriceOffers() {
    // Example: a row with isNectarPrice 1 and type 'PROMO' is returned, while type 'BARCODE' is
    // not. A NULL type is also dropped, since NULL not in (...) is not true. getNectarPricesOffers
    // keeps both of those kinds of row.
    final String _sql = "SELECT * FROM offerEntity WHERE isNectarPrice = 1 AND type not in ('BARCODE')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
      final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
      final int _cursorIndexOfAccessibilitySponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilitySponsorName");
      final int _cursorIndexOfComplimentaryOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOfferId");
      final int _cursorIndexOfComplimentaryOffer2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOffer2Id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "savedDate");
      final int _cursorIndexOfHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
      final int _cursorIndexOfBarcodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImage");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
      final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
      final int _cursorIndexOfIsPointsMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsMultiplier");
      final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
      final int _cursorIndexOfIsHero = CursorUtil.getColumnIndexOrThrow(_cursor, "isHero");
      final int _cursorIndexOfOfferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
      final int _cursorIndexOfOfferUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrl");
      final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
      final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfIsEstore = CursorUtil.getColumnIndexOrThrow(_cursor, "isEstore");
      final int _cursorIndexOfIsFinancial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinancial");
      final int _cursorIndexOfIsTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrigger");
      final int _cursorIndexOfIsCoalition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoalition");
      final int _cursorIndexOfIsPiano = CursorUtil.getColumnIndexOrThrow(_cursor, "isPiano");
      final int _cursorIndexOfIsNectarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNectarPrice");
      final int _cursorIndexOfIsVldx = CursorUtil.getColumnIndexOrThrow(_cursor, "isVldx");
      final int _cursorIndexOfIsGolOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isGolOnly");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDataGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "dataGuidance");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfOfferCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCategoryId");
      // This local holds the isNbmMoneyOff column index under a longer name. It still feeds the
      // last constructor argument, as in the other reads.
      final int _cursorIndexOfNbmMoneyOffVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "isNbmMoneyOff");
      // With no matching rows, the loop is skipped and the caller gets an empty list.
      final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfferEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSponsorId;
        if (_cursor.isNull(_cursorIndexOfSponsorId)) {
          _tmpSponsorId = null;
        } else {
          _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
        }
        final String _tmpSponsorName;
        if (_cursor.isNull(_cursorIndexOfSponsorName)) {
          _tmpSponsorName = null;
        } else {
          _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
        }
        final String _tmpAccessibilitySponsorName;
        if (_cursor.isNull(_cursorIndexOfAccessibilitySponsorName)) {
          _tmpAccessibilitySponsorName = null;
        } else {
          _tmpAccessibilitySponsorName = _cursor.getString(_cursorIndexOfAccessibilitySponsorName);
        }
        final String _tmpComplimentaryOfferId;
        if (_cursor.isNull(_cursorIndexOfComplimentaryOfferId)) {
          _tmpComplimentaryOfferId = null;
        } else {
          _tmpComplimentaryOfferId = _cursor.getString(_cursorIndexOfComplimentaryOfferId);
        }
        final String _tmpComplimentaryOffer2Id;
        if (_cursor.isNull(_cursorIndexOfComplimentaryOffer2Id)) {
          _tmpComplimentaryOffer2Id = null;
        } else {
          _tmpComplimentaryOffer2Id = _cursor.getString(_cursorIndexOfComplimentaryOffer2Id);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        __dateTypeConverter.getClass();
        final Date _tmpExpiryDate = __dateTypeConverter.parseDate(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSavedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
        }
        __dateTypeConverter.getClass();
        final Date _tmpSavedDate = __dateTypeConverter.parseDate(_tmp_1);
        final String _tmpHowToUse;
        if (_cursor.isNull(_cursorIndexOfHowToUse)) {
          _tmpHowToUse = null;
        } else {
          _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfType);
        }
        final OfferType _tmpType = __offerTypeConverter.toType(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfState);
        }
        final OfferState _tmpState = __offerTypeConverter.toState(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        }
        final OfferStatus _tmpStatus = __offerTypeConverter.toStatus(_tmp_4);
        final String _tmpBarcodeNumber;
        if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
          _tmpBarcodeNumber = null;
        } else {
          _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
        }
        final String _tmpBarcodeImage;
        if (_cursor.isNull(_cursorIndexOfBarcodeImage)) {
          _tmpBarcodeImage = null;
        } else {
          _tmpBarcodeImage = _cursor.getString(_cursorIndexOfBarcodeImage);
        }
        final String _tmpDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
          _tmpDiscountAmount = null;
        } else {
          _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
        }
        final String _tmpVoucherType;
        if (_cursor.isNull(_cursorIndexOfVoucherType)) {
          _tmpVoucherType = null;
        } else {
          _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
        }
        final boolean _tmpIsPointsMultiplier;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPointsMultiplier);
        _tmpIsPointsMultiplier = _tmp_5 != 0;
        final String _tmpTermsAndConditions;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
          _tmpTermsAndConditions = null;
        } else {
          _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
        }
        final boolean _tmpIsHero;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsHero);
        _tmpIsHero = _tmp_6 != 0;
        final String _tmpOfferCode;
        if (_cursor.isNull(_cursorIndexOfOfferCode)) {
          _tmpOfferCode = null;
        } else {
          _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
        }
        final String _tmpOfferUrl;
        if (_cursor.isNull(_cursorIndexOfOfferUrl)) {
          _tmpOfferUrl = null;
        } else {
          _tmpOfferUrl = _cursor.getString(_cursorIndexOfOfferUrl);
        }
        final String _tmpRewardId;
        if (_cursor.isNull(_cursorIndexOfRewardId)) {
          _tmpRewardId = null;
        } else {
          _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
        }
        final String _tmpCtaText;
        if (_cursor.isNull(_cursorIndexOfCtaText)) {
          _tmpCtaText = null;
        } else {
          _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
        }
        final boolean _tmpIsBookmarked;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_7 != 0;
        final boolean _tmpIsEstore;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsEstore);
        _tmpIsEstore = _tmp_8 != 0;
        final boolean _tmpIsFinancial;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFinancial);
        _tmpIsFinancial = _tmp_9 != 0;
        final boolean _tmpIsTrigger;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsTrigger);
        _tmpIsTrigger = _tmp_10 != 0;
        final boolean _tmpIsCoalition;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoalition);
        _tmpIsCoalition = _tmp_11 != 0;
        final boolean _tmpIsPiano;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsPiano);
        _tmpIsPiano = _tmp_12 != 0;
        final boolean _tmpIsNectarPrice;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsNectarPrice);
        // isNectarPrice is true for every entity here, because the WHERE clause selects only rows
        // with isNectarPrice = 1.
        _tmpIsNectarPrice = _tmp_13 != 0;
        final boolean _tmpIsVldx;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsVldx);
        _tmpIsVldx = _tmp_14 != 0;
        final boolean _tmpIsGolOnly;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsGolOnly);
        _tmpIsGolOnly = _tmp_15 != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmpDataGuidance;
        if (_cursor.isNull(_cursorIndexOfDataGuidance)) {
          _tmpDataGuidance = null;
        } else {
          _tmpDataGuidance = _cursor.getString(_cursorIndexOfDataGuidance);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpOfferCategoryId;
        if (_cursor.isNull(_cursorIndexOfOfferCategoryId)) {
          _tmpOfferCategoryId = null;
        } else {
          _tmpOfferCategoryId = _cursor.getString(_cursorIndexOfOfferCategoryId);
        }
        final boolean _tmpIsNbmMoneyOffVoucher;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfNbmMoneyOffVoucher);
        _tmpIsNbmMoneyOffVoucher = _tmp_16 != 0;
        // The renamed boolean local fills the 42nd argument, the same slot isNbmMoneyOff fills
        // elsewhere.
        _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOffVoucher);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every offer with isNectarPrice = 1 on the calling thread, whatever its type. Compared
   * with getNectarPriceOffers, the result also holds 'BARCODE' offers and offers with a NULL type.
   */
  @Override
  public List<OfferEntity> getNectarPricesOffers() {
    // The only filter is the flag, so the result size equals the number of rows stored with
    // isNectarPrice 1.
    final String _sql = "SELECT * FROM offerEntity WHERE isNectarPrice = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
      final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
      final int _cursorIndexOfAccessibilitySponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilitySponsorName");
      final int _cursorIndexOfComplimentaryOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOfferId");
      final int _cursorIndexOfComplimentaryOffer2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOffer2Id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "savedDate");
      final int _cursorIndexOfHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
      final int _cursorIndexOfBarcodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImage");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
      final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
      final int _cursorIndexOfIsPointsMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsMultiplier");
      final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
      final int _cursorIndexOfIsHero = CursorUtil.getColumnIndexOrThrow(_cursor, "isHero");
      final int _cursorIndexOfOfferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
      final int _cursorIndexOfOfferUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrl");
      final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
      final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfIsEstore = CursorUtil.getColumnIndexOrThrow(_cursor, "isEstore");
      final int _cursorIndexOfIsFinancial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinancial");
      final int _cursorIndexOfIsTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrigger");
      final int _cursorIndexOfIsCoalition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoalition");
      final int _cursorIndexOfIsPiano = CursorUtil.getColumnIndexOrThrow(_cursor, "isPiano");
      final int _cursorIndexOfIsNectarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNectarPrice");
      final int _cursorIndexOfIsVldx = CursorUtil.getColumnIndexOrThrow(_cursor, "isVldx");
      final int _cursorIndexOfIsGolOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isGolOnly");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDataGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "dataGuidance");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfOfferCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCategoryId");
      final int _cursorIndexOfNbmMoneyOffVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "isNbmMoneyOff");
      final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfferEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSponsorId;
        if (_cursor.isNull(_cursorIndexOfSponsorId)) {
          _tmpSponsorId = null;
        } else {
          _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
        }
        final String _tmpSponsorName;
        if (_cursor.isNull(_cursorIndexOfSponsorName)) {
          _tmpSponsorName = null;
        } else {
          _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
        }
        final String _tmpAccessibilitySponsorName;
        if (_cursor.isNull(_cursorIndexOfAccessibilitySponsorName)) {
          _tmpAccessibilitySponsorName = null;
        } else {
          _tmpAccessibilitySponsorName = _cursor.getString(_cursorIndexOfAccessibilitySponsorName);
        }
        final String _tmpComplimentaryOfferId;
        if (_cursor.isNull(_cursorIndexOfComplimentaryOfferId)) {
          _tmpComplimentaryOfferId = null;
        } else {
          _tmpComplimentaryOfferId = _cursor.getString(_cursorIndexOfComplimentaryOfferId);
        }
        final String _tmpComplimentaryOffer2Id;
        if (_cursor.isNull(_cursorIndexOfComplimentaryOffer2Id)) {
          _tmpComplimentaryOffer2Id = null;
        } else {
          _tmpComplimentaryOffer2Id = _cursor.getString(_cursorIndexOfComplimentaryOffer2Id);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        __dateTypeConverter.getClass();
        final Date _tmpExpiryDate = __dateTypeConverter.parseDate(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSavedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
        }
        __dateTypeConverter.getClass();
        final Date _tmpSavedDate = __dateTypeConverter.parseDate(_tmp_1);
        final String _tmpHowToUse;
        if (_cursor.isNull(_cursorIndexOfHowToUse)) {
          _tmpHowToUse = null;
        } else {
          _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfType);
        }
        final OfferType _tmpType = __offerTypeConverter.toType(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfState);
        }
        final OfferState _tmpState = __offerTypeConverter.toState(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        }
        final OfferStatus _tmpStatus = __offerTypeConverter.toStatus(_tmp_4);
        final String _tmpBarcodeNumber;
        if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
          _tmpBarcodeNumber = null;
        } else {
          _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
        }
        final String _tmpBarcodeImage;
        if (_cursor.isNull(_cursorIndexOfBarcodeImage)) {
          _tmpBarcodeImage = null;
        } else {
          _tmpBarcodeImage = _cursor.getString(_cursorIndexOfBarcodeImage);
        }
        final String _tmpDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
          _tmpDiscountAmount = null;
        } else {
          _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
        }
        final String _tmpVoucherType;
        if (_cursor.isNull(_cursorIndexOfVoucherType)) {
          _tmpVoucherType = null;
        } else {
          _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
        }
        final boolean _tmpIsPointsMultiplier;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPointsMultiplier);
        _tmpIsPointsMultiplier = _tmp_5 != 0;
        final String _tmpTermsAndConditions;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
          _tmpTermsAndConditions = null;
        } else {
          _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
        }
        final boolean _tmpIsHero;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsHero);
        _tmpIsHero = _tmp_6 != 0;
        final String _tmpOfferCode;
        if (_cursor.isNull(_cursorIndexOfOfferCode)) {
          _tmpOfferCode = null;
        } else {
          _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
        }
        final String _tmpOfferUrl;
        if (_cursor.isNull(_cursorIndexOfOfferUrl)) {
          _tmpOfferUrl = null;
        } else {
          _tmpOfferUrl = _cursor.getString(_cursorIndexOfOfferUrl);
        }
        final String _tmpRewardId;
        if (_cursor.isNull(_cursorIndexOfRewardId)) {
          _tmpRewardId = null;
        } else {
          _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
        }
        final String _tmpCtaText;
        if (_cursor.isNull(_cursorIndexOfCtaText)) {
          _tmpCtaText = null;
        } else {
          _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
        }
        final boolean _tmpIsBookmarked;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_7 != 0;
        final boolean _tmpIsEstore;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsEstore);
        _tmpIsEstore = _tmp_8 != 0;
        final boolean _tmpIsFinancial;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFinancial);
        _tmpIsFinancial = _tmp_9 != 0;
        final boolean _tmpIsTrigger;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsTrigger);
        _tmpIsTrigger = _tmp_10 != 0;
        final boolean _tmpIsCoalition;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoalition);
        _tmpIsCoalition = _tmp_11 != 0;
        final boolean _tmpIsPiano;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsPiano);
        _tmpIsPiano = _tmp_12 != 0;
        final boolean _tmpIsNectarPrice;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsNectarPrice);
        // As in getNectarPriceOffers, this flag reads true for every returned row.
        _tmpIsNectarPrice = _tmp_13 != 0;
        final boolean _tmpIsVldx;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsVldx);
        _tmpIsVldx = _tmp_14 != 0;
        final boolean _tmpIsGolOnly;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsGolOnly);
        _tmpIsGolOnly = _tmp_15 != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmpDataGuidance;
        if (_cursor.isNull(_cursorIndexOfDataGuidance)) {
          _tmpDataGuidance = null;
        } else {
          _tmpDataGuidance = _cursor.getString(_cursorIndexOfDataGuidance);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpOfferCategoryId;
        if (_cursor.isNull(_cursorIndexOfOfferCategoryId)) {
          _tmpOfferCategoryId = null;
        } else {
          _tmpOfferCategoryId = _cursor.getString(_cursorIndexOfOfferCategoryId);
        }
        final boolean _tmpIsNbmMoneyOffVoucher;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfNbmMoneyOffVoucher);
        _tmpIsNbmMoneyOffVoucher = _tmp_16 != 0;
        _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOffVoucher);
        _result.add(_item);
      }
      // The list holds one entity per matching row, in the order SQLite returned them, since the
      // query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every offer row on the calling thread.
   */
  @Override
  public int getNumberOfOffers() {
    // count(*) returns exactly one row even for an empty table, holding 0. The number therefore
    // comes from the cursor, and the else branch only covers a cursor that has no row at all.
    final String _sql = "SELECT count(*) from offerEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column the count query returns.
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

  /**
   * Counts offers with isPiano = 1 and state 'LOADED'. getAlnoliaFoodSavedOffers lists exactly the
   * rows counted here, since both use the same WHERE clause.
   */
  @Override
  public int getNumberOfSavedPianoOffers() {
    // A row with isPiano 1 and state 'UNLOADED' is not counted, even when its isBookmarked is 1,
    // because bookmarks play no part in this count.
    final String _sql = "SELECT count(*) from offerEntity WHERE isPiano == 1 AND state == 'LOADED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

    /**
     * Counts offers that are Piano or coalition and neither loaded nor bookmarked.
     */
    @Override
    public int getNumberOfUnsavedOffers() {
        // Example: isCoalition 1, state 'UNLOADED', isBookmarked 0 is counted, but the same row
        // with isBookmarked 1 is not. A row whose state is NULL is not counted either, because
        // NULL not in ('LOADED') is not true.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) from offerEntity WHERE (isPiano == 1 OR isCoalition == 1) AND state not in ('LOADED') AND isBookmarked = 0", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // As with the other counts, the single count(*) row supplies the number, including
                // 0 for no matches.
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

    /**
     * Reads one offer by id on the calling thread. A null return means no row has that id.
     */
    @Override
    public OfferEntity getOffer(final String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM offerEntity WHERE id = ?", 1);
        // A null id is bound as NULL, so bindString only ever receives a non-null string.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // This blocking read is checked against suspending transactions before the query runs.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
            final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
            final int _cursorIndexOfAccessibilitySponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilitySponsorName");
            final int _cursorIndexOfComplimentaryOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOfferId");
            final int _cursorIndexOfComplimentaryOffer2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOffer2Id");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
            final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "savedDate");
            final int _cursorIndexOfHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
            final int _cursorIndexOfBarcodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImage");
            final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
            final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
            final int _cursorIndexOfIsPointsMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsMultiplier");
            final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
            final int _cursorIndexOfIsHero = CursorUtil.getColumnIndexOrThrow(_cursor, "isHero");
            final int _cursorIndexOfOfferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
            final int _cursorIndexOfOfferUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrl");
            final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
            final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
            final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
            final int _cursorIndexOfIsEstore = CursorUtil.getColumnIndexOrThrow(_cursor, "isEstore");
            final int _cursorIndexOfIsFinancial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinancial");
            final int _cursorIndexOfIsTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrigger");
            final int _cursorIndexOfIsCoalition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoalition");
            final int _cursorIndexOfIsPiano = CursorUtil.getColumnIndexOrThrow(_cursor, "isPiano");
            final int _cursorIndexOfIsNectarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNectarPrice");
            final int _cursorIndexOfIsVldx = CursorUtil.getColumnIndexOrThrow(_cursor, "isVldx");
            final int _cursorIndexOfIsGolOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isGolOnly");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfDataGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "dataGuidance");
            final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
            final int _cursorIndexOfOfferCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCategoryId");
            final int _cursorIndexOfIsNbmMoneyOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isNbmMoneyOff");
            final OfferEntity _result;
            // Only the first matching row is mapped. If there is no row, the result stays null.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpSponsorId;
                if (_cursor.isNull(_cursorIndexOfSponsorId)) {
                    _tmpSponsorId = null;
                } else {
                    _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
                }
                final String _tmpSponsorName;
                if (_cursor.isNull(_cursorIndexOfSponsorName)) {
                    _tmpSponsorName = null;
                } else {
                    _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
                }
                final String _tmpAccessibilitySponsorName;
                if (_cursor.isNull(_cursorIndexOfAccessibilitySponsorName)) {
                    _tmpAccessibilitySponsorName = null;
                } else {
                    _tmpAccessibilitySponsorName = _cursor.getString(_cursorIndexOfAccessibilitySponsorName);
                }
                final String _tmpComplimentaryOfferId;
                if (_cursor.isNull(_cursorIndexOfComplimentaryOfferId)) {
                    _tmpComplimentaryOfferId = null;
                } else {
                    _tmpComplimentaryOfferId = _cursor.getString(_cursorIndexOfComplimentaryOfferId);
                }
                final String _tmpComplimentaryOffer2Id;
                if (_cursor.isNull(_cursorIndexOfComplimentaryOffer2Id)) {
                    _tmpComplimentaryOffer2Id = null;
                } else {
                    _tmpComplimentaryOffer2Id = _cursor.getString(_cursorIndexOfComplimentaryOffer2Id);
                }
                final String _tmpImgUrl;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                    _tmpImgUrl = null;
                } else {
                    _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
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
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                // Here the Date local is declared before its raw text and assigned once the text
                // is parsed. The result equals the inline declarations in getAllOffers.
                final Date _tmpExpiryDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
                }
                __dateTypeConverter.getClass();
                _tmpExpiryDate = __dateTypeConverter.parseDate(_tmp);
                final Date _tmpSavedDate;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSavedDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
                }
                __dateTypeConverter.getClass();
                _tmpSavedDate = __dateTypeConverter.parseDate(_tmp_1);
                final String _tmpHowToUse;
                if (_cursor.isNull(_cursorIndexOfHowToUse)) {
                    _tmpHowToUse = null;
                } else {
                    _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
                }
                final OfferType _tmpType;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfType);
                }
                _tmpType = __offerTypeConverter.toType(_tmp_2);
                final OfferState _tmpState;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfState);
                }
                _tmpState = __offerTypeConverter.toState(_tmp_3);
                final OfferStatus _tmpStatus;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
                }
                _tmpStatus = __offerTypeConverter.toStatus(_tmp_4);
                final String _tmpBarcodeNumber;
                if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
                    _tmpBarcodeNumber = null;
                } else {
                    _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
                }
                final String _tmpBarcodeImage;
                if (_cursor.isNull(_cursorIndexOfBarcodeImage)) {
                    _tmpBarcodeImage = null;
                } else {
                    _tmpBarcodeImage = _cursor.getString(_cursorIndexOfBarcodeImage);
                }
                final String _tmpDiscountAmount;
                if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
                    _tmpDiscountAmount = null;
                } else {
                    _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
                }
                final String _tmpVoucherType;
                if (_cursor.isNull(_cursorIndexOfVoucherType)) {
                    _tmpVoucherType = null;
                } else {
                    _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
                }
                final boolean _tmpIsPointsMultiplier;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsPointsMultiplier);
                _tmpIsPointsMultiplier = _tmp_5 != 0;
                final String _tmpTermsAndConditions;
                if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
                    _tmpTermsAndConditions = null;
                } else {
                    _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
                }
                final boolean _tmpIsHero;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsHero);
                _tmpIsHero = _tmp_6 != 0;
                final String _tmpOfferCode;
                if (_cursor.isNull(_cursorIndexOfOfferCode)) {
                    _tmpOfferCode = null;
                } else {
                    _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
                }
                final String _tmpOfferUrl;
                if (_cursor.isNull(_cursorIndexOfOfferUrl)) {
                    _tmpOfferUrl = null;
                } else {
                    _tmpOfferUrl = _cursor.getString(_cursorIndexOfOfferUrl);
                }
                final String _tmpRewardId;
                if (_cursor.isNull(_cursorIndexOfRewardId)) {
                    _tmpRewardId = null;
                } else {
                    _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
                }
                final String _tmpCtaText;
                if (_cursor.isNull(_cursorIndexOfCtaText)) {
                    _tmpCtaText = null;
                } else {
                    _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
                }
                final boolean _tmpIsBookmarked;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsBookmarked);
                _tmpIsBookmarked = _tmp_7 != 0;
                final boolean _tmpIsEstore;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsEstore);
                _tmpIsEstore = _tmp_8 != 0;
                final boolean _tmpIsFinancial;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsFinancial);
                _tmpIsFinancial = _tmp_9 != 0;
                final boolean _tmpIsTrigger;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsTrigger);
                _tmpIsTrigger = _tmp_10 != 0;
                final boolean _tmpIsCoalition;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoalition);
                _tmpIsCoalition = _tmp_11 != 0;
                final boolean _tmpIsPiano;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsPiano);
                _tmpIsPiano = _tmp_12 != 0;
                final boolean _tmpIsNectarPrice;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsNectarPrice);
                _tmpIsNectarPrice = _tmp_13 != 0;
                final boolean _tmpIsVldx;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfIsVldx);
                _tmpIsVldx = _tmp_14 != 0;
                final boolean _tmpIsGolOnly;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfIsGolOnly);
                _tmpIsGolOnly = _tmp_15 != 0;
                final String _tmpPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null;
                } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                }
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final String _tmpDataGuidance;
                if (_cursor.isNull(_cursorIndexOfDataGuidance)) {
                    _tmpDataGuidance = null;
                } else {
                    _tmpDataGuidance = _cursor.getString(_cursorIndexOfDataGuidance);
                }
                final String _tmpSku;
                if (_cursor.isNull(_cursorIndexOfSku)) {
                    _tmpSku = null;
                } else {
                    _tmpSku = _cursor.getString(_cursorIndexOfSku);
                }
                final String _tmpOfferCategoryId;
                if (_cursor.isNull(_cursorIndexOfOfferCategoryId)) {
                    _tmpOfferCategoryId = null;
                } else {
                    _tmpOfferCategoryId = _cursor.getString(_cursorIndexOfOfferCategoryId);
                }
                final boolean _tmpIsNbmMoneyOff;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfIsNbmMoneyOff);
                _tmpIsNbmMoneyOff = _tmp_16 != 0;
                // The same 42-argument order applies here, with spaces between the arguments.
                _result = new OfferEntity(_tmpId, _tmpSponsorId, _tmpSponsorName, _tmpAccessibilitySponsorName, _tmpComplimentaryOfferId, _tmpComplimentaryOffer2Id, _tmpImgUrl, _tmpTitle, _tmpSubtitle, _tmpDescription, _tmpExpiryDate, _tmpSavedDate, _tmpHowToUse, _tmpType, _tmpState, _tmpStatus, _tmpBarcodeNumber, _tmpBarcodeImage, _tmpDiscountAmount, _tmpVoucherType, _tmpIsPointsMultiplier, _tmpTermsAndConditions, _tmpIsHero, _tmpOfferCode, _tmpOfferUrl, _tmpRewardId, _tmpCtaText, _tmpIsBookmarked, _tmpIsEstore, _tmpIsFinancial, _tmpIsTrigger, _tmpIsCoalition, _tmpIsPiano, _tmpIsNectarPrice, _tmpIsVldx, _tmpIsGolOnly, _tmpPhoneNumber, _tmpPosition, _tmpDataGuidance, _tmpSku, _tmpOfferCategoryId, _tmpIsNbmMoneyOff);
            } else {
                // When no row matches, the caller receives null, not an empty entity.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Live form of getOffer. It emits the offer with the given id, or null, each time offerEntity
     * changes.
     */
    @Override
    public LiveData<OfferEntity> getOfferLiveData(final String id) {

        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM offerEntity WHERE id = ?", 1);
        // As in getOffer, a null id goes to bindNull and bindString only sees non-null strings.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // Any write to offerEntity re-runs the lookup, even one that touches other rows, so
        // observers can receive an equal entity again. Deleting the row makes the next emitted
        // value null.
        return __db.getInvalidationTracker().createLiveData(new String[]{"offerEntity"}, false, new Callable<OfferEntity>() {
            // release() runs only when the callable is finalized, not after each call(), because every
            // later call() reuses the same statement.
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public OfferEntity call() {
                // __db here is the DAO's own field, reached implicitly through OfferDao_Impl.this
                // from the anonymous class.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
                    final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
                    final int _cursorIndexOfAccessibilitySponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilitySponsorName");
                    final int _cursorIndexOfComplimentaryOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOfferId");
                    final int _cursorIndexOfComplimentaryOffer2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOffer2Id");
                    final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
                    final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "savedDate");
                    final int _cursorIndexOfHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
                    final int _cursorIndexOfBarcodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImage");
                    final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
                    final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
                    final int _cursorIndexOfIsPointsMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsMultiplier");
                    final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
                    final int _cursorIndexOfIsHero = CursorUtil.getColumnIndexOrThrow(_cursor, "isHero");
                    final int _cursorIndexOfOfferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
                    final int _cursorIndexOfOfferUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrl");
                    final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
                    final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
                    final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
                    final int _cursorIndexOfIsEstore = CursorUtil.getColumnIndexOrThrow(_cursor, "isEstore");
                    final int _cursorIndexOfIsFinancial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinancial");
                    final int _cursorIndexOfIsTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrigger");
                    final int _cursorIndexOfIsCoalition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoalition");
                    final int _cursorIndexOfIsPiano = CursorUtil.getColumnIndexOrThrow(_cursor, "isPiano");
                    final int _cursorIndexOfIsNectarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNectarPrice");
                    final int _cursorIndexOfIsVldx = CursorUtil.getColumnIndexOrThrow(_cursor, "isVldx");
                    final int _cursorIndexOfIsGolOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isGolOnly");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfDataGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "dataGuidance");
                    final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
                    final int _cursorIndexOfOfferCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCategoryId");
                    final int _cursorIndexOfIsNbmMoneyOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isNbmMoneyOff");
                    final OfferEntity _result;
                    // moveToFirst is false when the id is absent, which leads to the null value
                    // below.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpSponsorId;
                        if (_cursor.isNull(_cursorIndexOfSponsorId)) {
                            _tmpSponsorId = null;
                        } else {
                            _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
                        }
                        final String _tmpSponsorName;
                        if (_cursor.isNull(_cursorIndexOfSponsorName)) {
                            _tmpSponsorName = null;
                        } else {
                            _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
                        }
                        final String _tmpAccessibilitySponsorName;
                        if (_cursor.isNull(_cursorIndexOfAccessibilitySponsorName)) {
                            _tmpAccessibilitySponsorName = null;
                        } else {
                            _tmpAccessibilitySponsorName = _cursor.getString(_cursorIndexOfAccessibilitySponsorName);
                        }
                        final String _tmpComplimentaryOfferId;
                        if (_cursor.isNull(_cursorIndexOfComplimentaryOfferId)) {
                            _tmpComplimentaryOfferId = null;
                        } else {
                            _tmpComplimentaryOfferId = _cursor.getString(_cursorIndexOfComplimentaryOfferId);
                        }
                        final String _tmpComplimentaryOffer2Id;
                        if (_cursor.isNull(_cursorIndexOfComplimentaryOffer2Id)) {
                            _tmpComplimentaryOffer2Id = null;
                        } else {
                            _tmpComplimentaryOffer2Id = _cursor.getString(_cursorIndexOfComplimentaryOffer2Id);
                        }
                        final String _tmpImgUrl;
                        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                            _tmpImgUrl = null;
                        } else {
                            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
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
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final Date _tmpExpiryDate;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
                        }
                        __dateTypeConverter.getClass();
                        _tmpExpiryDate = __dateTypeConverter.parseDate(_tmp);
                        final Date _tmpSavedDate;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSavedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
                        }
                        __dateTypeConverter.getClass();
                        _tmpSavedDate = __dateTypeConverter.parseDate(_tmp_1);
                        final String _tmpHowToUse;
                        if (_cursor.isNull(_cursorIndexOfHowToUse)) {
                            _tmpHowToUse = null;
                        } else {
                            _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
                        }
                        final OfferType _tmpType;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpType = __offerTypeConverter.toType(_tmp_2);
                        final OfferState _tmpState;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfState);
                        }
                        _tmpState = __offerTypeConverter.toState(_tmp_3);
                        final OfferStatus _tmpStatus;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _tmpStatus = __offerTypeConverter.toStatus(_tmp_4);
                        final String _tmpBarcodeNumber;
                        if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
                            _tmpBarcodeNumber = null;
                        } else {
                            _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
                        }
                        final String _tmpBarcodeImage;
                        if (_cursor.isNull(_cursorIndexOfBarcodeImage)) {
                            _tmpBarcodeImage = null;
                        } else {
                            _tmpBarcodeImage = _cursor.getString(_cursorIndexOfBarcodeImage);
                        }
                        final String _tmpDiscountAmount;
                        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
                            _tmpDiscountAmount = null;
                        } else {
                            _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
                        }
                        final String _tmpVoucherType;
                        if (_cursor.isNull(_cursorIndexOfVoucherType)) {
                            _tmpVoucherType = null;
                        } else {
                            _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
                        }
                        final boolean _tmpIsPointsMultiplier;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPointsMultiplier);
                        _tmpIsPointsMultiplier = _tmp_5 != 0;
                        final String _tmpTermsAndConditions;
                        if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
                            _tmpTermsAndConditions = null;
                        } else {
                            _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
                        }
                        final boolean _tmpIsHero;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsHero);
                        _tmpIsHero = _tmp_6 != 0;
                        final String _tmpOfferCode;
                        if (_cursor.isNull(_cursorIndexOfOfferCode)) {
                            _tmpOfferCode = null;
                        } else {
                            _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
                        }
                        final String _tmpOfferUrl;
                        if (_cursor.isNull(_cursorIndexOfOfferUrl)) {
                            _tmpOfferUrl = null;
                        } else {
                            _tmpOfferUrl = _cursor.getString(_cursorIndexOfOfferUrl);
                        }
                        final String _tmpRewardId;
                        if (_cursor.isNull(_cursorIndexOfRewardId)) {
                            _tmpRewardId = null;
                        } else {
                            _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
                        }
                        final String _tmpCtaText;
                        if (_cursor.isNull(_cursorIndexOfCtaText)) {
                            _tmpCtaText = null;
                        } else {
                            _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
                        }
                        final boolean _tmpIsBookmarked;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsBookmarked);
                        _tmpIsBookmarked = _tmp_7 != 0;
                        final boolean _tmpIsEstore;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsEstore);
                        _tmpIsEstore = _tmp_8 != 0;
                        final boolean _tmpIsFinancial;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFinancial);
                        _tmpIsFinancial = _tmp_9 != 0;
                        final boolean _tmpIsTrigger;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsTrigger);
                        _tmpIsTrigger = _tmp_10 != 0;
                        final boolean _tmpIsCoalition;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoalition);
                        _tmpIsCoalition = _tmp_11 != 0;
                        final boolean _tmpIsPiano;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfIsPiano);
                        _tmpIsPiano = _tmp_12 != 0;
                        final boolean _tmpIsNectarPrice;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfIsNectarPrice);
                        _tmpIsNectarPrice = _tmp_13 != 0;
                        final boolean _tmpIsVldx;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfIsVldx);
                        _tmpIsVldx = _tmp_14 != 0;
                        final boolean _tmpIsGolOnly;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfIsGolOnly);
                        _tmpIsGolOnly = _tmp_15 != 0;
                        final String _tmpPhoneNumber;
                        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        }
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final String _tmpDataGuidance;
                        if (_cursor.isNull(_cursorIndexOfDataGuidance)) {
                            _tmpDataGuidance = null;
                        } else {
                            _tmpDataGuidance = _cursor.getString(_cursorIndexOfDataGuidance);
                        }
                        final String _tmpSku;
                        if (_cursor.isNull(_cursorIndexOfSku)) {
                            _tmpSku = null;
                        } else {
                            _tmpSku = _cursor.getString(_cursorIndexOfSku);
                        }
                        final String _tmpOfferCategoryId;
                        if (_cursor.isNull(_cursorIndexOfOfferCategoryId)) {
                            _tmpOfferCategoryId = null;
                        } else {
                            _tmpOfferCategoryId = _cursor.getString(_cursorIndexOfOfferCategoryId);
                        }
                        final boolean _tmpIsNbmMoneyOff;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfIsNbmMoneyOff);
                        _tmpIsNbmMoneyOff = _tmp_16 != 0;
                        _result = new OfferEntity(_tmpId, _tmpSponsorId, _tmpSponsorName, _tmpAccessibilitySponsorName, _tmpComplimentaryOfferId, _tmpComplimentaryOffer2Id, _tmpImgUrl, _tmpTitle, _tmpSubtitle, _tmpDescription, _tmpExpiryDate, _tmpSavedDate, _tmpHowToUse, _tmpType, _tmpState, _tmpStatus, _tmpBarcodeNumber, _tmpBarcodeImage, _tmpDiscountAmount, _tmpVoucherType, _tmpIsPointsMultiplier, _tmpTermsAndConditions, _tmpIsHero, _tmpOfferCode, _tmpOfferUrl, _tmpRewardId, _tmpCtaText, _tmpIsBookmarked, _tmpIsEstore, _tmpIsFinancial, _tmpIsTrigger, _tmpIsCoalition, _tmpIsPiano, _tmpIsNectarPrice, _tmpIsVldx, _tmpIsGolOnly, _tmpPhoneNumber, _tmpPosition, _tmpDataGuidance, _tmpSku, _tmpOfferCategoryId, _tmpIsNbmMoneyOff);
                    } else {
                        // No row means the LiveData emits null; an observer must handle that case.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query stays bound for the next
                    // invalidation.
                    _cursor.close();
                }
            }
        });
    }

  /**
   * Reads, on the calling thread, every offer whose sponsorId equals the argument.
   */
  @Override
  public List<OfferEntity> getOffersBySponsorId(String sponsorId) {
    // A null sponsorId matches nothing, because sponsorId = NULL is never true, so an empty list
    // comes back.
    final String _sql = "SELECT * FROM offerEntity WHERE sponsorId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sponsorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sponsorId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
      final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
      final int _cursorIndexOfAccessibilitySponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilitySponsorName");
      final int _cursorIndexOfComplimentaryOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOfferId");
      final int _cursorIndexOfComplimentaryOffer2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOffer2Id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "savedDate");
      final int _cursorIndexOfHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
      final int _cursorIndexOfBarcodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImage");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
      final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
      final int _cursorIndexOfIsPointsMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsMultiplier");
      final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
      final int _cursorIndexOfIsHero = CursorUtil.getColumnIndexOrThrow(_cursor, "isHero");
      final int _cursorIndexOfOfferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
      final int _cursorIndexOfOfferUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrl");
      final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
      final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfIsEstore = CursorUtil.getColumnIndexOrThrow(_cursor, "isEstore");
      final int _cursorIndexOfIsFinancial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinancial");
      final int _cursorIndexOfIsTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrigger");
      final int _cursorIndexOfIsCoalition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoalition");
      final int _cursorIndexOfIsPiano = CursorUtil.getColumnIndexOrThrow(_cursor, "isPiano");
      final int _cursorIndexOfIsNectarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNectarPrice");
      final int _cursorIndexOfIsVldx = CursorUtil.getColumnIndexOrThrow(_cursor, "isVldx");
      final int _cursorIndexOfIsGolOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isGolOnly");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDataGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "dataGuidance");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfOfferCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCategoryId");
      final int _cursorIndexOfIsNbmMoneyOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isNbmMoneyOff");
      final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfferEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSponsorId;
        if (_cursor.isNull(_cursorIndexOfSponsorId)) {
          _tmpSponsorId = null;
        } else {
          // For every returned row, this value equals the sponsorId argument, since the WHERE
          // clause required it.
          _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
        }
        final String _tmpSponsorName;
        if (_cursor.isNull(_cursorIndexOfSponsorName)) {
          _tmpSponsorName = null;
        } else {
          _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
        }
        final String _tmpAccessibilitySponsorName;
        if (_cursor.isNull(_cursorIndexOfAccessibilitySponsorName)) {
          _tmpAccessibilitySponsorName = null;
        } else {
          _tmpAccessibilitySponsorName = _cursor.getString(_cursorIndexOfAccessibilitySponsorName);
        }
        final String _tmpComplimentaryOfferId;
        if (_cursor.isNull(_cursorIndexOfComplimentaryOfferId)) {
          _tmpComplimentaryOfferId = null;
        } else {
          _tmpComplimentaryOfferId = _cursor.getString(_cursorIndexOfComplimentaryOfferId);
        }
        final String _tmpComplimentaryOffer2Id;
        if (_cursor.isNull(_cursorIndexOfComplimentaryOffer2Id)) {
          _tmpComplimentaryOffer2Id = null;
        } else {
          _tmpComplimentaryOffer2Id = _cursor.getString(_cursorIndexOfComplimentaryOffer2Id);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Date _tmpExpiryDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        // The expiry text, or null, goes straight to parseDate, with no other step before it.
        _tmpExpiryDate = __dateTypeConverter.parseDate(_tmp);
        final Date _tmpSavedDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSavedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
        }
        _tmpSavedDate = __dateTypeConverter.parseDate(_tmp_1);
        final String _tmpHowToUse;
        if (_cursor.isNull(_cursorIndexOfHowToUse)) {
          _tmpHowToUse = null;
        } else {
          _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
        }
        final OfferType _tmpType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __offerTypeConverter.toType(_tmp_2);
        final OfferState _tmpState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = __offerTypeConverter.toState(_tmp_3);
        final OfferStatus _tmpStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __offerTypeConverter.toStatus(_tmp_4);
        final String _tmpBarcodeNumber;
        if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
          _tmpBarcodeNumber = null;
        } else {
          _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
        }
        final String _tmpBarcodeImage;
        if (_cursor.isNull(_cursorIndexOfBarcodeImage)) {
          _tmpBarcodeImage = null;
        } else {
          _tmpBarcodeImage = _cursor.getString(_cursorIndexOfBarcodeImage);
        }
        final String _tmpDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
          _tmpDiscountAmount = null;
        } else {
          _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
        }
        final String _tmpVoucherType;
        if (_cursor.isNull(_cursorIndexOfVoucherType)) {
          _tmpVoucherType = null;
        } else {
          _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
        }
        final boolean _tmpIsPointsMultiplier;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPointsMultiplier);
        _tmpIsPointsMultiplier = _tmp_5 != 0;
        final String _tmpTermsAndConditions;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
          _tmpTermsAndConditions = null;
        } else {
          _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
        }
        final boolean _tmpIsHero;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsHero);
        _tmpIsHero = _tmp_6 != 0;
        final String _tmpOfferCode;
        if (_cursor.isNull(_cursorIndexOfOfferCode)) {
          _tmpOfferCode = null;
        } else {
          _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
        }
        final String _tmpOfferUrl;
        if (_cursor.isNull(_cursorIndexOfOfferUrl)) {
          _tmpOfferUrl = null;
        } else {
          _tmpOfferUrl = _cursor.getString(_cursorIndexOfOfferUrl);
        }
        final String _tmpRewardId;
        if (_cursor.isNull(_cursorIndexOfRewardId)) {
          _tmpRewardId = null;
        } else {
          _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
        }
        final String _tmpCtaText;
        if (_cursor.isNull(_cursorIndexOfCtaText)) {
          _tmpCtaText = null;
        } else {
          _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
        }
        final boolean _tmpIsBookmarked;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_7 != 0;
        final boolean _tmpIsEstore;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsEstore);
        _tmpIsEstore = _tmp_8 != 0;
        final boolean _tmpIsFinancial;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFinancial);
        _tmpIsFinancial = _tmp_9 != 0;
        final boolean _tmpIsTrigger;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsTrigger);
        _tmpIsTrigger = _tmp_10 != 0;
        final boolean _tmpIsCoalition;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoalition);
        _tmpIsCoalition = _tmp_11 != 0;
        final boolean _tmpIsPiano;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsPiano);
        _tmpIsPiano = _tmp_12 != 0;
        final boolean _tmpIsNectarPrice;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsNectarPrice);
        _tmpIsNectarPrice = _tmp_13 != 0;
        final boolean _tmpIsVldx;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsVldx);
        _tmpIsVldx = _tmp_14 != 0;
        final boolean _tmpIsGolOnly;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsGolOnly);
        _tmpIsGolOnly = _tmp_15 != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmpDataGuidance;
        if (_cursor.isNull(_cursorIndexOfDataGuidance)) {
          _tmpDataGuidance = null;
        } else {
          _tmpDataGuidance = _cursor.getString(_cursorIndexOfDataGuidance);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpOfferCategoryId;
        if (_cursor.isNull(_cursorIndexOfOfferCategoryId)) {
          _tmpOfferCategoryId = null;
        } else {
          _tmpOfferCategoryId = _cursor.getString(_cursorIndexOfOfferCategoryId);
        }
        final boolean _tmpIsNbmMoneyOff;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsNbmMoneyOff);
        _tmpIsNbmMoneyOff = _tmp_16 != 0;
        _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
        _result.add(_item);
      }
      // The result list may be empty but is never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads, on the calling thread, offers whose stored state text equals the argument.
   */
  @Override
  public List<OfferEntity> getOffersByState(String state) {
    // state is compared as text, so the argument must be spelled exactly as the converter stores
    // it; for example 'LOADED' matches the rows the saved-offer queries treat as loaded. A null
    // argument matches no row.
    final String _sql = "SELECT * FROM offerEntity WHERE state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
      final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
      final int _cursorIndexOfAccessibilitySponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilitySponsorName");
      final int _cursorIndexOfComplimentaryOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOfferId");
      final int _cursorIndexOfComplimentaryOffer2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOffer2Id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "savedDate");
      final int _cursorIndexOfHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
      final int _cursorIndexOfBarcodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImage");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
      final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
      final int _cursorIndexOfIsPointsMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsMultiplier");
      final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
      final int _cursorIndexOfIsHero = CursorUtil.getColumnIndexOrThrow(_cursor, "isHero");
      final int _cursorIndexOfOfferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
      final int _cursorIndexOfOfferUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrl");
      final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
      final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfIsEstore = CursorUtil.getColumnIndexOrThrow(_cursor, "isEstore");
      final int _cursorIndexOfIsFinancial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinancial");
      final int _cursorIndexOfIsTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrigger");
      final int _cursorIndexOfIsCoalition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoalition");
      final int _cursorIndexOfIsPiano = CursorUtil.getColumnIndexOrThrow(_cursor, "isPiano");
      final int _cursorIndexOfIsNectarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNectarPrice");
      final int _cursorIndexOfIsVldx = CursorUtil.getColumnIndexOrThrow(_cursor, "isVldx");
      final int _cursorIndexOfIsGolOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isGolOnly");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDataGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "dataGuidance");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfOfferCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCategoryId");
      final int _cursorIndexOfIsNbmMoneyOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isNbmMoneyOff");
      final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfferEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSponsorId;
        if (_cursor.isNull(_cursorIndexOfSponsorId)) {
          _tmpSponsorId = null;
        } else {
          _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
        }
        final String _tmpSponsorName;
        if (_cursor.isNull(_cursorIndexOfSponsorName)) {
          _tmpSponsorName = null;
        } else {
          _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
        }
        final String _tmpAccessibilitySponsorName;
        if (_cursor.isNull(_cursorIndexOfAccessibilitySponsorName)) {
          _tmpAccessibilitySponsorName = null;
        } else {
          _tmpAccessibilitySponsorName = _cursor.getString(_cursorIndexOfAccessibilitySponsorName);
        }
        final String _tmpComplimentaryOfferId;
        if (_cursor.isNull(_cursorIndexOfComplimentaryOfferId)) {
          _tmpComplimentaryOfferId = null;
        } else {
          _tmpComplimentaryOfferId = _cursor.getString(_cursorIndexOfComplimentaryOfferId);
        }
        final String _tmpComplimentaryOffer2Id;
        if (_cursor.isNull(_cursorIndexOfComplimentaryOffer2Id)) {
          _tmpComplimentaryOffer2Id = null;
        } else {
          _tmpComplimentaryOffer2Id = _cursor.getString(_cursorIndexOfComplimentaryOffer2Id);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Date _tmpExpiryDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _tmpExpiryDate = __dateTypeConverter.parseDate(_tmp);
        final Date _tmpSavedDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSavedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
        }
        _tmpSavedDate = __dateTypeConverter.parseDate(_tmp_1);
        final String _tmpHowToUse;
        if (_cursor.isNull(_cursorIndexOfHowToUse)) {
          _tmpHowToUse = null;
        } else {
          _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
        }
        final OfferType _tmpType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __offerTypeConverter.toType(_tmp_2);
        final OfferState _tmpState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_3 = null;
        } else {
          // The state read back equals the argument for every row, so toState gets the same text
          // each time.
          _tmp_3 = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = __offerTypeConverter.toState(_tmp_3);
        final OfferStatus _tmpStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __offerTypeConverter.toStatus(_tmp_4);
        final String _tmpBarcodeNumber;
        if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
          _tmpBarcodeNumber = null;
        } else {
          _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
        }
        final String _tmpBarcodeImage;
        if (_cursor.isNull(_cursorIndexOfBarcodeImage)) {
          _tmpBarcodeImage = null;
        } else {
          _tmpBarcodeImage = _cursor.getString(_cursorIndexOfBarcodeImage);
        }
        final String _tmpDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
          _tmpDiscountAmount = null;
        } else {
          _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
        }
        final String _tmpVoucherType;
        if (_cursor.isNull(_cursorIndexOfVoucherType)) {
          _tmpVoucherType = null;
        } else {
          _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
        }
        final boolean _tmpIsPointsMultiplier;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPointsMultiplier);
        _tmpIsPointsMultiplier = _tmp_5 != 0;
        final String _tmpTermsAndConditions;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
          _tmpTermsAndConditions = null;
        } else {
          _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
        }
        final boolean _tmpIsHero;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsHero);
        _tmpIsHero = _tmp_6 != 0;
        final String _tmpOfferCode;
        if (_cursor.isNull(_cursorIndexOfOfferCode)) {
          _tmpOfferCode = null;
        } else {
          _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
        }
        final String _tmpOfferUrl;
        if (_cursor.isNull(_cursorIndexOfOfferUrl)) {
          _tmpOfferUrl = null;
        } else {
          _tmpOfferUrl = _cursor.getString(_cursorIndexOfOfferUrl);
        }
        final String _tmpRewardId;
        if (_cursor.isNull(_cursorIndexOfRewardId)) {
          _tmpRewardId = null;
        } else {
          _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
        }
        final String _tmpCtaText;
        if (_cursor.isNull(_cursorIndexOfCtaText)) {
          _tmpCtaText = null;
        } else {
          _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
        }
        final boolean _tmpIsBookmarked;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_7 != 0;
        final boolean _tmpIsEstore;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsEstore);
        _tmpIsEstore = _tmp_8 != 0;
        final boolean _tmpIsFinancial;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFinancial);
        _tmpIsFinancial = _tmp_9 != 0;
        final boolean _tmpIsTrigger;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsTrigger);
        _tmpIsTrigger = _tmp_10 != 0;
        final boolean _tmpIsCoalition;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoalition);
        _tmpIsCoalition = _tmp_11 != 0;
        final boolean _tmpIsPiano;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsPiano);
        _tmpIsPiano = _tmp_12 != 0;
        final boolean _tmpIsNectarPrice;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsNectarPrice);
        _tmpIsNectarPrice = _tmp_13 != 0;
        final boolean _tmpIsVldx;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsVldx);
        _tmpIsVldx = _tmp_14 != 0;
        final boolean _tmpIsGolOnly;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsGolOnly);
        _tmpIsGolOnly = _tmp_15 != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmpDataGuidance;
        if (_cursor.isNull(_cursorIndexOfDataGuidance)) {
          _tmpDataGuidance = null;
        } else {
          _tmpDataGuidance = _cursor.getString(_cursorIndexOfDataGuidance);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpOfferCategoryId;
        if (_cursor.isNull(_cursorIndexOfOfferCategoryId)) {
          _tmpOfferCategoryId = null;
        } else {
          _tmpOfferCategoryId = _cursor.getString(_cursorIndexOfOfferCategoryId);
        }
        final boolean _tmpIsNbmMoneyOff;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsNbmMoneyOff);
        _tmpIsNbmMoneyOff = _tmp_16 != 0;
        _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Live list of offers with isPiano = 1 and state 'LOADED', with bookmarks ignored.
     * getNumberOfSavedPianoOffers counts the same rows.
     */
    @Override
    public LiveData<List<OfferEntity>> getAlnoliaFoodSavedOffers() {
        // Example: isPiano 1, state 'LOADED' is listed; isPiano 1, state 'UNLOADED', isBookmarked
        // 1 is not. getSavedOffers, by contrast, would include the latter.
        final String _sql = "SELECT * FROM offerEntity WHERE isPiano == 1 AND state == 'LOADED'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query is re-run whenever the offerEntity table changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"offerEntity"}, false, new Callable<List<OfferEntity>>() {
            @Override
            public List<OfferEntity> call() {
                final Cursor _cursor = DBUtil.query(OfferDao_Impl.this.__db, _statement, false);
                // Declared outside try so it can be returned after finally. It is assigned only
                // after the column lookups succeed, so if anything throws, call() throws instead
                // of returning.
                final List<OfferEntity> arrayList;
                try {
                    // Uses the fully qualified name of the same CursorUtil class imported at the
                    // top; the behaviour is identical.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSponsorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
                    final int _cursorIndexOfSponsorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
                    final int _cursorIndexOfAccessibilitySponsorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilitySponsorName");
                    final int _cursorIndexOfComplimentaryOfferId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOfferId");
                    final int _cursorIndexOfComplimentaryOffer2Id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOffer2Id");
                    final int _cursorIndexOfImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSubtitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfExpiryDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
                    final int _cursorIndexOfSavedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "savedDate");
                    final int _cursorIndexOfHowToUse = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfBarcodeNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
                    final int _cursorIndexOfBarcodeImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImage");
                    final int _cursorIndexOfDiscountAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
                    final int _cursorIndexOfVoucherType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
                    final int _cursorIndexOfIsPointsMultiplier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsMultiplier");
                    final int _cursorIndexOfTermsAndConditions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
                    final int _cursorIndexOfIsHero = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHero");
                    final int _cursorIndexOfOfferCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
                    final int _cursorIndexOfOfferUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrl");
                    final int _cursorIndexOfRewardId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
                    final int _cursorIndexOfCtaText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
                    final int _cursorIndexOfIsBookmarked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
                    final int _cursorIndexOfIsEstore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isEstore");
                    final int _cursorIndexOfIsFinancial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFinancial");
                    final int _cursorIndexOfIsTrigger = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTrigger");
                    final int _cursorIndexOfIsCoalition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoalition");
                    final int _cursorIndexOfIsPiano = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPiano");
                    final int _cursorIndexOfIsNectarPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNectarPrice");
                    final int _cursorIndexOfIsVldx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVldx");
                    final int _cursorIndexOfIsGolOnly = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGolOnly");
                    final int _cursorIndexOfPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfDataGuidance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dataGuidance");
                    final int _cursorIndexOfSku = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
                    final int _cursorIndexOfOfferCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offerCategoryId");
                    final int _cursorIndexOfIsNbmMoneyOff = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNbmMoneyOff");
                    // Sized from the row count, like the other reads, and it stays empty when
                    // nothing matches.
                    arrayList = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final OfferEntity _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpSponsorId;
                        if (_cursor.isNull(_cursorIndexOfSponsorId)) {
                            _tmpSponsorId = null;
                        } else {
                            _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
                        }
                        final String _tmpSponsorName;
                        if (_cursor.isNull(_cursorIndexOfSponsorName)) {
                            _tmpSponsorName = null;
                        } else {
                            _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
                        }
                        final String _tmpAccessibilitySponsorName;
                        if (_cursor.isNull(_cursorIndexOfAccessibilitySponsorName)) {
                            _tmpAccessibilitySponsorName = null;
                        } else {
                            _tmpAccessibilitySponsorName = _cursor.getString(_cursorIndexOfAccessibilitySponsorName);
                        }
                        final String _tmpComplimentaryOfferId;
                        if (_cursor.isNull(_cursorIndexOfComplimentaryOfferId)) {
                            _tmpComplimentaryOfferId = null;
                        } else {
                            _tmpComplimentaryOfferId = _cursor.getString(_cursorIndexOfComplimentaryOfferId);
                        }
                        final String _tmpComplimentaryOffer2Id;
                        if (_cursor.isNull(_cursorIndexOfComplimentaryOffer2Id)) {
                            _tmpComplimentaryOffer2Id = null;
                        } else {
                            _tmpComplimentaryOffer2Id = _cursor.getString(_cursorIndexOfComplimentaryOffer2Id);
                        }
                        final String _tmpImgUrl;
                        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                            _tmpImgUrl = null;
                        } else {
                            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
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
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
                        }
                        // Parsed without a preceding getClass() call. The converter field is final
                        // and set at construction.
                        final Date _tmpExpiryDate = OfferDao_Impl.this.__dateTypeConverter.parseDate(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSavedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
                        }
                        final Date _tmpSavedDate = OfferDao_Impl.this.__dateTypeConverter.parseDate(_tmp_1);
                        final String _tmpHowToUse;
                        if (_cursor.isNull(_cursorIndexOfHowToUse)) {
                            _tmpHowToUse = null;
                        } else {
                            _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfType);
                        }
                        final OfferType _tmpType = OfferDao_Impl.this.__offerTypeConverter.toType(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfState);
                        }
                        final OfferState _tmpState = OfferDao_Impl.this.__offerTypeConverter.toState(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final OfferStatus _tmpStatus = OfferDao_Impl.this.__offerTypeConverter.toStatus(_tmp_4);
                        final String _tmpBarcodeNumber;
                        if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
                            _tmpBarcodeNumber = null;
                        } else {
                            _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
                        }
                        final String _tmpBarcodeImage;
                        if (_cursor.isNull(_cursorIndexOfBarcodeImage)) {
                            _tmpBarcodeImage = null;
                        } else {
                            _tmpBarcodeImage = _cursor.getString(_cursorIndexOfBarcodeImage);
                        }
                        final String _tmpDiscountAmount;
                        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
                            _tmpDiscountAmount = null;
                        } else {
                            _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
                        }
                        final String _tmpVoucherType;
                        if (_cursor.isNull(_cursorIndexOfVoucherType)) {
                            _tmpVoucherType = null;
                        } else {
                            _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
                        }
                        final boolean _tmpIsPointsMultiplier;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPointsMultiplier);
                        _tmpIsPointsMultiplier = _tmp_5 != 0;
                        final String _tmpTermsAndConditions;
                        if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
                            _tmpTermsAndConditions = null;
                        } else {
                            _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
                        }
                        final boolean _tmpIsHero;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsHero);
                        _tmpIsHero = _tmp_6 != 0;
                        final String _tmpOfferCode;
                        if (_cursor.isNull(_cursorIndexOfOfferCode)) {
                            _tmpOfferCode = null;
                        } else {
                            _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
                        }
                        final String _tmpOfferUrl;
                        if (_cursor.isNull(_cursorIndexOfOfferUrl)) {
                            _tmpOfferUrl = null;
                        } else {
                            _tmpOfferUrl = _cursor.getString(_cursorIndexOfOfferUrl);
                        }
                        final String _tmpRewardId;
                        if (_cursor.isNull(_cursorIndexOfRewardId)) {
                            _tmpRewardId = null;
                        } else {
                            _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
                        }
                        final String _tmpCtaText;
                        if (_cursor.isNull(_cursorIndexOfCtaText)) {
                            _tmpCtaText = null;
                        } else {
                            _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
                        }
                        final boolean _tmpIsBookmarked;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsBookmarked);
                        _tmpIsBookmarked = _tmp_7 != 0;
                        final boolean _tmpIsEstore;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsEstore);
                        _tmpIsEstore = _tmp_8 != 0;
                        final boolean _tmpIsFinancial;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFinancial);
                        _tmpIsFinancial = _tmp_9 != 0;
                        final boolean _tmpIsTrigger;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsTrigger);
                        _tmpIsTrigger = _tmp_10 != 0;
                        final boolean _tmpIsCoalition;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoalition);
                        _tmpIsCoalition = _tmp_11 != 0;
                        final boolean _tmpIsPiano;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfIsPiano);
                        // isPiano reads true for every row of this query, because the WHERE clause
                        // requires it.
                        _tmpIsPiano = _tmp_12 != 0;
                        final boolean _tmpIsNectarPrice;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfIsNectarPrice);
                        _tmpIsNectarPrice = _tmp_13 != 0;
                        final boolean _tmpIsVldx;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfIsVldx);
                        _tmpIsVldx = _tmp_14 != 0;
                        final boolean _tmpIsGolOnly;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfIsGolOnly);
                        _tmpIsGolOnly = _tmp_15 != 0;
                        final String _tmpPhoneNumber;
                        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        }
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final String _tmpDataGuidance;
                        if (_cursor.isNull(_cursorIndexOfDataGuidance)) {
                            _tmpDataGuidance = null;
                        } else {
                            _tmpDataGuidance = _cursor.getString(_cursorIndexOfDataGuidance);
                        }
                        final String _tmpSku;
                        if (_cursor.isNull(_cursorIndexOfSku)) {
                            _tmpSku = null;
                        } else {
                            _tmpSku = _cursor.getString(_cursorIndexOfSku);
                        }
                        final String _tmpOfferCategoryId;
                        if (_cursor.isNull(_cursorIndexOfOfferCategoryId)) {
                            _tmpOfferCategoryId = null;
                        } else {
                            _tmpOfferCategoryId = _cursor.getString(_cursorIndexOfOfferCategoryId);
                        }
                        final boolean _tmpIsNbmMoneyOff;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfIsNbmMoneyOff);
                        _tmpIsNbmMoneyOff = _tmp_16 != 0;
                        _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
                        // Rows are appended in cursor order, and no ORDER BY is applied here.
                        arrayList.add(_item);
                    }
                } finally {
                    // The cursor is closed before the list is returned below, and the bound query
                    // is kept for the next run.
                    _cursor.close();
                }
                // Reached only if the try block finished normally, so arrayList is always assigned
                // at this point.
                return arrayList;
            }

            // Releasing the query here, rather than in call(), lets the LiveData re-run the same
            // statement after every change to offerEntity.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Live list of saved offers: Piano or coalition offers that are either loaded or bookmarked.
     */
    @Override
    public LiveData<List<OfferEntity>> getSavedOffers() {
        // Example: isPiano 1, state 'LOADED' is listed; isCoalition 1, state 'UNLOADED',
        // isBookmarked 1 is listed; a row with both isPiano and isCoalition at 0 is never listed,
        // whatever its state. A row with a NULL state is listed only when isBookmarked is 1.
        final String _sql = "SELECT * FROM offerEntity WHERE (isPiano == 1 OR isCoalition == 1) AND (state == 'LOADED' OR isBookmarked = 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query is re-run whenever the offerEntity table changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"offerEntity"}, false, new Callable<List<OfferEntity>>() {
            @Override
            public List<OfferEntity> call() {
                final Cursor _cursor = DBUtil.query(OfferDao_Impl.this.__db, _statement, false);
                // Assigned inside try and returned after finally, so a failing column lookup makes
                // call() throw instead of returning a partial list.
                final List<OfferEntity> arrayList;
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSponsorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
                    final int _cursorIndexOfSponsorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
                    final int _cursorIndexOfAccessibilitySponsorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilitySponsorName");
                    final int _cursorIndexOfComplimentaryOfferId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOfferId");
                    final int _cursorIndexOfComplimentaryOffer2Id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOffer2Id");
                    final int _cursorIndexOfImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSubtitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfExpiryDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
                    final int _cursorIndexOfSavedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "savedDate");
                    final int _cursorIndexOfHowToUse = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfBarcodeNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
                    final int _cursorIndexOfBarcodeImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImage");
                    final int _cursorIndexOfDiscountAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
                    final int _cursorIndexOfVoucherType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
                    final int _cursorIndexOfIsPointsMultiplier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsMultiplier");
                    final int _cursorIndexOfTermsAndConditions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
                    final int _cursorIndexOfIsHero = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHero");
                    final int _cursorIndexOfOfferCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
                    final int _cursorIndexOfOfferUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrl");
                    final int _cursorIndexOfRewardId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
                    final int _cursorIndexOfCtaText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
                    final int _cursorIndexOfIsBookmarked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
                    final int _cursorIndexOfIsEstore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isEstore");
                    final int _cursorIndexOfIsFinancial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFinancial");
                    final int _cursorIndexOfIsTrigger = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTrigger");
                    final int _cursorIndexOfIsCoalition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoalition");
                    final int _cursorIndexOfIsPiano = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPiano");
                    final int _cursorIndexOfIsNectarPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNectarPrice");
                    final int _cursorIndexOfIsVldx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVldx");
                    final int _cursorIndexOfIsGolOnly = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGolOnly");
                    final int _cursorIndexOfPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfDataGuidance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dataGuidance");
                    final int _cursorIndexOfSku = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
                    final int _cursorIndexOfOfferCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offerCategoryId");
                    final int _cursorIndexOfIsNbmMoneyOff = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNbmMoneyOff");
                    // Empty when no offer qualifies, never null.
                    arrayList = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final OfferEntity _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpSponsorId;
                        if (_cursor.isNull(_cursorIndexOfSponsorId)) {
                            _tmpSponsorId = null;
                        } else {
                            _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
                        }
                        final String _tmpSponsorName;
                        if (_cursor.isNull(_cursorIndexOfSponsorName)) {
                            _tmpSponsorName = null;
                        } else {
                            _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
                        }
                        final String _tmpAccessibilitySponsorName;
                        if (_cursor.isNull(_cursorIndexOfAccessibilitySponsorName)) {
                            _tmpAccessibilitySponsorName = null;
                        } else {
                            _tmpAccessibilitySponsorName = _cursor.getString(_cursorIndexOfAccessibilitySponsorName);
                        }
                        final String _tmpComplimentaryOfferId;
                        if (_cursor.isNull(_cursorIndexOfComplimentaryOfferId)) {
                            _tmpComplimentaryOfferId = null;
                        } else {
                            _tmpComplimentaryOfferId = _cursor.getString(_cursorIndexOfComplimentaryOfferId);
                        }
                        final String _tmpComplimentaryOffer2Id;
                        if (_cursor.isNull(_cursorIndexOfComplimentaryOffer2Id)) {
                            _tmpComplimentaryOffer2Id = null;
                        } else {
                            _tmpComplimentaryOffer2Id = _cursor.getString(_cursorIndexOfComplimentaryOffer2Id);
                        }
                        final String _tmpImgUrl;
                        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                            _tmpImgUrl = null;
                        } else {
                            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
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
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
                        }
                        final Date _tmpExpiryDate = OfferDao_Impl.this.__dateTypeConverter.parseDate(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSavedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
                        }
                        final Date _tmpSavedDate = OfferDao_Impl.this.__dateTypeConverter.parseDate(_tmp_1);
                        final String _tmpHowToUse;
                        if (_cursor.isNull(_cursorIndexOfHowToUse)) {
                            _tmpHowToUse = null;
                        } else {
                            _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfType);
                        }
                        final OfferType _tmpType = OfferDao_Impl.this.__offerTypeConverter.toType(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfState);
                        }
                        final OfferState _tmpState = OfferDao_Impl.this.__offerTypeConverter.toState(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final OfferStatus _tmpStatus = OfferDao_Impl.this.__offerTypeConverter.toStatus(_tmp_4);
                        final String _tmpBarcodeNumber;
                        if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
                            _tmpBarcodeNumber = null;
                        } else {
                            _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
                        }
                        final String _tmpBarcodeImage;
                        if (_cursor.isNull(_cursorIndexOfBarcodeImage)) {
                            _tmpBarcodeImage = null;
                        } else {
                            _tmpBarcodeImage = _cursor.getString(_cursorIndexOfBarcodeImage);
                        }
                        final String _tmpDiscountAmount;
                        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
                            _tmpDiscountAmount = null;
                        } else {
                            _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
                        }
                        final String _tmpVoucherType;
                        if (_cursor.isNull(_cursorIndexOfVoucherType)) {
                            _tmpVoucherType = null;
                        } else {
                            _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
                        }
                        final boolean _tmpIsPointsMultiplier;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPointsMultiplier);
                        _tmpIsPointsMultiplier = _tmp_5 != 0;
                        final String _tmpTermsAndConditions;
                        if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
                            _tmpTermsAndConditions = null;
                        } else {
                            _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
                        }
                        final boolean _tmpIsHero;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsHero);
                        _tmpIsHero = _tmp_6 != 0;
                        final String _tmpOfferCode;
                        if (_cursor.isNull(_cursorIndexOfOfferCode)) {
                            _tmpOfferCode = null;
                        } else {
                            _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
                        }
                        final String _tmpOfferUrl;
                        if (_cursor.isNull(_cursorIndexOfOfferUrl)) {
                            _tmpOfferUrl = null;
                        } else {
                            _tmpOfferUrl = _cursor.getString(_cursorIndexOfOfferUrl);
                        }
                        final String _tmpRewardId;
                        if (_cursor.isNull(_cursorIndexOfRewardId)) {
                            _tmpRewardId = null;
                        } else {
                            _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
                        }
                        final String _tmpCtaText;
                        if (_cursor.isNull(_cursorIndexOfCtaText)) {
                            _tmpCtaText = null;
                        } else {
                            _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
                        }
                        final boolean _tmpIsBookmarked;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsBookmarked);
                        _tmpIsBookmarked = _tmp_7 != 0;
                        final boolean _tmpIsEstore;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsEstore);
                        _tmpIsEstore = _tmp_8 != 0;
                        final boolean _tmpIsFinancial;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFinancial);
                        _tmpIsFinancial = _tmp_9 != 0;
                        final boolean _tmpIsTrigger;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsTrigger);
                        _tmpIsTrigger = _tmp_10 != 0;
                        final boolean _tmpIsCoalition;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoalition);
                        // For each entity here, isPiano or isCoalition, or both, reads true.
                        _tmpIsCoalition = _tmp_11 != 0;
                        final boolean _tmpIsPiano;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfIsPiano);
                        _tmpIsPiano = _tmp_12 != 0;
                        final boolean _tmpIsNectarPrice;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfIsNectarPrice);
                        _tmpIsNectarPrice = _tmp_13 != 0;
                        final boolean _tmpIsVldx;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfIsVldx);
                        _tmpIsVldx = _tmp_14 != 0;
                        final boolean _tmpIsGolOnly;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfIsGolOnly);
                        _tmpIsGolOnly = _tmp_15 != 0;
                        final String _tmpPhoneNumber;
                        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        }
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final String _tmpDataGuidance;
                        if (_cursor.isNull(_cursorIndexOfDataGuidance)) {
                            _tmpDataGuidance = null;
                        } else {
                            _tmpDataGuidance = _cursor.getString(_cursorIndexOfDataGuidance);
                        }
                        final String _tmpSku;
                        if (_cursor.isNull(_cursorIndexOfSku)) {
                            _tmpSku = null;
                        } else {
                            _tmpSku = _cursor.getString(_cursorIndexOfSku);
                        }
                        final String _tmpOfferCategoryId;
                        if (_cursor.isNull(_cursorIndexOfOfferCategoryId)) {
                            _tmpOfferCategoryId = null;
                        } else {
                            _tmpOfferCategoryId = _cursor.getString(_cursorIndexOfOfferCategoryId);
                        }
                        final boolean _tmpIsNbmMoneyOff;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfIsNbmMoneyOff);
                        _tmpIsNbmMoneyOff = _tmp_16 != 0;
                        _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
                        arrayList.add(_item);
                    }
                } finally {
                    _cursor.close();
                }
                // The cursor is already closed when this list is handed to the LiveData.
                return arrayList;
            }

            // The query is released only when this callable is garbage-collected, and every
            // earlier run of call() reuses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads one similar-brand group by id on the calling thread, and returns null when none
     * matches.
     */
    @Override
    public SimilarBrandsEntity getSimilarBrands(final String id) {
        final String _sql = "SELECT * FROM similarBrandsEntity WHERE id = ?";
        // _stmt is the pooled query for this lookup, released in the finally block after the
        // cursor closes.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL and then matches no row, so the method returns null.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
            // Only three columns are looked up, matching the three the similar-brands adapter
            // writes.
            final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
            final SimilarBrandsEntity _result;
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpSectionTitle;
                if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
                    _tmpSectionTitle = null;
                } else {
                    _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
                }
                // The brands column is read as one string, or as null when the stored value is
                // NULL.
                final String _tmpBrands;
                if (_cursor.isNull(_cursorIndexOfBrands)) {
                    _tmpBrands = null;
                } else {
                    _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
                }
                // stringToSimilarBrandList rebuilds the list from the stored text. How a null
                // column turns into a list is decided inside Converters.
                final List<SimilarBrand> _tmpBrandsConverted = __converters.stringToSimilarBrandList(_tmpBrands);
                // The entity takes id, sectionTitle and the rebuilt list, in the adapter's column
                // order.
                _result = new SimilarBrandsEntity(_tmpId,_tmpSectionTitle,_tmpBrandsConverted);
            } else {
                // No row for the id leaves the result null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Reads one sponsor by id on the calling thread, and returns null when none matches.
     */
    @Override
    public SponsorEntity getSponsor(final String id) {
        // The id is bound below, and a null id matches no row.
        final String _sql = "SELECT * FROM sponsor_entity WHERE id =?";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAccessibilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilityName");
            final int _cursorIndexOfNumberOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOffers");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            final SponsorEntity _result;
            // Only the first row is mapped. With no row, the method returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpAccessibilityName;
                if (_cursor.isNull(_cursorIndexOfAccessibilityName)) {
                    _tmpAccessibilityName = null;
                } else {
                    _tmpAccessibilityName = _cursor.getString(_cursorIndexOfAccessibilityName);
                }
                final int _tmpNumberOffers;
                _tmpNumberOffers = _cursor.getInt(_cursorIndexOfNumberOffers);
                final String _tmpImgUrl;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                    _tmpImgUrl = null;
                } else {
                    _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                }
                // Same five-argument order as in getCoalitionSponsors.
                _result = new SponsorEntity(_tmpId,_tmpName,_tmpAccessibilityName,_tmpNumberOffers,_tmpImgUrl);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Reads every sponsor row on the calling thread. Unlike getCoalitionSponsors, the result
     * includes the 'PIANO' sponsor and any row with a NULL id.
     */
    @Override
    public List<SponsorEntity> getSponsors() {
        final String _sql = "SELECT * FROM sponsor_entity";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAccessibilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilityName");
            final int _cursorIndexOfNumberOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOffers");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            // Sized to the row count, and empty for an empty table.
            final List<SponsorEntity> _result = new ArrayList<SponsorEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SponsorEntity _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpAccessibilityName;
                if (_cursor.isNull(_cursorIndexOfAccessibilityName)) {
                    _tmpAccessibilityName = null;
                } else {
                    _tmpAccessibilityName = _cursor.getString(_cursorIndexOfAccessibilityName);
                }
                final int _tmpNumberOffers;
                _tmpNumberOffers = _cursor.getInt(_cursorIndexOfNumberOffers);
                final String _tmpImgUrl;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                    _tmpImgUrl = null;
                } else {
                    _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                }
                _item = new SponsorEntity(_tmpId,_tmpName,_tmpAccessibilityName,_tmpNumberOffers,_tmpImgUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Live list of coalition offers that are neither bookmarked nor loaded, sorted by position.
     */
    @Override
    public LiveData<List<OfferEntity>> getUnsavedCoalitionOffers() {
        // ORDER BY position means rows with positions 3, 1 and 2 arrive as 1, 2, 3; rows with
        // equal positions come in no guaranteed order. A row whose state is NULL is excluded,
        // because NULL != 'LOADED' is not true.
        final String _sql = "SELECT * FROM offerEntity WHERE isCoalition == 1 AND isBookmarked = 0 AND state != 'LOADED' order by position";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData is returned at once, and the first query runs only once it is observed.
        return
                __db.getInvalidationTracker().createLiveData(new String[] {"offerEntity"}, false, new Callable<List<OfferEntity>>() {
                    @Override
                    public List<OfferEntity> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(OfferDao_Impl.this.__db, _statement, false);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
                            final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
                            final int _cursorIndexOfAccessibilitySponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilitySponsorName");
                            final int _cursorIndexOfComplimentaryOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOfferId");
                            final int _cursorIndexOfComplimentaryOffer2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOffer2Id");
                            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
                            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
                            // The savedDate column index is held under the local name DateSaved,
                            // and it still feeds _tmpSavedDate below.
                            final int _cursorIndexOfDateSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "savedDate");
                            final int _cursorIndexOfHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
                            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                            final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
                            final int _cursorIndexOfBarcodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImage");
                            final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
                            final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
                            // isPointsMultiplier and termsAndConditions are looked up under
                            // shorter local names, but their values still land in the same
                            // constructor slots.
                            final int _cursorIndexOfIsMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsMultiplier");
                            final int _cursorIndexOfTAndC = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
                            final int _cursorIndexOfIsHero = CursorUtil.getColumnIndexOrThrow(_cursor, "isHero");
                            final int _cursorIndexOfOfferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
                            final int _cursorIndexOfOfferUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrl");
                            final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
                            final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
                            final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
                            final int _cursorIndexOfIsEStore = CursorUtil.getColumnIndexOrThrow(_cursor, "isEstore");
                            final int _cursorIndexOfIsFinancial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinancial");
                            final int _cursorIndexOfIsTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrigger");
                            final int _cursorIndexOfIsCoalition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoalition");
                            // isPiano and isNectarPrice are likewise held under longer local
                            // names, with no change to which columns are read.
                            final int _cursorIndexOfIsPianoEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPiano");
                            final int _cursorIndexOfIsNectarPriceOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "isNectarPrice");
                            final int _cursorIndexOfIsVldx = CursorUtil.getColumnIndexOrThrow(_cursor, "isVldx");
                            final int _cursorIndexOfIsGolOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isGolOnly");
                            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                            final int _cursorIndexOfDataGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "dataGuidance");
                            final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
                            final int _cursorIndexOfOfferCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCategoryId");
                            final int _cursorIndexOfisNbmMoneyOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isNbmMoneyOff");
                            final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
                            while(_cursor.moveToNext()) {
                                final OfferEntity _item;
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpSponsorId;
                                if (_cursor.isNull(_cursorIndexOfSponsorId)) {
                                    _tmpSponsorId = null;
                                } else {
                                    _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
                                }
                                final String _tmpSponsorName;
                                if (_cursor.isNull(_cursorIndexOfSponsorName)) {
                                    _tmpSponsorName = null;
                                } else {
                                    _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
                                }
                                final String _tmpAccessibilitySponsorName;
                                if (_cursor.isNull(_cursorIndexOfAccessibilitySponsorName)) {
                                    _tmpAccessibilitySponsorName = null;
                                } else {
                                    _tmpAccessibilitySponsorName = _cursor.getString(_cursorIndexOfAccessibilitySponsorName);
                                }
                                final String _tmpComplimentaryOfferId;
                                if (_cursor.isNull(_cursorIndexOfComplimentaryOfferId)) {
                                    _tmpComplimentaryOfferId = null;
                                } else {
                                    _tmpComplimentaryOfferId = _cursor.getString(_cursorIndexOfComplimentaryOfferId);
                                }
                                final String _tmpComplimentaryOffer2Id;
                                if (_cursor.isNull(_cursorIndexOfComplimentaryOffer2Id)) {
                                    _tmpComplimentaryOffer2Id = null;
                                } else {
                                    _tmpComplimentaryOffer2Id = _cursor.getString(_cursorIndexOfComplimentaryOffer2Id);
                                }
                                final String _tmpImgUrl;
                                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                                    _tmpImgUrl = null;
                                } else {
                                    _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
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
                                final String _tmpDescription;
                                if (_cursor.isNull(_cursorIndexOfDescription)) {
                                    _tmpDescription = null;
                                } else {
                                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                }
                                final String _tmp;
                                if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
                                }
                                final Date _tmpExpiryDate;
                                // getClass() only checks that the converter is present
                                OfferDao_Impl.this.__dateTypeConverter.getClass();
                                _tmpExpiryDate = __dateTypeConverter.parseDate(_tmp);
                                final String _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfDateSaved)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getString(_cursorIndexOfDateSaved);
                                }
                                final Date _tmpSavedDate;
                                OfferDao_Impl.this.__dateTypeConverter.getClass();
                                _tmpSavedDate = __dateTypeConverter.parseDate(_tmp_1);
                                final String _tmpHowToUse;
                                if (_cursor.isNull(_cursorIndexOfHowToUse)) {
                                    _tmpHowToUse = null;
                                } else {
                                    _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
                                }
                                final String _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfType)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getString(_cursorIndexOfType);
                                }
                                final OfferType _tmpType;
                                _tmpType = OfferDao_Impl.this.__offerTypeConverter.toType(_tmp_2);
                                final String _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfState)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getString(_cursorIndexOfState);
                                }
                                final OfferState _tmpState;
                                _tmpState = OfferDao_Impl.this.__offerTypeConverter.toState(_tmp_3);
                                final String _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfStatus)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
                                }
                                final OfferStatus _tmpStatus;
                                _tmpStatus = OfferDao_Impl.this.__offerTypeConverter.toStatus(_tmp_4);
                                final String _tmpBarcodeNumber;
                                if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
                                    _tmpBarcodeNumber = null;
                                } else {
                                    _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
                                }
                                final String _tmpBarcodeImage;
                                if (_cursor.isNull(_cursorIndexOfBarcodeImage)) {
                                    _tmpBarcodeImage = null;
                                } else {
                                    _tmpBarcodeImage = _cursor.getString(_cursorIndexOfBarcodeImage);
                                }
                                final String _tmpDiscountAmount;
                                if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
                                    _tmpDiscountAmount = null;
                                } else {
                                    _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
                                }
                                final String _tmpVoucherType;
                                if (_cursor.isNull(_cursorIndexOfVoucherType)) {
                                    _tmpVoucherType = null;
                                } else {
                                    _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
                                }
                                final boolean _tmpIsMultiplier;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsMultiplier);
                                _tmpIsMultiplier = _tmp_5 != 0;
                                final String _tmpTAndC;
                                if (_cursor.isNull(_cursorIndexOfTAndC)) {
                                    _tmpTAndC = null;
                                } else {
                                    _tmpTAndC = _cursor.getString(_cursorIndexOfTAndC);
                                }
                                final boolean _tmpIsHero;
                                final int _tmp_6;
                                _tmp_6 = _cursor.getInt(_cursorIndexOfIsHero);
                                _tmpIsHero = _tmp_6 != 0;
                                final String _tmpOfferCode;
                                if (_cursor.isNull(_cursorIndexOfOfferCode)) {
                                    _tmpOfferCode = null;
                                } else {
                                    _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
                                }
                                final String _tmpOfferUrl;
                                if (_cursor.isNull(_cursorIndexOfOfferUrl)) {
                                    _tmpOfferUrl = null;
                                } else {
                                    _tmpOfferUrl = _cursor.getString(_cursorIndexOfOfferUrl);
                                }
                                final String _tmpRewardId;
                                if (_cursor.isNull(_cursorIndexOfRewardId)) {
                                    _tmpRewardId = null;
                                } else {
                                    _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
                                }
                                final String _tmpCtaText;
                                if (_cursor.isNull(_cursorIndexOfCtaText)) {
                                    _tmpCtaText = null;
                                } else {
                                    _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
                                }
                                final boolean _tmpIsBookmarked;
                                final int _tmp_7;
                                _tmp_7 = _cursor.getInt(_cursorIndexOfIsBookmarked);
                                // isBookmarked is false for every row here, because the WHERE
                                // clause requires isBookmarked = 0.
                                _tmpIsBookmarked = _tmp_7 != 0;
                                final boolean _tmpIsEstore;
                                final int _tmp_8;
                                _tmp_8 = _cursor.getInt(_cursorIndexOfIsEStore);
                                _tmpIsEstore = _tmp_8 != 0;
                                final boolean _tmpIsFinancial;
                                final int _tmp_9;
                                _tmp_9 = _cursor.getInt(_cursorIndexOfIsFinancial);
                                _tmpIsFinancial = _tmp_9 != 0;
                                final boolean _tmpIsTrigger;
                                final int _tmp_10;
                                _tmp_10 = _cursor.getInt(_cursorIndexOfIsTrigger);
                                _tmpIsTrigger = _tmp_10 != 0;
                                final boolean _tmpIsCoalition;
                                final int _tmp_11;
                                _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoalition);
                                // isCoalition is true for every row here, because the WHERE clause
                                // requires it.
                                _tmpIsCoalition = _tmp_11 != 0;
                                final boolean _tmpIsPianoEnabled;
                                final int _tmp_12;
                                _tmp_12 = _cursor.getInt(_cursorIndexOfIsPianoEnabled);
                                _tmpIsPianoEnabled = _tmp_12 != 0;
                                final boolean _tmpIsNectarPriceOffer;
                                final int _tmp_13;
                                _tmp_13 = _cursor.getInt(_cursorIndexOfIsNectarPriceOffer);
                                _tmpIsNectarPriceOffer = _tmp_13 != 0;
                                final boolean _tmpIsVldx;
                                final int _tmp_14;
                                _tmp_14 = _cursor.getInt(_cursorIndexOfIsVldx);
                                _tmpIsVldx = _tmp_14 != 0;
                                final boolean _tmpIsGolOnly;
                                final int _tmp_15;
                                _tmp_15 = _cursor.getInt(_cursorIndexOfIsGolOnly);
                                _tmpIsGolOnly = _tmp_15 != 0;
                                final String _tmpPhoneNumber;
                                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                                    _tmpPhoneNumber = null;
                                } else {
                                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                                }
                                final int _tmpPosition;
                                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                                final String _tmpDataGuidance;
                                if (_cursor.isNull(_cursorIndexOfDataGuidance)) {
                                    _tmpDataGuidance = null;
                                } else {
                                    _tmpDataGuidance = _cursor.getString(_cursorIndexOfDataGuidance);
                                }
                                final String _tmpSku;
                                if (_cursor.isNull(_cursorIndexOfSku)) {
                                    _tmpSku = null;
                                } else {
                                    _tmpSku = _cursor.getString(_cursorIndexOfSku);
                                }
                                final String _tmpOfferCategoryId;
                                if (_cursor.isNull(_cursorIndexOfOfferCategoryId)) {
                                    _tmpOfferCategoryId = null;
                                } else {
                                    _tmpOfferCategoryId = _cursor.getString(_cursorIndexOfOfferCategoryId);
                                }
                                final boolean _tmpIsNbmMoneyOff;
                                final int _tmp_16;
                                _tmp_16 = _cursor.getInt(_cursorIndexOfisNbmMoneyOff);
                                _tmpIsNbmMoneyOff = _tmp_16 != 0;
                                // The renamed locals still go in the standard 42-argument order,
                                // so the entity matches one built by the other reads.
                                _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsMultiplier,_tmpTAndC,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPianoEnabled,_tmpIsNectarPriceOffer,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
                                _result.add(_item);
                            }
                            // Rows stay in position order, the order the cursor returned them in.
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    // The query is released on finalization, after the last run of call() that
                    // could use it.
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

  /**
   * Runs the base class's insertAndDeleteOffers inside one transaction, so the writes it makes
   * either all commit or, if it throws, all roll back together.
   */
  @Override
  public void insertAndDeleteOffers(final List<SponsorEntity> sponsors,
      final List<OfferEntity> offers, final List<ComplimentaryOfferEntity> complimentaryOffers,
      final List<SimilarBrandsEntity> similarBrands, final List<OfferEntity> similarOffersToRemove) {
    // Begun before the try, so that the endTransaction in finally always pairs with a transaction
    // that was actually started.
    __db.beginTransaction();
    try {
      // Delegates to the abstract class's own implementation of this method, passing the five
      // lists through unchanged.
      super.insertAndDeleteOffers(sponsors, offers, complimentaryOffers, similarBrands, similarOffersToRemove);
      // Marked successful only after super returns normally. An exception skips this line, and
      // endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case, committing only if it was marked successful above.
      __db.endTransaction();
    }
  }

  /**
   * Live list of offers in one category that are not bookmarked and not loaded.
   */
  @Override
  public LiveData<List<OfferEntity>> getUnsavedCoalitionOffersByCategoryId(String category) {
    // Example with category "C1": offerCategoryId 'C1', isBookmarked 0, state 'UNLOADED' is
    // listed; the same row with isBookmarked 1 or state 'LOADED' is not. A null category matches
    // nothing. No ORDER BY is given, so the list order is not fixed.
    final String _sql = "SELECT * FROM offerEntity WHERE offerCategoryId = ? AND isBookmarked = 0 AND state != 'LOADED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"offerEntity"}, false, new Callable<List<OfferEntity>>() {
      // finalize is declared before call() here; the order of methods inside the anonymous class
      // has no effect.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<OfferEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(OfferDao_Impl.this.__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
          final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
          final int _cursorIndexOfAccessibilitySponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilitySponsorName");
          final int _cursorIndexOfComplimentaryOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOfferId");
          final int _cursorIndexOfComplimentaryOffer2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOffer2Id");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "savedDate");
          final int _cursorIndexOfHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImage");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
          final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
          final int _cursorIndexOfIsPointsMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsMultiplier");
          final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
          final int _cursorIndexOfIsHero = CursorUtil.getColumnIndexOrThrow(_cursor, "isHero");
          final int _cursorIndexOfOfferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
          final int _cursorIndexOfOfferUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrl");
          final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
          final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfIsEstore = CursorUtil.getColumnIndexOrThrow(_cursor, "isEstore");
          final int _cursorIndexOfIsFinancial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinancial");
          final int _cursorIndexOfIsTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrigger");
          final int _cursorIndexOfIsCoalition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoalition");
          final int _cursorIndexOfIsPiano = CursorUtil.getColumnIndexOrThrow(_cursor, "isPiano");
          final int _cursorIndexOfIsNectarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNectarPrice");
          final int _cursorIndexOfIsVldx = CursorUtil.getColumnIndexOrThrow(_cursor, "isVldx");
          final int _cursorIndexOfIsGolOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isGolOnly");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDataGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "dataGuidance");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfOfferCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCategoryId");
          final int _cursorIndexOfIsNbmMoneyOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isNbmMoneyOff");
          // Empty when the category has no qualifying offers.
          final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfferEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSponsorId;
            if (_cursor.isNull(_cursorIndexOfSponsorId)) {
              _tmpSponsorId = null;
            } else {
              _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
            }
            final String _tmpSponsorName;
            if (_cursor.isNull(_cursorIndexOfSponsorName)) {
              _tmpSponsorName = null;
            } else {
              _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
            }
            final String _tmpAccessibilitySponsorName;
            if (_cursor.isNull(_cursorIndexOfAccessibilitySponsorName)) {
              _tmpAccessibilitySponsorName = null;
            } else {
              _tmpAccessibilitySponsorName = _cursor.getString(_cursorIndexOfAccessibilitySponsorName);
            }
            final String _tmpComplimentaryOfferId;
            if (_cursor.isNull(_cursorIndexOfComplimentaryOfferId)) {
              _tmpComplimentaryOfferId = null;
            } else {
              _tmpComplimentaryOfferId = _cursor.getString(_cursorIndexOfComplimentaryOfferId);
            }
            final String _tmpComplimentaryOffer2Id;
            if (_cursor.isNull(_cursorIndexOfComplimentaryOffer2Id)) {
              _tmpComplimentaryOffer2Id = null;
            } else {
              _tmpComplimentaryOffer2Id = _cursor.getString(_cursorIndexOfComplimentaryOffer2Id);
            }
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Date _tmpExpiryDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            OfferDao_Impl.this.__dateTypeConverter.getClass();
            _tmpExpiryDate = __dateTypeConverter.parseDate(_tmp);
            final Date _tmpSavedDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSavedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
            }
            OfferDao_Impl.this.__dateTypeConverter.getClass();
            _tmpSavedDate = __dateTypeConverter.parseDate(_tmp_1);
            final String _tmpHowToUse;
            if (_cursor.isNull(_cursorIndexOfHowToUse)) {
              _tmpHowToUse = null;
            } else {
              _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
            }
            final OfferType _tmpType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = OfferDao_Impl.this.__offerTypeConverter.toType(_tmp_2);
            final OfferState _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = OfferDao_Impl.this.__offerTypeConverter.toState(_tmp_3);
            final OfferStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = OfferDao_Impl.this.__offerTypeConverter.toStatus(_tmp_4);
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeImage;
            if (_cursor.isNull(_cursorIndexOfBarcodeImage)) {
              _tmpBarcodeImage = null;
            } else {
              _tmpBarcodeImage = _cursor.getString(_cursorIndexOfBarcodeImage);
            }
            final String _tmpDiscountAmount;
            if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
              _tmpDiscountAmount = null;
            } else {
              _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
            }
            final String _tmpVoucherType;
            if (_cursor.isNull(_cursorIndexOfVoucherType)) {
              _tmpVoucherType = null;
            } else {
              _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
            }
            final boolean _tmpIsPointsMultiplier;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPointsMultiplier);
            _tmpIsPointsMultiplier = _tmp_5 != 0;
            final String _tmpTermsAndConditions;
            if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
              _tmpTermsAndConditions = null;
            } else {
              _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
            }
            final boolean _tmpIsHero;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsHero);
            _tmpIsHero = _tmp_6 != 0;
            final String _tmpOfferCode;
            if (_cursor.isNull(_cursorIndexOfOfferCode)) {
              _tmpOfferCode = null;
            } else {
              _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
            }
            final String _tmpOfferUrl;
            if (_cursor.isNull(_cursorIndexOfOfferUrl)) {
              _tmpOfferUrl = null;
            } else {
              _tmpOfferUrl = _cursor.getString(_cursorIndexOfOfferUrl);
            }
            final String _tmpRewardId;
            if (_cursor.isNull(_cursorIndexOfRewardId)) {
              _tmpRewardId = null;
            } else {
              _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
            }
            final String _tmpCtaText;
            if (_cursor.isNull(_cursorIndexOfCtaText)) {
              _tmpCtaText = null;
            } else {
              _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
            }
            final boolean _tmpIsBookmarked;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            // isBookmarked reads false for every row, as the WHERE clause requires.
            _tmpIsBookmarked = _tmp_7 != 0;
            final boolean _tmpIsEstore;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsEstore);
            _tmpIsEstore = _tmp_8 != 0;
            final boolean _tmpIsFinancial;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFinancial);
            _tmpIsFinancial = _tmp_9 != 0;
            final boolean _tmpIsTrigger;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsTrigger);
            _tmpIsTrigger = _tmp_10 != 0;
            final boolean _tmpIsCoalition;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoalition);
            _tmpIsCoalition = _tmp_11 != 0;
            final boolean _tmpIsPiano;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsPiano);
            _tmpIsPiano = _tmp_12 != 0;
            final boolean _tmpIsNectarPrice;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsNectarPrice);
            _tmpIsNectarPrice = _tmp_13 != 0;
            final boolean _tmpIsVldx;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsVldx);
            _tmpIsVldx = _tmp_14 != 0;
            final boolean _tmpIsGolOnly;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsGolOnly);
            _tmpIsGolOnly = _tmp_15 != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpDataGuidance;
            if (_cursor.isNull(_cursorIndexOfDataGuidance)) {
              _tmpDataGuidance = null;
            } else {
              _tmpDataGuidance = _cursor.getString(_cursorIndexOfDataGuidance);
            }
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final String _tmpOfferCategoryId;
            if (_cursor.isNull(_cursorIndexOfOfferCategoryId)) {
              _tmpOfferCategoryId = null;
            } else {
              _tmpOfferCategoryId = _cursor.getString(_cursorIndexOfOfferCategoryId);
            }
            final boolean _tmpIsNbmMoneyOff;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsNbmMoneyOff);
            _tmpIsNbmMoneyOff = _tmp_16 != 0;
            _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
            _result.add(_item);
          }
          // Returning from try still runs finally, which closes the cursor.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Live list of Piano offers that are either unloaded or of type 'PROMO', sorted by position.
   */
  @Override
  public LiveData<List<OfferEntity>> getUnsavedPianoOffers() {
    // Example: isPiano 1, state 'UNLOADED' is listed; isPiano 1, state 'LOADED', type 'PROMO' is
    // also listed, because of the OR; isPiano 1, state 'LOADED', type 'BARCODE' is not. Bookmarks
    // are not checked.
    final String _sql = "SELECT * FROM offerEntity WHERE isPiano == 1 AND (state == 'UNLOADED' OR type = 'PROMO') order by position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"offerEntity"}, false, new Callable<List<OfferEntity>>() {
      // Holds the pooled query until this callable is finalized, so every re-run after an
      // offerEntity change can reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<OfferEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(OfferDao_Impl.this.__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
          final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
          final int _cursorIndexOfAccessibilitySponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilitySponsorName");
          final int _cursorIndexOfComplimentaryOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOfferId");
          final int _cursorIndexOfComplimentaryOffer2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOffer2Id");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "savedDate");
          final int _cursorIndexOfHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImage");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
          final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
          final int _cursorIndexOfIsPointsMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsMultiplier");
          final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
          final int _cursorIndexOfIsHero = CursorUtil.getColumnIndexOrThrow(_cursor, "isHero");
          final int _cursorIndexOfOfferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
          final int _cursorIndexOfOfferUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrl");
          final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
          final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfIsEstore = CursorUtil.getColumnIndexOrThrow(_cursor, "isEstore");
          final int _cursorIndexOfIsFinancial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinancial");
          final int _cursorIndexOfIsTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrigger");
          final int _cursorIndexOfIsCoalition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoalition");
          final int _cursorIndexOfIsPiano = CursorUtil.getColumnIndexOrThrow(_cursor, "isPiano");
          final int _cursorIndexOfIsNectarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNectarPrice");
          final int _cursorIndexOfIsVldx = CursorUtil.getColumnIndexOrThrow(_cursor, "isVldx");
          final int _cursorIndexOfIsGolOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isGolOnly");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDataGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "dataGuidance");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfOfferCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCategoryId");
          final int _cursorIndexOfIsNbmMoneyOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isNbmMoneyOff");
          final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfferEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSponsorId;
            if (_cursor.isNull(_cursorIndexOfSponsorId)) {
              _tmpSponsorId = null;
            } else {
              _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
            }
            final String _tmpSponsorName;
            if (_cursor.isNull(_cursorIndexOfSponsorName)) {
              _tmpSponsorName = null;
            } else {
              _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
            }
            final String _tmpAccessibilitySponsorName;
            if (_cursor.isNull(_cursorIndexOfAccessibilitySponsorName)) {
              _tmpAccessibilitySponsorName = null;
            } else {
              _tmpAccessibilitySponsorName = _cursor.getString(_cursorIndexOfAccessibilitySponsorName);
            }
            final String _tmpComplimentaryOfferId;
            if (_cursor.isNull(_cursorIndexOfComplimentaryOfferId)) {
              _tmpComplimentaryOfferId = null;
            } else {
              _tmpComplimentaryOfferId = _cursor.getString(_cursorIndexOfComplimentaryOfferId);
            }
            final String _tmpComplimentaryOffer2Id;
            if (_cursor.isNull(_cursorIndexOfComplimentaryOffer2Id)) {
              _tmpComplimentaryOffer2Id = null;
            } else {
              _tmpComplimentaryOffer2Id = _cursor.getString(_cursorIndexOfComplimentaryOffer2Id);
            }
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Date _tmpExpiryDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            OfferDao_Impl.this.__dateTypeConverter.getClass();
            _tmpExpiryDate = __dateTypeConverter.parseDate(_tmp);
            final Date _tmpSavedDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSavedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
            }
            OfferDao_Impl.this.__dateTypeConverter.getClass();
            _tmpSavedDate = __dateTypeConverter.parseDate(_tmp_1);
            final String _tmpHowToUse;
            if (_cursor.isNull(_cursorIndexOfHowToUse)) {
              _tmpHowToUse = null;
            } else {
              _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
            }
            final OfferType _tmpType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = OfferDao_Impl.this.__offerTypeConverter.toType(_tmp_2);
            final OfferState _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = OfferDao_Impl.this.__offerTypeConverter.toState(_tmp_3);
            final OfferStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = OfferDao_Impl.this.__offerTypeConverter.toStatus(_tmp_4);
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeImage;
            if (_cursor.isNull(_cursorIndexOfBarcodeImage)) {
              _tmpBarcodeImage = null;
            } else {
              _tmpBarcodeImage = _cursor.getString(_cursorIndexOfBarcodeImage);
            }
            final String _tmpDiscountAmount;
            if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
              _tmpDiscountAmount = null;
            } else {
              _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
            }
            final String _tmpVoucherType;
            if (_cursor.isNull(_cursorIndexOfVoucherType)) {
              _tmpVoucherType = null;
            } else {
              _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
            }
            final boolean _tmpIsPointsMultiplier;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPointsMultiplier);
            _tmpIsPointsMultiplier = _tmp_5 != 0;
            final String _tmpTermsAndConditions;
            if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
              _tmpTermsAndConditions = null;
            } else {
              _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
            }
            final boolean _tmpIsHero;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsHero);
            _tmpIsHero = _tmp_6 != 0;
            final String _tmpOfferCode;
            if (_cursor.isNull(_cursorIndexOfOfferCode)) {
              _tmpOfferCode = null;
            } else {
              _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
            }
            final String _tmpOfferUrl;
            if (_cursor.isNull(_cursorIndexOfOfferUrl)) {
              _tmpOfferUrl = null;
            } else {
              _tmpOfferUrl = _cursor.getString(_cursorIndexOfOfferUrl);
            }
            final String _tmpRewardId;
            if (_cursor.isNull(_cursorIndexOfRewardId)) {
              _tmpRewardId = null;
            } else {
              _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
            }
            final String _tmpCtaText;
            if (_cursor.isNull(_cursorIndexOfCtaText)) {
              _tmpCtaText = null;
            } else {
              _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
            }
            final boolean _tmpIsBookmarked;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _tmpIsBookmarked = _tmp_7 != 0;
            final boolean _tmpIsEstore;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsEstore);
            _tmpIsEstore = _tmp_8 != 0;
            final boolean _tmpIsFinancial;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFinancial);
            _tmpIsFinancial = _tmp_9 != 0;
            final boolean _tmpIsTrigger;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsTrigger);
            _tmpIsTrigger = _tmp_10 != 0;
            final boolean _tmpIsCoalition;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoalition);
            _tmpIsCoalition = _tmp_11 != 0;
            final boolean _tmpIsPiano;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsPiano);
            // isPiano reads true for every row here, as the WHERE clause requires.
            _tmpIsPiano = _tmp_12 != 0;
            final boolean _tmpIsNectarPrice;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsNectarPrice);
            _tmpIsNectarPrice = _tmp_13 != 0;
            final boolean _tmpIsVldx;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsVldx);
            _tmpIsVldx = _tmp_14 != 0;
            final boolean _tmpIsGolOnly;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsGolOnly);
            _tmpIsGolOnly = _tmp_15 != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpDataGuidance;
            if (_cursor.isNull(_cursorIndexOfDataGuidance)) {
              _tmpDataGuidance = null;
            } else {
              _tmpDataGuidance = _cursor.getString(_cursorIndexOfDataGuidance);
            }
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final String _tmpOfferCategoryId;
            if (_cursor.isNull(_cursorIndexOfOfferCategoryId)) {
              _tmpOfferCategoryId = null;
            } else {
              _tmpOfferCategoryId = _cursor.getString(_cursorIndexOfOfferCategoryId);
            }
            final boolean _tmpIsNbmMoneyOff;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsNbmMoneyOff);
            _tmpIsNbmMoneyOff = _tmp_16 != 0;
            // Same 42-argument constructor order as the other offer reads.
            _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Saves complimentary offers in one transaction, replacing any rows whose keys already exist.
   */
  @Override
  public void saveComplimentaryOffers(List<ComplimentaryOfferEntity> offerEntities) {
    // Checked before the transaction starts, so a call from a suspending transaction fails without
    // touching the database.
    __db.assertNotSuspendingTransaction();
    // A single transaction covers the whole list, so either every row is written or, on an
    // exception, none of them is.
    __db.beginTransaction();
    try {
      // Binds and executes one insert per list element on one compiled statement. An empty list
      // runs no insert and still commits.
      __insertionAdapterOfComplimentaryOfferEntity.insert(offerEntities);
      // Reached only if every insert succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if marked successful, and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Saves offers in one transaction. Each element replaces any stored row it collides with,
   * overwriting every column.
   */
  @Override
  public void saveOffers(List<OfferEntity> offerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any element fails, setTransactionSuccessful is never reached, and the rows already
      // inserted by this call are rolled back.
      __insertionAdapterOfOfferEntity.insert(offerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves similar-brand groups in one transaction, flattening each brands list to text through the
   * adapter.
   */
  @Override
  public void saveSimilarBrands(List<SimilarBrandsEntity> similarBrands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One insert per group, and an existing group with the same key is replaced whole.
      __insertionAdapterOfSimilarBrandsEntity.insert(similarBrands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves sponsors in one transaction, replacing stored sponsors that have the same key.
   */
  @Override
  public void saveSponsors(List<SponsorEntity> sponsors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With an empty list nothing is inserted, and the transaction commits with no change.
      __insertionAdapterOfSponsorEntity.insert(sponsors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Live list of one sponsor's offers that are not bookmarked and not loaded.
   */
  @Override
  public LiveData<List<OfferEntity>> getUnsavedCoalitionOffers(String sponsorId) {
    // == and = mean the same in SQLite. A null sponsorId, or a row with a NULL state, yields no
    // match. No ORDER BY is given, so the list order is not fixed.
    final String _sql = "SELECT * FROM offerEntity WHERE sponsorId == ? AND isBookmarked = 0 AND state != 'LOADED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sponsorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sponsorId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"offerEntity"}, false, new Callable<List<OfferEntity>>() {
      @Override
      public List<OfferEntity> call() {
        final Cursor _cursor = DBUtil.query(OfferDao_Impl.this.__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
          final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
          final int _cursorIndexOfAccessibilitySponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilitySponsorName");
          final int _cursorIndexOfComplimentaryOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOfferId");
          final int _cursorIndexOfComplimentaryOffer2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "complimentaryOffer2Id");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "savedDate");
          final int _cursorIndexOfHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImage");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
          final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
          final int _cursorIndexOfIsPointsMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsMultiplier");
          final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
          final int _cursorIndexOfIsHero = CursorUtil.getColumnIndexOrThrow(_cursor, "isHero");
          final int _cursorIndexOfOfferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
          final int _cursorIndexOfOfferUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrl");
          final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
          final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfIsEstore = CursorUtil.getColumnIndexOrThrow(_cursor, "isEstore");
          final int _cursorIndexOfIsFinancial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinancial");
          final int _cursorIndexOfIsTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrigger");
          final int _cursorIndexOfIsCoalition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoalition");
          final int _cursorIndexOfIsPiano = CursorUtil.getColumnIndexOrThrow(_cursor, "isPiano");
          final int _cursorIndexOfIsNectarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNectarPrice");
          final int _cursorIndexOfIsVldx = CursorUtil.getColumnIndexOrThrow(_cursor, "isVldx");
          final int _cursorIndexOfIsGolOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isGolOnly");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDataGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "dataGuidance");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfOfferCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCategoryId");
          final int _cursorIndexOfIsNbmMoneyOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isNbmMoneyOff");
          // Sized from the row count, and empty when the sponsor has no qualifying offers.
          final List<OfferEntity> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSponsorId;
            if (_cursor.isNull(_cursorIndexOfSponsorId)) {
              _tmpSponsorId = null;
            } else {
              _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
            }
            final String _tmpSponsorName;
            if (_cursor.isNull(_cursorIndexOfSponsorName)) {
              _tmpSponsorName = null;
            } else {
              _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
            }
            final String _tmpAccessibilitySponsorName;
            if (_cursor.isNull(_cursorIndexOfAccessibilitySponsorName)) {
              _tmpAccessibilitySponsorName = null;
            } else {
              _tmpAccessibilitySponsorName = _cursor.getString(_cursorIndexOfAccessibilitySponsorName);
            }
            final String _tmpComplimentaryOfferId;
            if (_cursor.isNull(_cursorIndexOfComplimentaryOfferId)) {
              _tmpComplimentaryOfferId = null;
            } else {
              _tmpComplimentaryOfferId = _cursor.getString(_cursorIndexOfComplimentaryOfferId);
            }
            final String _tmpComplimentaryOffer2Id;
            if (_cursor.isNull(_cursorIndexOfComplimentaryOffer2Id)) {
              _tmpComplimentaryOffer2Id = null;
            } else {
              _tmpComplimentaryOffer2Id = _cursor.getString(_cursorIndexOfComplimentaryOffer2Id);
            }
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Date _tmpExpiryDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            _tmpExpiryDate = OfferDao_Impl.this.__dateTypeConverter.parseDate(_tmp);
            final Date _tmpSavedDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSavedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
            }
            _tmpSavedDate = OfferDao_Impl.this.__dateTypeConverter.parseDate(_tmp_1);
            final String _tmpHowToUse;
            if (_cursor.isNull(_cursorIndexOfHowToUse)) {
              _tmpHowToUse = null;
            } else {
              _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
            }
            final OfferType _tmpType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = OfferDao_Impl.this.__offerTypeConverter.toType(_tmp_2);
            final OfferState _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = OfferDao_Impl.this.__offerTypeConverter.toState(_tmp_3);
            final OfferStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = OfferDao_Impl.this.__offerTypeConverter.toStatus(_tmp_4);
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeImage;
            if (_cursor.isNull(_cursorIndexOfBarcodeImage)) {
              _tmpBarcodeImage = null;
            } else {
              _tmpBarcodeImage = _cursor.getString(_cursorIndexOfBarcodeImage);
            }
            final String _tmpDiscountAmount;
            if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
              _tmpDiscountAmount = null;
            } else {
              _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
            }
            final String _tmpVoucherType;
            if (_cursor.isNull(_cursorIndexOfVoucherType)) {
              _tmpVoucherType = null;
            } else {
              _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
            }
            final boolean _tmpIsPointsMultiplier;
            // The boolean is computed inline, with the same rule as the other reads: any non-zero
            // value is true.
            _tmpIsPointsMultiplier = _cursor.getInt(_cursorIndexOfIsPointsMultiplier) != 0;
            final String _tmpTermsAndConditions;
            if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
              _tmpTermsAndConditions = null;
            } else {
              _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
            }
            final boolean _tmpIsHero;
            _tmpIsHero = _cursor.getInt(_cursorIndexOfIsHero) != 0;
            final String _tmpOfferCode;
            if (_cursor.isNull(_cursorIndexOfOfferCode)) {
              _tmpOfferCode = null;
            } else {
              _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
            }
            final String _tmpOfferUrl;
            if (_cursor.isNull(_cursorIndexOfOfferUrl)) {
              _tmpOfferUrl = null;
            } else {
              _tmpOfferUrl = _cursor.getString(_cursorIndexOfOfferUrl);
            }
            final String _tmpRewardId;
            if (_cursor.isNull(_cursorIndexOfRewardId)) {
              _tmpRewardId = null;
            } else {
              _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
            }
            final String _tmpCtaText;
            if (_cursor.isNull(_cursorIndexOfCtaText)) {
              _tmpCtaText = null;
            } else {
              _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
            }
            final boolean _tmpIsBookmarked;
            // isBookmarked is false for every row here, as the WHERE clause requires.
            _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked) != 0;
            final boolean _tmpIsEstore;
            _tmpIsEstore = _cursor.getInt(_cursorIndexOfIsEstore) != 0;
            final boolean _tmpIsFinancial;
            _tmpIsFinancial = _cursor.getInt(_cursorIndexOfIsFinancial) != 0;
            final boolean _tmpIsTrigger;
            _tmpIsTrigger = _cursor.getInt(_cursorIndexOfIsTrigger) != 0;
            final boolean _tmpIsCoalition;
            _tmpIsCoalition = _cursor.getInt(_cursorIndexOfIsCoalition) != 0;
            final boolean _tmpIsPiano;
            _tmpIsPiano = _cursor.getInt(_cursorIndexOfIsPiano) != 0;
            final boolean _tmpIsNectarPrice;
            _tmpIsNectarPrice = _cursor.getInt(_cursorIndexOfIsNectarPrice) != 0;
            final boolean _tmpIsVldx;
            _tmpIsVldx = _cursor.getInt(_cursorIndexOfIsVldx) != 0;
            final boolean _tmpIsGolOnly;
            _tmpIsGolOnly = _cursor.getInt(_cursorIndexOfIsGolOnly) != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpDataGuidance;
            if (_cursor.isNull(_cursorIndexOfDataGuidance)) {
              _tmpDataGuidance = null;
            } else {
              _tmpDataGuidance = _cursor.getString(_cursorIndexOfDataGuidance);
            }
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final String _tmpOfferCategoryId;
            if (_cursor.isNull(_cursorIndexOfOfferCategoryId)) {
              _tmpOfferCategoryId = null;
            } else {
              _tmpOfferCategoryId = _cursor.getString(_cursorIndexOfOfferCategoryId);
            }
            final boolean _tmpIsNbmMoneyOff;
            _tmpIsNbmMoneyOff = _cursor.getInt(_cursorIndexOfIsNbmMoneyOff) != 0;
            // The entity is built and added in one step, with the standard 42-argument order.
            _result.add(new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff));
          }
          // The finally block still closes the cursor after this return.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound sponsor query once the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: this DAO builds all of its converters itself, so none has to be
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes every offer row in one transaction.
   */
  @SuppressWarnings("deprecation")
  @Override
  public void clearOffers() {
    // Checked before the statement is borrowed, so a refused call leaves the shared statement
    // untouched.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE statement. The release in the outer finally returns it even if the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOffers.acquire();
    try {
      // The transaction sits inside the statement's try, so endTransaction runs before the
      // statement is released.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows deleted, which is not used. An already
        // empty table deletes 0 rows and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back so the next clearOffers call can reuse it.
      __preparedStmtOfClearOffers.release(_stmt);
    }
  }

  /**
   * Deletes every sponsor row in one transaction, following the same steps as clearOffers.
   */
  @SuppressWarnings("deprecation")
  @Override
  public void clearSponsors() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSponsors.acquire();
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count is discarded, as in clearOffers.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearSponsors.release(_stmt);
    }
  }

  /**
   * Counts coalition offers that are bookmarked or loaded, across all sponsors. For one sponsor,
   * getCoalitionSavedOffers lists the matching rows.
   */
  @SuppressWarnings("deprecation")
  @Override
  public int countSavedCoalitionOffers() {
    // Example: isCoalition 1, isBookmarked 1, state 'UNLOADED' is counted; isCoalition 1,
    // isBookmarked 0, state 'LOADED' is counted; isCoalition 0 never is.
    final String _sql = "SELECT count(*) FROM offerEntity WHERE isCoalition == 1 AND (isBookmarked = 1 OR state = 'LOADED')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  /**
   * Counts offers whose voucherType and type match the two literals below.
   */
  @SuppressWarnings("deprecation")
  @Override
  public int countNectarPricesVouchers() {
    // Each in (...) list has one value, so each acts as an equality test: voucherType equals
    // 'NECTAR_PRICES_REFUND' and type equals 'BARCODE'. Rows with a NULL in either column are not
    // counted.
    final String _sql = "SELECT count(*) FROM offerEntity WHERE voucherType in ('NECTAR_PRICES_REFUND') AND type in ('BARCODE')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  /**
   * Deletes each listed offer by id in one transaction. An entity with no matching row removes
   * nothing and raises no error.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void deleteOffers(final List<OfferEntity> offers) {
    // Checked first, so a call from a suspending transaction fails before any delete runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per entity and returns the total number of
      // rows removed, which is dropped here. An empty list deletes nothing.
      __deletionAdapterOfOfferEntity.handleMultiple(offers);
      // Reached only if every delete ran without an exception.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if marked successful; otherwise every delete made in this call is rolled back.
      __db.endTransaction();
    }
  }
}
