/*
 * Once bound, starts the launcher's controlCenterService as a foreground service. If the binder is
 * a ControlCenterService.a_2, it also calls b() on it. The connection then unbinds itself, so each
 * bind serves a single start.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import services.ControlCenterService;

final class Launcher$18 implements ServiceConnection {
    final Launcher launcher;

    Launcher$18(Launcher launcher) {
        this.launcher = launcher;
    }

    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (service instanceof ControlCenterService.a_2) {
            // The foreground start comes before b() is called on the binder.
            this.launcher.startForegroundService(this.launcher.controlCenterService);
            ((ControlCenterService.a_2) service).b();
        } else {
            this.launcher.startForegroundService(this.launcher.controlCenterService);
        }
        this.launcher.unbindService(this);
    }

    public final void onServiceDisconnected(ComponentName name) {
    }
}
