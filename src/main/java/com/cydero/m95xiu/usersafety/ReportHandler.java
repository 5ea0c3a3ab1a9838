/*
 * Implements the ActivityDispatcher hooks for reporting or blocking another user, using two dialog
 * fragments that are kept and reused. showReportList, which onShareWithCallback also reaches with
 * empty content, shows a list whose item clicks go to ReportOptionListener. There, the report item
 * opens the report dialog through onShare, the block item asks for confirmation and then calls
 * BlockManager.blockUser, passing its code to the caller's PositionCallback, and the cancel item
 * just closes the list. Confirming the report dialog sends the report through submitReport, which
 * closes the dialog when the callback's httpResult flag is set. clear drops both dialogs and the
 * cached items, so the next call builds new ones.
 */
package com.cydero.m95xiu.usersafety;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.abs.ActivityDispatcher;
import com.welraro.android.sdk.abs.PositionCallback;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.flavor.widgets.ReportDialogFragment;
import com.cydero.m95xiu.flavor.widgets.ReportListDialogFragment;
import com.cydero.m95xiu.live2.bean.NoticeBean;

import java.util.List;

import org.json.JSONObject;

public class ReportHandler implements ActivityDispatcher {

    private ReportDialogFragment reportDialog;
    private List<NoticeBean> reportItems;
    /**
     * Shared by onShare, showReportList and the list's click listener, each of which dismisses it
     * only while it is added.
     */
    ReportListDialogFragment reportListFragment;


