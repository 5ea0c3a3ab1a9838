/*
 * Connects FansGroupActivity's fields to views in its layout and routes clicks from four views to
 * the activity's single onClick(View). Most views are looked up through ButterKnife helpers that
 * throw when an id is missing, while clFansGroupNotJoin and divider may stay null. The four
 * clicked views are kept in this binder's own fields, so unbind can detach their listeners after
 * clearing every target field. A binder can be unbound only once.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.widget.CircularProgressBar;
import com.cydero.m95xiu.live2.widget.FansGroupView;

public class FansGroupActivity_ViewBinding implements Unbinder {
	private FansGroupActivity target;

	/**
	 * Click sources held only so unbind can remove their listeners; the last two have no matching
	 * field on the activity.
	 */
	private View fgvFansGroupClickView;
	private View joinView;
	private View levelIntroView;
	private View moreTaskView;

	@UiThread
	public FansGroupActivity_ViewBinding(FansGroupActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * target is final so the anonymous listeners below can capture it and forward clicks to it.
	 */
	@UiThread
	public FansGroupActivity_ViewBinding(final FansGroupActivity target, View source) {
		this.target = target;

		// findRequiredView throws IllegalStateException naming the field when the id is absent
		// from source.
		target.spHolder = Utils.findRequiredView(source, R.id.sp_holder, "field 'spHolder'");
		target.ivFansGroupBg = Utils.findRequiredViewAsType(source, R.id.iv_fans_group_bg, "field 'ivFansGroupBg'", ImageView.class);
		target.pgsDefaultLoading = Utils.findRequiredViewAsType(source, R.id.pgs_default_loading, "field 'pgsDefaultLoading'", CircularProgressBar.class);
		View view;
		// One lookup serves both the typed fgvFansGroup field and the click listener; castView
		// throws if the view is not a FansGroupView.
		view = Utils.findRequiredView(source, R.id.fgv_fans_group, "field 'fgvFansGroup' and method 'onClick'");
		target.fgvFansGroup = Utils.castView(view, R.id.fgv_fans_group, "field 'fgvFansGroup'", FansGroupView.class);
		fgvFansGroupClickView = view;
		// DebouncingOnClickListener ignores clicks on any debouncing listener until the reset
		// posted by the previously accepted click has run, so a rapid double tap reaches onClick
		// once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_fans_group_join, "field 'tvFansGroupJoin' and method 'onClick'");
		// Stored as a plain View, unlike the typed fields around it.
		target.tvFansGroupJoin = view;
		joinView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.tvFansGroupJoinPrice = Utils.findRequiredViewAsType(source, R.id.tv_fans_group_join_price, "field 'tvFansGroupJoinPrice'", TextView.class);
		target.tvFansGroupBadgeLevel = Utils.findRequiredViewAsType(source, R.id.tv_fans_group_badge_level, "field 'tvFansGroupBadgeLevel'", TextView.class);
		target.tvFansGroupUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_fans_group_update_content, "field 'tvFansGroupUpdateContent'", TextView.class);
		target.sbFansGroupLevel = Utils.findRequiredViewAsType(source, R.id.sb_fans_group_level, "field 'sbFansGroupLevel'", AppCompatSeekBar.class);
		target.tvFansGroupMyLevelExp = Utils.findRequiredViewAsType(source, R.id.tv_fans_group_my_level_exp, "field 'tvFansGroupMyLevelExp'", TextView.class);
		target.rvFansGroupTodayTask = Utils.findRequiredViewAsType(source, R.id.rv_fans_group_today_task, "field 'rvFansGroupTodayTask'", RecyclerView.class);
		target.groupFansGroupTask = Utils.findRequiredView(source, R.id.group_fans_group_task, "field 'groupFansGroupTask'");
		// Optional lookup that returns null instead of throwing when the layout lacks this id.
		target.clFansGroupNotJoin = Utils.findOptionalViewAsType(source, R.id.cl_fans_group_not_join, "field 'clFansGroupNotJoin'", ConstraintLayout.class);
		target.clFansGroup = Utils.findRequiredViewAsType(source, R.id.cl_fans_group, "field 'clFansGroup'", ConstraintLayout.class);
		target.rvFansGroupActive = Utils.findRequiredViewAsType(source, R.id.rv_fans_group_active, "field 'rvFansGroupActive'", RecyclerView.class);
		target.tvFansGroupActiveNoData = Utils.findRequiredViewAsType(source, R.id.tv_fans_group_active_no_data, "field 'tvFansGroupActiveNoData'", TextView.class);
		target.nsvFansGroup = Utils.findRequiredViewAsType(source, R.id.nsv_fans_group, "field 'nsvFansGroup'", NestedScrollView.class);
		// Plain findViewById, so a missing divider leaves the field null without an error.
		target.divider = source.findViewById(R.id.divider);
		// Bound for clicks only; this view reaches the activity just as the argument passed to
		// onClick.
		view = Utils.findRequiredView(source, R.id.tv_fans_group_level_introduction, "method 'onClick'");
		levelIntroView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// Same click-only binding as the level introduction view, forwarding to the same onClick.
		view = Utils.findRequiredView(source, R.id.tv_fans_group_more_task, "method 'onClick'");
		moreTaskView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		FansGroupActivity target = this.target;
		// Clearing target before the fields makes any second unbind throw at this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.spHolder = null;
		target.ivFansGroupBg = null;
		target.pgsDefaultLoading = null;
		target.fgvFansGroup = null;
		target.tvFansGroupJoin = null;
		target.tvFansGroupJoinPrice = null;
		target.tvFansGroupBadgeLevel = null;
		target.tvFansGroupUpdateContent = null;
		target.sbFansGroupLevel = null;
		target.tvFansGroupMyLevelExp = null;
		target.rvFansGroupTodayTask = null;
		target.groupFansGroupTask = null;
		target.clFansGroupNotJoin = null;
		target.clFansGroup = null;
		target.rvFansGroupActive = null;
		target.tvFansGroupActiveNoData = null;
		target.nsvFansGroup = null;
		target.divider = null;

		// Removing the listeners detaches the anonymous listeners, which hold the activity through
		// the captured target, from the views.
		fgvFansGroupClickView.setOnClickListener(null);
		fgvFansGroupClickView = null;
		joinView.setOnClickListener(null);
		joinView = null;
		levelIntroView.setOnClickListener(null);
		levelIntroView = null;
		moreTaskView.setOnClickListener(null);
		moreTaskView = null;
	}
}
