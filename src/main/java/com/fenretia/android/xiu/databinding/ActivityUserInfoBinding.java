/*
 * Exposes the sixteen views of the activity_user_info layout as final public fields; there are no
 * bindable variables, so no data drives the layout. The static factories either inflate the layout
 * or attach to a view that is already inflated. Every one of them passes
 * R.layout.activity_user_info, so the matching generated subclass is built, and that subclass
 * fills the fields through the protected constructor. Callers work with the views directly through
 * these fields.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.widget.CornerImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding always refers to
   * the tree it was created from.
   */
  @NonNull
  public final View statusBarHolder;
  @NonNull
  public final TextView editPhone;
  @NonNull
  public final CornerImageView avatarImage;
  @NonNull
  public final LinearLayout anchorLabelLayout;
  @NonNull
  public final LinearLayout modifyCoverLayout;
  @NonNull
  public final LinearLayout nickNameLayout;
  @NonNull
  public final LinearLayout signatureLayout;
  /**
   * The binding only holds this list; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView anchorLabelList;
  @NonNull
  public final View titleBar;
  @NonNull
  public final TextView accountText;
  @NonNull
  public final TextView avatarTipText;
  @NonNull
  public final TextView bindText;
  @NonNull
  public final TextView headVerifyText;
  @NonNull
  public final TextView nicknameText;
  @NonNull
  public final TextView sexText;
  @NonNull
  public final TextView signatureText;

  /**
   * The parameters come in this constructor's own order, not in the slot order of the subclass's
   * id table; _localFieldCount arrives as 0 because nothing is observed.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarHolder, TextView editPhone, CornerImageView avatarImage,
      LinearLayout anchorLabelLayout, LinearLayout modifyCoverLayout,
      LinearLayout nickNameLayout, LinearLayout signatureLayout, RecyclerView anchorLabelList,
      View titleBar, TextView accountText, TextView avatarTipText, TextView bindText,
      TextView headVerifyText, TextView nicknameText, TextView sexText, TextView signatureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.editPhone = editPhone;
    this.avatarImage = avatarImage;
    this.anchorLabelLayout = anchorLabelLayout;
    this.modifyCoverLayout = modifyCoverLayout;
    this.nickNameLayout = nickNameLayout;
    this.signatureLayout = signatureLayout;
    this.anchorLabelList = anchorLabelList;
    this.titleBar = titleBar;
    this.accountText = accountText;
    this.avatarTipText = avatarTipText;
    this.bindText = bindText;
    this.headVerifyText = headVerifyText;
    this.nicknameText = nicknameText;
    this.sexText = sexText;
    this.signatureText = signatureText;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root is still used to
    // build the inflated root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet the non-deprecated inflate overloads delegate here after choosing the
    // default component.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_user_info instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this layout's implementation, which makes the cast to
    // ActivityUserInfoBinding hold.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
