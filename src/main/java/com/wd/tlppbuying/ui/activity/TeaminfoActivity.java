/*
 * Shows a plain team income screen. initData colours the status bar white, then gives the title
 * bar a white background, a dark back arrow and a heading, and finally makes the back button close
 * the activity.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.tlppbuying.utils.color.ColorUtils;

public class TeaminfoActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teaminfo;
    }

    @Override
    protected void initData() {
        super.initData();

        // The true flag asks for dark status bar icons on the white bar.
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);

        initTitle();

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The back button gets its icon here; initView makes it close the screen.
     */
    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleText.setText("团队收益");
    }

    private void initView() {
        // Tapping back only finishes this activity; no result is set.
        titleCancel.setOnClickListener(view -> finish());
    }


}
