/*
 * Shows a paged list of events for one category id in a recycler view and keeps a one-second
 * countdown running over the visible rows. getIntentData reads the arguments set by getInstance. A
 * type of "0", which is also the default when the key is absent, shows the status tab bar and
 * loads through eventSearch. Any other type hides the bar and loads through eventsMine.
 * getEventSearch records the chosen tab in selectType and status, restyles the old and new tabs,
 * then requests a page. Each successful load restarts the EventHandler tick, and lifecycle and
 * visibility callbacks stop, restart or drop it.
 */
package com.allavik.train.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseFragment;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.allavik.train.R;
import com.allavik.train.R2;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.adapter.TrainingRegistrationAdapter;
import com.allavik.train.ui.bean.EventSearchBean;
import com.allavik.train.ui.utils.EventHandler;

import java.util.List;

public class TrainingRegistrationFragment extends BaseFragment {

    @BindView(R2.id.ll_select)
    LinearLayout llSelect;
    @BindView(R2.id.all)
    TextView all;
    @BindView(R2.id.inProgress)
    TextView inProgress;
    @BindView(R2.id.has_not_started)
    TextView hasNotStarted;
    @BindView(R2.id.end)
    TextView end;
    @BindView(R2.id.rv_training_registraion)
    BaseRecyclerView rv;

    /**
     * Category id from the "id" argument. Every request parses it with Integer.valueOf, so it must
     * hold a decimal integer or building the request throws NumberFormatException.
     */
    private String id;
    private String styleType;

    /**
     * Status filter sent with eventSearch: empty for the all tab, otherwise one of the three
     * status strings set in getEventSearch.
     */
    private String status = "";
    /**
     * Index of the tab shown as selected, 0 to 3 in the order all, in progress, not started,
     * ended. -1 means no search has run yet, which lets the first call past the same-tab check and
     * skips clearing and unstyling.
     */
    private int selectType = -1;


    private TrainingRegistrationAdapter trainingRegistrationAdapter;

    public TrainingRegistrationFragment() {
    }

    /**
     * Creates the fragment with its arguments: data becomes the id, and type chooses search mode
     * ("0") or the eventsMine list.
     */
    public static TrainingRegistrationFragment getInstance(String data, String type) {
        TrainingRegistrationFragment trainingRegistrationFragment = new TrainingRegistrationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", data);
        bundle.putString("type", type);
        trainingRegistrationFragment.setArguments(bundle);
        return trainingRegistrationFragment;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_training_registraion;
    }

    @Override
    protected Object getIntentData() {
        id = getArguments().getString("id");
        // The default applies only when the key is missing or null, so an empty type string still
        // counts as non-default.
        styleType = getArguments().getString("type", "0");
        return id;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        // The tab bar is only used in search mode, so it is hidden otherwise.
        llSelect.setVisibility(isDefault() ? View.VISIBLE : View.GONE);

        trainingRegistrationAdapter = new TrainingRegistrationAdapter(null);
        rv.setLayoutManager(new LinearNoBugLayoutManager(getContext()));
        // Paging callback from the recycler view. In search mode it passes refresh=true, so the
        // call bypasses the same-tab check and reloads the current filter at the requested page.
        rv.setmOnLoadMoreOronRefresh(page -> {
            if (isDefault()) {
                getEventSearch(selectType, page, true);
            } else {
                getEventMine(page);
            }
        });
        rv.setAdapter(trainingRegistrationAdapter);

        // The handler keeps weak references to the context, adapter and recycler view. It is
        // created here so that it exists before the first response arrives.
        eventHandler = new EventHandler(getContext(), trainingRegistrationAdapter, rv);
    }

