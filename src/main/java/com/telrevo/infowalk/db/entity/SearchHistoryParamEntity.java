/*
 * Room entity for the t_search_history table, with one row per stored search keyword.
 */
package com.telrevo.infowalk.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import io.reactivex.annotations.Nullable;

/**
 * 搜索历史
 */
@Entity(tableName = "t_search_history")
public class SearchHistoryParamEntity {

    /**
     * With autoGenerate on an int key, Room treats 0 as unset and assigns a new id on insert.
     */
    @Nullable
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id", index = true)
    public int id;

    @ColumnInfo(name = "keyword")
    public String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
