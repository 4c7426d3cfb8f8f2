/*
 * Shows the task list screen and keeps it in step with its view model. The constructor subscribes
 * to two event-bus channels, and each event makes the view model reload the list. initView starts
 * the first load with getTasksDataUncorrect(false). initViewObservable gives the host activity to
 * the view model and looks up emptyView through the root kept by onCreateView, so onCreateView
 * must run first. It then binds each swipeRefreshUC event to the matching refresh-layout call and
 * shows emptyView only while itemList is empty.
 */
package com.telrevo.infowalk.ui.main.fragment.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.FragmentTaskBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.BaseFragment;

public class TaskFragment extends BaseFragment<FragmentTaskBinding, TaskFragmentViewModel> {

    public View layout;
    public View emptyView;


    public TaskFragment() {
        // Both subscriptions use the fragment as lifecycle owner, so they follow the fragment's
        // lifecycle. viewModel is read only when an event arrives, so it must already be set by
        // then.
        LiveEventBus.get()
                .with("LIVE_EVENT_CREATE_NEW_TASK")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object t) {
                        // autoRefresh resets to page 1, clears the list and reloads whichever list
                        // is currently selected.
                        viewModel.autoRefresh();
                    }
                });
        LiveEventBus.get()
                .with("LIVE_EVENT_FINISH_ACTIVITY", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                viewModel.autoRefresh();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_task;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view. Its root is kept in layout because initViewObservable
        // finds emptyView through it.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The latest inflated root is kept. emptyView is looked up through it.
        if (layout != rootView) {
            layout = rootView;
        }
        return rootView;
    }

    @Override
    public void initView() {
        super.initView();
        // Passing false runs the first-load check. It looks for correction tasks first, then loads
        // the regular list, and it shows no loading dialog.
        viewModel.getTasksDataUncorrect(false);


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every request and dialog in the view model uses this context, so it has to be set before
        // any of them run.
        viewModel.setContext((BaseActivity) getActivity());
        emptyView = layout.findViewById(R.id.main_empty);


        //视图数据刷新结束回调
        viewModel.swipeRefreshUC.finishLoadMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Each finish callback below stops the matching refresh animation. It then sets
                // emptyView to INVISIBLE, which keeps its space, when itemList has items, and to
                // VISIBLE otherwise.
                binding.swipeRefresh.finishLoadMore();
                if (viewModel.itemList.size() > 0) {
                    emptyView.setVisibility(View.INVISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.swipeRefreshUC.finishLoadMoreWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishLoadMoreWithNoMoreData();
                if (viewModel.itemList.size() > 0) {
                    emptyView.setVisibility(View.INVISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.swipeRefreshUC.finishRefreshing.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishRefresh();
                if (viewModel.itemList.size() > 0) {
                    emptyView.setVisibility(View.INVISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.swipeRefreshUC.finishRefreshingWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Same empty-view rule as above, applied before the refresh is closed with no more
                // data.
                if (viewModel.itemList.size() > 0) {
                    emptyView.setVisibility(View.INVISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                binding.swipeRefresh.finishRefreshWithNoMoreData();
            }
        });

        //视图数据刷新结束回调
        viewModel.swipeRefreshUC.noMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Blocks further load-more until the flag is reset.
                binding.swipeRefresh.setNoMoreData(true);
            }
        });
        viewModel.swipeRefreshUC.resetNoMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean noMore) {
                // Carries the flag both ways. autoRefresh sends false to re-enable paging, and
                // refreshSwipeUC sends true when a later page comes back short.
                binding.swipeRefresh.setNoMoreData(noMore);
            }
        });
    }
}
