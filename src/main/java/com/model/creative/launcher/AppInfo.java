/*
 * A drawer app entry; makeShortcut builds a ShortcutInfo with the same title and a main-activity
 * launch intent for its component.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Intent;

public class AppInfo extends ItemInfo {
    public ComponentName componentName;

    public ShortcutInfo makeShortcut() {
        ShortcutInfo shortcut = new ShortcutInfo();
        shortcut.title = title;
        shortcut.intent = Intent.makeMainActivity(componentName);
        return shortcut;
    }
}
