// Stand-in for the phone's media decoder under android.media.MediaMetadataRetriever (a Robolectric shadow).
package com.fenretia.android.xiu.testing;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;

/**
 * Stands in for the device's media decoder under MediaMetadataRetriever (the platform's is native): reads MP4
 * files set by path through Mp4Media, answering duration, size and rotation and decoding frames. Enabled in
 * robolectric.properties.
 */
@Implements(MediaMetadataRetriever.class)
public class ShadowMediaRetriever {
    private Mp4Media media;

    @Implementation
    protected void setDataSource(String path) {
        media = Mp4Media.open(path);
        if (media == null) {
            throw new IllegalArgumentException("not a readable MP4: " + path);
        }
    }

    @Implementation
    protected String extractMetadata(int keyCode) {
        switch (keyCode) {
            case MediaMetadataRetriever.METADATA_KEY_DURATION:
                return media.metadata("duration");
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH:
                return media.metadata("video_width");
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT:
                return media.metadata("video_height");
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION:
                return media.metadata("rotate");
            default:
                return null;
        }
    }

    @Implementation
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        int width = Integer.parseInt(media.metadata("video_width"));
        int height = Integer.parseInt(media.metadata("video_height"));
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4);
        if (media.frame(timeUs, option == MediaMetadataRetriever.OPTION_CLOSEST, width, height, buffer) <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        return bitmap;
    }

    @Implementation
    protected void release() {
        media = null;
    }
}
