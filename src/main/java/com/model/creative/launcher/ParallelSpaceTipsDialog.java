/*
 * The go-button dialog with the parallel space tips message.
 */
package com.model.creative.launcher;

import android.content.Context;

public class ParallelSpaceTipsDialog extends SetDefaultLauncherDialog {
    public ParallelSpaceTipsDialog(Context context) {
        super(context, R.string.parallel_tips);
    }
}
