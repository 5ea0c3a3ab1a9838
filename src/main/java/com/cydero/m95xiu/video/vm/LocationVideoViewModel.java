/*
 * Builds the list of local MP4 videos for a video-picking screen and opens the cut screen for the
 * one the user taps. requestLocalVideos asks for video permission, empties the list, and runs
 * queryLocalVideos on a pool thread. That method reads MediaStore rows into VideoInfo objects, and
 * the handler appends them on the main thread. onItemClick rejects short clips, refreshes the
 * tapped item's size and duration through fillMetadata, and then routes to the cut screen. onPause
 * clears the handler, and the background work checks for a null handler before it posts anything.
 */
package com.cydero.m95xiu.video.vm;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.a95.filemedia.FileRetriever;
import com.blankj.utilcode.util.k_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.MediaFileUtils;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.ThreadPool;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.m95xiu.bean.VideoInfo;
import com.cydero.m95xiu.video.cutoff.CutOffVideoRequestView;

import java.util.ArrayList;
import java.util.List;

public class LocationVideoViewModel extends BaseActRecyclerViewModle<VideoInfo, CutOffVideoRequestView> {

    /**
     * This field initializer runs after the superclass constructor returns, so it relies on host
     * being set by then. The handler holds the activity through SafeHandler, and a null target
     * drops the message.
     */
    private SafeHandler handler = new SafeHandler<BaseMVVMRecyclerViewActivity>((BaseMVVMRecyclerViewActivity) host.getActivity()) {
        @Override
        public void handleMessage(Message msg) {
            BaseMVVMRecyclerViewActivity activity = (BaseMVVMRecyclerViewActivity) getTarget();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case MSG_LOAD_VIDEOS: {
                    // This runs on the main thread, so the list from the pool thread is only
                    // touched there. The rows are appended to what is already shown rather than
                    // replacing it.
                    activity.getDatas().addAll((List)msg.obj);
                    activity.notifyDataSetChanged();
                    break;
                }
            }
        }
    };

    public LocationVideoViewModel(CutOffVideoRequestView host) {
        super(host);
    }

    /**
     * Pending messages are removed and the handler is set to null. Background loads and posts that
     * finish later see the null and discard their results.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (null != handler) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing. The rows come only from requestLocalVideos through the handler.
     */
    @Override
    protected void requestData(boolean isRefreshing, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {

    }

    /**
     * Reads duration, rotation and size from the file itself and writes them into videoInfo.
     * Returns false for a null item, an empty path or an unsupported format. getTitle (the row id) and the
     * duration must parse as numbers, or this throws. A missing rotation counts as 0, and a missing size
     * keeps the current width and height.
     */
    public boolean fillMetadata(VideoInfo videoInfo) {
        if (null == videoInfo || TextUtils.isEmpty(videoInfo.getAuthor())) {
            return false;
        }

        // The row id stored as the title becomes a MediaStore content URI. For example, id 57
        // becomes the external video URI with "/57" appended.
        Uri target = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Long.parseLong(videoInfo.getTitle()));
        int video_media = k_2.Y(getContext2(), target);
        LogUtils.logDebug("video_media ==========> " + video_media + ":" + target);

        FileRetriever retriever = new FileRetriever();
        int video = retriever.init2(video_media, "mp4");
        if (video < 0) {
            SdkUtils.showDefaultMessage("视频格式不支持");
            return false;
        }

        long duration = Long.parseLong(retriever.extract_metadata("duration"));
        int rotation = parseIntOr(retriever.extract_metadata("rotate"), 0);
        int width = parseIntOr(retriever.extract_metadata("video_width"), 0);
        int height = parseIntOr(retriever.extract_metadata("video_height"), 0);

        // Swap width and height for portrait rotations
        if (rotation == 90 || rotation == 270) {
            // Swaps the two values through XOR with no temporary copy. For width 1920 and height
            // 1080, temp is 1920^1080, height becomes 1080^temp = 1920, and width becomes
            // temp^1920 = 1080.
            int temp = width ^ height;
            height = height ^ temp;
            width = temp ^ height;
        }

        // A zero from a missing or unparsable value keeps the MediaStore size that was already in
        // the item.
        if (width > 0 && height > 0) {
            videoInfo.setHeight(height);
            videoInfo.setWidth(width);
        }
        // The rotation in degrees is stored in the view-count field, and the file's duration
        // replaces the MediaStore duration in timestamp.
        videoInfo.setViewCount(rotation);
        videoInfo.setTimestamp(duration);

        return true;
    }

    /**
     * Trims the text before parsing and falls back on null, empty or non-numeric text. " 90 "
     * gives 90, and "abc" or null gives the fallback.
     */
    private static int parseIntOr(String value, int fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * The callback clears the visible list at once, so an empty list shows while the query runs
     * off the main thread.
     */
    public void requestLocalVideos() {
        PermissionHelper.requestVideo(host.getActivity(), new PermissionHelper.PermissionCallback(true) {
            @Override
            public void onGranted(Context context, List<String> data) {
                super.onGranted(context, data);
                LocationVideoViewModel.this.getDataList().clear();
                host.notifyDataSetChanged();
                ThreadPool.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            Message message = null;
                            List<VideoInfo> videoInfoList = queryLocalVideos();
                            // A null cursor result or a handler already cleared by onPause ends
                            // the task with nothing posted.
                            if (null == videoInfoList || null == handler) {
                                return;
                            }

                            message = handler.obtainMessage(MSG_LOAD_VIDEOS, videoInfoList);
                            message.sendToTarget();

                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Refuses to run on the main thread because it runs one query for the videos plus one
     * thumbnail query per kept row. The result is null when the main query returns no cursor, and
     * otherwise a list that may be empty.
     */
    public List<VideoInfo> queryLocalVideos() throws IllegalAccessException {
        if (ThreadPool.isMainThread()) {
            throw new IllegalAccessException("pls dont execute this method in main thread!");
        }

        int video_id = 0;

        String[] thumbColumns = new String[]{
                MediaStore.Video.Thumbnails.DATA,
                MediaStore.Video.Thumbnails.VIDEO_ID
        };

        String[] mediaColumns = new String[]{
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.ARTIST,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.DATE_MODIFIED
        };

        // Rows arrive sorted by modification time, newest first, and the list keeps that order.
        Cursor cursor = host.getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaColumns, null, null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
        if (cursor == null) {
            return null;
        }

        List<VideoInfo> videoInfoList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    // Compares the text after the last dot, ignoring case, so "a.MP4" is kept and
                    // "a.mov" is skipped. A path with no dot is compared in full.
                    if (!"mp4".equalsIgnoreCase(path.substring(path.lastIndexOf(".") + 1))) {
                        continue;
                    }

                    // Files whose path contains this directory fragment are left out of the list.
                    if (path.contains("other/95xiu/")) {
                        continue;
                    }

                    VideoInfo videoInfo = new VideoInfo();

                    video_id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    // Looks up the first thumbnail for this video id, if there is one, and stores
                    // its file path in desc. The cursor is closed in finally even if reading it
                    // throws.
                    Cursor thumbCursor = host.getActivity().getContentResolver().query(
                            MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbColumns, MediaStore.Video.Thumbnails.VIDEO_ID + "=" + video_id, null, null);

                    if (thumbCursor != null) {

                        try {
                            if (thumbCursor.moveToFirst()) {
                                videoInfo.setDesc(thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA)));
                            }
                        } finally {
                            thumbCursor.close();
                        }
                    }

                    // The row id goes into title as text, and fillMetadata later parses it back
                    // into a number to build the content URI.
                    videoInfo.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
                    videoInfo.setAuthor(path);
                    videoInfo.setCover(path); // the cut screen plays and cuts the file named here

                    // Under scoped storage, note also holds the item's content URI string, built
                    // from the same id.
                    if (MediaFileUtils.isScopedStorage()) {
                        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        videoInfo.setNote(uri.buildUpon().appendPath(String.valueOf(video_id)).build().toString());
                    }

                    videoInfo.setUrl(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)));
                    videoInfo.setDate(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)));
                    videoInfo.setCategory(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)));
                    // Size holds the modification time and timestamp holds the MediaStore duration
                    // in milliseconds, which onItemClick checks.
                    videoInfo.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)));
                    videoInfo.setTimestamp(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                    videoInfo.setWidth(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH)));
                    videoInfo.setHeight(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT)));

                    videoInfoList.add(videoInfo);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } while (cursor.moveToNext());
        }

        cursor.close();
        return videoInfoList;
    }

    /**
     * The 5000 ms check uses the MediaStore duration, so a 4999 ms clip is refused before the file
     * is opened. Only after fillMetadata succeeds is the item bundled and routed.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoInfo videoInfo = getDataList().get(position);
        if (videoInfo.getTimestamp() < 5000L) {
            SdkUtils.showDefaultMessage("只能上传大于5秒视频，请重新选择。");
            return;
        }

        // This overwrites width, height and timestamp with values read from the file, keeping
        // width and height when the file lacks them.
        if (!fillMetadata(videoInfo)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("param_linechat_is_line_chat_manage", host.isLineChatManage());
        bundle.putParcelable("videoInfo", videoInfo);

        RouteBuilder rb = RouteFactory.cutOffVideoActivity(host.getActivity()).withExtras(bundle);
        // A positive request code from the host opens the cut screen for a result, and zero or
        // less opens it without one.
        if (host.getRequestCode() > 0) {
            rb.navigateForResult(host.getRequestCode());
        } else {
            rb.navigate();
        }
    }

    /**
     * The only message code the handler acts on.
     */
    private static final int MSG_LOAD_VIDEOS = 1;
}
