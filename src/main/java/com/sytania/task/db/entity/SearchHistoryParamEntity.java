/*
 * Maps one row of the search history table: a generated integer id plus the keyword text.
 */
package com.sytania.task.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 搜索历史
 */
@Entity(tableName = "t_search_history")
public class SearchHistoryParamEntity {

    /**
     * Room assigns a new id on insert when this field is 0.
     */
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
