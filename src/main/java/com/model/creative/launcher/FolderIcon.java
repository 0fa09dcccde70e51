/*
 * A folder's workspace icon that shows the folder drawable and title and routes clicks to
 * Launcher. Its paged contents view is built once, at construction.
 */
package com.model.creative.launcher;

public class FolderIcon extends BubbleTextView {
    final FolderPagedView mFolder;

    public FolderIcon(Launcher launcher, FolderInfo info) {
        super(launcher);
        setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.folder, 0, 0);
        setText(info.title);
        setTag(info);
        setOnClickListener(launcher);
        mFolder = new FolderPagedView(launcher, info.contents);
    }
}
