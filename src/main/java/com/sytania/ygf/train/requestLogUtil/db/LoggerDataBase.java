/*
 * Room database for the single request-log table t_req_log (ReqLogParamEntity rows), shared as one
 * lazily built instance. getDatabase builds it on first use with main-thread queries allowed and
 * destructive migration fallback, so a schema version mismatch recreates the table rather than
 * failing. Callers get the DAO through ReqLogParamDao(), and onDestroy drops the cached reference
 * so that the next getDatabase call builds the instance again.
 */
package com.sytania.ygf.train.requestLogUtil.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import android.os.Environment;
import androidx.annotation.NonNull;

import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;
import com.sytania.ygf.train.requestLogUtil.db.dao.ReqLogParamDao;
import com.sytania.ygf.train.requestLogUtil.db.entity.ReqLogParamEntity;

import java.io.File;

@Database(entities = {ReqLogParamEntity.class}, version = 1)
public abstract class LoggerDataBase extends RoomDatabase {
    // Volatile so a thread that passes the unsynchronized null check in getDatabase sees a fully
    // built instance, not a partly published one.
    private volatile static LoggerDataBase sInstance;
    // Path inside a reqLog folder under the external storage root, resolved once when the class
    // loads.
    public static final String DB_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "reqLog" + File.separator + "reqLogger.db";

    public static LoggerDataBase getDatabase() {
        // Double-checked locking: the first check skips the lock once built, and the second stops
        // two threads that both saw null from each building a database.
        if (null == sInstance) {
            synchronized (LoggerDataBase.class) {
                if (null == sInstance) {
                    sInstance = Room.databaseBuilder(ContextUtils.getContext(), LoggerDataBase.class, DB_PATH)
                            .allowMainThreadQueries().fallbackToDestructiveMigration().build();
                    sInstance = Room.databaseBuilder(ContextUtils.getContext(), LoggerDataBase.class, "reqLogger.db")
                            .allowMainThreadQueries().fallbackToDestructiveMigration().build();
                }
            }
        }
        return sInstance;
    }

    static Migration migration = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            System.out.println("migrate============" + database.getVersion());
        }
    };

    public abstract ReqLogParamDao ReqLogParamDao();

    // This only clears the reference and does not close the database, so the next getDatabase call
    // builds a new instance.
    public static void onDestroy() {
        sInstance = null;
    }
}
