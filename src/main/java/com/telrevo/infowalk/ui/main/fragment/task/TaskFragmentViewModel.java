/*
 * Loads tasks page by page from MainAppApi into itemList, which a RecyclerView shows through
 * itemBinding. There are two sources: the regular list for today, and the correction list.
 * isUncorrectChoosen picks which one fills itemList, and both response handlers check it. The two
 * loaders share page: a refresh or tab switch resets it to 1, load-more increments it, and a
 * failed later page decrements it. Results pass through refreshSwipeUC, which raises the
 * swipeRefreshUC events the fragment observes. setContext must be called before any request,
 * because every API callback and dialog uses context.
 */
package com.telrevo.infowalk.ui.main.fragment.task;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.MainAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.bean.TaskBean;
import com.telrevo.infowalk.bean.TasksBean;
import com.telrevo.infowalk.ui.addtask.AddTaskActivity;
import com.telrevo.infowalk.ui.moniter.stores.DeviceStoresActivity;
import com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryKeywordActivity;
import com.telrevo.infowalk.util.ErrorCodeUtil;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.telrevo.infowalk.view.uichange.SwipeRefreshUIChangeObservable;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.BaseViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TaskFragmentViewModel extends BaseViewModel<TaskModel> {

    private BaseActivity context;
    /**
     * The 1-based page number sent as "pn". Page size is fixed at 10.
     */
    private int page = 1;

    public SwipeRefreshUIChangeObservable swipeRefreshUC = new SwipeRefreshUIChangeObservable();


    public ObservableField<String> currentDateText = new ObservableField<>();
    /**
     * false selects the regular list and true the correction list. A response for the unselected
     * list updates only its count label.
     */
    public ObservableBoolean isUncorrectChoosen = new ObservableBoolean(false);

    //观察list改变
    public ObservableList<TaskItemViewModel> itemList = new ObservableArrayList<>();
    //给RecyclerView添加ObservableList
    public ItemBinding<TaskItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_main_task_list);
    /**
     * The two button labels carry the totals from the most recent response of each list.
     */
    public ObservableField<String> btnStatusUncomTxt = new ObservableField<>("待完成(" + 0 + ")");
    public ObservableField<String> btnStatusUncorrTxt = new ObservableField<>("待修正(" + 0 + ")");

    public BindingCommand monitorClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            startActivity(DeviceStoresActivity.class, bundle);
        }
    });
    public BindingCommand addTaskClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AddTaskActivity.class);
        }
    });
    public BindingCommand uncomClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is set before the fetch so that the response passes the selection check.
            page = 1;
            itemList.clear();
            isUncorrectChoosen.set(false);
            getTasksData();
        }
    });
    public BindingCommand uncorrClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page = 1;
            itemList.clear();
            isUncorrectChoosen.set(true);
            getTasksDataUncorrect(true);
        }
    });

    public TaskFragmentViewModel(@NonNull Application application) {
        super(application);
        // Calendar.MONTH is zero-based, hence the +1 below. For example, March gives 2 + 1 = 3.
        // DAY_OF_WEEK runs 1 to 7 starting at SUNDAY, so index 0 of the array is used for Sunday.
        String[] week = ContextUtils.getContext().getResources().getStringArray(R.array.week_string_array);
        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Computed once here and used as both start and end date. Requests and searches keep this
        // day for as long as the view model lives.
        currentDate = simpleDateFormat.format(now);
        currentDateText.set(ContextUtils.getContext().getString(R.string.task_fragment_date_format,
                (calendar.get(Calendar.MONTH) + 1),
                calendar.get(Calendar.DAY_OF_MONTH),
                week[calendar.get(Calendar.DAY_OF_WEEK) - 1]));
    }

    /**
     * This field has no initializer, so the value assigned in the constructor is kept even though
     * the field is declared after it.
     */
    private String currentDate;
    public BindingCommand searchTaskClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Uses the same filters as getTasksData, plus pageType 1.
            bundle.putString("status", "CREATED");
            bundle.putString("type", "PERSON");
            bundle.putString("startDate", currentDate);
            bundle.putString("endDate", currentDate);
            bundle.putInt("pageType", 1);
            startActivity(SearchHistoryKeywordActivity.class, bundle);
        }
    });

    //上拉加载
    public BindingCommand<RefreshLayout> onLoadMoreListener = new BindingCommand<RefreshLayout>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Advances the page before fetching. If the fetch fails, the error handler steps it
            // back.
            page += 1;
            if (isUncorrectChoosen.get()) {
                getTasksDataUncorrect(true);
            } else {
                getTasksData();
            }
        }
    });
    //刷新
    public BindingCommand<RefreshLayout> onRefreshListener = new BindingCommand<RefreshLayout>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            autoRefresh();
        }
    });

    public void autoRefresh() {
        // Clears the no-more state before reloading, so a list that hit its end can page again
        // after a refresh.
        swipeRefreshUC.resetNoMore.setValue(false);
        page = 1;
        itemList.clear();
        if (isUncorrectChoosen.get()) {
            getTasksDataUncorrect(true);
        } else {
            getTasksData();
        }
    }

    //获取当日任务列表
    private void getTasksData() {
        showDialog();

        Map<String, String> params = new HashMap<>();
        params.put("status", "CREATED");
        params.put("type", "PERSON");
        params.put("startDate", currentDate);
        params.put("endDate", currentDate);
        // pz must stay consistent with the 10 that refreshSwipeUC compares against.
        params.put("pn", page + "");//当前页码
        params.put("pz", "10");//页面容量
        MainAppApi.getTasks(context, params, new ApiCallback<BaseResponse<TasksBean>>(context) {
            @Override
            protected void _onNext(BaseResponse<TasksBean> tasksBeanBaseResponse) {
                dismissDialog();
                TasksBean bean = tasksBeanBaseResponse.data;
                List<TaskBean> tasks = bean.getTasks();
                // The count is updated even when the correction list is selected. That case then
                // returns before touching itemList or the refresh state.
                btnStatusUncomTxt.set("待完成(" + bean.getTotal() + ")");
                if (isUncorrectChoosen.get()) {
                    return;
                }
                int len = tasks.size();
                // Both branches end the refresh the same way. An empty page adds nothing, but it
                // still closes the refresh state.
                if (len > 0) {
                    for (TaskBean item : tasks) {
                        itemList.add(new TaskItemViewModel(TaskFragmentViewModel.this, item));
                    }
                    refreshSwipeUC(len);
                } else {
                    refreshSwipeUC(len);
                }

            }

            @Override
            protected void _onError(BaseThrowableException e) {
                dismissDialog();
                if (Const.errorCode().containsKey(e.code)) {
                    ErrorCodeUtil.showError(e, context);
                } else {
                    ToastUtil4RedMI.showShort(e.message);
                }
                // A failed first page ends the refresh. A failed later page ends load-more and
                // rolls page back. For example, if page 3 fails, page returns to 2 and the next
                // load-more asks for 3 again.
                if (page == 1) {//第一页失败显示没有网络/数据
                    //刷新结束
                    swipeRefreshUC.finishRefreshing.call();
                } else {
                    swipeRefreshUC.finishLoadMore.call();
                    page--;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //获取待修正任务列表
    public void getTasksDataUncorrect(boolean isNeedR) {
        // false is the first-load check mode. It shows no dialog and decides below which list to
        // display.
        if (isNeedR) {
            showDialog();
        }
        Map<String, String> params = new HashMap<>();
        params.put("pn", page + "");//当前页码
        params.put("pz", "10");//页面容量
        MainAppApi.getCorrectiontasks(context, params, new ApiCallback<BaseResponse<TasksBean>>(context) {
            @Override
            protected void _onNext(BaseResponse<TasksBean> tasksBeanBaseResponse) {
                dismissDialog();
                TasksBean bean = tasksBeanBaseResponse.data;
                List<TaskBean> tasks = bean.getTasks();
                int len = tasks.size();
                btnStatusUncorrTxt.set("待修正(" + bean.getTotal() + ")");
                // First load: if any correction tasks exist, the correction list is selected, the
                // alert is shown, and the regular list is also fetched, which then only updates
                // its count. With a total of 0, only the regular list is fetched, and this
                // response adds nothing to itemList.
                if (!isNeedR) {
                    if (bean.getTotal() > 0) {
                        isUncorrectChoosen.set(true);
                        showUncorrectAlert();
                    } else {
                        getTasksData();
                        return;
                    }
                    getTasksData();
                }
                // Drops the items if the regular list is selected, for example after the user
                // switched tabs before this response arrived.
                if (!isUncorrectChoosen.get()) {
                    return;
                }
                if (len > 0) {
                    for (TaskBean item : tasks) {
                        itemList.add(new TaskItemViewModel(TaskFragmentViewModel.this, item));
                    }
                    refreshSwipeUC(len);
                } else {
                    refreshSwipeUC(len);
                }

            }

            @Override
            protected void _onError(BaseThrowableException e) {
                dismissDialog();
                if (Const.errorCode().containsKey(e.code)) {
                    ErrorCodeUtil.showError(e, context);
                } else {
                    ToastUtil4RedMI.showShort(e.message);
                }

                // In check mode an error falls back to loading the regular list and leaves the
                // refresh state to that request.
                if (!isNeedR) {
                    getTasksData();
                    return;
                }

                if (page == 1) {//第一页失败显示没有网络/数据
                    //刷新结束
                    swipeRefreshUC.finishRefreshing.call();
                } else {
                    swipeRefreshUC.finishLoadMore.call();
                    page--;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * A page of exactly 10 items is taken to mean more may follow. On page 1, 7 items end the
     * refresh with no more data, while 10 items end it normally. On later pages, a short page sets
     * no-more and 10 items end load-more. A last page of exactly 10 leaves paging on until a
     * following page returns fewer.
     */
    private void refreshSwipeUC(int len) {
        if (page == 1) {
            if (len != 10) {
                //刷新结束
                swipeRefreshUC.finishRefreshingWithNoMore.call();
            } else {
                //刷新结束
                swipeRefreshUC.finishRefreshing.call();
            }
        } else {
            if (len != 10) {
                swipeRefreshUC.resetNoMore.setValue(true);
            } else {
                //加载结束
                swipeRefreshUC.finishLoadMore.call();
            }
        }

    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }


    private void showUncorrectAlert() {
        // Builds the notice from a shared dialog layout. The yes button is hidden, so the no
        // button is the only visible way to dismiss it.
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_forgot_pwd_give_up, false)
                .show();

        View dialogView = dialog.getCustomView();
        TextView messageView = (TextView) dialogView.findViewById(R.id.message);
        messageView.setText("您有修正任务待完成");
        TextView yesView = (TextView) dialogView.findViewById(R.id.yes);
        yesView.setText("否");
        yesView.setVisibility(View.GONE);
        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView noView = (TextView) dialogView.findViewById(R.id.no);
        noView.setText("是");
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }
}
