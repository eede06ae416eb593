/*
 * Declares the binding for the item_jia_su layout. It holds references to the icon image and the
 * progress bar from that layout, plus the bound item. Its static factories either inflate the
 * layout or attach to a view that is already inflated. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with the item_jia_su layout id, so the data binding runtime returns the
 * concrete subclass. setInfo is abstract so that subclass can store the item and schedule a
 * rebind.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.dataBean.JiaSuBean;

public abstract class ItemJiaSuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar2;

  @Bindable
  protected JiaSuBean.ItemBean mInfo;

  protected ItemJiaSuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ProgressBar progressBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.progressBar2 = progressBar2;
  }

  public abstract void setInfo(@Nullable JiaSuBean.ItemBean info);

  @Nullable
  public JiaSuBean.ItemBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemJiaSuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJiaSuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJiaSuBinding>inflateInternal(inflater, R.layout.item_jia_su, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJiaSuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJiaSuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemJiaSuBinding>inflateInternal(inflater, R.layout.item_jia_su, null, false, component);
  }

  public static ItemJiaSuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJiaSuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_jia_su, whose binding class is a
    // subtype of this one.
    return (ItemJiaSuBinding)bind(component, view, R.layout.item_jia_su);
  }
}
