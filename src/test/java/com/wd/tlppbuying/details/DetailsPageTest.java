/*
 * Checks what the normal-mode details page shows once group 501 is loaded: its texts and banner,
 * the participant, image and comment lists, the four tabs, the countdown, both refresh layouts,
 * and the bottom button across group and invite states. Most tests queue Serchid and
 * QueryEvaluation answers and open the page through openGroup. They then drive the real views and
 * poll with idleUntil, since answers and list updates land on later looper turns. count reads a
 * list's adapter size and returns -1 while no adapter is set, which keeps polling conditions false
 * until the list exists.
 */
package com.wd.tlppbuying.details;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.TestSupport;
import com.wd.tlppbuying.ui.activity.LuckShopDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.wd.tlppbuying.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Normal mode: what the group page shows, its countdown, tabs, pull-to-refresh and the bottom button's states. */
public class DetailsPageTest extends DetailsTestBase {

    static int count(LuckShopDetailsActivity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @Test
    public void showsTheGroupWithBannerImagesAndComments() {
        backend.answer("Serchid", group("")).answer("QueryEvaluation", EVA);
        LuckShopDetailsActivity a = openGroup();
        assertEquals("501", backend.requests("Serchid").get(0).get("id"));
        assertEquals("无线蓝牙耳机", text(a, R.id.shop_details_shop_title));
        assertEquals("￥99.0", text(a, R.id.shop_details_shop_money));
        // groupBonus 3.5 appears as the commission in txt_reworder_do while the red packet line
        // stays hidden; deliverOrderNum 1 and subsideBonus 1.0 fill the rule and refund texts.
        assertEquals("成团佣金:3.5", text(a, R.id.txt_reworder_do));
        assertTrue(shown(a, R.id.txt_reworder_do));
        assertFalse(shown(a, R.id.txt_reword));
        assertEquals("1人拼到商品", text(a, R.id.txt_ruler));
        assertEquals("1.0元", text(a, R.id.txt_redfund));
        // The banner index counts from 1 over the three banners, so moving the pager to item 2
        // shows 3/3.
        assertEquals("1/3", text(a, R.id.shop_details_banner_index));
        ViewPager pager = (ViewPager) ((XBanner) a.findViewById(R.id.shop_details_banner)).getChildAt(0);
        pager.setCurrentItem(2);
        assertEquals("3/3", text(a, R.id.shop_details_banner_index));
        // The two detailImages entries give two rows in rec_shopinfo.
        assertEquals(2, count(a, R.id.rec_shopinfo));

        // Comments come from a separate QueryEvaluation call keyed by item id 1001, so they are
        // polled for after the group is shown.
        TestSupport.idleUntil(() -> count(a, R.id.rec_judge) == 2);
        assertEquals("1001", backend.requests("QueryEvaluation").get(0).get("itemId"));
    }

    @Test
    public void pullingUpOnTheCommentsAtThePageEndListsTheNextPage() {
        backend.answer("Serchid", group("")).answer("QueryEvaluation", EVA);
        LuckShopDetailsActivity a = openGroup();
        // Opening the comments tab makes rec_judge visible, so it is laid out and can receive the
        // drag below.
        click(a, R.id.txt_status_3);
        TestSupport.idleUntil(() -> count(a, R.id.rec_judge) == 2 && TestSupport.settled());
        backend.answer("QueryEvaluation", OK + "{\"rows\":[{\"userName\":\"孙七\",\"content\":\"赞\",\"imgList\":[]}]}}");
        // The outer NestedScrollView is brought to its end first, and polled until it can no
        // longer scroll down, because the test is about pulling up at the page's end.
        NestedScrollView page = TestSupport.find(a.findViewById(R.id.smar_top), NestedScrollView.class);
        page.scrollTo(0, page.getChildAt(0).getHeight());
        TestSupport.idleUntil(() -> !page.canScrollVertically(1));
        View list = a.findViewById(R.id.rec_judge);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        View window = a.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        // Thirteen events form one drag over the list's centre: a down at the start, eleven moves
        // each 20 pixels higher than the last (up to 220), and an up at that final height. Each
        // step idles the main looper for 16 ms, so the drag plays out over frames.
        for (int i = 0; i <= 12; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    at[0] + list.getWidth() / 2f, at[1] + list.getHeight() / 2f - 20 * Math.min(i, 11), 0));
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        TestSupport.idleUntil(() -> count(a, R.id.rec_judge) == 3);
        // The drag appends a third comment, which was requested as page 2.
        assertEquals("2", backend.requests("QueryEvaluation").get(1).get("page"));
    }

