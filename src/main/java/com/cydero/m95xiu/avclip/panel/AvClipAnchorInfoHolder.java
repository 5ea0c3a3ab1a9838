/*
 * Drives the anchor strip of a clip player: it shows the anchor's avatar, nickname, fans count and
 * an attention button, and routes taps on back, attention and avatar. Views are found once in
 * initViews from the binding root; onRoomInfo later fills them from the room bean and stores it as
 * anchorInfo. The attention state is computed from the signed-in user's attention IDs, so
 * onFollowList writes the new follow list into the user before the button is redrawn. The video
 * bean comes from the player view model's play params at construction and stays fixed.
 */
package com.cydero.m95xiu.avclip.panel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity;
import com.cydero.m95xiu.avclip.vm.AvClipViewModel;
import com.cydero.m95xiu.avclip.vm.AvPlayerViewModel;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.live2.bean.DynamicCommentBean;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.pagecallback.RoomStateListener;
import com.cydero.m95xiu.play.model.FollowListResponse;

import org.greenrobot.eventbus.EventBus;

public class AvClipAnchorInfoHolder extends BaseAvClipHolder<ViewDataBinding>
        implements RoomStateListener, View.OnClickListener {


    private AvPlayerViewModel playerViewModel;
    private DynamicCommentBean anchorInfo;
    private DynamicBean videoInfo;

    private AvClipWatchQueActivity activity;

    private ImageView avatarView;
    private TextView nameView;
    private TextView idView;
    private Button backButton;
    private TextView attentionButton;
    private ViewGroup infoLayout;

    /**
     * initViews runs last because it reads playerViewModel and videoInfo, so both must be assigned
     * first.
     */
    public AvClipAnchorInfoHolder(BaseMVVMFragment fragment, AvClipWatchQueActivity activity, ViewDataBinding binding, View mParent, AvPlayerViewModel vm) {
        super(fragment, activity, binding, mParent);
        this.playerViewModel = vm;
        this.videoInfo = vm.getPlayParams().bean;
        this.activity = activity;
        initViews(binding);
    }

    /**
     * Converts the anchor uid to a string (uid 123 becomes "123") and checks it against the user's
     * attention IDs; needs onRoomInfo to have stored a non-null bean first.
     */
    private boolean isAttentioned() {
        return UserManager.getInstance().getUser().getNewAttentionIDS().contains(String.valueOf(anchorInfo.getUid()));
    }

    /**
     * Sends the flipped state: 1 when the anchor is not yet in the attention IDs, 0 when it is.
     * Nothing happens until all three of view model, video and anchor are known.
     */
    public void onAttentionClick() {
        if (playerViewModel != null && videoInfo != null && anchorInfo != null) {
            StatisticsHelper.trackEvent(LokApp.app(), "u_click__avclip_attention");
            playerViewModel.reportPlayEvent(videoInfo.getId(), videoInfo.getUid(), isAttentioned() ? 0 : 1);
        }
    }

    /**
     * The label reflects isAttentioned, and the button is hidden when the signed-in user's uid
     * equals the video's uid, so nobody sees it for their own clip.
     */
    public void updateAttentionButton() {
        if (attentionButton != null) {
            attentionButton.setText(ResourceText.getRequestUrl(isAttentioned() ? R.string.anchor_info_attentioned : R.string.anchor_info_attention));
            if (UserManager.getInstance().getUser().getuId() == videoInfo.getUid()) {
                attentionButton.setVisibility(View.GONE);
            } else {
                attentionButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRoomInfo(DynamicCommentBean bean) {
        // A null bean still overwrites anchorInfo but leaves the views as they were.
        this.anchorInfo = bean;
        if (bean != null) {
            if (avatarView != null) {
                ImageHelper.loadCircleImageFragment(fragment, bean.getImageUrl(), avatarView, R.drawable.img_user_icon);
            }
            updateAttentionButton();
            if (idView != null) {
                // Shows a fixed label followed by the bean's fans count.
                idView.setText("粉丝：" + bean.getFansCount());
            }
            if (nameView != null) {
                nameView.setText(bean.getNickname());
            }
        }
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_attention) {
            onAttentionClick();
        } else if (id == R.id.rl_info) {
        } else if (id == R.id.iv_anchor_avatar) {
            if (activity != null) {
                if (((AvClipViewModel) activity.vm()).getPlayParams().playFrom == 2) {
                    activity.finish();
                } else {
                    activity.switch2Part();
                }
            }

        }
    }

    @Override
    public void setVisibleAnim(int type, int anim, Object data, long time) {
        int moduleType = type;
        // Skips a type 2 request while already showing and a type 3 request while hidden, so a
        // repeated show or hide does not replay the base animation.
        if (moduleType == 2 && isOnShowing() || moduleType == 3 && !isOnShowing()) {
            return;
        }
        super.setVisibleAnim(type, anim, data, time);
        // Runs after the base call so any animation it left on the parent view is cleared.
        if (mParent != null) {
            mParent.clearAnimation();
        }
    }

    @Override
    protected void initViews(ViewDataBinding binding) {
        super.initViews(binding);
        // Every view is optional in the layout, so each lookup is null-checked here and again
        // where it is used later.
        infoLayout = (ViewGroup) binding.getRoot().findViewById(R.id.rl_info);

        if (infoLayout != null) {
            infoLayout.setFocusableInTouchMode(true);
            // The group takes focus only when none of its children want it.
            infoLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            infoLayout.setOnClickListener(this);
        }

        avatarView = (ImageView) binding.getRoot().findViewById(R.id.iv_anchor_avatar);
        if (avatarView != null) {
            avatarView.setOnClickListener(this);
        }

        attentionButton = (TextView) binding.getRoot().findViewById(R.id.btn_attention);
        if (attentionButton != null) {
            attentionButton.setOnClickListener(this);
        }

        nameView = (TextView) binding.getRoot().findViewById(R.id.tv_anchor_name);
        if (nameView != null) {
            // Placeholder until onRoomInfo sets the nickname.
            nameView.setText(videoInfo.getDisplayName());
        }
        idView = (TextView) binding.getRoot().findViewById(R.id.tv_anchor_id);

        backButton = (Button) binding.getRoot().findViewById(R.id.btn_back);
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
        // With play source 3 and a video status of 0 or 2, the whole panel is hidden from the
        // start.
        if (playerViewModel != null && videoInfo != null) {
            if (playerViewModel.getPlayParams().playFrom == 3
                    && (videoInfo.getStatus() == 0
                    || videoInfo.getStatus() == 2)) {
                if (mParent != null) {
                    mParent.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFollowList(FollowListResponse result) {
        // The list is saved and persisted before updateAttentionButton runs, so isAttentioned
        // already sees the new IDs when the label is redrawn.
        String followList = result.getFollowList();
        UserManager.getInstance().getUser().setuNewAttnOthersIds(followList);
        UserManager.getInstance().saveUserJson();
        updateAttentionButton();
        EventBus.getDefault().post(new LiveEvent.ExitEvent());
    }
}
