package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the material-dialogs library's dialog under the name the code uses: a dialog
 * whose positive, negative and neutral buttons call a b_2 callback.
 */
public class h {
    public abstract static class b_2 {
        public void onPositive(h dialog) {
        }

        public void onNegative(h dialog) {
        }

        public void onNeutral(h dialog) {
        }
    }

    private final AlertDialog mDialog;

    public h(Context context, int title, int content, int positive, int negative, int neutral, b_2 callback) {
        mDialog = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(positive, (d, which) -> callback.onPositive(this))
                .setNegativeButton(negative, (d, which) -> callback.onNegative(this))
                .setNeutralButton(neutral, (d, which) -> callback.onNeutral(this)).create();
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
