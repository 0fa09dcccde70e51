/*
 * Applies the eye-protection setting at most once per day of the month. A stored day tag that
 * equals today's day ends the method at once. Otherwise, when e_2.d reports the mode enabled, one
 * of two overlay paths is chosen by brand, system version and Utilities.ATLEAST_NOUGAT_MR1, and
 * the day is then recorded. The two paths share the launcher fields mEyeViewToast and mManager,
 * and each path nulls the other's field before it shows its own.
 */
package com.model.creative.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.charging.b.b_2;
import com.launcher.sidebar.utils.e_2;
import com.launcher.sidebar.view.f;
import com.model.creative.launcher.util.MiuiUtil;

import java.util.Calendar;

final class Launcher$152 extends BroadcastReceiver {
    final Launcher launcher;

    Launcher$152(Launcher launcher) {
        this.launcher = launcher;
    }

    /**
     * An early return skips the final saveEyeProtectionDay call as well.
     */
    public final void onReceive(Context context, Intent intent) {
        e_2.a(context);
        boolean eyeProEnable = e_2.d(context);
        // The tag is 0 when the preference has never been written.
        int eyeProTag = PreferenceManager.getDefaultSharedPreferences(this.launcher).getInt("pref_eye_protection_mode_regular_tag", 0);
        // The day of the month is 1 to 31, so a stored tag of 0 never matches.
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (eyeProTag != 0 && eyeProTag == currentDay) {
            return;
        }
        if (eyeProEnable) {
            // This first path runs only for that one brand at system version 8 while
            // Utilities.ATLEAST_NOUGAT_MR1 is false.
            if (TextUtils.equals("Xiaomi", Build.BRAND) && MiuiUtil.getMiuiVersion() == 8
                    && !Utilities.ATLEAST_NOUGAT_MR1) {
                // The view is created lazily and kept on the launcher, so later broadcasts reuse
                // it.
                if (this.launcher.mEyeViewToast == null) {
                    this.launcher.mEyeViewToast = f.a(context);
                }
                this.launcher.mManager = null;
                this.launcher.mEyeViewToast.b();
                e_2.a(context, true);
            } else {
                // On that brand, a failed float-window permission check calls e_2.a with false and
                // returns before the day is saved, so the next broadcast tries again.
                if (TextUtils.equals("Xiaomi", Build.BRAND)
                        && (MiuiUtil.getMiuiVersion() > 8 || Utilities.ATLEAST_NOUGAT_MR1)
                        && !MiuiUtil.checkFloatWindowPermission(context)) {
                    e_2.a(context, false);
                    return;
                }
                // A false b_2.c has the same effect here: e_2.a gets false, the method returns and
                // the day stays unsaved.
                if (Utilities.ATLEAST_NOUGAT_MR1 && !b_2.c(context)) {
                    e_2.a(context, false);
                    return;
                }
                if (this.launcher.mManager == null) {
                    this.launcher.mManager = com.launcher.sidebar.view.e_2.a(context);
                }
                this.launcher.mEyeViewToast = null;
                this.launcher.mManager.c();
            }
        }
        // This line is also reached when the mode is disabled, so the day is marked in that case
        // as well.
        this.launcher.saveEyeProtectionDay(this.launcher);
    }
}
