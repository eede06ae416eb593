/*
 * Declares the binding surface for the activity_an_quan layout: final references to the seven
 * views the layout gives ids, a bindable AnQuanBean slot, and static factories that inflate or
 * bind the layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_an_quan, and bind attaches to a view that is already inflated. Callers get
 * back the concrete subclass, which implements setInfo and does the view updates. The view fields
 * are set once in the constructor; mInfo is written only by the subclass's setInfo and read back
 * through getInfo.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.dataBean.AnQuanBean;

public abstract class ActivityAnQuanBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStop;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final LinearLayout llSanTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nvScroll;

  @NonNull
  public final RecyclerView rvNetContent;

  @NonNull
  public final RecyclerView rvSanContent;

  /**
   * Holds the layout's info variable. It stays null until setInfo is called, and getInfo returns
   * it as it is.
   */
  @Bindable
  protected AnQuanBean mInfo;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments arrive
   * already cast from the mapped view slots.
   */
  protected ActivityAnQuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStop, ImageView ivTopImage, LinearLayout llSanTitle, LinearLayout llTop,
      NestedScrollView nvScroll, RecyclerView rvNetContent, RecyclerView rvSanContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStop = btnStop;
    this.ivTopImage = ivTopImage;
    this.llSanTitle = llSanTitle;
    this.llTop = llTop;
    this.nvScroll = nvScroll;
    this.rvNetContent = rvNetContent;
    this.rvSanContent = rvSanContent;
  }

  /**
   * The subclass stores the bean, observes it for property changes and schedules a rebind.
   */
  public abstract void setInfo(@Nullable AnQuanBean info);

  @Nullable
  public AnQuanBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityAnQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root serves as the parent for layout params. When attachToRoot is false, the inflated tree
    // comes back unattached.
    return ViewDataBinding.<ActivityAnQuanBinding>inflateInternal(inflater, R.layout.activity_an_quan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAnQuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityAnQuanBinding>inflateInternal(inflater, R.layout.activity_an_quan, null, false, bindingComponent);
  }

  public static ActivityAnQuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnQuanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to a view inflated from activity_an_quan; the cast narrows the base bind result to
    // this type.
    return (ActivityAnQuanBinding)bind(bindingComponent, view, R.layout.activity_an_quan);
  }
}
