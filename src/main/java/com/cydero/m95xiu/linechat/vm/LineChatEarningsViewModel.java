/*
 * Loads one page of an anchor's chat earnings records for the date the host view supplies and
 * feeds them into the inherited paged list. requestData builds the request from the signed-in user
 * and the host's date, and loadPage runs it. Each response then passes through isPageComplete,
 * which hands the income summary to the host header and appends the rows before the base class
 * decides whether paging is done.
 */
package com.cydero.m95xiu.linechat.vm;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.HttpClient;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechat.bean.LineChatEarningsBean;
import com.cydero.m95xiu.linechat.views.LineChatEarningsView;

public class LineChatEarningsViewModel extends BaseActRecyclerViewModle<LineChatEarningsBean.DataBean.ListBean, LineChatEarningsView> {

    public LineChatEarningsViewModel(LineChatEarningsView host) {
        super(host);
    }

    @Override
    protected void requestData(boolean isOnRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 page) {
        HttpClient.RequestParams requestParams = new HttpClient.RequestParams();
        requestParams.putString("uid", UserManager.getInstance().getUser().getuId() + "");
        requestParams.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        // The date is read from the host on every request, so a refresh after the host changes its
        // date fetches that date's records.
        requestParams.putString("date", host.getDate());

        // The page number is sent under the "page" parameter, and it is set before build() so that
        // the built config carries it.
        page.setPageKey("page");
        loadPage(isOnRefresh, "/anchor_chat/anchor_chat_records.php", requestParams, page.build(), new PagedListPresenter.PagedHttpRequest<LineChatEarningsBean>() {
            @Override
            protected String getTag() {
                return "ANCHOR_CHAT_RECORDS";
            }

            @Override
            public boolean isPageComplete(boolean isFirst, LineChatEarningsBean result) {
                // A null or empty result or data block leaves both the header and the rows
                // untouched, and only the base completion check runs.
                if (!ObjectUtils.isEmpty(result) && ObjectUtils.isNotEmpty(result.getData())) {
                    // The header is handed the income on every page whose income is non-empty, not
                    // only on the first page.
                    if (ObjectUtils.isNotEmpty(result.getData().getIncome()))
                        host.addHeadView(result.getData().getIncome());
                    // Rows are appended rather than replaced, so each page adds to the items
                    // already in getDataList.
                    if (result.getData().getList() != null)
                        getDataList().addAll(result.getData().getList());
                }
                return super.isPageComplete(isFirst, result);
            }
        });
    }
}
