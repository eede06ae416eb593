/*
 * Shows three speed strings and a title from an observable CeShuBean. Each speed text view is
 * paired with an AVLoadingIndicatorView, and which of the two is visible depends on comparing the
 * string against a fixed literal. setInfo and property callbacks set bits in mDirtyFlags under the
 * object's lock, and executeBindings takes those bits and refreshes only the view pairs tied to
 * them. Bit 0x1 stands for the whole bean, 0x2 for delaySpeed, 0x4 for uploadSpeed, 0x8 for
 * downloadSpeed, 0x10 for speedTitle and 0x20 for a full invalidate.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixsatec.module_main.BR;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.dataBean.CeShuBean;

public class ActivityCeShuBindingImpl extends ActivityCeShuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 8 to 10 hold the id-only views, and mapBindings
        // fills slots 0 to 7 from the root and the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.point, 9);
        sViewsWithIds.put(R.id.btn_speed, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Each text view is paired with the indicator in the next slot: 1/2 for delay, 3/4 for
     * download, 5/6 for upload. Slot 7 shows the title alone.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityCeShuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, seven expression-bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCeShuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, because only the bean is observed, as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.anderson.dashboardview.view.DashboardView) bindings[9]
            );
        // Each expression-bound view has its binding tag cleared; the id-only views keep theirs.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.wang.avi.AVLoadingIndicatorView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.wang.avi.AVLoadingIndicatorView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.wang.avi.AVLoadingIndicatorView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root, so bind on the same view finds it again.
        setRootTag(root);
        // Queues the first pass, so the views show defaults even before setInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x20 is in every mask of executeBindings, so this one
                // bit refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // info is the only variable handled here. Other ids return false.
        if (BR.info == variableId) {
            setInfo((CeShuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable CeShuBean Info) {
        // Moves the property listener from the previous bean to this one, under local field 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 is in every mask, so a new bean refreshes every view pair and the title.
            mDirtyFlags |= 0x1L;
        }
        // info is @Bindable, so observers of the binding itself are notified.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.ixsatec.module_main.dataBean.CeShuBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.ixsatec.module_main.dataBean.CeShuBean Info, int fieldId) {
        // A general change on the bean is treated like a new bean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Example: a delaySpeed change sets 0x2. Of the inner masks, only 0x23 contains it, so
        // just mboundView1 and mboundView2 are updated.
        if (fieldId == BR.delaySpeed) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.uploadSpeed) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.downloadSpeed) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.speedTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids are ignored and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes made during the pass set fresh
        // bits and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoDelaySpeed = null;
        java.lang.String infoUploadSpeed = null;
        java.lang.String infoDownloadSpeed = null;
        java.lang.String infoSpeedTitle = null;
        // Read once. With a null bean, all strings stay null and each comparison below is false,
        // so every speed text is VISIBLE and every indicator GONE.
        com.ixsatec.module_main.dataBean.CeShuBean info = mInfo;
        boolean infoUploadSpeedZeroKBS = false;
        boolean infoDelaySpeedZeroMs = false;
        boolean infoDownloadSpeedZeroKBS = false;
        int infoUploadSpeedZeroKBSViewGONEViewVISIBLE = 0;
        int infoUploadSpeedZeroKBSViewVISIBLEViewGONE = 0;
        int infoDelaySpeedZeroMsViewGONEViewVISIBLE = 0;
        int infoDelaySpeedZeroMsViewVISIBLEViewGONE = 0;
        int infoDownloadSpeedZeroKBSViewGONEViewVISIBLE = 0;
        int infoDownloadSpeedZeroKBSViewVISIBLEViewGONE = 0;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is the bean, uploadSpeed or invalidate.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (info != null) {
                        // read info.uploadSpeed
                        infoUploadSpeed = info.getUploadSpeed();
                    }


                    // read info.uploadSpeed == "0KB/s"
                    infoUploadSpeedZeroKBS = infoUploadSpeed == "0KB/s";
                if((dirtyFlags & 0x25L) != 0) {
                    if(infoUploadSpeedZeroKBS) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // The two values are always opposites, so for each speed exactly one of the
                    // text and the indicator is visible. For example, a true comparison gives text
                    // GONE and indicator VISIBLE.
                    infoUploadSpeedZeroKBSViewGONEViewVISIBLE = ((infoUploadSpeedZeroKBS) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    infoUploadSpeedZeroKBSViewVISIBLEViewGONE = ((infoUploadSpeedZeroKBS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x23 covers the bean, delaySpeed and full-invalidate bits.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (info != null) {
                        // read info.delaySpeed
                        infoDelaySpeed = info.getDelaySpeed();
                    }


                    // read info.delaySpeed == "0ms"
                    infoDelaySpeedZeroMs = infoDelaySpeed == "0ms";
                if((dirtyFlags & 0x23L) != 0) {
                    if(infoDelaySpeedZeroMs) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    infoDelaySpeedZeroMsViewVISIBLEViewGONE = ((infoDelaySpeedZeroMs) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    infoDelaySpeedZeroMsViewGONEViewVISIBLE = ((infoDelaySpeedZeroMs) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x29 covers the bean, downloadSpeed and full-invalidate bits.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (info != null) {
                        // read info.downloadSpeed
                        infoDownloadSpeed = info.getDownloadSpeed();
                    }


                    // read info.downloadSpeed == "0KB/s"
                    infoDownloadSpeedZeroKBS = infoDownloadSpeed == "0KB/s";
                if((dirtyFlags & 0x29L) != 0) {
                    if(infoDownloadSpeedZeroKBS) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    infoDownloadSpeedZeroKBSViewVISIBLEViewGONE = ((infoDownloadSpeedZeroKBS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    infoDownloadSpeedZeroKBSViewGONEViewVISIBLE = ((infoDownloadSpeedZeroKBS) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x31 covers the bean, speedTitle and full-invalidate bits. The title has no paired
            // indicator.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (info != null) {
                        // read info.speedTitle
                        infoSpeedTitle = info.getSpeedTitle();
                    }
            }
        }
        // All writes follow all reads. Each block uses the same mask as its read, so text and
        // visibility change together.
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoDelaySpeed);
            this.mboundView1.setVisibility(infoDelaySpeedZeroMsViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(infoDelaySpeedZeroMsViewVISIBLEViewGONE);
        }
        // Upload values go to slots 5 and 6, while download values go to slots 3 and 4 below.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoUploadSpeed);
            this.mboundView5.setVisibility(infoUploadSpeedZeroKBSViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(infoUploadSpeedZeroKBSViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoDownloadSpeed);
            this.mboundView3.setVisibility(infoDownloadSpeedZeroKBSViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(infoDownloadSpeedZeroKBSViewVISIBLEViewGONE);
        }
        // Only the title text is set here; its visibility is never changed.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoSpeedTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
