/*
 * Keeps the application context in a static field set in onCreate; getContext returns null before
 * that runs.
 */
package com.model.creative.launcher;

import android.app.Application;
import android.content.Context;

public class LauncherApplication extends Application {
    private static Context sContext;

    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
