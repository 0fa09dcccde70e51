/*
 * Starts other apps: either a package's launch activity, or a view of a URL sent to the Play Store
 * app when that app can handle it.
 */
package com.model.creative.launcher.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppUtil {
    /** Starts pkg's launch activity; false when pkg has none. */
    public static boolean openPackage(Context context, String pkg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            // NEW_TASK is needed because the context need not be an activity.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return intent != null;
    }

    public static void gotoGooglePlayByUrl(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.android.vending");
        // If the store app can't resolve the URL, the package is cleared so any viewer may take
        // it; if none can, startActivity throws.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setPackage(null);
        }
        activity.startActivity(intent);
    }
}
