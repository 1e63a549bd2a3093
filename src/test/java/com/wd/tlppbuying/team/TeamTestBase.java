/*
 * Shared Robolectric base for the team tests. Before each test it starts a fresh backend and
 * stores the user hash. It also gives helpers that build TeamPrice and FriendMember JSON answers
 * and start an activity.
 */
package com.wd.tlppbuying.team;

import android.app.Activity;

import com.wd.tlppbuying.TestSupport;
import com.wd.tlppbuying.stub.Backend;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Team-income screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class TeamTestBase {
    /**
     * Replaced before every test by startBackend, so answers and recorded requests never carry
     * over between tests.
     */
    protected Backend backend;

    @Before
    public void startBackend() {
        TestSupport.countCalls();
        backend = Backend.start();
        // TeamIncomeActivity shows this stored hash as the invite code.
        SpHelperUtils.getInstance().put("userhash", "u8f3a2c");
    }

    /**
     * balance is concatenated as a double, so team(0, 0) writes "withdrawableAmount":0.0 and 42.5
     * writes 42.5. Any non-zero parentId marks an inviter as bound.
     */
    protected static String team(int parentId, double balance) {
        return "{\"status\":\"200\",\"msg\":\"成功\",\"data\":{\"userHeadImg\":\"user/9.jpg\",\"userName\":\"张三丰\",\"userLevel\":2,"
                + "\"directInviteNum\":\"5\",\"teamInviteNum\":\"23\",\"directAmount\":\"12.50\",\"teamAmount\":\"30.00\",\"totalAmount\":\"42.50\","
                + "\"withdrawableAmount\":" + balance + ",\"shareUrl\":\"https://h5.example/come?u=H7\",\"userHash\":\"H7\",\"parentId\":" + parentId + "}}";
    }

    /**
     * A comma goes before every entry but the first. members() with no names gives an empty data
     * array, which the empty-list test uses.
     */
    protected static String members(String... names) {
        StringBuilder sb = new StringBuilder("{\"status\":\"200\",\"msg\":\"成功\",\"data\":{\"data\":[");
        for (int i = 0; i < names.length; i++) {
            sb.append(i > 0 ? "," : "").append("{\"userHeadImg\":\"u.jpg\",\"userName\":\"").append(names[i])
                    .append("\",\"createTime\":\"2021-05-01 10:05:00\",\"amount\":\"1.50\"}");
        }
        return sb.append("]}}").toString();
    }

    /**
     * setup() drives the activity through create, start and resume, so its views are laid out and
     * its first requests are made before this returns.
     */
    protected <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static void waitToast(String text) {
        TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
