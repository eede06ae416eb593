/*
 * Drives the home screen. Once location permission is granted, it scans Wi-Fi into HomeBean, marks
 * the connected network and fetches shared passwords from a cloud store. A tapped row connects
 * with no password, a shared one or a typed one. A receiver feeds Wi-Fi, network and supplicant
 * state changes through DataEvent into onNetEvent, which updates the tapped row or rescans; the
 * receiver and the subscription are released in onDestroy.
 */
package com.ixsatec.module_main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.ixsatec.library_public.WifiSupport;
import com.ixsatec.library_public.WifiUtils;
import com.ixsatec.module_main.NetStateReceiver;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.dataBean.HomeBean;
import com.ixsatec.module_main.databinding.ActivityHomeBinding;
import com.ixsatec.module_main.dialog.InputPwdDialog;
import com.torremex.weking.baselibrary.base.BaseActivity;
import com.torremex.weking.baselibrary.tools.ActivityResultTools;
import com.torremex.weking.baselibrary.tools.DataEvent;
import com.torremex.weking.baselibrary.tools.MyToast;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 首页：the connected network in the header, the menu, and the list of scanned networks, which
 * connect when tapped.
 */
public class HomeActivity extends BaseActivity {
    /** Cloud store class of the shared passwords: wifiMac, wifiSSID and wifiPwd. */
    private static final String WIFI_PWD_CLASS = "WifiPwd";
    private static final int REQUEST_LOCATION = 1;
    private static final String CONNECTING = "正在连接...";
    private HomeBean homeBean;
    private WifiUtils wifiUtils;
    private NetStateReceiver netStateReceiver;
    private Subscription netSubscription;
    /** The row tapped last, which connection events report on. */
    private HomeBean.ItemBean connectingItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHomeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        homeBean = new HomeBean();
        binding.setInfo(homeBean);
        wifiUtils = new WifiUtils(this);
        homeBean.setOnItemClickListener((data, position) -> onWifiClick(data));
        binding.ivRefresh.setOnClickListener(v -> scanWifi());
        binding.item1.setItemClickListener(v -> startActivity(new Intent(this, AnQuanActivity.class)));
        binding.item2.setItemClickListener(v -> startActivity(new Intent(this, CeShuActivity.class)));
        binding.item3.setItemClickListener(v -> startActivity(new Intent(this, JiaSuActivity.class)));
        binding.item4.setItemClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));

        netStateReceiver = new NetStateReceiver();
        IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        // Registered here and unregistered in onDestroy. The three actions cover Wi-Fi on/off,
        // network connection state and supplicant state.
        registerReceiver(netStateReceiver, filter);
        // The receiver's events arrive here as strings through DataEvent. The subscription must be
        // released in onDestroy.
        netSubscription = DataEvent.subscriptionJub(this::onNetEvent);

        // Scanning waits for the location permission. Without it no scan starts on its own, and
        // only a toast explains why.
        new ActivityResultTools(this).startPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION, (result, permissions) -> {
            if (result) {
                scanWifi();
            } else {
                MyToast.showText("需要定位权限才能扫描WiFi");
            }
        });
    }

    /**
     * Events that arrive before any row was tapped change no row, because connectingItem is still
     * null. NET_CHANGE rescans so the connected mark follows the new network.
     */
    private void onNetEvent(String event) {
        switch (event) {
            case NetStateReceiver.NET_START:
                if (connectingItem != null) {
                    connectingItem.setWifiConnectionStatus(CONNECTING);
                }
                break;
            case NetStateReceiver.NET_ERR:
                if (connectingItem != null) {
                    connectingItem.setWifiConnectionStatus("密码错误");
                }
                break;
            case NetStateReceiver.NET_CHANGE_CONT_ERR:
                homeBean.connectErr();
                break;
            case NetStateReceiver.NET_CHANGE:
                scanWifi();
                break;
        }
    }

    /**
     * Lists every scanned network that has a name; the one whose BSSID is the connection's is
     * marked connected. Then asks the cloud store for the passwords shared for these networks.
     */
    private void scanWifi() {
        // Read before the list is built. While nothing is connected the BSSID is null and no row
        // matches, so none is marked.
        String connectedBssid = wifiUtils.getWifiConnection().getBSSID();
        ArrayList<HomeBean.ItemBean> data = new ArrayList<>();
        List<String> macs = new ArrayList<>();
        for (ScanResult scanResult : wifiUtils.getWifiList()) {
            // Hidden networks with no name are skipped and also left out of the password query.
            if (TextUtils.isEmpty(scanResult.SSID)) {
                continue;
            }
            // For example, capabilities "[WPA2-PSK-CCMP][ESS]" give WPA/WPA2, so needPwd is true.
            // A level of -70 dBm gives (30 * 3) / 45 + 1 = 3.
            String passwordType = WifiSupport.getCapabilitiesString(scanResult.capabilities);
            HomeBean.ItemBean itemBean = new HomeBean.ItemBean();
            itemBean.setWifiName(scanResult.SSID).setMac(scanResult.BSSID)
                    .setCapabilities(scanResult.capabilities).setPasswordType(passwordType)
                    .setLevel(WifiSupport.getLevel(scanResult.level))
                    .setNeedPwd(!WifiSupport.WIFI_CIPHER_NO_PASS.equals(passwordType))
                    .setLianJie(TextUtils.equals(scanResult.BSSID, connectedBssid));
            data.add(itemBean);
            macs.add(scanResult.BSSID);
        }
        // The list is shown first; the shared passwords arrive later and are applied by refresh.
        homeBean.addData(data);
        // Matches by BSSID, so a shared password belongs to one access point, not to every network
        // with the same name.
        new AVQuery<>(WIFI_PWD_CLASS).whereContainedIn("wifiMac", macs).findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> avObjects, AVException avException) {
                // On a failed query the list stays as it is, without shared passwords.
                if (avException == null) {
                    homeBean.refresh(new ArrayList<>(avObjects));
                }
            }
        });
    }

    /**
     * The connected network stays; an open one connects at once, one with a shared password with
     * it, any other after its password is typed.
     */
    private void onWifiClick(HomeBean.ItemBean itemBean) {
        // Tapping the network that is already connected does nothing.
        if (itemBean.isLianJie()) {
            return;
        }
        if (!itemBean.isNeedPwd()) {
            connect(itemBean, "");
        } else if (!TextUtils.isEmpty(itemBean.getServicePwd())) {
            // A password from the cloud store is used without asking the user.
            connect(itemBean, itemBean.getServicePwd());
        } else {
            new InputPwdDialog(this, pwd -> connect(itemBean, pwd)).show();
        }
    }

    private void connect(HomeBean.ItemBean itemBean, String pwd) {
        // Remembered so that later receiver events update this row, replacing any row tapped
        // before.
        connectingItem = itemBean;
        itemBean.setWifiConnectionStatus(CONNECTING);
        // The type decides how WifiUtils fills in the password; an open network ignores it.
        wifiUtils.connectWifi(itemBean.getWifiName(), pwd, itemBean.getPasswordType());
    }

    @Override
    protected void onDestroy() {
        // Both registrations from onCreate are released before super, so no event reaches the
        // finished screen.
        DataEvent.unSubscrble(netSubscription);
        unregisterReceiver(netStateReceiver);
        super.onDestroy();
    }
}
