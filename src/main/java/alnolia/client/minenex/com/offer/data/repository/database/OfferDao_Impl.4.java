package alnolia.client.minenex.com.offer.data.repository.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minenex.client.util.DateUtils;
import java.util.Date;
import java.util.concurrent.Callable;
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity;
import alnolia.client.minenex.com.offer.data.repository.type.OfferState;
import alnolia.client.minenex.com.offer.data.repository.type.OfferStatus;
import alnolia.client.minenex.com.offer.data.repository.type.OfferType;

/**
 * DAO for the offerEntity table. Each read maps one row column by column into OfferEntity.
 * getOffer and the callable in getOfferLiveData hold the same mapping, so a column that is added,
 * removed or renamed must change in both places and in both OfferEntity constructor calls.
 */
public final class OfferDao_Impl extends OfferDao {
    private final DateUtils __dateTypeConverter = new DateUtils();
    /**
     * One converter instance serves the type, state and status columns, each through its own
     * method.
     */
    private final OfferTypeConverter __offerTypeConverter = new OfferTypeConverter();
    private final RoomDatabase __db;

    @Override
    public int getNumberOfUnsavedOffers() {
        // Counts offers flagged isPiano or isCoalition whose state is not LOADED and that are not
        // bookmarked. Flags must equal exactly 1 here, while the read path treats any nonzero
        // value as true, so a flag stored as 2 reads back true but is not counted. A row whose
        // state is NULL is also left out, because NULL NOT IN (...) is not true in SQL. Example: a
        // Piano offer in LOADED, an unbookmarked Coalition offer in another state, and a
        // bookmarked Piano offer in another state give a count of 1.
        final RoomSQLiteQuery qs = RoomSQLiteQuery.acquire("SELECT count(*) from offerEntity WHERE (isPiano == 1 OR isCoalition == 1) AND state not in ('LOADED') AND isBookmarked = 0", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor c = DBUtil.query(__db, qs, false);
        try {
            final int _result;
            // COUNT(*) with no GROUP BY returns exactly one row even on an empty table, so the
            // zero fallback only covers a cursor that has no row at all.
            if (c.moveToFirst()) {
                _result = c.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Both calls sit in finally, so they run on every exit, including when a read throws.
            // The cursor is closed first.
            c.close();
            qs.e();
        }
    }

    /**
     * Returns the offer with the given id, or null when no row matches. Only the first row is
     * read, so the id is expected to be unique in the table.
     */
    @Override
    public OfferEntity getOffer(final String id) {
        final RoomSQLiteQuery qs = RoomSQLiteQuery.acquire("SELECT * FROM offerEntity WHERE id = ?", 1);
        // A null id takes the C0 branch, so z only ever receives a non-null string.
        if (id == null) {
            qs.C0(1);
        } else {
            qs.z(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor c = DBUtil.query(__db, qs, false);
        try {
            // Positions are resolved once, by column name, before the row is read. Each string
            // must match the column name in offerEntity exactly.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, "id");
            final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(c, "sponsorId");
            final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(c, "sponsorName");
            final int _cursorIndexOfAccessibilitySponsorName = CursorUtil.getColumnIndexOrThrow(c, "accessibilitySponsorName");
            final int _cursorIndexOfComplimentaryOfferId = CursorUtil.getColumnIndexOrThrow(c, "complimentaryOfferId");
            final int _cursorIndexOfComplimentaryOffer2Id = CursorUtil.getColumnIndexOrThrow(c, "complimentaryOffer2Id");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(c, "imgUrl");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(c, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(c, "subtitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(c, "description");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(c, "expiryDate");
            final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(c, "savedDate");
            final int _cursorIndexOfHowToUse = CursorUtil.getColumnIndexOrThrow(c, "howToUse");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(c, "type");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(c, "state");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(c, "status");
            final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(c, "barcodeNumber");
            final int _cursorIndexOfBarcodeImage = CursorUtil.getColumnIndexOrThrow(c, "barcodeImage");
            final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(c, "discountAmount");
            final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(c, "voucherType");
            final int _cursorIndexOfIsPointsMultiplier = CursorUtil.getColumnIndexOrThrow(c, "isPointsMultiplier");
            final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(c, "termsAndConditions");
            final int _cursorIndexOfIsHero = CursorUtil.getColumnIndexOrThrow(c, "isHero");
            final int _cursorIndexOfOfferCode = CursorUtil.getColumnIndexOrThrow(c, "offerCode");
            final int _cursorIndexOfOfferUrl = CursorUtil.getColumnIndexOrThrow(c, "offerUrl");
            final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(c, "rewardId");
            final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(c, "ctaText");
            final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(c, "isBookmarked");
            final int _cursorIndexOfIsEstore = CursorUtil.getColumnIndexOrThrow(c, "isEstore");
            final int _cursorIndexOfIsFinancial = CursorUtil.getColumnIndexOrThrow(c, "isFinancial");
            final int _cursorIndexOfIsTrigger = CursorUtil.getColumnIndexOrThrow(c, "isTrigger");
            final int _cursorIndexOfIsCoalition = CursorUtil.getColumnIndexOrThrow(c, "isCoalition");
            final int _cursorIndexOfIsPiano = CursorUtil.getColumnIndexOrThrow(c, "isPiano");
            final int _cursorIndexOfIsNectarPrice = CursorUtil.getColumnIndexOrThrow(c, "isNectarPrice");
            final int _cursorIndexOfIsVldx = CursorUtil.getColumnIndexOrThrow(c, "isVldx");
            final int _cursorIndexOfIsGolOnly = CursorUtil.getColumnIndexOrThrow(c, "isGolOnly");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(c, "phoneNumber");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(c, "position");
            final int _cursorIndexOfDataGuidance = CursorUtil.getColumnIndexOrThrow(c, "dataGuidance");
            final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(c, "sku");
            final int _cursorIndexOfOfferCategoryId = CursorUtil.getColumnIndexOrThrow(c, "offerCategoryId");
            final int _cursorIndexOfIsNbmMoneyOff = CursorUtil.getColumnIndexOrThrow(c, "isNbmMoneyOff");
            final OfferEntity _result;
            // An id with no matching row leaves the result null instead of throwing.
            if (c.moveToFirst()) {
                // Each text column is checked with isNull first, so an SQL NULL becomes a Java
                // null instead of going through getString.
                final String _tmpId;
                if (c.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = c.getString(_cursorIndexOfId);
                }
                final String _tmpSponsorId;
                if (c.isNull(_cursorIndexOfSponsorId)) {
                    _tmpSponsorId = null;
                } else {
                    _tmpSponsorId = c.getString(_cursorIndexOfSponsorId);
                }
                final String _tmpSponsorName;
                if (c.isNull(_cursorIndexOfSponsorName)) {
                    _tmpSponsorName = null;
                } else {
                    _tmpSponsorName = c.getString(_cursorIndexOfSponsorName);
                }
                final String _tmpAccessibilitySponsorName;
                if (c.isNull(_cursorIndexOfAccessibilitySponsorName)) {
                    _tmpAccessibilitySponsorName = null;
                } else {
                    _tmpAccessibilitySponsorName = c.getString(_cursorIndexOfAccessibilitySponsorName);
                }
                final String _tmpComplimentaryOfferId;
                if (c.isNull(_cursorIndexOfComplimentaryOfferId)) {
                    _tmpComplimentaryOfferId = null;
                } else {
                    _tmpComplimentaryOfferId = c.getString(_cursorIndexOfComplimentaryOfferId);
                }
                final String _tmpComplimentaryOffer2Id;
                if (c.isNull(_cursorIndexOfComplimentaryOffer2Id)) {
                    _tmpComplimentaryOffer2Id = null;
                } else {
                    _tmpComplimentaryOffer2Id = c.getString(_cursorIndexOfComplimentaryOffer2Id);
                }
                final String _tmpImgUrl;
                if (c.isNull(_cursorIndexOfImgUrl)) {
                    _tmpImgUrl = null;
                } else {
                    _tmpImgUrl = c.getString(_cursorIndexOfImgUrl);
                }
                final String _tmpTitle;
                if (c.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = c.getString(_cursorIndexOfTitle);
                }
                final String _tmpSubtitle;
                if (c.isNull(_cursorIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = c.getString(_cursorIndexOfSubtitle);
                }
                final String _tmpDescription;
                if (c.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = c.getString(_cursorIndexOfDescription);
                }
                // Dates are stored as text and parsed after reading. A NULL column passes null
                // into parseDate.
                final Date _tmpExpiryDate;
                final String _tmp;
                if (c.isNull(_cursorIndexOfExpiryDate)) {
                    _tmp = null;
                } else {
                    _tmp = c.getString(_cursorIndexOfExpiryDate);
                }
                // parseDate is static, so the converter instance takes no part in the conversion.
                // This line only touches the field.
                __dateTypeConverter.getClass();
                _tmpExpiryDate = DateUtils.parseDate(_tmp);
                final Date _tmpSavedDate;
                final String _tmp_1;
                if (c.isNull(_cursorIndexOfSavedDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = c.getString(_cursorIndexOfSavedDate);
                }
                __dateTypeConverter.getClass();
                _tmpSavedDate = DateUtils.parseDate(_tmp_1);
                final String _tmpHowToUse;
                if (c.isNull(_cursorIndexOfHowToUse)) {
                    _tmpHowToUse = null;
                } else {
                    _tmpHowToUse = c.getString(_cursorIndexOfHowToUse);
                }
                // Type, state and status are stored as text and turned into enums by the
                // converter. A NULL column hands null to it.
                final OfferType _tmpType;
                final String _tmp_2;
                if (c.isNull(_cursorIndexOfType)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = c.getString(_cursorIndexOfType);
                }
                _tmpType = __offerTypeConverter.toType(_tmp_2);
                final OfferState _tmpState;
                final String _tmp_3;
                if (c.isNull(_cursorIndexOfState)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = c.getString(_cursorIndexOfState);
                }
                _tmpState = __offerTypeConverter.toState(_tmp_3);
                final OfferStatus _tmpStatus;
                final String _tmp_4;
                if (c.isNull(_cursorIndexOfStatus)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = c.getString(_cursorIndexOfStatus);
                }
                _tmpStatus = __offerTypeConverter.toStatus(_tmp_4);
                final String _tmpBarcodeNumber;
                if (c.isNull(_cursorIndexOfBarcodeNumber)) {
                    _tmpBarcodeNumber = null;
                } else {
                    _tmpBarcodeNumber = c.getString(_cursorIndexOfBarcodeNumber);
                }
                final String _tmpBarcodeImage;
                if (c.isNull(_cursorIndexOfBarcodeImage)) {
                    _tmpBarcodeImage = null;
                } else {
                    _tmpBarcodeImage = c.getString(_cursorIndexOfBarcodeImage);
                }
                final String _tmpDiscountAmount;
                if (c.isNull(_cursorIndexOfDiscountAmount)) {
                    _tmpDiscountAmount = null;
                } else {
                    _tmpDiscountAmount = c.getString(_cursorIndexOfDiscountAmount);
                }
                final String _tmpVoucherType;
                if (c.isNull(_cursorIndexOfVoucherType)) {
                    _tmpVoucherType = null;
                } else {
                    _tmpVoucherType = c.getString(_cursorIndexOfVoucherType);
                }
                // Boolean flags have no NULL check and are read as ints, where any nonzero value
                // is true. Example: a stored 1 or 2 gives true, and 0 gives false.
                final boolean _tmpIsPointsMultiplier;
                final int _tmp_5;
                _tmp_5 = c.getInt(_cursorIndexOfIsPointsMultiplier);
                _tmpIsPointsMultiplier = _tmp_5 != 0;
                final String _tmpTermsAndConditions;
                if (c.isNull(_cursorIndexOfTermsAndConditions)) {
                    _tmpTermsAndConditions = null;
                } else {
                    _tmpTermsAndConditions = c.getString(_cursorIndexOfTermsAndConditions);
                }
                final boolean _tmpIsHero;
                final int _tmp_6;
                _tmp_6 = c.getInt(_cursorIndexOfIsHero);
                _tmpIsHero = _tmp_6 != 0;
                final String _tmpOfferCode;
                if (c.isNull(_cursorIndexOfOfferCode)) {
                    _tmpOfferCode = null;
                } else {
                    _tmpOfferCode = c.getString(_cursorIndexOfOfferCode);
                }
                final String _tmpOfferUrl;
                if (c.isNull(_cursorIndexOfOfferUrl)) {
                    _tmpOfferUrl = null;
                } else {
                    _tmpOfferUrl = c.getString(_cursorIndexOfOfferUrl);
                }
                final String _tmpRewardId;
                if (c.isNull(_cursorIndexOfRewardId)) {
                    _tmpRewardId = null;
                } else {
                    _tmpRewardId = c.getString(_cursorIndexOfRewardId);
                }
                final String _tmpCtaText;
                if (c.isNull(_cursorIndexOfCtaText)) {
                    _tmpCtaText = null;
                } else {
                    _tmpCtaText = c.getString(_cursorIndexOfCtaText);
                }
                final boolean _tmpIsBookmarked;
                final int _tmp_7;
                _tmp_7 = c.getInt(_cursorIndexOfIsBookmarked);
                _tmpIsBookmarked = _tmp_7 != 0;
                final boolean _tmpIsEstore;
                final int _tmp_8;
                _tmp_8 = c.getInt(_cursorIndexOfIsEstore);
                _tmpIsEstore = _tmp_8 != 0;
                final boolean _tmpIsFinancial;
                final int _tmp_9;
                _tmp_9 = c.getInt(_cursorIndexOfIsFinancial);
                _tmpIsFinancial = _tmp_9 != 0;
                final boolean _tmpIsTrigger;
                final int _tmp_10;
                _tmp_10 = c.getInt(_cursorIndexOfIsTrigger);
                _tmpIsTrigger = _tmp_10 != 0;
                final boolean _tmpIsCoalition;
                final int _tmp_11;
                _tmp_11 = c.getInt(_cursorIndexOfIsCoalition);
                _tmpIsCoalition = _tmp_11 != 0;
                final boolean _tmpIsPiano;
                final int _tmp_12;
                _tmp_12 = c.getInt(_cursorIndexOfIsPiano);
                _tmpIsPiano = _tmp_12 != 0;
                final boolean _tmpIsNectarPrice;
                final int _tmp_13;
                _tmp_13 = c.getInt(_cursorIndexOfIsNectarPrice);
                _tmpIsNectarPrice = _tmp_13 != 0;
                final boolean _tmpIsVldx;
                final int _tmp_14;
                _tmp_14 = c.getInt(_cursorIndexOfIsVldx);
                _tmpIsVldx = _tmp_14 != 0;
                final boolean _tmpIsGolOnly;
                final int _tmp_15;
                _tmp_15 = c.getInt(_cursorIndexOfIsGolOnly);
                _tmpIsGolOnly = _tmp_15 != 0;
                final String _tmpPhoneNumber;
                if (c.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null;
                } else {
                    _tmpPhoneNumber = c.getString(_cursorIndexOfPhoneNumber);
                }
                // position is a primitive int read with no NULL check, unlike the text columns.
                final int _tmpPosition;
                _tmpPosition = c.getInt(_cursorIndexOfPosition);
                final String _tmpDataGuidance;
                if (c.isNull(_cursorIndexOfDataGuidance)) {
                    _tmpDataGuidance = null;
                } else {
                    _tmpDataGuidance = c.getString(_cursorIndexOfDataGuidance);
                }
                final String _tmpSku;
                if (c.isNull(_cursorIndexOfSku)) {
                    _tmpSku = null;
                } else {
                    _tmpSku = c.getString(_cursorIndexOfSku);
                }
                final String _tmpOfferCategoryId;
                if (c.isNull(_cursorIndexOfOfferCategoryId)) {
                    _tmpOfferCategoryId = null;
                } else {
                    _tmpOfferCategoryId = c.getString(_cursorIndexOfOfferCategoryId);
                }
                final boolean _tmpIsNbmMoneyOff;
                final int _tmp_16;
                _tmp_16 = c.getInt(_cursorIndexOfIsNbmMoneyOff);
                _tmpIsNbmMoneyOff = _tmp_16 != 0;
                // Arguments are positional, and many share the type String or boolean, so swapping
                // two of them still compiles. Keep this order in step with the OfferEntity
                // constructor.
                _result = new OfferEntity(_tmpId, _tmpSponsorId, _tmpSponsorName, _tmpAccessibilitySponsorName, _tmpComplimentaryOfferId, _tmpComplimentaryOffer2Id, _tmpImgUrl, _tmpTitle, _tmpSubtitle, _tmpDescription, _tmpExpiryDate, _tmpSavedDate, _tmpHowToUse, _tmpType, _tmpState, _tmpStatus, _tmpBarcodeNumber, _tmpBarcodeImage, _tmpDiscountAmount, _tmpVoucherType, _tmpIsPointsMultiplier, _tmpTermsAndConditions, _tmpIsHero, _tmpOfferCode, _tmpOfferUrl, _tmpRewardId, _tmpCtaText, _tmpIsBookmarked, _tmpIsEstore, _tmpIsFinancial, _tmpIsTrigger, _tmpIsCoalition, _tmpIsPiano, _tmpIsNectarPrice, _tmpIsVldx, _tmpIsGolOnly, _tmpPhoneNumber, _tmpPosition, _tmpDataGuidance, _tmpSku, _tmpOfferCategoryId, _tmpIsNbmMoneyOff);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            c.close();
            qs.e();
        }
    }

    /**
     * Returns an observable read of one offer. The query does not run here. It runs each time
     * call() is invoked, and it yields null while no row has the id.
     */
    @Override
    public LiveData<OfferEntity> getOfferLiveData(final String id) {

        // The statement and its binding are made once and reused by every call(), so the id is
        // fixed for the life of the returned value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM offerEntity WHERE id = ?", 1);
        // As in getOffer, a null id goes to C0 and z only sees non-null strings.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // This table list names what the query reads. Keep it in step with the SQL if the query
        // ever reads another table.
        return __db.getInvalidationTracker().c(new String[]{"offerEntity"}, false, new Callable<OfferEntity>() {
            // e() runs only when the callable is finalized, not after each call(), because every
            // later call() reuses the same statement.
            @Override
            protected void finalize() {
                _statement.release();
            }

            // Same row mapping as getOffer. A change to one must be made in the other, including
            // the constructor argument order.
            @Override
            public OfferEntity call() {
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
                    // With no matching row this yields null. A row that appears later is only
                    // picked up by a later call().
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
                        _tmpExpiryDate = DateUtils.parseDate(_tmp);
                        final Date _tmpSavedDate;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSavedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSavedDate);
                        }
                        __dateTypeConverter.getClass();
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
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement is left for finalize() so the
                    // next call() can reuse it.
                    _cursor.close();
                }
            }
        });
    }
}
