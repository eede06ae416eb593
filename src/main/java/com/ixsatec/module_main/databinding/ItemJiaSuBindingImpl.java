/*
 * Concrete binding for the item_jia_su row: it maps the row's four views, watches the bound item
 * for changes, and on each rebind shows the title and toggles the icon and progress bar from the
 * item's status. setInfo and the item's change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs were marked. The constructor runs invalidateAll last so the first rebind
 * writes every view.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixsatec.module_main.BR;

public class ItemJiaSuBindingImpl extends ItemJiaSuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTitle;
    // bit 0: info, bit 1: info.status, bit 2: initial full bind
    private long mDirtyFlags = -1L;

    public ItemJiaSuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the four views of this layout (0 root, 1 title, 2 progress bar, 3
        // icon) and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJiaSuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the item registered in setInfo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Clears each mapped view's tag once mapBindings has located it.
        this.ivIcon.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.progressBar2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the title and both
        // visibilities even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: bit 0x4 alone forces a full bind, because
                // both masks tested in executeBindings (0x7 and 0x5) include it.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.info == variableId) {
            setInfo((com.ixsatec.module_main.dataBean.JiaSuBean.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.ixsatec.module_main.dataBean.JiaSuBean.ItemBean Info) {
        // Moves the change observer on local field 0 from the previous item to this one, so
        // property changes on the new item reach onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 means the whole item changed, so both the title block and the visibility
            // block run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id is ignored.
                return onChangeInfo((com.ixsatec.module_main.dataBean.JiaSuBean.ItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.ixsatec.module_main.dataBean.JiaSuBean.ItemBean Info, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new item. A status
        // change sets 0x2, which refreshes only the visibilities and not the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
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
            // Snapshot and clear under the lock, so a change that arrives during the view updates
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTitle = null;
        int infoStatusThreeViewVISIBLEViewGONE = 0;
        int infoStatusOneViewVISIBLEViewGONE = 0;
        int infoStatus = 0;
        com.ixsatec.module_main.dataBean.JiaSuBean.ItemBean info = mInfo;
        boolean infoStatusOne = false;
        boolean infoStatusThree = false;

        // Any of 0x1, 0x2 or 0x4 recomputes the visibilities. Status 3 makes the progress bar
        // VISIBLE and the icon GONE, and status 1 does the reverse. Any other value hides both,
        // including the 0 left by a null item.
        if ((dirtyFlags & 0x7L) != 0) {



                if (info != null) {
                    // read info.status
                    infoStatus = info.getStatus();
                }


                // read info.status == 3
                infoStatusThree = (infoStatus) == (3);
                // read info.status == 1
                infoStatusOne = (infoStatus) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(infoStatusThree) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(infoStatusOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read info.status == 3 ? View.VISIBLE : View.GONE
                infoStatusThreeViewVISIBLEViewGONE = ((infoStatusThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.status == 1 ? View.VISIBLE : View.GONE
                infoStatusOneViewVISIBLEViewGONE = ((infoStatusOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x5 leaves out the status bit, so a status-only change neither rereads nor resets
        // the title; a null item sets the title to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivIcon.setVisibility(infoStatusOneViewVISIBLEViewGONE);
            this.progressBar2.setVisibility(infoStatusThreeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
    }

}
