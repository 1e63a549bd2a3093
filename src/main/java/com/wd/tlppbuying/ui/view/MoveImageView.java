package com.wd.tlppbuying.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that sways left and right while it is on screen, to draw the eye to a "join" hint.
 */
public class MoveImageView extends AppCompatImageView {
    private ObjectAnimator mAnimator;

    public MoveImageView(Context context) {
        super(context);
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        float dx = 6 * getResources().getDisplayMetrics().density;
        mAnimator = ObjectAnimator.ofFloat(this, "translationX", -dx, dx);
        mAnimator.setDuration(600);
        mAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        setTranslationX(0);
        super.onDetachedFromWindow();
    }
}
