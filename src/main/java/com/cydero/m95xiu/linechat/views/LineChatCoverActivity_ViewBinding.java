/*
 * Binds LineChatCoverActivity's three grids and three empty buttons in ButterKnife's way, and
 * releases them again. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor looks up each view, fails when a view is missing or of the wrong type,
 * stores it on the activity, and gives each empty button a debounced listener that calls the
 * activity's onClick. unbind() may run at most once: it nulls the activity's six fields and
 * removes the listeners from the stored button views.
 */
package com.cydero.m95xiu.linechat.views;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LineChatCoverActivity_ViewBinding implements Unbinder {
  /**
   * This stays non-null until unbind(), and the null check there is what detects a second call.
   */
  private LineChatCoverActivity target;

  /**
   * These three fields are kept so that unbind() can remove each empty button's listener after the
   * activity's fields have been nulled.
   */
  private View pictureEmptyView;

  private View voiceEmptyView;

  private View videoEmptyView;

  @UiThread
  public LineChatCoverActivity_ViewBinding(LineChatCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineChatCoverActivity_ViewBinding(final LineChatCoverActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the error raised when the view is absent or is not a
    // RecyclerView.
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_cover_picture_rv, "field 'rvPicture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_line_chat_cover_picture_empty_ib, "field 'ibPictureEmpty' and method 'onClick'");
    target.ibPictureEmpty = Utils.castView(view, R.id.activity_line_chat_cover_picture_empty_ib, "field 'ibPictureEmpty'", ImageButton.class);
    pictureEmptyView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvVoice = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_cover_voice_rv, "field 'rvVoice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_line_chat_cover_voice_empty_ib, "field 'ibVoiceEmpty' and method 'onClick'");
    target.ibVoiceEmpty = Utils.castView(view, R.id.activity_line_chat_cover_voice_empty_ib, "field 'ibVoiceEmpty'", ImageButton.class);
    voiceEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_cover_video_rv, "field 'rvVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_line_chat_cover_video_empty_ib, "field 'ibVideoEmpty' and method 'onClick'");
    target.ibVideoEmpty = Utils.castView(view, R.id.activity_line_chat_cover_video_empty_ib, "field 'ibVideoEmpty'", ImageButton.class);
    videoEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatCoverActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so any later call hits the exception above.
    this.target = null;

    target.rvPicture = null;
    target.ibPictureEmpty = null;
    target.rvVoice = null;
    target.ibVoiceEmpty = null;
    target.rvVideo = null;
    target.ibVideoEmpty = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // these anonymous classes.
    pictureEmptyView.setOnClickListener(null);
    pictureEmptyView = null;
    voiceEmptyView.setOnClickListener(null);
    voiceEmptyView = null;
    videoEmptyView.setOnClickListener(null);
    videoEmptyView = null;
  }
}
