/*
 * Raises the launcher's mChayeLoadingLayout above its sibling views by calling bringToFront when
 * run.
 */
package com.model.creative.launcher;

final class Launcher$160 implements Runnable {
    final Launcher launcher;

    Launcher$160(Launcher launcher) {
        this.launcher = launcher;
    }

    public final void run() {
        this.launcher.mChayeLoadingLayout.bringToFront();
    }
}
