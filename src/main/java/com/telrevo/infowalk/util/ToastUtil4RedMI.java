package com.telrevo.infowalk.util;

import android.widget.Toast;

import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;

/**
 * Short toasts that also show on MIUI, which prefixes the app name to a toast made with text:
 * the toast is made empty and the text set afterwards.
 */
public class ToastUtil4RedMI {
    private static Toast toast;

    public static void showShort(CharSequence text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(ContextUtils.getContext(), "", Toast.LENGTH_SHORT);
        toast.setText(text);
        toast.show();
    }

    public static void showShort(String text) {
        showShort((CharSequence) text);
    }

    public static void showShort(int resId) {
        showShort(ContextUtils.getContext().getText(resId));
    }
}
