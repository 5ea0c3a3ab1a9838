/*
 * Computes the video area's size for the current live mode and applies it, along with dependent
 * heights, to the video surface, H5 view, dragon area, whisper list and public chat of a live
 * room. Construction registers with EventBus and adds a hidden placeholder to the content view;
 * the placeholder's post callback runs the first refreshLayout, then layoutAllViews, then posts a
 * ToggleEvent. refreshLayout stores the anchor area, menu and root measurements in shared fields,
 * and applyLayoutToViews reads those fields for each registered view. SizeFlagEvent and
 * ObjectEvent re-run the measurement later, and release must be called to stop receiving events.
 */
package com.cydero.m95xiu.live2.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.blankj.utilcode.util.ViewHelper;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.feature.LiveVideoController;
import com.cydero.m95xiu.live2.zgame.view.contract.GameView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 根据直播模式计算视频区域的尺寸, 并据此布局直播间中的视频、H5、私聊等View
 */

public class LiveVideoLayoutManager {

    /**
     * Base log tag; suffixes such as _checkVideoCover give separate log channels.
     */
    private static final String TAG = "u";

    /**
     * 首次布局是否已完成
     */
    private boolean layoutDone;
    /**
     * 宿主Activity
     */
    private Activity activity;
    /**
     * 直播间Activity, 可能为null
     */
    private LiveActivity liveActivity;

    /**
     * Consulted only when liveActivity is null; otherwise every mode lookup goes through
     * liveActivity.vm().getAnchor3().
     */
    private AnchorSource anchorSource;

    /**
     * 找不到主播区域/底部菜单时使用的占位Space
     */
    private Space anchorSpace, menuSpace;

    /**
     * Found lazily by id, and only when liveActivity is set; refreshLayout sets anchorView and
     * menuView on each run to the real view or its Space fallback.
     */
    private View anchorView, menuView, chairView, menuRootView, publicChatView, splitPkView;

