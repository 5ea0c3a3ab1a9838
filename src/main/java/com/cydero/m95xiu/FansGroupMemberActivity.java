/*
 * Shows a paged list of an anchor's fan-club members. The view model's requestData sends anchor_id
 * to "/fans_club/all_member.php" through loadPage. Each page's "list" array is parsed into
 * ActiveUsersBean items and appended to getDataList(), and the base class then decides whether the
 * page is complete. initViews sets up a linear RecyclerView with FansGroupActiveAdapter over
 * getDatas(). Tapping a row shows a tip for members flagged as mystical, or opens that user's
 * profile otherwise.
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityFansGroupMemberBinding;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.FansGroupActiveAdapter;
import com.cydero.m95xiu.bean.FansClubInfo;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/95xiu/activity/fansGroupMember", name = "真爱团成员")
public class FansGroupMemberActivity extends BaseMVVMRecyclerViewActivity<FansClubInfo.ActiveUsersBean,
        ActivityFansGroupMemberBinding, BaseActRecyclerViewModle<FansClubInfo.ActiveUsersBean, ValueCallback2
        >> {

    /**
     * Filled by the generated injector from the "anchorId" extra and sent as "anchor_id" with
     * every page request.
     */
    @Autowired(name = "anchorId") int anchor_id;

    @Override
    public String getPageName() {
        return "真爱团成员";
    }

    @Override
    protected BaseActRecyclerViewModle<FansClubInfo.ActiveUsersBean, ValueCallback2> createViewModel() {
        return new BaseActRecyclerViewModle<FansClubInfo.ActiveUsersBean, ValueCallback2>(this) {
            @Override
            protected void requestData(boolean refresh, @NonNull PagedListPresenter.PageConfig.Builder2 pageConfig) {
                HttpClient.RequestParams requestParams = new HttpClient.RequestParams();
                requestParams.putInt("anchor_id", anchor_id);
                // The anonymous request only adds parsing to isPageComplete; the completeness
                // decision itself stays with the base implementation.
                loadPage(refresh, "/fans_club/all_member.php", requestParams, pageConfig.build(), new
                        PagedListPresenter.PagedHttpRequest<JSONObject>() {
                            @Override
                            public boolean isPageComplete(boolean refresh, JSONObject data) {
                                // A missing "list" key gives null from optJSONArray, which
                                // isNotEmpty treats like an empty array, so such a page adds no
                                // rows.
                                JSONArray array = data.optJSONArray("list");
                                if (ObjectUtils.isNotEmpty(array)) {
                                    for (int i = 0; i < array.length(); i++) {
                                        // Each element is read back as a JSON string with
                                        // optString and parsed by JsonUtils into a bean.
                                        FansClubInfo.ActiveUsersBean dat = JsonUtils.fromJson(array
                                                .optString(i), FansClubInfo.ActiveUsersBean.class);
                                        // When the debug dispatcher allows screenshots, the
                                        // server's head frame is replaced by a random value from 0
                                        // to 9, since nextInt(10) excludes 10.
                                        if(DebugDispatcher.getInstance().isScreenshotAllowed()){
                                            dat.setHead_frame(new Random().nextInt(10));
                                        }
                                        // Rows are appended in server order, so page N's items
                                        // follow page N-1's in the shown list.
                                        getDataList().add(dat);
                                    }
                                }
                                // Called only after this page's rows are added, so the base check
                                // sees the updated list.
                                return super.isPageComplete(refresh, data);
                            }
                        });
            }
        };
    }

    @Override
    protected ActivityFansGroupMemberBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_fans_group_member);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout manager and the adapter each go through a base-class setter before they are
        // set on the RecyclerView.
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
        // The adapter is backed by getDatas(), the same list that the click handler indexes by
        // position.
        BaseQuickAdapter<FansClubInfo.ActiveUsersBean, BaseViewHolder> adapter = new FansGroupActiveAdapter(R.layout.item_fans_group_active, getDatas());
        getRecyclerView().setAdapter(setBaseAdapter(adapter));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                try {
                    // Any positive mystical flag blocks navigation and shows only a tip. Any
                    // exception, for example a position outside the list, is printed and the click
                    // does nothing.
                    if (getDatas().get(i).getIs_user_mystical() > 0) {
                        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.tips_mystical_user));
                    } else {
                        LiveJumpUtil.jumpToUserInfo(FansGroupMemberActivity.this, getDatas().get(i).getUid(),
                                getDatas().get(i).getUser_type());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The base initViews runs only after the adapter and click listener are in place.
        super.initViews(savedInstanceState);
    }

    @Override
    protected void setTitleBar() {
        // No title is set when the bar is absent; this title differs from the string getPageName
        // returns.
        if (titleBarView != null) {
            titleBarView.setTitle("全部成员");
        }
    }

}
