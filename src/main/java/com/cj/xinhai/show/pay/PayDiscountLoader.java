/*
 * Fills the recharge-discount panel of PayActivityV2. loadDiscount picks the discount config,
 * refreshDiscount builds the level icons, and updateDiscountViews shows one of two states. The
 * first is a table of thresholds with percentages and a worked bonus example. The second is the
 * minimum level needed to get a discount, or nothing at all. Amounts come from the shared
 * PayMoneyLoader. Views are bound from the activity in the constructor, so the activity's content
 * must already be set when it is created.
 */
package com.cj.xinhai.show.pay;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.r_2;
import com.blankj.utilcode.util.t_2;
import com.cj.xinhai.show.pay.activity.PayActivityV2;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.paytype.PayCalculator;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.LevelConfigBean;
import com.cydero.library.user.bean.WealthAndStarBean;
import com.cydero.library.user.decorate.LevelConfigs;
import com.cydero.library.user.decorate.LevelResManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值优惠数据读取
 */
public class PayDiscountLoader implements View.OnClickListener {
	@BindView(R2.id.tv_user_level)
	TextView tvUserLevel;
	@BindView(R2.id.tl_table)
	TableLayout tlDiscountItems;
	@BindView(R2.id.tv_charge_discount_tips)
	TextView tvChargeDiscountTips;
	@BindView(R2.id.ll_has_disount)
	LinearLayout llHasDisount;
	@BindView(R2.id.tv_discount_limit)
	TextView tvDiscountLimit;
	@BindView(R2.id.ll_no_pay_charge_discount)
	LinearLayout llNoPayChargeDiscount;
	@BindView(R2.id.tv_user_level_no_discount)
	TextView tvUserLevelNoDiscount;
	@BindView(R2.id.fl_all_pay_charge_discount)
	FrameLayout flAllPayChargeDiscount;
	@BindView(R2.id.tv_pay_once_des)
	TextView tvPayOncedes;

	@NonNull
	protected PayActivityV2 mActivity;
	@NonNull
	protected PayParams mPayBean;
	/**
	 * 当前充值优惠展示配置，当前无优惠时为null
	 */
	@Nullable
	private LevelConfigBean mChargeDiscountConfig;

	/**
	 * Supplies the currency unit text, the coin amount per quantity and the discount rate used for
	 * the table and the example.
	 */
	@NonNull
	PayMoneyLoader mMoneyLoader;

	public PayDiscountLoader(@NonNull PayActivityV2 activity, @NonNull PayParams payBean,
	                         @NonNull PayMoneyLoader moneyLoader) {
		mActivity = activity;
		mPayBean = payBean;
		mMoneyLoader = moneyLoader;
		// Binds against the activity's views; if a required id is missing from the current layout,
		// binding fails here.
		ButterKnife.bind(this, mActivity);
	}

