package com.launcher.sidebar.view;

import android.content.Context;
import android.view.WindowManager;

/** The eye filter in a toast window, for MIUI 8. */
public class f extends e_2 {
    f(Context context) {
        super(context, WindowManager.LayoutParams.TYPE_TOAST);
    }

    public static f a(Context context) {
        return new f(context);
    }

    public void b() {
        c();
    }
}
