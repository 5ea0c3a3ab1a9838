/*
 * Gives typed access to fourteen views of the activity_line_chat_cover layout. These are a cover
 * title and tip, a picture RecyclerView with an ImageButton and a line view, a voice title,
 * RecyclerView, ImageButton and line view, and a video title, RecyclerView and ImageButton. The
 * status bar title holder and the title bar complete the set. The static inflate and bind
 * overloads fill in the default DataBindingComponent when none is given and delegate to
 * ViewDataBinding keyed by R.layout.activity_line_chat_cover. Each field is fixed at construction.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretia.android.subanchor.R;

public abstract class ActivityLineChatCoverBinding extends ViewDataBinding {

  @NonNull
  public final View coverLine;

  @NonNull
  public final TextView coverTip;

  @NonNull
  public final TextView coverTitle;

  @NonNull
  public final ImageButton pictureEmptyButton;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final ImageButton videoEmptyButton;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ImageButton voiceEmptyButton;

  @NonNull
  public final View voiceLine;

  @NonNull
  public final RecyclerView voiceList;

  @NonNull
  public final TextView voiceTitle;

  @NonNull
  public final View statusBarTitleHolder;

  @NonNull
  public final View titleBar;

  /**
   * Arguments are assigned by position to the fields of the same name. A subclass that swaps two
   * of the same type, such as coverTip and coverTitle, still compiles but wires the wrong view.
   */
  protected ActivityLineChatCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View coverLine, TextView coverTip, TextView coverTitle,
      ImageButton pictureEmptyButton, RecyclerView pictureList, ImageButton videoEmptyButton,
      RecyclerView videoList, TextView videoTitle, ImageButton voiceEmptyButton, View voiceLine,
      RecyclerView voiceList, TextView voiceTitle, View statusBarTitleHolder, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverLine = coverLine;
    this.coverTip = coverTip;
    this.coverTitle = coverTitle;
    this.pictureEmptyButton = pictureEmptyButton;
    this.pictureList = pictureList;
    this.videoEmptyButton = videoEmptyButton;
    this.videoList = videoList;
    this.videoTitle = videoTitle;
    this.voiceEmptyButton = voiceEmptyButton;
    this.voiceLine = voiceLine;
    this.voiceList = voiceList;
    this.voiceTitle = voiceTitle;
    this.statusBarTitleHolder = statusBarTitleHolder;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLineChatCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was registered as the
    // default, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLineChatCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed ActivityLineChatCoverBinding, but the object returned is whatever class
    // ViewDataBinding builds for this layout id.
    return ViewDataBinding.<ActivityLineChatCoverBinding>inflateInternal(inflater, R.layout.activity_line_chat_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLineChatCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLineChatCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view without a parent and without parent
    // layout parameters, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityLineChatCoverBinding>inflateInternal(inflater, R.layout.activity_line_chat_cover, null, false, component);
  }

  public static ActivityLineChatCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLineChatCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is checked at run time, so a lookup that yields a different binding class throws
    // ClassCastException.
    return (ActivityLineChatCoverBinding)bind(component, view, R.layout.activity_line_chat_cover);
  }
}
