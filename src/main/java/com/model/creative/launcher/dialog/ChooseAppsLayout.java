/*
 * Builds a vertical panel with a set-as-default checkbox above a list of app titles; callers
 * attach a click listener to the list and read the checkbox from it. List positions follow the
 * order of the given apps, so a clicked position indexes that same list.
 */
package com.model.creative.launcher.dialog;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.model.creative.launcher.AppInfo;
import com.model.creative.launcher.R;

import java.util.List;

public class ChooseAppsLayout extends LinearLayout {
    private final CheckBox mSetDefault;
    private final ListView mList;

    public ChooseAppsLayout(Context context, List<AppInfo> apps) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xEE202020);
        mSetDefault = new CheckBox(context);
        mSetDefault.setText(R.string.set_as_default);
        addView(mSetDefault);
        mList = new ListView(context);
        // The titles are copied into a new array once, so later changes to apps do not reach the
        // list.
        mList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                apps.stream().map(app -> app.title).toArray(CharSequence[]::new)));
        addView(mList);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mList.setOnItemClickListener(listener);
    }

    /**
     * Reads the checkbox when called, so call it from the item click listener to get the choice
     * current at the click.
     */
    public boolean isSetDefault() {
        return mSetDefault.isChecked();
    }
}
