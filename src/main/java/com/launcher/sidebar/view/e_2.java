/*
 * Shows a plain view with a fixed background color as its own overlay window, using flags that
 * keep it from taking touches or focus. The window type is chosen once in the constructor: the
 * factory a uses TYPE_APPLICATION_OVERLAY, and subclasses can pass another type.
 */
package com.launcher.sidebar.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

/** The eye filter: an overlay window that lets touches through. */
public class e_2 {
    private final WindowManager mWindowManager;
    private final View mFilter;
    private final int mWindowType;

    e_2(Context context, int windowType) {
        mWindowManager = context.getSystemService(WindowManager.class);
        mFilter = new View(context);
        mFilter.setBackgroundColor(0x33FF8800);
        mWindowType = windowType;
    }

    public static e_2 a(Context context) {
        // Adding a window of this type needs the draw-over-other-apps permission that
        // Settings.canDrawOverlays reports.
        return new e_2(context, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
    }

    public void c() {
        // getParent stays null until the view has been added, so repeated calls add the window
        // only once.
        if (mFilter.getParent() == null) {
            mWindowManager.addView(mFilter, new WindowManager.LayoutParams(mWindowType,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT));
        }
    }
}
