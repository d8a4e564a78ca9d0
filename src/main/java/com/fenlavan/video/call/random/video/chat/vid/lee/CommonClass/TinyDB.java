/*
 * Wraps the app's default SharedPreferences in typed getters that return fixed defaults and
 * setters that commit with apply(). Objects are stored as Gson JSON strings and rebuilt from a
 * caller-supplied Type. The three static helpers hold no state; each forwards to a different
 * class's decoding method.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fenlavan.video.call.random.video.chat.vid.lee.Model.RandomGirlModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetVideoFake;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Refrash_Responce;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class TinyDB {

    /**
     * Every instance, whatever Context it was built from, reads the same default preferences file,
     * so values written through one TinyDB are seen by all.
     */
    private final SharedPreferences preferences;

    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /**
     * An absent key returns an empty string. A key that holds a non-String value makes
     * SharedPreferences throw ClassCastException.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory map at once and writes to disk in the background without
        // reporting failure, so a following get already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns null only when the key is absent. The Type lets generic targets such as lists be
     * rebuilt, and text that Gson cannot parse into that type makes fromJson throw.
     */
    public <T> T getObject(String key, Type type) {
        String json = preferences.getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    public void putObject(String key, Object value) {
        preferences.edit().putString(key, new Gson().toJson(value)).apply();
    }

    /**
     * These three helpers call different classes, so unlike SkuDetails' helpers they are not
     * interchangeable.
     */
    public static String decodeString(Object obj) {
        return GetVideoFake.decodeString(obj);
    }

    public static String decode(Object obj) {
        return RandomGirlModel.decode(obj);
    }

    public static String fromObject(Object obj) {
        return Refrash_Responce.decodeString(obj);
    }
}
