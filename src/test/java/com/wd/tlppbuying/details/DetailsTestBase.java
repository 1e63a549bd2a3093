/*
 * Shared setup for the details tests. Before each test it clears sticky EventBus events and
 * recorded shares, resets TestSupport's call counting and starts a fresh Backend. After each test
 * it pauses, stops and destroys every activity it started. start builds activities from name and
 * value extras and keeps their controllers for that teardown, and openGroup puts itemid 501 first
 * and waits until the title shows. group builds the Serchid answer from a fixed sample, with any
 * extra fields added after the defaults.
 */
package com.wd.tlppbuying.details;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.wd.tlppbuying.TestSupport;
import com.wd.tlppbuying.stub.Backend;
import com.wd.tlppbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.wd.tlppbuying.TestSupport.text;

/** Opens LuckShopDetailsActivity against the backend stand-in; a group answer with fields overridden per test. */
@RunWith(RobolectricTestRunner.class)
public abstract class DetailsTestBase {
    /**
     * The start of a success envelope: callers append the data value plus one closing brace for
     * the outer object.
     */
    static final String OK = "{\"status\":\"200\",\"msg\":\"成功\",\"data\":";
    static final String EVA = OK + "{\"rows\":[{\"userName\":\"王五\",\"content\":\"好\",\"imgList\":[\"e.jpg\"]},"
            + "{\"userName\":\"赵六\",\"content\":\"快\",\"imgList\":[]}]}}";
    protected Backend backend;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() {
        EventBus.getDefault().removeAllStickyEvents();
        ShareAction.SHARED.clear();
        TestSupport.countCalls();
        backend = Backend.start();
    }

    @After
    public void closeAll() {
        // Every started activity goes through pause, stop and destroy so none carries into the
        // next test; sticky events are cleared again for the same reason.
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** A Serchid answer: the sample group, with the given data fields (e.g. "\"my\":true") replacing the defaults. */
    static String group(String fields) {
        // Extra fields are appended after the defaults inside data, so a repeated key such as
        // status or groupId relies on the parser taking the later value.
        return OK + "{\"userHash\":\"u8f3a2c\",\"groupId\":501,\"status\":1,\"joinStatus\":0,\"my\":false,\"joined\":false,"
                + "\"groupBonus\":3.5,\"refundBonus\":2.0,\"deliverOrderNum\":1,\"deadlineSeconds\":7200,\"reqOrderNum\":10,"
                + "\"orders\":[{\"userName\":\"张三\",\"joinStatus\":1,\"userId\":11}],"
                + "\"itemInfo\":{\"deliverOrderNum\":1,\"subsideBonus\":1.0,\"refundBonus\":2.0,\"item\":{\"itemId\":1001,\"skuId\":2001,"
                + "\"name\":\"无线蓝牙耳机\",\"price\":99.0,\"headImg\":\"h.jpg\",\"banners\":[\"b1\",\"b2\",\"b3\"],\"detailImages\":[\"d1\",\"d2\"]}}"
                + (fields.isEmpty() ? "" : "," + fields) + "}}";
    }

    static void login() {
        // Stores a token under gtt_token, the same key the login screen writes on success.
        SpHelperUtils.getInstance().put("gtt_token", "t-1");
    }

    /** Starts an activity with int extras given as name, value pairs. */
    <T extends Activity> T start(Class<T> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras come in name, value pairs; any value that is not an Integer is cast to String.
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
            else intent.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        // setup takes the activity through create, start and resume and makes it visible before it
        // is returned.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** The details page of group 501 in normal mode, once its first answer is shown. */
    LuckShopDetailsActivity openGroup(Object... extras) {
        // itemid 501 is placed first, and the caller's pairs follow it.
        Object[] all = new Object[extras.length + 2];
        all[0] = "itemid";
        all[1] = 501;
        System.arraycopy(extras, 0, all, 2, extras.length);
        LuckShopDetailsActivity a = start(LuckShopDetailsActivity.class, all);
        TestSupport.idleUntil(() -> mlotteryLoaded(a));
        return a;
    }

    static boolean mlotteryLoaded(LuckShopDetailsActivity a) {
        // A non-empty title shows that the first group answer has been bound to the page.
        return text(a, com.wd.tlppbuying.R.id.shop_details_shop_title).length() > 0;
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
