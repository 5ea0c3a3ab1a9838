/*
 * Shows a circular avatar with a crown image and a contribution label for one chat member, and
 * hides itself when given no member. The crown color, crown drawable and label background come
 * from XML attributes. setData loads the avatar and formats the contribution value for the label.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.widget.CircleImageView;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.data.WSChater;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CrownAvatarView extends FrameLayout {

    private final CircleImageView avatarView;
    private final ImageView crownView;
    private final TextView contributeView;

    private WSChater chater;

    public CrownAvatarView(@NonNull Context context) {
        this(context, null);
    }

    public CrownAvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrownAvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_crown_avatar, this, true);
        avatarView = findViewById(R.id.iv_avatar);
        crownView = findViewById(R.id.iv_crown);
        contributeView = findViewById(R.id.tv_contribute);

        // crownColor becomes the avatar's border color; missing attributes give color 0 and null
        // drawables.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CrownAvatarView, defStyleAttr, 0);
        avatarView.setBorderColor(t.getColor(R.styleable.CrownAvatarView_crownColor, 0));
        crownView.setImageDrawable(t.getDrawable(R.styleable.CrownAvatarView_crownDrawable));
        contributeView.setBackground(t.getDrawable(R.styleable.CrownAvatarView_contributeBackground));
        t.recycle();
    }

    public WSChater getChater() {
        return chater;
    }

    public void setData(WSChater data) {
        chater = data;
        if(data == null){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
            ImageHelper.loadCircleImage(getContext(), data.getAvatar_url(), avatarView, R.drawable.img_user_icon);
            // Text that does not parse as a long is shown unchanged, and the early return skips
            // the formatting below.
            long num;
            try{
                num = Long.parseLong(data.getContribution_val());
            }catch (NumberFormatException e){
                contributeView.setText(data.getContribution_val());
                return;
            }
            // Values of 10000 or more are shown in units of ten thousand with one decimal, rounded
            // down: 123456 becomes "12.3w" and 10000 becomes "1.0w". Smaller values, negatives
            // included, keep the original string.
            if(num >= 10000){
                contributeView.setText(new BigDecimal(num).divide(new BigDecimal(10000), 1, RoundingMode.DOWN) + "w");
            }else{
                contributeView.setText(data.getContribution_val());
            }
        }
    }
}
