/*
 * Drives the split-PK panel of a live room by forwarding PK state, score, punishment, tool and
 * ranking callbacks to the LiveSplitPkView when one is present, and by toggling the panel's
 * container and border views. Visibility goes through setVisibleAnim, where 2 shows and 3 hides,
 * and the live video is refreshed after each change. A limit countdown badge and a one-shot
 * protection animation are inflated lazily from ViewStubs on first use. Bus events on the main
 * thread reset animations or dismiss the ranking dialog, and a layout dependency shortens the
 * panel while the gift display overlaps it.
 */
package com.cydero.m95xiu.live2.feature;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.PkRecord;
import com.cydero.m95xiu.live2.data.RoomState;
import com.cydero.m95xiu.live2.data.TimedTool;
import com.cydero.m95xiu.live2.data.TootInfo;
import com.cydero.m95xiu.live2.data.UserSegmentInfo;
import com.cydero.m95xiu.live2.manager.AnimResManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.SplitPkView2;
import com.cydero.m95xiu.live2.widget.ShareConstraintLayout;
import com.cydero.m95xiu.live2.widget.SplitPkLimitDialogFragment;
import com.cydero.m95xiu.live2.widget.splitpk.LiveSplitPkView;
import com.cydero.m95xiu.live2.widget.splitpk.SplitPkLimitView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplitPkViewController<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements SplitPkView2 {

    public LiveSplitPkView splitPkView;
    protected SplitPkLimitView limitView;
    protected View splitBorderView;
    private SVGAImageView protectionSvgaView;
    protected LiveActivity liveActivity;
    private int anchorId;

    /**
     * Stores the activity before initViews runs, because initViews hands it to
     * SplitPkLayoutConstraint.
     */
    @SuppressLint("WrongConstant")
    public SplitPkViewController(LiveActivity activity, T root, View parent) {
        super(activity, root, parent);
        liveActivity = activity;
        initViews(root);
    }

    /**
     * Inflates the limit badge once and starts its countdown. A ViewStub is removed from the
     * hierarchy after inflate, so a second call finds no stub and returns without changing
     * limitView.
     */
    private void showLimitView(final int limitTime, final String content) {
        if (liveActivity == null) {
            return;
        }
        ViewStub viewStub = liveActivity.findViewById(R.id.vs_splitpk_limit);
        if (viewStub == null) {
            return;
        }
        viewStub.inflate();
        limitView = liveActivity.findViewById(R.id.splv_limit);
        limitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the badge's remaining time at click time rather than the limitTime
                // captured here, so the dialog shows the time left, and falls back to 0 if the
                // badge has been cleared.
                showLimitDialog(limitView != null ? limitView.getLimitTime() : 0, content);
            }
        });
        limitView.startLimitCountdown(limitTime);
    }

    /**
     * Inflates the protection animation view and sets it to play a single loop. Its callback d
     * hides the view again; the other callbacks do nothing. If the stub is already gone,
     * protectionSvgaView keeps its previous value.
     */
    private void showProtectionSvga() {
        ViewStub viewStub = mActivity.findViewById(R.id.vs_split_pk_svga_protection);
        if (viewStub != null) {
            protectionSvgaView = (SVGAImageView) viewStub.inflate();
            protectionSvgaView.setLoops(1);
            protectionSvgaView.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void b() {

                }

                @Override
                public void onStep(int i, double v) {

                }

                @Override
                public void d() {
                    protectionSvgaView.setVisibility(View.GONE);
                }
            });
        }
    }


    private void showLimitDialog(int limitTime, String content) {
        if (liveActivity == null) {
            return;
        }
        // Builds the dialog through the router with the time and text as arguments, then also
        // pushes them with updateContent after show.
        SplitPkLimitDialogFragment splitPkLimitDialogFragment = (SplitPkLimitDialogFragment) RouteFactory.splitPkLimitDialog().withInt("limit_time", limitTime).withString("content", content).navigation();
        splitPkLimitDialogFragment.show(liveActivity.getSupportFragmentManager(), "SplitPkLimitDialogFragment");
        splitPkLimitDialogFragment.updateContent(limitTime, content);
    }

    public void resetSplitPkView() {
        if (splitPkView != null) splitPkView.dismissRankingDialog();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void showSplitPkView(boolean isSplitPk, boolean isMatching, @Nullable UserSegmentInfo anchor, @Nullable UserSegmentInfo host) {
        // A feed-enabled environment forces the non-split path. For example, isSplitPk true with
        // feedEnabled true becomes false, so the panel is hidden with 3 while the avatars still
        // load with isSplitPk false.
        isSplitPk &= !AppEnviron.feedEnabled;
        setVisibleAnim(isSplitPk ? 2 : 3, 0, null, 0);
        if (null != splitPkView) {
            splitPkView.loadAvatars(isSplitPk, isMatching, anchor, host);
        }
    }

    @Override
    public void setSplitPkResult(final RoomState roomState, boolean host) {
        if (splitPkView != null) {
            splitPkView.setResult(roomState, host);
        }
    }

    @Override
    public void endImmediately() {
        if (splitPkView != null) {
            splitPkView.resetView();
        }
        // Resets the PK view before hiding, so the panel's content is cleared while it goes out.
        setVisibleAnim(3, 0, null, 0);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void hideSplitPk() {
        setVisibleAnim(3, 0, null, 0);
        if (liveActivity != null) {
            // Once the panel is hidden, the activity redraws its background.
            liveActivity.updateBackground();
        }
    }

    @Override
    public void onPunishSubject(String subject) {
        if (splitPkView != null) {
            splitPkView.setHintText(subject);
        }
    }

    @Override
    public void splitPkPunish(PkInfo pkInfo, UserSegmentInfo anchor, UserSegmentInfo user, CountdownTimer countdownTimer) {
        if (splitPkView != null) {
            splitPkView.setPkInfo(pkInfo, anchor, user, countdownTimer);
        }
    }

    @Override
    public void startLastReciprAnim(int time) {
        if (splitPkView != null) {
            splitPkView.startCountdownAnim(time, null);
        }
    }

    @Override
    public void startLastReciprAnim(int time, LiveSplitPkView.PunishSelectListener punishSelectListener) {
        if (splitPkView != null) {
            splitPkView.startCountdownAnim(time, punishSelectListener);
        }
    }

    @Override
    public void onFunGameEffect(PkRecord pkRecord) {
        if (splitPkView != null) {
            splitPkView.playToolFireAnim(pkRecord);
        }
    }

    @Override
    public void onSaveAnchor(int anchorId) {
        this.anchorId = anchorId;
        // The protection animation plays only when the saved anchor is the room's current anchor
        // from the view model. The id is forwarded to splitPkView below in either case.
        if (anchorId == liveActivity.vm().getAnchor3().getAnchorId()) {
            if (protectionSvgaView == null) {
                showProtectionSvga();
            }
            try {
                // Decodes the animation from the URL given by AnimResManager. When decoding
                // completes, the view gets the entity, becomes visible and E is called on it. A
                // decode error is ignored, and a malformed URL only prints its stack trace, so the
                // PK view below still receives the id.
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(AnimResManager.getInstance().getPkSaveCardUrl()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        protectionSvgaView.setVideoItem(videoItem);
                        protectionSvgaView.setVisibility(View.VISIBLE);
                        protectionSvgaView.E();
                    }

                    @Override
                    public void onError() {

                    }
                }, null);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        if (splitPkView != null) {
            splitPkView.showProtectionAnim(anchorId);
        }
    }

    @Override
    public void onToolEffectUpdate(String toolEffectId) {
        if (splitPkView != null) {
            splitPkView.setToolEffect(toolEffectId);
        }
    }

    /**
     * Sent-tool notifications have no effect here.
     */
    @Override
    public void onSplitPkSendedTool(TootInfo tootInfo) {

    }

    @Override
    public void onSplitPkToolsQueue(List<TimedTool> toolList) {
        if (splitPkView != null) {
            splitPkView.showToolMessages(toolList);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void startSplitPk(PkInfo pkInfo, UserSegmentInfo anchor, UserSegmentInfo user, RoomState pkState, boolean isSplitPk, boolean isMatching, CountdownTimer countdownTimer) {
        // Uses the same feed-enabled override as showSplitPkView. When the override applies, or
        // the room is not a split PK, super.init runs and the panel is not shown here.
        isSplitPk &= !AppEnviron.feedEnabled;
        if (isSplitPk) {
            setVisibleAnim(2, 0, null, 0);
        } else {
            super.init();
        }
        if (null != splitPkView) {
            splitPkView.setMatchInfo(pkInfo, anchor, user, pkState, isMatching, countdownTimer);
        }
        if (isSplitPk) {
            if (isMatching) {
                // Calling setVisibleAnim(2) a second time is harmless: the panel was shown just
                // above, so the guard in setVisibleAnim returns early and only the avatar loading
                // takes effect.
                showSplitPkView(true, true, anchor, user);
            }
        }
    }

    // 2 shows the panel, 3 hides it
    @Override
    public void setVisibleAnim(int visibility, int duration, Object anchor, long startOffset) {
        // Skips requests that would not change state, such as showing an already showing panel, so
        // repeated calls do not restart the base animation or touch the views.
        if ((visibility == 2 && isOnShowing()) || (visibility == 3 && !isOnShowing())) {
            return;
        }
        super.setVisibleAnim(visibility, duration, anchor, startOffset);
        if (mParent == null) {
            return;
        }
        // Clears any running animation on the container before setting its visibility directly.
        // Values other than 2 and 3 change neither the container nor the border.
        mParent.clearAnimation();
        switch (visibility) {
            case 2:
                mParent.setVisibility(View.VISIBLE);
                if (splitBorderView != null) {
                    LogUtils.logWarnWithTag("border_unshown", "splitpk set VISIBLE");
                    splitBorderView.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                mParent.setVisibility(View.GONE);
                if (splitBorderView != null) {
                    LogUtils.logWarnWithTag("border_unshown", "splitpk set GONE");
                    splitBorderView.setVisibility(View.GONE);
                }
                break;
        }
        // Runs after every visibility change that passes the guard, so the video layout can react
        // to the panel appearing or disappearing.
        LiveVideoController liveVideo = liveActivity.getLiveVideo();
        if (liveVideo != null) {
            liveVideo.refreshVisibility();
        }
    }

    @Override
    public void addSplitPkCoint(PkInfo pkInfo, UserSegmentInfo user, int isAnchor) {
        if (null != splitPkView) {
            splitPkView.updateScore(pkInfo, user, isAnchor);
        }
    }

    @Override
    public void onPkRankingResult(PkInfo pkInfo) {
        if (splitPkView != null) {
            splitPkView.onPkRankingResult(pkInfo);
        }
    }

    @Override
    public void onSplitPkLimited(int limitTime, String content) {
        // The badge is inflated only the first time a limit arrives; later calls reuse it and
        // restart its countdown with the new time.
        if (limitView == null) {
            showLimitView(limitTime, content);
        }
        if (limitView != null) {
            limitView.setVisibility(View.VISIBLE);
            limitView.startLimitCountdown(limitTime);
            // A limit of zero or less still starts the countdown but leaves the badge hidden. For
            // example, limitTime 0 ends with the badge GONE.
            if (limitTime <= 0) {
                limitView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initViews(T root) {
        // When splitPkView is null, or its params are not ShareConstraintLayout params, no layout
        // dependency is added.
        if (splitPkView != null) {
            ViewGroup.LayoutParams layoutParams = splitPkView.getLayoutParams();
            if (layoutParams instanceof ShareConstraintLayout.LayoutParams) {
                ShareConstraintLayout.LayoutParams layoutParams1 = (ShareConstraintLayout.LayoutParams) layoutParams;
                // First dependency: full width with height 0, top aligned to the video container,
                // where SplitPkLayoutConstraint works out the height when it matches.
                ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
                constraintParams.topToTop = R.id.sp_video;
                layoutParams1.addDependency(new SplitPkLayoutConstraint(constraintParams, liveActivity));
                // Second dependency: full width, from the top of the video container down to the
                // bottom of the split-PK placeholder, giving the panel its normal size.
                ConstraintLayout.LayoutParams constraintParams_1 = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
                constraintParams_1.topToTop = R.id.sp_video;
                constraintParams_1.bottomToBottom = R.id.sp_split_pk;
                layoutParams1.addDependency(new ShareConstraintLayout.ConstraintParamsDependency(constraintParams_1));
                splitPkView.setLayoutParams(layoutParams1);
            }
        }
    }

    @Override
    public boolean isSplitPkUIvisible() {
        return null != splitPkView && splitPkView.isVisible();
    }

    @Override
    protected void lazyInitView() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        if (splitPkView != null) {
            splitPkView.resetAnimations();
            splitPkView.dismissRankingDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSplitPkStateChanged(LiveEvents.StateEvent event) {
        if (splitPkView == null) {
            return;
        }
        // Only active events reach the PK view, while mode 0 closes the ranking dialog whether the
        // event is active or not.
        if (event.active) {
            splitPkView.onEventSplitPkStateChanged(event);
        }
        if (event.mode == 0) {
            splitPkView.dismissRankingDialog();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSplitPkViewVisibilityChanged(LiveEvents.ViewPositionEvent event) {
        LogUtils.logWarnWithTag("border_unshown", "splitpk.onEventSplitPkViewVisibilityChanged visibility=" + event.position + ",changedView=" + event.view);
        // Only a GONE position hides the border; any other value is only logged, and the border is
        // never made visible here.
        if (splitBorderView != null && event.position == View.GONE) {
            LogUtils.logWarnWithTag("border_unshown", "splitpk set v_split_border gone");
            splitBorderView.setVisibility(View.GONE);
        }
    }

    @Override
    public void clear() {
        // Cancels the limit badge's timers after the base cleanup, so its countdown stops once the
        // controller is cleared.
        super.clear();
        if (limitView != null) {
            limitView.cancelAll();
        }
    }

    /**
     * Shrinks the split PK view so it ends above the gift display while that overlaps it.
     */
    private static class SplitPkLayoutConstraint extends ShareConstraintLayout.ConstraintParamsDependency {
        /**
         * Holds the activity weakly, so a layout dependency that outlives the activity does not
         * keep it alive; matches returns false once it is collected.
         */
        private final WeakReference<LiveActivity<?, ?>> activityRef;
        /**
         * Reused buffer for getLocationOnScreen, overwritten by each of the three position lookups
         * in matches.
         */
        private final int[] location = new int[2];
        /**
         * Set by matches and read by apply, so apply uses the height from the last successful
         * matches call.
         */
        private int heightOffset;

        public SplitPkLayoutConstraint(@NonNull ConstraintLayout.LayoutParams target,
                                       LiveActivity<?, ?> activity) {
            super(target);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public boolean matches(ShareConstraintLayout parent, View layoutViewParams) {
            LiveActivity<?, ?> activity = activityRef.get();
            if (activity == null) return false;
            // Overlap is checked only when getLive2AnimEnum returns 21 or the gift view is
            // showing.
            if (21 == activity.getLive2AnimEnum() ||
                    activity.getLiveGift().isOnShowing()) {
                View splitPkSub = activity.findViewById(R.id.sp_split_pk);
                splitPkSub.getLocationOnScreen(location);
                int splitBottom = location[1] + splitPkSub.getMeasuredHeight();
                View giftDisplaySub = activity.findViewById(R.id.live_gift_display);
                giftDisplaySub.getLocationOnScreen(location);
                int giftTop = location[1];
                // Matches only when the gift display's top lies inside the range between the
                // video's top and the panel's bottom. For example, video at y=200, panel bottom at
                // 900 and gift top at 700 gives heightOffset 500, ending the panel where the gift
                // display begins. A gift top at or above 200 does not match.
                if (giftTop < splitBottom) {
                    View videoContainer = activity.findViewById(R.id.sp_video);
                    videoContainer.getLocationOnScreen(location);
                    int videoY = location[1];
                    if (giftTop > videoY) {
                        heightOffset = giftTop - videoY;
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public void apply(View view, ShareConstraintLayout.LayoutParams params) {
            // Applies the base constraints first, then replaces the height 0 given in the target
            // params with the computed offset.
            super.apply(view, params);
            params.height = heightOffset;
        }
    }
}
