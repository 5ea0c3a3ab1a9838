/*
 * Fills one row of a user's profile screen, inflated from other_item_layout, to show that user's
 * dynamic posts, badges, cars or family. Each of setActivte, setBadgeInfo, setCarInfo and
 * setFamilyInfo hides the panels it does not use and fills the name and tip through
 * setItemInfoWithIcon. Each then puts the row either in a clickable state with a right arrow on
 * tv_tip and a blank tip, or in a non-clickable state with a fallback message. The setters share
 * tv_tip, tv_name, the icon and the click state, so a later setter on the same row overwrites much
 * of what an earlier one set. Every setter relies on the ButterKnife binding done once in
 * initView.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.live2.bean.GiftEffectBean;
import com.cydero.m95xiu.live2.bean.UserInfo;
import com.cydero.m95xiu.live2.manager.BadgeResManager;
import com.cydero.m95xiu.live2.manager.CarManager;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OtherBottomItemView extends RelativeLayout {
    private Context context;
    @BindView(R.id.iv_tip)
    ImageView iv_tip;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rl_bottomright)
    RelativeLayout rl_right;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.ll_family)
    LinearLayout ll_family;
    @BindView(R.id.tv_name_bqt)
    TextView tv_name_bqt;
    @BindView(R.id.view_mark_bqt)
    FamilyMarkView view_mark_bqt;
    @BindView(R.id.iv_family_position)
    ImageView iv_family_position;
    @BindView(R.id.ll_badge)
    LinearLayout ll_badge;
    @BindView(R.id.ll_car)
    LinearLayout ll_car;
    @BindView(R.id.item_other_line)
    View item_other_line;
    /**
     * Four badge slots in layout order; setBadgeInfo indexes them 0 to 3 and shows at most four
     * badges.
     */
    @BindViews({R.id.badge_item1, R.id.badge_item2, R.id.badge_item3, R.id.badge_item4})
    List<CarItemView2> badge_list;
    /**
     * Three car slots in layout order; setCarInfo shows at most three cars.
     */
    @BindViews({R.id.car_item1, R.id.car_item2, R.id.car_item3})
    List<CarItemView2> car_list;

    public OtherBottomItemView(Context context) {
        super(context);
        initView(context);
    }

    public OtherBottomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OtherBottomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors end here, so the layout is inflated into this view and every bound
     * field is set before any setter runs.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context)
                .inflate(R.layout.other_item_layout, this);
        ButterKnife.bind(this, this);
        this.setBackgroundResource(R.color.white);
    }

    /**
     * Sets both texts with no icon; because empty strings are skipped downstream, an empty
     * argument keeps the current text.
     */
    public void setItemInfo(String s1, String s2) {
        setItemInfoWithIcon(s1, s2, 0);
    }

    /**
     * Unlike setItemInfo, writes both texts even when they are empty.
     */
    public void setNameAndTip(String s1, String s2) {
        this.tv_name.setText(s1);
        this.tv_tip.setText(s2);
    }

    /**
     * Applies only what is given: id 0 keeps the current icon, and a null or empty string keeps
     * the existing text. Callers that want a blank tip therefore call tv_tip.setText("")
     * afterwards.
     */
    public void setItemInfoWithIcon(String s1, String s2, int id) {
        if (id != 0)
            iv_tip.setBackgroundResource(id);
        if (!TextUtils.isEmpty(s1))
            tv_name.setText(s1);
        if (!TextUtils.isEmpty(s2))
            tv_tip.setText(s2);
    }


    /**
     * With at least one post the row becomes clickable with an arrow and a blank tip; with none it
     * shows a fallback message and is not clickable.
     */
    public void setActivte(UserInfo userInfo) {
        if (userInfo.getDynamicCount() > 0) {
            setItemInfoWithIcon(ResourceText.getRequestUrl(R.string.user_info_ta_dyanmic), "", R.drawable.other_bottom_dynamic_item);
            tv_tip.setCompoundDrawablePadding(SizeUtils.dp2px(10.0F));
            tv_tip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mine_right, 0);
            // Needed because the empty tip passed above is ignored by setItemInfoWithIcon, which
            // would leave an older tip in place.
            tv_tip.setText("");
            rl_right.setVisibility(View.VISIBLE);
            ll_badge.setVisibility(View.GONE);
            ll_car.setVisibility(View.GONE);
            setClickable(true);
            iv_tip.setVisibility(View.VISIBLE);
            tv_name.setTextColor(getResources().getColor(R.color.c333333));
            tv_name.setTextSize(17);
            // The cast needs the line to sit in a RelativeLayout; the 15dp side margins are set
            // only in this branch and are never reset by the other setters.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) item_other_line.getLayoutParams();
            params.setMargins(SizeUtils.dp2px(15.0F), 0, SizeUtils.dp2px(15.0F), 0);

            item_other_line.setLayoutParams(params);
        } else {
            // Removes any arrow an earlier call left on tv_tip; this branch leaves rl_right and
            // the badge and car panels as they were.
            tv_tip.setCompoundDrawablePadding(SizeUtils.dp2px(0.0F));
            tv_tip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            setItemInfoWithIcon(ResourceText.getRequestUrl(R.string.user_info_ta_dyanmic), "Ta 还没有动态~", R.drawable.other_bottom_dynamic_item);
            setClickable(false);
            iv_tip.setVisibility(View.VISIBLE);
            tv_name.setTextColor(getResources().getColor(R.color.c333333));
        }
    }

    /**
     * Reads userBadge as comma-separated integer badge ids, looks each up in BadgeResManager, and
     * shows up to four known badges, or a fallback message when none are known.
     */
    public void setBadgeInfo(UserInfo userInfo) {
        ll_car.setVisibility(View.GONE);
        // toArray fills this array in place, and the four calls below need badge_list to hold all
        // four bound slots.
        CarItemView2 viewsBadge[] = new CarItemView2[4];
        badge_list.toArray(viewsBadge);
        // Every slot is reset with a null bean first, so slots past the number of known badges
        // stay in this reset state.
        viewsBadge[0].bindCarBean(null, false, false);
        viewsBadge[1].bindCarBean(null, false, false);
        viewsBadge[2].bindCarBean(null, false, false);
        viewsBadge[3].bindCarBean(null, false, false);
        Set<String> carNeedLight = new HashSet<>();
        List<GiftEffectBean> carBeans = new ArrayList<>();
        // A non-numeric id throws inside the loop and is caught below, so badges found before it
        // are kept and later ids are dropped. Example: "3,x,5" keeps the bean for 3 if it is known
        // and never looks up 5.
        try {
            if (!TextUtils.isEmpty(userInfo.getUserBadge())) {
                String carIds[] = userInfo.getUserBadge().split(",");
                ll_badge.setVisibility(View.VISIBLE);
                for (String id : carIds) {
                    // The set keeps the raw id strings; the bind loop marks a badge lit when its
                    // id, turned into a string, is in the set.
                    carNeedLight.add(id);
                    GiftEffectBean bean = BadgeResManager.getInstance().getBadgeConfig(Integer.parseInt(id));
                    if (bean != null) {
                        carBeans.add(bean);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when userBadge is empty, when the first id fails to parse, or when no id has a
        // config.
        if (carBeans.size() < 1) {
            ll_badge.setVisibility(View.GONE);
            setItemInfoWithIcon(ResourceText.getRequestUrl(R.string.user_info_ta_badge), "Ta 还没有徽章哦~", R.drawable.badge_logo);
            tv_name.setTextColor(getResources().getColor(R.color.c999999));
            tv_tip.setCompoundDrawablePadding(SizeUtils.dp2px(0.0F));
            tv_tip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            setClickable(false);

        } else {
            ll_badge.setVisibility(View.VISIBLE);
            tv_tip.setCompoundDrawablePadding(SizeUtils.dp2px(10.0F));
            tv_tip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mine_right, 0);
            setItemInfoWithIcon(ResourceText.getRequestUrl(R.string.user_info_ta_badge), "", R.drawable.badge_logo);
            tv_name.setTextColor(getResources().getColor(R.color.c999999));
            tv_tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv_tip.setText("");
            setClickable(true);
            // Known badges past the fourth are not shown.
            for (int i = 0; i < Math.min(4, carBeans.size()); i++) {
                viewsBadge[i].setVisibility(View.VISIBLE);
                GiftEffectBean b = carBeans.get(i);
                viewsBadge[i].bindCarBean(b, carNeedLight.contains("" + b.getId()), false);
            }
        }
    }

    /**
     * The null check covers the field being cleared, as unbind in the binding class does.
     */
    public void setBottomLineVisibility(int visibility) {
        if (item_other_line != null)
            item_other_line.setVisibility(visibility);
    }

    /**
     * Reads allCar as comma-separated car ids and allCarTime as a parallel list with the same
     * indexes, and shows up to three cars that CarManager knows.
     */
    public void setCarInfo(UserInfo userInfo) {

        ll_badge.setVisibility(View.GONE);
        // As with the badges, the three indexes below need car_list to hold all three bound slots.
        CarItemView2 viewsCar[] = new CarItemView2[3];
        car_list.toArray(viewsCar);
        // All slots are hidden first, so a slot whose id has no CarBean stays hidden.
        viewsCar[0].setVisibility(View.GONE);
        viewsCar[1].setVisibility(View.GONE);
        viewsCar[2].setVisibility(View.GONE);
        String carSStr = userInfo.getAllCar();
        if (TextUtils.isEmpty(carSStr)) {
            ll_car.setVisibility(View.GONE);
            setItemInfoWithIcon(ResourceText.getRequestUrl(R.string.user_info_ta_car), "Ta 还没有座驾哦~", R.drawable.mine_car_item);
            tv_tip.setCompoundDrawablePadding(SizeUtils.dp2px(0.0F));
            tv_tip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tv_name.setTextColor(getResources().getColor(R.color.c999999));
            setClickable(false);
        } else {
            ll_car.setVisibility(View.VISIBLE);
            tv_tip.setCompoundDrawablePadding(SizeUtils.dp2px(10.0F));
            tv_tip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mine_right, 0);
            // The tip text given here is cleared a few lines down, leaving only the arrow.
            setItemInfoWithIcon(ResourceText.getRequestUrl(R.string.user_info_ta_car), "显示全部", R.drawable.mine_car_item);
            tv_tip.setText("");
            tv_tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            setClickable(true);
            tv_name.setTextColor(getResources().getColor(R.color.c999999));
            // Entry i of allCarTime becomes the image url of car i, so it needs at least as many
            // entries as cars shown. A shorter list throws ArrayIndexOutOfBoundsException, and a
            // null one throws on split.
            String carTs[] = userInfo.getAllCarTime().split(",");
            String carIds[] = carSStr.split(",");
            // Example: "7,9,12,15" gives cou = 3, so only ids 7, 9 and 12 are looked up.
            int cou = Math.min(carIds.length, 3);
            for (int i = 0; i < cou; i++) {
                // A non-integer id throws NumberFormatException here, because nothing catches it
                // in this method. Unknown ids are skipped, and their slot stays hidden.
                CarBean temp = CarManager.getInstance().getCarBean(Integer.parseInt(carIds[i]));
                if (temp != null) {
                    temp.setImageUrl(carTs[i]);
                    viewsCar[i].setVisibility(View.VISIBLE);
                    viewsCar[i].bindCarInfo(temp, false);
                }
            }
        }
    }

    /**
     * Shows the family panel only for a non-null bean with a non-empty id, createStatus 2 and
     * familyStatus 1; any other input, null included, gives the fallback message.
     */
    public void setFamilyInfo(FamilyBean familyBean) {
        ll_badge.setVisibility(View.GONE);
        ll_car.setVisibility(View.GONE);
        if (familyBean != null && !TextUtils.isEmpty(familyBean.getId()) && familyBean.getCreateStatus() == 2 && familyBean.getFamilyStatus() == 1) {
            tv_tip.setCompoundDrawablePadding(SizeUtils.dp2px(10.0F));
            tv_tip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mine_right, 0);
            ll_family.setVisibility(View.VISIBLE);
            setClickable(true);
            setItemInfoWithIcon(ResourceText.getRequestUrl(R.string.xiu_family), "", R.drawable.family_logo);
            tv_tip.setText("");
            tv_name.setTextColor(getResources().getColor(R.color.c999999));
            view_mark_bqt.setLevelAndName(familyBean.getFamilyLevel(), familyBean.getBadgeName());
            tv_name_bqt.setText(familyBean.getFamilyName());

            // Made visible first so the role branches below only have to pick the image.
            iv_family_position.setVisibility(View.VISIBLE);
            // Member roles 1..5 have a position icon; any other value hides it
            int position = familyBean.getMemberActor();
            // Role 0 is treated like an unknown role: the icon is hidden and the mark's padding is
            // zeroed.
            if (position == 0) {
                iv_family_position.setVisibility(View.INVISIBLE);
                view_mark_bqt.setPadding(0, 0, 0, 0);

            } else if (position == 1) {
                iv_family_position.setImageResource(R.drawable.user_family_first);

            } else if (position == 2) {
                iv_family_position.setImageResource(R.drawable.user_family_second);

            } else if (position == 3) {
                iv_family_position.setImageResource(R.drawable.user_family_third);

            } else if (position == 4) {
                iv_family_position.setImageResource(R.drawable.user_family_fourth);

            } else if (position == 5) {
                iv_family_position.setImageResource(R.drawable.user_family_fifth);

            } else {
                iv_family_position.setVisibility(View.INVISIBLE);
                view_mark_bqt.setPadding(0, 0, 0, 0);
            }
        } else {
            // Only this branch forces tv_tip visible.
            tv_tip.setVisibility(View.VISIBLE);

            tv_tip.setCompoundDrawablePadding(SizeUtils.dp2px(0.0F));
            tv_tip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tv_name.setTextColor(getResources().getColor(R.color.c999999));
            ll_family.setVisibility(View.GONE);
            setItemInfoWithIcon(ResourceText.getRequestUrl(R.string.xiu_family), "Ta 还没有帮会哦~", R.drawable.family_logo);
            setClickable(false);
        }

    }

}
