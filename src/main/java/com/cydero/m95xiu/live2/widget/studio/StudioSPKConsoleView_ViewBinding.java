/*
 * Connects StudioSPKConsoleView to its inflated layout for ButterKnife. The constructor finds each
 * required view by id under source, casts it and stores it in the target's fields. It also routes
 * clicks on tv_start and tv_change_batch to target.onClick through debouncing listeners, keeping
 * both views so unbind can detach them. unbind nulls every bound field and may run only once; a
 * second call throws IllegalStateException.
 */
package com.cydero.m95xiu.live2.widget.studio;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.live2.widget.SearchView;

public class StudioSPKConsoleView_ViewBinding implements Unbinder {
    private StudioSPKConsoleView target;
    private View viewTvStart;
    private View viewTvChangeBatch;

    @UiThread
    public StudioSPKConsoleView_ViewBinding(StudioSPKConsoleView target) {
        // Uses the target itself as the root to search, since the view inflates its layout into
        // itself.
        this(target, target);
    }

    @UiThread
    public StudioSPKConsoleView_ViewBinding(final StudioSPKConsoleView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is absent under source, so
        // binding fails on a layout missing any of these ids.
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onClick'");
        target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
        viewTvStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the click unchanged, so the id checks in onClick decide what happens.
                target.onClick(p0);
            }
        });
        target.searchView = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'searchView'", SearchView.class);
        target.vp_split_pk_candidate = Utils.findRequiredViewAsType(source, R.id.vp_split_pk_candidate, "field 'vp_split_pk_candidate'", ViewPager.class);
        target.mSearchRv = Utils.findRequiredViewAsType(source, R.id.rv_search_split_pk_candidate, "field 'mSearchRv'", RecyclerView.class);
        target.mSearchLl = Utils.findRequiredViewAsType(source, R.id.ll_search_split_pk_candidate, "field 'mSearchLl'", LinearLayout.class);
        target.rlytSplitPk = Utils.findRequiredViewAsType(source, R.id.rlyt_split_pk, "field 'rlytSplitPk'", RelativeLayout.class);
        target.rlytSplitPkContent = Utils.findRequiredViewAsType(source, R.id.rlyt_split_pk_content, "field 'rlytSplitPkContent'", RelativeLayout.class);
        target.llSplitPkCandidate = Utils.findRequiredViewAsType(source, R.id.ll_split_pk_candidate, "field 'llSplitPkCandidate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_change_batch, "field 'tv_change_batch' and method 'onClick'");
        target.tv_change_batch = Utils.castView(view, R.id.tv_change_batch, "field 'tv_change_batch'", TextView.class);
        viewTvChangeBatch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StudioSPKConsoleView target = this.target;
        if (target != null) {
            // Clearing target before the other fields makes any later unbind take the throwing
            // branch.
            this.target = null;

            target.tv_start = null;
            target.searchView = null;
            target.vp_split_pk_candidate = null;
            target.mSearchRv = null;
            target.mSearchLl = null;
            target.rlytSplitPk = null;
            target.rlytSplitPkContent = null;
            target.llSplitPkCandidate = null;
            target.tv_change_batch = null;

            // Removes the click listeners from the kept views, so those views no longer call into
            // the target after unbinding.
            viewTvStart.setOnClickListener(null);
            viewTvStart = null;
            viewTvChangeBatch.setOnClickListener(null);
            viewTvChangeBatch = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
