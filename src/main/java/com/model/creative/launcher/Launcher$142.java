/*
 * Scrolls the launcher workspace to the stored page index over 1000 ms, then starts the prepared
 * AnimatorSet so the animation plays once that page is reached.
 */
package com.model.creative.launcher;

import android.animation.AnimatorSet;

final class Launcher$142 implements Runnable {
    final Launcher launcher;
    final AnimatorSet anim;
    final int positionIndex;

    Launcher$142(Launcher launcher, int positionIndex, AnimatorSet animatorSet) {
        this.launcher = launcher;
        this.positionIndex = positionIndex;
        this.anim = animatorSet;
    }

    public final void run() {
        this.launcher.mWorkspace.snapToPage(this.positionIndex, 1000);
        this.anim.start();
    }
}
