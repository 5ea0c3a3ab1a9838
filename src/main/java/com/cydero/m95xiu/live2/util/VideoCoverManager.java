/*
 * Keeps a cover view over the live video visible while at least one reason tag is active, and
 * hides it once every reason has been released. Every show and hide call goes through updateCover,
 * which finds the cover in the video container or creates it at the split border's position. A
 * show adds its tags to activeTags, and a hide removes them. The cover is hidden, with a 100 ms
 * fade unless the animation is skipped, only when the set becomes empty. The first tag of a show
 * is stored on the view and read back by getCoverTag and isCoverTag.
 */
package com.cydero.m95xiu.live2.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 管理视频封面的显示与隐藏
 */
public class VideoCoverManager extends WorkerHandler {

    /**
     * 主播切换时的显示原因 Tag
     */
    public static final String REASON_ANCHOR_CHANGED = "from anchor changed";
    /**
     * 检测是否要显示的 Tag
     */
    public static final String REASON_CHECK_SHOW = "from check show";
    /**
     * refreshCoverOnCheck releases the other three reasons together but not this one, so a cover
     * held by REASON_LOCATION survives that refresh.
     */
    public static final String REASON_LOCATION = "from location";
    public static final String REASON_COMMEND_VISIBLE = "from commend visible";

    /**
     * 给这个封面的 view 打显示的原因并保存
     */
    private static final int TAG_KEY_VIDEO_COVER = R.id.tag_key_video_cover;

