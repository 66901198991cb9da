/*
 * Stores and reads single values in named private SharedPreferences files; every call opens the
 * file by name, so this class keeps no state.
 */
package com.selvarex.lib_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Values kept in the SharedPreferences file named by each call. */
public class SPUtil {

    /** A Boolean is kept as a boolean, null removes the key, anything else is kept as its text. */
    public static void save(Context context, String file, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context, file).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Numbers and other objects become text, so 5 is kept as "5"; reading such a key with
            // getBoolean makes SharedPreferences throw ClassCastException.
            editor.putString(key, value.toString());
        }
        // apply updates memory at once and writes the file in the background.
        editor.apply();
    }

    /** The kept text, or "" when none is kept. */
    public static String getString(Context context, String file, String key) {
        return prefs(context, file).getString(key, "");
    }

    public static boolean getBoolean(Context context, String file, String key, boolean defValue) {
        return prefs(context, file).getBoolean(key, defValue);
    }

    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }
}
