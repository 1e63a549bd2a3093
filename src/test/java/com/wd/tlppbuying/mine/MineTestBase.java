package com.wd.tlppbuying.mine;

import static com.wd.tlppbuying.TestSupport.text;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.TestSupport;
import com.wd.tlppbuying.stub.Backend;
import com.wd.tlppbuying.ui.activity.MainActivity;
import com.wd.tlppbuying.ui.fragment.MySelfFragment;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Opens MainActivity's mine tab against the backend stand-in; closes every screen it started. */
@RunWith(RobolectricTestRunner.class)
public abstract class MineTestBase {
    /**
     * A prefix that stops after "data":, so each use appends the data value and one closing brace.
     */
    static final String OK = "{\"status\":\"200\",\"msg\":\"成功\",\"data\":";
    static final String FUND = OK + "{\"balance\":\"12.50\",\"totalIncome\":\"88.00\"}}";
    protected Backend backend;
    protected MainActivity main;
    /**
     * Filled by start() so closeAll can tear down every activity a test opened, not only
     * MainActivity.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() {
        EventBus.getDefault().removeAllStickyEvents();
        TestSupport.countCalls();
        backend = Backend.start();
    }

    @After
    public void closeAll() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** A QueryInfo answer for 小明; vip is the vipInfo object (or null) and popup the popup flag. */
    static String info(boolean popup, String vip) {
        // The vip argument is inserted as raw JSON, so callers pass an object literal or the text
        // "null".
        return OK + "{\"groupFailedMsg\":\"30\",\"userImg\":\"u/1.png\",\"userName\":\"小明\",\"userHash\":\"h123\","
                + "\"popup\":" + popup + ",\"vipInfo\":" + vip + "}}";
    }

    static void login() {
        // Only the token is stored; the tabs treat its presence as being logged in.
        SpHelperUtils.getInstance().put("gtt_token", "t-1");
    }

    static String sp(String key) {
        // Reading a missing key yields "" because of the default; the cast assumes the stored
        // value is a String.
        return (String) SpHelperUtils.getInstance().get(key, "");
    }

    static void idle() {
        // Runs all tasks queued on the main looper, such as posted UI updates and delivered
        // replies.
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume before it is registered for
        // teardown.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** Starts the app and taps the mine tab. */
    MySelfFragment openMine() {
        // A null intent builds the launcher-style start of MainActivity.
        main = start(MainActivity.class, null);
        main.findViewById(R.id.menu_myself).performClick();
        idle();
        // The tab's fragment only exists after the click and the idle above; if none is found, the
        // test fails with "no mine tab".
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MySelfFragment) return (MySelfFragment) f;
        }
        throw new AssertionError("no mine tab");
    }

    RecyclerView list() {
        return main.findViewById(R.id.myself_list);
    }

    /** The header row of the mine list. */
    View head() {
        // Scrolling to the top and idling ensures position 0 has a bound holder; otherwise the
        // lookup returns null.
        list().scrollToPosition(0);
        idle();
        return list().findViewHolderForAdapterPosition(0).itemView;
    }

    /** Taps the tool entry with that name. */
    void tool(String name) {
        RecyclerView list = list();
        // Starts at 1 to skip the header row, and scrolls each row into view before reading it,
        // because holders exist only for rows laid out on screen.
        for (int p = 1; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            idle();
            View row = list.findViewHolderForAdapterPosition(p).itemView;
            if (name.equals(text(row, R.id.myself_tool_name))) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no tool " + name);
    }

    /** The next screen the app started. */
    Intent started() {
        // getNextStartedActivity removes the intent it returns, so two calls in a row read two
        // different starts.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    static <T extends Dialog> List<T> dialogs(Class<T> type) {
        List<T> found = new ArrayList<>();
        // Keeps only dialogs of the requested type from Robolectric's list of shown dialogs.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d)) found.add(type.cast(d));
        return found;
    }
}
