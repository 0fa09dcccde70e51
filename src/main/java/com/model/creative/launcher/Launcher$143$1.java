/*
 * Posted by Launcher$143 after a folder opens. It snaps the folder's paged view to the parent's
 * page index over 1000 ms, then starts the animation built there.
 */
package com.model.creative.launcher;

import android.animation.AnimatorSet;

final class Launcher$143$1 implements Runnable {
    final Launcher$143 parent;
    final AnimatorSet anim;

    Launcher$143$1(Launcher$143 launcher$143, AnimatorSet animatorSet) {
        this.parent = launcher$143;
        this.anim = animatorSet;
    }

    public final void run() {
        this.parent.folderPagedView.snapToPage(this.parent.positionFolderPageIndex, 1000);
        this.anim.start();
    }
}
