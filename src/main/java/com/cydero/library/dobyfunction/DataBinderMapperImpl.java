/*
 * Backs data binding for two layouts of this module: it maps each layout resource id to a private
 * number and checks the root view's tag before building the matching binding class. getLayoutId
 * turns a tag back into a resource id, and convertBrIdToString turns a bindable id into its name,
 * each through a lazily loaded holder table. collectDependencies hands the framework the mappers
 * of three other modules, so lookups this class cannot answer can be served by them.
 */
package com.cydero.library.dobyfunction;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.dobyfunction.databinding.ActivityContenterNotitleBindingImpl;
import com.cydero.library.dobyfunction.databinding.ActivityFmcontenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int ACTIVITY_CONTENTER_NOTITLE_ID = 1;

  private static final int ACTIVITY_FMCONTENTER_ID = 2;

  /**
   * Resource id to private id. SparseIntArray.get returns 0 for an unknown key, and that is why
   * the private ids start at 1 and lookups test for a value above 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(com.cydero.library.dobyfunction.R.layout.activity_contenter_notitle, ACTIVITY_CONTENTER_NOTITLE_ID);
    layoutIds.put(com.cydero.library.dobyfunction.R.layout.activity_fmcontenter, ACTIVITY_FMCONTENTER_ID);
  }


  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below; their order is the order
    // in which the list is returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welraro.android.sdk.DataBinderMapperImpl());
    result.add(new com.cydero.library.user.DataBinderMapperImpl());
    return result;
  }


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.activity_fmcontenter gives 2, which selects the second case, while
    // a layout from another module gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws rather than returning null, since the tag is
      // the only check that the view was inflated from that layout.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must equal the exact string for the layout's single root variant ("_0"); a tag for
      // any other layout or variant throws IllegalArgumentException.
      switch(localizedLayoutId) {
          case  ACTIVITY_CONTENTER_NOTITLE_ID: {
            if("layout/activity_contenter_notitle_0".equals(tag)) {
              return new ActivityContenterNotitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_contenter_notitle is invalid. Received: " + tag);
          }
          case  ACTIVITY_FMCONTENTER_ID: {
            if("layout/activity_fmcontenter_0".equals(tag)) {
              return new ActivityFmcontenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_fmcontenter is invalid. Received: " + tag);
          }
      }
    }
    // Null tells the caller that this mapper does not own the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return at once, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for a known layout with a tag this overload
      // returns null, and a missing tag is its only error.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown and null tags both give 0, the same "not found" value that layoutIds uses.
    Integer tmpVal = LayoutIdHolder.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2.
    String tmpVal = BrIdHolder.idToName.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder classes keep these tables from being built until the first lookup, since a
   * nested class is initialised on first use.
   */
  private static class BrIdHolder {
    static final SparseArray<String> idToName = new SparseArray<String>(3);
    static {
      idToName.put(0, "_all");
      idToName.put(1, "ctx");
      idToName.put(2, "vm");
    }
  }

  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(2);
    static {
      layoutTagToId.put("layout/activity_contenter_notitle_0", com.cydero.library.dobyfunction.R.layout.activity_contenter_notitle);
      layoutTagToId.put("layout/activity_fmcontenter_0", com.cydero.library.dobyfunction.R.layout.activity_fmcontenter);
    }
  }
}
