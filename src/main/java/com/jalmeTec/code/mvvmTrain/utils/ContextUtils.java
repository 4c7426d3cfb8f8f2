package com.jalmeTec.code.mvvmTrain.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the application context for code that has none at hand.
 */
public class ContextUtils {
    private static Context context;

    private ContextUtils() {
    }

    public static void init(Context context) {
        ContextUtils.context = context.getApplicationContext();
    }

    /**
     * The context given to init, or the application before init has run.
     */
    public static Context getContext() {
        if (context != null) {
            return context;
        }
        return Utils.getApp();
    }
}
