package com.sytania.ygf.train.util;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.sytania.ygf.train.TrainConst;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;

/**
 * Shows the message TrainConst.errorCode() holds for a failed request's code; codes it does not hold
 * are ignored.
 */
public class ErrorCodeUtil {

    public static void showError(BaseThrowableException e, AppCompatActivity activity) {
        if (!TrainConst.errorCode().containsKey(e.code)) {
            return;
        }
        // 登录过期: the token is cleared and the app starts again from its launch activity.
        if (e.code == 401001 || e.code == 401) {
            CacheInfoManager.getInstance().saveUserToken("");
            Context context = activity.getApplication().getApplicationContext();
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(launchIntent);
            }
            ToastUtil4RedMI.showShort(TrainConst.errorCode().get(e.code));
            activity.finish();
            return;
        }
        // -1 is a failed connection: its own text is shown.
        if (e.code == -1) {
            if (e.message != null && e.message.contains("No address associated with hostname")) {
                ToastUtil4RedMI.showShort("网络错误，请检查您的网络环境或者系统正在维护中");
            } else {
                ToastUtil4RedMI.showShort(e.message);
            }
            return;
        }
        String msg = TrainConst.errorCode().get(e.code);
        if (msg != null && msg.length() > 0) {
            ToastUtil4RedMI.showShort(msg);
        }
        if (e.code == 100014 || e.code == 100012) {
            activity.finish();
        }
    }
}
