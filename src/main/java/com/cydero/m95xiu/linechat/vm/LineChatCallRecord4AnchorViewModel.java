/*
 * Loads an anchor's call earnings records page by page into a recycler list, and opens an earnings
 * screen for a tapped row. requestData builds the request parameters from the current user, sets
 * the page key and hands everything to the inherited loadPage. Its isPageComplete hook appends the
 * rows of each successful page to the inherited data list, then lets the base class decide
 * completion. onItemClick reads the row back from the adapter by position and passes its date on.
 */
package com.cydero.m95xiu.linechat.vm;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.http.HttpClient;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechat.bean.LineChatCallRecord4AnchorResultBean;
import com.cydero.m95xiu.linechat.views.LineChatCallRecordAnchorView;

/**
 * 主播视频通话收益列表ViewModel
 */
public class LineChatCallRecord4AnchorViewModel extends BaseActRecyclerViewModle<LineChatCallRecord4AnchorResultBean.DataBean.ListBean
        , LineChatCallRecordAnchorView> {


    public LineChatCallRecord4AnchorViewModel(LineChatCallRecordAnchorView host) {
        super(host);
    }



    @Override
    protected void requestData(boolean isRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        // The uid is joined to an empty string so it is sent as text; getUser() is used directly,
        // so a user must be logged in before paging starts.
        params.putString("uid", "" + UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        // Names the query parameter that carries the page number; it is set before builder.build()
        // so the built config includes it.
        builder.setPageKey("page");
        loadPage(isRefresh, "/anchor_chat/anchor_chat_amount.php", params, builder.build(), new PagedListPresenter.PagedHttpRequest<LineChatCallRecord4AnchorResultBean>() {
            @Override
            protected String getTag() {
                return "ANCHOR_CHAT_AMOUNT";
            }

            @Override
            public boolean isPageComplete(boolean isRefresh,  LineChatCallRecord4AnchorResultBean bean) {
                // Rows are appended only when the bean, its data and its list are all non-empty
                // and the response reports success. An empty page or a failed response adds
                // nothing, and the base result still decides whether paging is complete.
                if (!ObjectUtils.isEmpty(bean) && !ObjectUtils.isEmpty(bean.getData()) && !ObjectUtils.isEmpty(bean.getData().getList()) && bean.isHttpSuccess())
                    LineChatCallRecord4AnchorViewModel.this.getDataList().addAll(bean.getData().getList());
                return super.isPageComplete(isRefresh, bean);
            }
        });
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding ListBean items, the same type the view model is
        // declared with.
        LineChatCallRecord4AnchorResultBean.DataBean.ListBean bean = (LineChatCallRecord4AnchorResultBean.DataBean.ListBean) adapter.getItem(position);
        // The earnings activity is started from the host's context, with the row's date under the
        // key param_linechat_record_date.
        RouteFactory.lineChatEarningsActivity(host.getContext())
                .putString("param_linechat_record_date", bean.getDate())
                .start();
    }

}
