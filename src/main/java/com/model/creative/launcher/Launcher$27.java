/*
 * Handles the buttons of a sort prompt dialog from the materialdialogs library. The positive
 * button sorts apps by name, and the negative button calls stopSortPrompt. Both of those then
 * close the folder. All three buttons dismiss the dialog before calling the superclass handler.
 */
package com.model.creative.launcher;

import com.afollestad.materialdialogs.h;

final class Launcher$27 extends h.b_2 {
    final Launcher launcher;

    Launcher$27(Launcher launcher) {
        this.launcher = launcher;
    }

    public final void onPositive(h dialog) {
        this.launcher.sortAppsByName();
        this.launcher.closeFolder();
        dialog.dismiss();
        super.onPositive(dialog);
    }

    public final void onNegative(h dialog) {
        this.launcher.stopSortPrompt();
        this.launcher.closeFolder();
        dialog.dismiss();
        super.onNegative(dialog);
    }

    public final void onNeutral(h dialog) {
        dialog.dismiss();
        super.onNeutral(dialog);
    }
}
