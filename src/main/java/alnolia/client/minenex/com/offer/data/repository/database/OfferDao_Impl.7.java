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
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity;
import alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrand;
import alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrandsEntity;
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity;
import alnolia.client.minenex.com.offer.data.repository.type.OfferState;
import alnolia.client.minenex.com.offer.data.repository.type.OfferStatus;
import alnolia.client.minenex.com.offer.data.repository.type.OfferType;

/**
 * Implements OfferDao on top of __db. The single-item and list getters query on the calling thread
 * and close their cursor before returning. getUnsavedCoalitionOffers instead returns a LiveData,
 * and its query runs inside a callable each time offerEntity changes.
 */
public final class OfferDao_Impl extends OfferDao {
    private final RoomDatabase __db;

    /**
     * One Converters instance is kept for this DAO. Here it is used only to turn the brands column
     * into a list.
     */
    private final Converters __converters = new Converters();

    @Override
    public SimilarBrandsEntity getSimilarBrands(final String id) {
        // Binding null turns the filter into id = NULL, which is never true in SQL. A null id
        // therefore always gives a null result, even if a row with a NULL id exists.
        final String _sql = "SELECT * FROM similarBrandsEntity WHERE id = ?";
        // The first argument is the number of ? placeholders and must stay in step with the SQL.
        // Here it is one, bound at index 1.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        // This check runs before the synchronous query on the calling thread. The LiveData query
        // below runs inside its callable and does not make this check.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Indexes are resolved once by name, before any row is read. The column order of the
            // table does not matter, but the names must match. A missing column fails here, before
            // any row is mapped.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
            final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
            final SimilarBrandsEntity _result;
            // Only the first matching row is read, and any further rows with the same id are
            // ignored. When no row matches, the method returns null rather than throwing.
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
                final String _tmpBrands;
                if (_cursor.isNull(_cursorIndexOfBrands)) {
                    _tmpBrands = null;
                } else {
                    _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
                }
                // The whole brands list is stored as one string column, and the converter turns it
                // into List<SimilarBrand>. A NULL column is handed to the converter as null.
                final List<SimilarBrand> _tmpBrandsConverted = __converters.stringToSimilarBrandList(_tmpBrands);
                // The arguments are positional in constructor order: id, sectionTitle, then the
                // converted list.
                _result = new SimilarBrandsEntity(_tmpId,_tmpSectionTitle,_tmpBrandsConverted);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // These run even when a column lookup or a conversion throws. A failed read therefore
            // still closes the cursor and releases the statement.
            _cursor.close();
            _stmt.release();
        }
    }

    @Override
    public SponsorEntity getSponsor(final String id) {
        final String _sql = "SELECT * FROM sponsor_entity WHERE id =?";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Same null rule as in getSimilarBrands: a null id never matches, so the result is null.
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
            // Only the first matching row is used. When nothing matches, the method returns null.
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
                // There is no isNull check here, so a NULL numberOffers is not passed on as null.
                // The constructor receives whatever int getInt yields for that column.
                _tmpNumberOffers = _cursor.getInt(_cursorIndexOfNumberOffers);
                final String _tmpImgUrl;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                    _tmpImgUrl = null;
                } else {
                    _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                }
                // The SponsorEntity arguments are positional and must follow its constructor
                // order. id, name and accessibilityName are all strings, so a swap among them
                // still compiles.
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

    @Override
    public List<SponsorEntity> getSponsors() {
        // The query has no ORDER BY, so SQL gives no guarantee about the order of the sponsors.
        final String _sql = "SELECT * FROM sponsor_entity";
        // The SQL has no placeholders, so zero arguments are declared and nothing is bound.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAccessibilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilityName");
            final int _cursorIndexOfNumberOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOffers");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            // The list is sized from the row count so it does not have to grow. An empty table
            // gives an empty list, never null.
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

    @Override
    public LiveData<List<OfferEntity>> getUnsavedCoalitionOffers() {
        // A row matches only when isCoalition is stored as exactly 1 and isBookmarked as exactly
        // 0, while the mapping below reads any non-zero flag as true. A row whose state is NULL is
        // also left out, because NULL != 'LOADED' is not true in SQL. Results come back sorted by
        // position, ascending.
        final String _sql = "SELECT * FROM offerEntity WHERE isCoalition == 1 AND isBookmarked = 0 AND state != 'LOADED' order by position";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return
                __db.getInvalidationTracker().createLiveData(new String[] {"offerEntity"}, false, new Callable<List<OfferEntity>>() {
                    @Override
                    public List<OfferEntity> call() throws Exception {
                        // Each run opens a new cursor on the shared statement, and only that
                        // cursor is closed when the run ends.
                        final Cursor _cursor = DBUtil.query(OfferDao_Impl.getDb(OfferDao_Impl.this), _statement, false);
                        try {
                            // Columns are looked up by name, and several names differ from the
                            // field they fill. isPointsMultiplier feeds IsMultiplier,
                            // termsAndConditions feeds TAndC, savedDate feeds DateSaved, isPiano
                            // feeds IsPianoEnabled and isNectarPrice feeds IsNectarPriceOffer.
                            // Renaming either side means updating the lookup here.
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
                            final int _cursorIndexOfDateSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "savedDate");
                            final int _cursorIndexOfHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
                            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                            final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
                            final int _cursorIndexOfBarcodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImage");
                            final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
                            final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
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
                            // The list is presized from the row count. When no row matches the
                            // filter, the LiveData receives an empty list, not null.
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
                                OfferDao_Impl.getDateTypeConverter(OfferDao_Impl.this).getClass();
                                // The stored string is parsed by DateUtils.parseDate, not by the
                                // converter checked just above. A NULL expiryDate column reaches
                                // parseDate as null.
                                _tmpExpiryDate = DateUtils.parseDate(_tmp);
                                final String _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfDateSaved)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getString(_cursorIndexOfDateSaved);
                                }
                                final Date _tmpSavedDate;
                                // This is the same presence check as for the expiry date.
                                // savedDate is then parsed the same way, and a NULL reaches
                                // parseDate as null.
                                OfferDao_Impl.getDateTypeConverter(OfferDao_Impl.this).getClass();
                                _tmpSavedDate = DateUtils.parseDate(_tmp_1);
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
                                // type, state and status are stored as strings and mapped to
                                // OfferType, OfferState and OfferStatus by the offer-type
                                // converter. A NULL column is passed to it as null.
                                _tmpType = OfferDao_Impl.getOfferTypeConverter(OfferDao_Impl.this).toType(_tmp_2);
                                final String _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfState)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getString(_cursorIndexOfState);
                                }
                                final OfferState _tmpState;
                                _tmpState = OfferDao_Impl.getOfferTypeConverter(OfferDao_Impl.this).toState(_tmp_3);
                                final String _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfStatus)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
                                }
                                final OfferStatus _tmpStatus;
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
                                final boolean _tmpIsMultiplier;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsMultiplier);
                                // Flags are stored as integers, and any non-zero value reads as
                                // true. Every boolean column below follows the same rule.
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
                                // position is read as a plain int with no null check. It is the
                                // column the query sorts on.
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
                                // The arguments are positional and must follow the OfferEntity
                                // constructor's parameter order exactly. Many neighbours share a
                                // type (String or boolean), so two swapped arguments still compile
                                // and quietly fill the wrong fields.
                                _item = new OfferEntity(_tmpId,_tmpSponsorId,_tmpSponsorName,_tmpAccessibilitySponsorName,_tmpComplimentaryOfferId,_tmpComplimentaryOffer2Id,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpExpiryDate,_tmpSavedDate,_tmpHowToUse,_tmpType,_tmpState,_tmpStatus,_tmpBarcodeNumber,_tmpBarcodeImage,_tmpDiscountAmount,_tmpVoucherType,_tmpIsMultiplier,_tmpTAndC,_tmpIsHero,_tmpOfferCode,_tmpOfferUrl,_tmpRewardId,_tmpCtaText,_tmpIsBookmarked,_tmpIsEstore,_tmpIsFinancial,_tmpIsTrigger,_tmpIsCoalition,_tmpIsPianoEnabled,_tmpIsNectarPriceOffer,_tmpIsVldx,_tmpIsGolOnly,_tmpPhoneNumber,_tmpPosition,_tmpDataGuidance,_tmpSku,_tmpOfferCategoryId,_tmpIsNbmMoneyOff);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    // call() runs again each time offerEntity changes, and every run reuses this
                    // one statement. So the statement cannot be released in call's finally block.
                    // It is released only when this callable is finalized, and it stays acquired
                    // for as long as the LiveData keeps the callable reachable.
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }
}
