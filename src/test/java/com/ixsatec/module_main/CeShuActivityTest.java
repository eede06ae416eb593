/*
 * Runs CeShuActivity's full sequence under controlled time, with the same fixtures as the security
 * screen's test: TestTime for the clock, TestDownload for the request and ShadowTrafficStats for
 * received bytes. The assertions trace latency, then download, then twelve 500 ms ticks of upload.
 * The start button stays disabled from the click until the end.
 */
package com.ixsatec.module_main;

import static com.ixsatec.module_main.TestTime.awaitMain;
import static com.ixsatec.module_main.TestTime.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsatec.module_main.activity.CeShuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTrafficStats;

import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestTraffic.class, instrumentedPackages = "com.ixsatec.library_public")
public class CeShuActivityTest {
    private TestDownload download;

    @Before
    public void setUp() throws Exception {
        TestTime.install();
        download = new TestDownload(new MockResponse().setBody("test file"));
        ShadowTrafficStats.setTotalRxBytes(0);
    }

    @After
    public void tearDown() throws Exception {
        download.close();
        TestTime.reset();
    }

    /**
     * Children of linearLayout are read by index: 0 is the delay text, 1 its indicator, 2 the
     * download speed and 4 the upload speed, as the test reads them.
     */
    private static View child(CeShuActivity activity, int child) {
        return ((ViewGroup) activity.findViewById(R.id.linearLayout)).getChildAt(child);
    }

    private static String text(CeShuActivity activity, int child) {
        return ((TextView) child(activity, child)).getText().toString();
    }

    @Test
    public void runsLatencyDownloadAndUploadWithTheButtonOffUntilTheEnd() throws Exception {
        CeShuActivity activity = Robolectric.buildActivity(CeShuActivity.class).setup().get();
        // The title is the second child of the button's parent.
        TextView title = (TextView) ((ViewGroup) activity.findViewById(R.id.btn_speed).getParent()).getChildAt(1);
        assertTrue(activity.findViewById(R.id.btn_speed).isEnabled());

        activity.findViewById(R.id.btn_speed).performClick();
        // Running the looper lets anything the click posted take effect before the button and
        // title are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.findViewById(R.id.btn_speed).isEnabled());
        assertEquals("正在测试延迟...", title.getText().toString());
        // while the delay reads 0ms, its indicator shows in place of its text
        assertEquals(View.GONE, child(activity, 0).getVisibility());
        assertEquals(View.VISIBLE, child(activity, 1).getVisibility());
        // the latency page is out of reach here, so the run goes on to the download
        tick(0);
        assertEquals("正在测试下载速度...", title.getText().toString());
        assertEquals("0ms", text(activity, 0));
        assertFalse(activity.findViewById(R.id.btn_speed).isEnabled());

        tick(300);
        // 461 KB counted within a 300 ms window is 461 / 0.3 ≈ 1536.7 KB/s. This screen shows it
        // in KB/s as 1536KB/s, not converted to MB.
        ShadowTrafficStats.setTotalRxBytes(461 * 1024);
        tick(300);
        download.release();
        awaitMain(() -> title.getText().toString().equals("正在测试上传速度..."));
        assertEquals("1536KB/s", text(activity, 2));
        assertFalse(activity.findViewById(R.id.btn_speed).isEnabled());

        for (int i = 0; i < 11; i++) {
            tick(500);
            assertFalse(activity.findViewById(R.id.btn_speed).isEnabled());
        }
        tick(500);
        assertEquals("测试结束", title.getText().toString());
        // Upload must land above 768 and at most 1536, that is, above half the download speed and
        // no more than all of it.
        long upload = Long.parseLong(text(activity, 4).replace("KB/s", ""));
        assertTrue(String.valueOf(upload), upload > 768 && upload <= 1536);
        assertTrue(activity.findViewById(R.id.btn_speed).isEnabled());
        // Exactly one request reaches the test server over the whole run.
        assertEquals(1, download.requestCount());
    }
}
