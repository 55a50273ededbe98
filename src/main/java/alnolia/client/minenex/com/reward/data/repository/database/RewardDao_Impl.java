/*
 * Stores and reads reward details, reward redemption selections and vouchers in a Room database
 * through SQL statements written out by hand. The constructor builds three insert adapters and
 * three shared delete statements, all tied to the one RoomDatabase passed in. Write methods run
 * their SQL inside a database transaction. Most read methods run once on the caller's thread and
 * return a single entity or a list. The LiveData reads bind their argument up front and re-run the
 * same query whenever the tracked table changes. Voucher dates go through the DateUtils converter:
 * they become text on the way in and are parsed back into Date objects on the way out.
 */
package alnolia.client.minenex.com.reward.data.repository.database;

import android.database.Cursor;

import com.minenex.client.util.DateUtils;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import alnolia.client.minenex.com.reward.data.repository.database.model.RewardDetailEntity;
import alnolia.client.minenex.com.reward.data.repository.database.model.RewardRedemptionSelectionEntity;
import alnolia.client.minenex.com.reward.data.repository.database.model.VoucherEntity;

/**
 * Implements each abstract query of RewardDao against the given RoomDatabase. Each method maps
 * entity fields to columns by explicit position or by column name, so any change to an entity's
 * fields has to be mirrored in the SQL text, the bind order and the constructor calls below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RewardDao_Impl extends RewardDao {
  // Every statement, cursor and transaction in this class runs against this database instance. It
  // is fixed at construction and shared by all methods.
  private final RoomDatabase __db;

  // Writes a whole RewardDetailEntity row with INSERT OR REPLACE. Each insert call compiles or
  // reuses the statement, binds the entity's fields and executes it.
  private final EntityInsertionAdapter<RewardDetailEntity> __insertionAdapterOfRewardDetailEntity;

  // Writes RewardRedemptionSelectionEntity rows. A row that clashes with an existing one on a key
  // or unique column replaces that row instead of failing.
  private final EntityInsertionAdapter<RewardRedemptionSelectionEntity> __insertionAdapterOfRewardRedemptionSelectionEntity;

  // Used by both saveVoucher and saveVouchers, so a single voucher and a batch of vouchers are
  // written with the same column mapping.
  private final EntityInsertionAdapter<VoucherEntity> __insertionAdapterOfVoucherEntity;

  // Converts voucher dates in both directions. formatDate turns a Date into the text that is
  // stored, and parseDate turns the stored text back into a Date. Whatever text format it produces
  // is also what ORDER BY usedDate compares.
  private final DateUtils __dateTypeConverter = DateUtils.INSTANCE;

  // Holds a reusable compiled DELETE statement. Callers must pair acquire with release so the next
  // caller can reuse the same statement object.
  private final SharedSQLiteStatement __preparedStmtOfClearRewards;

  private final SharedSQLiteStatement __preparedStmtOfClearRewardRedemptionSelections;

  private final SharedSQLiteStatement __preparedStmtOfClearRewardVouchers;

  // Only stores the database and builds the adapter and statement objects here. No SQL runs until
  // one of the DAO methods is called.
  public RewardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRewardDetailEntity = new EntityInsertionAdapter<RewardDetailEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column list and the eighteen placeholders must stay in the same order as the bind
        // indices below. With OR REPLACE, saving an entity whose key already exists overwrites the
        // old row instead of raising a constraint error, so saving the same reward twice still
        // leaves one row.
        return "INSERT OR REPLACE INTO `RewardDetailEntity` (`id`,`rewardId`,`redeemableId`,`name`,`description`,`redemptionConfirmationTitle`,`redemptionConfirmationMessage`,`rewardCount`,`points`,`monetaryValue`,`maxQuantity`,`termsAndConditions`,`isDonation`,`isZeroRedemption`,`ctaText`,`rewardSummaryTitle`,`rewardSummaryConfirmationText1`,`rewardSummaryConfirmationText2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RewardDetailEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRewardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRewardId());
        }
        if (value.getRedeemableId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRedeemableId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getRedemptionConfirmationTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRedemptionConfirmationTitle());
        }
        if (value.getRedemptionConfirmationMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRedemptionConfirmationMessage());
        }
        // rewardCount comes from a primitive int getter, so there is no null case and it is bound
        // straight as a long.
        stmt.bindLong(8, value.getRewardCount());
        if (value.getPoints() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPoints());
        }
        if (value.getMonetaryValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMonetaryValue());
        }
        if (value.getMaxQuantity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMaxQuantity());
        }
        if (value.getTermsAndConditions() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTermsAndConditions());
        }
        // SQLite has no boolean type, so the flag is stored as the integer 1 for true and 0 for
        // false. The reads below turn it back into a boolean with "!= 0", so any non-zero stored
        // value reads back as true.
        final int _tmp;
        _tmp = value.isDonation() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isZeroRedemption() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getCtaText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCtaText());
        }
        if (value.getRewardSummaryTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRewardSummaryTitle());
        }
        if (value.getRewardSummaryConfirmationText1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRewardSummaryConfirmationText1());
        }
        if (value.getRewardSummaryConfirmationText2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRewardSummaryConfirmationText2());
        }
      }
    };
    // Adapter for selection rows. Its six placeholders match the six columns in the INSERT text.
    this.__insertionAdapterOfRewardRedemptionSelectionEntity = new EntityInsertionAdapter<RewardRedemptionSelectionEntity>(__db) {
      @Override
      protected String createQuery() {
        // Six columns, written with the same replace-on-conflict behaviour as the reward detail
        // insert.
        return "INSERT OR REPLACE INTO `RewardRedemptionSelectionEntity` (`redeemableId`,`rewardId`,`selectedClaimCount`,`rewardMultiplier`,`pointsPerVoucher`,`description`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RewardRedemptionSelectionEntity value) {
        // redeemableId and rewardId can be null and are bound with bindNull in that case. A null
        // rewardId row can never be found by getRewardRedemptionSelections, because "rewardId = ?"
        // is never true for NULL.
        if (value.getRedeemableId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRedeemableId());
        }
        if (value.getRewardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRewardId());
        }
        // The claim count, multiplier and points per voucher are primitive ints, widened to long
        // for bindLong. They are never bound as NULL.
        stmt.bindLong(3, value.getSelectedClaimCount());
        stmt.bindLong(4, value.getRewardMultiplier());
        stmt.bindLong(5, value.getPointsPerVoucher());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
      }
    };
    // Adapter for voucher rows. It holds twelve columns, including two dates stored as text and an
    // image stored as a blob.
    this.__insertionAdapterOfVoucherEntity = new EntityInsertionAdapter<VoucherEntity>(__db) {
      @Override
      protected String createQuery() {
        // The placeholder order here fixes the bind indices used below. usedDate is the third
        // placeholder and expiryDate is the ninth.
        return "INSERT OR REPLACE INTO `VoucherEntity` (`voucherCode`,`transactionId`,`usedDate`,`logoImageLocation`,`partnerName`,`termsConditions`,`barCodeType`,`barCodeImage`,`expiryDate`,`itemDescription`,`isZeroPointRedemption`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VoucherEntity value) {
        // The voucher code is bound first. getVoucher looks rows up by this column.
        if (value.getVoucherCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVoucherCode());
        }
        if (value.getTransactionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTransactionId());
        }
        final String _tmp;
        // usedDate is turned into text by the shared converter before binding. Unlike the String
        // fields, it is bound with bindString without a null branch, so the text the converter
        // returns is passed on as is.
        _tmp = __dateTypeConverter.formatDate(value.getUsedDate());
        stmt.bindString(3, _tmp);
        if (value.getLogoImageLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogoImageLocation());
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPartnerName());
        }
        if (value.getTermsConditions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTermsConditions());
        }
        // The bar code type is kept as plain text next to the image bytes bound at the following
        // index.
        if (value.getBarCodeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarCodeType());
        }
        if (value.getBarCodeImage() == null) {
          // The bar code image is a byte array stored as a BLOB. It is bound with bindBlob, or
          // with bindNull when the array is absent.
          stmt.bindNull(8);
        } else {
          stmt.bindBlob(8, value.getBarCodeImage());
        }
        final String _tmp_1;
        // expiryDate goes through the same converter as usedDate, so both date columns share one
        // text format.
        _tmp_1 = __dateTypeConverter.formatDate(value.getExpiryDate());
        stmt.bindString(9, _tmp_1);
        if (value.getItemDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemDescription());
        }
        final int _tmp_2;
        // The zero-point flag is stored as 1 or 0, the same scheme as the reward detail flags.
        _tmp_2 = value.isZeroPointRedemption() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUrl());
        }
      }
    };
    // Deletes every row of the reward detail table, because the statement has no WHERE clause. The
    // statement is compiled once and reused on later calls through acquire and release.
    this.__preparedStmtOfClearRewards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RewardDetailEntity";
        return _query;
      }
    };
    this.__preparedStmtOfClearRewardRedemptionSelections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name here is written in lower case. SQLite compares table names without regard
        // to case, so this targets the same table the selection adapter inserts into.
        final String _query = "DELETE FROM rewardRedemptionSelectionEntity";
        return _query;
      }
    };
    this.__preparedStmtOfClearRewardVouchers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every stored voucher, whatever its partner or dates.
        final String _query = "DELETE FROM voucherEntity";
        return _query;
      }
    };
  }

  // Writes one reward detail inside its own transaction. setTransactionSuccessful runs only if the
  // insert returns normally. If the insert throws, endTransaction in the finally block rolls the
  // write back and the exception reaches the caller.
  @Override
  public void saveRewardDetails(RewardDetailEntity reward) {
    // Throws if called from inside a suspending transaction. This keeps the blocking transaction
    // below from being opened on a thread where such a transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardDetailEntity.insert(reward);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one selection row, with the same transaction pattern as saveRewardDetails.
  @Override
  public void saveRewardRedemptionSelection(RewardRedemptionSelectionEntity reward) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardRedemptionSelectionEntity.insert(reward);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one voucher in a single-row transaction.
  @Override
  public void saveVoucher(VoucherEntity voucherEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoucherEntity.insert(voucherEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction. Either every voucher is written, or, if any insert
  // throws, none of them is kept. An empty list opens and commits a transaction that changes
  // nothing.
  @Override
  public void saveVouchers(List<VoucherEntity> vouchers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload of insert runs the compiled statement once per element. Two vouchers in
      // the list that clash on a key end with the later one stored.
      __insertionAdapterOfVoucherEntity.insert(vouchers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the reward detail table. The shared statement is acquired before the transaction opens
  // and released in the outer finally block, so it goes back for reuse even if the delete or the
  // commit fails.
  @Override
  public void clearRewards() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRewards.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows returned here is discarded. Callers cannot tell an empty
        // table from a cleared one.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearRewards.release(_stmt);
    }
  }

  // Removes every selection row, for all rewards, with the same acquire, transaction and release
  // order as clearRewards.
  @Override
  public void clearRewardRedemptionSelections() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRewardRedemptionSelections.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearRewardRedemptionSelections.release(_stmt);
    }
  }

  // Removes every voucher row, with the same acquire, transaction and release order as
  // clearRewards.
  @Override
  public void clearRewardVouchers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRewardVouchers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearRewardVouchers.release(_stmt);
    }
  }

  // Runs synchronously on the caller's thread and returns the first row whose rewardId matches, or
  // null when nothing matches. Passing a null rewardId binds NULL, and since "rewardId = NULL" is
  // never true in SQL, the method then returns null.
  @Override
  public RewardDetailEntity getRewardDetail(String rewardId) {
    final String _sql = "SELECT * FROM rewardDetailEntity WHERE rewardId = ?";
    // Takes a query object from Room's pool with room for one argument. It must be released in the
    // finally block below so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rewardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rewardId);
    }
    // The assertion comes after binding but before the query touches the database. Binding itself
    // uses no connection.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Looks up each column index by name once, before any row is read. If the table lacks one of
      // these columns, this throws at once instead of reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
      final int _cursorIndexOfRedeemableId = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemableId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRedemptionConfirmationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionConfirmationTitle");
      final int _cursorIndexOfRedemptionConfirmationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionConfirmationMessage");
      final int _cursorIndexOfRewardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardCount");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfMonetaryValue = CursorUtil.getColumnIndexOrThrow(_cursor, "monetaryValue");
      final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQuantity");
      final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
      final int _cursorIndexOfIsDonation = CursorUtil.getColumnIndexOrThrow(_cursor, "isDonation");
      final int _cursorIndexOfIsZeroRedemption = CursorUtil.getColumnIndexOrThrow(_cursor, "isZeroRedemption");
      final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
      final int _cursorIndexOfRewardSummaryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardSummaryTitle");
      final int _cursorIndexOfRewardSummaryConfirmationText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardSummaryConfirmationText1");
      final int _cursorIndexOfRewardSummaryConfirmationText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardSummaryConfirmationText2");
      final RewardDetailEntity _result;
      // Only the first row is used. If several rows share the rewardId, the others are ignored,
      // and since the query has no ORDER BY, which one comes first is not fixed.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpRewardId;
        if (_cursor.isNull(_cursorIndexOfRewardId)) {
          _tmpRewardId = null;
        } else {
          _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
        }
        final String _tmpRedeemableId;
        if (_cursor.isNull(_cursorIndexOfRedeemableId)) {
          _tmpRedeemableId = null;
        } else {
          _tmpRedeemableId = _cursor.getString(_cursorIndexOfRedeemableId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpRedemptionConfirmationTitle;
        if (_cursor.isNull(_cursorIndexOfRedemptionConfirmationTitle)) {
          _tmpRedemptionConfirmationTitle = null;
        } else {
          _tmpRedemptionConfirmationTitle = _cursor.getString(_cursorIndexOfRedemptionConfirmationTitle);
        }
        final String _tmpRedemptionConfirmationMessage;
        if (_cursor.isNull(_cursorIndexOfRedemptionConfirmationMessage)) {
          _tmpRedemptionConfirmationMessage = null;
        } else {
          _tmpRedemptionConfirmationMessage = _cursor.getString(_cursorIndexOfRedemptionConfirmationMessage);
        }
        // rewardCount is read as a primitive int without an isNull check. This matches the
        // primitive type used when writing.
        final int _tmpRewardCount;
        _tmpRewardCount = _cursor.getInt(_cursorIndexOfRewardCount);
        final String _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        } else {
          _tmpPoints = _cursor.getString(_cursorIndexOfPoints);
        }
        final String _tmpMonetaryValue;
        if (_cursor.isNull(_cursorIndexOfMonetaryValue)) {
          _tmpMonetaryValue = null;
        } else {
          _tmpMonetaryValue = _cursor.getString(_cursorIndexOfMonetaryValue);
        }
        final String _tmpMaxQuantity;
        if (_cursor.isNull(_cursorIndexOfMaxQuantity)) {
          _tmpMaxQuantity = null;
        } else {
          _tmpMaxQuantity = _cursor.getString(_cursorIndexOfMaxQuantity);
        }
        final String _tmpTermsAndConditions;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
          _tmpTermsAndConditions = null;
        } else {
          _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
        }
        // Reads the stored integer and treats any non-zero value as true. For example, a stored 1
        // gives true and a stored 0 gives false.
        final boolean _tmpIsDonation;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDonation);
        _tmpIsDonation = _tmp != 0;
        final boolean _tmpIsZeroRedemption;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsZeroRedemption);
        _tmpIsZeroRedemption = _tmp_1 != 0;
        final String _tmpCtaText;
        if (_cursor.isNull(_cursorIndexOfCtaText)) {
          _tmpCtaText = null;
        } else {
          _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
        }
        final String _tmpRewardSummaryTitle;
        if (_cursor.isNull(_cursorIndexOfRewardSummaryTitle)) {
          _tmpRewardSummaryTitle = null;
        } else {
          _tmpRewardSummaryTitle = _cursor.getString(_cursorIndexOfRewardSummaryTitle);
        }
        final String _tmpRewardSummaryConfirmationText1;
        if (_cursor.isNull(_cursorIndexOfRewardSummaryConfirmationText1)) {
          _tmpRewardSummaryConfirmationText1 = null;
        } else {
          _tmpRewardSummaryConfirmationText1 = _cursor.getString(_cursorIndexOfRewardSummaryConfirmationText1);
        }
        final String _tmpRewardSummaryConfirmationText2;
        if (_cursor.isNull(_cursorIndexOfRewardSummaryConfirmationText2)) {
          _tmpRewardSummaryConfirmationText2 = null;
        } else {
          _tmpRewardSummaryConfirmationText2 = _cursor.getString(_cursorIndexOfRewardSummaryConfirmationText2);
        }
        // The arguments follow the RewardDetailEntity constructor's parameter order, which matches
        // the column order of the insert. Swapping two String arguments would compile but put
        // values into the wrong fields.
        _result = new RewardDetailEntity(_tmpId,_tmpRewardId,_tmpRedeemableId,_tmpName,_tmpDescription,_tmpRedemptionConfirmationTitle,_tmpRedemptionConfirmationMessage,_tmpRewardCount,_tmpPoints,_tmpMonetaryValue,_tmpMaxQuantity,_tmpTermsAndConditions,_tmpIsDonation,_tmpIsZeroRedemption,_tmpCtaText,_tmpRewardSummaryTitle,_tmpRewardSummaryConfirmationText1,_tmpRewardSummaryConfirmationText2);
      } else {
        // No matching row gives null, not an empty entity, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading a column throws.
      // After release the query object must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData of every row with the given rewardId, as a list rather than a single
  // entity. The argument is bound once now and reused each time the query re-runs.
  @Override
  public LiveData<List<RewardDetailEntity>> getRewardDetailLiveData(String rewardId) {
    final String _sql = "SELECT * FROM rewardDetailEntity WHERE rewardId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rewardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rewardId);
    }
    // The query re-runs whenever Room's invalidation tracker sees a write to the named table while
    // the LiveData is being observed. The false argument means each run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rewardDetailEntity"}, false, new Callable<List<RewardDetailEntity>>() {
      @Override
      public List<RewardDetailEntity> call() throws Exception {
        // The statement bound outside this method is reused on every run, so each refresh sees the
        // same rewardId.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
          final int _cursorIndexOfRedeemableId = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemableId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRedemptionConfirmationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionConfirmationTitle");
          final int _cursorIndexOfRedemptionConfirmationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionConfirmationMessage");
          final int _cursorIndexOfRewardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardCount");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfMonetaryValue = CursorUtil.getColumnIndexOrThrow(_cursor, "monetaryValue");
          final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQuantity");
          final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
          final int _cursorIndexOfIsDonation = CursorUtil.getColumnIndexOrThrow(_cursor, "isDonation");
          final int _cursorIndexOfIsZeroRedemption = CursorUtil.getColumnIndexOrThrow(_cursor, "isZeroRedemption");
          final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
          final int _cursorIndexOfRewardSummaryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardSummaryTitle");
          final int _cursorIndexOfRewardSummaryConfirmationText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardSummaryConfirmationText1");
          final int _cursorIndexOfRewardSummaryConfirmationText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardSummaryConfirmationText2");
          // The list is sized to the cursor's row count so it does not grow while rows are added.
          final List<RewardDetailEntity> _result = new ArrayList<RewardDetailEntity>(_cursor.getCount());
          // moveToNext starts from before the first row, so an empty result gives an empty list,
          // never null.
          while(_cursor.moveToNext()) {
            final RewardDetailEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpRewardId;
            if (_cursor.isNull(_cursorIndexOfRewardId)) {
              _tmpRewardId = null;
            } else {
              _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
            }
            final String _tmpRedeemableId;
            if (_cursor.isNull(_cursorIndexOfRedeemableId)) {
              _tmpRedeemableId = null;
            } else {
              _tmpRedeemableId = _cursor.getString(_cursorIndexOfRedeemableId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpRedemptionConfirmationTitle;
            if (_cursor.isNull(_cursorIndexOfRedemptionConfirmationTitle)) {
              _tmpRedemptionConfirmationTitle = null;
            } else {
              _tmpRedemptionConfirmationTitle = _cursor.getString(_cursorIndexOfRedemptionConfirmationTitle);
            }
            final String _tmpRedemptionConfirmationMessage;
            if (_cursor.isNull(_cursorIndexOfRedemptionConfirmationMessage)) {
              _tmpRedemptionConfirmationMessage = null;
            } else {
              _tmpRedemptionConfirmationMessage = _cursor.getString(_cursorIndexOfRedemptionConfirmationMessage);
            }
            final int _tmpRewardCount;
            _tmpRewardCount = _cursor.getInt(_cursorIndexOfRewardCount);
            final String _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getString(_cursorIndexOfPoints);
            }
            final String _tmpMonetaryValue;
            if (_cursor.isNull(_cursorIndexOfMonetaryValue)) {
              _tmpMonetaryValue = null;
            } else {
              _tmpMonetaryValue = _cursor.getString(_cursorIndexOfMonetaryValue);
            }
            final String _tmpMaxQuantity;
            if (_cursor.isNull(_cursorIndexOfMaxQuantity)) {
              _tmpMaxQuantity = null;
            } else {
              _tmpMaxQuantity = _cursor.getString(_cursorIndexOfMaxQuantity);
            }
            final String _tmpTermsAndConditions;
            if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
              _tmpTermsAndConditions = null;
            } else {
              _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
            }
            final boolean _tmpIsDonation;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDonation);
            _tmpIsDonation = _tmp != 0;
            final boolean _tmpIsZeroRedemption;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsZeroRedemption);
            _tmpIsZeroRedemption = _tmp_1 != 0;
            final String _tmpCtaText;
            if (_cursor.isNull(_cursorIndexOfCtaText)) {
              _tmpCtaText = null;
            } else {
              _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
            }
            final String _tmpRewardSummaryTitle;
            if (_cursor.isNull(_cursorIndexOfRewardSummaryTitle)) {
              _tmpRewardSummaryTitle = null;
            } else {
              _tmpRewardSummaryTitle = _cursor.getString(_cursorIndexOfRewardSummaryTitle);
            }
            final String _tmpRewardSummaryConfirmationText1;
            if (_cursor.isNull(_cursorIndexOfRewardSummaryConfirmationText1)) {
              _tmpRewardSummaryConfirmationText1 = null;
            } else {
              _tmpRewardSummaryConfirmationText1 = _cursor.getString(_cursorIndexOfRewardSummaryConfirmationText1);
            }
            final String _tmpRewardSummaryConfirmationText2;
            if (_cursor.isNull(_cursorIndexOfRewardSummaryConfirmationText2)) {
              _tmpRewardSummaryConfirmationText2 = null;
            } else {
              _tmpRewardSummaryConfirmationText2 = _cursor.getString(_cursorIndexOfRewardSummaryConfirmationText2);
            }
            // Each row becomes a new entity, so every refresh hands observers fresh objects.
            _item = new RewardDetailEntity(_tmpId,_tmpRewardId,_tmpRedeemableId,_tmpName,_tmpDescription,_tmpRedemptionConfirmationTitle,_tmpRedemptionConfirmationMessage,_tmpRewardCount,_tmpPoints,_tmpMonetaryValue,_tmpMaxQuantity,_tmpTermsAndConditions,_tmpIsDonation,_tmpIsZeroRedemption,_tmpCtaText,_tmpRewardSummaryTitle,_tmpRewardSummaryConfirmationText1,_tmpRewardSummaryConfirmationText2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays open because later
          // invalidations call this method again with it.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected. Its
      // lifetime is therefore tied to the LiveData rather than to any single query run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the selections for one reward whose selectedClaimCount is above zero. For example,
  // rows with counts 0, 2 and 1 for the same reward give a list of two, and rows with a zero or
  // negative count are left out.
  @Override
  public List<RewardRedemptionSelectionEntity> getRewardRedemptionSelections(String rewardId) {
    // The lower-case table name still matches the selection table, because SQLite table names are
    // not case-sensitive. There is no ORDER BY, so the order of the returned list is not fixed.
    final String _sql = "SELECT * from rewardRedemptionSelectionEntity WHERE rewardId = ? AND selectedClaimCount > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rewardId binds NULL, and the equality test then matches no row, giving an empty list.
    if (rewardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rewardId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfRedeemableId = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemableId");
      final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
      final int _cursorIndexOfSelectedClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedClaimCount");
      final int _cursorIndexOfRewardMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardMultiplier");
      final int _cursorIndexOfPointsPerVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsPerVoucher");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // An empty result gives an empty list, never null.
      final List<RewardRedemptionSelectionEntity> _result = new ArrayList<RewardRedemptionSelectionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RewardRedemptionSelectionEntity _item;
        final String _tmpRedeemableId;
        if (_cursor.isNull(_cursorIndexOfRedeemableId)) {
          _tmpRedeemableId = null;
        } else {
          _tmpRedeemableId = _cursor.getString(_cursorIndexOfRedeemableId);
        }
        final String _tmpRewardId;
        if (_cursor.isNull(_cursorIndexOfRewardId)) {
          _tmpRewardId = null;
        } else {
          _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
        }
        final int _tmpSelectedClaimCount;
        // The three counts are read as primitive ints, matching the primitive getters used by the
        // selection adapter.
        _tmpSelectedClaimCount = _cursor.getInt(_cursorIndexOfSelectedClaimCount);
        final int _tmpRewardMultiplier;
        _tmpRewardMultiplier = _cursor.getInt(_cursorIndexOfRewardMultiplier);
        final int _tmpPointsPerVoucher;
        _tmpPointsPerVoucher = _cursor.getInt(_cursorIndexOfPointsPerVoucher);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // The constructor arguments follow the same column order as the selection insert:
        // redeemableId, rewardId, the three counts, then description.
        _item = new RewardRedemptionSelectionEntity(_tmpRedeemableId,_tmpRewardId,_tmpSelectedClaimCount,_tmpRewardMultiplier,_tmpPointsPerVoucher,_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here, because this read runs only once.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one voucher by its code on the caller's thread. It returns the first match, or null
  // when no row has that code or when the code passed in is null.
  @Override
  public VoucherEntity getVoucher(String voucherCode) {
    final String _sql = "SELECT * FROM VoucherEntity WHERE voucherCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (voucherCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voucherCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfUsedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "usedDate");
      final int _cursorIndexOfLogoImageLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageLocation");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfTermsConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditions");
      final int _cursorIndexOfBarCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "barCodeType");
      final int _cursorIndexOfBarCodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barCodeImage");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDescription");
      final int _cursorIndexOfIsZeroPointRedemption = CursorUtil.getColumnIndexOrThrow(_cursor, "isZeroPointRedemption");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final VoucherEntity _result;
      // Only the first matching row is turned into a VoucherEntity. Any others are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpVoucherCode;
        if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
          _tmpVoucherCode = null;
        } else {
          _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
        }
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        // A NULL usedDate column gives a null string, which is handed straight to parseDate. The
        // Date that comes back for null depends on the converter.
        final Date _tmpUsedDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUsedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUsedDate);
        }
        // Parses the stored text back into a Date with the same converter that formatted it when
        // the voucher was saved.
        _tmpUsedDate = __dateTypeConverter.parseDate(_tmp);
        final String _tmpLogoImageLocation;
        if (_cursor.isNull(_cursorIndexOfLogoImageLocation)) {
          _tmpLogoImageLocation = null;
        } else {
          _tmpLogoImageLocation = _cursor.getString(_cursorIndexOfLogoImageLocation);
        }
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        final String _tmpTermsConditions;
        if (_cursor.isNull(_cursorIndexOfTermsConditions)) {
          _tmpTermsConditions = null;
        } else {
          _tmpTermsConditions = _cursor.getString(_cursorIndexOfTermsConditions);
        }
        final String _tmpBarCodeType;
        if (_cursor.isNull(_cursorIndexOfBarCodeType)) {
          _tmpBarCodeType = null;
        } else {
          _tmpBarCodeType = _cursor.getString(_cursorIndexOfBarCodeType);
        }
        // The image is read back as the raw bytes stored by bindBlob, or as null when the column
        // holds NULL.
        final byte[] _tmpBarCodeImage;
        if (_cursor.isNull(_cursorIndexOfBarCodeImage)) {
          _tmpBarCodeImage = null;
        } else {
          _tmpBarCodeImage = _cursor.getBlob(_cursorIndexOfBarCodeImage);
        }
        final Date _tmpExpiryDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        // expiryDate is parsed the same way as usedDate, including the case of a null string.
        _tmpExpiryDate = __dateTypeConverter.parseDate(_tmp_1);
        final String _tmpItemDescription;
        if (_cursor.isNull(_cursorIndexOfItemDescription)) {
          _tmpItemDescription = null;
        } else {
          _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
        }
        final boolean _tmpIsZeroPointRedemption;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsZeroPointRedemption);
        // Any non-zero stored value reads back as true.
        _tmpIsZeroPointRedemption = _tmp_2 != 0;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        // The arguments follow the voucher column order of the insert statement.
        _result = new VoucherEntity(_tmpVoucherCode,_tmpTransactionId,_tmpUsedDate,_tmpLogoImageLocation,_tmpPartnerName,_tmpTermsConditions,_tmpBarCodeType,_tmpBarCodeImage,_tmpExpiryDate,_tmpItemDescription,_tmpIsZeroPointRedemption,_tmpUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData of all vouchers, sorted ascending by the stored usedDate text. SQLite
  // places NULL values first in an ascending sort, so vouchers with no used date come before the
  // rest.
  @Override
  public LiveData<List<VoucherEntity>> getVouchers() {
    final String _sql = "SELECT * FROM VoucherEntity ORDER BY usedDate ASC";
    // The query takes no arguments, so the pooled query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to the voucher table, whether an insert, a replace or clearRewardVouchers, makes
    // observers get a freshly queried list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VoucherEntity"}, false, new Callable<List<VoucherEntity>>() {
      @Override
      public List<VoucherEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfUsedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "usedDate");
          final int _cursorIndexOfLogoImageLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageLocation");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
          final int _cursorIndexOfTermsConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditions");
          final int _cursorIndexOfBarCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "barCodeType");
          final int _cursorIndexOfBarCodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barCodeImage");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDescription");
          final int _cursorIndexOfIsZeroPointRedemption = CursorUtil.getColumnIndexOrThrow(_cursor, "isZeroPointRedemption");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // The list starts at the cursor's row count, and an empty table gives an empty list.
          final List<VoucherEntity> _result = new ArrayList<VoucherEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VoucherEntity _item;
            final String _tmpVoucherCode;
            if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
              _tmpVoucherCode = null;
            } else {
              _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final Date _tmpUsedDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUsedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUsedDate);
            }
            // The usedDate text is parsed here after reading. The ORDER BY above compared the
            // stored text, not the parsed Date values.
            _tmpUsedDate = __dateTypeConverter.parseDate(_tmp);
            final String _tmpLogoImageLocation;
            if (_cursor.isNull(_cursorIndexOfLogoImageLocation)) {
              _tmpLogoImageLocation = null;
            } else {
              _tmpLogoImageLocation = _cursor.getString(_cursorIndexOfLogoImageLocation);
            }
            final String _tmpPartnerName;
            if (_cursor.isNull(_cursorIndexOfPartnerName)) {
              _tmpPartnerName = null;
            } else {
              _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
            }
            final String _tmpTermsConditions;
            if (_cursor.isNull(_cursorIndexOfTermsConditions)) {
              _tmpTermsConditions = null;
            } else {
              _tmpTermsConditions = _cursor.getString(_cursorIndexOfTermsConditions);
            }
            final String _tmpBarCodeType;
            if (_cursor.isNull(_cursorIndexOfBarCodeType)) {
              _tmpBarCodeType = null;
            } else {
              _tmpBarCodeType = _cursor.getString(_cursorIndexOfBarCodeType);
            }
            final byte[] _tmpBarCodeImage;
            if (_cursor.isNull(_cursorIndexOfBarCodeImage)) {
              _tmpBarCodeImage = null;
            } else {
              _tmpBarCodeImage = _cursor.getBlob(_cursorIndexOfBarCodeImage);
            }
            final Date _tmpExpiryDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            _tmpExpiryDate = __dateTypeConverter.parseDate(_tmp_1);
            final String _tmpItemDescription;
            if (_cursor.isNull(_cursorIndexOfItemDescription)) {
              _tmpItemDescription = null;
            } else {
              _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
            }
            final boolean _tmpIsZeroPointRedemption;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsZeroPointRedemption);
            _tmpIsZeroPointRedemption = _tmp_2 != 0;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item = new VoucherEntity(_tmpVoucherCode,_tmpTransactionId,_tmpUsedDate,_tmpLogoImageLocation,_tmpPartnerName,_tmpTermsConditions,_tmpBarCodeType,_tmpBarCodeImage,_tmpExpiryDate,_tmpItemDescription,_tmpIsZeroPointRedemption,_tmpUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor. The statement is kept for the next invalidation and is
          // released in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable, and so the LiveData that holds it, is no
        // longer reachable.
        _statement.release();
      }
    });
  }

  // All vouchers at once, in the same order as getVouchers.
  @Override
  public List<VoucherEntity> getAllVouchers() {
    // Runs synchronously on the caller's thread and returns one snapshot list. Later writes do not
    // update the list, unlike the LiveData form.
    final String _sql = "SELECT * FROM VoucherEntity ORDER BY usedDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The assertion just before this query throws if called inside a suspending transaction, the
    // same guard the other one-shot reads use.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfUsedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "usedDate");
      final int _cursorIndexOfLogoImageLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageLocation");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfTermsConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditions");
      final int _cursorIndexOfBarCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "barCodeType");
      final int _cursorIndexOfBarCodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barCodeImage");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDescription");
      final int _cursorIndexOfIsZeroPointRedemption = CursorUtil.getColumnIndexOrThrow(_cursor, "isZeroPointRedemption");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // An empty voucher table gives an empty list, never null.
      final List<VoucherEntity> _result = new ArrayList<VoucherEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VoucherEntity _item;
        final String _tmpVoucherCode;
        if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
          _tmpVoucherCode = null;
        } else {
          _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
        }
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        final Date _tmpUsedDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUsedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUsedDate);
        }
        // A stored NULL used date is handed to the converter as a null string.
        _tmpUsedDate = __dateTypeConverter.parseDate(_tmp);
        final String _tmpLogoImageLocation;
        if (_cursor.isNull(_cursorIndexOfLogoImageLocation)) {
          _tmpLogoImageLocation = null;
        } else {
          _tmpLogoImageLocation = _cursor.getString(_cursorIndexOfLogoImageLocation);
        }
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        final String _tmpTermsConditions;
        if (_cursor.isNull(_cursorIndexOfTermsConditions)) {
          _tmpTermsConditions = null;
        } else {
          _tmpTermsConditions = _cursor.getString(_cursorIndexOfTermsConditions);
        }
        final String _tmpBarCodeType;
        if (_cursor.isNull(_cursorIndexOfBarCodeType)) {
          _tmpBarCodeType = null;
        } else {
          _tmpBarCodeType = _cursor.getString(_cursorIndexOfBarCodeType);
        }
        final byte[] _tmpBarCodeImage;
        if (_cursor.isNull(_cursorIndexOfBarCodeImage)) {
          _tmpBarCodeImage = null;
        } else {
          _tmpBarCodeImage = _cursor.getBlob(_cursorIndexOfBarCodeImage);
        }
        final Date _tmpExpiryDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _tmpExpiryDate = __dateTypeConverter.parseDate(_tmp_1);
        final String _tmpItemDescription;
        if (_cursor.isNull(_cursorIndexOfItemDescription)) {
          _tmpItemDescription = null;
        } else {
          _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
        }
        final boolean _tmpIsZeroPointRedemption;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsZeroPointRedemption);
        _tmpIsZeroPointRedemption = _tmp_2 != 0;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        // Builds each voucher with the arguments in the same order as the other voucher reads, so
        // all three voucher queries produce identical entities for the same row.
        _item = new VoucherEntity(_tmpVoucherCode,_tmpTransactionId,_tmpUsedDate,_tmpLogoImageLocation,_tmpPartnerName,_tmpTermsConditions,_tmpBarCodeType,_tmpBarCodeImage,_tmpExpiryDate,_tmpItemDescription,_tmpIsZeroPointRedemption,_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData of the vouchers for one partner, sorted by usedDate ascending. A null
  // partnerName binds NULL, and since "partnerName = NULL" matches nothing, observers then get an
  // empty list.
  @Override
  public LiveData<List<VoucherEntity>> getVouchersGroup(String partnerName) {
    final String _sql = "SELECT * FROM VoucherEntity WHERE partnerName = ? ORDER BY usedDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (partnerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerName);
    }
    // The whole voucher table is tracked, not just this partner's rows. A write to any voucher
    // therefore re-runs this query, even when the result for this partner does not change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VoucherEntity"}, false, new Callable<List<VoucherEntity>>() {
      @Override
      public List<VoucherEntity> call() throws Exception {
        // Reuses the statement bound with partnerName above on every re-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfUsedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "usedDate");
          final int _cursorIndexOfLogoImageLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageLocation");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
          final int _cursorIndexOfTermsConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditions");
          final int _cursorIndexOfBarCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "barCodeType");
          final int _cursorIndexOfBarCodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barCodeImage");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDescription");
          final int _cursorIndexOfIsZeroPointRedemption = CursorUtil.getColumnIndexOrThrow(_cursor, "isZeroPointRedemption");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // A partner with no vouchers gives an empty list.
          final List<VoucherEntity> _result = new ArrayList<VoucherEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VoucherEntity _item;
            final String _tmpVoucherCode;
            if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
              _tmpVoucherCode = null;
            } else {
              _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final Date _tmpUsedDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUsedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUsedDate);
            }
            // Each row's used date goes through the same converter as in the other voucher reads.
            _tmpUsedDate = __dateTypeConverter.parseDate(_tmp);
            final String _tmpLogoImageLocation;
            if (_cursor.isNull(_cursorIndexOfLogoImageLocation)) {
              _tmpLogoImageLocation = null;
            } else {
              _tmpLogoImageLocation = _cursor.getString(_cursorIndexOfLogoImageLocation);
            }
            final String _tmpPartnerName;
            if (_cursor.isNull(_cursorIndexOfPartnerName)) {
              _tmpPartnerName = null;
            } else {
              _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
            }
            final String _tmpTermsConditions;
            if (_cursor.isNull(_cursorIndexOfTermsConditions)) {
              _tmpTermsConditions = null;
            } else {
              _tmpTermsConditions = _cursor.getString(_cursorIndexOfTermsConditions);
            }
            final String _tmpBarCodeType;
            if (_cursor.isNull(_cursorIndexOfBarCodeType)) {
              _tmpBarCodeType = null;
            } else {
              _tmpBarCodeType = _cursor.getString(_cursorIndexOfBarCodeType);
            }
            final byte[] _tmpBarCodeImage;
            if (_cursor.isNull(_cursorIndexOfBarCodeImage)) {
              _tmpBarCodeImage = null;
            } else {
              _tmpBarCodeImage = _cursor.getBlob(_cursorIndexOfBarCodeImage);
            }
            final Date _tmpExpiryDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            _tmpExpiryDate = __dateTypeConverter.parseDate(_tmp_1);
            final String _tmpItemDescription;
            if (_cursor.isNull(_cursorIndexOfItemDescription)) {
              _tmpItemDescription = null;
            } else {
              _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
            }
            final boolean _tmpIsZeroPointRedemption;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsZeroPointRedemption);
            _tmpIsZeroPointRedemption = _tmp_2 != 0;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item = new VoucherEntity(_tmpVoucherCode,_tmpTransactionId,_tmpUsedDate,_tmpLogoImageLocation,_tmpPartnerName,_tmpTermsConditions,_tmpBarCodeType,_tmpBarCodeImage,_tmpExpiryDate,_tmpItemDescription,_tmpIsZeroPointRedemption,_tmpUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The filtered statement is released later, in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the partner-filtered statement when the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns how many voucher rows are stored, read once on the caller's thread.
  @Override
  public int countSavedVouchers() {
    final String _sql = "SELECT count(*) FROM VoucherEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) returns exactly one row even for an empty table, so the first-row branch is the
      // one taken and gives 0 for an empty table.
      if(_cursor.moveToFirst()) {
        // Column 0 is read by position because the query returns a single unnamed count.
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

  // Returns an empty list, meaning this DAO declares no type converters for Room to supply. Date
  // conversion is done by calling DateUtils.INSTANCE through the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
