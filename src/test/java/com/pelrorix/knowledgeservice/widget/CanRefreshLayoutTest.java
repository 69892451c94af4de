/*
 * Inflates the journal-library layout in a bare Robolectric activity and hooks counters onto the
 * refresh and load-more listeners. It then drives the layout with synthetic drags, checking the
 * counters and the header and footer visibility after each one. The steps must run in this order,
 * because each relies on the busy or finished state the previous step left behind.
 */
package com.pelrorix.knowledgeservice.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pelrorix.knowledgeservice.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pull-to-refresh layout of the list screens (activity_journal_lib's cf_container): a downward drag on a
 * list at its top refreshes once until refreshComplete, an upward drag at its end loads more once until
 * loadMoreComplete, a footer told onEnd stays showing, and a disabled direction does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CanRefreshLayoutTest {

    /**
     * One gesture: down at fromY, a single move to toY 20 ms later, then up 20 ms after that, all
     * at x 50. A toY larger than fromY is a downward pull. Events go straight to the layout, so
     * its own touch handling sees the whole gesture.
     */
    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    @Test
    public void dragsRefreshAndLoadMoreOnceUntilComplete() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.setContentView(R.layout.activity_journal_lib);
        CanRefreshLayout layout = host.findViewById(R.id.cf_container);
        View header = host.findViewById(R.id.can_refresh_header);
        RotateRefreshView footer = host.findViewById(R.id.can_refresh_footer);
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(View.GONE, footer.getVisibility());

        AtomicInteger refreshes = new AtomicInteger();
        AtomicInteger loads = new AtomicInteger();
        layout.setOnRefreshListener(refreshes::incrementAndGet);
        layout.setOnLoadMoreListener(loads::incrementAndGet);

        // The 250-pixel downward pull on a list at its top is expected to start exactly one
        // refresh and show the header.
        drag(layout, 50, 300);
        assertEquals(1, refreshes.get());
        assertEquals(View.VISIBLE, header.getVisibility());
        drag(layout, 50, 300);
        drag(layout, 300, 50);
        // Summing both counters checks two things at once: the second pull did not refresh again,
        // and the upward drag did not load while a refresh was running.
        assertEquals("no second refresh, no load while refreshing", 1, refreshes.get() + loads.get());
        layout.refreshComplete();
        assertEquals(View.GONE, header.getVisibility());

        // Only after refreshComplete does an upward drag start a load, which shows the footer
        // until loadMoreComplete.
        drag(layout, 300, 50);
        assertEquals(1, loads.get());
        assertEquals(View.VISIBLE, footer.getVisibility());
        layout.loadMoreComplete();
        assertEquals(View.GONE, footer.getVisibility());

        drag(layout, 300, 50);
        // The third load (loads is now 2) is marked as the end, so the following loadMoreComplete
        // must leave the footer showing.
        footer.onEnd();
        layout.loadMoreComplete();
        assertEquals("the no-more footer stays", View.VISIBLE, footer.getVisibility());

        layout.setRefreshEnabled(false);
        layout.setLoadMoreEnabled(false);
        drag(layout, 50, 300);
        drag(layout, 300, 50);
        // With both directions disabled, neither drag changes the counts: 1 refresh and the 2
        // loads from the two earlier upward drags.
        assertEquals(1, refreshes.get());
        assertEquals(2, loads.get());
    }
}
