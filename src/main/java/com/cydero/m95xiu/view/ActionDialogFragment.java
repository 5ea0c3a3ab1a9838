/*
 * Shows a non-cancelable banner dialog whose image and tap action come from the room banner held
 * by ShareData. onLayoutCreated builds the content view, and setupContent then loads the banner
 * and its image. onClick runs the banner's jump and then dismisses. The two Autowired fields come
 * from the route's arguments.
 */
package com.cydero.m95xiu.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.DialogActionBinding;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.bean.BannerBean;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.util.ShareData;

@Route(name = "ActionDialogFragment", path = "/95xiu/fragment/ActionDialogFragment")
public class ActionDialogFragment extends BaseFullDialogFragment implements View.OnClickListener{
	@Autowired(name = "is_canceled_on_touch_out_side")
	boolean isCanceledOnTouchOutside;
	@Autowired(name = "dim_amount")
	float dimAoumt;
	@BindView(R.id.imgv_action) ImageView imgvAction;
	private View contentView = null;

	/**
	 * Filled by loadShareData. They keep their defaults (null or 0) when no banner is stored, so
	 * an image tap then only dismisses.
	 */
	private String imageUrl;
	private int actionType;
	private String actionValue;
	private BaseAnchorBean anchorBean;

	private void loadShareData() {
		BannerBean bean = ShareData.getInstance().getRoomInfo();
		if (bean != null) {
			imageUrl = bean.getImage();
			actionType = bean.getJumpType();
			actionValue = bean.getJumpValue();
			anchorBean = bean.getAnchorInfo();
		}
	}

	@Override
	protected void onLayoutCreated(LinearLayout rootLayout) {
		if (isContextMissing()) {
			return;
		}
		// The binding is inflated with no parent, so the attach flag has no effect. The root is
		// added to rootLayout below, with the action_dialog_width width and wrap-content height.
		DialogActionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_action, null,true);
		contentView = binding.getRoot();
		int width = getHostContext().getResources().getDimensionPixelSize(R.dimen.action_dialog_width);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		rootLayout.setPadding(0, 0, 0, SizeUtils.dp2px(50));
		rootLayout.addView(contentView, params);
	}

	@Override
	public void setupContent(LinearLayout rootLayout) {
		// Blocks back-key and outside-touch cancel on the dialog. loadShareData must run before
		// the image load below reads imageUrl.
		setCancelable(false);
		loadShareData();
		// In debug builds the banner image can be skipped once
		if (AppEnviron.isInternalBuild()) {
			// When profiling an internal build, this also hides the debug panel, and an empty URL
			// goes to the image loader.
			if (DebugDispatcher.getInstance().isProfiling()) {
				DebugDispatcher.getInstance().setDebugPanelVisible(false);
				imageUrl = "";
			}
		}
		ImageHelper.loadCroppedRounded(getHostContext(), imageUrl, imgvAction, R.drawable.bg_action_dialog_default, SizeUtils.dp2px(20));
	}

	@Override
	protected boolean allowCancel() {
		// Returns false when the route supplied no such argument.
		return isCanceledOnTouchOutside;
	}

	@Override
	@OnClick({R.id.imgv_action, R.id.imgv_close}
	)
	public void onClick(View v) {
		// Both bound images reach here. Any other id returns early below without dismissing.
		super.onClick(v);
		switch (v.getId()) {
			case R.id.imgv_close:
				break;
			case R.id.imgv_action:
				// Type 1 opens the banner's anchor room. Type 2 parses the jump value as an anchor
				// id. Type 3 opens the value as a web URL. Other types do nothing but still
				// dismiss.
				if (actionType == 1) {
					if (hasContext()) {
						RoomJumper.openBaseAnchorRoom(getContext(), anchorBean);
					}
				} else if (actionType == 2) {
					int anchorId = 0;
					try {
						// "12345" opens room 12345. Null or non-numeric text throws, so anchorId
						// stays 0 and the data-error message is shown.
						anchorId = Integer.valueOf(actionValue);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (anchorId != 0) {
						if (hasContext()) {
							RoomJumper.skipRoom(getContext(), anchorId);
						}
					} else {
						SdkUtils.showDefaultMessage(ResourceText.getText(R.string.xiu_data_error));
					}
				} else if (actionType == 3) {
					if (hasContext()) {
						Bundle bundle = new Bundle();
						String url = actionValue;
						bundle.putString("web_url", url);
						RouteFactory.webPage(getContext())
								.withBundle(bundle)
								.navigate();
					}
				}
				break;
			default:
				return;
		}
		// Reached by the close image and by every action branch, including a missing context or a
		// bad anchor id.
		dismiss();
	}
}
