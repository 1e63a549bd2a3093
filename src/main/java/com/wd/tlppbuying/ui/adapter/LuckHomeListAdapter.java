/*
 * Builds the home feed as one RecyclerView: a changing set of header rows, then one row per
 * group-buy entry, then an optional footer. headers() works out the visible headers from the
 * current data on each call, and getItemViewType, getItemCount and onBindViewHolder all use it to
 * turn a position into a row type or a product index. Four of the header types host a nested
 * RecyclerView whose manager and adapter are created on each bind. Product rows are created and
 * filled by a LuckHomeItemAdapter. Setters replace data and call notifyDataSetChanged, and tab,
 * nav and product taps go to the OnHomeListListener.
 */
package com.wd.tlppbuying.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stx.xhb.xbanner.XBanner;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.Home_Bean;
import com.wd.tlppbuying.http.api.bean.LuckCommand_Bean;
import com.wd.tlppbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.tlppbuying.http.api.bean.LuckTopInfo_Bean;
import com.wd.tlppbuying.http.api.bean.Sort_SubBean;
import com.wd.tlppbuying.ui.activity.TeamIncomeActivity;
import com.wd.tlppbuying.ui.banner.BannerData;
import com.wd.tlppbuying.ui.callback.OnHomeListListener;
import com.wd.tlppbuying.utils.activity.ActivityManager;
import com.wd.tlppbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.tlppbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.tlppbuying.utils.glide.GlideManager;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表: 轮播图、四个活动入口(HomeTableAdapter)、分类(HomeTypeAdapter)、顶部拼团卡片(LuckCommandItemAdapter)、
 * 我的开团(LuckgetFL_Adapter)、列表标签(推荐/热门/新品), 之后是商品行(LuckHomeItemAdapter)和底部提示。
 * 商品行点击回调 onItemClick(商品在列表中的下标)。
 */
