/*
 * Drives the join flow of the group details page through the shared base class. Each test answers
 * the Serchid and MakeMoneySave calls on backend, opens group 501, taps the join button, and
 * checks what the page sends, shows and posts on the default EventBus. joinAndPay is the common
 * start of the paid paths. It needs login() before the page opens, so the join tap places an order
 * instead of starting LoginActivity. The pay dialog's buttons then trigger a reload, and the
 * queued Serchid answer's joinStatus picks which result dialog follows; that dialog's confirm
 * posts sticky events and finishes the page.
 */
package com.wd.tlppbuying.details;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.TestSupport;
import com.wd.tlppbuying.ui.activity.LoginActivity;
import com.wd.tlppbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.tlppbuying.ui.dialog.Luck_Red_Dialog;
import com.wd.tlppbuying.ui.dialog.Luck_Shop_Dialog;
import com.wd.tlppbuying.ui.dialog.Shop_LuckPayDialog;
import com.wd.tlppbuying.utils.eventbus.event.FundEvent_One;
import com.wd.tlppbuying.utils.eventbus.event.FundEvent_Two;
import com.wd.tlppbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.tlppbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.tlppbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.tlppbuying.utils.eventbus.event.MakeOrderEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Map;

import static com.wd.tlppbuying.TestSupport.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Joining a group: login gate, order, pay dialog, reload and the result dialogs with their events. */
public class DetailsJoinTest extends DetailsTestBase {
    /**
     * An OK envelope whose data holds the order number and the balance; the pay test expects both
     * back in the dialog, with balance 20.5 shown as ￥20.5.
     */
    static final String ORDER = OK + "{\"orderSn\":\"TG202105010001\",\"balance\":20.5}}";

    /** Logs in, opens group 501 and taps "立即参团"; returns the pay dialog. */
    Shop_LuckPayDialog joinAndPay(LuckShopDetailsActivity[] page) {
        login();
        // Both answers are queued before the page opens, so the first group load and the order
        // placed by the join tap each find a reply; answer returns backend, which lets the calls
        // chain.
        backend.answer("Serchid", group("")).answer("MakeMoneySave", ORDER);
        // The page is handed back through the one-element array because callers need the activity
        // as well as the dialog; their later idle conditions read page[0] to check the join button
        // after a reload.
        LuckShopDetailsActivity a = page[0] = openGroup();
        click(a, R.id.bottom_tool_join);
        // The order reply is handled on a later looper turn, so the dialog is polled for rather
        // than read right after the click.
        TestSupport.idleUntil(() -> dialog(Shop_LuckPayDialog.class) != null);
        return dialog(Shop_LuckPayDialog.class);
    }

