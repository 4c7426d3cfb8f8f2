/*
 * Thin wrappers over android.util.Log: d logs under the caller's tag, while e always logs under
 * the fixed tag KLog.
 */
package com.jalmeTec.code.mvvmTrain.utils;

import android.util.Log;

/**
 * Log lines under a default tag.
 */
public class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
