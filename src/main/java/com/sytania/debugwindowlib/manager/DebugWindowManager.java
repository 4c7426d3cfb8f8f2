/*
 * Keeps one process-wide debug overlay. Log lines are collected newest first; once a context is
 * set and both isDebugMode and isPrimary are true, the first addLog creates a DebugSmallWindow,
 * attaches it through the system WindowManager and hands it the whole history, and later lines are
 * forwarded one at a time. initWithContext must run before any window call, because
 * getWindowManager reads the stored context. Closing the window removes it, and the next addLog
 * recreates it while the flags still hold.
 */
package com.sytania.debugwindowlib.manager;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

import com.sytania.debugwindowlib.view.DebugSmallWindow;

import java.util.ArrayList;

public class DebugWindowManager {
    //使用单例模式
    private static DebugWindowManager floatWindowManager;
    public Context context;
    public boolean isDebugMode = false;
    public boolean isPrimary = false;
    private WindowManager mWindowManager;
    private DebugSmallWindow debugWindow;
    private ArrayList<String> logList = new ArrayList<>();

    private DebugWindowManager() {
    }

    /**
     * Builds the single instance on first call; every caller shares its context, flags and log
     * list.
     */
    public static DebugWindowManager getInstance() {
        if (floatWindowManager == null) {
            floatWindowManager = new DebugWindowManager();
        }
        return floatWindowManager;
    }

    public void initWithContext(Context context) {
        if (context == null) return;
        if (this.context != null) {
            // A different context drops the attached window and the cached WindowManager, so the
            // next lookup is made from the new context.
            if (!this.context.equals(context)) {
                removeSmallWindow();
                mWindowManager = null;
            }
        }
        this.context = context;
    }

    public void createDebugWindow(Context context) {
        WindowManager windowManager = getWindowManager();
        if (debugWindow == null) {
            debugWindow = new DebugSmallWindow(context);
            // If addView throws, the field goes back to null so a later addLog tries again.
            try {
                windowManager.addView(debugWindow, debugWindow.smallWindowParams);
            } catch (Exception e) {
                debugWindow = null;
                return;
            }
            debugWindow.setOnClickListener(new DebugSmallWindow.OnClickListener() {
                @Override
                public void click() {
                    removeSmallWindow();
                }
            });
            // showWindow runs only after addView, because it calls updateViewLayout on the
            // attached view.
            debugWindow.showWindow();
            Log.d("Tdebug", "createDebugWindow: ");
        }
    }

    public void addLog(String text) {
        // Prepends rather than appends: with [b, a] stored, addLog("c") gives [c, b, a]. A fresh
        // list is built each time, so a list already handed to the window is not changed
        // afterwards.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(text);
        arrayList.addAll(logList);
        logList = arrayList;

        if (debugWindow == null && context != null) {
            if (isDebugMode && isPrimary) {
                createDebugWindow(context);
                if (debugWindow != null) debugWindow.addLogList(logList);
                return;
            }
        }
        if (debugWindow != null) debugWindow.addLog(text);
    }

    public void removeSmallWindow() {
        if (debugWindow != null) {
            WindowManager windowManager = getWindowManager();
            windowManager.removeView(debugWindow);
            debugWindow = null;
        }
    }

    /**
     * Reaches only a window that already exists, and replaces the default listener that removes
     * the window on click.
     */
    public void setOnClickListener(DebugSmallWindow.OnClickListener listener) {
        if (debugWindow != null) debugWindow.setOnClickListener(listener);
    }

    private WindowManager getWindowManager() {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }
}
