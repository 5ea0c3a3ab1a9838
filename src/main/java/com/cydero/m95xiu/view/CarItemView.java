/*
 * Compound item view that shows a car, honor or VIP entry as an image, a name and a remaining-time
 * line, plus a background image and a marker for the car in use. Each constructor inflates
 * car_item_view into this view and binds the child views, so every show method relies on that
 * binding. The three show methods are alternatives for different data types. Each one sets the
 * visibility of the background and in-use images itself.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.MineToolBean;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.live2.bean.GiftEffectBean;
import com.cydero.m95xiu.live2.util.SpanUtils;

public class CarItemView extends RelativeLayout {

    /**
     * Kept for the image loading and span coloring done in the show methods.
     */
    private Context context;

    @BindView(R.id.iv_car)
    ImageView iv_car;
    @BindView(R.id.iv_car_bg)
    ImageView iv_car_bg;
    @BindView(R.id.tv_car_name)
    TextView tv_car_name;
    @BindView(R.id.tv_car_time)
    TextView tv_car_time;
    @BindView(R.id.iv_car_used)
    ImageView iv_car_used;

    public CarItemView(Context context) {
        super(context);
        init(context);
    }

    public CarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CarItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.car_item_view, this);
        // Binds against this view itself, because the inflated layout was attached to it as
        // children.
        ButterKnife.bind(this, this);
    }

    public void showCarInfo(GiftEffectBean model, boolean isGetHoner, boolean isLive) {

        // и®ҫзҪ®еӣҫзүҮ
        LayoutParams ivlp = (LayoutParams) iv_car.getLayoutParams();
        // Forces the image to 66dp square, converted to pixels for the display density; the size
        // stays for later calls to the other show methods.
        ivlp.width = SizeUtils.dp2px(66.0F);
        ivlp.height = SizeUtils.dp2px(66.0F);
        iv_car.setLayoutParams(ivlp);

        // Only live mode shows the time line; otherwise it is hidden, and this method never makes
        // it visible again.
        if (isLive) {
            if (model != null && !TextUtils.isEmpty(model.getTag())) {
                // The tag sits between the prefix and suffix, colored with car_time_limit; a tag
                // "7" becomes the prefix, a colored "7", then the suffix.
                SpannableStringBuilder timeStr = new SpannableStringBuilder("\u5269");
                timeStr.append(SpanUtils.coloredTextRes(context, model.getTag(),
                        R.color.car_time_limit));
                timeStr.append("\u5929");
                tv_car_time.setText(timeStr, TextView.BufferType.SPANNABLE);
            } else {
                // A null model or an empty tag shows fixed text instead.
                tv_car_time.setText("\u672a\u83b7\u5f97", TextView.BufferType.SPANNABLE);
            }

        } else {
            tv_car_time.setVisibility(GONE);
        }

        if(model != null){
            // isGetHoner picks the illuminated image over the plain one; img_my_honor is the
            // fallback passed to the loader.
            ImageHelper.loadImage(context,isGetHoner ? model.getIllumeImage():model.getImage(),iv_car,R.drawable.img_my_honor);
            tv_car_name.setText(model.getName());
        }else {
            // With no model, the name text is left as it was.
            iv_car.setImageResource(R.drawable.img_my_honor);
        }

        iv_car_bg.setVisibility(VISIBLE);
        iv_car_used.setVisibility(GONE);
    }

    public void showVipCar(MineToolBean model,boolean isNormal){
        if(model != null){
            // VIP types 1 to 3 each set a name and a badge; any other value shows ERROR and leaves
            // the previous image in place.
            switch (model.getVipType()) {
                case 1:
                    tv_car_name.setText("\u666e\u901aVIP");
                    iv_car.setImageResource(R.drawable.mine_vip);
                    break;

                case 2:
                    tv_car_name.setText("\u5c0a\u8d35" + "VIP");
                    iv_car.setImageResource(R.drawable.mine_svip);
                    break;

                case 3:
                    tv_car_name.setText("\u94bb\u77f3" + "VIP");
                    iv_car.setImageResource(R.drawable.mine_dvip);
                    break;

                default:
                    tv_car_name.setText("ERROR");
            }
            // The remaining day count is turned into text by string concatenation and colored like
            // the car time.
            SpannableStringBuilder timeStr = new SpannableStringBuilder("\u6709\u6548\u671f\u5269");
            timeStr.append(SpanUtils.coloredTextRes(context, model.getRemainDay()+"",
                    R.color.car_time_limit));
            timeStr.append("\u5929");
            tv_car_time.setText(timeStr, TextView.BufferType.SPANNABLE);
        }
        // These visibilities are set even when the model is null.
        iv_car_bg.setVisibility(VISIBLE);
        iv_car_used.setVisibility(GONE);
    }

    public void showCarItem(CarBean model,boolean isCanUse) {
        // A null model leaves the image, name, time and in-use marker untouched; only the
        // background is hidden.
        if(model != null){
            ImageHelper.loadImage(context,model.getCarThumbUrl(),iv_car,R.drawable.car_default);
            tv_car_name.setText(model.getTitle());
            SpannableStringBuilder timeStr = new SpannableStringBuilder("\u6709\u6548\u671f\u5269");
            timeStr.append(SpanUtils.coloredTextRes(context, model.getImageUrl(),
                    R.color.car_time_limit));
            timeStr.append("\u5929");
            tv_car_time.setText(timeStr, TextView.BufferType.SPANNABLE);
            // Short-circuiting means the current user is only read when isCanUse is true. The
            // marker shows only when this car's id equals that user's car id.
            if (isCanUse && model.getId() == UserManager.getInstance().getUser().getuCarId()) {
                iv_car_used.setVisibility(VISIBLE);
            } else {
                iv_car_used.setVisibility(GONE);
            }
        }
        // Car items always hide the background image, unlike the other two show methods.
        iv_car_bg.setVisibility(GONE);
    }

}
