package alnolia.client.minenex.com.offer.data.repository.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import com.minenex.client.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import alnolia.client.minenex.com.offer.data.repository.database.model.ComplimentaryOfferEntity;
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity;
import alnolia.client.minenex.com.offer.data.repository.type.OfferState;
import alnolia.client.minenex.com.offer.data.repository.type.OfferStatus;
import alnolia.client.minenex.com.offer.data.repository.type.OfferType;

/**
 * Maps rows of the offerEntity and complimentaryofferentity tables onto entity objects by column
 * name. Every query method opens one statement and one cursor and frees both before returning,
 * whether it returns normally or throws.
 */
public final class OfferDao_Impl extends OfferDao {
  private final RoomDatabase __db;

  /**
   * This converter's only use is the null check before each static parseDate call.
   */
  private final DateUtils __dateTypeConverter = new DateUtils();

  /**
   * Turns stored strings back into OfferType, OfferState and OfferStatus values. One instance
   * serves every row and every query.
   */
  private final OfferTypeConverter __offerTypeConverter = new OfferTypeConverter();

  @Override
  public ComplimentaryOfferEntity getComplimentaryOffer(final String complimentaryOfferId) {
    // The id is bound as a parameter rather than concatenated into the SQL, so quotes or other
    // characters in it are matched literally.
    final String _sql = "SELECT * FROM complimentaryofferentity WHERE id = ?";
    // The statement declares one argument slot, matching the single placeholder. Adding a
    // placeholder needs the count raised and another bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. The test id = NULL is never true in SQL, so a null argument
    // matches no row and the method returns null.
    if (complimentaryOfferId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, complimentaryOfferId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are resolved by name, so the column order in the table does not matter. Renaming a
      // column without updating these strings breaks the lookup before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfLogoImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImgUrl");
      final ComplimentaryOfferEntity _result;
      // Only the first row is read. If several rows shared an id, the rest would be ignored. No
      // rows gives a null result rather than an exception.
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
        // Each ComplimentaryOfferEntity field takes the column's text, or null where the column is
        // NULL.
        _result = new ComplimentaryOfferEntity(_tmpId,_tmpSectionTitle,_tmpName,_tmpTitle,_tmpImgUrl,_tmpLogoImgUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfferEntity> getNectarPriceOffers() {
    // Both conditions drop rows. isNectarPrice must equal exactly 1, so a stored 2 is excluded
    // here even though the row mapping below reads any nonzero value as true. NOT IN also excludes
    // rows whose type is NULL, because NULL NOT IN ('BARCODE') is unknown rather than true. So a
    // row (isNectarPrice=1, type=NULL) is returned by getNectarPricesOffers but not by this
    // method.
    final String _sql = "SELECT * FROM offerEntity WHERE isNectarPrice = 1 AND type not in ('BARCODE')";
    // The statement declares no argument slots because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up once before the loop, so each row reads by position instead of
      // searching column names again. All 42 lookups must succeed before any row is mapped.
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
      // The column is named isNbmMoneyOff, while the local names say NbmMoneyOffVoucher. The
      // string here must follow the column name.
      final int _cursorIndexOfNbmMoneyOffVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "isNbmMoneyOff");
      // The list is sized from the row count so it does not grow while filling. When no rows
      // match, the method returns an empty list, never null.
      final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
      // The loop starts from the position before the first row, so moveToNext visits every row,
      // including the first one.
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
        // The result of getClass() is discarded. The call only makes a null converter field fail
        // here with a NullPointerException, because parseDate is reached through the class rather
        // than the instance. The field is final and initialised at declaration, so that failure
        // cannot occur as shown.
        __dateTypeConverter.getClass();
        // A NULL expiryDate column reaches parseDate as null. What the entity receives in that
        // case depends on parseDate alone.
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
        // A NULL type column is passed to the converter as null. The OfferType produced for null,
        // or for an unrecognised string, is decided by the converter.
        final OfferType _tmpType = __offerTypeConverter.toType(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfState);
        }
        // A NULL state column reaches toState as null, in the same way as type.
        final OfferState _tmpState = __offerTypeConverter.toState(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        }
        // A NULL status column reaches toStatus as null, in the same way as type.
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
        // Flags are stored as integers, and any nonzero value reads as true. A stored 1 or 2 gives
        // true, and 0 gives false. Unlike the String columns, flags are read without an isNull
        // check.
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
        // position is a primitive int, so it cannot carry null. It is read without an isNull
        // check, unlike the String columns around it.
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
        // The arguments are positional and 42 long, and many neighbours share a type. Swapping two
        // String or boolean arguments still compiles but puts values in the wrong fields, so the
        // order must follow the OfferEntity constructor exactly.
        _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOffVoucher);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfferEntity> getNectarPricesOffers() {
    // This is the same filter as getNectarPriceOffers but without the type exclusion, so BARCODE
    // rows and rows with a NULL type are included. The row mapping below duplicates the one in
    // getNectarPriceOffers, and a column added to OfferEntity has to be read in both.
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
      // The list is sized from the row count, and an empty result gives an empty list, never null.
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
        // A NULL expiryDate column reaches parseDate as null, as in getNectarPriceOffers.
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
        // Any nonzero integer reads as true, so a stored 2 gives true here even though the WHERE
        // clause only accepts isNectarPrice = 1.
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
        // position is read as a primitive int without an isNull check.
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
        // The arguments are positional and must follow the OfferEntity constructor order exactly,
        // as in getNectarPriceOffers.
        _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOffVoucher);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumberOfOffers() {
    // count(*) with no GROUP BY always yields exactly one row, so moveToFirst succeeds even on an
    // empty table, and getInt(0) returns 0 there.
    final String _sql = "SELECT count(*) from offerEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // count(*) always returns a row, so this branch only matters if the cursor comes back
        // empty. In that case the method reports 0 instead of failing.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumberOfSavedPianoOffers() {
    // Both tests are exact. isPiano must be 1, not merely nonzero, and state must match 'LOADED'
    // character for character, since SQLite's default comparison is case-sensitive. A row stored
    // as 'loaded' is not counted.
    final String _sql = "SELECT count(*) from offerEntity WHERE isPiano == 1 AND state == 'LOADED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // As in getNumberOfOffers, count(*) yields one row even when nothing matches. With no saved
      // offers, the result is 0 from the query itself.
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
}
