/*
 * Fetches submitted STORE tasks for one client id and date range, ten per page, and appends one
 * StoreTaskItemViewModel per task to itemList. page starts at 1 and advances after each successful
 * response. The pull-down refresh command resets page and clears the list, while the load-more
 * command simply requests the next page. Results reach the activity through swipeRefreshUC, and a
 * page shorter than ten signals that no more data exists. setData and setContext must be called
 * before getTasksData, because it reads the stored filters and passes context to the API call.
 */
package com.telrevo.infowalk.ui.store_mission_list;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.MainAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.bean.TaskBean;
import com.telrevo.infowalk.bean.TasksBean;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.util.ErrorCodeUtil;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.telrevo.infowalk.view.uichange.SwipeRefreshUIChangeObservable;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class StoreTaskListViewModel extends ToolbarViewModel<TaskModel> {
    private int page = 1;
    public SwipeRefreshUIChangeObservable swipeRefreshUC = new SwipeRefreshUIChangeObservable();

    public ObservableList<StoreTaskItemViewModel> itemList = new ObservableArrayList<>();
    public ItemBinding<StoreTaskItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_store_task_list);

    private int storeId;
    private String startDate;
    private String endDate;

    private BaseActivity context;

    public StoreTaskListViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.store_mission);
        setLeftBackStyle();
    }

    /**
     * The progress dialog shown here is dismissed in both the success and the error callback.
     */
    protected void getTasksData() {
        showDialog();
        HashMap params = new HashMap<>();
        params.put("status", "SUBMITED");
        params.put("type", "STORE");
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        // pn carries the current page, and pz is the same 10 that the response-size checks below
        // compare against.
        params.put("pn", "" + page);
        params.put("pz", "10");
        params.put("clientId", "" + storeId);


        MainAppApi.getTasks(context, params, new ApiCallback<BaseResponse<TasksBean>>(context) {
            @Override
            protected void _onNext(BaseResponse<TasksBean> response) {
                dismissDialog();

                List<TaskBean> data = response.data.getTasks();
                int responseSize = data.size();

                // New tasks are appended, not replacing earlier ones. Only the refresh command
                // clears the list before page 1 is requested again.
                for (TaskBean taskBean : data) {
                    itemList.add(new StoreTaskItemViewModel(StoreTaskListViewModel.this, taskBean));
                }


                // Example: page 1 returns 7 tasks, so finishRefreshingWithNoMore fires. If page 1
                // returns 10, finishRefreshing fires and page becomes 2. If page 2 then returns 4,
                // resetNoMore is set to true and no finishLoadMore event fires. When the total is
                // an exact multiple of ten, only a later empty page triggers the no-more branch.
                if (page == 1) {
                    if (responseSize != 10) {
                        //already finished searching
                        swipeRefreshUC.finishRefreshingWithNoMore.call();
                    } else {
                        swipeRefreshUC.finishRefreshing.call();
                    }
                } else {
                    if (responseSize != 10) {
                        //already finished searching
                        swipeRefreshUC.resetNoMore.setValue(true);
                    } else {
                        swipeRefreshUC.finishLoadMore.call();
                    }
                }

                // Incremented after the checks, so the checks see the page just fetched.
                page++;

            }

            @Override
            protected void _onError(BaseThrowableException e) {
                dismissDialog();

                // Codes listed in Const.errorCode() are shown through ErrorCodeUtil, and any other
                // error shows its message as a toast. page is not advanced here, so the next load
                // or refresh asks for the same page again.
                if (Const.errorCode().containsKey(e.code)) {
                    ErrorCodeUtil.showError(e, StoreTaskListViewModel.this.context);
                } else {
                    ToastUtil4RedMI.showShort(e.message);
                }

                if (page == 1) {
                    swipeRefreshUC.finishRefreshing.call();
                } else {
                    swipeRefreshUC.finishLoadMore.call();
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }


    public void setData(int storeId, String statDate, String endDate) {
        this.storeId = storeId;
        this.startDate = statDate;
        this.endDate = endDate;
    }


    public void setContext(BaseActivity context) {
        this.context = context;
    }

    //上拉加载
    public BindingCommand<RefreshLayout> onLoadMoreListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {

            getTasksData();

        }
    });
    //下拉刷新
    public BindingCommand<RefreshLayout> onRefreshListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {

            swipeRefreshUC.resetNoMore.setValue(false);
            page = 1;
            itemList.clear();


            getTasksData();


        }
    });
}
