/*
 * Room database for a single table, t_search_history, which has an auto-increment id and a
 * nullable keyword. It is reached through one lazily made SearchHistoryParamDao. createOpenHelper
 * wraps a RoomOpenHelper delegate in the platform open helper. On first creation that delegate
 * builds the table, its index and the room_master_table row that holds the identity hash; on each
 * open it stores the database and starts the invalidation tracker. clearAllTables empties the
 * table and then compacts the file.
 */
package com.sytania.ygf.train.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telrevo.infowalk.db.dao.SearchHistoryParamDao;
import com.telrevo.infowalk.db.dao.SearchHistoryParamDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Shaped like room-compiler 2.0 output: Room.databaseBuilder finds it by name.
 */
public final class TrainAppDatabase_Impl extends TrainAppDatabase {
  private volatile SearchHistoryParamDao _searchHistoryParamDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1. The first trailing string is the identity hash that Room
    // compares on open with the one stored in room_master_table, so it must stay equal to the
    // value written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT)");
        // This runs on a new file or after dropAllTables, and dropping the table also removes this
        // index, so the statement lacks IF NOT EXISTS without failing.
        _db.execSQL("CREATE  INDEX `index_t_search_history_id` ON `t_search_history` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3c5b0f6a2f2e4e0e8f1d7a9b6c4d2e10\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_search_history`");
      }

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
        // Stores the opened database on the RoomDatabase base before the invalidation tracker and
        // the registered callbacks see it.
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
        final HashMap<String, TableInfo.Column> _columnsTSearchHistory = new HashMap<String, TableInfo.Column>(2);
        // The arguments are name, type, notNull and primary-key position. id is NOT NULL and the
        // first key column, while keyword is nullable and outside the key (0). An entity change
        // must be mirrored here and in createAllTables, or validation throws.
        _columnsTSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTSearchHistory = new HashSet<TableInfo.Index>(1);
        _indicesTSearchHistory.add(new TableInfo.Index("index_t_search_history_id", false, Arrays.asList("id")));
        final TableInfo _infoTSearchHistory = new TableInfo("t_search_history", _columnsTSearchHistory, _foreignKeysTSearchHistory, _indicesTSearchHistory);
        final TableInfo _existingTSearchHistory = TableInfo.read(_db, "t_search_history");
        // After a migration, the table read from the file must equal the expected one in columns,
        // foreign keys (none) and indices. Otherwise opening fails with both descriptions in the
        // message.
        if (! _infoTSearchHistory.equals(_existingTSearchHistory)) {
          throw new IllegalStateException("Migration didn't properly handle t_search_history(com.telrevo.infowalk.db.entity.SearchHistoryParamEntity).\n"
                  + " Expected:\n" + _infoTSearchHistory + "\n"
                  + " Found:\n" + _existingTSearchHistory);
        }
      }
    }, "3c5b0f6a2f2e4e0e8f1d7a9b6c4d2e10", "9a1e5c7d3b2f4a6e8c0d1f3b5a7c9e2d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "t_search_history");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_search_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run even if the delete threw. The cursor is closed at once, and
      // VACUUM is skipped while an outer transaction is still open, since SQLite refuses it inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SearchHistoryParamDao SearchHistoryParamDao() {
    // Double-checked locking on the volatile field means at most one DAO is made per database, and
    // calls after the first skip the lock.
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
