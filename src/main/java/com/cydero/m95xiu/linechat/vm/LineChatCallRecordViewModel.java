/*
 * Pages through the user's chat call records into a recycler list. requestData sends the current
 * user's uid and session id to the chat records endpoint, with "page" as the page key. The
 * isPageComplete hook appends the rows of each successful page to the inherited data list before
 * the base class decides completion. Unlike the earnings list, the response data here is itself
 * the row list.
 */
package com.cydero.m95xiu.linechat.vm;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.HttpClient;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechat.bean.LineChatCallRecordResultBean;
import com.cydero.m95xiu.linechat.views.LineChatCallRecordView;

public class LineChatCallRecordViewModel extends BaseActRecyclerViewModle<LineChatCallRecordResultBean.DataBean, LineChatCallRecordView> {


    public LineChatCallRecordViewModel(LineChatCallRecordView host) {
        super(host);
    }



    @Override
    protected void requestData(boolean isRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        // getUser() is used directly, so a user must be logged in; the uid is joined to an empty
        // string to send it as text.
        params.putString("uid", "" + UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        builder.setPageKey("page");
        loadPage(isRefresh, "/anchor_chat/chat_records.php", params, builder.build(), new PagedListPresenter.PagedHttpRequest<LineChatCallRecordResultBean>() {
            @Override
            protected String getTag() {
                return "CHAT_RECORDS";
            }

            @Override
            public boolean isPageComplete(boolean isRefresh, LineChatCallRecordResultBean bean) {
                // The bean, its success flag and the presence of getData() are checked here. getData() is the row list
                // and is appended as it is.
                if (!ObjectUtils.isEmpty(bean) &&  bean.isHttpSuccess() && bean.getData() != null)
                    LineChatCallRecordViewModel.this.getDataList().addAll(bean.getData());
                    // This runs whether or not rows were added; only the addAll above is under the
                    // if.
                    return super.isPageComplete(isRefresh, bean);
            }
        });
    }

}
