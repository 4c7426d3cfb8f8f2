/*
 * Data-binding adapters that drive a ProgressButton from layout attributes. "opt" takes a string
 * command code and maps it to finish, reset or a simulated click. "setProgress" forwards a float.
 * "onProgressClickListener" turns the button's four callbacks into a single BindingCommand fed
 * with a string key.
 */
package com.telrevo.infowalk.binding.progressbutton;

import androidx.databinding.BindingAdapter;

import com.telrevo.infowalk.view.ProgressButton;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class ViewAdapter {
    public static final String WAIT_TO_START = "0";   // 等待开始 初始化间隔
    public static final String FINISH = "1"; // 结束 完成动画 重置进度 回到经过预划行状态
    public static final String RESET = "2"; // 重置 重置到Ready 状态
    public static final String STARTED = "3"; // 开始

    /**
     * number must not be null because equals is called on it; WAIT_TO_START and any unknown code
     * match no branch and leave the button unchanged.
     */
    @BindingAdapter(value = {"opt"}, requireAll = false)
    public static void optView(ProgressButton progressButton, String number) {
        if (number.equals(FINISH)) {
            progressButton.finish();
        } else if (number.equals(RESET)) {
            progressButton.reset();
        } else if (number.equals(STARTED)) {
            // STARTED is applied by calling callOnClick, so the button runs its own click handling
            // rather than a dedicated start method.
            progressButton.callOnClick();
        }
    }

    @BindingAdapter(value = {"setProgress"}, requireAll = false)
    public static void setProgress(ProgressButton progressButton, float progress) {
        progressButton.setProgress(progress);
    }

    @BindingAdapter("onProgressClickListener")
    public static void onProgressClickListener(ProgressButton progressButton, final BindingCommand<String> o) {
        // Each callback passes a fixed key ("progress", "pause", "resume", "finish") to the same
        // command, and a null command makes every callback a no-op.
        progressButton.setOnProgressClickListener(new ProgressButton.OnProgressClickListener() {
            @Override
            public void clickProgress() {
                if (o != null)
                    o.execute("progress");
            }

            @Override
            public void clickPause() {
                if (o != null)
                    o.execute("pause");
            }

            @Override
            public void clickResume() {
                if (o != null)
                    o.execute("resume");
            }

            @Override
            public void clickFinish() {
                if (o != null)
                    o.execute("finish");
            }
        });
    }
}
