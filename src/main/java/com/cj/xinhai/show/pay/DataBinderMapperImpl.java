/*
 * Resolves data-binding layout ids for this module to their generated binding classes, and answers
 * the reverse lookups that the data binding library needs. A layout resource id is first turned
 * into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * before a binding is built. Tag-to-layout and BR-id-to-name lookups use two static holder
 * classes. The library mappers returned by collectDependencies let their layouts be resolved as
 * well.
 */
package com.cj.xinhai.show.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cj.xinhai.show.pay.databinding.ActivityPayV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local id for activity_pay_v2; it must be positive, because SparseIntArray returns 0 for
   * unknown keys and the dispatch treats 0 as not found.
   */
  private final static int LAYOUT_ACTIVITYPAYV2 = 1;

  private final static SparseIntArray
  INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_v2, LAYOUT_ACTIVITYPAYV2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts from other modules miss this table and yield 0, so this method returns null for
    // them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A generated root view carries a tag naming its layout and variant; a view without one
      // cannot be matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYV2: {
          // Only the "_0" variant tag is accepted; any other tag for this layout throws rather
          // than building a mismatched binding.
          if ("layout/activity_pay_v2_0".equals(tag)) {
            return new ActivityPayV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_v2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not registered below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order of these mappers is the order in which they are registered.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welraro.android.sdk.DataBinderMapperImpl());
    result.add(new com.cydero.library.dobyfunction.DataBinderMapperImpl());
    result.add(new com.cydero.library.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class; Java initializes its table only on first access, in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ctx");
      sKeys.put(2, "payParam");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Holder class for the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root tag string.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_pay_v2_0", com.cj.xinhai.show.pay.R.layout.activity_pay_v2);
    }
  }
}
