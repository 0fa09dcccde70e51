/*
 * Opens the system home-app settings screen; FLAG_ACTIVITY_NEW_TASK lets a non-activity context
 * start it.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class LauncherSetting {
    public static void makeDefaultLauncherPre(Context context) {
        context.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
