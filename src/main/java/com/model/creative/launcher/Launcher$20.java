/*
 * Calls showTeachingView on the launcher when run.
 */
package com.model.creative.launcher;

final class Launcher$20 implements Runnable {
    final Launcher launcher;

    Launcher$20(Launcher launcher) {
        this.launcher = launcher;
    }

    public final void run() {
        this.launcher.showTeachingView();
    }
}
