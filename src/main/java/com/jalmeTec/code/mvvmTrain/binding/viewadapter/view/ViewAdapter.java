package com.jalmeTec.code.mvvmTrain.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

/**
 * View binding adapters.
 */
public class ViewAdapter {
    /**
     * Clicks within this many milliseconds of the last one are dropped when throttled.
     */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * Runs the command on each click; with isThrottleFirst only the first click of a burst counts.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = SystemClock.elapsedRealtime();
                    if (lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
                        return;
                    }
                    lastClick = now;
                }
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * Hands the view itself to the command once it is bound.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter({"currentView"})
    public static void replyCurrentView(View currentView, BindingCommand bindingCommand) {
        if (bindingCommand != null) {
            bindingCommand.execute(currentView);
        }
    }
}
