/*
 * Declares the Room operations on table t_submit, whose rows are looked up by creator (create_by)
 * and by task_id. Each lookup comes in two forms: a Single for asynchronous callers and a plain
 * return for callers already off the main thread.
 */
package com.telrevo.infowalk.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telrevo.infowalk.db.entity.SubmitParamEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface SubmitParamDao {
    /**
     * REPLACE drops any row whose key clashes before inserting; the returned long is the new
     * rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveSubmitParam(SubmitParamEntity submitParamEntity);

    /**
     * Matches the row by id; REPLACE also removes any other row that the new values would clash
     * with.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSubmitParam(SubmitParamEntity submitParamEntity);

    /**
     * Both userId and taskId must match; if nothing matches, the delete changes nothing.
     */
    @Query("DELETE FROM t_submit WHERE create_by = :userId AND task_id = :taskId")
    void deleteTask(String userId, String taskId);

    @Query("SELECT id,task_id,inspector_sign,contact_sign,abandon_reason,remark,create_by,score FROM t_submit WHERE create_by = :userId AND task_id = :taskId")
    Single<SubmitParamEntity> querySubmitDetail(String userId, String taskId);

    /**
     * Returns null when no row matches, and the first row when several do.
     */
    @Query("SELECT id,task_id,inspector_sign,contact_sign,abandon_reason,remark,create_by,score FROM t_submit WHERE create_by = :userId AND task_id = :taskId")
    SubmitParamEntity querySubmitDetailSyncly(String userId, String taskId);

    @Query("SELECT id,task_id,inspector_sign,contact_sign,abandon_reason,remark,create_by,score FROM t_submit WHERE create_by = :userId")
    Single<List<SubmitParamEntity>> querySubmitListByUserId(String userId);

    @Query("SELECT id,task_id,inspector_sign,contact_sign,abandon_reason,remark,create_by,score FROM t_submit WHERE create_by = :userId")
    List<SubmitParamEntity> querySubmitList(String userId);
}
