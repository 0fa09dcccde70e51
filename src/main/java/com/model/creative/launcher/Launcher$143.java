/*
 * Waits for a preceding animation to end, then opens the given folder and queues a pulse animation
 * on one view inside it. onAnimationEnd builds the AnimatorSet and passes it to a Launcher$143$1
 * posted 500 ms later. That runnable first snaps the folder's pages to positionFolderPageIndex and
 * only then starts the set. The start, repeat and cancel callbacks do nothing.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

final class Launcher$143 implements Animator.AnimatorListener {
    final Launcher launcher;
    final FolderIcon folderIcon;
    final FolderPagedView folderPagedView;
    final int positionFolderPageIndex;
    final View view;

    Launcher$143(Launcher launcher, FolderIcon folderIcon, View view, int positionFolderPageIndex, FolderPagedView folderPagedView) {
        this.launcher = launcher;
        this.folderIcon = folderIcon;
        this.view = view;
        this.positionFolderPageIndex = positionFolderPageIndex;
        this.folderPagedView = folderPagedView;
    }

    public final void onAnimationStart(Animator animation) {
    }

    public final void onAnimationRepeat(Animator animation) {
    }

    public final void onAnimationCancel(Animator animation) {
    }

    public final void onAnimationEnd(Animator animation) {
        this.launcher.openFolder(this.folderIcon);
        AnimatorSet dropAnimatorSet = LauncherAnimUtils.createAnimatorSet();
        Collection<Animator> animators = new ArrayList<>();
        // Alpha stays at 1 the whole time, while scale grows to 1.5 and returns to 1, which gives
        // a single pulse.
        ValueAnimator addFolderAnimator = LauncherAnimUtils.ofPropertyValuesHolder(this.view, PropertyValuesHolder.ofFloat("alpha", 1.0f, 1.0f, 1.0f), PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.5f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.5f, 1.0f));
        addFolderAnimator.setDuration(1000);
        // The delay grows with the page index. Page 0 waits 800 ms, and page 3 waits 800 + 3 * 50
        // = 950 ms.
        addFolderAnimator.setStartDelay((this.positionFolderPageIndex * 50) + 800);
        // A repeat count of 2 plays the pulse three times in all.
        addFolderAnimator.setRepeatCount(2);
        addFolderAnimator.setInterpolator(new SmoothPagedView.OvershootInterpolator());
        animators.add(addFolderAnimator);
        dropAnimatorSet.playTogether(animators);
        // new Handler() binds to the looper of the thread running this callback, so the snap and
        // the start run on that thread.
        new Handler().postDelayed(new Launcher$143$1(this, dropAnimatorSet), 500);
    }
}
