/*
 * Concrete binding for the item_wifi_new row: it maps six views, observes the bound item, and on
 * each rebind fills the name, the status text, the signal icon, the lock image and the visibility
 * of the second text view. setInfo and the item's property callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, then reads
 * only the properties and updates only the views whose masks match. The icon and the lock are set
 * through the static iconLevel and lock methods of HomeBean.ItemBean, both of which also receive
 * the service password.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixsatec.module_main.BR;

public class ItemWifiNewBindingImpl extends ItemWifiNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView tvStatus;
    // bit 0: info, bits 1-4: info.wifiConnectionStatus/lianJie/needPwd/level, bit 5: initial full bind
    private long mDirtyFlags = -1L;

    public ItemWifiNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the six views of the layout: 0 container, 1 name text, 2 status text,
        // 3 second text, 4 lock, 5 signal icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWifiNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds the item registered by
        // setInfo.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (com.ixsatec.library_public.WifiLevelView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each view's tag once mapBindings has located it.
        this.clRoot.setTag(null);
        this.ivIcon.setTag(null);
        this.ivLock.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view is written even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is included in every mask tested by executeBindings, so setting it
                // alone rewrites all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.info == variableId) {
            setInfo((com.ixsatec.module_main.dataBean.HomeBean.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.ixsatec.module_main.dataBean.HomeBean.ItemBean Info) {
        // Moves the change observer from the old item to the new one, so the new item's property
        // notifications arrive in onFieldChange as local field 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.ixsatec.module_main.dataBean.HomeBean.ItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.ixsatec.module_main.dataBean.HomeBean.ItemBean Info, int fieldId) {
        // Each watched property has its own bit: wifiConnectionStatus 0x2, lianJie 0x4, needPwd
        // 0x8, level 0x10. BR._all sets 0x1 like a new item. Other properties return false, so no
        // rebind is requested for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.wifiConnectionStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.lianJie) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.needPwd) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.level) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during the view updates lands in
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoLianJie = false;
        int infoLevel = 0;
        java.lang.String infoWifiConnectionStatus = null;
        boolean infoWifiConnectionStatusEmpty = false;
        int infoWifiConnectionStatusEmptyViewGONEViewVISIBLE = 0;
        java.lang.String infoServicePwd = null;
        java.lang.String infoWifiName = null;
        com.ixsatec.module_main.dataBean.HomeBean.ItemBean info = mInfo;
        boolean infoNeedPwd = false;
        int infoLianJieViewVISIBLEViewGONE = 0;

        // Mask 0x3f covers every input bit, and the inner masks pick which properties to read.
        // With a null item the values stay false, 0 and null.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 stands for item, lianJie, level or full bind, which are the inputs of the
            // signal icon. lianJie's visibility is also computed here because textView3 uses the
            // narrower mask 0x25, which this one contains.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (info != null) {
                        // read info.lianJie
                        infoLianJie = info.isLianJie();
                        // read info.level
                        infoLevel = info.getLevel();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(infoLianJie) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read info.lianJie ? View.VISIBLE : View.GONE
                    infoLianJieViewVISIBLEViewGONE = ((infoLianJie) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x3d is every bit except wifiConnectionStatus, since the password feeds both the
            // icon and the lock. Example: a needPwd-only change (0x8) rereads the password and
            // updates the lock, but not the icon.
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (info != null) {
                        // read info.servicePwd
                        infoServicePwd = info.getServicePwd();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (info != null) {
                        // read info.wifiName
                        infoWifiName = info.getWifiName();
                    }
            }
            // 0x23 stands for item, wifiConnectionStatus or full bind; the status text and its
            // visibility depend only on this property.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (info != null) {
                        // read info.wifiConnectionStatus
                        infoWifiConnectionStatus = info.getWifiConnectionStatus();
                    }

                    // read info.wifiConnectionStatus == ""
                    infoWifiConnectionStatusEmpty = (infoWifiConnectionStatus) == ("");
                if((dirtyFlags & 0x23L) != 0) {
                    if(infoWifiConnectionStatusEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read info.wifiConnectionStatus == "" ? View.GONE : View.VISIBLE
                    infoWifiConnectionStatusEmptyViewGONEViewVISIBLE = ((infoWifiConnectionStatusEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x29 stands for item, needPwd or full bind, which drive the lock image.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (info != null) {
                        // read info.needPwd
                        infoNeedPwd = info.isNeedPwd();
                    }
            }
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Values are passed through as read; with a null item the icon gets false, 0 and null.
            com.ixsatec.module_main.dataBean.HomeBean.ItemBean.iconLevel(this.ivIcon, infoLianJie, infoLevel, infoServicePwd);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.ixsatec.module_main.dataBean.HomeBean.ItemBean.lock(this.ivLock, infoNeedPwd, infoServicePwd);
        }
        // A wifiConnectionStatus-only change (0x2) reaches only this block; the name, icon, lock
        // and textView3 keep their last values.
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, infoWifiConnectionStatus);
            this.tvStatus.setVisibility(infoWifiConnectionStatusEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, infoWifiName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // textView3 is visible only while lianJie is true.
            this.textView3.setVisibility(infoLianJieViewVISIBLEViewGONE);
        }
    }

}
