/*
 * Shows six luck pages in a ViewPager under a TabLayout, building each page by its position when
 * the adapter first asks for it. The tabs take their labels from mTitles through the adapter. A
 * sticky MakeMoneyIndexEvent picks the page to show, and then the event is removed so it applies
 * only once.
 */
package com.wd.tlppbuying.ui.fragment.luck;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.fragment.base.BaseFragment;
import com.wd.tlppbuying.utils.eventbus.BindEventBus;
import com.wd.tlppbuying.utils.eventbus.event.MakeMoneyIndexEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赚钱页: the luck pages under a tab strip. Page i reloads on the event of the same place:
 * 0 and 3 on FundEvent, 1 and 4 on FundEvent_One, 2 and 5 on FundEvent_Two.
 */
@BindEventBus
public class LuckRecordFragment extends BaseFragment {

    @BindView(R.id.tab_luck_record)
    TabLayout tab_luck_record;
    @BindView(R.id.vp_luck_record)
    ViewPager vp_luck_record;

    /**
     * The array length sets both getCount and the offscreen limit, and its order must match the
     * positions in getItem's switch, or a tab will label the wrong page.
     */
    private final String[] mTitles = {"我的参团", "邀请任务", "我的红包", "退款红包", "福利团", "我的开团"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luck_record;
    }

    @Override
    protected void onCreateView() {
        // Every page stays created: the pages register with EventBus and Luck_getFlFragment sets its
        // title in setUserVisibleHint, which needs its views.
        vp_luck_record.setOffscreenPageLimit(mTitles.length - 1);
        // With this behavior the adapter calls setUserVisibleHint on each page as it is selected
        // or left, and the pages depend on that call.
        vp_luck_record.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        // Positions 0, 1, 3 and 4 pass their own index to the page, while
                        // positions 2 and 5 take no argument.
                        return new Luck_OrderFragment(position);
                    case 1:
                        return new Luck_SendShopFragment(position);
                    case 2:
                        return new Luck_RedBagFragment();
                    case 3:
                        return new Luck_OrderFragment_invite(position);
                    case 4:
                        return new Luck_getFlFragment(position);
                    // getCount is 6, so only position 5 reaches the default branch.
                    default:
                        return new Luck_MyopenFragment();
                }
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // This runs after setAdapter, so the tabs are built from the adapter's count and
        // getPageTitle.
        tab_luck_record.setupWithViewPager(vp_luck_record);
    }

    /**
     * 选中第 index 页，之后删除粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex(MakeMoneyIndexEvent event) {
        // The event is sticky, so an index posted before this fragment registered is still
        // delivered on registration. ViewPager clamps an out-of-range index to the nearest page.
        vp_luck_record.setCurrentItem(event.getIndex());
        // Without this removal, every later registration, for example after the fragment is
        // recreated, would receive the event again and jump back to the same page.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
