/*
 * Build flags; ATLEAST_NOUGAT_MR1 is true on API level 25 and above.
 */
package com.model.creative.launcher;

import android.os.Build;

public final class Utilities {
    public static final boolean IS_IOS_LAUNCHER = false;
    public static final boolean ATLEAST_NOUGAT_MR1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
}
