/*
 * Shows a dynamic-feed item as a muted, rounded video player with an mm:ss duration label, and
 * acts as the player's listener. bindData configures the player and label, tags the player with
 * getFirstItem(data), and starts loading the video cover, whose bitmap goes to whatever callback
 * thumbnailBitmap last registered. A tap reads that tag back, selects the item in DynamicFeed and
 * opens a screen chosen by viewType, carrying the current playback position. reset hands recycling
 * over to the player.
 */
package com.cydero.m95xiu.linechat.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.autoplay.DynamicFeed;
import com.cydero.m95xiu.avclip.widget.AvPlayer;
import com.cydero.m95xiu.linechat.bean.LineChatContact;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.live2.bean.AnchorDetailBean;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.pagecallback.BitmapListener;
import com.cydero.m95xiu.pagecallback.NextListenerNotifier;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class LineChatDynamicVideoView extends LineChatDynamicBaseView implements AvPlayer.AvPlayerListener {

    /**
     * Formatting in UTC makes a millisecond count read as elapsed minutes and seconds, e.g. 75000
     * ms prints "01:15"; hours are not shown, so 3700 s prints "01:40".
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        timeFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    }

    public LineChatDynamicVideoView(Context context) {
        super(context);
    }

    public LineChatDynamicVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives -1 when no player is bound, and that value is passed on as the start position when a
     * screen is opened.
     */
    private int getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : -1;
    }

    @Override
    @NonNull
    public Rect avSize() {
        // Before data is bound, the fixed SizeUtils.dp2px(150f) by SizeUtils.dp2px(200f) size is used in place of the
        // video's own size.
        return new Rect(0, 0, dynamic != null ? dynamic.getVideoWidth() : SizeUtils.dp2px(150f),
                dynamic != null ? dynamic.getVideoHeight() : SizeUtils.dp2px(200f));
    }

    @Override
    public String avURL() {
        return dynamic != null ? dynamic.getVideoUrl() : "";
    }

    @Override
    public void reset() {
        LogUtils.logWarnWithTag("_detachedfromwindow","view onViewRecycled name="+name());
        if (player != null) {
            player.onViewRecycled();
        }
    }

    @Override
    public void bindData(LineChatDynamicBean data,int viewType) {
        super.bindData(data, viewType);
        LogUtils.logWarnWithTag("_detachedfromwindow", "setDynamicContent " + name());
        player.setInvisible();
        player.setRadius(1f * SizeUtils.dp2px(8f));
        player.setIsSingleTapOnly(true);
        player.setAudioMute(true);
        player.setPlayerListener(this,false);
        player.setVisibility(VISIBLE);
        tvDuration.setVisibility(VISIBLE);
        // The duration is treated as seconds and scaled to milliseconds for timeFormat, e.g. 42
        // prints "00:42".
        tvDuration.setText(timeFormat.format(new Date(data.getDuration() * 1000)));
        loadThumbnail(data);
        // onClickVideo reads this tag back to find which item was tapped.
        player.setTag(getFirstItem(data));
        player.logState("setDynamicContent_VERTICAL");
    }

    @Override
    public String name() {
        // Yields e.g. "video_12345" or "image_12345" for log lines; "image" is used whenever there
        // is no dynamic or its video URL is null or empty.
        return (dynamic != null && !TextUtils.isEmpty(dynamic.getVideoUrl()) ? "video" : "image") + "_" + hashCode();
    }

    @BindView(R.id.player)
    AvPlayer player;
    @BindView(R.id.tv_duration)
    TextView tvDuration;

    /**
     * When the switch button inside an AvPlayer is tapped, the item comes from the player's tag
     * instead of the button's. Only a LineChatContact tag leads anywhere: viewType 1 opens the
     * player screen, while 2 and 3 open the simple list with the user's comments from index 0, and
     * only when the user is non-null. Any non-null view returns true, even when nothing was
     * opened.
     */
    @Override
    public boolean onClickVideo(@NonNull View v, @Nullable MotionEvent event, boolean avclip) {
        if (v == null) {
            return false;
        }
        Object object;
        if (v.getId() == R.id.iv_switch && v.getParent() != null && v.getParent() instanceof AvPlayer) {
            object = ((AvPlayer) v.getParent()).getTag();
        } else {
            object = v.getTag();
        }
        if (object != null && object instanceof LineChatContact) {
            DynamicFeed.getInstance().selectItemObject((LineChatContact) object);
            if (viewType == 1) {
                RoomJumper.openLineChatPlayer(getContext(), getCurrentPosition());
            } else if (viewType == 2) {
                if(object instanceof LineChatContact &&((LineChatContact)object).getUser()!=null){
                    RoomJumper.openLineChatSimpleListWithPlayer(getContext(), AnchorDetailBean.createEmpty(), (Serializable) ((LineChatContact) object).getUser().getComments(), 0, getCurrentPosition());
                }
            } else if (viewType == 3 && object instanceof LineChatContact) {
                if (((LineChatContact) object).getUser() != null) {
                    RoomJumper.openLineChatSimpleListWithPlayer(getContext(), AnchorDetailBean.createEmpty(), (Serializable) ((LineChatContact) object).getUser().getComments(), 0, getCurrentPosition());
                }
            }
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.logWarnWithTag("_detachedfromwindow","dynamicview onDetachedFromWindow "+name());
    }

    /**
     * Read when the cover load completes, not when it starts, so a callback registered after
     * bindData still gets the bitmap if the load has not finished yet.
     */
    private BitmapListener thumbnailCallback;

    @Override
    public NextListenerNotifier supporter() {
        return null;
    }

    @Override
    public void thumbnailBitmap(BitmapListener callback) {
        this.thumbnailCallback = callback;
    }

    /**
     * A null bean skips loading; exceptions thrown while starting the load are printed and
     * swallowed so binding carries on.
     */
    private void loadThumbnail(LineChatDynamicBean data) {
        if (data == null) {
            return;
        }
        try {
            ImageHelper.loadBitmap(activity,data.getVideoCover(), new ImageHelper.ImageLoadCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                    if (thumbnailCallback != null) {
                        thumbnailCallback.onBitmapLoaded(bitmap);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
