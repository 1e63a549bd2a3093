/*
 * Exercises how MainActivity handles the ShareImg reply at start. answerVersion scripts that reply
 * with a share image, a version, a mustNew flag and a download URL pointing at the backend's
 * app.apk. A version equal to the installed versionName leads to ChangePaperDialog and
 * PrivateDialog, and any other version leads to UpdataDialog. downloadStarted carries an update as
 * far as the ProgressDialog. The two download tests differ only in whether archive info with
 * matching signatures is registered for the downloaded files, which decides between deletion with
 * a toast and an install intent.
 */
package com.wd.tlppbuying.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.Share_ImgBean;
import com.wd.tlppbuying.ui.dialog.ChangePaperDialog;
import com.wd.tlppbuying.ui.dialog.PrivateDialog;
import com.wd.tlppbuying.ui.dialog.ProgressDialog;
import com.wd.tlppbuying.ui.dialog.UpdataDialog;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import static com.wd.tlppbuying.TestSupport.idleUntil;
import static com.wd.tlppbuying.TestSupport.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ShareImg: share image, same version → lucky pan / privacy, other version → update dialog → download → check → install. */
public class HomeUpdateTest extends HomeTestBase {
    /**
     * Used both to look up the installed package and to build the expected FileProvider authority.
     */
    private static final String PKG = "com.wd.tlppbuying";

    /**
     * mustNew 1 makes the update dialog non-cancelable with no cancel button, while 0 keeps both.
     */
    private void answerVersion(String version, int mustNew) {
        backend.answer("ShareImg", OK + "{\"shareImg\":{\"share_other\":\"s/other.jpg\"},\"appVersion\":{\"downloadUrl\":\""
                + backend.url("app.apk") + "\",\"version\":\"" + version + "\",\"mustNew\":" + mustNew + ",\"content\":\"修复若干问题\"}}}");
    }

    /**
     * Returns the versionName the package manager reports for the app, so passing it to
     * answerVersion makes the reply match the installed version.
     */
    private String appVersion() throws Exception {
        return RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(PKG, 0).versionName;
    }

    @Test
    public void sameVersionShowsLuckyPanAndPrivacy() throws Exception {
        answerVersion(appVersion(), 0);
        startMain();
        idleUntil(() -> dialog(PrivateDialog.class) != null);
        // The sticky event stays readable after posting and carries share_other from the reply.
        assertEquals("s/other.jpg", EventBus.getDefault().getStickyEvent(Share_ImgBean.ImgBean.class).getShare_other());
        assertTrue(dialog(ChangePaperDialog.class).isShowing());
        PrivateDialog privacy = dialog(PrivateDialog.class);
        privacy.findViewById(R.id.private_sure).performClick();
        assertFalse(privacy.isShowing());
        // The default "1" comes back when the key is absent, so "2" shows that confirming wrote
        // it.
        assertEquals("2", SpHelperUtils.getInstance().get("UserNew", "1"));
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @Test
    public void otherVersionForcesUpdateAndAsksForStorage() {
        // Forced update: the dialog can't be cancelled, and confirming without storage permission
        // only toasts and requests the permission, leaving the dialog up.
        answerVersion("9.9.9", 1);
        startMain();
        idleUntil(() -> dialog(UpdataDialog.class) != null);
        UpdataDialog update = dialog(UpdataDialog.class);
        assertEquals("修复若干问题", ((TextView) update.findViewById(R.id.updata_content)).getText().toString());
        assertFalse(shadowOf(update).isCancelable());
        assertEquals(View.GONE, update.findViewById(R.id.updata_cancel).getVisibility());

        update.findViewById(R.id.updata_sure).performClick();
        assertEquals("请开启文件权限后进行操作", ShadowToast.getTextOfLatestToast());
        assertTrue(update.isShowing());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @Test
    public void otherVersionWithoutShareImageStillOffersTheUpdate() {
        // The reply has no shareImg object and a bare downloadUrl. Nothing is clicked, so the URL
        // is never fetched and only the dialog's appearance is checked.
        backend.answer("ShareImg", OK + "{\"appVersion\":{\"downloadUrl\":\"a.apk\",\"version\":\"9.9.9\",\"mustNew\":0,\"content\":\"修复若干问题\"}}}");
        startMain();
        idleUntil(() -> dialog(UpdataDialog.class) != null);
    }

    @Test
    public void downloadFailingTheSignatureCheckIsDeleted() {
        UpdataDialog update = downloadStarted();
        // No signatures were registered for the download, so the check fails and its toast ends
        // the wait.
        idleUntil(() -> "安装包校验失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(update.isShowing());
        ProgressDialog progress = dialog(ProgressDialog.class);
        assertFalse(progress.isShowing());
        // The bar stands at 100, so the download finished before the check rejected it.
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.progress_bar)).getProgress());
        String[] left = downloads().list((dir, name) -> name.startsWith("tlpp"));
        // list() returns null when the folder was never created, which counts as no file left.
        assertEquals(0, left == null ? 0 : left.length);
    }

    @Test
    public void downloadPassingTheSignatureCheckIsInstalled() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // as on a device, the public Downloads folder lies under external storage (the FileProvider root)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The same Signature array goes to the installed package and to every archive, so both
        // sides carry equal signatures.
        Signature[] signatures = {new Signature("0a0b0c")};
        pm.getInternalMutablePackageInfo(PKG).signatures = signatures;
        // Matching archive info is registered for every name from tlpp0.apk to tlpp299.apk in
        // Downloads, so a download saved under any of those names passes the check.
        for (int i = 0; i < 300; i++) {
            PackageInfo archive = new PackageInfo();
            archive.packageName = PKG;
            archive.signatures = signatures;
            pm.setPackageArchiveInfo(new File(downloads(), "tlpp" + i + ".apk").getAbsolutePath(), archive);
        }
        downloadStarted();
        // peek leaves the intent in place for getNextStartedActivity below.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The content URI comes from the FileProvider whose authority is the package name plus
        // .fileprovider.
        assertEquals(PKG + ".fileprovider", install.getData().getAuthority());
        String[] kept = downloads().list((dir, name) -> name.startsWith("tlpp"));
        // Only the installed download remains among the tlpp files.
        assertEquals(1, kept.length);
    }

    private UpdataDialog downloadStarted() {
        // The app.apk body is 64 * 1024 = 65536 bytes.
        backend.answerBytes("app.apk", new byte[64 * 1024]);
        // mustNew 0, so the dialog shows the cancel button checked below.
        answerVersion("9.9.9", 0);
        // Granted before start, so confirming starts the download instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startMain();
        idleUntil(() -> dialog(UpdataDialog.class) != null);
        UpdataDialog update = dialog(UpdataDialog.class);
        assertEquals(View.VISIBLE, update.findViewById(R.id.updata_cancel).getVisibility());
        update.findViewById(R.id.updata_sure).performClick();
        assertNotNull(dialog(ProgressDialog.class));
        return update;
    }

    /**
     * Returns the public Downloads folder Robolectric reports. The passing-signature test first
     * points the public directory under external storage, so this folder moves with it.
     */
    private static File downloads() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }
}
