/*
 * Holds typed references to the views of the activity_line_chat_data layout. These are a personal
 * declaration label, NestedScrollView and EditText, and a sex row with a label, a RadioGroup and
 * two RadioButtons. There are also RelativeLayout rows named age, height, job, nick name,
 * property, talent and weight, and label and value TextView pairs for age, attr, height, nick
 * name, profession, talent and weight. The status bar title holder and the title bar complete the
 * set. The static factories take the default DataBindingComponent when none is given and delegate
 * to ViewDataBinding keyed by R.layout.activity_line_chat_data. Every field is final, so each one
 * names the same view for the binding's whole life.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

public abstract class ActivityLineChatDataBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout ageRow;

  /**
   * The binding holds only the view and sets no text, so callers must fill the value TextViews
   * themselves.
   */
  @NonNull
  public final TextView ageValue;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView attrValue;

  @NonNull
  public final TextView attrLabel;

  @NonNull
  public final RelativeLayout heightRow;

  @NonNull
  public final TextView heightValue;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final RelativeLayout jobRow;

  @NonNull
  public final RelativeLayout nickNameRow;

  @NonNull
  public final TextView nickNameValue;

  @NonNull
  public final TextView nickNameLabel;

  /**
   * Text typed here is not copied into any variable by this binding, so callers read it from the
   * view.
   */
  @NonNull
  public final EditText personalDeclarationInput;

  @NonNull
  public final NestedScrollView personalDeclarationScroll;

  @NonNull
  public final TextView personalDeclarationLabel;

  @NonNull
  public final TextView professionValue;

  @NonNull
  public final TextView professionLabel;

  @NonNull
  public final RelativeLayout propertyRow;

  /**
   * The binding keeps no checked state for sexFemaleButton, sexMaleButton or sexGroup, so
   * selection has to be read from or set on the views directly.
   */
  @NonNull
  public final RadioButton sexFemaleButton;

  @NonNull
  public final RadioButton sexMaleButton;

  @NonNull
  public final RadioGroup sexGroup;

  @NonNull
  public final RelativeLayout sexRow;

  @NonNull
  public final TextView sexLabel;

  @NonNull
  public final RelativeLayout talentRow;

  @NonNull
  public final TextView talentValue;

  @NonNull
  public final TextView talentLabel;

  @NonNull
  public final RelativeLayout weightRow;

  @NonNull
  public final TextView weightValue;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final View statusBarTitleHolder;

  @NonNull
  public final View titleBar;

  /**
   * The thirty-one views arrive in the order of the fields, not the screen order. The first
   * twenty-nine follow the alphabetical order of the id suffixes they come from (age_rl, age_tv,
   * age_tv_tips, attr_tv, and so on), and the two title views come last. A subclass must match
   * each argument by name, because many neighbours share a type and a swap would still compile.
   */
  protected ActivityLineChatDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ageRow, TextView ageValue, TextView ageLabel, TextView attrValue,
      TextView attrLabel, RelativeLayout heightRow, TextView heightValue, TextView heightLabel,
      RelativeLayout jobRow, RelativeLayout nickNameRow, TextView nickNameValue,
      TextView nickNameLabel, EditText personalDeclarationInput,
      NestedScrollView personalDeclarationScroll, TextView personalDeclarationLabel,
      TextView professionValue, TextView professionLabel, RelativeLayout propertyRow,
      RadioButton sexFemaleButton, RadioButton sexMaleButton, RadioGroup sexGroup,
      RelativeLayout sexRow, TextView sexLabel, RelativeLayout talentRow, TextView talentValue,
      TextView talentLabel, RelativeLayout weightRow, TextView weightValue, TextView weightLabel,
      View statusBarTitleHolder, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageRow = ageRow;
    this.ageValue = ageValue;
    this.ageLabel = ageLabel;
    this.attrValue = attrValue;
    this.attrLabel = attrLabel;
    this.heightRow = heightRow;
    this.heightValue = heightValue;
    this.heightLabel = heightLabel;
    this.jobRow = jobRow;
    this.nickNameRow = nickNameRow;
    this.nickNameValue = nickNameValue;
    this.nickNameLabel = nickNameLabel;
    this.personalDeclarationInput = personalDeclarationInput;
    this.personalDeclarationScroll = personalDeclarationScroll;
    this.personalDeclarationLabel = personalDeclarationLabel;
    this.professionValue = professionValue;
    this.professionLabel = professionLabel;
    this.propertyRow = propertyRow;
    this.sexFemaleButton = sexFemaleButton;
    this.sexMaleButton = sexMaleButton;
    this.sexGroup = sexGroup;
    this.sexRow = sexRow;
    this.sexLabel = sexLabel;
    this.talentRow = talentRow;
    this.talentValue = talentValue;
    this.talentLabel = talentLabel;
    this.weightRow = weightRow;
    this.weightValue = weightValue;
    this.weightLabel = weightLabel;
    this.statusBarTitleHolder = statusBarTitleHolder;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLineChatDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns the registered default component, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLineChatDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only shapes its
    // layout parameters, and a null root shapes nothing.
    return ViewDataBinding.<ActivityLineChatDataBinding>inflateInternal(inflater, R.layout.activity_line_chat_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLineChatDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLineChatDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned without a parent, so the caller must attach getRoot() somewhere before
    // it is shown.
    return ViewDataBinding.<ActivityLineChatDataBinding>inflateInternal(inflater, R.layout.activity_line_chat_data, null, false, component);
  }

  public static ActivityLineChatDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLineChatDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and the cast throws ClassCastException if a different
    // binding class comes back.
    return (ActivityLineChatDataBinding)bind(component, view, R.layout.activity_line_chat_data);
  }
}
