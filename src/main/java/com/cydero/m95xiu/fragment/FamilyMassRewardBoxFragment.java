/*
 * Shows one tier of a family reward box, chosen by the injected type, and lets the user step to a
 * neighbouring tier or open the distribution screen. onCreate stores the activity as the context.
 * onActivityCreated then registers the click handlers and calls loadBoxInfo, which fills the fixed
 * tier details through showBoxType and then the ownership state through bindBoxBean. The colour
 * lookups need the stored context, so this order must hold. Arrow taps go to an optional listener
 * as 1 for left and 2 for right; the fragment itself never changes tier.
 */
package com.cydero.m95xiu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.m95xiu.bean.BoxBean;

@Route(name = "帮会奖励Box", path = "/95xiu/fragment/familyMassRewardBox")
public class FamilyMassRewardBoxFragment extends BaseFragment implements View.OnClickListener {
    private View rootView;
    @BindView(7579)
    protected TextView tv_box_name;
    @BindView(7578)
    protected TextView tv_box_explian;
    @BindView(7652)
    protected TextView tv_diamond_vip_number;
    @BindView(6791)
    // 必须加protected，否则Butter knife 会报错
    protected LinearLayout ll_wealth;
    @BindView(8140)
    protected TextView tv_wealth_number;
    @BindView(8057)
    protected TextView tv_svip_number;
    @BindView(6694)
    protected LinearLayout ll_box_content;
    @BindView(5638)
    protected Button btn_disctribut;
    @BindView(8138)
    protected TextView tv_wealth;
    @BindView(6127)
    protected ImageButton ib_left;
    @BindView(6130)
    protected ImageButton ib_right;
    @BindView(6313)
    protected ImageView iv_box;
    private Context context;

    /**
     * Injected from the "type" argument. The values 1, 2 and 3 select a tier in showBoxType, and 0
     * makes loadBoxInfo show nothing.
     */
    @Autowired(name = "type")
    int mType;
    public static final String ARG_LISTENER = "listener";
    @Autowired(name = "box_bean")
    BoxBean mBoxBean;

    /**
     * Optional receiver of arrow taps, set through setListener; taps are dropped while it is null.
     */
    private OnArrowClickListener listener;

