/*
 * Holds on/off settings, each backed by a boolean preference through PreferencesTools. Getters
 * fall back to the stored value, and setters update the field, notify bound views and write the
 * preference. The cacheOf binding adapter passes a boolean into an ItemMenuSettings view.
 */
package com.ixsatec.module_main.dataBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;

import com.torremex.weking.baselibrary.tools.PreferencesTools;
import com.ixsatec.library_public.BR;
import com.ixsatec.library_public.ItemMenuSettings;

public class SettingsBean extends BaseObservable {
    /**
     * All six fields start false and are only filled from storage by their getters, not at
     * construction.
     */
    private boolean payAnQuan;// 支付安全
    private boolean wifiAnQuan;
    private boolean ziDongANQuanl;// 自动安全连接
    private boolean wifiDingqi;//WiFi定期检测
    private boolean moShengWifi;//陌生WiFi提醒
    private boolean fengXianDiqu;//风险地区提醒

    @Bindable
    public boolean isWifiAnQuan() {
        // Storage is read only while the field is false: once true, the field is returned without
        // reading the preference again, while a false field is re-read on every call. Example:
        // stored true, field false, the first call loads true and later calls skip storage.
        if (!wifiAnQuan) {
            wifiAnQuan = PreferencesTools.getBoolean("isWifiAnQuan", false);
        }
        return wifiAnQuan;
    }

    public SettingsBean setWifiAnQuan(boolean wifiAnQuan) {
        this.wifiAnQuan = wifiAnQuan;
        notifyPropertyChanged(BR.wifiAnQuan);
        // The key must match the one read in isWifiAnQuan; key forms differ across settings, some
        // with an is prefix and some without, so renaming one leaves its stored value unread.
        PreferencesTools.putBoolean("isWifiAnQuan", wifiAnQuan);
        return this;
    }

    @Bindable
    public boolean isZiDongANQuanl() {
        if (!ziDongANQuanl) {
            ziDongANQuanl = PreferencesTools.getBoolean("isZiDongANQuanl", false);
        }
        return ziDongANQuanl;
    }

    public SettingsBean setZiDongANQuanl(boolean ziDongANQuanl) {
        this.ziDongANQuanl = ziDongANQuanl;
        notifyPropertyChanged(BR.ziDongANQuanl);
        PreferencesTools.putBoolean("isZiDongANQuanl", ziDongANQuanl);
        return this;
    }

    @Bindable
    public boolean isPayAnQuan() {
        if (!payAnQuan) {
            payAnQuan = PreferencesTools.getBoolean("payAnQuan", false);
        }
        return payAnQuan;
    }

    public SettingsBean setPayAnQuan(boolean payAnQuan) {
        this.payAnQuan = payAnQuan;
        notifyPropertyChanged(BR.payAnQuan);
        PreferencesTools.putBoolean("payAnQuan", payAnQuan);
        return this;
    }

    @Bindable
    public boolean isWifiDingqi() {
        if (!wifiDingqi) {
            wifiDingqi = PreferencesTools.getBoolean("wifiDingqi", false);
        }
        return wifiDingqi;
    }

    public SettingsBean setWifiDingqi(boolean wifiDingqi) {
        this.wifiDingqi = wifiDingqi;
        notifyPropertyChanged(BR.wifiDingqi);
        PreferencesTools.putBoolean("wifiDingqi", wifiDingqi);
        return this;
    }

    @Bindable
    public boolean isMoShengWifi() {
        if (!moShengWifi) {
            moShengWifi = PreferencesTools.getBoolean("moShengWifi", false);
        }
        return moShengWifi;
    }

    public SettingsBean setMoShengWifi(boolean moShengWifi) {
        this.moShengWifi = moShengWifi;
        notifyPropertyChanged(BR.moShengWifi);
        PreferencesTools.putBoolean("moShengWifi", moShengWifi);
        return this;
    }

    @Bindable
    public boolean isFengXianDiqu() {
        if (!fengXianDiqu) {
            fengXianDiqu = PreferencesTools.getBoolean("fengXianDiqu", false);
        }
        return fengXianDiqu;
    }

    public SettingsBean setFengXianDiqu(boolean fengXianDiqu) {
        this.fengXianDiqu = fengXianDiqu;
        notifyPropertyChanged(BR.fengXianDiqu);
        PreferencesTools.putBoolean("fengXianDiqu", fengXianDiqu);
        return this;
    }

    /**
     * Whatever boolean the layout binds to cacheOf is passed straight to setON.
     */
    @BindingAdapter(value = "cacheOf")
    public static void cacheOf(ItemMenuSettings itemMenuSettings, boolean show) {
        itemMenuSettings.setON(show);
    }
}
