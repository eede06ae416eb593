/*
 * Tests HomeActivity's WiFi list, header, connection flow and menu under Robolectric. Location
 * permission is granted before each test, and TestWifi fakes the scan results, the connected
 * network and the WifiManager. The static helpers read the rows of rv_content in child order and
 * find a row by the name in its textView2. Tests that tap a row run the main looper, then read the
 * network last enabled on the fake manager to see which configuration was built. Broadcasts go
 * through the application and are followed by an idle, so receivers have run before any assertion.
 */
package com.ixsatec.module_main;

import static com.ixsatec.module_main.TestWifi.connectTo;
import static com.ixsatec.module_main.TestWifi.iconOf;
import static com.ixsatec.module_main.TestWifi.network;
import static com.ixsatec.module_main.TestWifi.scanResults;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Pair;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsatec.library_public.WifiLevelView;
import com.avos.avoscloud.AVObject;
import com.ixsatec.module_main.activity.AnQuanActivity;
import com.ixsatec.module_main.activity.CeShuActivity;
import com.ixsatec.module_main.activity.HomeActivity;
import com.ixsatec.module_main.activity.JiaSuActivity;
import com.ixsatec.module_main.activity.SettingsActivity;
import com.torremex.weking.baselibrary.tools.DataEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * A WPA2-PSK capabilities string in the format scan results carry. Rows built from it show a
     * lock, and AnQuanActivityTest reuses it.
     */
    static final String WPA = "[WPA2-PSK-CCMP][ESS]";

    @Before
    public void grantLocation() {
        // Scanning depends on this permission; without the grant, each test would take the denied
        // path checked in aRefusedPermissionScansNothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * setup takes the activity through create, start, resume and visible before returning it.
     */
    static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Names come back in child order, which the tests below expect to match scan order.
     */
    static List<String> rowNames(HomeActivity activity) {
        List<String> names = new ArrayList<>();
        for (View row : rows(activity)) {
            names.add(text(row, R.id.textView2));
        }
        return names;
    }

    /**
     * Only child views are returned, so rows the RecyclerView has not laid out are not included.
     */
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

    /**
     * The level icon is found by type, not id, among the header's direct children. If none is
     * found, an AssertionError fails the test with a clear message.
     */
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

        // The empty-SSID network from the scan gets no row.
        assertEquals(Arrays.asList("home", "cafe"), rowNames(activity));
        View home = rows(activity).get(0);
        View cafe = rows(activity).get(1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.textView3).getVisibility());
        assertEquals(View.GONE, cafe.findViewById(R.id.textView3).getVisibility());
        // The connected row uses the ic_con icon set and other rows use the plain set, as in
        // WifiLevelViewTest's tables.
        assertEquals(R.drawable.ic_con_wifi4, iconOf(home.findViewById(R.id.iv_icon)));
        assertEquals(R.drawable.ic_wifi1, iconOf(cafe.findViewById(R.id.iv_icon)));
        assertEquals(R.drawable.ic_lock, iconOf(home.findViewById(R.id.iv_lock)));
        // An open network has no lock drawable at all, which iconOf reads as 0.
        assertEquals(0, iconOf(cafe.findViewById(R.id.iv_lock)));

        assertEquals("home", text(activity.getWindow().getDecorView(), R.id.textView));
        assertEquals("已连接", text(activity.getWindow().getDecorView(), R.id.tv_title));
        // The header shows the same icon as the connected row.
        assertEquals(R.drawable.ic_con_wifi4, iconOf(headerLevel(activity)));
    }

    @Test
    public void withoutConnectionTheHeaderSaysNotConnected() {
        // There is no connectTo call here, so nothing is connected.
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

        // Refresh replaces the rows rather than appending to them, so home is gone after the
        // rescan.
        assertEquals(Arrays.asList("office", "library"), rowNames(activity));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(HomeActivity activity, String name) {
        // indexOf returns -1 for a missing name, so get throws and the test fails.
        return rows(activity).get(rowNames(activity).indexOf(name));
    }

    private static WifiConfiguration lastEnabledNetwork() {
        // This is null while no network has been enabled, which
        // tappingALockedRowAsksForItsPassword uses to assert that nothing was connected.
        Pair<Integer, Boolean> enabled = TestWifi.wifi().getLastEnabledNetwork();
        return enabled == null ? null : TestWifi.wifi().getWifiConfiguration(enabled.first);
    }

    /**
     * Sending through the application reaches the registered receivers; the idle makes sure their
     * work has run before the caller asserts.
     */
    private static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        idle();
    }

    /**
     * Builds the network-state broadcast with a WiFi NetworkInfo in the given coarse and detailed
     * states.
     */
    private static Intent networkState(NetworkInfo.State state, NetworkInfo.DetailedState detailed) {
        return new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    @Test
    public void aSharedPasswordOpensTheLockAndConnectsWithIt() {
        // Only the library row, whose MAC and SSID match this saved WifiPwd object, is expected to
        // show the open lock.
        AVObject shared = new AVObject("WifiPwd");
        shared.put("wifiMac", "bb:bb:bb:bb:bb:01");
        shared.put("wifiSSID", "library");
        shared.put("wifiPwd", "books");
        shared.save();
        scanResults(network("library", "bb:bb:bb:bb:bb:01", WPA, -70),
                network("office", "bb:bb:bb:bb:bb:02", WPA, -70));
        HomeActivity activity = start();

        assertEquals(R.drawable.ic_lock_open, iconOf(row(activity, "library").findViewById(R.id.iv_lock)));
        // With a known password, the row uses the ic_con icon set even though it is not the
        // connected network.
        assertEquals(R.drawable.ic_con_wifi3, iconOf(row(activity, "library").findViewById(R.id.iv_icon)));
        assertEquals(R.drawable.ic_lock, iconOf(row(activity, "office").findViewById(R.id.iv_lock)));

        // Tapping this row builds a configuration from the saved password.
        row(activity, "library").performClick();
        idle();
        // WifiConfiguration expects SSID and preSharedKey wrapped in double quotes, hence the
        // quoted expectations.
        assertEquals("\"library\"", lastEnabledNetwork().SSID);
        assertEquals("\"books\"", lastEnabledNetwork().preSharedKey);
        assertEquals("正在连接...", text(row(activity, "library"), R.id.tv_status));
    }

    @Test
    public void tappingAnOpenRowAddsAndEnablesIt() {
        scanResults(network("cafe", "aa:aa:aa:aa:aa:02", "[ESS]", -90));
        HomeActivity activity = start();

        row(activity, "cafe").performClick();
        idle();
        assertEquals("\"cafe\"", lastEnabledNetwork().SSID);
        // An open network is configured with key management NONE.
        assertTrue(lastEnabledNetwork().allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertEquals("正在连接...", text(row(activity, "cafe"), R.id.tv_status));
    }

    @Test
    public void tappingALockedRowAsksForItsPassword() {
        scanResults(network("office", "aa:aa:aa:aa:aa:04", WPA, -70));
        HomeActivity activity = start();

        // A locked row without a known password opens the password dialog.
        row(activity, "office").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming with an empty field toasts, keeps the dialog open and enables no network.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(lastEnabledNetwork());

        ((EditText) dialog.findViewById(R.id.et_pwd)).setText("pw123");
        // A non-empty password closes the dialog and connects with that password, stored in
        // quotes.
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("\"pw123\"", lastEnabledNetwork().preSharedKey);
        assertEquals("正在连接...", text(row(activity, "office"), R.id.tv_status));

        // Tapping the row again opens a new dialog, and cancel closes it without connecting.
        row(activity, "office").performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.iv_cancel).performClick();
        assertFalse(second.isShowing());
    }

    @Test
    public void connectionBroadcastsReachTheRowTheHeaderAndTheList() {
        scanResults(network("home", "aa:aa:aa:aa:aa:01", WPA, -50),
                network("cafe", "aa:aa:aa:aa:aa:02", "[ESS]", -90));
        connectTo("home", "aa:aa:aa:aa:aa:01");
        HomeActivity activity = start();
        View decor = activity.getWindow().getDecorView();
        // Tapping cafe makes it the row whose status the following broadcasts update.
        row(activity, "cafe").performClick();

        // A handshake state shows as connecting on the tapped row.
        broadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NEW_STATE, (Parcelable) SupplicantState.GROUP_HANDSHAKE));
        assertEquals("正在连接...", text(row(activity, "cafe"), R.id.tv_status));
        // A disconnect that carries an authentication error shows 密码错误 on the row.
        broadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NEW_STATE, (Parcelable) SupplicantState.DISCONNECTED)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        assertEquals("密码错误", text(row(activity, "cafe"), R.id.tv_status));
        // A later CONNECTING state replaces the error text, so the error does not persist.
        broadcast(networkState(NetworkInfo.State.CONNECTING, NetworkInfo.DetailedState.CONNECTING));
        assertEquals("正在连接...", text(row(activity, "cafe"), R.id.tv_status));

        // A disconnect sets the header to 未连接 and hides the connected marker on the home row.
        broadcast(networkState(NetworkInfo.State.DISCONNECTED, NetworkInfo.DetailedState.DISCONNECTED));
        assertEquals("未连接", text(decor, R.id.tv_title));
        assertEquals(View.GONE, row(activity, "home").findViewById(R.id.textView3).getVisibility());

        // Switching the fake connection first lets the CONNECTED broadcast find cafe as the
        // current network.
        connectTo("cafe", "aa:aa:aa:aa:aa:02");
        broadcast(networkState(NetworkInfo.State.CONNECTED, NetworkInfo.DetailedState.CONNECTED));
        assertEquals("已连接", text(decor, R.id.tv_title));
        assertEquals("cafe", text(decor, R.id.textView));
        assertEquals(View.VISIBLE, row(activity, "cafe").findViewById(R.id.textView3).getVisibility());
        // Once connected, the row's status text is cleared to empty.
        assertEquals("", text(row(activity, "cafe"), R.id.tv_status));
    }

    @Test
    public void aRefusedPermissionScansNothing() {
        // the last connection event, which a new Home is handed first, asks for nothing
        DataEvent.sendEventJub(NetStateReceiver.NET_START);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        scanResults(network("cafe", "aa:aa:aa:aa:aa:02", "[ESS]", -90));
        HomeActivity activity = start();

        // The activity asks for both location permissions at start; reading the request back gives
        // its request code.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(request.requestedPermissions));
        // Robolectric records the request but does not answer it, so the denial is delivered by
        // hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        // A denial leaves the list empty and explains why in a toast.
        assertEquals(0, rows(activity).size());
        assertEquals("需要定位权限才能扫描WiFi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachMenuRowStartsItsScreen() {
        HomeActivity activity = start();
        // The four menu items pair by index with the screens listed below.
        int[] items = {R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4};
        Class<?>[] screens = {AnQuanActivity.class, CeShuActivity.class, JiaSuActivity.class, SettingsActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Clicks land on the ll_root inside each item, not on the item view itself.
            activity.findViewById(items[i]).findViewById(R.id.ll_root).performClick();
            // getNextStartedActivity consumes the recorded intent, so each pass of the loop sees
            // only the intent from its own click.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
