/*
 * Handles the go button of ParallelSpaceTipsDialog by dismissing the dialog and nothing more. The
 * launcher reference is stored, but this method never reads it.
 */
package com.model.creative.launcher;

final class Launcher$17 implements ParallelSpaceTipsDialog.OnGoButtonOnclickListener {
    final Launcher launcher;
    final ParallelSpaceTipsDialog dialog;

    Launcher$17(Launcher launcher, ParallelSpaceTipsDialog parallelSpaceTipsDialog) {
        this.launcher = launcher;
        this.dialog = parallelSpaceTipsDialog;
    }

    public final void onGoButtonClick() {
        this.dialog.dismiss();
    }
}
