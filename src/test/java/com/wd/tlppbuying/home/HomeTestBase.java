package com.wd.tlppbuying.home;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.TestSupport;
import com.wd.tlppbuying.stub.Backend;
import com.wd.tlppbuying.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

/** Starts MainActivity (home tab) against the backend stand-in; helpers to find what the home list shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public abstract class HomeTestBase {
    static final String OK = "{\"status\":\"200\",\"msg\":\"成功\",\"data\":";
    protected Backend backend;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startBackend() {
        EventBus.getDefault().removeAllStickyEvents();
        // frames only when a test advances the clock: the winners marquee restarts itself forever
        ShadowChoreographer.setPaused(true);
        // a click a former test left pending must not swallow this test's first bound click
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        TestSupport.countCalls();
        backend = Backend.start();
        backend.answer("ShareImg", OK + "{}}");
    }

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    protected MainActivity startMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return activity = controller.get();
    }

    /** A product page of LuckCommandlist: each entry is "groupId:name:price". */
    static String products(String... entries) {
        StringBuilder sb = new StringBuilder(OK + "{\"data\":[");
        for (int i = 0; i < entries.length; i++) {
            String[] p = entries[i].split(":");
            sb.append(i == 0 ? "" : ",").append("{\"groupId\":").append(p[0])
                    .append(",\"groupBonus\":3.5,\"reqOrderNum\":10,\"curOrderNum\":6,\"itemInfo\":{\"deliverOrderNum\":1,\"refundBonus\":2.0,")
                    .append("\"item\":{\"itemId\":1,\"headImg\":\"i.jpg\",\"name\":\"").append(p[1]).append("\",\"price\":").append(p[2]).append("}}}");
        }
        return sb.append("]}}").toString();
    }

    protected RecyclerView list() {
        return activity.findViewById(R.id.home_recycler_list);
    }

    /** The home list's refresh layout, settled. */
    protected SmartRefreshLayout refresh() {
        return TestSupport.settled((SmartRefreshLayout) activity.findViewById(R.id.home_refresh));
    }
}
