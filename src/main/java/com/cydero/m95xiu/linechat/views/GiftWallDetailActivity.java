/*
 * Shows a paged list of gift-wall entries for one anchor, whose id arrives as the "id" route
 * extra. initViews sets up a vertical list with its adapter. The view model's requestData sends
 * the current user's uid and session id, plus anchorId, to the gift sponsor endpoint through
 * loadPage. Each response's data.list items are parsed into beans and appended to the data list,
 * and data.tip fills the top tips text. The back button closes the activity.
 */
package com.cydero.m95xiu.linechat.views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityGiftWallDetailBinding;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.util.JsonUtils;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechat.adapter.GiftWallDetailAdapter;
import com.cydero.m95xiu.linechat.bean.GiftWallDetailBean;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/anchor/activity/linechat/lineChatGiftWall",name = "礼物墙")
public class GiftWallDetailActivity extends BaseMVVMRecyclerViewActivity<GiftWallDetailBean, ActivityGiftWallDetailBinding, BaseActRecyclerViewModle<GiftWallDetailBean, ValueCallback2>> {

    /**
     * Injected from the "id" extra and sent as anchor_id on every request, so it must be set
     * before the first load; an int field defaults to 0 if nothing sets it.
     */
    @Autowired(name = "id")
    int anchorId;
    /**
     * Bound by the view binding class; its text comes only from the response's tip.
     */
    @BindView(R.id.activity_gift_wall_detail_top_tips_tv)
    TextView tvTips;

    @Override
    public String getPageName() {
        return "礼物墙";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
        getRecyclerView().setAdapter(setBaseAdapter(new GiftWallDetailAdapter(R.layout.item_gift_wall_detail, getDatas())));
        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().j(false);
        getRefreshGuideTool().setBackgroundImage(R.drawable.bg_gift_wall_details);
    }

    @Override
    protected BaseActRecyclerViewModle<GiftWallDetailBean, ValueCallback2> createViewModel() {
        return new BaseActRecyclerViewModle<GiftWallDetailBean, ValueCallback2>(this) {
            @Override
            protected void requestData(boolean isRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
                // Parameters are rebuilt for each request, so every page uses the user's uid and
                // session at that moment. A current user must exist, because getUser() is
                // dereferenced directly.
                HttpClient.RequestParams params = new HttpClient.RequestParams();
                // Concatenating with an empty string turns the uid into a string parameter.
                params.putString("uid", UserManager.getInstance().getUser().getuId() + "");
                params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
                params.putInt("anchor_id", anchorId);
                loadPage(isRefresh, "/anchor_chat/gift_sponsor.php", params, builder.build(), new PagedListPresenter.PagedHttpRequest<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "GIFT_SPONSOR";
                    }

                    @Override
                    public boolean isPageComplete(boolean refresh, JSONObject response) {
                        JSONObject dataResultObj = response.optJSONObject("data");
                        if (ObjectUtils.isNotEmpty(dataResultObj)) {
                            JSONArray dataResultArray = dataResultObj.optJSONArray("list");
                            if (ObjectUtils.isNotEmpty(dataResultArray)) {
                                for (int i = 0; i < dataResultArray.length(); i++) {
                                    // Each element is read back as a JSON string and parsed into a
                                    // bean by JsonUtils.
                                    GiftWallDetailBean bean = JsonUtils.fromJson(dataResultArray.optString(i), GiftWallDetailBean.class);
                                    getDataList().add(bean);
                                }
                            }
                            // optString gives an empty string when "tip" is absent, so the tips
                            // text is cleared rather than kept.
                            String tips = dataResultObj.optString("tip");
                            tvTips.setText(tips);
                        }
                        return super.isPageComplete(refresh, response);
                    }
                });
            }
        };
    }

    @Override
    protected ActivityGiftWallDetailBinding createBinding() {
        // Inflating and setting the content view here means the layout's views exist before they
        // are looked up and bound.
        return DataBindingUtil.setContentView(this, R.layout.activity_gift_wall_detail);
    }

    @OnClick({R.id.activity_gift_wall_detail_back_tv})
    public void onClick(View v) {
        if (v.getId() == R.id.activity_gift_wall_detail_back_tv){
            finish();
        }
    }
}
