/*
 * One search-history entry wrapping the searched text, which the constructor requires and the
 * setter may replace.
 */
package com.allavik.train.ui.bean;

/**
 * 搜索历史的一条, kept as JSON in SPUtils
 */
public class SearchBean {

    private String searchContent;

    public SearchBean(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
