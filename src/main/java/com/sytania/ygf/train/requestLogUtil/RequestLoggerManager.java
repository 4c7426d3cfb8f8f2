/*
 * Keeps a single manager that passes request log entries to a registered callback and stores
 * entries in a Room-style database while that can't happen. Failed entries are saved, and each
 * successful entry triggers replay of stored entries, which are deleted from storage as they are
 * handed to the callback. The database access object is fetched when the manager is first created
 * and fetched again on later use if it is still missing.
 */
package com.sytania.ygf.train.requestLogUtil;

import com.sytania.ygf.train.requestLogUtil.db.LoggerDataBase;
import com.sytania.ygf.train.requestLogUtil.db.dao.ReqLogParamDao;
import com.sytania.ygf.train.requestLogUtil.db.entity.ReqLogParamEntity;

import java.util.ArrayList;

public class RequestLoggerManager {

    public static RequestLoggerManager manager;
    /**
     * The instance is created lazily on first call, with no locking.
     */
    public static RequestLoggerManager getInstance(){
        if(manager==null){
            manager = new RequestLoggerManager();
            manager.initData();
        }
        return manager;
    }

    public interface LogReqFunction {
        public void func(ReqLogParamEntity entity);
    }

    public LogReqFunction logReqFunction;

    private ReqLogParamDao reqLogParamDao;

    public ArrayList<ReqLogParamEntity> logList = new ArrayList<>();

    public boolean isError = false;

    public void addError(ReqLogParamEntity entity){
        // An entry is stored rather than lost when no callback is set yet or when isError is true.
        if(isError || logReqFunction==null){
            // 出现了错误 或 没有回调，先将其进行保存
            saveErr(entity);
            return;
        }

        logReqFunction.func(entity);

    }

    public void addLog(ReqLogParamEntity entity){
        logList.add(entity);
        // Every entry is kept in logList. One with an error string goes to storage, while a
        // successful one clears isError and replays stored entries.
        if(entity.errorStr!=null){
            saveErr(entity);
        }else{
            isError = false;
            // 查询未成功的log
            requestOldErrLog();
        }
    }

    public void saveErr(ReqLogParamEntity entity){

        // When the database can't be opened, the entry is dropped without notice.
        if (reqLogParamDao == null) {
            try {
                LoggerDataBase database = LoggerDataBase.getDatabase();
                reqLogParamDao = database.ReqLogParamDao();
            } catch (Throwable e) {
                return;
            }
        }
        reqLogParamDao.save(entity);
    }

    private void initData(){
        try {
            LoggerDataBase database = LoggerDataBase.getDatabase();
            reqLogParamDao = database.ReqLogParamDao();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void requestOldErrLog(){
        // Without a callback, stored entries stay where they are.
        if(logReqFunction==null) return;
        if (reqLogParamDao == null) {
            try {
                LoggerDataBase database = LoggerDataBase.getDatabase();
                reqLogParamDao = database.ReqLogParamDao();
            } catch (Throwable e) {
                return;
            }
        }

        ArrayList<ReqLogParamEntity> oldLogList = (ArrayList<ReqLogParamEntity>) reqLogParamDao.getAllLog();
        for (ReqLogParamEntity item : oldLogList) {
            // Each entry is deleted before it is handed to the callback, so an entry is not
            // replayed twice.
            reqLogParamDao.deleteId(item.getId());
            logReqFunction.func(item);
        }
    }
}
