/*
 * Implements SubmitParamDao over table t_submit using the RoomDatabase passed to the constructor.
 * An insert adapter, an update adapter and a shared delete statement are built once and reused;
 * each write runs inside its own transaction that commits only when setTransactionSuccessful is
 * reached. Reads bind creator and task ids into a pooled RoomSQLiteQuery and map the eight
 * selected columns into SubmitParamEntity objects. The two Single methods defer the cursor work
 * until subscription, while the synchronous twins query, close and release at once.
 */
package com.telrevo.infowalk.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrevo.infowalk.db.entity.SubmitParamEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubmitParamDao_Impl implements SubmitParamDao {
  // Shared by all adapters and queries; every transaction opened here is on this database.
  private final RoomDatabase __db;

  // Used by saveSubmitParam; binds all eight columns in the order of the INSERT column list.
  private final EntityInsertionAdapter __insertionAdapterOfSubmitParamEntity;

  // Used by updateSubmitParam; binds the eight SET values and then the id again for WHERE.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSubmitParamEntity;

  // Single compiled DELETE shared by calls to deleteTask through acquire/release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

  public SubmitParamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmitParamEntity = new EntityInsertionAdapter<SubmitParamEntity>(__db) {
      @Override
      public String createQuery() {
        // As in the other tables here, nullif(?, 0) maps an id of 0 to NULL so SQLite picks a new
        // rowid; an existing id is replaced wholesale.
        return "INSERT OR REPLACE INTO `t_submit`(`id`,`task_id`,`inspector_sign`,`contact_sign`,`abandon_reason`,`remark`,`create_by`,`score`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmitParamEntity value) {
        // Bind positions follow the column list: 1 id, 2 task_id, 3 to 7 the nullable strings, 8
        // score.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.taskId);
        // Each nullable string is bound as SQL NULL when null, since bindString is never given a
        // null here.
        if (value.inspectorSign == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.inspectorSign);
        }
        if (value.contactSign == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.contactSign);
        }
        if (value.abandonReason == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.abandonReason);
        }
        if (value.remark == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.remark);
        }
        if (value.createBy == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.createBy);
        }
        stmt.bindLong(8, value.score);
      }
    };
    this.__updateAdapterOfSubmitParamEntity = new EntityDeletionOrUpdateAdapter<SubmitParamEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears both as a SET value and in WHERE, so the row is located by its current id
        // and written with the same id.
        return "UPDATE OR REPLACE `t_submit` SET `id` = ?,`task_id` = ?,`inspector_sign` = ?,`contact_sign` = ?,`abandon_reason` = ?,`remark` = ?,`create_by` = ?,`score` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmitParamEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.taskId);
        if (value.inspectorSign == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.inspectorSign);
        }
        if (value.contactSign == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.contactSign);
        }
        if (value.abandonReason == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.abandonReason);
        }
        if (value.remark == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.remark);
        }
        if (value.createBy == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.createBy);
        }
        stmt.bindLong(8, value.score);
        // Position 9 feeds WHERE `id` = ?; for an entity with id 12, both position 1 and position
        // 9 hold 12.
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_submit WHERE create_by = ? AND task_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long saveSubmitParam(final SubmitParamEntity submitParamEntity) {
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      long _result = __insertionAdapterOfSubmitParamEntity.insertAndReturnId(submitParamEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSubmitParam(final SubmitParamEntity submitParamEntity) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed, so 0 means no row had this id and 1 means it
      // was updated.
      _total +=__updateAdapterOfSubmitParamEntity.handle(submitParamEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTask(String userId, String taskId) {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even if binding or executing fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Position 1 is create_by and position 2 is task_id; a null for either matches no row, so
      // nothing is deleted.
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _argIndex = 2;
      if (taskId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, taskId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTask.release(_stmt);
    }
  }

  @Override
  public Single<SubmitParamEntity> querySubmitDetail(String userId, String taskId) {
    final String _sql = "SELECT id,task_id,inspector_sign,contact_sign,abandon_reason,remark,create_by,score FROM t_submit WHERE create_by = ? AND task_id = ?";
    // The 2 is the count of bind arguments, matching the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    return Single.fromCallable(new Callable<SubmitParamEntity>() {
      // The pooled query is released only when this callable is finalized, so the bound arguments
      // stay in place for every subscription.
      protected void finalize() {
        _statement.release();
      }

      @Override
      public SubmitParamEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("task_id");
          final int _cursorIndexOfInspectorSign = _cursor.getColumnIndexOrThrow("inspector_sign");
          final int _cursorIndexOfContactSign = _cursor.getColumnIndexOrThrow("contact_sign");
          final int _cursorIndexOfAbandonReason = _cursor.getColumnIndexOrThrow("abandon_reason");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
          final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("create_by");
          // getColumnIndexOrThrow fails the Single if any of the eight selected columns is absent
          // from the cursor.
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final SubmitParamEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new SubmitParamEntity();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.taskId = _cursor.getInt(_cursorIndexOfTaskId);
            _result.inspectorSign = _cursor.getString(_cursorIndexOfInspectorSign);
            _result.contactSign = _cursor.getString(_cursorIndexOfContactSign);
            _result.abandonReason = _cursor.getString(_cursorIndexOfAbandonReason);
            _result.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.createBy = _cursor.getString(_cursorIndexOfCreateBy);
            _result.score = _cursor.getInt(_cursorIndexOfScore);
          } else {
            _result = null;
          }
          // An empty result becomes EmptyResultSetException, so the Single signals an error
          // instead of emitting null, since a Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<List<SubmitParamEntity>> querySubmitListByUserId(String userId) {
    final String _sql = "SELECT id,task_id,inspector_sign,contact_sign,abandon_reason,remark,create_by,score FROM t_submit WHERE create_by = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return Single.fromCallable(new Callable<List<SubmitParamEntity>>() {
      protected void finalize() {
        _statement.release();
      }

      // Unlike querySubmitDetail, no match here yields an empty list rather than an error.
      @Override
      public List<SubmitParamEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("task_id");
          final int _cursorIndexOfInspectorSign = _cursor.getColumnIndexOrThrow("inspector_sign");
          final int _cursorIndexOfContactSign = _cursor.getColumnIndexOrThrow("contact_sign");
          final int _cursorIndexOfAbandonReason = _cursor.getColumnIndexOrThrow("abandon_reason");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
          final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("create_by");
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          // Sized to the row count so the list does not have to grow while rows are copied.
          final List<SubmitParamEntity> _result = new ArrayList<SubmitParamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubmitParamEntity _item;
            _item = new SubmitParamEntity();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.taskId = _cursor.getInt(_cursorIndexOfTaskId);
            _item.inspectorSign = _cursor.getString(_cursorIndexOfInspectorSign);
            _item.contactSign = _cursor.getString(_cursorIndexOfContactSign);
            _item.abandonReason = _cursor.getString(_cursorIndexOfAbandonReason);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _item.createBy = _cursor.getString(_cursorIndexOfCreateBy);
            _item.score = _cursor.getInt(_cursorIndexOfScore);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same query as querySubmitDetail, but it runs on the calling thread and returns null instead of
  // failing when no row matches.
  @Override
  public SubmitParamEntity querySubmitDetailSyncly(String userId, String taskId) {
    final String _sql = "SELECT id,task_id,inspector_sign,contact_sign,abandon_reason,remark,create_by,score FROM t_submit WHERE create_by = ? AND task_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("task_id");
      final int _cursorIndexOfInspectorSign = _cursor.getColumnIndexOrThrow("inspector_sign");
      final int _cursorIndexOfContactSign = _cursor.getColumnIndexOrThrow("contact_sign");
      final int _cursorIndexOfAbandonReason = _cursor.getColumnIndexOrThrow("abandon_reason");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("create_by");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final SubmitParamEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new SubmitParamEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.taskId = _cursor.getInt(_cursorIndexOfTaskId);
        _result.inspectorSign = _cursor.getString(_cursorIndexOfInspectorSign);
        _result.contactSign = _cursor.getString(_cursorIndexOfContactSign);
        _result.abandonReason = _cursor.getString(_cursorIndexOfAbandonReason);
        _result.remark = _cursor.getString(_cursorIndexOfRemark);
        _result.createBy = _cursor.getString(_cursorIndexOfCreateBy);
        _result.score = _cursor.getInt(_cursorIndexOfScore);
      } else {
        _result = null;
      }
      // A null result from the else branch is returned as is; callers must check for it.
      return _result;
    } finally {
      _cursor.close();
      // Released here, after the cursor closes, because no Single holds the query past this call.
      _statement.release();
    }
  }

  @Override
  public List<SubmitParamEntity> querySubmitList(String userId) {
    final String _sql = "SELECT id,task_id,inspector_sign,contact_sign,abandon_reason,remark,create_by,score FROM t_submit WHERE create_by = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("task_id");
      final int _cursorIndexOfInspectorSign = _cursor.getColumnIndexOrThrow("inspector_sign");
      final int _cursorIndexOfContactSign = _cursor.getColumnIndexOrThrow("contact_sign");
      final int _cursorIndexOfAbandonReason = _cursor.getColumnIndexOrThrow("abandon_reason");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("create_by");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      // Each row becomes a new entity with all eight fields copied; the order of the list is
      // whatever order SQLite returns, since the query has no ORDER BY.
      final List<SubmitParamEntity> _result = new ArrayList<SubmitParamEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubmitParamEntity _item;
        _item = new SubmitParamEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.taskId = _cursor.getInt(_cursorIndexOfTaskId);
        _item.inspectorSign = _cursor.getString(_cursorIndexOfInspectorSign);
        _item.contactSign = _cursor.getString(_cursorIndexOfContactSign);
        _item.abandonReason = _cursor.getString(_cursorIndexOfAbandonReason);
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _item.createBy = _cursor.getString(_cursorIndexOfCreateBy);
        _item.score = _cursor.getInt(_cursorIndexOfScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
