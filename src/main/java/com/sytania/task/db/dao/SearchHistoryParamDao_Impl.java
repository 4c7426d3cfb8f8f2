/*
 * Runs the search-history operations against a RoomDatabase, turning each call into SQL on
 * t_search_history and copying cursor rows into entities by column name. Each write runs in a
 * transaction that is marked successful only after its statement runs, so a thrown error rolls it
 * back. The insert adapter and the delete statement are built once in the constructor and reused.
 * getAllHistory defers its query into a Single, while the other reads run at once on the calling
 * thread.
 */
package com.sytania.task.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytania.task.db.entity.SearchHistoryParamEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchHistoryParamDao_Impl implements SearchHistoryParamDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO; holds the INSERT OR REPLACE SQL and binds an entity's fields to its
   * placeholders.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSearchHistoryParamEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryParamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryParamEntity = new EntityInsertionAdapter<SearchHistoryParamEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entity with the default id gets a key
        // chosen by the database, while a nonzero id already stored makes REPLACE overwrite that
        // row.
        return "INSERT OR REPLACE INTO `t_search_history`(`id`,`keyword`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryParamEntity value) {
        stmt.bindLong(1, value.id);
        // A null keyword is bound with bindNull because bindString rejects null.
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
  public long save(final SearchHistoryParamEntity entity) {
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the row just written.
      long _result = __insertionAdapterOfSearchHistoryParamEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so the compiled DELETE is free for the next call even if execution throws.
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs only when the Single is subscribed, on the subscriber's thread; the statement
    // is released in finalize rather than after the call, so each subscription runs the same SQL
    // again.
    return Single.fromCallable(new Callable<List<SearchHistoryParamEntity>>() {
      @Override
      public List<SearchHistoryParamEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
          // Presized to the cursor's row count; an empty table gives an empty list, not an error.
          final List<SearchHistoryParamEntity> _result = new ArrayList<SearchHistoryParamEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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

      @Override
      protected void finalize() {
        _statement.release();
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
      // COUNT(*) yields one row, but if the cursor has none the result falls back to 0.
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
  public List<SearchHistoryParamEntity> getEntityByKey(final String key) {
    final String _sql = "SELECT * FROM t_search_history WHERE keyword = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and keyword = NULL is never true in SQL, so the result is then an
    // empty list.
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
      while(_cursor.moveToNext()) {
        final SearchHistoryParamEntity _item;
        _item = new SearchHistoryParamEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
