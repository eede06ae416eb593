/*
 * Holds four text values for a speed display, each exposed to data binding with a chained setter
 * that notifies bound views on change.
 */
package com.ixsatec.module_main.dataBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.ixsatec.library_public.BR;

public class CeShuBean extends BaseObservable {

    private String speedTitle;
    /**
     * The three readings start as zero strings so bound views show a value before the first
     * update; speedTitle starts as null.
     */
    private String downloadSpeed = "0MB/s";
    private String delaySpeed = "0ms";
    private String uploadSpeed = "0MB/s";

    @Bindable
    public String getSpeedTitle() {
        return speedTitle;
    }

    public CeShuBean setSpeedTitle(String speedTitle) {
        this.speedTitle = speedTitle;
        notifyPropertyChanged(BR.speedTitle);
        return this;
    }

    @Bindable
    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    /**
     * Values are stored exactly as given, so any unit text must be part of the string, as in the
     * "0MB/s" default.
     */
    public CeShuBean setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
        notifyPropertyChanged(BR.downloadSpeed);
        return this;
    }

    @Bindable
    public String getDelaySpeed() {
        return delaySpeed;
    }

    public CeShuBean setDelaySpeed(String delaySpeed) {
        this.delaySpeed = delaySpeed;
        notifyPropertyChanged(BR.delaySpeed);
        return this;
    }

    @Bindable
    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public CeShuBean setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
        notifyPropertyChanged(BR.uploadSpeed);
        return this;
    }
}
