package com.fenretia.android.xiu.testing;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.ColorUtil;

import java.io.File;
import java.io.IOException;

/** Test data: a small H.264 MP4 (64x48, 10 frames a second) made with JCodec, one solid colour per second. */
public final class TestVideo {
    private TestVideo() {
    }

    /** Writes the video into file: a second of each colour (0xRRGGBB) in turn. */
    public static File make(File file, int... colours) throws IOException {
        SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(file, 10);
        try { // samples in the limited range (16-235), as a stream that names no range is decoded; JCodec writes full-range ones
            java.lang.reflect.Field toYuv = SequenceEncoder.class.getDeclaredField("transform");
            toYuv.setAccessible(true);
            toYuv.set(encoder, ColorUtil.getTransform(ColorSpace.RGB, ColorSpace.YUV420));
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
        for (int colour : colours) {
            Picture frame = Picture.create(64, 48, ColorSpace.RGB);
            byte[] px = frame.getPlaneData(0);
            for (int i = 0; i < px.length; i += 3) {
                px[i] = (byte) ((colour >> 16 & 0xFF) - 128);
                px[i + 1] = (byte) ((colour >> 8 & 0xFF) - 128);
                px[i + 2] = (byte) ((colour & 0xFF) - 128);
            }
            for (int i = 0; i < 10; i++) {
                encoder.encodeNativeFrame(frame);
            }
        }
        encoder.finish();
        return file;
    }
}
