/*
 * Connects the sticker and beauty control views in the activity window to the beauty host of a
 * LiveStudioActivity, passing each slider move or selection to one setter on that host. The
 * constructor gets the host and binds the views only when the activity is a LiveStudioActivity.
 * setVisibleAnim chooses which of the two parent panels to show from its display value. The back
 * key, the panel back and finish buttons, and taps on either parent all call setDisplayEnum(28) on
 * a LiveStudioActivity or setVisibleAnim(3, 28) on a RecordingVideoActivity. A beauty level change
 * is saved to LiveConfig before it is passed on.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.t_2;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.LogUtils;
import com.example.administrator.entity.BeautyParameterModel;
import com.example.faceunity.wrapper.entity.Effect;
import com.example.faceunity.wrapper.entity.Filter;
import com.cydero.m95xiu.linechat.views.LineChatActivity;
import com.cydero.m95xiu.live2.abs.studio.FaceUnityControlPanel;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.widget.slideview.SlidingLayout;
import com.cydero.m95xiu.live2.widget.studio.LiveStudioBeautyLvPickerView;
import com.cydero.m95xiu.ui.BeautyControlView;
import com.cydero.m95xiu.ui.CameraBeautyPanel;
import com.cydero.m95xiu.ui.StickerControlView;
import com.cydero.m95xiu.video.RecordingVideoActivity;

/**
 * The four interfaces let one instance take panel clicks, FaceUnity control callbacks and beauty
 * level changes, so each callback lands on the same beautyHost.
 */
public class LiveStudioBeauty<T extends ViewDataBinding> extends BeautyFeature<T> implements View.OnClickListener, View.OnTouchListener, FaceUnityControlPanel, LiveStudioBeautyLvPickerView.BeautyLvChangedListener {
    /**
     * Hidden while a panel is open and shown again when it closes, in setVisibleAnim.
     */
    @BindView(R.id.btn_back)
    @Nullable
    protected ImageButton mBtnBack;
    @BindView(R.id.beauty_parent)
    @Nullable
    protected ViewGroup mBeautyParent;
    @BindView(R.id.sticker_parent)
    @Nullable
    protected ViewGroup mStickerParent;
    @BindView(R.id.sticker_control)
    @Nullable
    protected StickerControlView mStickerControlView;
    @BindView(R.id.beauty_control)
    @Nullable
    protected BeautyControlView mBeautyControlView;
    /**
     * setVisibleAnim turns touch interception off while a panel is open and back on when it
     * closes.
     */
    @BindView(R.id.drawer_layout)
    @Nullable
    protected SlidingLayout drawerLayout;

    /**
     * Set only in the LiveStudioActivity branch of the constructor, so onBeautyLvChanged forwards
     * nothing for other activities. The same listener is also handed to the superclass.
     */
    protected LiveStudioBeautyLvPickerView.BeautyLvChangedListener beautyLvListener2;

    /**
     * setupViews reads the activity through getActivity(), which returns mActivity. So it runs
     * after super, and only for a LiveStudioActivity. For any other activity the bound fields and
     * beautyHost are not set by this constructor.
     */
    public LiveStudioBeauty(LiveActivity liveActivity, LiveStudioBeautyLvPickerView.BeautyLvChangedListener listener, T t, View view) {
        super(liveActivity, listener, t, view);
        if (liveActivity instanceof LiveStudioActivity) {
            beautyHost = ((LiveStudioActivity) liveActivity).getLiveStudioVideo().getBeautyHost();
            beautyLvListener2 = listener;
            moduelType = 1;
            setupViews();
        }
    }


    /**
     * Left empty because the views are bound by ButterKnife in setupViews rather than from the
     * data binding.
     */
    @Override
    protected void initViews(T binder) {

    }

    /**
     * Also empty. Nothing is deferred, because setupViews already runs from the constructor.
     */
    @Override
    protected void lazyInitView() {

    }

