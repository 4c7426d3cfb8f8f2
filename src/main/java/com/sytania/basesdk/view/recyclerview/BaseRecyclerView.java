/*
 * Shows a paged list that combines a SmartRefreshLayout for pull-to-refresh with a RecyclerView
 * whose BaseQuickAdapter drives load-more. A pull-down calls onRefresh, which resets page to 1 and
 * asks the onLoadMoreOronRefresh callback for page 1. Reaching the list end calls
 * onLoadMoreRequested, which either ends the list or asks for page + 1. The host answers with
 * onSuccess, onFailure or onLoadView, which replace or append data, advance page and re-enable
 * loading. setAdapter has to be called before any of these, since they use the adapter directly.
 */
package com.sytania.basesdk.view.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytania.basesdk.R;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.LayoutManager.GridNoBugLayoutManager;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.basesdk.view.recyclerview.LayoutManager.StaggeredGridNoBugLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BaseRecyclerView extends LinearLayout implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * Last page loaded; it changes only by a successful load-more reply (+1) or a reset to 1.
     */
    private int page = 1;//当前页码
    /**
     * Page count from the last reply; -1 means unknown, and then the end is judged by page size
     * instead.
     */
    private int totalPage = 1;//总页数默认为1
    private int pageSize = 10;//每页请求几条默认10条
    /**
     * Tells the reply handlers whether the pending request was a refresh (replace the data) or a
     * load-more (append to it). It is public, so hosts can also write it.
     */
    public boolean isRefresh = true;//默认为刷新状态
    /**
     * True when the host disabled pull-to-refresh through setSwiprefEnabled; the load-more paths
     * then leave the refresh layout disabled instead of re-enabling it.
     */
    private boolean isSetRefresh = false;
    /**
     * Position scrolled to after each refresh; a negative value skips the scroll.
     */
    private int scrollToPosition = 0;
    private Context mContext;
    private onLoadMoreOronRefresh mOnLoadMoreOronRefresh;
    protected LayoutInflater mInflater;
    private View view;
    private SmartRefreshLayout swipref;
    private RecyclerView rv;
    private BaseQuickAdapter adapter;
    private Runnable runnable;
    /**
     * Updated only for replies without a page count: true when the last list was shorter than
     * pageSize.
     */
    private boolean isLoadMoreEnd;
     public interface onLoadMoreOronRefresh {
        /**
         * Receives the page number to fetch: 1 for a refresh, page + 1 for load-more.
         */
        void OnLoadMoreOronRefresh(int currentPage);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        initView(context, attrs, defStyleAttr);
    }

    public BaseRecyclerView(Context context) {
        this(context, null);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        view = mInflater.inflate(R.layout.view_recycler_view, this); //加载布局
        swipref = view.findViewById(R.id.base_swipref);

        //下拉刷新 上拉加载设置
        swipref.setEnableLoadMore(false);
        // Load-more on the refresh layout stays off; paging comes from the adapter's load-more,
        // set up in setAdapter.
        swipref.setEnableAutoLoadMore(false);
        swipref.setEnableOverScrollBounce(true);
        swipref.setEnableLoadMoreWhenContentNotFull(false);

        //初始化recyclerview
         rv = view.findViewById(R.id.base_rv);
    }

    /**
     * isSimpleText picks CustomTextLoadMoreView instead of CustomLoadMoreView as the footer.
     * Load-more starts disabled and is turned on by the reply handlers, so no next-page request
     * fires before the first data arrives. A preload number of 1 asks for the next page one item
     * before the end.
     */
    public void setAdapter(BaseQuickAdapter adapter, boolean isSimpleText) {
        this.adapter = adapter;
        rv.setAdapter(adapter);
        if (isSimpleText){
            adapter.setLoadMoreView(new CustomTextLoadMoreView());
        }else {
            adapter.setLoadMoreView(new CustomLoadMoreView());
        }
        adapter.setEnableLoadMore(false);
        adapter.setPreLoadNumber(1);
        adapter.setOnLoadMoreListener(this, rv);
        swipref.setOnRefreshListener(this);
    }
    public void setAdapter(BaseQuickAdapter adapter) {
        setAdapter(adapter,false);

    }

    public RecyclerView getRecyclerView() {
        return rv;
    }


    public <T> void onSuccess(List<T> list) {
        onSuccess(list, -1);
    }

    public <T> void onSuccess(List<T> list, int totalPages) {
        onSuccess(list, totalPages, null);
    }

    /**
     * @param list          集合
     * @param totalPages    总页数
     * @param isEmptyDrawed 空数据提示文字
     */
    public <T> void onSuccess(List<T> list, int totalPages, String isEmptyDrawed) {
        onSuccess(list, totalPages, 0, isEmptyDrawed, null, null);
    }

    /**
     * @param list          集合
     * @param totalPages    总页数
     * @param emptyImage    空白背景
     * @param isEmptyDrawed 空数据提示文字
     */
    public <T> void onSuccess(List<T> list, int totalPages, int emptyImage, String isEmptyDrawed) {
        onSuccess(list, totalPages, emptyImage, isEmptyDrawed, null, null);
    }

    /**
     * @param list          集合
     * @param totalPages    总页数
     * @param emptyImage    空白背景
     * @param isEmptyDrawed 空数据提示文字
     * @param bottomTv      底部按钮文字
     * @param onClickListener      底部按钮事件
     */
    public <T> void onSuccess(List<T> list, int totalPages, int emptyImage, String isEmptyDrawed, String bottomTv, OnClickListener onClickListener) {
        // The empty view is set up once, while on the first page; after that getEmptyView is
        // non-null and later empty-view arguments are ignored.
        if (page == 1 && adapter.getEmptyView() == null) {
            setEmptyView(emptyImage, isEmptyDrawed, bottomTv, onClickListener);
        }
        setCallBean(list, totalPages);
    }

    /**
     * @param scrollToPosition 当刷新完毕后  滑动到某一位置 默认0
     */

    public void setScrollToPosition(int scrollToPosition) {
        this.scrollToPosition = scrollToPosition;
    }


    /**
     * A null list is treated as empty. Example with pageSize 10 and totalPages -1: a reply of 7
     * items sets isLoadMoreEnd, so the next load-more request ends the list without calling the
     * host.
     */
    private <T> void setCallBean(List<T> list, int totalPages) {
        if (list == null){
            list = new ArrayList<>();
        }
        totalPage =  totalPages;
        if (totalPages == -1){
            isLoadMoreEnd = list.size() < pageSize;
        }
        // On refresh the list is replaced and page stays at 1. On load-more the items are appended
        // and page advances by one, e.g. from 2 to 3 after the reply for page 3.
        if (isRefresh) {
            adapter.setNewData(list);
            if (scrollToPosition >= 0)
                scrollToPosition(scrollToPosition);
            swipref.finishRefresh();
        } else {
            adapter.addData(list);
            page++;
            adapter.loadMoreComplete();
            // Re-enables pull-to-refresh, which onLoadMoreRequested turned off while the page was
            // loading, unless the host disabled it.
            if (!isSetRefresh) {
                swipref.setEnabled(true);
            }
        }
        // Re-arms load-more, which onRefresh turned off for the duration of the refresh.
        adapter.setEnableLoadMore(true);
    }

    /**
     * Refresh failures show msg as a toast; load-more failures show no toast and put the adapter
     * footer in its failed state. page is unchanged, so a retry asks for the same page again.
     */
    public void onFailure(String msg) {
        if (isRefresh) {
            ToastUtils.showShort(msg);
            swipref.finishRefresh();
        } else {
            if (!isSetRefresh) {
                swipref.setEnabled(true);
            }
            adapter.loadMoreFail();
        }
        adapter.setEnableLoadMore(true);
    }


    /**
     * For any non-zero isResultOK, finishes a pending refresh or load-more the way onFailure does,
     * but without a toast. Zero does nothing here, so data still has to arrive through onSuccess.
     */
    public void onLoadView(int isResultOK) {
        if (isResultOK != 0) {
            if (isRefresh) {
                swipref.finishRefresh();
            } else {
                if (!isSetRefresh) {
                    swipref.setEnabled(true);
                }
                adapter.loadMoreFail();
            }
            adapter.setEnableLoadMore(true);

        }
    }

    /**
     * 恢复第一页
     *
     * @return page
     */
    public int getFirstPage() {
        // Resets paging for a first load started by the host, so the reply that follows is treated
        // as a refresh. Always returns 1.
        page = 1;
        isRefresh = true;
        return page;
    }

    /**
     * @param pageSize 每页条数 一般不用
     */

    public void setPageSize(int pageSize) {
        // Only read when a reply passes -1 as totalPages, to decide whether a short page was the
        // last one.
        this.pageSize = pageSize;
    }

    /**
     * 设置不同样式的manager
     * LinearLayoutManager
     * StaggeredGridLayoutManager
     * GridLayoutManager
     *
     * @param manager
     */
    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        rv.setLayoutManager(manager);
    }

    /**
     * 跳到某一个位置
     *
     * @param position
     */
    public void scrollToPosition(int position) {
        rv.scrollToPosition(position);
    }

    /**
     * 获取第一项的位置
     */
    public int getFirstItemPosition() {
        return getItemPosition(1);
    }

    /**
     * 获取最后一项的位置
     */
    public int getLastItemPosition() {
        return getItemPosition(2);
    }

    /**
     * firstOrLast is 1 for the first visible item and 2 for the last. Only the three layout
     * manager classes checked below are handled; any other manager, no manager, or any other
     * argument returns 0.
     */
    private int getItemPosition(int firstOrLast) {
        int position = 0;
        //获取到当前RecyclerView使用的是哪一个布局管理器
        RecyclerView.LayoutManager layoutManager = rv
                .getLayoutManager();
        if (layoutManager instanceof LinearNoBugLayoutManager) {
            LinearNoBugLayoutManager linearLayoutManager = (LinearNoBugLayoutManager) layoutManager;
            //取得第一项
            if (firstOrLast == 1) {
                position = linearLayoutManager
                        .findFirstVisibleItemPosition();
                return position;
            }
            //取得最后一项
            if (firstOrLast == 2) {
                position = linearLayoutManager
                        .findLastVisibleItemPosition();
                return position;
            }
        }
        if (layoutManager instanceof StaggeredGridNoBugLayoutManager) {
            final StaggeredGridNoBugLayoutManager linearLayoutManager = (StaggeredGridNoBugLayoutManager) layoutManager;
            //取得第一项
            if (firstOrLast == 1) {
                final int[] positions = linearLayoutManager
                        .findFirstVisibleItemPositions(null);
                // For a staggered grid, the first span's entry is taken as the first visible
                // position.
                position = positions[0];
                return position;
            }
            //取得最后一项
            if (firstOrLast == 2) {
                final int[] positions = linearLayoutManager
                        .findLastVisibleItemPositions(null);
                // The array has one entry per span; the largest entry is the last visible item.
                position = positions[0];
                for (int last : positions) {
                    if (last > position) {
                        position = last;
                    }
                }
                return position;
            }
        }
        if (layoutManager instanceof GridNoBugLayoutManager) {
            final GridNoBugLayoutManager linearLayoutManager = (GridNoBugLayoutManager) layoutManager;
            //取得第一项
            if (firstOrLast == 1) {
                final int positions = linearLayoutManager
                        .findFirstVisibleItemPosition();
                position = positions;
                return position;
            }
            //取得最后一项
            if (firstOrLast == 2) {
                final int positions = linearLayoutManager
                        .findLastVisibleItemPosition();
                position = positions;
                return position;
            }
        }
        return 0;
    }

    /**
     * @param isEnabled true 设置可以下拉刷新  false 禁止下拉刷新
     */
    public void setSwiprefEnabled(boolean isEnabled) {
        // isSetRefresh records the host's choice, so the load-more code, which toggles the refresh
        // layout itself, does not re-enable it afterwards.
        swipref.setEnabled(isEnabled);
        isSetRefresh = !isEnabled;
    }

    /**
     * @param isEnabled true 设置可以上拉加载  false 禁止上拉加载
     */
    public void setLoadMoreEnabled(boolean isEnabled) {
        // The reply handlers call setEnableLoadMore(true) again, so disabling here lasts only
        // until the next reply.
        adapter.setEnableLoadMore(isEnabled);
    }

    /**
     * 终止刷新
     */
    public void stopRefreshing() {
        swipref.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Paging restarts at 1 and load-more is turned off until the reply arrives, so a load-more
        // cannot overlap the refresh. Without a registered callback, nothing is requested.
        page = 1;
        adapter.setEnableLoadMore(false);
        if (mOnLoadMoreOronRefresh != null) {
            mOnLoadMoreOronRefresh.OnLoadMoreOronRefresh(page);
            isRefresh = true;
        }
    }


    public void setmOnLoadMoreOronRefresh(onLoadMoreOronRefresh onLoadMoreOronRefresh) {

        this.mOnLoadMoreOronRefresh = onLoadMoreOronRefresh;

    }

    @Override
    public void onLoadMoreRequested() {
        // The decision is posted to the RecyclerView's message queue instead of being made inside
        // the adapter's call; it is skipped when the host is a destroyed BaseActivity.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (mContext != null && mContext instanceof BaseActivity) {
                    BaseActivity activity = (BaseActivity) mContext;
                    if (activity.isDestroyed()) {
                        return;
                    }
                }
                if (swipref != null && adapter != null) {
                    // Pull-to-refresh is off while a page loads. Ending the list below, or the
                    // later reply, turns it back on unless the host disabled it.
                    swipref.setEnabled(false);
                    if (totalPage == -1){
                        if (isLoadMoreEnd){
                            if (!isSetRefresh) {
                                swipref.setEnabled(true);
                            }
                            adapter.loadMoreEnd(false);
                        }else {
                            if (mOnLoadMoreOronRefresh != null) {
                                isRefresh = false;
                                mOnLoadMoreOronRefresh.OnLoadMoreOronRefresh(page + 1);
                            }
                        }
                    }else {
                        // With a known count, the list ends once page reaches totalPage: with
                        // totalPage 3, page 2 requests page 3, and after that reply the next
                        // request ends the list. loadMoreEnd(false) keeps the end footer visible.
                        if (page >= totalPage) {
                            if (!isSetRefresh) {
                                swipref.setEnabled(true);
                            }
                            adapter.loadMoreEnd(false);
                        } else {
                            if (mOnLoadMoreOronRefresh != null) {
                                isRefresh = false;
                                mOnLoadMoreOronRefresh.OnLoadMoreOronRefresh(page + 1);
                            }
                        }
                    }
                }
            }
        };
        rv.post(runnable);
    }



    /**
     * Returns true while page is below totalPage: page 1 of 3 gives true, page 3 of 3 gives false.
     * With totalPage -1 it is always false, since page is at least 1.
     */
    public boolean isLastPage() {
        return page < totalPage;
    }

    /**
     * Installs the shared empty layout in the adapter on every call. An emptyImage of 0 or less
     * uses the default image, a null hint uses a built-in default message, and a null or empty
     * bottomTv hides the button.
     */
    public void setEmptyView(int emptyImage, String isEmptyDrawed, String bottomTv, OnClickListener onClickListener) {
        adapter.setEmptyView(R.layout.view_allorder_empty);
        if (emptyImage > 0) {
            ((ImageView) adapter.getEmptyView().findViewById(R.id.empty_Img)).setImageResource(emptyImage);
        } else {
            ((ImageView) adapter.getEmptyView().findViewById(R.id.empty_Img)).setImageResource(R.mipmap.bg_empty_image);
        }
        ((TextView) adapter.getEmptyView().findViewById(R.id.empty_Hint)).setText(isEmptyDrawed == null ? "抱歉，没有相关数据~" : isEmptyDrawed);
        if (TextUtils.isEmpty(bottomTv)) {
            ((Button) adapter.getEmptyView().findViewById(R.id.empty_submit)).setVisibility(GONE);
        } else {
            Button button = (Button) adapter.getEmptyView().findViewById(R.id.empty_submit);
            button.setText(bottomTv);
            button.setVisibility(VISIBLE);
            button.setOnClickListener(onClickListener);
        }
    }

    public int getPage() {
        return page;
    }
}
