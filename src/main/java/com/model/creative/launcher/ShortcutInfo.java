/*
 * An item that launches through its intent, stored as a URI string.
 */
package com.model.creative.launcher;

import android.content.Intent;

public class ShortcutInfo extends ItemInfo {
    public Intent intent;
}
