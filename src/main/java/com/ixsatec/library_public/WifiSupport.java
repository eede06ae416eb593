package com.ixsatec.library_public;

import android.text.TextUtils;

/**
 * Wi-Fi helpers: signal level and encryption type of a scan result.
 */
public class WifiSupport {
    public static final String WIFI_CIPHER_WEP = "WEP";
    public static final String WIFI_CIPHER_WPA = "WPA/WPA2";
    public static final String WIFI_CIPHER_NO_PASS = "无密码";
    private static final int MIN_RSSI = -100;
    private static final int MAX_RSSI = -55;

    /**
     * 信号等级 from 1 (weakest) to 4, as WifiLevelView shows it: -100 dBm or less is 1, -55 dBm or
     * more is 4, and the range between is split evenly.
     */
    public static int getLevel(int rssi) {
        // The lower bound is inclusive, so readings at -100 dBm or weaker all give level 1.
        if (rssi <= MIN_RSSI) {
            return 1;
        }
        if (rssi >= MAX_RSSI) {
            return 4;
        }
        // The span is 45 dB and integer division rounds down, so the result is 1 to 3 here. For
        // example, -80 gives 20*3/45+1 = 2, -70 gives 3, and -56 gives 3. Only -55 or stronger
        // reaches 4.
        return (rssi - MIN_RSSI) * 3 / (MAX_RSSI - MIN_RSSI) + 1;
    }

    /**
     * 加密方式 read from a scan result's capabilities, such as "[WPA2-PSK-CCMP][ESS]".
     */
    public static String getCapabilitiesString(String capabilities) {
        // Null or empty capabilities count as an open network.
        if (TextUtils.isEmpty(capabilities)) {
            return WIFI_CIPHER_NO_PASS;
        }
        // WEP is checked first, so a string naming both WEP and WPA is reported as WEP.
        if (capabilities.contains("WEP")) {
            return WIFI_CIPHER_WEP;
        }
        if (capabilities.contains("WPA") || capabilities.contains("RSN") || capabilities.contains("SAE")) {
            return WIFI_CIPHER_WPA;
        }
        return WIFI_CIPHER_NO_PASS;
    }
}
