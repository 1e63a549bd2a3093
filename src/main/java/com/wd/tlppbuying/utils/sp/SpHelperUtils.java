/*
 * Reads and writes values in one private preferences file obtained through MyApplication's
 * context. The runtime type of the default or the value picks the typed getter or setter. The
 * single instance holds no state, and each call fetches the preferences again.
 */
package com.wd.tlppbuying.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.wd.tlppbuying.MyApplication;

/**
 * SharedPreferences 存取工具（文件 {@link #SP_NAME}）。
 * get 按默认值的类型读取（String/Integer/Boolean/Long/Float），put 按值的类型写入，其余类型存其 toString()。
 */
public class SpHelperUtils {
    public static final String SP_NAME = "tlppbuying_sp";
    private static final SpHelperUtils INSTANCE = new SpHelperUtils();

    private SpHelperUtils() {
    }

    public static SpHelperUtils getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public Object get(String key, Object def) {
        SharedPreferences sp = sp();
        // The default's type decides which getter runs. A key stored under another type throws
        // ClassCastException: for example, put("n", 5) followed by get("n", "0") calls getString
        // on an int.
        if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            return sp.getFloat(key, (Float) def);
        }
        // A null default returns null for a missing key. Other types, such as a Double 1.5, are
        // read as the string "1.5".
        return sp.getString(key, def == null ? null : def.toString());
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Putting a null string removes the key in SharedPreferences.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply() updates the in-memory values at once and writes to disk asynchronously.
        editor.apply();
    }
}
