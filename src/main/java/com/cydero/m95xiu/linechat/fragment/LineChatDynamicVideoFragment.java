/*
 * Plays one line-chat dynamic's video in an AvPlayer and acts as the player's listener, supplying
 * size, URL, name and thumbnail from the routed mData. onBindingCreated loads the thumbnail, hands
 * a routed player id to the player once, registers this fragment and passes on the last visibility
 * hint. After that, visibility, lifecycle, screen-lock and system-dialog events are forwarded to
 * the player. The thumbnail bitmap goes to whatever BitmapListener was registered through
 * thumbnailBitmap.
 */
package com.cydero.m95xiu.linechat.fragment;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.subanchor.databinding.FragmentLinechatDynamicVideoBinding;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.m95xiu.avclip.widget.AvPlayer;
import com.cydero.m95xiu.pagecallback.BitmapListener;
import com.cydero.m95xiu.pagecallback.NextListenerNotifier;
import com.cydero.m95xiu.linechat.bean.LineChatContact;

@Route(path = "/anchor/fragment/dynamic/video", name = "陪聊动态视频页")
public class LineChatDynamicVideoFragment extends LineChatDynamicFragment<FragmentLinechatDynamicVideoBinding, BaseFragmentViewModel> implements AvPlayer.AvPlayerListener {
    private static final String logTag = LineChatDynamicVideoFragment.class.getSimpleName();
    @Nullable
    @BindView(R.id.doby_statusbar_title_holder_id)
    View titleHolder;
    @Nullable
    @Autowired(name = "param_linechat_video_data")
    LineChatContact mData;
    @BindView(R.id.ap_player)
    AvPlayer mAvPlayer;
    @Autowired(name = "param_linechat_video_process")
    int process;
    /**
     * -1 means no player id was routed. onBindingCreated hands a real id to the player once and
     * then resets it, and loadThumbnail runs only while the value is -1.
     */
    @Autowired(name = "param_linechat_playerid")
    int playerId = -1;
    /**
     * Together with userVisible2, this skips the thumbnail load on the first visible hint, because
     * onBindingCreated already loads it. userVisible2 also keeps the last hint for the player.
     */
    boolean firstLoad = true;
    boolean userVisible2;

    @Override
    public String getPageName() {
        return "陪聊动态视频页";
    }

    /**
     * Forwards to the player's onEnterRoom; with no player it does nothing.
     */
    public void pausePlayer() {
        if (mAvPlayer != null) {
            mAvPlayer.onEnterRoom();
        }
    }

    @Override
    protected BaseFragmentViewModel createViewModel() {
        return BaseFragmentViewModel.create(this);
    }

    /**
     * The Rect spans from 0,0 to mData.getLevel() by mData.getPriority(); without data it is a
     * zero-sized Rect.
     */
    @Override
    @NonNull
    public Rect avSize() {
        if (mData != null) {
            return new Rect(0, 0, mData.getLevel(), mData.getPriority());
        }
        return new Rect(0, 0, 0, 0);
    }

    @Override
    public String avURL() {
        return mData != null ? mData.getId() : "";
    }

    /**
     * Returns true for every click, single or double, with no other action.
     */
    @Override
    public boolean onClickVideo(@NonNull View v, @Nullable MotionEvent event, boolean isDoubleTap) {
        return true;
    }

    @Override
    public String name() {
        return mData != null ? mData.getLevelText() : "";
    }

    /**
     * Set by thumbnailBitmap. A bitmap that finishes loading while this is null is dropped.
     */
    private BitmapListener thumbnailCallback;


    @Override
    public void onCloseSystemDialogs(String reason) {
        if (mAvPlayer != null) {
            mAvPlayer.onCloseSystemDialogs(reason);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mAvPlayer != null) {
            mAvPlayer.setVisibleHint(!hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // The player is told about the resume after super.onResume(), while onStop tells it before
        // super.onStop().
        LogUtils.logWarnWithTag(logTag, this + " onResume " + name());
        super.onResume();
        mAvPlayer.onActivityResume(getActivity());
    }

    @Override
    public void onScreenStateChanged(boolean locked) {
        if (mAvPlayer != null) {
            mAvPlayer.onScreenStateChanged(locked);
        }
    }

    @Override
    public void onStop() {
        LogUtils.logWarnWithTag(logTag, this + " onStop " + name());
        mAvPlayer.onActivityStop(getActivity());
        super.onStop();
    }

    @Override
    public void stopPlayer() {
        if (mAvPlayer != null) {
            mAvPlayer.onBackPressed();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.logWarnWithTag(logTag, name() + " setUserVisibleHint " + isVisibleToUser);
        if (mAvPlayer != null) {
            mAvPlayer.setVisibleHint(isVisibleToUser);
        }
        if (!userVisible2 && isVisibleToUser) {
            if (!firstLoad) {
                LogUtils.logWarnWithTag(logTag, name() + " __________________loadImage__________________ ");
                loadThumbnail();
            }
            firstLoad = false;
        }
        userVisible2 = isVisibleToUser;
    }

    @Override
    public NextListenerNotifier supporter() {
        try {
            return ((NextListenerNotifier) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void thumbnailBitmap(BitmapListener l) {
        thumbnailCallback = l;
    }

    @Override
    protected FragmentLinechatDynamicVideoBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.fenretia.android.subanchor.R.layout.fragment_linechat_dynamic_video, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentLinechatDynamicVideoBinding binding) {
        super.onBindingCreated(binding);
        // Runs before the routed player id is applied, so a routed id blocks this load through
        // loadThumbnail's playerId check.
        loadThumbnail();
        if (playerId != -1) {
            mAvPlayer.setPlayId(playerId);
            playerId = -1;
        }
        mAvPlayer.setOnAvPlayerListenerAndPrepare(this);
        // Applies the last hint seen by setUserVisibleHint, which can arrive before the view
        // exists.
        mAvPlayer.setVisibleHint(userVisible2);
        StatusBarUtils.fitTitleHolder(getContext(), titleHolder);
        StatusBarUtils.setTitleHolderBackground(titleHolder, R.drawable.transparent, R.drawable.transparent);
    }

    /**
     * Loads the image named by mData.getDisplayName() only when no player id is pending, data and
     * player exist, and the player has no thumbnail yet. The bitmap goes to thumbnailCallback if
     * one is set, and any exception is printed.
     */
    public void loadThumbnail() {
        try {
            if (playerId == -1 && mData != null && mAvPlayer != null && !mAvPlayer.hasThumbnail()) {
                ImageHelper.loadBitmap(LineChatDynamicVideoFragment.this, mData.getDisplayName(), new ImageHelper.ImageLoadCallback() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        if (thumbnailCallback != null) {
                            thumbnailCallback.onBitmapLoaded(loadedImage);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
