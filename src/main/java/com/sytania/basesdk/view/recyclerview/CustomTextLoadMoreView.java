/*
 * Defines the text variant of the load-more footer: a separate layout that uses the same loading
 * and failure view ids. convert only defers to LoadMoreView. As with the default footer, the end
 * id 0 together with isLoadEndGone returning true means no end view is shown.
 */
package com.sytania.basesdk.view.recyclerview;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.sytania.basesdk.R;

public final class CustomTextLoadMoreView extends LoadMoreView {
    private String msg;

    @Override
    public int getLayoutId() {
        return R.layout.view_load_text_mores;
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
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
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
