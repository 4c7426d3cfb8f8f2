/*
 * Listener for a search given a name and for a delete action; neither method uses the type
 * parameter T.
 */
package com.sytania.basesdk.interfaces;

public interface OnTitleBarSearchListener<T> {


    void serch(String name);

    void onSearchDeteleListener();//title点击了删除
}
