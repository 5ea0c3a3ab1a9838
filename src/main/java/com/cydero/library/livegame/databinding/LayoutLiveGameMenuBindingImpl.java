/*
 * Binding for the live game menu. On each pass it reads its dirty bits, then updates only the
 * views whose inputs changed. The four clickable views share one listener that forwards clicks to
 * the ChatBarFeature. The menu container is shown only when AppEnviron.isMenuEnabled() is true,
 * and the third option image only when the activity is in guess or pumpkin mode. Setting the
 * feature or the activity marks a bit and requests a rebind, while setting the view model only
 * stores it. Bits 0x1, 0x2, 0x4 and 0x8 stand for the view model, feature, activity and full
 * invalidation.
 */
package com.cydero.library.livegame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.livegame.BR;
import com.cydero.library.livegame.R;
import com.cydero.m95xiu.live2.zgame.Live2GameBaseActivity;
import com.cydero.m95xiu.live2.zgame.feature.ChatBarFeature;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameViewModel;

public class LayoutLiveGameMenuBindingImpl extends LayoutLiveGameMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These two views take slots 6 and 7 of the mapped array, and slots 0 to 5 come from the
    // layout's own tags.
    sViewsWithIds.put(R.id.rlyt_menu_layout, 6);
    sViewsWithIds.put(R.id.whisper_chat_red_tip, 7);
  }
  // listeners
  private FeatureClickListener mFeatureOnClickListener;

  public LayoutLiveGameMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root at 0, the tagged views at 1 to 5 and the two id-only views at 6 and 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutLiveGameMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is tracked, the view model at index 0, which onFieldChange routes to
    // onChangeViewModel.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[7]
        );
    this.menuContainer.setTag(null);
    this.whisperChatText.setTag(null);
    this.optionImageOne.setTag(null);
    this.optionImageTwo.setTag(null);
    this.optionImageThree.setTag(null);
    this.menuLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Each mask checked in executeBindings (0xa, 0xc, 0x8) contains 0x8, so a full
        // invalidation refreshes every bound view.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // An unknown id returns false. A value of the wrong type for a known id fails the cast with
      // ClassCastException.
      if (BR.feature == variableId) {
        setFeature((ChatBarFeature) variable);
      }
      else if (BR.viewModel == variableId) {
        setViewModel((LiveGameViewModel) variable);
      }
      else if (BR.activity == variableId) {
        setActivity((Live2GameBaseActivity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((LiveGameViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(LiveGameViewModel ViewModel, int fieldId) {
    // Only a whole-object change marks 0x1 and is reported as handled. Any other field id returns
    // false and marks nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable Live2GameBaseActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.activity);
    // Bit 0x4 falls under mask 0xc, so the next pass rereads isGuess and isPumpkin and resets the
    // third image's visibility.
    super.requestRebind();
  }
  @Override
  public void setFeature(@Nullable ChatBarFeature Feature) {
    this.feature = Feature;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.feature);
    // Bit 0x2 falls under mask 0xa, so the next pass points the shared listener at the new feature
    // and reassigns it to all four views.
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable LiveGameViewModel ViewModel) {
    // Only the field is written, with no dirty bit and no rebind, so this call alone changes no
    // view.
    this.viewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setter running during the pass marks
      // bits for a later rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChatBarFeature feature = this.feature;
    FeatureClickListener featureOnClickListener = null;
    Live2GameBaseActivity activity = this.activity;

    // With a null feature, featureOnClickListener stays null, and the later setOnClickListener
    // calls remove the click handlers from all four views.
    if ((dirtyFlags & 0xaL) != 0 && feature != null) {
      // one listener instance is reused and pointed at the current feature
      FeatureClickListener listener = mFeatureOnClickListener;
      if (listener == null) {
        listener = new FeatureClickListener();
        mFeatureOnClickListener = listener;
      }
      featureOnClickListener = listener.setValue(feature);
    }

    boolean activityIsGuess;
    // For example, an activity whose isGuess is true adds 0x200, and false adds 0x100. A null
    // activity counts as false.
    if ((dirtyFlags & 0xcL) != 0) {
      if (activity != null) {
        activityIsGuess = activity.isGuess();
      } else {
        activityIsGuess = false;
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (activityIsGuess) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
    } else {
      activityIsGuess = false;
    }

    int menuContainerVisibility;
    if ((dirtyFlags & 0x8L) != 0) {
      boolean menuEnabled = AppEnviron.isMenuEnabled();
      if ((dirtyFlags & 0x8L) != 0) {
        dirtyFlags |= menuEnabled ? 0x80L : 0x40L;
      }
      // 0 is View.VISIBLE and 8 is View.GONE.
      menuContainerVisibility = menuEnabled ? (0) : (8);
    } else {
      menuContainerVisibility = 0;
    }

    // isPumpkin() is only read when the activity is not in guess mode
    boolean activityIsPumpkin;
    // isPumpkin is read only when this pass took the non-guess branch and the activity is
    // non-null.
    if ((dirtyFlags & 0x100L) != 0 && activity != null) {
      activityIsPumpkin = activity.isPumpkin();
    } else {
      activityIsPumpkin = false;
    }

    int optionImageThreeVisibility;
    if ((dirtyFlags & 0xcL) != 0) {
      if (activityIsGuess) {
        // Guess mode forces the image visible. With isGuess false and isPumpkin true the
        // visibility is 0. With both false it is 8.
        activityIsPumpkin = true;
      }
      if ((dirtyFlags & 0xcL) != 0) {
        dirtyFlags |= activityIsPumpkin ? 0x20L : 0x10L;
      }
      optionImageThreeVisibility = activityIsPumpkin ? (0) : (8);
    } else {
      optionImageThreeVisibility = 0;
    }

    // Each view is written only when a bit under its mask is set, so a change to the activity
    // alone leaves the listeners and the menu visibility untouched.
    if ((dirtyFlags & 0x8L) != 0) {
      this.menuContainer.setVisibility(menuContainerVisibility);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.whisperChatText.setOnClickListener(featureOnClickListener);
      this.optionImageOne.setOnClickListener(featureOnClickListener);
      this.optionImageTwo.setOnClickListener(featureOnClickListener);
      this.optionImageThree.setOnClickListener(featureOnClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.optionImageThree.setVisibility(optionImageThreeVisibility);
    }
  }

  public static class FeatureClickListener implements View.OnClickListener {
    private ChatBarFeature value;

    /**
     * A null value returns null, so the result can go straight to setOnClickListener to clear a
     * handler.
     */
    public FeatureClickListener setValue(ChatBarFeature value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      // Clicks go to the feature from the last setValue call. executeBindings attaches this
      // listener only after a non-null value.
      this.value.onClick(view);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
