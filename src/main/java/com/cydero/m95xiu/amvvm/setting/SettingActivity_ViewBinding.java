/*
 * Binds the settings screen's views to fields of SettingActivity and routes clicks on many of them
 * to the activity's single onClick method. The constructor looks up every view under a root view,
 * casts it where a field needs a specific type, and attaches a debouncing click listener where a
 * handler is wanted. Views with listeners are also kept in private fields of this binding, so that
 * unbind can later detach their listeners and drop the activity's references. The constructor must
 * run on the UI thread after the layout is inflated, and unbind may be called only once.
 */
package com.cydero.m95xiu.amvvm.setting;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.SettingItemView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private SettingActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent from the layout under source. The quoted
   * description, such as "field 'svRemind'", only serves to name the failing binding in that
   * exception's message.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step, so a layout view of another
    // class fails here rather than later.
    target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayout.class);
    View view;
    // The view is found once and then cast, so the same instance is stored in the activity field,
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.sv_modify_pass, "field 'svModifyPass' and method 'onClick'");
    target.svModifyPass = Utils.castView(view, R.id.sv_modify_pass, "field 'svModifyPass'", SettingItemView.class);
    // Kept only so unbind can remove this listener; the activity field alone would be nulled
    // without detaching it.
    modifyPassView = view;
    // Each listener forwards the clicked view to the same target.onClick, so onClick has to tell
    // the buttons apart by the view it receives. The debouncing base class ignores a click that
    // arrives before it re-enables itself, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_remind, "field 'svRemind' and method 'onClick'");
    target.svRemind = Utils.castView(view, R.id.sv_remind, "field 'svRemind'", SettingItemView.class);
    remindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no click handler: they are only assigned to activity fields, and unbind just
    // nulls them.
    target.svSound = Utils.findRequiredViewAsType(source, R.id.sv_off_sound, "field 'svSound'", SettingItemView.class);
    target.svAnimate = Utils.findRequiredViewAsType(source, R.id.sv_animate, "field 'svAnimate'", SettingItemView.class);
    target.svKnight = Utils.findRequiredViewAsType(source, R.id.sv_knight, "field 'svKnight'", SettingItemView.class);
    target.svCar = Utils.findRequiredViewAsType(source, R.id.sv_car, "field 'svCar'", SettingItemView.class);
    target.svHide = Utils.findRequiredViewAsType(source, R.id.sv_hide, "field 'svHide'", SettingItemView.class);
    target.svMystical = Utils.findRequiredViewAsType(source, R.id.sv_mystical, "field 'svMystical'", SettingItemView.class);
    target.svPraise = Utils.findRequiredViewAsType(source, R.id.sv_praise, "field 'svPraise'", SettingItemView.class);
    target.svComment = Utils.findRequiredViewAsType(source, R.id.sv_comment, "field 'svComment'", SettingItemView.class);
    view = Utils.findRequiredView(source, R.id.sv_change_language, "field 'tvTvChangeLanguage' and method 'onClick'");
    target.tvTvChangeLanguage = Utils.castView(view, R.id.sv_change_language, "field 'tvTvChangeLanguage'", SettingItemView.class);
    changeLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout, "field 'btnLayout' and method 'onClick'");
    target.btnLayout = Utils.castView(view, R.id.btn_layout, "field 'btnLayout'", TextView.class);
    layoutButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_inter, "field 'btnLayoutInter' and method 'onClick'");
    target.btnLayoutInter = Utils.castView(view, R.id.btn_layout_inter, "field 'btnLayoutInter'", TextView.class);
    layoutInterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Two of the required views are not SettingItemView: a GridLayout and a TextView, cast
    // accordingly.
    target.glTestGame = Utils.findRequiredViewAsType(source, R.id.gl_test_game, "field 'glTestGame'", GridLayout.class);
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sv_youth_mode, "field 'btnYouthMode' and method 'onClick'");
    target.btnYouthMode = Utils.castView(view, R.id.sv_youth_mode, "field 'btnYouthMode'", SettingItemView.class);
    youthModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are bound only for clicks; the activity has no field for them, so the
    // private field below is the only reference kept.
    view = Utils.findRequiredView(source, R.id.sv_clean_cache, "method 'onClick'");
    cleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_about, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_info, "method 'onClick'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_update, "method 'onClick'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_new_hand, "method 'onClick'");
    newHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_agreement, "method 'onClick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_agreement_user_service, "method 'onClick'");
    userServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_agreement_privacy, "method 'onClick'");
    privacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_knowledge, "method 'onClick'");
    knowledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_account_security, "method 'onClick'");
    accountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_privacy, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_informant_center, "method 'onClick'");
    informantCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_black_list, "method 'onClick'");
    blackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor: it nulls the activity's view fields, removes every listener attached
   * there and drops the binding's own references. An override must call this because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, the binding counts as unbound.
    this.target = null;

    // Nulls all the activity fields assigned in the constructor, including the ones that got
    // listeners.
    target.ll_account = null;
    target.svModifyPass = null;
    target.svRemind = null;
    target.svSound = null;
    target.svAnimate = null;
    target.svKnight = null;
    target.svCar = null;
    target.svHide = null;
    target.svMystical = null;
    target.svPraise = null;
    target.svComment = null;
    target.tvTvChangeLanguage = null;
    target.btnLayout = null;
    target.btnLayoutInter = null;
    target.glTestGame = null;
    target.tvTest = null;
    target.btnYouthMode = null;

    // Each anonymous listener captures target, so removing it keeps the views from holding the
    // activity through their listeners.
    modifyPassView.setOnClickListener(null);
    modifyPassView = null;
    remindView.setOnClickListener(null);
    remindView = null;
    changeLanguageView.setOnClickListener(null);
    changeLanguageView = null;
    layoutButton.setOnClickListener(null);
    layoutButton = null;
    layoutInterButton.setOnClickListener(null);
    layoutInterButton = null;
    youthModeView.setOnClickListener(null);
    youthModeView = null;
    cleanCacheView.setOnClickListener(null);
    cleanCacheView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    newHandView.setOnClickListener(null);
    newHandView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    userServiceAgreementView.setOnClickListener(null);
    userServiceAgreementView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    knowledgeView.setOnClickListener(null);
    knowledgeView = null;
    accountSecurityView.setOnClickListener(null);
    accountSecurityView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    informantCenterView.setOnClickListener(null);
    informantCenterView = null;
    blackListView.setOnClickListener(null);
    blackListView = null;
  }

  /**
   * Each of these fields is set in the constructor and must be non-null when unbind runs, which
   * calls setOnClickListener on it directly.
   */
  private View modifyPassView;

  private View remindView;

  private View changeLanguageView;

  private View layoutButton;

  private View layoutInterButton;

  private View youthModeView;

  private View cleanCacheView;

  private View aboutView;

  private View infoView;

  private View updateView;

  private View newHandView;

  private View agreementView;

  private View userServiceAgreementView;

  private View privacyAgreementView;

  private View knowledgeView;

  private View accountSecurityView;

  private View privacyView;

  private View informantCenterView;

  private View blackListView;
}
