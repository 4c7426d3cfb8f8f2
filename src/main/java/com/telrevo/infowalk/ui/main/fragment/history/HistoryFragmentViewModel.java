/*
 * Holds the history screen's state: the chosen date range, the current page index and the
 * visibility of the sync button. Values are written through the setters or the public fields;
 * nothing here loads data.
 */
package com.telrevo.infowalk.ui.main.fragment.history;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.BaseViewModel;
import com.telrevo.infowalk.bean.SelectDateBean;

/**
 * 历史 ViewModel: the chosen dates, the current page and the visibility of the sync button.
 */
public class HistoryFragmentViewModel extends BaseViewModel {
    private BaseActivity context;
    public SelectDateBean selectDateBean;
    public int currentPageIndex;
    /**
     * Starts as View.GONE, so the sync button stays hidden until something sets it.
     */
    public ObservableInt syncVisibility = new ObservableInt(View.GONE);

    public HistoryFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }

    public void setSelectDateBean(SelectDateBean selectDateBean) {
        this.selectDateBean = selectDateBean;
    }

    public void setCurrentPageIndex(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }
}
