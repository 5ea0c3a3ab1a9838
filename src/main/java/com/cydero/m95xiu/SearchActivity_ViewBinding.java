/*
 * Binds SearchActivity's annotated view fields from a layout tree, attaches the clear-history
 * click handler, and undoes both in unbind. Each id is looked up under the root and checked
 * against its field's type. Only the clear-history text gets a debouncing listener, which forwards
 * to target.onClick, and that view is kept so unbind can detach the listener. unbind may run once:
 * it nulls each bound field and then removes the listener.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.widget.SearchView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View viewTvClearSearchHistory;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a missing id stops binding with an exception that names
    // the field.
    target.svSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'svSearch'", SearchView.class);
    target.llRecommend = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend'");
    view = Utils.findRequiredView(source, R.id.tv_clear_search_history, "field 'tvClearSearchHistory' and method 'onClick'");
    target.tvClearSearchHistory = Utils.castView(view, R.id.tv_clear_search_history, "field 'tvClearSearchHistory'", TextView.class);
    viewTvClearSearchHistory = view;
    // Debounced forwarding to the activity. onClick checks the id before it clears the history.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rvSearchHistory'", RecyclerView.class);
    target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", FrameLayout.class);
    target.rlContnet = Utils.findRequiredViewAsType(source, R.id.rl_contnet, "field 'rlContnet'", RelativeLayout.class);
    target.tvGuessLike = Utils.findRequiredViewAsType(source, R.id.activity_search_guess_like_tv, "field 'tvGuessLike'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against a second unbind, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svSearch = null;
    target.llRecommend = null;
    target.tvClearSearchHistory = null;
    target.rvSearchHistory = null;
    target.rlSearchHistory = null;
    target.rlContnet = null;
    target.tvGuessLike = null;

    // Detaching the listener removes the view's path back to the activity.
    viewTvClearSearchHistory.setOnClickListener(null);
    viewTvClearSearchHistory = null;
  }
}
