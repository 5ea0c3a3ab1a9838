/*
 * Plays a gathering-success banner for every FamilyNameBean it receives. Each bean is enqueued,
 * and onShowAnimation adds one shared root view to the parent, starts its two frame animations,
 * sets the family-name text and pops the view in with a scale animation. The views are built once
 * in initViews and reused for every bean, so onShowAnimation relies on initViews having run with a
 * host activity. finishAnimation is called for the bean five seconds after it is shown.
 */
package com.cydero.m95xiu.live2.manager.animation;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.abs.LiveRequestHandler;
import com.cydero.m95xiu.live2.bean.FamilyNameBean;

public class CollectionAnimator extends BaseAnimator<FamilyNameBean> {

    private TextView nameText;
    private ImageView starIcon, successIcon;
    private View rootView;

    public CollectionAnimator(Activity activity, int screenMode, String index, @NonNull LiveRequestHandler handler) {
        super(activity, screenMode, index, handler);
    }

    /**
     * The views are inflated once and kept in fields. If there is no host activity, they stay
     * null.
     */
    @Override
    protected void initViews() {
        Activity activity = getHostActivity();
        if (activity != null) {
            rootView = LayoutInflater.from(activity).inflate(R.layout.anima_collection, null);
            successIcon = (ImageView) rootView.findViewById(R.id.iv_collection_success);
            starIcon = (ImageView) rootView.findViewById(R.id.iv_star);
            nameText = (TextView) rootView.findViewById(R.id.tv_collection_name);
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNewData(FamilyNameBean bean) {
        enqueue(bean);
    }

    @Override
    protected String describe(@Nullable FamilyNameBean bean) {
        if (bean != null) {
            return bean.getFamilyName() + " 集结成功 --" + bean;
        } else {
            return super.describe(bean);
        }
    }

    /**
     * The star and success icons must hold AnimationDrawables for the casts below. The same
     * rootView object is added to parentView each time.
     */
    @Override
    protected boolean onShowAnimation(@NonNull final Activity activity, @NonNull final FamilyNameBean bean, @Nullable ViewGroup parentView) {
        parentView.addView(rootView);
        AnimationDrawable starIconDrawable = (AnimationDrawable) starIcon.getDrawable();
        starIconDrawable.start();

        AnimationDrawable successIconDrawable = (AnimationDrawable) successIcon.getDrawable();
        successIconDrawable.start();

        String realNickname = bean.getFamilyName();
        // Names over seven characters are cut to six plus an ellipsis. A seven-character name
        // shows whole, while an eight-character name shows its first six characters and "...".
        if (realNickname.length() > 7) {
            realNickname = bean.getFamilyName().substring(0, 6) + "...";
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(realNickname);
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.white));
        // The white span covers only the name. Because it is exclusive at both ends, the suffix
        // appended next does not take that color.
        builder.setSpan(blackSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" 集结成功");

        nameText.setText(builder, TextView.BufferType.SPANNABLE);

        // Scales from 0 to 1 on both axes around the view's centre over 200 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        rootView.startAnimation(scaleAnimation);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAnimation(bean);
            }
        }, 5 * 1000);

        return true;
    }
}
