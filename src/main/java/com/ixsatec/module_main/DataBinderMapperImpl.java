/*
 * Connects this module's ten layout resources to their generated binding classes. A layout id is
 * first turned into a local index from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag must then equal "layout/<name>_0" before the matching binding is built. getLayoutId runs the
 * same mapping in reverse, from tag to layout id, through InnerLayoutIdLookup. convertBrIdToString
 * turns a BR id back into its property name. collectDependencies lists the mappers of three other
 * modules next to this one; ids that are not in these tables get null or 0 here.
 */
package com.ixsatec.module_main;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 汇聚本模块及所有依赖库的DataBinderMapper。
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYANQUAN = 1;

  private static final int LAYOUT_ACTIVITYCESHU = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYJIASU = 4;

  private static final int LAYOUT_ACTIVITYSETTINGS = 5;

  private static final int LAYOUT_DIALOGINPUTPWD = 6;

  private static final int LAYOUT_DIALOGLOADING = 7;

  private static final int LAYOUT_ITEMANQUAN = 8;

  private static final int LAYOUT_ITEMJIASU = 9;

  private static final int LAYOUT_ITEMWIFINEW = 10;

  /**
   * Filled once in the static block below with one entry per layout constant, so the capacity of
   * 10 matches the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_an_quan, LAYOUT_ACTIVITYANQUAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ce_shu, LAYOUT_ACTIVITYCESHU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jia_su, LAYOUT_ACTIVITYJIASU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_pwd, LAYOUT_DIALOGINPUTPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_an_quan, LAYOUT_ITEMANQUAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jia_su, LAYOUT_ITEMJIASU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_new, LAYOUT_ITEMWIFINEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId not put into the lookup returns 0, skips the whole block and falls through to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout variant it was inflated from, and only the "_0"
      // variant of each layout is accepted.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root is treated as an error instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANQUAN: {
          // For example, R.layout.activity_home maps to 3 and reaches the LAYOUT_ACTIVITYHOME
          // case. A root tagged "layout/activity_home_0" yields an ActivityHomeBindingImpl, and
          // any other tag throws IllegalArgumentException. Every case below follows the same
          // pattern.
          if ("layout/activity_an_quan_0".equals(tag)) {
            return new com.ixsatec.module_main.databinding.ActivityAnQuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_an_quan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCESHU: {
          if ("layout/activity_ce_shu_0".equals(tag)) {
            return new com.ixsatec.module_main.databinding.ActivityCeShuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ce_shu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new com.ixsatec.module_main.databinding.ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIASU: {
          if ("layout/activity_jia_su_0".equals(tag)) {
            return new com.ixsatec.module_main.databinding.ActivityJiaSuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jia_su is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new com.ixsatec.module_main.databinding.ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTPWD: {
          if ("layout/dialog_input_pwd_0".equals(tag)) {
            return new com.ixsatec.module_main.databinding.DialogInputPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new com.ixsatec.module_main.databinding.DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANQUAN: {
          if ("layout/item_an_quan_0".equals(tag)) {
            return new com.ixsatec.module_main.databinding.ItemAnQuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_an_quan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJIASU: {
          if ("layout/item_jia_su_0".equals(tag)) {
            return new com.ixsatec.module_main.databinding.ItemJiaSuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jia_su is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIFINEW: {
          if ("layout/item_wifi_new_0".equals(tag)) {
            return new com.ixsatec.module_main.databinding.ItemWifiNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wifi_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids of other modules, because each local index from 1 to 10 has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array of roots gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case is listed here for multi-root layouts, so every id returns null. A known layout
    // whose first view has no tag still throws first.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "not found" value, returned both for a null tag and, below, for any tag missing
    // from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only after the null check, so an unknown tag cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 23 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with new mapper instances, sized for exactly the three entries
    // added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.torremex.weking.baselibrary.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixsatec.library_public.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Each key here equals the BR constant of the same name, for example 13 to
     * "wifiConnectionStatus", so this table must be edited together with BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "speedTitle");
      sKeys.put(2, "needPwd");
      sKeys.put(3, "downloadSpeed");
      sKeys.put(4, "netSpeed");
      sKeys.put(5, "connectingSize");
      sKeys.put(6, "level");
      sKeys.put(7, "uploadSpeed");
      sKeys.put(8, "wifiAnQuan");
      sKeys.put(9, "lianJie");
      sKeys.put(10, "wifiDingqi");
      sKeys.put(11, "title");
      sKeys.put(12, "delaySpeed");
      sKeys.put(13, "wifiConnectionStatus");
      sKeys.put(14, "sanTitle");
      sKeys.put(15, "payAnQuan");
      sKeys.put(16, "stateText");
      sKeys.put(17, "ziDongANQuanl");
      sKeys.put(18, "state");
      sKeys.put(19, "fengXianDiqu");
      sKeys.put(20, "moShengWifi");
      sKeys.put(21, "connect");
      sKeys.put(22, "status");
      sKeys.put(23, "info");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of the tag check in getDataBinder: the same "layout/<name>_0" strings
     * serve as keys, and the values are the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_an_quan_0", com.ixsatec.module_main.R.layout.activity_an_quan);
      sKeys.put("layout/activity_ce_shu_0", com.ixsatec.module_main.R.layout.activity_ce_shu);
      sKeys.put("layout/activity_home_0", com.ixsatec.module_main.R.layout.activity_home);
      sKeys.put("layout/activity_jia_su_0", com.ixsatec.module_main.R.layout.activity_jia_su);
      sKeys.put("layout/activity_settings_0", com.ixsatec.module_main.R.layout.activity_settings);
      sKeys.put("layout/dialog_input_pwd_0", com.ixsatec.module_main.R.layout.dialog_input_pwd);
      sKeys.put("layout/dialog_loading_0", com.ixsatec.module_main.R.layout.dialog_loading);
      sKeys.put("layout/item_an_quan_0", com.ixsatec.module_main.R.layout.item_an_quan);
      sKeys.put("layout/item_jia_su_0", com.ixsatec.module_main.R.layout.item_jia_su);
      sKeys.put("layout/item_wifi_new_0", com.ixsatec.module_main.R.layout.item_wifi_new);
    }
  }
}
