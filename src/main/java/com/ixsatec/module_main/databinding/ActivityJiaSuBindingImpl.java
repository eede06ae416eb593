/*
 * Binds a JiaSuBean to its layout: the bean's title goes to ivTitle and its adapter to rvContent.
 * setInfo and the bean's title notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits and updates only the matching views. The
 * constructor maps the hierarchy into six slots and starts with a full invalidation.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ixsatec.module_main.BR;
import com.ixsatec.module_main.R;

public class ActivityJiaSuBindingImpl extends ActivityJiaSuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views without bound expressions are located by ID; slots 0–2 (root,
        // ivTitle, rvContent) are found by tag and have their tags reset to null in the
        // constructor.
        sViewsWithIds.put(R.id.v_top, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.ic_huojian, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityJiaSuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityJiaSuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.ivTitle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks used by executeBindings (0x7 and 0x5), so this
                // one bit rewrites every bound view.
                mDirtyFlags = 0x4L;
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
        if (BR.info == variableId) {
            setInfo((com.ixsatec.module_main.dataBean.JiaSuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.ixsatec.module_main.dataBean.JiaSuBean Info) {
        // Registers the bean as observed field 0, matching the local field count 1 passed to the
        // base constructor, so its title notifications reach onFieldChange.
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
                return onChangeInfo((com.ixsatec.module_main.dataBean.JiaSuBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.ixsatec.module_main.dataBean.JiaSuBean Info, int fieldId) {
        // Only _all and title are mapped; a notification for any other property, including the
        // adapter, returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a change made during this pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsatec.module_main.dataBean.JiaSuBean info = mInfo;
        java.lang.String infoTitle = null;
        com.torremex.weking.baselibrary.base.RVBaseAdapter infoAdapter = null;

        // Mask 0x7 covers every bit, so the title is read on any pending change. Example: a title
        // notification sets 0x2; 0x2 & 0x7 is nonzero but 0x2 & 0x5 is zero, so ivTitle is
        // rewritten and the adapter is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (info != null) {
                        // read info.title
                        infoTitle = info.getTitle();
                    }
        }
        // The adapter is read only for a new bean (0x1) or a full invalidation (0x4); with a null
        // bean infoAdapter stays null and the list is given no adapter.
        if ((dirtyFlags & 0x5L) != 0) {


                    if (info != null) {
                        // read info.adapter
                        infoAdapter = info.getAdapter();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.ivTitle, infoTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rvContent.setAdapter(infoAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.title
        flag 2 (0x4L): null
     flag mapping end*/
}
