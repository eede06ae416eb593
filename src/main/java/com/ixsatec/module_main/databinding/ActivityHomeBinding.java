package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsatec.library_public.ItemMenuView;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.dataBean.HomeBean;

/**
 * Binding for the activity_home layout; holds each view that has an id and the HomeBean variable
 * "info", and leaves the update logic to the subclass.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ItemMenuView item1;
    @NonNull
    public final ItemMenuView item2;
    @NonNull
    public final ItemMenuView item3;
    @NonNull
    public final ItemMenuView item4;
    @NonNull
    public final ImageView ivBgImage;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvAppTitle;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine;
    @Bindable
    protected HomeBean mInfo;

    /**
     * Every view argument must already be resolved from the inflated layout; the fields are final
     * and are set only here.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, ItemMenuView item1, ItemMenuView item2, ItemMenuView item3, ItemMenuView item4,
            ImageView ivBgImage, ImageView ivRefresh, RecyclerView rvContent, TextView textView, TextView tvAppTitle,
            TextView tvSubTitle, TextView tvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.ivBgImage = ivBgImage;
        this.ivRefresh = ivRefresh;
        this.rvContent = rvContent;
        this.textView = textView;
        this.tvAppTitle = tvAppTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Nullable
    public HomeBean getInfo() {
        return mInfo;
    }

    /**
     * Implementations must store the value in mInfo, register for its change events and schedule a
     * rebind, or the views keep showing the old data.
     */
    public abstract void setInfo(@Nullable HomeBean info);

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null when none was
        // set.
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
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The result is tied to R.layout.activity_home, so the layout file and this class must
        // change together.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached and its layout params come
        // from no parent.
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
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing a null root with attachToRoot false leaves attaching the view to the caller.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an activity_home layout; a view from any other layout will not
     * bind to this class.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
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
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the binding code check that the view really came from activity_home.
        return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
    }
}
