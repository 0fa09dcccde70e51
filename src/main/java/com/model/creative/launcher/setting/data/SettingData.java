/*
 * Reads and writes one boolean in the default shared preferences; while it is unset it reads as
 * false.
 */
package com.model.creative.launcher.setting.data;

import android.content.Context;
import android.preference.PreferenceManager;

public class SettingData {
    private static final String TIDY_ICON_WITH_RARELY = "pref_tidy_icon_with_rarely";

    public static boolean getTidyIconWithRarely(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(TIDY_ICON_WITH_RARELY, false);
    }

    public static void setTidyIconWithRarely(Context context, boolean withRarely) {
        // apply() writes to disk in the background but updates the in-memory value at once, so a
        // get straight after sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(TIDY_ICON_WITH_RARELY, withRarely).apply();
    }
}
