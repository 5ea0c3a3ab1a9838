/*
 * Shows a three-column grid of impression tags for one anchor, lets the user select up to three of
 * them, and posts the chosen tag ids back to the server. onCreate builds the list and adapter
 * first and then requests the tags, so the shared labels list already exists when the response
 * replaces its contents. Selection lives only in each RankItemBean's status value, which the click
 * handler toggles and saveSelectedTags reads to build a comma-joined id string. The title-bar
 * complete button starts the save, and a successful save returns RESULT_OK and closes the page.
 */
package com.cydero.m95xiu.avclip.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.AnchorLabelAdapter;
import com.cydero.m95xiu.bean.RankItemBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 主播印象标签
 */
@Route(name = "印象标签", path = "/95xiu/activity/impressionLabel")
public class ImpressionLabelActivity extends BaseActivity implements TitleBarView.OnTitleBarClickListener {

    /**
     * Read from the "isModifyInfo" Intent extra and false when that extra is absent; false selects
     * the anchor wording and turns on the bound-phone check before saving.
     */
    @Autowired
    boolean isModifyInfo;  // true-修改我的印象标签 false-选择主播印象标签
    /**
     * Sent as anchor_id in both the load and the save request; it stays 0 if the "anchorId" extra
     * is missing.
     */
    @Autowired
    int anchorId;

    @BindView(R.id.tv_impression)
    TextView tvImpression;
    @BindView(R.id.rv_impression)
    RecyclerView rvImpression;

    private List<RankItemBean> labels;  // 所有标签状态  0-未选中 1-已选中
    private AnchorLabelAdapter labelAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impression);

        // setupViews must run before loadAnchorTags, because the response callback writes into
        // labels and notifies labelAdapter, and both are created in setupViews.
        setupViews();
        loadAnchorTags();
    }

    @Override
    public String getPageName() {
        return "主播印象标签";
    }

    /**
     * 初始化标题控件
     */
    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(isModifyInfo ? "我的印象标签" : "主播印象标签");
            titleBarView.setRightString(R.string.common_complete);
            titleBarView.setOnTitleBarClickListener(this);
        }
    }

    // 初始化控件
    private void setupViews() {
        // Created before the adapter so that the adapter and all later code share this one
        // instance; the load callback refills it in place instead of replacing it.
        labels = new ArrayList<>();

        tvImpression.setText(isModifyInfo ? "为自己添加印象标签" : "请选择对主播的印象");
        labelAdapter = new AnchorLabelAdapter(labels);
        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an unselected tag selects it unless three are already selected; tapping
                // a selected tag always deselects it without a limit check.
                if (labels.get(position).getUStatus() == 0) {  // 未选中

                    // 验证最多选中条数
                    int selectCount = 0;
                    // Counts the selected tags again on every tap; for example, with statuses
                    // 1,0,1,1 a tap on the second tag finds 3 and shows the limit message instead
                    // of selecting it.
                    for (RankItemBean label: labels) {
                        if (label.getUStatus() == 1) {
                            selectCount += 1;
                        }
                    }
                    if (selectCount >= 3) {
                        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_select_label_limit));
                        return;
                    }
                    labels.get(position).setUStatus(1);
                } else {
                    labels.get(position).setUStatus(0);
                }
                // Reached only when a status changed, because the limit case returns before this
                // line.
                labelAdapter.notifyDataSetChanged();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvImpression.setLayoutManager(gridLayoutManager);
        rvImpression.setAdapter(labelAdapter);
        rvImpression.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each cell whose layout position is inside the adapter's item count gets a right
                // margin, and every cell gets a bottom margin; both are SizeUtils.dp2px(15).
                if (parent.getChildLayoutPosition(view) < labelAdapter.getItemCount()) {
                    outRect.right = SizeUtils.dp2px(15);
                }
                outRect.bottom = SizeUtils.dp2px(15);
            }
        });
    }

    @Override
    public void onClick(View view, int btnId) {
        if (btnId == R.string.common_complete) {
            // Only the anchor-impression mode requires a bound phone; editing one's own tags skips
            // this check.
            if (!isModifyInfo && !UserManager.getInstance().getUser().getuIsBindPhone()) {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_comment_need_bind_phone));
                return;
            }
            saveSelectedTags();
        }
    }

    private void saveSelectedTags() {
        // An empty list means the load found no tags or has not finished yet, so there is nothing
        // to save.
        if (labels.size() <= 0) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_no_data));
            return;
        }
        StringBuilder tagId = new StringBuilder();  // 选择的标签id字符串, 逗号拼接
        for (RankItemBean label: labels) {
            if (label.getUStatus() == 1) {
                // A comma is added only when the builder already holds an id, so selected ids 4, 9
                // and 12 give "4,9,12" with no leading or trailing comma.
                if (!TextUtils.isEmpty(tagId)) {
                    tagId.append(",");
                }
                tagId.append(label.getId());
            }
        }
        // Reached when tags are loaded but none of them is selected.
        if (TextUtils.isEmpty(tagId)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_select_impression));
            return;
        }

        // 保存选择的标签
        RequestParams requestParams = new RequestParams();
        // Uses the same uid, anchor_id and session_id as the load request, plus the joined ids in
        // tag_id.
        requestParams.putInt("uid", UserManager.getInstance().getUser().getuId());
        requestParams.putInt("anchor_id", anchorId);
        requestParams.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        requestParams.putString("tag_id", tagId.toString());

        HttpRequests.sendSimple("/myprofile/anchor_tag_save.php", requestParams, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "ANCHOR_TAG_SAVE";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject result) {
                super.onHttpListener(success, result);
                // httpResult is checked after the base handler has run; when the save fails, the
                // page stays open and the selections are kept.
                if (httpResult) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
    }

    private void loadAnchorTags() {
        RequestParams requestParams = new RequestParams();
        requestParams.putInt("uid", UserManager.getInstance().getUser().getuId());
        requestParams.putInt("anchor_id", anchorId);
        requestParams.putString("session_id", UserManager.getInstance().getUser().getuSessionId());

        HttpRequests.sendSimple("/myprofile/anchor_tag.php", requestParams, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "ANCHOR_TAG";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject result) {
                super.onHttpListener(success, result);
                if (httpResult) {
                    JSONArray data = result.optJSONArray("data");
                    // An absent or empty data array leaves the current list as it is, so an
                    // earlier grid is not wiped.
                    if (ObjectUtils.isNotEmpty(data)) {
                        labels.clear();
                        JSONObject jsonData = null;
                        for (int i = 0; i < data.length(); i++) {
                            jsonData = data.optJSONObject(i);
                            // Entries that are not JSON objects are skipped, so the grid can hold
                            // fewer items than the array has.
                            if (ObjectUtils.isNotEmpty(jsonData)) {
                                RankItemBean item = new RankItemBean(jsonData);
                                // Every loaded tag is given item type 1 before AnchorLabelAdapter
                                // shows it.
                                item.setItemType(1);
                                labels.add(item);
                            }
                        }
                        labelAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
