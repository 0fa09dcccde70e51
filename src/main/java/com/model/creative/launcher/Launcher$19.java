/*
 * Lets MobclickAgent record the process shutdown with the application context, then kills the
 * app's own process. No code after killProcess runs.
 */
package com.model.creative.launcher;

import android.os.Process;

import com.umeng.analytics.MobclickAgent;

final class Launcher$19 implements Runnable {
    final Launcher launcher;

    Launcher$19(Launcher launcher) {
        this.launcher = launcher;
    }

    public final void run() {
        MobclickAgent.onKillProcess(this.launcher.getApplicationContext());
        Process.killProcess(Process.myPid());
    }
}
