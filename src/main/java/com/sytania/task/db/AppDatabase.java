/*
 * Defines the local Room database of three tables and hands out one shared instance of it, built
 * lazily on first use; the three DAO accessors are reached through that instance.
 */
package com.sytania.task.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.blankj.utilcode.util.Utils;
import com.sytania.task.db.converter.ContentConverter;
import com.sytania.task.db.dao.ContentParamDao;
import com.sytania.task.db.dao.SearchHistoryParamDao;
import com.sytania.task.db.dao.SubmitParamDao;
import com.sytania.task.db.entity.ContentParamEntity;
import com.sytania.task.db.entity.SearchHistoryParamEntity;
import com.sytania.task.db.entity.SubmitParamEntity;

/**
 * 巡店草稿库. Schema version 6; the entities and version must match AppDatabase_Impl.
 */
@Database(entities = {SubmitParamEntity.class, ContentParamEntity.class, SearchHistoryParamEntity.class}, version = 6)
@TypeConverters(ContentConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    // volatile lets the unlocked first check in getDatabase see a fully built instance that
    // another thread published.
    private volatile static AppDatabase sInstance;

    public static AppDatabase getDatabase() {
        if (null == sInstance) {
            synchronized (AppDatabase.class) {
                if (null == sInstance) {
                    // Uses the application context so the singleton holds no Activity.
                    // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                    // throwing. fallbackToDestructiveMigration drops and recreates every table,
                    // losing stored drafts and history, when the version changes without a
                    // migration.
                    sInstance = Room.databaseBuilder(Utils.getApp(), AppDatabase.class, "task.db")
                            .allowMainThreadQueries().fallbackToDestructiveMigration().build();
                }
            }
        }
        return sInstance;
    }

    public abstract SubmitParamDao SubmitParamDao();

    public abstract ContentParamDao contentParamDao();

    public abstract SearchHistoryParamDao SearchHistoryParamDao();
}
