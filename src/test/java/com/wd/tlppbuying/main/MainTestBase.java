/*
 * Gives each main test a fresh MainActivity. resetShared clears sticky EventBus events and
 * MyApplication.IMEI first. build() makes the controller without running the lifecycle, start()
 * builds if needed and then runs setup, and stop() tears down only what was built.
 */
package com.wd.tlppbuying.main;

import com.wd.tlppbuying.MyApplication;
import com.wd.tlppbuying.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import androidx.fragment.app.Fragment;

/** Starts MainActivity under Robolectric and tears it down again after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class MainTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void resetShared() {
        EventBus.getDefault().removeAllStickyEvents();
        MyApplication.IMEI = "";
    }

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Builds (attaches) the activity without creating it, so a test can prepare the context. */
    protected MainActivity build() {
        controller = Robolectric.buildActivity(MainActivity.class);
        return activity = controller.get();
    }

    /**
     * Reuses a controller from build(), so context changes made in between are kept.
     */
    protected MainActivity start() {
        if (controller == null) build();
        controller.setup();
        return activity;
    }

    /**
     * Returns the first fragment that is an instance of type, subclasses included, and fails the
     * test if none exists.
     */
    protected <T extends Fragment> T fragment(Class<T> type) {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        for (Fragment f : all) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }
}
