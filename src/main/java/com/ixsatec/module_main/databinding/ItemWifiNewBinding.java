/*
 * Declares the binding for the item_wifi_new row. It holds public references to the row container,
 * the signal-level icon, the lock image and two text views, plus the bound HomeBean item. The
 * static inflate overloads and bind all go through ViewDataBinding with the item_wifi_new layout
 * id, so the runtime returns the matching concrete binding. setInfo is abstract so that subclass
 * can register for item changes and schedule a rebind.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsatec.library_public.WifiLevelView;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.dataBean.HomeBean;

public abstract class ItemWifiNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final WifiLevelView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Null until setInfo is called; getInfo returns it as is.
   */
  @Bindable
  protected HomeBean.ItemBean mInfo;

  protected ItemWifiNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, WifiLevelView ivIcon, ImageView ivLock, TextView textView2,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setInfo(@Nullable HomeBean.ItemBean info);

  @Nullable
  public HomeBean.ItemBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemWifiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null; the layout is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWifiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWifiNewBinding>inflateInternal(inflater, R.layout.item_wifi_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWifiNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWifiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ItemWifiNewBinding>inflateInternal(inflater, R.layout.item_wifi_new, null, false, component);
  }

  public static ItemWifiNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWifiNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_wifi_new.
    return (ItemWifiNewBinding)bind(component, view, R.layout.item_wifi_new);
  }
}
