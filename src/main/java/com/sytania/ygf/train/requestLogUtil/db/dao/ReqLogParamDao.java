/*
 * Room DAO for t_req_log: insert or replace a log row, delete rows by table, id or uid, and read
 * all rows.
 */
package com.sytania.ygf.train.requestLogUtil.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.sytania.ygf.train.requestLogUtil.db.entity.ReqLogParamEntity;

import java.util.List;

@Dao
public interface ReqLogParamDao {
    /**
     * REPLACE makes a row whose id already exists overwrite that row; the returned long is the row
     * id SQLite assigned or kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(ReqLogParamEntity entity);


    @Query("DELETE FROM t_req_log")
    void deleteAll();


    @Query("DELETE FROM t_req_log WHERE id = :id")
    void deleteId(long id);

    /**
     * Removes every row carrying this uid, not just one.
     */
    @Query("DELETE FROM t_req_log WHERE uid = :uid")
    void deleteUid(long uid);

    @Query("SELECT * FROM t_req_log")
    List<ReqLogParamEntity> getAllLog();
}
