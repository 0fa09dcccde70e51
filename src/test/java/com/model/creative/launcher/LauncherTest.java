/*
 * Robolectric tests that drive the launcher activity end to end. Tests fake installed apps through
 * the shadow package manager, seed the favorites database through LauncherModel, start the
 * activity, then act on views, menus and dialogs. They check started intents, database rows,
 * preferences, toasts and windows. start pauses the choreographer, and idle advances the main
 * looper in 16 ms frames, so animations move only as far as a test idles. Tests whose action ends
 * in a process kill wait for it with awaitKill.
 */
package com.model.creative.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.usage.UsageStatsManager;
import android.content.*;
import android.database.Cursor;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.*;

import com.launcher.sidebar.utils.e_2;
import com.model.creative.launcher.blur.LauncherRootBlurView;
import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import services.ControlCenterService;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Registers activity "Main" in pkg, labelled pkg, for ACTION_MAIN with the given categories,
     * or CATEGORY_LAUNCHER when none are given; so install("home", HOME, DEFAULT) makes a rival
     * home app rather than a launchable one.
     */
    private ComponentName install(String pkg, String... categories) {
        ComponentName component = new ComponentName(pkg, "Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component).nonLocalizedLabel = pkg;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        for (String category : categories.length > 0 ? categories : new String[] {Intent.CATEGORY_LAUNCHER}) {
            filter.addCategory(category);
        }
        filter.setPriority(1);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        return component;
    }

    /**
     * A null component gives an empty folder, otherwise a shortcut titled with its package. The
     * item goes at cell (x, 0) of screen in container. Tests pass -100 for top-level items and a
     * folder's returned id for its contents.
     */
    private long add(ComponentName component, long container, long screen, int x) {
        ItemInfo item = component == null ? new FolderInfo() : new ShortcutInfo();
        if (component != null) {
            item.title = component.getPackageName();
            ((ShortcutInfo) item).intent = Intent.makeMainActivity(component);
        }
        LauncherModel.addItemToDatabase(app, item, container, screen, x, 0);
        return item.id;
    }

    /**
     * setup takes the activity through create, start and resume before the choreographer is
     * paused.
     */
    private Launcher start() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        ShadowChoreographer.setPaused(true);
        return launcher;
    }

    /**
     * Runs one 16 ms step per 16 ms started below ms: idle(16) is one step, and idle(250) is 16
     * steps, 256 ms, since t runs 0, 16, …, 240.
     */
    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 s, and fails if the process was never marked killed
     * by then.
     */
    private static void awaitKill() throws InterruptedException {
        for (int i = 0; i < 100 && !ShadowProcess.wasKilled(Process.myPid()); i++) {
            Thread.sleep(50);
        }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * SQLite builds one string per row as "title container screen cellX", for example "a -100 0
     * 1", ordered by _id. A row with a null title concatenates to null.
     */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        try (Cursor c = app.getContentResolver().query(LauncherSettings.Favorites.CONTENT_URI_NO_NOTIFICATION,
                new String[] {"title||' '||container||' '||screen||' '||cellX"}, null, null, "_id")) {
            while (c.moveToNext()) {
                rows.add(c.getString(0));
            }
        }
        return rows;
    }

    /**
     * Child 0 of workspace page page; each test puts at most one item on each page, so this is
     * that item's view.
     */
    private static View icon(Launcher launcher, int page) {
        return ((ViewGroup) launcher.mWorkspace.getChildAt(page)).getChildAt(0);
    }

    /**
     * The last child is the one drawn on top.
     */
    private static View top(ViewGroup group) {
        return group.getChildAt(group.getChildCount() - 1);
    }

    /**
     * button is a BUTTON_* constant for an AlertDialog and a view id such as android.R.id.button1
     * otherwise. One frame runs after the click, and the dialog is returned so callers can check
     * isShowing.
     */
    private static Dialog click(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(button) : dialog.findViewById(button);
        view.performClick();
        idle(16);
        return dialog;
    }

    /**
     * Consumes the next started activity. An explicit intent gives its package; otherwise the
     * action is joined to the data, so a null data ends in "null", as in
     * "android.settings.HOME_SETTINGSnull".
     */
    private static String started(Launcher launcher) {
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getAction() + intent.getData();
    }

    /**
     * Only the key's presence is checked, not its value.
     */
    private boolean eyeTagStored() {
        return PreferenceManager.getDefaultSharedPreferences(app).contains("pref_eye_protection_mode_regular_tag");
    }

    @Test
    public void startShowsTheHomeScreenAndRunsTheControlCenter() {
        add(install("a"), -100, 0, 1);
        // The folder is added first, and its id becomes the container of b.
        add(install("b"), add(null, -100, 1, 0), 1, 0);
        ControlCenterService service = Robolectric.setupService(ControlCenterService.class);
        // Makes bindService in the app hand out this service's binder, so the launcher's
        // connection reaches the real service.
        shadowOf(app).setComponentNameAndServiceForBindService(null, service.onBind(null));
        Launcher launcher = start();
        assertNotNull(shadowOf(app).getNextStartedService());
        // Only a_2.b calls startForeground, so a foreground notification shows that the launcher
        // called it through the binder.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertEquals("a", ((TextView) icon(launcher, 0)).getText());
        assertTrue(icon(launcher, 1) instanceof FolderIcon);
        assertEquals(1, ((FolderInfo) LauncherModel.sBgWorkspaceItems.get(0)).contents.size());
        // Both installed apps, a and b, reach the drawer, including b, which sits inside a folder.
        assertEquals(2, launcher.mDrawerShowApps.size());
    }

    @Test
    public void clickOpensTheAppOrOffersGooglePlay() {
        add(install("a"), -100, 0, 0);
        // "gone" is never installed, so its shortcut has no launch activity and clicking it
        // prompts instead.
        add(new ComponentName("gone", "Main"), -100, 1, 0);
        Launcher launcher = start();
        icon(launcher, 0).performClick();
        assertEquals("a", started(launcher));
        int later = Launcher.laterCount;
        icon(launcher, 1).performClick();
        // laterCount is static and survives across tests, so it is compared with its value from
        // before the negative click.
        click(android.R.id.button2);
        assertEquals(later + 1, Launcher.laterCount);
        icon(launcher, 1).performClick();
        // The positive button closes the prompt and opens the market details URL for the missing
        // package.
        assertFalse(click(android.R.id.button1).isShowing());
        assertEquals("android.intent.action.VIEWmarket://details?id=gone", started(launcher));
    }

    @Test
    public void longPressChoosesAnotherApp() {
        add(install("a"), -100, 0, 2);
        install("b");
        Launcher launcher = start();
        TextView icon = (TextView) icon(launcher, 0);
        // The test does not fix the drawer order, so b's position is looked up and passed as both
        // position and id.
        int b = launcher.mDrawerShowApps.get(0).title.equals("b") ? 0 : 1;
        for (String title : new String[] {"a", "b"}) {
            // Each round opens the chooser on top of the drag layer and picks b. b starts in both
            // rounds, but the icon and its row switch to b only when set-as-default is checked, so
            // the first round keeps "a".
            icon.performLongClick();
            ViewGroup layout = (ViewGroup) top(launcher.mDragLayer);
            ((CheckBox) layout.getChildAt(0)).setChecked(title.equals("b"));
            ((ListView) layout.getChildAt(1)).performItemClick(null, b, b);
            assertEquals("b", started(launcher));
            assertNull(layout.getParent());
            assertEquals(title, icon.getText());
            assertEquals(List.of(title + " -100 0 2"), rows());
        }
    }

    @Test
    public void newIntentLocatesAnApp() {
        long folder = add(null, -100, 0, 0);
        ComponentName app = null;
        // Ten apps go into one folder; the test expects the last, a9 kept in app, on the folder's
        // second page.
        for (int i = 0; i < 10; i++) {
            add(app = install("a" + i), folder, 0, i);
        }
        ComponentName b = install("b");
        add(b, -100, 1, 1);
        Launcher launcher = start();
        // Locating a top-level app switches to its page and scales its icon up; after 250 ms the
        // scale is above 1.1.
        launcher.onNewIntent(new Intent().putExtra(Intent.EXTRA_COMPONENT_NAME, b));
        idle(250);
        assertEquals(1, launcher.mWorkspace.mCurrentPage);
        assertTrue(icon(launcher, 1).getScaleX() > 1.1f);
        launcher.onNewIntent(new Intent().putExtra(Intent.EXTRA_COMPONENT_NAME, app));
        // An app in a folder makes the launcher open the folder at the page holding it; after 2500
        // ms its icon's scale still differs from 1.
        idle(2500);
        FolderPagedView open = ((FolderIcon) icon(launcher, 0)).mFolder;
        assertEquals(open, launcher.mOpenFolder);
        assertEquals(1, open.mCurrentPage);
        assertNotEquals(1f, ((ViewGroup) open.getChildAt(1)).getChildAt(0).getScaleX(), 0.01f);
    }

    @Test
    public void parallelSpaceTipsCloseAndSortLaysOutAppsByName() throws InterruptedException {
        add(install("c"), -100, 0, 0);
        add(install("b"), add(null, -100, 1, 0), 1, 0);
        install("a");
        Launcher launcher = start();
        shadowOf(launcher).clickMenuItem(R.id.menu_parallel);
        // button1 closes the parallel-space tips dialog.
        Dialog tips = click(android.R.id.button1);
        assertTrue(tips instanceof ParallelSpaceTipsDialog && !tips.isShowing());
        shadowOf(launcher).clickMenuItem(R.id.menu_sort);
        click(android.R.id.button1);
        assertEquals("Now it's A-Z sort.", ShadowToast.getTextOfLatestToast());
        // Confirming the sort shows an A-Z toast and the loading layout, and then the process is
        // killed.
        assertEquals(View.VISIBLE, launcher.mChayeLoadingLayout.getVisibility());
        awaitKill();
        // In _id order, c is unchanged, b has left its folder for cell 1 of page 1, and a is added
        // at cell 0. A folder row would yield null and break the equality, so none remains.
        assertEquals(List.of("c -100 0 0", "b -100 1 1", "a -100 1 0"), rows());
    }

    @Test
    public void folderOpensClosesAndPromptsForTheSort() throws InterruptedException {
        add(install("a"), add(null, -100, 1, 0), 1, 0);
        Launcher launcher = start();
        // Only the neutral answer opens the folder; after all three prompts the loading layout is
        // visible.
        for (int button : new int[] {AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            icon(launcher, 1).performClick();
            click(button);
            assertEquals(button == AlertDialog.BUTTON_NEUTRAL, launcher.mOpenFolder != null);
        }
        assertEquals(View.VISIBLE, launcher.mChayeLoadingLayout.getVisibility());
        Dialog last = ShadowDialog.getLatestDialog();
        // Once the prompt has been answered, a click opens the folder without a new dialog.
        icon(launcher, 1).performClick();
        assertEquals(last, ShadowDialog.getLatestDialog());
        ViewGroup folder = launcher.mOpenFolder;
        // The view just below the folder in the drag layer is the backdrop added with it.
        View blur = launcher.mDragLayer.getChildAt(launcher.mDragLayer.indexOfChild(folder) - 1);
        assertEquals("a", ((TextView) ((ViewGroup) folder.getChildAt(0)).getChildAt(0)).getText());
        launcher.onBackPressed();
        // Back detaches the folder at once, but the backdrop leaves only after 500 ms of idling.
        assertNull(folder.getParent());
        idle(500);
        assertTrue(blur instanceof LauncherRootBlurView && blur.getParent() == null);
        awaitKill();
    }

    @Test
    public void tidyMovesUnusedAppsIntoAFolder() throws InterruptedException {
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            add(install("a" + i), -100, 0, i);
            // a1's last use is at time 0 and a2 has 1 ms in the foreground, while a0 is used now
            // for an hour.
            shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(4, UsageStatsBuilder.newBuilder()
                    .setPackageName("a" + i).setLastTimeUsed(i == 1 ? 0 : now).setTotalTimeInForeground(i == 2 ? 1 : 3600000).build());
        }
        shadowOf(start()).clickMenuItem(R.id.menu_tidy);
        View ok = ShadowDialog.getLatestDialog().findViewById(android.R.id.button1);
        ((ViewGroup) ok.getParent().getParent()).getChildAt(0).performClick();
        assertTrue(SettingData.getTidyIconWithRarely(app));
        click(android.R.id.button1);
        awaitKill();
        // a1 and a2 stay at ids 2 and 3 but move into container 4, the new "Unused apps" folder,
        // which takes cell 1 of page 0.
        assertEquals(List.of("a0 -100 0 0", "a1 4 0 0", "a2 4 0 1", "Unused apps -100 0 1"), rows());
    }

    @Test
    public void firstStartTeachesAndPromptsForDefaultHomeOnlyIfNeeded() {
        // A first start puts a clickable teaching overlay on top and shows no dialog; clicking it
        // removes it after a fade.
        View teaching = top(start().mDragLayer);
        assertNull(ShadowDialog.getLatestDialog());
        teaching.performClick();
        idle(500);
        assertTrue(teaching instanceof LauncherRootBlurView && teaching.getParent() == null);
        // With another home app installed, the next start skips the overlay and prompts to set the
        // default launcher.
        install("home", Intent.CATEGORY_HOME, Intent.CATEGORY_DEFAULT);
        Launcher launcher = start();
        assertFalse(top(launcher.mDragLayer) instanceof LauncherRootBlurView);
        Dialog dialog = click(android.R.id.button1);
        assertTrue(dialog instanceof SetDefaultLauncherDialog && !dialog.isShowing());
        assertEquals("android.settings.HOME_SETTINGSnull", started(launcher));
        // MobclickAgent.onEvent here logs each event under the MobclickAgent tag, so the first
        // entry is the prompt's event.
        assertEquals("rate_popup_click_go", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
    }

    @Test
    public void wallpaperPickerShrinksTheWorkspaceUntilItsResult() {
        Launcher launcher = start();
        // result is RESULT_OK (-1) then RESULT_CANCELED (0). At 400 ms an OK result has restored
        // scale 1 while a cancel still shows 0.8; both reach 1 by 700 ms.
        for (int result = -1; result < 1; result++) {
            launcher.mWorkspace.performLongClick();
            Intent picker = shadowOf(launcher).getNextStartedActivityForResult().intent;
            shadowOf(launcher).receiveResult(picker, result, null);
            idle(400);
            assertEquals(result == -1 ? 1f : 0.8f, launcher.mWorkspace.getScaleX(), 0);
            idle(300);
            assertEquals(1f, launcher.mWorkspace.getScaleX(), 0);
        }
    }

    @Test
    public void screenOnShowsTheEyeFilterOnceADay() {
        e_2.a(app, true);
        ShadowSettings.setCanDrawOverlays(true);
        Launcher launcher = start();
        // The count is taken before any screen-on, so each check expects exactly one added window.
        int windows = WindowManagerGlobal.getInstance().getWindowViews().size();
        // A second screen-on adds no further window, and the once-a-day tag is stored.
        for (int i = 0; i < 2; i++) {
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            idle(16);
            assertEquals(windows + 1, WindowManagerGlobal.getInstance().getWindowViews().size());
        }
        assertTrue(eyeTagStored());
        launcher.onDestroy();
        // onDestroy unregisters the screen-on receiver.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_ON)).isEmpty());
    }

    @Test
    public void screenOnWithoutOverlayPermissionTurnsEyeProtectionOff() {
        e_2.a(app, true);
        start();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle(16);
        assertFalse(e_2.d(app));
        // Without overlay permission, no once-a-day tag is written.
        assertFalse(eyeTagStored());
    }
}
