package com.cydero.library.livegame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.livegame.databinding.ActivityGuessGameExchargeBindingImpl;
import com.cydero.library.livegame.databinding.ActivityLiveZgameBindingImpl;
import com.cydero.library.livegame.databinding.IncludeGameSideLayoutBindingImpl;
import com.cydero.library.livegame.databinding.LayoutLiveGameMenuBindingImpl;
import com.cydero.library.livegame.databinding.LivingGameAnchorInfomation2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of this module to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITY_GUESS_GAME_EXCHARGE = 1;

  private static final int LAYOUT_ACTIVITY_LIVE_ZGAME = 2;

  private static final int LAYOUT_INCLUDE_GAME_SIDE_LAYOUT = 3;

  private static final int LAYOUT_LAYOUT_LIVE_GAME_MENU = 4;

  private static final int LAYOUT_LIVING_GAME_ANCHOR_INFOMATION2 = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydero.library.livegame.R.layout.activity_guess_game_excharge, LAYOUT_ACTIVITY_GUESS_GAME_EXCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydero.library.livegame.R.layout.activity_live_zgame, LAYOUT_ACTIVITY_LIVE_ZGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydero.library.livegame.R.layout.include_game_side_layout, LAYOUT_INCLUDE_GAME_SIDE_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydero.library.livegame.R.layout.layout_live_game_menu, LAYOUT_LAYOUT_LIVE_GAME_MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydero.library.livegame.R.layout.living_game_anchor_infomation2, LAYOUT_LIVING_GAME_ANCHOR_INFOMATION2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_GUESS_GAME_EXCHARGE: {
          if ("layout/activity_guess_game_excharge_0".equals(tag)) {
            return new ActivityGuessGameExchargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guess_game_excharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LIVE_ZGAME: {
          if ("layout/activity_live_zgame_0".equals(tag)) {
            return new ActivityLiveZgameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_zgame is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDE_GAME_SIDE_LAYOUT: {
          if ("layout/include_game_side_layout_0".equals(tag)) {
            return new IncludeGameSideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_game_side_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_LIVE_GAME_MENU: {
          if ("layout/layout_live_game_menu_0".equals(tag)) {
            return new LayoutLiveGameMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_game_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVING_GAME_ANCHOR_INFOMATION2: {
          if ("layout/living_game_anchor_infomation2_0".equals(tag)) {
            return new LivingGameAnchorInfomation2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for living_game_anchor_infomation2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    if (tag == null) {
      return 0;
    }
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cj.xinhai.show.pay.DataBinderMapperImpl());
    result.add(new com.welraro.android.sdk.DataBinderMapperImpl());
    result.add(new com.cydero.app.messagelibs.DataBinderMapperImpl());
    result.add(new com.cydero.library.baselive.DataBinderMapperImpl());
    result.add(new com.cydero.library.dobyfunction.DataBinderMapperImpl());
    result.add(new com.cydero.library.user.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(3, "anchor");
      sKeys.put(4, "anchorActivity");
      sKeys.put(7, "feature");
      sKeys.put(9, "gameBaseActivity");
      sKeys.put(16, "liveGameViewModel");
      sKeys.put(31, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_guess_game_excharge_0", com.cydero.library.livegame.R.layout.activity_guess_game_excharge);
      sKeys.put("layout/activity_live_zgame_0", com.cydero.library.livegame.R.layout.activity_live_zgame);
      sKeys.put("layout/include_game_side_layout_0", com.cydero.library.livegame.R.layout.include_game_side_layout);
      sKeys.put("layout/layout_live_game_menu_0", com.cydero.library.livegame.R.layout.layout_live_game_menu);
      sKeys.put("layout/living_game_anchor_infomation2_0", com.cydero.library.livegame.R.layout.living_game_anchor_infomation2);
    }
  }
}
