// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.bulletgames.plugin.Application;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/** Objects kept as JSON (Gson) in the app's SharedPreferences. */
public class Prefs {
    private static final Gson GSON = new Gson();
    private final SharedPreferences prefs;

    public Prefs(Context context) {
        prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public void setObj(String key, Object value) {
        prefs.edit().putString(key, GSON.toJson(value)).apply();
    }

    /** The stored object, or an empty one (all fields unset) when nothing is stored under key. */
    public <T> T getObj(String key, Class<T> type) {
        return GSON.fromJson(prefs.getString(key, "{}"), type);
    }

    public boolean has(String key, Class<?> type) {
        return prefs.contains(key);
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
