package com.model.creative.launcher.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

public class MiuiUtil {
    /** The MIUI version, 8 for "V8"; -1 off MIUI. */
    public static int getMiuiVersion() {
        try {
            String name = (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
            return Integer.parseInt(name.substring(1));
        } catch (Exception e) {
            return -1;
        }
    }

    public static boolean checkFloatWindowPermission(Context context) {
        return context.getSystemService(AppOpsManager.class).checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
