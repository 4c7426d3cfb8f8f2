package com.sytania.ygf.train.util;

import android.widget.Toast;

import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;

import java.util.Locale;

/**
 * Short toasts that also show on MIUI (the toast is made empty and its text set afterwards), and the
 * time text of a video's length.
 */
public class ToastUtil4RedMI {
    private static Toast toast;

    public static void showShort(CharSequence text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(ContextUtils.getContext(), null, Toast.LENGTH_SHORT);
        toast.setText(text);
        toast.show();
    }

    public static void showShort(String text) {
        showShort((CharSequence) text);
    }

    public static void showShort(int resId) {
        showShort(ContextUtils.getContext().getText(resId));
    }

    /**
     * @param duration 毫秒
     * @return "mm:ss", or "hh:mm:ss" from one hour on
     */
    public static String timeParse(long duration) {
        long seconds = duration / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
