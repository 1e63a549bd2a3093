package com.wd.tlppbuying.mine;

import static com.wd.tlppbuying.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.TestSupport;
import com.wd.tlppbuying.ui.activity.VipActivity;
import com.wd.tlppbuying.ui.dialog.ChangePaperDialog;
import com.wd.tlppbuying.ui.dialog.VipDialog;
import com.wd.tlppbuying.ui.fragment.MySelfFragment;
import com.wd.tlppbuying.utils.eventbus.event.LoginSuccessEvent;
import com.wd.tlppbuying.utils.eventbus.event.ReFreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The mine tab: user info, VIP and new-user handling, funds, refresh, to-top and the reload events. */
public class MineTabTest extends MineTestBase {

    /**
     * Looked up on main, so it is only valid after openMine has set that field.
     */
    private SwipeRefreshLayout refresh() {
        return main.findViewById(R.id.myself_refresh);
    }

    @Test
    public void userInfoFillsHeaderAndStoresKeys() {
        login();
        backend.answer("QueryInfo", info(false,
                "{\"valid\":true,\"price\":\"99\",\"title\":\"年卡会员\",\"createTime\":\"2021-01-01\",\"deadline\":\"2022-01-01\"}"));
        openMine();
        TestSupport.idleUntil(() -> "小明".equals(text(head(), R.id.myself_head_name)));
        // The keys come from the info() answer: groupFailedMsg "30" becomes userprice, and a valid
        // vipInfo stores vip "1" plus its price, title, creation time and deadline.
        assertEquals("30", sp("userprice"));
        assertEquals("u/1.png", sp("userimg"));
        assertEquals("小明", sp("username"));
        assertEquals("h123", sp("userhash"));
        assertEquals("1", sp("vip"));
        assertEquals("99", sp("vipprice"));
        assertEquals("年卡会员", sp("viptitle"));
        assertEquals("2021-01-01", sp("vipcreatetimer"));
        assertEquals("2022-01-01", sp("deadline"));
        // A valid membership shows no VIP dialog.
        assertTrue(dialogs(VipDialog.class).isEmpty());
    }

    @Test
    public void expiredVipShowsDialogOnceAndItsInviteOpensVip() {
        login();
        backend.answer("QueryInfo", info(false, "{\"valid\":false,\"deadline\":\"2021-06-30\"}"));
        MySelfFragment mine = openMine();
        TestSupport.idleUntil(() -> !dialogs(VipDialog.class).isEmpty());
        assertEquals("0", sp("vip"));
        // Counting requests first lets the wait below tell the refresh's reply apart from the one
        // made on opening.
        int asked = backend.requests("QueryInfo").size();
        mine.onRefresh();
        TestSupport.idleUntil(() -> backend.requests("QueryInfo").size() > asked && !refresh().isRefreshing());
        // After the refresh has answered with the same expired VIP, there is still only one
        // dialog.
        assertEquals(1, dialogs(VipDialog.class).size());
        VipDialog dialog = dialogs(VipDialog.class).get(0);
        dialog.findViewById(R.id.vip_dialog_invite).performClick();
        assertFalse(dialog.isShowing());
        // Tapping invite closes the dialog and starts VipActivity.
        assertEquals(VipActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void popupUserGetsUsernewAndLuckPanWhoseShareOpensMakeMoneyPage2() {
        login();
        // popup true with no vipInfo marks a new user.
        backend.answer("QueryInfo", info(true, "null"));
        openMine();
        TestSupport.idleUntil(() -> !dialogs(ChangePaperDialog.class).isEmpty());
        assertEquals("0", sp("usernew"));
        ChangePaperDialog pan = dialogs(ChangePaperDialog.class).get(0);
        // The share button of the pan dialog closes it, moves the bottom navigation to make money
        // and sets that tab's pager to index 2.
        pan.findViewById(R.id.change_paper_go).performClick();
        idle();
        assertFalse(pan.isShowing());
        assertEquals(R.id.menu_make_money, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_luck_record)).getCurrentItem());
    }

