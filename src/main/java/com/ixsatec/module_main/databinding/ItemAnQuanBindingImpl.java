/*
 * Binds one AnQuanBean.ItemBean to a row: the title and state text go to two TextViews, and the
 * numeric state picks whether the icon or the progress bar is shown. setInfo and bean
 * notifications set bits in mDirtyFlags, which are bit 0 for the bean, bit 1 for stateText, bit 2
 * for state and bit 3 for full invalidation. executeBindings then reads only the getters those
 * bits call for and writes the affected views. All access to the flags is held under the instance
 * lock.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixsatec.module_main.BR;

public class ItemAnQuanBindingImpl extends ItemAnQuanBinding  {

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
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // bit 0: info, bit 1: stateText, bit 2: state, bit 3: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAnQuanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested: the root layout is at 0, the two TextViews at 1 and 2, the
        // progress bar at 3 and the icon at 4. They are found by binding tags, since no id map is
        // given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAnQuanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which setInfo uses for the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone overlaps every mask in executeBindings, so the first pass writes
                // title, state text and both visibilities.
                mDirtyFlags = 0x8L;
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
        // Only the info id is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (BR.info == variableId) {
            setInfo((com.ixsatec.module_main.dataBean.AnQuanBean.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.ixsatec.module_main.dataBean.AnQuanBean.ItemBean Info) {
        // Moving the slot 0 listener to the new bean makes its later notifications arrive in
        // onFieldChange.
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
                return onChangeInfo((com.ixsatec.module_main.dataBean.AnQuanBean.ItemBean) object, fieldId);
        }
        return false;
    }
    /**
     * stateText and state each get their own bit, and BR._all maps to bit 0. Any other fieldId,
     * including one for title, returns false and schedules no rebind.
     */
    private boolean onChangeInfo(com.ixsatec.module_main.dataBean.AnQuanBean.ItemBean Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.stateText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps changes that arrive during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoStateText = null;
        com.ixsatec.module_main.dataBean.AnQuanBean.ItemBean info = mInfo;
        java.lang.String infoTitle = null;
        int infoState1ViewVISIBLEViewGONE = 0;
        int infoState0ViewVISIBLEViewGONE = 0;
        boolean infoState1 = false;
        int infoState = 0;
        boolean infoState0 = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Title has no bit of its own, so 0x9, meaning the bean bit or full invalidation,
                // is the only mask that rereads it.
                if (((dirtyFlags & 0x9L) != 0) && (info) != (null)) {
                        // read info.title
                        infoTitle = info.getTitle();
                }
                // 0xd is bits 0, 2 and 3, so the bean, a state change or full invalidation
                // recomputes both visibilities.
                if ((dirtyFlags & 0xdL) != 0) {
                        // With a null info, infoState stays 0, which shows the progress bar and
                        // hides the icon.
                        if ((info) != (null)) {
                            // read info.state
                            infoState = info.getState();
                        }
                        // read info.state == 1
                        infoState1 = (infoState == 1);
                        // read info.state == 0
                        infoState0 = (infoState == 0);
                    // Bits 0x10 to 0x80 record the branch taken in the local copy only;
                    // mDirtyFlags itself is not changed.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(infoState1) {
                            dirtyFlags |= 0x20L;
                        } else {
                            dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(infoState0) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                    }


                        // read info.state == 1?View.VISIBLE:View.GONE
                        infoState1ViewVISIBLEViewGONE = ((infoState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read info.state == 0?View.VISIBLE:View.GONE
                        infoState0ViewVISIBLEViewGONE = ((infoState0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xb is bits 0, 1 and 3, so the state text is reread for the bean, a stateText
                // change or full invalidation.
                if (((dirtyFlags & 0xbL) != 0) && (info) != (null)) {
                        // read info.stateText
                        infoStateText = info.getStateText();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views are written together under the same mask, so they always come from the
            // same state value.
            this.ivIcon.setVisibility(infoState1ViewVISIBLEViewGONE);
            this.progressBar2.setVisibility(infoState0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // When info is null, infoTitle stays null and null is passed to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoStateText);
        }
    }
}
