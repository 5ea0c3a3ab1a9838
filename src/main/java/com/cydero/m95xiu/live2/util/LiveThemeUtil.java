/*
 * Maps the live room's theme (dark or light), the isPhone or second-UI-mode layout flag, the build
 * type, the overlay state and the debug-or-playing config to color, drawable, style and layout
 * resource ids, and applies them to views. One process-wide volatile themeMode, starting at
 * DARK_THEME, is read by every isLightTheme and isDarkTheme check; switchTheme writes it and, on a
 * real change, posts a size-flag event and resets the window background. styleMenuViews walks a
 * set of views, picks resources by view id and hands off to setLiveBackground and
 * bindAppleProgress for particular ids. Getters read themeMode when called, so views styled before
 * a switch keep their old resources until they are styled again.
 */
package com.cydero.m95xiu.live2.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.AppleProgressView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static helpers, plus the nested logger; every theme decision below reads the shared
 * themeMode field.
 */
public class LiveThemeUtil {
    /**
     * Theme codes kept in themeMode and saved under the xiu_theme preference by switchTheme; any
     * other value makes both isLightMode and isDarkMode return false.
     */
    public static final int  DARK_THEME = 1;
    public static final int  LIGHT_THEME = 2;
    /**
     * Volatile, so a write from switchTheme on one thread is visible to readers on others.
     * Initialised from getDefaultThemeMode, so it starts as DARK_THEME; the saved preference is
     * not read here.
     */
    private static volatile int themeMode = getDefaultThemeMode();

    /**
     * Returns the same color resource for every context and layout flag.
     */
    public static int getCustomGiftColor(Context context, boolean isPhone) {
        return R.color.live_chat_custom_gift_1;
    }

    /**
     * A context that is not a LiveActivity gets the base click color. Inside a live activity, the
     * phone layout and the non-phone dark theme both switch to the 95_dark variant on dev builds;
     * only the non-phone light theme uses the light color. Example: isPhone false, themeMode
     * LIGHT_THEME gives live_chat_system_click_color_light whatever the build type.
     */
    public static int getSystemClickColor(Context context, boolean isPhone) {
        if (!(context instanceof LiveActivity)) {
            return R.color.live_chat_system_click_color;
        }
        if (isPhone) {
            return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_system_click_color : R.color.live_chat_system_click_color;
        } else {
            if (isLightTheme()) {
                return R.color.live_chat_system_click_color_light;
            } else {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_system_click_color : R.color.live_chat_system_click_color;
            }
        }
    }


    /**
     * Only a LiveActivity can report a game room; any other context, including null, gives false.
     */
    public static boolean isGameLive(Context context) {
        if (context instanceof LiveActivity) {
            return ((LiveActivity) context).isGame();
        }
        return false;
    }

    /**
     * Reads the field directly rather than through getThemeMode, so a zero value is not reset here
     * and counts as neither light nor dark.
     */
    public static boolean isLightTheme() {
        return isLightMode(themeMode);
    }

    /**
     * Exact match on LIGHT_THEME; any other code, including zero, is not light.
     */
    public static boolean isLightMode(int mode) {
        return mode == LIGHT_THEME;
    }

    /**
     * Same direct field read as isLightTheme, so an unset value of zero is not dark either.
     */
    public static boolean isDarkTheme() {
        return isDarkMode(themeMode);
    }

    public static boolean isDarkMode(int mode) {
        return mode == DARK_THEME;
    }

    /**
     * Does nothing unless both the view and the model are non-null. The view is enabled and
     * clickable only when the current user's free-gift count is above zero; for example a count of
     * 0 still shows the progress but ignores taps.
     */
    public static void bindAppleProgress(LiveViewModel model, AppleProgressView progressView, int progress) {
        if (progressView == null || model == null) {
            return;
        }

        // The outdated overlay gets the apple-specific background; any other state shares the
        // generic round menu background.
        int background = AppEnviron.isOverlayOutdated() ? R.drawable.bg_pure_phone_live_menu_apple : R.drawable.bg_live_menu_circle;
        final boolean enable = UserManager.getInstance().getUser().getuFreeGift() > 0;

        progressView.setBackgroundResource(background);
        progressView.setClickable(enable);
        progressView.setEnabled(enable);
        progressView.setProgress(progress);
    }

