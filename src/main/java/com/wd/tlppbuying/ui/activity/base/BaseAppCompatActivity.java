package com.wd.tlppbuying.ui.activity.base;

import android.os.Bundle;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.githang.statusbar.StatusBarCompat;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.utils.color.ColorUtils;
import com.wd.tlppbuying.utils.eventbus.BindEventBus;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's activities: sets the layout, binds the views, runs the hooks, and registers a
 * {@link BindEventBus} class last, so sticky events find the views and data ready.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        onCreate();
        initData();
        if (getClass().isAnnotationPresent(BindEventBus.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** Hook run after binding, before initData. */
    protected void onCreate() {
    }

    /** Loads the screen's data; subclasses call super first. */
    protected void initData() {
    }

    /** The white title bar (layout/title_layout) of a plain screen: its back button closes the screen. */
    protected void initTitleBar(CharSequence title) {
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        ImageButton titleCancel = findViewById(R.id.title_cancel);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleCancel.setOnClickListener(v -> finish());
        TextView titleText = findViewById(R.id.title_text);
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleText.setText(title);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
