/*
 * Implements the transactions DAO on Room. The constructor builds two insert-or-replace adapters
 * and two reusable DELETE statements. Each write method wraps its adapter or statement in a
 * database transaction, and each read method runs a query, maps every cursor row to an entity and
 * then releases the query. The list, live and single-row lookups of TransactionEntity all go
 * through queryTransactions and readTransactions. NpTransactionEntity rows and the row count are
 * read inline. deleteAndInsertTransactions runs the inherited steps inside one transaction, so
 * they commit together or not at all.
 */
package alnolia.client.minenex.com.transaction.data.repository.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minenex.client.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import alnolia.client.minenex.com.transaction.data.repository.database.converter.TransactionAdditionalInfoConverter;
import alnolia.client.minenex.com.transaction.data.repository.database.converter.TransactionTypeConverter;
import alnolia.client.minenex.com.transaction.data.repository.database.model.NpTransactionEntity;
import alnolia.client.minenex.com.transaction.data.repository.database.model.TransactionEntity;

/**
 * The transactions DAO in Room's generated shape. Dates are stored as UTC text (DateUtils), the
 * type by its name and the line items as JSON; rows read back in the order they were saved.
 */
public final class TransactionDao_Impl extends TransactionDao {
    /**
     * Every statement runs against this database, and its invalidation tracker drives the live
     * query.
     */
    private final RoomDatabase __db;
    /**
     * Both adapters use INSERT OR REPLACE, and reference is each table's primary key. Saving an
     * entity whose reference already exists therefore replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<TransactionEntity> __insertionAdapterOfTransactionEntity;
    private final EntityInsertionAdapter<NpTransactionEntity> __insertionAdapterOfNpTransactionEntity;
    /**
     * Each shared statement is compiled once and reused; execute acquires it and always hands it
     * back.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearTransactionTable;
    private final SharedSQLiteStatement __preparedStmtOfClearAllNpTransaction;
    /**
     * The converters are created here directly, which matches getRequiredConverters reporting none
     * for the database to supply.
     */
    private final TransactionTypeConverter __transactionTypeConverter = new TransactionTypeConverter();
    private final TransactionAdditionalInfoConverter __transactionAdditionalInfoConverter = new TransactionAdditionalInfoConverter();

