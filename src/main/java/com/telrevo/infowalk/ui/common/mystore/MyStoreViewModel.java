/*
 * Loads the user's stores page by page, 20 per request, into itemList, which itemBinding renders
 * with the store row layout. onCreate triggers the first load. Pull-to-refresh resets to page 1
 * and clears the list, and load-more fetches the current page. After each response, refreshSwipeUC
 * reads page to tell a refresh from a load-more, and only then is page advanced. The swipe and
 * status observables tell the activity how to update its layouts.
 */
package com.telrevo.infowalk.ui.common.mystore;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.MainAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.bean.StoresBean;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.util.ErrorCodeUtil;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.telrevo.infowalk.view.uichange.MultiStatusLayoutUIChangeObservable;
import com.telrevo.infowalk.view.uichange.SwipeRefreshUIChangeObservable;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyStoreViewModel extends ToolbarViewModel<TaskModel> {
    /**
     * Set by the activity through setContext and used as the context for the API call and for
     * error display.
     */
    private BaseActivity context;

    public MyStoreViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.my_store_activity_title);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getData();
    }

    /**
     * 刷新/加载完成
     */
    public SwipeRefreshUIChangeObservable swipeRefreshUC = new SwipeRefreshUIChangeObservable();
    /**
     * 多状态布局
     */
    public MultiStatusLayoutUIChangeObservable statusLayoutUC = new MultiStatusLayoutUIChangeObservable();
    public ObservableList<MyStoreItemViewModel> itemList = new ObservableArrayList<>();
    public ItemBinding<MyStoreItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_mine_my_store_list);
    /**
     * Next page to request, starting at 1. It is advanced after every successful response that has
     * data, including an empty page.
     */
    public int page = 1;
    public BindingCommand<RefreshLayout> onLoadMoreListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout data) {
            getData();
        }
    });
    public BindingCommand<RefreshLayout> onRefreshListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout data) {
            // Order matters: page must be 1 and the list empty before getData. That way the
            // request asks for the first page, old rows are not kept, and refreshSwipeUC treats
            // the result as a refresh.
            swipeRefreshUC.resetNoMore.setValue(false);
            page = 1;
            itemList.clear();
            getData();
        }
    });

    private void getData() {
        HashMap map = new HashMap<>();
        // Page number and size are sent as strings; the size 20 must match the full-page check in
        // refreshSwipeUC.
        map.put("pn", "" + page);
        map.put("pz", 20 + "");
        showDialog();
        MainAppApi.getStores(context, map, new ApiCallback<BaseResponse<StoresBean>>(context) {
            @Override
            protected void _onNext(BaseResponse<StoresBean> response) {
                dismissDialog();
                if (response.data != null) {//正确数据
                    List<StoresBean.Stores> dataList = response.data.getStores();
                    if (dataList.size() > 0) {
                        for (StoresBean.Stores s : dataList) {
                            MyStoreItemViewModel itemViewModel = new MyStoreItemViewModel(MyStoreViewModel.this, s);
                            itemList.add(itemViewModel);
                        }
                        // This call comes before page++ because refreshSwipeUC uses the current
                        // page to choose between refresh and load-more handling.
                        refreshSwipeUC(dataList.size());
                        page++;
                    } else {
                        refreshSwipeUC(dataList.size());
                        page++;
                    }
                    statusLayoutUC.showContent.call();
                }
            }

            @Override
            protected void _onError(BaseThrowableException th) {
                dismissDialog();
                // Page is not advanced on failure, so the next attempt asks for the same page.
                if (page == 1) {
                    swipeRefreshUC.finishRefreshing.call();
                } else {
                    swipeRefreshUC.finishLoadMore.call();
                }
                statusLayoutUC.showContent.call();
                //获取错误码并展示
                if (Const.errorCode().containsKey(th.code)) {
                    ErrorCodeUtil.showError(th, MyStoreViewModel.this.context);
                } else if (th.code != 0) {
                    ToastUtil4RedMI.showShort(th.message);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }

    /**
     * Size 20 means a full page. Example: a refresh returning 20 finishes refreshing and page
     * becomes 2; the next load returning 7 sets no-more to true and page becomes 3; a refresh
     * returning 5 finishes with no more data.
     */
    private void refreshSwipeUC(int size) {
        if (page == 1) {//判断是刷新
            if (size != 20) {
                swipeRefreshUC.finishRefreshingWithNoMore.call();
            } else {
                swipeRefreshUC.finishRefreshing.call();
            }
        } else {
            if (size != 20) {
                swipeRefreshUC.resetNoMore.setValue(true);
            } else {
                swipeRefreshUC.finishLoadMore.call();
            }
        }
    }
}
