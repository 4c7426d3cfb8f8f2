/*
 * Wraps a RecyclerView, inflated from a layout into this LinearLayout, and drives paged loading
 * through a BaseQuickAdapter without pull-to-refresh. The caller installs an adapter and a layout
 * manager, turns load more on with onLoadView, and answers each OnLoadMore(page) callback with an
 * onSuccess variant or onFailure. The page counter starts at 1 and goes up after every delivered
 * batch. While it is 1, a batch replaces the adapter data; after that, batches are appended.
 * Whether more pages exist is judged from a known totalPage, or, when that is -1, from whether the
 * last batch was shorter than pageSize.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytania.basesdk.R;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.LayoutManager.GridNoBugLayoutManager;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.basesdk.view.recyclerview.LayoutManager.StaggeredGridNoBugLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BaseRecyclerViewNoRefresh extends LinearLayout implements BaseQuickAdapter.RequestLoadMoreListener {
    private RecyclerView rv;
    private BaseQuickAdapter adapter;
    //每页数量
    private int pageSize = 10;
    /**
     * Result of inflating with this view passed as the parent, so it is this layout itself, which
     * then holds the RecyclerView.
     */
    private View view;
    /**
     * Receives the page number to fetch whenever the adapter asks for more data and the end has
     * not been reached.
     */
    private onLoadMore onLoadMoreOronRefresh;
    //页数
    private int page = 1;
    //总页数
    private int totalPage = 1;
    // 判断数据总数是否足够一页
    private boolean isLoadMoreEnd;

    public BaseRecyclerViewNoRefresh(Context context) {
        this(context, null);
    }

    public BaseRecyclerViewNoRefresh(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Context mContext;
    protected LayoutInflater mInflater;

    public BaseRecyclerViewNoRefresh(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        initView(context, attrs, defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        view = mInflater.inflate(R.layout.view_recycler_norefreash_view, this);
        rv = view.findViewById(R.id.base_rv);
    }

    //获取第一条可见item位置
    public int getFirstItemPosition() {
        return getItemPosition(1);
    }

    //获取最后一条可见item位置
    public int getLastItemPosition() {
        return getItemPosition(2);
    }

    //argType 1：firstIten ,2 : lastItem
    private int getItemPosition(int argType) {
        // Each supported layout manager answers in its own way. A manager of none of the three
        // types, no manager at all, or an argType other than 1 or 2 gives 0.
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        if (layoutManager instanceof LinearNoBugLayoutManager) {
            LinearNoBugLayoutManager linearLayoutManager = (LinearNoBugLayoutManager) layoutManager;
            if (argType == 1) {
                return linearLayoutManager.findFirstVisibleItemPosition();
            } else if (argType == 2) {
                return linearLayoutManager.findLastVisibleItemPosition();
            }
        }
        if (layoutManager instanceof StaggeredGridNoBugLayoutManager) {
            StaggeredGridNoBugLayoutManager layoutManager1 = (StaggeredGridNoBugLayoutManager) layoutManager;
            if (argType == 1) {
                // Only the first span's entry is used here, unlike the last-position case below.
                return layoutManager1.findFirstVisibleItemPositions(null)[0];
            } else if (argType == 2) {
                // The array has one entry per span; the largest entry is the last visible item.
                int[] lastPositions = layoutManager1.findLastVisibleItemPositions(null);
                int last = lastPositions[0];
                for (int position : lastPositions) {
                    if (position > last) {
                        last = position;
                    }
                }
                return last;
            }
        }
        if (layoutManager instanceof GridNoBugLayoutManager) {
            GridNoBugLayoutManager grid = (GridNoBugLayoutManager) layoutManager;
            if (argType == 1) {
                return grid.findFirstVisibleItemPosition();
            } else if (argType == 2) {
                return grid.findLastVisibleItemPosition();
            }
        }
        return 0;
    }

    public void setAdapter(BaseQuickAdapter a) {
        setAdapter(a, false);
    }

    /***
     *  adapter
     * @param a  baseAdapter
     */
    public void setAdapter(BaseQuickAdapter a, boolean isUseSHowText) {
        // Load more is left disabled here, so no OnLoadMore fires until onLoadView is called. The
        // listener is bound to rv so the adapter reports scroll-driven requests back to this view.
        this.adapter = a;
        rv.setAdapter(adapter);
        if (isUseSHowText) {
            adapter.setLoadMoreView(new CustomTextLoadMoreView());
        } else {
            adapter.setLoadMoreView(new CustomLoadMoreView());
        }
        adapter.setEnableLoadMore(false);
        // The adapter asks for more data when 3 items remain before the end, so the next page is
        // fetched before the list runs out.
        adapter.setPreLoadNumber(3);
        adapter.setOnLoadMoreListener(this, rv);
    }

    /***
     * 获取rv
     * @return
     */
    public RecyclerView getRecyclerView() {
        return rv;
    }

    /**
     * 设置数据
     *
     * @param list
     * @param <T>
     */
    public <T> void onSuccess(List<T> list) {
        onSuccess(list, -1);
    }

    /**
     * @param list
     * @param totalPage
     * @param <T>
     */
    public <T> void onSuccess(List<T> list, int totalPage) {
        onSuccess(list, totalPage, null);
    }

    /**
     * 设置空白页面
     *
     * @param list
     * @param emptyHit
     * @param <T>
     */
    public <T> void onSuccess(List<T> list, String emptyHit) {
        onSuccess(list, -1, 0, emptyHit, null, null);
    }

    /***
     * 设置空白页面
     * @param list  数据
     * @param totalPage  总页数 -1 代表不知道 默认-1
     * @param emptyHit  没有数据时 提示文本
     * @param <T>
     */
    public <T> void onSuccess(List<T> list, int totalPage, String emptyHit) {
        onSuccess(list, totalPage, 0, emptyHit, null, null);
    }

    /***
     * 设置空白页面
     * @param list  数据
     * @param totalPage  总页数
     * @param emptyImg  没有数据时 图片
     * @param emptyHit  没有数据时 提示文本
     * @param <T>
     */
    public <T> void onSuccess(List<T> list, int totalPage, int emptyImg, String emptyHit) {
        onSuccess(list, totalPage, emptyImg, emptyHit, null, null);
    }

    /***
     * 设置空白页面
     * @param list  数据
     * @param totalPage  总页数
     * @param emptyImg   没有数据时 图片
     * @param emptyHit  没有数据时 提示文本
     * @param submitText  按钮 文本
     * @param listener  按钮 事件
     * @param <T>
     */
    public <T> void onSuccess(List<T> list, int totalPage, int emptyImg, String emptyHit, String submitText, View.OnClickListener listener) {
        // The empty view is installed only for the first page and only once. If a page is
        // delivered while one already exists, it is kept. The overloads pass emptyImg 0, which
        // falls back to the default image in setEmptyView.
        if (page == 1 && adapter.getEmptyView() == null) {
            setEmptyView(emptyImg, emptyHit, submitText, listener);
        }
        setCallBean(list, totalPage);
    }

    /***
     * 刷新
     * @param list  数据
     * @param <T>
     */
    public <T> void onSuccessNewData(List<T> list) {
        onSuccessNewData(list, 0, null, null, null);
    }

        /***
         * 刷新
         * @param list  数据
         * @param emptyImg  空白页面图片
         * @param emptyHit  空白页面文字
         * @param submitText   空白页面 btu文字
         * @param listener 空白页面 btu点击事件
         * @param <T>
         */
    public <T> void onSuccessNewData(List<T> list, int emptyImg, String emptyHit, String submitText, View.OnClickListener listener) {
        // Resetting page makes setCallBean replace the data instead of appending to it. The stored
        // totalPage field is passed through, so the last known total stays in effect. The empty
        // view is added only when the adapter holds no items and has none yet.
        page = 1;
        if (page == 1 && adapter.getEmptyView() == null) {
            if (adapter.getData().size() == 0) {
                setEmptyView(emptyImg, emptyHit, submitText, listener);
            }
        }
        setCallBean(list, totalPage);
    }

    /**
     * A null list is treated as empty. With totalPage -1 the end is judged from the batch size:
     * with pageSize 10, a batch of 7 sets isLoadMoreEnd, so the next request ends loading instead
     * of calling OnLoadMore. With a known totalPage, isLoadMoreEnd keeps its previous value.
     */
    private <T> void setCallBean(List<T> list, int totalPage) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.totalPage = totalPage;
        if (totalPage == -1) {
            isLoadMoreEnd = list.size() < pageSize;
        }
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // After the first batch, page becomes 2, which is the number passed to the next
        // OnLoadMore. With totalPage 3, page is 4 after the third batch, so the next request ends
        // loading.
        page++;
        // Returns the footer from its loading state so that the adapter can issue the next
        // request.
        adapter.loadMoreComplete();//数据分页加载完成调用
    }


    public void setLoadMoreEnd(boolean loadMoreEnd) {
        isLoadMoreEnd = loadMoreEnd;
    }

    /***
     * 改变pageSize  判断是否加载更多默认用到
     * @param pageSize
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 加载失败时候调用
     */
    public void onFailure(String msg) {
        // The footer switches to its failure view. page is not incremented, so a retry asks for
        // the same page again.
        adapter.loadMoreFail();//加载失败调用
    }

    /**
     * Turns on the adapter's load-more requests, which setAdapter leaves off.
     */
    public void onLoadView(int totalPage) {
        adapter.setEnableLoadMore(true);
    }

    //设置布局管理
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        rv.setLayoutManager(layoutManager);
    }

    /**
     * Resets the counter so that the next delivered batch replaces the data rather than being
     * appended, and returns 1 as the page to fetch.
     */
    public int getFirstPage() {
        page = 1;
        return page;
    }

    public void setOnLoadMore(onLoadMore onLoadMoreOronRefresh) {
        this.onLoadMoreOronRefresh = onLoadMoreOronRefresh;
    }

    @Override
    public void onLoadMoreRequested() {
        // The decision runs later from rv's message queue instead of inside the adapter's
        // callback. It does nothing if the hosting BaseActivity is already destroyed. With an
        // unknown total, isLoadMoreEnd decides between ending and requesting. With a known total,
        // loading ends once page is past totalPage.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (mContext != null) {
                    if (mContext instanceof BaseActivity) {
                        if (((BaseActivity) mContext).isDestroyed()) {
                            return;
                        }
                    }
                }
                if (adapter != null) {
                    if (totalPage == -1) {
                        if (isLoadMoreEnd) {
                            adapter.loadMoreEnd(false);
                        } else {
                            if (onLoadMoreOronRefresh != null) {
                                onLoadMoreOronRefresh.OnLoadMore(page);
                            }
                        }
                    } else {
                        if (page > totalPage) {
                            adapter.loadMoreEnd(false);
                        } else {
                            if (onLoadMoreOronRefresh != null) {
                                onLoadMoreOronRefresh.OnLoadMore(page);
                            }
                        }
                    }
                }
            }
        };
        rv.post(runnable);
    }

    /**
     * Holds only the most recently posted check; each request replaces it.
     */
    private Runnable runnable;

    /***
     * 没有数据时候显示
     * @param emptyImg
     * @param emptyHit
     * @param listener
     */
    public void setEmptyView(int emptyImg, String emptyHit, String btnContent, View.OnClickListener listener) {
        // Each call installs a fresh copy of the empty layout. A positive emptyImg is shown,
        // otherwise the default image. A null hint gets the default text. The button is hidden
        // when its text is null or empty, otherwise it is shown with the listener.
        adapter.setEmptyView(R.layout.view_allorder_empty);
        if (emptyImg > 0) {
            ((ImageView) adapter.getEmptyView().findViewById(R.id.empty_Img)).setImageResource(emptyImg);
        } else {
            ((ImageView) adapter.getEmptyView().findViewById(R.id.empty_Img)).setImageResource(R.mipmap.bg_empty_image);
        }
        ((TextView) adapter.getEmptyView().findViewById(R.id.empty_Hint)).setText(emptyHit == null ? "抱歉，没有相关数据~" : emptyHit);

        if (TextUtils.isEmpty(btnContent)) {
            ((Button) adapter.getEmptyView().findViewById(R.id.empty_submit)).setVisibility(View.GONE);
        } else {
            Button mBtu = ((Button) adapter.getEmptyView().findViewById(R.id.empty_submit));
            mBtu.setText(btnContent);
            mBtu.setVisibility(View.VISIBLE);
            mBtu.setOnClickListener(listener);
        }
    }

    /**
     * Implemented by the caller to fetch the given page and then report back through onSuccess or
     * onFailure.
     */
    public interface onLoadMore {
        void OnLoadMore(int page);
    }

    /**
     * The next page to request; it stays 1 until the first batch arrives.
     */
    public int getPage() {
        return page;
    }


    public void scrollToPosition(int scrollPosition) {
        rv.scrollToPosition(scrollPosition);
    }
}
