/*
 * Declares the typed view fields and the bindable view model for the my-mission list layout, and
 * leaves setViewModel to a concrete subclass. The static inflate and bind methods build instances
 * from R.layout.fragment_my_mission, either by inflating a new tree or by attaching to an existing
 * view. The overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyMissionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView commonContent;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final LinearLayout llHistoryTask;
    @NonNull
    public final LinearLayout myMissionEmpty;
    @NonNull
    public final RadioButton rbHistoryTaskDoneList;
    @NonNull
    public final RadioButton rbHistoryTaskWaitingSyncList;
    @NonNull
    public final RelativeLayout rbWaitingSyncHistoryTaskList;
    @NonNull
    public final RelativeLayout rlHistoryTaskList;
    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvDoneTimes;
    @NonNull
    public final TextView tvWaitingTimes;
    @Bindable
    protected MyMissionFragmentViewModel mViewModel;

    /**
     * Each view arrives already resolved and cast by the subclass; this class only stores them in
     * final fields.
     */
    protected FragmentMyMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView commonContent, LinearLayout header, LinearLayout llHistoryTask,
            LinearLayout myMissionEmpty, RadioButton rbHistoryTaskDoneList,
            RadioButton rbHistoryTaskWaitingSyncList,
            RelativeLayout rbWaitingSyncHistoryTaskList,
            RelativeLayout rlHistoryTaskList, SmartRefreshLayout swipeRefresh, TextView tvDoneTimes,
            TextView tvWaitingTimes) {
        // _localFieldCount sizes the parent's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonContent = commonContent;
        this.header = header;
        this.llHistoryTask = llHistoryTask;
        this.myMissionEmpty = myMissionEmpty;
        this.rbHistoryTaskDoneList = rbHistoryTaskDoneList;
        this.rbHistoryTaskWaitingSyncList = rbHistoryTaskWaitingSyncList;
        this.rbWaitingSyncHistoryTaskList = rbWaitingSyncHistoryTaskList;
        this.rlHistoryTaskList = rlHistoryTaskList;
        this.swipeRefresh = swipeRefresh;
        this.tvDoneTimes = tvDoneTimes;
        this.tvWaitingTimes = tvWaitingTimes;
    }

    /**
     * The subclass decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable MyMissionFragmentViewModel viewModel);

    @Nullable
    public MyMissionFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyMissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters and the new tree
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyMissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyMissionBinding>inflateInternal(inflater, R.layout.fragment_my_mission, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyMissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyMissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the tree gets no parent layout parameters and stays
        // detached.
        return ViewDataBinding.<FragmentMyMissionBinding>inflateInternal(inflater, R.layout.fragment_my_mission, null, false, component);
    }

    @NonNull
    public static FragmentMyMissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyMissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_my_mission, since that layout id
        // picks the binding class that is created.
        return (FragmentMyMissionBinding)bind(component, view, R.layout.fragment_my_mission);
    }
}
