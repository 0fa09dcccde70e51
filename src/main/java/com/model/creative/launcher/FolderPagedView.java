package com.model.creative.launcher;

import android.view.ViewGroup;

import java.util.ArrayList;

public class FolderPagedView extends SmoothPagedView {
    public FolderPagedView(Launcher launcher, ArrayList<ShortcutInfo> contents) {
        super(launcher, null);
        setBackgroundColor(0xEE303030);
        for (int i = 0; i < contents.size(); i++) {
            ViewGroup page = i % 9 == 0 ? addPage() : (ViewGroup) getChildAt(i / 9);
            page.addView(launcher.createShortcut(contents.get(i)));
        }
    }
}
