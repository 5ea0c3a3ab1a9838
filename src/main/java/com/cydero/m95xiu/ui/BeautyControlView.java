/*
 * Hosts a beauty panel in which a row of tabs chooses auto styles, skin beauty, face shape or one
 * of two filter lists, and one shared slider tunes the selected box or filter. Values live in the
 * BeautyParameterModel singleton and in LiveConfig, and slider changes are written there before
 * notifyBeautyValue or applyFilterLevel forwards them to the FaceUnityControlPanel listener. The
 * slider shows only the part of a value above a per-item base, so onProgressChanged adds that base
 * back and updateSeekBar subtracts it. Until setOnFaceUnityControlListener is called the restore
 * methods only open boxes, and that call re-sends every stored value.
 */
package com.cydero.m95xiu.ui;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.viewholder.BaseRecyclerViewHolder;
import com.example.administrator.entity.BeautyParameterModel;
import com.example.faceunity.wrapper.entity.Filter;
import com.cydero.m95xiu.live2.abs.studio.FaceUnityControlPanel;
import com.cydero.m95xiu.live2.bean.BeautyParametersBean;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.widget.CornerImageView;
import com.cydero.m95xiu.ui.seekbar.DiscreteSeekBar;

import java.math.BigDecimal;
import java.util.List;

public class BeautyControlView extends FrameLayout {

    private static final String TAG = BeautyControlView.class.getSimpleName();

    private DiscreteSeekBar seekBar;//微调进度条
    private TextView progressText; //微调进度

    // 磨皮-肤色-红润
    private BeautyBox blurLevelBox;
    private BeautyBox colorLevelBox;
    private BeautyBox redLevelBox;

    // 美白牙齿
    private BeautyBox toothWhitenBox;
    // 锐化
    private BeautyBox sharpenBox;

    //脸长 长短脸
    private BeautyBox longFaceBox;
    private BeautyBox roundFaceBox;
    private BeautyBox shortFaceBox;

    // 瘦脸 v脸 窄脸 小脸
    private BeautyBox cheekThinningBox;
    private BeautyBox vFaceBox;
    private BeautyBox narrowFaceBox;
    private BeautyBox littleFaceBox;

    //颧骨 下颌骨
    private BeautyBox cheekboneBox;
    private BeautyBox mandibleBox;

    //圆眼角 眼睛高度 眉毛间距 眼皮 眉毛上下 眉毛粗细
    private BeautyBox eyeRoundBox;
    private BeautyBox eyeHeightBox;
    private BeautyBox eyebrowSpaceBox;
    private BeautyBox eyelidBox;
    private BeautyBox eyebrowUdBox;
    private BeautyBox eyebrowThickBox;

    // 鼻子 嘴巴
    private BeautyBox noseBox;
    private BeautyBox mouthBox;
    private BeautyBox lipThickBox;

    // 额头 下巴 大眼
    private BeautyBox foreheadBox;
    private BeautyBox chinBox;
    private BeautyBox eyeEnlargeBox;

    private BeautyBox proboscisBox; //鼻子长度
    private BeautyBox eyeAngleBox;//眼角度
    private BeautyBox eyeDistanceBox;//眼距
    private BeautyBox stereoBox;

    private BeautyBoxGroup autoStyleGroup;
    private BeautyBoxGroup skinBeautyGroup;
    private BeautyBoxGroup faceShapeGroup;
    private HorizontalScrollView skinBeautySelectBlock;
    private HorizontalScrollView faceShapeSelectBlock;
    private ViewGroup seekBarLayout;
    private HorizontalScrollView autoStyleSelectBlock;
    private FrameLayout midLayout;
    private CheckGroup radioGroup;

    /**
     * Target of every effect change. While null, notifyBeautyValue forwards nothing, although
     * auto-style selection and filter levels are still saved by applyAutoStyleValues and
     * applyFilterLevel.
     */
    private FaceUnityControlPanel listener;
    /**
     * Told how far the panel has expanded, but only for height changes that animateHeightChange
     * runs with animate set to true.
     */
    private BottomAnimatorListener bottomAnimatorListener;

    /**
     * Sentinel passed to updateSeekBar in place of a box id. Resource ids are positive and -1
     * means nothing is checked, so -2 cannot clash with either.
     */
    private static final int filterRowId = -2;
    private FilterRecyclerAdapter filterAdapter;
    private Context context;
    private RecyclerView filterRecycleView;
    /**
     * Index of the chosen filter, read from the model when the view is created. The filter tab and
     * the beauty-filter tab share this index, so the same position is highlighted in whichever
     * list is bound, and it is read through the list of the model's mFilterType.
     */
    private int selectedFilterPosition = BeautyParameterModel.getInstance().getLiveFilterPosition();

    /**
     * Held down to preview base values and released to restore the user's values; it is enabled
     * only while the slider is above zero, except on the auto-style tab.
     */
    private Button contrastButton;

    /**
     * Its id is the argument passed to isAutoStyle everywhere in this class to decide whether
     * auto-style or server base values apply.
     */
    private BeautyBox autoStyleResetBox;
    private BeautyBox autoStyle1Box;
    private BeautyBox autoStyle2Box;
    private BeautyBox autoStyle3Box;
    private BeautyBox autoStyle4Box;
    private BeautyBox autoStyle5Box;
    private BeautyBox autoStyle6Box;
    private BeautyBox autoStyle7Box;


    /**
     * Shared between fadeOutView and onStartTrackingTouch so that a new drag can cancel the
     * pending fade of the progress label.
     */
    AlphaAnimation alphaAnimation;
    /**
     * Kept so that a new height change can end the running animation before the current height is
     * read.
     */
    private ValueAnimator heightAnimator;

    public BeautyControlView(Context context) {
        this(context, null);
    }

