/*
 * Implements the customer DAO on Room and SQLite, keeping CustomerEntity rows in the
 * CustomerEntity table. Writes go through three helpers built once in the constructor: an
 * insert-or-replace adapter, an update adapter keyed by id, and a shared delete statement. Each
 * write runs in its own transaction on the given RoomDatabase. Reads map every cursor row to a
 * CustomerEntity column by column, turning SQL NULL into Java null. getCustomer reads once on the
 * calling thread, while getCustomerLiveData reruns the same query whenever Room's invalidation
 * tracker reports a change to the table.
 */
package alnolia.client.minenex.com.customer.data.repository.database;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import alnolia.client.minenex.com.customer.data.repository.database.model.CustomerEntity;

public final class CustomerDao_Impl extends CustomerDao {
    /**
     * Every method runs its transactions, cursors and change tracking through this database, and
     * the adapters below are bound to it too.
     */
    private final RoomDatabase __db;

    /**
     * Compiled once and reused by save. It binds all nine columns of an entity in table order.
     */
    private final EntityInsertionAdapter<CustomerEntity> __insertionAdapterOfCustomerEntity;

    /**
     * Used by update. It binds the nine new column values, then the id again for the WHERE clause,
     * ten parameters in all.
     */
    private final EntityDeletionOrUpdateAdapter<CustomerEntity> __updateAdapterOfCustomerEntity;

