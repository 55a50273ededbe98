/*
 * Reads, writes and clears rows of the DocumentEntity table over the RoomDatabase it is given.
 * Each write runs in its own transaction, so a failed statement is rolled back. The clear
 * statement is one shared prepared statement, acquired and released on each call.
 */
package com.minenex.client.alnolia.common.data.repository.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minenex.client.alnolia.common.data.repository.database.data.DocumentEntity;

import java.util.Collections;
import java.util.List;

/**
 * The documents DAO in Room's generated shape: saving replaces a document with the same id.
 */
public final class DocumentDao_Impl extends DocumentDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DocumentEntity> __insertionAdapterOfDocumentEntity;
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    public DocumentDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        // Binds id to the first placeholder and contents to the second, matching the column order
        // in the INSERT.
        this.__insertionAdapterOfDocumentEntity = new EntityInsertionAdapter<DocumentEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `DocumentEntity` (`id`,`contents`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull DocumentEntity entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getContents());
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM DocumentEntity";
            }
        };
    }

    @Override
    public void clearAll() {
        // Throws when called from within a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                // If setTransactionSuccessful has not run, endTransaction rolls the delete back.
                __db.endTransaction();
            }
        } finally {
            // The outer finally returns the statement to the shared holder even when the
            // transaction fails.
            __preparedStmtOfClearAll.release(_stmt);
        }
    }

    @Override
    public DocumentEntity getDocument(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DocumentEntity WHERE id = ?", 1);
        _statement.bindString(1, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
            final DocumentEntity _result;
            // id is the primary key, so at most one row matches; no row gives null.
            if (_cursor.moveToFirst()) {
                _result = new DocumentEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfContents));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released back to its pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void saveDocument(DocumentEntity document) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // INSERT OR REPLACE: saving id "a" with contents "x" and then "a" with "y" leaves one
            // row, holding "y".
            __insertionAdapterOfDocumentEntity.insert(document);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed; DocumentDatabase_Impl reports this list for the DAO.
        return Collections.emptyList();
    }
}
