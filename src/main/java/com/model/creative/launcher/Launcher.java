/*
 * The home activity. onCreate lists launchable apps for the drawer, loads workspace rows into
 * LauncherModel's static lists, and has Workspace build pages and icons from them. Clicking a
 * shortcut opens its package or offers it on Google Play, and clicking a folder icon opens its
 * paged view over a blur layer. A long press opens either the wallpaper picker or an app chooser.
 * Menu items tidy unused apps into a new folder, sort apps by name, or show a tips dialog. Many
 * callbacks are separate Launcher$N classes that receive this activity, and mHandler posts work
 * back onto the UI thread.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.afollestad.materialdialogs.h;
import com.charging.c.d_2;
import com.launcher.sidebar.view.f;
import com.model.creative.launcher.blur.LauncherRootBlurView;
import com.model.creative.launcher.dialog.ChooseAppsLayout;
import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

import services.ControlCenterService;

public class Launcher extends Activity implements View.OnClickListener, View.OnLongClickListener {
    /**
     * onActivityResult matches this request code to recognize the wallpaper picker result.
     */
    static final int REQUEST_PICK_WALLPAPER = 10;
    /**
     * One profile is shared by every Launcher instance; Workspace reads its grid size in its
     * constructor, which runs while the layout is inflated.
     */
    private static final DeviceProfile sDeviceProfile = new DeviceProfile();
    static int laterCount;

    Intent controlCenterService;
    IconCache mIconCache;
    DragLayer mDragLayer;
    Workspace mWorkspace;
    View mChayeLoadingLayout;
    /**
     * Filled in onCreate with each launcher-category activity; the long-press app chooser shows
     * this list.
     */
    final ArrayList<AppInfo> mDrawerShowApps = new ArrayList<>();
    f mEyeViewToast;
    com.launcher.sidebar.view.e_2 mManager;
    /**
     * The folder view now in mDragLayer, or null; closeFolder checks it to tell whether a folder
     * is open.
     */
    FolderPagedView mOpenFolder;
    /**
     * The blur layer placed under the open folder; closeFolder fades it out.
     */
    private LauncherRootBlurView mFolderBlur;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * UI thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Registered in onCreate for screen-on broadcasts and unregistered in onDestroy, so the two
     * calls must stay paired.
     */
    private final Launcher$152 mScreenOnReceiver = new Launcher$152(this);

    static DeviceProfile getDeviceProfile() {
        return sDeviceProfile;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        mDragLayer = findViewById(R.id.drag_layer);
        mWorkspace = findViewById(R.id.workspace);
        mChayeLoadingLayout = findViewById(R.id.loading);
        mIconCache = new IconCache(this);
        PackageManager pm = getPackageManager();
        // Each launcher-category activity becomes an AppInfo keyed by package and class name, with
        // its loaded label as the title.
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            AppInfo app = new AppInfo();
            app.componentName = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            app.title = info.loadLabel(pm);
            mDrawerShowApps.add(app);
        }
        // loadWorkspace fills the static item and screen lists that bindItems reads, so it must
        // run first.
        LauncherModel.loadWorkspace(this);
        mWorkspace.bindItems(this);
        mWorkspace.setOnLongClickListener(this);

        controlCenterService = new Intent(this, ControlCenterService.class);
        // BIND_AUTO_CREATE creates the control center service if it is not running; the connection
        // callback is Launcher$18.
        bindService(controlCenterService, new Launcher$18(this), BIND_AUTO_CREATE);
        registerReceiver(mScreenOnReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));
        // MATCH_DEFAULT_ONLY resolves the current default home; if none is set, or another package
        // is the default, the user is asked to make this app the default.
        ResolveInfo home = pm.resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
                PackageManager.MATCH_DEFAULT_ONLY);
        if (home == null || !getPackageName().equals(home.activityInfo.packageName)) {
            SetDefaultLauncherDialog dialog = new SetDefaultLauncherDialog(this, R.string.set_default_message);
            dialog.setOnGoButtonOnclickListener(new Launcher$16(this, dialog));
            dialog.show();
        }
        if (!getPreferences(MODE_PRIVATE).getBoolean("pref_teaching_shown", false)) {
            // Posted rather than run inline, so the overlay is added after onCreate returns; the
            // flag is written only when the user taps it.
            mHandler.post(new Launcher$20(this));
        }
    }

    protected void onDestroy() {
        unregisterReceiver(mScreenOnReceiver);
        super.onDestroy();
    }

    /**
     * Builds the icon view for one shortcut and wires its clicks and long presses back to this
     * activity; both workspace cells and folder pages use it.
     */
    BubbleTextView createShortcut(ShortcutInfo info) {
        BubbleTextView view = new BubbleTextView(this);
        view.applyFromShortcutInfo(info, mIconCache);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return view;
    }

    public void onClick(View v) {
        // Folder icons are also BubbleTextViews, so they are tested first; every other clicked
        // view must carry a ShortcutInfo tag with an explicit component.
        if (v instanceof FolderIcon) {
            openFolder((FolderIcon) v);
            return;
        }
        String pkg = ((ShortcutInfo) v.getTag()).intent.getComponent().getPackageName();
        if (!AppUtil.openPackage(this, pkg)) {
            showDownloadDialog(this, "market://details?id=" + pkg);
        }
    }

    static void showDownloadDialog(Activity activity, String link) {
        d_2 dialog = new d_2(activity);
        // Both button handlers get the dialog; the positive one also gets the activity and the
        // store link.
        dialog.setPositiveButton(R.string.google_play, new Launcher$154(activity, link, dialog));
        dialog.setNegativeButton(R.string.later, new Launcher$155(dialog));
        dialog.show();
    }

    public boolean onLongClick(View v) {
        // A long press on empty workspace shrinks it to 80% and opens the system wallpaper picker,
        // and exitSpringLoadedDragModeDelayed puts the scale back to 1. A long press on an icon
        // opens an app chooser over the drag layer, and the pressed view goes to the selection
        // handler.
        if (v == mWorkspace) {
            mWorkspace.setScaleX(0.8f);
            mWorkspace.setScaleY(0.8f);
            startActivityForResult(new Intent(Intent.ACTION_SET_WALLPAPER), REQUEST_PICK_WALLPAPER);
        } else {
            ChooseAppsLayout layout = new ChooseAppsLayout(this, mDrawerShowApps);
            layout.setOnItemClickListener(new Launcher$24(this, mDrawerShowApps, layout, v));
            mDragLayer.addView(layout);
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_WALLPAPER) {
            // The result is handled later in a posted runnable that gets the result code; other
            // request codes are ignored.
            mHandler.post(new Launcher$15(this, resultCode));
        }
    }

    void exitSpringLoadedDragModeDelayed(boolean successfulDrop, boolean extendedDelay) {
        // The delay is 300 ms after a successful drop and 600 ms otherwise, plus 1000 ms with
        // extendedDelay; e.g. a failed drop with the extended delay waits 1600 ms.
        mHandler.postDelayed(() -> {
            mWorkspace.setScaleX(1f);
            mWorkspace.setScaleY(1f);
        }, (successfulDrop ? 300 : 600) + (extendedDelay ? 1000 : 0));
    }

    /**
     * Animates alpha from its current value to 0; the caller's listener handles whatever must
     * happen when the fade ends.
     */
    private static void fadeOut(View view, Animator.AnimatorListener listener) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0f);
        fade.addListener(listener);
        fade.start();
    }

    void openFolder(FolderIcon icon) {
        // Closing first keeps at most one folder and one blur layer in the drag layer.
        closeFolder();
        mFolderBlur = new LauncherRootBlurView(this);
        mDragLayer.addView(mFolderBlur);
        mOpenFolder = icon.mFolder;
        // Reuses the FolderIcon's prebuilt view, which is added after the blur so it draws on top;
        // closeFolder removes it, so the same view can be added again on the next open.
        mDragLayer.addView(mOpenFolder);
        // Offers to sort only for folders off the first screen, and only until stopSortPrompt sets
        // the flag that suppresses the offer.
        if (((ItemInfo) icon.getTag()).screenId != mWorkspace.getScreenIdForPageIndex(0)
                && !getPreferences(MODE_PRIVATE).getBoolean("pref_no_sort_prompt", false)) {
            new h(this, R.string.menu_sort, R.string.sort_message, android.R.string.ok, R.string.dont_ask,
                    android.R.string.cancel, new Launcher$27(this)).show();
        }
    }

    void closeFolder() {
        if (mOpenFolder != null) {
            mDragLayer.removeView(mOpenFolder);
            // Cleared before the fade, so a second call during the animation does nothing; the
            // listener gets this blur view because a new open can replace mFolderBlur before the
            // fade ends.
            mOpenFolder = null;
            fadeOut(mFolderBlur, new Launcher$156(this, mFolderBlur));
        }
    }

    public void onBackPressed() {
        // super is not called, so Back only closes a folder and never finishes this activity.
        closeFolder();
    }

    /**
     * Scales the view up to 1.3 and back to 1 on both axes over 500 ms; the caller adds listeners
     * and decides when to start it.
     */
    private static AnimatorSet pulse(View view) {
        AnimatorSet set = LauncherAnimUtils.createAnimatorSet();
        set.play(LauncherAnimUtils.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)).setDuration(500));
        return set;
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Looks for this component among workspace shortcuts and folder contents and acts on the
        // first match; a missing extra skips the search.
        ComponentName component = intent.getParcelableExtra(Intent.EXTRA_COMPONENT_NAME);
        for (int page = 0; component != null && page < mWorkspace.getChildCount(); page++) {
            ViewGroup cells = (ViewGroup) mWorkspace.getChildAt(page);
            for (int i = 0; i < cells.getChildCount(); i++) {
                View v = cells.getChildAt(i);
                if (v instanceof FolderIcon) {
                    FolderPagedView folder = ((FolderIcon) v).mFolder;
                    ArrayList<ShortcutInfo> contents = ((FolderInfo) v.getTag()).contents;
                    for (int k = 0; k < contents.size(); k++) {
                        if (component.equals(contents.get(k).intent.getComponent())) {
                            // Folder pages hold nine items each, so item k sits on page k / 9 at
                            // slot k % 9; e.g. k = 11 is page 1, slot 2.
                            int folderPage = k / FolderPagedView.ITEMS_PER_PAGE;
                            View item = ((ViewGroup) folder.getChildAt(folderPage)).getChildAt(k % FolderPagedView.ITEMS_PER_PAGE);
                            // For a match inside a folder, the pulse runs on the folder icon, and
                            // the listener gets the inner item view, its page and the folder view.
                            AnimatorSet anim = pulse(v);
                            anim.addListener(new Launcher$143(this, (FolderIcon) v, item, folderPage, folder));
                            mHandler.post(new Launcher$144(this, page, anim));
                            return;
                        }
                    }
                } else if (component.equals(((ShortcutInfo) v.getTag()).intent.getComponent())) {
                    mHandler.post(new Launcher$142(this, page, pulse(v)));
                    return;
                }
            }
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.launcher, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than tidy and sort shows the parallel space tips dialog.
        if (item.getItemId() == R.id.menu_tidy) {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.setTitle(R.string.menu_tidy);
            CheckBox withRarely = new CheckBox(this);
            withRarely.setText(R.string.tidy_rarely);
            withRarely.setChecked(SettingData.getTidyIconWithRarely(this));
            withRarely.setOnCheckedChangeListener(new Launcher$21(this, withRarely));
            dialog.setView(withRarely);
            dialog.setNegativeButton(android.R.string.cancel, new Launcher$22(this, dialog));
            // OK hands the checkbox to Launcher$23, so the handler can read its state when OK is
            // pressed.
            dialog.setPositiveButton(android.R.string.ok, new Launcher$23(this, withRarely));
            dialog.show();
        } else if (item.getItemId() == R.id.menu_sort) {
            MaterialDialog dialog = new MaterialDialog(this);
            // A one-element array lets the OK lambda set a flag that the cancel listener also
            // holds; OK sets it before calling cancel, so that listener can tell OK apart from a
            // plain cancel.
            boolean[] noClassify = {false};
            dialog.setTitle(R.string.menu_sort);
            dialog.setMessage(R.string.sort_message);
            dialog.setOnCancelListener(new Launcher$25(this, noClassify));
            dialog.setNegativeButton(android.R.string.cancel, new Launcher$28(this, dialog));
            dialog.setPositiveButton(android.R.string.ok, v -> {
                noClassify[0] = true;
                dialog.cancel();
                sortAppsByName();
            });
            dialog.show();
        } else {
            ParallelSpaceTipsDialog dialog = new ParallelSpaceTipsDialog(this);
            dialog.setOnGoButtonOnclickListener(new Launcher$17(this, dialog));
            dialog.show();
        }
        return true;
    }

    void sortAppsByName() {
        // Shows the loading layer, posts a UI-thread step, then starts the sort work on a new
        // background thread.
        mChayeLoadingLayout.setVisibility(View.VISIBLE);
        mHandler.post(new Launcher$160(this));
        new Thread(new Launcher$26(this)).start();
    }

    void stopSortPrompt() {
        // Once set, openFolder stops offering to sort.
        getPreferences(MODE_PRIVATE).edit().putBoolean("pref_no_sort_prompt", true).apply();
    }

    void saveEyeProtectionDay(Context context) {
        // Stores only today's day of the month, 1 to 31, with no month or year.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("pref_eye_protection_mode_regular_tag", Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).apply();
    }

    void showTeachingView() {
        LauncherRootBlurView view = new LauncherRootBlurView(this);
        view.setText(R.string.teaching_tip);
        // A tap saves pref_teaching_shown, which stops onCreate from posting the tip again, then
        // fades the overlay and hands it to the end listener.
        view.setOnClickListener(v -> {
            getPreferences(MODE_PRIVATE).edit().putBoolean("pref_teaching_shown", true).apply();
            fadeOut(view, new Launcher$157(this, view));
        });
        mDragLayer.addView(view);
    }

    /**
     * Moves shortcuts that sit directly on the workspace and count as unused into a new folder
     * placed in the first one's cell.
     */
    void tidyUnusedApps(boolean withRarely) {
        long now = System.currentTimeMillis();
        // Aggregates usage per package from epoch 0 until now; an empty map is treated as missing
        // usage access, and the usage access settings open instead.
        Map<String, UsageStats> stats = getSystemService(UsageStatsManager.class).queryAndAggregateUsageStats(0, now);
        if (stats.isEmpty()) {
            startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
            return;
        }
        ArrayList<ItemInfo> unused = new ArrayList<>();
        for (ItemInfo item : LauncherModel.sBgWorkspaceItems) {
            // Only shortcuts in container -100 are checked, so folders and shortcuts already
            // inside folders are skipped.
            if (item instanceof ShortcutInfo && item.container == -100) {
                UsageStats used = stats.get(((ShortcutInfo) item).intent.getComponent().getPackageName());
                // && binds tighter than ||. A package with no stats is unused, and so is one last
                // used 45 days ago; one used yesterday for 5 minutes in total is unused only when
                // withRarely is true.
                if (used == null || used.getLastTimeUsed() < now - 30 * DateUtils.DAY_IN_MILLIS
                        || withRarely && used.getTotalTimeInForeground() < 10 * DateUtils.MINUTE_IN_MILLIS) {
                    unused.add(item);
                }
            }
        }
        if (unused.isEmpty()) {
            return;
        }
        // The folder takes the first unused item's screen and cell; addItemToDatabase writes the
        // row and sets folder.id from it.
        ItemInfo first = unused.get(0);
        FolderInfo folder = new FolderInfo();
        folder.title = getString(R.string.unused_apps);
        LauncherModel.addItemToDatabase(this, folder, -100, first.screenId, first.cellX, first.cellY);
        for (int i = 0; i < unused.size(); i++) {
            ItemInfo item = unused.get(i);
            // Each moved item gets cell (i, 0) inside the new folder and is written back on its
            // own, and its in-memory container changes too.
            item.container = folder.id;
            item.cellX = i;
            item.cellY = 0;
            LauncherModel.updateItemInDatabase(this, item);
        }
        mHandler.post(new Launcher$19(this));
    }
}
