/*
 * Declares the data-binding type for the fragment_xiu_mine layout. The layout has many views,
 * including several custom widget types, and each one is exposed as a final public field so
 * callers reach it without a lookup. The class also holds two bindable variables, a
 * MineMainPageViewModle and a MineFragment, whose setters a concrete subclass implements. The
 * static inflate and bind factories all pass R.layout.fragment_xiu_mine to ViewDataBinding.
 * ViewDataBinding builds the subclass, which hands every view to the constructor in one call.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.refresh.LoadingHeader;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.welraro.android.sdk.widget.CircleImageView;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.library.user.widget.LevelStarTextView;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.amain.fragment.MineFragment;
import com.cydero.m95xiu.amain.vm.MineMainPageViewModle;
import com.cydero.m95xiu.view.MineDecorateView;

/**
 * Instances come only from the factories below. The class is abstract, so the variable setters
 * must come from a subclass.
 */
public abstract class FragmentXiuMineBinding extends ViewDataBinding {
  /**
   * Each view field is annotated non-null and final. It is set once in the constructor from the
   * mapped layout and never reassigned.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The four MineDecorateView fields share one custom type and differ only in which view of the
   * layout each one holds.
   */
  @NonNull
  public final MineDecorateView topDecorateView;

  @NonNull
  public final MineDecorateView bottomDecorateView;

  @NonNull
  public final MineDecorateView leftDecorateView;

  @NonNull
  public final MineDecorateView rightDecorateView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ConstraintLayout statsLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Held as the HeadAnimView type, so its own methods can be called without a cast.
   */
  @NonNull
  public final HeadAnimView headAnimView;

  @NonNull
  public final ImageView vipBadge;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView authIcon;

  @NonNull
  public final LinearLayout statsRow;

  @NonNull
  public final LinearLayout followRow;

  @NonNull
  public final LinearLayout fansRow;

  @NonNull
  public final ConstraintLayout walletLayout;

  @NonNull
  public final ConstraintLayout bannerLayout;

  /**
   * Neither RecyclerView gets an adapter or layout manager here. Code using the binding has to set
   * them before any items appear.
   */
  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * loadingHeader and refreshLayout are stored as separate fields. Any wiring between the header
   * and the refresh layout is left to the code that uses the binding.
   */
  @NonNull
  public final LoadingHeader loadingHeader;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView nicknameText;

  /**
   * Uses LevelStarTextView, a different widget type from the LevelTextView held in levelText, so
   * the two fields are not interchangeable.
   */
  @NonNull
  public final LevelStarTextView starLevelText;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView diamondText;

  @NonNull
  public final TextView idNumberText;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView constellationText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final TextView hobbyText;

  @NonNull
  public final TextView sinceText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView guardText;

  @NonNull
  public final TextView honorText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView visitorText;

  @NonNull
  public final TextView dynamicText;

  @NonNull
  public final TextView videoText;

  /**
   * Typed as RichTextView rather than TextView, so its own methods are reachable directly.
   */
  @NonNull
  public final RichTextView richIntro;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final LevelTextView levelText;

  @NonNull
  public final TextView footerText;

  /**
   * Written by the subclass setter and read back by getViewModel. It is null until set.
   */
  @Bindable
  protected MineMainPageViewModle viewModel;

  /**
   * Written by the subclass setFragment and read back by getFragment. It is null until set.
   */
  @Bindable
  protected MineFragment fragment;

