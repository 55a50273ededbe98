package com.minenex.client.alnolia.analytics.data.repository.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minenex.client.alnolia.analytics.data.repository.database.model.OfferEventEntity;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minenex.client.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferEventDao_Impl extends OfferEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfferEventEntity> __insertionAdapterOfOfferEventEntity;

  private final DateUtils __dateTypeConverter = new DateUtils();

  private final SharedSQLiteStatement __preparedStmtOfClearOfferEvents;

  public OfferEventDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // eventId is the primary key, so INSERT OR REPLACE overwrites an existing row with the same
    // eventId instead of failing on the duplicate.
    this.__insertionAdapterOfOfferEventEntity = new EntityInsertionAdapter<OfferEventEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `OfferEventEntity` (`eventId`,`timeStamp`,`offerId`,`offerType`,`deviceType`,`trackingType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final OfferEventEntity entity) {
        // Placeholders are 1-based and follow the column list in the INSERT text. A null field is
        // bound as SQL NULL.
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEventId());
        }
        // timeStamp is stored as the text that DateUtils.formatDate produces, and it is read back
        // through parseDate.
        final String _tmp = __dateTypeConverter.formatDate(entity.getTimeStamp());
        statement.bindString(2, _tmp);
        if (entity.getOfferId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOfferId());
        }
        if (entity.getOfferType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOfferType());
        }
        if (entity.getDeviceType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeviceType());
        }
        if (entity.getTrackingType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTrackingType());
        }
      }
    };
    this.__preparedStmtOfClearOfferEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfferEventEntity";
        return _query;
      }
    };
  }

  @Override
  public void saveOfferEvent(final OfferEventEntity entity) {
    // The single insert runs in its own transaction, which is ended in finally even if the insert
    // throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfferEventEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearOfferEvents() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it is returned even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOfferEvents.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearOfferEvents.release(_stmt);
    }
  }

  @Override
  public int countSavedOfferEvents() {
    final String _sql = "SELECT count(*) FROM OfferEventEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads are not wrapped in a transaction and must not run while a suspending transaction is
    // open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) always yields one row. The fallback of 0 only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object is released, on both the success path and the
      // failure path.
      _statement.release();
    }
  }

  @Override
  public List<OfferEventEntity> getAllOfferEventEntities() {
    // There is no ORDER BY, so the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM OfferEventEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are looked up by name, so a missing column throws before any row is read.
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
      final int _cursorIndexOfOfferType = CursorUtil.getColumnIndexOrThrow(_cursor, "offerType");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfTrackingType = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingType");
      // The list is presized to the row count, and an empty table returns an empty list.
      final List<OfferEventEntity> _result = new ArrayList<OfferEventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferEventEntity _item;
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        final Date _tmpTimeStamp = __dateTypeConverter.parseDate(_tmp);
        final String _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        }
        final String _tmpOfferType;
        if (_cursor.isNull(_cursorIndexOfOfferType)) {
          _tmpOfferType = null;
        } else {
          _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType);
        }
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpTrackingType;
        if (_cursor.isNull(_cursorIndexOfTrackingType)) {
          _tmpTrackingType = null;
        } else {
          _tmpTrackingType = _cursor.getString(_cursorIndexOfTrackingType);
        }
        // The constructor argument order must match OfferEventEntity's field order.
        _item = new OfferEventEntity(_tmpEventId,_tmpTimeStamp,_tmpOfferId,_tmpOfferType,_tmpDeviceType,_tmpTrackingType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // DateUtils is created directly in this class, so no converters have to be supplied from
  // outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.EMPTY_LIST;
  }
}