    @Test
    public void joinWithoutLoginOpensTheLoginScreen() {
        backend.answer("Serchid", group(""));
        LuckShopDetailsActivity a = openGroup();
        click(a, R.id.bottom_tool_join);
        // Without a stored token the tap only records a sticky GetHttpEvent naming the pending
        // action make_money_save and starts LoginActivity; no MakeMoneySave request is sent.
        assertEquals("make_money_save", EventBus.getDefault().getStickyEvent(GetHttpEvent.class).getType());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.requests("MakeMoneySave").isEmpty());
    }

    @Test
    public void joinAndHistoryTapsDoNothingBeforeTheGroupHasLoaded() {
        // A failing group answer means the title never fills, so openGroup, which waits for the
        // title, cannot be used and the page is started directly.
        backend.answer("Serchid", "{\"status\":\"500\",\"msg\":\"服务器繁忙\"}");
        LuckShopDetailsActivity a = start(LuckShopDetailsActivity.class, "itemid", 501);
        // Waiting for settled makes the clicks below happen only after the failed load has been
        // handled.
        TestSupport.idleUntil(TestSupport::settled);
        click(a, R.id.shop_details_join_hint_layout);
        click(a, R.id.bottom_tool_join);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void joinOrdersAndShowsThePayDialogWhoseCancelReloads() {
        LuckShopDetailsActivity[] page = new LuckShopDetailsActivity[1];
        Shop_LuckPayDialog pay = joinAndPay(page);
        // The first recorded order carries groupId from the itemid extra, and skuId 2001 and
        // itemId 1001 from the group answer's itemInfo.item.
        Map<String, String> sent = backend.requests("MakeMoneySave").get(0);
        assertEquals("501", sent.get("groupId"));
        assertEquals("2001", sent.get("skuId"));
        assertEquals("1001", sent.get("itemId"));
        assertEquals("TG202105010001", EventBus.getDefault().getStickyEvent(MakeOrderEvent.class).getOrderSn());
        assertEquals("订单号：TG202105010001", ((TextView) pay.findViewById(R.id.pay_order_sn)).getText().toString());
        assertEquals("账户余额：￥20.5", ((TextView) pay.findViewById(R.id.pay_balance)).getText().toString());

        // The next group answer is queued before cancel, so the reload the cancel causes sees the
        // user as joined with joinStatus 5.
        backend.answer("Serchid", group("\"joined\":true,\"joinStatus\":5"));
        pay.findViewById(R.id.pay_cancel).performClick();
        // Two Serchid requests prove the cancel reloaded, and the joined state disables the join
        // button; a cancel shows no goods dialog even though the reloaded joinStatus is 5.
        TestSupport.idleUntil(() -> backend.requests("Serchid").size() == 2 && !page[0].findViewById(R.id.bottom_tool_join).isEnabled());
        assertNull(dialog(Luck_Shop_Dialog.class));
    }

    @Test
    public void paidAndWonTheGoodsShowsTheGoodsDialog() {
        LuckShopDetailsActivity[] page = new LuckShopDetailsActivity[1];
        Shop_LuckPayDialog pay = joinAndPay(page);
        // With joinStatus 5 in the reloaded group, the confirm button's reload leads to the goods
        // dialog.
        backend.answer("Serchid", group("\"joined\":true,\"joinStatus\":5"));
        pay.findViewById(R.id.pay_confirm).performClick();
        TestSupport.idleUntil(() -> dialog(Luck_Shop_Dialog.class) != null);
        dialog(Luck_Shop_Dialog.class).findViewById(R.id.luck_result_confirm).performClick();
        // Confirming the goods dialog posts sticky MainIndexEvent index 1, MakeMoneyIndexEvent
        // index 1 and a FundEvent_One, then finishes the details page.
        assertEquals(1, EventBus.getDefault().getStickyEvent(MainIndexEvent.class).getIndex());
        assertEquals(1, EventBus.getDefault().getStickyEvent(MakeMoneyIndexEvent.class).getIndex());
        assertNotNull(EventBus.getDefault().getStickyEvent(FundEvent_One.class));
        assertTrue(page[0].isFinishing());
    }

    @Test
    public void paidAndGotARedPacketShowsTheRedPacketDialog() {
        LuckShopDetailsActivity[] page = new LuckShopDetailsActivity[1];
        Shop_LuckPayDialog pay = joinAndPay(page);
        // With joinStatus 4 the reload leads to the red packet dialog instead; here it is reached
        // through the refresh button.
        backend.answer("Serchid", group("\"joined\":true,\"joinStatus\":4"));
        pay.findViewById(R.id.pay_refresh).performClick();
        TestSupport.idleUntil(() -> dialog(Luck_Red_Dialog.class) != null);
        Luck_Red_Dialog red = dialog(Luck_Red_Dialog.class);
        // The red packet text includes the sample group's refund bonus of 2.0, written as 2.0元.
        assertTrue(((TextView) red.findViewById(R.id.luck_result_text)).getText().toString().contains("2.0元"));
        red.findViewById(R.id.luck_result_confirm).performClick();
        assertEquals(1, EventBus.getDefault().getStickyEvent(MainIndexEvent.class).getIndex());
        // Unlike the goods path, the earnings index is 2 and FundEvent_Two is posted.
        assertEquals(2, EventBus.getDefault().getStickyEvent(MakeMoneyIndexEvent.class).getIndex());
        assertNotNull(EventBus.getDefault().getStickyEvent(FundEvent_Two.class));
        assertTrue(page[0].isFinishing());
    }

    @Test
    public void joinErrorsAreToasted() {
        login();
        backend.answer("Serchid", group("")).answer("MakeMoneySave", "{\"status\":\"500\",\"msg\":\"库存不足\"}");
        LuckShopDetailsActivity a = openGroup();
        click(a, R.id.bottom_tool_join);
        // The error toast joins the answer's status and msg with no separator, giving 500库存不足.
        TestSupport.idleUntil(() -> "500库存不足".equals(toast()));

        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the next tap toast net_work_error without sending
        // anything, so the order count stays at the one request from the first tap.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(a, R.id.bottom_tool_join);
        assertEquals(a.getString(R.string.net_work_error), toast());
        assertEquals(1, backend.requests("MakeMoneySave").size());
    }
}
