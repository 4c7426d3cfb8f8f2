/*
 * Opens one Room database and writes new search keywords to it on a background thread. getDatabase
 * creates the instance on first use. saveSearchEntity queues a check-then-insert on a
 * single-thread executor that all callers share.
 */
package com.sytania.ygf.train.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;
import com.telrevo.infowalk.db.dao.SearchHistoryParamDao;
import com.telrevo.infowalk.db.entity.SearchHistoryParamEntity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 培训本地数据库: the keywords searched for courses (t_search_history).
 */
@Database(entities = {SearchHistoryParamEntity.class}, version = 1, exportSchema = false)
public abstract class TrainAppDatabase extends RoomDatabase {
    private static final String DB_NAME = "train.db";
    // Declared volatile so that the double-checked lock in getDatabase publishes a fully built
    // instance to other threads.
    private static volatile TrainAppDatabase instance;
    // One thread runs every save in order, so two queued saves of the same keyword cannot both
    // pass the empty check.
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    public static TrainAppDatabase getDatabase() {
        if (instance == null) {
            synchronized (TrainAppDatabase.class) {
                if (instance == null) {
                    // Built with the application context. fallbackToDestructiveMigration drops and
                    // recreates the tables when the version changes without a migration.
                    instance = Room.databaseBuilder(ContextUtils.getContext().getApplicationContext(), TrainAppDatabase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract SearchHistoryParamDao SearchHistoryParamDao();

    /**
     * Saves a search keyword once, off the main thread: a keyword already in the history is not added again.
     */
    public void saveSearchEntity(final SearchHistoryParamEntity entity) {
        IO.execute(new Runnable() {
            @Override
            public void run() {
                if (SearchHistoryParamDao().getEntityByKey(entity.getKeyword()).isEmpty()) {
                    SearchHistoryParamDao().save(entity);
                }
            }
        });
    }
}
