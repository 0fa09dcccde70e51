/*
 * Started by Launcher$26 once its database rewrite finishes. It waits about one second, tells
 * MobclickAgent the process is ending, then kills the process. An interrupt during the wait is
 * only logged.
 */
package com.model.creative.launcher;

import android.os.Process;

import com.umeng.analytics.MobclickAgent;

final class Launcher$26$1 implements Runnable {
    final Launcher$26 parent;

    Launcher$26$1(Launcher$26 launcher$26) {
        this.parent = launcher$26;
    }

    public final void run() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        MobclickAgent.onKillProcess(this.parent.launcher);
        Process.killProcess(Process.myPid());
    }
}
