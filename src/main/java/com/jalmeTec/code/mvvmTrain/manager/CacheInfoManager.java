/*
 * Stores the user's id, name, nickname, token and password, and any other string under a key, in
 * one private SharedPreferences file behind an eager singleton. Each call fetches the file through
 * the application Utils holds; writes use apply, so the next read already sees the new value while
 * the disk write runs in the background.
 */
package com.jalmeTec.code.mvvmTrain.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The logged-in user's data and other small values, kept in the "cache_info" preferences (the
 * same store the task module's CacheInfoManager uses). A missing value reads as "".
 */
public class CacheInfoManager {
    /**
     * Key names in the store; userId has no setter here and is written only through saveKeyValue
     * with this key.
     */
    private static final String USER_ID = "userId";
    private static final String USER_NAME = "userName";
    private static final String USER_NICK_NAME = "userNickName";
    private static final String USER_TOKEN = "userToken";
    private static final String USER_PASSWORD = "userPassword";

    /**
     * Holds no state, since every call fetches the preferences anew.
     */
    private static final CacheInfoManager INSTANCE = new CacheInfoManager();

    private CacheInfoManager() {
    }

    public static CacheInfoManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("cache_info", Context.MODE_PRIVATE);
    }

    public void saveKeyValue(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public String getValue(String key) {
        return preferences().getString(key, "");
    }

    public String getUserId() {
        return getValue(USER_ID);
    }

    public String getUserName() {
        return getValue(USER_NAME);
    }

    public void saveUserName(String userName) {
        saveKeyValue(USER_NAME, userName);
    }

    public String getUserNickName() {
        return getValue(USER_NICK_NAME);
    }

    public void saveUserNickName(String userNickName) {
        saveKeyValue(USER_NICK_NAME, userNickName);
    }

    public String getUserToken() {
        return getValue(USER_TOKEN);
    }

    public void saveUserToken(String userToken) {
        saveKeyValue(USER_TOKEN, userToken);
    }

    public String getUserPassword() {
        return getValue(USER_PASSWORD);
    }

    public void saveUserPassword(String userPassword) {
        saveKeyValue(USER_PASSWORD, userPassword);
    }

    /**
     * Removes every key in the store, not only the user keys listed above.
     */
    public void clearCache() {
        preferences().edit().clear().apply();
    }
}
