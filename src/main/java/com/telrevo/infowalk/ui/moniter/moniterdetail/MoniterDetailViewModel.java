/*
 * Sets the monitor-detail toolbar title and holds two visibility flags that the activity flips on
 * the full-screen toggle. backShow starts hidden and fullShow starts visible, which matches the
 * portrait layout.
 */
package com.telrevo.infowalk.ui.moniter.moniterdetail;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;

public class MoniterDetailViewModel extends ToolbarViewModel<TaskModel> {
    private BaseActivity context;

    public ObservableInt backShow = new ObservableInt(View.GONE);
    public ObservableInt fullShow = new ObservableInt(View.VISIBLE);

    public MoniterDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }

    /**
     * Called from the activity's initView after setContext; the base toolbar setup runs before
     * this screen's title resource is applied.
     */
    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.monitor_detail_activity_title);
    }
}
