/*
 * Declares Room operations on the t_search_history table: saving a keyword row that replaces on
 * conflict, clearing the table, and reading all rows, the row count, or the rows whose keyword
 * equals a given key.
 */
package com.sytania.task.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.sytania.task.db.entity.SearchHistoryParamEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface SearchHistoryParamDao {
    @Insert(onConflict = REPLACE)
    long save(SearchHistoryParamEntity entity);

    @Query("DELETE FROM t_search_history")
    void deleteAll();

    @Query("SELECT * FROM t_search_history")
    Single<List<SearchHistoryParamEntity>> getAllHistory();

    @Query("SELECT COUNT(*) FROM t_search_history")
    int getCount();

    /**
     * The match is exact SQL equality, so a null key matches no row.
     */
    @Query("SELECT * FROM t_search_history WHERE keyword = :key ")
    List<SearchHistoryParamEntity> getEntityByKey(String key);
}
