/*
 * Saves the tidy-rarely-used-icons choice to SettingData and mirrors the new state onto a second
 * check box held here. Setting an unchanged state on a CompoundButton fires no further change
 * callback.
 */
package com.model.creative.launcher;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.model.creative.launcher.setting.data.SettingData;

final class Launcher$21 implements CompoundButton.OnCheckedChangeListener {
    final Launcher launcher;
    final CheckBox tidyIconWithRarely;

    Launcher$21(Launcher launcher, CheckBox checkBox) {
        this.launcher = launcher;
        this.tidyIconWithRarely = checkBox;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingData.setTidyIconWithRarely(this.launcher, isChecked);
        this.tidyIconWithRarely.setChecked(isChecked);
    }
}
