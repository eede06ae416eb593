/*
 * Binds a HomeBean to the home layout: its title goes to a text view, its connect state to a
 * label, its level and connect values to a level view, and its adapter to the list. setInfo or a
 * property notification from the bean sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots those bits and refreshes only the views whose masks they hit.
 * Reads and writes of mDirtyFlags happen inside synchronized(this).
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

import com.ixsatec.library_public.WifiLevelView;
import com.ixsatec.module_main.BR;
import com.ixsatec.module_main.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views reached by resource ID; slots 0–4 are not listed here, are found
        // by mapBindings through their binding tags, and are exactly the views whose tags the
        // constructor resets to null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_image, 5);
        sViewsWithIds.put(R.id.tv_app_title, 6);
        sViewsWithIds.put(R.id.tv_sub_title, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.item_1, 9);
        sViewsWithIds.put(R.id.item_2, 10);
        sViewsWithIds.put(R.id.item_3, 11);
        sViewsWithIds.put(R.id.item_4, 12);
        sViewsWithIds.put(R.id.v_line, 13);
        sViewsWithIds.put(R.id.iv_refresh, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final WifiLevelView mboundView3;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 15 must exceed the highest index used (14), and the private constructor
        // casts each slot to a fixed view type, so these indices must stay in step with the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (com.ixsatec.library_public.ItemMenuView) bindings[9]
            , (com.ixsatec.library_public.ItemMenuView) bindings[10]
            , (com.ixsatec.library_public.ItemMenuView) bindings[11]
            , (com.ixsatec.library_public.ItemMenuView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.ixsatec.library_public.WifiLevelView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvContent.setTag(null);
        this.textView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x10 alone is enough because every mask in
                // executeBindings (0x1f, 0x1b, 0x15, 0x13, 0x11) contains it, and it replaces the
                // all-ones initial value.
                mDirtyFlags = 0x10L;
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
        // Only BR.info is accepted; any other ID returns false so the caller can tell the variable
        // does not belong to this layout.
        if (BR.info == variableId) {
            setInfo((com.ixsatec.module_main.dataBean.HomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.ixsatec.module_main.dataBean.HomeBean Info) {
        // Registers the bean as observed field 0, matching the local field count 1 given to the
        // base constructor, so its property notifications reach onFieldChange.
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
                return onChangeInfo((com.ixsatec.module_main.dataBean.HomeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.ixsatec.module_main.dataBean.HomeBean Info, int fieldId) {
        // Each bean property maps to one bit; returning true marks the change as relevant so a
        // rebind follows, while any unmapped property returns false. Example: a title notification
        // sets 0x4, which only the 0x1f and 0x15 masks match, so only textView is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.connect) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.level) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change that arrives during this pass sets fresh
            // bits and is applied by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoConnect = false;
        java.lang.String infoTitle = null;
        int infoLevel = 0;
        // With a null bean every value keeps its default (false, null, 0), so the views are
        // cleared rather than left stale.
        com.ixsatec.module_main.dataBean.HomeBean info = mInfo;
        com.torremex.weking.baselibrary.base.RVBaseAdapter infoAdapter = null;
        java.lang.String infoConnectText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x15L) != 0)) {

                    if (info != null) {
                        // read info.title
                        infoTitle = info.getTitle();
                    }
            }
            // Level and connect are read together because levelIcon takes both; a change to either
            // (0x2 or 0x8) re-reads both, so the icon never pairs a new value with a default.
            if (((dirtyFlags & 0x1bL) != 0)) {
                    if (info != null) {
                        // read info.level
                        infoLevel = info.getLevel();
                        // read info.connect
                        infoConnect = info.isConnect();
                    }
            }
            if (((dirtyFlags & 0x11L) != 0)) {
                    if (info != null) {
                        // read info.adapter
                        infoAdapter = info.getAdapter();
                    }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(infoConnect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Picks one of two fixed labels by infoConnect; runs on 0x13, that is a new bean,
                // a connect notification or a full invalidation.
                if((dirtyFlags & 0x13L) != 0) {
                    // connection state text
                    infoConnectText = infoConnect ? "已连接" : "未连接";
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.ixsatec.module_main.dataBean.HomeBean.levelIcon(this.mboundView3, infoConnect, infoLevel);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs only on 0x11 (new bean or full invalidation); onChangeInfo maps no adapter
            // property, so a notification for the adapter alone does not reach the list.
            this.rvContent.setAdapter(infoAdapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.textView, infoTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, infoConnectText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.connect
        flag 2 (0x4L): info.title
        flag 3 (0x8L): info.level
        flag 4 (0x10L): null
        flag 5 (0x20L): info.connect false
        flag 6 (0x40L): info.connect true
     flag mapping end*/
}
