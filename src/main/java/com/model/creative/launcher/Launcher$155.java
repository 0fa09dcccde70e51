/*
 * Handles a click that defers the prompt. It adds one to the static Launcher.laterCount, which
 * every Launcher instance shares, then calls c() on the dialog.
 */
package com.model.creative.launcher;

import android.view.View;

import com.charging.c.d_2;

final class Launcher$155 implements View.OnClickListener {
    final d_2 dialog;

    Launcher$155(d_2 dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        Launcher.laterCount = Launcher.laterCount + 1;
        this.dialog.c();
    }
}
