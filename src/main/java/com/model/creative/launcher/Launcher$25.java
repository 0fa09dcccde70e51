/*
 * Shows a long toast saying the sort is now A-Z when noClassify[0] is true at cancel time. The
 * one-element array lets other code set the flag after this listener is built.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;
import android.widget.Toast;

final class Launcher$25 implements DialogInterface.OnCancelListener {
    final Launcher launcher;
    final boolean[] noClassify;

    Launcher$25(Launcher launcher, boolean[] noClassify) {
        this.launcher = launcher;
        this.noClassify = noClassify;
    }

    public final void onCancel(DialogInterface dialog) {
        if (this.noClassify[0]) {
            Toast.makeText(this.launcher, "Now it's A-Z sort.", Toast.LENGTH_LONG).show();
        }
    }
}
