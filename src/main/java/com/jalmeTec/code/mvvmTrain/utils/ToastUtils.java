package com.jalmeTec.code.mvvmTrain.utils;

import android.widget.Toast;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(String message) {
        Toast.makeText(ContextUtils.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
