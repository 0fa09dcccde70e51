/*
 * Dismisses its MaterialDialog on click and does nothing else. The launcher field is stored, but
 * this method never reads it.
 */
package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.dialog.MaterialDialog;

final class Launcher$22 implements View.OnClickListener {
    final Launcher launcher;
    final MaterialDialog dialog;

    Launcher$22(Launcher launcher, MaterialDialog materialDialog) {
        this.launcher = launcher;
        this.dialog = materialDialog;
    }

    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
