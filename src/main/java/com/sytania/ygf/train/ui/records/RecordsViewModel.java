/*
 * Drives a paged records list. The refresh and load-more commands bound from the layout both call
 * getData, which requests 15 records per page ordered by updatedAt descending, wraps each record
 * in a row view model and advances the page counter. refreshSwipeUC turns the page number and the
 * returned size into one of the one-shot events, which the activity maps onto the swipe layout.
 * The page counter is the shared state: refresh resets it to 1 and every successful response
 * increments it. setContext must be called before any request.
 */
package com.sytania.ygf.train.ui.records;

import android.app.Application;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.annotation.NonNull;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.Bean.RecordsBean;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.TrainConst;
import com.sytania.ygf.train.api.TrainMainAppApi;
import com.sytania.ygf.train.api.source.DataCenterModel;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.sytania.ygf.train.toolbar.ToolbarViewModel;
import com.sytania.ygf.train.util.ErrorCodeUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecordsViewModel extends ToolbarViewModel<DataCenterModel> {

    private BaseActivity context;
    /**
     * Number of the next page to request; it starts at 1, is reset by refresh, and stays unchanged
     * when a request fails.
     */
    private int page = 1;

    public SingleLiveEvent<Void> finishRefreshing = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishRefreshingWithNoMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMoreWithNoMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> resetNoMore = new SingleLiveEvent<>();

    /**
     * 请求到的data是否显示
     */
    public ObservableInt showData = new ObservableInt(0);
    /**
     * 请求得到的数据
     */
    public ObservableList<RecordsItemViewModel> itemList = new ObservableArrayList<>();
    /**
     * 绑定recyclerview属性
     */
    public ItemBinding<RecordsItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.train_item_records);

    public RecordsViewModel(@NonNull Application application) {
        super(application);
    }
    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.records_detail);
        setLeftIconRes(R.drawable.icon_arrow_back);
        setRightIconVisible(View.VISIBLE);
        setToolbarBg(R.color.white_ffffff);
    }

    /**
     * 加载更多数据
     */
    public BindingCommand<RefreshLayout> onLoadMoreListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            getData();
        }
    });

    /**
     * 刷新数据
     */
    public BindingCommand<RefreshLayout> onRefreshListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            resetNoMore.setValue(false);//每次刷新重置footer状态
            // Page and list are reset before the request is sent, so the first response
            // repopulates the list from page 1.
            page = 1;
            itemList.clear();//清除原有的数据
            getData();//重新请求数据
            if(itemList.isEmpty()){
                showData.set(View.GONE);
            } else {
                showData.set(View.VISIBLE);
            }
        }
    });

    /**
     * 从网络上获取记录列表数据
     */

    public void getData() {
        HashMap<String,Object> temp = new HashMap<>();
        temp.put("pz",15+"");
        temp.put("pn",page+"");
        temp.put("orderBy","updatedAt");
        temp.put("orderDir","DESC");
        // Map values are strings; pz and pn are sent as "15" and the current page, for example
        // "2".
        TrainMainAppApi.getRecords(context,temp,new ApiCallback<BaseResponse<List<RecordsBean>>>(context) {
            @Override
            protected void _onNext(BaseResponse<List<RecordsBean>> listBaseResponse) {
                List<RecordsBean> recordsBean = listBaseResponse.data;
                int recordsSize = recordsBean.size();

                // Both branches report the size and advance the page; only a non-empty result adds
                // rows.
                if (recordsSize>0) {
                    //增加返回的数据到itemList中
                    for (RecordsBean entity : recordsBean) {
                        itemList.add(new RecordsItemViewModel(RecordsViewModel.this,entity));
                    }
                    refreshSwipeUC(recordsSize);
                    page++;
                }else {
                    refreshSwipeUC(recordsSize);
                    page++;
                }
            }

            @Override
            protected void _onError(BaseThrowableException e) {
                if (TrainConst.errorCode().containsKey(e.code)) ErrorCodeUtil.showError(e,context);
                // Because page only advances on success, a failure on page 1 ends the refresh
                // spinner, and a failure on any later page ends the load-more footer.
                if (page == 1) finishRefreshing.call(); else finishLoadMore.call();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Runs before page is incremented, so page is still the page just loaded. With page 1: 15
     * items fire finishRefreshing, and 7 items fire finishRefreshingWithNoMore. With page 3: 15
     * items fire finishLoadMore, and 4 items set resetNoMore to true.
     */
    private void refreshSwipeUC(int recordsSize) {
        if (page == 1) {//刷新完成
            // Any size other than 15, including 0, counts as the last page.
            if (recordsSize != 15) {
                finishRefreshingWithNoMore.call();
            } else {
                finishRefreshing.call();
            }
        } else {//加载完成
            if (recordsSize != 15) {//已经加载全部
                resetNoMore.setValue(true);
            } else {
                finishLoadMore.call();
            }
        }
    }

    /**
     * The activity stored here is passed to each request and its callback, and it is used to show
     * error messages.
     */
    public void setContext(BaseActivity baseActivity) {
        context = baseActivity;
    }
}
