/*
 * Drives an Android MediaCodec video encoder that takes frames from an input surface and passes
 * the encoded H.264 or HEVC stream to a VideoMnt. The constructor chooses the codec and format and
 * starts the encoder. setVideoMnt must then supply the VideoMnt and its shared byte buffer, or
 * drainEncoder forwards nothing but the header. Each drainEncoder call pulls ready output: the
 * first buffer is kept and sent as the SPS/PPS header, and later frames are copied into the shared
 * buffer. The count returned by previewFrame drives TurnBitrate, which moves the rate between a
 * floor and a ceiling through setBitrate, and release stops and frees the encoder.
 */
package com.example.faceunity.wrapper.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;

import com.brimetra.video.VideoMnt;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * This class wraps up the core components used for surface-input video encoding.
 * <p>
 * Once created, frames are fed to the input surface.
 */
public class VideoEncoderCore {
  private static final String TAG = "VideoEncoder";
  private static final boolean VERBOSE = false;

  private static final String MIME_TYPE = "video/avc";
  private static final String MIME_TYPE_HEVC = "video/hevc";
  /**
   * Used as the format frame rate when the caller passes 10 or less, and as the default for m_fps.
   */
  private static final int FRAME_RATE = 15;
  // 2 seconds between I-frames
  private static final int IFRAME_INTERVAL = 2;

  private MediaCodec mEncoder;
  private Surface mInputSurface;
  private MediaCodec.BufferInfo mBufferInfo;
  private int mTrackIndex;
  /**
   * Only records that the output format has already changed once, so a second change can be
   * logged.
   */
  private boolean mMuxerStarted = false;
  private static final String mTag = "VideoEncoderCore";
  /**
   * Shared buffer taken from the VideoMnt; every forwarded frame overwrites it from position 0.
   */
  private ByteBuffer mH264Data = null;
  private VideoMnt mVmnt = null;
  /**
   * Cached SPS/PPS header. While it is null, each output buffer is tested as a header candidate
   * instead of being forwarded as a frame.
   */
  private byte[] m_info = null;
  int not_sps = 0;
  public boolean bStart = false;
  /**
   * Reset when a header is sent and set again by the first frame after it, so only that one frame
   * goes through the key-frame test.
   */
  boolean bFirstIDR = false;
  public boolean bIsHevc = false;

