/*
 * Rebuilds the workspace layout in the favorites database and then kills the process. It keeps
 * items on the first screen and in container -101 where they are, breaks apart folders on other
 * screens, and adds a shortcut for each drawer app not already on the workspace or in any folder.
 * All loose items are sorted by app name and given consecutive cells from the page at index 1
 * onward. Cells held by certain item types are skipped, and new screens are inserted as pages
 * fill. All writes go straight through the ContentResolver.
 */
package com.model.creative.launcher;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class Launcher$26 implements Runnable {
    final Launcher launcher;

    Launcher$26(Launcher launcher) {
        this.launcher = launcher;
    }

    public final void run() {
        boolean findCellExists;
        Uri dbUri = LauncherSettings.Favorites.CONTENT_URI_NO_NOTIFICATION;
        ContentResolver resolver = this.launcher.getContentResolver();
        long firstScreenDestId = this.launcher.mWorkspace.getScreenIdForPageIndex(0);
        int colCount = (int) Launcher.getDeviceProfile().numColumns;
        int rowCount = (int) Launcher.getDeviceProfile().numRows;
        // The list is a clone, so removing entries below leaves LauncherModel.sBgWorkspaceItems
        // itself untouched.
        ArrayList<ItemInfo> sbgWorkspaceItems = (ArrayList) LauncherModel.sBgWorkspaceItems.clone();
        ArrayList<ItemInfo> folders = new ArrayList<>();
        List<ItemInfo> singleItems = new ArrayList<>();
        ArrayList<ItemInfo> singleOrigin = new ArrayList<>();
        // Items on the first screen or in container -101 stay in place; folders elsewhere are collected
        for (int i = sbgWorkspaceItems.size() - 1; i >= 0; i--) {
            // Walking from the end keeps remove() from shifting entries that are still to be
            // visited.
            ItemInfo itemInfo = sbgWorkspaceItems.get(i);
            // singleOrigin collects every shortcut and all folder contents on any screen, which
            // makes it the set of apps already placed.
            if (itemInfo instanceof ShortcutInfo) {
                singleOrigin.add(itemInfo);
            } else if (itemInfo instanceof FolderInfo) {
                singleOrigin.addAll(((FolderInfo) itemInfo).contents);
            }
            // Non-folder items off the first screen reach continue and stay in the clone, so they
            // are placed again below.
            if (itemInfo.screenId != firstScreenDestId && itemInfo.container != -101L) {
                if (itemInfo instanceof FolderInfo) {
                    folders.add(itemInfo);
                } else {
                    continue;
                }
            }
            sbgWorkspaceItems.remove(itemInfo);
        }
        ArrayList<ItemInfo> sbgAppItems = new ArrayList<>();
        ArrayList<ItemInfo> addItemInfos = new ArrayList<>();
        Iterator it = this.launcher.mDrawerShowApps.iterator();
        while (it.hasNext()) {
            // One new shortcut is made for each app in mDrawerShowApps.
            sbgAppItems.add(((AppInfo) it.next()).makeShortcut());
        }
        Iterator it2 = sbgAppItems.iterator();
        while (it2.hasNext()) {
            // Only shortcuts with an intent and a component take part in the match. A drawer app
            // whose component equals one of them is dropped, so an app already in a folder on page
            // 2 gets no second shortcut.
            findCellExists = false;
            ItemInfo item = (ItemInfo) it2.next();
            Iterator it3 = singleOrigin.iterator();
            while (it3.hasNext()) {
                ItemInfo orgItem = (ItemInfo) it3.next();
                if ((orgItem instanceof ShortcutInfo) && ((ShortcutInfo) orgItem).intent != null) {
                    if (((ShortcutInfo) orgItem).intent.getComponent() != null) {
                        if (((ShortcutInfo) item).intent.getComponent() != null && ((ShortcutInfo) item).intent.getComponent().equals(((ShortcutInfo) orgItem).intent.getComponent())) {
                            findCellExists = true;
                            break;
                        }
                    }
                }
            }
            if (findCellExists) {
                addItemInfos.add(item);
            }
        }
        sbgAppItems.removeAll(addItemInfos);
        it2 = sbgAppItems.iterator();
        while (it2.hasNext()) {
            ItemInfo itemInfo = (ItemInfo) it2.next();
            // The remaining drawer shortcuts get container -100 and itemType 0 before insertion.
            // The placement loop below then rewrites screen and cell for the row that matches each
            // item's id.
            itemInfo.container = -100L;
            itemInfo.itemType = 0;
            LauncherModel.addItemToDatabase(this.launcher, itemInfo, -100L, 1L, 0, 0);
        }
        // Each folder's contents become loose items in container -100, and the folder's own row is
        // deleted.
        for (int j = 0; j < folders.size(); j++) {
            ItemInfo itemInfo = folders.get(j);
            ArrayList<ShortcutInfo> contents = ((FolderInfo) itemInfo).contents;
            for (int q = 0; q < contents.size(); q++) {
                ShortcutInfo info = contents.get(q);
                info.container = -100L;
                singleItems.add(info);
            }
            LauncherModel.deleteItemFromDatabase(this.launcher, itemInfo);
        }
        singleItems.addAll(sbgWorkspaceItems);
        singleItems.addAll(sbgAppItems);
        // Placement starts at the screen id of page index 1, the page after the first.
        long firstScreenId = this.launcher.mWorkspace.getScreenIdForPageIndex(1);
        if (singleItems.size() > 0) {
            Collections.sort(singleItems, LauncherModel.getAppNameComparator());
            int cfCount = 0;
            int index = 0;
            while (index < singleItems.size()) {
                ItemInfo item = singleItems.get(index);
                long screenId;
                int x;
                int y;
                Cursor cursor;
                // Find the next cell, skipping cells already taken by items of these types
                while (true) {
                    // A screen holds colCount * rowCount cells, or one row fewer when
                    // IS_IOS_LAUNCHER is set, so 4 columns and 5 rows give 20 or 16 cells. When
                    // the screen is full, a WorkspaceScreens row is inserted with id firstScreenId
                    // + 1 and screenRank firstScreenId, and counting restarts at 0.
                    if (cfCount >= (Utilities.IS_IOS_LAUNCHER ? colCount * (rowCount - 1) : colCount * rowCount)) {
                        ContentValues values = new ContentValues();
                        screenId = firstScreenId + 1;
                        values.put("_id", screenId);
                        values.put("screenRank", firstScreenId);
                        resolver.insert(LauncherSettings.WorkspaceScreens.CONTENT_URI, values);
                        cfCount = 0;
                    } else {
                        screenId = firstScreenId;
                    }
                    // cfCount fills cells row by row. With 4 columns, a count of 6 gives x 2 and y
                    // 1.
                    x = cfCount % colCount;
                    y = (int) Math.floor(((float) cfCount) / colCount);
                    cursor = resolver.query(dbUri, null, "screen= ? and cellX = ? and cellY = ?", new String[]{String.valueOf(screenId), String.valueOf(x), String.valueOf(y)}, null);
                    // A cell is free when no row is there or when its itemType is none of 5, 2, -4
                    // and -2. Otherwise the count skips ahead by that item's spanX and the loop
                    // tries again.
                    if (!cursor.moveToNext()
                            || cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != 5
                            && cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != 2
                            && cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != -4
                            && cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != -2) {
                        break;
                    }
                    cfCount += cursor.getInt(cursor.getColumnIndexOrThrow("spanX"));
                    cursor.close();
                    // firstScreenId follows screenId, so a screen inserted here becomes the base
                    // for the next overflow.
                    firstScreenId = screenId;
                }
                ContentValues val = new ContentValues();
                val.put("screen", screenId);
                val.put("cellX", x);
                val.put("cellY", y);
                // A container of 0 leaves the stored container as it is. Drawer shortcuts and
                // former folder contents carry -100 at this point.
                if (item.container != 0L) {
                    val.put("container", item.container);
                }
                resolver.update(dbUri, val, "_id= ?", new String[]{String.valueOf(item.id)});
                cursor.close();
                // Each placed item uses one cell, whatever its own span.
                cfCount++;
                index++;
                firstScreenId = screenId;
            }
        }
        // The kill happens on a separate thread after a short wait.
        new Thread(new Launcher$26$1(this)).start();
    }
}
