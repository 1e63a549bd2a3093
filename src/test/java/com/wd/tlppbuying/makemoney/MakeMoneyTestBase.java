package com.wd.tlppbuying.makemoney;

import static com.wd.tlppbuying.TestSupport.idleUntil;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.TestSupport;
import com.wd.tlppbuying.stub.Backend;
import com.wd.tlppbuying.ui.activity.MainActivity;
import com.wd.tlppbuying.ui.fragment.luck.LuckRecordFragment;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** Starts MainActivity on the make-money tab against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class MakeMoneyTestBase {
    /**
     * A bare success envelope with no data field.
     */
    static final String OK = "{\"status\":\"200\",\"msg\":\"成功\"}";
    protected Backend backend;
    protected ActivityController<MainActivity> controller;
    protected LuckRecordFragment host;

    /**
     * Puts the given rows in data.data, so page() with no rows gives an empty array rather than a
     * missing list.
     */
    static String page(String... rows) {
        return "{\"status\":\"200\",\"msg\":\"成功\",\"data\":{\"data\":[" + String.join(",", rows) + "]}}";
    }

    /**
     * The item id is derived from the group id: record(501, ...) gives itemId 1001, record(502,
     * ...) gives 1002.
     */
    static String record(int groupId, int status, String name) {
        return "{\"groupId\":" + groupId + ",\"status\":" + status + ",\"rank\":1,\"groupFailedBonus\":2.0,\"createTime\":\"2021-05-01 10:00:00\","
                + "\"itemInfo\":{\"groupBonus\":3.5,\"item\":{\"itemId\":" + (groupId + 500) + ",\"headImg\":\"i.jpg\",\"name\":\"" + name + "\",\"price\":99.0}}}";
    }

    /**
     * Every invite points at group 501 and item 1001; only the invite id, the deadline in seconds
     * and the name vary.
     */
    static String invite(int inviteId, int seconds, String name) {
        return "{\"inviteId\":" + inviteId + ",\"groupId\":501,\"inviteDeadlineSeconds\":" + seconds
                + ",\"itemInfo\":{\"groupBonus\":3.5,\"item\":{\"itemId\":1001,\"headImg\":\"item/1001.jpg\",\"name\":\"" + name + "\",\"price\":99.0}}}";
    }

    static String red(int bonusId, int type, boolean received) {
        return "{\"bonusId\":" + bonusId + ",\"bonusAmount\":5.0,\"groupType\":2,\"type\":" + type
                + ",\"createTime\":\"2021-05-02 09:00:00\",\"received\":" + received + "}";
    }

    @Before
    public void setUpBackend() {
        EventBus.getDefault().removeAllStickyEvents();
        // Stored before the activity is built, so the app reads the same value in every test.
        SpHelperUtils.getInstance().put("preemiss", "2");
        TestSupport.countCalls();
        backend = Backend.start();
        // answer returns the backend, which lets the three paths be chained; group 501 has status
        // 1 and group 502 status 4, and the red rows differ only in id and type.
        backend.answer("LuckRecordInfo", page(record(501, 1, "蓝牙耳机"), record(502, 4, "电动牙刷")))
                .answer("LuckInviteRecord", page(invite(901, 3600, "蓝牙耳机")))
                .answer("LuckRed", page(red(71, 2, false), red(72, 7, false)));
    }

    @After
    public void tearDown() {
        // Null when a test never called openTab, so there is nothing to tear down.
        if (controller != null) controller.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Starts the app and taps the make-money tab; waits until all six pages show their lists. */
    protected void openTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.menu_make_money);
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            // If several LuckRecordFragments were attached, the last one in the list wins.
            if (f instanceof LuckRecordFragment) host = (LuckRecordFragment) f;
        }
        // Waiting on index 5 covers all six pages, 0 to 5, because the helpers below fail with a
        // null view until a page is created.
        idleUntil(() -> pageAt(5) != null && pageAt(5).getView() != null);
    }

    protected ViewPager pager() {
        return host.getView().findViewById(R.id.vp_luck_record);
    }

    protected Fragment pageAt(int i) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so the
        // lookup only works once that page is attached.
        return host.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_luck_record + ":" + i);
    }

    protected RecyclerView list(int i) {
        return pageAt(i).getView().findViewById(R.id.money_list);
    }

    protected View row(int page, int position) {
        // findViewByPosition returns null for a row not laid out on screen, and text() would then
        // throw.
        return list(page).getLayoutManager().findViewByPosition(position);
    }

    protected String text(int page, int position, int id) {
        return ((TextView) row(page, position).findViewById(id)).getText().toString();
    }

    protected long count(String path, String key, String value) {
        // value.equals(...) makes requests that lack the key count as non-matching rather than
        // failing.
        return backend.requests(path).stream().filter(m -> value.equals(m.get(key))).count();
    }

    protected Map<String, String> last(String path) {
        // Throws IndexOutOfBoundsException when the path got no request.
        return backend.requests(path).get(backend.requests(path).size() - 1);
    }
}
