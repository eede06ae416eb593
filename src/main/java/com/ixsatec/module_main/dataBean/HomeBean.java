/*
 * Holds the state of a Wi-Fi list screen: the rows, each an ItemBean, and a header made of a
 * network title, signal level and connection flag. addData replaces the rows and copies the header
 * from the first row marked as connected. refresh fills in servicePwd from AVObject records
 * matched by MAC and SSID, and connectErr resets the header and clears every row's connected flag.
 * Static binding adapters turn level, connection and password values into icon state.
 */
package com.ixsatec.module_main.dataBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.torremex.weking.baselibrary.base.RVBaseAdapter;
import com.torremex.weking.baselibrary.publicInterface.OnItemClickListener;
import com.avos.avoscloud.AVObject;
import com.ixsatec.library_public.WifiLevelView;
import com.ixsatec.module_main.BR;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.databinding.ItemWifiNewBinding;

import java.util.ArrayList;

public class HomeBean extends BaseObservable {
    /**
     * One scanned network. Only wifiConnectionStatus, needPwd, level and lianJie notify bound
     * views; the other setters store silently, which is why HomeBean.refresh redraws the whole
     * adapter after changing servicePwd.
     */
    public static class ItemBean extends BaseObservable {
        private String capabilities;// 安全类型

        private String passwordType;// 密码模板

        private String mac;
        private String wifiName;
        private String servicePwd;
        private int level;// 强度
        private boolean isNeedPwd;// 是否需要密码
        private boolean isLianJie;// 是否连接

        private String wifiConnectionStatus = ""; // wifi连接状态文本

        @Bindable
        public String getWifiConnectionStatus() {
            return wifiConnectionStatus;
        }

        public ItemBean setWifiConnectionStatus(String wifiConnectionStatus) {
            this.wifiConnectionStatus = wifiConnectionStatus;
            notifyPropertyChanged(BR.wifiConnectionStatus);
            return this;
        }

        public String getCapabilities() {
            return capabilities;
        }

        public ItemBean setCapabilities(String capabilities) {
            this.capabilities = capabilities;
            return this;
        }

        public String getPasswordType() {
            return passwordType;
        }

        public ItemBean setPasswordType(String passwordType) {
            this.passwordType = passwordType;
            return this;
        }

        public String getMac() {
            return mac;
        }

        public ItemBean setMac(String mac) {
            this.mac = mac;
            return this;
        }

        public String getServicePwd() {
            return servicePwd;
        }

        public ItemBean setServicePwd(String servicePwd) {
            this.servicePwd = servicePwd;
            return this;
        }

        @Bindable
        public boolean isNeedPwd() {
            return isNeedPwd;
        }

        public ItemBean setNeedPwd(boolean needPwd) {
            isNeedPwd = needPwd;
            notifyPropertyChanged(BR.needPwd);
            return this;
        }

        @Bindable
        public int getLevel() {
            return level;
        }

        public ItemBean setLevel(int level) {
            this.level = level;
            notifyPropertyChanged(BR.level);
            return this;
        }

        public String getWifiName() {
            return wifiName;
        }

        public ItemBean setWifiName(String wifiName) {
            this.wifiName = wifiName;
            return this;
        }

        @Bindable
        public boolean isLianJie() {
            return isLianJie;
        }

        public ItemBean setLianJie(boolean lianJie) {
            isLianJie = lianJie;
            notifyPropertyChanged(BR.lianJie);
            return this;
        }

        /**
         * Picks the connected style when isThemeIcon is true or servicePwd is non-empty;
         * TextUtils.isEmpty treats null and "" alike. Example: isThemeIcon false, servicePwd null,
         * level 3 gives setConnect(false) with level 3. Both branches set the level and call
         * showIcon last, so the icon is drawn after its state is set. With requireAll left at its
         * default, this runs only when all three attributes appear in the layout.
         */
        @BindingAdapter(value = {"isThemeIcon", "level", "isServicePwd"})
        public static void iconLevel(WifiLevelView wifiLevelView, boolean isThemeIcon, int level, String servicePwd) {
            if (isThemeIcon || !TextUtils.isEmpty(servicePwd)) {
                wifiLevelView.setConnect(true);
                wifiLevelView.setLevel(level);
                wifiLevelView.showIcon();
            } else {
                wifiLevelView.setLevel(level);
                wifiLevelView.setConnect(false);
                wifiLevelView.showIcon();
            }
        }

