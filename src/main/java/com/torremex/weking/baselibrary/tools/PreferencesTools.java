/*
 * Static wrapper around the default SharedPreferences. inti must run first, because every method
 * except putString(Context, ...) uses the stored sharedPreferences field. Writes use apply, which
 * updates the in-memory values at once and saves to disk in the background, so a read right after
 * a put sees the new value.
 */
package com.torremex.weking.baselibrary.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 缓存的数据，必须要保证数据实时同步更新，清除时为真删除。
 */

public class PreferencesTools {
    private static SharedPreferences sharedPreferences;
    @SuppressLint("StaticFieldLeak")
    static Context context;

    public static void inti(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        PreferencesTools.context = context;
    }

    //保存String 需要清除时一定要自行清除
    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }


    //静态保存String 需要清除时一定要自行清除
    public static void putString(Context con, String key, String value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(con);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    //保存Boolean 需要清除时一定要自行清除
    public static void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Returns defValue when the key is missing.
     */
    public static String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    //保存float 需要清除时一定要自行清除
    public static void putFloat(String key, float value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static float getFloat(String key, float defValue) {
        return sharedPreferences.getFloat(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    //保存long 需要清除时一定要自行清除
    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static long getLong(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }


    //根据Key值清楚 需要清除时一定要自行清除
    public static void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    //全清除 需要清除时一定要自行清除
    public static void clear() {
        sharedPreferences.edit().clear().apply();
    }

    public static void removeUserData() {

    }
}
