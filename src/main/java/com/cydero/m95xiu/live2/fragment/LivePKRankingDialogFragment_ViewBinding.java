/*
 * Binds the PK ranking dialog's views by looking each id up in the inflated source view and
 * storing it in the fragment's fields. The previous and help buttons get click listeners that
 * forward to the fragment's onClick. unbind reverses this: it nulls every field, removes both
 * listeners, and refuses a second call.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment_ViewBinding;
import com.cydero.library.baselive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LivePKRankingDialogFragment_ViewBinding extends BaseBottomFullDialogFragment_ViewBinding {
  /**
   * Held until unbind; a null value means the bindings were already cleared.
   */
  private LivePKRankingDialogFragment target;

  /**
   * Kept, along with the help button view, so unbind can detach their listeners.
   */
  private View viewPkRankingPrevious;

  private View viewPkRankingHelp;

  @UiThread
  public LivePKRankingDialogFragment_ViewBinding(final LivePKRankingDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookups throw when a view id is missing from the layout, naming the field in
    // the message.
    target.tvPkRankingTitle = Utils.findRequiredViewAsType(source, R.id.tv_pk_ranking_title, "field 'tvPkRankingTitle'", TextView.class);
    // One lookup serves both the button field and its click listener.
    view = Utils.findRequiredView(source, R.id.btn_pk_ranking_previous, "field 'btnPkRankingPrevious' and method 'onClick'");
    target.btnPkRankingPrevious = Utils.castView(view, R.id.btn_pk_ranking_previous, "field 'btnPkRankingPrevious'", TextView.class);
    viewPkRankingPrevious = view;
    // The debouncing listener ignores rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clPkRankingVs = Utils.findRequiredView(source, R.id.cl_pk_ranking_vs, "field 'clPkRankingVs'");
    target.tvOurName = Utils.findRequiredViewAsType(source, R.id.tv_our_name, "field 'tvOurName'", TextView.class);
    target.tvOurCoin = Utils.findRequiredViewAsType(source, R.id.tv_our_coin, "field 'tvOurCoin'", TextView.class);
    target.ivPkRankingVs = Utils.findRequiredView(source, R.id.iv_pk_ranking_vs, "field 'ivPkRankingVs'");
    target.tvOppositeName = Utils.findRequiredViewAsType(source, R.id.tv_opposite_name, "field 'tvOppositeName'", TextView.class);
    target.tvOppositeCoin = Utils.findRequiredViewAsType(source, R.id.tv_opposite_coin, "field 'tvOppositeCoin'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvPkRanking = Utils.findRequiredViewAsType(source, R.id.smart_recyclerview, "field 'rvPkRanking'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_pk_ranking_help, "field 'btnPkRankingHelp' and method 'onClick'");
    target.btnPkRankingHelp = view;
    viewPkRankingHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulling the fields here is why the result callbacks check smartRefreshLayout for null before
   * using any view.
   */
  @Override
  public void unbind() {
    LivePKRankingDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPkRankingTitle = null;
    target.btnPkRankingPrevious = null;
    target.clPkRankingVs = null;
    target.tvOurName = null;
    target.tvOurCoin = null;
    target.ivPkRankingVs = null;
    target.tvOppositeName = null;
    target.tvOppositeCoin = null;
    target.smartRefreshLayout = null;
    target.rvPkRanking = null;
    target.btnPkRankingHelp = null;

    viewPkRankingPrevious.setOnClickListener(null);
    viewPkRankingPrevious = null;
    viewPkRankingHelp.setOnClickListener(null);
    viewPkRankingHelp = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
