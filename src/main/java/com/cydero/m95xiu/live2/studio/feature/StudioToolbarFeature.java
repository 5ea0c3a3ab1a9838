/*
 * Runs the studio's bottom toolbar on top of the shared live menu. On setup it schedules a
 * one-time short-number tip a second later, shows the beauty "new" badge from preferences and
 * styles the PK, camera, beauty and split-PK icons from the view model. Taps on items of the
 * beauty pop-up are told apart by an integer tag, the toolbar buttons by view id, and any other
 * view goes to the parent menu. The beauty pop-up is built on first use and reused afterward.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.library.dobyfunction.helpers.LiveHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechatstate.LineChatManager;
import com.cydero.m95xiu.linechatstate.LiveMenuStyler;
import com.cydero.m95xiu.live2.feature.AppleGiftLiveMenu;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.ui.RadarView;

import java.util.Arrays;
import java.util.List;

public class StudioToolbarFeature<T extends ViewDataBinding> extends AppleGiftLiveMenu<T> {
    LiveStudioActivity studioActivity;
    public ImageView splitPkButton, beautyButton, rankPkIcon, pkButton, cameraButton;
    public RadarView rankRadar;
    public View newEffectBadge;
    protected DobyPopupWindow beautyPopup;

    public StudioToolbarFeature(@NonNull LiveStudioActivity studioActivity, @NonNull T binding, @Nullable View v) {
        super(studioActivity, binding, v);
        this.studioActivity = studioActivity;
    }

    private void showShortNumberTip() {
        // Appending "" turns the anchor id into a string.
        String anchorId = studioActivity.vm().getAnchor3().getAnchorId() + "";
        if (!LineChatManager.getInstance().canBuyShortNum() || TextUtils.isEmpty(anchorId))
            return;

        // Shows the tip only for anchors not yet recorded. The anchor is recorded before the
        // pop-up is created, so it is not retried even when the pop-up or the bottom icon is
        // missing.
        if (!UserManager.getInstance().isShortNumberDialogAnchor(anchorId)) {
            UserManager.getInstance().addShortNumberAnchor(anchorId);
            View tipView = LayoutInflater.from(studioActivity).inflate(R.layout.view_short_number_tip, null);
            DobyPopupWindow popupWindow = LiveHelper.createPopupWindow(tipView, SizeUtils.dp2px(175f),
                    SizeUtils.dp2px(69f));
            if (popupWindow == null || bottomIcon == null) return;
            int[] location = new int[2];
            bottomIcon.getLocationOnScreen(location);
            // Centers the tip horizontally over the bottom icon and places its bottom 5 dp above
            // the icon. For example, an icon at x 300 with width 100 and a tip 350 px wide gives x
            // = 300 + 50 - 175 = 175.
            popupWindow.showAtLocation(bottomIcon, Gravity.NO_GRAVITY,
                    location[0] + bottomIcon.getWidth() / 2 - popupWindow.getWidth() / 2,
                    location[1] - popupWindow.getHeight() - SizeUtils.dp2px(5f));
        }
    }

    @Override
    public void onRefreshState() {
        // Reapplies the menu icon styling after the parent refresh, using the current view model.
        super.onRefreshState();
        LiveMenuStyler.applyMenuIcons(studioActivity.vm(), pkButton, cameraButton, beautyButton, splitPkButton);
    }

    @Override
    protected void initViews(T binding) {
        super.initViews(binding);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                showShortNumberTip();
            }
        }, 1000);

        // Defaults to true, so the badge shows until the beauty pop-up is first opened.
        boolean newBeautyEffect = PrefsUtils.getBooleanDefaultOr("beauty_menu_new_effect", true);
        newEffectBadge.setVisibility(newBeautyEffect ? View.VISIBLE : View.GONE);
        LiveMenuStyler.applyMenuIcons(studioActivity.vm(), pkButton, cameraButton, beautyButton, splitPkButton);
    }

    @Override
    public void onClick(View view) {
        Object object = view.getTag();
        // Only the beauty pop-up items carry an Integer tag, their icon resource, so this branch
        // handles just those two items.
        if (object instanceof Integer) {
            int resId = (Integer) object;
            if (resId == R.drawable.menu_icon_beauty_item_filter) {
                studioActivity.setDisplayEnum(24);
                if (beautyPopup != null) beautyPopup.dismiss();
                return;
            }
            if (resId == R.drawable.menu_icon_beauty_item_fu) {
                //消除没有点击的效果
                TextView textView = (TextView) view;
                // Compound drawables come in left, top, right, bottom order; index 2 holds the
                // sticker's new-effect dot.
                Drawable[] drawables = textView.getCompoundDrawables();
                if (drawables[2] != null) {
                    textView.setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
                    // Writes the same "<icon id>_new_effect" key that is read when the pop-up is
                    // built, so the dot does not come back.
                    PrefsUtils.putBooleanDefault(R.drawable.menu_icon_beauty_item_fu + "_new_effect", false);
                }
                studioActivity.setDisplayEnum(30);
                if (beautyPopup != null) beautyPopup.dismiss();
                return;
            }
        }

        int viewId = view.getId();
        if (viewId == R.id.imgv_beauty) {
            // Built once and cached, so the sticker dot reflects the preference at first build; a
            // later tap removes it from the cached view directly.
            if (beautyPopup == null) {
                List<MenuItem> list = Arrays.asList(
                        new MenuItem(R.drawable.menu_icon_beauty_item_filter, ResourceText.getText(R.string.filter)),
                        new MenuItem(R.drawable.menu_icon_beauty_item_fu, ResourceText.getText(R.string.stickers))
                );

                LinearLayout layout = new LinearLayout(getActivity());
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setBackgroundResource(R.drawable.menu_beauty_window_bg);
                int paddingH = SizeUtils.dp2px(14f);
                int paddingV = SizeUtils.dp2px(10f);
                int itemHeight = SizeUtils.dp2px(40f);

                int iconHW = SizeUtils.dp2px(20f);
                for (int i = 0; i < list.size(); i++) {
                    TextView item = new TextView(getActivity());
                    item.setTextColor(Color.WHITE);
                    MenuItem menuItem = list.get(i);
                    item.setText(menuItem.label);
                    item.setPadding(paddingH, 0, paddingH, 0);
                    item.setGravity(Gravity.CENTER_VERTICAL);
                    Drawable iconD = getActivity().getResources().getDrawable(list.get(i).iconRes);
                    iconD.setBounds(0, 0, iconHW, iconHW);


                    //Sticker 有更新标记
                    Drawable hintD = null;
                    // Finds the sticker item by comparing its label with the localized stickers
                    // text.
                    if (ResourceText.getText(R.string.stickers).equals(menuItem.label)) {
                        boolean isNewEffect = PrefsUtils.getBooleanDefaultOr(menuItem.iconRes + "_new_effect", true);
                        if (isNewEffect) {
                            hintD = getActivity().getResources().getDrawable(R.drawable.sticker_control_dot_bg);
                            hintD.setBounds(0, 0, SizeUtils.dp2px(10f), SizeUtils.dp2px(10f));
                        }
                    }
                    item.setCompoundDrawables(iconD, null, hintD, null);
                    item.setCompoundDrawablePadding(SizeUtils.dp2px(14f));
                    // The icon resource stored as the tag is what onClick uses to tell the item
                    // apart.
                    item.setTag(list.get(i).iconRes);
                    item.setBackgroundResource(R.drawable.effect_bg_item_selector);
                    item.setOnClickListener(this);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
                    layout.addView(item, lp);
                }
                // Height fits the items plus 6 dp: two 40 dp items give 86 dp.
                beautyPopup = LiveHelper.createPopupWindow(layout, SizeUtils.dp2px(120f), list.size() * itemHeight + SizeUtils.dp2px(6f));
            }

            if (beautyButton != null) {
                DobyPopupWindow popupWindow = beautyPopup;
                int[] location = new int[2];
                beautyButton.getLocationOnScreen(location);
                // Placed like the short-number tip: centered over the beauty button, its bottom 5
                // dp above it.
                popupWindow.showAtLocation(beautyButton, Gravity.NO_GRAVITY,
                        location[0] + beautyButton.getWidth() / 2 - popupWindow.getWidth() / 2,
                        location[1] - popupWindow.getHeight() - SizeUtils.dp2px(5f));
            }
            // Opening the beauty pop-up clears the badge both on screen and in preferences.
            PrefsUtils.putBooleanDefault("beauty_menu_new_effect", false);
            newEffectBadge.setVisibility(View.GONE);
        } else if (viewId == R.id.imgv_splitpk) {
            // Split-PK taps depend on PK state: started and not ended gives code 26, neither
            // started nor ended does nothing, started and ended gives 25, and the remaining case,
            // ended but not started, falls through to 27.
            if (LineChatManager.getInstance().isPkStarted() && !LineChatManager.getInstance().isPkEnded()) {
                studioActivity.setDisplayEnum(26);
                return;
            } else if (!LineChatManager.getInstance().isPkStarted() && !LineChatManager.getInstance().isPkEnded()) {
                return;
            } else if (LineChatManager.getInstance().isPkStarted() && LineChatManager.getInstance().isPkEnded()) {
                studioActivity.setDisplayEnum(25);
                return;
            }
            studioActivity.setDisplayEnum(27);
        } else if (viewId == R.id.imgv_camera) {
            // Switches camera only when the studio video is available.
            if (studioActivity.getLiveStudioVideo() != null) {
                studioActivity.getLiveStudioVideo().switchCamera();
            }
        } else if (viewId == R.id.rdv_match) {
            studioActivity.setDisplayEnum(27);
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void showRankPK(boolean show) {
        // Showing rank PK swaps the static icon for the radar, and hiding swaps them back.
        if (rankPkIcon != null) rankPkIcon.setVisibility(show ? View.GONE : View.VISIBLE);
        if (rankRadar != null) rankRadar.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @Override
    public boolean queueIdle(Bundle savedInstanceState, Intent intent, LayoutInflater layoutInflater) {
        init();
        return super.queueIdle(savedInstanceState, intent, layoutInflater);
    }

    @Override
    public void onSocketOpen() {
    }

    /**
     * A pop-up entry; its icon resource also serves as the click tag.
     */
    private static class MenuItem {
        @DrawableRes
        int iconRes;
        String label;

        public MenuItem(@DrawableRes int iconRes, String label) {
            this.iconRes = iconRes;
            this.label = label;
        }
    }

}