    public int cnt=0;
    FileOutputStream outputStream;
    public VideoEncoderCore(int width, int height,int fps, int bitRate, boolean hevc,
                            FileOutputStream outputStream) throws IOException {
        try {
      bIsHevc = hevc;
      mBufferInfo = new MediaCodec.BufferInfo();
      MediaFormat format = null;
      int skip = 0;

      // H.264 tries High profile at level 5.1; HEVC falls back to H.264 when no encoder lists the
      // HEVC type, and bIsHevc is cleared so later NAL parsing and the header flag match.
      if(!bIsHevc) {
        format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
         // The profile and level are set only if some encoder lists that exact pair. The return
         // value is ignored, so otherwise the encoder's default profile is used.
         setProfileHigh(format, MIME_TYPE, MediaCodecInfo.CodecProfileLevel.AVCProfileHigh,
            MediaCodecInfo.CodecProfileLevel.AVCLevel51);
        skip = 0;
        Log.i(mTag, "--------------------------h264 supported ok");
      }else{//hevc
        skip = 1;
        if (selectCodec(MIME_TYPE_HEVC)) {
          format = MediaFormat.createVideoFormat(MIME_TYPE_HEVC, width, height);
          Log.i(mTag, "--------------------------hevc supported ok");
        } else {
          bIsHevc = false;
          format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
          Log.i(mTag, "--------------------------hevc not supported");
          skip = 0;
        }
      }

      format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
              MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
      format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
      m_current_bitrate = bitRate;
      // The floor is fixed at 614,400 bps and the ceiling is 30% above the starting rate; for
      // example, bitRate 1,000,000 gives a ceiling of 1,300,000.
      m_min_bitrate = 600*1024;
      m_max_bitrate = m_current_bitrate*13/10;

      m_fps = fps;
      // The format gets FRAME_RATE when fps is 10 or less, but m_fps keeps the caller's value.
      // With fps 0, the m_fps > 0 guards in drainEncoder turn off automatic bitrate changes.
      format.setInteger(MediaFormat.KEY_FRAME_RATE, fps>10?fps:FRAME_RATE);
      format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, IFRAME_INTERVAL);
      // skip is 1 only when HEVC was requested and found, so the encoder type always matches the
      // format's MIME type.
      mEncoder = MediaCodec.createEncoderByType(skip ==1?MIME_TYPE_HEVC:MIME_TYPE);
      mEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
      mInputSurface = mEncoder.createInputSurface();
      mEncoder.start();
      Log.i(mTag, "----------encoder---start  return ");
        } catch (Exception e){
            Log.i(mTag, "-------------except:"+e.getStackTrace());
            // Any failure while building or starting the encoder reaches the caller as an
            // IOException.
            throw new IOException(e);
        }
      mTrackIndex = -1;
      mMuxerStarted = false;
      this.outputStream = outputStream;

    }

  /**
   * Returns true at the first encoder listing the MIME type (case-insensitive) and logs only that
   * encoder's profile/level pairs.
   */
  public static boolean selectCodec(String mimeType) {
    int numCodecs = MediaCodecList.getCodecCount();
    for (int i = 0; i < numCodecs; i++) {
      MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
      if (codecInfo.isEncoder()) {
        String[] types = codecInfo.getSupportedTypes();
        for (int j = 0; j < types.length; j++) {
          if (types[j].equalsIgnoreCase(mimeType)) {
            MediaCodecInfo.CodecCapabilities cc = codecInfo.getCapabilitiesForType(mimeType);
            MediaCodecInfo.CodecProfileLevel[] pli = cc.profileLevels;
              if (pli != null) {
                  for (int iii = 0; iii < pli.length; iii++) {
                      Log.i(mTag, "profile: " + pli[iii].profile+" level: "+pli[iii].level);
                  }
              }
            return true;
          }
        }
      }
    }
    return false;
  }

    /**
     * Scans every encoder for the MIME type and writes profile and level into the format only on
     * an exact pair match; with no match, the format is left unchanged and false is returned.
     */
    private boolean setProfileHigh(MediaFormat format, String mimeType,int profile,int level) {
        int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo.isEncoder()) {
                String[] types = codecInfo.getSupportedTypes();
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(mimeType)) {
                        MediaCodecInfo.CodecCapabilities cc = codecInfo.getCapabilitiesForType(mimeType);
                        MediaCodecInfo.CodecProfileLevel[] pli = cc.profileLevels;
                        if (pli != null) {
                            for (int k = 0; k < pli.length; k++) {
                                if(pli[k].profile==profile&&pli[k].level==level){
                                    format.setInteger(MediaFormat.KEY_PROFILE, profile);
                                    format.setInteger(MediaFormat.KEY_LEVEL, level);
                                    Log.i(mTag, "setProfileHigh: " + pli[k].profile+" level: "+pli[k].level);
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * Raises the rate by 204,800 if that stays within the ceiling, else by 102,400 if that stays
     * strictly below it, else clamps to the ceiling. Lowering subtracts 102,400, clamped to the
     * floor. For example, 1,000,000 with ceiling 1,300,000 goes to 1,204,800, then to 1,300,000,
     * then returns false. It returns false when already at the limit, or when setBitrate fails, in
     * which case the old rate is restored.
     */
    public boolean TurnBitrate(boolean is_inc){
        int prev_bitrate = m_current_bitrate;
        if(is_inc){
            if(m_current_bitrate + 200 * 1024 <= m_max_bitrate) {
                m_current_bitrate += 200 * 1024;
            }else if(m_current_bitrate + 100 * 1024 < m_max_bitrate){
                m_current_bitrate += 100 * 1024;
            }else{
                if(m_current_bitrate == m_max_bitrate)return false;
                m_current_bitrate = m_max_bitrate;
            }
        }else{
            if(m_current_bitrate - 100 * 1024 < m_min_bitrate){
                if(m_current_bitrate == m_min_bitrate)return false;
                m_current_bitrate = m_min_bitrate;
            }else{
                m_current_bitrate -= 100 * 1024;
            }
        }
        Log.i(TAG,"----------setVideoBitRateAuto    is_inc:"+is_inc+ "   _currentVideoBitRate:"+m_current_bitrate+"  max:"+m_max_bitrate+" min:"+m_min_bitrate);
        if(setBitrate(m_current_bitrate) == -1){
            m_current_bitrate = prev_bitrate;
            return false;
        }
        return true;
    }
    private int cnt_nice_time = 0;
    private int m_max_bitrate_system = 4*1024*1024;
    private int m_current_bitrate;
    private int m_min_bitrate;
    private int m_max_bitrate;
    private int m_fps = FRAME_RATE;
    /**
     * Time of the last automatic decrease, used to space decreases at least 5 seconds apart.
     */
    private long preDecTime = 0;
  /**
   * Extracts all pending data from the encoder and forwards it to the VideoMnt.
   * <p>
   * If endOfStream is not set, this returns when there is no more data to drain.  If it
   * is set, we send EOS to the encoder, and then iterate until we see EOS on the output.
   */
  public void drainEncoder(boolean endOfStream) throws Exception {
    // Each dequeue waits up to 10 ms.
    final int TIMEOUT_USEC = 10000;
    if (endOfStream) {
      mEncoder.signalEndOfInputStream();
    }
    ByteBuffer[] encoderOutputBuffers = mEncoder.getOutputBuffers();
    while (true) {
      int encoderStatus = mEncoder.dequeueOutputBuffer(mBufferInfo, TIMEOUT_USEC);
      if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
        // Without end of stream, an empty queue ends the drain. With end of stream, the loop keeps
        // polling until a buffer flagged END_OF_STREAM arrives.
        if (!endOfStream)break;
        else Log.i(TAG, "no output available, spinning to await EOS");
      } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
        encoderOutputBuffers = mEncoder.getOutputBuffers();
      } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
        if (mMuxerStarted) {
          Log.i("VideoEncoderCore", "----------------------------------------format changed twice");
        }
        Log.e(TAG, "-----------encoder output format changed: " + mEncoder.getOutputFormat());
        mMuxerStarted = true;
        continue;
      } else if (encoderStatus < 0) {
        Log.w(TAG, "unexpected result from encoder.dequeueOutputBuffer: " +
                encoderStatus);

      } else {
        if (m_info == null) {
          ByteBuffer outputBuffer = encoderOutputBuffers[encoderStatus];
          // Copies mBufferInfo.size bytes from the buffer's current position, then releases the
          // buffer before parsing the copy.
          byte[] finfo = new byte[mBufferInfo.size];
          outputBuffer.get(finfo);
          mEncoder.releaseOutputBuffer(encoderStatus, false);
          ByteBuffer bb = ByteBuffer.wrap(finfo);
          // The first four bytes must be the Annex B start code 00 00 00 01 to be accepted as the
          // header. Otherwise the buffer has already been released, m_info stays null, and the
          // drain stops, so the next output buffer is tried on a later call.
          if(bb != null && bb.getInt() == 1) {//sps pps found
            int len = finfo.length;
            m_info = new byte[len];
            System.arraycopy(finfo, 0, m_info, 0, finfo.length);
            if(mVmnt  != null) {
              not_sps = 1;
              bFirstIDR = false;
              mVmnt.SendsPsPps(m_info, len, bIsHevc ? 1 : 0);
              if(mVmnt.getAudioLiveOnly()){
                // In audio-only mode, once the header is sent, the VideoMnt is told to stop render
                // encoding.
                mVmnt.setStopRenderEnc(true);
              }
              Log.i("VideoEncoderCore", "jni spsPPS send ------------------------len:" + len);
            }else {
              Log.v("VideoEncoderCore", "spsPPS found -----------------------mVmnt = null");
            }
          }else{
            Log.v(mTag,"SPS PPS ERROR --------------------");
            break;
          }
        } else {
          ByteBuffer encodedData = encoderOutputBuffers[encoderStatus];
          if (encodedData == null) {
            throw new RuntimeException("encoderOutputBuffer " + encoderStatus +
                    " was null");
          }
          if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            // Codec config data is not forwarded here.  Ignore it.
            Log.v(mTag, "ignoring BUFFER_FLAG_CODEC_CONFIG");
            // Zeroing the size makes config buffers fall through to the release without being
            // forwarded.
            mBufferInfo.size = 0;
          }
          if (mBufferInfo.size != 0) {
            // adjust the ByteBuffer values to match BufferInfo
            encodedData.position(mBufferInfo.offset);
            encodedData.limit(mBufferInfo.offset + mBufferInfo.size);

            if(mH264Data != null && mVmnt != null){
              mH264Data.rewind();
              mH264Data.put(encodedData);

              // Index 4 is the first byte after the 4-byte start code. HEVC takes bits 1 to 6 as
              // the NAL unit type, so 0x26 gives 19. H.264 uses the low four bits, where 5 marks
              // an IDR slice.
              byte type = mH264Data.get(4) ;
              byte nal_unit_type;
              type &= 0x7E;
              nal_unit_type = (byte)(type >> 1);
              type = mH264Data.get(4);
              type &= 0x0F;

              // skip output until the first key frame
              if(bFirstIDR == false){
                bFirstIDR = true;
                if(bIsHevc){
                  Log.w("VideoEncoderCore", "--------1c---------type:" + type+"---------frame_type:"+nal_unit_type);
                  // HEVC types 19 and 20 are the two IDR slice types.
                  if(nal_unit_type != 19 && nal_unit_type != 20){
                    mEncoder.releaseOutputBuffer(encoderStatus, false);
                    continue;
                  }
                }else if(type != 5){
                  Log.w("VideoEncoderCore", "--------1c---------type:" + type+"---------frame_type:"+nal_unit_type);
                  mEncoder.releaseOutputBuffer(encoderStatus, false);
                  continue;
                }
              }
              if(!mVmnt.getAudioLiveOnly()) {
                int call_num = mVmnt.previewFrame(mBufferInfo.size, 0);
                long tType = System.currentTimeMillis();
                // The count is read as frames and converted to milliseconds at m_fps. At 15 fps, a
                // count of 8 or more (533 ms) lowers the rate, at most once per 5 seconds.
                if(call_num > 0 && m_fps > 0 && call_num*1000/m_fps > 500 && Math.abs(tType-preDecTime)>5000){
                  Log.i(TAG, "----------------setVideoBitRate Auto  --dec------call video_num:" + call_num);
                  preDecTime = tType;
                  TurnBitrate(false);
                }
                // Only counts from 0 to 3 extend the run of good frames; any other value restarts
                // it.
                if(call_num < 0 || call_num > 3){
                  cnt_nice_time = 0;
                }else{
                  cnt_nice_time++;
                  // The rate rises after more than a minute of consecutive good frames; at 15 fps
                  // that is 901 frames, then the run restarts.
                  if(m_fps > 0 && cnt_nice_time*1000/m_fps > 1*60*1000) {
                    TurnBitrate(true);
                    cnt_nice_time = 0;
                  }
                }
              }
            } else{
              // Without a shared buffer or a VideoMnt, the frame is dropped.
              not_sps = 0;
              if(mH264Data == null){
                Log.v(mTag, "mH264Data == 0");
              }
              if(mVmnt == null){
                Log.v(mTag, "mVmnt == 0");
              }
            }
          }
          mEncoder.releaseOutputBuffer(encoderStatus, false);
          // Either kind of end of stream ends the drain.
          if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            if (!endOfStream) {
              Log.v(mTag, "reached end of stream unexpectedly");
            } else {
              Log.v(mTag, "end of stream reached");
            }
            break;
          }
        }
      }
    }
  }

  /**
   * Returns the encoder's input surface.
   */
  public Surface getInputSurface() {
    return mInputSurface;
  }

  /**
   * mEncoder is cleared only when release succeeds.
   */
  public synchronized void release() {
    // A failure in stop is logged and does not prevent the release attempt.
    if (mEncoder != null) {
      try {
        mEncoder.stop();
      }catch (Exception e){
        Log.i("-VideoEncoderCore", "---------------------------release exception:");
        e.printStackTrace();
      }
      try {
        mEncoder.release();
        mEncoder = null;
      }catch (Exception e){
        Log.i("-VideoEncoderCore", "---------------------------release exception:");
        e.printStackTrace();
      }
      Log.i("-VideoEncoderCore", "---------------------------release");
    }
  }

  public int setBitrate(int bit)
  {
    // Rates above 4,194,304 bps are refused. Any exception from setParameters, including a null
    // encoder after release, also returns -1.
    if(bit > m_max_bitrate_system)return -1;
    try {
      Bundle bitrate = new Bundle();
      bitrate.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, bit);
      mEncoder.setParameters(bitrate);
    } catch (Exception e) {
      e.printStackTrace();
      return -1;
    }
    return 0;
  }

  /**
   * A null argument is ignored and keeps any earlier VideoMnt. The shared buffer is fetched once,
   * here, and reused for every frame.
   */
  public void setVideoMnt(VideoMnt vmnt){
    if(vmnt != null) {
      mVmnt = vmnt;
      mH264Data = vmnt.getVideoByteBuffer();
    } else {
      Log.v(mTag, "setVideoMnt no set");
    }
  }
}
