/*
 * Backs the start-inspection screen. getTaskSingle fetches one task, fills the date range and
 * assignee text, publishes the task through setDataUC and then switches the status layout to its
 * content. setDataUC also serves as the stored current task: startTaskClick and modifyAddress read
 * its last value back and forward it through their own events for the activity to act on.
 * setContext must be called before getTaskSingle, because the request and its callback use that
 * activity.
 */
package com.telrevo.infowalk.ui.patrol_task;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.MainAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.bean.TaskBean;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.telrevo.infowalk.view.uichange.MultiStatusLayoutUIChangeObservable;

/**
 * 开始巡查 ViewModel: the task's store, time and people, and the start of the inspection.
 */
public class PatrolTaskViewModel extends ToolbarViewModel {
    private BaseActivity context;
    /**
     * Its last value is the task on screen; it stays null until getTaskSingle succeeds.
     */
    public SingleLiveEvent<TaskBean> setDataUC = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> storeIdLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<TaskBean> gotoTaskDetailLiveEvent = new SingleLiveEvent<>();
    public MultiStatusLayoutUIChangeObservable multiStatusLayoutUI = new MultiStatusLayoutUIChangeObservable();
    public String inspectionAddress = "", inspectionArea = "", inspectionCity = "", inspectionProvince = "";

    public ObservableField<String> currentDateText = new ObservableField<>("");
    public ObservableField<String> assigneesText = new ObservableField<>("");
    public ObservableField<String> inspectionPersonTxt = new ObservableField<>("");
    public ObservableField<String> inspectionDateTxt = new ObservableField<>("");
    public ObservableField<String> inspectionDate = new ObservableField<>("");
    public ObservableField<String> inspectionStatusTxt = new ObservableField<>("");
    public ObservableField<String> startTxt = new ObservableField<>("");
    public ObservableField<String> currentReasonTxt = new ObservableField<>("");
    public ObservableField<String> errTxt = new ObservableField<>("");
    public ObservableField<String> currentLocationText = new ObservableField<>("");
    public ObservableField<Integer> checkBtnVis = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> feedbackBtnVis = new ObservableField<>(View.GONE);
    public ObservableField<Integer> unpassedVis = new ObservableField<>(View.GONE);
    public ObservableInt addressErrorTip = new ObservableInt(View.GONE);
    public ObservableBoolean startTask = new ObservableBoolean(true);

    public PatrolTaskViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.patrol_task_activity_title);
    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }

    /**
     * Loads the task and shows it.
     */
    public void getTaskSingle(int taskId) {
        // The dialog is closed in both the success and the error callback.
        showDialog();
        MainAppApi.getTaskSingle(context, String.valueOf(taskId), new ApiCallback<BaseResponse<TaskBean>>(context) {
            @Override
            protected void _onNext(BaseResponse<TaskBean> response) {
                dismissDialog();
                TaskBean task = response.data;
                // Start and finish are joined with " - "; e.g. start A and finish B give "A - B".
                inspectionDate.set(task.getStartDate() + " - " + task.getFinishDate());
                assigneesText.set(task.getAssigneesStr());
                // The task is published first, then the status layout switches to its content.
                setDataUC.setValue(task);
                multiStatusLayoutUI.showContent.call();
            }

            @Override
            protected void _onError(BaseThrowableException e) {
                dismissDialog();
                // On failure only a toast appears; the status layout is not switched to content.
                ToastUtil4RedMI.showShort(e.message);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public BindingCommand reLocationClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand gotoLastClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand startTaskClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Forwards the loaded task, or null if none has loaded yet.
            gotoTaskDetailLiveEvent.setValue(setDataUC.getValue());
        }
    });

    public BindingCommand modifyAddress = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Nothing is sent unless both the task and its target store exist; otherwise the
            // target store's id goes to storeIdLiveEvent.
            TaskBean task = setDataUC.getValue();
            if (task != null && task.getTargetStore() != null) {
                storeIdLiveEvent.setValue(task.getTargetStore().getId());
            }
        }
    });
}