    @Override
    public String getPageName() {
        return "帮会奖励";
    }
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.family_mass_reward_box, null);
        return rootView;
    }
    public void setListener(OnArrowClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers the clicks and fills the content in one pass. onCreate has already run by this
        // point, so the context needed by the colour lookups in loadBoxInfo is set.
        initListeners();
    }
    private void initListeners() {
        btn_disctribut.setOnClickListener(this);
        ib_left.setOnClickListener(this);
        ib_right.setOnClickListener(this);
        loadBoxInfo();
    }
    private void setWealthVisible(boolean visible) {
        ll_wealth.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    private void bindBoxBean(BoxBean bean) {
        // The box counts as not obtained when there is no bean, its id is 0, or its own value
        // differs from this page's type. For example, a bean owned for type 2 shown on the type 3
        // page disables the button.
        if ((null == bean || bean.getBoxId() == 0) || bean.getOwn() != mType) {
            btn_disctribut.setEnabled(false);
            btn_disctribut.setText("未获得");
            setBoxBackground(false);
        } else {
            setBoxBackground(true);
            btn_disctribut.setEnabled(true);
            // Picks one of three labels: active with the viewer as creator gives the go-distribute
            // label; active for anyone else says only the leader can distribute; inactive says
            // everything is handed out and offers a view.
            btn_disctribut.setText(bean.isActive() ? (
                    bean.isCreator() ? "已获得 去分配" : "已获得 帮主可分配"
            ) : "已分配完 去查看");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }
    /**
     * 设置宝箱背景
     *
     * @param hasBox 是否已获得宝箱
     */
    private void setBoxBackground(boolean hasBox) {
        ll_box_content.setBackgroundResource(hasBox ? R.drawable.family_mass_reward_box_has_content_bg : R.drawable.family_mass_reward_box_no_content_bg);
    }
    /**
     * 根据type设置宝箱类型对应的外观
     *
     * 设置底部指示箭头
     *
     * @param type
     */
    private void showBoxType(int type){
        // Types other than 1, 2 and 3 match no case and leave the views as laid out;
        // updateArrowVisibility below ignores them too.
        switch (type) {
            case 1:
                setBoxImage(R.drawable.iv_bronze_box);
                setBoxName("青铜宝箱");
                showExplain("40~59");
                // The arguments are share counts for the diamond VIP, wealth and SVIP rows. The
                // bronze tier's wealth count of 0 is written, but its row is hidden on the next
                // line.
                showNumbers(1,0,5);
                setWealthVisible(false);
                break;
            case 2:
                setBoxImage(R.drawable.iv_silver_box);
                setBoxName("白银宝箱");
                showExplain("60~79");
                showNumbers(1,3, 10);
                setWealthVisible(true);
                setWealthValue("5000");
                break;
            case 3:
                setBoxImage(R.drawable.iv_gold_box);
                setBoxName("黄金宝箱");
                showExplain("80~99");
                showNumbers(3, 3, 15);
                setWealthVisible(true);
                setWealthValue("10000");
                break;
        }

        updateArrowVisibility(type);
    }
    private void setNumberText(TextView view,String number){
        // 对数字部分设置颜色
        SpannableString spannableString = new SpannableString(number);
        // The colour span covers only the number, and EXCLUSIVE_EXCLUSIVE keeps it from spreading
        // over the suffix appended after it. So 10 renders as a coloured "10" followed by a plain
        // " 份".
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.family_mass_reward_box_content_number_tv_color)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spanableInfo = new SpannableStringBuilder(spannableString);
        spanableInfo.append(" 份");
        view.setText(spanableInfo);
    }
    private void showNumbers(int diamond, int bonus, int svip) {
        setNumberText(tv_diamond_vip_number,diamond+"");
        setNumberText(tv_wealth_number,bonus+"");
        setNumberText(tv_svip_number,svip+"");
    }
    private void showExplain(String family_level) {
        // 对等级部分设置颜色
        SpannableString spannableString = new SpannableString(family_level);
        // Same pattern as setNumberText: for "60~79" only the range is coloured and the fixed
        // suffix stays plain.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.family_mass_reward_box_family_level_number_tv_color)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spanableInfo = new SpannableStringBuilder(spannableString);
        spanableInfo.append(" 级帮会专属");
        tv_box_explian.setText(spanableInfo);
    }

    /**
     * 设置宝箱图片
     *
     * @param res
     */
    private void setBoxImage(int res) {
        iv_box.setImageResource(res);
    }
    /**
     * 根据宝箱类型来确定显示的内容
     */
    private void loadBoxInfo() {

        // Without a type there is nothing to show, so neither the tier details nor the button
        // state are set.
        if (mType == 0){
            return;
        }
        showBoxType(mType);
        // Runs after showBoxType so the ownership state is applied on top of the tier's fixed
        // details; a null bean is handled inside bindBoxBean.
        bindBoxBean(mBoxBean);
    }
    private void setBoxName(String name) {
        tv_box_name.setText(name);
    }
    /**
     * 设置财富值
     *
     * @param number
     */
    private void setWealthValue(String number) {
        // For "5000" this produces the prefix, a space, then 5000.
        StringBuilder info = new StringBuilder("财富值 ");
        info.append(number);
        tv_wealth.setText(info);
    }
    /**
     * 根据绑定的type值设置显示的箭头按钮
     *
     * @param type
     */
    private void updateArrowVisibility(int type) {
        // Tier 1 shows only the left arrow, tier 3 shows only the right arrow, and tier 2 shows
        // both.
        switch (type) {
            case 1:
                ib_left.setVisibility(View.VISIBLE);
                ib_right.setVisibility(View.GONE);
                break;
            case 2:
                ib_left.setVisibility(View.VISIBLE);
                ib_right.setVisibility(View.VISIBLE);
                break;
            case 3:
                ib_left.setVisibility(View.GONE);
                ib_right.setVisibility(View.VISIBLE);
                break;
        }
    }
    @Override
    public void onClick(View view) {
        // Hidden arrows are ignored, matching what updateArrowVisibility has set.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_disctribut) {
            // Opens the distribution screen without passing the box or the type.
            RouteFactory.familyRewardAssActivity(getActivity()).navigate();
        } else if (id == R.id.ib_left) {
            if (listener == null) {
                return;
            }
            // Left reports 1 and right reports 2; what happens next is up to the listener.
            listener.onArrowClick(1);
        } else if (id == R.id.ib_right) {
            if (listener == null) {
                return;
            }
            listener.onArrowClick(2);
        }
    }
    public interface OnArrowClickListener {
        public void onArrowClick(int arrowType);
    }
}
