package com.ixsatec.library_public;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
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
        // The application context is used so that the manager holds no screen beyond its life.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * 当前连接的WiFi; its BSSID is null while nothing is connected.
     */
    public WifiInfo getWifiConnection() {
        // This is read fresh on every call, so it reflects the connection at that moment.
        return wifiManager.getConnectionInfo();
    }

    /**
     * Starts a new scan and returns the latest results; none yet gives an empty list.
     */
    public List<ScanResult> getWifiList() {
        // The scan runs asynchronously. The results returned are from the last scan that finished,
        // not from this one.
        wifiManager.startScan();
        List<ScanResult> scanResults = wifiManager.getScanResults();
        return scanResults == null ? new ArrayList<>() : scanResults;
    }

    /**
     * Adds the network with the password for its type (WifiSupport's WEP, WPA/WPA2 or none) and
     * connects to it.
     */
    public void connectWifi(String ssid, String password, String type) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration takes the SSID and passwords as quoted strings.
        config.SSID = "\"" + ssid + "\"";
        if (WifiSupport.WIFI_CIPHER_WEP.equals(type)) {
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            // WEP uses key slot 0 with shared-key authentication.
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else if (WifiSupport.WIFI_CIPHER_WPA.equals(type)) {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        } else {
            // Any type other than the two ciphers is joined as an open network, and the password
            // is ignored.
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        // Passing true makes the system disable the other configured networks so that this one is
        // joined.
        wifiManager.enableNetwork(wifiManager.addNetwork(config), true);
    }
}
