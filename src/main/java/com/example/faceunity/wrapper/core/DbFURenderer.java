/*
 * Wraps the beauty rendering kit behind a lazily created instance from getInstance. The wrapper
 * loads model bundles, renders camera frames and adjusts one cached face beauty object. setup must
 * run first: it fixes the device level and bundle paths. When its init callback reports code 200,
 * it also loads the face model and fills the camera id map. onSurfaceCreated then loads the hand
 * model and installs the beauty object. Each onDrawFrameDualInput call updates FPS figures,
 * reports tracking changes to the bound listener and renders the frame. release, or
 * onSurfaceDestroyed, tears the kit down and drops the listener.
 */
package com.example.faceunity.wrapper.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;

import com.example.faceunity.wrapper.utils.FuDeviceUtils;

import java.io.File;
import java.util.HashMap;

import m.e.a.e.j_2;
import m.e.a.h.d;
import m.e.a.h.m_2;
import m.e.a.h.n_2;
import m.e.a.i.c;
import m.e.a.i.f;
import m.e.a.i.g;
import m.e.a.j.a;
import m.e.a.j.e;
import m.e.a.n.g.b;

/**
 * 美颜工具包管理类
 */
public class DbFURenderer extends IFURenderer {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile DbFURenderer INSTANCE;

    private static final String TAG = "DbFURenderer";

    /**
     * Both kits are fetched once here, yet onSurfaceCreated and cheekFaceNum also call a.r() and
     * e.p() directly.
     */
    private e mFURenderKit = e.p();
    private a mFUAIKit = a.r();

    //ai模型文件。控制ai检测类型
    private String BUNDLE_AI_FACE = "model" + File.separator + "ai_face_processor.bundle";
    /**
     * These relative defaults hold only while setup receives a null bundle path; otherwise setup
     * replaces all four paths.
     */
    private String BUNDLE_AI_HUMAN = "model" + File.separator + "ai_human_processor.bundle";
    private String BUNDLE_AI_HAND = "model" + File.separator + "ai_hand_processor.bundle";

    //美颜相关
    private String BUNDLE_FACE_BEAUTIFICATION = "graphics" + File.separator + "face_beautification.bundle";

    // nano单位 s的10亿分子一
    private static final int NANO_IN_ONE_SECOND = 1000000000;
    // nano单位 ms的100万分子一
    private static final int NANO_IN_ONE_MILLI_SECOND = 1000000;

    /**
     * Length of one FPS measurement window: benchmarkFPS reports once every 20 frames.
     */
    private static final int FRAME_COUNT = 20;
    private int mCurrentFrameCount;
    //1、获取每一帧的渲染时间
    private long mSumCallTime;
    private long mLastFrameTimestamp;
    //2、获取每一帧的渲染时间
    private long mCallStartTime;
    private FURendererListener mFURendererListener;

    /**
     * Keyed by camera id, filled only in setup's success callback and read by setInputOrientation;
     * empty until that callback runs.
     */
    private HashMap<Integer, m.e.a.i.a> cameraOrientationMap = new HashMap<>();

    private c aIProcess = c.FACE_PROCESSOR;
    /**
     * Reset to -1 by release and setAIProcessTrackType, so the next trackStatus reading is
     * reported unless it is also -1.
     */
    private int aIProcessTrackStatus = -1;

    public b defaultFaceBeauty = null;

    /**
     * Off by default; while false, benchmarkFPS returns at once.
     */
    private boolean mIsRunBenchmark = false;

    /**
     * Kept so setSticker and setGesture can replace or remove the prop they added last.
     */
    public m.e.a.n.l.a currentProp = null;
    public m.e.a.n.l.a currentGesture = null;

