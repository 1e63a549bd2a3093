/*
 * Spacing is set through chained setters, and every value defaults to 0. With no start set, every
 * item gets the offsets.
 */
package com.wd.tlppbuying.utils.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目间距：从第 start 个条目（含）起，每个条目四周留出设定的间距，之前的条目（如头部）不留。
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {
    private int mLeftSpace;
    private int mRightSpace;
    private int mTopSpace;
    private int mBottomSpace;
    private int mStart;

    public ListItemDecoration setLeftSpace(int leftSpace) {
        mLeftSpace = leftSpace;
        return this;
    }

    public ListItemDecoration setRightSpace(int rightSpace) {
        mRightSpace = rightSpace;
        return this;
    }

    public ListItemDecoration setTopSpace(int topSpace) {
        mTopSpace = topSpace;
        return this;
    }

    public ListItemDecoration setBottomSpace(int bottomSpace) {
        mBottomSpace = bottomSpace;
        return this;
    }

    public ListItemDecoration setStart(int start) {
        mStart = start;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // For example, with setStart(1) and a header at position 0, the header gets no offsets and
        // position 1 onward get all four. NO_POSITION, as during a removal animation, also gets
        // none.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position < mStart) {
            outRect.set(0, 0, 0, 0);
        } else {
            // Rect.set takes left, top, right, bottom, which is why the top space comes second
            // here.
            outRect.set(mLeftSpace, mTopSpace, mRightSpace, mBottomSpace);
        }
    }
}
