/*
 * Contract for result beans that expose their payload as a list of T.
 */
package com.telrevo.infowalk.bean;

import java.util.List;

public interface IListResultBean<T> {
    List<T> getList();
}