    /**
     * 当前 Tag 列表，用于管理当前的封面显示 (来自不同原因的显示 tag)
     * 列表全部移除后才隐藏封面
     */
    Set<String> activeTags = new HashSet<>();
    /**
     * 用于封面隐藏的渐变动画的记录，显示或再次隐藏时先 cancel
     */
    ViewPropertyAnimator hideAnimator;
    /**
     * Cached after it is first found by id or created, so later calls reuse the same view instead
     * of adding another one.
     */
    View coverView;
    /**
     * 分割边界视图，封面插在它所在的位置
     */
    View splitBorderView;
    @NonNull
    LiveActivity<?, ?> liveActivity;
    /**
     * Read once in the constructor; updateCover returns null without doing anything while it is
     * null.
     */
    LiveViewModel<?> liveViewModel;
    /**
     * 视频容器，封面会加到其中
     */
    @Nullable
    ViewGroup videoContainer;
    private static final String LOG_TAG = "checkVideoCover";
    private void log(String msg) {
        // Each line carries the current cover tag and the active reason set, so the state can be
        // read at every step.
        LogUtils.logWarnWithTag(LOG_TAG, msg + ",tag=" + getCoverTag() + ",keySet=" + activeTags);
    }
    /**
     * 按 Tag 显示或隐藏封面 View
     */
    @MainThread
    @Nullable
    private View updateCover(boolean isShow, boolean ignoreAnim, String... tags) {
        log("checkVideoCover!,tags=" + Arrays.toString(tags) + ",isShow=" + isShow + ",ignoreAnim=" + ignoreAnim);
        // The container is looked up only once in the constructor, so if it was absent every show
        // and hide call ends here.
        if (liveViewModel == null || videoContainer == null) {
            return null;
        }
        if (this.coverView == null) {
            this.coverView = videoContainer.findViewById(R.id.live_video_cover);
        }
        if (this.splitBorderView == null) {
            this.splitBorderView = videoContainer.findViewById(R.id.v_split_border);
        }
        log("find coverView from id coverView=" + coverView);
        // The border is required for hide calls too, because this check runs before the show and
        // hide branches split.
        if (splitBorderView == null) {
            throw new IllegalStateException("this is no split border view!");
        }
        //如果需要显示，则在 split border 所在位置插入 coverView
        if (isShow) {
            if (coverView == null) {
                int borderIndex = videoContainer.indexOfChild(splitBorderView);
                log("borderIndex=" + borderIndex);
                // If the border is not a direct child of the container, no cover is created and
                // the method returns null.
                if (borderIndex >= 0) {
                    //插到 v_split_border 所在位置
                    int index = Math.min(borderIndex, videoContainer.getChildCount() - 1);
                    coverView = new SVGAImageView(liveActivity);
                    coverView.setId(R.id.live_video_cover);
                    ((ImageView) coverView).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    videoContainer.addView(coverView, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    log("add cover view index=" + index + ", child count=" + videoContainer.getChildCount());
                }
            }
            if (coverView != null) {
                if (tags != null) {
                    this.activeTags.addAll(Arrays.asList(tags));
                }

                // Tags are added before the cancel. If the fade's end callback still runs, it sees
                // a non-empty set and leaves the cover visible.
                if (this.hideAnimator != null) {//处理在隐藏的退出渐变动画中出现显示的问题
                    this.hideAnimator.cancel();
                }
                if (tags != null && tags.length > 0) {
                    // Only the first tag is recorded on the view, even when several reasons are
                    // added at once.
                    coverView.setTag(TAG_KEY_VIDEO_COVER, tags[0]);
                }
                coverView.setAlpha(1);
                coverView.setVisibility(View.VISIBLE);
                LiveThemeUtil.styleMenuViews(liveActivity.vm(), coverView);
                log("coverView is not null, show it now.");
            }
        } else {
            log("hide coverView,coverView=" + coverView + ",coverView.getVisibility()=" + (coverView == null ? "null" : coverView.getVisibility()));
            if (coverView != null) {
                // A call with no tags releases every reason and hides the cover.
                if (tags == null || tags.length == 0) {
                    activeTags.clear();
                } else {
                    // A tagged hide while no reason is active leaves the cover untouched. This
                    // happens, for example, after an untagged showCover.
                    if (activeTags.isEmpty()) {
                        return coverView;
                    }
                    // Only the given tags are released; other reasons keep the cover.
                    activeTags.removeAll(Arrays.asList(tags));
                    if (!activeTags.isEmpty()) {
                        return coverView;
                    }
                }
                if (this.hideAnimator != null) {//取消之前的隐藏动画，再重新开启
                    this.hideAnimator.cancel();
                }
                final View coverToHide = this.coverView;
                if (coverToHide instanceof SVGAImageView) {
                    ((SVGAImageView) coverToHide).L(true);
                }
                coverToHide.setTag(R.id.tag_key_live_background, null);
                // The immediate path resets alpha, visibility and the stored tag synchronously,
                // with no callback involved.
                if (ignoreAnim) {
                    coverView.setAlpha(0);
                    coverView.setVisibility(View.GONE);
                    coverView.setTag(TAG_KEY_VIDEO_COVER, null);
                } else {
                    // The cover fades out with accelerating alpha over 100 ms. Visibility is
                    // changed only in the end callback.
                    this.hideAnimator = coverToHide.animate().alpha(0)
                            .setInterpolator(new AccelerateInterpolator())
                            .setDuration(100)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    log("hide animation,onAnimationEnd call.");
                                    // A show during the fade may have added reasons, so the set is
                                    // checked again before the view is made GONE.
                                    if (activeTags.isEmpty()) {
                                        log("clear call.");
                                        coverToHide.setVisibility(View.GONE);
                                        coverToHide.setTag(TAG_KEY_VIDEO_COVER, null);
                                    }
                                }

                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    log("hide animation,onAnimationStart call.");
                                }
                            });
                    this.hideAnimator.start();
                }
            }
        }
        log("return coverView=" + coverView);
        return this.coverView;
    }

    public void clear() {
        // Only delegates to the inherited onDestroy; the cover, the tag set and the animator are
        // not touched here.
        onDestroy();
    }

    /**
     * 获取封面视图
     */
    public View getCoverView() {
        return this.coverView;
    }

    /**
     * 获取封面所属的 Tag
     */
    public String getCoverTag() {
        // Returns an empty string when no cover exists, and null when the cover has never been
        // tagged.
        return this.coverView != null ? (String) this.coverView.getTag(TAG_KEY_VIDEO_COVER) : "";
    }

    /**
     * 隐藏封面
     */
    @MainThread
    @Nullable
    public View hideCover() {
        // Passes no tags, so every reason is cleared and the cover fades out.
        return updateCover(false, false);
    }

    @MainThread
    @Nullable
    public View hideCoverIgnoreAnim(boolean ignoreAnim, String... tag) {
        return updateCover(false, ignoreAnim, tag);
    }

    /**
     * 隐藏指定 Tag 设置的封面，当 Tag 列表为空，则隐藏封面
     */
    @MainThread
    @Nullable
    public View hideCoverForTags(String... tag) {
        return updateCover(false, false, tag);
    }

    public void refreshCoverOnCheck() {
        // The fade is skipped only when the cover was last shown for REASON_CHECK_SHOW. Any other
        // reason still in the set, such as REASON_LOCATION, keeps the cover up.
        hideCoverIgnoreAnim(
                isCoverTag(REASON_CHECK_SHOW),
                REASON_CHECK_SHOW, REASON_ANCHOR_CHANGED, REASON_COMMEND_VISIBLE
        );
    }

    public boolean isCoverTag(String tag) {
        // A null argument gives false; with no cover this compares against the empty string.
        return tag != null && tag.equals(getCoverTag());
    }

    /**
     * 显示封面
     */
    @MainThread
    public View showCover() {
        // No tag is added to the set or stored on the view. A later tagged hide therefore returns
        // early, while an untagged hide still hides the cover.
        return updateCover(true, false);
    }

    /**
     * 以指定 Tag 显示封面
     */
    @MainThread
    @Nullable
    public View showCoverForTag(String tag) {
        return updateCover(true, false, tag);
    }

    public void applyCover() {
        // Styles the cached cover using the view model captured at construction. Before the first
        // show, the cover may not be cached yet.
        LiveThemeUtil.styleMenuViews(liveViewModel, coverView);
    }

    public VideoCoverManager(@NonNull LiveActivity<?, ?> liveActivity) {
        this.liveActivity = liveActivity;
        this.liveViewModel = liveActivity.vm();
        // The container lookup happens once here; a missing container disables all later updates.
        this.videoContainer = liveActivity.findViewById(R.id.vl_vedio);
    }
}
