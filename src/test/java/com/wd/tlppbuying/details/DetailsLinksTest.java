/*
 * Follows the links that lead away from the details page: the invite share, the earnings row, the
 * join-hint history list and its rows, open-group mode, and the login screen that gated actions
 * start. Each test queues backend answers and starts activities through the base class. When a
 * screen starts another, the test builds the target from the started Intent's extras, so each
 * hand-off is checked end to end. tickers reads live thread stacks to find countdown threads
 * belonging to LuckShopDetailsActivity's nested classes. The open-group test takes snapshots
 * before and after several reloads to check that only one countdown is left running.
 */
package com.wd.tlppbuying.details;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMMin;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.TestSupport;
import com.wd.tlppbuying.ui.activity.LoginActivity;
import com.wd.tlppbuying.ui.activity.LuckHistoryActivity;
import com.wd.tlppbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.tlppbuying.ui.activity.MakeMoneyActivity;
import com.wd.tlppbuying.ui.dialog.LuckOpenDialog;
import com.wd.tlppbuying.utils.eventbus.event.FundEvent_One;
import com.wd.tlppbuying.utils.eventbus.event.LoginSuccessEvent;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.wd.tlppbuying.TestSupport.text;
import static com.wd.tlppbuying.TestSupport.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing, the history and earnings links, open-group mode and the login screen. */
public class DetailsLinksTest extends DetailsTestBase {

    @Test
    public void inviteSharesTheItemUserHashAndInviteId() {
        // With my set, the join button reads 邀请好友, so the join tap and the invite image each share
        // once, and ShareAction.SHARED records both. The first share's path is built from itemId
        // 1001, the answer's userHash and the inviteid extra 7.
        backend.answer("Serchid", group("\"my\":true"));
        LuckShopDetailsActivity a = openGroup("inviteid", 7);
        click(a, R.id.bottom_tool_join);
        click(a, R.id.img_exinvivate);
        assertEquals(2, ShareAction.SHARED.size());
        assertEquals("packageB/pages/earnDetail/earnDetail?id=1001&userHash=u8f3a2c&inviteId=7",
                ((UMMin) ShareAction.SHARED.get(0).getMedia()).getPath());
    }

