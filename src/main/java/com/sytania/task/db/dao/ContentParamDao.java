/*
 * Declares the queries on table t_content, where rows are picked by creator and task, and
 * single-row reads also filter by question. List reads come either as an RxJava Single, which runs
 * the query when subscribed, or as plain calls that block the caller. Single-row reads return null
 * when nothing matches.
 */
package com.sytania.task.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.sytania.task.db.entity.ContentParamEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface ContentParamDao {

    /**
     * REPLACE makes an entity whose key already exists overwrite that row, and the returned value
     * is the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long  saveContentParam(ContentParamEntity entity);

    /**
     * Returns how many rows changed, so 0 means no row had the entity's id.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateContentParam(ContentParamEntity entity);

    @Query("DELETE FROM t_content WHERE create_by = :createBy AND task_id = :taskId")
    void deleteTask(String createBy, String taskId);

    @Query("SELECT id,task_id,question_id,image,answer,remark,failReason,create_by,minusScore,imgRemarks,imgTimes,isOperated " +
            "FROM t_content WHERE create_by = :createBy AND task_id = :taskId")
    Single<List<ContentParamEntity>> queryContentList(String createBy, String taskId);


    /**
     * Same SQL as queryContentParamObj; if several rows match, only the first row read is
     * returned.
     */
    @Query("SELECT id,task_id,question_id,image,answer,remark,failReason,create_by,minusScore,imgRemarks,imgTimes,isOperated " +
            "FROM t_content WHERE create_by = :createBy AND task_id = :taskId AND question_id == :questionId")
    ContentParamEntity queryContentDetail(String createBy, String taskId, String questionId);



    /**
     * Returns every row of one creator, across all tasks.
     */
    @Query("SELECT  id,task_id,question_id,image,answer,remark,failReason,create_by,minusScore,imgRemarks,imgTimes,isOperated  " +
            "FROM t_content WHERE create_by = :createBy")
    Single<List<ContentParamEntity>>  querContentList(String createBy);

    /**
     * Identical to queryContentDetail in SQL and result.
     */
    @Query("SELECT id,task_id,question_id,image,answer,remark,failReason,create_by,minusScore,imgRemarks,imgTimes,isOperated " +
            "FROM t_content WHERE create_by = :createBy AND task_id = :taskId AND question_id == :questionId")
    ContentParamEntity queryContentParamObj(String createBy, String taskId, String questionId);

    /**
     * Same rows as queryContentList, but read at once on the calling thread.
     */
    @Query("SELECT id,task_id,question_id,image,answer,remark,failReason,create_by,minusScore,imgRemarks,imgTimes,isOperated " +
            "FROM t_content WHERE create_by = :createBy AND task_id = :taskId")
    List<ContentParamEntity> queryContentListSyncly(String createBy, String taskId);

}
