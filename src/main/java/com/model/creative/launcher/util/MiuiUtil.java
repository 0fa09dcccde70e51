/*
 * Reads a system property as a version number and checks the overlay app-op for this app.
 */
package com.model.creative.launcher.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.os.SystemProperties;

public class MiuiUtil {
    public static int getMiuiVersion() {
        try {
            // Drops the first character before parsing, so "V12" gives 12; an empty, one-character
            // or non-numeric value ends in the catch and gives -1.
            return Integer.parseInt(SystemProperties.get("ro.miui.ui.version.name").substring(1));
        } catch (Exception e) {
            return -1;
        }
    }

    public static boolean checkFloatWindowPermission(Context context) {
        // Only MODE_ALLOWED counts; MODE_DEFAULT and MODE_IGNORED both give false.
        return context.getSystemService(AppOpsManager.class).checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
