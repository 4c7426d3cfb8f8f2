/*
 * Room implementation of ReqLogParamDao bound to one RoomDatabase. The constructor compiles the
 * insert adapter and three delete statements once and reuses them for every call. Each write
 * acquires its statement, runs it in a transaction that commits only after success, and releases
 * the statement in a finally block. getAllLog runs a pooled query, maps each cursor row onto a new
 * ReqLogParamEntity, and closes the cursor and releases the query afterwards.
 */
package com.sytania.ygf.train.requestLogUtil.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.sytania.ygf.train.requestLogUtil.db.entity.ReqLogParamEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class ReqLogParamDao_Impl implements ReqLogParamDao {
    private final RoomDatabase __db;

    // Caches the compiled INSERT OR REPLACE statement and binds an entity's fields to it on each
    // save.
    private final EntityInsertionAdapter __insertionAdapterOfReqLogParamEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteUid;

    public ReqLogParamDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReqLogParamEntity = new EntityInsertionAdapter<ReqLogParamEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns the next
                // AUTOINCREMENT key. For example, an entity with id 0 gets a new row, while one
                // with id 5 replaces row 5.
                return "INSERT OR REPLACE INTO `t_req_log`(`id`,`uid`,`error`,`pid`,`url`,`method`,`body`,`header`,`response`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReqLogParamEntity value) {
                // Bind positions 1 to 9 follow the column order in createQuery; changing one
                // without the other puts values in the wrong columns.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.uid);
                // errorStr is stored in the column named error. Null text fields are bound as NULL
                // because bindString does not accept null.
                if (value.errorStr == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.errorStr);
                }
                // pid, like id and uid, is a primitive bound directly, matching the NOT NULL
                // columns.
                stmt.bindLong(4, value.pid);
                if (value.url == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.url);
                }
                if (value.method == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.method);
                }
                if (value.body == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.body);
                }
                if (value.header == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.header);
                }
                if (value.response == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.response);
                }
            }
        };
        // Each SharedSQLiteStatement hands out one reusable compiled statement through acquire and
        // release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM t_req_log";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM t_req_log WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteUid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM t_req_log WHERE uid = ?";
                return _query;
            }
        };
    }

    @Override
    public long save(ReqLogParamEntity entity) {
        // The insert runs in a transaction; if insertAndReturnId throws, setTransactionSuccessful
        // is never reached and endTransaction rolls back.
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfReqLogParamEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction and released in the finally block, so
        // it goes back to reuse even when the delete fails.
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
    public void deleteId(long id) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // Index 1 is the only placeholder in the statement's WHERE clause.
            _stmt.bindLong(_argIndex, id);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteId.release(_stmt);
        }
    }

    @Override
    public void deleteUid(long uid) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUid.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // The uid is bound as a long, so every row whose uid column equals it is deleted in
            // one statement.
            _stmt.bindLong(_argIndex, uid);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteUid.release(_stmt);
        }
    }

    @Override
    public List<ReqLogParamEntity> getAllLog() {
        final String _sql = "SELECT * FROM t_req_log";
        // Pooled query with zero arguments; it is released in the finally block together with the
        // cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are looked up once before the loop; getColumnIndexOrThrow fails at
            // once if the table lacks a column.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfErrorStr = _cursor.getColumnIndexOrThrow("error");
            final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            final int _cursorIndexOfMethod = _cursor.getColumnIndexOrThrow("method");
            final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("body");
            final int _cursorIndexOfHeader = _cursor.getColumnIndexOrThrow("header");
            final int _cursorIndexOfResponse = _cursor.getColumnIndexOrThrow("response");
            // The list is presized to the row count; an empty table yields an empty list, never
            // null.
            final List<ReqLogParamEntity> _result = new ArrayList<ReqLogParamEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReqLogParamEntity _item;
                _item = new ReqLogParamEntity();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.uid = _cursor.getInt(_cursorIndexOfUid);
                // getString returns null for NULL cells, so nullable text fields come back as
                // null; the error column fills errorStr.
                _item.errorStr = _cursor.getString(_cursorIndexOfErrorStr);
                _item.pid = _cursor.getInt(_cursorIndexOfPid);
                _item.url = _cursor.getString(_cursorIndexOfUrl);
                _item.method = _cursor.getString(_cursorIndexOfMethod);
                _item.body = _cursor.getString(_cursorIndexOfBody);
                _item.header = _cursor.getString(_cursorIndexOfHeader);
                _item.response = _cursor.getString(_cursorIndexOfResponse);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
