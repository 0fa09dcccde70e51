/*
 * Loads the launcher's screens and items from the settings content provider into two static lists
 * and writes item changes back to the favorites table. loadWorkspace rebuilds both lists from
 * scratch: first the screen ids in rank order, then the items, with each folder's contents
 * attached to its FolderInfo instead of the top-level list. The add, update and delete helpers map
 * ItemInfo fields to columns through values and address rows by _id. Workspace and Launcher read
 * the static lists once loading is done.
 */
package com.model.creative.launcher;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.net.URISyntaxException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

public class LauncherModel {
    /**
     * notify=false is a query parameter; LauncherProvider uses only the first path segment as the
     * table name.
     */
    private static final Uri FAVORITES = LauncherSettings.Favorites.CONTENT_URI_NO_NOTIFICATION;
    static final ArrayList<ItemInfo> sBgWorkspaceItems = new ArrayList<>();
    /**
     * Screen ids in page order; a screen's index here is its page index in Workspace.
     */
    static final ArrayList<Long> sBgWorkspaceScreens = new ArrayList<>();

    static void loadWorkspace(Context context) {
        ContentResolver resolver = context.getContentResolver();
        // Cleared first, so loading again does not duplicate entries.
        sBgWorkspaceItems.clear();
        sBgWorkspaceScreens.clear();
        String[] id = {"_id"};
        // Ordered by screenRank, with ties broken by _id.
        try (Cursor c = resolver.query(LauncherSettings.WorkspaceScreens.CONTENT_URI, id, null, null, "screenRank, _id")) {
            while (c.moveToNext()) {
                sBgWorkspaceScreens.add(c.getLong(0));
            }
        }
        HashMap<Long, FolderInfo> folders = new HashMap<>();
        String[] columns = {"_id", "title", "intent", "container", "screen", "cellX", "cellY", "itemType"};
        // itemType DESC puts folders (type 2) before rows of lower type, so their contents can
        // find the folder in the map as they are read.
        try (Cursor c = resolver.query(FAVORITES, columns, null, null, "itemType DESC, screen, cellY, cellX")) {
            while (c.moveToNext()) {
                // Type 2 rows become folders; any other type is read as a shortcut.
                ItemInfo item = c.getInt(7) == 2 ? new FolderInfo() : new ShortcutInfo();
                if (item instanceof FolderInfo) {
                    folders.put(c.getLong(0), (FolderInfo) item);
                } else {
                    try {
                        ((ShortcutInfo) item).intent = Intent.parseUri(c.getString(2), 0);
                    } catch (URISyntaxException e) {
                        // A row whose intent string does not parse is skipped entirely, before any
                        // field is set.
                        continue;
                    }
                }
                item.id = c.getLong(0);
                item.title = c.getString(1);
                item.container = c.getLong(3);
                item.screenId = c.getLong(4);
                item.cellX = c.getInt(5);
                item.cellY = c.getInt(6);
                item.itemType = c.getInt(7);
                // If the container id matches a loaded folder, the shortcut joins that folder's
                // contents; anything else, workspace items included, goes to the top-level list.
                FolderInfo folder = folders.get(item.container);
                if (folder != null) {
                    folder.contents.add((ShortcutInfo) item);
                } else {
                    sBgWorkspaceItems.add(item);
                }
            }
        }
    }

    /**
     * Builds the columns shared by insert and update; _id is left out so the provider assigns it,
     * and intent is written only for shortcuts.
     */
    private static ContentValues values(ItemInfo item) {
        ContentValues values = new ContentValues();
        values.put("title", item.title == null ? null : item.title.toString());
        if (item instanceof ShortcutInfo) {
            // toUri(0) writes the same form that parseUri(…, 0) reads back in loadWorkspace.
            values.put("intent", ((ShortcutInfo) item).intent.toUri(0));
        }
        values.put("container", item.container);
        values.put("screen", item.screenId);
        values.put("cellX", item.cellX);
        values.put("cellY", item.cellY);
        values.put("itemType", item.itemType);
        return values;
    }

    /**
     * Sets the position fields on the item, inserts the row, then reads the new row id from the
     * returned URI; the item is not added to sBgWorkspaceItems here.
     */
    static void addItemToDatabase(Context context, ItemInfo item, long container, long screenId, int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        item.id = ContentUris.parseId(context.getContentResolver().insert(FAVORITES, values(item)));
    }

    /**
     * Rewrites every mapped column of the row whose _id equals item.id.
     */
    static void updateItemInDatabase(Context context, ItemInfo item) {
        context.getContentResolver().update(FAVORITES, values(item), "_id = ?", new String[] {String.valueOf(item.id)});
    }

    static void deleteItemFromDatabase(Context context, ItemInfo item) {
        context.getContentResolver().delete(FAVORITES, "_id = ?", new String[] {String.valueOf(item.id)});
    }

    /**
     * Compares titles with the default locale's Collator, so order follows language rules rather
     * than raw char codes; a null title compares as the string "null".
     */
    static Comparator<ItemInfo> getAppNameComparator() {
        Collator collator = Collator.getInstance();
        return (a, b) -> collator.compare(String.valueOf(a.title), String.valueOf(b.title));
    }
}
