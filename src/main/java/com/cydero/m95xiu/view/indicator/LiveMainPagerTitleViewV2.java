/*
 * A tab title made of an animation view and a title TextView, placed one above the other in a
 * vertical LinearLayout. The colors set through setNormalColor and setSelectedColor are blended
 * into the text as a page enters or leaves. The content-box getters report the edges of the drawn
 * text, centered in this view, so the indicator follows the text and not the whole tab.
 * startAnimation loads and loops the title animation and shows the view, and stopAnimation cancels
 * it and hides the view.
 */
package com.cydero.m95xiu.view.indicator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.welraro.android.sdk.widget.color.ColorEvaluator;

import net.lucode.hackware.magicindicator.g.d.b.b;

public class LiveMainPagerTitleViewV2 extends LinearLayout implements b {

    private Context context;
    /**
     * Both colors stay 0, which is fully transparent ARGB, until their setters are called.
     */
    protected int normalColor;
    protected int selectedColor;
    private int index;
    /**
     * Set only through setTotalCount.
     */
    private int totalCount = -1;
    private View contentView;
    @BindView(R.id.lav_title)
    DobyAnimationView lav_title;
    @BindView(R.id.tv_name)
    TextView tvTitle;

    public LiveMainPagerTitleViewV2(Context context) {
        super(context);
        this.context = context;

        init();
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this view as root attaches the children directly, and ButterKnife.bind
        // must come after it so the two fields can be found.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_main_pager_title_view, this);
        ButterKnife.bind(this);

        tvTitle.setSingleLine();
        // Together with single-line mode and end ellipsizing, this keeps the title to about five
        // ems, cutting longer text with an ellipsis.
        tvTitle.setMaxEms(5);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void a(int index, int totalCount) {
        setIndex(index);
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        int color = ColorEvaluator.evaluate(enterPercent, normalColor, selectedColor);
        tvTitle.setTextColor(color);
    }

    @Override
    public void c(int index, int totalCount) {
        setIndex(index);
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        int color = ColorEvaluator.evaluate(leavePercent, selectedColor, normalColor);
        tvTitle.setTextColor(color);
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fontMetrics = tvTitle.getPaint().getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // The text height is bottom minus top of the font metrics, centered vertically: with a
        // height of 100 and a text height of 40, top is 30 and bottom is 70.
        return (int) (getHeight() / 2 + textHeight / 2);
    }

    @Override
    public int getContentLeft() {
        Rect tBounds = new Rect();
        tvTitle.getPaint().getTextBounds(tvTitle.getText().toString(), 0, tvTitle.getText().length(), tBounds);
        int tWidth = tBounds.width();
        if(index == 0){
            // Half the difference of the two dimensions moves both edges of the first tab left;
            // for example, values of 20px and 12px shift the box left by 4px.
            int margin = (
                    getResources().getDimensionPixelSize(R.dimen.line_chat_indicator_text_margin)
                            -getResources().getDimensionPixelSize(R.dimen.line_chat_indicator_text_first_marginleft)
                   ) / 2;
            return getLeft() + getWidth() / 2 - tWidth / 2 - margin;
        }else{
            int margin = 0;
            if(index == totalCount-1){
                margin = 0;
            }
            return getLeft() + getWidth() / 2 - tWidth / 2;
        }
    }

    @Override
    public int getContentRight() {
        Rect tBounds = new Rect();
        tvTitle.getPaint().getTextBounds(tvTitle.getText().toString(), 0, tvTitle.getText().length(), tBounds);
        int width = tBounds.width();
        if(index == 0){
            int margin = (
                    getResources().getDimensionPixelSize(R.dimen.line_chat_indicator_text_margin)
                            -getResources().getDimensionPixelSize(R.dimen.line_chat_indicator_text_first_marginleft)
            ) / 2;
            // The first tab's right edge uses the same shift as getContentLeft, so the box keeps
            // its width and only moves.
            return getLeft() + getWidth() / 2 + width / 2 - margin;
        }else{
            int margin = 0;
            if(index == totalCount-1){
                margin = 0;
            }
            return getLeft() + getWidth() / 2 + width / 2 + margin;
        }
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fontMetrics = tvTitle.getPaint().getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        return (int) (getHeight() / 2 - textHeight / 2);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /**
     * Sets only the top margin to 8dp and keeps the other three margins as they were; nothing
     * happens if the title has no layout params.
     */
    public void resetMargin(){
        if(tvTitle != null){
            LinearLayout.LayoutParams layoutParams = (LayoutParams) tvTitle.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.setMargins(layoutParams.leftMargin,
                        SizeUtils.dp2px(8f),
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin);
                tvTitle.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Replaces all four margins of the title at once, and is skipped when the layout params are
     * missing.
     */
    public void setTitleMargins(int left,int top,int right,int bottom){
        if(tvTitle != null){
            LinearLayout.LayoutParams layoutParams = (LayoutParams) tvTitle.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.setMargins(left,top,right,bottom);
                tvTitle.setLayoutParams(layoutParams);
            }
        }
    }

    public void setTitleBackground(){
        tvTitle.setBackgroundColor(getResources().getColor(R.color.family_apply_agree_color_bg));
    }

    public void setTitleTextSize(int unit , float size){
        tvTitle.setTextSize(unit,size);
    }

    /**
     * Shows the animation view and makes it repeat forever before playing it.
     */
    public void startAnimation(){
        if(lav_title != null) {
            lav_title.setVisibility(VISIBLE);
            // restart mode, repeat forever
            lav_title.setRepeatMode(1);
            lav_title.setRepeatCount(-1);
            // The setup and playback are posted to run on a later turn of the view's message
            // queue.
            lav_title.post(new Runnable() {
                @Override
                public void run() {
                    // The asset folder and animation file are assigned only once, so later calls
                    // simply replay the animation that is already loaded.
                    if (TextUtils.isEmpty(lav_title.getImageAssetsFolder())) {
                        lav_title.setImageAssetsFolder("json_anim/main_tab_json/images/");
                        lav_title.setAnimation("json_anim/main_tab_json/title.json");
                    }

                    lav_title.loop(true);
                    lav_title.playAnimation();
                }
            });
        }
    }

    /**
     * Cancels playback only when it is running, and then hides the view, which also removes its
     * space from the layout.
     */
    public void stopAnimation(){
        if(lav_title != null){
            if(lav_title.isAnimating()){
                lav_title.cancelAnimation();
            }
            lav_title.setVisibility(GONE);
        }
    }


    public void setIndex(int index) {
        this.index = index;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /**
     * Sets the text of the inner title view, not of this layout.
     */
    public void setText(CharSequence text){
        tvTitle.setText(text);
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
