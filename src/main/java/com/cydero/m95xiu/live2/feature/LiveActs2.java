/*
 * Runs the activity strip of a live room. The strip shows either an activity badge, which may
 * carry an hourly-rank view, or a headline entry, and it cross-fades between the two as the view
 * model switches items. It also slides the whole strip in and out, and tapping it opens the
 * matching dialog, web page or game. The views come from a ViewStub that is inflated on first use
 * and bound with ButterKnife, after which mParent points at the actions frame. The currentActivite
 * field holds the item on screen, and every switch reports the previous and the new item to the
 * acts view model as the fades start. Four fade animators and three animator sets are built once,
 * get fresh listeners on each switch, and are released by clear().
 */
package com.cydero.m95xiu.live2.feature;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.b;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.AnimatorUtils;
import com.welraro.android.sdk.util.DobyWebViewUtils;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.bean.ActiviteJSON;
import com.cydero.m95xiu.live2.abs.ViewFinishListener;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.bean.InviteMasterBean;
import com.cydero.m95xiu.live2.data.RankingInfo;
import com.cydero.m95xiu.live2.data.WSAnchorHourRank;
import com.cydero.m95xiu.live2.data.WSBadgeMessage;
import com.cydero.m95xiu.live2.dialog.ActiviteDialog;
import com.cydero.m95xiu.live2.fragment.CenterWebDialogFragment;
import com.cydero.m95xiu.live2.fragment.CornerWebViewDialogFragment;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.cydero.m95xiu.live2.view.callback.HourRankView2;
import com.cydero.m95xiu.live2.vm.LiveActsViewModel;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.HourRankView;
import com.cydero.m95xiu.live2.widget.InviteMasterHelpDialogFragment;
import com.cydero.m95xiu.live2.widget.headview.HeadlinesView;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;

/**
 * Passes the binding type through to the base class, takes hour-rank and badge callbacks through
 * HourRankView2, and handles taps on the headline and acts frames.
 */
public class LiveActs2<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements HourRankView2, View.OnClickListener {

    /**
     * tv_log is the only binding marked nullable, and it is checked before every use. It is
     * written only on internal builds.
     */
    @Nullable
    @BindView(R.id.tv_log)
    protected TextView tv_log;
    @BindView(R.id.fl_actions)
    protected FrameLayout fl_actions;
    /**
     * Inflated into hourRankView the first time an hour-rank item fades in, and never inflated
     * again after that.
     */
    @BindView(R.id.vs_rank)
    protected ViewStub vs_rank;
    @BindView(R.id.fl_acts)
    protected FrameLayout fl_acts;
    @BindView(R.id.imgv_action)
    protected ImageView imgvAction;
    @BindView(R.id.fl_headline)
    protected FrameLayout fl_headline;
    @BindView(R.id.imgv_headline)
    protected ImageView imgvHeadline;
    @BindView(R.id.tv_headline)
    protected TextView tvHeadline;

    /**
     * Holds the state from the previous setVisibleAnim call. That call reads it before overwriting
     * it, and lazyInitView reads it to hide the strip right after inflation.
     */
    private int actState;
    private LiveActsViewModel actsViewModel;
    private LiveViewModel<?> viewModel;
    /**
     * Built on the first headline tap and reused after that. It is null before that tap and again
     * after clear().
     */
    private HeadlinesView headlinesView;
    /**
     * Stays null until vs_rank is inflated, so every reader checks it for null first.
     */
    protected HourRankView hourRankView;

    /**
     * The activity's view model must already exist here, because the acts view model comes from it
     * before initViews runs.
     */
    public LiveActs2(@NonNull LiveActivity mActivity, @NonNull T binding, @Nullable View mRoot) {
        super(mActivity, binding, mRoot);
        this.viewModel = mActivity.vm();
        this.actsViewModel = viewModel.getActsViewModel();
        initViews(binding);
    }

    @Override
    protected void initViews(T binding) {
        // fl_actions is bound only in lazyInitView, so a null value means the views are not bound
        // yet and root() is called.
        if (fl_actions == null) {
            root();
        }
    }

