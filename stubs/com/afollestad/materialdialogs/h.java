package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for the material-dialogs library's dialog; its buttons call a b_2. */
public class h extends AlertDialog {
    public abstract static class b_2 {
        public void onPositive(h dialog) {
        }

        public void onNegative(h dialog) {
        }

        public void onNeutral(h dialog) {
        }
    }

    public h(Context context, int title, int content, int positive, int negative, int neutral, b_2 callback) {
        super(context);
        setTitle(title);
        setMessage(context.getText(content));
        setButton(BUTTON_POSITIVE, context.getText(positive), (d, which) -> callback.onPositive(this));
        setButton(BUTTON_NEGATIVE, context.getText(negative), (d, which) -> callback.onNegative(this));
        setButton(BUTTON_NEUTRAL, context.getText(neutral), (d, which) -> callback.onNeutral(this));
    }
}
