/*
 * Checks MainActivity's own behaviour under Robolectric: which of its three tab fragments is
 * visible after taps, recreation or a sticky MainIndexEvent, the double-back exit, the first-run
 * push prompt, permission results and the IMEI they set, result forwarding to Tencent, and the
 * static clipboard read. Tests call start() from MainTestBase, or build() first when the context
 * must change before onCreate runs. They idle the main looper after clicks so posted fragment
 * transactions apply before the checks.
 */
package com.wd.tlppbuying.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Menu;

import com.tencent.tauth.Tencent;
import com.wd.tlppbuying.MyApplication;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.MainActivity;
import com.wd.tlppbuying.ui.dialog.PushDialog;
import com.wd.tlppbuying.ui.fragment.MySelfFragment;
import com.wd.tlppbuying.ui.fragment.luck.LuckRecordFragment;
import com.wd.tlppbuying.ui.fragment.luckmain.LuckHomeFragment;
import com.wd.tlppbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.UUID;

public class MainActivityTest extends MainTestBase {

    private BottomNavigationView nav() {
        return activity.findViewById(R.id.nav_view);
    }

    /**
     * For each tab fragment, hidden must be true exactly when it isn't the expected one. With
     * MySelfFragment expected, LuckHomeFragment and LuckRecordFragment must be hidden and
     * MySelfFragment shown. The simple name labels a failure.
     */
    private void assertShown(Class<?> shown) {
        for (Class<? extends androidx.fragment.app.Fragment> c : java.util.Arrays.asList(
                LuckHomeFragment.class, LuckRecordFragment.class, MySelfFragment.class)) {
            assertEquals(c.getSimpleName(), c != shown, fragment(c).isHidden());
        }
    }

    @Test
    public void startShowsHomeTabAndThreeNavItems() {
        start();
        Menu menu = nav().getMenu();
        // Three menu items with the expected titles, home selected, and its fragment the only one
        // shown.
        assertEquals(3, menu.size());
        assertEquals("首页", menu.getItem(0).getTitle().toString());
        assertEquals("赚钱", menu.getItem(1).getTitle().toString());
        assertEquals("我的", menu.getItem(2).getTitle().toString());
        assertEquals(R.id.menu_home, nav().getSelectedItemId());
        assertShown(LuckHomeFragment.class);
    }

    @Test
    public void tabTapShowsItsFragmentAndHidesTheOthers() {
        start();
        nav().findViewById(R.id.menu_myself).performClick();
        // Runs the posted fragment transaction before the visibility checks.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.menu_myself, nav().getSelectedItemId());
        assertShown(MySelfFragment.class);
        nav().findViewById(R.id.menu_make_money).performClick();
        ShadowLooper.idleMainLooper();
        assertShown(LuckRecordFragment.class);
    }

    @Test
    public void recreationReusesTheRestoredTabFragments() {
        start();
        // Recreation restores the fragment manager's fragments, and a count of three shows that no
        // second set was added on top of the restored ones.
        controller.recreate();
        // controller.get() now returns the new instance, while the old field would still point at
        // the destroyed one.
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        assertShown(LuckHomeFragment.class);
        nav().findViewById(R.id.menu_myself).performClick();
        ShadowLooper.idleMainLooper();
        assertShown(MySelfFragment.class);
    }

    @Test
    public void stickyMainIndexEventSelectsTabAndIsRemoved() {
        // Posted before start, so the activity finds it while starting. Index 1 is the make-money
        // tab.
        EventBus.getDefault().postSticky(new MainIndexEvent(1));
        start();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.menu_make_money, nav().getSelectedItemId());
        assertShown(LuckRecordFragment.class);
        // The event is removed once used, so it can't select the tab again later.
        assertNull(EventBus.getDefault().getStickyEvent(MainIndexEvent.class));
    }

    @Test
    public void backOnceWarnsBackTwiceCloses() {
        start();
        // The first press only warns with a toast and keeps the activity.
        activity.onBackPressed();
        assertTrue(ShadowToast.showedToast("再按一次退出购团团"));
        assertFalse(activity.isFinishing());
        SecurityManager old = System.getSecurityManager();
        // The second press calls finish() and then System.exit(0). NoExit turns the exit into a
        // SecurityException, and the old manager comes back in finally.
        System.setSecurityManager(new NoExit());
        try {
            activity.onBackPressed();
        } catch (SecurityException expected) {
            // System.exit(0) after finish() is stopped here so the test JVM lives on.
        } finally {
            System.setSecurityManager(old);
        }
        // finish() ran before the exit attempt.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunWithNotificationsOffShowsPushDialog() {
        // Calling build() before start() lets notifications be switched off before onCreate checks
        // them.
        build();
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        start();
        assertTrue(pushDialogShown());
        // preemiss is set to "2" on first run whatever the notification state, as the next test
        // confirms with notifications on.
        assertEquals("2", SpHelperUtils.getInstance().get("preemiss", "1").toString());
    }

    @Test
    public void firstRunWithNotificationsOnShowsNoDialog() {
        start();
        assertFalse(pushDialogShown());
        assertEquals("2", SpHelperUtils.getInstance().get("preemiss", "1").toString());
    }

    @Test
    public void deniedPermissionToasts() {
        start();
        // A denial for request code 101 shows the expected toast.
        activity.onRequestPermissionsResult(101, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("关闭文件权限无法进行更新操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedPermissionTakesImeiFromOaidSupplier() {
        start();
        // Cleared after start, because starting already fills IMEI, so the check shows that the
        // granted result fills it again.
        MyApplication.IMEI = "";
        activity.onRequestPermissionsResult(101, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The expected value is what standInOaid derives from ANDROID_ID.
        assertEquals(standInOaid(), MyApplication.IMEI);
    }

    @Test
    public void oaidStandInReportsThroughOnSupport() {
        start();
        assertEquals(standInOaid(), MyApplication.IMEI);
        // OnSupport(true, null) must keep the IMEI set at start.
        activity.OnSupport(true, null);
        assertEquals(standInOaid(), MyApplication.IMEI);
    }

    @Test
    public void activityResultReachesTencent() {
        start();
        Intent request = new Intent(Intent.ACTION_VIEW);
        // Request code 11101, the result code and the data Intent must reach Tencent.lastResult
        // unchanged.
        activity.startActivityForResult(request, 11101);
        Intent data = new Intent().putExtra("key_response", "{}");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, data);
        assertEquals(11101, Tencent.lastResult[0]);
        assertEquals(Activity.RESULT_OK, Tencent.lastResult[1]);
        // Identity, not equals: the very Intent passed in must reach Tencent.
        assertTrue(data == Tencent.lastResult[2]);
    }

    @Test
    public void clipboardContentIsRead() {
        Context app = RuntimeEnvironment.getApplication();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("code", "channel=abc"));
        // Static, and it reads the primary clip's text through any Context, so no activity is
        // started.
        assertEquals("channel=abc", MainActivity.getClipboardContent(app));
    }

    private String standInOaid() {
        String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A name-based UUID over "oaid:" plus ANDROID_ID, so the same device id always gives the
        // same string.
        return UUID.nameUUIDFromBytes(("oaid:" + id).getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static boolean pushDialogShown() {
        // Only a PushDialog still showing counts; any other dialog shown during the test is
        // ignored.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof PushDialog && d.isShowing()) return true;
        return false;
    }

    /** Lets everything through except leaving the JVM. */
    static class NoExit extends SecurityManager {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            // The exception leaves onBackPressed and is caught in the test, and its message
            // carries the exit status.
            throw new SecurityException("exit " + status);
        }
    }
}
