/*
 * The home screen pager. Its grid size comes from the shared DeviceProfile, and each child goes to
 * the cellX and cellY stored in its ItemInfo tag. bindItems adds one page per loaded screen id,
 * then an icon for each top-level item on container -100 whose screen is loaded.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Workspace extends SmoothPagedView {
    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCols = (int) Launcher.getDeviceProfile().numColumns;
        mRows = (int) Launcher.getDeviceProfile().numRows;
    }

    int[] cellOf(View child, int index) {
        ItemInfo info = (ItemInfo) child.getTag();
        return new int[] {info.cellX, info.cellY};
    }

    public long getScreenIdForPageIndex(int index) {
        // Indexes past the loaded screens return -1.
        return index < LauncherModel.sBgWorkspaceScreens.size() ? LauncherModel.sBgWorkspaceScreens.get(index) : -1;
    }

    void bindItems(Launcher launcher) {
        for (int i = 0; i < LauncherModel.sBgWorkspaceScreens.size(); i++) {
            addPage();
        }
        for (ItemInfo item : LauncherModel.sBgWorkspaceItems) {
            // An item whose screen id is not among the loaded screens gets index -1 and is not
            // shown.
            int page = LauncherModel.sBgWorkspaceScreens.indexOf(item.screenId);
            if (item.container == -100 && page >= 0) {
                ((ViewGroup) getChildAt(page)).addView(item instanceof FolderInfo
                        ? new FolderIcon(launcher, (FolderInfo) item) : launcher.createShortcut((ShortcutInfo) item));
            }
        }
    }
}
