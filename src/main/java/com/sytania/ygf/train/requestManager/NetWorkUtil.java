/*
 * Reports whether ConnectivityManager has an active network that the system marks as available,
 * and returns false when no active network exists.
 */
package com.sytania.ygf.train.requestManager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Functional Describe:判断网络是否可用
 */
public class NetWorkUtil {
    public static boolean isNetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isAvailable();
    }
}