public class LuckHomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType. TYPE_NAV, TYPE_TYPE, TYPE_TOP and TYPE_OPEN reach
     * the default case of onCreateViewHolder and share the nested-recycler holder.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_NAV = 1;
    private static final int TYPE_TYPE = 2;
    private static final int TYPE_TOP = 3;
    private static final int TYPE_OPEN = 4;
    private static final int TYPE_TAB = 5;
    private static final int TYPE_LIST = 6;
    private static final int TYPE_FOOT = 7;

    private Activity mContext;
    /**
     * Held by reference and must be non-null, because headers() calls isEmpty on it directly.
     */
    private List<Home_Bean.BannerBean> mBannerList;
    private List<Home_Bean.NavBean> mNavList;
    private OnHomeListListener mListener;
    /**
     * Category entries for the type header, refilled in place by setTagList.
     */
    private List<Home_Bean.ItemBean> mTagList = new ArrayList<>();
    private LuckTopInfo_Bean mTopBean;
    /**
     * Both lists start empty and are replaced by reference in their setters.
     */
    private List<LuckRecordList_Bean.Data.Inner> mOpenList = new ArrayList<>();
    private List<LuckCommand_Bean.OuterData.Data> mCommandList = new ArrayList<>();
    /**
     * Null until setCommandList runs. Product rows exist only when mCommandList is non-empty, and
     * the initial list is empty, so this adapter is set before any product row needs it.
     */
    private LuckHomeItemAdapter mItemAdapter;
    /**
     * When true, one footer row follows the products. It is set by addFootView and is not reset in
     * this class.
     */
    private boolean mHasFoot = false;
    /**
     * Selected tab type, from 1 to 3, matching the values passed to ChangeHomeListType. It starts
     * on the first tab.
     */
    private int mSelectTab = 1;

    public LuckHomeListAdapter(Activity context, List<Home_Bean.BannerBean> bannerList, List<Home_Bean.NavBean> navList,
                               List<Sort_SubBean> itemList, OnHomeListListener listener) {
        this.mContext = context;
        this.mBannerList = bannerList;
        this.mNavList = navList;
        this.mListener = listener;
    }

    /**
     * Copies the categories from the reply into mTagList. A reply without data or categories
     * leaves it empty, which hides the type header.
     */
    public void setTagList(Home_Bean bean) {
        mTagList.clear();
        if (bean.getData() != null && bean.getData().getItemCategoryList() != null) {
            mTagList.addAll(bean.getData().getItemCategoryList());
        }
        notifyDataSetChanged();
    }

    public void setMaintopList(LuckTopInfo_Bean bean) {
        mTopBean = bean;
        notifyDataSetChanged();
    }

    /**
     * A null or empty list hides the open header, because headers() checks for both.
     */
    public void setOpenList(List<LuckRecordList_Bean.Data.Inner> list) {
        mOpenList = list;
        notifyDataSetChanged();
    }

    /**
     * A new LuckHomeItemAdapter is made over the same list, so product rows created and bound
     * afterwards read this list.
     */
    public void setCommandList(List<LuckCommand_Bean.OuterData.Data> list) {
        mCommandList = list;
        mItemAdapter = new LuckHomeItemAdapter(mContext, list);
        notifyDataSetChanged();
    }

    /**
     * Only adds the footer row; it has no content to set.
     */
    public void addFootView() {
        mHasFoot = true;
        notifyDataSetChanged();
    }

    /**
     * 当前显示的头部行, 没有数据的头部不显示
     */
    private List<Integer> headers() {
        List<Integer> headers = new ArrayList<>();
        // The nav and tab headers are always added, and the others only when they have data, so
        // positions shift as data arrives. For example, with banners and tags but no top or open
        // data, the headers are banner, nav, type and tab, and products start at position 4.
        if (!mBannerList.isEmpty()) headers.add(TYPE_BANNER);
        headers.add(TYPE_NAV);
        if (!mTagList.isEmpty()) headers.add(TYPE_TYPE);
        if (mTopBean != null && mTopBean.getData() != null && !mTopBean.getData().isEmpty()) headers.add(TYPE_TOP);
        if (mOpenList != null && !mOpenList.isEmpty()) headers.add(TYPE_OPEN);
        headers.add(TYPE_TAB);
        return headers;
    }

    @Override
    public int getItemViewType(int position) {
        List<Integer> headers = headers();
        // Positions past the headers map to products by subtracting the header count, and anything
        // after the products is the footer. For example, with 3 headers and 10 products, position
        // 5 is product 2 and position 13 is the footer.
        if (position < headers.size()) return headers.get(position);
        if (position - headers.size() < mCommandList.size()) return TYPE_LIST;
        return TYPE_FOOT;
    }

    @Override
    public int getItemCount() {
        // Must agree with getItemViewType: the headers, then the products, then one footer row if
        // addFootView has run.
        return headers().size() + mCommandList.size() + (mHasFoot ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_BANNER:
                return new BannerViewHolder(inflater.inflate(R.layout.home_list_banner_item, parent, false));
            case TYPE_TAB:
                return new TabViewHolder(inflater.inflate(R.layout.home_list_tab_item, parent, false));
            case TYPE_LIST:
                // Product rows use the item adapter's own layout and holder, so onBindViewHolder
                // can hand them back to it.
                return mItemAdapter.onCreateViewHolder(parent, viewType);
            case TYPE_FOOT:
                return new FootViewHolder(inflater.inflate(R.layout.home_list_foot_item, parent, false));
            default:
                // Nav, type, top and open headers share one layout with a single nested
                // RecyclerView. onBindViewHolder gives it the layout manager and adapter for its
                // type.
                return new RecyclerViewHolder(inflater.inflate(R.layout.home_list_recycler_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the same position-to-type mapping as getItemViewType, so each cast below matches
        // the holder created for that type.
        switch (getItemViewType(position)) {
            case TYPE_BANNER:
                bindBanner(((BannerViewHolder) holder).banner);
                break;
            case TYPE_NAV:
                // Four columns of nav entries. Taps report the entry's position to onNavClick.
                bindInner(((RecyclerViewHolder) holder).recycler, new GridLayoutManager(mContext, 4),
                        new HomeTableAdapter(mContext, mNavList, this::onNavClick));
                break;
            case TYPE_TYPE:
                // Five columns of categories.
                bindInner(((RecyclerViewHolder) holder).recycler, new GridLayoutManager(mContext, 5),
                        new HomeTypeAdapter(mContext, mTagList));
                break;
            case TYPE_TOP:
                // A vertical list for the top group-buy cards, built from the whole top info bean.
                bindInner(((RecyclerViewHolder) holder).recycler, new LinearLayoutManager(mContext),
                        new LuckCommandItemAdapter(mContext, mTopBean));
                break;
            case TYPE_OPEN:
                bindInner(((RecyclerViewHolder) holder).recycler, new LinearLayoutManager(mContext),
                        new LuckgetFL_Adapter(mContext, mOpenList));
                break;
            case TYPE_TAB:
                bindTab((TabViewHolder) holder);
                break;
            case TYPE_LIST:
                // 商品行沿用 LuckHomeItemAdapter 的显示, 点击交给 onItemClick(商品下标)
                int index = position - headers().size();
                // index is the product's place in mCommandList. For example, with 4 headers,
                // position 6 gives product 2, which is also the value passed to onItemClick.
                mItemAdapter.onBindViewHolder(holder, index);
                // Set after delegating to the item adapter, so this listener replaces any listener
                // that adapter left on the row's item view.
                holder.itemView.setOnClickListener(v -> mListener.onItemClick(index));
                break;
            default:
                break;
        }
    }

    private void bindBanner(XBanner banner) {
        // The banner data is rebuilt on every bind, with each image path prefixed by a fixed base
        // URL and an empty second field.
        List<BannerData> data = new ArrayList<>();
        for (Home_Bean.BannerBean bean : mBannerList) {
            data.add(new BannerData("https://image.example/" + bean.getImg(), ""));
        }
        banner.setBannerData(data);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner xBanner, Object model, View view, int position) {
                // The loader reads the URL back from the same data list, using the position
                // XBanner passes in.
                GlideManager.getInstance().loadImgAnim(mContext, data.get(position).getXBannerUrl().toString(), (ImageView) view);
            }
        });
    }

    private void bindInner(RecyclerView recycler, RecyclerView.LayoutManager manager, RecyclerView.Adapter<?> adapter) {
        // Nested scrolling is turned off for the inner list, which sits inside the outer feed.
        recycler.setNestedScrollingEnabled(false);
        // A new manager and adapter are set on every bind, replacing those of a reused holder.
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
    }

    /**
     * 入口按位置对应: 0 抢红包、2 签到 → 赚钱页的红包页; 1 转盘 → 抽奖; 3 团队收益(需登录)
     */
    private void onNavClick(int position) {
        if (position == 1) {
            mListener.onLuckPan();
        } else if (position == 3) {
            // A missing or empty saved gtt_token counts as logged out, so the login screen opens
            // instead of the team income screen.
            if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                ActivityManager.Login(mContext);
                return;
            }
            mContext.startActivity(new Intent(mContext, TeamIncomeActivity.class));
        } else {
            // Both events are posted sticky, so subscribers that register later still receive
            // them.
            EventBus.getDefault().postSticky(new MainIndexEvent(1));
            EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(2));
        }
    }

    private void bindTab(TabViewHolder holder) {
        TextView[] tabs = {holder.tab1, holder.tab2, holder.tab3};
        for (int i = 0; i < tabs.length; i++) {
            // Tab i is type i + 1, so tab1 is type 1, and the initial mSelectTab of 1 highlights
            // it.
            final int type = i + 1;
            tabs[i].setTextColor(mContext.getResources().getColor(type == mSelectTab ? R.color.address_add_new_FC6624 : R.color.gray_8D8D8D));
            tabs[i].setOnClickListener(v -> {
                // The selection is stored and the whole list is redrawn to recolour the tabs
                // before the listener is asked to load the new type.
                mSelectTab = type;
                notifyDataSetChanged();
                mListener.ChangeHomeListType(type);
            });
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_banner)
        XBanner banner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_item_recycler)
        RecyclerView recycler;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_tab_1)
        TextView tab1;
        @BindView(R.id.home_tab_2)
        TextView tab2;
        @BindView(R.id.home_tab_3)
        TextView tab3;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        /**
         * The footer has nothing to bind; onBindViewHolder leaves it as inflated.
         */
        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
