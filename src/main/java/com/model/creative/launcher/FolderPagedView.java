/*
 * Lays a folder's shortcuts into pages of nine, each one a three-by-three SmoothPagedView grid.
 */
package com.model.creative.launcher;

import android.view.ViewGroup;

import java.util.ArrayList;

public class FolderPagedView extends SmoothPagedView {
    static final int ITEMS_PER_PAGE = 9;

    public FolderPagedView(Launcher launcher, ArrayList<ShortcutInfo> contents) {
        super(launcher, null);
        setBackgroundColor(0xEE303030);
        for (int i = 0; i < contents.size(); i++) {
            // Item 9 starts page 1 because 9 % 9 == 0, and item 10 joins child 10 / 9 = 1, so
            // pages fill in order.
            ViewGroup page = i % ITEMS_PER_PAGE == 0 ? addPage() : (ViewGroup) getChildAt(i / ITEMS_PER_PAGE);
            page.addView(launcher.createShortcut(contents.get(i)));
        }
    }
}
