/*
 * Caches activity icons per component in memory and loads each one from the package manager on its
 * first request.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.model.creative.launcher.compat.UserHandleCompat;

import java.util.HashMap;

public class IconCache {
    private final HashMap<ComponentName, Drawable> mIcons = new HashMap<>();
    private final PackageManager mPackageManager;

    public IconCache(Context context) {
        mPackageManager = context.getPackageManager();
    }

    public Drawable getIcon(ComponentName component) {
        // Uses containsKey, so a stored entry is never reloaded; a component that cannot be found
        // gets the default activity icon, which is cached too and stays until remove is called.
        if (!mIcons.containsKey(component)) {
            try {
                mIcons.put(component, mPackageManager.getActivityIcon(component));
            } catch (PackageManager.NameNotFoundException e) {
                mIcons.put(component, mPackageManager.getDefaultActivityIcon());
            }
        }
        return mIcons.get(component);
    }

    /**
     * Drops the entry so the next getIcon reloads it; the user argument plays no part in the key.
     */
    public void remove(ComponentName component, UserHandleCompat user) {
        mIcons.remove(component);
    }
}
