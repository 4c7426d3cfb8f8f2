/*
 * Room implementation of LoggerDataBase for schema version 1. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops and validates t_req_log, and it stores the identity
 * hash that Room checks on each open. On open it records the database, starts the invalidation
 * tracker on t_req_log and runs any builder callbacks. clearAllTables empties the table inside a
 * transaction, then checkpoints and vacuums. The DAO is created lazily, once per database
 * instance.
 */
package com.sytania.ygf.train.requestLogUtil.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import com.sytania.ygf.train.requestLogUtil.db.dao.ReqLogParamDao;
import com.sytania.ygf.train.requestLogUtil.db.dao.ReqLogParamDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class LoggerDataBase_Impl extends LoggerDataBase {
    private volatile ReqLogParamDao _reqLogParamDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 must match the @Database version; the two hash strings passed after
        // the delegate are the expected schema hashes that RoomOpenHelper compares with the stored
        // one when the database is opened.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column list and constraints mirror ReqLogParamEntity; the AUTOINCREMENT id lets
                // the DAO insert id 0 as NULL to get a fresh key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `t_req_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `error` TEXT, `pid` INTEGER NOT NULL, `url` TEXT, `method` TEXT, `body` TEXT, `header` TEXT, `response` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 of room_master_table holds the schema identity hash, so a later open can
                // detect a file created with a different schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5e095013158068d34a37034b6aa8a464\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used by the destructive migration fallback to wipe the table before
                // createAllTables rebuilds it.
                _db.execSQL("DROP TABLE IF EXISTS `t_req_log`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks holds the callbacks registered on the builder and stays null when
                // none were added.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker and callbacks run, so anything they trigger
                // already sees the open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Expected schema; each Column is name, type, not-null flag and primary-key
                // position, so id is key position 1 and, like uid and pid, not null.
                final HashMap<String, TableInfo.Column> _columnsTReqLog = new HashMap<String, TableInfo.Column>(9);
                _columnsTReqLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsTReqLog.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0));
                _columnsTReqLog.put("error", new TableInfo.Column("error", "TEXT", false, 0));
                _columnsTReqLog.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0));
                _columnsTReqLog.put("url", new TableInfo.Column("url", "TEXT", false, 0));
                _columnsTReqLog.put("method", new TableInfo.Column("method", "TEXT", false, 0));
                _columnsTReqLog.put("body", new TableInfo.Column("body", "TEXT", false, 0));
                _columnsTReqLog.put("header", new TableInfo.Column("header", "TEXT", false, 0));
                _columnsTReqLog.put("response", new TableInfo.Column("response", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTReqLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTReqLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTReqLog = new TableInfo("t_req_log", _columnsTReqLog, _foreignKeysTReqLog, _indicesTReqLog);
                final TableInfo _existingTReqLog = TableInfo.read(_db, "t_req_log");
                // TableInfo.read reflects the real table on disk; any difference in columns, keys
                // or indices throws with both descriptions so the mismatch is visible.
                if (!_infoTReqLog.equals(_existingTReqLog)) {
                    throw new IllegalStateException("Migration didn't properly handle t_req_log(com.sytania.ygf.train.requestLogUtil.db.entity.ReqLogParamEntity).\n"
                            + " Expected:\n" + _infoTReqLog + "\n"
                            + " Found:\n" + _existingTReqLog);
                }
            }
        }, "5e095013158068d34a37034b6aa8a464", "f449d3382f63126e7a40af21eab07efc");
        // The file name comes from configuration.name, which is the name given to
        // Room.databaseBuilder.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers of t_req_log are notified when writes through this database change the table.
        return new InvalidationTracker(this, "t_req_log");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `t_req_log`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the delete commits, a full WAL checkpoint moves the changes into the main
            // file. VACUUM cannot run inside a transaction, so it is skipped when an outer
            // transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ReqLogParamDao ReqLogParamDao() {
        // Lazy DAO with double-checked locking on this database; the volatile field makes the
        // instance visible to other threads once assigned.
        if (_reqLogParamDao != null) {
            return _reqLogParamDao;
        } else {
            synchronized (this) {
                if (_reqLogParamDao == null) {
                    _reqLogParamDao = new ReqLogParamDao_Impl(this);
                }
                return _reqLogParamDao;
            }
        }
    }
}
