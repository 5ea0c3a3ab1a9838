/*
 * Binds the views of a LiveHitEgg2 and routes its clicks, in the Butter Knife style. The
 * constructor finds each id under source and assigns the view to the matching target field. It
 * also attaches debounced listeners that forward clicks on six views to target.onClick. Lookups
 * fail with an exception that includes the description string when an id is missing or has the
 * wrong type. unbind undoes all of this and may run only once.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

/**
 * <br>ClassName:   LiveHitEgg2_ViewBinding
 */
public class LiveHitEgg2_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses null to detect a second call.
     */
    private LiveHitEgg2 target;

    /**
     * The six clickable views are kept only so unbind can detach their listeners.
     */
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;

    /**
     * Must run on the UI thread, and source must contain every id looked up below.
     */
    @UiThread
    public LiveHitEgg2_ViewBinding(final LiveHitEgg2 target, View source) {
        this.target = target;

        target.rv_result = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rv_result'", RecyclerView.class);
        target.rl_result = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rl_result'", RelativeLayout.class);
        target.rl_hit_egg = Utils.findRequiredViewAsType(source, R.id.rl_hit_egg, "field 'rl_hit_egg'", RelativeLayout.class);
        target.ll_select_count = Utils.findRequiredViewAsType(source, R.id.ll_select_count, "field 'll_select_count'", LinearLayout.class);
        target.fl_buy = Utils.findRequiredViewAsType(source, R.id.fl_buy, "field 'fl_buy'", ViewGroup.class);
        // tv_my_coin is both a field and a click source, so it is found once as a plain View and
        // then cast for the field.
        view1 = Utils.findRequiredView(source, R.id.tv_my_coin, "field 'tv_my_coin' and method 'onClick'");
        target.tv_my_coin = Utils.castView(view1, R.id.tv_my_coin, "field 'tv_my_coin'", TextView.class);
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so rapid
        // taps trigger onClick only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.ll_hit_next = Utils.findRequiredViewAsType(source, R.id.ll_hit_next, "field 'll_hit_next'", LinearLayout.class);
        target.iv_next_one = Utils.findRequiredViewAsType(source, R.id.iv_next_one, "field 'iv_next_one'", ImageView.class);
        target.iv_next_ten = Utils.findRequiredViewAsType(source, R.id.iv_next_ten, "field 'iv_next_ten'", ImageView.class);
        target.iv_next_hundred = Utils.findRequiredViewAsType(source, R.id.iv_next_hundred, "field 'iv_next_hundred'", ImageView.class);
        target.iv_hit_one = Utils.findRequiredViewAsType(source, R.id.iv_hit_one, "field 'iv_hit_one'", ImageView.class);
        target.iv_hit_ten = Utils.findRequiredViewAsType(source, R.id.iv_hit_ten, "field 'iv_hit_ten'", ImageView.class);
        target.iv_hit_hundred = Utils.findRequiredViewAsType(source, R.id.iv_hit_hundred, "field 'iv_hit_hundred'", ImageView.class);
        target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", ViewGroup.class);
        target.rl_result_title = Utils.findRequiredViewAsType(source, R.id.rl_result_title, "field 'rl_result_title'", ViewGroup.class);
        target.iv_tool_first = Utils.findRequiredViewAsType(source, R.id.iv_tool_first, "field 'iv_tool_first'", ImageView.class);
        target.iv_result_gift = Utils.findRequiredViewAsType(source, R.id.iv_result_gift, "field 'iv_result_gift'", ImageView.class);
        target.tv_result_name = Utils.findRequiredViewAsType(source, R.id.tv_result_name, "field 'tv_result_name'", TextView.class);
        // The tv_result_count field is bound to R.id.tv_count.
        target.tv_result_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_result_count'", TextView.class);
        view2 = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view2, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.ll_result_one = Utils.findRequiredViewAsType(source, R.id.ll_result_one, "field 'll_result_one'", LinearLayout.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_add_wealth = Utils.findRequiredViewAsType(source, R.id.tv_add_wealth, "field 'tv_add_wealth'", TextView.class);
        target.egg_free = Utils.findRequiredViewAsType(source, R.id.egg_free, "field 'egg_free'", HitEggView.class);
        target.egg_first = Utils.findRequiredViewAsType(source, R.id.egg_first, "field 'egg_first'", HitEggView.class);
        target.egg_second = Utils.findRequiredViewAsType(source, R.id.egg_second, "field 'egg_second'", HitEggView.class);


        // The remaining four views only forward clicks and are not stored on the target.
        view3 = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view4 = Utils.findRequiredView(source, R.id.iv_result_close, "method 'onClick'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view5 = Utils.findRequiredView(source, R.id.iv_rule, "method 'onClick'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view6 = Utils.findRequiredView(source, R.id.tv_buy_tools, "method 'onClick'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });


    }

    /**
     * Clears every target field and detaches every listener. The anonymous listeners capture
     * target, so detaching them keeps the views from holding the target after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
        LiveHitEgg2 target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rv_result = null;
        target.rl_result = null;
        target.rl_hit_egg = null;
        target.ll_select_count = null;
        target.fl_buy = null;
        target.tv_my_coin = null;
        target.ll_hit_next = null;
        target.iv_next_one = null;
        target.iv_next_ten = null;
        target.iv_next_hundred = null;

        target.iv_hit_one = null;
        target.iv_hit_ten = null;
        target.iv_hit_hundred = null;
        target.iv_title = null;
        target.rl_title = null;

        target.rl_result_title = null;
        target.iv_tool_first = null;
        target.iv_result_gift = null;
        target.tv_result_name = null;
        target.tv_result_count = null;

        target.iv_back = null;
        target.ll_result_one = null;
        target.tv_tips = null;
        target.tv_add_wealth = null;
        target.egg_free = null;
        target.egg_first = null;
        target.egg_second = null;


        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
    }

}
