/*
 * Content URIs for the launcher provider; the path segment after the authority names the table,
 * favorites or workspaceScreens.
 */
package com.model.creative.launcher;

import android.net.Uri;

public class LauncherSettings {
    static final String CONTENT = "content://com.model.creative.launcher.settings/";

    public static final class Favorites {
        public static final Uri CONTENT_URI_NO_NOTIFICATION = Uri.parse(CONTENT + "favorites?notify=false");
    }

    public static final class WorkspaceScreens {
        public static final Uri CONTENT_URI = Uri.parse(CONTENT + "workspaceScreens");
    }
}
