/*
 * Data binding mapper for the sdk module, which maps one layout, dialog_bottom_full, to
 * DialogBottomFullBindingImpl. getDataBinder turns a layout resource id into a local constant,
 * checks the root view's tag, then builds the binding. getLayoutId does the reverse lookup, from
 * tag to resource id. The androidx base adapters are its only dependency.
 */
package com.welraro.android.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welraro.android.sdk.databinding.DialogBottomFullBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids must be above 0, because SparseIntArray.get returns 0 for unknown keys and that 0 is
   * read as "not ours".
   */
  private static final int LAYOUT_DIALOGBOTTOMFULL = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Keyed by the resource id from the app module's R class, so lookups use that module's id
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.dialog_bottom_full, LAYOUT_DIALOGBOTTOMFULL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root has no tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGBOTTOMFULL: {
          // The tag must equal this string exactly. Any other tag for this layout throws
          // IllegalArgumentException instead of returning null.
          if ("layout/dialog_bottom_full_0".equals(tag)) {
              return new DialogBottomFullBindingImpl(bindingComponent, view);
            }
          throw new IllegalArgumentException("The tag for dialog_bottom_full is invalid. Received: " + tag);
          }
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The array form has no cases. A mapped layout still needs a tag on views[0], but then
      // returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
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
    // Reverse of the map filled below: "layout/dialog_bottom_full_0" gives the resource id, and
    // any other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to "_all"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_bottom_full_0", com.fenretia.android.xiu.R.layout.dialog_bottom_full);
    }
  }
}
