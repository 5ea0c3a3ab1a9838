// Stand-in for the MP4 work of the native "filemedia" library and the phone's decoder, on mp4parser and JCodec.
package com.fenretia.android.xiu.testing;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.FileChannelWrapper;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.ColorUtil;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;
import org.mp4parser.support.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.function.IntConsumer;

/**
 * The work of the native "filemedia" library on MP4 files, handed on to mp4parser (reading, cutting) and JCodec
 * (decoding a frame): what ShadowFileCuter and ShadowFileRetriever answer with. Names like
 * "fileDescriptorttf/12.mp4" are the open descriptor 12, read through /proc/self/fd.
 */
final class Mp4Media {
    final File file;
    final Movie movie;

    private Mp4Media(File file) throws IOException {
        this.file = file;
        this.movie = MovieCreator.build(file.getPath());
    }

    /** The MP4 file a name points at, else null. */
    static Mp4Media open(String name) {
        String path = name.startsWith("fileDescriptorttf/")
                ? "/proc/self/fd/" + name.substring(18).replaceAll("\\..*$", "") : name;
        try {
            Mp4Media media = new Mp4Media(new File(path));
            return media.video() != null ? media : null;
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    Track video() {
        for (Track t : movie.getTracks()) {
            if ("vide".equals(t.getHandler())) {
                return t;
            }
        }
        return null;
    }

    /** duration (ms), rotate (degrees), video_width, video_height; null for another key. */
    String metadata(String key) {
        Track video = video();
        switch (key) {
            case "duration":
                long ms = 0;
                for (Track t : movie.getTracks()) {
                    ms = Math.max(ms, t.getDuration() * 1000 / t.getTrackMetaData().getTimescale());
                }
                return String.valueOf(ms);
            case "rotate":
                Matrix m = video.getTrackMetaData().getMatrix();
                return Matrix.ROTATE_90.equals(m) ? "90" : Matrix.ROTATE_180.equals(m) ? "180" : Matrix.ROTATE_270.equals(m) ? "270" : "0";
            case "video_width":
                return String.valueOf((int) video.getTrackMetaData().getWidth());
            case "video_height":
                return String.valueOf((int) video.getTrackMetaData().getHeight());
            default:
                return null;
        }
    }

    /**
     * Decodes the frame at timeUs (the nearest key frame before it unless accurate), scales it to width x height
     * and writes it into out; answers the bytes written, or -1 past the end, on a decoding error or
     * when out is too small.
     */
    int frame(long timeUs, boolean accurate, int width, int height, ByteBuffer out) {
        if (width <= 0 || height <= 0 || (long) width * height * 4 > out.capacity()
                || timeUs / 1000 >= Long.parseLong(metadata("duration"))) {
            return -1;
        }
        try (FileChannelWrapper in = NIOUtils.readableChannel(file)) {
            FrameGrab grab = FrameGrab.createFrameGrab(in);
            Picture yuv = (accurate ? grab.seekToSecondPrecise(timeUs / 1e6) : grab.seekToSecondSloppy(timeUs / 1e6)).getNativeFrame();
            if (yuv == null) {
                return -1;
            }
            Picture rgb = Picture.create(yuv.getWidth(), yuv.getHeight(), ColorSpace.RGB);
            ColorUtil.getTransform(yuv.getColor(), ColorSpace.RGB).transform(yuv, rgb);
            byte[] px = rgb.getPlaneData(0);
            out.order(ByteOrder.LITTLE_ENDIAN).clear();
            for (int y = 0; y < height; y++) {
                int sy = y * yuv.getCroppedHeight() / height;
                for (int x = 0; x < width; x++) {
                    int at = (sy * rgb.getWidth() + x * yuv.getCroppedWidth() / width) * 3;
                    // JCodec keeps samples as value - 128; one little-endian ARGB int a pixel (B, G, R, A bytes), as the
                    // host's Bitmap.copyPixelsFromBuffer reads it: the host's native pixel order, and legacy graphics read
                    // ints in the buffer's order.
                    out.putInt(0xFF000000 | (px[at] + 128) << 16 | (px[at + 1] + 128) << 8 | (px[at + 2] + 128));
                }
            }
            out.rewind();
            return width * height * 4;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Writes [startUs, endUs) of every track into output, starting at the key frame at or before startUs; reports
     * progress (percent) per track. Answers 0, or -1 when the range holds no frame or writing fails.
     */
    int cut(String output, long startUs, long endUs, IntConsumer progress) {
        Track video = video();
        double start = startUs / 1e6;
        double end = endUs / 1e6;
        double[] times = sampleTimes(video);
        long[] sync = video.getSyncSamples();
        if (sync != null && sync.length > 0) {
            double keyTime = 0;
            for (long s : sync) {
                if (times[(int) s - 1] <= start) {
                    keyTime = times[(int) s - 1];
                }
            }
            start = keyTime;
        }
        Movie cut = new Movie();
        cut.setMatrix(movie.getMatrix());
        int done = 0;
        for (Track t : movie.getTracks()) {
            double[] at = sampleTimes(t);
            int from = 0;
            int to = 0;
            while (from < at.length && at[from] < start) {
                from++;
            }
            for (to = from; to < at.length && at[to] < end; ) {
                to++;
            }
            if (t == video && to <= from) {
                return -1;
            }
            if (to > from) {
                cut.addTrack(new ClippedTrack(t, from, to));
            }
            progress.accept(100 * ++done / (movie.getTracks().size() + 1));
        }
        try (FileOutputStream out = new FileOutputStream(output)) {
            new DefaultMp4Builder().build(cut).writeContainer(out.getChannel());
            return 0;
        } catch (IOException e) {
            new File(output).delete();
            return -1;
        }
    }

    /** Each sample's start, in seconds. */
    private static double[] sampleTimes(Track t) {
        long[] durations = t.getSampleDurations();
        double[] times = new double[durations.length];
        long sum = 0;
        for (int i = 0; i < durations.length; i++) {
            times[i] = (double) sum / t.getTrackMetaData().getTimescale();
            sum += durations[i];
        }
        return times;
    }
}
