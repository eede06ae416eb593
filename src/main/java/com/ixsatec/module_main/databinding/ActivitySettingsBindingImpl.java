/*
 * Keeps six ItemMenuSettings rows of the settings screen in step with a SettingsBean held as the
 * info variable. setInfo or a property notification from the bean sets bits in mDirtyFlags, and
 * requestRebind later leads to executeBindings. That pass reads only the bean getters whose bits
 * are set and hands each boolean to SettingsBean.cacheOf for its row. Bit 0 marks the bean itself,
 * bits 1 to 6 one property each, and bit 7 a full invalidation, and every read or write of the
 * flags happens under the instance lock.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixsatec.module_main.BR;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // bit 0: info, bits 1-6: info properties, bit 7: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Index 0 of the mapped array is the root FrameLayout and indices 1 to 6 are the six rows, so
     * 7 slots are requested. With no included layouts and no id map, views are located by their
     * binding tags alone.
     */
    public ActivitySettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to super is the number of observed local fields, and slot 0 is the one setInfo
     * registers the bean in.
     */
    private ActivitySettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ixsatec.library_public.ItemMenuSettings) bindings[1]
            , (com.ixsatec.library_public.ItemMenuSettings) bindings[2]
            , (com.ixsatec.library_public.ItemMenuSettings) bindings[3]
            , (com.ixsatec.library_public.ItemMenuSettings) bindings[4]
            , (com.ixsatec.library_public.ItemMenuSettings) bindings[5]
            , (com.ixsatec.library_public.ItemMenuSettings) bindings[6]
            );
        // Clearing the tags once the views are mapped stops them from being matched as binding
        // tags again.
        this.item1.setTag(null);
        this.item2.setTag(null);
        this.item3.setTag(null);
        this.item4.setTag(null);
        this.item5.setTag(null);
        this.item6.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 7 alone, so the first executeBindings pass
        // refreshes every row even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the info id is recognised; any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        if (BR.info == variableId) {
            setInfo((com.ixsatec.module_main.dataBean.SettingsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.ixsatec.module_main.dataBean.SettingsBean Info) {
        // Registering slot 0 moves the property listener from the old bean to the new one, so
        // notifications from the new bean arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0 is part of every row mask in executeBindings, so replacing the bean refreshes
            // all six rows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.ixsatec.module_main.dataBean.SettingsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one property notification into its own dirty bit and returns true so a rebind follows;
     * an unknown fieldId returns false and schedules nothing. BR._all is folded into bit 0, which
     * refreshes all rows.
     */
    private boolean onChangeInfo(com.ixsatec.module_main.dataBean.SettingsBean Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.wifiAnQuan) {
            synchronized(this) {
                    // For example, a wifiAnQuan change sets 0x2, which only the 0x83 mask below
                    // matches, so item1 alone is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.ziDongANQuanl) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.payAnQuan) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.wifiDingqi) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.moShengWifi) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.fengXianDiqu) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving while rows are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsatec.module_main.dataBean.SettingsBean info = mInfo;
        // These stay false when info is null, so each refreshed row then receives false.
        boolean infoIsWifiAnQuan = false;
        boolean infoIsFengXianDiqu = false;
        boolean infoIsMoShengWifi = false;
        boolean infoIsPayAnQuan = false;
        boolean infoIsWifiDingqi = false;
        boolean infoIsZiDongANQuanl = false;

        if ((dirtyFlags & 0xffL) != 0) {



                // Each mask is bit 0, one property bit and bit 7; 0x83 is bits 0, 1 and 7.
                if (((dirtyFlags & 0x83L) != 0) && (info) != (null)) {
                        // read info.wifiAnQuan
                        infoIsWifiAnQuan = info.isWifiAnQuan();
                }
                if (((dirtyFlags & 0x85L) != 0) && (info) != (null)) {
                        // read info.ziDongANQuanl
                        infoIsZiDongANQuanl = info.isZiDongANQuanl();
                }
                if (((dirtyFlags & 0x91L) != 0) && (info) != (null)) {
                        // read info.wifiDingqi
                        infoIsWifiDingqi = info.isWifiDingqi();
                }
                if (((dirtyFlags & 0xa1L) != 0) && (info) != (null)) {
                        // read info.moShengWifi
                        infoIsMoShengWifi = info.isMoShengWifi();
                }
                if (((dirtyFlags & 0xc1L) != 0) && (info) != (null)) {
                        // read info.fengXianDiqu
                        infoIsFengXianDiqu = info.isFengXianDiqu();
                }
                if (((dirtyFlags & 0x89L) != 0) && (info) != (null)) {
                        // read info.payAnQuan
                        infoIsPayAnQuan = info.isPayAnQuan();
                }
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.ixsatec.module_main.dataBean.SettingsBean.cacheOf(this.item1, infoIsWifiAnQuan);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.ixsatec.module_main.dataBean.SettingsBean.cacheOf(this.item2, infoIsZiDongANQuanl);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.ixsatec.module_main.dataBean.SettingsBean.cacheOf(this.item3, infoIsPayAnQuan);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.ixsatec.module_main.dataBean.SettingsBean.cacheOf(this.item4, infoIsWifiDingqi);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.ixsatec.module_main.dataBean.SettingsBean.cacheOf(this.item5, infoIsMoShengWifi);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.ixsatec.module_main.dataBean.SettingsBean.cacheOf(this.item6, infoIsFengXianDiqu);
        }
    }

}
