/*
 * A RelativeLayout that lets the user pick a beauty level by tapping one of the level icons, or
 * step it with increaseBeautyLv and decreaseBeautyLv, which keep it between 0 and 5. init inflates
 * the layout, binds the row of icons, the seek bar and the label, and tags each ImageView child of
 * the row with its position among the image children, so an icon's tag is its level. Every change
 * goes through updateLevelViews. It stores the level and notifies the listener. It sets the label
 * text and the seek bar progress, switches each icon's drawable level, and moves the label over
 * the selected icon.
 */
package com.cydero.m95xiu.live2.widget.studio;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydero.library.baselive.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 美颜等级
 */
public class LiveStudioBeautyLvPickerView extends RelativeLayout implements View.OnClickListener {

    @BindView(R.id.ll_5lv_parent)
    ViewGroup ll_5lv_parent;
    @BindView(R.id.sb_beauty_seeker)
    SeekBar sb_beauty_seeker;
    @BindView(R.id.tv_show)
    TextView tv_show;

    /**
     * Filled once in init in child order, so index i holds the icon whose tag is i.
     */
    private List<ImageView> levelViews = new ArrayList<>();

    public interface BeautyLvChangedListener {
        void onBeautyLvChanged(int beautyLv);
    }

    private int beautyLv = 0;
    private BeautyLvChangedListener listener;

    public LiveStudioBeautyLvPickerView(Context context) {
        super(context);
        init(context);
    }

    public LiveStudioBeautyLvPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveStudioBeautyLvPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_live_studio_beauty_bar, this);
        ButterKnife.bind(this, this);

        // Consumes every touch so the bar cannot be dragged; its progress only changes through
        // updateLevelViews.
        sb_beauty_seeker.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        for (int i = 0; i < ll_5lv_parent.getChildCount(); i++) {
            View child = ll_5lv_parent.getChildAt(i);
            if (child instanceof ImageView) {
                // The tag is the number of icons already added, so children that are not
                // ImageViews are skipped without leaving gaps: tags run 0, 1, 2 and so on.
                child.setTag(levelViews.size());
                child.setOnClickListener(this);
                levelViews.add((ImageView) child);
            }
        }
        // Gives the icon row the seek bar's left and right padding, so the row's content starts
        // and ends at the same insets as the bar's track.
        ll_5lv_parent.setPadding(sb_beauty_seeker.getPaddingLeft(), ll_5lv_parent.getPaddingTop(), sb_beauty_seeker.getPaddingRight(), ll_5lv_parent.getPaddingBottom());
    }

    private void updateLevelViews(int beautyLv, boolean withAnim) {
        this.beautyLv = beautyLv;

        // Fires on every call, before the views change, including calls that set the level it
        // already had.
        if (null != listener) {
            listener.onBeautyLvChanged(beautyLv);
        }
        String text = "关闭";
        if (0 != beautyLv) {
            text = beautyLv + "级";
        }

        tv_show.clearAnimation();
        tv_show.setText(text);

        // Divides before multiplying, so any remainder is lost. For example, a max of 100 with 6
        // icons gives 100 / 5 = 20 per step, and level 3 gives progress 60. At least two icons are
        // needed, or the divisor is zero.
        int value = sb_beauty_seeker.getMax() / (levelViews.size() - 1) * beautyLv;
        sb_beauty_seeker.setProgress(value);
        // Read before the loop; it is 0 while the label has not yet been laid out.
        int showTextWidth = tv_show.getWidth();

        for (int i = 0; i < levelViews.size(); i++) {
            ImageView imageView = levelViews.get(i);
            int lv = (int) imageView.getTag();
            if (lv < beautyLv) {
                imageView.setImageLevel(2);
            } else if (lv > beautyLv) {
                imageView.setImageLevel(1);
            } else {
                imageView.setImageLevel(3);
                // Centres the label on the selected icon using integer halves. For example, an
                // icon x of 200, a label width of 60 and a dimension of 40 give 200 - 30 + 20 =
                // 190.
                float dest = imageView.getX() - showTextWidth / 2 + getResources().getDimensionPixelOffset(R.dimen.phive_studio_beauty_radiu) / 2;
                if (withAnim) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(tv_show, "x", dest);
                    animator.setDuration(100);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.start();
                } else {
                    tv_show.setX(dest);
                }
            }
        }
    }

    public void increaseBeautyLv() {
        if (beautyLv < 5) {
            beautyLv++;
            updateLevelViews(beautyLv, true);
        }
    }

    /**
     * Afterwards changes no longer reach a listener and no icons are left to update.
     */
    public void release() {
        listener = null;
        if (null != levelViews) {
            levelViews.clear();
        }
    }

    public void decreaseBeautyLv() {
        if (beautyLv > 0) {
            beautyLv--;
            updateLevelViews(beautyLv, true);
        }
    }

    public void setBeautyLv(final int beautyLv, boolean withAnim) {
        // The non-animated update is posted to the UI thread's queue instead of running at once,
        // so when called straight after inflation it can read the label width and icon positions
        // from a finished layout. The animated path runs immediately.
        if (!withAnim) {
            post(new Runnable() {
                @Override
                public void run() {
                    updateLevelViews(beautyLv, withAnim);
                }
            });
        } else {
            updateLevelViews(beautyLv, withAnim);
        }
    }

    public int getBeautyLv() {
        return beautyLv;
    }

    @Override
    public void onClick(View v) {
        if (!(v instanceof ImageView)) {
            return;
        }
        // The icon's tag is its level, as set in init.
        setBeautyLv((int) v.getTag(), true);
    }

    public void setOnBeautyLvChangedListener(BeautyLvChangedListener listener) {
        this.listener = listener;
    }

}
