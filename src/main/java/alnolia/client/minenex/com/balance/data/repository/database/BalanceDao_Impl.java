/*
 * Room-backed data access for BalanceEntity rows, mapping each entity's five fields onto the
 * BalanceEntity table. The constructor builds three write helpers once and reuses them: an
 * insert-or-replace adapter for save, an update adapter keyed on id for update, and a shared
 * delete-all statement for delete. Each write runs in its own transaction. get runs the select
 * immediately, while getLiveData wraps the same select in a Callable that Room's invalidation
 * tracker reruns whenever the table changes. Dates cross the storage boundary as strings through
 * DateUtils in both directions.
 */
package alnolia.client.minenex.com.balance.data.repository.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import com.minenex.client.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import alnolia.client.minenex.com.balance.data.repository.database.model.BalanceEntity;

public final class BalanceDao_Impl extends BalanceDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<BalanceEntity> __insertionAdapterOfBalanceEntity;
    /**
     * Acquired and released around each delete() call so the compiled DELETE can be reused across
     * calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final EntityDeletionOrUpdateAdapter<BalanceEntity> __updateAdapterOfBalanceEntity;

    public BalanceDao_Impl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfBalanceEntity = new EntityInsertionAdapter<BalanceEntity>(roomDatabase) {
            @Override
            protected String createQuery() {
                // With id as the primary key, OR REPLACE makes saving an entity with an existing
                // id overwrite that row instead of failing.
                return "INSERT OR REPLACE INTO `BalanceEntity` (`id`,`points`,`pointsWorth`,`lastUpdated`,`errorMsg`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BalanceEntity balanceEntity) {
                // Placeholders are 1-based and follow the column list: 1 id, 2 points, 3
                // pointsWorth, 4 lastUpdated, 5 errorMsg.
                if (balanceEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, balanceEntity.getId());
                }
                statement.bindLong(2, balanceEntity.getPoints());
                statement.bindLong(3, balanceEntity.getPointsWorth());
                // The date is stored as text through DateUtils. get() reads it back with
                // parseDate, so both directions must use the same format; no date stays null.
                bindDate(statement, balanceEntity);
                if (balanceEntity.getErrorMsg() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, balanceEntity.getErrorMsg());
                }
            }
        };
        this.__updateAdapterOfBalanceEntity = new EntityDeletionOrUpdateAdapter<BalanceEntity>(roomDatabase) {
            @Override
            protected String createQuery() {
                // OR ABORT fails the statement on a constraint conflict; an entity whose id
                // matches no row updates zero rows without error.
                return "UPDATE OR ABORT `BalanceEntity` SET `id` = ?,`points` = ?,`pointsWorth` = ?,`lastUpdated` = ?,`errorMsg` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BalanceEntity balanceEntity) {
                if (balanceEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, balanceEntity.getId());
                }
                statement.bindLong(2, balanceEntity.getPoints());
                statement.bindLong(3, balanceEntity.getPointsWorth());
                bindDate(statement, balanceEntity);
                if (balanceEntity.getErrorMsg() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, balanceEntity.getErrorMsg());
                }
                // Placeholder 6 is the WHERE key and reuses the same id as placeholder 1, so a row
                // is rewritten in place and its id never changes.
                if (balanceEntity.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, balanceEntity.getId());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // No WHERE clause, so delete() removes every row in the table.
                return "DELETE FROM balanceentity";
            }
        };
    }

    /**
     * Shared by both adapters so insert and update fill placeholder 4 the same way; a null date is
     * bound as SQL NULL instead of being formatted.
     */
    private static void bindDate(SupportSQLiteStatement statement, BalanceEntity balanceEntity) {
        if (balanceEntity.getLastUpdated() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, DateUtils.INSTANCE.formatDate(balanceEntity.getLastUpdated()));
        }
    }

    /**
     * Empty because dates are converted inline through DateUtils in bind and in the read loops,
     * not by a registered converter class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete() {
        // Room check that rejects this blocking call when it is made inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        // The outer finally returns the statement for reuse even if the transaction throws. The
        // inner finally ends the transaction, which rolls back unless setTransactionSuccessful was
        // reached.
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override
    public List<BalanceEntity> get() {
        // Takes a query with zero bind arguments from Room's pool; the finally block releases it
        // after the cursor is closed.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM balanceentity", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // instead of returning -1.
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfPoints = CursorUtil.getColumnIndexOrThrow(cursor, "points");
            int indexOfPointsWorth = CursorUtil.getColumnIndexOrThrow(cursor, "pointsWorth");
            int indexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
            int indexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(cursor, "errorMsg");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId);
                // points is read as int and pointsWorth as long to match the BalanceEntity
                // constructor; both columns are NOT NULL, so neither is null-checked.
                int points = cursor.getInt(indexOfPoints);
                long pointsWorth = cursor.getLong(indexOfPointsWorth);
                String lastUpdated = cursor.isNull(indexOfLastUpdated) ? null : cursor.getString(indexOfLastUpdated);
                // NULL columns become null fields; only non-null lastUpdated text goes through
                // parseDate.
                arrayList.add(new BalanceEntity(id, points, pointsWorth, (lastUpdated == null ? null : DateUtils.INSTANCE.parseDate(lastUpdated)), cursor.isNull(indexOfErrorMsg) ? null : cursor.getString(indexOfErrorMsg)));
            }
            // An empty table yields an empty list, never null.
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public LiveData<List<BalanceEntity>> getLiveData() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM balanceentity", 0);
        // Room watches the balanceentity table and reruns call() whenever it changes while the
        // LiveData is active, then delivers the new list. The false flag runs the query outside a
        // transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"balanceentity"}, false, new Callable<List<BalanceEntity>>() {
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public List<BalanceEntity> call() {
                Cursor cursor = DBUtil.query(BalanceDao_Impl.this.__db, statement, false);
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfPoints = CursorUtil.getColumnIndexOrThrow(cursor, "points");
                    int indexOfPointsWorth = CursorUtil.getColumnIndexOrThrow(cursor, "pointsWorth");
                    int indexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    int indexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(cursor, "errorMsg");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId);
                        int points = cursor.getInt(indexOfPoints);
                        long pointsWorth = cursor.getLong(indexOfPointsWorth);
                        String lastUpdated = cursor.isNull(indexOfLastUpdated) ? null : cursor.getString(indexOfLastUpdated);
                        arrayList.add(new BalanceEntity(id, points, pointsWorth, (lastUpdated == null ? null : DateUtils.INSTANCE.parseDate(lastUpdated)), cursor.isNull(indexOfErrorMsg) ? null : cursor.getString(indexOfErrorMsg)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the statement has to stay valid for the next
                    // invalidation.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void save(BalanceEntity balanceEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back.
            this.__insertionAdapterOfBalanceEntity.insert(balanceEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(BalanceEntity... balanceEntityArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All entities are updated in one transaction, so an abort on any of them leaves none
            // changed; an empty array changes no rows.
            this.__updateAdapterOfBalanceEntity.handleMultiple(balanceEntityArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
