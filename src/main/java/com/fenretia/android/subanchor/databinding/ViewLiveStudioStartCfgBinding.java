/*
 * Declares final, typed references to the views of the view_live_studio_start_cfg layout, plus
 * static factories that inflate that layout or bind an existing view through ViewDataBinding. The
 * constructor only stores the views a subclass hands in. The one-argument and three-argument forms
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads. No
 * variable fields or setters are declared here, so the binding serves for direct view access.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

public abstract class ViewLiveStudioStartCfgBinding extends ViewDataBinding {
  /**
   * All twenty-one view fields are final and are assigned exactly once, in the constructor.
   */
  @NonNull
  public final EditText etChat;

  @NonNull
  public final ImageView ivCfgBack;

  @NonNull
  public final ImageView ivCfgBeauty;

  @NonNull
  public final ImageView ivCfgCamera;

  @NonNull
  public final ImageView ivCfgShare;

  @NonNull
  public final ImageView ivTagsBeauty;

  @NonNull
  public final ImageView ivUpDownArrow;

  @NonNull
  public final RelativeLayout llChatPrsion;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final RelativeLayout llytNotice;

  @NonNull
  public final RelativeLayout rlytTitle;

  @NonNull
  public final ToggleButton tbtnPk;

  @NonNull
  public final ToggleButton tbtnScreen;

  @NonNull
  public final TextView tvCfgLeft;

  @NonNull
  public final TextView tvCfgStart;

  @NonNull
  public final TextView tvChatDes;

  @NonNull
  public final TextView tvChatdomain;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvPkDesc;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTip;

  /**
   * The parameters are positional. A subclass must pass the views in exactly this order, since
   * swapping two views of the same type would still compile but bind the wrong widget.
   */
  protected ViewLiveStudioStartCfgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etChat, ImageView ivCfgBack, ImageView ivCfgBeauty, ImageView ivCfgCamera,
      ImageView ivCfgShare, ImageView ivTagsBeauty, ImageView ivUpDownArrow,
      RelativeLayout llChatPrsion, RelativeLayout llView, RelativeLayout llytNotice,
      RelativeLayout rlytTitle, ToggleButton tbtnPk, ToggleButton tbtnScreen, TextView tvCfgLeft,
      TextView tvCfgStart, TextView tvChatDes, TextView tvChatdomain, TextView tvPk,
      TextView tvPkDesc, TextView tvScreen, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChat = etChat;
    this.ivCfgBack = ivCfgBack;
    this.ivCfgBeauty = ivCfgBeauty;
    this.ivCfgCamera = ivCfgCamera;
    this.ivCfgShare = ivCfgShare;
    this.ivTagsBeauty = ivTagsBeauty;
    this.ivUpDownArrow = ivUpDownArrow;
    this.llChatPrsion = llChatPrsion;
    this.llView = llView;
    this.llytNotice = llytNotice;
    this.rlytTitle = rlytTitle;
    this.tbtnPk = tbtnPk;
    this.tbtnScreen = tbtnScreen;
    this.tvCfgLeft = tvCfgLeft;
    this.tvCfgStart = tvCfgStart;
    this.tvChatDes = tvChatDes;
    this.tvChatdomain = tvChatdomain;
    this.tvPk = tvPk;
    this.tvPkDesc = tvPkDesc;
    this.tvScreen = tvScreen;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ViewLiveStudioStartCfgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLiveStudioStartCfgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveStudioStartCfgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component path that the three-argument inflate funnels into.
    return ViewDataBinding.<ViewLiveStudioStartCfgBinding>inflateInternal(inflater, R.layout.view_live_studio_start_cfg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLiveStudioStartCfgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout parameters of the XML root, so the
    // caller must supply them on adding the root to a parent.
    return ViewDataBinding.<ViewLiveStudioStartCfgBinding>inflateInternal(inflater, R.layout.view_live_studio_start_cfg, null, false, component);
  }

  public static ViewLiveStudioStartCfgBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveStudioStartCfgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding made for this layout id.
    return (ViewLiveStudioStartCfgBinding)bind(component, view, R.layout.view_live_studio_start_cfg);
  }
}
