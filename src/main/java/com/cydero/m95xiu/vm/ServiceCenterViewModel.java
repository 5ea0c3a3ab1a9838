/*
 * Loads the customer service entries for the service center list and opens the chosen channel.
 * Each response is rebuilt into list rows: with the overlay current, the first online and first
 * phone entries are folded into one combined row that also holds the feedback entry; otherwise the
 * entries are listed as returned, with a feedback row at the end. A non-zero targetType opens the
 * first matching row automatically after each load, and onServiceItemClick dispatches by type to a
 * web page, QQ chat, the dialer, the suggestion screen or another handler.
 */
package com.cydero.m95xiu.vm;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.IntentLauncher;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.bean.SericeCenterResultBean;
import com.cydero.m95xiu.bean.SericeCenterResultBean.SericeCenterBean;
import com.cydero.m95xiu.dynamic.contract.ServiceCenterView;

import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceCenterViewModel extends BaseActRecyclerViewModle<SericeCenterBean, ServiceCenterView> {

    /**
     * Type to open automatically once the list loads; 0 opens nothing.
     */
    private final int targetType;

    public ServiceCenterViewModel(@NonNull ServiceCenterView host, int targetType) {
        super(host);
        this.targetType = targetType;
    }

    @Override
    protected void requestData(boolean isRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
        HttpClient.RequestParams params = new HttpClient.RequestParams();

        // uid is sent only for a logged-in user, and fb_service_id only when the flavor config has
        // one.
        if (UserManager.getInstance().isLoggedIn()) {
            params.putInt("uid", UserManager.getInstance().getUser().getuId());
        }
        if (!TextUtils.isEmpty(FlavorConfig.getInstance().getFbServiceId())) {
            params.putString("fb_service_id", FlavorConfig.getInstance().getFbServiceId());
        }

        builder.setPageKey("");
        builder.setStartPage(2);
        PagedListPresenter.PagedHttpRequest<SericeCenterResultBean> request = new PagedListPresenter.PagedHttpRequest<SericeCenterResultBean>() {
            @Override
            public boolean isPageComplete(boolean isRefresh1, SericeCenterResultBean result) {
                SericeCenterBean sericeBean;
                if (AppEnviron.isOverlayCurrent()) {
                    // Combined row of item type 1; only its item type is set, not its type, and it
                    // receives the moved entries.
                    SericeCenterBean superSericeBean = new SericeCenterBean();
                    superSericeBean.setItemType(1);
                    if (null != result && null != result.getCustomerData()) {
                        Iterator<SericeCenterBean> iterator = result.getCustomerData().iterator();
                        sericeBean = null;
                        while (iterator.hasNext()) {
                            sericeBean = iterator.next();
                            // Only the first type 1 and the first type 3 entries are moved into
                            // the combined row and removed from the list; repeats, type 2 and any
                            // other type stay. For [1, 2, 3, 1], the combined row takes the first
                            // 1 and the 3, leaving [2, 1].
                            switch (sericeBean.getType()) {
                                case 1:
                                    if (superSericeBean.getOnlineBean() != null) {
                                        continue;
                                    }
                                    superSericeBean.setOnlineBean(sericeBean);
                                    iterator.remove();
                                    sericeBean = null;
                                    break;

                                case 2:
                                    break;

                                case 3:
                                    if (superSericeBean.getCallBean() != null) {
                                        continue;
                                    }
                                    superSericeBean.setCallBean(sericeBean);
                                    iterator.remove();
                                    sericeBean = null;
                                    break;

                                default:
                                    continue;
                            }
                        }
                    }

                    // Here the type 99 feedback entry lives inside the combined row, not as a list
                    // row.
                    SericeCenterBean feedback = new SericeCenterBean();
                    feedback.setName(getString3(R.string.complaints_and_suggestions));
                    feedback.setType(99);
                    superSericeBean.setAdviceBean(feedback);
                    ServiceCenterViewModel.this.getDataList().add(superSericeBean);
                    if (null != result && null != result.getCustomerData()) {
                        ServiceCenterViewModel.this.getDataList().addAll(result.getCustomerData());
                    }
                } else {
                    // Without the overlay, entries are added only for a successful, non-empty
                    // result, and the type 99 feedback row is appended at the end either way.
                    if (httpResult && ObjectUtils.isNotEmpty(result)) {
                        ServiceCenterViewModel.this.getDataList().addAll(result.getCustomerData());
                    }

                    sericeBean = new SericeCenterBean();
                    sericeBean.setName(getString3(R.string.complaints_and_suggestions));
                    sericeBean.setType(99);
                    ServiceCenterViewModel.this.getDataList().add(sericeBean);
                }

                // Entries moved into the combined row are not list rows, so this loop only sees
                // the combined row and the remaining entries; the first match is opened and the
                // loop stops. Null rows are skipped.
                if (targetType != 0 && ObjectUtils.isNotEmpty(ServiceCenterViewModel.this.getDataList())) {
                    for (final SericeCenterBean bean : ServiceCenterViewModel.this.getDataList()) {
                        if (null == bean) continue;
                        if (bean.getType() == targetType) {
                            onServiceItemClick(bean);
                            break;
                        }
                    }
                }
                return super.isPageComplete(isRefresh1, result);
            }

            @Override
            protected String getTag() {
                return "CUSTOMER_SERVER";
            }
        };
        loadPage(isRefresh, "/app/customerserver/customerserver.php", params, builder.build(), request);
    }

    private void openWebUrl(String url) {
        // An empty or null url opens nothing; otherwise the web page opens with file upload
        // enabled and the online service title.
        if (TextUtils.isEmpty(url)) return;
        RouteFactory.webLoadActivity(getContext2())
                .withString("web_url", url)
                .withBoolean("is_upload_file", true)
                .withString("web_title", "在线客服")
                .navigate();
    }

    public void onServiceItemClick(SericeCenterBean bean) {
        try {
            // Types 1 to 4 and 99 are handled, and other types do nothing. Any exception is
            // printed and its message shown to the user.
            switch (bean.getType()) {
                case 1:
                    openWebUrl(bean.getWeb_url());
                    break;
                case 2:
                    IntentLauncher.openQQChat(getContext2(), bean.getQq());
                    break;
                case 3:
                    IntentLauncher.dial(getContext2(), bean.getPhone());
                    break;
                case 4:
                    com.blankj.utilcode.util.e.f(getContext2(), bean.getFb_id());
                    break;
                case 99:
                    RouteFactory.suggestActivity(getContext2()).navigate();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        }
    }

    /**
     * 提交建议
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeDataRefresh(LiveEvent.IndexEvent event) {
        // Shows the commit success message only for a non-null event with index 1.
        if (null != event && event.index == 1) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.xiu_commit_sucess));
        }
    }
}
