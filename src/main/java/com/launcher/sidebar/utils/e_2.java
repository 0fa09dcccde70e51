/*
 * Keeps the eye protection flag in a static field and mirrors it to the default shared preferences
 * under one key; a(Context) loads it from there.
 */
package com.launcher.sidebar.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/** The eye protection setting. */
public class e_2 {
    private static boolean sEnabled;

    public static void a(Context context) {
        sEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_eye_protection", false);
    }

    /**
     * Returns only the cached field and does not read the context; it is false until one of the a
     * methods has run.
     */
    public static boolean d(Context context) {
        return sEnabled;
    }

    public static void a(Context context, boolean enabled) {
        sEnabled = enabled;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_eye_protection", enabled).apply();
    }
}