    /**
     * Picks a fallback drawable from PK state and theme, then, for ImageViews with an anchor URL,
     * loads that URL asynchronously. The tag_key_live_background tag records the URL last started,
     * so repeated calls with the same URL leave the view alone and callbacks for an older URL are
     * dropped. A null view or model, or a view that is not VISIBLE, returns at once, so a view
     * shown later needs another call.
     */
    public static void setLiveBackground(Context context, LiveViewModel model, final View view) {
        if (view == null || view.getVisibility() != View.VISIBLE || model == null) {
            return;
        }

        int defaultBackgroundDrawable;

        // Fallback choice. With PK disabled there is one drawable. Otherwise a visible split PK
        // picks by theme, a running PK without the split view uses the multi-PK drawable, and the
        // plain case uses the dark drawable for the second UI mode or any non-light theme.
        // Example: PK enabled, split hidden, PK not running, light theme, not second mode gives
        // bg_live2_video_light.
        if (AppEnviron.isPkLiveEnabled()) {
            if (model.isSplitPkVisible()) {
                defaultBackgroundDrawable = isLightTheme() ? R.drawable.bg_live2_video_light_pk : R.drawable.bg_live2_video_pk;
            } else {
                if (model.isPkRunning()) {
                    defaultBackgroundDrawable = R.drawable.bg_live2_video_multi_pk;
                } else {
                    defaultBackgroundDrawable = model.isSecondLiveUiMode() || !isLightTheme() ? R.drawable.bg_live2_video : R.drawable.bg_live2_video_light;
                }
            }
        } else {
            defaultBackgroundDrawable = R.drawable.bg_live2_video_inter;
        }

        // Becomes true only when a load path takes ownership of the view; if it stays false, the
        // block at the end resets tag, animation, image and background.
        boolean handled = false;
        if (view instanceof ImageView) {
            final ImageView imageView = (ImageView) view;
            final int defaultBackgroundDrawableFinal = defaultBackgroundDrawable;
            // Non-null only when the ImageView is also an SVGAImageView; an .svga URL on a plain
            // ImageView is left unhandled and falls back to the default drawable.
            final SVGAImageView svgaImageView = view instanceof SVGAImageView ? (SVGAImageView) view : null;
            String normal = model.getAnchorBackgroundUrl();
            String pk = model.getAnchorForegroundUrl();
            String multiPk = model.getAnchorFrameUrl();
            // The foreground URL wins only while the split PK view is visible and that URL is
            // non-empty; otherwise the frame URL is used during a running PK when it is present,
            // else the background URL. Example: split hidden, PK running, frame URL empty gives
            // the background URL.
            String key = (!model.isSplitPkVisible() || TextUtils.isEmpty(pk)) ? ((model.isPkRunning() && !TextUtils.isEmpty(multiPk)) ? multiPk : normal) : pk;
            final String url = key;
            // SVGA is recognised only by a case-sensitive .svga ending on the URL; every other
            // non-empty URL goes through the bitmap loader.
            final boolean isSvga = !TextUtils.isEmpty(url) && url.endsWith(".svga");
            LogUtils.logWarnWithTag("res_background", "anchor id=" + model.getAnchor3().getAnchorId() + ",setLiveBackgroud,background=" + normal + ",backgroundPk=" + pk + ",url=" + url + ",isSvga=" + isSvga);
            if (!TextUtils.isEmpty(url)) {
                // The URL last started on this view, or null if none; a match means that load is
                // already under way or done, so nothing is restarted.
                String tag = (String) view.getTag(R.id.tag_key_live_background);
                if (isSvga) {
                    LogUtils.logWarnWithTag("res_background", "url=" + url + ",isSvga=" + isSvga + ",tagUrl=" + tag);
                    if (svgaImageView != null) {
                        handled = true;
                        if (tag == null || !tag.equals(url)) {
                            // Stop any earlier animation and show the fallback while decoding, so
                            // the previous background does not stay on screen during the wait.
                            if (svgaImageView.isAnimating()) {
                                ((SVGAImageView) view).stopAnimation(true);
                            }
                            view.setBackgroundResource(defaultBackgroundDrawable);
                            ((SVGAImageView) view).setImageBitmap(null);
                            // The tag is set before the asynchronous decode starts, so the
                            // callback can tell whether its URL is still the one wanted.
                            view.setTag(R.id.tag_key_live_background, url);
                            try {
                                SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                                    @Override
                                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                                        // Drop results whose URL no longer matches the tag,
                                        // meaning a later call switched this view to another
                                        // background while this one decoded.
                                        if (url.equals(view.getTag(R.id.tag_key_live_background))) {
                                            if (svgaImageView.isAnimating()) {
                                                svgaImageView.stopAnimation(true);
                                            }
                                            svgaImageView.setVideoItem(videoItem);
                                            svgaImageView.setClearsAfterDetached(true);
                                            // A loop count of -1 keeps the background animation
                                            // repeating instead of stopping after a fixed number
                                            // of plays.
                                            svgaImageView.setLoops(-1);
                                            svgaImageView.setVisibility(View.VISIBLE);
                                            svgaImageView.startAnimation();
                                        }
                                    }

                                    @Override
                                    public void onError() {
                                        // After a decode failure the fallback drawable set earlier
                                        // stays, and the tag still holds this URL, so a later call
                                        // with the same URL returns early without decoding again.
                                        LogUtils.logWarnWithTag("load_back", "onError.");
                                    }
                                }, null);
                            } catch (MalformedURLException e) {
                                // A malformed URL leaves the fallback showing, with handled
                                // already true and the tag set to that URL.
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // Any non-SVGA URL on an ImageView is handled here, including a view that is
                    // also an SVGAImageView.
                    handled = true;
                    // Same guard as the SVGA path: only a new URL clears the view and starts a
                    // load.
                    if (tag == null || !tag.equals(url)) {
                        view.setBackgroundResource(defaultBackgroundDrawable);
                        imageView.setImageBitmap(null);
                        view.setTag(R.id.tag_key_live_background, url);
                        ImageHelper.loadBitmap(DobyApp.app(), url, new ImageHelper.ImageLoadCallback() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view2, Bitmap bitmap) {
                                // Stale results are ignored by comparing against the tag, as in
                                // the SVGA callback.
                                if (url.equals(view.getTag(R.id.tag_key_live_background))) {
                                    // The view may be an SVGAImageView still playing an earlier
                                    // animation; it is stopped so it does not draw over the
                                    // bitmap.
                                    if(view instanceof SVGAImageView){
                                        if (((SVGAImageView) view).isAnimating()) {
                                            ((SVGAImageView) view).stopAnimation(true);
                                        }
                                    }
                                    // A null bitmap restores the fallback drawable captured before
                                    // the load; otherwise the bitmap is shown on top of whatever
                                    // background is set.
                                    if (bitmap == null) {
                                        view.setBackgroundResource(defaultBackgroundDrawableFinal);
                                    } else {
                                        imageView.setImageBitmap(bitmap);
                                    }
                                }
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<BitmapDrawable> target, boolean isFirstResource) {
                                // Failure handling is left to the callback's base implementation;
                                // the tag keeps the URL, so the same URL is not requested again.
                                return super.onLoadFailed(e, model, target, isFirstResource);
                            }
                        });
                    }
                }
            }
        }

        // Runs for views that are not ImageViews, for an empty URL, and for an .svga URL on a view
        // that cannot play SVGA. Clearing the tag lets a later call with a URL start a fresh load.
        if (!handled) {
            view.setTag(R.id.tag_key_live_background, null);
            if (view instanceof SVGAImageView) {
                SVGAImageView svgaImageView = (SVGAImageView) view;
                if (svgaImageView.isAnimating()) {
                    svgaImageView.stopAnimation(true);
                }
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setImageBitmap(null);
            }
            view.setBackgroundResource(defaultBackgroundDrawable);
        }
    }

    /**
     * Sets the activity window background to the cF9f9f9 color resource for any non-null activity;
     * a null activity is ignored.
     */
    public static void setWindowBackground(boolean isPhone, Activity activity) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();

        if (!isPhone && !isGameLive(activity)) {
            isLightTheme();
        }

        window.setBackgroundDrawableResource(R.color.cF9f9f9);
    }


    /**
     * Restyles each given view by its id; null entries and ids with no branch are left untouched,
     * and a null or empty array or a null model returns at once. Several branches cast to TextView
     * without checking, so those ids must belong to TextViews or the cast throws. Each branch
     * reads themeMode when it runs, so calling this again after switchTheme applies the new theme.
     */
    public static void styleMenuViews(LiveViewModel model, View... views) {
        if (views == null || views.length == 0) {
            return;
        }

        if (model == null) {
            return;
        }

        for (View view : views) {
            if (view != null) {
                int drawable;
                int id = view.getId();
                // With the outdated overlay the rank icon follows UI mode and theme: second mode
                // gives icon_rank_selector, otherwise dark gives the pc selector and light the pc
                // light selector. Without it one fixed icon is used.
                if (id == R.id.btn_rank) {
                    if (AppEnviron.isOverlayOutdated()) {
                        drawable = model.isSecondLiveUiMode() ? R.drawable.icon_rank_selector : isDarkTheme() ? R.drawable.icon_rank_pc_selector : R.drawable.icon_rank_pc_light_selector;
                    } else {
                        drawable = R.drawable.ic_live_menu_rank;
                    }
                    view.setBackgroundResource(drawable);
                } else if (id == R.id.btn_guard) {
                    // Here the outdated overlay gets the fixed guard icon, and the other state
                    // picks by second UI mode, then by theme.
                    if (AppEnviron.isOverlayOutdated()) {
                        drawable = R.drawable.icon_gurad_inter_selector;
                    } else {
                        drawable = model.isSecondLiveUiMode() ? R.drawable.icon_gurad_selector : isDarkTheme() ? R.drawable.icon_gurad_pc_selector : R.drawable.icon_gurad_pc_light_selector;
                    }
                    view.setBackgroundResource(drawable);
                } else if (id == R.id.btn_audience) {
                    // Outside the outdated overlay the audience button is skipped and keeps
                    // whatever background it already had.
                    if (!AppEnviron.isOverlayOutdated()) {
                        continue;
                    }
                    drawable = R.drawable.icon_audience_inter_selector;
                    view.setBackgroundResource(drawable);
                } else if (id == R.id.btn_share) {
                    if (AppEnviron.isOverlayOutdated()) {
                        drawable = R.drawable.icon_share_inter_selector;
                    } else {
                        drawable = (model.isSecondLiveUiMode()) ? R.drawable.icon_share_selector : isDarkTheme() ? R.drawable.icon_share_pc_selector : R.drawable.icon_share_pc_light_selector;
                    }
                    view.setBackgroundResource(drawable);
                } else if (id == R.id.iv_restore) {
                    drawable = (model.isSecondLiveUiMode()) ? R.drawable.bg_restore_selector : isDarkTheme() ? R.drawable.bg_restore_pc_selector : R.drawable.bg_restore_pc_light_selector;
                    view.setBackgroundResource(drawable);
                } else if (id == R.id.imgv_public_chat) {
                    // The public chat button is styled only when it is a TextView; the overlay
                    // state picks both background and text color.
                    if (view instanceof TextView) {
                        if (!AppEnviron.isOverlayOutdated()) {
                            view.setBackgroundResource(R.drawable.bg_live_menu_rect);
                            ((TextView) view).setTextColor(view.getResources().getColor(R.color.cffffffff));
                        } else {
                            view.setBackgroundResource(R.drawable.bg_inter_live_menu_public_chat);
                            ((TextView) view).setTextColor(view.getResources().getColor(R.color.white));
                        }
                    }
                } else if (id == R.id.imgv_game_public_chat) {
                    // The second UI mode or dark theme gives white text; a light theme gives grey,
                    // rgb(102, 102, 102).
                    drawable = model.isSecondLiveUiMode() ? R.drawable.bg_phone_live_menu_public_chat : isDarkTheme() ? R.drawable.bg_pc_live_game_menu_public_chat : R.drawable.bg_pc_live_game_menu_public_chat_light;
                    view.setBackgroundResource(drawable);

                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(model.isSecondLiveUiMode() || isDarkTheme() ? Color.rgb(255, 255, 255) : Color.rgb(102, 102, 102));
                    }
                } else if (id == R.id.imgv_private_chat) {
                    // The private chat, gift and more buttons change their image resource rather
                    // than their background.
                    if (AppEnviron.isOverlayOutdated()) {
                        if (view instanceof ImageView) {
                            ((ImageView) view).setImageResource(R.drawable.bg_inter_live_menu_private_chat);
                        }
                    } else {
                        if (view instanceof ImageView) {
                            ((ImageView) view).setImageResource(R.drawable.ic_live_menu_private_chat);
                        }
                    }
                } else if (id == R.id.imgv_gift) {
                    if (AppEnviron.isOverlayOutdated()) {
                        if (view instanceof ImageView) {
                            ((ImageView) view).setImageResource(R.drawable.bg_inter_live_menu_gift);
                        }
                    } else {
                        if (view instanceof ImageView) {
                            drawable = model.isSecondLiveUiMode() ? R.drawable.bg_phone_live_menu_gift : isDarkTheme() ? R.drawable.bg_pc_live_menu_gift : R.drawable.bg_pc_live_menu_gift_light;
                            ((ImageView) view).setImageResource(drawable);
                        }
                    }
                } else if (id == R.id.imgv_shortcut) {
                    // The shortcut button has only two choices, by overlay state, and ignores
                    // theme and UI mode.
                    drawable = AppEnviron.isOverlayOutdated() ? R.drawable.bg_inter_live_menu_short_cut : R.drawable.bg_live_menu_circle;
                    view.setBackgroundResource(drawable);
                } else if (id == R.id.tv_shortcut_count) {
                    // Requires a TextView. Only the outdated-overlay branch resets the typeface to
                    // default; the other branch changes background and color but leaves the
                    // typeface as it was.
                    if (AppEnviron.isOverlayOutdated()) {
                        view.setBackgroundResource(R.drawable.shortcut_count_inter_bg);
                        ((TextView) view).setTextColor(ResourcesCompat.getColor(model.getResources2(), R.color.c333333, null));
                        ((TextView) view).setTypeface(null);
                    } else {
                        view.setBackgroundResource(R.drawable.shortcut_count_bg);
                        ((TextView) view).setTextColor(ResourcesCompat.getColor(model.getResources2(), R.color.cffffffff, null));
                    }
                } else if (id == R.id.imgv_apple) {
                    // Skipped when the view is not an AppleProgressView or no menu view model exists.
                    if (view instanceof AppleProgressView && model.getMenuViewModel() != null) {
                        // Feeds the menu view model's current count in as the progress, so the
                        // apple view is only as fresh as that count at the time of styling.
                        bindAppleProgress(model, (AppleProgressView) view, model.getMenuViewModel().getCurrentCount());
                    }
                } else if (id == R.id.imgv_more) {
                    if (AppEnviron.isOverlayOutdated()) {
                        drawable = R.drawable.bg_inter_live_menu_more;
                        if (view instanceof ImageView) {
                            ((ImageView) view).setImageResource(drawable);
                        }
                    } else {
                        drawable = R.drawable.ic_live_menu_more;
                        if (view instanceof ImageView) {
                            ((ImageView) view).setImageResource(drawable);
                        }
                    }

                } else if (id == R.id.tv_make_coin) {
                    // Only the outdated overlay restyles this TextView; in every other state it
                    // keeps its layout styling. setTextSize(13) uses scaled pixels, the TextView
                    // default unit.
                    if (AppEnviron.isOverlayOutdated()) {
                        view.setBackgroundResource(R.drawable.anchor_info_make_coin_inter_bg);
                        ((TextView) view).setTextSize(13);
                        ((TextView) view).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        ((TextView) view).setTextColor(view.getResources().getColor(R.color.white));
                        Drawable topDrawable = ContextCompat.getDrawable(DobyApp.app(), R.drawable.icon_inter_gift);
                        if (topDrawable != null) {
                            // setCompoundDrawables does not size the drawable itself, so bounds
                            // from its minimum size are set first; without them the icon would
                            // have no size.
                            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
                            ((TextView) view).setCompoundDrawables(topDrawable, null, null, null);
                        }
                    }

                } else if (id == R.id.tv_anchor_id) {
                    ((TextView) view).setTextColor(model.isSecondLiveUiMode() ? view.getResources().getColor(R.color.attention_anchor_id_phone_txt) : (isDarkTheme() ? view.getResources().getColor(R.color.attention_anchor_id_black_txt) : view.getResources().getColor(R.color.attention_anchor_id_light_txt)));

                } else if (id == R.id.btn_attention || id == R.id.btn_talent_show_title_attention) {
                    // Followed state comes from the current user's list, checked by the anchor id
                    // converted to text. Without the outdated overlay a followed anchor hides the
                    // button and an unfollowed one makes it visible again, so restyling after a
                    // follow change flips its visibility; the outdated overlay only swaps the
                    // background and clears the text.
                    if (view instanceof TextView) {
                        String anchorId = String.valueOf(model.getAnchor3().getAnchorId());
                        boolean isAttention = UserManager.getInstance().getUser().isAttenId(anchorId);

                        if (isAttention) {
                            if (AppEnviron.isOverlayOutdated()) {
                                view.setBackgroundResource(R.drawable.guard_inter_btn);
                                ((TextView) view).setText("");
                            } else {
                                view.setVisibility(View.GONE);
                            }
                        } else {
                            if (AppEnviron.isOverlayOutdated()) {
                                view.setBackgroundResource(R.drawable.inter_attention_btn);
                                ((TextView) view).setText("");
                            } else {
                                view.setVisibility(View.VISIBLE);
                                // Background and text color follow second UI mode first, then
                                // theme: dark uses the black variants and any other theme the
                                // plain ones.
                                view.setBackgroundResource(model.isSecondLiveUiMode() ? R.drawable.attention_phone_btn : isDarkTheme() ? R.drawable.attention_black_btn : R.drawable.attention_btn);
                                ((TextView) view).setTextColor(model.isSecondLiveUiMode() ? view.getResources().getColor(R.color.attention_phone_txt) : isDarkTheme() ? view.getResources().getColor(R.color.attention_black_txt) : view.getResources().getColor(R.color.attention_txt));
                                ((TextView) view).setText(ResourceText.getRequestUrl(R.string.anchor_info_attention));
                            }
                        }
                    }

                } else if (id == R.id.tv_anchor_name) {
                    ((TextView) view).setTextColor(model.isSecondLiveUiMode() ? view.getResources().getColor(R.color.attention_anchor_phone_txt) : (isDarkTheme() ? view.getResources().getColor(R.color.attention_anchor_black_txt) : view.getResources().getColor(R.color.attention_anchor_light_txt)));

                } else if (id == R.id.tv_anchor_time_hint) {
                    ((TextView) view).setTextColor(model.isSecondLiveUiMode() ? view.getResources().getColor(R.color.attention_anchor_phone_txt) : (isDarkTheme() ? view.getResources().getColor(R.color.attention_anchor_black_txt) : view.getResources().getColor(R.color.attention_anchor_light_txt)));

                } else if (id == R.id.rl_info) {
                    // The outdated overlay gets the inter background; otherwise second mode gives
                    // the phone one, dark the back one and any other theme the white light one.
                    int background;
                    if (AppEnviron.isOverlayOutdated()) {
                        background = R.drawable.anchor_info_inter_bg;
                    } else {
                        background = (model.isSecondLiveUiMode()) ? R.drawable.anchor_info_phone_bg : isDarkTheme() ? R.drawable.anchor_info_back_bg : R.drawable.anchor_info_white_bg_light;
                    }
                    view.setBackgroundResource(background);
                } else if (id == R.id.mll_gmessage) {
                    // Always made visible before styling; the background is a color resource from
                    // getMaskBgColor, which setBackgroundResource accepts like a drawable.
                    view.setVisibility(View.VISIBLE);
                    view.setBackgroundResource(getMaskBgColor(view.getContext(), model));
                } else if (id == R.id.mll_broadcast) {
                    // In a game room the broadcast bar takes a plain color chosen by theme,
                    // instead of the anchor info drawable used for other rooms.
                    if (isGameLive(view.getContext())) {
                        view.setBackgroundColor(ContextCompat.getColor(DobyApp.app(), isLightTheme() ? R.color.live2_game_broadcast_bg_color_ligh : R.color
                                .live2_game_broadcast_bg_color_dark));
                        // This skips to the next view, so views listed after mll_broadcast
                        // are still styled in this call.
                        continue;
                    }
                    // Shares the rounded background logic with getAnchorInfoBg, including its
                    // fallback when no model is given.
                    drawable = getAnchorInfoBg(view.getContext(), model);
                    view.setBackgroundResource(drawable);
                } else if (id == R.id.live_video_cover || id == R.id.siv_background) {
                    // Delegates to setLiveBackground with the view's own context. For
                    // siv_background the model is notified right after the load is started, not
                    // when the image has arrived.
                    setLiveBackground(view.getContext(), model, view);
                    if (id == R.id.siv_background) {
                        model.notifyBackgroundUpdated();
                    }
                } else if (id == R.id.rl_anchor_recommend_root) {
                    // The recommend panel root is always cleared to transparent, whatever the
                    // theme.
                    view.setBackgroundColor(Color.TRANSPARENT);
                } else if (id == R.id.tv_anchor_recommend1) {
                    ((TextView) view).setTextColor(view.getResources().getColor((model.isSecondLiveUiMode() || !isLightTheme()) ? R.color.white : R.color.text_333333));
                } else if (id == R.id.tv_anchor_recommend2) {
                    ((TextView) view).setTextColor(view.getResources().getColor(isLightTheme() ? R.color.text_999999 : R.color.text_999999));
                } else if (id == R.id.tv_anchor_recommend_name1) {
                    ((TextView) view).setTextColor(view.getResources().getColor((model.isSecondLiveUiMode() || !isLightTheme()) ? R.color.white : R.color.text_333333));
                } else if (id == R.id.tv_anchor_recommend_hot1) {
                    ((TextView) view).setTextColor(view.getResources().getColor(isLightTheme() ? R.color.text_999999 : R.color.text_999999));
                } else if (id == R.id.tv_anchor_recommend_name2) {
                    ((TextView) view).setTextColor(view.getResources().getColor((model.isSecondLiveUiMode() || !isLightTheme()) ? R.color.white : R.color.text_333333));
                } else if (id == R.id.tv_anchor_recommend_hot2) {
                    ((TextView) view).setTextColor(view.getResources().getColor(isLightTheme() ? R.color.text_999999 : R.color.text_999999));
                } else if (id == R.id.rv_public_chat) {
                    // left unchanged
                } else if (id == R.id.imgv_short_chat) {
                    // Background comes from getGameMenuShortcutDrawable, chosen by theme only.
                    if (view instanceof ImageView) {
                        ((ImageView) view).setBackgroundResource(getGameMenuShortcutDrawable());
                    }
                } else if (id == R.id.btn_back) {
                    // Checked in order: outdated overlay, then second UI mode, then theme.
                    // Example: overlay not outdated, not second mode, light theme gives
                    // icon_cancel_pc_selector.
                    drawable = AppEnviron.isOverlayOutdated() ? R.drawable.icon_cancel_inter_selector : model.isSecondLiveUiMode() ? R.drawable.icon_cancel_selector : (isDarkTheme() ? R.drawable.icon_cancel_black_selector : R.drawable.icon_cancel_pc_selector);
                    view.setBackgroundResource(drawable);
                } else if (id == R.id.btn_hide_rain) {
                    // Dark theme gets bg_btn_heart_rain_hide with white text; any other theme gets
                    // the _black drawable with black text.
                    view.setBackgroundResource(isDarkTheme() ? R.drawable.bg_btn_heart_rain_hide : R.drawable.bg_btn_heart_rain_hide_black);
                    if (view instanceof Button) {
                        ((Button) view).setTextColor(isDarkTheme() ? Color.WHITE : Color.BLACK);
                    }
                }
            }
        }
    }

    /**
     * Always updates themeMode, and saves the value first only when saveAndSkin is true. The
     * follow-up work runs only if the value actually changed, so a switch to the current theme
     * does nothing beyond the optional save. The annotation does not restrict the value, so any
     * int is stored.
     */
    public static void switchTheme(LiveViewModel model, boolean saveAndSkin, @ThemeMarker int theme) {
        if (model == null) {
            return;
        }

        if (saveAndSkin) {
            PrefsUtils.putIntDefault("xiu_theme", theme);
        }

        // Captured before the write so the comparison below can detect a real change.
        int oldTheme = themeMode;

        themeMode = theme;

        if (oldTheme != themeMode) {
            // The event carries the current UI mode in both mode positions together with the two
            // flags, so subscribers see the same mode and no size change.
            EventBus.getDefault().post(new LiveEvents.SizeFlagEvent(model.getLiveUiMode(), model.getLiveUiMode(), true, false));
            boolean isPhone = model.isSecondLiveUiMode();
            Activity liveActivity = model.getActivity2();
            // The window background is reset with the model's activity; a null activity is skipped
            // inside setWindowBackground.
            setWindowBackground(isPhone, liveActivity);
            // Analytics tracking and the dispatcher's onThemeChanged run only when saveAndSkin is
            // true; a switch that is not saved changes the theme silently.
            if (saveAndSkin) {
                Context context = DobyApp.app();
                StatisticsHelper.trackEvent(context, "u_click__switchtheme");
                RouteFactory.libsDispatcher().onThemeChanged();
            }
        }
    }

    /**
     * Lazily created singleton that sends one analytics event naming the theme in effect when its
     * timer fires, three minutes after the latest scheduleLog call.
     */
    public static class ThemeChangeLogger {
        private static ThemeChangeLogger instance;
        /**
         * Time of the latest scheduleLog call, used only for the elapsed minutes in the log line.
         */
        private        long              startTime = 0L;
        /**
         * Task posted on the dispatcher's handler; the same instance is removed and re-posted on
         * each schedule.
         */
        private        Runnable          logTask   = new Runnable() {
            @Override
            public void run() {
                String logEvent;
                // Reads the current theme mode, so a theme switched through switchTheme
                // changes which event is sent.
                if (LiveThemeUtil.getThemeMode() == LIGHT_THEME) {
                    logEvent = "u_select__themelight";
                } else {
                    logEvent = "u_select__themedark";
                }
                // log after 3 minutes
                LogUtils.logWarnWithTag("xiutheme", ((System.currentTimeMillis() - startTime) / 60000) + " minutes log theme change " + logEvent);
                StatisticsHelper.trackEvent(DobyApp.app(), logEvent);
            }
        };

        /**
         * Checks for null again inside the lock, so two threads racing on first use create only
         * one instance.
         */
        public static ThemeChangeLogger getInstance() {
            if (instance == null) {
                synchronized (ThemeChangeLogger.class) {
                    if (instance == null) {
                        instance = new ThemeChangeLogger();
                    }
                }
            }
            return instance;
        }

        /**
         * Removing the pending task before posting restarts the delay, so calls in quick
         * succession lead to a single event three minutes after the last one.
         */
        public void scheduleLog() {
            startTime = System.currentTimeMillis();
            RouteFactory.libsDispatcher().getHandler().removeCallbacks(logTask);
            // The delay is 3 * 60 * 1000 = 180000 milliseconds.
            RouteFactory.libsDispatcher().getHandler().postDelayed(logTask, 3 * 60 * 1000);
        }
    }


    /**
     * The cast requires the view's layout params to be RelativeLayout.LayoutParams. Only the
     * bottom margin changes, after bottom is passed through SizeUtils.dp2px.
     */
    private static void setBottomMargin(boolean isPhone, View view, int bottom) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Null layout params skip the change. setLayoutParams is called again so the view lays out
        // with the new bottom margin.
        if (layoutParams != null) {
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, SizeUtils.dp2px(bottom));
            view.setLayoutParams(layoutParams);
        }
    }


    /**
     * Zero is treated as unset and replaced with the default; any other value, valid or not, is
     * returned as stored.
     */
    public static int getThemeMode() {
        if (themeMode == 0) {
            themeMode = getDefaultThemeMode();
        }
        return themeMode;
    }

    /**
     * DARK_THEME is the starting value for themeMode and the fallback for an unset one.
     */
    public static int getDefaultThemeMode() {
        return DARK_THEME;
    }

    /**
     * Source-only marker with no list of values, so it documents the theme parameter while the
     * compiler accepts any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ThemeMarker {

    }

    /**
     * Same decision tree as getSystemClickColor, over the gift action colors: non-live contexts
     * get the base color, and only the non-phone light theme picks the light variant.
     */
    public static int getGiftActionColorForActivity(Context context, boolean isPhone) {
        if (!(context instanceof LiveActivity)) {
            return R.color.live_chat_gift_action_color;
        }
        if (isPhone) {
            return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_gift_action_color : R.color.live_chat_gift_action_color;
        } else {
            if (isLightTheme()) {
                return R.color.live_chat_gift_action_color_light;
            } else {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_gift_action_color : R.color.live_chat_gift_action_color;
            }
        }

    }

    /**
     * When LiveConfig reports debug-or-playing, one fixed color wins over every other input.
     * Otherwise the phone layout uses a phone-specific color unless it is a dev build, and the
     * non-phone layout picks by theme as in the other chat color getters.
     */
    public static int getGiftActionColor(Context context, boolean isPhone) {
        if (LiveConfig.getInstance().isDebugOrPlaying()) {
            return R.color.live_chat_gift_action_1;
        }

        if (isPhone) {
            return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_gift_action_color : R.color.live_chat_gift_action_color_phone;
        } else {
            if (isLightTheme()) {
                return R.color.live_chat_gift_action_color_light;
            } else {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_gift_action_color : R.color.live_chat_gift_action_color;
            }
        }
    }

    /**
     * Outside debug-or-playing, the seat color reuses the system click colors, with the same
     * phone, theme and dev-build rules.
     */
    public static int getChatSeatColor(Context context, boolean isPhone) {
        if (LiveConfig.getInstance().isDebugOrPlaying()) {
            return R.color.live_chat_seat_color_1;
        } else {
            if (isPhone) {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_system_click_color : R.color.live_chat_system_click_color;
            } else {
                if (isLightTheme()) {
                    return R.color.live_chat_system_click_color_light;
                } else {
                    return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_system_click_color : R.color.live_chat_system_click_color;
                }
            }
        }
    }

    /**
     * Debug-or-playing gives one fixed hidden color; otherwise the usual phone, theme and
     * dev-build split over the hidden colors.
     */
    public static int getHiddenColor(Context context, boolean isPhone) {
        if (LiveConfig.getInstance().isDebugOrPlaying()) {
            return R.color.live_chat_hidde_color_1;
        }

        if (isPhone) {
            return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_hidden_color : R.color.live_chat_hidden_color;
        } else {
            if (isLightTheme()) {
                return R.color.live_chat_hidden_color_light;
            } else {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_hidden_color : R.color.live_chat_hidden_color;
            }
        }
    }

    /**
     * Same tree as getHiddenColor, but gated on the context being a LiveActivity instead of on the
     * debug-or-playing config.
     */
    public static int getHiddenChatColor(Context context, boolean isPhone) {
        if (!(context instanceof LiveActivity)) {
            return R.color.live_chat_hidden_color;
        }
        if (isPhone) {
            return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_hidden_color : R.color.live_chat_hidden_color;
        } else {
            if (isLightTheme()) {
                return R.color.live_chat_hidden_color_light;
            } else {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_hidden_color : R.color.live_chat_hidden_color;
            }
        }
    }

    /**
     * Unlike most debug-or-playing shortcuts, this one still splits by theme: the light variant
     * only for the non-phone light theme.
     */
    public static int getSystemNormalColor(Context context, boolean isPhone) {
        if (LiveConfig.getInstance().isDebugOrPlaying()) {
            return isPhone || !isLightTheme() ? R.color.live_system_normal_color_1 : R.color.live_system_normal_color_light_1;
        }

        if (isPhone) {
            return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_system_color : R.color.live_chat_system_color;
        } else {
            if (isLightTheme()) {
                return R.color.live_chat_system_color_light;
            } else {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_system_color : R.color.live_chat_system_color;
            }
        }
    }

    /**
     * Phone: a dev build picks the light symbol. Non-phone: the plain symbol only for dark theme
     * on a non-dev build; a light theme or a dev build gets the light symbol. Example: isLeft
     * true, isPhone false, dark theme, dev build gives ic_system_symbol_left_light.
     */
    public static int getSystemSymbolDrawable(boolean isPhone, boolean isLeft) {
        if (isLeft) {
            if (isPhone) {
                return AppEnviron.isDevBuild() ? R.drawable.ic_system_symbol_left_light : R.drawable.ic_system_symbol_left;
            }
            return isDarkTheme() && !AppEnviron.isDevBuild() ? R.drawable.ic_system_symbol_left : R.drawable.ic_system_symbol_left_light;
        }
        if (isPhone) {
            return AppEnviron.isDevBuild() ? R.drawable.ic_system_symbol_right_light : R.drawable.ic_system_symbol_right;
        }
        return isDarkTheme() && !AppEnviron.isDevBuild() ? R.drawable.ic_system_symbol_right : R.drawable.ic_system_symbol_right_light;
    }

    /**
     * Non-live contexts get the base system color; inside a live activity the usual phone, theme
     * and dev-build split applies.
     */
    public static int getSystemColor(Context context, boolean isPhone) {
        if (!(context instanceof LiveActivity)) {
            return R.color.live_chat_system_color;
        }
        if (isPhone) {
            return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_system_color : R.color.live_chat_system_color;
        } else {
            if (isLightTheme()) {
                return R.color.live_chat_system_color_light;
            } else {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_system_color : R.color.live_chat_system_color;
            }
        }
    }

    /**
     * Debug-or-playing splits by theme; otherwise the phone layout and the dark non-phone layout
     * share the _2 color unless it is a dev build, and the light non-phone layout uses the light
     * _2 color.
     */
    public static int getTaColor(Context context, boolean isPhone) {
        if (LiveConfig.getInstance().isDebugOrPlaying()) {
            return isPhone || !isLightTheme() ? R.color.live_chat_ta_color_1 : R.color.live_chat_ta_color_light_1;
        }

        if (isPhone) {
            return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_ta_color : R.color.live_chat_ta_color_2;
        } else {
            if (isLightTheme()) {
                return R.color.live_chat_ta_color_light_2;
            } else {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_ta_color : R.color.live_chat_ta_color_2;
            }
        }
    }

    /**
     * The dark video background for the phone layout or any non-light theme; the light one only
     * for the non-phone light theme.
     */
    private static int getVideoBgColor(boolean isPhone) {
        return isPhone || !isLightTheme() ? R.color.live2_theme_dark_vedio_bg : R.color.live2_theme_light_vedio_bg;
    }

    /**
     * The light variant only inside a live activity, on the non-phone layout and in the light
     * theme.
     */
    public static int getChatNormalColor(Context context, boolean isPhone) {
        if (!(context instanceof LiveActivity)) {
            return R.color.live_chat_normal_color;
        }

        return isPhone || !isLightTheme() ? R.color.live_chat_normal_color : R.color.live_chat_normal_color_light;
    }

    /**
     * Returns 43 for every theme.
     */
    public static int getFixedCode() {
        if (isDarkTheme()) {
        }
        return 43;
    }

    /**
     * Decides from getDefaultThemeMode rather than the current themeMode. A null model or the
     * second UI mode gives the phone style before any theme check.
     */
    public static int getLiveStyle(LiveViewModel model) {
        int mode = getDefaultThemeMode();
        if (model == null || model.isSecondLiveUiMode()) {
            return R.style.live2_phone;
        }
        boolean pcLight = false;
        // Light is picked only when dark is neither forced nor the mode, and the overlay is not
        // current. Since mode comes from getDefaultThemeMode, which returns DARK_THEME, this
        // condition is false and the black style is returned.
        if (!(model.isDarkStyleForced() || isDarkMode(mode)) && !AppEnviron.isOverlayCurrent()) {
            pcLight = isLightMode(mode);
        }
        if (pcLight) {
            return R.style.live2_pc_light;
        }
        return R.style.live2_pc_black;
    }

    /**
     * True only for the non-phone layout with the keyboard closed and a theme that is not dark.
     */
    public static boolean isDefaultStyle(boolean isPhone, boolean keyboardIsOpen) {
        return !keyboardIsOpen && !isPhone && !LiveThemeUtil.isDarkTheme();
    }

    /**
     * Returns a resolved color value, not a resource id like most getters here: white for the
     * phone layout, an open keyboard or dark theme, and c333333 otherwise.
     */
    @ColorInt
    public static int getDefaultTextColor(Context context, boolean isPhone, boolean keyboardIsOpen) {
        if (isPhone) {
            return Color.WHITE;
        }

        if (keyboardIsOpen || isDarkTheme()) {
            return Color.WHITE;
        } else {
            return DobyApp.app().getResources().getColor(R.color.c333333);
        }
    }

    /**
     * Debug-or-playing gives a fixed SVIP color; otherwise the shared user name colors with the
     * usual phone, theme and dev-build split.
     */
    public static int getSvipUserColor(Context context, boolean isPhone) {
        if (LiveConfig.getInstance().isDebugOrPlaying()) {
            return R.color.live_chat_svip_user_color_1;
        } else {
            if (isPhone) {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_user_name_color : R.color.live_chat_user_name_color;
            } else {
                if (isLightTheme()) {
                    return R.color.live_chat_user_name_color_light;
                } else {
                    return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_user_name_color : R.color.live_chat_user_name_color;
                }
            }
        }
    }

    /**
     * Debug-or-playing splits the VIP color by theme; otherwise the shared user name colors.
     */
    public static int getVipUserColor(Context context, boolean isPhone) {
        if (LiveConfig.getInstance().isDebugOrPlaying()) {
            return isPhone || !isLightTheme() ? R.color.live_chat_vip_user_color_1 : R.color.live_chat_vip_user_color_light_1;
        }

        if (isPhone) {
            return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_user_name_color : R.color.live_chat_user_name_color;
        } else {
            if (isLightTheme()) {
                return R.color.live_chat_user_name_color_light;
            } else {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_user_name_color : R.color.live_chat_user_name_color;
            }
        }
    }

    /**
     * Gated on a LiveActivity context instead of the config; outside one the base user name color
     * is returned.
     */
    public static int getUserNameColor(Context context, boolean isPhone) {
        if (!(context instanceof LiveActivity)) {
            return R.color.live_chat_user_name_color;
        }
        if (isPhone) {
            return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_user_name_color : R.color.live_chat_user_name_color;
        } else {
            if (isLightTheme()) {
                return R.color.live_chat_user_name_color_light;
            } else {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_user_name_color : R.color.live_chat_user_name_color;
            }
        }
    }

    /**
     * The dark shortcut drawable only for dark theme; light or unset themes get the light one.
     */
    public static int getGameMenuShortcutDrawable() {
        return isDarkTheme() ? R.drawable.bg_live_game_menu_short_cut : R.drawable.bg_live_game_menu_short_cut_light;
    }

    /**
     * Debug-or-playing gives a fixed anchor color; otherwise the anchor name shares the user name
     * colors.
     */
    public static int getAnchorColor(Context context, boolean isPhone) {
        if (LiveConfig.getInstance().isDebugOrPlaying()) {
            return R.color.live_chat_anchor_color_1;
        } else {
            if (isPhone) {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_user_name_color : R.color.live_chat_user_name_color;
            } else {
                if (isLightTheme()) {
                    return R.color.live_chat_user_name_color_light;
                } else {
                    return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_user_name_color : R.color.live_chat_user_name_color;
                }
            }
        }
    }

    /**
     * The outdated overlay wins first. A null model falls back to the light rounded background,
     * while a present model picks by second UI mode, then theme.
     */
    public static int getAnchorInfoBg(Context context, LiveViewModel model) {
        int antherInfoBg;
        if (AppEnviron.isOverlayOutdated()) {
            antherInfoBg = R.drawable.anchor_info_left_radius_inter;
        } else if (model != null) {
            antherInfoBg = (model.isSecondLiveUiMode()) ? R.drawable.anchor_info_left_radius_phone : (isLightTheme() ? R.drawable.anchor_info_left_radius_light : R.drawable.anchor_info_left_radius);
        } else {
            antherInfoBg = R.drawable.anchor_info_left_radius_light;
        }
        return antherInfoBg;
    }

    /**
     * Framework white for the phone layout, a game room or any non-light theme; the default
     * broadcast color only for a non-game, non-phone light theme.
     */
    public static int getBroadcastTextColor(Context context, boolean isPhone) {
        return (isPhone || isGameLive(context) || !isLightTheme()) ? android.R.color.white : R.color.live2_broadcast_default_txt;
    }

    /**
     * Same result as getBroadcastTextColor for every input.
     */
    public static int getDefaultBroadcastColor(Context context, boolean isPhone) {
        return getBroadcastTextColor(context,isPhone);
    }

    /**
     * Non-live contexts get the broadcast user name color. The phone layout and the dark non-phone
     * layout always share one resource; debug-or-playing chooses between the older and the _new
     * resources.
     */
    @ColorRes
    public static int getMaskUserNameColor(Context cxt, boolean isPhone) {
        if (!(cxt instanceof LiveActivity)) {
            return R.color.live2_chat_broadcast_username;
        }

        boolean isDebug = LiveConfig.getInstance().isDebugOrPlaying();
        int mobileDark = isDebug ? R.color.live2_chat_broadcast_username : R.color.live2_theme_dark_mask_user_name_new;
        int pcLight = isDebug ? R.color.live2_theme_light_mask_user_name : R.color.live2_theme_light_mask_user_name_new;
        int pcDark = isDebug ? R.color.live2_chat_broadcast_username : R.color.live2_theme_dark_mask_user_name_new;

        if (isPhone) {
            return mobileDark;
        }

        return isLightTheme() ? pcLight : pcDark;
    }

    /**
     * Mirrors getAnchorInfoBg over colors, except that a null model falls back to the dark
     * non-phone mask color rather than a light one.
     */
    public static int getMaskBgColor(Context context, LiveViewModel model) {
        int bgColor;
        if (AppEnviron.isOverlayOutdated()) {
            bgColor = R.color.live2_mask_bg_inter;
        } else if (model != null) {
            bgColor = (model.isSecondLiveUiMode()) ? R.color.live2_mask_bg_phone : (isLightTheme() ? R.color.live2_mask_bg_pc_light : R.color.live2_mask_bg_pc);
        } else {
            bgColor = R.color.live2_mask_bg_pc;
        }
        return bgColor;
    }

    /**
     * Same colors and rules as getGiftActionColor, apart from its own fixed debug-or-playing
     * color.
     */
    public static int getKnightMsgColor(Context context, ChatLineState line, boolean isPhone) {
        if (LiveConfig.getInstance().isDebugOrPlaying()) {
            return R.color.live_chat_knight_msg_1;
        }

        if (isPhone) {
            return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_gift_action_color : R.color.live_chat_gift_action_color_phone;
        } else {
            if (isLightTheme()) {
                return R.color.live_chat_gift_action_color_light;
            } else {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_gift_action_color : R.color.live_chat_gift_action_color;
            }
        }
    }

    /**
     * Outside debug-or-playing, red gift actions reuse the system click colors.
     */
    public static int getRedGiftActionColor(Context context, boolean isPhone) {
        if (LiveConfig.getInstance().isDebugOrPlaying()) {
            return R.color.live_chat_red_gift_action_1;
        }

        if (isPhone) {
            return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_system_click_color : R.color.live_chat_system_click_color;
        } else {
            if (isLightTheme()) {
                return R.color.live_chat_system_click_color_light;
            } else {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_system_click_color : R.color.live_chat_system_click_color;
            }
        }
    }

    /**
     * Both the debug-or-playing and the normal path pick the light variant only for the non-phone
     * light theme.
     */
    public static int getActionColor(Context context, ChatLineState line, boolean isPhone) {
        if (LiveConfig.getInstance().isDebugOrPlaying()) {
            return isPhone || !isLightTheme() ? R.color.live_action_normal_color_1 : R.color.live_action_normal_color_light_1;
        }

        return isPhone || !isLightTheme() ? R.color.live_chat_action_color : R.color.live_chat_action_color_light;
    }

    /**
     * Same split as the normal path of getActionColor, gated on a LiveActivity context instead of
     * the config.
     */
    public static int getChatActionColor(Context context, boolean isPhone) {
        if (!(context instanceof LiveActivity)) {
            return R.color.live_chat_action_color;
        }
        return isPhone || !isLightTheme() ? R.color.live_chat_action_color : R.color.live_chat_action_color_light;
    }

    /**
     * Debug-or-playing splits by theme; otherwise the shared user name colors with the usual
     * dev-build rules.
     */
    public static int getChatNormalUserColor(Context context, boolean isPhone) {
        if (LiveConfig.getInstance().isDebugOrPlaying()) {
            return isPhone || !isLightTheme() ? R.color.live_chat_normal_user_color_1 : R.color.live_chat_normal_user_color_light_1;
        }

        if (isPhone) {
            return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_user_name_color : R.color.live_chat_user_name_color;
        } else {
            if (isLightTheme()) {
                return R.color.live_chat_user_name_color_light;
            } else {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_user_name_color : R.color.live_chat_user_name_color;
            }
        }
    }

    /**
     * Debug-or-playing gives a fixed color; otherwise the same user name colors as the other user
     * color getters.
     */
    public static int getDvipUserColor(Context context, boolean isPhone) {
        if (LiveConfig.getInstance().isDebugOrPlaying()) {
            return R.color.live_chat_dvip_user_color_1;
        }

        if (isPhone) {
            return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_user_name_color : R.color.live_chat_user_name_color;
        } else {
            if (isLightTheme()) {
                return R.color.live_chat_user_name_color_light;
            } else {
                return AppEnviron.isDevBuild() ? R.color.live_chat_95_dark_user_name_color : R.color.live_chat_user_name_color;
            }
        }

    }

    /**
     * The phone layout has one layout. Otherwise dark theme picks the dark layouts and any other
     * theme, including unset, the light ones, each with a keyboard-open variant. Example: isPhone
     * false, light theme, keyboard open gives item_chat_msg_pc_open_keyboard_normal_light_new.
     */
    @LayoutRes
    public static int getChatMsgLayoutNew(Context context, boolean isPhone, boolean keyboardIsOpen) {
        int resId;

        if (isPhone) {
            resId = R.layout.item_chat_msg_phone_normal_new;
        } else {
            if (isDarkTheme()) {
                if (keyboardIsOpen) {
                    resId = R.layout.item_chat_msg_pc_open_keyboard_normal_new;
                } else {
                    resId = R.layout.item_chat_msg_pc_normal_new;
                }
            } else {
                if (keyboardIsOpen) {
                    resId = R.layout.item_chat_msg_pc_open_keyboard_normal_light_new;

                } else {
                    resId = R.layout.item_chat_msg_pc_normal_light_new;
                }
            }
        }

        return resId;

    }

    /**
     * Same choice as getChatMsgLayoutNew over the layouts without the _new suffix.
     */
    @LayoutRes
    public static int getChatMsgLayout(Context context, boolean isPhone, boolean keyboardIsOpen) {
        if (isPhone) {
            return R.layout.item_chat_msg_phone_normal;
        }

        if (isDarkTheme()) {
            if (keyboardIsOpen) {
                return R.layout.item_chat_msg_pc_open_keyboard_normal;
            } else {
                return R.layout.item_chat_msg_pc_normal;
            }
        } else {
            if (keyboardIsOpen) {
                return R.layout.item_chat_msg_pc_open_keyboard_normal_light;
            } else {
                return R.layout.item_chat_msg_pc_normal_light;
            }
        }
    }

    /**
     * The phone layout or dark theme uses the base fans-entry layout; a non-phone theme that is
     * not dark uses the light one.
     */
    @LayoutRes
    public static int getFansComeInLayout(Context context, boolean isPhone) {
        return (isPhone || isDarkTheme()) ? R.layout.item_chat_msg_fans_comein : R.layout.item_chat_msg_fans_comein_light;
    }

    /**
     * Same rule as getFansComeInLayout, over the fans chat layouts.
     */
    @LayoutRes
    public static int getFansChatLayout(Context context, boolean isPhone) {
        return (isPhone || isDarkTheme()) ? R.layout.item_chat_msg_fans_chat : R.layout.item_chat_msg_fans_chat_light;
    }
}
