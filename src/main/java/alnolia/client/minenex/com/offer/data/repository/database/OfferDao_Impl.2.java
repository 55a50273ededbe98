package alnolia.client.minenex.com.offer.data.repository.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minenex.client.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity;
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity;
import alnolia.client.minenex.com.offer.data.repository.type.OfferState;
import alnolia.client.minenex.com.offer.data.repository.type.OfferStatus;
import alnolia.client.minenex.com.offer.data.repository.type.OfferType;

/**
 * Reads offers and sponsors from the local database and maps each row onto an entity. Every
 * mapping loop builds one entity per row and returns an empty list when no row matches, never
 * null.
 */
public final class OfferDao_Impl extends OfferDao {
  /**
   * Used only to turn the stored text of expiryDate and savedDate into Date values while reading
   * rows.
   */
  private final DateUtils __dateTypeConverter = new DateUtils();

  /**
   * Turns the stored text of the type, state and status columns into their enum values.
   */
  private final OfferTypeConverter __offerTypeConverter = new OfferTypeConverter();

  private final RoomDatabase __db;

  @Override
  public List<OfferEntity> getAllOffers() {
    // The first argument equals the number of ? placeholders in the query. It is zero here because
    // the query binds nothing, and it is one in getCoalitionSavedOffers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM offerEntity", 0);
    // This check comes before the query is run, so a call made at the wrong point fails before any
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    // Everything from here to the return is inside try, so the cleanup in finally also runs when a
    // column lookup or a converter throws.
    try {
      // Each column index is resolved by name once, before the loop, and then reused for every
      // row. The order of the columns in the table therefore does not matter here.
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
      // The list is sized to the row count up front, so it does not regrow while filling. Zero
      // rows give an empty list.
      final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfferEntity _item;
        final String _tmpId;
        // Text columns are checked for SQL NULL first, so a NULL cell becomes a Java null. Every
        // nullable String field follows this same pattern.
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
        // getClass() has no effect on the value that is read. parseDate is static and receives the
        // raw column text, which is null when the cell is NULL.
        __dateTypeConverter.getClass();
        final Date _tmpExpiryDate = DateUtils.parseDate(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSavedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
        }
        __dateTypeConverter.getClass();
        final Date _tmpSavedDate = DateUtils.parseDate(_tmp_1);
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
        // The raw text of the type column goes to the converter even when it is null. The same
        // applies to state and status below.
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
        // Boolean flags are stored as integers and read with no null check, so these columns must
        // always hold a value. Any non-zero value reads as true, so 2 gives true and 0 gives
        // false.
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
        // Position is read as a plain int with no null check, the same as the boolean flags.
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
        // The 42 arguments are positional and must match the OfferEntity constructor exactly. Many
        // neighbouring arguments share a type, String or boolean, so swapping two of them still
        // compiles but silently stores values in the wrong fields.
        _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before _statement.release() is called, and both calls run whether the loop
      // finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the coalition offers for one sponsor that are either loaded or bookmarked. The query
   * runs inside a Callable that is handed to the invalidation tracker together with the table name
   * offerEntity.
   */
  @Override
  public LiveData<List<OfferEntity>> getCoalitionSavedOffers(final String sponsorId) {
    // A bookmarked offer is returned whatever its state, and an offer in state 'LOADED' is
    // returned even if it is not bookmarked. Only rows with isCoalition equal to 1 qualify. The
    // state literal must match the text the converter stores for that state.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM offerEntity WHERE sponsorId =? AND isCoalition == 1 AND (state == 'LOADED' OR isBookmarked = 1)", 1);
    // Bind positions start at 1, as in SQLite, and this is the only placeholder.
    int _argIndex = 1;
    // A null sponsorId takes a separate branch from a non-null one. In SQL, sponsorId = NULL is
    // never true, so a null argument yields an empty list rather than the offers with no sponsor.
    if (sponsorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sponsorId);
    }
    // The statement is bound once, here, outside the Callable. Every run of call() uses the same
    // bound sponsorId.
    return __db.getInvalidationTracker().c(new String[]{"offerEntity"}, false, new Callable<List<OfferEntity>>() {
      @Override
      public List<OfferEntity> call() {
        // The database is reached through the outer instance on each call of call(), not captured
        // when the Callable is built.
        final Cursor _cursor = DBUtil.query(OfferDao_Impl.getDatabase(OfferDao_Impl.this), _statement, false);
        try {
          // The column handling below is identical to getAllOffers. Any change to the columns must
          // be made in both places, or the two methods will map offers differently.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            // As in getAllOffers, getClass() does not affect the parsed date. A NULL cell passes
            // null to parseDate.
            OfferDao_Impl.getDateTypeConverter(OfferDao_Impl.this).getClass();
            final Date _tmpExpiryDate = DateUtils.parseDate(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSavedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
            }
            OfferDao_Impl.getDateTypeConverter(OfferDao_Impl.this).getClass();
            final Date _tmpSavedDate = DateUtils.parseDate(_tmp_1);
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
            // The converter is fetched from the outer instance for each row. The raw text,
            // possibly null, is converted the same way as in getAllOffers.
            final OfferType _tmpType = OfferDao_Impl.getOfferTypeConverter(OfferDao_Impl.this).toType(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            final OfferState _tmpState = OfferDao_Impl.getOfferTypeConverter(OfferDao_Impl.this).toState(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            final OfferStatus _tmpStatus = OfferDao_Impl.getOfferTypeConverter(OfferDao_Impl.this).toStatus(_tmp_4);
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
            // Flags are read as integers with no null check. Any non-zero value reads as true.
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
            // The argument order must stay identical to the constructor call in getAllOffers.
            _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, and _statement is left untouched. This allows call()
          // to run again with the same bound statement. Its e() call is deferred to finalize.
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
   * Returns every sponsor except the one with id 'PIANO'. The query runs inside a Callable that is
   * handed to the invalidation tracker together with the table name sponsor_entity.
   */
  @Override
  public LiveData<List<SponsorEntity>> getCoalitionSponsors() {
    // A row whose id is NULL is also excluded, because NULL != 'PIANO' is not true in SQL. The
    // query binds nothing, so the first argument is zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sponsor_entity WHERE id != 'PIANO'", 0);
    // Only sponsor_entity is named here. A change that touches only offerEntity is not tied to
    // this query, even if it would change numberOffers.
    return __db.getInvalidationTracker().c(new String[]{"sponsor_entity"}, false, new Callable<List<SponsorEntity>>() {
      @Override
      public List<SponsorEntity> call() {
        final Cursor _cursor = DBUtil.query(OfferDao_Impl.getDatabase(OfferDao_Impl.this), _statement, false);
        try {
          // Column indices are resolved by name once and then reused for every row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAccessibilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilityName");
          final int _cursorIndexOfNumberOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOffers");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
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
            // numberOffers is read as a plain int with no null check, so the column must always
            // hold a value.
            final int _tmpNumberOffers;
            _tmpNumberOffers = _cursor.getInt(_cursorIndexOfNumberOffers);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            // The five arguments are positional. id, name and accessibilityName are all Strings,
            // so swapping them compiles but stores the values in the wrong fields.
            _item = new SponsorEntity(_tmpId,_tmpName,_tmpAccessibilityName,_tmpNumberOffers,_tmpImgUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed, and the statement stays bound for later runs of call(). Its
          // e() call happens in finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
