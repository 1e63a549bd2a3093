package com.wd.tlppbuying.mine;

import static com.wd.tlppbuying.TestSupport.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.TestSupport;
import com.wd.tlppbuying.ui.activity.AddressActivity;
import com.wd.tlppbuying.ui.activity.BillInfoActivity;
import com.wd.tlppbuying.ui.activity.ErrorBackActivity;
import com.wd.tlppbuying.ui.activity.LoginActivity;
import com.wd.tlppbuying.ui.activity.LuckSellServerActivity;
import com.wd.tlppbuying.ui.activity.MySelfInfoActivity;
import com.wd.tlppbuying.ui.activity.OrderActivity;
import com.wd.tlppbuying.ui.activity.SettingActivity;
import com.wd.tlppbuying.ui.activity.TeamIncomeActivity;
import com.wd.tlppbuying.ui.activity.WithdrawActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Each tool entry of the mine tab opens its screen; the screens show what the tab hands them. */
public class MineScreensTest extends MineTestBase {

    /**
     * started() takes the next recorded intent, so each call checks only the screen that this tap
     * opened; the tool name is the failure message.
     */
    private void assertOpens(String tool, Class<?> screen) {
        tool(tool);
        assertEquals(tool, screen.getName(), started().getComponent().getClassName());
    }

    @Test
    public void toolsWithTokenOpenTheirScreens() {
        login();
        openMine();
        assertOpens("设置", SettingActivity.class);
        assertOpens("我的收益", WithdrawActivity.class);
        assertOpens("售后服务", LuckSellServerActivity.class);
        assertOpens("邀请好友", TeamIncomeActivity.class);
        assertOpens("收货地址", AddressActivity.class);
        assertOpens("意见反馈", ErrorBackActivity.class);
        // These two entries only toast; no screen is started, so they are checked through
        // ShadowToast instead of assertOpens.
        tool("浏览历史");
        assertEquals("历史浏览", ShadowToast.getTextOfLatestToast());
        tool("在线客服");
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gatedToolsWithoutTokenOpenLogin() {
        openMine();
        // With no token, these six entries all lead to the login screen instead of their own
        // screens.
        for (String tool : new String[]{"个人资料", "我的订单", "我的收益", "售后服务", "邀请好友", "收货地址"}) {
            assertOpens(tool, LoginActivity.class);
        }
        // Feedback is not gated: it opens even without a token.
        assertOpens("意见反馈", ErrorBackActivity.class);
    }

    @Test
    public void userInfoScreenShowsTheLoadedUser() {
        login();
        // A null vipInfo keeps the VIP dialog out of the way.
        backend.answer("QueryInfo", info(false, "null"));
        openMine();
        // The name only shows once QueryInfo has answered, so the tap waits for it.
        TestSupport.idleUntil(() -> "小明".equals(text(head(), R.id.myself_head_name)));
        head().findViewById(R.id.myself_head_name).performClick();
        MySelfInfoActivity screen = start(MySelfInfoActivity.class, started());
        assertEquals("小明", ((TextView) screen.findViewById(R.id.myself_info_name)).getText().toString());
    }

    @Test
    public void orderEntryOpensOrdersOfItsType() {
        login();
        openMine();
        head().findViewById(R.id.myself_order_send).performClick();
        OrderActivity screen = start(OrderActivity.class, started());
        assertEquals("待发货", ((TextView) screen.findViewById(R.id.order_type)).getText().toString());
    }

    @Test
    public void incomeListLoadsPagesAndRowOpensBill() {
        // Twenty rows; row i has title 拼团红包i and balance 10 + i, so row 0 carries balance 10 and
        // money 2.5.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"icon\":\"i.png\",\"title\":\"拼团红包").append(i)
                    .append("\",\"content\":\"拼团未中返还\",\"balance\":\"").append(10 + i)
                    .append("\",\"createTime\":\"2021-03-01 10:00\",\"ieType\":1,\"money\":\"2.5\"}");
        }
        // OK ends at "data":, so the object and one extra brace complete the envelope; every page
        // request gets these same 20 rows.
        backend.answer("getFundList", OK + "{\"data\":[" + rows + "]}}");
        login();
        openMine();
        tool("我的收益");
        WithdrawActivity screen = start(WithdrawActivity.class, started());
        RecyclerView list = screen.findViewById(R.id.withdraw_list);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 20);
        // The first request asks for page 1; a load-more sends page 2 and the same answer raises
        // the count from 20 to 40.
        assertEquals("1", backend.requests("getFundList").get(0).get("page"));
        ((SmartRefreshLayout) screen.findViewById(R.id.withdraw_refresh)).autoLoadMore();
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 40);
        assertEquals("2", backend.requests("getFundList").get(1).get("page"));

        // Scrolling back and idling binds a holder for position 0, which would otherwise be null
        // after the load-more.
        list.scrollToPosition(0);
        idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(BillInfoActivity.class.getName(), intent.getComponent().getClassName());
        BillInfoActivity bill = start(BillInfoActivity.class, intent);
        // Row 0 gives title 拼团红包0, money 2.5 shown as "+2.5" and balance 10 shown as "当前余额:10".
        assertEquals("拼团红包0", ((TextView) bill.findViewById(R.id.bill_info_title)).getText().toString());
        assertEquals("+2.5", ((TextView) bill.findViewById(R.id.bill_info_money)).getText().toString());
        assertEquals("当前余额:10", ((TextView) bill.findViewById(R.id.bill_info_balance)).getText().toString());
    }
}