    protected void setupViews() {
        // Binding against the decor view looks up each @BindView id anywhere in the activity
        // layout. Because the fields are @Nullable, an id missing from the layout leaves its field
        // null instead of failing the bind.
        ButterKnife.bind(this, getActivity().getWindow().getDecorView());
        applyStatusBarMargin(mBeautyParent);
        applyStatusBarMargin(mStickerParent);

        // Each parent gets its own CameraBeautyPanel, and both send their clicks to this class.
        // The finish button is hidden on both, so back, the back key or a tap on the parent closes
        // the panel.
        CameraBeautyPanel panel = new CameraBeautyPanel(mStickerParent);
        panel.setBackClickListener(this);
        panel.setFinishClickListener(this);
        panel.setBeautyClickListener(this);
        panel.setFinishVisibility(View.GONE);

        CameraBeautyPanel panel2 = new CameraBeautyPanel(mBeautyParent);
        panel2.setBackClickListener(this);
        panel2.setFinishClickListener(this);
        panel2.setBeautyClickListener(this);
        panel2.setFinishVisibility(View.GONE);
        // setVisibleAnim returns at once while mParent is null, so this default to the beauty
        // parent lets the first call get past that guard.
        if (mParent == null) {
            mParent = mBeautyParent;
        }
        // The sticker and effect lists come from the shared BeautyParameterModel instance, so
        // every panel built from it shows the same items.
        mStickerControlView.setEffectData(BeautyParameterModel.getInstance().getLiveStickerList(), BeautyParameterModel.getInstance().getLiveEffectList());
        mStickerControlView.setCheckGroupVisibility(View.VISIBLE);
        // A tap on the parent background, outside its controls, closes the panel the same way the
        // back button does.
        mStickerParent.setOnClickListener(v -> {
            if (mActivity instanceof LiveStudioActivity) {
                ((LiveStudioActivity) mActivity).setDisplayEnum(28);
            } else if (mActivity instanceof RecordingVideoActivity) {
                ((RecordingVideoActivity) mActivity).setVisibleAnim(3, 28);
            }
        });
        mBeautyParent.setOnClickListener(v -> {
            if (mActivity instanceof LiveStudioActivity) {
                ((LiveStudioActivity) mActivity).setDisplayEnum(28);
            } else if (mActivity instanceof RecordingVideoActivity) {
                ((RecordingVideoActivity) mActivity).setVisibleAnim(3, 28);
            }
        });

        // From here on, every slider or item chosen in either control view calls back into the
        // methods below.
        mStickerControlView.setOnFaceUnityControlListener(this);
        mBeautyControlView.setOnFaceUnityControlListener(this);

    }

    @Override
    public void clear() {
        super.clear();
    }

    public void resetStickerControl() {
        // Null-checked because the view is optionally bound.
        if (null != mStickerControlView) {
            mStickerControlView.playSelected();
        }
    }

    // Pushes the view below the status bar
    protected void applyStatusBarMargin(View view) {
        if (view == null) {
            return;
        }
        // The cast assumes the view sits in a FrameLayout. Any other layout params type throws
        // ClassCastException.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (lp == null) {
            return;
        }
        // Only the top margin changes; the other three are copied back as they are. Each call adds
        // t_2.q(mActivity) to the current top margin again, so calling it twice on the same view
        // shifts it twice.
        int leftM = lp.leftMargin;
        int topM;
        int rightM = lp.rightMargin;
        int bottomM = lp.bottomMargin;