    /**
     * The unlocked first check skips the lock once the instance exists; the second check inside
     * the lock stops two threads from both constructing it.
     */
    public static DbFURenderer getInstance() {
        if (INSTANCE == null) {
            synchronized (DbFURenderer.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DbFURenderer();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Records the device level first, so later getDefaultFaceBeauty calls see it. A non-null
     * BundlePath is joined to the file names with no separator added, so it must end in one:
     * "/sdcard/fu/" gives "/sdcard/fu/ai_face_processor.bundle".
     */
    @Override
    public void setup(Context context, String BundlePath, String assetPath) {
        long start = System.currentTimeMillis();

        //获取当前机器设备能力等级
        FUConfig.DEVICE_LEVEL = FuDeviceUtils.judgeDeviceLevelGPU();
        mNecessaryBundlePath = BundlePath;
        if (mNecessaryBundlePath != null) {
            BUNDLE_AI_FACE = mNecessaryBundlePath + "ai_face_processor.bundle";
            BUNDLE_AI_HUMAN = mNecessaryBundlePath + "ai_human_processor.bundle";
            BUNDLE_AI_HAND = mNecessaryBundlePath + "ai_hand_processor.bundle";
            BUNDLE_FACE_BEAUTIFICATION = mNecessaryBundlePath + "face_beautification.bundle";
        }
        // Stored in a static field, so transPath and isAssetLoad read the same value across
        // instances.
        mPublicBundleLoadingPath = assetPath;
        //初始化nama Log
        m.e.a.j.f.k(m.e.a.r.f.a.ERROR);
        m.e.a.j.f.j(m.e.a.r.f.a.ERROR);
        // Only result code 200 loads the face model and fills cameraOrientationMap; on failure the
        // map stays empty and setInputOrientation leaves facing and matrices unchanged.
        m.e.a.j.f.e(context, authpack.A(), new j_2() {
            @Override
            public void onSuccess(int i, String s) {
                //200为成功
                if (i == 200) {
                    //初始化人脸相关ai能力
                    mFUAIKit.M(BUNDLE_AI_FACE, m.e.a.i.d.FUAITYPE_FACEPROCESSOR);

                    //获取相机摄像头id
                    int front_id = m.e.a.r.d.d_3.j(Camera.CameraInfo.CAMERA_FACING_FRONT);
                    int back_id = m.e.a.r.d.d_3.j(Camera.CameraInfo.CAMERA_FACING_BACK);

                    cameraOrientationMap.put(front_id, m.e.a.i.a.CAMERA_FRONT);
                    cameraOrientationMap.put(back_id, m.e.a.i.a.CAMERA_BACK);
                }
            }

            @Override
            public void onFail(int i, String s) {
                Log.e(TAG, "setup fail: " + s);
            }
        });
        // Measures only the time until this method returns.
        Log.i(TAG, "setup takes: " + (System.currentTimeMillis() - start));
    }

    /**
     * Replaces any earlier listener; release clears it, so it must be bound again after each
     * release.
     */
    @Override
    public void bindListener(FURendererListener listener) {
        mFURendererListener = listener;
    }

    /**
     * True when setup received no asset path, the case in which transPath returns paths unchanged.
     */
    public boolean isAssetLoad() {
        return mPublicBundleLoadingPath == null;
    }

    /**
     * Plain concatenation: an asset path "fu/" and "a.bundle" give "fu/a.bundle".
     */
    public String transPath(String path) {
        return mPublicBundleLoadingPath == null ? path : mPublicBundleLoadingPath + path;
    }

    /**
     * Per frame, devices above level 1 first run the dynamic check. Then FPS and tracking status
     * are updated and the frame is packed with the buffer, texture, orientation and matrices held
     * by the base class, then rendered.
     */
    @Override
    public int onDrawFrameDualInput(byte[] img, int texId, int w, int h) {
        if (FUConfig.DEVICE_LEVEL > 1) {
            cheekFaceNum();
        }

        prepareDrawFrame();
        m_2 input = new m_2(w, h);
        input.m(new m_2.a(inputBufferType, img));
        input.o(new m_2.c(inputTextureType, texId));
        m_2.b inputBuild = input.h();
        inputBuild.m(externalInputType);
        inputBuild.o(inputOrientation);
        inputBuild.l(deviceOrientation);
        inputBuild.n(inputBufferMatrix);
        inputBuild.p(inputTextureMatrix);
        inputBuild.r(outputMatrix);
        inputBuild.k(cameraFacing);

        // Only the render call is timed; the sum feeds the average in benchmarkFPS and is cleared
        // only when a window closes there.
        mCallStartTime = System.nanoTime();
        n_2 output = mFURenderKit.B(input);
        mSumCallTime += System.nanoTime() - mCallStartTime;
        // Falls back to the input texture id when the output has no texture or its id is not
        // positive, so the caller still gets a texture to draw.
        return output.b() != null && output.b().g() > 0 ? output.b().g() : texId;
    }

    /**
     * Depends on setup for FUConfig.DEVICE_LEVEL and the hand bundle path. The beauty object
     * installed last is the same cached one that every intensity setter later changes.
     */
    public void onSurfaceCreated() {
        //加入ai能力
        mFUAIKit.M(BUNDLE_AI_HAND, m.e.a.i.d.FUAITYPE_HANDGESTURE);

        a.r().h(FUConfig.DEVICE_LEVEL);
        if (FUConfig.DEVICE_LEVEL > 1) {
            a.r().l(true);
        }

        mFURenderKit.m().V(4);
        mFURenderKit.I(getFaceBeauty());
    }

    public void onSurfaceDestroyed() {
        release();
    }

    /**
     * Keeps defaultFaceBeauty and the props cached, so a later onSurfaceCreated reinstalls the
     * same beauty object with its adjusted values.
     */
    @Override
    public void release() {

        mFURenderKit.y();

        aIProcessTrackStatus = -1;
        mFURendererListener = null;
    }

    /**
     * AI能力跟踪
     */
    @Override
    public void setAIProcessTrackType(c type) {
        aIProcess = type;
        // Forces the next trackStatus call to report the new type's status even if the number
        // equals the old type's.
        aIProcessTrackStatus = -1;
    }

    /**
     * 切换相机 处理一些相机不一样的逻辑
     */
    public void onCameraChange(int currentCameraType, int orientation) {
        //切换方向
        setInputOrientation(orientation);
    }

    /**
     * onCameraChange 中调用这个 方法
     *
     * @param inputOrientation cameraOrientation
     */
    @Override
    public void setInputOrientation(int inputOrientation) {
        // The value is used as a key into a map keyed by camera id. A miss leaves facing and
        // matrices as they were, while the base class still receives the value.
        if (cameraOrientationMap.containsKey(inputOrientation)) {
            m.e.a.i.a facing = cameraOrientationMap.get(inputOrientation);
            setCameraFacing(facing);

            // Front frames get the flipped 90-degree input matrices and CCROT270 output; any other
            // facing gets CCROT270 input and CCROT90_FLIPVERTICAL output.
            if (facing == m.e.a.i.a.CAMERA_FRONT) {
                setInputBufferMatrix(m.e.a.i.m_2.CCROT90_FLIPHORIZONTAL);
                setInputTextureMatrix(m.e.a.i.m_2.CCROT90_FLIPHORIZONTAL);
                setOutputMatrix(m.e.a.i.m_2.CCROT270);
            } else {
                setInputBufferMatrix(m.e.a.i.m_2.CCROT270);
                setInputTextureMatrix(m.e.a.i.m_2.CCROT270);
                setOutputMatrix(m.e.a.i.m_2.CCROT90_FLIPVERTICAL);
            }
        }
        super.setInputOrientation(inputOrientation);
    }

    /**
     * Both run before the render call of each frame.
     */
    private void prepareDrawFrame() {
        benchmarkFPS();
        trackStatus();
    }

    /**
     * 获取人脸状态
     */
    private void trackStatus() {
        int isTracking;
        // Any type other than hand gesture or human, including the default face type, reads L().
        if (aIProcess == c.HAND_GESTURE_PROCESSOR) {
            isTracking = mFURenderKit.m().x();
        } else if (aIProcess == c.HUMAN_PROCESSOR) {
            isTracking = mFURenderKit.m().z();
        } else {
            isTracking = mFURenderKit.m().L();
        }
        // The listener hears only changes, not every frame.
        if (isTracking != aIProcessTrackStatus) {
            aIProcessTrackStatus = isTracking;
            if (mFURendererListener != null) {
                mFURendererListener.onTrackStatusChanged(aIProcess, aIProcessTrackStatus);
            }
        }
    }


    /**
     * SDK能力检测-FPS
     */
    private void benchmarkFPS() {
        if (!mIsRunBenchmark) {
            return;
        }

        // Pre-increment: the block runs on the 20th frame of each window, then resets the counter
        // and the time sum.
        if (++mCurrentFrameCount == FRAME_COUNT) {
            long thisTime = System.nanoTime();
            long dTime = thisTime - mLastFrameTimestamp;
            // Example: 20 frames spanning 500,000,000 ns give an interval of 25,000,000 ns and 40
            // fps. A render time sum of 200,000,000 ns gives 200,000,000 / 20 / 1,000,000 = 10 ms
            // average.
            double mFrameInterval = dTime / (double) FRAME_COUNT;
            double fps = (double) NANO_IN_ONE_SECOND / mFrameInterval;
            double average_renderTime = mSumCallTime / (double) FRAME_COUNT / (double) NANO_IN_ONE_MILLI_SECOND;

            mLastFrameTimestamp = thisTime;
            mCurrentFrameCount = 0;
            mSumCallTime = 0;
            if (mFURendererListener != null) {
                mFURendererListener.onFpsChanged(fps, average_renderTime);
            }
        }
    }

    /**
     * Static, so the paths set by setup are shared by every instance.
     */
    private static String mNecessaryBundlePath;
    private static String mPublicBundleLoadingPath;

    public void onMusicFilterTime(long time) {
        m.e.a.n.k.a musicFilter = mFURenderKit.u();
        // Does nothing when the kit returns no music filter object.
        if (musicFilter != null) {
            musicFilter.G(time);
        }
    }

    /**************渲染前更新参数*************/

    /**
     * 设置滤镜
     */
    public void setFilterName(String filterName, double filtersLevel) {
        // The same two calls getDefaultFaceBeauty uses for its starting filter, "ziran2" at 0.4.
        getFaceBeauty().p1(filterName);
        getFaceBeauty().o1(filtersLevel);
    }

    public void setSticker(String stickerPath) {
        // A null or blank path removes the current prop, if any. Otherwise one call swaps old for
        // new, and that call receives null as the old prop the first time.
        if (stickerPath == null || stickerPath.trim().length() == 0) {
            if (currentProp != null) {
                mFURenderKit.v().g(currentProp);
                currentProp = null;
            }
            return;
        }
        m.e.a.n.l.l.b prop = new m.e.a.n.l.l.b(new d(stickerPath));
        mFURenderKit.v().h(currentProp, prop);
        currentProp = prop;
    }

    public void setGesture(String gesturePath) {
        // Same remove-or-replace rule as setSticker, tracked in currentGesture.
        if (gesturePath == null || gesturePath.trim().length() == 0) {
            if (currentGesture != null) {
                mFURenderKit.v().g(currentGesture);
                currentGesture = null;
            }
            return;
        }
        m.e.a.n.l.i.a gesture = new m.e.a.n.l.i.a(new d(gesturePath));
        mFURenderKit.v().h(currentGesture, gesture);
        currentGesture = gesture;
    }

    public void setMusicFilter(String musicFilterPath) {
        m.e.a.n.k.a musicFilter = null;
        // A null or blank path hands null to the kit; unlike stickers and gestures, nothing is
        // tracked here.
        if (musicFilterPath == null || musicFilterPath.trim().length() == 0) {
            mFURenderKit.M(null);
            return;
        }
        musicFilter = new m.e.a.n.k.a(new d(musicFilterPath));
        mFURenderKit.M(musicFilter);
    }

    @Override
    public void setMarkFPSEnable(boolean enable) {
        mIsRunBenchmark = enable;
    }

    /**
     * 获取当前的美颜参数实例
     */
    public b getFaceBeauty() {
        // Built on the first call, so whichever of onSurfaceCreated or a setter comes first
        // creates it; a call before setup builds it at the default device level.
        if (defaultFaceBeauty == null) {
            defaultFaceBeauty = getDefaultFaceBeauty();
        }
        return defaultFaceBeauty;
    }

    /** 设备等级较高时切换美颜属性模式 */
    private void setFaceBeautyPropertyMode(b faceBeauty) {
        faceBeauty.D(f.REMOVE_POUCH_INTENSITY, g.MODE2); //去眼袋
        faceBeauty.D(f.REMOVE_NASOLABIAL_FOLDS_INTENSITY, g.MODE2); //去法令纹
        faceBeauty.D(f.EYE_ENLARGING_INTENSITY, g.MODE3); //大眼
        faceBeauty.D(f.MOUTH_INTENSITY, g.MODE3); //嘴型
    }

    public b getDefaultFaceBeauty() {
        // Builds a new object on every call from the bundle path of that moment; calling it
        // directly does not replace the cached instance.
        b faceBeauty = new b(new d(BUNDLE_FACE_BEAUTIFICATION));
        // Starting values; setBlurIntensity (4.2), setColorIntensity (0.3), setSharpenIntensity
        // (0.2) and the other setters overwrite the matching ones later.
        faceBeauty.p1("ziran2");
        faceBeauty.o1(0.4);
        faceBeauty.I0(2);
        faceBeauty.E1(0.2);
        faceBeauty.Z0(0.3);
        faceBeauty.B1(0.3);
        faceBeauty.H0(4.2);
        faceBeauty.m1(1.0);
        faceBeauty.f1(0.4);
        faceBeauty.X0(0.5);
        faceBeauty.y1(0.5);
        faceBeauty.q1(0.3);
        faceBeauty.v1(0.4);
        faceBeauty.Y0(0.3);

        //更新美颜道具的能力等级
        if (FUConfig.DEVICE_LEVEL > 1) {
            setFaceBeautyPropertyMode(faceBeauty);
        }
        return faceBeauty;
    }

    public void setSmileIntensity(double value) {
        // Each intensity setter passes its value unchanged to one method of the cached beauty
        // object, creating the object first if needed; no range check happens here.
        getFaceBeauty().F1(value);
    }

    public void setBlurIntensity(double value) {
        getFaceBeauty().H0(value);
    }

    public void setColorIntensity(double value) {
        getFaceBeauty().Z0(value);
    }

    public void setCheekThinningIntensity(double value) {
        getFaceBeauty().W0(value);
    }

    public void setCheekVIntensity(double value) {
        getFaceBeauty().X0(value);
    }

    public void setForHeadIntensity(double value) {
        getFaceBeauty().q1(value);
    }

    public void setChinIntensity(double value) {
        getFaceBeauty().Y0(value);
    }

    public void setEyeEnlargingIntensity(double value) {
        getFaceBeauty().f1(value);
    }

    public void setNoseIntensity(double value) {
        getFaceBeauty().y1(value);
    }

    /**
     * 获取版本号
     */
    public String getVersion() {
        return mFURenderKit.x();
    }

    private void releaseAllAiModel() {
        mFUAIKit.P();
    }

    /**
     * -------------------------美颜相关代码开始---------------------------
     */
    public void setFilterIntensity(double value) {
        getFaceBeauty().o1(value);
    }

    public void setCheekNarrowIntensity(double value) {
        getFaceBeauty().R0(value);
    }

    public void setCheekShortIntensity(double value) {
        getFaceBeauty().T0(value);
    }

    public void setCheekSmallIntensity(double value) {
        getFaceBeauty().U0(value);
    }

    public void setCheekBonesIntensity(double value) {
        getFaceBeauty().O0(value);
    }

    public void setCheekCircleIntensity(double value) {
        getFaceBeauty().P0(value);
    }

    public void setCheekLongIntensity(double value) {
        getFaceBeauty().Q0(value);
    }

    public void setLowerJawIntensity(double value) {
        getFaceBeauty().u1(value);
    }

    public void setEyeCircleIntensity(double value) {
        getFaceBeauty().e1(value);
    }

    public void setEyeRotateIntensity(double value) {
        getFaceBeauty().j1(value);
    }

    public void setLongNoseIntensity(double value) {
        getFaceBeauty().t1(value);
    }

    public void setPhiltrumIntensity(double value) {
        getFaceBeauty().A1(value);
    }

    public void setLipThickIntensity(double value) {
        getFaceBeauty().s1(value);
    }

    public void setMouthIntensity(double value) {
        getFaceBeauty().v1(value);
    }

    public void setFaceThreeIntensity(double value) {
        getFaceBeauty().n1(value);
    }

    public void setCanthusIntensity(double value) {
        getFaceBeauty().M0(value);
    }

    public void setEyeSpaceIntensity(double value) {
        getFaceBeauty().k1(value);
    }

    public void setEyeHeightIntensity(double value) {
        getFaceBeauty().h1(value);
    }

    public void setEyeLidIntensity(double value) {
        getFaceBeauty().i1(value);
    }

    public void setEyeBrightIntensity(double value) {
        getFaceBeauty().d1(value);
    }

    public void setBrowSpaceIntensity(double value) {
        getFaceBeauty().K0(value);
    }

    public void setBrowHeightIntensity(double value) {
        getFaceBeauty().J0(value);
    }

    public void setRemovePouchIntensity(double value) {
        getFaceBeauty().D1(value);
    }

    public void setRemoveLawPatternIntensity(double value) {
        getFaceBeauty().C1(value);
    }

    public void setBrowThickIntensity(double value) {
        getFaceBeauty().L0(value);
    }

    public void setSharpenIntensity(double value) {
        getFaceBeauty().E1(value);
    }

    public void setRedIntensity(double value) {
        getFaceBeauty().B1(value);
    }

    public void setToothIntensity(double value) {
        getFaceBeauty().G1(value);
    }

    /** 动态检测*/
    private void cheekFaceNum() {
        // Runs only on devices above level 1. It compares q(0) with 0.95 and switches n() between
        // 3 with a1(true) and 2 with a1(false), applied only when F() differs. Example: 0.97
        // selects 3, 0.94 selects 2, and repeated frames on one side do nothing.
        a ai = a.r();
        double value = ai.q(0);
        if (value >= 0.95) {

            // Skips the switch when e.p() or its n() result is null.
            if ((e.p() != null && e.p().n() != null) && e.p().n().F() != 3) {
                e.p().n().I0(3);
                e.p().n().a1(true);
            }
        } else {
            if ((e.p() != null && e.p().n() != null) && e.p().n().F() != 2) {
                e.p().n().I0(2);
                e.p().n().a1(false);
            }
        }
    }
}