    /**
     * Message shown for activity types 1 and 2 when canShowDialog() returns false. The default is
     * an empty string, and subclasses may override it.
     */
    protected String getUnavailableTip() {
        return "";
    }

    /**
     * Hook that lets subclasses bind the inflated views in their own way.
     */
    protected void bindViews(LiveActs2 self, @NonNull View root) {
        ButterKnife.bind(self, root);
    }

    /**
     * Gates only activity types 1 and 2 in handleActiviteBean. Type 4 opens its dialog without
     * this check.
     */
    protected boolean canShowDialog() {
        return true;
    }

    @Override
    protected void lazyInitView() {
        // Once a ViewStub is inflated it leaves the hierarchy, so a later lookup returns null and
        // nothing is bound twice.
        ViewStub vs_activities = mActivity.findViewById(R.id.vs_activities);
        if (vs_activities != null) {
            View rootView = vs_activities.inflate();
            bindViews(this, rootView);
            // From here on, the base class's visibility handling and both slide animations act on
            // the actions frame.
            mParent = fl_actions;
            fl_headline.setOnClickListener(this);
            fl_acts.setOnClickListener(this);
            // On internal builds, a long press on either frame asks the view model to play or
            // switch. The listener returns false, so it does not consume the long press.
            if (AppEnviron.isInternalBuild()) {
                View.OnLongClickListener listener = v1 -> {
                    if (actsViewModel != null)
                        actsViewModel.playOrSwitch();
                    return false;
                };
                fl_headline.setOnLongClickListener(listener);
                fl_acts.setOnLongClickListener(listener);
            }
            // When a PK-type state arrived before the stub was inflated, the strip is hidden as
            // soon as it exists.
            if (LiveChatHelper.isPkType(actState)) {
                if (mParent != null)
                    mParent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setVisibleAnim(int typeVisible, int state, Object extra, long duration) {
        // shouldHide is computed from the previous state before actState is overwritten. actState
        // changes even when the method returns early below.
        boolean shouldHide = LiveChatHelper.isPkType(actState);
        actState = state;
        // 2 slides the actions in, 3 slides them out
        if (((typeVisible == 2 && isOnShowing())
                || (typeVisible == 3 && !isOnShowing())))
            return;
        // A show request is also dropped when the strip is already showing, when the new state is
        // a PK type, or when the previous state was a PK type and the new one is 45. For example,
        // with a previous PK state, typeVisible 2 and state 45, nothing slides in.
        if (typeVisible == 2
                && (isVisibleFor(state) || shouldHide && state == 45))
            return;
        super.setVisibleAnim(typeVisible, state, extra, duration);
        // Clears any slide still running so the new one starts from its own start offset.
        if (mParent != null) mParent.clearAnimation();
        switch (typeVisible) {
            case 2:
                // The activity is told about the change before the slide begins. Any typeVisible
                // other than 2 or 3 reaches the base class but starts no slide here.
                obtainLiveActivity().onLiveActsStateChange(true);
                slideInActions(duration);
                break;
            case 3:
                obtainLiveActivity().onLiveActsStateChange(false);
                slideOutActions(duration);
                break;
        }
    }

    @Override
    public void showActions(boolean showTip) {

    }

    /**
     * Does nothing on other builds. The first log line turns tv_log visible, and each later line
     * replaces the text.
     */
    @Override
    public void logHourRank(String log) {
        if (AppEnviron.isInternalBuild()) {
            if (tv_log != null) {
                if (tv_log.getVisibility() != View.VISIBLE)
                    tv_log.setVisibility(View.VISIBLE);
                tv_log.setText(log);
            }
        }
    }

    @Override
    public WSAnchorHourRank.State getCurHourRankState() {
        // Returns null until an hour-rank item has inflated the rank view.
        return hourRankView != null ? hourRankView.getState() : null;
    }

    @Override
    public void updateHourRank(@Nullable WSAnchorHourRank.State state) {
        // Updates are applied only while both the acts frame and the rank view are visible. Any
        // other update is dropped, not queued.
        if (state != null && hourRankView != null && fl_acts != null && fl_acts.getVisibility() == View.VISIBLE && hourRankView.getVisibility() == View.VISIBLE) {
            hourRankView.updateState(state);
        }
    }

    @Override
    public void setGroupCollectInfo(WSBadgeMessage badgeMessage) {

    }

    @Override
    public void dealInvitateMasterHelp(InviteMasterBean bean) {
        // Type 0 asks the user in a dialog. Agree sends 1 to sendSeatMute, while refuse and close
        // both send 2, always for the same invite id.
        if (bean.getType() == 0) {
            InviteMasterHelpDialogFragment dialog = (InviteMasterHelpDialogFragment) RouteFactory.inviteMasterHelpDialog()
                    .withParam("content", bean.getContent()).build();
            dialog.setListener(new ViewFinishListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.dialog_invite_master_help_agree_tv) {
                        if (viewModel != null) {
                            viewModel.getModel().sendSeatMute(bean.getInvite_id(), 1);
                        }
                    } else if (v.getId() == R.id.dialog_invite_master_help_refused_tv) {
                        if (viewModel != null) {
                            viewModel.getModel().sendSeatMute(bean.getInvite_id(), 2);
                        }
                    } else if (v.getId() == R.id.dialog_invite_master_help_close_ib) {
                        if (viewModel != null) {
                            viewModel.getModel().sendSeatMute(bean.getInvite_id(), 2);
                        }
                    }
                }

                @Override
                public void onFinish() {

                }
            });
            dialog.show(mActivity.getSupportFragmentManager(), "InviteMasterHelpDialogFragment");
            // The content is set directly after show as well as through the "content" route
            // parameter.
            dialog.setContent(bean.getContent());
        } else {
            // Every other type only shows the message. Type 3 with result 1 also dismisses the
            // centre web dialog that type 12 opened in handleActiviteBean, provided it is still
            // added.
            SdkUtils.showDefaultMessage(bean.getMsg());
            if (bean.getType() == 3 && bean.getResult() == 1) {
                if (centerWebDialog != null && centerWebDialog.isAdded()) {
                    centerWebDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void setHeadlinesGiftInfo(RankingInfo rankingInfo) {
        if (rankingInfo != null && tvHeadline != null) {
            // Bold text and the smaller padding apply only when the overlay is not outdated. For
            // example, 2 dp of bottom padding becomes 6 dp when it is outdated.
            if (!AppEnviron.isOverlayOutdated()) {
                tvHeadline.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            int bottom = SizeUtils.dp2px(AppEnviron.isOverlayOutdated() ? 6.0F : 2.0F);
            tvHeadline.setPadding(0, 0, 0, bottom);
            // A top value of 0 shows the not-ranked text. Any other value, such as 3, is formatted
            // into the ranked string.
            String text = rankingInfo.getTop() == 0
                    ? ResourceText.getRequestUrl(R.string.headlines_sort_out)
                    : ResourceText.getRequestUrlFormatted(R.string.headlines_sort_1, rankingInfo.getTop());
            tvHeadline.setText(text);
            // Data with status 1 reaches the headlines dialog only if a tap has already created
            // it, and it is not kept for later.
            if (rankingInfo.getStatus() == 1 && headlinesView != null) {
                headlinesView.setData(rankingInfo);
            }
        }
    }

    /**
     * Holds the last centre web dialog opened by type 12, so dealInvitateMasterHelp can close it.
     */
    private CenterWebDialogFragment centerWebDialog;

    /**
     * Maps the bean type to an action: 1, 2 and 4 open a confirm dialog for a game, 11 and 12 open
     * web dialogs, 8 a web page, 6 a coin task, 9 a bottom activity, and 13 a game by id. Types
     * not listed are ignored, and a null bean, such as an item with neither bean form, does
     * nothing.
     */
    public void handleActiviteBean(ActiviteJSON.LiveActiviteBean bean) {
        if (bean == null) return;
        int type = bean.getType();
        String webUrl = bean.getWebview_url();
        if (bean.isHourRank()) {
            WSAnchorHourRank.State curState = getCurHourRankState();
            // Hour-rank beans carry the current rank type to the web page. A state of type 2, for
            // instance, adds "idx_type=2", and no parameter is added when no rank state exists.
            if (curState != null) webUrl = DobyWebViewUtils.addQueryParams(webUrl, "idx_type=" + curState.getType());
        }
        String webAttr = bean.getWebview_attr();
        String title = bean.getName();
        CommonDialogFragment dialog;
        CommonDialogFragment.ResultListener listener;
        GameConfig game;
        switch (type) {
            case 1:
                if (!canShowDialog()) {
                    SdkUtils.showDefaultMessage(getUnavailableTip());
                    return;
                }
                game = LiveGameManager.getInstance().getGame3();
                dialog = (ActiviteDialog) RouteFactory.activiteDialog()
                        .withParam("content", game != null ? game.getName() : "").build();
                listener = new CommonDialogFragment.ResultListener() {
                    @Override
                    public void onSureClick(View v) {
                        super.onSureClick(v);
                        LiveGameManager.getInstance().openGame3Default(mActivity);
                    }
                };
                dialog.setResultListener(listener);
                dialog.show(mActivity.getSupportFragmentManager(), "ActiviteDialog");
                break;
            case 2:
                if (!canShowDialog()) {
                    SdkUtils.showDefaultMessage(getUnavailableTip());
                    return;
                }
                game = LiveGameManager.getInstance().getMainGame();
                dialog = (ActiviteDialog) RouteFactory.activiteDialog()
                        .withParam("content", game != null ? game.getName() : "").build();
                listener = new CommonDialogFragment.ResultListener() {
                    @Override
                    public void onSureClick(View v) {
                        super.onSureClick(v);
                        LiveGameManager.getInstance().openMainGame(mActivity);
                    }
                };
                dialog.setResultListener(listener);
                dialog.show(mActivity.getSupportFragmentManager(), "ActiviteDialog");
                break;
            case 4:
                // The dialog shows the main game's name, but confirming it opens the purchase
                // game.
                game = LiveGameManager.getInstance().getMainGame();
                dialog = (ActiviteDialog) RouteFactory.activiteDialog()
                        .withParam("content", game != null ? game.getName() : "").build();
                listener = new CommonDialogFragment.ResultListener() {
                    @Override
                    public void onSureClick(View v) {
                        super.onSureClick(v);
                        LiveGameManager.getInstance().openPurchaseGame(mActivity);
                    }
                };
                dialog.setResultListener(listener);
                dialog.show(mActivity.getSupportFragmentManager(), "ActiviteDialog");
                break;
            case 12:
                CenterWebDialogFragment dialogFragment = (CenterWebDialogFragment) RouteFactory.centerWebDialog()
                        .withParam("webview_url", webUrl)
                        .withParam("webview_attr", webAttr)
                        .build();
                // Stored before show so that a later invite result can dismiss it.
                centerWebDialog = dialogFragment;
                dialogFragment.show(mActivity.getSupportFragmentManager(), "CenterWebDialogFragment");
                break;
            case 11:
                CornerWebViewDialogFragment fragment = (CornerWebViewDialogFragment) RouteFactory.cornerWebViewDialog()
                        .withParam("webview_url", webUrl)
                        .withParam("webview_attr", webAttr)
                        .build();
                fragment.show(mActivity.getSupportFragmentManager(), "CornerWebViewDialogFragment");
                break;
            case 8:
                RouteFactory.webLoadActivity(mActivity).withParam("web_url", webUrl).withParam("web_title", title).build();
                break;
            case 6:
                // Opens the coin task with request code 996, only when the view model exists and
                // checkLogin() passes.
                if (viewModel != null && viewModel.checkLogin()) {
                    RouteFactory.makeCoinTaskActivity(mActivity).startForResult(996);
                }
                break;
            case 9:
                if (viewModel != null) {
                    viewModel.showBottomActivity(bean);
                }
                break;
            case 13:
                LiveGameManager.getInstance().openGameByIndex(mActivity, bean.getGame_id());
                break;
        }
    }

    private void slideOutActions(long duration) {
        // Does nothing unless the strip is showing.
        if (!isOnShowing()) return;
        b.t(mParent, 0.0F, -1.0F, false, duration,
                new DecelerateInterpolator(), new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (!isOnShowing()) {
                            if (mParent != null)
                                mParent.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The frame is set GONE only if isOnShowing() still returns true when the
                        // slide ends.
                        if (mParent != null) {
                            mParent.clearAnimation();
                            if (isOnShowing())
                                mParent.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
    }

    private boolean isVisibleFor(int state) {
        // True when the strip is already showing or the given state is a PK type. In either case
        // setVisibleAnim ignores a show request.
        return isOnShowing() || LiveChatHelper.isPkType(state);
    }

    private void slideInActions(long duration) {
        // Unlike slideOutActions, this has no early return. The frame is made visible at the start
        // only when isOnShowing() is false.
        b.t(mParent, -1.0F, 0.0F, false, duration,
                new DecelerateInterpolator(), new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (!isOnShowing()) {
                            if (mParent != null)
                                mParent.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (mParent != null) mParent.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
    }

    /**
     * Built lazily and shared by switchToActs and switchToHeadline. Each switch strips every
     * listener and adds new ones, so the callbacks see that switch's item and previous item rather
     * than an earlier one.
     */
    private ObjectAnimator actsFadeIn, actsFadeOut, headlineFadeIn, headlineFadeOut;
    private AnimatorSet fadeInSet, fadeOutSet;
    /**
     * The item last passed to a switch. It is read as the previous item by the next switch.
     */
    private ActiviteJSON.ActivityItem currentActivite;
    /**
     * Fades the acts frame out and back in, for switching from one activity item to another.
     */
    private AnimatorSet actsSet;

    @Override
    public void switchActView(ActiviteJSON.ActivityItem item) {
        // Switches before the lazy inflation are dropped, because the frames are not bound yet.
        if (!isLazyInit()) {
            return;
        }
        // A null item hides both frames at once, with no fade and no view-model callback.
        if (item == null) {
            if (fl_acts != null)
                fl_acts.setVisibility(View.GONE);
            if (fl_headline != null)
                fl_headline.setVisibility(View.GONE);
            return;
        }
        // act id 4 is the headline
        if (item.getActId() == 4) {
            switchToHeadline(item);
        } else {
            switchToActs(item);
        }
    }

    private void switchToActs(ActiviteJSON.ActivityItem item) {
        // For hour-rank items, the current rank state is looked up first.
        WSAnchorHourRank.State state = item instanceof HourRankView2.HourRankState ?
                ((HourRankView2.HourRankState) item).findRankState(true) : null;
        // An hour-rank item with no rank state is not shown. The view model is asked to restart
        // the hour rank instead, and currentActivite stays unchanged.
        if (item instanceof HourRankView2.HourRankState && state == null) {
            if (actsViewModel != null) {
                actsViewModel.restartHourRankIfCurrent();
            }
            return;
        }
        final ActiviteJSON.ActivityItem last = currentActivite;
        currentActivite = item;
        // Any exception while building or starting the animations is printed, and the switch stops
        // there. By that point currentActivite already holds the new item.
        try {
            // All four animators have their listeners cleared, including the two this path leaves
            // unused. This is because switchToHeadline may have left its own listeners on the
            // shared instances.
            if (actsFadeIn == null) {
                actsFadeIn = AnimatorUtils.fadeAnimator(fl_acts, 400, 0, 1);
            } else {
                actsFadeIn.removeAllListeners();
            }
            if (headlineFadeOut == null) {
                headlineFadeOut = AnimatorUtils.fadeAnimator(fl_headline, 400, 1, 0);
            } else {
                headlineFadeOut.removeAllListeners();
            }
            if (actsFadeOut == null) {
                actsFadeOut = AnimatorUtils.fadeAnimator(fl_acts, 400, 1, 0);
            } else {
                actsFadeOut.removeAllListeners();
            }
            if (headlineFadeIn == null) {
                headlineFadeIn = AnimatorUtils.fadeAnimator(fl_headline, 400, 0, 1);
            } else {
                headlineFadeIn.removeAllListeners();
            }
            final WSAnchorHourRank.State finalState = state;
            actsFadeIn.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    if (fl_acts != null) {
                        fl_acts.setVisibility(View.VISIBLE);
                    }

                    if (actsViewModel != null) {
                        // Reads currentActivite when the fade starts, which can already be a later
                        // item if another switch ran in between.
                        actsViewModel.onViewSwitch(currentActivite, true);
                    }

                    if (mActivity != null) {
                        // For hour-rank items, the rank view replaces the image, inflating on
                        // first use. Other items hide the rank view and load their picture with a
                        // default placeholder.
                        if (item instanceof HourRankView2.HourRankState) {
                            if (hourRankView == null && vs_rank != null) {
                                hourRankView = (HourRankView) vs_rank.inflate();
                            }
                            if (hourRankView != null) {
                                hourRankView.setVisibility(View.VISIBLE);
                                hourRankView.displayState(finalState, (HourRankView2.HourRankState) item);
                            }
                            imgvAction.setVisibility(View.GONE);
                        } else {
                            imgvAction.setVisibility(View.VISIBLE);
                            if (hourRankView != null) {
                                hourRankView.setVisibility(View.GONE);
                            }
                            ImageHelper.loadImageWithPlaceholder(mActivity, item.getPic_url(),
                                    imgvAction, R.drawable.icon_activite_default);
                        }
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            headlineFadeOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Reports the previous item as hidden once the headline begins to fade out.
                    if (actsViewModel != null) actsViewModel.onViewSwitch(last, false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (fl_headline != null)
                        fl_headline.setVisibility(View.GONE);
                }
            });
            actsFadeOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    if (actsViewModel != null) actsViewModel.onViewSwitch(last, false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (fl_acts != null)
                        fl_acts.setVisibility(View.GONE);
                    // The rank view is reset only when the incoming item is not an hour-rank item,
                    // so a switch from one rank item to another keeps its state.
                    if (hourRankView != null && !(item instanceof HourRankView2.HourRankState)) {
                        hourRankView.reset();
                    }
                }
            });
            AnimatorSet set;
            // When acts alone are visible, the acts frame fades out and back in. Otherwise the
            // headline fades out and the acts frame fades in, including when both frames are
            // hidden. Each set captures the animator instances present when it is built, and
            // clear() drops them together.
            if (fl_acts.getVisibility() == View.VISIBLE && fl_headline.getVisibility() != View.VISIBLE) {
                if (actsSet == null) {
                    actsSet = new AnimatorSet();
                    actsSet.setDuration(400);
                    actsSet.playSequentially(actsFadeOut, actsFadeIn);
                }
                set = actsSet;
            } else {
                if (fadeInSet == null) {
                    fadeInSet = new AnimatorSet();
                    fadeInSet.setDuration(400);
                    fadeInSet.playSequentially(headlineFadeOut, actsFadeIn);
                }
                set = fadeInSet;
            }
            set.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike switchToActs, there is no rank-state check. The acts frame always fades out and the
     * headline fades in, even when the acts frame is already hidden.
     */
    private void switchToHeadline(ActiviteJSON.ActivityItem item) {
        final ActiviteJSON.ActivityItem last = currentActivite;
        currentActivite = item;
        try {
            if (actsFadeOut == null) {
                actsFadeOut = AnimatorUtils.fadeAnimator(fl_acts, 400, 1, 0);
            } else {
                actsFadeOut.removeAllListeners();
            }
            if (headlineFadeIn == null) {
                headlineFadeIn = AnimatorUtils.fadeAnimator(fl_headline, 400, 0, 1);
            } else {
                headlineFadeIn.removeAllListeners();
            }
            if (actsFadeIn == null) {
                actsFadeIn = AnimatorUtils.fadeAnimator(fl_acts, 400, 0, 1);
            } else {
                actsFadeIn.removeAllListeners();
            }
            if (headlineFadeOut == null) {
                headlineFadeOut = AnimatorUtils.fadeAnimator(fl_headline, 400, 1, 0);
            } else {
                headlineFadeOut.removeAllListeners();
            }
            actsFadeOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    if (actsViewModel != null) actsViewModel.onViewSwitch(last, false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (fl_acts != null)
                        fl_acts.setVisibility(View.GONE);
                    // Any rank state is reset, because the acts frame is leaving in favour of the
                    // headline.
                    if (hourRankView != null) {
                        hourRankView.reset();
                    }
                }
            });
            headlineFadeIn.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The headline is made visible, the item reported and its picture loaded, all
                    // when the fade-in starts.
                    super.onAnimationStart(animation);
                    if (fl_headline != null)
                        fl_headline.setVisibility(View.VISIBLE);
                    if (actsViewModel != null) actsViewModel.onViewSwitch(currentActivite, true);
                    if (mActivity != null)
                        ImageHelper.loadImageWithPlaceholder(mActivity, item.getPic_url(),
                                imgvHeadline, R.drawable.icon_activite_default);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            if (fadeOutSet == null) {
                fadeOutSet = new AnimatorSet();
                fadeOutSet.setDuration(400);
                fadeOutSet.playSequentially(actsFadeOut, headlineFadeIn);
            }
            fadeOutSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_headline) {
            showHeadlines();
        } else if (v.getId() == R.id.fl_acts) {
            if (actsViewModel != null) {
                ActiviteJSON.ActivityItem activity = actsViewModel.getCurrentAct();
                ActiviteJSON.LiveActiviteBean bean = null;
                if (activity instanceof ActiviteJSON.LiveActiviteBean) {
                    bean = (ActiviteJSON.LiveActiviteBean) activity;
                } else if (activity instanceof HourRankView2.HourRankState) {
                    bean = ((HourRankView2.HourRankState) activity).getActiviteBean();
                }
                handleActiviteBean(bean);
            }
        }
    }


    private void showHeadlines() {
        if (mActivity == null)
            return;
        // The dialog and its listener are created once and then reused for every tap.
        if (headlinesView == null) {
            headlinesView = (HeadlinesView) RouteFactory.headlinesViewDialog().build();
            headlinesView.setResultListener(headlinesListener);
        }
        headlinesView.show(mActivity.getSupportFragmentManager(), "HeadlinesView");
        // Pending callbacks are cleared before the close timer is posted. Each tap therefore
        // restarts the 10000 ms, or 10 second, auto-close instead of letting an older timer close
        // the dialog early.
        removeCallbacksAndMessages(null);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (headlinesView != null)
                    headlinesView.closeDialog();
            }
        }, 10000);
    }

    /**
     * Switches the live UI mode to 1 once the headlines dialog finishes building its views.
     */
    private CommonDialogFragment.ResultListener headlinesListener = new CommonDialogFragment.ResultListener() {
        @Override
        public void onFinishInitView() {
            super.onFinishInitView();
            if (viewModel != null) {
                viewModel.setLiveUiMode(1);
            }
        }
    };

    @Override
    public void clear() {
        // Cancels and nulls every animator and set together. The sets hold the old animator
        // instances, so the next switch has to build new animators and new sets.
        super.clear();
        if (actsFadeIn != null) {
            actsFadeIn.cancel();
            actsFadeIn = null;
        }
        if (headlineFadeIn != null) {
            headlineFadeIn.cancel();
            headlineFadeIn = null;
        }
        if (headlineFadeOut != null) {
            headlineFadeOut.cancel();
            headlineFadeOut = null;
        }
        if (actsFadeOut != null) {
            actsFadeOut.cancel();
            actsFadeOut = null;
        }
        if (actsSet != null) actsSet.cancel();
        if (fadeInSet != null) fadeInSet.cancel();
        if (fadeOutSet != null) fadeOutSet.cancel();
        actsSet = fadeInSet = fadeOutSet = null;
        // The headlines dialog is dismissed and dropped, so the next tap builds a new one.
        if (headlinesView != null) {
            headlinesView.dismiss();
            headlinesView = null;
        }
    }

}
