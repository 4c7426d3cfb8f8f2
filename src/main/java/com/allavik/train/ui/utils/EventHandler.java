/*
 * Runs a repeating one-second tick on a Handler that rewrites the time text of the visible event
 * rows. It keeps only weak references to the context, adapter and recycler view, so once any of
 * them is gone the tick does no row work. A row is handled when its bean's countdown value is
 * non-negative or its time text contains the seconds unit. EventTypeUtils then picks the event's
 * state, and three overridden callbacks write a label and a countdown into the row. States with no
 * override leave the text unchanged.
 */
package com.allavik.train.ui.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.allavik.train.R;
import com.allavik.train.ui.adapter.TrainingRegistrationAdapter;
import com.allavik.train.ui.bean.EventSearchBean;

import java.lang.ref.WeakReference;

public class EventHandler extends Handler {
    private WeakReference<Context> mContext;
    private WeakReference<TrainingRegistrationAdapter> mTrainingRegistrationAdapter;
    private WeakReference<BaseRecyclerView> mRv;

    public EventHandler(Context context, TrainingRegistrationAdapter trainingRegistrationAdapter, BaseRecyclerView rv) {
        mContext = new WeakReference<>(context);
        mTrainingRegistrationAdapter = new WeakReference<>(trainingRegistrationAdapter);
        mRv = new WeakReference<>(rv);
    }

    /**
     * Created on first use and reused for every row and tick. It also formats the countdown text.
     */
    private EventTypeUtils eventTypeUtils;

    @Override
    public void handleMessage(Message msg) {
        // When any reference has been cleared the body is skipped, but the tick is still
        // rescheduled at the end.
        if (mTrainingRegistrationAdapter.get() != null && mRv.get() != null && mContext.get() != null) {
            // A finishing activity ends the tick: all pending messages are removed and, unlike
            // every other path, no next tick is scheduled.
            if ((mContext.get() instanceof BaseActivity) &&
                    ((BaseActivity) mContext.get()).isFinishing()) {
                removeCallbacksAndMessages(null);
                return;
            }
            int firstItemPosition = mRv.get().getFirstItemPosition();
            int lastItemPosition = mRv.get().getLastItemPosition();
            for (int i = firstItemPosition; i <= lastItemPosition; i++) {
                // Skips position -1 and positions beyond the adapter's data.
                if (i < mTrainingRegistrationAdapter.get().getData().size() && i != -1) {
                    EventSearchBean bean = mTrainingRegistrationAdapter.get().getData().get(i);
                    TextView timeView = (TextView) mTrainingRegistrationAdapter.get().getViewByPosition(i, R.id.time);
                    String str = timeView.getText().toString();
                    // The seconds unit checked here is the one getEventCountdownTime writes for
                    // sub-minute countdowns.
                    if (bean.getCountdownMills() >= 0 || str.contains("秒")) {
                        if (eventTypeUtils == null) {
                            eventTypeUtils = new EventTypeUtils();
                        }
                        eventTypeUtils.setEventData(bean, new EventTypeListener() {
                            @Override
                            public void onNotStartedNotRegistered(long time) {
                                // Writes the label in color_4f, followed by the remaining time
                                // from getEventCountdownTime in c_eb5757.
                                SpanUtils.with(timeView).append("距报名结束 : ")
                                        .setForegroundColor(mContext.get().getResources().getColor(R.color.color_4f))
                                        .append(eventTypeUtils.getEventCountdownTime(time))
                                        .setForegroundColor(mContext.get().getResources().getColor(R.color.c_eb5757))
                                        .create();
                            }

                            @Override
                            public void onNotStartedRegistrationHasNotStarted(long time) {
                                SpanUtils.with(timeView).append("距报名开始 : ")
                                        .setForegroundColor(mContext.get().getResources().getColor(R.color.color_4f))
                                        .append(eventTypeUtils.getEventCountdownTime(time))
                                        .setForegroundColor(mContext.get().getResources().getColor(R.color.c_eb5757))
                                        .create();
                            }

                            @Override
                            public void inProgressNotRegistered(long time) {
                                SpanUtils.with(timeView).append("距报名结束 : ")
                                        .setForegroundColor(mContext.get().getResources().getColor(R.color.color_4f))
                                        .append(eventTypeUtils.getEventCountdownTime(time))
                                        .setForegroundColor(mContext.get().getResources().getColor(R.color.c_eb5757))
                                        .create();
                            }
                        });
                    }
                }
            }
        }
        // The tick reschedules itself here. Callers remove pending messages before starting a new
        // tick, which keeps it to one chain.
        sendEmptyMessageDelayed(1, 1000);
    }
}
