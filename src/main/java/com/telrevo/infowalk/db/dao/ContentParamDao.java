/*
 * Room data access for the content table, where rows are picked by task code, type and sometimes
 * content id. Writes replace on conflict. Reads come either as RxJava Singles or as blocking
 * calls.
 */
package com.telrevo.infowalk.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telrevo.infowalk.db.entity.ContentParamEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface ContentParamDao {

    /**
     * Returns the new row id. A conflicting row is deleted and the new one inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveContentParam(ContentParamEntity contentParamEntity);


    /**
     * Returns the number of rows updated.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateContentParam(ContentParamEntity contentParamEntity);

    /**
     * The Single signals an error instead of a value when no row matches.
     */
    @Query("select * from content where task_code = :taskCode and content_id = :contentId and type = :type")
    Single<ContentParamEntity> queryContentDetail(String taskCode, String contentId, String type);

    @Query("select * from content where task_code = :taskCode and type = :type")
    Single<List<ContentParamEntity>> queryContentList(String taskCode, String type);

    /**
     * This blocking form must run off the main thread unless the database allows main-thread
     * queries.
     */
    @Query("select * from content where task_code = :taskCode and type = :type")
    List<ContentParamEntity> queryContentListSyncly(String taskCode, String type);

    /**
     * The type is fixed to '0' here.
     */
    @Query("select * from content where task_code = :taskCode and type = '0'")
    Single<List<ContentParamEntity>> querContentList(String taskCode);

    /**
     * Returns null when no row matches.
     */
    @Query("select * from content where task_code = :taskCode and content_id = :contentId and type = :type")
    ContentParamEntity queryContentParamObj(String taskCode, String contentId, String type);

    /**
     * Removes every row of the task that has this type.
     */
    @Query("delete from content where task_code = :taskCode and type = :type")
    void deleteTask(String taskCode, String type);
}
