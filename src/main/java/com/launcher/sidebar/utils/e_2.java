package com.launcher.sidebar.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/** The eye protection setting. */
public class e_2 {
    private static final String EYE_PROTECTION = "pref_eye_protection_mode";
    private static boolean sEnabled;

    public static void a(Context context) {
        sEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(EYE_PROTECTION, false);
    }

    public static boolean d(Context context) {
        return sEnabled;
    }

    public static void a(Context context, boolean enabled) {
        sEnabled = enabled;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(EYE_PROTECTION, enabled).apply();
    }
}
