/*
 * Robolectric tests for the team-income screen, run against the scripted backend from
 * TeamTestBase. Each test queues a TeamPrice answer and starts the activity through open(), then
 * clicks views and checks what the screen shows and does: text, toasts, clipboard, dialogs,
 * started activities, recorded requests and a saved poster file. The backend records requests per
 * endpoint name. So a count of two TeamPrice requests shows that an action reloaded the figures.
 */
package com.wd.tlppbuying.team;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMMin;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.TestSupport;
import com.wd.tlppbuying.ui.activity.IncomFriendActivity;
import com.wd.tlppbuying.ui.activity.IncomRankActivity;
import com.wd.tlppbuying.ui.activity.TeamIncomeActivity;
import com.wd.tlppbuying.ui.activity.TeamIncomeInfoActivity;
import com.wd.tlppbuying.ui.activity.TeaminfoActivity;
import com.wd.tlppbuying.ui.dialog.TeamShareDialog;
import com.wd.tlppbuying.ui.dialog.TeamerCodeDialog;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.wd.tlppbuying.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeamIncomeActivityTest extends TeamTestBase {

    /**
     * Waits for zjsy to read 42.5, so every assertion runs after the asynchronous TeamPrice answer
     * has been bound. The screen drops trailing zeros, so 42.50 appears as 42.5.
     */
    private TeamIncomeActivity open(int parentId, double balance) {
        backend.answer("TeamPrice", team(parentId, balance));
        TeamIncomeActivity a = start(TeamIncomeActivity.class);
        TestSupport.idleUntil(() -> text(a, R.id.zjsy).equals("42.5"));
        return a;
    }

    @Test
    public void figuresInviteCodeCopyAndVipBadge() {
        // The vip flag is stored before the activity starts, because img_vip is expected to be
        // visible as soon as the screen shows.
        SpHelperUtils.getInstance().put("vip", "1");
        TeamIncomeActivity a = open(0, 42.5);
        assertEquals("5", text(a, R.id.txt_ztfriend));
        assertEquals("23", text(a, R.id.txt_tdcy));
        // Amounts come from the strings in team(): "12.50" is shown as 12.5 and "30.00" as 30.
        assertEquals("12.5", text(a, R.id.txt_ztsy));
        assertEquals("30", text(a, R.id.txt_tdsy));
        assertEquals("可提现:42.5元", text(a, R.id.txt_drawable));
        assertEquals("Lv2", text(a, R.id.txt_level));
        // The name "张三丰" from the answer is shown with its middle character masked.
        assertEquals("张*丰", text(a, R.id.txt_name));
        // The invite code is the userhash stored by TeamTestBase, not the "H7" userHash in the
        // TeamPrice answer.
        assertEquals("u8f3a2c", text(a, R.id.txt_code));
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_vip).getVisibility());
        a.findViewById(R.id.txt_copy).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("u8f3a2c", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindInviterCodeSendsItAndReloads() {
        TeamIncomeActivity a = open(0, 42.5);
        // parentId 0 in the answer means no inviter is bound yet, so the bind-code bar is expected
        // to be shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.line_botm).getVisibility());
        a.findViewById(R.id.txt_submit).performClick();
        assertEquals("请输入邀请码后进行操作", ShadowToast.getTextOfLatestToast());
        // An empty code must be rejected locally with a toast, before any SubmitCode request is
        // made.
        assertTrue(backend.requests("SubmitCode").isEmpty());

        // Both answers are queued before the click. The reload after a successful submit then sees
        // parentId 7, which hides line_botm.
        backend.answer("SubmitCode", "{\"status\":\"200\",\"msg\":\"成功\"}").answer("TeamPrice", team(7, 42.5));
        ((EditText) a.findViewById(R.id.etxt_code)).setText(" INV9 ");
        a.findViewById(R.id.txt_submit).performClick();
        TestSupport.idleUntil(() -> a.findViewById(R.id.line_botm).getVisibility() == View.GONE);
        // The entered " INV9 " is expected to be sent trimmed to "INV9".
        assertEquals("INV9", backend.requests("SubmitCode").get(0).get("userHash"));
        // Two TeamPrice requests: the first load, plus the reload after the code was bound.
        assertEquals(2, backend.requests("TeamPrice").size());
    }

    @Test
    public void withdrawToBalanceAndLinks() {
        TeamIncomeActivity a = open(0, 42.5);
        assertTrue(a.findViewById(R.id.gowithdraw).isEnabled());
        // The reload after the withdrawal answers with balance 0, and the withdraw button is then
        // expected to be disabled.
        backend.answer("DrawtoYe", "{\"status\":\"200\",\"msg\":\"成功\"}").answer("TeamPrice", team(0, 0));
        a.findViewById(R.id.gowithdraw).performClick();
        waitToast("提现成功");
        TestSupport.idleUntil(() -> !a.findViewById(R.id.gowithdraw).isEnabled());
        assertEquals(1, backend.requests("DrawtoYe").size());
        assertEquals(2, backend.requests("TeamPrice").size());

        ShadowActivity sa = shadowOf(a);
        // links and screens are parallel arrays: clicking links[i] must start screens[i].
        // getNextStartedActivity consumes each intent in turn, so each click is checked on its
        // own.
        int[] links = {R.id.txt_ruler, R.id.txt_incomerank, R.id.withdraw_friend, R.id.withdraw_but};
        Class<?>[] screens = {TeaminfoActivity.class, IncomRankActivity.class, IncomFriendActivity.class, TeamIncomeInfoActivity.class};
        for (int i = 0; i < links.length; i++) {
            a.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), sa.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void shareToPlatformCarriesUserHash() {
        TeamIncomeActivity a = open(0, 42.5);
        // Cleared so that index 0 below is the share made by this click.
        ShareAction.SHARED.clear();
        a.findViewById(R.id.txt_invite).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof TeamShareDialog);
        d.findViewById(R.id.txt_share_wx).performClick();
        assertFalse(d.isShowing());
        // The mini-program path carries the userHash from the TeamPrice answer (H7), unlike the
        // copied invite code.
        assertEquals("pages/index/index?userHash=H7", ((UMMin) ShareAction.SHARED.get(0).getMedia()).getPath());
        assertEquals("参团得红包！有钱一起赚！", ShareAction.SHARED.get(0).getText());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void posterSaveAsksPermissionThenWritesToAlbum() throws Exception {
        TeamIncomeActivity a = open(0, 42.5);
        a.findViewById(R.id.txt_invite).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_share_code).performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(code instanceof TeamerCodeDialog);
        code.findViewById(R.id.txt_save).performClick();

        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertEquals(101, req.requestCode);
        assertTrue(java.util.Arrays.asList(req.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        int denied = PackageManager.PERMISSION_DENIED, granted = PackageManager.PERMISSION_GRANTED;
        // Permission results are delivered by calling the callback directly with the request code
        // 101 that the screen used.
        a.onRequestPermissionsResult(101, req.requestedPermissions, new int[]{denied, denied});
        assertEquals("关闭文件权限无法进行保存图片", ShadowToast.getTextOfLatestToast());

        a.onRequestPermissionsResult(101, req.requestedPermissions, new int[]{granted, granted});
        assertEquals("保存成功至相册", ShadowToast.getTextOfLatestToast());
        // The poster is expected at DCIM/ercode.jpg under external storage, decoded and checked at
        // 720 by 1280 pixels.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/ercode.jpg");
        Bitmap saved = BitmapFactory.decodeByteArray(java.nio.file.Files.readAllBytes(file.toPath()), 0, (int) file.length());
        assertEquals(720, saved.getWidth());
        assertEquals(1280, saved.getHeight());
        Intent scan = shadowOf(a.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals("file://" + file.getPath(), scan.getData().toString());
    }
}
