/*
 * Binds thirteen views of a LiveGift2 gift panel from a root view into its fields and releases
 * them all on unbind. Every lookup is required, so a layout missing any of these ids makes the
 * constructor throw. Each typed lookup also checks the view's class and throws when the layout
 * uses a different type.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.legacy.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LiveGift2_ViewBinding implements Unbinder {
  private LiveGift2 target;

  @UiThread
  public LiveGift2_ViewBinding(LiveGift2 target, View source) {
    this.target = target;

    target.rl_gift_tabs = Utils.findRequiredViewAsType(source, R.id.rl_gift_tabs, "field 'rl_gift_tabs'", LinearLayout.class);
    target.sp_seize = Utils.findRequiredViewAsType(source, R.id.sp_seize, "field 'sp_seize'", Space.class);
    target.rl_receiver = Utils.findRequiredViewAsType(source, R.id.rl_receiver, "field 'rl_receiver'", RelativeLayout.class);
    target.tv_user_coins = Utils.findRequiredViewAsType(source, R.id.tv_user_coins, "field 'tv_user_coins'", TextView.class);
    target.tv_give_name = Utils.findRequiredViewAsType(source, R.id.tv_give_name, "field 'tv_give_name'", TextView.class);
    // Three fields read ids that differ from their names: tv_selected_number reads tv_pop_number,
    // iv_selected_number_anim reads iv_num_spinner and btn_gift_send reads btn_sned_gift, so
    // renaming a layout id means changing it here too.
    target.tv_selected_number = Utils.findRequiredViewAsType(source, R.id.tv_pop_number, "field 'tv_selected_number'", TextView.class);
    target.iv_selected_number_anim = Utils.findRequiredViewAsType(source, R.id.iv_num_spinner, "field 'iv_selected_number_anim'", ImageView.class);
    target.iv_name_spinner = Utils.findRequiredViewAsType(source, R.id.iv_name_spinner, "field 'iv_name_spinner'", ImageView.class);
    // rlSendCount and v_blank_gift are kept as plain View, so no type is checked for them.
    target.rlSendCount = Utils.findRequiredView(source, R.id.rl_send_count, "field 'rlSendCount'");
    target.btn_gift_send = Utils.findRequiredViewAsType(source, R.id.btn_sned_gift, "field 'btn_gift_send'", Button.class);
    target.tv_charge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tv_charge'", TextView.class);
    target.iv_first_charge = Utils.findRequiredViewAsType(source, R.id.iv_first_charge, "field 'iv_first_charge'", ImageView.class);
    target.v_blank_gift = Utils.findRequiredView(source, R.id.v_blank_gift, "field 'v_blank_gift'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGift2 target = this.target;
    // unbind clears the target before the fields, so a second call throws, and after the first
    // call none of these views can be reached through LiveGift2.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_gift_tabs = null;
    target.sp_seize = null;
    target.rl_receiver = null;
    target.tv_user_coins = null;
    target.tv_give_name = null;
    target.tv_selected_number = null;
    target.iv_selected_number_anim = null;
    target.iv_name_spinner = null;
    target.rlSendCount = null;
    target.btn_gift_send = null;
    target.tv_charge = null;
    target.iv_first_charge = null;
    target.v_blank_gift = null;
  }
}
