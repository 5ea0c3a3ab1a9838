/*
 * Full-screen dialog fragment, reachable by its router path, that reports a successful VIP
 * purchase. onContentInflated adds the view_buy_vip_success layout to the content container when
 * the base class allows setup. setupContent2 then fills the name and duration texts from vipBean,
 * which the router injects from the "vip_bean" argument.
 */
package com.cydero.m95xiu.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.bean.VipPriceBean;

@Route(name = "VIP\u8d2d\u4e70\u6210\u529f", path = "/95xiu/fragment/buyVipSuccessTipDialog")
public class BuyVipSuccessTipDialog extends FullDialogFragment {

	private View contentView = null;

	@Autowired(name = "vip_bean")
	VipPriceBean vipBean;
	@BindView(R.id.tv_vip_name)
	TextView tv_vip_name;
	@BindView(R.id.tv_vip_time)
	TextView tv_vip_time;

	@Override
	public void setupContent2(LinearLayout content) {

		applyArguments();
	}

	private void applyArguments() {

		// With no vipBean, both text views keep whatever text the layout gives them.
		if (vipBean != null) {
			tv_vip_name.setText(ResourceText.getRequestUrl(R.string.dialog_buy_vip_success_tip_1) + vipBean.title);
			// The duration is the second string resource, then the month count in decimal, then a
			// fixed suffix; getMonths() of 3 puts "3" between the two.
			tv_vip_time.setText(ResourceText.getRequestUrl(R.string.dialog_buy_vip_success_tip_2) + Integer.toString(vipBean.getMonths()) + "\u4e2a\u6708");
		}
	}

	@Override
	protected void onContentInflated(LinearLayout content) {

		if (content != null && shouldSetupContent()) {
			// With a null parent the root's layout attributes are ignored, so addView attaches it
			// with the container's default layout params.
			contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_buy_vip_success, null);
			content.addView(contentView);
		}
	}
}
