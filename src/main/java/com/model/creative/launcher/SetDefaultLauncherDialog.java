/*
 * A material dialog with a fixed message and a go button; callers supply the go action through
 * setOnGoButtonOnclickListener.
 */
package com.model.creative.launcher;

import android.content.Context;

import com.model.creative.launcher.dialog.MaterialDialog;

public class SetDefaultLauncherDialog extends MaterialDialog {
    public interface OnGoButtonOnclickListener {
        void onGoButtonClick();
    }

    SetDefaultLauncherDialog(Context context, int message) {
        super(context);
        setMessage(message);
    }

    /**
     * The positive button is only set here, so the dialog has no go button until a listener is
     * given.
     */
    public void setOnGoButtonOnclickListener(OnGoButtonOnclickListener listener) {
        setPositiveButton(R.string.go, v -> listener.onGoButtonClick());
    }
}
