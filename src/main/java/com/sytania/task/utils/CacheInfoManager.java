/*
 * Reads and writes the signed-in user's id, names, token and password as strings in one private
 * SharedPreferences file, through a lazily created shared instance. Every named accessor goes
 * through getValue or saveKeyValue, and other keys can be stored the same way.
 */
package com.sytania.task.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * 用户信息缓存，与 mvvmTrain 的 CacheInfoManager 共用同一个 SharedPreferences("cache_info")
 */
public class CacheInfoManager {
    private static final String USER_ID = "userId";
    private static final String USER_NAME = "userName";
    private static final String USER_NICK_NAME = "userNickName";
    private static final String USER_TOKEN = "userToken";
    private static final String USER_PASSWORD = "userPassword";

    private static volatile CacheInfoManager instance;

    public static CacheInfoManager getInstance() {
        if (instance == null) {
            synchronized (CacheInfoManager.class) {
                if (instance == null) {
                    instance = new CacheInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fetched on each call; Android keeps one SharedPreferences object per file name, so this does
     * not reopen the file every time.
     */
    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("cache_info", Context.MODE_PRIVATE);
    }

    public void saveKeyValue(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after a save already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public String getValue(String key) {
        // A key that is not present yields an empty string rather than null.
        return sp().getString(key, "");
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

    public String getUserToken() {
        return getValue(USER_TOKEN);
    }

    public void saveUserToken(String token) {
        saveKeyValue(USER_TOKEN, token);
    }

    public String getUserPassword() {
        return getValue(USER_PASSWORD);
    }

    public void saveUserPassword(String password) {
        saveKeyValue(USER_PASSWORD, password);
    }

    public void clearCache() {
        // Removes every key in the file, including keys written by other code that shares it, not
        // only the five named here.
        sp().edit().clear().apply();
    }
}
