package com.wd.tlppbuying;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared test helpers.
 */
public final class TestSupport {
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool();
    private static final AtomicInteger CALLS = new AtomicInteger();

    private TestSupport() {
    }

    /** Counts the app's running network calls (RxJava's io work); first lets an earlier test's calls reply. */
    public static void countCalls() {
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(call -> {
            CALLS.incrementAndGet();
            NETWORK.execute(() -> {
                try {
                    call.run();
                } finally {
                    CALLS.decrementAndGet();
                }
            });
        }));
        idleUntil(TestSupport::settled);
    }

    /** Whether every counted network call has ended and its reply has run on the main thread. */
    public static boolean settled() {
        boolean ended = CALLS.get() == 0;
        shadowOf(Looper.getMainLooper()).idle();
        return ended && CALLS.get() == 0;
    }

    /** The layout once at rest and settled(): a reply ends any refresh or load-more that runs. */
    public static <T extends SmartRefreshLayout> T settled(T layout) {
        idleUntil(() -> settled() && layout.getState() == RefreshState.None);
        return layout;
    }

    /**
     * Lets the main looper run, moving the clock a little so frames and layout passes run, until cond holds
     * (network replies arrive from worker threads); fails after ~15 s.
     */
    public static void idleUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 15 s");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the TextView with that id. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with that id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first TextView under root whose text equals text, or null. */
    public static TextView text(View root, String text) {
        return find(root, TextView.class, v -> text.equals(v.getText().toString()));
    }

    /** The first view of a type under root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, v -> true);
    }

    private static <T extends View> T find(View root, Class<T> type, Predicate<T> match) {
        if (type.isInstance(root) && match.test(type.cast(root))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The latest shown dialog of a type, or null. */
    public static <T extends Dialog> T dialog(Class<T> type) {
        T last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d)) last = type.cast(d);
        return last;
    }
}
