/*
 * Turns an error's code into a UI reaction, acting only on codes that Const.errorCode() contains.
 * Codes 401 and 401001 clear the stored user token, start the app's launch activity with
 * FLAG_ACTIVITY_CLEAR_TOP, show the mapped message and finish the given activity. Other mapped
 * codes show their message if it is non-empty, and 100014 or 100012 also finish the activity. The
 * BaseThrowableException form also handles code -1 by showing the exception's own message, and a
 * host lookup failure is shown as a fixed network message instead.
 */
package com.telrevo.infowalk.util;

import com.telrevo.infowalk.api.oldapi.BaseThrowableException;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.telrevo.infowalk.Const;
import com.jalmeTec.code.mvvmTrain.http.ResponseThrowable;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;

public class ErrorCodeUtil {
    public static void showError(ResponseThrowable e, AppCompatActivity activity) {
        int code = e.code;
        // Codes missing from the map are ignored without any message.
        if (Const.errorCode().containsKey(e.code)) {

            if (e.code == 401001 || e.code == 401) {
                CacheInfoManager.getInstance().saveUserToken("");
                Context context = activity.getApplication().getApplicationContext();
                Intent launchIntent = context.getPackageManager().
                        getLaunchIntentForPackage(context.getPackageName());
                // CLEAR_TOP removes the activities above the launch activity if it is already in
                // the task.
                launchIntent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(launchIntent);
                ToastUtil4RedMI.showShort((CharSequence) Const.errorCode().get(e.code));
                activity.finish();
                return;
            }


            String msg = (String) Const.errorCode().get(e.code);

            if (msg != null && msg.length() > 0) {
                ToastUtil4RedMI.showShort((CharSequence) Const.errorCode().get(e.code));
            }
            // The activity is finished even when the mapped message is empty and no toast was
            // shown.
            if (e.code == 100014 || e.code == 100012) {
                activity.finish();
            }
        }
    }

    public static void showError(BaseThrowableException e, AppCompatActivity activity) {
        int code = e.code;
        if (Const.errorCode().containsKey(e.code)) {

            if (e.code == 401001 || e.code == 401) {
                CacheInfoManager.getInstance().saveUserToken("");
                Context context = activity.getApplication().getApplicationContext();
                Intent launchIntent = context.getPackageManager().
                        getLaunchIntentForPackage(context.getPackageName());
                launchIntent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(launchIntent);
                ToastUtil4RedMI.showShort((CharSequence) Const.errorCode().get(e.code));
                activity.finish();
                return;
            }

            // Reached only when -1 is itself a key of the map; the text shown comes from the
            // exception, not from the map.
            if (e.code == -1) {
                if (e.message != null && e.message.contains("No address associated with hostname")){
                    ToastUtil4RedMI.showShort("网络错误，请检查您的网络环境或者系统正在维护中");
                } else {
                    ToastUtil4RedMI.showShort(e.message);
                }
                return;
            }

            String msg = (String) Const.errorCode().get(e.code);

            if (msg != null && msg.length() > 0) {
                ToastUtil4RedMI.showShort((CharSequence) Const.errorCode().get(e.code));
            }
            if (e.code == 100014 || e.code == 100012) {
                activity.finish();
            }
        }
    }
}
