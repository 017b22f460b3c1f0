/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv). The real library is served, but its key-value store lives in
 * a native (JNI) library built for Android devices, which the host JVM running Robolectric cannot load. This
 * class keeps the members the app calls (app/util2/MkvUtil.kt) and stores the values in Android
 * SharedPreferences instead: the default store is the preferences file "mmkv.default", written with apply().
 * Parcelables are kept as the Base64 text of their Parcel bytes. The preferences are looked up on each call
 * from the context given to the latest initialize(), so an instance kept by a caller follows a new start.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.lang.reflect.Field;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Object LOCK = new Object();
    private static Context appContext;
    private static MMKV defaultInstance;

    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    private SharedPreferences prefs() {
        Context context;
        synchronized (LOCK) {
            context = appContext;
        }
        return context.getSharedPreferences(mmapID, Context.MODE_PRIVATE);
    }

    /**
     * Must run once (the app's start does it) before any instance is asked for. Returns the root directory
     * the real library would keep its files in (files/mmkv); here the values go to shared_prefs.
     */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        synchronized (LOCK) {
            appContext = app != null ? app : context;
            return new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
        }
    }

    /** The process-wide default store. Throws IllegalStateException when {@link #initialize} has not run. */
    public static MMKV defaultMMKV() {
        synchronized (LOCK) {
            if (appContext == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            if (defaultInstance == null) {
                defaultInstance = new MMKV(DEFAULT_ID);
            }
            return defaultInstance;
        }
    }

    // ---- writes: each returns true once the value is in the store ----

    public boolean encode(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs().edit().putLong(key, value).apply();
        return true;
    }

    /** A null value removes the key, as storing "nothing" does in the real store. */
    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
        } else {
            prefs().edit().putString(key, value).apply();
        }
        return true;
    }

    /** Stores the object's Parcel bytes; a null value removes the key. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            byte[] bytes = parcel.marshall();
            prefs().edit().putString(key, Base64.encodeToString(bytes, Base64.NO_WRAP)).apply();
        } finally {
            parcel.recycle();
        }
        return true;
    }

    // ---- reads: a missing key, or a value of another kind, gives the default ----

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = prefs().getAll().get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = prefs().getAll().get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = prefs().getAll().get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object v = prefs().getAll().get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    /**
     * Rebuilds the object through the class's public static CREATOR from the stored Parcel bytes; null when
     * the key is missing or the stored text is not such bytes.
     */
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object v = prefs().getAll().get(key);
        if (!(v instanceof String) || tClass == null) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = Base64.decode((String) v, Base64.NO_WRAP);
        } catch (IllegalArgumentException notBase64) {
            return null;
        }
        Parcelable.Creator<?> creator = creatorOf(tClass);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return tClass.cast(creator.createFromParcel(parcel));
        } finally {
            parcel.recycle();
        }
    }

    private void removeValueForKey(String key) {
        prefs().edit().remove(key).apply();
    }

    /** Deletes the key (the real class returns itself, as SharedPreferences.Editor.remove does). */
    public MMKV remove(String key) {
        removeValueForKey(key);
        return this;
    }

    private static Parcelable.Creator<?> creatorOf(Class<?> cls) {
        try {
            Field f = cls.getField("CREATOR");
            Object creator = f.get(null);
            if (creator instanceof Parcelable.Creator) {
                return (Parcelable.Creator<?>) creator;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Parcelable " + cls.getName() + " has no public static CREATOR", e);
        }
        throw new IllegalArgumentException("Parcelable " + cls.getName() + " has no public static CREATOR");
    }
}
