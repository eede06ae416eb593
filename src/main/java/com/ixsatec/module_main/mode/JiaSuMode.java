/*
 * Runs a staged optimization display. getData publishes six items in the start state to
 * OnJiaSuListener. jiaSu then reports the connected SSID, shows the loading indicator and advances
 * on a timer through the item list of the JiaSuBean passed to the constructor. The timer stops
 * itself and dismisses the loading indicator after the last item, and onDestroy cancels it early.
 */
package com.ixsatec.module_main.mode;

import com.torremex.weking.baselibrary.base.BaseLoadingListener;
import com.blankj.utilcode.util.Utils;
import com.ixsatec.library_public.WifiUtils;
import com.ixsatec.module_main.dataBean.JiaSuBean;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiaSuMode {
    private Subscription subscribe;
    private OnJiaSuListener onJiaSuListener;
    private BaseLoadingListener loadingListener;
    private JiaSuBean jiaSuBean;
    private int index = 0;

    /**
     * Either listener may be null, but jiaSuBean is used later without a check.
     */
    public JiaSuMode(OnJiaSuListener onJiaSuListener, BaseLoadingListener loadingListener, JiaSuBean jiaSuBean) {
        this.onJiaSuListener = onJiaSuListener;
        this.loadingListener = loadingListener;
        this.jiaSuBean = jiaSuBean;
    }

    public void getData() {
        ArrayList<JiaSuBean.ItemBean> data = new ArrayList<>();
        JiaSuBean.ItemBean itemBean1 = new JiaSuBean.ItemBean();
        itemBean1.setTitle("提高信号稳定性").setStatus(JiaSuBean.ItemBean.STATUE_START);
        data.add(itemBean1);
        JiaSuBean.ItemBean itemBean2 = new JiaSuBean.ItemBean();
        itemBean2.setTitle("优化热点连接速率").setStatus(JiaSuBean.ItemBean.STATUE_START);
        data.add(itemBean2);
        JiaSuBean.ItemBean itemBean3 = new JiaSuBean.ItemBean();
        itemBean3.setTitle("清理频段干扰").setStatus(JiaSuBean.ItemBean.STATUE_START);
        data.add(itemBean3);
        JiaSuBean.ItemBean itemBean4 = new JiaSuBean.ItemBean();
        itemBean4.setTitle("加速关键网络节点").setStatus(JiaSuBean.ItemBean.STATUE_START);
        data.add(itemBean4);
        JiaSuBean.ItemBean itemBean5 = new JiaSuBean.ItemBean();
        itemBean5.setTitle("清理空闲联网进程").setStatus(JiaSuBean.ItemBean.STATUE_START);
        data.add(itemBean5);
        JiaSuBean.ItemBean itemBean6 = new JiaSuBean.ItemBean();
        itemBean6.setTitle("优化关键进程优先级").setStatus(JiaSuBean.ItemBean.STATUE_START);
        data.add(itemBean6);
        if (onJiaSuListener != null)
            onJiaSuListener.onJiasuData(data);
        jiaSu();
    }

    // Walks through the items every 1.5 s: the current one is marked in progress (3), finished ones done (1)
    private void jiaSu() {
        // The SSID is looked up only when a listener exists to receive it.
        if (onJiaSuListener != null) {
            WifiUtils wifiUtils = new WifiUtils(Utils.getApp().getApplicationContext());
            String ssid = wifiUtils.getWifiConnection().getSSID();
            onJiaSuListener.onWifi(ssid);
        }
        if (loadingListener != null) loadingListener.onLoadingShow();
        // Steps through the bean's list, not the list built in getData; it must be non-empty,
        // since item 0 is marked before the first tick.
        ArrayList<JiaSuBean.ItemBean> dataList = jiaSuBean.getDataList();
        // Reset so every run steps through all the items from the first.
        index = 0;
        dataList.get(index).setStatus(JiaSuBean.ItemBean.STATUE_NOW);
        subscribe = Observable.interval(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // With six items, the first is already in progress; each 1.5 s tick finishes
                    // one and starts the next, and the sixth tick finishes the last, about 9 s in
                    // all.
                    if (index < dataList.size()) {
                        dataList.get(index).setStatus(JiaSuBean.ItemBean.STATUE_END);
                        index++;
                        if (index == dataList.size()) {
                            // Clamps index back onto the last item, so after a run it rests at
                            // size - 1 rather than 0.
                            index = dataList.size() - 1;
                            dataList.get(index).setStatus(JiaSuBean.ItemBean.STATUE_END);
                            if (loadingListener != null)
                                loadingListener.onLoadingDismiss();
                            // Unsubscribing stops further ticks, which would otherwise find index
                            // below size again and repeat the finish branch and dismiss.
                            subscribe.unsubscribe();
                        } else {
                            dataList.get(index).setStatus(JiaSuBean.ItemBean.STATUE_NOW);
                        }
                    }
                });
    }

    /**
     * Cancels the timer so no more items change status.
     */
    public void onDestroy() {
        if (subscribe != null)
            subscribe.unsubscribe();
    }

    public interface OnJiaSuListener {
        void onJiasuData(ArrayList<JiaSuBean.ItemBean> data);

        void onWifi(String content);
    }
}
