/*
 * Stores and reads ContentParamEntity rows in the t_content table of a Room database. The
 * constructor prepares three reusable write helpers: an insert-or-replace adapter, an
 * update-or-replace adapter and a delete statement. Each write runs inside its own transaction on
 * the shared RoomDatabase. Reads filter by create_by, and optionally by task_id and question_id,
 * then map each cursor row by column name into a new entity, with ContentConverter turning stored
 * strings back into the list-like fields and failReason. Some reads return an RxJava Single that
 * queries only when subscribed; the others query at once on the calling thread.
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

import com.telrevo.infowalk.db.converter.ContentConverter;
import com.telrevo.infowalk.db.entity.ContentParamEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every helper and query uses the one RoomDatabase passed to the constructor, and constructing the
 * class runs no SQL.
 */
public final class ContentParamDao_Impl implements ContentParamDao {
  /**
   * Source of every transaction and cursor opened by the methods below.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT; being a shared statement, its compiled form is reused across
   * saveContentParam calls instead of being rebuilt each time.
   */
  private final EntityInsertionAdapter __insertionAdapterOfContentParamEntity;

  /**
   * Used by updateContentParam, whose result is the changed-row count that this adapter's handle
   * returns.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfContentParamEntity;

  /**
   * Compiled DELETE shared by deleteTask calls; it must be acquired before binding and released
   * afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

  /**
   * The helpers compile their SQL lazily, when a statement is first acquired, so building this
   * object does not touch the database file.
   */
  public ContentParamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentParamEntity = new EntityInsertionAdapter<ContentParamEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database generates the key: id 0 inserts
        // a new row, while id 7 replaces whatever row already holds id 7.
        return "INSERT OR REPLACE INTO `t_content`(`id`,`task_id`,`question_id`,`image`,`imgRemarks`,`imgTimes`,`answer`,`remark`,`minusScore`,`failReason`,`create_by`,`isOperated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentParamEntity value) {
        // Bind indexes follow the column list in createQuery one to one, so adding or reordering a
        // column means changing both places together.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.taskId);
        stmt.bindLong(3, value.questionId);
        final String _tmp;
        // List-like fields are flattened to a string by ContentConverter, and a null result is
        // bound as SQL NULL because Android's bindString rejects null.
        _tmp = ContentConverter.converter(value.image);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = ContentConverter.converter(value.imgRemarks);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = ContentConverter.converter(value.imgTimes);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = ContentConverter.converter(value.answer);
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.remark == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.remark);
        }
        stmt.bindLong(9, value.minusScore);
        final String _tmp_4;
        // failReason goes through the integer variant of the converter, and its result is likewise
        // bound as NULL when null.
        _tmp_4 = ContentConverter.converterInteger(value.failReason);
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        if (value.createBy == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.createBy);
        }
        stmt.bindLong(12, value.isOperated);
      }
    };
    this.__updateAdapterOfContentParamEntity = new EntityDeletionOrUpdateAdapter<ContentParamEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values collide with a unique constraint on another row, that
        // row is deleted and the update goes ahead instead of failing.
        return "UPDATE OR REPLACE `t_content` SET `id` = ?,`task_id` = ?,`question_id` = ?,`image` = ?,`imgRemarks` = ?,`imgTimes` = ?,`answer` = ?,`remark` = ?,`minusScore` = ?,`failReason` = ?,`create_by` = ?,`isOperated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentParamEntity value) {
        // Parameters 1 to 12 rewrite every column, including id itself, which is set to the same
        // value it is matched on.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.taskId);
        stmt.bindLong(3, value.questionId);
        final String _tmp;
        _tmp = ContentConverter.converter(value.image);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = ContentConverter.converter(value.imgRemarks);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = ContentConverter.converter(value.imgTimes);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = ContentConverter.converter(value.answer);
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.remark == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.remark);
        }
        stmt.bindLong(9, value.minusScore);
        final String _tmp_4;
        _tmp_4 = ContentConverter.converterInteger(value.failReason);
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        if (value.createBy == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.createBy);
        }
        stmt.bindLong(12, value.isOperated);
        // Parameter 13 fills the WHERE clause, so the row is found by the entity's current id, and
        // an id absent from the table updates nothing.
        stmt.bindLong(13, value.id);
      }
    };
    // Parameters 1 and 2 are bound by deleteTask in the order create_by, then task_id.
    this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, comparing a column with NULL is never true, so a null userId or taskId bound
        // here deletes no rows.
        final String _query = "DELETE FROM t_content WHERE create_by = ? AND task_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long saveContentParam(ContentParamEntity entity) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfContentParamEntity.insertAndReturnId(entity);
      // Marking success before endTransaction makes it commit; if the insert throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateContentParam(ContentParamEntity entity) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfContentParamEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTask(String userId, String taskId) {
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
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
  public Single<List<ContentParamEntity>> queryContentList(String uid, String taskId) {
    // The column order here differs from the insert; rows are read by column name below, so this
    // order can change freely.
    final String _sql = "SELECT id,task_id,question_id,image,answer,remark,failReason,create_by,minusScore,imgRemarks,imgTimes,isOperated FROM t_content WHERE create_by = ? AND task_id = ?";
    // Takes a pooled query object sized for two arguments; it is released only in finalize below,
    // not after the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    // fromCallable defers the work, and any exception thrown inside call reaches the subscriber as
    // an error.
    return Single.fromCallable(new Callable<List<ContentParamEntity>>() {
      @Override
      public List<ContentParamEntity> call() throws Exception {
        // Runs on whichever thread subscribes; the cursor is closed in finally even if mapping a
        // row throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a column named here is absent
          // from the result.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("task_id");
          final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
          final int _cursorIndexOfFailReason = _cursor.getColumnIndexOrThrow("failReason");
          final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("create_by");
          final int _cursorIndexOfMinusScore = _cursor.getColumnIndexOrThrow("minusScore");
          final int _cursorIndexOfImgRemarks = _cursor.getColumnIndexOrThrow("imgRemarks");
          final int _cursorIndexOfImgTimes = _cursor.getColumnIndexOrThrow("imgTimes");
          final int _cursorIndexOfIsOperated = _cursor.getColumnIndexOrThrow("isOperated");
          // Sizing the list with the cursor's row count avoids regrowing it while rows are added.
          final List<ContentParamEntity> _result = new ArrayList<ContentParamEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentParamEntity _item;
            _item = new ContentParamEntity();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.taskId = _cursor.getInt(_cursorIndexOfTaskId);
            _item.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImage);
            // image, answer, imgRemarks and imgTimes are rebuilt from their stored strings by
            // ContentConverter.revert, while remark and createBy are assigned as plain strings.
            _item.image = ContentConverter.revert(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAnswer);
            _item.answer = ContentConverter.revert(_tmp_1);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfFailReason);
            // failReason uses the integer counterpart, matching how the insert and update adapters
            // wrote it.
            _item.failReason = ContentConverter.revertInteger(_tmp_2);
            _item.createBy = _cursor.getString(_cursorIndexOfCreateBy);
            _item.minusScore = _cursor.getInt(_cursorIndexOfMinusScore);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfImgRemarks);
            _item.imgRemarks = ContentConverter.revert(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfImgTimes);
            _item.imgTimes = ContentConverter.revert(_tmp_4);
            _item.isOperated = _cursor.getInt(_cursorIndexOfIsOperated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to its pool only when this callable is garbage-collected, which
        // keeps it bound for every subscription until then.
        _statement.release();
      }
    });
  }

  @Override
  public Single<ContentParamEntity> queryContentDetail(String uid, String taskId,
      String questionId) {
    // In SQLite, == means the same as =, and a null argument matches nothing, so the Single then
    // fails with EmptyResultSetException.
    final String _sql = "SELECT id,task_id,question_id,image,answer,remark,failReason,create_by,minusScore,imgRemarks,imgTimes,isOperated FROM t_content WHERE create_by = ? AND task_id = ? AND question_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    _argIndex = 3;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    return Single.fromCallable(new Callable<ContentParamEntity>() {
      @Override
      public ContentParamEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("task_id");
          final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
          final int _cursorIndexOfFailReason = _cursor.getColumnIndexOrThrow("failReason");
          final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("create_by");
          final int _cursorIndexOfMinusScore = _cursor.getColumnIndexOrThrow("minusScore");
          final int _cursorIndexOfImgRemarks = _cursor.getColumnIndexOrThrow("imgRemarks");
          final int _cursorIndexOfImgTimes = _cursor.getColumnIndexOrThrow("imgTimes");
          final int _cursorIndexOfIsOperated = _cursor.getColumnIndexOrThrow("isOperated");
          final ContentParamEntity _result;
          // Only the first row is mapped, and any further matches are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ContentParamEntity();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.taskId = _cursor.getInt(_cursorIndexOfTaskId);
            _result.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImage);
            _result.image = ContentConverter.revert(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAnswer);
            _result.answer = ContentConverter.revert(_tmp_1);
            _result.remark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfFailReason);
            _result.failReason = ContentConverter.revertInteger(_tmp_2);
            _result.createBy = _cursor.getString(_cursorIndexOfCreateBy);
            _result.minusScore = _cursor.getInt(_cursorIndexOfMinusScore);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfImgRemarks);
            _result.imgRemarks = ContentConverter.revert(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfImgTimes);
            _result.imgTimes = ContentConverter.revert(_tmp_4);
            _result.isOperated = _cursor.getInt(_cursorIndexOfIsOperated);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an EmptyResultSetException
          // delivered through onError, with the SQL text in its message.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public Single<List<ContentParamEntity>> querContentList(String uid) {
    final String _sql = "SELECT  id,task_id,question_id,image,answer,remark,failReason,create_by,minusScore,imgRemarks,imgTimes,isOperated  FROM t_content WHERE create_by = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    return Single.fromCallable(new Callable<List<ContentParamEntity>>() {
      @Override
      public List<ContentParamEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("task_id");
          final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
          final int _cursorIndexOfFailReason = _cursor.getColumnIndexOrThrow("failReason");
          final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("create_by");
          final int _cursorIndexOfMinusScore = _cursor.getColumnIndexOrThrow("minusScore");
          final int _cursorIndexOfImgRemarks = _cursor.getColumnIndexOrThrow("imgRemarks");
          final int _cursorIndexOfImgTimes = _cursor.getColumnIndexOrThrow("imgTimes");
          final int _cursorIndexOfIsOperated = _cursor.getColumnIndexOrThrow("isOperated");
          final List<ContentParamEntity> _result = new ArrayList<ContentParamEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentParamEntity _item;
            _item = new ContentParamEntity();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.taskId = _cursor.getInt(_cursorIndexOfTaskId);
            _item.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImage);
            _item.image = ContentConverter.revert(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAnswer);
            _item.answer = ContentConverter.revert(_tmp_1);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfFailReason);
            _item.failReason = ContentConverter.revertInteger(_tmp_2);
            _item.createBy = _cursor.getString(_cursorIndexOfCreateBy);
            _item.minusScore = _cursor.getInt(_cursorIndexOfMinusScore);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfImgRemarks);
            _item.imgRemarks = ContentConverter.revert(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfImgTimes);
            _item.imgTimes = ContentConverter.revert(_tmp_4);
            _item.isOperated = _cursor.getInt(_cursorIndexOfIsOperated);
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
  public ContentParamEntity queryContentParamObj(String uid, String taskId, String questionId) {
    final String _sql = "SELECT id,task_id,question_id,image,answer,remark,failReason,create_by,minusScore,imgRemarks,imgTimes,isOperated FROM t_content WHERE create_by = ? AND task_id = ? AND question_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    _argIndex = 3;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    // The query runs at once, and with no Single holding the statement, it is released in finally
    // right after the cursor closes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("task_id");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfFailReason = _cursor.getColumnIndexOrThrow("failReason");
      final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("create_by");
      final int _cursorIndexOfMinusScore = _cursor.getColumnIndexOrThrow("minusScore");
      final int _cursorIndexOfImgRemarks = _cursor.getColumnIndexOrThrow("imgRemarks");
      final int _cursorIndexOfImgTimes = _cursor.getColumnIndexOrThrow("imgTimes");
      final int _cursorIndexOfIsOperated = _cursor.getColumnIndexOrThrow("isOperated");
      final ContentParamEntity _result;
      // When several rows match, only the first is returned.
      if(_cursor.moveToFirst()) {
        _result = new ContentParamEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.taskId = _cursor.getInt(_cursorIndexOfTaskId);
        _result.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImage);
        _result.image = ContentConverter.revert(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAnswer);
        _result.answer = ContentConverter.revert(_tmp_1);
        _result.remark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFailReason);
        _result.failReason = ContentConverter.revertInteger(_tmp_2);
        _result.createBy = _cursor.getString(_cursorIndexOfCreateBy);
        _result.minusScore = _cursor.getInt(_cursorIndexOfMinusScore);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfImgRemarks);
        _result.imgRemarks = ContentConverter.revert(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfImgTimes);
        _result.imgTimes = ContentConverter.revert(_tmp_4);
        _result.isOperated = _cursor.getInt(_cursorIndexOfIsOperated);
      } else {
        _result = null;
      }
      // _result is null here if the cursor had no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContentParamEntity> queryContentListSyncly(String uid, String taskId) {
    final String _sql = "SELECT id,task_id,question_id,image,answer,remark,failReason,create_by,minusScore,imgRemarks,imgTimes,isOperated FROM t_content WHERE create_by = ? AND task_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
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
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfFailReason = _cursor.getColumnIndexOrThrow("failReason");
      final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("create_by");
      final int _cursorIndexOfMinusScore = _cursor.getColumnIndexOrThrow("minusScore");
      final int _cursorIndexOfImgRemarks = _cursor.getColumnIndexOrThrow("imgRemarks");
      final int _cursorIndexOfImgTimes = _cursor.getColumnIndexOrThrow("imgTimes");
      final int _cursorIndexOfIsOperated = _cursor.getColumnIndexOrThrow("isOperated");
      final List<ContentParamEntity> _result = new ArrayList<ContentParamEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentParamEntity _item;
        _item = new ContentParamEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.taskId = _cursor.getInt(_cursorIndexOfTaskId);
        _item.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImage);
        _item.image = ContentConverter.revert(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAnswer);
        _item.answer = ContentConverter.revert(_tmp_1);
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFailReason);
        _item.failReason = ContentConverter.revertInteger(_tmp_2);
        _item.createBy = _cursor.getString(_cursorIndexOfCreateBy);
        _item.minusScore = _cursor.getInt(_cursorIndexOfMinusScore);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfImgRemarks);
        _item.imgRemarks = ContentConverter.revert(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfImgTimes);
        _item.imgTimes = ContentConverter.revert(_tmp_4);
        _item.isOperated = _cursor.getInt(_cursorIndexOfIsOperated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanups run even if a column lookup or a conversion throws partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }
}
