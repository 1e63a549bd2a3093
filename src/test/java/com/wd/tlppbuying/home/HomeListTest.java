/*
 * Drives the home tab of MainActivity under Robolectric against scripted backend replies: each
 * test registers a reply for AppMain or LuckCommandlist before the action meant to receive it,
 * starts or steers the activity, then idles with idleUntil until an expected label appears in the
 * home list. The checks cover what the list and banner show, which activity a tap starts, and the
 * page and cate parameters of each LuckCommandlist request, read back through last(). Refresh and
 * load-more go through the settled SmartRefreshLayout that refresh() returns, and tab changes go
 * through the bottom navigation and the home_tab views.
 */
package com.wd.tlppbuying.home;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.stx.xhb.xbanner.XBanner;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.FreeDrawActivity;
import com.wd.tlppbuying.ui.activity.LuckShopDetailsActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static com.wd.tlppbuying.TestSupport.idleUntil;
import static com.wd.tlppbuying.TestSupport.text;
import static com.wd.tlppbuying.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Home list: banner and nav from AppMain, products from LuckCommandlist with refresh, load-more, tabs and taps. */
public class HomeListTest extends HomeTestBase {

    @Test
    public void bannerAndNavEntriesComeFromTheServer() {
        // OK ends with "data": so the payload object follows it, and the doubled closing brace
        // ends both that object and the reply envelope.
        backend.answer("AppMain", OK + "{\"bannerList\":[{\"img\":\"b1.jpg\"},{\"img\":\"b2.jpg\"}],"
                + "\"activityNavigationList\":[{\"name\":\"天天领\"},{\"name\":\"大转盘\"},{\"name\":\"每日签\"},{\"name\":\"我的团队\"}],"
                + "\"itemCategoryList\":[{\"name\":\"数码\",\"level1\":1}]}}");
        startMain();
        // The list fills only once the AppMain reply is handled, so the test idles until one nav
        // entry shows before asserting on the rest.
        idleUntil(() -> text(list(), "大转盘") != null);
        // Each label doubles as the assertion message, so a failure names the missing entry.
        for (String name : new String[]{"天天领", "每日签", "我的团队", "数码"}) assertNotNull(name, text(list(), name));
        // No view may show only the shorter text, so the nav entry must keep its full name from
        // the reply.
        assertNull(text(list(), "转盘"));
        XBanner banner = find(list(), XBanner.class);
        // The banner's pager count must equal the two bannerList images.
        assertEquals(2, find(banner, ViewPager.class).getAdapter().getCount());

        ((android.view.View) text(list(), "大转盘").getParent()).performClick();
        // The click goes to the label's parent view, and the next started intent must name
        // FreeDrawActivity.
        assertEquals(FreeDrawActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Six categories give positions 0 to 5, and the sixth row, at position 5, must bind with no
     * background on its img_icon.
     */
    @Test
    public void aCategoryRowPastTheFifthShowsNoRankingIcon() {
        backend.answer("AppMain", OK + "{\"bannerList\":[],\"activityNavigationList\":[],\"itemCategoryList\":[{\"name\":\"数码\"},{\"name\":\"家电\"},{\"name\":\"美妆\"},"
                + "{\"name\":\"食品\"},{\"name\":\"家居\"},{\"name\":\"母婴\"}]}}");
        startMain();
        idleUntil(() -> text(list(), "数码") != null);
        RecyclerView types = (RecyclerView) text(list(), "数码").getParent().getParent();
        // A holder made and bound by hand, outside layout, lets the test pick exactly which
        // positions bind into it.
        RecyclerView.ViewHolder row = types.getAdapter().createViewHolder(types, 0);
        types.getAdapter().bindViewHolder(row, 0);
        // Binding position 0 first means the check after position 5 also covers a holder reused
        // from an earlier row.
        types.getAdapter().bindViewHolder(row, 5);
        assertEquals("母婴", text(row.itemView, R.id.txt_type));
        assertNull(row.itemView.findViewById(R.id.img_icon).getBackground());
    }

    @Test
    public void productsLoadRefreshAndLoadMore() {
        // products() fixes every field except id, name and price: groupBonus 3.5, reqOrderNum 10,
        // curOrderNum 6, deliverOrderNum 1 and refundBonus 2.0.
        backend.answer("LuckCommandlist", products("501:无线蓝牙耳机:99.0"));
        startMain();
        idleUntil(() -> text(list(), "无线蓝牙耳机") != null);
        // Index 0 is the request made on start, before any refresh or load-more.
        Map<String, String> sent = backend.requests("LuckCommandlist").get(0);
        assertEquals("1", sent.get("groupType"));
        assertEquals("0", sent.get("itemLevel"));
        assertEquals("1", sent.get("page"));
        assertEquals("1", sent.get("cate"));
        // Traced from products(): price 99.0 shows as ￥99, groupBonus 3.5 as the commission,
        // reqOrderNum 10 with deliverOrderNum 1, refundBonus 2.0 as 2, and curOrderNum over
        // reqOrderNum as 6/10.
        for (String shown : new String[]{"￥99", "成团佣金3.5元", "10人拼团，1人得商品", "未拼到！退款补偿红包 2元", "6/10"}) {
            assertNotNull(shown, text(list(), shown));
        }

        backend.answer("LuckCommandlist", products("502:电动牙刷:129.0"));
        // Load-more must append: the first product stays and the request asks for page 2.
        refresh().autoLoadMore();
        idleUntil(() -> text(list(), "电动牙刷") != null);
        assertNotNull(text(list(), "无线蓝牙耳机"));
        assertEquals("2", last("LuckCommandlist").get("page"));

        // leaving the tab and coming back lists page 1 again
        backend.answer("LuckCommandlist", products("504:数据线:19.0"));
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        // Going to the make-money tab and back to home reloads the list from page 1, so the row
        // added by load-more must go.
        nav.setSelectedItemId(R.id.menu_make_money);
        nav.setSelectedItemId(R.id.menu_home);
        idleUntil(() -> text(list(), "数据线") != null);
        assertNull(text(list(), "电动牙刷"));
        assertEquals("1", last("LuckCommandlist").get("page"));

        backend.answer("LuckCommandlist", products("503:保温杯:59.0"));
        // Pull-to-refresh replaces the list with page 1 and drops every earlier row.
        refresh().autoRefresh();
        idleUntil(() -> text(list(), "保温杯") != null);
        assertNull(text(list(), "无线蓝牙耳机"));
        assertNull(text(list(), "电动牙刷"));
        assertEquals("1", last("LuckCommandlist").get("page"));
    }

    /**
     * After load-more on cate 1, a home tab tap must clear the list and ask for that tab's cate
     * from page 1, and later load-more and refresh keep that cate.
     */
    @Test
    public void listTabsSwitchCateFromPageOne() {
        backend.answer("LuckCommandlist", products("501:无线蓝牙耳机:99.0"));
        startMain();
        idleUntil(() -> text(list(), "无线蓝牙耳机") != null);
        backend.answer("LuckCommandlist", products("502:电动牙刷:129.0"));
        refresh().autoLoadMore();
        idleUntil(() -> text(list(), "电动牙刷") != null);

        backend.answer("LuckCommandlist", products("601:蓝牙音箱:88.0"));
        // home_tab_3 leads to cate 3 in the request.
        activity.findViewById(R.id.home_tab_3).performClick();
        idleUntil(() -> text(list(), "蓝牙音箱") != null);
        assertNull(text(list(), "无线蓝牙耳机"));
        assertNull(text(list(), "电动牙刷"));
        assertEquals("3", last("LuckCommandlist").get("cate"));
        assertEquals("1", last("LuckCommandlist").get("page"));

        // tab 3: load-more then pull-to-refresh starts again from page 1
        backend.answer("LuckCommandlist", products("602:蓝牙鼠标:49.0"));
        refresh().autoLoadMore();
        idleUntil(() -> text(list(), "蓝牙鼠标") != null);
        assertEquals("2", last("LuckCommandlist").get("page"));
        backend.answer("LuckCommandlist", products("603:充电宝:79.0"));
        refresh().autoRefresh();
        idleUntil(() -> text(list(), "充电宝") != null);
        assertNull(text(list(), "蓝牙鼠标"));
        assertEquals("1", last("LuckCommandlist").get("page"));
        // Refresh keeps the cate chosen by the tab.
        assertEquals("3", last("LuckCommandlist").get("cate"));

        backend.answer("LuckCommandlist", products("701:蓝牙耳机:99.0"));
        // home_tab_2 leads to cate 2.
        activity.findViewById(R.id.home_tab_2).performClick();
        idleUntil(() -> text(list(), "蓝牙耳机") != null);
        assertEquals("2", last("LuckCommandlist").get("cate"));
    }

    @Test
    public void tappingAProductOpensItsGroup() {
        // Every product from products() has itemId 1, so only the groupId tells the two rows
        // apart.
        backend.answer("LuckCommandlist", products("501:无线蓝牙耳机:99.0", "502:电动牙刷:129.0"));
        startMain();
        idleUntil(() -> text(list(), "电动牙刷") != null);
        ((android.view.View) text(list(), "电动牙刷").getParent().getParent()).performClick();
        // The row view, two parents up from the name label, takes the click, and the started
        // intent must carry that row's groupId, 502, as itemid.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LuckShopDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(502, started.getIntExtra("itemid", 0));
    }

    /**
     * Returns the newest recorded request for the path. With none recorded, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private Map<String, String> last(String path) {
        List<Map<String, String>> all = backend.requests(path);
        return all.get(all.size() - 1);
    }
}
