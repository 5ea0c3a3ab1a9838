/*
 * Shows a paged list of one family's anchors and opens an anchor's live room on tap. familyID
 * comes from ARouter injection and is sent with each page request. Each response's "reputation"
 * array becomes ContributionBean items appended to the shared data list the adapter displays.
 * Opening a room puts the list, family id, page index and a fresh request id into the launch
 * bundle. A later BeanIndexEvent on the main thread goes to LiveUtils with that same request id,
 * and the page index it returns replaces the view model's.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityFamilySupportAnchorBinding;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.FamilySupportAdapter;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.bean.ContributionBean;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.vm.LivePlayingViewModel;
import com.cydero.m95xiu.util.LiveUtils;

import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/95xiu/activity/familySupportAnchor", name = "帮会冠名主播")
public class FamilySupportAnchorActivity
		extends BaseMVVMRecyclerViewActivity<ContributionBean, ActivityFamilySupportAnchorBinding,
		BaseActRecyclerViewModle<ContributionBean, ValueCallback2>> {

	@Autowired(name = "family_id")
	String familyID;

	private FamilySupportAdapter adapter;

	private LinearLayoutManager layoutManager;
	/**
	 * Set to a new UUID on each item tap, then passed both into the room bundle and to
	 * LiveUtils.applyAnchorListResult.
	 */
	private String requestId;

	@Override
	public String getPageName() {
		return "冠名主播";
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		layoutManager = new LinearLayoutManager(this);
		getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));
		adapter = new FamilySupportAdapter(R.layout.family_support_item, getDatas());
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// A null entry at the tapped position shows a no-anchor message instead of opening
				// a room.
				if (getDatas().get(position) != null) {
					// requestId is assigned inside the argument list, so the stored value always
					// matches the bundle just built.
					RoomJumper.openAnchorRoomChecked(FamilySupportAnchorActivity.this, (BaseAnchorBean) getDatas().get(position),
							LivePlayingViewModel.BundleFactory.createFromUsers(getDatas(), familyID, vm().getPageIndex(),
									position, requestId = UUID.randomUUID().toString()));
				} else {
					SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_position_no_anchor));
				}
			}
		});

		getRecyclerView().setAdapter(setBaseAdapter(adapter));
		getSmartRefreshLayout().O(true);
		getSmartRefreshLayout().j(true);
		// The base setup runs only after the layout manager and adapter are attached to the
		// recycler view.
		super.initViews(savedInstanceState);
	}

	@Override
	protected BaseActRecyclerViewModle<ContributionBean, ValueCallback2> createViewModel() {
		return new BaseActRecyclerViewModle<ContributionBean, ValueCallback2>(this) {
			@Override
			protected void requestData(boolean refresh, @NonNull Builder2 configBuilder) {
				RequestParams requestParams = new RequestParams();
				// The concatenation turns a null familyID into the text "null" instead of failing.
				requestParams.putString("family_id", "" + familyID);
				// Page number 1 and the key "page_index" are set on the builder before build()
				// hands the config to loadPage.
				configBuilder.setPageNumber(1);
				configBuilder.setPageKey("page_index");

				loadPage(refresh, "/app/family/checkallfamilybang_detail.php", requestParams, configBuilder.build(), new PagedHttpRequest<JSONObject>() {

					@Override
					protected String getTag() {
						return "GROUP_FAMILY_BANG_LIST";
					}

					@Override
					public boolean isPageComplete(boolean isRefresh, JSONObject response) {
						// Items are parsed before delegating, so the list already holds this
						// page's beans when the base class decides completeness. A missing or
						// empty "reputation" array adds nothing.
						if (ObjectUtils.isNotEmpty(response)) {
							JSONArray models = response.optJSONArray("reputation");
							if (ObjectUtils.isNotEmpty(models)) {
								for (int i = 0; i < models.length(); i++) {
									// Each array entry becomes one ContributionBean, appended in
									// response order.
									ContributionBean bangs = new ContributionBean(models.optJSONObject(i));
									getDataList().add(bangs);
								}
							}
						}
						return super.isPageComplete(isRefresh, response);
					}
				});
			}
		};
	}

	@Override
	protected ActivityFamilySupportAnchorBinding createBinding() {
		// Inflates the layout and sets it as the content view in one step, returning its binding.
		return DataBindingUtil.setContentView(this, R.layout.activity_family_support_anchor);
	}

	/**
	 * Runs on the main thread. LiveUtils receives the list, current page index, adapter, layout
	 * manager and requestId, and the index it returns replaces the view model's page index.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventLivingResult(LiveEvents.BeanIndexEvent event) {
		//更新列表
		vm().setPageIndex(LiveUtils.applyAnchorListResult(getDatas(), vm().getPageIndex(), event, adapter, layoutManager, requestId));
	}

	@Override
	protected void setTitleBar() {
		if (titleBarView != null) {
			titleBarView.setTitle("冠名主播");
		}
	}
}