	/**
	 * 更新优惠相关布局
	 *
	 * @param hasChargeDiscount 带了充值优惠
	 * @param wealthDrawable    财富等级图标
	 * @param houseDrawable     享受优惠所需最低等级图标
	 */
	private void updateDiscountViews(boolean hasChargeDiscount,
	                                 @NonNull LevelResManager.DrawableProxy wealthDrawable,
	                                 @NonNull LevelResManager.DrawableProxy houseDrawable) {
		// loadDiscount passes config != null, so from there both conditions agree; the null check
		// also guards direct use of the field below.
		if (hasChargeDiscount && mChargeDiscountConfig != null) {
			flAllPayChargeDiscount.setVisibility(View.VISIBLE);
			llHasDisount.setVisibility(View.VISIBLE);
			llNoPayChargeDiscount.setVisibility(View.GONE);
			// Rows are collected first and removed afterwards, because removing while indexing
			// would shift later children down and skip every other row; the title row is kept, so
			// repeated calls never pile up rows.
			List<View> discountViews = new ArrayList<>();
			for (int i = 0; i < tlDiscountItems.getChildCount(); i++) {
				View view = tlDiscountItems.getChildAt(i);
				if (view != null && view.getId() != R.id.tr_dis_title) {
					discountViews.add(view);
				}
			}
			for (View view : discountViews) {
				tlDiscountItems.removeView(view);
			}
			tvPayOncedes.setText(mActivity.getString(R.string.charge_by_one, mMoneyLoader.getUnit()));
			int pos = UserManager.getInstance().getUser().getuWealthLev();
			WealthAndStarBean wealthAndStarBean = LevelResManager.getInstance().getWealthLevelBean(pos);
			SpannableStringBuilder sbWealth = new SpannableStringBuilder(mActivity.getResources()
					.getString(R.string.charge_current_wealth));

			// The drawable span covers the whole level text.
			SpannableString wealthDrawableText = new SpannableString(UserManager.getInstance()
					.getUser().getuWealthLev() + " " + wealthAndStarBean.getLevelName());
			wealthDrawableText.setSpan(wealthDrawable.createSpan(), 0, wealthDrawableText.length(), Spannable
					.SPAN_EXCLUSIVE_EXCLUSIVE);
			sbWealth.append(wealthDrawableText);
			tvUserLevel.setText(sbWealth);
			List<LevelConfigBean.LevelPoint> points = mChargeDiscountConfig.getPoints();
			double rate = FlavorsDispatcher.getInstance().getPayDiscount();
			// Yuan per one unit of the loader's currency: its coins over the coins per yuan, e.g.
			// getCoins(1) = 650 at rate 100 gives coinRate 6.5.
			double coinRate = mMoneyLoader.getCoins(1) / rate;
			// When r_2.l(points) fails, the whole discount frame is hidden, even though the
			// discount branch was taken.
			if (r_2.l(points)) {
				for (int i = 0; i < points.size(); i++) {
					LevelConfigBean.LevelPoint point = points.get(i);
					TableRow tableRow = new TableRow(mActivity);
					TextView tvDiscountCoin = new TextView(mActivity);
					tvDiscountCoin.setTextColor(DobyApp.app().getResources().getColor(R.color.c333333));
					// Thresholds are in yuan and are shown in the loader's currency rounded up, e.g.
					// key 505 at coinRate 10 shows "51 以上".
					tvDiscountCoin.setText(com.blankj.utilcode.util.f.n(Math.ceil(point.getKey() / coinRate)) + " 以上");
					TableRow.LayoutParams rowParams1 = new TableRow.LayoutParams(ViewGroup.LayoutParams
							.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					// Weights 9 and 5 split the row width 9:5 between the threshold column and the
					// percentage column.
					rowParams1.weight = 9;
					TextView tvDiscount = new TextView(mActivity);
					tvDiscount.setTextColor(DobyApp.app().getResources().getColor(R.color.pay_special_offer_discount_text_color));
					// The point value is shown as given, followed by a percent sign.
					tvDiscount.setText(point.getValue() + "%");
					TableRow.LayoutParams rowParams2 = new TableRow.LayoutParams(ViewGroup.LayoutParams
							.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					rowParams2.weight = 5;
					tableRow.setPadding(0, t_2.a(15f), 0, 0);
					tableRow.addView(tvDiscountCoin, rowParams1);
					tableRow.addView(tvDiscount, rowParams2);
					tlDiscountItems.addView(tableRow);
				}
				// The example quantity is the highest threshold in the loader's unit, rounded up;
				// for example, max key 1000 at coinRate 6.5 gives 153.85, shown as 154.
				int exampleNumber = (int) Math.ceil(mChargeDiscountConfig.getMaxKey() / coinRate);
				double coin = mMoneyLoader.getCoins(exampleNumber);
				// The rate is read as a percentage; with coin 1540 and discount 5, the bonus shown
				// is round(1540 * 5 / 100) = 77.
				float discount = mMoneyLoader.getRate((double) exampleNumber);
				if (discount != 0) {
					SpannableStringBuilder examplefirst = new SpannableStringBuilder(mActivity.getResources()
							.getString(R.string.charge_example_1));
					examplefirst.append("" + com.blankj.utilcode.util.f.n((double) exampleNumber));
					examplefirst.append(mActivity.getResources().getString(R.string.charge_example_2, mMoneyLoader.getUnit()));
					examplefirst.append("" + com.blankj.utilcode.util.f.n(Math.round(coin * discount / 100)));
					examplefirst.append(ResourceText.getText(R.string.common_space_coin));
					tvChargeDiscountTips.setText(examplefirst);
				} else {
					// A zero rate would give a zero bonus, so the tip line is cleared instead.
					tvChargeDiscountTips.setText("");
				}
			} else {
				flAllPayChargeDiscount.setVisibility(View.GONE);
			}
		} else {
			//无优惠时，如有等级门槛则展示获得优惠的条件
			int vipLevel = LevelConfigs.getMinLevel();
			if (!LevelConfigs.hasLevels() || vipLevel <= 0) {
				//没有等级，或者最小等级无效时隐藏
				flAllPayChargeDiscount.setVisibility(View.GONE);
			} else {
				flAllPayChargeDiscount.setVisibility(View.VISIBLE);
				llHasDisount.setVisibility(View.GONE);
				llNoPayChargeDiscount.setVisibility(View.VISIBLE);
				// The house icon span replaces the minimum level number inside the condition
				// sentence.
				SpannableString drawableText = new SpannableString("" + vipLevel);
				drawableText.setSpan(houseDrawable.createSpan(), 0, drawableText.length(), Spannable
						.SPAN_EXCLUSIVE_EXCLUSIVE);
				SpannableStringBuilder sb = new SpannableStringBuilder(mActivity.getResources()
						.getString(R.string.charge_condition));
				sb.append(drawableText);
				sb.append(mActivity.getResources().getString(R.string.charge_condition_level));
				tvDiscountLimit.setText(sb);
				// Builds the same current-wealth line as the discount branch, but into the view of
				// the no-discount layout.
				int wealthLevel = UserManager.getInstance().getUser().getuWealthLev();
				WealthAndStarBean wealthAndStarBean = LevelResManager.getInstance().getWealthLevelBean
						(wealthLevel);
				SpannableString wealthDrawableText = new SpannableString(wealthLevel + " " +
						wealthAndStarBean.getLevelName());
				wealthDrawableText.setSpan(wealthDrawable.createSpan(), 0,
						wealthDrawableText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				SpannableStringBuilder sbWealth = new SpannableStringBuilder(mActivity.getResources()
						.getString(R.string.charge_current_wealth));
				sbWealth.append(wealthDrawableText);
				tvUserLevelNoDiscount.setText(sbWealth);
			}
		}
	}

	/**
	 * Both icons are built on every refresh, although each branch of updateDiscountViews uses only
	 * some of them: the user's wealth level icon and the minimum-level icon.
	 */
	private void refreshDiscount(boolean hasChargeDiscount) {
		int wealthLevel = UserManager.getInstance().getUser().getuWealthLev();
		int houseLevel = LevelConfigs.getMinLevel();
		LevelResManager.DrawableProxy wealthDrawable = LevelResManager.createRequest(mActivity)
				.setLevel(wealthLevel)
				.build();
		LevelResManager.DrawableProxy houseDrawable = LevelResManager.createRequest(mActivity)
				.setLevel(houseLevel)
				.build();
		updateDiscountViews(hasChargeDiscount, wealthDrawable, houseDrawable);
	}

	/**
	 * 支付方式改变通知
	 */
	public void onPayTypeChanged(int payType) {
		loadDiscount();
	}

	/**
	 * 加载优惠数据
	 */
	public void loadDiscount() {
		// 支付方式 42 不参与充值优惠
		mChargeDiscountConfig = mPayBean.getPayType() == 42 ?
				null : LevelConfigs.getCurrentLevel();
		// A null config, whether from pay type 42 or from LevelConfigs, selects the no-discount
		// layout.
		refreshDiscount(mChargeDiscountConfig != null);
	}

	@OnClick({R2.id.tv_pay_charge_discount_explian})
	@Override
	public void onClick(View v) {
		// Both the OnClick binding and a direct listener end here; the id check keeps other views
		// from opening the page.
		if (v.getId() == R.id.tv_pay_charge_discount_explian) {
			RouteFactory.webLoadActivity(mActivity)
					.withString("web_url", PayCalculator.rebateUrl)
					.navigate();
		}
	}

}