    /**
     * Taken from getVideoRect on each refreshLayout that passes its early return; both stay 0
     * until then.
     */
    private int videoWidth, videoHeight;
    /**
     * 视频与底部菜单之间的距离, 以及视频下方到底部的距离
     */
    private int disBetweenVideoAndMenu, disBelowVideo;
    /**
     * {@link #anchorTotalHeight} 主播信息区域的高度
     * {@link #menuHeight} 底部菜单的高度
     * {@link #validHeight} 有效内容的高度
     * {@link #chairBottom} 主播信息区域底部在窗口中的位置
     */
    private int anchorTotalHeight = DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.live2_anchorinfo_total_heigh);
    private int menuHeight = DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.live2_menu_tt_heigh);
    /**
     * Starting value only; refreshLayout replaces it with the content view's measured height.
     */
    private int validHeight = t_2.d(DobyApp.app());
    /**
     * Until the first measurement, the anchor area is taken to start at window y 0, so its bottom
     * equals its height.
     */
    private int chairBottom = anchorTotalHeight;

    /**
     * 需要布局的View
     */
    private List<View> layoutViews = new ArrayList<>();

    /**
     * For a host that is not a LiveActivity: the mode comes from the given anchor, and every
     * lookup by view id is skipped because liveActivity stays null.
     */
    public LiveVideoLayoutManager(Activity activity, AnchorBean anchor) {
        this.activity = activity;
        anchorSource = new AnchorSource(anchor);
        setupLayoutListener();
    }

    /**
     * For a live room: both activity fields point to the same object, and the mode is read through
     * liveActivity.vm().
     */
    public LiveVideoLayoutManager(LiveActivity activity) {
        this.liveActivity = activity;
        this.activity = activity;
        anchorSource = new AnchorSource(activity);
        setupLayoutListener();
    }

    /**
     * Sizes the video surface for the current mode. Mode 1 uses the computed size but halves the
     * width in studio mode, so 1080 becomes 540. Mode 2 uses the full size. Any other mode returns
     * without touching the view. On a size change it first asks the LiveVideoController to keep
     * rendering. The chosen width goes into the view tag synchronously, while the params
     * themselves are only posted.
     */
    private void applyVideoParams(@NonNull final View glImage,
                                  @NonNull ViewGroup.LayoutParams relatParams,
                                  final boolean isSizeChanged) {
        int currentMode = liveActivity == null ?
                anchorSource.getAnchor().getLiveMode()
                : liveActivity.vm().getAnchor3().getLiveMode();

        boolean isStudio = liveActivity != null && liveActivity.isStudio();
        if (isSizeChanged) {
            if (liveActivity != null) {
                LiveVideoController liveVideoController = liveActivity.getLiveVideo();
                if (liveVideoController != null) {
                    liveVideoController.setContinueRender(true);
                }
            }
        }

        switch (currentMode) {
            case 1:
                relatParams.height = videoHeight;
                if (!isStudio)
                    relatParams.width = videoWidth;
                else { //演播室模式下视频宽度取一半
                    relatParams.width = videoWidth / 2;
                }
                break;
            case 2:
                relatParams.width = videoWidth;
                relatParams.height = videoHeight;
                break;
            default:
                return;
        }
        LogUtils.logWarnWithTag(TAG + "_checkVideoCover", "postDelayed 150");
        LogUtils.logWarnWithTag("split_pk_local", "locaVideo，relatParams=" + relatParams + ","
                + "w=" + relatParams.width +
                ",h=" + relatParams.height);
        glImage.setTag(R.id.tag_key_video_width, relatParams.width);
        postLayoutParams(glImage, relatParams);
    }

    /**
     * Re-measures the anchor area, menu and content height, then derives the video size and the
     * two distances. While the content view is missing or has height 0, it returns early and every
     * previous value is kept.
     */
    private void refreshLayout() {
        View rootLayout = ViewHelper.getContentView(getHostActivity());
        if (rootLayout == null || rootLayout.getHeight() == 0) {
            return;
        }
        // Old values are saved so that a 0 from a view that is not laid out yet cannot overwrite a
        // good measurement.
        int oldChairBottom = chairBottom, oldMenuHeight = menuHeight;
        if (liveActivity != null) {
            if (chairView == null) {
                chairView = liveActivity.findViewById(R.id.rl_chair);
            }

            if (menuRootView == null) {
                menuRootView = liveActivity.findViewById(R.id.menu_root_layout);
            }

            if (anchorSpace == null) {
                anchorSpace = liveActivity.findViewById(R.id.sp_anchor);
            }
            if (menuSpace == null) {
                menuSpace = liveActivity.findViewById(R.id.sp_menu);
            }
        }

        LogUtils.logDebugWithTag(TAG, "anchorOrg : " + chairView);
        // Uses the Space placeholder when the real anchor area is absent; with a non-LiveActivity
        // host both are null and the defaults stay.
        anchorView = (chairView == null ? anchorSpace : chairView);
        LogUtils.logDebugWithTag(TAG, "anchor : " + anchorView);
        menuView = (menuRootView == null ? menuSpace : menuRootView);
        if (anchorView != null) {
            int[] loc = new int[2];
            anchorView.getLocationInWindow(loc);
            anchorTotalHeight = anchorView.getHeight();
            // chairBottom is the window y of the anchor area's bottom edge: a top of 60 plus a
            // height of 200 gives 260.
            chairBottom = loc[1] + anchorTotalHeight;
            LogUtils.logDebugWithTag(TAG, "anchor.getHeight() : " + anchorView.getHeight()
                    + "，loc[1]:" + loc[1] + ",measureHeight:" + anchorView.getMeasuredHeight());
            if (chairBottom == 0)
                chairBottom = oldChairBottom;
        }
        if (menuView != null) {
            menuHeight = menuView.getHeight();
            if (menuHeight == 0)
                menuHeight = oldMenuHeight;
        }
        validHeight = rootLayout.getHeight();
        // validHeight must be set first: getVideoRect reads it, and in mode 2 a taller valid area
        // enlarges the rect.
        Rect rect = getVideoRect();
        videoWidth = rect.width();
        videoHeight = rect.height();
        int currentMode = liveActivity == null ?
                anchorSource.getAnchor().getLiveMode()
                :
                liveActivity.vm().getAnchor3().getLiveMode();//主播的直播模式
        switch (currentMode) {
            case 2:
                // Mode 2 ignores measured positions: the gap is a quarter of the t_2.d value, and
                // the distance below the video adds menuHeight to it.
                disBetweenVideoAndMenu = t_2.d(DobyApp.app()) / 4;
                disBelowVideo = disBetweenVideoAndMenu + menuHeight;
                break;
            default:
                // Other modes recompute the distances only in a LiveActivity that is not a game
                // live, and only once the menu has a non-zero y; otherwise the previous values
                // stay.
                if (liveActivity != null
                        && !(LiveThemeUtil.isGameLive(liveActivity))
                ) {
                    if (menuView != null && menuView.getY() != 0) {
                        // Take menu y 1800, chairBottom 260 and videoHeight 810: the gap is 730,
                        // and with a root height of 2000 the distance below the video is 930.
                        // Float.valueOf(...).intValue() truncates any fraction.
                        disBetweenVideoAndMenu = Float.valueOf((menuView.getY()
                                - chairBottom - videoHeight)).intValue();
                        disBelowVideo = Float.valueOf(
                                rootLayout.getHeight()
                                        - chairBottom - videoHeight).intValue();
                    }
                }
                break;
        }
        LogUtils.logWarnWithTag(TAG + "_checkVideoCover", "chairBottom:" + chairBottom +
                ",mMenuHeig=" + menuHeight
                + ",mValidHeigh=" + validHeight + ",mMeasuredHeigh=" + rootLayout.getMeasuredHeight()
                + ",mContentMeasuredHeigh=" + activity.findViewById(android.R.id.content).getMeasuredHeight()
                + ",mVideoWidth=" + videoWidth + ",mVideoHeigh=" + videoHeight
                + ",liveMode=" + currentMode + ",mDisBetweenVideoAndMenu=" + disBetweenVideoAndMenu
                + ",mDisBelowVideo=" + disBelowVideo);
    }

    /**
     * Applies the params through the view's message queue, so the change lands after the current
     * work; because the same params object is passed, edits made to it before the Runnable runs
     * also take effect.
     */
    private void postLayoutParams(@NonNull final View activity, @NonNull final ViewGroup.LayoutParams relatParams) {
        if (activity == null || relatParams == null) {
            return;
        }
        activity.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.logWarnWithTag("split_pk_local", activity + " set this param=" +
                        relatParams + ",width=" + relatParams.width + ",height=" + relatParams.height);
                activity.setLayoutParams(relatParams);
            }
        });
    }

    /**
     * <p>
     * 公屏聊天区域顶部到有效区域底部的距离
     *
     * @return 无法计算时返回{@link #disBelowVideo}
     */
    private int computeChatBottomOffset() {
        if (publicChatView == null && liveActivity != null) {
            publicChatView = liveActivity.findViewById(R.id.rlyt_public_chat);
        }
        // Requires the chat view to be shown up its hierarchy, laid out and validHeight to be
        // known; otherwise it falls through to the disBelowVideo fallback.
        if (publicChatView != null
                && publicChatView.isShown()
                && publicChatView.getHeight() > 0
                && validHeight > 0) {
            final int[] chatOutLocation = new int[2];
            publicChatView.getLocationInWindow(chatOutLocation);
            LogUtils.logWarnWithTag(TAG + "_fromMessageTop2BottomTotal", "mValidHeigh:" +
                    validHeight + ",outLocation.x:" + chatOutLocation[0] + ",outLocation.y:" +
                    chatOutLocation[1] + ",chatMessageContainer.visibility:" + publicChatView.getVisibility()
                    + ",chatMessageContainer.shown" + publicChatView.isShown()
                    + ",chatMessageContainer.heigh:" + publicChatView.getHeight());
            if (chatOutLocation[1] > 0) {
                // With validHeight 2000 and the chat top at window y 1300 the result is 700.
                return validHeight - chatOutLocation[1];
            }
        }

        LogUtils.logWarnWithTag(TAG + "_fromMessageTop2BottomTotal", "chatMessageContainer:"
                + publicChatView + ",mValidHeigh" + validHeight + ",chatMessageContainer.visibility:" +
                (publicChatView == null ? "null" : publicChatView.getVisibility())
                + ",chatMessageContainer.shown:" +
                (publicChatView == null ? "null" : publicChatView.isShown())
                + ",chatMessageContainer.heigh:" +
                (publicChatView == null ? "null" : publicChatView.getHeight()));
        return disBelowVideo;
    }

    /**
     * Returns the space between the split-PK view's bottom edge and the menu. It returns 0 when
     * that view is missing, hidden or not laid out, or when validHeight is unknown. For
     * validHeight 2000, a view at y 300 of height 900 and menuHeight 150, it gives 2000 − 300 −
     * 900 − 150 = 650. The result goes negative when they overlap.
     */
    private int computeSplitPkOffset() {
        if (splitPkView == null && liveActivity != null)
            splitPkView = liveActivity.findViewById(R.id.rl_split_pk);
        if (splitPkView != null && splitPkView.isShown() && splitPkView.getHeight() > 0 &&
                validHeight > 0) {
            LogUtils.logWarnWithTag(TAG + "_public_chat", ",splitViewContainer.getHeight:" +
                    splitPkView.getHeight() + ",mValidHeigh:" + validHeight + ",mMenuHeigh:" +
                    menuHeight);
            int[] splitPkLocation = new int[2];
            splitPkView.getLocationInWindow(splitPkLocation);
            return (validHeight -
                    splitPkLocation[1] - splitPkView.getHeight()
                    - menuHeight);
        }
        return 0;
    }

    /**
     * @return 宿主Activity, 没有时返回直播间Activity
     */
    private Activity getHostActivity() {
        // Both constructors set activity, so the liveActivity branch matters only if activity is
        // null.
        if (activity != null) {
            return activity;
        }
        if (liveActivity != null) {
            return liveActivity;
        }
        return null;
    }

    /**
     * @param view 需要context的View
     * @return 宿主Activity不为null则返回宿主Activity,否则返回view的Context
     */
    private Context getContextFor(View view) {
        Context context = getHostActivity();
        if (context != null) {
            return context;
        }
        if (view != null) {
            return view.getContext();
        }
        return null;
    }

    /**
     * Float.valueOf(...).intValue() truncates. If t_2.p returns 1080, then 1080 × 0.715625 =
     * 772.875, which becomes 772, and SizeUtils.dp2px(3.0F) is added to that.
     */
    private int computeVideoHeight() {
        return Float.valueOf(t_2.p(DobyApp.app()) * 0.715625F).intValue()
                + SizeUtils.dp2px(3.0F);
    }

    private boolean isLayoutDone() {
        return layoutDone;
    }

    private void setupLayoutListener() {
        // Registration happens at construction, so every instance stays subscribed until release
        // is called.
        EventBus.getDefault().register(this);
        // Without a content view no first layout is scheduled and layoutDone stays false;
        // addLayoutViews then only records views until refreshAll or an ObjectEvent lays them out.
        final ViewGroup rootLayout = (ViewGroup) ViewHelper.getContentView(getHostActivity());
        // 添加一个占位View, 在其post回调中完成首次布局
        if (rootLayout != null) {
            final View placeHolderView = new View(getHostActivity());
            // GONE with 0×0 params so it never affects the layout; a Runnable posted on it runs on
            // the main thread once the view is attached.
            placeHolderView.setVisibility(View.GONE);
            rootLayout.addView(placeHolderView, new ViewGroup.LayoutParams(0, 0));
            placeHolderView.post(new Runnable() {
                @Override
                public void run() {
                    if (!layoutDone) {
                        try {
                            // If the root still has height 0, refreshLayout keeps its fields, and
                            // the views are laid out with the initial values, including a video
                            // size of 0.
                            refreshLayout();
                            layoutAllViews();
                            layoutDone = true;
                            // ToggleEvent(true) is posted only after a first layout that threw
                            // nothing.
                            EventBus.getDefault().post(new LiveEvents.ToggleEvent(true));
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                            // After a failure views added later are not laid out at once, the
                            // Runnable does not retry, and the finally block removes the
                            // placeholder in both outcomes.
                            layoutDone = false;
                            StatisticsHelper.reportThrowable(ignored);
                        } finally {
                            rootLayout.removeView(placeHolderView);
                        }
                    }
                }
            });
        }
    }

    private void layoutAllViews() {
        // Goes in list order, and addLayoutViews keeps video views at the head; the H5 branch
        // rewrites disBelowVideo and disBetweenVideoAndMenu, so the dragon and whisper branches
        // that follow read the updated values.
        applyLayoutToViews(layoutViews.toArray(new View[layoutViews.size()]));
    }

    /**
     * <p>
     * 按当前的直播模式和已计算的尺寸布局传入的View
     * <p>
     * 会在以下几个位置调用：
     * {@link #addLayoutViews(View...)}
     * {@link #refreshAll()}
     *
     * @param views
     */
    private void applyLayoutToViews(View... views) {
        if (views == null || views.length == 0) {
            return;
        }
        int currentMode = liveActivity == null ?
                anchorSource.getAnchor().getLiveMode()
                :
                liveActivity.vm().getAnchor3().getLiveMode();//主播的直播模式
        for (View view : views) {
            if (view == null) continue;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int viewId = view.getId();
            if (viewId == R.id.studio_push_surface_id) {

                int oldWidth = view.getMeasuredWidth(), oldHeight = view.getMeasuredHeight();
                // A change counts only when the view was measured before (non-zero) and differs
                // from the new size, so a first layout never shows the cover; going from 1080×810
                // to 1080×1919 counts.
                boolean isSizeChanged = (oldWidth != 0 && oldHeight != 0)
                        && (oldWidth != videoWidth || oldHeight != videoHeight);
                View localView;
                VideoCoverManager coverManager;
                if (liveActivity != null) {

                    coverManager = liveActivity.getCoverResManager();
                } else {
                    coverManager = null;
                }
                LogUtils.logWarnWithTag("split_pk_local", "live2Location,lay videoCover start," +
                        " coverResManager is null=" + (coverManager == null) + ",sizeChanged=" + isSizeChanged +
                        ",oldWidth=" + oldWidth + ",oldHeight=" + oldHeight +
                        ",mVideoWidth=" + videoWidth + ",mVideoHeigh=" + videoHeight);
                boolean viewApplied = false;
                // A null from showCoverForTag falls through to the direct path below, just like an
                // unchanged size.
                if (isSizeChanged && coverManager != null
                        && (localView = coverManager.showCoverForTag("from location")) != null)
                {
                    localView.invalidate();
                    final ViewGroup.LayoutParams localVideo = layoutParams;
                    final boolean changeValue = isSizeChanged;
                    // 先显示遮罩, 延时调整视频尺寸后再隐藏遮罩
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.logWarnWithTag("split_pk_local", "localVideo in postDelayed 200");
                            // applyVideoParams posts once more, so the params land slightly after
                            // the 200 ms mark, still inside the 400 ms cover window.
                            applyVideoParams(view, localVideo, changeValue);
                        }
                    }, 200);

                    final VideoCoverManager changedManager = coverManager;
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.logWarnWithTag("split_pk_local", "hide cover in postDelayed 400");
                            // Hides by the same tag that was used to show the cover above.
                            changedManager.hideCoverForTags("from location");
                        }
                    }, 400);
                    viewApplied = true;
                }

                if (!viewApplied) {
                    LogUtils.logWarnWithTag("split_pk_local", "localVideo directly, isSizeChanged=" + isSizeChanged);
                    applyVideoParams(view, layoutParams, isSizeChanged);
                }

            } else if (viewId == R.id.rl_webview) {
                //h5的直播页面
                layoutParams.width = videoWidth;
                layoutParams.height = videoHeight;
                // In a game room the distances come from the screen positions of the H5 view and
                // the menu parent; continue skips the fallback formulas below.
                if (liveActivity != null && liveActivity instanceof GameView) {
                    View menuParentView = liveActivity.getLiveMenuParent();
                    if (menuParentView != null) {
                        final int[] h5Loc = new int[2];
                        final int[] menuLoc = new int[2];
                        view.getLocationOnScreen(h5Loc);
                        menuParentView.getLocationOnScreen(menuLoc);
                        if (menuLoc[1] > 0) {
                            // Take menu top 1700, H5 top 260 and videoHeight 810: the gap is 630,
                            // and with validHeight 2000 the distance below the video is 930.
                            disBetweenVideoAndMenu = (menuLoc[1] - h5Loc[1]) - videoHeight;
                            disBelowVideo = (validHeight - h5Loc[1] - videoHeight);
                            continue;
                        }
                    }
                }
                // Fallback that places the video at the top of the valid area: 2000 − 810 − 150 =
                // 1040 for the gap and 2000 − 810 = 1190 below the video.
                disBetweenVideoAndMenu = validHeight - videoHeight - menuHeight;
                disBelowVideo = validHeight - videoHeight;
            } else {
                if (viewId == R.id.rl_dragon_parent) {
                    // Full width from t_2.p for the view's context. Mode 1 caps the height at
                    // minHeight and mode 2 takes at least minHeight. Other modes keep the current
                    // height but still post the params.
                    layoutParams.width = t_2.p(getContextFor(view));
                    // Integer math multiplies before dividing, so 2001 gives 4002 / 5 = 800.
                    int minHeight = t_2.d(DobyApp.app()) * 2 / 5;
                    switch (currentMode) {
                        case 1:
                            layoutParams.height = Math.min(disBelowVideo, minHeight);
                            break;
                        case 2:
                            layoutParams.height = Math.max(computeVideoHeight(), minHeight);
                            break;
                        default:
                            break;
                    }
                } else if (viewId == R.id.rl_whisper_message_root) {
                    // Mode 1 fills the space below the video minus the input view height; mode 2
                    // uses a fixed dimension; other modes keep the current height.
                    layoutParams = view.getLayoutParams();
                    switch (currentMode) {
                        case 1:
                            layoutParams.height = disBelowVideo
                                    - DobyApp.app().getResources()
                                    .getDimensionPixelOffset(R.dimen.live2_input_view_height);
                            break;
                        case 2:
                            layoutParams.height =
                                    DobyApp.app().getResources()
                                            .getDimensionPixelOffset(
                                                    R.dimen.live2_private_chat_list_height);
                            break;
                        default:
                            break;
                    }
                } else if (viewId == R.id.rl_public_chat) {
                    // In a split PK the chat lies between the split screen and the menu (at the bottom); after it, it fills again.
                    int splitPkOffset = computeSplitPkOffset();
                    // A non-positive offset, from no split PK or from an overlap, makes the chat
                    // fill its parent instead.
                    layoutParams.height = splitPkOffset > 0 ? splitPkOffset : ViewGroup.LayoutParams.MATCH_PARENT;
                    // Bottom gravity applies only under a LinearLayout parent, which keeps the
                    // chat against the menu.
                    if (layoutParams instanceof LinearLayout.LayoutParams) ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.BOTTOM;
                } else {
                    // Registered views with other ids are left untouched.
                    continue;
                }
                postLayoutParams(view, layoutParams);
            }
        }
    }

    /**
     * Re-applies the cover only in a live room; with any other host it does nothing.
     */
    public void resetCover() {
        VideoCoverManager coverManager;
        if (liveActivity != null) {

            coverManager = liveActivity.getCoverResManager();
        } else {
            coverManager = null;
        }
        if (coverManager != null) {
            coverManager.applyCover();
        }
    }

    public void refreshAll() {
        // Measurement must come first because the layout reads the fields refreshLayout sets;
        // unlike the first layout, this path never sets layoutDone.
        refreshLayout();
        layoutAllViews();
    }

    public void release() {
        // Only unregisters from EventBus; registered views and Runnables already posted are kept.
        EventBus.getDefault().unregister(this);
    }

    public int getAnchorTotalHeight() {
        return anchorTotalHeight;
    }

    public int getChairBottom() {
        return chairBottom;
    }

    /**
     * Window y of the video's bottom edge: the video is laid out right below the anchor area.
     */
    public int getVideoBottom() {
        return chairBottom + videoHeight;
    }

    public int getDisBelowVideo() {
        return disBelowVideo;
    }

    public int getDisBetweenVideoAndMenu() {
        return disBetweenVideoAndMenu;
    }


    /**
     * Priority 999 puts this subscriber ahead of lower-priority MAIN subscribers. It always
     * re-applies the cover. Only when flagB is false does it re-measure, without re-laying the
     * views, and then post a GiftAnnounceEvent carrying this manager so that receivers read fresh
     * values.
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    public void onEventLiveUiChange(LiveEvents.SizeFlagEvent eventFlag) {
        LiveActivity currentLiveActivity = liveActivity;
        VideoCoverManager coverManager = null;
        if (currentLiveActivity != null) {
            coverManager = currentLiveActivity.getCoverResManager();
        }
        if (coverManager != null) {
            coverManager.applyCover();
        }
        if (eventFlag != null && !eventFlag.flagB) {
            refreshLayout();
            EventBus.getDefault().post(new LiveEvents.GiftAnnounceEvent(this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLocationReset(LiveEvents.ObjectEvent objEvent) {
        refreshAll();
    }

    public int getMenuHeight() {
        return menuHeight;
    }

    public int getValidHeight() {
        return validHeight;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    /**
     * Builds a new rect on each call; it depends on validHeight, so its result changes after
     * refreshLayout.
     */
    public Rect getVideoRect() {
        int currentMode = liveActivity == null ?
                anchorSource.getAnchor().getLiveMode()
                :
                liveActivity.vm().getAnchor3().getLiveMode();

        Rect rect = buildVideoRect(currentMode);
        return rect;
    }

    /**
     * Mode 2 first sets height to floor(width / 9) × 16. If validHeight is taller, height takes it
     * and width is derived back, then 1 is subtracted. Other modes use floor(width / 4) × 3. With
     * width 1080, mode 2 gives 120 × 16 = 1920; with validHeight 2000 that becomes height 2000 and
     * width 1125, then height 1999. The default gives 270 × 3 = 810.
     */
    public Rect buildVideoRect(int currentMode) {
        int width, height;
        //模式2按16:9竖屏计算, 其余按4:3计算
        switch (currentMode) {
            case 2:
                width = t_2.p(DobyApp.app());
                height = Float.valueOf(width / 9f).intValue() * 16;
                if (validHeight > 0 && validHeight > height) {
                    height = validHeight;
                    width = Float.valueOf((height / 16f) * 9f).intValue();
                }
                height -= 1;
                break;
            default:
                width = t_2.p(DobyApp.app());
                height = Float.valueOf(width / 4f).intValue() * 3;
        }
        Rect rect = new Rect(0, 0, width, height);
        return rect;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * 添加需要布局的View, 首次布局完成后会立即布局
     *
     * @param views 需要布局的View
     */
    public void addLayoutViews(View... views) {
        if (views == null || views.length == 0) {
            return;
        }
        for (View view : views) {
            // Nulls and already registered views are not added again, yet the whole argument
            // array, including those, is laid out below.
            if (view == null || layoutViews.contains(view)) {
                continue;
            }
            /**
             * 视频相关的View放在最前面优先布局
             */
            if (view.getId() == R.id.studio_push_surface_id
                    || view.getId() == R.id.rl_webview) {
                // Each later video view goes to index 0, so among video views the most recently
                // added comes first.
                layoutViews.add(0, view);
            } else {

                layoutViews.add(view);
            }
        }
        if (isLayoutDone()) {
            // Before the first layout, views are only recorded, and that first layout then covers
            // the whole list.
            applyLayoutToViews(views);
        }
    }

    /**
     * 提供主播信息
     */
    private static class AnchorSource {
        private LiveActivity liveActivity;
        private AnchorBean anchorBean;

        public AnchorSource(LiveActivity liveActivity) {
            this.liveActivity = liveActivity;
        }

        public AnchorSource(AnchorBean anchor) {
            this.anchorBean = anchor;
        }

        /**
         * Reads the activity's anchor on every call instead of caching it, and falls back to the
         * bean from construction.
         */
        public AnchorBean getAnchor() {
            if (liveActivity != null) {
                return liveActivity.getAnchorV2();
            }
            return anchorBean;
        }
    }

}
