/*
 * Lists purchasable tools in a ListView and starts a coin purchase when a row's buy button is
 * tapped. getView binds each ToolsBean and stores it in the button's tag. onClick reads the bean
 * back, checks login and a wealth-level rule, then calls buyTool, which goes through
 * PurchaseHelper. pendingToolId is written in onClick and read in the purchase callback, and it
 * decides whether a successful purchase updates the user's tool count in ToolManager. The context
 * is held through a SoftReference, so each use checks it for null.
 */
package com.cydero.m95xiu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ToolsBean;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.register.ToolManager;
import com.welraro.android.sdk.viewholder.ViewBindingHolder;

import java.lang.ref.SoftReference;
import java.util.List;

import org.json.JSONObject;

public class ToolsAdapter extends BaseAdapter implements View.OnClickListener {

	private List<ToolsBean> tools;
	/**
	 * When the context has been cleared, getView returns null for a new row and buyTool returns
	 * without buying.
	 */
	private SoftReference<Context> contextRef;
	private static final int defaultType = 1;
	/**
	 * Holds the tool id of the latest tap that reached buyTool. The success callback reads this
	 * field rather than its toolId parameter.
	 */
	private int pendingToolId = 0;

	public ToolsAdapter(Context context, List<ToolsBean> tools) {
		this.contextRef = new SoftReference<>(context);
		this.tools = tools;
	}

	@Override
	public int getCount() {
		return tools.size();
	}

	@Override
	public Object getItem(int i) {
		return tools.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder = null;
		Context context = contextRef.get();
		if (convertView == null) {
			// Without a context no view is inflated, so holder stays null and convertView is
			// returned as null.
			if (null != context) {
				convertView = LayoutInflater.from(context).inflate(R.layout.ltools_item_layout, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (holder != null) {
			ToolsBean bean = tools.get(position);
			holder.tool_name.setText(bean.getTool_name() + ":");
			// The unit word is 个 only for the tool named 改名卡 and 张 for all others, so a price of
			// 10 shows as 10, the coin text and /张.
			String unit = bean.getTool_name().equals("改名卡") ? "个" : "张";
			holder.tool_price.setText(bean.getPrice()
                    + ResourceText.getText(R.string.common_coin)
                    + "/" + unit);
			holder.tv_description1.setText(bean.getDescription());
			// This adapter is the listener for every row, and the bean in the tag tells onClick
			// which tool was tapped.
			holder.bt_submit_buy.setOnClickListener(this);
			holder.bt_submit_buy.setTag(bean);
			if (context != null) {
				ImageHelper.loadImage(context, bean.getTool_image(), holder.iv_tool, R.drawable.tools_default);
			}
		}

		return convertView;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bt_submit_buy) {
            if (!LoginStats.checkLogin(contextRef.get())) {
                return;
            }
			ToolsBean bean = (ToolsBean) v.getTag();
			// Tool 101 needs wealth level 4 or higher. Below that, a toast names level 4's title
			// and nothing is bought.
			if (bean.getTool_id() == 101 && UserManager.getInstance().getUser().getuWealthLev() < 4) {
				SdkUtils.showToast(""+LevelResManager.getInstance().getWealthLevelBean(4).getLevelName()+"及以上级别才可发广播", 0);
			} else {
				pendingToolId = bean.getTool_id();
				// The price string must be a plain decimal integer, because parseInt throws
				// NumberFormatException otherwise.
				buyTool(Integer.parseInt(bean.getPrice()), bean.getTool_id());
			}
		}
	}

	private void buyTool(int money, final int toolId) {
		Context context = contextRef.get();
		if (context == null) {
			return;
		}
        PurchaseHelper.buyGift(context, money, toolId, defaultType, new ResultCallback<JSONObject>() {

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);

            }

            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // Only when the pending tool is 102, a data.tool_datavalue above 0 is passed to
                // ToolManager.setUserTool. getInt throws if the key is missing, and the catch only
                // prints the stack trace.
                if (pendingToolId == 102) {
                    try {
                        JSONObject dataObject = object.optJSONObject("data");
                        if (dataObject != null) {
                            int dataValue = dataObject.getInt("tool_datavalue");
                            if (dataValue > 0) {
                                ToolManager.getInstance().setUserTool(
                                        102,
                                        dataValue);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
	}

	static class ViewHolder extends ViewBindingHolder {
		@BindView(R.id.iv_tool)
		ImageView iv_tool;
		@BindView(R.id.tool_name)
		TextView tool_name;
		@BindView(R.id.tool_price)
		TextView tool_price;
		@BindView(R.id.tv_description1)
		TextView tv_description1;
		@BindView(R.id.bt_submit_buy)
		TextView bt_submit_buy;

		public ViewHolder(View view) {
			super(view);
		}
	}
}
