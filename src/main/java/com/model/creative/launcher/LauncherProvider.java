/*
 * Serves launcher data from a private SQLite database and maps each URI's first path segment
 * straight to a table name. On first run, when the database version is 0, onCreate creates the
 * favorites and workspaceScreens tables, seeds two screens and sets version 1. query, insert,
 * update and delete pass selection, arguments and ordering through unchanged.
 */
package com.model.creative.launcher;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class LauncherProvider extends ContentProvider {
    private SQLiteDatabase mDb;

    public boolean onCreate() {
        mDb = getContext().openOrCreateDatabase("launcher.db", Context.MODE_PRIVATE, null);
        // A new database has version 0; after setVersion(1) this block does not run again, so
        // schema edits here never reach an existing database.
        if (mDb.getVersion() == 0) {
            mDb.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT, container INTEGER,"
                    + " screen INTEGER, cellX INTEGER, cellY INTEGER, spanX INTEGER DEFAULT 1,"
                    + " spanY INTEGER, itemType INTEGER)");
            mDb.execSQL("CREATE TABLE workspaceScreens (_id INTEGER PRIMARY KEY, screenRank INTEGER)");
            // Seeds screens 0 and 1 with rank equal to id, which gives the workspace two pages.
            for (long screen = 0; screen < 2; screen++) {
                ContentValues values = new ContentValues();
                values.put("_id", screen);
                values.put("screenRank", screen);
                mDb.insert("workspaceScreens", null, values);
            }
            mDb.setVersion(1);
        }
        return true;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // E.g. …/favorites?notify=false resolves to table favorites, and the query string is
        // ignored.
        return mDb.query(uri.getPathSegments().get(0), projection, selection, args, null, null, order);
    }

    public Uri insert(Uri uri, ContentValues values) {
        // The new row id, or -1 if SQLite fails, is appended to the URI; LauncherModel parses it
        // back as the item id.
        return ContentUris.withAppendedId(uri, mDb.insert(uri.getPathSegments().get(0), null, values));
    }

    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return mDb.update(uri.getPathSegments().get(0), values, selection, args);
    }

    public int delete(Uri uri, String selection, String[] args) {
        return mDb.delete(uri.getPathSegments().get(0), selection, args);
    }

    public String getType(Uri uri) {
        return null;
    }
}
