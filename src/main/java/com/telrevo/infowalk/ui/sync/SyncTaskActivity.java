/*
 * Takes a task id and pid from the intent extras and hands them to SyncTaskViewModel. When the
 * view model's goBack event fires, it posts a finish-activity event, starts MainActivity and
 * closes this screen. Two seconds later it posts a create-new-task event.
 */
package com.telrevo.infowalk.ui.sync;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivitySyncTaskBinding;
import com.telrevo.infowalk.ui.main.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

public class SyncTaskActivity extends BaseActivity<ActivitySyncTaskBinding, SyncTaskViewModel> {

    public View rootView;

    private int pid = 0;
    private String mTaskId;


    @Override
    public void initView() {
        super.initView();
        // 修改状态栏颜色，
        StatusBarUtils.setStatusBar(this, false, false);
        setSupportActionBar((Toolbar) findViewById(R.id.include));
        viewModel.initToolbar();


        rootView = binding.getRoot();

    }

    @Override
    public void initParam() {
        super.initParam();
        // Unlike the store list screen, the extras are read without a null check, so the launching
        // intent must carry them. A missing pid key yields 0.
        Bundle bundle = getIntent().getExtras();
        mTaskId = bundle.getString("taskId");
        pid = bundle.getInt("pid");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTaskId(mTaskId);
        viewModel.setTaskPid(pid);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Passes this activity to the view model before the goBack observer is registered.
        viewModel.setContext(SyncTaskActivity.this);

        //observer the event
        viewModel.goBack.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                gotoTaskListActivity();
            }
        });

    }

    private void gotoTaskListActivity() {
        // The finish-activity event is posted at once. The create-new-task event waits 2000 ms on
        // a Handler tied to the current thread's looper, so it arrives after MainActivity has been
        // started.
        LiveEventBus.get().with("LIVE_EVENT_FINISH_ACTIVITY").post("");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LiveEventBus.get().with("LIVE_EVENT_CREATE_NEW_TASK").post(new Object());

                finish();
            }
        }, 2000);
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sync_task;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
