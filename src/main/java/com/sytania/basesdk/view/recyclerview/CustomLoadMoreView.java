/*
 * Defines the default load-more footer for BaseQuickAdapter: its layout and the loading and
 * failure views inside it. The end view id is 0 and isLoadEndGone returns true, so no end view is
 * shown.
 */
package com.sytania.basesdk.view.recyclerview;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.sytania.basesdk.R;

public final class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_mores;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return 0;
    }

    @Override
    public boolean isLoadEndGone() {
        return true;
    }
}
