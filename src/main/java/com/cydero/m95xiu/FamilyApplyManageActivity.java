/*
 * Shows the join applications for the current user's family as a paged, pull-to-refresh list, and
 * lets the user accept or reject each one or clear them all. The view model from createViewModel
 * fetches pages with the user's uid, session_id and family_id, and turns each entry of
 * family_join_list into a BaseAnchorBean in the list that the adapter shows. The agree and
 * disagree buttons send status 1 or 2 for one applicant; on success that bean is removed locally
 * with no reload. The clear icon opens a drop-down popup, then a confirm dialog, then a request
 * that empties the list and closes the popup.
 */
package com.cydero.m95xiu;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.R2;
import com.fenretia.android.xiu.databinding.ActivityFamilyApplyBinding;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.FamilyApplyManageAdapter;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.util.RoomJumper;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/95xiu/activity/familyApplyManage", name = "帮会申请加入")
public class FamilyApplyManageActivity extends BaseMVVMRecyclerViewActivity<BaseAnchorBean, ActivityFamilyApplyBinding, BaseActRecyclerViewModle<BaseAnchorBean, ValueCallback2>> {

    /**
     * Filled in by the generated view binding. Its visibility follows whether the list is empty.
     */
    @BindView(R2.id.iv_clear)
    ImageView ivClear;
    /**
     * Holds the popup most recently built by showClearMenu, so the dialog's cancel action and the
     * clear request's callback can dismiss it. Each call to showClearMenu replaces it with a new
     * window.
     */
    private DobyPopupWindow popupWindow;

    @Override
    public boolean checkShowRefreshGuide(boolean isEmpty, String aPageTag) {
        // The clear action is hidden when there is nothing to clear. INVISIBLE rather than GONE
        // keeps the icon's layout space, so nearby views do not move when the list empties or
        // refills.
        ivClear.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        return super.checkShowRefreshGuide(isEmpty, aPageTag);
    }

