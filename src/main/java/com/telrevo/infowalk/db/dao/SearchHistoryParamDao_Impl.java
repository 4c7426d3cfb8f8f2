/*
 * Reads and writes SearchHistoryParamEntity rows in table t_search_history through the
 * RoomDatabase given to the constructor. Writes go through a reusable insert adapter or a shared
 * delete statement, each inside a transaction that commits only if setTransactionSuccessful is
 * reached before endTransaction. Reads bind a pooled RoomSQLiteQuery, walk a Cursor and copy the
 * id and keyword columns into new entities. getAllHistory defers that read into a Single, while
 * getCount and getEntityByKey run it on the calling thread.
 */
package com.telrevo.infowalk.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrevo.infowalk.db.entity.SearchHistoryParamEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryParamDao_Impl implements SearchHistoryParamDao {
  // Database used by every method and by both prepared statements below; transactions and queries
  // all run against it.
  private final RoomDatabase __db;

  // Builds and binds the insert statement used by save, so the SQL and binding live in one place.
  private final EntityInsertionAdapter __insertionAdapterOfSearchHistoryParamEntity;

  // Compiled once and lent out through acquire/release, so every acquire in deleteAll must be
  // paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryParamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryParamEntity = new EntityInsertionAdapter<SearchHistoryParamEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign a new rowid; a nonzero
        // id that clashes with an existing key makes OR REPLACE drop the old row first.
        return "INSERT OR REPLACE INTO `t_search_history`(`id`,`keyword`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryParamEntity value) {
        stmt.bindLong(1, value.id);
        // A null keyword is stored as SQL NULL rather than as a string.
        if (value.keyword == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.keyword);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_search_history";
        return _query;
      }
    };
  }

  @Override
  public long save(final SearchHistoryParamEntity searchHistoryParamEntity) {
    // Returns the rowid reported for the insert; an entity with id 0 is bound as NULL and so gets
    // a fresh rowid. If the insert throws, setTransactionSuccessful is skipped and endTransaction
    // rolls the write back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSearchHistoryParamEntity.insertAndReturnId(searchHistoryParamEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens and released in finally after it
    // closes, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<SearchHistoryParamEntity>> getAllHistory() {
    final String _sql = "SELECT * FROM t_search_history";
    // The 0 tells the pool this query has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<SearchHistoryParamEntity>>() {
      // The pooled query goes back only when this callable is finalized, so it stays bound for
      // every subscription to the returned Single.
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<SearchHistoryParamEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
          final List<SearchHistoryParamEntity> _result = new ArrayList<SearchHistoryParamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistoryParamEntity _item;
            _item = new SearchHistoryParamEntity();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM t_search_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) returns one row; the else branch only guards an empty cursor and yields 0.
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<SearchHistoryParamEntity> getEntityByKey(String key) {
    final String _sql = "SELECT * FROM t_search_history WHERE keyword = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, keyword = NULL matches no row, so a null key always gives an empty list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
      final List<SearchHistoryParamEntity> _result = new ArrayList<SearchHistoryParamEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHistoryParamEntity _item;
        _item = new SearchHistoryParamEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, so the pooled query is not reused while rows are still
      // being read.
      _statement.release();
    }
  }
}
