/*
 * Runs the beauty and sticker settings shown before a broadcast starts, with one panel in a
 * sticker parent and one in a beauty parent. The constructor stores the deploy activity, takes the
 * beauty controller from the activity's video helper, and then binds and wires the views.
 * setVisibleAnim picks the current parent from a DisplayMode message and shows or hides it. The
 * back button and taps on either parent's background return the activity to AE_CFG, or close it
 * when finishOnBack is set. Beauty-level changes go to the video helper, and chosen effects go to
 * the beauty controller.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.LogUtils;
import com.example.administrator.entity.BeautyParameterModel;
import com.example.faceunity.wrapper.entity.Effect;
import com.cydero.m95xiu.live.studio.control.StudioBeautyHelper;
import com.cydero.m95xiu.live2.studio.view.LiveStudioDeployActivity;
import com.cydero.m95xiu.ui.BeautyControlView;
import com.cydero.m95xiu.ui.CameraBeautyPanel;
import com.cydero.m95xiu.ui.StickerControlView;

/**
 * 直播开启前的美颜
 */
public class LiveStudioDeployBeauty extends LiveStudioBeauty {

    /**
     * Container for the sticker panel; setVisibleAnim makes it the current parent for AE_TAGS.
     */
    @BindView(R.id.rl_tags_parent)
    ViewGroup mStickerParent;
    /**
     * Container for the beauty panel; it is also the default current parent when the superclass
     * has not set one.
     */
    @BindView(R.id.rl_beauty_parent)
    ViewGroup mBeautyParent;
    @BindView(R.id.sticker_control_view)
    StickerControlView mStickerControlView;
    @BindView(R.id.beauty_control)
    BeautyControlView mBeautyControlView;
    private LiveStudioDeployActivity activity;

    /**
     * 是以点击返回方式关闭,而不是点击确定
     */
    private boolean finishOnBack;

    /**
     * The superclass gets only nulls, so the activity and beautyHost are supplied here instead.
     */
    public LiveStudioDeployBeauty(LiveStudioDeployActivity activity) {
        super(null, null, null, null);
        this.activity = activity;
        this.beautyHost = activity.getLiveStudioDeployVedio().getBeautyController();
        // Must run after the activity field is set, because initStudioViews binds through
        // getActivity(), which returns that field.
        initStudioViews();
    }


