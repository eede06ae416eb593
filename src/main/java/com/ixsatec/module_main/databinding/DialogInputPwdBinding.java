/*
 * Abstract binding for the password dialog layout, exposing its EditText and two TextViews as
 * final fields. Instances come either from inflating dialog_input_pwd or from binding a view that
 * is already inflated. The overloads without a component argument forward to the deprecated ones,
 * supplying DataBindingUtil's default component.
 */
package com.ixsatec.module_main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsatec.module_main.R;

public abstract class DialogInputPwdBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.TextView ivCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    /**
     * Subclasses pass in the views they have already found in the layout; localFieldCount tells
     * the base class how many observable slots to reserve.
     */
    protected DialogInputPwdBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText etPwd
        , android.widget.TextView ivCancel
        , android.widget.TextView tvConfirm
        ) {
        super(bindingComponent, root, localFieldCount);
        this.etPwd = etPwd;
        this.ivCancel = ivCancel;
        this.tvConfirm = tvConfirm;
    }
    @NonNull
    public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns the binding for it;
        // attachToRoot decides whether the new view is added to root.
        return android.databinding.ViewDataBinding.<DialogInputPwdBinding>inflateInternal(inflater, R.layout.dialog_input_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent with attachToRoot false, so the returned root view is detached and
        // the caller must place it, for example as a dialog's content.
        return android.databinding.ViewDataBinding.<DialogInputPwdBinding>inflateInternal(inflater, R.layout.dialog_input_pwd, null, false, bindingComponent);
    }
    public static DialogInputPwdBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInputPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base class binds the view for this layout id and returns a ViewDataBinding, which is
        // cast here to this type.
        return (DialogInputPwdBinding)bind(bindingComponent, view, R.layout.dialog_input_pwd);
    }
}
