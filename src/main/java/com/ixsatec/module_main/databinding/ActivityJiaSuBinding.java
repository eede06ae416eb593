package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.dataBean.JiaSuBean;

/**
 * Binding for the activity_jia_su layout; holds the views that have ids and the JiaSuBean variable
 * "info".
 */
public abstract class ActivityJiaSuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icHuojian;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView ivTitle;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final View vTop;
    @Bindable
    protected JiaSuBean mInfo;

    /**
     * The views come from the inflated layout in a fixed order, and the fields are final.
     */
    protected ActivityJiaSuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icHuojian, ImageView imageView, TextView ivTitle, RecyclerView rvContent, View vTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icHuojian = icHuojian;
        this.imageView = imageView;
        this.ivTitle = ivTitle;
        this.rvContent = rvContent;
        this.vTop = vTop;
    }

    @Nullable
    public JiaSuBean getInfo() {
        return mInfo;
    }

    /**
     * Implementations must register for info's changes and schedule a rebind.
     */
    public abstract void setInfo(@Nullable JiaSuBean info);

    @NonNull
    public static ActivityJiaSuBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityJiaSuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Tied to R.layout.activity_jia_su; the layout and this class must change together.
        return ViewDataBinding.<ActivityJiaSuBinding>inflateInternal(inflater, R.layout.activity_jia_su, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityJiaSuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the root view.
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
    public static ActivityJiaSuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a view that is not attached.
        return ViewDataBinding.<ActivityJiaSuBinding>inflateInternal(inflater, R.layout.activity_jia_su, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_jia_su layout.
     */
    public static ActivityJiaSuBinding bind(@NonNull View view) {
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
    public static ActivityJiaSuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the binding code check that the view came from this layout.
        return (ActivityJiaSuBinding)bind(bindingComponent, view, R.layout.activity_jia_su);
    }
}
