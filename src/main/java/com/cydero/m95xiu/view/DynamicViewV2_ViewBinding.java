/*
 * Connects the item layout to DynamicViewV2: the constructor finds each view by id, checks its
 * type, stores it in the target's fields, and gives each clickable view a debouncing listener that
 * calls target.onClick. References to the clickable views are kept so that unbind can detach their
 * listeners and clear every target field.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.CircleImageView;

public class DynamicViewV2_ViewBinding implements Unbinder {
  private DynamicViewV2 target;

  /**
   * Held only so unbind can remove the click listeners from these views.
   */
  private View ivUserHeadView;
  private View tvUserNameView;
  private View tvDynamicLiveRoomView;
  private View tvDynamicAttenView;
  private View imgvFlagView;
  private View tvDeleteView;
  private View tvPraiseNumView;
  private View tvCommentNumView;
  private View rlDynamicTopView;

  private View picture1View;
  private View picture2View;
  private View picture3View;

  /**
   * Uses the target as both the object to fill and the view to search.
   */
  @UiThread
  public DynamicViewV2_ViewBinding(DynamicViewV2 target) {
    this(target, target);
  }

  @UiThread
  public DynamicViewV2_ViewBinding(final DynamicViewV2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in the message,
    // and castView checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'iv_user_head' and method 'onClick'");
    target.iv_user_head = Utils.castView(view, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    ivUserHeadView = view;
    // The debouncing listener lets one click through and drops further clicks until the main
    // thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name' and method 'onClick'");
    target.tv_user_name = Utils.castView(view, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are only looked up and cast, with no listener attached.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dynamic_live_room, "field 'tv_dynamic_live_room' and method 'onClick'");
    target.tv_dynamic_live_room = Utils.castView(view, R.id.tv_dynamic_live_room, "field 'tv_dynamic_live_room'", TextView.class);
    tvDynamicLiveRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dynamic_atten, "field 'tv_dynamic_atten' and method 'onClick'");
    target.tv_dynamic_atten = Utils.castView(view, R.id.tv_dynamic_atten, "field 'tv_dynamic_atten'", TextView.class);
    tvDynamicAttenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_dynamic_content = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_content, "field 'tv_dynamic_content'", TextView.class);
    target.ivAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_1, "field 'ivAvatar1'", ImageView.class);
    target.ivSendHeart = Utils.findRequiredViewAsType(source, R.id.iv_send_heart, "field 'ivSendHeart'", ImageView.class);
    target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_2, "field 'ivAvatar2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_dynamic_flag, "field 'imgvFlag' and method 'onClick'");
    target.imgvFlag = Utils.castView(view, R.id.iv_dynamic_flag, "field 'imgvFlag'", ImageView.class);
    imgvFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dynamic_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_dynamic_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_praise_num, "field 'tv_praise_num' and method 'onClick'");
    target.tv_praise_num = Utils.castView(view, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    tvPraiseNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num' and method 'onClick'");
    target.tv_comment_num = Utils.castView(view, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    tvCommentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dynamic_top, "field 'rl_dynamic_top' and method 'onClick'");
    // rl_dynamic_top is a plain View field, so no cast is needed.
    target.rl_dynamic_top = view;
    rlDynamicTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The picture slots are looked up here only for their listeners; they are fetched again below
    // to build the list.
    view = Utils.findRequiredView(source, R.id.iv_dynamic_picture1, "method 'onClick'");
    picture1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dynamic_picture2, "method 'onClick'");
    picture2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dynamic_picture3, "method 'onClick'");
    picture3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // listFilteringNull drops null entries; since each view is required, the list holds all three
    // in order 1, 2, 3, which DynamicViewV2 relies on for its indexes.
    target.imgv_picture = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_dynamic_picture1, "field 'imgv_picture'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_dynamic_picture2, "field 'imgv_picture'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_dynamic_picture3, "field 'imgv_picture'", ImageView.class));
  }

  /**
   * A second call throws, because target is cleared on the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    DynamicViewV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the target's fields, the list included.
    target.iv_user_head = null;
    target.tv_user_name = null;
    target.tv_time = null;
    target.tv_dynamic_live_room = null;
    target.tv_dynamic_atten = null;
    target.tv_dynamic_content = null;
    target.ivAvatar1 = null;
    target.ivSendHeart = null;
    target.ivAvatar2 = null;
    target.imgvFlag = null;
    target.tvDelete = null;
    target.tv_praise_num = null;
    target.tv_comment_num = null;
    target.rl_dynamic_top = null;
    target.imgv_picture = null;

    // Detaches each stored listener so that no later click calls target.onClick.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvDynamicLiveRoomView.setOnClickListener(null);
    tvDynamicLiveRoomView = null;
    tvDynamicAttenView.setOnClickListener(null);
    tvDynamicAttenView = null;
    imgvFlagView.setOnClickListener(null);
    imgvFlagView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvPraiseNumView.setOnClickListener(null);
    tvPraiseNumView = null;
    tvCommentNumView.setOnClickListener(null);
    tvCommentNumView = null;
    rlDynamicTopView.setOnClickListener(null);
    rlDynamicTopView = null;

    picture1View.setOnClickListener(null);
    picture1View = null;
    picture2View.setOnClickListener(null);
    picture2View = null;
    picture3View.setOnClickListener(null);
    picture3View = null;
  }
}