  /**
   * Parameters arrive in the exact order in which the concrete subclass passes its mapped views.
   * Adding or reordering one here requires changing that call and the matching assignment at the
   * same time.
   */
  protected FragmentXiuMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageButton backButton, TextView titleText,
      ConstraintLayout header, ConstraintLayout profileLayout, ImageButton editButton,
      ImageButton shareButton, TextView nameText, View divider, MineDecorateView topDecorateView,
      MineDecorateView bottomDecorateView, MineDecorateView leftDecorateView,
      MineDecorateView rightDecorateView, FrameLayout avatarContainer,
      ConstraintLayout statsLayout, ConstraintLayout infoLayout, HeadAnimView headAnimView,
      ImageView vipBadge, CircleImageView avatarImage, ImageView genderIcon, ImageView levelIcon,
      ImageView authIcon, LinearLayout statsRow, LinearLayout followRow, LinearLayout fansRow,
      ConstraintLayout walletLayout, ConstraintLayout bannerLayout, RecyclerView menuList,
      RecyclerView gridList, TextView emptyText, NestedScrollView scrollView,
      LoadingHeader loadingHeader, MySmartRefreshLayout refreshLayout, TextView nicknameText,
      LevelStarTextView starLevelText, TextView followCountText, TextView fansCountText,
      TextView likeCountText, TextView coinText, TextView diamondText, TextView idNumberText,
      TextView signatureText, TextView locationText, TextView birthdayText,
      TextView constellationText, TextView heightText, TextView weightText, TextView jobText,
      TextView schoolText, TextView hobbyText, TextView sinceText, TextView rankText,
      TextView guardText, TextView honorText, TextView moneyText, TextView giftText,
      TextView visitorText, TextView dynamicText, TextView videoText, RichTextView richIntro,
      TextView remarkText, TextView tagText, LevelTextView levelText, TextView footerText) {
    // Java requires the super call first. _localFieldCount tells the base class how many
    // observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into its same-named field. Because the fields are final,
    // the constructor is the only place they can be set.
    this.container = container;
    this.backButton = backButton;
    this.titleText = titleText;
    this.header = header;
    this.profileLayout = profileLayout;
    this.editButton = editButton;
    this.shareButton = shareButton;
    this.nameText = nameText;
    this.divider = divider;
    this.topDecorateView = topDecorateView;
    this.bottomDecorateView = bottomDecorateView;
    this.leftDecorateView = leftDecorateView;
    this.rightDecorateView = rightDecorateView;
    this.avatarContainer = avatarContainer;
    this.statsLayout = statsLayout;
    this.infoLayout = infoLayout;
    this.headAnimView = headAnimView;
    this.vipBadge = vipBadge;
    this.avatarImage = avatarImage;
    this.genderIcon = genderIcon;
    this.levelIcon = levelIcon;
    this.authIcon = authIcon;
    this.statsRow = statsRow;
    this.followRow = followRow;
    this.fansRow = fansRow;
    this.walletLayout = walletLayout;
    this.bannerLayout = bannerLayout;
    this.menuList = menuList;
    this.gridList = gridList;
    this.emptyText = emptyText;
    this.scrollView = scrollView;
    this.loadingHeader = loadingHeader;
    this.refreshLayout = refreshLayout;
    this.nicknameText = nicknameText;
    this.starLevelText = starLevelText;
    this.followCountText = followCountText;
    this.fansCountText = fansCountText;
    this.likeCountText = likeCountText;
    this.coinText = coinText;
    this.diamondText = diamondText;
    this.idNumberText = idNumberText;
    this.signatureText = signatureText;
    this.locationText = locationText;
    this.birthdayText = birthdayText;
    this.constellationText = constellationText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.jobText = jobText;
    this.schoolText = schoolText;
    this.hobbyText = hobbyText;
    this.sinceText = sinceText;
    this.rankText = rankText;
    this.guardText = guardText;
    this.honorText = honorText;
    this.moneyText = moneyText;
    this.giftText = giftText;
    this.visitorText = visitorText;
    this.dynamicText = dynamicText;
    this.videoText = videoText;
    this.richIntro = richIntro;
    this.remarkText = remarkText;
    this.tagText = tagText;
    this.levelText = levelText;
    // This is the last field assigned. After it, the binding holds every view but no variable
    // values yet.
    this.footerText = footerText;
  }

  /**
   * The subclass decides whether setting the view model marks anything dirty or requests a rebind.
   */
  public abstract void setViewModel(@Nullable MineMainPageViewModle viewModel);

  @Nullable
  public MineMainPageViewModle getViewModel() {
    return viewModel;
  }

  /**
   * The same holds for the fragment: this class only declares the setter, and storage happens in
   * the subclass.
   */
  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public MineFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentXiuMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so any component set as the default is
    // used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXiuMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<FragmentXiuMineBinding>inflateInternal(inflater, R.layout.fragment_xiu_mine, null, false, component);
  }

  @NonNull
  public static FragmentXiuMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default-component delegation as above, while keeping the caller's parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXiuMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view's layout params come from that parent,
    // but the view is not added to it. With attachToRoot true, the view is added as well.
    return ViewDataBinding.<FragmentXiuMineBinding>inflateInternal(inflater, R.layout.fragment_xiu_mine, root, attachToRoot, component);
  }

  public static FragmentXiuMineBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXiuMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result. The layout id passed here lets ViewDataBinding pick the matching
    // binding class for the view.
    return (FragmentXiuMineBinding)bind(component, view, R.layout.fragment_xiu_mine);
  }
}
