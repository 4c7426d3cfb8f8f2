// Stand-in for the JPush Android SDK (cn.jpush.android.api.JPushInterface): push is a vendor service, so this only
// records that push was started, its debug mode and the alias the app registers.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean sDebugMode;
    private static boolean sInited;
    private static String sAlias;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        sInited = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static boolean isPushStopped(Context context) {
        return !sInited;
    }
}
