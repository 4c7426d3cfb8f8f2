// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor):
// keeps cookies in the SharedPreferences "CookiePersistence", one JSON entry per cookie.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Object value : prefs.getAll().values()) {
            try {
                // Entries are JSON in this stub. The library stores each cookie as hex-encoded
                // Java serialization, so entries it wrote fail to parse here and are skipped.
                JSONObject json = new JSONObject(String.valueOf(value));
                Cookie.Builder builder = new Cookie.Builder().name(json.getString("name")).value(json.getString("value"))
                        .path(json.getString("path")).expiresAt(json.getLong("expiresAt"));
                if (json.getBoolean("hostOnly")) {
                    builder.hostOnlyDomain(json.getString("domain"));
                } else {
                    builder.domain(json.getString("domain"));
                }
                if (json.getBoolean("secure")) {
                    builder.secure();
                }
                if (json.getBoolean("httpOnly")) {
                    builder.httpOnly();
                }
                cookies.add(builder.build());
            } catch (JSONException | IllegalArgumentException e) {
                // an unreadable entry is skipped
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            try {
                JSONObject json = new JSONObject().put("name", cookie.name()).put("value", cookie.value())
                        .put("domain", cookie.domain()).put("path", cookie.path()).put("expiresAt", cookie.expiresAt())
                        .put("hostOnly", cookie.hostOnly()).put("secure", cookie.secure()).put("httpOnly", cookie.httpOnly());
                editor.putString(SetCookieCache.keyOf(cookie), json.toString());
            } catch (JSONException e) {
                // not reached: every value is a plain string, number or boolean
            }
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(SetCookieCache.keyOf(cookie));
        }
        editor.apply();
    }
}
