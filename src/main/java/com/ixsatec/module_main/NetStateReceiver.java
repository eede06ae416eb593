/*
 * Turns Wi-Fi system broadcasts into string events posted through DataEvent.sendEventJub. The
 * adapter switching off or the network disconnecting posts NET_CHANGE_CONT_ERR. The adapter
 * switching on or the network connecting posts NET_CHANGE, and connecting in progress posts
 * NET_START. A supplicant authentication error posts NET_ERR. Nothing is kept between broadcasts,
 * and any other action or transitional state posts nothing.
 */
package com.ixsatec.module_main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.torremex.weking.baselibrary.tools.DataEvent;

public class NetStateReceiver extends BroadcastReceiver {
    private static final String TAG = "网络状态";
    /**
     * The four public values are the event strings posted to DataEvent, so receivers of those
     * events must compare against these same constants.
     */
    public static final String NET_CHANGE = "net_change";
    public static final String NET_CHANGE_CONT_ERR = "net_change_cont_err";
    public static final String NET_ERR = "net_err";
    public static final String NET_START = "net_start";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The default of 0 equals WIFI_STATE_DISABLING, so a broadcast without the extra lands in
        // an ignored case.
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // wifi开关 判断当前wifi状态
            switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)) {
                case WifiManager.WIFI_STATE_DISABLING:
                    break;
                case WifiManager.WIFI_STATE_DISABLED:
                    Log.i(TAG, "已经关闭");
                    DataEvent.sendEventJub(NET_CHANGE_CONT_ERR);
                    break;
                case WifiManager.WIFI_STATE_ENABLING:
                    break;
                case WifiManager.WIFI_STATE_ENABLED:
                    Log.i(TAG, "已经打开");
                    DataEvent.sendEventJub(NET_CHANGE);
                    break;
                case WifiManager.WIFI_STATE_UNKNOWN:
                    break;
            }
        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            // SUSPENDED, DISCONNECTING and UNKNOWN match none of the branches and post nothing.
            if (NetworkInfo.State.DISCONNECTED == info.getState()) {
                Log.i(TAG, "---wifi没连接上---" + info.getExtraInfo());
                DataEvent.sendEventJub(NET_CHANGE_CONT_ERR);
            } else if (NetworkInfo.State.CONNECTED == info.getState()) {
                Log.i(TAG, "---wifi连接上了---" + info.getExtraInfo());
                DataEvent.sendEventJub(NET_CHANGE);
            } else if (NetworkInfo.State.CONNECTING == info.getState()) {
                DataEvent.sendEventJub(NET_START);
            }
        } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // The new state is read here but used only for logging; whether NET_ERR is posted
            // depends on the error extra alone.
            SupplicantState state = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
            // The supplicant reports a wrong password with ERROR_AUTHENTICATING, whatever its new
            // state; without the extra there is no error.
            int error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0);
            // This check runs before the switch, so a broadcast that reports an authentication
            // error during FOUR_WAY_HANDSHAKE both posts NET_ERR and writes the handshake log
            // line.
            if (error == WifiManager.ERROR_AUTHENTICATING) {
                Log.i(TAG, "密码错误: " + state.name() + "    " + error);
                DataEvent.sendEventJub(NET_ERR);
            }
            switch (state) {
                // FOUR_WAY_HANDSHAKE is only logged.
                case FOUR_WAY_HANDSHAKE:
                    Log.i(TAG, "正在验证密码: " + state.name() + "    " + error);
                    break;
            }
        }
    }
}
