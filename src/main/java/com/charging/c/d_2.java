/*
 * A material dialog that carries the app-missing message; Launcher.showDownloadDialog adds its
 * Google Play and later buttons and shows it.
 */
package com.charging.c;

import android.content.Context;

import com.model.creative.launcher.R;
import com.model.creative.launcher.dialog.MaterialDialog;

/** Offers a missing app on Google Play. */
public class d_2 extends MaterialDialog {
    public d_2(Context context) {
        super(context);
        setMessage(R.string.app_missing);
    }

    public void c() {
        dismiss();
    }
}
