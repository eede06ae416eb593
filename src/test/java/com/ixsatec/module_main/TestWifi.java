/*
 * Helpers that drive Robolectric's shadow WifiManager for the tests: wifi reaches the shadow of
 * the application's Wi-Fi service, network builds a ScanResult from its fields, scanResults
 * replaces what scans report, and connectTo sets the current connection's SSID and BSSID. iconOf
 * reads which drawable resource an ImageView was built from, so tests can check icons by id.
 */
package com.ixsatec.module_main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The Wi-Fi the tests see: Robolectric's WifiManager with the given scan results and connection.
 */
public final class TestWifi {
    private TestWifi() {
    }

    public static ShadowWifiManager wifi() {
        // Taken from the application context, so the activity under test sees the same shadow the
        // helpers fill.
        return shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE));
    }

    public static ScanResult network(String ssid, String bssid, String capabilities, int rssi) {
        ScanResult scanResult = new ScanResult();
        scanResult.SSID = ssid;
        scanResult.BSSID = bssid;
        scanResult.capabilities = capabilities;
        // level is the signal strength in dBm; -50 is stronger than -80.
        scanResult.level = rssi;
        return scanResult;
    }

    public static void scanResults(ScanResult... results) {
        // A fresh ArrayList is handed over rather than the varargs array itself.
        wifi().setScanResults(new ArrayList<>(Arrays.asList(results)));
    }

    public static void connectTo(String ssid, String bssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        wifi().setConnectionInfo(info);
    }

    /** The drawable resource an image view shows, or 0 when it is hidden or empty. */
    public static int iconOf(ImageView view) {
        // Hidden and empty both give 0, so a caller cannot tell them apart; getCreatedFromResId
        // gives the resource id the drawable was loaded from.
        return view.getVisibility() != View.VISIBLE || view.getDrawable() == null ? 0
                : shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
