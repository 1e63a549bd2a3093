package com.wd.tlppbuying.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The "join" hint image of a history row; HistoryBuyAdapter binds it by this type.
 */
public class MoveImageView extends AppCompatImageView {

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
