/*
 * A clickable view with a translucent black background, so it takes touches meant for the views
 * beneath it.
 */
package com.model.creative.launcher.blur;

import android.content.Context;
import android.widget.TextView;

public class LauncherRootBlurView extends TextView {
    public LauncherRootBlurView(Context context) {
        super(context);
        setBackgroundColor(0xAA000000);
        setClickable(true);
    }
}
