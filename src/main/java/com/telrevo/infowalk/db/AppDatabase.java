/*
 * Room database with three tables, opened lazily as one process-wide instance on the application
 * context. Callers reach the tables through the three abstract DAO getters. saveSearchEntity
 * instead queues a check-then-insert on one background thread. ContentConverter applies to every
 * entity and DAO here.
 */
package com.telrevo.infowalk.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;
import com.telrevo.infowalk.db.converter.ContentConverter;
import com.telrevo.infowalk.db.dao.ContentParamDao;
import com.telrevo.infowalk.db.dao.SearchHistoryParamDao;
import com.telrevo.infowalk.db.dao.SubmitParamDao;
import com.telrevo.infowalk.db.entity.ContentParamEntity;
import com.telrevo.infowalk.db.entity.SearchHistoryParamEntity;
import com.telrevo.infowalk.db.entity.SubmitParamEntity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 本地数据库: drafts of answers (t_content), submissions waiting for sync (t_submit) and search
 * keywords (t_search_history).
 */
@Database(entities = {SubmitParamEntity.class, ContentParamEntity.class, SearchHistoryParamEntity.class}, version = 6, exportSchema = false)
@TypeConverters(ContentConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DB_NAME = "infowalk.db";
    private static volatile AppDatabase instance;
    // Has a single thread, so saves queued here run one at a time in submission order. Two saves
    // of the same keyword through this method cannot both pass the emptiness check.
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    public static AppDatabase getDatabase() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built instance. The second check inside the lock stops two threads that both saw null
        // from building two databases.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The give-up screen saves its record from main-thread callbacks.
                    instance = Room.databaseBuilder(ContextUtils.getContext().getApplicationContext(), AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    public abstract SubmitParamDao SubmitParamDao();

    public abstract ContentParamDao contentParamDao();

    public abstract SearchHistoryParamDao SearchHistoryParamDao();

    /**
     * Saves a search keyword once: a keyword already in the history is not added again.
     */
    public void saveSearchEntity(final SearchHistoryParamEntity entity) {
        // Returns at once and the row is written later on the IO thread, so a read right after
        // this call may not see it yet.
        IO.execute(new Runnable() {
            @Override
            public void run() {
                // getEntityByKey returns a list, and only an empty result, meaning no row with
                // this keyword, leads to the insert.
                if (SearchHistoryParamDao().getEntityByKey(entity.getKeyword()).isEmpty()) {
                    SearchHistoryParamDao().save(entity);
                }
            }
        });
    }
}
