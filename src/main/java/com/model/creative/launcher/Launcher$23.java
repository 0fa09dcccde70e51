/*
 * Runs the launcher's tidyUnusedApps on click. The argument is whether the tidy-rarely-used check
 * box is checked, read at the moment of the click.
 */
package com.model.creative.launcher;

import android.view.View;
import android.widget.CheckBox;

final class Launcher$23 implements View.OnClickListener {
    final Launcher launcher;
    final CheckBox tidyIconWithRarely;

    Launcher$23(Launcher launcher, CheckBox checkBox) {
        this.launcher = launcher;
        this.tidyIconWithRarely = checkBox;
    }

    public final void onClick(View v) {
        this.launcher.tidyUnusedApps(this.tidyIconWithRarely.isChecked());
    }
}
