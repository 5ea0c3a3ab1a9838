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
import com.welraro.android.sdk.widget.WaveView;

public class StudioStartLayout_ViewBinding implements Unbinder {
  private StudioStartLayout target;

  /**
   * Kept so unbind() can remove the click listener set in the constructor.
   */
  private View startRecordView;

  @UiThread
  public StudioStartLayout_ViewBinding(StudioStartLayout target) {
    this(target, target);
  }

  @UiThread
  public StudioStartLayout_ViewBinding(final StudioStartLayout target, View source) {
    this.target = target;

    View view;
    target.wave = Utils.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    view = Utils.findRequiredView(source, R.id.iv_startRecord, "field 'iv_startRecord' and method 'onClick'");
    target.iv_startRecord = Utils.castView(view, R.id.iv_startRecord, "field 'iv_startRecord'", ImageView.class);
    startRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioStartLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wave = null;
    target.iv_startRecord = null;
    target.tv_progress = null;

    startRecordView.setOnClickListener(null);
    startRecordView = null;
  }
}