    @Test
    public void joinHintListsTheItemsGroupsAndEarningsRowOpensTheWebPage() {
        // Two history groups are queued: 501 with three participant images, and 505 with one order
        // that has no image.
        backend.answer("Serchid", group("")).answer("LuckUserList", OK + "{\"data\":["
                + "{\"groupId\":501,\"inviteUserName\":\"张三\",\"curOrderNum\":6,\"reqOrderNum\":10,\"rank\":1,\"orders\":[{\"userHeadImg\":\"a.jpg\"},{\"userHeadImg\":\"b.jpg\"},{\"userHeadImg\":\"c.jpg\"}]},"
                + "{\"groupId\":505,\"inviteUserName\":\"孙七\",\"curOrderNum\":2,\"reqOrderNum\":10,\"rank\":2,\"orders\":[{}]}]}}");
        LuckShopDetailsActivity a = openGroup();
        click(a, R.id.line_makedetails_1);
        Intent web = shadowOf(a).getNextStartedActivity();
        // The web target is checked by starting MakeMoneyActivity with the url extra the earnings
        // row put in its intent, then reading what its WebView loaded.
        MakeMoneyActivity m = start(MakeMoneyActivity.class, "url", web.getStringExtra("url"));
        assertEquals("https://h5.example/#/come?app=gtt", shadowOf((WebView) m.findViewById(R.id.make_money_web)).getLastLoadedUrl());

        click(a, R.id.shop_details_join_hint_layout);
        Intent history = shadowOf(a).getNextStartedActivity();
        assertEquals(LuckHistoryActivity.class.getName(), history.getComponent().getClassName());
        // The history screen gets the itemid from the intent, and its list request sends the
        // group's itemId 1001, not the group id 501.
        LuckHistoryActivity h = start(LuckHistoryActivity.class, "itemid", history.getIntExtra("itemid", 0));
        RecyclerView list = h.findViewById(R.id.rec_history);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("1001", backend.requests("LuckUserList").get(0).get("itemId"));
        // One holder is bound to row 0 and then rebound to row 1, so anything row 0 filled in must
        // be reset for row 1.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        list.getAdapter().bindViewHolder(row, 1);
        // the holder that showed three participants shows 505's empty slots, not their images
        for (int slot : new int[]{R.id.img_2, R.id.img_3}) {
            // The placeholder address as the request model shows that the slot's image request was
            // replaced for the empty order instead of keeping row 0's image.
            assertEquals("https://image.example/www", ReflectionHelpers.getField(
                    new DrawableImageViewTarget(row.itemView.findViewById(slot)).getRequest(), "model"));
        }
        // The rebound row opens the details page with row 1's groupId, 505, as its itemid extra.
        row.itemView.findViewById(R.id.line_toinfo).performClick();
        Intent opened = shadowOf(h).getNextStartedActivity();
        assertEquals(LuckShopDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(505, opened.getIntExtra("itemid", 0));
    }

    @Test
    public void openGroupModeOpensAGroupAndShowsIt() {
        // Threads already alive before this test are recorded so that only threads started by this
        // page are counted at the end.
        Set<Thread> earlier = tickers();
        backend.answer("Serchid", group("")).answer("LuckOpenTeam", "{\"status\":\"500\",\"msg\":\"开团资格已用完\"}");
        // type 2 together with a qid puts the page in open-group mode, where the join button reads
        // 立即开团.
        LuckShopDetailsActivity a = start(LuckShopDetailsActivity.class, "type", 2, "itemid", 501, "qid", 9);
        TestSupport.idleUntil(() -> text(a, R.id.bottom_tool_join).equals("立即开团"));
        // A pull-to-refresh adds a second group load before the open-team attempts, so the final
        // thread check spans several loads.
        TestSupport.settled((SmartRefreshLayout) a.findViewById(R.id.smar_top)).autoRefresh();
        TestSupport.idleUntil(() -> backend.requests("Serchid").size() == 2 && TestSupport.settled());
        // In this mode the commission goes to txt_reworder_open, and the invite image stays
        // hidden.
        assertEquals("成团佣金:3.5", text(a, R.id.txt_reworder_open));
        assertEquals("￥99.0", text(a, R.id.shop_details_shop_money));
        assertFalse(shown(a, R.id.img_exinvivate));
        click(a, R.id.bottom_tool_join);
        // The join tap shows LuckOpenDialog; confirming sends LuckOpenTeam, and a failed answer
        // toasts its msg alone, without the status.
        dialog(LuckOpenDialog.class).findViewById(R.id.luck_open_confirm).performClick();
        TestSupport.idleUntil(() -> "开团资格已用完".equals(toast()));

        // The second attempt returns groupId 601, and the page then reloads that group, which now
        // belongs to the user.
        backend.answer("LuckOpenTeam", group("\"groupId\":601")).answer("Serchid", group("\"groupId\":601,\"my\":true"));
        click(a, R.id.bottom_tool_join);
        dialog(LuckOpenDialog.class).findViewById(R.id.luck_open_confirm).performClick();
        TestSupport.idleUntil(() -> backend.requests("Serchid").size() == 3 && mlotteryLoaded(a));
        // The qid extra is sent as qualificationId. The reload asks for id 601, and the page
        // switches to invite mode with the invite image shown and a sticky FundEvent_One posted.
        assertEquals("9", backend.requests("LuckOpenTeam").get(1).get("qualificationId"));
        assertEquals("开团成功", toast());
        assertEquals("601", backend.requests("Serchid").get(2).get("id"));
        assertEquals("邀请好友", text(a, R.id.bottom_tool_join));
        assertTrue(shown(a, R.id.img_exinvivate));
        assertTrue(EventBus.getDefault().getStickyEvent(FundEvent_One.class) != null);
        Set<Thread> started = tickers();
        started.removeAll(earlier);
        // Three group loads ran on this page, yet exactly one new countdown thread is alive.
        assertEquals("one countdown ticker per page", 1, started.size());
    }

    /** The live threads running a details page's countdown. */
    static Set<Thread> tickers() {
        // A thread counts when any frame of its stack belongs to a nested or anonymous class of
        // LuckShopDetailsActivity, whose binary names are the outer name followed by $.
        return Thread.getAllStackTraces().entrySet().stream().filter(e -> Arrays.stream(e.getValue())
                .anyMatch(f -> f.getClassName().startsWith(LuckShopDetailsActivity.class.getName() + "$")))
                .map(Map.Entry::getKey).collect(Collectors.toSet());
    }

    @Test
    public void loginStoresTheTokenAndCloses() {
        // A failed login toasts the msg, leaves the screen open and posts no LoginSuccessEvent.
        backend.answer("PhoneLogin", "{\"status\":\"500\",\"msg\":\"登录失败\"}");
        LoginActivity l = start(LoginActivity.class);
        click(l, R.id.login_confirm);
        TestSupport.idleUntil(() -> "登录失败".equals(toast()));
        assertFalse(l.isFinishing());
        assertNull(EventBus.getDefault().getStickyEvent(LoginSuccessEvent.class));

        // A successful login stores the returned token under gtt_token, posts a sticky
        // LoginSuccessEvent marked successful, and finishes the screen.
        backend.answer("PhoneLogin", OK + "{\"token\":\"t-5f2c9a\"}}");
        click(l, R.id.login_confirm);
        TestSupport.idleUntil(l::isFinishing);
        assertEquals("t-5f2c9a", SpHelperUtils.getInstance().get("gtt_token", ""));
        assertTrue(EventBus.getDefault().getStickyEvent(LoginSuccessEvent.class).isSuccess());
    }
}
