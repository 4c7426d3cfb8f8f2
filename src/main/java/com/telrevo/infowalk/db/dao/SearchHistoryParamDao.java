/*
 * Declares storage operations for search history entries: saving, clearing all, counting, and
 * reading them either reactively through a Single or directly by key.
 */
package com.telrevo.infowalk.db.dao;

import com.telrevo.infowalk.db.entity.SearchHistoryParamEntity;

import io.reactivex.Single;

import java.util.List;

public interface SearchHistoryParamDao {

    long save(SearchHistoryParamEntity entity);

    void deleteAll();

    int getCount();


    Single<List<SearchHistoryParamEntity>> getAllHistory();

    List<SearchHistoryParamEntity> getEntityByKey(String sarchKey);
}
