/*
 * Handles a click in an app chooser shown in the drag layer. The clicked position indexes subList
 * to get an AppInfo. In set-default mode, the clicked icon view v is rebound to a new shortcut for
 * that app, which takes over the old shortcut's cell, screen, id and container and is written to
 * the database. In both modes, the app's package is then opened and the chooser is removed.
 */
package com.model.creative.launcher;

import android.view.View;
import android.widget.AdapterView;

import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.dialog.ChooseAppsLayout;
import com.model.creative.launcher.util.AppUtil;

import java.util.ArrayList;

final class Launcher$24 implements AdapterView.OnItemClickListener {
    final Launcher launcher;
    final ChooseAppsLayout dialog;
    final ArrayList subList;
    final View v;

    Launcher$24(Launcher launcher, ArrayList subList, ChooseAppsLayout chooseAppsLayout, View view) {
        this.launcher = launcher;
        this.subList = subList;
        this.dialog = chooseAppsLayout;
        this.v = view;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppInfo app = (AppInfo) this.subList.get(position);
        if (this.dialog.isSetDefault()) {
            ShortcutInfo shortcutInfo = (ShortcutInfo) this.v.getTag();
            ShortcutInfo cloneAppInfo = app.makeShortcut();
            cloneAppInfo.cellX = shortcutInfo.cellX;
            cloneAppInfo.cellY = shortcutInfo.cellY;
            cloneAppInfo.screenId = shortcutInfo.screenId;
            // Reusing the old id makes updateItemInDatabase target the existing row.
            cloneAppInfo.id = shortcutInfo.id;
            cloneAppInfo.container = shortcutInfo.container;
            BubbleTextView favorite = (BubbleTextView) this.v;
            // The cached icon for the component is dropped so that applyFromShortcutInfo loads it
            // fresh for the current user.
            this.launcher.mIconCache.remove(cloneAppInfo.intent.getComponent(), UserHandleCompat.myUserHandle());
            favorite.applyFromShortcutInfo(cloneAppInfo, this.launcher.mIconCache);
            LauncherModel.updateItemInDatabase(this.launcher, cloneAppInfo);
        }
        AppUtil.openPackage(LauncherApplication.getContext(), app.componentName.getPackageName());
        this.launcher.mDragLayer.removeView(this.dialog);
    }
}
