/*
 * A vertical card showing one VIP tier: its image background, title, price lines, open button and
 * a grid of privileges. setData takes the tier type (1, 2 or 3) from the bean and uses it to
 * choose each text and image. It then parses the JSON into the shared privileges list and
 * privilegeMap, marks the bean's privileges, and hands the list to a new grid adapter. setData
 * appends to the list and map without emptying them, so a reused view needs clearData first or
 * entries are added twice. The button routes to the VIP screen with the tier type.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.NestedGridView;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.MyPrivilegeVIPAdapter;
import com.cydero.m95xiu.bean.MyPrivilegeVIPBean;
import com.cydero.m95xiu.bean.NameValueBean;
import com.cydero.m95xiu.live2.bean.VipPriceBean;
import com.cydero.m95xiu.live2.manager.VipListManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PrivilegeVIPView extends LinearLayout {
	private MyPrivilegeVIPAdapter adapter;
	private MyPrivilegeVIPBean privilegeBean;
	/**
	 * Holds the tier's own vipinfo entry first, then every all_vip pair in key order, and is
	 * handed to the grid adapter.
	 */
	private List<NameValueBean> privileges = new ArrayList<>();
	/**
	 * Looks up the list's beans by name so markVipPrivileges can flip their state. A repeated name
	 * is overwritten here and points at the last bean added, while the list keeps both beans.
	 */
	private Map<String, NameValueBean> privilegeMap = new HashMap<>();
	private Context context;

	@BindView(R.id.tv_vip_title)
	TextView tv_vip_title;
	@BindView(R.id.tv_vip_description)
	TextView tvVipDescription;
	@BindView(R.id.vip_gridview)
	NestedGridView vip_gridview;

	@BindView(R.id.bt_vip)
	Button bt_vip;

	@BindView(R.id.imgv_privilege)
	ImageView imgvPrivilege;

	public PrivilegeVIPView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public PrivilegeVIPView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public PrivilegeVIPView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		init();
	}

	/**
	 * Each element of "all_vip" is an object whose keys and values all become name/value pairs;
	 * empty keys are skipped. If "all_vip" is missing, getJSONArray throws and nothing is added.
	 * If an element is not an object, the exception ends the loop, and pairs already added stay.
	 */
	private void parseAllVip(JSONObject jsonObject) {
		try {
			JSONArray array = jsonObject.getJSONArray("all_vip");
			if (ObjectUtils.isNotEmpty(array)) {
				for (int i = 0, n = array.length(); i < n; i++) {
					JSONObject item = array.optJSONObject(i);
					for (Iterator iter = item.keys(); iter.hasNext(); ) {
						String key = (String) iter.next();
						if (TextUtils.isEmpty(key)) continue;

						String value = item.optString(key, "");
						NameValueBean nv = new NameValueBean(key, value);
						if (privileges != null) {
							privileges.add(nv);
						}
						if (privilegeMap != null) {
							privilegeMap.put(key, nv);
						}
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds only the first "vipinfo" element whose type equals vipType, as a name/url pair with
	 * state 1; the break stops the scan. For example, with vipType 2 and element types [1, 2, 2],
	 * only the second element is added.
	 */
	private void parseVipInfo(JSONObject jsonObject, int vipType) {
		try {
			JSONArray array = jsonObject.getJSONArray("vipinfo");
			if (ObjectUtils.isNotEmpty(array)) {
				for (int i = 0, n = array.length(); i < n; i++) {
					JSONObject item = array.optJSONObject(i);
					if (ObjectUtils.isNotEmpty(item)) {
						int type = item.optInt("type", 0);
						if (type == vipType) {

							String key = item.optString("name", "");
							String value = item.optString("url", "");

							NameValueBean nv = new NameValueBean(key, value);
							nv.setState(1);
							if (privileges != null) {
								privileges.add(nv);
							}
							if (privilegeMap != null) {
								privilegeMap.put(key, nv);
							}
							break;
						}
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void parseVipData(JSONObject jsonObject, int vipType) {
		// This runs before parseAllVip so that the tier's own entry comes first in the grid.
		parseVipInfo(jsonObject, vipType);
		parseAllVip(jsonObject);
	}

	/**
	 * Any type other than 1 to 3 yields -1.
	 */
	private int getBackgroundRes(int type) {
		int backgroundResId = -1;
		switch (type) {
			case 1 :
				backgroundResId = R.drawable.bg_privilege_vip_small;
				break;
			case 2 :
				backgroundResId = R.drawable.bg_privilege_svip_small;
				break;
			case 3 :
				backgroundResId = R.drawable.bg_privilege_dvip_small;
				break;
			default :
		}

		return backgroundResId;
	}

	/**
	 * Any type other than 1 to 3 yields an empty string.
	 */
	private String getOpenButtonText(int type) {
		String text = "";
		switch (type) {
			case 1 :
				text = ResourceText.getRequestUrl(R.string.bt_open_vip);
				break;
			case 2 :
				text = ResourceText.getRequestUrl(R.string.bt_open_svip);
				break;
			case 3 :
				text = ResourceText.getRequestUrl(R.string.bt_open_dvip);
				break;
			default :
		}

		return text;
	}

	private String getTitleText(int type) {
		String text = "";
		switch (type) {
			case 1 :
				text = getResources().getString(R.string.tv_vip_tile_text);
				break;
			case 2 :
				text = getResources().getString(R.string.tv_svip_title_text);
				break;
			case 3 :
				text = getResources().getString(R.string.tv_dvip_title_text);
				break;
			default :
		}

		return text;
	}

	/**
	 * Builds one line per price from VipListManager's list for the tier. For example, price 30, 1
	 * month and discount 0 gives "30" plus the coin text, then " / 月"; 3 months at discount 8
	 * gives " / 3月  (8 折)". An unknown type leaves the list null and returns "".
	 */
	private String getDescriptionText(int type) {
		List<VipPriceBean> priceList = null;
		switch (type) {
			case 1 :
				priceList = VipListManager.getInstance().getVipList();
				break;
			case 2 :
				priceList = VipListManager.getInstance().getSvipList();
				break;
			case 3 :
				priceList = VipListManager.getInstance().getDvipList();
				break;
			default :
		}

		String description = "";
		if (priceList != null) {
			for (VipPriceBean item : priceList) {
				description += item.getFinalPrice() + ResourceText.getText(R.string.common_space_coin) + " / "
						+ (item.getMonths() == 1 ? "月" : (item.getMonths() + "月")) + (item.getDiscount() == 0 ?
						"" : "  (" + item.getDiscount() + " 折)") + "\n";
			}
		}

		return description;
	}

	private void init() {
		// The layout must be inflated into this view before ButterKnife.bind, because binding
		// looks up required child ids and would fail without them.
		LinearLayout.inflate(context, R.layout.privilege_vip_layout, this);
		ButterKnife.bind(this, this);
		setOrientation(LinearLayout.VERTICAL);
	}

	public void clearData() {
		// The adapter is notified only when there were items to remove.
		if (ObjectUtils.isNotEmpty(privileges)) {
			privileges.clear();
			adapter.notifyDataSetChanged();
		}
		if (privilegeMap != null) {
			privilegeMap.clear();
		}
	}

	/**
	 * bean must be non-null, since getType is called on it. The type read here drives every view
	 * choice and the parse.
	 */
	public void setData(MyPrivilegeVIPBean bean, JSONObject data) {
		this.privilegeBean = bean;

		int type = bean.getType();
		imgvPrivilege.setBackgroundResource(getBackgroundRes(type));
		tv_vip_title.setText(getTitleText(type));
		tvVipDescription.setText(getDescriptionText(type));
		bt_vip.setText(getOpenButtonText(type));

		parseVipData(data, type);
		// This must follow parsing, because it can only mark beans that are already in
		// privilegeMap.
		markVipPrivileges();

		// A new adapter is built on each call over the same privileges list.
		adapter = new MyPrivilegeVIPAdapter(context, privileges, type);
		vip_gridview.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Sets state 1 on each parsed privilege whose name appears in the bean's vip_privilege list.
	 * Names that are not in the map are ignored, and nothing happens before a bean is set.
	 */
	public void markVipPrivileges() {
		if (privilegeBean == null) return;
		ArrayList<String> vip_privilege = privilegeBean.getVip_privilege();
		if (ObjectUtils.isNotEmpty(vip_privilege)) {
			int n = vip_privilege.size();
			for (int i = 0; i < n; i++) {
				String item = vip_privilege.get(i);
				NameValueBean nv = privilegeMap.get(item);
				if (nv != null) {
					nv.setState(1);
				}
			}
		}
	}

	/**
	 * With no bean set, the route gets a null bundle; otherwise it carries the tier type under
	 * "vipType".
	 */
	@OnClick({R.id.bt_vip})
	public void onClick(View v) {

		Bundle bundle = null;
		if (privilegeBean != null) {
			bundle = new Bundle();
			bundle.putInt("vipType", privilegeBean.getType());
		}

		RouteFactory.vipOrMarketActivity(context).with(bundle).navigation();
	}
}
