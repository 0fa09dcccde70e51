/*
 * Cleans up after an animation on a blur view. When the animation ends, it clears the view's
 * background drawable and removes the view from the launcher's drag layer. Start, repeat and
 * cancel do nothing, so removal happens only through the end callback.
 */
package com.model.creative.launcher;

import android.animation.Animator;

import com.model.creative.launcher.blur.LauncherRootBlurView;

final class Launcher$156 implements Animator.AnimatorListener {
    final Launcher launcher;
    final LauncherRootBlurView view;

    Launcher$156(Launcher launcher, LauncherRootBlurView launcherRootBlurView) {
        this.launcher = launcher;
        this.view = launcherRootBlurView;
    }

    public final void onAnimationStart(Animator animation) {
    }

    public final void onAnimationRepeat(Animator animation) {
    }

    public final void onAnimationEnd(Animator animation) {
        this.view.setBackgroundDrawable(null);
        this.launcher.mDragLayer.removeView(this.view);
    }

    public final void onAnimationCancel(Animator animation) {
    }
}
