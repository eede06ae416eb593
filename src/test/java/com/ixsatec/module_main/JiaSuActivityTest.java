/*
 * Robolectric tests of JiaSuActivity. setUp installs TestTime's test scheduler and connects to a
 * Wi-Fi network named "home", so the activity's timers move only when the test ticks; tearDown
 * puts RxJava's hooks back. rows reads each RecyclerView row as its title plus a state, and states
 * strips the titles so a whole run can be compared as one string. The tests move time in 1500 ms
 * steps, checking how the six rows advance, when the loading dialog closes, and that leaving the
 * screen stops the run.
 */
package com.ixsatec.module_main;

import static com.ixsatec.module_main.TestTime.tick;
import static com.ixsatec.module_main.TestWifi.connectTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsatec.module_main.activity.JiaSuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JiaSuActivityTest {

    @Before
    public void setUp() {
        // This must come before the activity is built, so that its timers are scheduled on the
        // test scheduler instead of real time.
        TestTime.install();
        connectTo("home", "aa:aa:aa:aa:aa:01");
    }

    @After
    public void tearDown() {
        // Without this, later test classes in the same JVM would keep their schedulers swapped for
        // this one.
        TestTime.reset();
    }

    /** Each row as "title:state", the state being done, running or waiting. */
    private static List<String> rows(JiaSuActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_content);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // The done icon is checked first, so a row showing it counts as done even if its
            // progress bar is also visible; only a row with neither visible counts as waiting.
            String state = row.findViewById(R.id.iv_icon).getVisibility() == View.VISIBLE ? "done"
                    : row.findViewById(R.id.progressBar2).getVisibility() == View.VISIBLE ? "running" : "waiting";
            // The title is taken from the row's first child, which must be a TextView.
            rows.add(((TextView) row.getChildAt(0)).getText() + ":" + state);
        }
        return rows;
    }

    private static String states(JiaSuActivity activity) {
        // Each run of characters other than brackets, spaces and commas that ends in a colon is
        // removed, so "[a:done, b:running]" becomes "[done, running]"; a title holding a space or
        // comma would be only partly removed.
        return rows(activity).toString().replaceAll("[^\\[ ,\\]]+:", "");
    }

    @Test
    public void stepsThroughSixRowsUnderTheNetworkNameWithTheLoadingDialog() {
        JiaSuActivity activity = Robolectric.buildActivity(JiaSuActivity.class).setup().get();

        // The network name set in setUp shows in the title with quotes around it.
        assertEquals("\"home\"", ((TextView) activity.findViewById(R.id.iv_title)).getText().toString());
        assertEquals("提高信号稳定性:running", rows(activity).get(0));
        assertEquals("[running, waiting, waiting, waiting, waiting, waiting]", states(activity));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // One tick of 1500 ms finishes the running row and starts the next one.
        tick(1500);
        assertEquals("[done, running, waiting, waiting, waiting, waiting]", states(activity));
        // Four more ticks make five, 7500 ms in all: five rows done and the sixth running.
        for (int i = 0; i < 4; i++) {
            tick(1500);
        }
        assertEquals("[done, done, done, done, done, running]", states(activity));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tick(1500);
        assertEquals("[done, done, done, done, done, done]", states(activity));
        // The dialog is dismissed only once the sixth row is done.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingMidRunStopsTheTimer() {
        ActivityController<JiaSuActivity> controller = Robolectric.buildActivity(JiaSuActivity.class).setup();
        tick(1500);
        // The activity is destroyed after one step; the following 15000 ms would cover ten more
        // steps if the timer were still running.
        controller.pause().stop().destroy();
        tick(15000);
        // The frozen state after one tick shows nothing advanced after destroy.
        assertEquals("[done, running, waiting, waiting, waiting, waiting]", states(controller.get()));
    }
}
