package com.sytania.debugwindowlib.adapter;

import android.content.Context;

import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;

/**
 * One-layout list adapter of the debug window; rows are bound in HelperBindData.
 */
public abstract class BaseQuickAdapter<T> extends HelperRecyclerViewAdapter<T> {

    protected BaseQuickAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }
}
