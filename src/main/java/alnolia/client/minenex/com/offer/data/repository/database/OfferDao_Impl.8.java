package alnolia.client.minenex.com.offer.data.repository.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import com.minenex.client.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import alnolia.client.minenex.com.offer.data.repository.database.model.ComplimentaryOfferEntity;
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity;
import alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrandsEntity;
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity;
import alnolia.client.minenex.com.offer.data.repository.type.OfferState;
import alnolia.client.minenex.com.offer.data.repository.type.OfferStatus;
import alnolia.client.minenex.com.offer.data.repository.type.OfferType;

/**
 * Read side of the offer store: each query returns LiveData that re-runs against the offerEntity
 * table, and the write method wraps the inherited batch update in one database transaction.
 */
public final class OfferDao_Impl extends OfferDao {
  private final RoomDatabase __db;

  /**
   * Runs the whole inherited insert-and-delete sequence as one unit. Either every sponsor, offer,
   * complimentary offer, similar brand and removal is applied, or none is.
   */
  @Override
  public void insertAndDeleteOffers(final List<SponsorEntity> sponsors,
      final List<OfferEntity> offers, final List<ComplimentaryOfferEntity> complimentaryOffers,
      final List<SimilarBrandsEntity> similarBrands, final List<OfferEntity> similarOffersToRemove) {
    // The transaction must begin before the inherited body runs, so its separate inserts and
    // deletes share one commit.
    __db.beginTransaction();
    try {
      super.insertAndDeleteOffers(sponsors, offers, complimentaryOffers, similarBrands, similarOffersToRemove);
      // Reached only if the inherited body returns normally. An exception skips this line, and
      // endTransaction then rolls back everything done since beginTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is never left open. Without it a thrown
      // exception would keep the database locked for later writers.
      __db.endTransaction();
    }
  }

