/*
 * ButterKnife binding for LiveShootMainFragment. The constructor stores seventeen views in the
 * fragment's fields. It gives eight views click listeners that all call the fragment's single
 * onClick(View), so the clicked view is the only way onClick can tell them apart. unbind clears
 * the fragment's fields, then removes each click listener and drops its view reference.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.StrokeText;
import com.cydero.library.baselive.R;
import com.opensource.svgaplayer.SVGAImageView;

public class LiveShootMainFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind, and a second unbind throws.
	 */
	private LiveShootMainFragment target;

	/**
	 * These references exist so unbind can remove the click listeners; only the xiubi text view is
	 * also written to a fragment field.
	 */
	private View xiubiView;
	private View taskView;
	private View descriptionView;
	private View closedView;
	private View roleView;
	private View xiubiIconView;
	private View shootingGoView;
	private View energyView;

	@UiThread
	public LiveShootMainFragment_ViewBinding(final LiveShootMainFragment target, View source) {
		this.target = target;

		target.rgLevelType = Utils.findRequiredViewAsType(source, R.id.rg_fragment_shoot_main_level_type, "field 'rgLevelType'", RadioGroup.class);
		target.rbNovice = Utils.findRequiredViewAsType(source, R.id.rb_fragment_shoot_main_level_type_rookie, "field 'rbNovice'", RadioButton.class);
		target.rbJob = Utils.findRequiredViewAsType(source, R.id.rb_fragment_shoot_main_level_type_job, "field 'rbJob'", RadioButton.class);
		// Uses findRequiredView plus castView because this view is needed both as a TextView field
		// and as a click source. The message string names both uses for the error thrown when the
		// id is missing.
		View view = Utils.findRequiredView(source, R.id.tv_fragment_shoot_main_xiubi, "field 'tvXiubi' and method 'onClick'");
		target.tvXiubi = Utils.castView(view, R.id.tv_fragment_shoot_main_xiubi, "field 'tvXiubi'", TextView.class);
		xiubiView = view;
		// DebouncingOnClickListener drops a click that arrives right after another, so a fast
		// double tap reaches onClick once. Every handler here passes the clicked view to
		// target.onClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.avfRookieRecord = Utils.findRequiredViewAsType(source, R.id.avf_fragment_shoot_main_rookie, "field 'avfRookieRecord'", AdapterViewFlipper.class);
		target.avfProRecord = Utils.findRequiredViewAsType(source, R.id.avf_fragment_shoot_main_pro, "field 'avfProRecord'", AdapterViewFlipper.class);
		target.sbEnergy = Utils.findRequiredViewAsType(source, R.id.sb_fragment_shoot_main_energy, "field 'sbEnergy'", AppCompatSeekBar.class);
		target.ivRole = Utils.findRequiredViewAsType(source, R.id.iv_fragment_shoot_main_role, "field 'ivRole'", ImageView.class);
		target.ivShooting = Utils.findRequiredViewAsType(source, R.id.iv_fragment_shoot_main_shooting, "field 'ivShooting'", ImageView.class);
		target.ivBasketballCourt = Utils.findRequiredViewAsType(source, R.id.iv_fragment_shoot_main_basketball_court, "field 'ivBasketballCourt'", ImageView.class);
		target.svgaShooting = Utils.findRequiredViewAsType(source, R.id.svga_fragment_shoot_main_shooting, "field 'svgaShooting'", SVGAImageView.class);
		target.svgaEnergy = Utils.findRequiredViewAsType(source, R.id.svga_fragment_shoot_main_energy, "field 'svgaEnergy'", SVGAImageView.class);
		target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_fragment_shoot_main_energy, "field 'tvEnergy'", StrokeText.class);
		target.rgShootingCount = Utils.findRequiredViewAsType(source, R.id.rg_fragment_shoot_main_shooting_count, "field 'rgShootingCount'", RadioGroup.class);
		target.rbShooting1 = Utils.findRequiredViewAsType(source, R.id.rb_fragment_shoot_main_shooting_1, "field 'rbShooting1'", RadioButton.class);
		target.rbShooting10 = Utils.findRequiredViewAsType(source, R.id.rb_fragment_shoot_main_shooting_10, "field 'rbShooting10'", RadioButton.class);
		target.rbShooting100 = Utils.findRequiredViewAsType(source, R.id.rb_fragment_shoot_main_shooting_100, "field 'rbShooting100'", RadioButton.class);
		// The remaining seven clickable views are looked up only to attach their listeners, so
		// they are not exposed on the fragment.
		view = Utils.findRequiredView(source, R.id.tv_fragment_shoot_main_task, "method 'onClick'");
		taskView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_fragment_shoot_main_description, "method 'onClick'");
		descriptionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_fragment_shoot_main_closed, "method 'onClick'");
		closedView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_fragment_shoot_main_role, "method 'onClick'");
		roleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_fragment_shoot_main_xiubi, "method 'onClick'");
		xiubiIconView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_fragment_shoot_main_shooting_go, "method 'onClick'");
		shootingGoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.v_fragment_shoot_main_energy, "method 'onClick'");
		energyView = view;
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
		LiveShootMainFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Fragment fields are cleared first, so fragment code that runs after unbind sees null
		// views.
		target.rgLevelType = null;
		target.rbNovice = null;
		target.rbJob = null;
		target.tvXiubi = null;
		target.avfRookieRecord = null;
		target.avfProRecord = null;
		target.sbEnergy = null;
		target.ivRole = null;
		target.ivShooting = null;
		target.ivBasketballCourt = null;
		target.svgaShooting = null;
		target.svgaEnergy = null;
		target.tvEnergy = null;
		target.rgShootingCount = null;
		target.rbShooting1 = null;
		target.rbShooting10 = null;
		target.rbShooting100 = null;

		// Each listener is removed before its reference is dropped, so none of these views calls
		// back into the fragment after unbinding.
		xiubiView.setOnClickListener(null);
		xiubiView = null;
		taskView.setOnClickListener(null);
		taskView = null;
		descriptionView.setOnClickListener(null);
		descriptionView = null;
		closedView.setOnClickListener(null);
		closedView = null;
		roleView.setOnClickListener(null);
		roleView = null;
		xiubiIconView.setOnClickListener(null);
		xiubiIconView = null;
		shootingGoView.setOnClickListener(null);
		shootingGoView = null;
		energyView.setOnClickListener(null);
		energyView = null;
	}
}
