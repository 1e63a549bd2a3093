/*
 * Exercises controls on the home screen started by HomeTestBase's startMain: the search entry, the
 * login-gated ranking entry, the lucky-pan dialog, the back-to-top button and the winners marquee.
 * Tests queue LuckCommandlist or RunMain answers on backend, click views of activity, and poll
 * with idleUntil until the list or marquee shows them. When a click starts another screen, the
 * started Intent is read from the shadow. For search, that Intent is used to build SerchActivity,
 * so its query and row click are checked too.
 */
package com.wd.tlppbuying.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.LoginActivity;
import com.wd.tlppbuying.ui.activity.LuckRankingActivity;
import com.wd.tlppbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.tlppbuying.ui.activity.SerchActivity;
import com.wd.tlppbuying.ui.dialog.ChangePaperDialog;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static com.wd.tlppbuying.TestSupport.idleUntil;
import static com.wd.tlppbuying.TestSupport.text;
import static com.wd.tlppbuying.TestSupport.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home controls: search, ranking (login-gated), lucky-pan dialog, to-top, winners marquee. */
public class HomeControlsTest extends HomeTestBase {

    @Test
    public void searchListsMatchingProducts() {
        startMain();
        activity.findViewById(R.id.home_search).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SerchActivity.class.getName(), intent.getComponent().getClassName());

        // products takes id:name:price strings; here it is one item with id 502.
        backend.answer("LuckCommandlist", products("502:电动牙刷:129.0"));
        SerchActivity serch = Robolectric.buildActivity(SerchActivity.class, intent).setup().get();
        ((EditText) serch.findViewById(R.id.serch_edit)).setText("牙刷");
        serch.findViewById(R.id.serch_btn).performClick();
        RecyclerView results = serch.findViewById(R.id.serch_list);
        idleUntil(() -> text(results, "电动牙刷") != null);
        // The last LuckCommandlist request is the search, and it sends the typed text as key.
        assertEquals("牙刷", backend.requests("LuckCommandlist").get(backend.requests("LuckCommandlist").size() - 1).get("key"));

        ((View) text(results, "电动牙刷").getParent().getParent()).performClick();
        Intent details = shadowOf(serch).getNextStartedActivity();
        assertEquals(LuckShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The product id 502 becomes the details page's itemid extra.
        assertEquals(502, details.getIntExtra("itemid", 0));
    }

    @Test
    public void rankingNeedsLogin() {
        startMain();
        activity.findViewById(R.id.layoutRank).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Once a token is stored and the looper has advanced 50 ms, the same tap opens
        // LuckRankingActivity instead of the login screen.
        SpHelperUtils.getInstance().put("gtt_token", "t-1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        activity.findViewById(R.id.layoutRank).performClick();
        assertEquals(LuckRankingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void luckyPanDialogClosesWithEitherButton() {
        startMain();
        activity.findViewById(R.id.home_make_money_play).performClick();
        ChangePaperDialog dialog = dialog(ChangePaperDialog.class);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.change_paper_close).performClick();
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.home_make_money_play).performClick();
        // The second tap shows the same dialog instance again rather than creating a new one.
        assertSame(dialog, dialog(ChangePaperDialog.class));
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.change_paper_go).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void toTopScrollsTheListUp() {
        String[] rows = new String[20];
        // Twenty products with ids 600 to 619 give the list enough rows to scroll past its first
        // item.
        for (int i = 0; i < rows.length; i++) rows[i] = (600 + i) + ":商品" + i + ":10.0";
        backend.answer("LuckCommandlist", products(rows));
        startMain();
        idleUntil(() -> text(list(), "商品0") != null);
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        LinearLayoutManager manager = (LinearLayoutManager) list().getLayoutManager();
        // Scrolling happens over later frames, so the first visible position is polled until it
        // moves off 0.
        idleUntil(() -> manager.findFirstVisibleItemPosition() > 0);

        activity.findViewById(R.id.home_to_top).performClick();
        idleUntil(() -> manager.findFirstVisibleItemPosition() == 0);
    }

    @Test
    public void marqueeShowsWinnersAfterACycle() {
        backend.answer("RunMain", OK + "[{\"name\":\"赵**\",\"value\":\"拼中 保温杯\",\"userImg\":\"u.jpg\"}]}");
        startMain();
        idleUntil(() -> !backend.requests("RunMain").isEmpty());
        View row = activity.findViewById(R.id.line_advice);
        // The winners row starts invisible and becomes visible only after a marquee cycle.
        assertEquals(View.INVISIBLE, row.getVisibility());
        idleUntil(() -> row.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.line_advice_1).getVisibility());
        // Both rows show the same single winner, with the name prefixed by 恭喜 and the value shown
        // as given.
        for (int[] ids : new int[][]{{R.id.txt_name, R.id.txt_price}, {R.id.txt_name_1, R.id.txt_price_1}}) {
            assertEquals("恭喜赵**", ((TextView) activity.findViewById(ids[0])).getText().toString());
            assertEquals("拼中 保温杯", ((TextView) activity.findViewById(ids[1])).getText().toString());
        }
        // the filled row, value included, lies inside its container where its slide rests (translationX 210)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The row's left edge plus the 210 translation plus its width must fit in the parent; for
        // example, a 300-wide row at left 0 needs a parent at least 510 wide.
        assertTrue(row.getLeft() + 210 + row.getWidth() <= ((View) row.getParent()).getWidth());
    }
}
