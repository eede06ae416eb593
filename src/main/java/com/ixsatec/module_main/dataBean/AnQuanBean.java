/*
 * Holds the view state for a screen with two RecyclerView lists and three bound text values. The
 * constructor builds one RVBaseAdapter per list, both using the item_an_quan row layout and
 * binding each row's ItemBean into ItemAnQuanBinding through setInfo. Callers add rows through
 * addDataSan or addDataNet, which append and then ask the matching adapter to redraw. The text
 * values change through chained setters that notify data binding.
 */
package com.ixsatec.module_main.dataBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.torremex.weking.baselibrary.base.RVBaseAdapter;
import com.ixsatec.module_main.BR;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.databinding.ItemAnQuanBinding;

import java.util.ArrayList;

public class AnQuanBean extends BaseObservable {
    private String connectingSize;
    // 设备扫描
    private RVBaseAdapter adapterSan;
    private ArrayList<ItemBean> dataSanList;
    private String sanTitle;

    // 网络诊断
    private RVBaseAdapter adapterNet;
    private ArrayList<ItemBean> dataNetList;
    private String netSpeed;

    public AnQuanBean() {
        dataSanList = new ArrayList<>();
        // Both adapters use the same row layout and the same binding step; only the list each one
        // is given differs, so rows from either list render identically.
        adapterSan = new RVBaseAdapter()
                .setLayout(R.layout.item_an_quan).setData(dataSanList).setItemDataListener((position, data, itemBinding) -> {
                    ItemAnQuanBinding binding = (ItemAnQuanBinding) itemBinding;
                    binding.setInfo((AnQuanBean.ItemBean) data);
                });

        dataNetList = new ArrayList<>();
        adapterNet = new RVBaseAdapter()
                .setLayout(R.layout.item_an_quan).setData(dataNetList).setItemDataListener((position, data, itemBinding) -> {
                    ItemAnQuanBinding binding = (ItemAnQuanBinding) itemBinding;
                    binding.setInfo((AnQuanBean.ItemBean) data);
                });
    }

    public RVBaseAdapter getAdapterSan() {
        return adapterSan;
    }

    public RVBaseAdapter getAdapterNet() {
        return adapterNet;
    }

    public ArrayList<AnQuanBean.ItemBean> getDataSanList() {
        return dataSanList;
    }

    /**
     * Appends rather than replaces: calling it twice with the same two items leaves four rows. The
     * full redraw that follows is what makes the adapter show the new items.
     */
    public void addDataSan(ArrayList<AnQuanBean.ItemBean> data) {
        dataSanList.addAll(data);
        adapterSan.notifyDataSetChanged();
    }

    public ArrayList<AnQuanBean.ItemBean> getDataNetList() {
        return dataNetList;
    }

    public void addDataNet(ArrayList<AnQuanBean.ItemBean> data) {
        dataNetList.addAll(data);
        adapterNet.notifyDataSetChanged();
    }

    @Bindable
    public String getNetSpeed() {
        return netSpeed;
    }

    /**
     * Returns this so setters can be chained; notifyPropertyChanged refreshes any view bound to
     * getNetSpeed.
     */
    public AnQuanBean setNetSpeed(String netSpeed) {
        this.netSpeed = netSpeed;
        notifyPropertyChanged(BR.netSpeed);
        return this;
    }

    @Bindable
    public String getSanTitle() {
        return sanTitle;
    }

    public AnQuanBean setSanTitle(String sanTitle) {
        this.sanTitle = sanTitle;
        notifyPropertyChanged(BR.sanTitle);
        return this;
    }

    @Bindable
    public String getConnectingSize() {
        return connectingSize;
    }

    public AnQuanBean setConnectingSize(String connectingSize) {
        this.connectingSize = connectingSize;
        notifyPropertyChanged(BR.connectingSize);
        return this;
    }

    /**
     * One row of either list. Only stateText and state announce changes, so a title set after the
     * row is bound is not pushed to the view.
     */
    public static class ItemBean extends BaseObservable {
        /**
         * Values for state. A new ItemBean has state 0, which equals SCANNING_NOW, until setState
         * is called.
         */
        public static final int SCANNING_NOW = 0;
        public static final int SCANNING_END = 1;
        public static final int SCANNING_READY = 2;

        private String title;
        private String stateText;
        private int state;

        public String getTitle() {
            return title;
        }

        public ItemBean setTitle(String title) {
            this.title = title;
            return this;
        }

        @Bindable
        public String getStateText() {
            return stateText;
        }

        public ItemBean setStateText(String stateText) {
            this.stateText = stateText;
            notifyPropertyChanged(BR.stateText);
            return this;
        }

        @Bindable
        public int getState() {
            return state;
        }

        public ItemBean setState(int state) {
            this.state = state;
            notifyPropertyChanged(BR.state);
            return this;
        }
    }
}