  /**
   * Watches offers in one category that are neither bookmarked nor in the LOADED state. A null
   * category is bound as SQL NULL, and "offerCategoryId = NULL" never matches, so null always
   * yields an empty list rather than an error.
   */
  @Override
  public LiveData<List<OfferEntity>> getUnsavedCoalitionOffersByCategoryId(String category) {
    // "state != 'LOADED'" is not true for rows whose state is NULL, so those rows are left out
    // too. isBookmarked is compared with 0, which matches the 0/1 integers the boolean flags are
    // read back from below.
    final String _sql = "SELECT * FROM offerEntity WHERE offerCategoryId = ? AND isBookmarked = 0 AND state != 'LOADED'";
    // The 1 is the number of placeholders in the SQL. The statement is bound once here and reused
    // by every re-run of call(), so the category cannot change for the life of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString cannot take null, so a null category gets its own branch.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // Only offerEntity is listed. A change to that table triggers a re-query, and a join to any
    // other table would not refresh unless that table is added to this array.
    return __db.getInvalidationTracker().createLiveData(new String[]{"offerEntity"}, false, new Callable<List<OfferEntity>>() {
      // Returns the shared statement to its pool once the callable is garbage collected. The
      // statement outlives every single call() and belongs to this callable, so call() must not
      // release it.
      @Override
      protected void finalize() {
        _statement.release();
      }

      // Runs on each invalidation of offerEntity and builds a fresh list every time. It never
      // reuses earlier results.
      @Override
      public List<OfferEntity> call() throws Exception {
        // Every run queries through the same statement with the same bound argument.
        final Cursor _cursor = DBUtil.query(OfferDao_Impl.getDatabase(OfferDao_Impl.this), _statement, false);
        try {
          // Indices are looked up once per run, outside the row loop. getColumnIndexOrThrow fails
          // the whole query if a column is renamed or dropped, so these names must stay in step
          // with the OfferEntity columns.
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
          // Sized from the row count. An empty result gives an empty list, never null.
          final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfferEntity _item;
            // Text columns are null-checked before getString, so a NULL column reaches OfferEntity
            // as null and never as a placeholder string.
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
            // Dates are stored as text and parsed here. A NULL column is passed to parseDate as
            // null, so whatever parseDate returns for null becomes the field value.
            final Date _tmpExpiryDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            // The result of this call is discarded. Its only effect is that it throws
            // NullPointerException if the date helper instance is null, because the parse on the
            // next line is a static call that does not need the instance.
            OfferDao_Impl.getDateUtils(OfferDao_Impl.this).getClass();
            _tmpExpiryDate = DateUtils.parseDate(_tmp);
            final Date _tmpSavedDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSavedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
            }
            OfferDao_Impl.getDateUtils(OfferDao_Impl.this).getClass();
            _tmpSavedDate = DateUtils.parseDate(_tmp_1);
            final String _tmpHowToUse;
            if (_cursor.isNull(_cursorIndexOfHowToUse)) {
              _tmpHowToUse = null;
            } else {
              _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
            }
            // Type, state and status are stored as strings and turned into enums by the converter.
            // A NULL column is handed to the converter as null.
            final OfferType _tmpType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = OfferDao_Impl.getOfferTypeConverter(OfferDao_Impl.this).toType(_tmp_2);
            final OfferState _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            // The state here is the enum form of the same column the SQL compared against
            // 'LOADED'.
            _tmpState = OfferDao_Impl.getOfferTypeConverter(OfferDao_Impl.this).toState(_tmp_3);
            final OfferStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = OfferDao_Impl.getOfferTypeConverter(OfferDao_Impl.this).toStatus(_tmp_4);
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
            // Boolean flags are read with getInt and no null check. Any non-zero value becomes
            // true, so 1, 2 and -1 all map to true.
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
            // position is a primitive int with no null check, so the constructor always receives a
            // number.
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
            // Arguments are positional, and 42 values are passed here. Their order must match the
            // OfferEntity constructor exactly, and because many neighbours share a type, a swap of
            // two Strings or two booleans would still compile.
            _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
            _result.add(_item);
          }
          // Returned only after every row is mapped. An exception in any row discards the whole
          // list.
          return _result;
        } finally {
          // Closes the cursor even when a column lookup, converter or constructor throws, so a
          // failed run never leaves a cursor open.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Watches Piano offers that are either unloaded or promos, ordered by position. It takes no
   * arguments.
   */
  @Override
  public LiveData<List<OfferEntity>> getUnsavedPianoOffers() {
    // The parentheses make the OR bind before the AND, so a PROMO row must still have isPiano = 1
    // but may be in any state. isPiano == 1 is stricter than the mapping below: a stored 2 counts
    // as true in OfferEntity but is not selected here. Rows with equal position come back in no
    // fixed order.
    final String _sql = "SELECT * FROM offerEntity WHERE isPiano == 1 AND (state == 'UNLOADED' OR type = 'PROMO') order by position";
    // Zero placeholders, so nothing is bound. The statement is still shared by every re-run and is
    // released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As in the category query, only changes to offerEntity re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"offerEntity"}, false, new Callable<List<OfferEntity>>() {
      // Pool release happens when the callable is collected, never inside call().
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<OfferEntity> call() throws Exception {
        // Each invalidation runs the same parameterless query again.
        final Cursor _cursor = DBUtil.query(OfferDao_Impl.getDatabase(OfferDao_Impl.this), _statement, false);
        try {
          // Same column set and same throw-on-missing rule as the category query. Both readers
          // must change together if OfferEntity gains or loses a column.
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
          // Capacity follows the row count, and an empty table gives an empty list.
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
            // As above, this line only throws if the date helper is null; parsing is static.
            OfferDao_Impl.getDateUtils(OfferDao_Impl.this).getClass();
            _tmpExpiryDate = DateUtils.parseDate(_tmp);
            final Date _tmpSavedDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSavedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
            }
            OfferDao_Impl.getDateUtils(OfferDao_Impl.this).getClass();
            _tmpSavedDate = DateUtils.parseDate(_tmp_1);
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
            // Enum conversion receives null for NULL type, state or status columns.
            _tmpType = OfferDao_Impl.getOfferTypeConverter(OfferDao_Impl.this).toType(_tmp_2);
            final OfferState _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = OfferDao_Impl.getOfferTypeConverter(OfferDao_Impl.this).toState(_tmp_3);
            final OfferStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = OfferDao_Impl.getOfferTypeConverter(OfferDao_Impl.this).toStatus(_tmp_4);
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
            // Flags map any non-zero integer to true, which differs from the == 1 test in the SQL.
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
            // position arrives as a plain int. It is the ordering key for this query, so the list
            // order matches these values.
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
            // Same 42 positional arguments as the category query. Keep both calls in the same
            // order as the constructor.
            _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when mapping a row fails.
          _cursor.close();
        }
      }
    });
  }
}
