/*
 * Captures microphone PCM on a worker thread, then either AAC-encodes it in Java or hands raw PCM
 * to a native Nellymoser encoder, passing every result through the shared direct buffer
 * mAudioBuffer. The constructors size the buffers, create the native encoder handle and register
 * this object with native code; startAudioRecord then launches run(), which loops while bRunning
 * holds. Each read frame goes to the preview listener with a level in dB, but frames are encoded
 * only after startSendAudio(true). Native code can also feed PCM through EncodeAacFromNative,
 * which uses the same output slots and mAudioBuffer. StopThread(false) ends the loop and joins the
 * thread, and run() then stops the recorder and closes the encoders.
 */
package com.brimetra.video;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.example.userlibxiu95.DobaiRender.AacEncoder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class AudioCapture implements Runnable {
    /**
     * Capacity of mAudioBuffer; each AAC packet or PCM block is written at position 0 before the
     * push, so it must fit in these bytes.
     */
    public int size_of_audio_buf = 20480;
    /**
     * Capacity of mAecPcm, which holds one frame before NativeDoAecm and is read back afterwards.
     */
    public int size_of_aec_buf = 8192;
    public static final int ENCODE_TYPE_NELLYMOSER = 0;
    public static final int ENCODE_TYPE_AAC = 1;
    
    /**
     * Output slots for AacEncoder.encode: ten packets with their lengths and timestamps, and
     * encode returns how many slots are valid.
     */
    private int[] mAacLen = new int[10];
    private long[] mAacPts = new long[10];
    private byte[][] mAacArray = new byte[10][];
    
    public AacEncoder mAacEncoder = null;
    public ByteBuffer mAudioBuffer;
    public ByteBuffer mAecPcm;
    private int frequency = 44100;
    /**
     * run() derives the AAC read size from this constant: 2048 * (value - 1) bytes, so stereo (3)
     * reads 4096 bytes and mono (2) reads 2048.
     */
    private int channelConfiguration = AudioFormat.CHANNEL_CONFIGURATION_STEREO;
    private int audioEncodeBitFormat = AudioFormat.ENCODING_PCM_16BIT;
    
    private Object mLock = null;
    
    /**
     * Read at the start of run() to fix read and frame sizes, so it must be set before
     * startAudioRecord.
     */
    private boolean b_union_live = false;
    private boolean b_do_aec = false;
    /**
     * -1 means no headset state has been seen yet, so the first resampleAudio call always applies
     * an AEC setting.
     */
    private int i_headset_pre_state = -1;
    int m_audio_encode_type = ENCODE_TYPE_AAC;

    boolean bRunning = true;

    private boolean m_b_mute_audio;
    private Context mContext = null;
    /**
     * If getMinBufferSize fails, this returns early with pcmBuffLen <= 0 and no AacEncoder, and
     * run() then exits at once.
     */
    public AudioCapture(int freq, int channel, int encodeType, int bitrate, Context context) {	
    	mContext = context;
    	// 2048 bytes per channel is 1024 16-bit samples per channel; stereo gives 4096 bytes.
    	frame_len = 2048 * channel;
    	m_audio_encode_type = encodeType;
    	mAudioBitrate = bitrate;
    	frequency = freq;
    	if (channel == 1)
    		channelConfiguration = AudioFormat.CHANNEL_CONFIGURATION_MONO;
    	else
    		channelConfiguration = AudioFormat.CHANNEL_CONFIGURATION_STEREO;
    	mLock = new Object();
        // Nellymoser always records mono, although frame_len and the native encoder still get the
        // channel that was passed in.
        if (encodeType == ENCODE_TYPE_NELLYMOSER)
            channelConfiguration = AudioFormat.CHANNEL_CONFIGURATION_MONO;

        mAudioBuffer = ByteBuffer.allocateDirect(size_of_audio_buf);
        mAecPcm = ByteBuffer.allocateDirect(size_of_aec_buf);
       	// The native Nellymoser handle is created and registered before the native encoder is set
       	// up.
       	setBeforeInitAudioAudioEncoder();
       	
       	initNativAudioEncoder(this, size_of_audio_buf, encodeType, frequency, channel, mAudioBitrate);
        
        // Returns a negative error code when the rate, channel and format combination is not
        // supported.
        pcmBuffLen = AudioRecord.getMinBufferSize(frequency, channelConfiguration,
                audioEncodeBitFormat);
        Log.i("AudioCapture", "-------------pcmBuffLen: " + pcmBuffLen + "  frequency:" + frequency + "    channelConfiguration:" + channelConfiguration
        		+ "audioEncodeFormat: " + audioEncodeBitFormat);
        if (pcmBuffLen <= 0) {
            return;
        }
        
    	mLock = new Object();
    	if (encodeType == ENCODE_TYPE_AAC) {
    		mAacEncoder = new AacEncoder(frequency, channel, mAudioBitrate);

            for (int i = 0; i < mAacArray.length; i++) {
            	mAacArray[i] = new byte[pcmBuffLen];
            }
            // Rounds up to the next multiple of 4096, always adding a block: 3528 becomes 4096 and
            // 8192 becomes 12288.
            pcmBuffLen = (pcmBuffLen/4096+1)*4096;
            Log.i("AudioCapture", "---2----------pcmBuffLen: " + pcmBuffLen + "  frequency:" + frequency + "    channelConfiguration:" + channelConfiguration
            		+ "audioEncodeFormat: " + audioEncodeBitFormat);
    	} else {
        	// The Nellymoser recorder buffer is twenty times the minimum, and run() sizes its read
        	// buffer at twice that.
        	pcmBuffLen = pcmBuffLen * 20;
    	}
    }
    
    /**
     * AAC-only setup with a fixed 4096-byte buffer; no AacEncoder is made here, because
     * initAacEncoderFromNative creates it later.
     */
    public AudioCapture(int freq, int channel, int bitrate, Context context) {
    	mContext = context;
    	pcmBuffLen = 4096;
    	frame_len = 2048 * channel;
    	channelConfiguration = (channel == 1) ? AudioFormat.CHANNEL_CONFIGURATION_MONO : AudioFormat.CHANNEL_CONFIGURATION_STEREO;
        frequency = freq;
        m_audio_encode_type = ENCODE_TYPE_AAC;
        mAudioBitrate = bitrate;
    	initNativeFunc(this);
    	setBeforeInitAudioAudioEncoder();
        mAecPcm = ByteBuffer.allocateDirect(size_of_aec_buf);
    	if ((mAudioBuffer = ByteBuffer.allocateDirect(size_of_audio_buf)) != null) {
    		initNativAudioEncoder(this, size_of_audio_buf, m_audio_encode_type, frequency, channel, mAudioBitrate);
    	}
    }
    
    /**
     * Builds the AacEncoder with mAudioBitrate and slots sized to the current pcmBuffLen, ignoring
     * aac_profile and always returning -1.
     */
    public int initAacEncoderFromNative(int freq, int channel, int aac_profile) {
    	frequency = freq;
    	mAacEncoder = new AacEncoder(freq, channel, mAudioBitrate);
        for (int i = 0; i < mAacArray.length; i++) {
        	mAacArray[i] = new byte[pcmBuffLen];
        }
    	Log.i("audioCapture", "---------------------------initAacEncoderFromNative");
    	return -1;
    }
    	
    /*java层封装的音频采集线程*/
    public void StopThread(boolean state)
    {
        // The join waits for run() to finish its cleanup, and aThread is then cleared so
        // startAudioRecord can start a fresh thread.
        bRunning = state;
        try {
        	if (aThread != null)
        		aThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    	aThread = null;
    }
    
    /**
     * Zeroes the encoder references it closes, so a repeated call skips them; after this,
     * EncodeAacFromNative returns early.
     */
    public void CloseEncoder() {
    	Log.i("audioCapture", "---------------------------CloseEncoder");
        if (mAacEncoder != null) {
            mAacEncoder.close();
            mAacEncoder = null;
        }

        Log.i("AudioCapture", "-----------------------------close mAacEncoder");
        
        if (ptrNellyMoserEncoder != 0) {
            DeleteFfmpegNellymoserEncoder(ptrNellyMoserEncoder);
            ptrNellyMoserEncoder = 0;
        }
        
        mAudioBuffer = null;
        if (mAecPcm != null) {
            mAecPcm = null;
        }
    }

    /**
     * Output is twice the input length with the low byte first; {0x1234} becomes {0x34, 0x12}.
     */
    static public byte[] shortArray2ByteArray(short[] shortArray) {
              byte[] byteArray = new byte[shortArray.length*2];
              for(int i=0, index = 0; i < shortArray.length; i++) {
                       byte[] temp = shortToByte(shortArray[i]);
                       byteArray[index++] = temp[0];
                       byteArray[index++] = temp[1];
              }
              return byteArray;
    }
      
    // Little-endian: low byte first
    static public byte[] shortToByte(short number) {
              // The shift is arithmetic, but only the low two bytes are kept, so sign extension
              // does not matter: -2 gives {0xFE, 0xFF}.
              int temp = number;
              byte[] b = new byte[2];
              for(int i = 0; i < b.length; i++) {
                       b[i] = new Integer(temp & 0xff).byteValue();
                       temp = temp>>8;
              }
              return b;
    }
    
    /**
     * Turning AEC off also clears the native AEC queue.
     */
    public void setAec(boolean state) {
    	b_do_aec = state;
    	if (state == false)
    		resetNativeAecQueue();
    }
 
    /**
     * Both constructors call this, so the Nellymoser handle exists even for AAC; CloseEncoder
     * deletes it.
     */
    public void setBeforeInitAudioAudioEncoder() {
    	ptrNellyMoserEncoder = NewFfmpegNellymoserEncoder();
    	NativePushSetAudioEncoder(ptrNellyMoserEncoder); 
    }
    
    /**
     * Divides each sample in [offset, offset+len) by 4 in place with an arithmetic shift, which
     * rounds toward negative infinity: -5 becomes -2.
     */
    void calc1(short[] wav, int offset, int len, byte[] frame) {
    	int i = 0;
    	for (i = 0; i < len; i ++) {
    		wav[i + offset] = (short)(wav[i + offset] >> 2);
    	}
    }
    /**
     * Native encoder handle, where 0 means there is none.
     */
    long ptrNellyMoserEncoder = 0;
	int frame_len = 2048;
	/**
	 * Wall-clock milliseconds of the first loop pass.
	 */
	long start = 0;
	Thread aThread;
	/**
	 * Recorder buffer size in bytes; a value below 1 makes run() return at once.
	 */
	int pcmBuffLen;
	private boolean bSend = false;
	/**
	 * Nellymoser read size and the smallest block it accepts, 8192 bytes.
	 */
	int pcm_frame = 2048*4;
	static {
	    // Runs once, when the class is first loaded, before any native method is called.
	    System.loadLibrary("liveview");
	    System.loadLibrary("pushserver");
	}
	
	private VideoEvent.EventListener mEventListener = null;
    /**
     * Gets encode type 0, the whole PCM buffer and the level computed in run().
     */
    static public interface OnAudioPreviewListener {
        public void OnAudioPreview(int encode_type, byte []audioData, double db);
    }
	private boolean m_b_silence = false;
    private OnAudioPreviewListener mPreviewListener = null;

    @Override
    protected void finalize() throws Throwable {
      super.finalize();
        release();
		Log.v("AudioCapture", "-----------------finalize-----------");
    }
    public void resetNativeAecQueue() {
    	NativeResetAecQueue();
    }
    
    public void setOnAudioPreviewListener(OnAudioPreviewListener l) 
    {
        mPreviewListener = l;
    }

    public void release() {
    	if (mAudioBuffer != null) {
      	  Log.v("AudioCapture", "-----------------mAudioBuffer release-----------");
      	  mAudioBuffer = null;
      	}
    	
    	if (mAecPcm != null) {
      	  mAecPcm = null;
      	}
    }
    public void onPause() {
    	m_b_silence = true;
    }
    public void onResume() {
    	m_b_silence = false;
    }
    /**
     * Acts only on a change of state or on the first call: 1 enables AEC and any other value
     * disables it. For the calls 1, 1, 0, the second does nothing and the third disables AEC and
     * clears the queue.
     */
    public void resampleAudio(int i_state) {
    	if (i_headset_pre_state == -1 || (i_headset_pre_state != -1 && i_headset_pre_state != i_state)) {
    		i_headset_pre_state = i_state;
    		if (i_state == 1) {
        		setAec(true);
    		} else {
        		setAec(false);
    		}
    	}
    }
    public void setUnionLiveBeforeStart(boolean b) {
    	b_union_live = b;
    }

	private int mAudioBitrate = (32 * 1000);
	/**
	 * Encodes PCM pushed from native code, one PushAacFrame call per packet produced.
	 */
	public void EncodeAacFromNative(byte []raw) {
		if (mAacEncoder == null) {
			return;
		}
        int ret = mAacEncoder.encode(raw, mAacArray, mAacLen, mAacPts);
        for (int i = 0; i < ret; i++) {
     		((Buffer) mAudioBuffer).rewind();
        	mAudioBuffer.put(mAacArray[i], 0, mAacLen[i]);
        	PushAacFrame(mAacLen[i]);
        }
	}

	/**
	 * Releases the native object before closing the Java-side encoders.
	 */
	public void ReleaseAacNativeEncoder() {
        releaseNativeObj();
		CloseEncoder(); 
	}
	public void setMuteAuidoCapture(boolean b) {
		m_b_mute_audio = b;
	}
    /**
     * Each call creates a new thread, so StopThread must come before a restart.
     */
    public void startAudioRecord() {
        aThread = new Thread(this);
        aThread.start();
    }
    @Override
    public void run() {
    	if (pcmBuffLen < 1) {
    		return;
    	}
        AudioManager mAudioManager = null;
        if (mContext != null) {
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        } 
        AudioRecord recordInstance = new AudioRecord(MediaRecorder.AudioSource.MIC, frequency,
        		channelConfiguration, audioEncodeBitFormat, pcmBuffLen);

        int bufferreadresult = 0;
        int pcm_offset = 0;
        byte[] mAecBuffer = null;
        int read_len = 0;
        if (m_audio_encode_type == ENCODE_TYPE_AAC) {
        	// Stereo gives 2048 * 2 = 4096 bytes, which matches frame_len; mono gives 2048.
        	read_len = 2048 * (channelConfiguration-1);
        	// Union live forces 4096-byte reads and frames whatever the channel count, and
        	// mAecBuffer holds the 2048-byte chunks that AEC produces.
        	if (b_union_live) {
        		read_len = 4096;
        		frame_len = 4096;
        		mAecBuffer = new byte[2048];
        	}
        } else
        	read_len = pcm_frame;
        double v = 0;
        short []wav_buf = null;
        byte []mPcmBuffer = null;
        // The AAC buffer is exactly frame_len long, and pcm_offset goes back to 0 after every full
        // or short read, so reads stay inside it.
        if (m_audio_encode_type == ENCODE_TYPE_AAC) {
        	mPcmBuffer = new byte[frame_len];
        } else {
        	mPcmBuffer = new byte[pcmBuffLen * 2];
        }
        try {
            recordInstance.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
            recordInstance.release();
            CloseEncoder();
            return;
        }
        
        while (bRunning) {
        	if (start == 0)
        		start = System.currentTimeMillis();
        	
        	// Each read, preview and encode pass runs under mLock.
        	synchronized(mLock) {
				bufferreadresult = recordInstance.read(mPcmBuffer, pcm_offset, read_len);
				int b_callphone = AudioManager.MODE_INVALID;
				if (mAudioManager != null)
					b_callphone = mAudioManager.getMode();
				boolean ph_in_ring = false;
				// During a call or while ringing, the frame is zeroed rather than dropped, so the
				// stream keeps its timing.
				if (b_callphone == AudioManager.MODE_IN_CALL || b_callphone == AudioManager.MODE_RINGTONE) {
					ph_in_ring = true;
				}
				// Recreate the recorder after a failed read
				if (bufferreadresult <= 0) {
                	// Replaces the recorder with one of the same parameters, and continue then
                	// retries the read.
                	try {
    					recordInstance.stop();
    					recordInstance.release();
    					recordInstance = new AudioRecord(MediaRecorder.AudioSource.MIC, frequency,
    				            channelConfiguration, audioEncodeBitFormat, pcmBuffLen);
        				recordInstance.startRecording();
                	} catch (Exception e) {
                	    e.printStackTrace();
                		// Returning here skips the cleanup at the end of run(), so the recorder
                		// is released and the encoders closed here.
                		recordInstance.release();
                		CloseEncoder();
                		return;
                	}
                	continue;
				}
			
				if (m_b_mute_audio || ph_in_ring) {
					for (int j = 0; j < bufferreadresult; j ++) {
		            	mPcmBuffer[j] = 0;
		            }
                	Log.i("AudioCapture", "----------b_callphone:" + ph_in_ring);
	            }
	            if (mPreviewListener != null) {
	            	if (wav_buf == null) {
	            		if (m_audio_encode_type == ENCODE_TYPE_AAC) {
            				// Sized to cover the whole byte buffer: 4096 bytes gives 2048 shorts.
            				wav_buf = new short[(frame_len>>1)];
	            		} else {
	            			wav_buf = new short[(pcmBuffLen)];
	            		}
	            	}
	       		 	// Converts the entire buffer as little-endian shorts, including any bytes past
	       		 	// the count just read.
	       		 	ByteBuffer.wrap(mPcmBuffer).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(wav_buf);
	            	 
	    			v = 0; 
	    			for(int k = 0; k < wav_buf.length; k++)
	    			{ 
	    				v +=wav_buf[k] * wav_buf[k]; 
	    			} 
	    			// The energy is divided by bytes read, not by samples. With 2048 samples of
	    			// 100 and 4096 bytes read: 20,480,000 / 4096 = 5000, giving about 36.99 dB.
	    			// Full silence gives negative infinity.
	    			double log_val = 10*Math.log10(v/ bufferreadresult);
	            	if (mPreviewListener != null) {
	                	mPreviewListener.OnAudioPreview(0, mPcmBuffer, log_val);
	            	}
            	}
	            // Until startSendAudio(true), frames are previewed but never encoded.
	            if (bSend == false) {
	            	continue;
	            }
	            if (m_audio_encode_type == ENCODE_TYPE_AAC) {
					pcm_offset += bufferreadresult;
					// Encodes only when a full read_len arrived; a short read throws away what was
					// read.
					if (mAacEncoder == null || bufferreadresult < read_len) { 
						pcm_offset = 0;
						continue;
					}
					if (b_union_live) {
	                	// The frame is copied into mAecPcm and NativeDoAecm gets its byte count.
	                	// The returned size is read back from the start in 2048-byte chunks, and
	                	// any remainder is dropped: 4096 gives two chunks, 3000 gives one.
	                	if (b_do_aec) {
                	    	((Buffer) mAecPcm).rewind();
				    		mAecPcm.put(mPcmBuffer, 0, bufferreadresult);
					    	int aec_size = NativeDoAecm(bufferreadresult);
					    	int aec_fram = aec_size/2048;
					    	if (aec_size > 0) {
								((Buffer) mAecPcm).rewind();
					        	for (int i = 0; i < aec_fram; i++) {
						    		mAecPcm.get(mAecBuffer, 0, 2048);
		        		        	int cnt = mAacEncoder.encode(mAecBuffer, mAacArray, mAacLen, mAacPts);
					        		for (int m = 0; m < cnt; m++) {
						            	((Buffer) mAudioBuffer).rewind();
						            	mAudioBuffer.put(mAacArray[m], 0, mAacLen[m]);
						            	PushAacFrame(mAacLen[m]);
					        		}
					        	}
					    	}
						} else {
		                    // Without AEC, the whole 4096-byte frame is encoded directly.
		                    int cnt = mAacEncoder.encode(mPcmBuffer, mAacArray, mAacLen, mAacPts);
		                    for (int i = 0; i < cnt; i++) {
		                    	((Buffer) mAudioBuffer).rewind();
		                    	mAudioBuffer.put(mAacArray[i], 0, mAacLen[i]);
		                        PushAacFrame(mAacLen[i]);
		                    }
						}
	                	} else {
		                    int cnt = mAacEncoder.encode(mPcmBuffer, mAacArray, mAacLen, mAacPts);
		                    for (int i = 0; i < cnt; i++) {
		                    	((Buffer) mAudioBuffer).rewind();
		                    	mAudioBuffer.put(mAacArray[i], 0, mAacLen[i]);
		                        PushAacFrame(mAacLen[i]);
		                    }
	                	}
                	pcm_offset = 0;
	            } else {
	            	// Only a full 8192-byte read is encoded; shorter reads are skipped.
	            	if (bufferreadresult < pcm_frame) {
	            		continue;
	            	}
	            	((Buffer) mAudioBuffer).rewind();
                	mAudioBuffer.put(mPcmBuffer, 0, bufferreadresult);
	            	// The PCM was just placed in mAudioBuffer, and only the sample count is
	            	// passed: 8192 bytes gives 4096.
	            	PCM2Nelly(null, bufferreadresult/2);
	            }
      	 	} 
        }
        
        // Reached only after bRunning is cleared.
        recordInstance.stop();
        recordInstance.release();
            
        CloseEncoder(); 
        Log.i("AudioCapture", "size------: ----------------audio-------------exit");
        if (ptrNellyMoserEncoder != 0) {
        	DeleteFfmpegNellymoserEncoder(ptrNellyMoserEncoder);
        	ptrNellyMoserEncoder = 0;
        }
    }

    /**
     * Opens or closes the encode gate in run() without stopping capture.
     */
    public void startSendAudio(boolean boolean1) {
    	bSend = boolean1;
    }
      
    /**
     * Receives only the packet length; the packet itself sits at the start of mAudioBuffer.
     */
    public static native int PushAacFrame(int size);

    public static native int NativeDoAecm(int far_end_size);
    public static native void NativeResetAecQueue();

    public static native long NewFfmpegNellymoserEncoder();
    public static native void DeleteFfmpegNellymoserEncoder(long handle);
    public static native int PCM2Nelly(short []audioData,  int soundLen);
    public static native int initNativeFunc(Object weak_this);
    public static native void NativePushSetAudioEncoder(long handle);
    public static native int initNativAudioEncoder(Object weak_this, int buffer_len, int encode_mode, int sample_rate, int channel, int bps);
    public static native int initAudioEncoder(Object weak_this, int buffer_len, int encode_mode);
    public static native int releaseNativeObj();
}
