/*
 * Adds string key constants to those inherited from KEY, plus Haikang-prefixed static fields that
 * start empty or false and, not being final, can be assigned at run time so their values are
 * shared across the app.
 */
package com.sytania.video;

import com.sytania.basesdk.KEY;

public class Const extends KEY {

    public static String CHANNEL = "channel";

    public static String IS_START_WEB = "isStartWeb";
    public static String STORE_ID     = "storeId";
    public static String SERIAL_NO    = "serialNo";

    public static String HaikangAuthUrl      = "";
    public static String Haikangtoken        = "";
    public static String Haikangtoken3rdPlayer = "";
    public static String HaikangtokenPlayer = "";
    public static boolean isHaikangInitSuccess = false;
}
