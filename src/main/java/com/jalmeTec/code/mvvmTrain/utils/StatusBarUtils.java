package com.jalmeTec.code.mvvmTrain.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

/**
 * Status-bar look: a see-through bar drawn over the content, and light or dark bar text.
 */
public class StatusBarUtils {
    private StatusBarUtils() {
    }

    /**
     * Lays the content under the status bar. The bar takes the theme's colorPrimaryDark when
     * useThemeStatusBarColor is set, otherwise it is transparent. Unless withoutUseStatusTextColor
     * is set, the bar text turns dark.
     */
    public static void setStatusBar(Activity activity, boolean useThemeStatusBarColor, boolean withoutUseStatusTextColor) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (useThemeStatusBarColor) {
            TypedValue value = new TypedValue();
            activity.getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, value, true);
            window.setStatusBarColor(value.data);
        } else {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (!withoutUseStatusTextColor) {
            setStatusTextColor(true, activity);
        }
    }

    /**
     * Dark bar text when useDark is set, light text otherwise.
     */
    public static void setStatusTextColor(boolean useDark, Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (useDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
