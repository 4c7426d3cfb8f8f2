/*
 * Backs the header row of the task list: two tabs whose checked states this class keeps opposite,
 * plus their count texts.
 */
package com.telrevo.infowalk.ui.main.fragment.history.fragment;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

/**
 * 我的任务 - 列表头: the tabs "done" and "waiting for sync" with their counts.
 */
public class MyMissionItemHeaderViewModel extends ItemViewModel<MyMissionFragmentViewModel> {
    /**
     * The left tab starts selected; each click handler sets both flags, so exactly one of them is
     * true at a time.
     */
    public ObservableBoolean leftRadioCheck = new ObservableBoolean(true);
    public ObservableBoolean rightRadioCheck = new ObservableBoolean(false);
    /**
     * The counts are plain strings, not observables, so changing them does not notify a bound view
     * by itself.
     */
    public String mCompleteCounts = "0";
    public String mSubmitCounts = "0";

    public MyMissionItemHeaderViewModel(@NonNull MyMissionFragmentViewModel viewModel) {
        super(viewModel);
    }

    public BindingCommand leftTabClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftRadioCheck.set(true);
            rightRadioCheck.set(false);
        }
    });

    public BindingCommand rightTabClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftRadioCheck.set(false);
            rightRadioCheck.set(true);
        }
    });
}
