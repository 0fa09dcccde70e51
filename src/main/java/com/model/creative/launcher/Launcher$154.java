/*
 * Handles a click on a dialog button. It opens targetLink through AppUtil.gotoGooglePlayByUrl in
 * the given activity, then calls c() on the dialog, in that order.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.view.View;

import com.charging.c.d_2;
import com.model.creative.launcher.util.AppUtil;

final class Launcher$154 implements View.OnClickListener {
    final Activity activity;
    final d_2 dialog;
    final String targetLink;

    Launcher$154(Activity activity, String targetLink, d_2 dialog) {
        this.activity = activity;
        this.targetLink = targetLink;
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        AppUtil.gotoGooglePlayByUrl(this.activity, this.targetLink);
        this.dialog.c();
    }
}
