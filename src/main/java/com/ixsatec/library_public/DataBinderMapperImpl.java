/*
 * Maps layout resource ids and view tags to generated binding classes, for the two layouts in this
 * package. getDataBinder turns a layout id into a local code through a sparse table, checks the
 * root view's tag, and then builds the matching binding. getLayoutId works the other way, from a
 * tag string back to a layout id. collectDependencies adds the mappers of the libraries this
 * package builds on, so that their layouts can also be resolved.
 */
package com.ixsatec.library_public;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ixsatec.library_public.databinding.ViewItemMenuBindingImpl;
import com.ixsatec.library_public.databinding.ViewSettingsMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWITEMMENU = 1;

  private static final int LAYOUT_VIEWSETTINGSMENU = 2;

  /**
   * SparseIntArray.get returns 0 for an absent key, so 0 means "not one of this package's
   * layouts". That is why the local codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_menu, LAYOUT_VIEWITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_menu, LAYOUT_VIEWSETTINGSMENU);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required before a binding is chosen, because the tag tells the binding which
      // layout the view was inflated from.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWITEMMENU: {
          // The tag has to match the layout name with the suffix "_0". Any other tag means the
          // view did not come from this layout, and it is rejected rather than bound wrongly.
          if("layout/view_item_menu_0".equals(tag)) {
            return new ViewItemMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSMENU: {
          if("layout/view_settings_menu_0".equals(tag)) {
            return new ViewSettingsMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_settings_menu is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids not in the table return null instead of throwing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no root view whose tag could be read, so it gives null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a valid tag still ends up returning null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0, which is the same "no layout" value as in the lookup table
    // above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This package's layouts depend on the base library's mapper and the standard adapter mapper.
    result.add(new com.torremex.weking.baselibrary.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/view_item_menu_0", R.layout.view_item_menu);
      sKeys.put("layout/view_settings_menu_0", R.layout.view_settings_menu);
    }
  }
}
