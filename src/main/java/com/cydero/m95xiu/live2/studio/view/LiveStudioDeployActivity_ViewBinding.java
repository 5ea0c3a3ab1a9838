/*
 * Binds the deploy activity's views and click handlers from a layout root using ButterKnife's
 * runtime helpers, and later undoes that binding. The constructor looks up each view by resource
 * id and stores typed references in the activity's fields. It attaches debounced listeners to the
 * clickable views, and all of them route to the activity's single onClick(View), which must tell
 * the views apart by id. Clickable views are also kept in this object's own fields, so unbind()
 * can detach their listeners after the activity's fields are cleared. unbind() may be called only
 * once per binding.
 */
package com.cydero.m95xiu.live2.studio.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LiveStudioDeployActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and null afterwards, which is how a second unbind() call is detected.
   */
  private LiveStudioDeployActivity target;

  /**
   * Click-bound views are kept here, separately from the activity's fields, so their listeners can
   * be removed in unbind().
   */
  private View viewChatDes;

  private View viewUpDownArrow;

  private View viewCfgShare;

  private View viewCfgStart;

  private View viewChatdomain;

  private View viewCfgBack;

  private View viewCfgBeauty;

  private View viewTagsBeauty;

  private View viewCfgCamera;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs; otherwise the required lookups fail.
   */
  @UiThread
  public LiveStudioDeployActivity_ViewBinding(LiveStudioDeployActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveStudioDeployActivity_ViewBinding(final LiveStudioDeployActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired* call throws IllegalStateException naming the quoted field when the id is
    // missing from the layout. A layout change that drops any of these ids therefore fails at bind
    // time rather than later with a null field.
    target.etChat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EditText.class);
    target.tvCfgLeft = Utils.findRequiredViewAsType(source, R.id.tv_cfg_left, "field 'tvCfgLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chat_des, "field 'tvChatDes' and method 'onClick'");
    // castView also throws if the found view is not a TextView; the description string only feeds
    // that error message.
    target.tvChatDes = Utils.castView(view, R.id.tv_chat_des, "field 'tvChatDes'", TextView.class);
    viewChatDes = view;
    // The debouncing listener ignores further clicks on bound views until the main thread
    // re-enables it, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up_down_arrow, "field 'ivUpDownArrow' and method 'onClick'");
    target.ivUpDownArrow = Utils.castView(view, R.id.iv_up_down_arrow, "field 'ivUpDownArrow'", ImageView.class);
    viewUpDownArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Binds as a RelativeLayout, so the layout must declare this id with that type or a subclass
    // of it.
    target.llChatPrsion = Utils.findRequiredViewAsType(source, R.id.ll_chat_prsion, "field 'llChatPrsion'", RelativeLayout.class);
    target.tvPk = Utils.findRequiredViewAsType(source, R.id.tv_pk, "field 'tvPk'", TextView.class);
    target.tbtnPk = Utils.findRequiredViewAsType(source, R.id.tbtn_pk, "field 'tbtnPk'", ToggleButton.class);
    target.tvPkDesc = Utils.findRequiredViewAsType(source, R.id.tv_pk_desc, "field 'tvPkDesc'", TextView.class);
    target.tbtnScreen = Utils.findRequiredViewAsType(source, R.id.tbtn_screen, "field 'tbtnScreen'", ToggleButton.class);
    target.inViewCfg = Utils.findRequiredViewAsType(source, R.id.in_view_cfg, "field 'inViewCfg'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_cfg_share, "field 'ivCfgShare' and method 'onClick'");
    target.ivCfgShare = Utils.castView(view, R.id.iv_cfg_share, "field 'ivCfgShare'", ImageView.class);
    viewCfgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cfg_start, "field 'tvCfgStart' and method 'onClick'");
    target.tvCfgStart = Utils.castView(view, R.id.tv_cfg_start, "field 'tvCfgStart'", TextView.class);
    viewCfgStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chatdomain, "field 'tvChatdomain' and method 'onClick'");
    target.tvChatdomain = Utils.castView(view, R.id.tv_chatdomain, "field 'tvChatdomain'", TextView.class);
    viewChatdomain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back, beauty, tags-beauty and camera views only get a listener and have no field on the
    // activity. Handling them depends entirely on onClick checking the view id.
    view = Utils.findRequiredView(source, R.id.iv_cfg_back, "method 'onClick'");
    viewCfgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cfg_beauty, "method 'onClick'");
    viewCfgBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tags_beauty, "method 'onClick'");
    viewTagsBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cfg_camera, "method 'onClick'");
    viewCfgCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStudioDeployActivity target = this.target;
    // Because target is cleared first, any repeat call hits this exception instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's view hierarchy be released even while this
    // binding object is still referenced.
    target.etChat = null;
    target.tvCfgLeft = null;
    target.tvChatDes = null;
    target.ivUpDownArrow = null;
    target.llChatPrsion = null;
    target.tvPk = null;
    target.tbtnPk = null;
    target.tvPkDesc = null;
    target.tbtnScreen = null;
    target.inViewCfg = null;
    target.ivCfgShare = null;
    target.tvCfgStart = null;
    target.tvChatdomain = null;

    // Each listener holds the target through its anonymous class, so removing it here stops a
    // detached view from calling back into the activity.
    viewChatDes.setOnClickListener(null);
    viewChatDes = null;
    viewUpDownArrow.setOnClickListener(null);
    viewUpDownArrow = null;
    viewCfgShare.setOnClickListener(null);
    viewCfgShare = null;
    viewCfgStart.setOnClickListener(null);
    viewCfgStart = null;
    viewChatdomain.setOnClickListener(null);
    viewChatdomain = null;
    viewCfgBack.setOnClickListener(null);
    viewCfgBack = null;
    viewCfgBeauty.setOnClickListener(null);
    viewCfgBeauty = null;
    viewTagsBeauty.setOnClickListener(null);
    viewTagsBeauty = null;
    viewCfgCamera.setOnClickListener(null);
    viewCfgCamera = null;
  }
}
