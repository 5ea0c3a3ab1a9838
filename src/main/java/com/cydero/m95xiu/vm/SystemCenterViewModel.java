/*
 * Loads pages of ActivityBean rows from MessageManager into the inherited data list and opens a
 * web page when a row is clicked. The paged-list base class calls requestData, which hands off to
 * loadCenterMessages. That method resets the page index on reload and requests rows for the host's
 * message id. Both its callbacks finish the host's refresh layout and hide the empty view.
 * onItemClick records a statistics event, then routes to the web activity with the row's url and
 * title.
 */
package com.cydero.m95xiu.vm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.app.messagelibs.d.b.ActivityBean;
import com.cydero.app.messagelibs.manager.MessageManager;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.messages.SystemCenterAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.dynamic.contract.EmptyMsgView;

import java.util.List;

public class SystemCenterViewModel extends BaseActRecyclerViewModle<ActivityBean, EmptyMsgView> implements SystemCenterAdapter.ItemClickListener {

    public SystemCenterViewModel(EmptyMsgView host) {
        super(host);
    }

    @Override
    protected void requestData(boolean refresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
        loadCenterMessages(refresh);
    }


    /**
     * This method never advances the page index. On reload it is set to 0 before the request, so
     * the first page is fetched. Otherwise the current index is sent as it stands.
     */
    public void loadCenterMessages(final boolean reload){
        if (reload){
            setPageIndex(0);
        }
        // The call sends the current user's id and session id, the page index, the host's message
        // id, the literal 5 and 0L.
        MessageManager.getInstance().loadChatHistory(
                UserManager.getInstance().getUser().getuId(),
                UserManager.getInstance().getUser().getuSessionId()
                ,getPageIndex(),
                getHost().getMsgId(),5, 0L, new ResultCallback<List<ActivityBean>>() {
                    @Override
                    public void onSuccess(List<ActivityBean> result) {
                        super.onSuccess(result);
                        // Only a non-empty result changes the list. On reload the old rows are
                        // cleared first, so the first page replaces the list instead of appending
                        // to it. An empty result on a later page shows the loading_all message,
                        // while an empty reload leaves the current rows untouched.
                        if (ObjectUtils.isNotEmpty(result)){
                            if (reload){
                                getDataList().clear();
                            }
                            notifyListChanged();
                            getDataList().addAll(result);
                            getHost().notifyDataSetChanged();
                        }else{
                            if (!reload) {
                                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.loading_all));
                            }
                        }
                        // The refresh layout may be null. When it exists, reload and load-more end
                        // with different calls, each given 0.
                        if (getHost().getSmartRefreshLayout() != null) {
                            if (reload) {
                                getHost().getSmartRefreshLayout().V(0);
                            } else {
                                getHost().getSmartRefreshLayout().o(0);
                            }
                        }
                        // The empty view is hidden after every success, whether or not the list
                        // holds any rows.
                        getHost().hideEmptyView();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        super.onFail(errCode, errMessage);
                        // A failure never touches the list. Only a load-more failure shows the
                        // loading_all message.
                        if (!reload) {
                            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.loading_all));
                        }
                        if (getHost().getSmartRefreshLayout() != null) {
                            if (reload) {
                                getHost().getSmartRefreshLayout().V(0);
                            } else {
                                getHost().getSmartRefreshLayout().o(0);
                            }
                        }
                        getHost().hideEmptyView();
                    }
                });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View viewClick, ActivityBean data) {
        StatisticsHelper.trackEvent(LokApp.app(),"u_click__activity_detail");
        // The url and title go under the keys web_url and web_title. The route starts from the
        // application context from LokApp.app(), not from an activity.
        Bundle bundle = new Bundle();
        bundle.putString("web_url", data.getUrls());
        bundle.putString("web_title", data.getTitle());
        RouteFactory.webLoadActivity(LokApp.app()).withBundle(bundle).start();
    }
}
