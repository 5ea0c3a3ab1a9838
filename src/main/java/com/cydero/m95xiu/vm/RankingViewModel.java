/*
 * Base for ranking lists: it holds the menu options, the selected option and the menu style, and
 * loads ranked entries from the rank list endpoint. beforeBindingCreated fills the options from
 * the subclass, picks the default and styles the menu. It must run before requestData, which reads
 * the selected option's code. Choosing a different option through setSelectedOption reloads the
 * page, and onCreate sets the periodic refresh. Each page response goes through parseRankList,
 * which subclasses override for item types other than AnchorBean.
 */
package com.cydero.m95xiu.vm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.m95xiu.amain.vm.BaseMainPageViewModle;
import com.cydero.m95xiu.bean.ListPageBean;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.dynamic.contract.GenericMenuView;
import com.cydero.m95xiu.live2.bean.AnchorBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class RankingViewModel<T> extends
        BaseFrgRecyclerViewModle<T, GenericMenuView<T>> {


    public RankingViewModel(GenericMenuView<T> host) {
        super(host);
    }

    private PairBean selectedOption;

    public PairBean getSelectedOption() {
        return selectedOption;
    }

    /**
     * Subclasses override this to send their own type code in the type parameter.
     */
    public String getRankType() {
        return "";
    }

    private List<PairBean> options = new ArrayList<>();

    public List<PairBean> getOptions() {
        return options;
    }

    public abstract void fillOptions(List<PairBean> list);

    private final ListPageBean menuStyle = new ListPageBean();

    public ListPageBean getMenuStyle() {
        return menuStyle;
    }

    /**
     * Hook for subclasses to add parameters after time_passage and type are set; the base adds
     * none.
     */
    protected void addRequestParams(RequestParams params) {

    }

    /**
     * Returns the empty-list message, not a URL.
     */
    @Override
    public String getRequestUrl() {
        return "这里还没有人上榜哦～";
    }

    public abstract void styleMenu(ListPageBean listPageBean);

    /**
     * Maps each object in the data array to an AnchorBean. The unchecked cast to T holds only when
     * T is AnchorBean, so subclasses with another item type override this method, as
     * RankingFamilyViewModel does.
     */
    protected void parseRankList(JSONObject response) {
        JSONArray array = response.optJSONArray("data");
        if (ObjectUtils.isNotEmpty(array)) {
            for (int i = 0; i < array.length(); i++) {
                AnchorBean bean = new AnchorBean(array.optJSONObject(i));
                // Only entries that arrive while fewer than three are listed get type 1. On a
                // first page the top three are marked, and later pages mark none.
                if (getDataList().size() < 3) {
                    bean.setItemType(1);
                }

                if (DebugDispatcher.getInstance().isScreenshotAllowed()) {
                    // nextInt(10) gives a value from 0 to 9, drawn separately for each entry.
                    bean.setHeadFrame(new Random().nextInt(10));
                }
                getDataList().add((T) bean);
            }
        }
    }

    /**
     * Throws on an empty list, so fillOptions must add at least one option before beforeBindingCreated picks
     * the default.
     */
    public PairBean pickDefaultOption(List<PairBean> list) {
        if (list.size() == 0) {
            throw new IllegalArgumentException("排行榜选项必须大于0");
        } else {
            return list.get(0);
        }
    }

    @Override
    public void beforeBindingCreated() {
        super.beforeBindingCreated();
        // Clearing first keeps repeated beforeBindingCreated calls from duplicating options. The default can
        // only be picked after filling.
        options.clear();
        fillOptions(options);
        selectedOption = pickDefaultOption(options);
        styleMenu(menuStyle);
    }

    public void setSelectedOption(@NonNull PairBean selectedOption) {
        // Choosing the option already selected does nothing. A different option is stored before
        // reloadPage so the new request reads its code.
        if (!selectedOption.equals(this.selectedOption)) {
            this.selectedOption = selectedOption;
            reloadPage();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle state, Bundle bundle) {
        super.onCreate(state, bundle);
        // Auto refresh is set when the view model is created, at the main page interval.
        setRefreshInterval(BaseMainPageViewModle.REFRESH_INTERVAL);
    }


    @Override
    protected void requestData(boolean refresh, @NonNull Builder2 builder2) {
        RequestParams params = new RequestParams();
        // The selected option must be non-null here, so beforeBindingCreated has to run before the first load.
        params.putString("time_passage", getSelectedOption().getCode());
        params.putString("type", getRankType());
        addRequestParams(params);

        builder2.setStartPage(2);

        loadPage(refresh, "/hall_fame/rankList.php", params, builder2.build(),
                new PagedHttpRequest<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "RQ_RANK_LIST";
                    }

                    @Override
                    public boolean isPageComplete(boolean refresh, JSONObject response) {
                        if (ObjectUtils.isNotEmpty(response)) {
                            // Parsing errors are caught and printed. Entries added before the
                            // failure stay in the list, and super still decides completion.
                            try {
                                parseRankList(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return super.isPageComplete(refresh, response);
                    }


                });
    }
}