    @Override
    public String getPageName() {
        return "申请管理";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
        // The adapter is bound to getDatas(), the same list that the view model fills and that the
        // agree, disagree and clear callbacks change before calling notifyDataSetChanged.
        BaseQuickAdapter<BaseAnchorBean, BaseViewHolder> adapter = new FamilyApplyManageAdapter(R.layout.item_family_apply_layout, getDatas());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception is printed and ignored, so a tap never crashes the screen. This
                // covers a position that is out of range after the list changed, or a null bean.
                try {
                    RoomJumper.openUserProfileWithType(FamilyApplyManageActivity.this, getDatas().get(position).getAnchorId(), getDatas().get(position).getUser_type());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // The button decides the status code that dealApplyRequest sends: agree sends 1
                // and disagree sends 2. Taps on other child views do nothing.
                if (viewId == R.id.tv_agree) {
                    // Null entries are skipped, so no request is sent without an applicant id.
                    if (getDatas().get(position) == null) {
                        return;
                    }
                    dealApplyRequest(1, getDatas().get(position));
                } else if (viewId == R.id.tv_disagree) {
                    if (getDatas().get(position) == null) {
                        return;
                    }
                    dealApplyRequest(2, getDatas().get(position));
                }
            }
        });
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        getSmartRefreshLayout().O(true);
        // The base setup runs last, once the layout manager and the adapter are in place.
        super.initViews(savedInstanceState);
    }

    @OnClick({R2.id.iv_clear})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_clear) {
            showClearMenu(ivClear);
        }
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView == null) {
            return;
        }
        titleBarView.setTitle("申请信息");
    }

    private void showClearMenu(View view) {
        // The content is inflated fresh on every tap and has no parent, so the root's layout_
        // attributes are ignored and the WRAP_CONTENT size given below applies.
        View popView = LayoutInflater.from(FamilyApplyManageActivity.this).inflate(R.layout.item_famil_apply_pop, null);
        FrameLayout fl_action = (FrameLayout) popView.findViewById(R.id.fl_clear_menu);
        // Tapping the menu opens only the confirm dialog. The popup stays open until the user
        // cancels or the clear request returns.
        fl_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearConfirmDialog();
            }
        });

        // 创建PopupWindow对象，指定宽度和高度
        popupWindow = new DobyPopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popView);
        // 设置可以获取焦点
        popupWindow.setFocusable(true);
        // 设置可以触摸弹出框以外的区域
        popupWindow.setOutsideTouchable(true);
        // 设置背景色，如果不设支持返回键
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.getContentView().setClickable(true);
        // The back key dismisses the popup and is consumed only while it is showing. Other keys,
        // or a back press with no popup, pass on as normal.
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        int hOffset = 0;
        // dp2px(0.0F) is 0, so the popup opens right under the anchor's bottom edge with no shift.
        int vOffset = SizeUtils.dp2px(0.0F);
        popupWindow.showAsDropDown(view, hOffset, vOffset);
    }

    private void showClearConfirmDialog() {
        // Confirming starts the clear request and leaves the popup open for its callback to close.
        // Cancelling only dismisses the popup.
        NormalDialogFragment fragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View view) {
                clearAllApplies();
            }

            @Override
            public void onCancelClick(View view) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        fragment.setContentText("确认清空申请记录？");
        fragment.show(getSupportFragmentManager(), "NormalDialogFragment");
    }

    /**
     * Sends one accept (status 1) or reject (status 2) decision for the applicant in bean, on
     * behalf of the logged-in user's family. On success the bean is removed locally, so the list
     * shrinks without a reload.
     */
    private void dealApplyRequest(final int status, final BaseAnchorBean bean) {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("family_id", UserManager.getInstance().getUser().getUserFamily().getId());
        // The applicant is identified by its anchor id, sent as a string under fm_uid. Status also
        // goes as a string, "1" or "2".
        params.putString("fm_uid", "" + bean.getAnchorId());
        params.putString("status", "" + status);

        HttpRequests.sendSimple("/app/family/familygangjoin_dealv2.php",
                params,
                new BaseHttpCallback<JSONObject>() {
                    @Override
                    protected String getErrorMsg(boolean result, JSONObject t, boolean isTimeOut, String errorMsg) {
                        errorMsg = super.getErrorMsg(result, t, isTimeOut, errorMsg);
                        // httpResult is read after the base callback has produced its message. A
                        // default text is supplied only on success, and only when the server gave
                        // no message.
                        if (httpResult) {
                            if (TextUtils.isEmpty(errorMsg)) {
                                // For example, status 1 with an empty message yields "已同意"
                                // (agreed), and status 2 yields "已拒绝" (refused).
                                errorMsg = status == 1 ? "已同意" : "已拒绝";
                            }
                        }
                        return errorMsg;
                    }

                    @Override
                    protected String getTag() {
                        return "GROUP_APPLY_DEAL";
                    }

                    @Override
                    public void onHttpListener(boolean result, JSONObject t) {
                        super.onHttpListener(result, t);
                        if (httpResult) {
                            // List.remove(Object) drops the first element equal to bean. The UI
                            // changes only when the request succeeds, so a failed decision leaves
                            // the row in place.
                            getDatas().remove(bean);
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Asks the server to delete every application record for the user's family. It sends the same
     * user and family identifiers as the list request, but no applicant id.
     */
    private void clearAllApplies() {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("family_id", UserManager.getInstance().getUser().getUserFamily().getId());

        HttpRequests.sendSimple("/app/family/clearalljoinnewsv2.php",
                params,
                new BaseHttpCallback<JSONObject>() {
                    @Override
                    protected String getErrorMsg(boolean result, JSONObject t, boolean isTimeOut, String errorMsg) {
                        errorMsg = super.getErrorMsg(result, t, isTimeOut, errorMsg);
                        if (httpResult) {
                            if (TextUtils.isEmpty(errorMsg)) {
                                // On success with no server message, the success text is taken
                                // from a string resource.
                                errorMsg = ResourceText.getText(R.string.xiu_clear_success);
                            }
                        }
                        return errorMsg;
                    }

                    @Override
                    protected String getTag() {
                        return "GROUP_APPLY_CLEAN";
                    }

                    @Override
                    public void onHttpListener(boolean result, JSONObject t) {
                        super.onHttpListener(result, t);
                        if (httpResult) {
                            // The whole local list is cleared. After notifyDataSetChanged, the
                            // empty state reaches checkShowRefreshGuide, which hides the clear
                            // icon.
                            getDatas().clear();
                            notifyDataSetChanged();
                        }
                        // The popup closes whether or not the request succeeded, which ends the
                        // clear flow either way.
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });
    }

    @Override
    protected BaseActRecyclerViewModle<BaseAnchorBean, ValueCallback2> createViewModel() {
        // Loads applications page by page. Each page is requested with the user's uid, session_id
        // and family_id, plus a page number sent under page_index.
        return new BaseActRecyclerViewModle<BaseAnchorBean, ValueCallback2>(this) {
            @Override
            protected void requestData(boolean refresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
                HttpClient.RequestParams params = new HttpClient.RequestParams();
                params.putInt("uid", UserManager.getInstance().getUser().getuId());
                params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
                params.putString("family_id", UserManager.getInstance().getUser().getUserFamily().getId());

                //分页
                builder.setPageNumber(1);
                // The page number starts at 1 and the start page is set to 2. Both values go to
                // the base pager through the builder, and their meaning is set there.
                builder.setStartPage(2);
                builder.setPageKey("page_index");
                loadPage(refresh,
                        "/app/family/familygangjoin_listv2.php",
                        params,
                        builder.build(),
                        new PagedListPresenter.PagedHttpRequest<JSONObject>() {
                            @Override
                            protected String getTag() {
                                return "GROUP_APPLY_LIST";
                            }

                            @Override
                            public boolean isPageComplete(boolean result, JSONObject t) {
                                // A null or empty response, or a missing or empty
                                // family_join_list, adds no rows. The result is still passed to
                                // the base class to decide paging.
                                if (ObjectUtils.isNotEmpty(t)) {
                                    JSONArray applies = t.optJSONArray("family_join_list");
                                    if (ObjectUtils.isNotEmpty(applies)) {
                                        for (int i = 0; i < applies.length(); i++) {
                                            BaseAnchorBean bean = new BaseAnchorBean(applies.optJSONObject(i));
                                            // Rows are appended in server order to the view
                                            // model's list, the same list the adapter reads.
                                            getDataList().add(bean);
                                        }
                                    }
                                }
                                return super.isPageComplete(result, t);
                            }
                        });
            }
        };
    }

    @Override
    protected ActivityFamilyApplyBinding createBinding() {
        // Inflates activity_family_apply, makes it the content view and returns its binding.
        return DataBindingUtil.setContentView(this, R.layout.activity_family_apply);
    }
}
