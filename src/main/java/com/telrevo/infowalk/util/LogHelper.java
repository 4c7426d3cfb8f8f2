package com.telrevo.infowalk.util;

import android.util.Log;

import com.telrevo.infowalk.IFApplication;

public class LogHelper {
    public static void i(String key,String str){
        // Messages go out only when IFApplication.isDebug is true. When it is false, all three
        // methods log nothing.
        if (IFApplication.isDebug)
            Log.i(key, str);
    }

    public static void d(String key,String str){
        if (IFApplication.isDebug)
            Log.d(key, str);
    }

    public static void e(String key,String str){
        if (IFApplication.isDebug)
            Log.e(key, str);
    }
}
