package com.ixsatec.library_public;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Wi-Fi access through the system WifiManager.
 */
public class WifiUtils {
    private final WifiManager wifiManager;

    public WifiUtils(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * 当前连接的WiFi; its BSSID is null while nothing is connected.
     */
    public WifiInfo getWifiConnection() {
        return wifiManager.getConnectionInfo();
    }

    /**
     * Starts a new scan and returns the latest results; none yet gives an empty list.
     */
    public List<ScanResult> getWifiList() {
        wifiManager.startScan();
        List<ScanResult> scanResults = wifiManager.getScanResults();
        return scanResults == null ? new ArrayList<>() : scanResults;
    }
}
