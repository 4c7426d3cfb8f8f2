/*
 * Implements the content DAO over a RoomDatabase. The constructor builds one insert adapter, one
 * update adapter and one shared delete statement; each call binds its arguments and runs them. On
 * writes, list fields go through ContentConverter into JSON text columns, and on reads they are
 * decoded back, while null strings bind as SQL NULL. Single-returning queries bind their arguments
 * at call time but open the cursor only when subscribed, and free the pooled statement in
 * finalize. Blocking queries free it in finally.
 */
package com.sytania.task.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytania.task.db.converter.ContentConverter;
import com.sytania.task.db.entity.ContentParamEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentParamDao_Impl implements ContentParamDao {
  // Database that every adapter, transaction and query in this class goes through.
  private final RoomDatabase __db;

  // Writes one entity per call; its bind fills the 12 parameters in the column order of the INSERT
  // text.
  private final EntityInsertionAdapter __insertionAdapterOfContentParamEntity;

  // Rewrites the row whose id equals the entity's id; bind fills 13 parameters, the last being
  // that id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfContentParamEntity;

  // One reusable statement for deleteTask; each call acquires it and releases it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

  public ContentParamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentParamEntity = new EntityInsertionAdapter<ContentParamEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is passed as NULL through nullif, so an entity that was never saved is not
        // written with key 0 and the table decides its key.
        return "INSERT OR REPLACE INTO `t_content`(`id`,`task_id`,`question_id`,`image`,`imgRemarks`,`imgTimes`,`answer`,`remark`,`minusScore`,`failReason`,`create_by`,`isOperated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentParamEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.taskId);
        stmt.bindLong(3, value.questionId);
        // A null encoding binds SQL NULL instead of text.
        final String _tmp = ContentConverter.converter(value.image);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = ContentConverter.converter(value.imgRemarks);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = ContentConverter.converter(value.imgTimes);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = ContentConverter.converter(value.answer);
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
        // failReason uses the two-level encoding, and converterInteger turns a null list into an
        // empty one first.
        final String _tmp_4 = ContentConverter.converterInteger(value.failReason);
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
        // OR REPLACE means that if the new values clash with a unique key held by another row,
        // SQLite deletes that row and the update goes on. Setting id to its own value leaves the
        // key unchanged.
        return "UPDATE OR REPLACE `t_content` SET `id` = ?,`task_id` = ?,`question_id` = ?,`image` = ?,`imgRemarks` = ?,`imgTimes` = ?,`answer` = ?,`remark` = ?,`minusScore` = ?,`failReason` = ?,`create_by` = ?,`isOperated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentParamEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.taskId);
        stmt.bindLong(3, value.questionId);
        final String _tmp = ContentConverter.converter(value.image);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = ContentConverter.converter(value.imgRemarks);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = ContentConverter.converter(value.imgTimes);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = ContentConverter.converter(value.answer);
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
        final String _tmp_4 = ContentConverter.converterInteger(value.failReason);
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
        // The WHERE id is the entity's own id, so the row is located by the same value written
        // into parameter 1.
        stmt.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders are filled per call in deleteTask, so one statement serves every
        // creator and task.
        final String _query = "DELETE FROM t_content WHERE create_by = ? AND task_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long saveContentParam(ContentParamEntity entity) {
    // endTransaction commits only if setTransactionSuccessful ran first, so an exception in the
    // insert rolls the write back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfContentParamEntity.insertAndReturnId(entity);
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
      // handle returns the number of rows the UPDATE changed, so the total is 0 when no row has
      // the entity's id.
      _total +=__updateAdapterOfContentParamEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTask(String createBy, String taskId) {
    // Acquired before the transaction and released only after endTransaction in finally, so the
    // shared statement is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
    __db.beginTransaction();
    try {
      // Index 1 is createBy and 2 is taskId. A null argument binds NULL, and since "= NULL" is
      // never true in SQL, it deletes nothing.
      int _argIndex = 1;
      if (createBy == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, createBy);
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
  public Single<List<ContentParamEntity>> queryContentList(String createBy, String taskId) {
    final String _sql = "SELECT id,task_id,question_id,image,answer,remark,failReason,create_by,minusScore,imgRemarks,imgTimes,isOperated FROM t_content WHERE create_by = ? AND task_id = ?";
    // Takes a pooled statement sized for two arguments. The same null rule applies: a null
    // argument binds NULL and matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (createBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createBy);
    }
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    // fromCallable runs the query only on subscription, on the subscribing thread, and again on
    // each new subscription. That is why the statement stays bound and is released only when the
    // callable is finalized, not after the first run.
    return Single.fromCallable(new Callable<List<ContentParamEntity>>() {
      @Override
      public List<ContentParamEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name, so the reads below do not depend on the SELECT order. A
          // missing column throws IllegalArgumentException before any row is read.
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
          // The capacity is preset to the row count, and zero matching rows give an empty list,
          // not null.
          final List<ContentParamEntity> _result = new ArrayList<ContentParamEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentParamEntity _item;
            _item = new ContentParamEntity();
            // Numeric columns are read with getInt, so values outside the int range do not come
            // back intact.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.taskId = _cursor.getInt(_cursorIndexOfTaskId);
            _item.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
            // The image, answer, imgRemarks and imgTimes text is decoded as flat JSON lists.
            _item.image = ContentConverter.revert(_cursor.getString(_cursorIndexOfImage));
            _item.answer = ContentConverter.revert(_cursor.getString(_cursorIndexOfAnswer));
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            // failReason is decoded in two levels, the reverse of converterInteger.
            _item.failReason = ContentConverter.revertInteger(_cursor.getString(_cursorIndexOfFailReason));
            _item.createBy = _cursor.getString(_cursorIndexOfCreateBy);
            _item.minusScore = _cursor.getInt(_cursorIndexOfMinusScore);
            _item.imgRemarks = ContentConverter.revert(_cursor.getString(_cursorIndexOfImgRemarks));
            _item.imgTimes = ContentConverter.revert(_cursor.getString(_cursorIndexOfImgTimes));
            _item.isOperated = _cursor.getInt(_cursorIndexOfIsOperated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a decoding failure does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public ContentParamEntity queryContentDetail(String createBy, String taskId, String questionId) {
    // In SQLite, "==" means the same as "=", so this is a plain three-way equality match.
    final String _sql = "SELECT id,task_id,question_id,image,answer,remark,failReason,create_by,minusScore,imgRemarks,imgTimes,isOperated FROM t_content WHERE create_by = ? AND task_id = ? AND question_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (createBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createBy);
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
    // The query runs at once on the caller's thread, unlike the Single-returning methods.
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
      // Only the first row is mapped, even if several match; no row gives null.
      if(_cursor.moveToFirst()) {
        _result = new ContentParamEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.taskId = _cursor.getInt(_cursorIndexOfTaskId);
        _result.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        _result.image = ContentConverter.revert(_cursor.getString(_cursorIndexOfImage));
        _result.answer = ContentConverter.revert(_cursor.getString(_cursorIndexOfAnswer));
        _result.remark = _cursor.getString(_cursorIndexOfRemark);
        _result.failReason = ContentConverter.revertInteger(_cursor.getString(_cursorIndexOfFailReason));
        _result.createBy = _cursor.getString(_cursorIndexOfCreateBy);
        _result.minusScore = _cursor.getInt(_cursorIndexOfMinusScore);
        _result.imgRemarks = ContentConverter.revert(_cursor.getString(_cursorIndexOfImgRemarks));
        _result.imgTimes = ContentConverter.revert(_cursor.getString(_cursorIndexOfImgTimes));
        _result.isOperated = _cursor.getInt(_cursorIndexOfIsOperated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the cursor closes, because nothing reads it later.
      _statement.release();
    }
  }

  @Override
  public Single<List<ContentParamEntity>> querContentList(String createBy) {
    // Filters by creator only; the extra spaces in the SQL do not change the query.
    final String _sql = "SELECT  id,task_id,question_id,image,answer,remark,failReason,create_by,minusScore,imgRemarks,imgTimes,isOperated  FROM t_content WHERE create_by = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (createBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createBy);
    }
    // Deferred in the same way as queryContentList: the query runs per subscription, and the
    // statement is released only in finalize.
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
          // An empty list is returned when the creator has no rows.
          final List<ContentParamEntity> _result = new ArrayList<ContentParamEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentParamEntity _item;
            _item = new ContentParamEntity();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.taskId = _cursor.getInt(_cursorIndexOfTaskId);
            _item.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
            _item.image = ContentConverter.revert(_cursor.getString(_cursorIndexOfImage));
            _item.answer = ContentConverter.revert(_cursor.getString(_cursorIndexOfAnswer));
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _item.failReason = ContentConverter.revertInteger(_cursor.getString(_cursorIndexOfFailReason));
            _item.createBy = _cursor.getString(_cursorIndexOfCreateBy);
            _item.minusScore = _cursor.getInt(_cursorIndexOfMinusScore);
            _item.imgRemarks = ContentConverter.revert(_cursor.getString(_cursorIndexOfImgRemarks));
            _item.imgTimes = ContentConverter.revert(_cursor.getString(_cursorIndexOfImgTimes));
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
  public ContentParamEntity queryContentParamObj(String createBy, String taskId, String questionId) {
    // Same SQL and mapping as queryContentDetail, so both methods return the same row for the same
    // arguments.
    final String _sql = "SELECT id,task_id,question_id,image,answer,remark,failReason,create_by,minusScore,imgRemarks,imgTimes,isOperated FROM t_content WHERE create_by = ? AND task_id = ? AND question_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (createBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createBy);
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
      // As in queryContentDetail, the first matching row wins and no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new ContentParamEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.taskId = _cursor.getInt(_cursorIndexOfTaskId);
        _result.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        _result.image = ContentConverter.revert(_cursor.getString(_cursorIndexOfImage));
        _result.answer = ContentConverter.revert(_cursor.getString(_cursorIndexOfAnswer));
        _result.remark = _cursor.getString(_cursorIndexOfRemark);
        _result.failReason = ContentConverter.revertInteger(_cursor.getString(_cursorIndexOfFailReason));
        _result.createBy = _cursor.getString(_cursorIndexOfCreateBy);
        _result.minusScore = _cursor.getInt(_cursorIndexOfMinusScore);
        _result.imgRemarks = ContentConverter.revert(_cursor.getString(_cursorIndexOfImgRemarks));
        _result.imgTimes = ContentConverter.revert(_cursor.getString(_cursorIndexOfImgTimes));
        _result.isOperated = _cursor.getInt(_cursorIndexOfIsOperated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContentParamEntity> queryContentListSyncly(String createBy, String taskId) {
    // Same SQL and mapping as queryContentList, but executed immediately on the caller's thread.
    final String _sql = "SELECT id,task_id,question_id,image,answer,remark,failReason,create_by,minusScore,imgRemarks,imgTimes,isOperated FROM t_content WHERE create_by = ? AND task_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (createBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createBy);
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
      // No matching row gives an empty list, never null.
      final List<ContentParamEntity> _result = new ArrayList<ContentParamEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentParamEntity _item;
        _item = new ContentParamEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.taskId = _cursor.getInt(_cursorIndexOfTaskId);
        _item.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        _item.image = ContentConverter.revert(_cursor.getString(_cursorIndexOfImage));
        _item.answer = ContentConverter.revert(_cursor.getString(_cursorIndexOfAnswer));
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _item.failReason = ContentConverter.revertInteger(_cursor.getString(_cursorIndexOfFailReason));
        _item.createBy = _cursor.getString(_cursorIndexOfCreateBy);
        _item.minusScore = _cursor.getInt(_cursorIndexOfMinusScore);
        _item.imgRemarks = ContentConverter.revert(_cursor.getString(_cursorIndexOfImgRemarks));
        _item.imgTimes = ContentConverter.revert(_cursor.getString(_cursorIndexOfImgTimes));
        _item.isOperated = _cursor.getInt(_cursorIndexOfIsOperated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released as soon as the rows are read, since no later subscription reuses
      // it.
      _statement.release();
    }
  }
}
