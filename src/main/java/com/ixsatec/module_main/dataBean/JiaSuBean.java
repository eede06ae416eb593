/*
 * Holds a titled list of ItemBean rows for a RecyclerView. The constructor ties dataList to an
 * RVBaseAdapter with the item_jia_su layout, addData appends rows and redraws, and title and each
 * row's status notify bound views when set.
 */
package com.ixsatec.module_main.dataBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.torremex.weking.baselibrary.base.RVBaseAdapter;
import com.ixsatec.library_public.BR;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.databinding.ItemJiaSuBinding;

import java.util.ArrayList;

public class JiaSuBean extends BaseObservable {
    private RVBaseAdapter adapter;
    private ArrayList<ItemBean> dataList;
    private String title;

    public JiaSuBean() {
        dataList = new ArrayList<>();
        adapter = new RVBaseAdapter()
                .setLayout(R.layout.item_jia_su).setData(dataList).setItemDataListener((position, data, itemBinding) -> {
                    ItemJiaSuBinding binding = (ItemJiaSuBinding) itemBinding;
                    binding.setInfo((JiaSuBean.ItemBean) data);
                });
    }

    public RVBaseAdapter getAdapter() {
        return adapter;
    }

    public ArrayList<ItemBean> getDataList() {
        return dataList;
    }

    /**
     * Appends to existing rows and clears nothing, so repeated calls accumulate.
     */
    public void addData(ArrayList<ItemBean> data) {
        dataList.addAll(data);
        getAdapter().notifyDataSetChanged();
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public JiaSuBean setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
        return this;
    }

    /**
     * A row's status notifies its binding, while title does not, so a title set after the row is
     * bound is not pushed to the view.
     */
    public static class ItemBean extends BaseObservable {
        /**
         * A new ItemBean has status 0, equal to STATUE_START; no constant here has the value 2.
         */
        public static final int STATUE_START = 0;
        public static final int STATUE_END = 1;
        public static final int STATUE_NOW = 3;

        private String title;
        private int status;

        public String getTitle() {
            return title;
        }

        public ItemBean setTitle(String title) {
            this.title = title;
            return this;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        public ItemBean setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(BR.status);
            return this;
        }
    }
}
