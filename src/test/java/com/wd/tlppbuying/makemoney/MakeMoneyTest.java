/*
 * Tests the make-money tab: six pages in a pager under a TabLayout, filled from LuckRecordInfo,
 * LuckInviteRecord and LuckRed replies scripted on the backend. Each test sets replies, opens the
 * tab with openTab, waits with idleUntil until rows exist, then asserts on row texts and on the
 * parameters of recorded requests. Sticky MakeMoneyIndexEvent and MainIndexEvent pick the tab and
 * page, while FundEvent, FundEvent_One and FundEvent_Two make pages reload. Refresh and load-more
 * go through each page's settled money_refresh layout from refresh(page), which needs that page's
 * view to exist.
 */
package com.wd.tlppbuying.makemoney;

import static com.wd.tlppbuying.TestSupport.idleUntil;
import static com.wd.tlppbuying.TestSupport.settled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.TestSupport;
import com.wd.tlppbuying.ui.adapter.JoinAdapter;
import com.wd.tlppbuying.ui.fragment.luck.Luck_MyopenFragment;
import com.wd.tlppbuying.ui.fragment.luck.Luck_OrderFragment;
import com.wd.tlppbuying.ui.fragment.luck.Luck_OrderFragment_invite;
import com.wd.tlppbuying.ui.fragment.luck.Luck_RedBagFragment;
import com.wd.tlppbuying.ui.fragment.luck.Luck_SendShopFragment;
import com.wd.tlppbuying.ui.fragment.luck.Luck_getFlFragment;
import com.wd.tlppbuying.utils.eventbus.event.FundEvent;
import com.wd.tlppbuying.utils.eventbus.event.FundEvent_One;
import com.wd.tlppbuying.utils.eventbus.event.FundEvent_Two;
import com.wd.tlppbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.tlppbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MakeMoneyTest extends MakeMoneyTestBase {

    /** A page's refresh layout, settled. */
    private SmartRefreshLayout refresh(int page) {
        return settled((SmartRefreshLayout) pageAt(page).getView().findViewById(R.id.money_refresh));
    }

    /**
     * Tabs are tapped from last to first, so each tap moves away from the current page, and the
     * final tap goes back from page 1 to 0. A forward order would start with a tap on the page
     * already shown.
     */
    @Test
    public void tabOpensOnFirstPageTitlesSelectPagesAndIndexEventLands() {
        // Stored before the tab opens, because page 4 shows it as its title.
        SpHelperUtils.getInstance().put("userprice", "未成团送3元红包");
        openTab();
        assertEquals(0, pager().getCurrentItem());
        Class<?>[] pages = {Luck_OrderFragment.class, Luck_SendShopFragment.class, Luck_RedBagFragment.class,
                Luck_OrderFragment_invite.class, Luck_getFlFragment.class, Luck_MyopenFragment.class};
        TabLayout tabs = host.getView().findViewById(R.id.tab_luck_record);
        for (int i = pages.length - 1; i >= 0; i--) {
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
            // Lets the work posted by the click run before the current item is read.
            idleUntil(() -> true);
            assertEquals(pages[i], pageAt(pager().getCurrentItem()).getClass());
        }
        assertEquals("我的开团", tabs.getTabAt(5).getText().toString());
        TextView flTitle = pageAt(4).getView().findViewById(R.id.txt_title_content);
        assertEquals("未成团送3元红包", flTitle.getText().toString());

        // A sticky index event posted while the tab is open moves the pager and is removed once
        // applied.
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
        idleUntil(() -> pager().getCurrentItem() == 1);
        assertNull(EventBus.getDefault().getStickyEvent(MakeMoneyIndexEvent.class));
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(2));
        idleUntil(() -> pager().getCurrentItem() == 2);
        assertTrue(pageAt(2) instanceof Luck_RedBagFragment);
    }

    /**
     * These are the same events the make-money buttons post. MainIndexEvent(1) picks the tab and
     * MakeMoneyIndexEvent(2) picks the page, so the tab must open there and be visible.
     */
    @Test
    public void stickyEventsBeforeStartOpenTheRedPacketPage() {
        // as the "go to make money" buttons post them
        EventBus.getDefault().postSticky(new MainIndexEvent(1));
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(2));
        openTab();
        assertEquals(2, pager().getCurrentItem());
        assertFalse(host.isHidden());
    }

    /**
     * Opening straight on page 4 must still show the stored title. Recreating with the pager's
     * restored pages must then raise nothing; the test has no further check.
     */
    @Test
    public void welfarePageOpenedFirstShowsItsTitleAndThePagesOutliveARecreation() {
        SpHelperUtils.getInstance().put("userprice", "未成团送3元红包");
        EventBus.getDefault().postSticky(new MainIndexEvent(1));
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(4));
        openTab();
        assertEquals(4, pager().getCurrentItem());
        assertEquals("未成团送3元红包", ((TextView) pageAt(4).getView().findViewById(R.id.txt_title_content)).getText().toString());
        controller.recreate();   // as after a rotation: the system makes the pages again
        // Idles until TestSupport::settled holds after the recreation.
        idleUntil(TestSupport::settled);
    }

    @Test
    public void eachPageLoadsItsListAndShowsTheRows() {
        openTab();
        // Waits for at least two rows on pages 0, 2, 3 and 5 and at least one on pages 1 and 4
        // from the default replies.
        idleUntil(() -> row(0, 1) != null && row(1, 0) != null && row(2, 1) != null && row(3, 1) != null && row(4, 0) != null && row(5, 1) != null);
        assertEquals(2, count("LuckRecordInfo", "joined", "true"));   // pages 0 and 3
        assertEquals(2, count("LuckRecordInfo", "joined", "false"));  // pages 4 and 5
        assertEquals("4", last("LuckRecordInfo").get("activityId"));
        // Invite records start from page 1, and red packets are requested with bonusType 2.
        assertEquals("1", backend.requests("LuckInviteRecord").get(0).get("page"));
        assertEquals("2", backend.requests("LuckRed").get(0).get("bonusType"));

        assertEquals("蓝牙耳机", text(0, 0, R.id.txt_shopdetails));
        assertEquals("￥99", text(0, 0, R.id.txt_price));
        assertEquals("拼团中", text(0, 0, R.id.txt_status));
        assertEquals("拼团失败", text(0, 1, R.id.txt_status));
        assertEquals("未拼中退款并送红包2元", text(3, 0, R.id.txt_refund));
        assertEquals("开团时间:2021-05-01 10:00:00", text(5, 0, R.id.txt_createtime));
        assertEquals("福利团：未结束", text(4, 0, R.id.txt_fl_status));
        assertEquals("蓝牙耳机", text(1, 0, R.id.txt_shopdetails));
        // The red packet page labels rows by their type and shows the amount 5 with no currency
        // sign, unlike the ￥99 on page 0.
        assertEquals("拼团红包", text(2, 0, R.id.txt_innered));
        assertEquals("商品补贴", text(2, 1, R.id.txt_innered));
        assertEquals("5", text(2, 0, R.id.txt_price));
    }

    @Test
    public void emptyFirstPageShowsTheEmptyImage() {
        // page() with no rows answers both paths empty. LuckInviteRecord keeps its default reply,
        // and only pages 0, 2, 3 and 5 are checked.
        backend.answer("LuckRecordInfo", page()).answer("LuckRed", page());
        openTab();
        for (int p : new int[]{0, 2, 3, 5}) {
            View empty = pageAt(p).getView().findViewById(R.id.img_enpty);
            // The empty image appears only once the reply is handled, so each page is waited on
            // before its list is checked for GONE.
            idleUntil(() -> empty.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, list(p).getVisibility());
        }
    }

    @Test
    public void refreshLoadMoreAndFundEventsReloadTheirPages() {
        openTab();
        // Page 0 and page 5 each start with two rows.
        idleUntil(() -> list(0).getAdapter().getItemCount() == 2 && list(5).getAdapter().getItemCount() == 2);
        // Counted after the startup loads, so the later waits compare against it.
        long firstPages = count("LuckRecordInfo", "page", "1");
        refresh(0).autoLoadMore();
        // Load-more appends two rows from page 2, so 2 becomes 4.
        idleUntil(() -> list(0).getAdapter().getItemCount() == 4);
        assertEquals("2", last("LuckRecordInfo").get("page"));
        refresh(0).autoRefresh();
        // Refresh asks for page 1 once more, and the list drops back to two rows.
        idleUntil(() -> count("LuckRecordInfo", "page", "1") == firstPages + 1 && list(0).getAdapter().getItemCount() == 2);

        refresh(5).autoLoadMore();   // a page that had no load before
        idleUntil(() -> list(5).getAdapter().getItemCount() == 4);

        int invites = backend.requests("LuckInviteRecord").size();
        int reds = backend.requests("LuckRed").size();
        // Together the three events add one LuckInviteRecord request, one LuckRed request and four
        // page-1 LuckRecordInfo requests. The refresh above added one, so 1 plus 4 gives
        // firstPages + 5.
        EventBus.getDefault().postSticky(new FundEvent_One());
        EventBus.getDefault().postSticky(new FundEvent_Two());
        EventBus.getDefault().postSticky(new FundEvent());
        idleUntil(() -> backend.requests("LuckInviteRecord").size() == invites + 1 && backend.requests("LuckRed").size() == reds + 1
                && count("LuckRecordInfo", "page", "1") == firstPages + 5);
        // Page 5, grown to four rows by load-more, returns to its first two.
        idleUntil(() -> list(5).getAdapter().getItemCount() == 2);
    }

    /**
     * Twelve rows per page are more than fit on screen, so a scroll would bind rows beyond the
     * first. Once a refresh starts and its reply carries no data, the list must have no children.
     */
    @Test
    public void refreshEmptiesTheShownRowsSoAScrollBeforeTheReplyBindsNone() {
        String[] records = new String[12], invites = new String[12], reds = new String[12];
        for (int i = 0; i < 12; i++) {
            // The ids run 601 to 612 for records, 901 to 912 for invites and 71 to 82 for red
            // packets.
            records[i] = record(601 + i, 1, "商品" + i);
            invites[i] = invite(901 + i, 3600, "商品" + i);
            reds[i] = red(71 + i, 2, false);
        }
        backend.answer("LuckRecordInfo", page(records)).answer("LuckInviteRecord", page(invites)).answer("LuckRed", page(reds));
        openTab();
        idleUntil(() -> row(0, 0) != null && row(1, 0) != null && row(2, 0) != null && row(3, 0) != null && row(4, 0) != null && row(5, 0) != null);
        String busy = "{\"status\":\"500\",\"msg\":\"忙\"}";   // the reply refills nothing
        backend.answer("LuckRecordInfo", busy).answer("LuckInviteRecord", busy).answer("LuckRed", busy);
        for (int p = 0; p < 6; p++) {
            refresh(p).autoRefresh();
            // Called again so the layout is settled after the auto-refresh began.
            refresh(p);
            // A 3000-pixel scroll would lay out any rows still left in the adapter.
            list(p).scrollBy(0, 3000);
            idleUntil(() -> true);
            assertEquals(0, list(p).getChildCount());
        }
        // the fund events empty every page the same way
        backend.answer("LuckRecordInfo", page(records)).answer("LuckInviteRecord", page(invites)).answer("LuckRed", page(reds));
        // Full replies are restored and every page is refreshed, so each page shows rows again
        // before the fund-event round.
        for (int p = 0; p < 6; p++) refresh(p).autoRefresh();
        idleUntil(() -> row(0, 0) != null && row(1, 0) != null && row(2, 0) != null && row(3, 0) != null && row(4, 0) != null && row(5, 0) != null);
        backend.answer("LuckRecordInfo", busy).answer("LuckInviteRecord", busy).answer("LuckRed", busy);
        // The three fund events together must empty all six pages, even though their replies carry
        // no data.
        EventBus.getDefault().postSticky(new FundEvent());
        EventBus.getDefault().postSticky(new FundEvent_One());
        EventBus.getDefault().postSticky(new FundEvent_Two());
        for (int p = 0; p < 6; p++) {
            list(p).scrollBy(0, 3000);
            idleUntil(() -> true);
            assertEquals(0, list(p).getChildCount());
        }
    }

    /**
     * A claim answered with OK toasts success and reloads the red packets from page 1. A 3001
     * status shows no toast and reloads nothing.
     */
    @Test
    public void claimingARedPacketToastsAndReloadsAndReLoginStatusDoesNot() {
        openTab();
        idleUntil(() -> row(2, 1) != null);
        backend.answer("LuckGetRed", OK);
        int reds = backend.requests("LuckRed").size();
        // The first row's claim sends its id, 71.
        row(2, 0).findViewById(R.id.txt_get).performClick();
        idleUntil(() -> backend.requests("LuckRed").size() == reds + 1 && list(2).getAdapter().getItemCount() == 2);
        assertEquals("71", backend.requests("LuckGetRed").get(0).get("id"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", last("LuckRed").get("page"));

        ShadowToast.reset();
        backend.answer("LuckGetRed", "{\"status\":\"3001\",\"msg\":\"请登录\"}");
        row(2, 1).findViewById(R.id.txt_get).performClick();
        // A wall-clock half second lets the 3001 reply be handled before the checks, so any toast
        // or reload it caused would be seen.
        long until = System.currentTimeMillis() + 500;   // let the reply arrive
        idleUntil(() -> backend.requests("LuckGetRed").size() == 2 && System.currentTimeMillis() > until);
        assertNull(ShadowToast.getLatestToast());
        // Still only one reload in total, the one from the first claim.
        assertEquals(reds + 1, backend.requests("LuckRed").size());
    }

    /**
     * Invite rows count down to their deadlines, and a refresh restarts them from the new
     * deadlines. The share path carries the stored userhash, and destroying the activity ends the
     * page's ticker thread.
     */
    @Test
    public void inviteRowsCountDownShareTheInviteAndStopCountingWithTheTab() {
        SpHelperUtils.getInstance().put("userhash", "u42");
        openTab();
        idleUntil(() -> row(1, 0) != null);
        int start = secondsLeft();
        // A 3600-second deadline shown as hours, minutes and seconds. Some time has passed, so the
        // value lies in (3000, 3600].
        assertTrue(start <= 3600 && start > 3000);
        // Waits until the countdown has ticked at least once.
        idleUntil(() -> secondsLeft() < start);
        backend.answer("LuckInviteRecord", page(invite(902, 7200, "保温杯")));
        refresh(1).autoRefresh();   // the new rows count from their own deadlines
        idleUntil(() -> "保温杯".equals(text(1, 0, R.id.txt_shopdetails)));
        // A 7200-second deadline leaves more than 7000 right after the refresh.
        assertTrue(secondsLeft() > 7000);

        // Cleared so that index 0 is the share from this click.
        ShareAction.SHARED.clear();
        row(1, 0).findViewById(R.id.txt_share).performClick();
        ShareAction share = ShareAction.SHARED.get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        // userHash u42 comes from the stored userhash, and inviteId 902 and itemId 1001 come from
        // the row.
        assertEquals("packageB/pages/earnDetail/earnDetail?itemId=1001&inviteId=902&userHash=u42", ((UMMin) share.getMedia()).getPath());

        // The page's private ticker thread, read before teardown so that its end can be awaited.
        Thread ticker = ReflectionHelpers.getField(pageAt(1), "thread");
        controller.pause().stop().destroy();
        // Cleared so the base teardown does not destroy the activity a second time.
        controller = null;
        idleUntil(() -> !ticker.isAlive());
    }

    /**
     * Hours × 3600 + minutes × 60 + seconds, so 0:59:58 gives 3598.
     */
    private int secondsLeft() {
        return Integer.parseInt(text(1, 0, R.id.text_hour)) * 3600 + Integer.parseInt(text(1, 0, R.id.txt_min)) * 60
                + Integer.parseInt(text(1, 0, R.id.txt_second));
    }

    /**
     * After load-more gives four rows, signing packet 7 shows a dialog. Confirming shows a
     * ProgressDialog and sends RedSign with id 7. It then toasts, dismisses the progress dialog
     * and reloads the red packets from page 1, back to two rows.
     */
    @Test
    public void signingARedPacketClaimsItAndReloads() {
        backend.answer("RedSign", OK.replace("}", ",\"data\":{}}"));
        openTab();
        idleUntil(() -> row(2, 1) != null);
        refresh(2).autoLoadMore();
        idleUntil(() -> list(2).getAdapter().getItemCount() == 4);
        int reds = backend.requests("LuckRed").size();
        ((JoinAdapter.Sign) pageAt(2)).getSign(7);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txt_invite_circle).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The confirm click opens the android ProgressDialog, now the latest dialog.
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        idleUntil(() -> backend.requests("LuckRed").size() == reds + 1);
        assertEquals("7", backend.requests("RedSign").get(0).get("id"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        assertEquals("1", last("LuckRed").get("page"));
        // The reload from page 1 replaces the four rows with two.
        idleUntil(() -> list(2).getAdapter().getItemCount() == 2);

        // offline: the toast, and the progress dialog goes
        shadowOf((ConnectivityManager) pageAt(2).getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((JoinAdapter.Sign) pageAt(2)).getSign(7);
        // With no active network, confirming shows the net_work_error string and leaves no dialog
        // showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_invite_circle).performClick();
        assertEquals(pageAt(2).getString(R.string.net_work_error), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
