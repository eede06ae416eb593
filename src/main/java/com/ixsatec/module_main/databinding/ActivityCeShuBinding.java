/*
 * Declares the binding surface for activity_ce_shu: final references to the button, the
 * LinearLayout and the DashboardView that the layout gives ids, a bindable CeShuBean slot, and
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_ce_shu, and bind attaches to a view that is already inflated. setInfo is left
 * to the concrete subclass, which does the view updates.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.anderson.dashboardview.view.DashboardView;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.dataBean.CeShuBean;

public abstract class ActivityCeShuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSpeed;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final DashboardView point;

  /**
   * Bean for the info variable. It is written by the subclass's setInfo and stays null until that
   * call.
   */
  @Bindable
  protected CeShuBean mInfo;

  /**
   * The three views arrive already cast from the mapped slot array. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ActivityCeShuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSpeed, LinearLayout linearLayout, DashboardView point) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpeed = btnSpeed;
    this.linearLayout = linearLayout;
    this.point = point;
  }

  /**
   * The subclass stores the bean, observes it and schedules a rebind.
   */
  public abstract void setInfo(@Nullable CeShuBean info);

  @Nullable
  public CeShuBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityCeShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCeShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the tree comes back unattached, and root only supplies layout
    // params.
    return ViewDataBinding.<ActivityCeShuBinding>inflateInternal(inflater, R.layout.activity_ce_shu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCeShuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCeShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCeShuBinding>inflateInternal(inflater, R.layout.activity_ce_shu, null, false, bindingComponent);
  }

  public static ActivityCeShuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCeShuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to an existing view from activity_ce_shu; the cast narrows the base result.
    return (ActivityCeShuBinding)bind(bindingComponent, view, R.layout.activity_ce_shu);
  }
}
