package com.ixsatec.module_main;

import static com.ixsatec.module_main.TestWifi.connectTo;
import static com.ixsatec.module_main.TestWifi.iconOf;
import static com.ixsatec.module_main.TestWifi.network;
import static com.ixsatec.module_main.TestWifi.scanResults;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsatec.library_public.WifiLevelView;
import com.ixsatec.module_main.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    static final String WPA = "[WPA2-PSK-CCMP][ESS]";

    static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    static List<String> rowNames(HomeActivity activity) {
        List<String> names = new ArrayList<>();
        for (View row : rows(activity)) {
            names.add(text(row, R.id.textView2));
        }
        return names;
    }

    static List<View> rows(HomeActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_content);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static WifiLevelView headerLevel(HomeActivity activity) {
        ViewGroup header = activity.findViewById(R.id.constraintLayout);
        for (int i = 0; i < header.getChildCount(); i++) {
            if (header.getChildAt(i) instanceof WifiLevelView) {
                return (WifiLevelView) header.getChildAt(i);
            }
        }
        throw new AssertionError("no level icon in the header");
    }

    @Test
    public void listsTheScanAndShowsTheConnectedNetworkInTheHeader() {
        scanResults(network("home", "aa:aa:aa:aa:aa:01", WPA, -50),
                network("cafe", "aa:aa:aa:aa:aa:02", "[ESS]", -90),
                network("", "aa:aa:aa:aa:aa:03", "[ESS]", -60));
        connectTo("home", "aa:aa:aa:aa:aa:01");
        HomeActivity activity = start();

        assertEquals(Arrays.asList("home", "cafe"), rowNames(activity));
        View home = rows(activity).get(0);
        View cafe = rows(activity).get(1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.textView3).getVisibility());
        assertEquals(View.GONE, cafe.findViewById(R.id.textView3).getVisibility());
        assertEquals(R.drawable.ic_con_wifi4, iconOf(home.findViewById(R.id.iv_icon)));
        assertEquals(R.drawable.ic_wifi1, iconOf(cafe.findViewById(R.id.iv_icon)));
        assertEquals(R.drawable.ic_lock, iconOf(home.findViewById(R.id.iv_lock)));
        assertEquals(0, iconOf(cafe.findViewById(R.id.iv_lock)));

        assertEquals("home", text(activity.getWindow().getDecorView(), R.id.textView));
        assertEquals("已连接", text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(R.drawable.ic_con_wifi4, iconOf(headerLevel(activity)));
    }

    @Test
    public void withoutConnectionTheHeaderSaysNotConnected() {
        scanResults(network("cafe", "aa:aa:aa:aa:aa:02", "[ESS]", -90));
        HomeActivity activity = start();

        assertEquals(Arrays.asList("cafe"), rowNames(activity));
        assertEquals("未连接", text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(R.drawable.ic_wifi1, iconOf(headerLevel(activity)));
    }

    @Test
    public void refreshScansAgainAndReplacesTheList() {
        scanResults(network("home", "aa:aa:aa:aa:aa:01", WPA, -50));
        HomeActivity activity = start();
        assertEquals(Arrays.asList("home"), rowNames(activity));

        scanResults(network("office", "aa:aa:aa:aa:aa:04", WPA, -70),
                network("library", "aa:aa:aa:aa:aa:05", "[ESS]", -80));
        activity.findViewById(R.id.iv_refresh).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("office", "library"), rowNames(activity));
    }
}
