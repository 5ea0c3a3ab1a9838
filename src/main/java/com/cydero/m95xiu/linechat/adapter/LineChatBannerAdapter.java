/*
 * Feeds a banner with LineChatContact items, each shown as an image or as a muted video player
 * according to its type. getItemViewType maps the banner position to the real data index and
 * returns that item's type, onCreateHolder inflates the matching layout, and onBindView fills it.
 * The most recently bound video player is kept in one field. The progress, duration, release,
 * pause and resume methods all act on that player and do nothing before any video row is bound.
 */
package com.cydero.m95xiu.linechat.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.t_2;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.viewholder.BaseRecyclerViewHolder;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.avclip.widget.AvPlayer;
import com.cydero.m95xiu.linechat.bean.LineChatContact;
import com.cydero.m95xiu.util.LiveUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 连线聊天页面广告
 */
public class LineChatBannerAdapter extends BannerAdapter<LineChatContact, RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Both listeners stay null with the two-argument constructor; each use checks them first.
     */
    private AvPlayer.AvPlayerListener playerListener;
    /**
     * Every player control method below checks this for null before use.
     */
    private AvPlayer player;
    private ResultCallback imageLoadListener;

    public LineChatBannerAdapter(Activity activity, List<LineChatContact> datas) {
        super(datas);
        this.activity = activity;
    }

    public LineChatBannerAdapter(Activity activity, List<LineChatContact> datas, AvPlayer.AvPlayerListener listener, ResultCallback imageListener) {
        super(datas);
        this.activity = activity;
        playerListener = listener;
        imageLoadListener = imageListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 1: image, 2: video
        switch (viewType) {
            case 1:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.item_line_chat_banner_image));
            case 2:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.item_line_chat_banner_video));
            // Unknown types fall back to the image layout, but onBindView handles only types 1 and
            // 2, so such a row is left unfilled.
            default: {
                return new ImageHolder(BannerUtils.getView(parent, R.layout.item_line_chat_banner_image));
            }
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, LineChatContact data, int position, int size) {
        switch (holder.getItemViewType()) {
            case 1:
                ImageHolder imageHolder = (ImageHolder) holder;
                // 加载图片
                ImageHelper.loadImageWithPlaceholder(activity, data.getId(), imageHolder.imageView, R.drawable.no_banner);
                break;
            case 2:
                VideoHolder videoHolder = (VideoHolder) holder;
                // Binding another video row replaces this reference, so later control calls reach
                // only the newest player.
                player = videoHolder.player;
                videoHolder.player.setIsSingleTapOnly(true);
                videoHolder.player.setRecvImmediately(true);
                videoHolder.player.setAudioMute(true);
                if (playerListener != null) {
                    // The size is computed only when a listener exists; integer division runs
                    // first, so a t_2.m value of 1000 gives 333 * 2 = 666.
                    videoHolder.player.setConfirmSize(LiveUtils.computeVideoRect(LokApp.app(), playerListener, t_2.p(LokApp.app()), t_2.m(LokApp.app()) / 3 * 2));
                }
                videoHolder.player.setThumbnailBackgroundResource(0);
                videoHolder.player.setThumbnailImageResource(0);
                videoHolder.player.setPlayerListener(playerListener, false);
                // For video rows, the bitmap named by the contact's display name is also loaded
                // and handed to imageLoadListener.
                loadBannerImage(data);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition turns the banner position into a data index, so the type belongs to the
        // real item.
        return getData(getRealPosition(position)).getType();
    }

    public int getCurrentProgress() {
        if (player != null) {
            return player.getCurProcess();
        }
        // 0 until a video row has been bound.
        return 0;
    }

    public int getPlayerDuration() {
        if (player != null) {
            return player.getPlayerId();
        }
        // -1 when no player is held; otherwise the player's getPlayerId value.
        return -1;
    }

    public void loadBannerImage(LineChatContact data) {
        if (data != null) {
            try {
                ImageHelper.loadBitmap(activity, data.getDisplayName(), new ImageHelper.ImageLoadCallback() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // The bitmap reaches the listener only on completion and only when a
                        // listener was given; an exception thrown while starting the load is
                        // printed and dropped.
                        if (imageLoadListener != null) {
                            imageLoadListener.onSuccess(loadedImage);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.onEnterRoom();
        }
    }

    public void onPause() {
        pausePlayer();
    }

    public void onResume() {
        if (player != null) {
            player.onPlayFinished();
        }
    }

    /**
     * onPause calls setInvisible whenever a player is held, but onStop does so only while the
     * player reports it is playing.
     */
    public void onStop() {
        pauseIfPlaying();
    }

    public void pausePlayer() {
        if (player != null) {
            player.setInvisible();
        }
    }

    // 停止播放
    public void pauseIfPlaying() {
        if (player != null && player.isPlayingState()) {
            player.setInvisible();
        }
    }

    static class VideoHolder extends BaseRecyclerViewHolder {
        /**
         * The matching binding class fills this field from R.id.player.
         */
        @BindView(R.id.player)
        public AvPlayer player;


        public VideoHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class ImageHolder extends BaseRecyclerViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            // The whole item view is cast to ImageView, so the image layout's root must be an
            // ImageView or this throws.
            this.imageView = (ImageView) itemView;
        }
    }
}
