/*
 * Shows one item row with an image, a name, a remaining-days line and two badge images, filled
 * from one of three bean types. Each constructor inflates the same layout into this view and binds
 * the child views, so any bind method can be called right after construction. bindCarBean fills a
 * gift effect, bindVip a VIP level and bindCarInfo an owned car. Each sets only the parts it knows
 * and ends by hiding a badge image it does not use.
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

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.MineToolBean;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.live2.bean.GiftEffectBean;
import com.cydero.m95xiu.live2.util.SpanUtils;

public class CarItemView2 extends RelativeLayout {

    /**
     * Kept from init because the image loader and the colored span helper both need a Context.
     */
    private Context context;

    @BindView(R.id.iv_car)
    ImageView iv_car;
    @BindView(R.id.iv_car_bg)
    ImageView iv_car_bg;
    @BindView(R.id.iv_car_used)
    ImageView iv_car_used;
    @BindView(R.id.tv_car_name)
    TextView tv_car_name;
    @BindView(R.id.tv_car_time)
    TextView tv_car_time;

    public CarItemView2(Context context) {
        super(context);
        init(context);
    }

    public CarItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CarItemView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflation must come before binding, because the bound fields are looked up among the
     * children the layout adds to this view.
     */
    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.car_item_view2, this);
        ButterKnife.bind(this, this);
    }

    /**
     * With daysVisibility on, the time line reads 剩, then the tag in car_time_limit color, then 天.
     * For example, tag "7" gives 剩7天 with only the 7 colored. A null bean or an empty tag shows
     * 未获得 instead.
     */
    public void bindCarBean(GiftEffectBean bean, boolean useIllume, boolean daysVisibility) {
        if (daysVisibility) {
            if (bean != null && !TextUtils.isEmpty(bean.getTag())) {
                SpannableStringBuilder sb = new SpannableStringBuilder("剩");
                sb.append(SpanUtils.coloredTextRes(this.context, bean.getTag(), R.color.car_time_limit));
                sb.append("天");
                tv_car_time.setText(sb, TextView.BufferType.SPANNABLE);
            } else {
                tv_car_time.setText("未获得", TextView.BufferType.SPANNABLE);
            }
        } else {
            // This branch hides the whole line rather than clearing its text.
            tv_car_time.setVisibility(GONE);
        }
        // useIllume picks the illume image over the plain one. img_my_honor is the loading
        // placeholder, and it is also the whole image when bean is null; in that case the name
        // text is left as it was.
        if (bean != null) {
            String image = useIllume ? bean.getIllumeImage() : bean.getImage();
            ImageHelper.loadImage(context, image, iv_car, R.drawable.img_my_honor);
            tv_car_name.setText(bean.getName());
        } else {
            iv_car.setImageResource(R.drawable.img_my_honor);
        }
        iv_car_used.setVisibility(GONE);
    }

    /**
     * Maps vipType 1, 2 and 3 to a label and an icon; any other value shows ERROR and leaves the
     * previous icon. The time line has the form 有效期剩N天 from getRemainDay, so 30 gives 有效期剩30天 with
     * 30 colored. With a null bean only the used badge is hidden.
     */
    public void bindVip(MineToolBean bean, boolean daysVisibility) {

        if (bean != null) {
            int vipType = bean.getVipType();
            switch (vipType) {
                case 1: {
                    tv_car_name.setText("普通VIP");
                    iv_car.setImageResource(R.drawable.mine_vip);
                    break;
                }
                case 2: {
                    tv_car_name.setText("尊贵VIP");
                    iv_car.setImageResource(R.drawable.mine_svip);
                    break;
                }
                case 3: {
                    tv_car_name.setText("钻石VIP");
                    iv_car.setImageResource(R.drawable.mine_dvip);
                    break;
                }
                default: {
                    tv_car_name.setText("ERROR");
                    break;
                }
            }
            SpannableStringBuilder sb = new SpannableStringBuilder("有效期剩");
            sb.append(SpanUtils.coloredTextRes(context, bean.getRemainDay() + "", R.color.car_time_limit));
            sb.append("天");
            tv_car_time.setText(sb, TextView.BufferType.SPANNABLE);
        }
        iv_car_used.setVisibility(GONE);
    }

    /**
     * With a null bean only iv_car_bg is hidden. Otherwise the thumbnail loads with car_default as
     * placeholder and the days line is built in the same 有效期剩…天 form as in bindVip.
     */
    public void bindCarInfo(CarBean bean, boolean checkSelected) {
        if (bean != null) {
            ImageHelper.loadImage(context, bean.getCarThumbUrl(), iv_car, R.drawable.car_default);
            tv_car_name.setText(bean.getTitle());
            SpannableStringBuilder sb = new SpannableStringBuilder("有效期剩");
            sb.append(SpanUtils.coloredTextRes(context, bean.getImageUrl(), R.color.car_time_limit));
            sb.append("天");
            tv_car_time.setText(sb, TextView.BufferType.SPANNABLE);
            // iv_car_used is made visible only when checking is on and the id equals
            // the current user's car id; otherwise it is hidden.
            if (checkSelected) {
                if (bean.getId() == UserManager.getInstance().getUser().getuCarId())
                    iv_car_used.setVisibility(VISIBLE);
                else {
                    iv_car_used.setVisibility(GONE);
                }
            } else {
                iv_car_used.setVisibility(GONE);
            }
        }
        iv_car_bg.setVisibility(GONE);
    }
}
