/*
 * Runs the t_submit operations against a RoomDatabase by binding arguments into SQL and copying
 * the eight selected columns into SubmitParamEntity fields, looked up by column name. Insert,
 * update and delete each run in a transaction that commits only after the statement succeeds and
 * rolls back if it throws. The insert and update adapters and the delete statement are created
 * once per DAO and reused, while each read acquires its own RoomSQLiteQuery. The Single reads
 * defer the query until subscription, and the single-record Single fails when nothing matches,
 * whereas its blocking twin returns null.
 */
package com.sytania.task.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytania.task.db.entity.SubmitParamEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SubmitParamDao_Impl implements SubmitParamDao {
  private final RoomDatabase __db;

  /**
   * Compiled once; maps all eight entity fields to the INSERT OR REPLACE placeholders.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSubmitParamEntity;

  /**
   * Compiled once; binds all eight fields into SET and then binds the id again for the WHERE
   * clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSubmitParamEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

  public SubmitParamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmitParamEntity = new EntityInsertionAdapter<SubmitParamEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns the key, while a nonzero
        // id already present makes REPLACE overwrite that row.
        return "INSERT OR REPLACE INTO `t_submit`(`id`,`task_id`,`inspector_sign`,`contact_sign`,`abandon_reason`,`remark`,`create_by`,`score`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmitParamEntity value) {
        stmt.bindLong(1, value.id);
        // taskId and score are bound as integers. Only the five text fields can be NULL, and each
        // of those goes through bindNull because bindString rejects null.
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
      }
    };
    this.__updateAdapterOfSubmitParamEntity = new EntityDeletionOrUpdateAdapter<SubmitParamEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a clash with another row's unique key deletes that other row instead of
        // failing the update.
        return "UPDATE OR REPLACE `t_submit` SET `id` = ?,`task_id` = ?,`inspector_sign` = ?,`contact_sign` = ?,`abandon_reason` = ?,`remark` = ?,`create_by` = ?,`score` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmitParamEntity value) {
        // Position 1 sets id to its own value and position 9 repeats it for WHERE, so the row
        // keeps its key: for example, id 7 updates only the row whose id is 7.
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
  public long saveSubmitParam(final SubmitParamEntity param) {
    __db.beginTransaction();
    try {
      // Returns the row id of the row written, which under REPLACE is the replacing row's id.
      long _result = __insertionAdapterOfSubmitParamEntity.insertAndReturnId(param);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSubmitParam(final SubmitParamEntity param) {
    // handle returns the number of rows this entity's UPDATE changed, so the total is 1 when a row
    // with its id existed and 0 otherwise.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSubmitParamEntity.handle(param);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTask(final String userId, final String taskId) {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction in finally, so a delete that throws still frees it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
    __db.beginTransaction();
    try {
      // Placeholders are 1-based and follow the SQL: 1 is create_by and 2 is task_id.
      int _argIndex = 1;
      // A null userId or taskId binds NULL, which no equality test matches, so nothing is deleted.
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
      // Removes every row with this user and task pair, not just one, and zero matches is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTask.release(_stmt);
    }
  }

  @Override
  public Single<SubmitParamEntity> querySubmitDetail(final String userId, final String taskId) {
    final String _sql = "SELECT id,task_id,inspector_sign,contact_sign,abandon_reason,remark,create_by,score FROM t_submit WHERE create_by = ? AND task_id = ?";
    // Arguments are bound here when the Single is built. The SQL itself runs only when the Single
    // is subscribed, on the subscriber's thread.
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
      @Override
      public SubmitParamEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so the order of the SELECT list does not matter, but a
          // missing column throws.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("task_id");
          final int _cursorIndexOfInspectorSign = _cursor.getColumnIndexOrThrow("inspector_sign");
          final int _cursorIndexOfContactSign = _cursor.getColumnIndexOrThrow("contact_sign");
          final int _cursorIndexOfAbandonReason = _cursor.getColumnIndexOrThrow("abandon_reason");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
          final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("create_by");
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final SubmitParamEntity _result;
          // Only the first matching row is read; if several rows share the user and task, the rest
          // are ignored.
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
          // With no row, the Single signals EmptyResultSetException carrying the SQL text, because
          // an RxJava Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, so the same Single can be
      // subscribed repeatedly with its bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<SubmitParamEntity>> querySubmitListByUserId(final String userId) {
    final String _sql = "SELECT id,task_id,inspector_sign,contact_sign,abandon_reason,remark,create_by,score FROM t_submit WHERE create_by = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return Single.fromCallable(new Callable<List<SubmitParamEntity>>() {
      @Override
      public List<SubmitParamEntity> call() throws Exception {
        // Runs on each subscription; the cursor is closed after mapping, while the statement stays
        // held until finalize.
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
          // A user with no rows gets an empty list rather than an error, unlike querySubmitDetail.
          final List<SubmitParamEntity> _result = new ArrayList<SubmitParamEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of querySubmitDetail that runs on the calling thread and returns null instead of
   * failing when no row matches.
   */
  @Override
  public SubmitParamEntity querySubmitDetailSyncly(final String userId, final String taskId) {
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
    // The query runs at once, and the finally block closes the cursor and releases the statement
    // on every path, including exceptions.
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
        // With no match this method returns null, so callers have to check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking form of querySubmitListByUserId, run on the calling thread; a null userId, or one
   * with no rows, yields an empty list.
   */
  @Override
  public List<SubmitParamEntity> querySubmitList(final String userId) {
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
      final List<SubmitParamEntity> _result = new ArrayList<SubmitParamEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is visited once and an empty cursor
      // skips the loop.
      while(_cursor.moveToNext()) {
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