    private void initStudioViews() {
        // Views are looked up in the whole activity window, so these ids must be present in the
        // deploy activity's layout.
        ButterKnife.bind(this, getActivity().getWindow().getDecorView());
        // Both panels report back, finish and beauty clicks to this object, so onClick handles
        // them all.
        CameraBeautyPanel tagPanel = new CameraBeautyPanel(mStickerParent);
        tagPanel.setBackClickListener(this);
        tagPanel.setFinishClickListener(this);
        tagPanel.setBeautyClickListener(this);

        CameraBeautyPanel beautyPanel = new CameraBeautyPanel(mBeautyParent);
        beautyPanel.setBackClickListener(this);
        beautyPanel.setFinishClickListener(this);
        beautyPanel.setBeautyClickListener(this);

        mBeautyControlView.setOnFaceUnityControlListener(this);

        // Gives setVisibleAnim a non-null parent even when a DisplayMode other than AE_TAGS or
        // AE_BEAUTY arrives first.
        if (mParent == null) {
            mParent = mBeautyParent;
        }

        //设置滤镜数据源,显示滤镜view
        mStickerControlView.setEffectData(BeautyParameterModel.getInstance().getLiveStickerList(),BeautyParameterModel.getInstance().getLiveEffectList());
        mStickerControlView.setCheckGroupVisibility(View.VISIBLE);
        mStickerControlView.setOnFaceUnityControlListener(this);
        // A tap on the background acts like the back button: it closes the activity when
        // finishOnBack is true, or otherwise returns to AE_CFG.
        mStickerParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finishOnBack) { //返回直接关闭
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    if (activity != null) {
                        activity.setDisplayEnum(LiveStudioDeployActivity.DisplayMode.AE_CFG);
                    }
                }
            }
        });
        mBeautyParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finishOnBack) { //返回直接关闭
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    if (activity != null) {
                        activity.setDisplayEnum(LiveStudioDeployActivity.DisplayMode.AE_CFG);
                    }
                }
            }
        });
    }

    @Override
    protected void lazyInitView() {

    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    /**
     * Updates the base class first and then forwards the level to the deploy video helper, if the
     * activity and helper exist.
     */
    @Override
    public void onBeautyLvChanged(int beautyLv) {
        super.onBeautyLvChanged(beautyLv);
        if (null != activity) {
            StudioBeautyHelper deployVedio = activity.getLiveStudioDeployVedio();
            if (null != deployVedio){
                deployVedio.onBeautyLvChanged(beautyLv);
            }
        }
    }

    @Override
    public void onEffectSelected(Effect effect) {
        // Effect type 6 goes to setAnimation and every other type goes to setSticker.
        if (effect.effectType() == 6) {
            beautyHost.setAnimation(effect);
        } else {
            beautyHost.setSticker(effect);
        }
        LogUtils.logWarnWithTag("ControlListener", "onEffectSelected");
    }

    /**
     * A DisplayMode message first selects the parent: AE_TAGS selects the sticker parent and
     * AE_BEAUTY selects the beauty parent. For example, type 3 with AE_TAGS hides the sticker
     * parent. Any other type with AE_BEAUTY shows the beauty parent and its control and hides the
     * sticker parent. Messages that are not a DisplayMode go to the superclass unchanged.
     */
    @Override
    public void setVisibleAnim(int type, int animId, Object msg, long delyTime) {
        if (msg instanceof LiveStudioDeployActivity.DisplayMode) {
            if (msg == LiveStudioDeployActivity.DisplayMode.AE_TAGS) {
                mParent = mStickerParent;
            } else if (msg == LiveStudioDeployActivity.DisplayMode.AE_BEAUTY) {
                mParent = mBeautyParent;
            }
        }

        // Type 3 hides the parent; every other type shows it.
        if (type == 3) {
            if (msg instanceof LiveStudioDeployActivity.DisplayMode) {
                mParent.setVisibility(View.INVISIBLE);
            } else {
                super.setVisibleAnim(type, animId, msg, delyTime);
            }
        } else {
            if (msg instanceof LiveStudioDeployActivity.DisplayMode) {
                mParent.setVisibility(View.VISIBLE);
                if (msg == LiveStudioDeployActivity.DisplayMode.AE_TAGS) {
                    mStickerControlView.setVisibility(View.VISIBLE);
                    mBeautyParent.setVisibility(View.INVISIBLE);
                } else if (msg == LiveStudioDeployActivity.DisplayMode.AE_BEAUTY) {
                    mBeautyControlView.setVisibility(View.VISIBLE);
                    mStickerParent.setVisibility(View.INVISIBLE);
                }
            } else {
                super.setVisibleAnim(type, animId, msg, delyTime);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Every id still reaches super.onClick after this switch, including iv_add and
        // iv_decrease, which do nothing here.
        switch (v.getId()) {
            case R.id.iv_add:
            case R.id.iv_decrease:
                break;
            case R.id.iv_cfg_camera_beauty:
                if (null != activity) {
                    // Saves the current beauty level through the deploy video helper.
                    activity.getLiveStudioDeployVedio().saveBeautyLv();
                }
                break;
            case R.id.tv_back: {
                if (finishOnBack) { //返回直接关闭
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    if (activity != null) {
                        activity.setDisplayEnum(LiveStudioDeployActivity.DisplayMode.AE_CFG);
                    }
                }
                break;
            }
            // Finish always returns to AE_CFG and ignores finishOnBack.
            case R.id.tv_finish: {
                if (activity != null) {
                    activity.setDisplayEnum(LiveStudioDeployActivity.DisplayMode.AE_CFG);
                }
                break;
            }
        }
        super.onClick(v);
    }

    /**
     * When true, back and background taps close the whole activity instead of returning to the
     * config screen.
     */
    public void setFinishOnBack(boolean finishOnBack) {
        this.finishOnBack = finishOnBack;
    }
}
