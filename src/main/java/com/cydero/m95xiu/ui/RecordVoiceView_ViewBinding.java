/*
 * ButterKnife binding for RecordVoiceView. The constructor finds each required child by id, checks
 * its type and assigns it to the target, and gives the audition and save views click listeners
 * that call the target's onClick. The two clickable views are kept in fields so unbind can remove
 * their listeners after clearing every bound field. The target reference is nulled first, so a
 * second unbind throws IllegalStateException.
 */
package com.cydero.m95xiu.ui;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class RecordVoiceView_ViewBinding implements Unbinder {
  private RecordVoiceView target;

  private View auditionView;

  private View saveView;

  @UiThread
  public RecordVoiceView_ViewBinding(RecordVoiceView target) {
    this(target, target);
  }

  @UiThread
  public RecordVoiceView_ViewBinding(final RecordVoiceView target, View source) {
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.layout_record_voice_tip_tv, "field 'tvTip'", TextView.class);
    target.chrTime = Utils.findRequiredViewAsType(source, R.id.layout_record_voice_time_chr, "field 'chrTime'", Chronometer.class);
    View view;
    // The view is looked up once and then cast, so the same reference can both fill the field and
    // carry the click listener. The description string names the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.layout_record_voice_audition_tv, "field 'tvAudition' and method 'onClick'");
    target.tvAudition = Utils.castView(view, R.id.layout_record_voice_audition_tv, "field 'tvAudition'", TextView.class);
    auditionView = view;
    // DebouncingOnClickListener ignores a click that follows another debounced click before its
    // reset has run on the main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_record_voice_save_tv, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.layout_record_voice_save_tv, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vcv = Utils.findRequiredViewAsType(source, R.id.layout_record_voice_vcv, "field 'vcv'", VoiceControlView.class);
    target.ib = Utils.findRequiredViewAsType(source, R.id.layout_record_voice_ib, "field 'ib'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordVoiceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.chrTime = null;
    target.tvAudition = null;
    target.tvSave = null;
    target.vcv = null;
    target.ib = null;

    // Removing the listeners keeps the views from calling into the target after unbinding.
    auditionView.setOnClickListener(null);
    auditionView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
