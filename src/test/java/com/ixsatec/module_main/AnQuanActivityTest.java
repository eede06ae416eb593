/*
 * Drives AnQuanActivity under controlled time. TestTime.install and reset bracket every test, tick
 * advances the clock, and awaitMain waits for a condition checked on the main thread. TestDownload
 * serves a fixed body for the screen's download, ShadowTrafficStats with the TestTraffic shadow
 * sets the received-byte counter, and TestWifi fakes the scan and the connection. As the
 * assertions trace it, the screen samples speed every 300 ms until the download is released. It
 * then shows the hotspot count, marks one check as 安全 per 500 ms tick, and ends one tick after the
 * seventh.
 */
package com.ixsatec.module_main;

import static com.ixsatec.module_main.TestTime.awaitMain;
import static com.ixsatec.module_main.TestTime.tick;
import static com.ixsatec.module_main.TestWifi.connectTo;
import static com.ixsatec.module_main.TestWifi.network;
import static com.ixsatec.module_main.TestWifi.scanResults;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsatec.module_main.activity.AnQuanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestTraffic.class, instrumentedPackages = "com.ixsatec.library_public")
public class AnQuanActivityTest {
    /**
     * These are the seven check labels in display order, read as the first text of each row in
     * rv_san_content.
     */
    private static final List<String> CHECKS = Arrays.asList("检查WiFi网络是否被监听", "检查是否会自动跳转到钓鱼网站",
            "检查是否为假冒伪造的公共WiFi", "检查是否为钓鱼WiFi", "检查WiFi是否存在SSLStrip攻击",
            "检查WiFi是否存在高危攻击危险", "检查WiFi是否存在泄密风险");
    /**
     * A new instance is made for each test and closed in tearDown, so request counts never carry
     * over between tests.
     */
    private TestDownload download;

    @Before
    public void setUp() throws Exception {
        TestTime.install();
        download = new TestDownload(new MockResponse().setBody("test file"));
        // Starting the counter at zero makes the first 300 ms sample read 0KB/s.
        ShadowTrafficStats.setTotalRxBytes(0);
        // The three networks here make the hotspot text read 3个热点 later on.
        scanResults(network("home", "aa:aa:aa:aa:aa:01", HomeActivityTest.WPA, -50),
                network("cafe", "aa:aa:aa:aa:aa:02", "[ESS]", -90),
                network("shop", "aa:aa:aa:aa:aa:03", "[WEP]", -70));
    }

    @After
    public void tearDown() throws Exception {
        download.close();
        TestTime.reset();
    }

    /**
     * Only rows the RecyclerView has attached are read; here that covers all seven checks, as the
     * size of the asserted lists shows.
     */
    private static List<String> column(RecyclerView list, int child) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(child)).getText().toString());
        }
        return texts;
    }

    /**
     * Child 0 of the title bar is the speed text and child 1 is the hotspot text, as the
     * assertions below use them.
     */
    private static String text(AnQuanActivity activity, int child) {
        LinearLayout title = activity.findViewById(R.id.ll_san_title);
        return ((TextView) title.getChildAt(child)).getText().toString();
    }

    @Test
    public void checksTheConnectedNetworkThenTicksEveryCheck() throws Exception {
        connectTo("home", "aa:aa:aa:aa:aa:01");
        AnQuanActivity activity = Robolectric.buildActivity(AnQuanActivity.class).setup().get();
        RecyclerView checks = activity.findViewById(R.id.rv_san_content);
        RecyclerView details = activity.findViewById(R.id.rv_net_content);
        TextView title = activity.findViewById(R.id.btn_stop);

        assertEquals(CHECKS, column(checks, 0));
        assertEquals(Collections.nCopies(7, "准备检测..."), column(checks, 1));
        assertEquals(Arrays.asList("WIFI名称", "信号强度", "加密方式", "本机IP地址", "WIFI MAC地址"), column(details, 0));
        List<String> values = column(details, 1);
        // Signal -50 shows as 4 and the WPA2 capabilities show as WPA/WPA2. Index 3, the IP
        // address, is not checked.
        assertEquals(Arrays.asList("home", "4", "WPA/WPA2"), values.subList(0, 3));
        assertEquals("aa:aa:aa:aa:aa:01", values.get(4));
        assertEquals("正在测试网络速度...", title.getText().toString());

        tick(300);
        assertEquals("0KB/s", text(activity, 0));
        // 461 KB in 300 ms: 1536 KB/s
        ShadowTrafficStats.setTotalRxBytes(461 * 1024);
        tick(300);
        // 1536 KB/s is shown in MB with one decimal: 1536 / 1024 = 1.5.
        assertEquals("1.5MB/s", text(activity, 0));

        download.release();
        awaitMain(() -> text(activity, 1).equals("3个热点"));
        // Once the download is over, the speed keeps its last sample.
        assertEquals("1.5MB/s", text(activity, 0));
        assertEquals("正在检测网络安全...", title.getText().toString());
        // Each 500 ms tick marks exactly one more check as 安全, so after i ticks, i rows show it.
        for (int i = 1; i <= 7; i++) {
            tick(500);
            assertEquals(i, Collections.frequency(column(checks, 1), "安全"));
        }
        // An eighth tick, after the seventh check, ends the run.
        tick(500);
        assertEquals("检测结束！", title.getText().toString());
    }

    @Test
    public void withoutTheConnectedNetworkInTheScanShowsTheErrorAndStops() {
        // When the connected network is missing from the scan, the screen toasts an error, leaves
        // the details list empty, keeps every check at its initial text and never starts the
        // download.
        connectTo("elsewhere", "aa:aa:aa:aa:aa:09");
        AnQuanActivity activity = Robolectric.buildActivity(AnQuanActivity.class).setup().get();
        tick(3000);

        assertEquals("未查询到链接wifi信息~", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_net_content)).getChildCount());
        assertEquals(Collections.nCopies(7, "准备检测..."), column(activity.findViewById(R.id.rv_san_content), 1));
        // No request reached the test server, which shows the speed phase never began.
        assertEquals(0, download.requestCount());
    }

    @Test
    public void leavingMidRunStopsTheTimers() throws Exception {
        connectTo("home", "aa:aa:aa:aa:aa:01");
        ActivityController<AnQuanActivity> controller = Robolectric.buildActivity(AnQuanActivity.class).setup();
        AnQuanActivity activity = controller.get();
        tick(300);
        assertEquals("0KB/s", text(activity, 0));

        // The stop button finishes the activity mid-run.
        activity.findViewById(R.id.btn_stop).performClick();
        assertTrue(activity.isFinishing());
        // After destroy, the traffic, the released download and later time must leave the screen
        // unchanged.
        controller.pause().stop().destroy();
        ShadowTrafficStats.setTotalRxBytes(461 * 1024);
        download.release();
        tick(300);
        // The request was already in flight, so it still arrives; waiting for it gives its late
        // result a chance to run before the check.
        awaitMain(() -> download.requestCount() == 1);
        tick(5000);
        // Both texts stay as they were when the user left: the first sample, and the initial
        // 等待检测.. text.
        assertEquals("0KB/s", text(activity, 0));
        assertEquals("等待检测..", text(activity, 1));
    }
}
