/*
 * Stores and reads brands and categories for BrandDao through Room's RoomDatabase, with one
 * insertion adapter per table and one shared delete statement per delete query, all bound to the
 * database passed to the constructor. Writes run inside a transaction, so a failing batch commits
 * nothing. Reads go through __queryBrands or __queryCategories, which map cursor columns by name
 * back into entities. The LiveData reads rerun their query each time Room's invalidation tracker
 * reports a change to the table; the one-off reads run once and then release their statement.
 */
package alnolia.client.minenex.com.brand.data.repository.database;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import alnolia.client.minenex.com.brand.data.repository.database.converter.Converters;
import alnolia.client.minenex.com.brand.data.repository.database.model.BrandEntity;
import alnolia.client.minenex.com.brand.data.repository.database.model.CategoryEntity;

/**
 * BrandDao on the BrandEntity and CategoryEntity tables, in room-compiler 2.6's shape (the build
 * runs no annotation processor). Lists are stored as JSON text through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl extends BrandDao {
  // Every adapter, shared statement and query in this class runs against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BrandEntity> __insertionAdapterOfBrandEntity;

  // One instance serves both directions: fromArrayList turns a list into column text on write and
  // fromString turns that text back into a list on read, so the two must stay inverse for
  // categories, keywords and spendTypes to come back unchanged.
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBrand;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public BrandDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrandEntity = new EntityInsertionAdapter<BrandEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A new row that clashes with a stored one on a primary or unique key replaces it instead
        // of failing, so saving the same brand twice leaves one row holding the newer values.
        return "INSERT OR REPLACE INTO `BrandEntity` (`brandDetailsKey`,`name`,`title`,`logoImageUrl`,`detailImageUrl`,`categories`,`keywords`,`spendTypes`,`isFeatured`,`template`,`isHero`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final BrandEntity entity) {
        // Bind indexes 1 to 12 are positional and must follow the column order of the INSERT
        // above; reordering either side alone would write values into the wrong columns.
        statement.bindString(1, entity.getBrandDetailsKey());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getLogoImageUrl());
        statement.bindString(5, entity.getDetailImageUrl());
        statement.bindString(6, __converters.fromArrayList(entity.getCategories()));
        statement.bindString(7, __converters.fromArrayList(entity.getKeywords()));
        statement.bindString(8, __converters.fromArrayList(entity.getSpendTypes()));
        // Booleans are stored as 1 or 0; __queryBrands reads any non-zero value back as true.
        statement.bindLong(9, entity.isFeatured() ? 1 : 0);
        statement.bindString(10, entity.getTemplate());
        statement.bindLong(11, entity.isHero() ? 1 : 0);
        statement.bindString(12, entity.getDescription());
      }
    };
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CategoryEntity` (`key`,`name`,`type`,`imgUrl`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final CategoryEntity entity) {
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getType());
        // imgUrl is the only category column written as SQL NULL when absent, and
        // __queryCategories checks isNull before reading it so the null survives the round trip.
        if (entity.getImgUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImgUrl());
        }
      }
    };
    // SharedSQLiteStatement keeps one compiled statement for reuse; acquire and release must be
    // paired around each use.
    this.__preparedStmtOfDeleteBrand = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM BrandEntity WHERE brandDetailsKey = ?";
      }
    };
    // Clears only the BrandEntity table; rows in CategoryEntity are left as they are.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM BrandEntity";
      }
    };
  }

  @Override
  public void saveBrands(final List<BrandEntity> brands) {
    // Room's check that this blocking write is not run inside a suspending transaction on the same
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The whole list goes in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch. An empty list commits nothing.
    try {
      __insertionAdapterOfBrandEntity.insert(brands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The list, despite its parameter name, holds categories and goes into CategoryEntity in one
  // transaction, all or nothing as in saveBrands.
  @Override
  public void saveCategories(final List<CategoryEntity> brands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(brands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBrand(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrand.acquire();
    _stmt.bindString(1, id);
    // The outer finally returns the statement to its SharedSQLiteStatement even when the delete
    // throws. An id that matches no row deletes nothing and still commits.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBrand.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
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
  public LiveData<List<BrandEntity>> getBrandsLiveData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BrandEntity", 0);
    // The Callable reruns whenever the tracker reports a change to BrandEntity, so it passes
    // release as false to keep the statement; the statement is freed only when the Callable itself
    // is finalized.
    return __db.getInvalidationTracker().createLiveData(new String[] {"BrandEntity"}, false, new Callable<List<BrandEntity>>() {
      @Override
      public List<BrandEntity> call() throws Exception {
        return __queryBrands(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<BrandEntity> getBrands() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BrandEntity", 0);
    __db.assertNotSuspendingTransaction();
    // A one-off read, so release is true and the statement is freed as soon as the rows are read.
    return __queryBrands(_statement, true);
  }

  @Override
  public BrandEntity getBrand(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BrandEntity WHERE brandDetailsKey = ?", 1);
    _statement.bindString(1, id);
    __db.assertNotSuspendingTransaction();
    final List<BrandEntity> _result = __queryBrands(_statement, true);
    // Returns the first matching row, or null when no brand has this key.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public LiveData<List<CategoryEntity>> getCategoriesLiveData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CategoryEntity", 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"CategoryEntity"}, false, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        // As with getBrandsLiveData, the statement must outlive each run, so release is false here
        // and finalize frees it.
        return __queryCategories(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<CategoryEntity> getCategories() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CategoryEntity", 0);
    __db.assertNotSuspendingTransaction();
    return __queryCategories(_statement, true);
  }

  @Override
  public CategoryEntity getCategory(final String categoryKey) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CategoryEntity WHERE `key` = ?", 1);
    _statement.bindString(1, categoryKey);
    __db.assertNotSuspendingTransaction();
    final List<CategoryEntity> _result = __queryCategories(_statement, true);
    // Null when no category has this key; only the first row is returned if there are more.
    return _result.isEmpty() ? null : _result.get(0);
  }

  // Reads every row of a BrandEntity query; release frees the statement after a one-off query.
  private List<BrandEntity> __queryBrands(final RoomSQLiteQuery _statement, final boolean release) {
    // The cursor is closed in the finally below on both success and failure, before the statement
    // is released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name instead of by position, so a change in the table's column
      // order does not break the mapping; a missing column throws instead of reading the wrong
      // data.
      final int _cursorIndexOfBrandDetailsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "brandDetailsKey");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageUrl");
      final int _cursorIndexOfDetailImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "detailImageUrl");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfSpendTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "spendTypes");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeatured");
      final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfIsHero = CursorUtil.getColumnIndexOrThrow(_cursor, "isHero");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // Sized to the row count up front; a query that matches no rows gives an empty list, never
      // null.
      final List<BrandEntity> _result = new ArrayList<BrandEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new BrandEntity(
            _cursor.getString(_cursorIndexOfBrandDetailsKey),
            _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfLogoImageUrl),
            _cursor.getString(_cursorIndexOfDetailImageUrl),
            __converters.fromString(_cursor.getString(_cursorIndexOfCategories)),
            __converters.fromString(_cursor.getString(_cursorIndexOfKeywords)),
            __converters.fromString(_cursor.getString(_cursorIndexOfSpendTypes)),
            _cursor.getInt(_cursorIndexOfIsFeatured) != 0,
            _cursor.getString(_cursorIndexOfTemplate),
            _cursor.getInt(_cursorIndexOfIsHero) != 0,
            _cursor.getString(_cursorIndexOfDescription)));
      }
      return _result;
    } finally {
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  // Reads every row of a CategoryEntity query like __queryBrands does, with release again deciding
  // whether the statement is freed afterwards.
  private List<CategoryEntity> __queryCategories(final RoomSQLiteQuery _statement, final boolean release) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new CategoryEntity(
            _cursor.getString(_cursorIndexOfKey),
            _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfType),
            _cursor.isNull(_cursorIndexOfImgUrl) ? null : _cursor.getString(_cursorIndexOfImgUrl)));
      }
      return _result;
    } finally {
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter instances have to be handed in from outside; __converters is built in this
    // class.
    return Collections.emptyList();
  }
}
