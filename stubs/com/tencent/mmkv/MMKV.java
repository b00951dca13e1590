package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.Set;

/**
 * Stand-in for Tencent MMKV (outside code, called by obfuscated member names from app.support.MmkvStore):
 * a key-value store kept in the app's SharedPreferences file "mmkv".
 */
public class MMKV {
    private static Context context;

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV();
    }

    // Looked up on each call, so a later initialize (a new process or test application) takes effect.
    private SharedPreferences prefs() {
        return context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    private boolean commit(SharedPreferences.Editor editor) {
        editor.apply();
        return true;
    }

    /** encode(String) */
    public boolean u(String key, String value) { return commit(prefs().edit().putString(key, value)); }

    /** encode(int) */
    public boolean r(String key, int value) { return commit(prefs().edit().putInt(key, value)); }

    /** encode(long) */
    public boolean s(String key, long value) { return commit(prefs().edit().putLong(key, value)); }

    /** encode(boolean) */
    public boolean w(String key, boolean value) { return commit(prefs().edit().putBoolean(key, value)); }

    /** encode(float) */
    public boolean q(String key, float value) { return commit(prefs().edit().putFloat(key, value)); }

    /** encode(double), kept as the bits of the double */
    public boolean p(String key, double value) {
        return commit(prefs().edit().putLong(key, Double.doubleToRawLongBits(value)));
    }

    /** encode(byte[]), kept as Base64 text */
    public boolean x(String key, byte[] value) {
        return commit(prefs().edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)));
    }

    /** encode(Parcelable), kept as the Base64 text of its parcel */
    public boolean t(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return x(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    /** encode(Set<String>) */
    public boolean v(String key, Set<String> value) { return commit(prefs().edit().putStringSet(key, value)); }

    /** removeValueForKey */
    public void C(String key) { prefs().edit().remove(key).apply(); }

    /** decodeBool; a value stored under another type reads as the default */
    public boolean c(String key, boolean defaultValue) {
        try {
            return prefs().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** decodeInt */
    public int g(String key, int defaultValue) {
        try {
            return prefs().getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** decodeString */
    public String i(String key, String defaultValue) {
        try {
            return prefs().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
