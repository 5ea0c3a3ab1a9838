/*
 * Binds MessageChatListActivity to its layout: the constructor fills the activity's ivInput and
 * rlAttentionHint fields and routes attention-button taps to the activity's onClick. unbind undoes
 * all of this and may run only once per binding.
 */
package com.cydero.m95xiu.activity.messages;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.widget.InputView;

public class MessageChatListActivity_ViewBinding implements Unbinder {
  private MessageChatListActivity target;

  /**
   * Kept only so unbind can detach the click listener later.
   */
  private View btnAttention;

  @UiThread
  public MessageChatListActivity_ViewBinding(MessageChatListActivity target) {
    // Views are searched from the window's decor view, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageChatListActivity_ViewBinding(final MessageChatListActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here with an exception naming the field.
    target.ivInput = Utils.findRequiredViewAsType(source, R.id.iv_input, "field 'ivInput'", InputView.class);
    target.rlAttentionHint = Utils.findRequiredViewAsType(source, R.id.rl_attention_hint, "field 'rlAttentionHint'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_attention, "method 'onClick'");
    btnAttention = view;
    // Wrapped in ButterKnife's debouncing listener so rapid repeat taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageChatListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInput = null;
    target.rlAttentionHint = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    btnAttention.setOnClickListener(null);
    btnAttention = null;
  }
}
