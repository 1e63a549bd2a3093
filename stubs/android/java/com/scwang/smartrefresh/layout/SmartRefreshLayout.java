/* Stand-in for SmartRefreshLayout 1.x (not served): a small own layout with the same members. It hosts
   one content child (from XML or added in code) and shows a text header/footer behind it. "At its top /
   bottom" means neither the content's scrolling view nor a scrolling view around this layout can
   scroll further that way.
   - Pull down at the top (refresh is on by default): past the header height, release starts a refresh
     and calls OnRefreshListener.onRefresh; finishRefresh() ends it.
   - Pull up at the bottom, or scroll (away from the top) to the bottom (auto load-more): starts a
     load-more and calls OnLoadMoreListener.onLoadMore; finishLoadMore() ends it. Load-more is off
     until an OnLoadMoreListener is set, unless setEnableLoadMore decided it.
   - autoRefresh() / autoLoadMore() start them from code.
   No XML attributes of the original are read. */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int NONE = 0, REFRESHING = 1, LOADING = 2;
    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTouchSlop;
    private final int mTrigger;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private int mState = NONE;
    private int mDragging;
    private float mDownY;
    private float mOffset;
    private ValueAnimator mAnimator;
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::checkAutoLoadMore;
    private final RecyclerView.OnScrollListener mListScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            checkAutoLoadMore();
        }
    };
    private RecyclerView mHookedList;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = edge(Gravity.TOP);
        mFooter = edge(Gravity.BOTTOM);
    }

    private TextView edge(int gravity) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setVisibility(INVISIBLE);
        addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mTrigger, gravity));
        return view;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    /** The view that scrolls: the content itself or the first scrolling view inside it. */
    private View scrollTarget() {
        View content = content();
        ArrayDeque<View> queue = new ArrayDeque<>();
        if (content != null) {
            queue.add(content);
        }
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    queue.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return content;
    }

    /** Whether the content, or a scrolling view this layout sits in, can still scroll that way. */
    private boolean canScroll(int direction) {
        View target = scrollTarget();
        if (target != null && target.canScrollVertically(direction)) {
            return true;
        }
        for (ViewParent p = getParent(); p instanceof View; p = p.getParent()) {
            if (((View) p).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == REFRESHING) {
            mState = NONE;
            mHeader.setText("刷新完成");
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == LOADING) {
            mState = NONE;
            mFooter.setText("加载完成");
            animateTo(0);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != NONE || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != NONE || !mEnableLoadMore) {
            return false;
        }
        startLoadMore();
        return true;
    }

    private void startRefresh() {
        mState = REFRESHING;
        mHeader.setText("正在刷新...");
        animateTo(mTrigger);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        mState = LOADING;
        mFooter.setText("正在加载...");
        animateTo(-mTrigger);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
    }

    /** Auto load-more: the content was scrolled to its bottom. */
    private void checkAutoLoadMore() {
        if (mState == NONE && mDragging == 0 && mEnableLoadMore && mLoadMoreListener != null
                && isShown() && canScroll(-1) && !canScroll(1)) {
            startLoadMore();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View target = scrollTarget();
        if (target instanceof RecyclerView && target != mHookedList) {
            if (mHookedList != null) {
                mHookedList.removeOnScrollListener(mListScrollListener);
            }
            mHookedList = (RecyclerView) target;
            mHookedList.addOnScrollListener(mListScrollListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private boolean startDrag(float dy) {
        if (mState != NONE) {
            return false;
        }
        if (dy > mTouchSlop && mEnableRefresh && !canScroll(-1)) {
            mDragging = 1;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !canScroll(1)) {
            mDragging = -1;
        } else {
            return false;
        }
        mDownY += mDragging * mTouchSlop;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragging == 0) {
            return startDrag(ev.getY() - mDownY);
        }
        return mDragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = 0;
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 0 && !startDrag(ev.getY() - mDownY)) {
                    return true;
                }
                float offset = (ev.getY() - mDownY) / 2;
                offset = mDragging > 0 ? Math.max(0, Math.min(offset, 2 * mTrigger))
                        : Math.min(0, Math.max(offset, -2 * mTrigger));
                if (mDragging > 0) {
                    mHeader.setText(offset >= mTrigger ? "释放立即刷新" : "下拉可以刷新");
                } else {
                    mFooter.setText(-offset >= mTrigger ? "释放立即加载" : "上拉加载更多");
                }
                moveTo(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int dragging = mDragging;
                mDragging = 0;
                if (dragging > 0 && mOffset >= mTrigger) {
                    startRefresh();
                } else if (dragging < 0 && -mOffset >= mTrigger) {
                    startLoadMore();
                } else if (dragging != 0) {
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target).setDuration(250);
        mAnimator.addUpdateListener(a -> moveTo((Float) a.getAnimatedValue()));
        mAnimator.start();
    }

    private void moveTo(float offset) {
        mOffset = offset;
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        mHeader.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        mHeader.setTranslationY(offset - mTrigger);
        mFooter.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        mFooter.setTranslationY(offset + mTrigger);
    }
}
