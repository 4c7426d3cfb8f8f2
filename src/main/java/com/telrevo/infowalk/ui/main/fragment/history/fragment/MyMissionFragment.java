/*
 * Shows one mission list (index 1, 2 or 3) with pull-to-refresh and an empty view, and for index 1
 * runs a batch sync of every loaded item. Observers attached in the constructor handle the
 * refresh, sync-all, per-item result and sync-failure events. A sync-all shows the loading dialog,
 * arms a timeout and calls sync on one item every two seconds. COUNT tallies results until it
 * matches the item count, which closes the dialog, cancels the timeout and reloads. onCreate
 * builds the dialog the sync observers need; onDestroy disposes the stream and the timeout.
 */
package com.telrevo.infowalk.ui.main.fragment.history.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.bean.SelectDateBean;
import com.telrevo.infowalk.databinding.FragmentMyMissionBinding;
import com.telrevo.infowalk.ui.main.MainActivity;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalmeTec.code.mvvmTrain.base.BaseFragment;
import com.jalmeTec.code.mvvmTrain.utils.KLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class MyMissionFragment extends BaseFragment<FragmentMyMissionBinding, MyMissionFragmentViewModel> {

    /**
     * 1, 2 or 3 as passed by the host; only page 1 acts on sync-all.
     */
    private int index = 1;

    public Dialog loadingUtils;//loading条

    /**
     * Per-item sync results counted since the current sync-all started.
     */
    private int COUNT = 0;

    /**
     * Set after the first refresh in onStart, so later starts do not reload the list.
     */
    private boolean isFirstFinish = false;

    private boolean isUpling = false;//记录批量上传是否正在进行

    private Handler timeoutHandler;

    private Disposable syncDisposable;

    public View layout;

    public View emptyView;

    /**
     * Observers are attached here, before onCreate, also for a page the system recreates. The
     * refresh observer checks viewModel for null, but the sync observers use viewModel and
     * loadingUtils directly.
     */
    public MyMissionFragment(int index) {
        this.index = index;
        // Kept in the arguments, so a page the system recreates reads its index again in onCreate.
        Bundle args = new Bundle();
        args.putInt("index", index);
        setArguments(args);

        LiveEventBus.get().with("LIVE_EVENT_REFRESH_MYMISSION_HISTORY").observe(this, new Observer<Object>() {

            @Override
            public void onChanged(Object o) {
                if (viewModel != null) {
                    // isFirst is set to true before the refresh starts, as onStart also does.
                    // Nothing happens while viewModel is null.
                    viewModel.isFirst = true;
                    binding.swipeRefresh.autoRefresh();
                }
            }
        });

        LiveEventBus.get().with("LIVE_EVENT_SYNC_FAILED").observe(this, new Observer<Object>() {

            @Override
            public void onChanged(Object o) {
                // Each page observing this event runs it, so each one refreshes its list. isUpling
                // is cleared so that a new sync-all is accepted.
                dismissDialog();
                ToastUtil4RedMI.showShort("同步超时");
                viewModel.doRefresh();
                isUpling = false;
            }
        });

        LiveEventBus.get().with("LIVE_EVENT_SYNC_TASK").observe(this, new Observer<Object>() {

            @Override
            public void onChanged(Object o) {
                COUNT++;

                KLog.e("COUNT Result = " + COUNT);

                // Once results reach the item count, isUpling is cleared, so a new sync-all is
                // accepted only after the batch has finished.
                if (COUNT >= viewModel.itemList.size()) {
                    isUpling = false;
                }

                // Example with 3 items: the third result makes COUNT 3, so the dialog closes, the
                // timeout is cancelled and the list reloads. Later results clear isUpling again
                // but skip this block.
                if (viewModel.itemList.size() == COUNT) {
                    loadingUtils.dismiss();
                    cancelSyncTimeout();
                    viewModel.doRefresh();
                    isUpling = false;
                }
            }
        });

        LiveEventBus.get().with("LIVE_EVENT_SYNC_ALL_TASK").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {

                // Only the index 1 page runs a batch. An empty list, or a batch already running,
                // ends here without showing the dialog.
                if (MyMissionFragment.this.index == 1) {
                    List<MyMissionItemViewModel> array = (List) viewModel.itemList;

                    if (array == null || array.size() == 0) {
                        return;
                    }

                    if (isUpling) {
                        return;
                    } else {
                        isUpling = true;
                    }

                    loadingUtils.show();

                    // The timeout allows 1,000,000 ms per item, so 3 items give 3,000,000 ms (50
                    // minutes) before a failure event is posted.
                    timeoutHandler = new Handler();
                    timeoutHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LiveEventBus.get().with("LIVE_EVENT_SYNC_FAILED").post(new Object());
                            isUpling = false;
                        }
                    }, 1000000 * array.size());

                    // Reset before the stream starts, so results from an earlier batch do not
                    // count toward this one.
                    COUNT = 0;

                    //采用rx的方式批量上传
                    syncDisposable = Observable.intervalRange(0, array.size(), 1000, 2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {

                            array.get(aLong.intValue()).sync();

                            KLog.d("ALL_SYNC", "ACCEPT COUNT = " + COUNT);

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                            // An error ends the stream, so the remaining items are not sent. The
                            // dialog closes and isUpling clears, without a refresh.
                            KLog.d("ALL_SYNC", "ERROR COUNT = " + COUNT);

                            ToastUtil4RedMI.showShort("同步出现异常");

                            loadingUtils.dismiss();
                            cancelSyncTimeout();
                            isUpling = false;
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            // Completion only logs. The dialog closes when COUNT reaches the item
                            // count, which may happen after the last item is sent.
                            KLog.d("ALL_SYNC", "COMPLETE COUNT = " + COUNT);

                        }
                    }, new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    });


                }

            }
        });

    }

    public MyMissionFragment context;

    public MyMissionFragment() {
        this(1);
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the field's value if the argument is missing. The dialog is built here because it
        // needs the activity, and the sync observers expect it to exist.
        index = getArguments().getInt("index", index);
        loadingUtils = initDialog();
    }

    @Override
    public void onDestroy() {
        // Pending item syncs and the timeout are stopped before the page goes, so neither fires
        // after destruction. The dialog is dismissed so it does not outlive the page.
        if (syncDisposable != null) {
            syncDisposable.dispose();
        }
        cancelSyncTimeout();
        if (loadingUtils != null) {
            loadingUtils.dismiss();
        }
        super.onDestroy();
    }

    private void cancelSyncTimeout() {
        if (timeoutHandler != null) {
            // A null token removes every callback and message queued on the latest handler,
            // including the timeout runnable.
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView =  super.onCreateView(inflater, container, savedInstanceState);

        // layout keeps the latest view created, and emptyView is looked up from it.
        if (mView != null) {
            layout = mView;
        }

        return mView;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Relies on layout having been set in onCreateView. The cast a few lines below requires a
        // MainActivity host.
        emptyView = layout.findViewById(R.id.my_mission_empty);

        viewModel.setIndex(index);

        viewModel.sestContext((MainActivity) getActivity());

        viewModel.setHeaderVisable(index);

        // Each of the four finish observers below stops the matching swipeRefresh animation, then
        // shows emptyView only when itemList is empty. INVISIBLE keeps the view's space in the
        // layout.
        viewModel.swipeRefreshUC.finishLoadMore.observe(this, new Observer<Void>() {

            @Override
            public void onChanged(Void aVoid) {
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
            public void onChanged(Void aVoid) {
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
            public void onChanged(Void aVoid) {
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
            public void onChanged(Void aVoid) {
                binding.swipeRefresh.finishRefreshWithNoMoreData();

                if (viewModel.itemList.size() > 0) {
                    emptyView.setVisibility(View.INVISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

        });
        viewModel.swipeRefreshUC.noMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.swipeRefresh.setNoMoreData(true);
            }
        });
        // Unlike noMore, which always sets true, this passes the posted flag, so the no-more-data
        // state can also be cleared.
        viewModel.swipeRefreshUC.resetNoMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                binding.swipeRefresh.setNoMoreData(b);
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

        // Refreshes once per instance, on the first start that has a view model. If viewModel is
        // still null, the flag stays false and the next start tries again.
        if (!isFirstFinish) {
            if (viewModel != null) {
                viewModel.isFirst = true;

                viewModel.doRefresh();

                isFirstFinish = true;
            }
        }
    }

    public void setSelectDate(SelectDateBean selectDateBean) {
        // A date that arrives before the view model exists is dropped, not kept for later.
        if (viewModel != null) {
            viewModel.setSelectDate(selectDateBean);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_mission;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    private Dialog initDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.CommonDialog);

        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loading, null);

        TextView textView = mView.findViewById(R.id.id_tv_loading_dialog_text);

        // The text tells the user not to leave the app during the upload, because leaving would
        // make it fail.
        textView.setText("开始上传，请不要退出app,否则会导致失败。");
        dialog.setContentView(mView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Outside touches do not close the dialog. requireNonNull throws if the dialog has no
        // window.
        dialog.setCanceledOnTouchOutside(false);
        Objects.requireNonNull(dialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return dialog;
    }

}
