package com.example.administrator.entity;

import static org.junit.Assert.assertEquals;

import com.fenretia.android.subanchor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Beauty levels the controls set are kept, survive a restart, and are applied only while switched on. */
@RunWith(RobolectricTestRunner.class)
public class BeautyParameterModelTest {
    /** Every slider id the beauty and face-shape controls hand to setValue. */
    private static final int[] SLIDERS = {R.id.beauty_box_sharpen, R.id.beauty_box_long_face, R.id.beauty_box_round_face,
            R.id.beauty_box_short_face, R.id.beauty_box_cheekbone, R.id.beauty_box_mandible, R.id.beauty_box_eye_round,
            R.id.beauty_box_eyebrow_ud, R.id.beauty_box_eyebrow_space, R.id.beauty_box_eyelid, R.id.beauty_box_eye_height,
            R.id.beauty_box_eyebrow_thick, R.id.beauty_box_lip_thick, R.id.beauty_box_stereo, R.id.beauty_box_blur_level,
            R.id.beauty_box_color_level, R.id.beauty_box_red_level, R.id.beauty_box_tooth_whiten, R.id.beauty_box_eye_enlarge,
            R.id.beauty_box_cheek_thinning, R.id.beauty_box_intensity_chin, R.id.beauty_box_intensity_nose,
            R.id.beauty_box_intensity_forehead, R.id.beauty_box_intensity_mouth, R.id.beauty_box_v_face,
            R.id.beauty_box_narrow_face, R.id.beauty_box_little_face, R.id.beauty_box_eye_distance,
            R.id.beauty_box_eye_angle, R.id.beauty_box_proboscis};

    @Test
    public void everySliderLevelSurvivesARestart() {
        BeautyParameterModel model = new BeautyParameterModel();
        for (int i = 0; i < SLIDERS.length; i++) {
            model.setValue(SLIDERS[i], 0.01f * (i + 1));
        }
        BeautyParameterModel restarted = new BeautyParameterModel();
        for (int i = 0; i < SLIDERS.length; i++) {
            String id = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(SLIDERS[i]);
            assertEquals(id, 0.01f * (i + 1), model.getValue4User(SLIDERS[i]), 1e-6);
            assertEquals(id + " after restart", 0.01f * (i + 1), restarted.getValue4User(SLIDERS[i]), 1e-6);
        }
    }

    @Test
    public void aSwitchedOffItemReadsZeroButKeepsItsLevel() {
        BeautyParameterModel model = new BeautyParameterModel();
        model.setValue(R.id.beauty_box_blur_level, 0.7f);
        model.isOpenBlurLevel = false;
        assertEquals(0f, model.getBlurLevel(), 0f);
        model.isOpenBlurLevel = true;
        assertEquals(0.7f, model.getBlurLevel(), 1e-6);
    }

}
