/*
 * Abstract binding for the loading dialog layout, exposing its ProgressBar as a final field.
 * Instances come from inflating dialog_loading or from binding an existing view. The overloads
 * without a component argument forward to the deprecated ones with DataBindingUtil's default
 * component.
 */
package com.ixsatec.module_main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsatec.module_main.R;

public abstract class DialogLoadingBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * localFieldCount goes to the base class, which reserves that many observable slots.
     */
    protected DialogLoadingBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar progressBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates dialog_loading and returns the binding; attachToRoot decides
        // whether the view joins root.
        return android.databinding.ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false give a detached root view for the caller to place.
        return android.databinding.ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, bindingComponent);
    }
    public static DialogLoadingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base class binds the view for this layout id, and the result is cast to this type.
        return (DialogLoadingBinding)bind(bindingComponent, view, R.layout.dialog_loading);
    }
}
