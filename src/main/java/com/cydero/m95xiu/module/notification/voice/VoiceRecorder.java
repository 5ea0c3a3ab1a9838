package com.cydero.m95xiu.module.notification.voice;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.welraro.android.sdk.util.FileCacheHelper;
import com.welraro.android.sdk.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 录音：从麦克风读取 16 位单声道 PCM，停止时写成 wav 文件（放在录音文件夹下，以 start 给的名字命名）。
 * One shared instance; a new start stops the recording still running.
 */
public class VoiceRecorder {
    private static final String TAG = "voice_recorder";
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    public interface VoiceRecordListener {
        void onStart(String fileRecord);

        void onData(byte[] data, int offset, int size);

        void onFinish(String wavPath);
    }

    private static volatile VoiceRecorder instance;

    private volatile VoiceRecordListener listener;
    private volatile boolean recording;
    private Thread worker;
    private AudioRecord audioRecord;
    private File pcmFile;
    private File wavFile;

    private VoiceRecorder() {
    }

    public static VoiceRecorder getInstance() {
        if (instance == null) {
            synchronized (VoiceRecorder.class) {
                if (instance == null) instance = new VoiceRecorder();
            }
        }
        return instance;
    }

    public void setListener(VoiceRecordListener listener) {
        this.listener = listener;
    }

    public synchronized void start(String fileName) {
        stop();
        String dir = FileCacheHelper.getRecordingVoiceDir();
        if (dir == null || dir.length() == 0) {
            LogUtils.logWarnWithTag(TAG, "no recording dir");
            return;
        }
        pcmFile = new File(dir, fileName + ".pcm");
        wavFile = new File(dir, fileName + ".wav");
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
        if (bufferSize <= 0) {
            LogUtils.logWarnWithTag(TAG, "bad buffer size " + bufferSize);
            return;
        }
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
            audioRecord.startRecording();
        } catch (Exception e) {
            LogUtils.logErrorThrowableWithTag(TAG, e, "start failed");
            releaseRecord();
            return;
        }
        recording = true;
        final AudioRecord record = audioRecord;
        final File out = pcmFile;
        final int size = bufferSize;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                VoiceRecordListener l = listener;
                if (l != null) l.onStart(out.getAbsolutePath());
                byte[] buffer = new byte[size];
                try (OutputStream os = new FileOutputStream(out)) {
                    while (recording) {
                        int read = record.read(buffer, 0, buffer.length);
                        if (read <= 0) continue;
                        os.write(buffer, 0, read);
                        l = listener;
                        if (l != null) l.onData(buffer, 0, read);
                    }
                } catch (IOException e) {
                    LogUtils.logErrorThrowableWithTag(TAG, e, "write pcm failed");
                }
            }
        }, TAG);
        worker.start();
    }

    /**
     * Ends the recording, if any, and hands the wav path to the listener. Does nothing when idle.
     */
    public synchronized void stop() {
        if (!recording) return;
        recording = false;
        try {
            audioRecord.stop();
        } catch (Exception e) {
            LogUtils.logErrorThrowableWithTag(TAG, e, "stop failed");
        }
        try {
            worker.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        releaseRecord();
        worker = null;
        try {
            writeWav(pcmFile, wavFile);
        } catch (IOException e) {
            LogUtils.logErrorThrowableWithTag(TAG, e, "write wav failed");
            return;
        } finally {
            pcmFile.delete();
        }
        VoiceRecordListener l = listener;
        if (l != null) l.onFinish(wavFile.getAbsolutePath());
    }

    private void releaseRecord() {
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    private static void writeWav(File pcm, File wav) throws IOException {
        long dataLen = pcm.length();
        int channels = 1;
        int bitsPerSample = 16;
        long byteRate = (long) SAMPLE_RATE * channels * bitsPerSample / 8;
        try (InputStream in = new FileInputStream(pcm); OutputStream out = new FileOutputStream(wav)) {
            byte[] header = new byte[44];
            writeAscii(header, 0, "RIFF");
            writeInt(header, 4, dataLen + 36);
            writeAscii(header, 8, "WAVE");
            writeAscii(header, 12, "fmt ");
            writeInt(header, 16, 16);
            writeShort(header, 20, 1);
            writeShort(header, 22, channels);
            writeInt(header, 24, SAMPLE_RATE);
            writeInt(header, 28, byteRate);
            writeShort(header, 32, channels * bitsPerSample / 8);
            writeShort(header, 34, bitsPerSample);
            writeAscii(header, 36, "data");
            writeInt(header, 40, dataLen);
            out.write(header);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static void writeAscii(byte[] b, int off, String s) {
        for (int i = 0; i < 4; i++) b[off + i] = (byte) s.charAt(i);
    }

    private static void writeInt(byte[] b, int off, long v) {
        b[off] = (byte) (v & 0xff);
        b[off + 1] = (byte) ((v >> 8) & 0xff);
        b[off + 2] = (byte) ((v >> 16) & 0xff);
        b[off + 3] = (byte) ((v >> 24) & 0xff);
    }

    private static void writeShort(byte[] b, int off, int v) {
        b[off] = (byte) (v & 0xff);
        b[off + 1] = (byte) ((v >> 8) & 0xff);
    }
}
