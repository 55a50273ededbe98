/*
 * Reads, writes and wipes rows of doubleup_table for the saved vouchers through one database
 * handle. Saves go through one reusable insert adapter and the wipe through one shared delete
 * statement; both are built once in the constructor and reused on every call. Each save and the
 * wipe run in their own transaction, ended in a finally block so a thrown error rolls the work
 * back. A read maps the one matching row back into an entity, turning stored epoch milliseconds
 * back into a Date.
 */
package alnolia.client.minenex.com.doubleup.data.repository.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import alnolia.client.minenex.com.doubleup.data.repository.database.model.DoubleUpEntity;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The saved Double Up vouchers (doubleup_table) in Room's generated shape, since the build runs no
 * annotation processor. The expiry date is kept as epoch milliseconds, NULL when it has none.
 */
public final class DoubleUpDao_Impl extends DoubleUpDao {
    /**
     * Database that every statement and transaction here runs against; the insert adapter and
     * delete statement are bound to it too.
     */
    private final RoomDatabase __db;
    /**
     * Because its SQL is INSERT OR REPLACE, saving an entity whose id already exists overwrites
     * that row instead of failing on the primary key.
     */
    private final EntityInsertionAdapter<DoubleUpEntity> __insertionAdapterOfDoubleUpEntity;
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    public DoubleUpDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDoubleUpEntity = new EntityInsertionAdapter<DoubleUpEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The column order here fixes the bind indices 1 to 9 used in bind, so adding or
                // reordering a column means changing both together.
                return "INSERT OR REPLACE INTO `doubleup_table` (`id`,`title`,`description`,`expiryDate`,`howToUse`,`barcodeNumber`,`barcodeImage`,`discountAmount`,`termsAndConditions`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull DoubleUpEntity entity) {
                // Every column except expiryDate is bound as a string, matching the NOT NULL text
                // columns of the table.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getTitle());
                statement.bindString(3, entity.getDescription());
                // A missing expiry becomes SQL NULL; otherwise the Date is stored as its getTime()
                // value, so a Date of 1000 ms is written as the integer 1000.
                if (entity.getExpiryDate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getExpiryDate().getTime());
                }
                statement.bindString(5, entity.getHowToUse());
                statement.bindString(6, entity.getBarcodeNumber());
                statement.bindString(7, entity.getBarcodeImage());
                statement.bindString(8, entity.getDiscountAmount());
                statement.bindString(9, entity.getTermsAndConditions());
            }
        };
        // acquire hands out the cached compiled delete, or a fresh one if another caller holds it,
        // and release gives it back.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM doubleup_table;";
            }
        };
    }

    @Override
    public void clearAll() {
        // Room's check that this blocking call is not made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
            // The transaction sits inside the statement's try, so the statement is released even
            // if beginning or ending the transaction throws.
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfClearAll.release(_stmt);
        }
    }

    @Override
    public DoubleUpEntity get(String id) {
        // Pooled query with one argument slot; it goes back to the pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM doubleup_table WHERE id = ?;", 1);
        _statement.bindString(1, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
            final int _cursorIndexOfHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
            final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
            final int _cursorIndexOfBarcodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImage");
            final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
            final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
            // No row with this id gives null; id is the primary key, so at most one row can match.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // getLong cannot return null, so NULL is checked first to keep a missing expiry null
            // rather than turning it into a Date.
            final Date _expiryDate = _cursor.isNull(_cursorIndexOfExpiryDate) ? null : new Date(_cursor.getLong(_cursorIndexOfExpiryDate));
            return new DoubleUpEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTitle),
                    _cursor.getString(_cursorIndexOfDescription), _expiryDate, _cursor.getString(_cursorIndexOfHowToUse),
                    _cursor.getString(_cursorIndexOfBarcodeNumber), _cursor.getString(_cursorIndexOfBarcodeImage),
                    _cursor.getString(_cursorIndexOfDiscountAmount), _cursor.getString(_cursorIndexOfTermsAndConditions));
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void save(DoubleUpEntity offers) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Single save: one row written and committed in its own transaction.
            __insertionAdapterOfDoubleUpEntity.insert(offers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void save(List<DoubleUpEntity> offers) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows go in one transaction, so if one insert throws none of the list is kept; an
            // empty list commits nothing.
            __insertionAdapterOfDoubleUpEntity.insert(offers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because the Date is converted inline in bind and get.
        return Collections.emptyList();
    }
}
