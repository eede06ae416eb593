/*
 * Holds the title, subtitle and switch views of a settings row for the concrete binding to fill
 * in. The root view is not exposed here.
 */
package com.ixsatec.library_public.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Binding for view_settings_menu: title, subtitle and switch of a settings row. It has no
 * variables.
 */
public abstract class ViewSettingsMenuBinding extends ViewDataBinding {
  @NonNull
  public final Switch sOnOff;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found. A local field count of 0 means no observable fields are
   * watched.
   */
  protected ViewSettingsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch sOnOff, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sOnOff = sOnOff;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