    /**
     * Pooled DELETE statement that clearCustomerTable borrows through acquire and release, so it
     * is not compiled again on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearCustomerTable;

    public CustomerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCustomerEntity = new EntityInsertionAdapter<CustomerEntity>(__db) {
            @Override
            protected String createQuery() {
                // With OR REPLACE, saving an entity whose id already exists deletes the old row
                // and inserts the new one. For example, saving id "7" twice leaves one row holding
                // the second entity's values.
                return "INSERT OR REPLACE INTO `CustomerEntity` (`id`,`email`,`firstName`,`surname`,`barcode`,`uniqueId`,`collectorId`,`mobileNumber`,`collectorHash`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CustomerEntity entity) {
                // Each field is bound by its 1-based position, matching the column list above, and
                // a null getter result is bound as SQL NULL. The table declares id, email,
                // firstName, surname, uniqueId and collectorId NOT NULL with no default, so a null
                // in any of these makes the statement fail with a constraint error and no row is
                // stored.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getEmail());
                }
                if (entity.getFirstName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFirstName());
                }
                if (entity.getSurname() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSurname());
                }
                if (entity.getBarcode() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getBarcode());
                }
                if (entity.getUniqueId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUniqueId());
                }
                if (entity.getCollectorId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCollectorId());
                }
                if (entity.getMobileNumber() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getMobileNumber());
                }
                // collectorHash, like barcode and mobileNumber, is nullable in the table, so a
                // null here is stored as NULL without error.
                if (entity.getCollectorHash() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCollectorHash());
                }
            }
        };
        this.__updateAdapterOfCustomerEntity = new EntityDeletionOrUpdateAdapter<CustomerEntity>(__db) {
            @Override
            protected String createQuery() {
                // The WHERE clause finds the row by the entity's id, and the SET list writes that
                // same id back, so this statement never moves a row to a new key. If no row has
                // that id nothing is written, because update never inserts.
                return "UPDATE OR REPLACE `CustomerEntity` SET `id` = ?,`email` = ?,`firstName` = ?,`surname` = ?,`barcode` = ?,`uniqueId` = ?,`collectorId` = ?,`mobileNumber` = ?,`collectorHash` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CustomerEntity entity) {
                // Parameters 1 to 9 are bound exactly as in the insert adapter. When a column is
                // added or reordered, both bind methods and both SQL strings must change together.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getEmail());
                }
                if (entity.getFirstName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFirstName());
                }
                if (entity.getSurname() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSurname());
                }
                if (entity.getBarcode() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getBarcode());
                }
                if (entity.getUniqueId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUniqueId());
                }
                if (entity.getCollectorId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCollectorId());
                }
                if (entity.getMobileNumber() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getMobileNumber());
                }
                if (entity.getCollectorHash() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCollectorHash());
                }
                // Key for the WHERE clause
                if (entity.getId() == null) {
                    // Parameter 10 comes from the same getId call as parameter 1, so the WHERE id
                    // and the SET id always match.
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getId());
                }
            }
        };
        this.__preparedStmtOfClearCustomerTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so one run clears every stored customer, however many
                // there are.
                return "DELETE FROM CustomerEntity";
            }
        };
    }

    /**
     * No type converters are needed because every column is read and written as a String.
     * CustomerDatabase_Impl reports this empty list for CustomerDao.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void save(CustomerEntity customer) {
        // Fails fast if this thread is inside a suspending Room transaction, where blocking DAO
        // calls are not allowed.
        this.__db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the change back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCustomerEntity.insert(customer);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(CustomerEntity customer) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle runs the UPDATE and returns the number of rows changed. That count is dropped
            // here, so a caller cannot tell whether a matching row existed.
            this.__updateAdapterOfCustomerEntity.handle(customer);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearCustomerTable() {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a new one if it is already in use.
        // The outer finally returns it even if starting the transaction throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearCustomerTable.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // The delete runs inside a transaction, and when it ends Room's invalidation
                // tracker can tell observers such as getCustomerLiveData that the table changed.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfClearCustomerTable.release(_stmt);
        }
    }

    @Override
    public List<CustomerEntity> getCustomer() {
        // SQLite matches table names without regard to case, so this lowercase name reads the same
        // CustomerEntity table the adapters write to.
        final String _sql = "SELECT * FROM customerentity";
        // The query takes no bind arguments. It comes from Room's shared pool and must be released
        // in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs on the calling thread. The false argument tells DBUtil not to copy the cursor into
        // memory first.
        Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up once by name before the loop. A missing column throws
            // rather than reading the wrong field, so SELECT * stays correct if the column order
            // changes.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
            int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
            int _cursorIndexOfCollectorId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectorId");
            int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
            int _cursorIndexOfCollectorHash = CursorUtil.getColumnIndexOrThrow(_cursor, "collectorHash");
            // Sized to the row count, so an empty table gives an empty list, never null.
            final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CustomerEntity _item;
                final String _tmpId;
                // Each column is checked with isNull before getString, so a stored NULL comes back
                // as Java null. The same pattern repeats for all nine columns.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                }
                final String _tmpSurname;
                if (_cursor.isNull(_cursorIndexOfSurname)) {
                    _tmpSurname = null;
                } else {
                    _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
                }
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                final String _tmpCollectorId;
                if (_cursor.isNull(_cursorIndexOfCollectorId)) {
                    _tmpCollectorId = null;
                } else {
                    _tmpCollectorId = _cursor.getString(_cursorIndexOfCollectorId);
                }
                final String _tmpMobileNumber;
                if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
                    _tmpMobileNumber = null;
                } else {
                    _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
                }
                final String _tmpCollectorHash;
                if (_cursor.isNull(_cursorIndexOfCollectorHash)) {
                    _tmpCollectorHash = null;
                } else {
                    _tmpCollectorHash = _cursor.getString(_cursorIndexOfCollectorHash);
                }
                // The arguments follow the table's column order. A new CustomerEntity field needs
                // this call and the matching one in getCustomerLiveData extended.
                _item = new CustomerEntity(_tmpId,_tmpEmail,_tmpFirstName,_tmpSurname,_tmpBarcode,_tmpUniqueId,_tmpCollectorId,_tmpMobileNumber,_tmpCollectorHash);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both released whether mapping succeeds or a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<CustomerEntity>> getCustomerLiveData() {
        final String _sql = "SELECT * FROM customerentity";
        // Unlike in getCustomer, this query is created once and reused each time the callable runs
        // again, so it cannot be released after a single run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData watches the customerentity table, and the false flag means each run is not
        // wrapped in a transaction. Room runs the callable while the LiveData has active
        // observers, and again after each committed change to the table, such as save, update or
        // clearCustomerTable.
        return __db.getInvalidationTracker().createLiveData(new String[]{"customerentity"}, false, new Callable<List<CustomerEntity>>() {
            @Override
            public List<CustomerEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
                    final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
                    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
                    final int _cursorIndexOfCollectorId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectorId");
                    final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
                    final int _cursorIndexOfCollectorHash = CursorUtil.getColumnIndexOrThrow(_cursor, "collectorHash");
                    // The mapping matches getCustomer. Each rerun produces a brand-new list
                    // instead of changing the previous one.
                    final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CustomerEntity _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpSurname;
                        if (_cursor.isNull(_cursorIndexOfSurname)) {
                            _tmpSurname = null;
                        } else {
                            _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
                        }
                        final String _tmpBarcode;
                        if (_cursor.isNull(_cursorIndexOfBarcode)) {
                            _tmpBarcode = null;
                        } else {
                            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                        }
                        final String _tmpUniqueId;
                        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                            _tmpUniqueId = null;
                        } else {
                            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                        }
                        final String _tmpCollectorId;
                        if (_cursor.isNull(_cursorIndexOfCollectorId)) {
                            _tmpCollectorId = null;
                        } else {
                            _tmpCollectorId = _cursor.getString(_cursorIndexOfCollectorId);
                        }
                        final String _tmpMobileNumber;
                        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
                            _tmpMobileNumber = null;
                        } else {
                            _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
                        }
                        final String _tmpCollectorHash;
                        if (_cursor.isNull(_cursorIndexOfCollectorHash)) {
                            _tmpCollectorHash = null;
                        } else {
                            _tmpCollectorHash = _cursor.getString(_cursorIndexOfCollectorHash);
                        }
                        _item = new CustomerEntity(_tmpId,_tmpEmail,_tmpFirstName,_tmpSurname,_tmpBarcode,_tmpUniqueId,_tmpCollectorId,_tmpMobileNumber,_tmpCollectorHash);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each run; the shared query has to stay usable
                    // for the next rerun.
                    _cursor.close();
                }
            }

            // The query is released only once the callable itself is collected
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
