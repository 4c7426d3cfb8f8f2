/*
 * Holds the activity reference and the renewUC event for TrainMainActivity. The activity stores
 * itself through setContext and observes renewUC, closing when one of its codes arrives.
 */
package com.sytania.ygf.train.ui.main.activity;

import android.app.Application;
import androidx.annotation.NonNull;

import com.sytania.ygf.train.toolbar.ToolbarViewModel;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.BaseViewModel;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;

public class TrainMainActivityViewModel extends BaseViewModel<ToolbarViewModel> {

    private BaseActivity context;
    public SingleLiveEvent<Integer> renewUC = new SingleLiveEvent<>();

    public TrainMainActivityViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    public void reNew() {

    }

    public void getLoginSuccess() {

    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }

    /**
     * Returns whatever setContext stored last, or null before setContext has run.
     */
    public BaseActivity gerContext() {
        return context;
    }

}