    @Override
    public void onShare(final CommonActivity activity, final String rid, String nickName, int reportType, final String content) {
        // With an empty rid no dialog appears; an open report list is closed first so that only
        // the report dialog shows.
        if (TextUtils.isEmpty(rid)) return;
        if (null != reportListFragment && reportListFragment.isAdded()) {
            reportListFragment.dismiss();
        }

        // The dialog is built once; each call sets its nickname and listener, so the report goes
        // to this call's rid with its content.
        if (null == reportDialog) {
            this.reportDialog = (ReportDialogFragment) RouteFactory.reportDialog().create();
        }
        reportDialog.setNickName(nickName);
        reportDialog.setConfirmListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The chosen report type is read from the clicked view's tag, so the dialog must
                // tag its confirm view with a String; a tag of any other type throws
                // ClassCastException here.
                String type = (String) v.getTag();
                submitReport(activity, rid, type, content);
            }
        });
        reportDialog.setReportType(reportType);
        SdkUtils.showDialogFragmentWithTag(activity, reportDialog, "reportDialogFragment");
    }

    @Override
    public void onShareWithCallback(CommonActivity activity, String rid, int type, String nickName, String pic, int reportType, PositionCallback callback) {
        // Passes empty content, so the content parameter is later left out of the request by
        // submitReport.
        showReportList(activity, rid, type, nickName, pic, reportType, "", callback);
    }

    @Override
    public void clear() {
        // Only drops the references; a dialog that is showing is not dismissed here.
        if (null != reportListFragment) {
            reportListFragment = null;
        }

        if (null != reportDialog) {
            reportDialog = null;
        }
        if (null != reportItems) {
            reportItems.clear();
            reportItems = null;
        }
    }

    /**
     * 举报提交
     */
    public void submitReport(Context context, String rid, String type, String content){
        // Sends the current user's uid, the reported rid, the chosen type and a fixed
        // report_location of 1; content is added only when it is not empty.
        RequestParams params = new RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("rid", rid);
        params.putString("type", type );
        params.putString("report_location", "1");
        if (!TextUtils.isEmpty(content)) {
            params.putString("content", content);
        }
        HttpRequests.sendSimple("/report/put_report.php", params, new BaseHttpCallback<JSONObject>(context, true) {
            @Override
            protected String getTag() {
                return "RQ_INFORM";
            }

            @Override
            protected String getErrorMsg(boolean success, JSONObject result, boolean parseResult, String errorMsg) {
                String error = super.getErrorMsg(success, result, parseResult, errorMsg);
                // When the base class returns no error text and httpResult is set, the success
                // string becomes the message shown; otherwise the base error stands.
                return TextUtils.isEmpty(error) && httpResult ? ResourceText.getRequestUrl(R.string.inform_success) : error;
            }

            @Override
            public void onHttpListener(boolean success, JSONObject result) {
                super.onHttpListener(success, result);
                try {
                    // Guarded by the null and isAdded checks and wrapped in try, because by the
                    // time the response arrives the dialog may be closed or cleared.
                    if (httpResult && null != reportDialog && reportDialog.isAdded()) {
                        reportDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    public void showReportList(CommonActivity activity, String rid, int type, String nickName, String pic, int reportType, String content, PositionCallback callback){
        if (TextUtils.isEmpty(rid)) return;
        // Hides the soft keyboard before the list appears.
        activity.forceHideInput();
        // The list is built once; each call binds a listener for this call's rid, type, avatar,
        // callback and the other values.
        if (null == reportListFragment) {
            this.reportListFragment = (ReportListDialogFragment) RouteFactory.reportListDialog().create();
        }
        reportListFragment.setItemClickListener(new ReportOptionListener(this, activity, rid, nickName, reportType, content, type, pic, callback));
        SdkUtils.showDialogFragmentWithTag(activity, reportListFragment, "reportListDialogFragment");
    }

    /**
     * Holds the values from one showReportList call for the list's clicks. The caller's type is
     * stored as userType: it picks the block confirmation text (1 gives block_tips, any other
     * value gives block_tips2) and is passed to blockUser as the type.
     */
    class ReportOptionListener implements BaseQuickAdapter.OnItemClickListener{
        final ReportHandler reportHandler;
        final CommonActivity activity;
        final String rid;
        final String nickName;
        final int reportType;
        final String content;
        final int userType;
        final String avatar;
        final PositionCallback callback;

        ReportOptionListener(ReportHandler reportHandler, CommonActivity activity, String rid, String nickName, int reportType, String content, int userType, String avatar, PositionCallback callback) {
            this.reportHandler = reportHandler;
            this.activity = activity;
            this.rid = rid;
            this.nickName = nickName;
            this.reportType = reportType;
            this.content = content;
            this.userType = userType;
            this.avatar = avatar;
            this.callback = callback;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Items are matched by their shown text against string resources, so list labels must
            // equal these resources exactly; an item that matches none of them does nothing.
            if (adapter.getItem(position).equals(ResourceText.getRequestUrl(R.string.inter_report))) {
                reportHandler.onShare(activity, rid, nickName, reportType, content);
            } else if (adapter.getItem(position).equals(ResourceText.getRequestUrl(R.string.block))) {
                // The list is closed before the confirmation dialog opens, so the two never show
                // together.
                if (null != reportHandler.reportListFragment && reportHandler.reportListFragment.isAdded()) {
                    reportHandler.reportListFragment.dismiss();
                }

                NormalDialogFragment blockDialog = NormalDialogFragment.newInstanceWithCallback(new BlockConfirmListener(this));
                blockDialog.setTitleText(SdkUtils.getStringSafe(DobyApp.app(), com.welraro.android.sdk.R.string.common_warm_tip));
                blockDialog.setContentGravity2(Gravity.CENTER);
                blockDialog.setDismissable(false);
                blockDialog.setContentText(ResourceText.getRequestUrl(userType == 1 ? R.string.block_tips : R.string.block_tips2));
                blockDialog.show(activity.getSupportFragmentManager(), "blockDialog");
            } else if (adapter.getItem(position).equals(activity.getString(R.string.common_cancel))) {
                if (null != reportHandler.reportListFragment && reportHandler.reportListFragment.isAdded()) {
                    reportHandler.reportListFragment.dismiss();
                }
            }
        }

        /**
         * Keeps the option listener so that a confirm click blocks the user captured when that
         * list was opened.
         */
        class BlockConfirmListener extends CommonDialogFragment.ResultListener {
            final ReportOptionListener optionListener;

            BlockConfirmListener(ReportOptionListener optionListener) {
                this.optionListener = optionListener;
            }

            @Override
            public void onSureClick(View view) {
                BlockManager blockManager = BlockManager.getInstance();
                // blockUser shows its own messages; the callback, skipped when null, receives 0 on
                // success, 1 for an empty rid or failed insert, or 2 at the limit.
                int blockResult = blockManager.blockUser(optionListener.rid, optionListener.userType, optionListener.nickName, optionListener.avatar);
                if (null != optionListener.callback) optionListener.callback.onPositionChanged(blockResult);
            }
        }

    }

}
