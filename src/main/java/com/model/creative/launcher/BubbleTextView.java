/*
 * A horizontally centered text view that shows a shortcut's cached icon above its title and keeps
 * the ShortcutInfo as its tag for click handling.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class BubbleTextView extends TextView {
    public BubbleTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void applyFromShortcutInfo(ShortcutInfo info, IconCache iconCache) {
        setCompoundDrawablesWithIntrinsicBounds(null, iconCache.getIcon(info.intent.getComponent()), null, null);
        setText(info.title);
        setTag(info);
    }
}
