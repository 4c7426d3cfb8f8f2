/*
 * Holds the not-passed reason for the layout to display and sets the toolbar title. The activity
 * supplies the text through setReasonTxt and a reference to itself through setContext.
 */
package com.telrevo.infowalk.ui.task_detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;

//未通过原因页ViewModel
public class UnpassViewModel extends ToolbarViewModel<TaskModel> {
    public ObservableField<String> reasonTxt = new ObservableField<>("");//未通过原因
    public BaseActivity context;

    public UnpassViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Runs after the base setup, so this page's title is the one left set.
        setTitleTextRes(R.string.unpass_activity_title);
    }

    public void setReasonTxt(String text) {
        reasonTxt.set(text);
    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }
}
