/*
 * Ends spring-loaded drag mode through the launcher. Any nonzero resultCode, such as -1, passes
 * true as the first argument, and 0 passes false.
 */
package com.model.creative.launcher;

final class Launcher$15 implements Runnable {
    final Launcher launcher;
    final int resultCode;

    Launcher$15(Launcher launcher, int resultCode) {
        this.launcher = launcher;
        this.resultCode = resultCode;
    }

    public final void run() {
        this.launcher.exitSpringLoadedDragModeDelayed(this.resultCode != 0, false);
    }
}