    public BeautyControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // An empty click listener makes the panel clickable, so taps on its empty area are
        // consumed here and do not reach the views behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截点击事件
            }
        });
        // The layout must define every id looked up by the init methods, because their results are
        // used without null checks.
        LayoutInflater.from(context).inflate(R.layout.layout_beauty_control, this);
        initViews();
        // The listener is still null at this point, so these calls only open the boxes; the values
        // are sent once setOnFaceUnityControlListener runs resetToDefaults.
        restoreSkinBeautyValues();
        restoreFaceShapeValues();
    }

    /**
     * The value is converted to slider units by multiplying by 100 and truncating, so 0.25 becomes
     * progress 25.
     */
    private void showSeekBar(float value, int public_min, int max) {
        seekBarLayout.setVisibility(VISIBLE);
        seekBar.setMin(public_min);
        seekBar.setMax(max);
        seekBar.setProgress((int) (value * 100));
    }

    /**
     * The order of these steps matters. The auto-style group may check a saved style before the
     * skin, face, filter and seek-bar fields are assigned, and the radio listener refers to groups
     * that are found later.
     */
    private void initViews() {
        initRadioGroup();

        midLayout = (FrameLayout) findViewById(R.id.beauty_mid_layout);

        initAutoStyleGroup();

        initSkinBeautyBoxes();

        initFaceShapeBoxes();

        initFilterList();

        initSeekBarAndContrast();
    }

    private void initAutoStyleGroup() {
        autoStyleSelectBlock = (HorizontalScrollView) findViewById(R.id.auto_style_select_block);
        autoStyleGroup = (BeautyBoxGroup) findViewById(R.id.beauty_group_auto_style);
        autoStyleGroup.setOnCheckedChangeListener(new BeautyBoxGroup.OnGroupCheckedChangeListener() {
            @Override
            public void onCheckedChanged(BeautyBoxGroup group, int checkedBeautyBoxResId, boolean fromUser) {
                onGroupCheckedChanged(checkedBeautyBoxResId, fromUser);
                animateHeightChange(false);
                updateBoxStates(group);
            }
        });

        autoStyle1Box = (BeautyBox) findViewById(R.id.beauty_box_auto_style1);
        autoStyle2Box = (BeautyBox) findViewById(R.id.beauty_box_auto_style2);
        autoStyle3Box = (BeautyBox) findViewById(R.id.beauty_box_auto_style3);
        autoStyle4Box = (BeautyBox) findViewById(R.id.beauty_box_auto_style4);
        autoStyle5Box = (BeautyBox) findViewById(R.id.beauty_box_auto_style5);
        autoStyle6Box = (BeautyBox) findViewById(R.id.beauty_box_auto_style6);
        autoStyle7Box = (BeautyBox) findViewById(R.id.beauty_box_auto_style7);
        autoStyleResetBox = (BeautyBox) findViewById(R.id.beauty_box_auto_style_reset);
        // Re-checks the saved auto style only when the model reports auto-style mode, so the panel
        // reopens on the previously chosen style.
        if (BeautyParameterModel.getInstance().isAutoStyle(autoStyleResetBox.getId())) {
            autoStyleGroup.check(BeautyParameterModel.getInstance().getAutoStyleId());
        }
    }

    private void initRadioGroup() {
        radioGroup = (CheckGroup) findViewById(R.id.beauty_radio_group);
        radioGroup.setOnCheckedChangeListener(new CheckGroup.OnGroupCheckedChangeListener() {
            // Remembers the previously checked tab across callbacks so that the animation mode can
            // be chosen from the pair of old and new tabs.
            int lastViewId = -1;

            @Override
            public void onCheckedChanged2(CheckGroup group, int viewId) {
                onRadioSelected(viewId);
                // Reports expansion progress only when the panel opens from nothing, closes to -1,
                // or the same tab is picked again. For example, moving from skin beauty to face
                // shape resizes the panel without calling bottomAnimatorListener.
                animateHeightChange(lastViewId == viewId || lastViewId == -1 || viewId == -1);
                // Opening either box tab always checks its first box. That check runs the group
                // listener, which repositions the slider for the box that was just checked.
                if (viewId == R.id.beauty_radio_face_shape) {
                    faceShapeGroup.check(R.id.beauty_box_cheek_thinning);
                } else if (viewId == R.id.beauty_radio_skin_beauty) {
                    skinBeautyGroup.check(R.id.beauty_box_blur_level);
                }
                lastViewId = viewId;
                // Both groups are refreshed so that only their checked boxes are drawn as open.
                updateBoxStates(skinBeautyGroup);
                updateBoxStates(faceShapeGroup);
            }
        });
    }

    /**
     * 脸型、眼型、眉型、鼻型、嘴型
     */
    private void initFaceShapeBoxes() {
        faceShapeSelectBlock = (HorizontalScrollView) findViewById(R.id.face_shape_select_block);
        faceShapeGroup = (BeautyBoxGroup) findViewById(R.id.beauty_group_face_shape);
        faceShapeGroup.setOnCheckedChangeListener(new BeautyBoxGroup.OnGroupCheckedChangeListener() {
            @Override
            public void onCheckedChanged(BeautyBoxGroup group, int checkedBeautyBoxResId, boolean fromUser) {
                // Hides the slider row first. onGroupCheckedChanged shows it again only for
                // adjustable boxes, so choosing the face reset box leaves it hidden.
                seekBarLayout.setVisibility(GONE);
                onGroupCheckedChanged(checkedBeautyBoxResId, fromUser);
                animateHeightChange(false);
                updateBoxStates(group);
            }
        });
        eyeEnlargeBox = (BeautyBox) findViewById(R.id.beauty_box_eye_enlarge);
        cheekThinningBox = (BeautyBox) findViewById(R.id.beauty_box_cheek_thinning);

        chinBox = (BeautyBox) findViewById(R.id.beauty_box_intensity_chin); //下巴
        foreheadBox = (BeautyBox) findViewById(R.id.beauty_box_intensity_forehead);//额头
        noseBox = (BeautyBox) findViewById(R.id.beauty_box_intensity_nose);//鼻子
        mouthBox = (BeautyBox) findViewById(R.id.beauty_box_intensity_mouth);//嘴巴

        vFaceBox = (BeautyBox) findViewById(R.id.beauty_box_v_face);
        narrowFaceBox = (BeautyBox) findViewById(R.id.beauty_box_narrow_face);
        littleFaceBox = (BeautyBox) findViewById(R.id.beauty_box_little_face);

        eyeDistanceBox = (BeautyBox) findViewById(R.id.beauty_box_eye_distance);
        eyeAngleBox = (BeautyBox) findViewById(R.id.beauty_box_eye_angle);
        proboscisBox = (BeautyBox) findViewById(R.id.beauty_box_proboscis);

        longFaceBox = (BeautyBox) findViewById(R.id.beauty_box_long_face);//长脸
        roundFaceBox = (BeautyBox) findViewById(R.id.beauty_box_round_face);//圆脸
        shortFaceBox = (BeautyBox) findViewById(R.id.beauty_box_short_face);//短脸

        cheekboneBox = (BeautyBox) findViewById(R.id.beauty_box_cheekbone); //颧骨
        mandibleBox = (BeautyBox) findViewById(R.id.beauty_box_mandible);//下颌骨
        eyeRoundBox = (BeautyBox) findViewById(R.id.beauty_box_eye_round);//圆眼角

        eyebrowUdBox = (BeautyBox) findViewById(R.id.beauty_box_eyebrow_ud);//眉毛上下
        eyebrowSpaceBox = (BeautyBox) findViewById(R.id.beauty_box_eyebrow_space);//眉毛间距
        eyelidBox = (BeautyBox) findViewById(R.id.beauty_box_eyelid);//眼皮

        eyeHeightBox = (BeautyBox) findViewById(R.id.beauty_box_eye_height);//眼睛高度
        eyebrowThickBox = (BeautyBox) findViewById(R.id.beauty_box_eyebrow_thick);//眉毛粗细
        lipThickBox = (BeautyBox) findViewById(R.id.beauty_box_lip_thick);//嘴唇厚度

        stereoBox = (BeautyBox) findViewById(R.id.beauty_box_stereo);
    }

    private void initFilterList() {
        filterRecycleView = (RecyclerView) findViewById(R.id.filter_recycle_view);
        // A horizontal list in normal order, so the filters scroll sideways in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        filterRecycleView.setLayoutManager(layoutManager);
        filterAdapter = new FilterRecyclerAdapter();
        filterRecycleView.setAdapter(filterAdapter);
    }

    /**
     * 磨皮、美白、红润、美牙、锐化
     */
    private void initSkinBeautyBoxes() {
        skinBeautySelectBlock = (HorizontalScrollView) findViewById(R.id.skin_beauty_select_block);
        skinBeautyGroup = (BeautyBoxGroup) findViewById(R.id.beauty_group_skin_beauty);
        skinBeautyGroup.setOnCheckedChangeListener(new BeautyBoxGroup.OnGroupCheckedChangeListener() {
            @Override
            public void onCheckedChanged(BeautyBoxGroup group, int checkedBeautyBoxResId, boolean fromUser) {
                // Same rule as the face-shape group: the slider row returns only for adjustable
                // boxes, not for the skin reset box.
                seekBarLayout.setVisibility(GONE);
                onGroupCheckedChanged(checkedBeautyBoxResId, fromUser);
                animateHeightChange(false);
                updateBoxStates(group);
            }
        });
        blurLevelBox = (BeautyBox) findViewById(R.id.beauty_box_blur_level);//磨皮按钮

        colorLevelBox = (BeautyBox) findViewById(R.id.beauty_box_color_level);//美白按钮
        redLevelBox = (BeautyBox) findViewById(R.id.beauty_box_red_level);//红润

        toothWhitenBox = (BeautyBox) findViewById(R.id.beauty_box_tooth_whiten);//美白牙齿
        sharpenBox = (BeautyBox) findViewById(R.id.beauty_box_sharpen);//锐化

    }

    private void initSeekBarAndContrast() {
        seekBarLayout = (ViewGroup) findViewById(R.id.beauty_seek_bar_layout);
        progressText = findViewById(R.id.tv_progress);
        seekBar = (DiscreteSeekBar) findViewById(R.id.beauty_seek_bar);
        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                //开始拖动
                if (alphaAnimation != null) {
                    // The listener is removed before cancelling so that the callback which sets
                    // the label INVISIBLE cannot run and hide the label during the new drag.
                    alphaAnimation.setAnimationListener(null);
                    alphaAnimation.cancel();
                }
                progressText.setVisibility(VISIBLE);

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                //停止拖动
                fadeOutView(progressText, 500);


            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Programmatic progress updates from showSeekBar also reach this listener;
                // returning here keeps them from writing values back.
                if (fromUser == false) {
                    return;
                }
                // The slider shows only the offset above the base. With a base of 0.3 and progress
                // 20, realValue becomes 0.2 + 0.3 = 0.5, and that sum is stored and sent.
                float realValue = (float) value / 100;
                //在这进行滑动处理
                if (radioGroup.getCheckedCheckBoxId() == R.id.beauty_radio_skin_beauty) {
                    // The base is the auto-style value when auto-style mode is on and the server
                    // value otherwise, matching how updateSeekBar subtracted it.
                    realValue += BeautyParameterModel.getInstance().isAutoStyle(autoStyleResetBox.getId()) ?
                            BeautyParameterModel.getInstance().getValue4AutoStyle(skinBeautyGroup.getCheckedBeautyBoxId())
                            : BeautyParameterModel.getInstance()
                            .getValue4Server(skinBeautyGroup.getCheckedBeautyBoxId());
                    BeautyParameterModel.getInstance().setValue(skinBeautyGroup.getCheckedBeautyBoxId(), realValue);
                    notifyBeautyValue(skinBeautyGroup.getCheckedBeautyBoxId(), realValue);

                } else if (radioGroup.getCheckedCheckBoxId() == R.id.beauty_radio_face_shape) {

                    realValue += BeautyParameterModel.getInstance().isAutoStyle(autoStyleResetBox.getId()) ?
                            BeautyParameterModel.getInstance().getValue4AutoStyle(faceShapeGroup.getCheckedBeautyBoxId())
                            : BeautyParameterModel.getInstance().getValue4Server(faceShapeGroup.getCheckedBeautyBoxId());
                    BeautyParameterModel.getInstance().setValue(faceShapeGroup.getCheckedBeautyBoxId(), realValue);
                    notifyBeautyValue(faceShapeGroup.getCheckedBeautyBoxId(), realValue);

                } else if (radioGroup.getCheckedCheckBoxId() == R.id.beauty_radio_beauty_filter
                        || radioGroup.getCheckedCheckBoxId() == R.id.beauty_radio_filter) {

                    // Filter base: the auto style's own filter uses its configured level, mitao7
                    // uses 0.3, and every other filter uses 0. Both filter tabs apply slider
                    // moves to the filter here.
                    if (getFilterSelectName().equals(LiveConfig.getInstance().getBeautyParams().getFilterName())) {
                        realValue += LiveConfig.getInstance().getBeautyParams().getFilterValueF();

                    } else if (getFilterSelectName().equals("mitao7")) {

                        realValue += 0.3f;
                    }

                    // Saves the level under the selected filter's name, not temporarily, and
                    // forwards it to the listener.
                    filterAdapter.applyFilterValue(realValue);
                }
                // The label shows the raw slider offset, such as "+20", not the effective value
                // that includes the base.
                progressText.setText("" + "+" + value);
                // At progress 0 the value equals the base, so there is nothing to compare and the
                // contrast button is disabled.
                contrastButton.setEnabled(value > 0);

            }
        });

        //对照原图：按下时应用基准值，抬起时恢复用户设置
        contrastButton = findViewById(R.id.btn_layout_beauty_control_contrast);
        // Every branch returns false, so the button keeps its own touch handling, such as the
        // pressed state and click detection, after these previews.
        contrastButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float value;
                int resId;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // On the auto-style tab, pressing previews the reset style (index 0)
                        // temporarily, so nothing is saved.
                        if (radioGroup.getCheckedCheckBoxId() == R.id.beauty_radio_auto_style) {
                            applyAutoStyleValues(R.id.beauty_box_auto_style_reset, 0, true);
                            return false;

                        } else if (radioGroup.getCheckedCheckBoxId() == R.id.beauty_radio_skin_beauty) {
                            resId = skinBeautyGroup.getCheckedBeautyBoxId();
                            // The value sent on press is the base alone, which shows the effect
                            // without the user's slider offset and without saving it.
                            value = BeautyParameterModel.getInstance().isAutoStyle(autoStyleResetBox.getId())
                                    ? BeautyParameterModel.getInstance().getValue4AutoStyle(skinBeautyGroup.getCheckedBeautyBoxId())
                                    : BeautyParameterModel.getInstance().getValue4Server(skinBeautyGroup.getCheckedBeautyBoxId());

                        } else if (radioGroup.getCheckedCheckBoxId() == R.id.beauty_radio_face_shape) {
                            resId = faceShapeGroup.getCheckedBeautyBoxId();
                            value = BeautyParameterModel.getInstance().isAutoStyle(autoStyleResetBox.getId()) ?
                                    BeautyParameterModel.getInstance().getValue4AutoStyle(faceShapeGroup.getCheckedBeautyBoxId()) : BeautyParameterModel.getInstance().getValue4Server(faceShapeGroup.getCheckedBeautyBoxId());

                        } else if (radioGroup.getCheckedCheckBoxId() == R.id.beauty_radio_beauty_filter) {
                            // Previews the level held in LiveConfig's beauty params;
                            // loadFilterLevel with true never saves it.
                            loadFilterLevel(LiveConfig.getInstance().getBeautyParamsCopy().getFilterName(), true);
                            return false;

                        } else {
                            // The plain filter tab has no preview, so presses there change
                            // nothing.
                            return false;
                        }
                        // Both box branches fall through to notifyBeautyValue below with the
                        // chosen id and base value.
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Releasing on the auto-style tab re-sends every stored user value for
                        // skin and face, then the live filter and its saved level.
                        if (radioGroup.getCheckedCheckBoxId() == R.id.beauty_radio_auto_style) {
                            restoreSkinBeautyValues();
                            restoreFaceShapeValues();
                            if (listener != null) {
                                listener.onFilterNameSelected(BeautyParameterModel.getInstance().getLiveFilter());
                            }
                            // The level of the filter at selectedFilterPosition in the list of the
                            // model's mFilterType is loaded from storage and re-applied with
                            // saving.
                            loadFilterLevel(BeautyParameterModel.getInstance().getItems(BeautyParameterModel.getInstance().mFilterType).get(selectedFilterPosition).getName(),
                                    false);
                            return false;

                        } else if (radioGroup.getCheckedCheckBoxId() == R.id.beauty_radio_skin_beauty) {
                            resId = skinBeautyGroup.getCheckedBeautyBoxId();
                            // Releasing restores the stored user value, which replaces the base
                            // value sent on press.
                            value = BeautyParameterModel.getInstance().getValue4User(skinBeautyGroup.getCheckedBeautyBoxId());

                        } else if (radioGroup.getCheckedCheckBoxId() == R.id.beauty_radio_face_shape) {
                            resId = faceShapeGroup.getCheckedBeautyBoxId();
                            value = BeautyParameterModel.getInstance().getValue4User(faceShapeGroup.getCheckedBeautyBoxId());

                        } else if (radioGroup.getCheckedCheckBoxId() == R.id.beauty_radio_beauty_filter) {
                            // 关闭对照，恢复滤镜微调效果
                            loadFilterLevel(BeautyParameterModel.getInstance().getItems(BeautyParameterModel.getInstance().mFilterType).get(selectedFilterPosition).getName(), false);
                            return false;
                        } else {
                            return false;
                        }
                        break;
                    default:
                        return false;
                }
                notifyBeautyValue(resId, value);
                return false;
            }
        });
    }

    /**
     * Sends one box's value to the listener. Auto-style ids are handled first and still take
     * effect when there is no listener, because applyAutoStyleValues saves the selection before it
     * checks the listener.
     */
    private void notifyBeautyValue(int faceBeautyId, float value) {

        // The index given to applyAutoStyle is the style's number, with 0 for reset;
        // applyAutoStyleValues subtracts one to reach the position in LiveConfig's list.
        if (faceBeautyId == R.id.beauty_box_auto_style_reset) {
            applyAutoStyle(faceBeautyId, 0);
        } else if (faceBeautyId == R.id.beauty_box_auto_style1) {
            applyAutoStyle(faceBeautyId, 1);
        } else if (faceBeautyId == R.id.beauty_box_auto_style2) {
            applyAutoStyle(faceBeautyId, 2);
        } else if (faceBeautyId == R.id.beauty_box_auto_style3) {
            applyAutoStyle(faceBeautyId, 3);
        } else if (faceBeautyId == R.id.beauty_box_auto_style4) {
            applyAutoStyle(faceBeautyId, 4);
        } else if (faceBeautyId == R.id.beauty_box_auto_style5) {
            applyAutoStyle(faceBeautyId, 5);
        } else if (faceBeautyId == R.id.beauty_box_auto_style6) {
            applyAutoStyle(faceBeautyId, 6);
        } else if (faceBeautyId == R.id.beauty_box_auto_style7) {
            applyAutoStyle(faceBeautyId, 7);
        }

        // Auto-style ids also pass this point but match none of the branches below.
        if (listener == null) {
            return;
        }
        // The reset boxes only write default values into the model here; the listener is then
        // asked to reset.
        if (faceBeautyId == R.id.beauty_box_skin_beauty_reset) {
            restoreSkinBeautyDefaults();
            listener.resetBeauty();
        } else if (faceBeautyId == R.id.beauty_box_face_shape_reset) {
            restoreFaceShapeDefaults();
            listener.onResetFace();

        } else if (faceBeautyId == R.id.beauty_box_sharpen) {
            listener.setLipThickness(value);

        } else if (faceBeautyId == R.id.beauty_box_long_face) {
            listener.setEyeDistance(value);

        } else if (faceBeautyId == R.id.beauty_box_round_face) {
            listener.setFaceLength(value);

        } else if (faceBeautyId == R.id.beauty_box_short_face) {
            listener.setNoseTip(value);

        } else if (faceBeautyId == R.id.beauty_box_cheekbone) {
            listener.setSkinSmoothing(value);

        } else if (faceBeautyId == R.id.beauty_box_mandible) {
            listener.setEyeLift(value);

        } else if (faceBeautyId == R.id.beauty_box_eye_round) {
            listener.setNoseBridge(value);

        } else if (faceBeautyId == R.id.beauty_box_eyebrow_ud) {
            listener.setTempleSize(value);

        } else if (faceBeautyId == R.id.beauty_box_eyebrow_space) {
            listener.setEyeSpacing(value);

        } else if (faceBeautyId == R.id.beauty_box_eyelid) {
            listener.setBrowHeight(value);

        } else if (faceBeautyId == R.id.beauty_box_eye_height) {
            listener.setEyeScale(value);

        } else if (faceBeautyId == R.id.beauty_box_eyebrow_thick) {
            listener.setFaceWidth(value);

        } else if (faceBeautyId == R.id.beauty_box_lip_thick) {
            listener.setMouthSize(value);

        } else if (faceBeautyId == R.id.beauty_box_stereo) {
            listener.setNoseLength(value);

        } else if (faceBeautyId == R.id.beauty_box_blur_level) {
            listener.onBlurLevelSelected(value);

        } else if (faceBeautyId == R.id.beauty_box_color_level) {
            listener.onColorLevelSelected(value);

        } else if (faceBeautyId == R.id.beauty_box_red_level) {
            listener.onRedLevelSelected(value);

        } else if (faceBeautyId == R.id.beauty_box_tooth_whiten) {
            listener.onToothWhitenSelected(value);

        } else if (faceBeautyId == R.id.beauty_box_eye_enlarge) {
            listener.onEyeEnlargeSelected(value);

        } else if (faceBeautyId == R.id.beauty_box_cheek_thinning) {
            listener.onCheekThinningSelected(value);

        } else if (faceBeautyId == R.id.beauty_box_intensity_chin) {
            listener.onIntensityChinSelected(value);

        } else if (faceBeautyId == R.id.beauty_box_intensity_forehead) {
            listener.onIntensityForeheadSelected(value);

        } else if (faceBeautyId == R.id.beauty_box_intensity_nose) {
            listener.onIntensityNoseSelected(value);

        } else if (faceBeautyId == R.id.beauty_box_intensity_mouth) {
            listener.onIntensityMouthSelected(value);

        } else if (faceBeautyId == R.id.beauty_box_v_face) {
            listener.setFaceCurve(value);

        } else if (faceBeautyId == R.id.beauty_box_narrow_face) {
            listener.setLipWidth(value);

        } else if (faceBeautyId == R.id.beauty_box_little_face) {
            listener.setMouthWidth(value);

        } else if (faceBeautyId == R.id.beauty_box_eye_distance) {
            listener.setEyeDistanceIntensity(value);
        } else if (faceBeautyId == R.id.beauty_box_eye_angle) {
            listener.setCheekWidth(value);
        } else if (faceBeautyId == R.id.beauty_box_proboscis) {
            listener.setJawWidth(value);
        }

    }

    /**
     * 脸型参数初始化
     */
    private void restoreFaceShapeValues() {
        // Opens every face-shape box, then sends each stored user value; the sends do nothing
        // while the listener is null.
        eyeEnlargeBox.setOpen(true);
        cheekThinningBox.setOpen(true);
        chinBox.setOpen(true);
        foreheadBox.setOpen(true);
        noseBox.setOpen(true);
        mouthBox.setOpen(true);

        vFaceBox.setOpen(true);
        narrowFaceBox.setOpen(true);
        littleFaceBox.setOpen(true);

        eyeDistanceBox.setOpen(true);
        eyeAngleBox.setOpen(true);
        proboscisBox.setOpen(true);

        longFaceBox.setOpen(true);//长脸
        roundFaceBox.setOpen(true);//圆脸
        shortFaceBox.setOpen(true);//短脸

        cheekboneBox.setOpen(true); //颧骨
        mandibleBox.setOpen(true);//下颌骨
        eyeRoundBox.setOpen(true);//圆眼角

        eyebrowUdBox.setOpen(true);//眉毛上下
        eyebrowSpaceBox.setOpen(true);//眉毛间距
        eyelidBox.setOpen(true);//眼皮
        eyeHeightBox.setOpen(true);//眼睛高度
        eyebrowThickBox.setOpen(true);//眉毛粗细
        lipThickBox.setOpen(true);//嘴唇厚度

        stereoBox.setOpen(true);

        notifyBeautyValue(R.id.beauty_box_eye_enlarge, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_eye_enlarge));
        notifyBeautyValue(R.id.beauty_box_cheek_thinning, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_cheek_thinning));
        notifyBeautyValue(R.id.beauty_box_intensity_chin, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_intensity_chin));
        notifyBeautyValue(R.id.beauty_box_intensity_forehead, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_intensity_forehead));
        notifyBeautyValue(R.id.beauty_box_intensity_nose, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_intensity_nose));
        notifyBeautyValue(R.id.beauty_box_intensity_mouth, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_intensity_mouth));

        notifyBeautyValue(R.id.beauty_box_v_face, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_v_face));
        notifyBeautyValue(R.id.beauty_box_narrow_face, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_narrow_face));
        notifyBeautyValue(R.id.beauty_box_little_face, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_little_face));

        notifyBeautyValue(R.id.beauty_box_eye_distance, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_eye_distance));
        notifyBeautyValue(R.id.beauty_box_eye_angle, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_eye_angle));
        notifyBeautyValue(R.id.beauty_box_proboscis, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_proboscis));

        notifyBeautyValue(R.id.beauty_box_long_face, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_long_face));
        notifyBeautyValue(R.id.beauty_box_round_face, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_round_face));
        notifyBeautyValue(R.id.beauty_box_short_face, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_short_face));

        notifyBeautyValue(R.id.beauty_box_cheekbone, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_cheekbone));
        notifyBeautyValue(R.id.beauty_box_mandible, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_mandible));
        notifyBeautyValue(R.id.beauty_box_eye_round, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_eye_round));

        notifyBeautyValue(R.id.beauty_box_eyebrow_ud, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_eyebrow_ud));
        notifyBeautyValue(R.id.beauty_box_eyebrow_space, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_eyebrow_space));
        notifyBeautyValue(R.id.beauty_box_eyelid, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_eyelid));

        notifyBeautyValue(R.id.beauty_box_eye_height, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_eye_height));
        notifyBeautyValue(R.id.beauty_box_eyebrow_thick, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_eyebrow_thick));
        notifyBeautyValue(R.id.beauty_box_lip_thick, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_lip_thick));
        notifyBeautyValue(R.id.beauty_box_stereo, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_stereo));
    }

    /**
     * 美肤参数初始化
     */
    private void restoreSkinBeautyValues() {
        // Each skin box is opened and then its stored user value is sent.
        blurLevelBox.setOpen(true);
        notifyBeautyValue(R.id.beauty_box_blur_level, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_blur_level));
        colorLevelBox.setOpen(true);
        notifyBeautyValue(R.id.beauty_box_color_level, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_color_level));
        redLevelBox.setOpen(true);
        notifyBeautyValue(R.id.beauty_box_red_level, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_red_level));

        // The tooth whitening box is made visible every time the skin values are restored.
        toothWhitenBox.setVisibility(VISIBLE);
        toothWhitenBox.setOpen(true);
        notifyBeautyValue(R.id.beauty_box_tooth_whiten, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_tooth_whiten));
        sharpenBox.setOpen(true);
        notifyBeautyValue(R.id.beauty_box_sharpen, BeautyParameterModel.getInstance().getValue4User(R.id.beauty_box_sharpen));

    }

    /**
     * Reads through the model's mFilterType, not the adapter's filterType, so
     * selectedFilterPosition must be a valid index in that model list.
     */
    private String getFilterSelectName() {
        return BeautyParameterModel.getInstance().getItems(BeautyParameterModel.getInstance().mFilterType).get(selectedFilterPosition).getName();
    }

    private void animateHeightChange(boolean animate) {
        // Ending the previous animation jumps it to its final height, so oldHeight below is a
        // settled value and not a frame in the middle.
        if (heightAnimator != null && heightAnimator.isRunning()) {
            heightAnimator.end();
        }
        final int oldHeight = getHeight();
        // Measuring with UNSPECIFIED in both directions yields the height the content wants now
        // that tabs or rows have been shown or hidden.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        final int newHeight = getMeasuredHeight();
        // Equal heights skip the animation, which also guarantees that newHeight - oldHeight below
        // is never zero.
        if (oldHeight == newHeight) {
            return;
        }
        // A 50 ms animation rewrites the layout height on every frame.
        heightAnimator = ValueAnimator.ofInt(oldHeight, newHeight).setDuration(50);
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = getLayoutParams();
                // Before the view is attached there are no layout params, so those frames are
                // skipped.
                if (params == null) {
                    return;
                }
                params.height = height;
                setLayoutParams(params);
                if (animate && bottomAnimatorListener != null) {
                    // The reported value is how far the panel has expanded. Growing from 200 to
                    // 600, a frame at 400 gives 0.5. Shrinking from 600 to 200, a frame at 400
                    // also gives progress 0.5 and reports 0.5, while the final frame at 200
                    // reports 0.
                    float progress = (height - oldHeight) * 1.f / (newHeight - oldHeight);
                    if (oldHeight > newHeight) {
                        bottomAnimatorListener.onAnimationProgress(1.0F - progress);
                    } else {
                        bottomAnimatorListener.onAnimationProgress(progress);
                    }
                }
            }
        });
        heightAnimator.start();
    }

    public void clearRadioSelection() {
        // Checking -1 sends the radio listener a cleared tab, which hides every block and the
        // slider row and reports the collapse through bottomAnimatorListener.
        radioGroup.check(-1);
    }

    public void applyFilterLevel(String filterName, float value, boolean temporarily) {
        // A temporary level is only sent to the listener; otherwise it is first saved under the
        // filter's name.
        if (!temporarily) {
            BeautyParameterModel.getInstance().saveFilterLeveByName(filterName, value);
        }
        if (listener != null) {
            listener.onFilterLevelSelected(value);
        }
    }

    public void fadeOutView(final View view, int animDuration) {
        // A null view or a negative duration leaves the view unchanged.
        if (view == null || animDuration < 0) {
            return;
        }
        // Only one fade runs at a time; a new call cancels the previous animation stored in the
        // shared field.
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
        }
        alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(animDuration);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE keeps the label's space in the layout, so the slider row does not
                // shift when the label fades out.
                view.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(alphaAnimation);
    }

    public void setOnBottomAnimatorChangeListener(BottomAnimatorListener listener) {
        this.bottomAnimatorListener = listener;
    }

    public void setOnFaceUnityControlListener(@NonNull FaceUnityControlPanel listener) {
        this.listener = listener;
        // Once the listener is set, this re-sends all stored values, selects the skin tab with its
        // blur box and sends the live filter.
        filterAdapter.resetToDefaults();
    }

    public void updateBoxStates(BeautyBoxGroup group) {
        if (group != null) {
            for (int i = 0; i < group.getChildCount(); i++) {
                // The cast runs before the instanceof test, so every child of the group must be a
                // BeautyBox. Only the checked child ends up open.
                BeautyBox child = (BeautyBox) group.getChildAt(i);
                child.setOpen(group.getChildAt(i).getId() == group.getCheckedBeautyBoxId() ||
                        !(group.getChildAt(i) instanceof BeautyBox));
            }
        }
    }


    public void onGroupCheckedChanged(int checkedId, boolean fromUser) {
        // Every adjustable box is listed here. Reset and auto-style ids are left out, so selecting
        // them does not reposition the slider.
        if (checkedId == R.id.beauty_box_long_face
                || checkedId == R.id.beauty_box_round_face
                || checkedId == R.id.beauty_box_short_face

                || checkedId == R.id.beauty_box_cheekbone
                || checkedId == R.id.beauty_box_mandible
                || checkedId == R.id.beauty_box_eye_round

                || checkedId == R.id.beauty_box_eyebrow_ud
                || checkedId == R.id.beauty_box_eyebrow_space
                || checkedId == R.id.beauty_box_eyelid

                || checkedId == R.id.beauty_box_eye_height
                || checkedId == R.id.beauty_box_eyebrow_thick
                || checkedId == R.id.beauty_box_lip_thick

                || checkedId == R.id.beauty_box_stereo

                || checkedId == R.id.beauty_box_sharpen

                || checkedId == R.id.beauty_box_blur_level
                || checkedId == R.id.beauty_box_color_level
                || checkedId == R.id.beauty_box_red_level
                || checkedId == R.id.beauty_box_tooth_whiten

                || checkedId == R.id.beauty_box_eye_enlarge
                || checkedId == R.id.beauty_box_cheek_thinning
                || checkedId == R.id.beauty_box_intensity_chin
                || checkedId == R.id.beauty_box_intensity_forehead
                || checkedId == R.id.beauty_box_intensity_nose
                || checkedId == R.id.beauty_box_intensity_mouth

                || checkedId == R.id.beauty_box_v_face
                || checkedId == R.id.beauty_box_narrow_face
                || checkedId == R.id.beauty_box_little_face

                || checkedId == R.id.beauty_box_eye_distance
                || checkedId == R.id.beauty_box_eye_angle
                || checkedId == R.id.beauty_box_proboscis

        ) {
            updateSeekBarForBox(checkedId);
        }

        // Every selection, including reset and auto-style boxes, is sent on with the stored user
        // value; for auto-style ids this applies the whole style.
        notifyBeautyValue(checkedId, BeautyParameterModel.getInstance().getValue4User(checkedId));
    }

    public void onRadioSelected(int checkedId) {
        // Hides every block first, then shows only the blocks of the chosen tab.
        midLayout.setVisibility(GONE);
        skinBeautySelectBlock.setVisibility(GONE);
        faceShapeSelectBlock.setVisibility(GONE);
        filterRecycleView.setVisibility(GONE);
        autoStyleSelectBlock.setVisibility(GONE);
        if (checkedId == R.id.beauty_radio_skin_beauty) {
            midLayout.setVisibility(VISIBLE);
            skinBeautySelectBlock.setVisibility(VISIBLE);

            updateSeekBarForBox(skinBeautyGroup.getCheckedBeautyBoxId());

        } else if (checkedId == R.id.beauty_radio_face_shape) {
            midLayout.setVisibility(VISIBLE);
            faceShapeSelectBlock.setVisibility(VISIBLE);
            updateSeekBarForBox(faceShapeGroup.getCheckedBeautyBoxId());

        } else if (checkedId == R.id.beauty_radio_filter) {
            // The filter tab binds list type 0 and the beauty-filter tab binds type 1.
            filterAdapter.setFilterType(0);
            midLayout.setVisibility(VISIBLE);
            filterRecycleView.setVisibility(VISIBLE);
            // The slider is refreshed only when the stored selection belongs to this tab's list,
            // because the filter name is read through the model's mFilterType.
            if (BeautyParameterModel.getInstance().mFilterType == 0) {
                filterAdapter.refreshFilterLevel();
            }

        } else if (checkedId == R.id.beauty_radio_beauty_filter) {
            filterAdapter.setFilterType(1);
            midLayout.setVisibility(VISIBLE);
            filterRecycleView.setVisibility(VISIBLE);
            if (BeautyParameterModel.getInstance().mFilterType == 1) {
                filterAdapter.refreshFilterLevel();
            }

        } else if (checkedId == R.id.beauty_radio_auto_style) {
            midLayout.setVisibility(VISIBLE);
            autoStyleSelectBlock.setVisibility(VISIBLE);
            seekBarLayout.setVisibility(VISIBLE);
            // On the auto-style tab the row stays visible so the contrast button can be used, but
            // the slider itself is hidden and the button is always enabled.
            seekBar.setVisibility(INVISIBLE);
            contrastButton.setEnabled(true);
            return;
        } else {
            // A cleared selection of -1, or any unlisted id, hides the slider row.
            seekBarLayout.setVisibility(GONE);
            return;
        }
        // Reached only by the skin, face and two filter tabs, which all use the slider.
        seekBar.setVisibility(VISIBLE);
    }

    public float loadFilterLevel(String name, boolean temporarily) {
        float value;
        // A stored read uses the level saved under the given name.
        if (!temporarily) {
            value = BeautyParameterModel.getInstance().getFilterLevelByName(name);
        } else {
            // A temporary read ignores the name and takes the filter level from LiveConfig's
            // beauty params.
            value = LiveConfig.getInstance().getBeautyParams().getFilterValueF();
        }
        applyFilterLevel(name, value, temporarily);
        return value;
    }

    private void updateSeekBarForBox(int checkedId) {
        updateSeekBar(checkedId, BeautyParameterModel.getInstance().getValue4User(checkedId));
    }

    /**
     * 刷新 seekBar 进度
     */
    private void updateSeekBar(int resId, float value) {
        int min = 0;
        float baseValue = 0;

        // Box ids are positive resource ids. The stored value is shown as its offset above the
        // base, in the same way that onProgressChanged adds it back.
        if (resId > -1) {
            baseValue = BeautyParameterModel.getInstance().isAutoStyle(autoStyleResetBox.getId()) ?
                    BeautyParameterModel.getInstance().getValue4AutoStyle(resId) : BeautyParameterModel.getInstance().getValue4Server(resId);
            // A stored value below the base is written back with setValue and the slider is shown
            // at 0, because the slider cannot go below its base.
            if (value < baseValue) {
                BeautyParameterModel.getInstance().setValue(resId, value);
                value = 0.f;

            } else {
                // Subtracting through BigDecimal built from the floats' strings keeps decimal
                // results exact. For 0.7 - 0.3 this gives 0.4, where float subtraction could give
                // 0.39999998 and so show progress 39.
                value = new BigDecimal(value + "").subtract(new BigDecimal(baseValue + "")).floatValue();
            }
        } else if (filterRowId == resId) {

            if (getFilterSelectName().equals(LiveConfig.getInstance().getBeautyParams().getFilterName())) {
                baseValue = LiveConfig.getInstance().getBeautyParams().getFilterValueF();

            } else if (getFilterSelectName().equals("mitao7")) {
                baseValue = 0.3f;
            }

            // A filter level below its base is saved back under the filter's name and the slider
            // is shown at 0.
            if (value < baseValue) {
                BeautyParameterModel.getInstance().saveFilterLeveByName(getFilterSelectName(), value);
                value = 0.f;
            } else {
                value = new BigDecimal(value + "").subtract(new BigDecimal(baseValue + "")).floatValue();
            }

        }

        // The slider range is shortened by the base, so offset plus base can reach at most 1.0.
        // With a base of 0.3, max is 70, and 0.7 + 0.3 = 1.0.
        int max = 100 - (int) (baseValue * 100);
        contrastButton.setEnabled(value > 0);
        showSeekBar(value, min, max);
    }

    private void applyAutoStyle(int autoStyleId, int autoStyleIndex) {
        applyAutoStyleValues(autoStyleId, autoStyleIndex, false);
    }

    /**
     * Applies every parameter of one auto style. With temporarily set, values are only sent to the
     * listener; otherwise each is also stored in the model before it is sent.
     */
    private void applyAutoStyleValues(int autoStyleId, int autoStyleIndex, boolean temporarily) {
        BeautyParametersBean styleBean = LiveConfig.getInstance().getBeautyParamsCopy();
        List<BeautyParametersBean> beautyParametersBeans = LiveConfig.getInstance().getBeautyParamsList();
        // Style n reads position n - 1 of LiveConfig's list. Index 0, an empty list or a position
        // past its end falls back to getBeautyParamsCopy(). With three styles, style 5 asks for
        // position 4 and falls back.
        if (ObjectUtils.isNotEmpty(beautyParametersBeans) && beautyParametersBeans.size() > autoStyleIndex - 1 && autoStyleIndex - 1 >= 0) {
            styleBean = beautyParametersBeans.get(autoStyleIndex - 1);
        }

        // The chosen style is recorded before the listener check, so selecting a style persists
        // even when no listener is set.
        if (!temporarily) {
            BeautyParameterModel.getInstance().saveAutoStyleViewId(autoStyleId);
            LiveConfig.getInstance().setBeautyParams(styleBean);
        }
        // Without a listener none of the parameter values below are stored in the model.
        if (listener == null) return;

        // Each parameter repeats the same pair: store unless temporary, then send. Leaving out the
        // store for a box makes its value fall back to the previous setting on the next restore.
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_long_face, styleBean.getLongFaceValue());
        }
        notifyBeautyValue(R.id.beauty_box_long_face, styleBean.getLongFaceValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_round_face, styleBean.getRoundFaceValue());
        }
        notifyBeautyValue(R.id.beauty_box_round_face, styleBean.getRoundFaceValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_short_face, styleBean.getShortFaceValue());
        }
        notifyBeautyValue(R.id.beauty_box_short_face, styleBean.getShortFaceValue());

        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_cheekbone, styleBean.getCheekboneValue());
        }
        notifyBeautyValue(R.id.beauty_box_cheekbone, styleBean.getCheekboneValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_mandible, styleBean.getMandibleValue());
        }
        notifyBeautyValue(R.id.beauty_box_mandible, styleBean.getMandibleValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eye_round, styleBean.getEyeRoundValue());
        }
        notifyBeautyValue(R.id.beauty_box_eye_round, styleBean.getEyeRoundValue());

        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eyebrow_ud, styleBean.getEyebrowUdValue());
        }
        notifyBeautyValue(R.id.beauty_box_eyebrow_ud, styleBean.getEyebrowUdValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eyebrow_space, styleBean.getEyebrowSpaceValue());
        }
        notifyBeautyValue(R.id.beauty_box_eyebrow_space, styleBean.getEyebrowSpaceValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eyelid, styleBean.getEyelidValue());
        }
        notifyBeautyValue(R.id.beauty_box_eyelid, styleBean.getEyelidValue());


        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eye_height, styleBean.getEyeHeightValue());
        }
        notifyBeautyValue(R.id.beauty_box_eye_height, styleBean.getEyeHeightValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eyebrow_thick, styleBean.getEyebrowThickValue());
        }
        notifyBeautyValue(R.id.beauty_box_eyebrow_thick, styleBean.getEyebrowThickValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_lip_thick, styleBean.getLipThickValue());
        }
        notifyBeautyValue(R.id.beauty_box_lip_thick, styleBean.getLipThickValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_stereo, styleBean.getStereoValue());
        }
        notifyBeautyValue(R.id.beauty_box_stereo, styleBean.getStereoValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_blur_level, styleBean.getFineSmoothValue());
        }
        notifyBeautyValue(R.id.beauty_box_blur_level, styleBean.getFineSmoothValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_color_level, styleBean.getWhitenValue());
        }
        notifyBeautyValue(R.id.beauty_box_color_level, styleBean.getWhitenValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_red_level, styleBean.getRuddyValue());
        }
        notifyBeautyValue(R.id.beauty_box_red_level, styleBean.getRuddyValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_sharpen, styleBean.getSharpenValue());
        }
        notifyBeautyValue(R.id.beauty_box_sharpen, styleBean.getSharpenValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_tooth_whiten, styleBean.getToothWhitenValue());
        }
        notifyBeautyValue(R.id.beauty_box_tooth_whiten, styleBean.getToothWhitenValue());

        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_cheek_thinning, styleBean.getCheekThinValue());
        }
        notifyBeautyValue(R.id.beauty_box_cheek_thinning, styleBean.getCheekThinValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_v_face, styleBean.getVFaceValue());
        }
        notifyBeautyValue(R.id.beauty_box_v_face, styleBean.getVFaceValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_narrow_face, styleBean.getCheekNarrowValue());
        }
        notifyBeautyValue(R.id.beauty_box_narrow_face, styleBean.getCheekNarrowValue());
        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_little_face, styleBean.getCheekSmallValue());
        }
        notifyBeautyValue(R.id.beauty_box_little_face, styleBean.getCheekSmallValue());

        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eye_enlarge, styleBean.getEyeEnlargeValue());
        }
        notifyBeautyValue(R.id.beauty_box_eye_enlarge, styleBean.getEyeEnlargeValue());

        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_intensity_chin, styleBean.getChinValue());
        }
        notifyBeautyValue(R.id.beauty_box_intensity_chin, styleBean.getChinValue());

        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_intensity_forehead, styleBean.getForeheadValue());
        }
        notifyBeautyValue(R.id.beauty_box_intensity_forehead, styleBean.getForeheadValue());

        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_intensity_nose, styleBean.getNoseValue());
        }
        notifyBeautyValue(R.id.beauty_box_intensity_nose, styleBean.getNoseValue());

        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_intensity_mouth, styleBean.getMouseValue());
        }
        notifyBeautyValue(R.id.beauty_box_intensity_mouth, styleBean.getMouseValue());


        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eye_distance, styleBean.getEyeDistanceValue());
        }
        notifyBeautyValue(R.id.beauty_box_eye_distance, styleBean.getEyeDistanceValue());

        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eye_angle, styleBean.getSlantValue());
        }
        notifyBeautyValue(R.id.beauty_box_eye_angle, styleBean.getSlantValue());

        if (!temporarily) {
            BeautyParameterModel.getInstance().setValue(R.id.beauty_box_proboscis, styleBean.getLengthValue());
        }
        notifyBeautyValue(R.id.beauty_box_proboscis, styleBean.getLengthValue());

        // The style's filter is looked up only in the list of type 1, so a filter that exists only
        // in list 0 is never applied here.
        List<Filter> items = BeautyParameterModel.getInstance().getItems(1);
        for (int i = 0; i < items.size(); i++) {
            // The loop does not stop at the first match, so with duplicate names every match is
            // applied and the last one decides selectedFilterPosition.
            if (items.get(i).getName().equals(styleBean.getFilterName())) {
                // A saved style selects the filter, saves the selection and level, and switches
                // the model to list type 1. The adapter is rebound so the highlight moves.
                if (!temporarily) {
                    selectedFilterPosition = i;
                    BeautyParameterModel.getInstance().saveFilterSelect(styleBean.getFilterName());
                    applyFilterLevel(styleBean.getFilterName(), styleBean.getFilterValueF(), false);
                    BeautyParameterModel.getInstance().mFilterType = 1;
                    filterAdapter.notifyDataSetChanged();
                    animateHeightChange(false);
                } else {
                    // A preview only sends the style's filter level without saving it or changing
                    // the selection.
                    applyFilterLevel(styleBean.getFilterName(), styleBean.getFilterValueF(), true);
                }
                listener.onFilterNameSelected(items.get(i));
            }
        }
    }

    /**
     * 脸型参数全部恢复默认值
     */
    private void restoreFaceShapeDefaults() {
        //瘦脸
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_cheek_thinning, BeautyParameterModel.getDinoCheekThinningDef());
        //v脸 窄脸 小脸
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_v_face, BeautyParameterModel.getDinoIntensityVfaceDef());
        // These writes only change stored values. The boxes are not reopened and nothing is sent
        // here; notifyBeautyValue calls listener.onResetFace next.
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_narrow_face, BeautyParameterModel.getDinoIntensityNarrowFaceDef());
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_little_face, BeautyParameterModel.getDinoIntensityLittleFaceDef());

        //大眼
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eye_enlarge, BeautyParameterModel.getDinoEyeEnlargeDef());
        //下颌（下巴）
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_intensity_chin, BeautyParameterModel.getDinoIntensityChinDef());
        //额头（脑门）
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_intensity_forehead, BeautyParameterModel.getDinoIntensityForeheadDef());
        //鼻子（鼻型）
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_intensity_nose, BeautyParameterModel.getDinoIntensityNoseDef());
        //嘴巴（嘴型）
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_intensity_mouth, BeautyParameterModel.getDinoIntensityMouthDef());

        //两眼间距 眼睛角度 鼻子长度
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eye_distance, BeautyParameterModel.getDinoIntensityEyeDistance());
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eye_angle, BeautyParameterModel.getDinoIntensityEyeAngle());
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_proboscis, BeautyParameterModel.getDinoIntensityProboscis());

        //脸长 长短脸
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_long_face, BeautyParameterModel.getDinoLongLeveDef());
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_round_face, BeautyParameterModel.getDinoRoundFaceLeveDef());
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_short_face, BeautyParameterModel.getDinoShortFaceLeveDef());

        //颧骨 下颌骨 圆眼角
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_cheekbone, BeautyParameterModel.getDinoCheekboneLeveDef());
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_mandible, BeautyParameterModel.getDinoMandibleLeveDef());
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eye_round, BeautyParameterModel.getDinoEyeRoundLeveDef());

        //眉毛上下 眉毛间距 眼皮
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eyebrow_ud, BeautyParameterModel.getDinoEyebrowUdLeveDef());
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eyebrow_space, BeautyParameterModel.getDinoEyebrowSpaceLeveDef());
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eyelid, BeautyParameterModel.getDinoEyeLidLeveDef());

        //眼睛高度 眉毛粗细 嘴唇厚度
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eye_height, BeautyParameterModel.getDinoEyeHeightLeveDef());
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_eyebrow_thick, BeautyParameterModel.getDinoEyebrowThickLeveDef());
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_lip_thick, BeautyParameterModel.getDinoLipThickLeveDef());

        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_stereo, BeautyParameterModel.getDinoStereoLeveDef());
    }

    /**
     * 磨皮、美白、红润、美牙、锐化全部恢复默认值
     */
    private void restoreSkinBeautyDefaults() {
        // These writes only change stored values; notifyBeautyValue then calls
        // listener.resetBeauty.
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_blur_level, BeautyParameterModel.getDinoBlurLeveDef());
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_color_level, BeautyParameterModel.getDinoColorLevelDef());
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_red_level, BeautyParameterModel.getDinoRedLevelDef());
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_tooth_whiten, BeautyParameterModel.getDinoToothWhitenDef());
        BeautyParameterModel.getInstance().setValue(R.id.beauty_box_sharpen, BeautyParameterModel.getDinoSharpenLeveDef());
    }

    /**
     * Lists the filters of either type, 0 or 1, and drives the filter part of the slider. It
     * shares selectedFilterPosition, the listener and the slider fields with the enclosing view.
     */
    class FilterRecyclerAdapter extends RecyclerView.Adapter<FilterRecyclerAdapter.HomeRecyclerHolder> {
        /**
         * Set through setFilterType by onRadioSelected; it starts at 0 until a filter tab is
         * chosen.
         */
        int filterType;

        @Override
        public void onBindViewHolder(HomeRecyclerHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
            LinearLayout parnet = holder.parnet;
            // The first item also gets left padding, so the row starts and is spaced with the same
            // 10 dp gap.
            if (position == 0) {
                parnet.setPadding(SizeUtils.dp2px(10.0f), 0, SizeUtils.dp2px(10.0f), 0);
            } else {
                parnet.setPadding(0, 0, SizeUtils.dp2px(10.0f), 0);
            }

            // The list is fetched for every bind, so the model must return the same list size that
            // getItemCount reported.
            final List<Filter> filters = BeautyParameterModel.getInstance().getItems(filterType);
            holder.filterImg.setImageResource(filters.get(position).getIconId());
            holder.filterName.setText(StringUtils.getString(filters.get(position).getNameId()));
            // The selected item gets a colored border and text, and every other item a transparent
            // border and white text.
            if (selectedFilterPosition == position) {
                holder.filterImg.setBorderColor(holder.filterName.getResources().getColor(R.color.cfed428));
                holder.filterName.setTextColor(holder.filterName.getResources().getColor(R.color.cfed428));
            } else {
                holder.filterImg.setBorderColor(holder.filterName.getResources().getColor(R.color.transparent));
                holder.filterName.setTextColor(holder.filterName.getResources().getColor(R.color.white));
            }

            // The first filter has no slider, so binding while it is selected hides the slider
            // row.
            if (selectedFilterPosition == 0) {
                seekBarLayout.setVisibility(GONE);
            }

            // The click uses the position captured at bind time. That stays correct because every
            // selection change rebinds the whole list through notifyDataSetChanged.
            holder.itemView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    selectedFilterPosition = position;
                    // The chosen filter's name is also written to shared preferences under the key
                    // "FilterName".
                    PrefsUtils.putStringDefault("FilterName", filters.get(selectedFilterPosition).getName());
                    // This must run before refreshFilterLevel, because getFilterSelectName reads
                    // from the list of the model's mFilterType.
                    BeautyParameterModel.getInstance().mFilterType = filterType;

                    // Loads the saved level of the new filter, sends it, and positions the slider
                    // relative to that filter's base.
                    refreshFilterLevel();
                    notifyDataSetChanged();

                    if (selectedFilterPosition > 0) {
                        seekBarLayout.setVisibility(VISIBLE);
                    } else {
                        seekBarLayout.setVisibility(GONE);
                    }

                    // Showing or hiding the slider row changes the panel height, so the height is
                    // re-measured.
                    animateHeightChange(false);
                    if (listener != null) {
                        listener.onFilterNameSelected(filters.get(selectedFilterPosition));
                    }
                }
            });

        }

        @Override
        public HomeRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HomeRecyclerHolder(LayoutInflater.from(context)
                    .inflate(R.layout.layout_beauty_control_recycler, parent, false));
        }

        @Override
        public int getItemCount() {
            // The count comes from the list of this adapter's filterType, not the model's
            // mFilterType.
            return BeautyParameterModel.getInstance().getItems(filterType).size();
        }


        public void applyFilterValue(float value) {
            // Slider moves are saved under the selected filter's name, not only previewed.
            applyFilterLevel(getFilterSelectName(), value, false);
        }

        public void refreshFilterLevel() {
            // Because filterRowId is passed instead of a box id, updateSeekBar uses the filter
            // base, such as 0.3 for mitao7 or the style's own level, instead of a box base.
            updateSeekBar(filterRowId, loadFilterLevel(getFilterSelectName(), false));
        }

        public void setFilterType(int filterType) {
            // Rebinding is needed because item count, icons and names all come from the list for
            // the new type.
            this.filterType = filterType;
            notifyDataSetChanged();
        }

        /**
         * Runs when the listener is attached. The restores now reach the listener, and checking
         * the skin tab and blur box then sets up the slider for blur.
         */
        public void resetToDefaults() {
            restoreSkinBeautyValues();
            restoreFaceShapeValues();
            // Checking the radio group runs onRadioSelected and the tab listener, which already
            // checks the blur box; the explicit check below repeats it.
            radioGroup.check(R.id.beauty_radio_skin_beauty);
            skinBeautyGroup.check(R.id.beauty_box_blur_level);
            notifyDataSetChanged();
            animateHeightChange(false);
            if (listener != null) {
                listener.onFilterNameSelected(BeautyParameterModel.getInstance().getLiveFilter());
            }
        }

        /**
         * Its three fields are assigned by HomeRecyclerHolder_ViewBinding, which looks them up in
         * the item view by R.id and clears them on unbind.
         */
        class HomeRecyclerHolder extends BaseRecyclerViewHolder {
            @BindView(6475)
            CornerImageView filterImg;
            @BindView(6477)
            TextView filterName;
            @BindView(6476)
            LinearLayout parnet;

            public HomeRecyclerHolder(View view) {
                super(view);
            }
        }
    }

    /**
     * Receives how far the panel has expanded, from 0 for collapsed to 1 for fully expanded,
     * whichever direction the height is changing.
     */
    public interface BottomAnimatorListener {
        void onAnimationProgress(float progress);
    }

}