    @Test
    public void aParticipantRowReboundToAnEmptySeatShowsNoOneAndOpensNothing() {
        // Only one order is given, so position 0 is a real participant, whose joinStatus 5 shows
        // as (商品), and position 1 is an empty seat.
        backend.answer("Serchid", group("\"orders\":[{\"userName\":\"张三\",\"joinStatus\":5,\"userId\":11,\"createTime\":\"10:00\"}]"));
        LuckShopDetailsActivity a = openGroup();
        RecyclerView seats = a.findViewById(R.id.rec_collage);
        RecyclerView.ViewHolder row = seats.getAdapter().createViewHolder(seats, 0);
        seats.getAdapter().bindViewHolder(row, 0);
        assertEquals("(商品)", text(row.itemView, R.id.txt_red));
        // Rebinding the same holder to the empty seat must clear everything the first bind set:
        // the name, the result text, the join time row, and the click target on the icon.
        seats.getAdapter().bindViewHolder(row, 1);
        assertEquals("", text(row.itemView, R.id.txt_name));
        assertEquals("", text(row.itemView, R.id.txt_red));
        assertEquals(View.GONE, row.itemView.findViewById(R.id.line_jointimer).getVisibility());
        row.itemView.findViewById(R.id.img_icon).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void commentsFollowAFailedFirstPageAndAFailedRefresh() {
        backend.answer("Serchid", group(""));
        LuckShopDetailsActivity a = openGroup();
        click(a, R.id.txt_status_3);
        // No comment answer is queued for this first request, so the first page fails; the
        // load-more that follows asks for page 2 and fills two rows.
        TestSupport.idleUntil(() -> backend.requests("QueryEvaluation").size() == 1 && TestSupport.settled());
        backend.answer("QueryEvaluation", EVA);
        TestSupport.settled((SmartRefreshLayout) a.findViewById(R.id.sm_jug)).autoLoadMore();
        RecyclerView comments = a.findViewById(R.id.rec_judge);
        TestSupport.idleUntil(() -> comments.getChildCount() == 2);
        assertEquals("2", backend.requests("QueryEvaluation").get(1).get("page"));

        // A failed group refresh leaves the comment list empty.
        backend.answer("Serchid", "{\"status\":\"500\",\"msg\":\"服务器繁忙\"}");
        TestSupport.settled((SmartRefreshLayout) a.findViewById(R.id.smar_top)).autoRefresh();
        TestSupport.idleUntil(() -> backend.requests("Serchid").size() == 2 && comments.getChildCount() == 0);
    }

    @Test
    public void countdownTicksAndShowsZeroHoursUnderOneHour() {
        backend.answer("Serchid", group("\"deadlineSeconds\":3601"));
        LuckShopDetailsActivity a = openGroup();
        // the first tick shows 01 00 00, the second 00 59 59
        TestSupport.idleUntil(() -> text(a, R.id.timer_minute).equals("59"));
        assertEquals("00", text(a, R.id.timer_hour));
        // the same two ticks in a row, whatever the ticker's timing
        for (long left : new long[]{3600, 3599}) {
            // secToTime is static and writes the three views directly, so calling it with 3600 and
            // then 3599 gives 01 00 00 and then 00 59 59 without depending on the ticker's timing.
            LuckShopDetailsActivity.secToTime(left, a.findViewById(R.id.timer_hour),
                    a.findViewById(R.id.timer_minute), a.findViewById(R.id.timer_second));
        }
        assertEquals("00", text(a, R.id.timer_hour));
    }

    @Test
    public void eachTabShowsExactlyItsPanel() {
        backend.answer("Serchid", group(""));
        LuckShopDetailsActivity a = openGroup();
        int[] tabs = {R.id.txt_status_1, R.id.txt_status_2, R.id.txt_status_3, R.id.txt_status_4};
        int[] panels = {R.id.sm_col, R.id.rec_shopinfo, R.id.sm_jug, R.id.rl_explain};
        int white = a.getResources().getColor(R.color.colorWhite);
        // Tabs are clicked from last to first, so each click must hide the panel the previous
        // click showed. After every click, exactly the matching panel is visible and only its
        // tab's text is white.
        for (int t = tabs.length - 1; t >= 0; t--) {
            click(a, tabs[t]);
            for (int p = 0; p < panels.length; p++) {
                assertEquals(t == p, shown(a, panels[p]));
                assertEquals(t == p, ((TextView) a.findViewById(tabs[p])).getCurrentTextColor() == white);
            }
        }
    }

    @Test
    public void pullToRefreshReloadsTheGroupAndItsComments() {
        backend.answer("Serchid", group("")).answer("QueryEvaluation", EVA);
        LuckShopDetailsActivity a = openGroup();
        TestSupport.idleUntil(() -> count(a, R.id.rec_judge) == 2);

        // With groupBonus 0 and refundBonus 2.5, the refresh swaps the commission line for the red
        // packet line txt_reword.
        backend.answer("Serchid", group("\"groupBonus\":0,\"refundBonus\":2.5"));
        TestSupport.settled((SmartRefreshLayout) a.findViewById(R.id.smar_top)).autoRefresh();
        // The refresh reloads both the group and its comments, and the comments restart at page 1.
        TestSupport.idleUntil(() -> shown(a, R.id.txt_reword) && backend.requests("QueryEvaluation").size() == 2);
        assertEquals(2, backend.requests("Serchid").size());
        assertEquals("拼团红包:2.5元", text(a, R.id.txt_reword));
        TestSupport.idleUntil(() -> count(a, R.id.rec_judge) == 2);
        assertEquals("1", backend.requests("QueryEvaluation").get(1).get("page"));
    }

    @Test
    public void bottomButtonFollowsTheGroupAndJoinState() {
        // Each row holds the group fields, the inviteid extra, the endstatus extra, the expected
        // text and the expected enabled state. Status 3 or 4 disables joining even for the owner,
        // and the owner can invite. A joined user invites only with an inviteid and endstatus 0,
        // and the default group is open to join.
        Object[][] cases = {
                {"\"status\":3", 0, 0, "立即参团", false},
                {"\"status\":4,\"my\":true", 0, 0, "立即参团", false},
                {"\"my\":true", 0, 0, "邀请好友", true},
                {"\"joined\":true", 0, 0, "立即参团", false},
                {"\"joined\":true", 7, 1, "立即参团", false},
                {"\"joined\":true", 7, 0, "邀请好友", true},
                {"", 0, 0, "立即参团", true},
        };
        for (Object[] c : cases) {
            backend.answer("Serchid", group((String) c[0]));
            LuckShopDetailsActivity a = openGroup("inviteid", c[1], "endstatus", c[2]);
            View button = a.findViewById(R.id.bottom_tool_join);
            // The fields string is used as the assertion message, so a failing row names its own
            // case.
            assertEquals(c[0] + "", c[3], text(a, R.id.bottom_tool_join));
            assertEquals(c[0] + "", c[4], button.isEnabled());
        }
    }
}
