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
        Drawable icon = mIcons.get(component);
        if (icon == null) {
            try {
                icon = mPackageManager.getActivityIcon(component);
            } catch (PackageManager.NameNotFoundException e) {
                icon = mPackageManager.getDefaultActivityIcon();
            }
            mIcons.put(component, icon);
        }
        return icon;
    }

    /** One user's apps only: the cache is keyed by component. */
    public void remove(ComponentName component, UserHandleCompat user) {
        mIcons.remove(component);
    }
}
