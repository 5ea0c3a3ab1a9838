/*
 * A routed screen that shows a tip line and five GoodNumberView rows. onCreate inflates the
 * layout, then initView gives each row an icon, a title, a detail text, a background drawable and
 * a final drawable argument. Most texts come from string resources. The detail of item5 is instead
 * built at runtime from two counts held by the LiveConfig singleton. item6 is the only row that
 * uses a green background and a nonzero final argument. initView reads the bound view fields
 * directly, so they must already hold views from this layout when it runs.
 */
package com.cydero.m95xiu.activity.goodnumber;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.view.GoodNumberView;

/**
 * Registers the activity with ARouter under this path; the name attribute is the same string that
 * is used for the title and the page name.
 */
@Route(name = "靓号特权", path = "/95xiu/activity/privilege")
public class PrivilegeActivity extends BaseActivity{

	/**
	 * These fields are assigned by PrivilegeActivity_ViewBinding from the layout ids of the same
	 * names; the numbering skips item_2.
	 */
	@BindView(R.id.item_1)
    GoodNumberView   item1;
	@BindView(R.id.item_3)
	GoodNumberView	 item3;
	@BindView(R.id.item_4)
	GoodNumberView	 item4;
	@BindView(R.id.item_5)
	GoodNumberView	 item5;
	@BindView(R.id.item_6)
	GoodNumberView	 item6;
	@BindView(R.id.tv_tip1)
	TextView tvTip1;

	@Override
	protected void setTitleBar() {
		// The title bar is read into a local so that the null check and the call use the same
		// reference; when there is no title bar, no title is set.
		TitleBarView titleBarView = this.titleBarView;
		if (titleBarView != null){
			titleBarView.setTitle("靓号特权");
		}
	}

	@Override
	public String getPageName() {
		return "靓号特权";
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The layout must be set before initView, because every view it fills belongs to this
		// layout.
		setContentView(R.layout.activity_privilege_layout);
		initView();
    }

	private void initView(){
		// The tip resource is passed through ResourceText.getRequestUrl and then
		// SdkUtils.localizeLoginText before it is shown.
		tvTip1.setText(SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.tip1_text)));
		// The final argument is 0 here and for items 3 to 5; only item6 passes a drawable in this
		// position.
		item1.bindContent(R.drawable.good_number_show,
				getResources().getString(R.string.item_title1),
				getResources().getString(R.string.item_detail),
				R.drawable.yellow_left,0);

		item3.bindContent(R.drawable.kind,
				getResources().getString(R.string.item_title3),
				getResources().getString(R.string.item_detail3),
				R.drawable.yellow_left,0);

		item4.bindContent(R.drawable.good_number_rank,
				getResources().getString(R.string.item_title4),
				getResources().getString(R.string.item_detail4),
				R.drawable.yellow_left,0);

		// The two counts are read once, when the view is set up, so later changes in LiveConfig
		// only appear if the screen is created again.
		item5.bindContent(R.drawable.small_apple,
				getResources().getString(R.string.item_title5),
				"小苹果双倍累积,平时" + LiveConfig.getInstance().getLiangWeekNum() + "个/天,周末" + LiveConfig.getInstance().getLiangWeekEndNum() + "个/天",
				R.drawable.yellow_left,0);

		item6.bindContent(R.drawable.search_room,
				getResources().getString(R.string.item_title6),
				getResources().getString(R.string.item_detail6),
				R.drawable.green_left, R.drawable.privalege_top_right_logo);
	}
}
