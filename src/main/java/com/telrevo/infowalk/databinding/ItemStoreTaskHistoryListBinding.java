/*
 * Holds typed references to the views of the item_store_task_history_list layout and to the
 * StoreMissionItemViewModel they display, with the value binding itself left to a subclass's
 * setViewModel. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with that layout id, and those without a component use DataBindingUtil's default
 * component. Callers create or wrap a row, then set a view model on it.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.main.fragment.history.fragment.StoreMissionItemViewModel;

public abstract class ItemStoreTaskHistoryListBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSyncTask;
    @NonNull
    public final LinearLayout historyTaskInfoMenmber;
    @NonNull
    public final LinearLayout llHistoryTaskTitleInfo;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView tvHistoryTaskLocation;
    @NonNull
    public final TextView tvItemHistoryTaskId;
    @NonNull
    public final TextView tvItemHistoryTaskTitle;
    /**
     * Stored in the base type so getViewModel is shared; a subclass's setViewModel is what writes
     * it.
     */
    @Bindable
    protected StoreMissionItemViewModel mViewModel;

    /**
     * Receives views the subclass already found in the layout; _localFieldCount sets how many
     * observable slots the base class tracks.
     */
    protected ItemStoreTaskHistoryListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnSyncTask, LinearLayout historyTaskInfoMenmber,
        LinearLayout llHistoryTaskTitleInfo, RelativeLayout rl, TextView tvHistoryTaskLocation,
        TextView tvItemHistoryTaskId, TextView tvItemHistoryTaskTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSyncTask = btnSyncTask;
        this.historyTaskInfoMenmber = historyTaskInfoMenmber;
        this.llHistoryTaskTitleInfo = llHistoryTaskTitleInfo;
        this.rl = rl;
        this.tvHistoryTaskLocation = tvHistoryTaskLocation;
        this.tvItemHistoryTaskId = tvItemHistoryTaskId;
        this.tvItemHistoryTaskTitle = tvItemHistoryTaskTitle;
    }

    public abstract void setViewModel(@Nullable StoreMissionItemViewModel viewModel);

    @Nullable
    public StoreMissionItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemStoreTaskHistoryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout params, and the row is added under root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoreTaskHistoryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStoreTaskHistoryListBinding>inflateInternal(inflater, R.layout.item_store_task_history_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStoreTaskHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoreTaskHistoryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with no attach, so the row has no parent layout params when
        // returned.
        return ViewDataBinding.<ItemStoreTaskHistoryListBinding>inflateInternal(inflater, R.layout.item_store_task_history_list, null, false, component);
    }

    @NonNull
    public static ItemStoreTaskHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoreTaskHistoryListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be one inflated from item_store_task_history_list, because that layout id
        // drives the lookup and the result is cast to this type.
        return (ItemStoreTaskHistoryListBinding)bind(component, view, R.layout.item_store_task_history_list);
    }
}
