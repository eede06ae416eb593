/*
 * Drives a Wi-Fi check screen in stages that share one AnQuanBean. getData publishes the check
 * items and the connected network's details. startSpeed then runs a NetSpeedTools measurement, and
 * when it ends, startConSize and startAnQuan record the hotspot count and step through the check
 * list on a timer. Results reach the caller through the optional listeners set by the chained
 * setters, and OnAnQuanEndListener brackets the timed part with start and end. getData must run
 * first because it stores the bean and scan list that later stages read, and onDestroy cancels
 * whichever of the speed test and timer was started.
 */
package com.ixsatec.module_main.mode;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.torremex.weking.baselibrary.publicInterface.OnCallBackListener;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.ixsatec.library_public.NetSpeedTools;
import com.ixsatec.library_public.WifiSupport;
import com.ixsatec.library_public.WifiUtils;
import com.ixsatec.module_main.dataBean.AnQuanBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnQuanMode {
    private NetSpeedTools netSpeedTools;
    /**
     * Shared output bean: the later stages write titles, speed and hotspot count into it, and
     * startAnQuan marks items in its scan list.
     */
    private AnQuanBean dataBean;
    /**
     * Scan results kept from getData so startConSize can report how many hotspots were seen.
     */
    private List<ScanResult> wifiList;
    private Subscription subscribe;
    private OnCallBackListener<ArrayList<AnQuanBean.ItemBean>> onSanCallBackListener;
    private OnCallBackListener<ArrayList<AnQuanBean.ItemBean>> onNetCallBackListener;
    private OnAnQuanEndListener onAnQuanEndListener;

    /**
     * Position of the next item startAnQuan will mark; it is reset to 0 when the walk finishes, so
     * a later run starts at the first item.
     */
    private int index = 0;

    public AnQuanMode setOnSanCallBackListener(OnCallBackListener<ArrayList<AnQuanBean.ItemBean>> onCallBackListener) {
        this.onSanCallBackListener = onCallBackListener;
        return this;
    }

    public AnQuanMode setOnNetCallBackListener(OnCallBackListener<ArrayList<AnQuanBean.ItemBean>> onNetCallBackListener) {
        this.onNetCallBackListener = onNetCallBackListener;
        return this;
    }

    public AnQuanMode setOnAnQuanEndListener(OnAnQuanEndListener onAnQuanEndListener) {
        this.onAnQuanEndListener = onAnQuanEndListener;
        return this;
    }

    /**
     * Publishes seven check items in the ready state, then looks up the connected access point in
     * the scan list by BSSID. Only when it is found does this publish five detail rows and start
     * the speed test; otherwise the net listener gets an error and nothing further runs.
     */
    public void getData(AnQuanBean dataBean) {
        this.dataBean = dataBean;
        ArrayList<AnQuanBean.ItemBean> data = new ArrayList<>();
        AnQuanBean.ItemBean itemBean1 = new AnQuanBean.ItemBean();
        itemBean1.setTitle("检查WiFi网络是否被监听").setStateText("准备检测...").setState(AnQuanBean.ItemBean.SCANNING_READY);
        data.add(itemBean1);
        AnQuanBean.ItemBean itemBean2 = new AnQuanBean.ItemBean();
        itemBean2.setTitle("检查是否会自动跳转到钓鱼网站").setStateText("准备检测...").setState(AnQuanBean.ItemBean.SCANNING_READY);
        data.add(itemBean2);
        AnQuanBean.ItemBean itemBean3 = new AnQuanBean.ItemBean();
        itemBean3.setTitle("检查是否为假冒伪造的公共WiFi").setStateText("准备检测...").setState(AnQuanBean.ItemBean.SCANNING_READY);
        data.add(itemBean3);
        AnQuanBean.ItemBean itemBean4 = new AnQuanBean.ItemBean();
        itemBean4.setTitle("检查是否为钓鱼WiFi").setStateText("准备检测...").setState(AnQuanBean.ItemBean.SCANNING_READY);
        data.add(itemBean4);
        AnQuanBean.ItemBean itemBean5 = new AnQuanBean.ItemBean();
        itemBean5.setTitle("检查WiFi是否存在SSLStrip攻击").setStateText("准备检测...").setState(AnQuanBean.ItemBean.SCANNING_READY);
        data.add(itemBean5);
        AnQuanBean.ItemBean itemBean6 = new AnQuanBean.ItemBean();
        itemBean6.setTitle("检查WiFi是否存在高危攻击危险").setStateText("准备检测...").setState(AnQuanBean.ItemBean.SCANNING_READY);
        data.add(itemBean6);
        AnQuanBean.ItemBean itemBean7 = new AnQuanBean.ItemBean();
        itemBean7.setTitle("检查WiFi是否存在泄密风险").setStateText("准备检测...").setState(AnQuanBean.ItemBean.SCANNING_READY);
        data.add(itemBean7);
        if (onSanCallBackListener != null)
            onSanCallBackListener.onCallResult(data);
        WifiUtils wifiUtils = new WifiUtils(Utils.getApp());

        wifiList = wifiUtils.getWifiList();
        ScanResult scainfo = null;
        // Linear search: the connection's BSSID is fetched again on each pass, and the loop stops
        // at the first matching scan entry.
        for (ScanResult scanResult : wifiList) {
            if (TextUtils.equals(wifiUtils.getWifiConnection().getBSSID(), scanResult.BSSID)) {
                scainfo = scanResult;
                break;
            }
        }
        // An empty scan list or a connection missing from it lands here, so startSpeed is never
        // reached and onAnQuanEndListener sees neither start nor end.
        if (scainfo == null) {
            if (onNetCallBackListener != null)
                onNetCallBackListener.onCallErr(new Throwable("未查询到链接wifi信息~"));
            return;
        }

        ArrayList<AnQuanBean.ItemBean> data1 = new ArrayList<>();
        AnQuanBean.ItemBean itemBean11 = new AnQuanBean.ItemBean();
        itemBean11.setTitle("WIFI名称").setStateText(scainfo.SSID).setState(AnQuanBean.ItemBean.SCANNING_READY);
        data1.add(itemBean11);
        AnQuanBean.ItemBean itemBean22 = new AnQuanBean.ItemBean();
        // Concatenating with an empty string turns the level from WifiSupport into display text.
        itemBean22.setTitle("信号强度").setStateText(WifiSupport.getLevel(scainfo.level) + "").setState(AnQuanBean.ItemBean.SCANNING_READY);
        data1.add(itemBean22);
        AnQuanBean.ItemBean itemBean33 = new AnQuanBean.ItemBean();
        itemBean33.setTitle("加密方式").setStateText(WifiSupport.getCapabilitiesString(scainfo.capabilities)).setState(AnQuanBean.ItemBean.SCANNING_READY);
        data1.add(itemBean33);
        AnQuanBean.ItemBean itemBean44 = new AnQuanBean.ItemBean();
        // The true argument asks the utility library for an IPv4 address.
        itemBean44.setTitle("本机IP地址").setStateText(NetworkUtils.getIPAddress(true)).setState(AnQuanBean.ItemBean.SCANNING_READY);
        data1.add(itemBean44);
        AnQuanBean.ItemBean itemBean55 = new AnQuanBean.ItemBean();
        itemBean55.setTitle("WIFI MAC地址").setStateText(scainfo.BSSID).setState(AnQuanBean.ItemBean.SCANNING_READY);
        data1.add(itemBean55);

        if (onNetCallBackListener != null)
            onNetCallBackListener.onCallResult(data1);
        startSpeed();
    }


    /**
     * Calls start on the end listener before measuring, so a caller can show progress for the
     * whole timed sequence.
     */
    private void startSpeed() {
        if (onAnQuanEndListener != null)
            onAnQuanEndListener.start();
        dataBean.setSanTitle("正在测试网络速度...");
        dataBean.setConnectingSize("等待检测..");
        netSpeedTools = new NetSpeedTools(Utils.getApp());
        netSpeedTools.setOnNetSpeedListener(new NetSpeedTools.OnNetSpeedListener() {
            @Override
            public void onSpeed(long speed, long countSpeed) {
                // Speed is treated as KB/s and switched to MB/s from 1024 up, e.g. 2048 gives
                // 2.0MB/s while 512 stays 512KB/s; float division keeps fractions such as 1.5MB/s
                // for 1536.
                dataBean.setNetSpeed(speed >= 1024 ? speed / 1024f + "MB/s" : speed + "KB/s");

            }

            @Override
            public void onSpeedEnd(long countSpeed) {
                dataBean.setNetSpeed(countSpeed >= 1024 ? countSpeed / 1024f + "MB/s" : countSpeed + "KB/s");
                // Only the end of the speed test moves on, so if the tool never reports an end the
                // timed walk never starts.
                startConSize();
            }
        });
        netSpeedTools.startTestSpeed();

    }


    private void startConSize() {
        dataBean.setConnectingSize("");
        dataBean.setConnectingSize(wifiList.size() + "个热点");
        startAnQuan();
    }

    // Marks one check item as safe every 500 ms until all are done
    private void startAnQuan() {
        dataBean.setSanTitle("正在检测网络安全...");
        // The interval first fires after 500 ms, so subscribe is already assigned when the lambda
        // unsubscribes through it. With seven items, ticks 0 to 6 mark items and tick 7 ends the
        // run, about 4 s in all.
        subscribe = Observable.interval(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Reads the list held by dataBean on every tick, so it walks whatever that
                    // list contains at the time.
                    if (index < dataBean.getDataSanList().size()) {
                        dataBean.getDataSanList().get(index).setState(AnQuanBean.ItemBean.SCANNING_END).setStateText("安全");
                        index++;
                    } else {
                        index = 0;
                        subscribe.unsubscribe();
                        dataBean.setSanTitle("检测结束！");
                        if (onAnQuanEndListener != null)
                            onAnQuanEndListener.end();
                    }
                });
    }


    public interface OnAnQuanEndListener {
        void start();

        void end();
    }

    /**
     * Either field may still be null if getData returned early or was never called, hence the
     * checks.
     */
    public void onDestroy() {
        if (netSpeedTools != null)
            netSpeedTools.stopTestSpeed();

        if (subscribe != null)
            subscribe.unsubscribe();

    }
}
