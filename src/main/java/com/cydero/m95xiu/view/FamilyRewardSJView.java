/*
 * Draws one step of a four-level reward ladder: a colored marker, two left captions, and two right
 * captions that may end in a bonus icon. setRewardInfo picks the marker style from the level and
 * the contribution score. When the score falls in that level's band, it marks the step as current
 * through highlightLevel, then builds the right captions with an icon span covering a trailing
 * star. highlightLevel records the level in currentLevel, which the icon choice reads later in the
 * same call, so the styling switch must run before the captions are built.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.animation.rich.BaseDrawableSpan;
import com.welraro.android.sdk.util.PrefsUtils;
import com.cydero.m95xiu.application.LokApp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FamilyRewardSJView extends RelativeLayout {

    /**
     * In setRewardInfo, levels 1 to 4 match contribution bands of below 40, 40 to 59, 60 to 79,
     * and 80 or more.
     */
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;

    @BindView(R.id.tv_left_top)
    TextView tv_left_top;

    @BindView(R.id.iv_now)
    ImageView iv_now;

    @BindView(R.id.iv_solid)
    ImageView iv_solid;

    @BindView(R.id.tv_left_bottom)
    TextView tv_left_bottom;

    @BindView(R.id.tv_right_top)
    TextView tv_right_top;

    @BindView(R.id.tv_right_bottom)
    TextView tv_right_bottom;

    @BindView(R.id.iv_circle)
    ImageView iv_circle;

    @BindView(R.id.rl_right)
    RelativeLayout rl_right;

    private Context context;

    /**
     * Set only by highlightLevel; compared with the level argument to choose between the current
     * and the plain icon.
     */
    private int currentLevel;

    public FamilyRewardSJView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public FamilyRewardSJView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public FamilyRewardSJView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    private void init(Context context){
        inflate(context, R.layout.item_family_sj,this);
        ButterKnife.bind(this,this);
        // mutate gives these backgrounds their own state, so the color and stroke changes made
        // later do not spread to other views using the same drawable resource.
        iv_solid.getBackground().mutate();
        iv_circle.getBackground().mutate();

        // When the stored hasLineSpace flag is on, the gap above the bottom-right caption is
        // halved, so a 10 px top margin becomes 5 px; the cast requires that caption's parent to
        // be a LinearLayout.
        if (PrefsUtils.getBoolean2("hasLineSpace","hasLineSpace")) {
            LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) tv_right_bottom.getLayoutParams();
            linearLayout.topMargin /= 2;
            tv_right_bottom.setLayoutParams(linearLayout);
        }
    }

    /**
     * Marks this step as current. It shows the now indicator and selects the right block. It
     * recolors the marker and the left captions in a fixed orange, overriding the color passed to
     * setRewardInfo, and turns the right captions white.
     */
    private void highlightLevel(int level){
        this.currentLevel = level;
        int color = getResources().getColor(R.color.main_orange_ffa827);

        iv_now.setVisibility(VISIBLE);
        rl_right.setSelected(true);
        ((GradientDrawable)iv_solid.getBackground()).setColor(color);
        ((GradientDrawable)iv_solid.getBackground()).setStroke(2,color);
        tv_left_top.setTextColor(color);
        tv_left_bottom.setTextColor(color);
        tv_right_bottom.setTextColor(Color.WHITE);
        tv_right_top.setTextColor(Color.WHITE);
        ((GradientDrawable)iv_circle.getBackground()).setStroke(2,color);
    }

    /**
     * Style for a level not yet reached: white fill with a 2 px ring in the level color.
     */
    private void setColorIfLowLeval(int color) {
        ((GradientDrawable)iv_solid.getBackground()).setColor(Color.WHITE);
        ((GradientDrawable)iv_solid.getBackground()).setStroke(2,color);
    }

    /**
     * Contribution decides each level's look. Below the level's lower bound the marker is hollow,
     * at or above it the marker is solid, and inside the level's band the step is highlighted. For
     * example, contribution 65 makes LEVEL_3 solid and highlighted, while LEVEL_4 is hollow with
     * the indicator hidden. A level outside 1 to 4 skips this styling entirely.
     */
    public void setRewardInfo(int color, String topText, final String rightTopText,final String rightBottomText, int contribution, int level){
        // Base color for the left caption and the ring; highlightLevel may replace it with orange.
        tv_left_top.setTextColor(color);
        ((GradientDrawable)iv_circle.getBackground()).setStroke(2,color);
        switch (level){
            // Level 1 is always drawn solid, since it has no lower bound to reach.
            case LEVEL_1:
                ((GradientDrawable)iv_solid.getBackground()).setColor(color);
                ((GradientDrawable)iv_solid.getBackground()).setStroke(0,color);
                if (contribution < 40){
                    highlightLevel(level);
                }else {
                    iv_now.setVisibility(INVISIBLE);
                }
                break;
            case LEVEL_2:
                if (contribution < 40){
                    setColorIfLowLeval(color);
                }else {
                    ((GradientDrawable)iv_solid.getBackground()).setColor(color);
                    ((GradientDrawable)iv_solid.getBackground()).setStroke(0,color);
                }
                if (contribution > 39 && contribution < 60){
                    highlightLevel(level);
                }else {
                    iv_now.setVisibility(INVISIBLE);
                }
                break;
            case LEVEL_3:
                if (contribution < 60){
                    setColorIfLowLeval(color);
                }else {
                    ((GradientDrawable)iv_solid.getBackground()).setColor(color);
                    ((GradientDrawable)iv_solid.getBackground()).setStroke(0,color);
                }
                if (contribution > 59 && contribution < 80){
                    highlightLevel(level);
                }else {
                    iv_now.setVisibility(INVISIBLE);
                }
                break;
            case LEVEL_4:
                if (contribution < 80){
                    setColorIfLowLeval(color);
                }else {
                    ((GradientDrawable)iv_solid.getBackground()).setColor(color);
                    ((GradientDrawable)iv_solid.getBackground()).setStroke(0,color);
                }
                if (contribution > 79){
                    highlightLevel(level);
                }else {
                    iv_now.setVisibility(INVISIBLE);
                }
                break;
        }
        // Two spaces and a star are appended as the placeholder that an icon span will cover; the
        // matchers run on these strings, so their positions match the builders.
        final String rightTopText1 = rightTopText + "  \u2605";
        final String rightBottomText1 = rightBottomText + "  \u2605";
        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(rightTopText1);
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(rightBottomText1);
        String regex = "\u2605";
        Pattern topPattern = Pattern.compile(regex);
        Pattern botPattern = Pattern.compile(regex);
        Matcher topMatcher = topPattern.matcher(rightTopText1);
        Matcher botMatcher = botPattern.matcher(rightBottomText1);
        // Top icon: 5p for levels 2 and 3, 10p for level 4, using the current variant when this
        // step was highlighted; level 1 gets none.
        while (topMatcher.find()) {
            int image = 0;
            switch (level){
                case 2:
                case 3:
                    image = currentLevel == level ? R.drawable.family_add_5p_current :R.drawable.family_add_5p;
                    break;
                case 4:
                    image = currentLevel == level ? R.drawable.family_add_10p_current :R.drawable.family_add_10p;
                    break;
            }
            if (image != 0){
                Drawable drawable = ContextCompat.getDrawable(LokApp.app(), image);
                float scale = 1f;
                // With scale 1 the span uses the drawable's intrinsic size.
                int w = (int) (drawable.getIntrinsicWidth() * scale);
                int h = (int) (drawable.getIntrinsicHeight() * scale);
                drawable.setBounds(0, 0, w, h);
                spannableStringBuilder1.setSpan(new BaseDrawableSpan(drawable, 0), topMatcher.start(), topMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                // With no icon, the last two characters (one space and the star) are cut: "x  ★"
                // (length 4) becomes "x ".
                spannableStringBuilder1 = new SpannableStringBuilder(spannableStringBuilder1.toString().substring(0,spannableStringBuilder1.length() - 2));
            }
        }
        // The bottom caption gets an icon only from level 3 up, so at levels 1 and 2 its star is
        // cut the same way.
        while (botMatcher.find()) {
            int image = 0;
            switch (level){
                case 3:
                    image = currentLevel == level ? R.drawable.family_add_5p_current :R.drawable.family_add_5p;
                    break;
                case 4:
                    image = currentLevel == level ? R.drawable.family_add_10p_current :R.drawable.family_add_10p;
                    break;
            }
            if (image != 0){
                Drawable drawable = ContextCompat.getDrawable(LokApp.app(), image);
                float scale = 1f;
                int w = (int) (drawable.getIntrinsicWidth() * scale);
                int h = (int) (drawable.getIntrinsicHeight() * scale);
                drawable.setBounds(0, 0, w, h);
                spannableStringBuilder2.setSpan(new BaseDrawableSpan(drawable, 0), botMatcher.start(), botMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                spannableStringBuilder2 = new SpannableStringBuilder(spannableStringBuilder2.toString().substring(0,spannableStringBuilder2.length() - 2));
            }
        }

        tv_left_top.setText(topText);
        tv_right_top.setText(spannableStringBuilder1);
        // A null bottom text still became "null  ★" through string concatenation above, but the
        // caption is hidden here, so that text never shows.
        if (rightBottomText == null){
            tv_right_bottom.setVisibility(GONE);
        }else {
            tv_right_bottom.setVisibility(VISIBLE);
            tv_right_bottom.setText(spannableStringBuilder2);
        }

    }

    /**
     * The getters expose bound views so callers can restyle them after setRewardInfo.
     */
    public ImageView getIv_circle() {
        return iv_circle;
    }

    public ImageView getIv_now() {
        return iv_now;
    }

    public ImageView getIv_solid() {
        return iv_solid;
    }

    public RelativeLayout getRl_right() {
        return rl_right;
    }

    public TextView getTv_left_bottom() {
        return tv_left_bottom;
    }

    public TextView getTv_left_top() {
        return tv_left_top;
    }

    public TextView getTv_right_bottom() {
        return tv_right_bottom;
    }

    public TextView getTv_right_top() {
        return tv_right_top;
    }

    /**
     * These setters only replace the field references; later setRewardInfo calls then style
     * whatever view is stored, not necessarily the one in the layout.
     */
    public void setIv_circle(ImageView iv_circle) {
        this.iv_circle = iv_circle;
    }

    public void setIv_now(ImageView iv_now) {
        this.iv_now = iv_now;
    }

    public void setIv_solid(ImageView iv_solid) {
        this.iv_solid = iv_solid;
    }

    public void setRl_right(RelativeLayout rl_right) {
        this.rl_right = rl_right;
    }

    public void setTv_left_bottom(TextView tv_left_bottom) {
        this.tv_left_bottom = tv_left_bottom;
    }

    public void setTv_left_top(TextView tv_left_top) {
        this.tv_left_top = tv_left_top;
    }

    public void setTv_right_bottom(TextView tv_right_bottom) {
        this.tv_right_bottom = tv_right_bottom;
    }

    public void setTv_right_top(TextView tv_right_top) {
        this.tv_right_top = tv_right_top;
    }
}
