package com.ixsatec.module_main.activity;

import android.databinding.DataBindingUtil;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixsatec.library_public.WifiSupport;
import com.ixsatec.library_public.WifiUtils;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.dataBean.HomeBean;
import com.ixsatec.module_main.databinding.ActivityHomeBinding;
import com.torremex.weking.baselibrary.base.BaseActivity;

import java.util.ArrayList;

/**
 * 首页：the connected network in the header, the menu, and the list of scanned networks.
 */
public class HomeActivity extends BaseActivity {
    private ActivityHomeBinding binding;
    private HomeBean homeBean;
    private WifiUtils wifiUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        homeBean = new HomeBean();
        binding.setInfo(homeBean);
        wifiUtils = new WifiUtils(this);
        binding.ivRefresh.setOnClickListener(v -> scanWifi());
        scanWifi();
    }

    /**
     * Lists every scanned network that has a name; the one whose BSSID is the connection's is
     * marked connected.
     */
    private void scanWifi() {
        String connectedBssid = wifiUtils.getWifiConnection().getBSSID();
        ArrayList<HomeBean.ItemBean> data = new ArrayList<>();
        for (ScanResult scanResult : wifiUtils.getWifiList()) {
            if (TextUtils.isEmpty(scanResult.SSID)) {
                continue;
            }
            String passwordType = WifiSupport.getCapabilitiesString(scanResult.capabilities);
            HomeBean.ItemBean itemBean = new HomeBean.ItemBean();
            itemBean.setWifiName(scanResult.SSID).setMac(scanResult.BSSID)
                    .setCapabilities(scanResult.capabilities).setPasswordType(passwordType)
                    .setLevel(WifiSupport.getLevel(scanResult.level))
                    .setNeedPwd(!WifiSupport.WIFI_CIPHER_NO_PASS.equals(passwordType))
                    .setLianJie(TextUtils.equals(scanResult.BSSID, connectedBssid));
            data.add(itemBean);
        }
        homeBean.addData(data);
    }
}
