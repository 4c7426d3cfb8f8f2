/*
 * Holds the SQLite schema for three tables and wires it into Room's open helper. The helper
 * creates the tables on a fresh database and drops them when rebuilding destructively. After a
 * migration it compares each real table layout with the expected one and throws on any difference.
 * On open, the invalidation tracker is attached so that observers hear about writes.
 * clearAllTables empties every table in one transaction and then compacts the file, and each of
 * three accessors builds its DAO lazily and shares it across threads.
 */
package com.telrevo.infowalk.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telrevo.infowalk.db.dao.ContentParamDao;
import com.telrevo.infowalk.db.dao.ContentParamDao_Impl;
import com.telrevo.infowalk.db.dao.SearchHistoryParamDao;
import com.telrevo.infowalk.db.dao.SearchHistoryParamDao_Impl;
import com.telrevo.infowalk.db.dao.SubmitParamDao;
import com.telrevo.infowalk.db.dao.SubmitParamDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Every DAO built here receives this instance, so the DAOs share its open helper, its transactions
 * and its invalidation tracker.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that a DAO assigned under the lock is seen fully built by threads that read it
   * without the lock.
   */
  private volatile SubmitParamDao _submitParamDao;

  private volatile ContentParamDao _contentParamDao;

  private volatile SearchHistoryParamDao _searchHistoryParamDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 is the schema version; the first hash passed after the delegate must equal the one
    // inserted into room_master_table below, because the helper compares them when it opens an
    // existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must match the TableInfo built in
        // validateMigration; changing one without the other makes every migrated database fail
        // that check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_submit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` INTEGER NOT NULL, `inspector_sign` TEXT, `contact_sign` TEXT, `abandon_reason` TEXT, `remark` TEXT, `create_by` TEXT, `score` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `image` TEXT, `imgRemarks` TEXT, `imgTimes` TEXT, `answer` TEXT, `remark` TEXT, `minusScore` INTEGER NOT NULL, `failReason` TEXT, `create_by` TEXT, `isOperated` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT)");
        // This is the only index in the schema, and validateMigration expects it under exactly
        // this name.
        _db.execSQL("CREATE  INDEX `index_t_search_history_id` ON `t_search_history` (`id`)");
        // The master table holds one row with id 42 whose hash identifies this schema; INSERT OR
        // REPLACE keeps it a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"74d08ab6851289e4290899fdd41981a6\")");
      }

      // Drops only the three app tables and leaves room_master_table in place; createAllTables is
      // expected to run afterwards to rebuild them.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_submit`");
        _db.execSQL("DROP TABLE IF EXISTS `t_content`");
        _db.execSQL("DROP TABLE IF EXISTS `t_search_history`");
      }

      // Calls the registered callbacks only when the file is first created; mCallbacks is null
      // when none were registered.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before the user callbacks run, so
        // that anything they do through this database has a live connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // For each table, builds the expected TableInfo and reads the actual one. It throws at the
      // first mismatch, naming the table and showing both layouts, so later tables are not checked
      // once one fails.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTSubmit = new HashMap<String, TableInfo.Column>(8);
        // The last argument is the primary-key position: 1 marks id as the first and only key
        // column, and 0 marks a column outside the key.
        _columnsTSubmit.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTSubmit.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 0));
        _columnsTSubmit.put("inspector_sign", new TableInfo.Column("inspector_sign", "TEXT", false, 0));
        _columnsTSubmit.put("contact_sign", new TableInfo.Column("contact_sign", "TEXT", false, 0));
        _columnsTSubmit.put("abandon_reason", new TableInfo.Column("abandon_reason", "TEXT", false, 0));
        _columnsTSubmit.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsTSubmit.put("create_by", new TableInfo.Column("create_by", "TEXT", false, 0));
        _columnsTSubmit.put("score", new TableInfo.Column("score", "INTEGER", true, 0));
        // The empty foreign-key and index sets require the live table to have none, since equality
        // compares these sets too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTSubmit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTSubmit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTSubmit = new TableInfo("t_submit", _columnsTSubmit, _foreignKeysTSubmit, _indicesTSubmit);
        final TableInfo _existingTSubmit = TableInfo.read(_db, "t_submit");
        if (! _infoTSubmit.equals(_existingTSubmit)) {
          throw new IllegalStateException("Migration didn't properly handle t_submit(com.telrevo.infowalk.db.entity.SubmitParamEntity).\n"
                  + " Expected:\n" + _infoTSubmit + "\n"
                  + " Found:\n" + _existingTSubmit);
        }
        final HashMap<String, TableInfo.Column> _columnsTContent = new HashMap<String, TableInfo.Column>(12);
        _columnsTContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTContent.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 0));
        _columnsTContent.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0));
        _columnsTContent.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsTContent.put("imgRemarks", new TableInfo.Column("imgRemarks", "TEXT", false, 0));
        _columnsTContent.put("imgTimes", new TableInfo.Column("imgTimes", "TEXT", false, 0));
        _columnsTContent.put("answer", new TableInfo.Column("answer", "TEXT", false, 0));
        _columnsTContent.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsTContent.put("minusScore", new TableInfo.Column("minusScore", "INTEGER", true, 0));
        _columnsTContent.put("failReason", new TableInfo.Column("failReason", "TEXT", false, 0));
        _columnsTContent.put("create_by", new TableInfo.Column("create_by", "TEXT", false, 0));
        _columnsTContent.put("isOperated", new TableInfo.Column("isOperated", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTContent = new TableInfo("t_content", _columnsTContent, _foreignKeysTContent, _indicesTContent);
        final TableInfo _existingTContent = TableInfo.read(_db, "t_content");
        if (! _infoTContent.equals(_existingTContent)) {
          throw new IllegalStateException("Migration didn't properly handle t_content(com.telrevo.infowalk.db.entity.ContentParamEntity).\n"
                  + " Expected:\n" + _infoTContent + "\n"
                  + " Found:\n" + _existingTContent);
        }
        final HashMap<String, TableInfo.Column> _columnsTSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsTSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTSearchHistory = new HashSet<TableInfo.Index>(1);
        // Non-unique index on id alone; its name and columns must match the CREATE INDEX statement
        // for equality to hold.
        _indicesTSearchHistory.add(new TableInfo.Index("index_t_search_history_id", false, Arrays.asList("id")));
        final TableInfo _infoTSearchHistory = new TableInfo("t_search_history", _columnsTSearchHistory, _foreignKeysTSearchHistory, _indicesTSearchHistory);
        final TableInfo _existingTSearchHistory = TableInfo.read(_db, "t_search_history");
        if (! _infoTSearchHistory.equals(_existingTSearchHistory)) {
          throw new IllegalStateException("Migration didn't properly handle t_search_history(com.telrevo.infowalk.db.entity.SearchHistoryParamEntity).\n"
                  + " Expected:\n" + _infoTSearchHistory + "\n"
                  + " Found:\n" + _existingTSearchHistory);
        }
      }
    }, "74d08ab6851289e4290899fdd41981a6", "79d999341aec7c221948fbc5716f5130");
    // The configuration's factory chooses the SQLite implementation, while create, upgrade and
    // open events go through the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the created tables; a write to any of them marks it changed, so
    // observers of queries on it are notified.
    return new InvalidationTracker(this, "t_submit","t_content","t_search_history");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread unless the configuration allows main-thread queries,
    // since the deletes and VACUUM block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together or not at all, because setTransactionSuccessful is
      // reached only after the last one succeeds.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_submit`");
      _db.execSQL("DELETE FROM `t_content`");
      _db.execSQL("DELETE FROM `t_search_history`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete throws, so the transaction is always closed before the cleanup.
      super.endTransaction();
      // A full WAL checkpoint writes the deletions back into the main file before compaction; the
      // cursor is closed at once, since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SubmitParamDao SubmitParamDao() {
    // Fast path without locking once the DAO exists. The null check is repeated under the lock
    // because two threads can both see null here: the first creates the instance and the second
    // returns it.
    if (_submitParamDao != null) {
      return _submitParamDao;
    } else {
      synchronized(this) {
        if(_submitParamDao == null) {
          _submitParamDao = new SubmitParamDao_Impl(this);
        }
        return _submitParamDao;
      }
    }
  }

  @Override
  public ContentParamDao contentParamDao() {
    // Same lazy, locked creation as SubmitParamDao, giving one ContentParamDao per database
    // object.
    if (_contentParamDao != null) {
      return _contentParamDao;
    } else {
      synchronized(this) {
        if(_contentParamDao == null) {
          _contentParamDao = new ContentParamDao_Impl(this);
        }
        return _contentParamDao;
      }
    }
  }

  @Override
  public SearchHistoryParamDao SearchHistoryParamDao() {
    // Same pattern again; the instance is kept for as long as this database object lives.
    if (_searchHistoryParamDao != null) {
      return _searchHistoryParamDao;
    } else {
      synchronized(this) {
        if(_searchHistoryParamDao == null) {
          _searchHistoryParamDao = new SearchHistoryParamDao_Impl(this);
        }
        return _searchHistoryParamDao;
      }
    }
  }
}
