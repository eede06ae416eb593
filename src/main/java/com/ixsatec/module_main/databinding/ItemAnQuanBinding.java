/*
 * Abstract binding for one row of the item_an_quan layout, holding an icon, a progress bar and the
 * AnQuanBean.ItemBean shown in the row. The subclass implements setInfo, and getInfo returns
 * whatever bean was last stored. The static inflate and bind overloads create instances from the
 * layout or from an existing view. Those without a component argument supply DataBindingUtil's
 * default component.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsatec.module_main.R;

public abstract class ItemAnQuanBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @Bindable
    protected com.ixsatec.module_main.dataBean.AnQuanBean.ItemBean mInfo;
    protected ItemAnQuanBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.ProgressBar progressBar2
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.progressBar2 = progressBar2;
    }
    public abstract void setInfo(@Nullable com.ixsatec.module_main.dataBean.AnQuanBean.ItemBean Info);

    @Nullable
    public com.ixsatec.module_main.dataBean.AnQuanBean.ItemBean getInfo() {
        // Null until setInfo has been called, and null again after setInfo(null).
        return mInfo;
    }
    @NonNull
    public static ItemAnQuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAnQuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_an_quan and returns the binding; with attachToRoot true
        // the row is added to root.
        return android.databinding.ViewDataBinding.<ItemAnQuanBinding>inflateInternal(inflater, R.layout.item_an_quan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAnQuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAnQuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false give a detached row view.
        return android.databinding.ViewDataBinding.<ItemAnQuanBinding>inflateInternal(inflater, R.layout.item_an_quan, null, false, bindingComponent);
    }
    public static ItemAnQuanBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAnQuanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base class binds the view for this layout id, and the result is cast to this type.
        return (ItemAnQuanBinding)bind(bindingComponent, view, R.layout.item_an_quan);
    }
}
