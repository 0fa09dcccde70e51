/*
 * Handles the go button of the set-default-launcher dialog. It dismisses the dialog, starts the
 * default-launcher flow through LauncherSetting.makeDefaultLauncherPre, and passes the event name
 * rate_popup_click_go to b_2.a with the application context.
 */
package com.model.creative.launcher;

import com.model.creative.a.b_2;

final class Launcher$16 implements SetDefaultLauncherDialog.OnGoButtonOnclickListener {
    final Launcher launcher;
    final SetDefaultLauncherDialog dialog;

    Launcher$16(Launcher launcher, SetDefaultLauncherDialog setDefaultLauncherDialog) {
        this.launcher = launcher;
        this.dialog = setDefaultLauncherDialog;
    }

    public final void onGoButtonClick() {
        this.dialog.dismiss();
        LauncherSetting.makeDefaultLauncherPre(this.launcher);
        b_2.a(this.launcher.getApplicationContext(), "rate_popup_click_go");
    }
}
