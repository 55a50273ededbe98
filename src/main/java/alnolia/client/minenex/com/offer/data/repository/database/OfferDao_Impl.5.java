package alnolia.client.minenex.com.offer.data.repository.database;

import android.database.Cursor;

import androidx.room.Database;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minenex.client.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity;
import alnolia.client.minenex.com.offer.data.repository.type.OfferState;
import alnolia.client.minenex.com.offer.data.repository.type.OfferStatus;
import alnolia.client.minenex.com.offer.data.repository.type.OfferType;

/**
 * Reads offerEntity rows into OfferEntity objects. Both queries use the same row-to-object
 * mapping, which must match the table's column names and the OfferEntity constructor.
 */
public final class OfferDao_Impl extends OfferDao {
  private final Database __db;

  /**
   * Turns the text in expiryDate and savedDate into Date values. One instance is shared by every
   * row and every query on this DAO.
   */
  private final DateUtils __dateTypeConverter = new DateUtils();

  /**
   * Turns the text in type, state and status into OfferType, OfferState and OfferStatus.
   */
  private final OfferTypeConverter __offerTypeConverter = new OfferTypeConverter();

  @Override
  public List<OfferEntity> getOffersBySponsorId(String sponsorId) {
    final String _sql = "SELECT * FROM offerEntity WHERE sponsorId = ?";
    // The first argument is the number of "?" placeholders in _sql, one here. It must change
    // whenever placeholders are added.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, not 0, matching the single "?" in the query.
    int _argIndex = 1;
    if (sponsorId == null) {
      // A null sponsorId is bound as SQL NULL. In SQL, "sponsorId = NULL" is never true, so this
      // returns an empty list rather than rows whose sponsorId is NULL.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sponsorId);
    }
    // This check runs before the cursor is opened, so a refused call leaves nothing to close.
    __db.assertNotSuspendingTransaction();
    // Everything from here on sits in try/finally, so the cursor is closed even if a read throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name once, before the loop, so column order in "SELECT *" does
      // not matter. If any of these 42 names is missing from the table, the whole call throws and
      // no partial list is returned.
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
      // Sized from the row count up front. An empty result gives an empty list, never null.
      final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfferEntity _item;
        final String _tmpId;
        // Each nullable String column is checked with isNull first, so a SQL NULL becomes Java
        // null. A NULL id is passed through, not skipped.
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
        // toDate is called even when the column is NULL, so the converter decides what a missing
        // expiry date becomes. The column is read as text, so the stored form must be a string the
        // converter accepts.
        _tmpExpiryDate = __dateTypeConverter.toDate(_tmp);
        final Date _tmpSavedDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSavedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
        }
        // As with expiryDate, a NULL savedDate is handed to the converter rather than skipped
        // here.
        _tmpSavedDate = __dateTypeConverter.toDate(_tmp_1);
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
        // type, state and status are stored as text and turned into enums by __offerTypeConverter.
        // A NULL or an unrecognised string is passed on to it as is, and the converter alone
        // decides the outcome.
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
        // Any nonzero integer counts as true, so 1 and 2 both give true and only 0 gives false.
        // Boolean columns are read with getInt and have no isNull branch, unlike the String
        // columns.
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
        // position is a primitive int and has no isNull branch, so a null value cannot reach
        // OfferEntity as null.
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
        // Arguments must follow the parameter order of the OfferEntity constructor, 42 in all, one
        // for each column looked up above. Many neighbours share a type (String next to String,
        // boolean next to boolean), so a swapped pair still compiles and silently stores one
        // field's value in another.
        _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement came from QueryStatement.acquire, so it is released here and not reused
      // after this point.
      _statement.release();
    }
  }

  @Override
  public List<OfferEntity> getOffersByState(String state) {
    // The argument is compared with the stored text as given and does not go through
    // __offerTypeConverter. Callers must pass the same text form the state column holds, or
    // nothing matches.
    final String _sql = "SELECT * FROM offerEntity WHERE state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (state == null) {
      // A null state is bound as SQL NULL. "state = NULL" never matches in SQL, so the result is
      // empty rather than the rows with no state.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in the finally below, together with the statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The same 42 lookups as in getOffersBySponsorId. Keep both methods in step when a column is
      // added, renamed or removed.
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
      // An empty match gives an empty list, not null.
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
        // A NULL expiryDate still goes through toDate, so the converter decides its value.
        final Date _tmpExpiryDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _tmpExpiryDate = __dateTypeConverter.toDate(_tmp);
        final Date _tmpSavedDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSavedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
        }
        _tmpSavedDate = __dateTypeConverter.toDate(_tmp_1);
        final String _tmpHowToUse;
        if (_cursor.isNull(_cursorIndexOfHowToUse)) {
          _tmpHowToUse = null;
        } else {
          _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
        }
        // A NULL or unknown type, state or status string is handed to the converter unchanged.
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
        // Nonzero means true. Here a NULL boolean column is read through getInt, with no isNull
        // branch.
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
        // Primitive int, read without a null check.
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
        // Argument order must match the OfferEntity constructor exactly, as in
        // getOffersBySponsorId. A swap between two Strings or two booleans compiles without error
        // and misplaces the data.
        _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the statement acquired for this call, after the cursor built from it has been
      // closed.
      _statement.release();
    }
  }
}