    @Override
    protected void initListener() {

        all.setOnClickListener(this);
        inProgress.setOnClickListener(this);
        hasNotStarted.setOnClickListener(this);
        end.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (isDefault()) {
            // Opens on the all tab with the first page. selectType is still -1, so the same-tab
            // check does not skip this call.
            getEventSearch(0, rv.getFirstPage(), false);
        } else {
            getEventMine(rv.getFirstPage());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // This local id is the clicked view's id and hides the event id field inside this method.
        int id = v.getId();
        if (id == R.id.all) {

            // Clicking the tab that is already selected does nothing, because refresh is false and
            // getEventSearch returns early.
            getEventSearch(0, rv.getFirstPage(), false);

        } else if (id == R.id.inProgress) {

            getEventSearch(1, rv.getFirstPage(), false);

        } else if (id == R.id.has_not_started) {

            getEventSearch(2, rv.getFirstPage(), false);

        } else if (id == R.id.end) {

            getEventSearch(3, rv.getFirstPage(), false);

        }
    }


    /**
     * Switches the status filter and loads a page, ignoring the call when refresh is false and
     * selectType equals the current tab. Example: with tab 1 selected and tab 2 clicked, tab 1
     * goes back to normal weight and color_8a, tab 2 becomes bold with color_3, status becomes
     * "NOT_STARTED", selectType becomes 2, and the first page is requested.
     */
    private void getEventSearch(int selectType, int page, boolean refresh) {
        if (!refresh && (selectType == this.selectType)) {
            return;
        }
        // Runs only after a filter has been applied, so the first load clears nothing.
        if (this.selectType != -1) {
            setSubscriptionsClear();
        }

        // Unstyles the previous tab. The starting value -1 matches no case.
        switch (this.selectType) {
            case 0:
                all.getPaint().setFakeBoldText(false);
                all.setTextColor(getResources().getColor(R.color.color_8a));
                break;
            case 1:
                inProgress.getPaint().setFakeBoldText(false);
                inProgress.setTextColor(getResources().getColor(R.color.color_8a));
                break;
            case 2:
                hasNotStarted.getPaint().setFakeBoldText(false);
                hasNotStarted.setTextColor(getResources().getColor(R.color.color_8a));
                break;
            case 3:
                end.getPaint().setFakeBoldText(false);
                end.setTextColor(getResources().getColor(R.color.color_8a));
                break;
        }

        switch (selectType) {
            case 0:
                status = "";
                all.getPaint().setFakeBoldText(true);
                all.setTextColor(getResources().getColor(R.color.color_3));
                break;
            case 1:
                status = "IN_PROGRESS";
                inProgress.getPaint().setFakeBoldText(true);
                inProgress.setTextColor(getResources().getColor(R.color.color_3));
                break;
            case 2:
                status = "NOT_STARTED";
                hasNotStarted.getPaint().setFakeBoldText(true);
                hasNotStarted.setTextColor(getResources().getColor(R.color.color_3));
                break;
            case 3:
                status = "ENDED";
                end.getPaint().setFakeBoldText(true);
                end.setTextColor(getResources().getColor(R.color.color_3));
                break;
        }
        // Stored after both switches so that the first switch still sees the previous tab.
        this.selectType = selectType;

        // Sends the id as a one-element array together with the status filter and the page.
        api(TrainApiUtils.getInstance().eventSearch(null,
                        new int[]{Integer.valueOf(id)},
                        status,
                        page), new RvCallBack<List<EventSearchBean>>() {
                    @Override
                    public boolean onLoadView(int page) {
                        return false;
                    }

                    @Override
                    public void onSuccess(List<EventSearchBean> res) {
                        super.onSuccess(res);
                        rv.onSuccess(res);
                        // eventHandler is null after onDestroy, so a late response does not
                        // restart the tick. Pending messages are removed first so that only one
                        // chain of one-second ticks runs.
                        if (eventHandler != null) {
                            eventHandler.removeCallbacksAndMessages(null);
                            eventHandler.sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                }
        );
    }

    /**
     * Loads a page for the id with no status filter or tab styling. Its success path restarts the
     * tick the same way getEventSearch does.
     */
    private void getEventMine(int page) {
        api(TrainApiUtils.getInstance().eventsMine(null, new int[]{Integer.valueOf(id)}, page), new RvCallBack<List<EventSearchBean>>()

                {
                    @Override
                    public boolean onLoadView(int page) {
                        return false;
                    }

                    @Override
                    public void onSuccess(List<EventSearchBean> res) {
                        super.onSuccess(res);
                        rv.onSuccess(res);
                        if (eventHandler != null) {
                            eventHandler.removeCallbacksAndMessages(null);
                            eventHandler.sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                }

        );
    }

    private EventHandler eventHandler;

    @Override
    protected void delayOnclick(View v) {
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown while paused; onResume starts it again.
        if (eventHandler != null) {
            eventHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (eventHandler != null) {
            eventHandler.removeCallbacksAndMessages(null);
            // Ticks at once instead of waiting a second, so the countdown text updates as soon as
            // the page shows. handleMessage then schedules each following tick.
            eventHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventHandler != null) {
            eventHandler.removeCallbacksAndMessages(null);
            // Clearing the field makes the null checks skip any response or visibility change that
            // arrives after destruction.
            eventHandler = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes start or stop the tick the same way onResume and onPause do.
        if (isVisibleToUser) {
            if (eventHandler != null) {
                eventHandler.removeCallbacksAndMessages(null);
                eventHandler.sendEmptyMessage(1);
            }
        } else {
            if (eventHandler != null) {
                eventHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Search mode is selected only by a type of exactly "0".
     */
    private boolean isDefault() {
        return ObjectUtils.equals(styleType, "0");
    }
}