        // Below KitKat, or with no activity, the margins are written back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && mActivity != null) {
            topM = lp.topMargin + t_2.q(mActivity);

        } else {
            topM = lp.topMargin;
        }
        lp.setMargins(leftM, topM, rightM, bottomM);
        view.setLayoutParams(lp);
    }

    public void releaseStickerControl() {
        // Stops sticker music through the control view; does nothing if the view was not bound.
        if (null != mStickerControlView) {
            mStickerControlView.stopMusic();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click is ignored while isLazyInit() is false, including back and camera switching.
        if (!isLazyInit()) return;
        switch (v.getId()) {
            // Back and finish act the same; a null activity stops the handling here.
            case R.id.tv_back:
                if (mActivity == null) {
                    return;
                }
                if (mActivity instanceof LiveStudioActivity) {
                    ((LiveStudioActivity) mActivity).setDisplayEnum(28);
                } else if (mActivity instanceof RecordingVideoActivity) {
                    ((RecordingVideoActivity) mActivity).setVisibleAnim(3, 28);
                }
                break;
            case R.id.tv_finish:
                if (mActivity == null) {
                    return;
                }
                if (mActivity instanceof LiveStudioActivity) {
                    ((LiveStudioActivity) mActivity).setDisplayEnum(28);
                } else if (mActivity instanceof RecordingVideoActivity) {
                    ((RecordingVideoActivity) mActivity).setVisibleAnim(3, 28);
                }
                break;
            // Switches the camera through whichever activity type is hosting. For any other
            // activity type the click does nothing. The first check uses getActivity() and the
            // rest use mActivity, which hold the same value.
            case R.id.iv_cfg_camera_beauty:
                if(getActivity() == null){
                    break;
                }
                if(getActivity() instanceof LiveStudioActivity){
                    ((LiveStudioActivity) getActivity()).getLiveStudioVideo().switchCamera();
                }else  if(mActivity instanceof RecordingVideoActivity){
                    ((RecordingVideoActivity) mActivity).switchCamera();
                }else if(mActivity instanceof LineChatActivity){
                    ((LineChatActivity) getActivity()).getLineChatVideo().switchCamera();
                }
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Consumes the back key only while the panel is showing. Otherwise the superclass decides.
     */
    @Override
    public boolean onBackPressed() {
        if (isOnShowing() && mActivity != null) {
            if (mActivity instanceof LiveStudioActivity) {
                ((LiveStudioActivity) mActivity).setDisplayEnum(28);
            } else if (mActivity instanceof RecordingVideoActivity) {
                ((RecordingVideoActivity) mActivity).setVisibleAnim(3, 28);
            }
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    /**
     * The null check comes before mParent is reassigned, so a null mParent blocks every call.
     * Display 30 selects the sticker parent and 24 the beauty parent. Any other display value
     * keeps the current mParent.
     */
    @Override
    public void setVisibleAnim(int type, int display, Object data, long time) {
        if (mParent == null || getActivity() == null) {
            return;
        }
        if (display == 30) {
            mParent = mStickerParent;
        } else if (display == 24) {
            mParent = mBeautyParent;
        }
        // Type 2 while already showing, or type 3 while hidden, returns without calling super, so
        // a repeated show or hide does nothing.
        if ((type == 2 && isOnShowing()) || (type == 3 && !isOnShowing())) {
            return;
        }
        super.setVisibleAnim(type, display, data, time);
        if (mParent != null) {
            mParent.clearAnimation();
        }
        // Trace: type 3 hides the current mParent (GONE), brings the back button back and lets the
        // drawer intercept touches again.
        if (type == 3) {
            mParent.setVisibility(View.GONE);
            if (mBtnBack != null) {
                mBtnBack.setVisibility(View.VISIBLE);
            }
            if (drawerLayout != null) {
                drawerLayout.setInterceptTouch(true);
            }

        } else if (type == 2) {
            mParent.setVisibility(View.VISIBLE);
            if (display == 30) {
                mStickerControlView.setVisibility(View.VISIBLE);
                mBeautyParent.setVisibility(View.INVISIBLE);
            } else if (display == 24) {
                mBeautyControlView.setVisibility(View.VISIBLE);
                mStickerParent.setVisibility(View.INVISIBLE);
            }
            if (mBtnBack != null) {
                mBtnBack.setVisibility(View.INVISIBLE);
            }
            if (drawerLayout != null) {
                drawerLayout.setInterceptTouch(false);
            }
        }

    }

    @Override
    public void onBeautyLvChanged(int lv) {
        // Saved first, so the stored level is already updated when the outer listener runs.
        LiveConfig.getInstance().saveBeautyLevel(lv);
        if (null != beautyLvListener2) {
            beautyLvListener2.onBeautyLvChanged(lv);
        }
    }

    @Override
    public void onFilterNameSelected(Filter filter) {
        if (beautyHost != null) {
            // The filter named "origin" clears the filter and sets cheek intensity to 0. Cheek
            // intensity is the same host value that onFilterLevelSelected writes, so the filter
            // strength resets as well.
            if (filter.getName().equals("origin")) {
                beautyHost.setCheekIntensity(0);
                beautyHost.setFilter(null);
            } else {
                beautyHost.setFilter(filter);
            }
        }
    }

    @Override
    public void onEffectSelected(Effect effect) {
        if (beautyHost != null) {
            // Effect type 6 goes to setAnimation, and every other type goes to setSticker.
            // The log line below is written even when beautyHost is null.
            if (effect.effectType() == 6) {
                beautyHost.setAnimation(effect);
            } else {
                beautyHost.setSticker(effect);
            }
        }
        LogUtils.logWarnWithTag("ControlListener", "onEffectSelected");
    }

    /**
     * Only logs; no host setting changes.
     */
    @Override
    public void onHeavyBlurSelected(float intensity) {
        LogUtils.logWarnWithTag("ControlListener", "onHeavyBlurSelected");
    }

    @Override
    public void onBlurLevelSelected(float intensityF) {
        if (beautyHost != null) {
            beautyHost.setBlurLevel(intensityF);
        }
    }

    @Override
    public void onColorLevelSelected(float intensityF) {
        if (beautyHost != null) {
            beautyHost.setWhiteLevel(intensityF);
        }
    }


    @Override
    public void onRedLevelSelected(float intensityF) {
        if (beautyHost != null) {
            beautyHost.setRedness(intensityF);
        }
    }

    @Override
    public void onToothWhitenSelected(float intensityF) {
        if (beautyHost != null) {
            beautyHost.setToothWhitening(intensityF);
        }
    }

    @Override
    public void onEyeBrightSelected(float intensityF) {
        if (beautyHost != null) {
            beautyHost.setEyesBrightLevel(intensityF);
        }
    }

    @Override
    public void onFilterLevelSelected(float intensityF) {
        // Filter level is stored through setCheekIntensity, which is the value the "origin" branch
        // above resets to 0.
        if (beautyHost != null) {
            beautyHost.setCheekIntensity(intensityF);
        }
    }

    @Override
    public void onCheekThinningSelected(float intensityF) {
        if (beautyHost != null) {
            beautyHost.setCheekThinning(intensityF);
        }
    }


    @Override
    public void onEyeEnlargeSelected(float intensityF) {
        if (beautyHost != null) {
            beautyHost.setEyesEnlargeLevel(intensityF);
        }
    }

    @Override
    public void onIntensityForeheadSelected(float intensityF) {
        if (beautyHost != null) {
            beautyHost.setForeheadLevel(intensityF);
        }
    }

    @Override
    public void onIntensityNoseSelected(float intensityF) {
        if (beautyHost != null) {
            beautyHost.setNoseLevel(intensityF);
        }
    }

    @Override
    public void onIntensityMouthSelected(float intensityF) {
        if (beautyHost != null) {
            beautyHost.setMouthLevel(intensityF);
        }
    }

    /**
     * Like onHeavyBlurSelected and onFaceShapeSelected, this only logs a warning.
     */
    @Override
    public void onSkinDetectSelected(float intensityF) {
        LogUtils.logWarnWithTag("ControlListener", "onSkinDetectSelectedSelected");
    }

    @Override
    public void onFaceShapeSelected(float faceShape) {
        LogUtils.logWarnWithTag("ControlListener", "onFaceShapeSelected");
    }

    @Override
    public void onIntensityChinSelected(float progress) {
        if (beautyHost != null) {
            beautyHost.setChinLevel(progress);
        }
    }

    ///////// beautys //////////
    @Override
    public void setSkinSmoothing(float progress) {
        if (beautyHost != null) {
            beautyHost.setCheekBonesIntensity(progress);
        }

    }

    @Override
    public void setEyeOpen(float progress) {
        if (beautyHost != null) {
            beautyHost.setCanthusIntensity(progress);
        }

    }

    @Override
    public void setEyeAngle(float progress) {
        if (beautyHost != null) {
            beautyHost.setEyeRotateLevel(progress);
        }

    }

    @Override
    public void setEyeScale(float progress) {
        if (beautyHost != null) {
            beautyHost.setCheekSize(progress);
        }

    }

    /**
     * setEyeAngle also drives setEyeRotateLevel, so both controls write one host value and the
     * later call wins.
     */
    @Override
    public void setCheekWidth(float progress) {
        if (beautyHost != null) {
            beautyHost.setEyeRotateLevel(progress);
        }
    }

    @Override
    public void setCheekLift(float progress) {
        if (beautyHost != null) {
            beautyHost.setSmileLevel(progress);
        }
    }

    @Override
    public void setLipWidth(float progress) {
        if (beautyHost != null) {
            beautyHost.setCheekNarrowLevel(progress);
        }
    }

    @Override
    public void setLipThickness(float progress) {
        if (beautyHost != null) {
            beautyHost.setMouthIntensity(progress);
        }
    }

    @Override
    public void setFaceWidth(float progress) {
        if (beautyHost != null) {
            beautyHost.setEyeIntensity(progress);
        }
    }

    @Override
    public void setFaceLength(float progress) {
        if (beautyHost != null) {
            beautyHost.setColorIntensity(progress);
        }
    }

    /**
     * Shares setNoseLevel with onIntensityNoseSelected; the last call decides the value.
     */
    @Override
    public void setNoseWidth(float progress) {
        if (beautyHost != null) {
            beautyHost.setNoseLevel(progress);
        }
    }

    @Override
    public void resetBeauty() {
        if (beautyHost != null) {
            beautyHost.applyDefaultSkinBeauty();
        }
    }

    @Override
    public void setNoseLength(float progress) {
        if (beautyHost != null) {
            beautyHost.setJawSize(progress);
        }
    }

    @Override
    public void setEyeSpacing(float progress) {
        if (beautyHost != null) {
            beautyHost.setBrightness(progress);
        }
    }

    /**
     * setLowerJawIntensity is also driven by onLowerJawIntensitySelected, so these two callbacks
     * overwrite each other.
     */
    @Override
    public void setEyeLift(float progress) {
        if (beautyHost != null) {
            beautyHost.setLowerJawIntensity(progress);
        }
    }

    @Override
    public void setChinSize(float progress) {
        if (beautyHost != null) {
            beautyHost.setChinLevel(progress);
        }
    }

    /**
     * Shares setForeheadLevel with onIntensityForeheadSelected.
     */
    @Override
    public void setForeheadHeight(float progress) {
        if (beautyHost != null) {
            beautyHost.setForeheadLevel(progress);
        }
    }

    @Override
    public void setMouthSize(float progress) {
        if (beautyHost != null) {
            beautyHost.setLipIntensity(progress);
        }
    }

    @Override
    public void setFaceCurve(float progress) {
        if (beautyHost != null) {
            beautyHost.setCheekVLevel(progress);
        }
    }

    @Override
    public void setTempleSize(float progress) {
        if (beautyHost != null) {
            beautyHost.setEyeEnlarging(progress);
        }
    }

    @Override
    public void setNoseBridge(float progress) {
        if (beautyHost != null) {
            beautyHost.setEyeBrightening(progress);
        }
    }

    @Override
    public void onResetFace() {
        if (beautyHost != null) {
            beautyHost.applyDefaultFaceBeauty();
        }
    }

    @Override
    public void onLowerJawIntensitySelected(float progress) {
        if (beautyHost != null) {
            beautyHost.setLowerJawIntensity(progress);
        }
    }

    @Override
    public void setJawWidth(float progress) {
        if (beautyHost != null) {
            beautyHost.setLongNoseLevel(progress);
        }
    }

    @Override
    public void setNoseTip(float progress) {
        if (beautyHost != null) {
            beautyHost.setBlurIntensity(progress);
        }
    }

    @Override
    public void setMouthWidth(float progress) {
        if (beautyHost != null) {
            beautyHost.setCheekSmallLevel(progress);
        }
    }

    @Override
    public void setBrowHeight(float progress) {
        if (beautyHost != null) {
            beautyHost.setNoseIntensity(progress);
        }
    }

    @Override
    public void setEyeDistance(float progress) {
        if (beautyHost != null) {
            beautyHost.setForeheadIntensity(progress);
        }
    }

    /**
     * Nothing happens while beautyHost is null, as with every setter above, so no error reaches
     * the control view.
     */
    @Override
    public void setEyeDistanceIntensity(float progress) {
        if (beautyHost != null) {
            beautyHost.setEyeSpaceLevel(progress);
        }
    }
}
