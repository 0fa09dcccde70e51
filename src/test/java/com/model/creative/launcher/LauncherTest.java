package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private ComponentName install(String pkg, String label) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(component).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(component, filter);
        return component;
    }

    private ShortcutInfo add(ComponentName component, String title, long container, long screen, int x, int y) {
        ShortcutInfo shortcut = new ShortcutInfo();
        shortcut.title = title;
        shortcut.intent = Intent.makeMainActivity(component);
        LauncherModel.addItemToDatabase$45250aca(app, shortcut, container, screen, x, y);
        return shortcut;
    }

    private FolderInfo addFolder(long screen) {
        FolderInfo folder = new FolderInfo();
        folder.title = "Folder";
        LauncherModel.addItemToDatabase$45250aca(app, folder, -100, screen, 0, 0);
        return folder;
    }

    private Launcher start() {
        return Robolectric.buildActivity(Launcher.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME))
                .setup().get();
    }

    private ViewGroup page(Launcher launcher, int index) {
        return (ViewGroup) launcher.mWorkspace.getChildAt(index);
    }

    @Test
    public void startShowsTheHomeScreen() {
        ComponentName alpha = install("com.alpha", "Alpha");
        add(alpha, "Alpha", -100, 0, 1, 2);
        add(install("com.beta", "Beta"), "Beta", addFolder(1).id, 1, 0, 0);
        Launcher launcher = start();
        assertEquals(2, launcher.mWorkspace.getChildCount());
        assertEquals("Alpha", ((TextView) page(launcher, 0).getChildAt(0)).getText().toString());
        assertTrue(page(launcher, 1).getChildAt(0) instanceof FolderIcon);
        assertEquals(2, LauncherModel.sBgWorkspaceItems.size());
        assertEquals(1, ((FolderInfo) LauncherModel.sBgWorkspaceItems.get(1)).contents.size());
        assertEquals(2, launcher.mDrawerShowApps.size());
    }
}
