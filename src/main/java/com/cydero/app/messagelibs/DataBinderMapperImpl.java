/*
 * Supplies the data binding framework with this module's lookup tables: it lists four other
 * mappers as dependencies, maps BR ids to variable names and layout tags to ids. It creates no
 * binding itself, since both getDataBinder overloads end either in null or in an exception.
 */
package com.cydero.app.messagelibs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no entries, so get returns SparseIntArray's default of 0 for any layout id.
   */
  private static final SparseIntArray viewTagIds = new SparseIntArray(0);

  private static class BrIds {
    /**
     * Id 0 maps to "_all" and ids 1 and 2 to the variable names ctx and vm; convertBrIdToString
     * returns null for any other id.
     */
    static final SparseArray<String> brIds = new SparseArray<>(3);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "ctx");
      brIds.put(2, "vm");
    }
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welraro.android.sdk.DataBinderMapperImpl());
    result.add(new com.cydero.library.dobyfunction.DataBinderMapperImpl());
    result.add(new com.cydero.library.user.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing id gives 0 and skips the tag check; only a positive value requires the view to
    // carry a tag, else a RuntimeException is thrown.
    int localizedLayoutId = viewTagIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTagIds.get(layoutId);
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
    // Null and unknown tags both map to 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = BrIds.brIds.get(id);
    return tmpVal;
  }
}
