package alnolia.client.minenex.com.offer.data.repository.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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
 * Database access for offers and the tables saved alongside them. Each save runs in its own
 * transaction, and each read maps cursor rows into entity objects by column name.
 */
public final class OfferDao_Impl extends OfferDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfferEntity> __insertionAdapterOfOfferEntity;

  private final EntityInsertionAdapter<ComplimentaryOfferEntity> __insertionAdapterOfComplimentaryOfferEntity;

  private final EntityInsertionAdapter<SimilarBrandsEntity> __insertionAdapterOfSimilarBrandsEntity;

  private final EntityInsertionAdapter<SponsorEntity> __insertionAdapterOfSponsorEntity;


  /**
   * Every entity in the list is inserted in one transaction, so a failure part-way leaves none of
   * this batch written.
   */
  @Override
  public void saveComplimentaryOffers(List<ComplimentaryOfferEntity> offerEntities) {
    // Called before the transaction opens, so the check happens before any state changes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfComplimentaryOfferEntity.insert(offerEntities);
      // Marked successful only after insert returns. An exception skips this line, and
      // endTransaction then rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is always closed, whether the insert succeeded or threw.
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch rule as saveComplimentaryOffers, applied to offers.
   */
  @Override
  public void saveOffers(List<OfferEntity> offerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfferEntity.insert(offerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch rule, applied to similar brands.
   */
  @Override
  public void saveSimilarBrands(List<SimilarBrandsEntity> similarBrands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSimilarBrandsEntity.insert(similarBrands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch rule, applied to sponsors.
   */
  @Override
  public void saveSponsors(List<SponsorEntity> sponsors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSponsorEntity.insert(sponsors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns offers for one sponsor that are not bookmarked and whose state is not 'LOADED'. The
   * list refreshes whenever offerEntity changes.
   */
  @Override
  public LiveData<List<OfferEntity>> getUnsavedCoalitionOffers(String sponsorId) {
    // SQLite treats "==" and "=" alike. A null sponsorId binds NULL, and "sponsorId == NULL" is
    // never true, so a null argument always yields an empty list. Rows whose state is NULL are
    // also left out, because NULL != 'LOADED' is not true.
    final String _sql = "SELECT * FROM offerEntity WHERE sponsorId == ? AND isBookmarked = 0 AND state != 'LOADED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sponsorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sponsorId);
    }
    // Only changes to the tables named in this array make the query run again and push a new list.
    // If the query ever reads another table, that table must be added here or observers will miss
    // its updates.
    return __db.getInvalidationTracker().createLiveData(new String[]{"offerEntity"}, false, new Callable<List<OfferEntity>>() {
      @Override
      public List<OfferEntity> call() {
        // The query runs inside call(), so every run opens a fresh cursor. The same statement and
        // its bound sponsorId are reused, which is why the statement is released only in finalize
        // and not after the first run.
        final Cursor _cursor = DBUtil.query(OfferDao_Impl.getDatabase(OfferDao_Impl.this), _statement, false);
        try {
          // Column positions are looked up by name once per run, not once per row. This keeps the
          // mapping correct if the column order of "SELECT *" differs from the field order.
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
          // The list is sized from the row count up front, so an empty result allocates no spare
          // room.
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
            // Date and enum columns are first read as raw text and then passed to a converter. A
            // NULL column reaches the converter as null, and the converter decides what that
            // becomes.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            // The expiry date text goes through the date converter, so how it parses stored text
            // decides the Date seen here.
            _tmpExpiryDate = OfferDao_Impl.getDateConverter(OfferDao_Impl.this).toDate(_tmp);
            final Date _tmpSavedDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSavedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
            }
            _tmpSavedDate = OfferDao_Impl.getDateConverter(OfferDao_Impl.this).toDate(_tmp_1);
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
            // Type, state and status share one converter object but use separate methods. Each
            // column must go through its own method.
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
            final boolean _tmpIsPointsMultiplier;
            // Boolean columns are stored as integers, and any non-zero value reads as true. A NULL
            // in one of these columns reads as 0 and so becomes false, without the null check the
            // text columns get.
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
            // A NULL position is read as 0, so it cannot be told apart from a stored 0.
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
            // Arguments are positional and must follow the OfferEntity constructor's parameter
            // order. Many of them are Strings, so swapping two would still compile and silently
            // put values in the wrong fields.
            _result.add(new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff));
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter or constructor throws partway through the
          // rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement lives as long as this callable, and the LiveData may run the query
        // many times, so it is released only when the callable itself is collected.
        _statement.release();
      }
    });
  }
}