    public TransactionDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTransactionEntity = new EntityInsertionAdapter<TransactionEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `TransactionEntity` (`reference`,`transactionId`,`processedDate`,`transactionDate`,`title`,`description`,`detailText`,`type`,`monetaryValue`,`points`,`paymentMethod`,`digitalReceiptAvailable`,`digitalReceiptId`,`location`,`additionalInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are filled in the column order of createQuery, so adding or moving a
            // column means changing both together. For example, position 8 is type, written as
            // text by the type converter. Only the two dates are null-checked, through bindDate;
            // every other field goes to a NOT NULL column.
            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull TransactionEntity entity) {
                statement.bindString(1, entity.getReference());
                statement.bindString(2, entity.getTransactionId());
                bindDate(statement, 3, entity.getProcessedDate());
                bindDate(statement, 4, entity.getTransactionDate());
                statement.bindString(5, entity.getTitle());
                statement.bindString(6, entity.getDescription());
                statement.bindString(7, entity.getDetailText());
                statement.bindString(8, __transactionTypeConverter.fromTransactionType(entity.getType()));
                statement.bindString(9, entity.getMonetaryValue());
                statement.bindString(10, entity.getPoints());
                statement.bindString(11, entity.getPaymentMethod());
                // The boolean is stored as 1 or 0, and readTransactions reads it back as
                // getInt(...) != 0.
                statement.bindLong(12, entity.getDigitalReceiptAvailable() ? 1 : 0);
                statement.bindString(13, entity.getDigitalReceiptId());
                statement.bindString(14, entity.getLocation());
                statement.bindString(15, __transactionAdditionalInfoConverter.fromTransactionType(entity.getAdditionalInfo()));
            }
        };
        this.__insertionAdapterOfNpTransactionEntity = new EntityInsertionAdapter<NpTransactionEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `NpTransactionEntity` (`reference`,`transactionId`,`date`,`storeName`,`numberNectarPrices`,`savings`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull NpTransactionEntity entity) {
                statement.bindString(1, entity.getReference());
                statement.bindString(2, entity.getTransactionId());
                // This date is formatted without a null check, which matches the NOT NULL date
                // column of this table.
                statement.bindString(3, DateUtils.INSTANCE.formatDate(entity.getDate()));
                statement.bindString(4, entity.getStoreName());
                statement.bindLong(5, entity.getNumberNectarPrices());
                statement.bindLong(6, entity.getSavings());
            }
        };
        this.__preparedStmtOfClearTransactionTable = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM TransactionEntity";
            }
        };
        this.__preparedStmtOfClearAllNpTransaction = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM NpTransactionEntity";
            }
        };
    }

    /**
     * A missing date becomes SQL NULL in the nullable processedDate and transactionDate columns.
     * readTransactions turns NULL back into null with isNull before it tries to parse.
     */
    private static void bindDate(SupportSQLiteStatement statement, int index, Date date) {
        if (date == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, DateUtils.INSTANCE.formatDate(date));
        }
    }

    @Override
    public void clearTransactionTable() {
        execute(__preparedStmtOfClearTransactionTable);
    }

    @Override
    public void clearAllNpTransaction() {
        execute(__preparedStmtOfClearAllNpTransaction);
    }

    /**
     * Runs one shared DELETE inside a transaction. If executeUpdateDelete throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back. The outer finally returns
     * the statement even on failure, so the next caller can acquire it again.
     */
    private void execute(SharedSQLiteStatement statement) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = statement.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            statement.release(_stmt);
        }
    }

    /**
     * Wraps the inherited implementation in one transaction. If it returns normally, all its
     * changes commit together; if it throws, they all roll back.
     */
    @Override
    public void deleteAndInsertTransactions(List<TransactionEntity> transactions) {
        __db.beginTransaction();
        try {
            super.deleteAndInsertTransactions(transactions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveTransactions(List<TransactionEntity> transactionList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and runs its statement once per entity inside this transaction. An
            // empty list commits a transaction that changes nothing.
            __insertionAdapterOfTransactionEntity.insert(transactionList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveNpTransactions(List<NpTransactionEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfNpTransactionEntity.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Looks up each column index by name once, then builds one entity per row. A missing column
     * makes getColumnIndexOrThrow throw before any row is read. The loop starts with moveToNext,
     * so the cursor must still be before its first row, as a freshly opened query cursor is.
     */
    private List<TransactionEntity> readTransactions(Cursor _cursor) {
        final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
        final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
        final int _cursorIndexOfProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processedDate");
        final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDetailText = CursorUtil.getColumnIndexOrThrow(_cursor, "detailText");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfMonetaryValue = CursorUtil.getColumnIndexOrThrow(_cursor, "monetaryValue");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
        final int _cursorIndexOfDigitalReceiptAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalReceiptAvailable");
        final int _cursorIndexOfDigitalReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalReceiptId");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
        final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            _result.add(new TransactionEntity(
                    _cursor.getString(_cursorIndexOfReference),
                    _cursor.getString(_cursorIndexOfTransactionId),
                    _cursor.isNull(_cursorIndexOfProcessedDate) ? null : DateUtils.INSTANCE.parseDate(_cursor.getString(_cursorIndexOfProcessedDate)),
                    _cursor.isNull(_cursorIndexOfTransactionDate) ? null : DateUtils.INSTANCE.parseDate(_cursor.getString(_cursorIndexOfTransactionDate)),
                    _cursor.getString(_cursorIndexOfTitle),
                    _cursor.getString(_cursorIndexOfDescription),
                    _cursor.getString(_cursorIndexOfDetailText),
                    __transactionTypeConverter.toTransactionType(_cursor.getString(_cursorIndexOfType)),
                    _cursor.getString(_cursorIndexOfMonetaryValue),
                    _cursor.getString(_cursorIndexOfPoints),
                    _cursor.getString(_cursorIndexOfPaymentMethod),
                    _cursor.getInt(_cursorIndexOfDigitalReceiptAvailable) != 0,
                    _cursor.getString(_cursorIndexOfDigitalReceiptId),
                    _cursor.getString(_cursorIndexOfLocation),
                    __transactionAdditionalInfoConverter.toTransactionType(_cursor.getString(_cursorIndexOfAdditionalInfo))));
        }
        return _result;
    }

    /**
     * One-shot queries pass true, so the statement goes back to Room's pool after the cursor
     * closes. The live query passes false because it reruns the same statement each time the table
     * changes.
     */
    private List<TransactionEntity> queryTransactions(RoomSQLiteQuery _statement, boolean release) {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return readTransactions(_cursor);
        } finally {
            _cursor.close();
            if (release) {
                _statement.release();
            }
        }
    }

    @Override
    public List<TransactionEntity> getTransactions() {
        // Ordering by rowid follows insertion order. Because REPLACE deletes the old row and
        // inserts a new one, re-saving an existing reference gives it a new rowid and moves that
        // row to the end of the list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TransactionEntity ORDER BY rowid", 0);
        __db.assertNotSuspendingTransaction();
        return queryTransactions(_statement, true);
    }

    @Override
    public LiveData<List<TransactionEntity>> getTransactionsLiveData() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TransactionEntity ORDER BY rowid", 0);
        // The callable reruns whenever the tracker reports a change to TransactionEntity; false
        // means the query does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"TransactionEntity"}, false, new Callable<List<TransactionEntity>>() {
            @Override
            public List<TransactionEntity> call() {
                return queryTransactions(_statement, false);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public TransactionEntity getTransaction(String ref) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TransactionEntity WHERE reference = ?", 1);
        // Binding NULL produces reference = NULL, which matches no row, so a null ref yields null.
        if (ref == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ref);
        }
        __db.assertNotSuspendingTransaction();
        final List<TransactionEntity> _rows = queryTransactions(_statement, true);
        // reference is the primary key, so the query returns at most one row; an empty result maps
        // to null.
        return _rows.isEmpty() ? null : _rows.get(0);
    }

    @Override
    public List<NpTransactionEntity> getNpTransactions() {
        // DESC sorts the stored date text character by character, so the order is newest-first
        // only as far as the DateUtils format sorts in time order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NpTransactionEntity ORDER BY date DESC", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
            final int _cursorIndexOfNumberNectarPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "numberNectarPrices");
            final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "savings");
            final List<NpTransactionEntity> _result = new ArrayList<NpTransactionEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new NpTransactionEntity(
                        _cursor.getString(_cursorIndexOfReference),
                        _cursor.getString(_cursorIndexOfTransactionId),
                        DateUtils.INSTANCE.parseDate(_cursor.getString(_cursorIndexOfDate)),
                        _cursor.getString(_cursorIndexOfStoreName),
                        _cursor.getInt(_cursorIndexOfNumberNectarPrices),
                        _cursor.getLong(_cursorIndexOfSavings)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getNumberOfRecords() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM TransactionEntity", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT(*) always yields exactly one row; the 0 fallback applies only if the cursor is
            // empty anyway.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * TransactionDatabase_Impl.getRequiredTypeConverters reads this list for the DAO.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