    @Test
    public void fundsShowInHeader() {
        // No token is set here, yet the funds still show.
        backend.answer("PersonInfo", FUND);
        openMine();
        // startsWith allows text after the amount.
        TestSupport.idleUntil(() -> text(head(), R.id.myself_balance).startsWith("12.50"));
        assertTrue(text(head(), R.id.myself_income).startsWith("88.00"));
    }

    @Test
    public void refreshWithoutTokenToastsAndStops() {
        // Without a token the refresh only toasts; no request is awaited.
        MySelfFragment mine = openMine();
        mine.onRefresh();
        assertEquals("请登录后进行刷新", ShadowToast.getTextOfLatestToast());
        assertFalse(refresh().isRefreshing());
    }

    @Test
    public void refreshOfflineToastsAndStops() {
        login();
        MySelfFragment mine = openMine();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        mine.onRefresh();
        assertEquals(main.getString(R.string.net_work_error), ShadowToast.getTextOfLatestToast());
        assertFalse(refresh().isRefreshing());
    }

    @Test
    public void refreshWithTokenReloadsInfoAndFunds() {
        login();
        backend.answer("QueryInfo", info(false, "null"));
        MySelfFragment mine = openMine();
        // the tab opens with two loads: both reply before the refresh asks again
        TestSupport.idleUntil(() -> TestSupport.settled() && "小明".equals(text(head(), R.id.myself_head_name)));
        // A second answer for each path replaces the first, so the header name changes from 小明 to
        // 小红 only through the refresh.
        backend.answer("QueryInfo", info(false, "null").replace("小明", "小红")).answer("PersonInfo", FUND);
        mine.onRefresh();
        TestSupport.idleUntil(() -> "小红".equals(text(head(), R.id.myself_head_name)) && !refresh().isRefreshing()
                && text(head(), R.id.myself_balance).startsWith("12.50"));
    }

    @Test
    @Config(qualifiers = "w320dp-h400dp")
    public void toTopAppearsAfterLongScrollAndScrollsBack() {
        openMine();
        View toTop = main.findViewById(R.id.myself_to_top);
        assertEquals(View.INVISIBLE, toTop.getVisibility());
        // 5000 pixels is far enough on this small screen for the button to turn visible.
        list().scrollBy(0, 5000);
        idle();
        assertEquals(View.VISIBLE, toTop.getVisibility());
        toTop.performClick();
        // canScrollVertically(-1) is false only once the list is back at its top.
        TestSupport.idleUntil(() -> !list().canScrollVertically(-1));
    }

    @Test
    public void stickyLoginSuccessAndRefreshEventsReload() {
        login();
        openMine();
        TestSupport.idleUntil(() -> backend.requests("QueryInfo").size() > 0 && backend.requests("PersonInfo").size() > 0);
        int info = backend.requests("QueryInfo").size(), fund = backend.requests("PersonInfo").size();
        // A sticky LoginSuccessEvent makes the tab reload both QueryInfo and PersonInfo.
        EventBus.getDefault().postSticky(new LoginSuccessEvent(true));
        TestSupport.idleUntil(() -> backend.requests("QueryInfo").size() > info && backend.requests("PersonInfo").size() > fund);
        // The tab removes the sticky event once it has handled it, so it does not fire again
        // later.
        assertNull(EventBus.getDefault().getStickyEvent(LoginSuccessEvent.class));
        int info2 = backend.requests("QueryInfo").size(), fund2 = backend.requests("PersonInfo").size();
        // A sticky ReFreshEvent triggers the same pair of reloads.
        EventBus.getDefault().postSticky(new ReFreshEvent());
        TestSupport.idleUntil(() -> backend.requests("QueryInfo").size() > info2 && backend.requests("PersonInfo").size() > fund2);
    }
}