        /**
         * Three outcomes: lockShow true with an empty isLockOpen shows ic_lock; lockShow false
         * with an empty isLockOpen hides the view; a non-empty isLockOpen shows ic_lock_open
         * whatever lockShow is.
         */
        @BindingAdapter(value = {"lockShow", "isLockOpen"})
        public static void lock(ImageView iv, boolean lockShow, String isLockOpen) {
            if (lockShow && TextUtils.isEmpty(isLockOpen)) {
                // 需要密码，还没有密码
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.ic_lock);
            } else if (TextUtils.isEmpty(isLockOpen)) {
                // 不需要密码，也没有密码
                iv.setVisibility(View.GONE);
            } else {
                // 已有密码
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.ic_lock_open);
            }
        }
    }

    private RVBaseAdapter adapter;
    /**
     * Read when a row is tapped, not when it is bound, so it may be set or replaced after the
     * adapter exists; while null, taps do nothing.
     */
    private OnItemClickListener<ItemBean> onItemClickListener;
    private ArrayList<ItemBean> mDataList;
    private String title;
    private int level;
    private boolean isConnect;

    public HomeBean() {
        mDataList = new ArrayList<>();
        adapter = new RVBaseAdapter()
                .setData(mDataList)
                .setLayout(R.layout.item_wifi_new)
                .setItemDataListener((position, data, itemBinding) -> {
                    ItemWifiNewBinding binding = (ItemWifiNewBinding) itemBinding;
                    binding.setInfo((ItemBean) data);
                    // The position used on tap is the one captured when this row was last bound.
                    binding.clRoot.setOnClickListener(v -> {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick((ItemBean) data, position);
                        }
                    });
                });
    }

    public RVBaseAdapter getAdapter() {
        return adapter;
    }

    public HomeBean setOnItemClickListener(OnItemClickListener<ItemBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Replaces rather than appends, since the list is cleared first. Only the first row with
     * isLianJie set updates the header; if no row is connected, title, level and connect keep
     * their previous values.
     */
    public void addData(ArrayList<ItemBean> data) {
        mDataList.clear();
        mDataList.addAll(data);
        adapter.notifyDataSetChanged();
        if (mDataList.size() > 0) {
            for (ItemBean itemBean : mDataList) {
                if (itemBean.isLianJie) {
                    setTitle(itemBean.wifiName);
                    setLevel(itemBean.level);
                    setConnect(true);
                    break;
                }
            }
        }
    }

    /**
     * Every row whose MAC and name both equal a record's wifiMac and wifiSSID takes that record's
     * wifiPwd, so several matching rows all get it, and with several matching records the last one
     * wins. Rows with no match keep their servicePwd.
     */
    public void refresh(ArrayList<AVObject> data) {
        for (AVObject avObject : data) {
            for (ItemBean itemBean : mDataList) {
                if (TextUtils.equals(itemBean.getMac(), avObject.getString("wifiMac"))
                        && TextUtils.equals(itemBean.getWifiName(), avObject.getString("wifiSSID"))) {
                    itemBean.setServicePwd(avObject.getString("wifiPwd"));
                }
            }
        }
        // setServicePwd raises no change event, so this full redraw is what lets icons and locks
        // reflect the new passwords.
        adapter.notifyDataSetChanged();
    }

    /**
     * 连接失败
     */
    public void connectErr() {
        // The header is reset first; each row's setLianJie(false) then notifies that row's own
        // bound views, so no adapter redraw is needed here.
        setTitle("");
        setConnect(false);
        setLevel(1);
        for (ItemBean itemBean : mDataList) {
            itemBean.setLianJie(false);
        }
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public HomeBean setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
        return this;
    }

    @Bindable
    public int getLevel() {
        return level;
    }

    public HomeBean setLevel(int level) {
        this.level = level;
        notifyPropertyChanged(BR.level);
        return this;
    }

    @Bindable
    public boolean isConnect() {
        return isConnect;
    }

    public HomeBean setConnect(boolean connect) {
        isConnect = connect;
        notifyPropertyChanged(BR.connect);
        return this;
    }

    /**
     * Drives the header icon from isConnect and level; unlike ItemBean.iconLevel it has no
     * password check, so the connected style follows isConnect alone.
     */
    @BindingAdapter(value = {"isConnect", "level"})
    public static void levelIcon(WifiLevelView wifiLevelView, boolean isConnect, int level) {
        wifiLevelView.setConnect(isConnect);
        wifiLevelView.setLevel(level);
        wifiLevelView.showIcon();
    }
}
