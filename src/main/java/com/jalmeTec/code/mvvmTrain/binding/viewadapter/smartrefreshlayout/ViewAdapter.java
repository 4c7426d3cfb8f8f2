/*
 * Binds pull-to-refresh and pull-up-to-load-more on a SmartRefreshLayout to BindingCommands; each
 * gesture hands the layout itself to its command, so the view model can later end the spinner on
 * it with finishRefresh or finishLoadMore.
 */
package com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * SmartRefreshLayout binding adapters.
 */
public class ViewAdapter {
    /**
     * Runs the command with the layout when the user pulls to refresh.
     */
    @BindingAdapter("onRefreshCommand")
    public static void onRefreshListener(SmartRefreshLayout smartRefreshLayout, final BindingCommand<RefreshLayout> onRefreshCommand) {
        // Binding again replaces the earlier listener; with a null command the listener is still
        // installed but runs nothing.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute(refreshLayout);
                }
            }
        });
    }

    /**
     * Runs the command with the layout when the user pulls up to load more.
     */
    @BindingAdapter("onLoadMoreCommand")
    public static void onLoadMoreListener(SmartRefreshLayout smartRefreshLayout, final BindingCommand<RefreshLayout> onLoadMoreCommand) {
        // Each attribute has its own adapter, so a layout may bind only one of the two gestures.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute(refreshLayout);
                }
            }
        });
    }
}
