/*
 * Robolectric tests for the income-details screen and the rules page. They check the totals,
 * member rows with their masked names, and paging through load-more. They also check switching
 * between direct and team lists and between income types, the empty-list image, and a switch whose
 * list request fails. Every FriendMember request is recorded, so the direct, page and incomeType
 * it sent are checked after the clicks.
 */
package com.wd.tlppbuying.team;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.TestSupport;
import com.wd.tlppbuying.ui.activity.TeamIncomeInfoActivity;
import com.wd.tlppbuying.ui.activity.TeaminfoActivity;
import com.wd.tlppbuying.ui.dialog.OpenVipDialog;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static com.wd.tlppbuying.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TeamIncomeInfoActivityTest extends TeamTestBase {

    @Test
    public void totalsMembersByTypeWithPagingAndVipDialog() {
        // vip is stored as 0 before the screen starts. With it, the img_right click is expected to
        // show OpenVipDialog.
        SpHelperUtils.getInstance().put("vip", "0");
        backend.answer("TotalPrice", "{\"status\":\"200\",\"msg\":\"成功\",\"data\":{\"bonusAmount\":\"12.50\",\"bonusNum\":\"8.00\",\"divideAmount\":\"22.00\"}}")
                .answer("FriendMember", members("李四", "王五"));
        TeamIncomeInfoActivity a = start(TeamIncomeInfoActivity.class);
        RecyclerView rec = a.findViewById(R.id.rec_info);
        TestSupport.idleUntil(() -> rec.getAdapter().getItemCount() == 2 && text(a, R.id.txt_fund).equals("22元"));
        // bonusAmount "12.50" is shown as 12.5元 and bonusNum "8.00" as 8元.
        assertEquals("12.5元", text(a, R.id.txt_redbag));
        assertEquals("8元", text(a, R.id.txt_price));
        assertEquals("true", backend.requests("TotalPrice").get(0).get("direct"));
        // The RecyclerView has no child views until it is measured and laid out, so getChildAt(0)
        // would be null without these two calls.
        rec.measure(0, 0);
        rec.layout(0, 0, 480, 800);
        // "李四" becomes "李*", and the amount "1.50" becomes "+1.5元".
        assertEquals("李*", text(rec.getChildAt(0), R.id.txt_name));
        assertEquals("+1.5元", text(rec.getChildAt(0), R.id.txt_price));

        ((SmartRefreshLayout) a.findViewById(R.id.smart)).autoLoadMore();
        TestSupport.idleUntil(() -> rec.getAdapter().getItemCount() == 4);
        a.findViewById(R.id.txt_right).performClick();
        // Switching to the team list resets to page 1 and replaces the rows, so the count drops
        // back to 2 rather than growing to 6.
        TestSupport.idleUntil(() -> backend.requests("FriendMember").size() == 3 && rec.getAdapter().getItemCount() == 2);
        backend.answer("FriendMember", members());
        a.findViewById(R.id.img_right).performClick();
        TestSupport.idleUntil(() -> a.findViewById(R.id.img_nodata).getVisibility() == View.VISIBLE);
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenVipDialog);

        List<Map<String, String>> sent = backend.requests("FriendMember");
        // One row per FriendMember request in order: first load, load-more, txt_right switch,
        // img_right switch. Each row gives direct, page and incomeType.
        String[][] expect = {{"true", "1", "1"}, {"true", "2", "1"}, {"false", "1", "1"}, {"false", "1", "2"}};
        for (int i = 0; i < expect.length; i++) {
            assertEquals(expect[i][0], sent.get(i).get("direct"));
            assertEquals(expect[i][1], sent.get(i).get("page"));
            assertEquals(expect[i][2], sent.get(i).get("incomeType"));
        }
    }

    @Test
    public void aSwitchWhoseListFailsLeavesNoOldRowsShown() {
        backend.answer("FriendMember", members("李四", "王五"));
        TeamIncomeInfoActivity a = start(TeamIncomeInfoActivity.class);
        RecyclerView rec = a.findViewById(R.id.rec_info);
        TestSupport.idleUntil(() -> rec.getChildCount() == 2);
        backend.answer("FriendMember", "{\"status\":\"500\",\"msg\":\"服务器繁忙\"}");
        a.findViewById(R.id.txt_right).performClick();
        // After a failed switch the earlier two rows must be gone, not left on screen.
        TestSupport.idleUntil(() -> backend.requests("FriendMember").size() == 2 && rec.getChildCount() == 0);
    }

    @Test
    public void rulesPageOpensAndBackCloses() {
        TeaminfoActivity a = start(TeaminfoActivity.class);
        assertEquals("团队收益", text(a, R.id.title_text));
        a.findViewById(R.id.title_cancel).performClick();
        assertTrue(a.isFinishing());
    }
}
