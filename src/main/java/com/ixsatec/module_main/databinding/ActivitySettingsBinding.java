package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsatec.library_public.ItemMenuSettings;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.dataBean.SettingsBean;

/**
 * Binding for the activity_settings layout; it exposes six menu item views and the SettingsBean
 * variable "info".
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final ItemMenuSettings item1;
    @NonNull
    public final ItemMenuSettings item2;
    @NonNull
    public final ItemMenuSettings item3;
    @NonNull
    public final ItemMenuSettings item4;
    @NonNull
    public final ItemMenuSettings item5;
    @NonNull
    public final ItemMenuSettings item6;
    @Bindable
    protected SettingsBean mInfo;

    /**
     * The six items are passed in layout order and stored as final fields.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemMenuSettings item1, ItemMenuSettings item2, ItemMenuSettings item3, ItemMenuSettings item4,
            ItemMenuSettings item5, ItemMenuSettings item6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
    }

    @Nullable
    public SettingsBean getInfo() {
        return mInfo;
    }

    /**
     * Implementations must store the bean and schedule a rebind.
     */
    public abstract void setInfo(@Nullable SettingsBean info);

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @param inflater  The LayoutInflater used to inflate the View
     * @param root      The root viewgroup, whose child hierarchy the loaded layout will attach to
     * @param attachToRoot Can pass true if it's already known that the loaded layout will be attached
     *                     to the given root. Can pass false if the layout's view hierarchy needs to be
     *                     attached later
     * @param bindingComponent The DataBindingComponent to use to initialize data binding's layout
     *                         support code.
     *
     * @return The instance of this binding class that was bound to the view hierarchy present in the
     *         layout's View loaded by the given inflater
     */
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Tied to R.layout.activity_settings; the layout and this class must change together.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @param inflater  The LayoutInflater used to inflate the View
     * @param bindingComponent The DataBindingComponent to use to initialize data binding's layout
     *                         support code.
     *
     * @return The instance of this binding class that was bound to the view hierarchy present in the
     *         layout's View loaded by the given inflater
     */
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves attaching to the caller.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an activity_settings layout.
     */
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @param view      The root view of the inflated layout
     * @param bindingComponent The DataBindingComponent used to initialize data binding's layout
     *                         support code.
     *
     * @return The instance of this binding class that was bound to the View
     */
    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the binding code check where the view came from.
        return (ActivitySettingsBinding)bind(bindingComponent, view, R.layout.activity_settings);
    }
}
