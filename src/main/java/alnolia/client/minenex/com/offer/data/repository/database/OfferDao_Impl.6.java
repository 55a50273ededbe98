package alnolia.client.minenex.com.offer.data.repository.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity;
import alnolia.client.minenex.com.offer.data.repository.type.OfferState;
import alnolia.client.minenex.com.offer.data.repository.type.OfferStatus;
import alnolia.client.minenex.com.offer.data.repository.type.OfferType;

/**
 * Room-style implementation of OfferDao. Both queries map every column of offerEntity into an
 * OfferEntity the same way, so a column added to or removed from OfferEntity has to be handled in
 * both mapping loops.
 */
public final class OfferDao_Impl extends OfferDao {
    private final RoomDatabase __db;

    /**
     * Returns the saved offers whose isPiano flag is 1 and whose state is 'LOADED'. The list is
     * rebuilt from the table on each re-run, so callers always receive a fresh list rather than an
     * updated one.
     */
    @Override
    public LiveData<List<OfferEntity>> getAlnoliaFoodSavedOffers() {
        // 'LOADED' is compared as text because the state column is read back as a string and
        // turned into OfferState by toState. The literal must stay identical to the stored text,
        // or this query silently returns nothing.
        final String _sql = "SELECT * FROM offerEntity WHERE isPiano == 1 AND state == 'LOADED'";
        // The statement is built once, outside call(), and captured by the callable. Every re-run
        // triggered by a table change reuses it, so nothing inside call() may change it per run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query is re-run whenever the offerEntity table changes.
        return __db.getInvalidationTracker().c(new String[]{"offerEntity"}, false, new Callable<List<OfferEntity>>() {
            @Override
            public List<OfferEntity> call() {
                final Cursor _cursor = DBUtil.query(OfferDao_Impl.accessDatabase(OfferDao_Impl.this), _statement, false);
                final List<OfferEntity> arrayList;
                // Everything that reads the cursor sits inside this try, so the cursor is closed
                // even when a lookup or a converter throws.
                try {
                    // Each column index is computed once, before any row is read, and reused for
                    // every row. The mapping below goes by these indices, not by the column order
                    // that SELECT * returns.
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
                    // Pre-sized to the row count. With no matching rows, the result is an empty
                    // list, never null.
                    arrayList = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final OfferEntity _item;
                        final String _tmpId;
                        // Text columns are checked for SQL NULL first, so a NULL column becomes a
                        // Java null instead of whatever getString would give.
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
                        // The expiry date is read as text and only then converted. When the column
                        // is NULL, fromString receives null, and what it returns for null decides
                        // the entity's expiryDate.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
                        }
                        // Dates go through the shared date converter, so the stored text format
                        // must match what that converter parses.
                        final Date _tmpExpiryDate = OfferDao_Impl.accessDateConverter(OfferDao_Impl.this).fromString(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSavedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
                        }
                        final Date _tmpSavedDate = OfferDao_Impl.accessDateConverter(OfferDao_Impl.this).fromString(_tmp_1);
                        final String _tmpHowToUse;
                        if (_cursor.isNull(_cursorIndexOfHowToUse)) {
                            _tmpHowToUse = null;
                        } else {
                            _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
                        }
                        // The type, state and status columns are read as text and passed to their
                        // converters. A NULL column reaches the converter as null.
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfType);
                        }
                        final OfferType _tmpType = OfferDao_Impl.accessOfferTypeConverter(OfferDao_Impl.this).toType(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfState);
                        }
                        final OfferState _tmpState = OfferDao_Impl.accessOfferTypeConverter(OfferDao_Impl.this).toState(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final OfferStatus _tmpStatus = OfferDao_Impl.accessOfferTypeConverter(OfferDao_Impl.this).toStatus(_tmp_4);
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
                        // Flag columns are read with getInt and no NULL check. A NULL reads as 0
                        // and becomes false, and any nonzero value, for example 2 or -1, becomes
                        // true.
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
                        // This query's WHERE clause only keeps rows with isPiano 1 and state
                        // 'LOADED', so here this flag is always true.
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
                        // position is a plain int with no NULL check, so a NULL position arrives
                        // as 0.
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
                        // All 42 values are passed by position. The order must match OfferEntity's
                        // constructor exactly. Swapping two String or two boolean arguments would
                        // still compile and would silently put data in the wrong field.
                        _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
                        arrayList.add(_item);
                    }
                } finally {
                    // Runs on both normal exit and exception. On an exception, the partly filled
                    // list is discarded and the exception propagates out of call().
                    _cursor.close();
                }
                // Only reached once every row has been mapped, so callers never see a half-built
                // list.
                return arrayList;
            }

            // Runs when the callable is garbage collected, not when a query finishes. The captured
            // statement is therefore kept for as long as the callable lives, and the exact moment
            // is up to the JVM.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns offers that are isPiano or isCoalition, keeping those whose state is 'LOADED' and
     * also those that are bookmarked in any other state. Like the query above, the result is
     * re-read from the whole table each time.
     */
    @Override
    public LiveData<List<OfferEntity>> getSavedOffers() {
        // The parentheses are required, because SQL binds AND tighter than OR. Without them, this
        // would read isPiano == 1 OR (isCoalition == 1 AND ...), and every isPiano row would be
        // returned whatever its state and bookmark. For example, a row with isCoalition 1, state
        // not 'LOADED' and isBookmarked 0 is excluded here. A row with isPiano 1 and isCoalition 0
        // is kept only if it is 'LOADED' or bookmarked. In SQLite, = and == mean the same, so the
        // mix has no effect.
        final String _sql = "SELECT * FROM offerEntity WHERE (isPiano == 1 OR isCoalition == 1) AND (state == 'LOADED' OR isBookmarked = 1)";
        // Created once and reused by every re-run of the callable below, as in the query above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query is re-run whenever the offerEntity table changes.
        return __db.getInvalidationTracker().c(new String[]{"offerEntity"}, false, new Callable<List<OfferEntity>>() {
            @Override
            public List<OfferEntity> call() {
                final Cursor _cursor = DBUtil.query(OfferDao_Impl.accessDatabase(OfferDao_Impl.this), _statement, false);
                final List<OfferEntity> arrayList;
                // Cursor reading sits inside the try so the close in finally always runs, even if
                // a converter throws partway through.
                try {
                    // The indices are fixed before the loop and shared by every row. The mapping
                    // matches the query above field for field, and the two must be kept in step.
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
                    // Sized from the row count. When nothing matches, the result is empty rather
                    // than null.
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
                        // When the expiryDate column is NULL, null is passed on to fromString.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfExpiryDate);
                        }
                        final Date _tmpExpiryDate = OfferDao_Impl.accessDateConverter(OfferDao_Impl.this).fromString(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSavedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
                        }
                        final Date _tmpSavedDate = OfferDao_Impl.accessDateConverter(OfferDao_Impl.this).fromString(_tmp_1);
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
                        final OfferType _tmpType = OfferDao_Impl.accessOfferTypeConverter(OfferDao_Impl.this).toType(_tmp_2);
                        final String _tmp_3;
                        // Unlike the query above, rows here need not be 'LOADED'. A bookmarked row
                        // can carry any stored state, so toState sees every state value in the
                        // table.
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfState);
                        }
                        final OfferState _tmpState = OfferDao_Impl.accessOfferTypeConverter(OfferDao_Impl.this).toState(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final OfferStatus _tmpStatus = OfferDao_Impl.accessOfferTypeConverter(OfferDao_Impl.this).toStatus(_tmp_4);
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
                        // NULL flag columns read as 0 and map to false. Any nonzero integer maps
                        // to true.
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
                        // Because of the bookmark condition in the WHERE clause, this flag is true
                        // for every row here whose state is not 'LOADED'.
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
                        // NULL positions arrive as 0, with no way to tell them apart from a stored
                        // 0.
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
                        // The positional order of these 42 arguments must be the same as at the
                        // constructor call in the query above and as OfferEntity's parameters.
                        _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsPointsMultiplier,_tmpTermsAndConditions,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPiano,_tmpIsNectarPrice,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
                        arrayList.add(_item);
                    }
                } finally {
                    // Closed whether mapping finished or threw. On an exception, the list built so
                    // far is dropped.
                    _cursor.close();
                }
                return arrayList;
            }

            // Tied to the callable's garbage collection rather than to each query, so the shared
            // statement stays in place across every re-run until the callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
