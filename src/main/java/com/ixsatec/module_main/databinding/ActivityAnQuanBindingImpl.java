/*
 * Copies fields of an observable AnQuanBean into the views of activity_an_quan. setInfo registers
 * a listener on the bean and sets a dirty bit, property callbacks arrive through onFieldChange and
 * set one bit each, and requestRebind later runs executeBindings, which takes the bits and
 * refreshes only the views tied to them. Bit 0x1 stands for the whole bean, 0x2 for sanTitle, 0x4
 * for netSpeed, 0x8 for connectingSize and 0x10 for a full invalidate. After construction,
 * mDirtyFlags is read and written inside blocks synchronized on this object.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixsatec.module_main.BR;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.dataBean.AnQuanBean;

public class ActivityAnQuanBindingImpl extends ActivityAnQuanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds lists the views that have ids but no
        // binding expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 10 hold the id-only views. mapBindings fills the lower slots from the
        // layout's binding tags, with the root at slot 0.
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.iv_top_image, 8);
        sViewsWithIds.put(R.id.nv_scroll, 9);
        sViewsWithIds.put(R.id.ll_san_title, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private handles for the expression-bound views that have no id: the root container, two text
     * views and the progress bar, each named by its slot.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public ActivityAnQuanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count: the root and six bound views in slots 0 to 6, plus four
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAnQuanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, because only the info bean is observed, as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v4.widget.NestedScrollView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate each expression-bound view; the id-only
        // views keep their tags.
        this.btnStop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.rvNetContent.setTag(null);
        this.rvSanContent.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        // Schedules a first pass, so the views show the bean's values, or the null defaults,
        // before any setInfo call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask tested in executeBindings contains 0x10, so
                // this one bit refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means that executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // info is the only variable handled here. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (BR.info == variableId) {
            setInfo((AnQuanBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable AnQuanBean Info) {
        // Moves the property listener from the previous bean to this one, under local field 0,
        // which onFieldChange later dispatches on.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings, so a new bean refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // info is @Bindable, so observers of the binding object itself are told that it changed.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.ixsatec.module_main.dataBean.AnQuanBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.ixsatec.module_main.dataBean.AnQuanBean Info, int fieldId) {
        // _all reports a general change on the bean, and it is handled the same as a new bean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Example: a sanTitle change sets 0x2. Of the inner masks, only 0x13 contains it, so
        // btnStop gets new text and the other views are left alone.
        if (fieldId == BR.sanTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.netSpeed) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.connectingSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids set no bit and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoConnectingSize = null;
        java.lang.String infoNetSpeed = null;
        java.lang.String infoSanTitle = null;
        boolean infoConnectingSizeEmpty = false;
        com.torremex.weking.baselibrary.base.RVBaseAdapter infoAdapterNet = null;
        // Read once for the whole pass. If it is null, the texts and adapters stay null, and
        // infoConnectingSizeEmpty stays false, which leaves the progress bar GONE.
        com.ixsatec.module_main.dataBean.AnQuanBean info = mInfo;
        com.torremex.weking.baselibrary.base.RVBaseAdapter infoAdapterSan = null;
        int infoConnectingSizeEmptyViewVISIBLEViewGONE = 0;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Only a new bean or a full invalidate reaches the adapters. No property callback sets
            // a bit in 0x11.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (info != null) {
                        // read info.adapterNet
                        infoAdapterNet = info.getAdapterNet();
                        // read info.adapterSan
                        infoAdapterSan = info.getAdapterSan();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (info != null) {
                        // read info.netSpeed
                        infoNetSpeed = info.getNetSpeed();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (info != null) {
                        // read info.connectingSize
                        infoConnectingSize = info.getConnectingSize();
                    }


                    // read info.connectingSize == ""
                    infoConnectingSizeEmpty = (((infoConnectingSize) == (""))) ? true : false;
                if((dirtyFlags & 0x19L) != 0) {
                    if(infoConnectingSizeEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // the progress bar is shown while no connection count is known yet
                    infoConnectingSizeEmptyViewVISIBLEViewGONE = ((infoConnectingSizeEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Covers the bean, sanTitle and full-invalidate bits.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (info != null) {
                        // read info.sanTitle
                        infoSanTitle = info.getSanTitle();
                    }
            }
        }
        // All view writes come after all reads, and each write is guarded by the same mask as its
        // read.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnStop, infoSanTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoNetSpeed);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoConnectingSize);
            // The progress bar's visibility follows the same connectingSize bit as the text next
            // to it, so the two stay in step.
            this.mboundView4.setVisibility(infoConnectingSizeEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // With a null bean, null adapters are set here, which detaches any adapters set
            // before.
            this.rvNetContent.setAdapter(infoAdapterNet);
            this.rvSanContent.setAdapter(infoAdapterSan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
