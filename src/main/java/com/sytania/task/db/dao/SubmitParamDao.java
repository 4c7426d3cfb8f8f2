/*
 * Declares Room operations on the t_submit table, where reads and deletes are keyed by the
 * create_by user and task_id: insert and update that replace on conflict, deletion of a user's
 * rows for one task, and reads of one record or all of a user's records. Each read comes both as
 * an RxJava Single and as a blocking call on the calling thread.
 */
package com.sytania.task.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.sytania.task.db.entity.SubmitParamEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface SubmitParamDao {
    @Insert(onConflict = REPLACE)
    long saveSubmitParam(SubmitParamEntity param);

    /**
     * Finds the row by its id and returns how many rows changed, which is 0 when no row has that
     * id.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSubmitParam(SubmitParamEntity param);

    @Query("DELETE FROM t_submit WHERE create_by = :userId AND task_id = :taskId")
    void deleteTask(String userId, String taskId);

    @Query("SELECT id,task_id,inspector_sign,contact_sign,abandon_reason,remark,create_by,score FROM t_submit WHERE create_by = :userId AND task_id = :taskId")
    Single<SubmitParamEntity> querySubmitDetail(String userId,String taskId);

    @Query("SELECT id,task_id,inspector_sign,contact_sign,abandon_reason,remark,create_by,score FROM t_submit WHERE create_by = :userId")
    Single<List<SubmitParamEntity>> querySubmitListByUserId(String userId);

    @Query("SELECT id,task_id,inspector_sign,contact_sign,abandon_reason,remark,create_by,score FROM t_submit WHERE create_by = :userId AND task_id = :taskId")
    SubmitParamEntity querySubmitDetailSyncly(String userId,String taskId);

    @Query("SELECT id,task_id,inspector_sign,contact_sign,abandon_reason,remark,create_by,score FROM t_submit WHERE create_by = :userId")
    List<SubmitParamEntity> querySubmitList(String userId);
}
