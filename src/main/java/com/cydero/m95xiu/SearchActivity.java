/*
 * Search screen for anchors: the user types a keyword or taps a saved one, the view model runs the
 * search, the results fill the main list, and tapping a result opens a room. Saved keywords come
 * from SearchHistoryBeanManager and are shown as chips, and HistoryLineBreaker ends their first
 * row early. Clearing the history wipes storage, the shared list and the breaker's cached break. A
 * guess-you-like panel is loaded only when a feed flag and a settings flag allow it, and
 * settings-state events later show or hide it. Keyboard focus is requested after setup, and the
 * keyboard is hidden on pause or on a qualifying touch.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.IRowBreaker;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.KeyboardHelper;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivitySearchBinding;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.adapter.SearchAnchorAdapter;
import com.cydero.m95xiu.adapter.SearchHistoryAdapter;
import com.cydero.m95xiu.db.bean.SearchHistoryBean;
import com.cydero.m95xiu.db.manager.SearchHistoryBeanManager;
import com.cydero.m95xiu.dynamic.contract.SearchResultView;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.widget.SearchView;
import com.cydero.m95xiu.view.GuessLikeView;
import com.cydero.m95xiu.vm.SearchViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/95xiu/activity/search", name = "搜索")
public class SearchActivity extends BaseMVVMRecyclerViewActivity<AnchorBean,  ActivitySearchBinding, SearchViewModel> implements SearchView.SearchCallback
        , SearchResultView {
    @BindView(R.id.rl_contnet)
    RelativeLayout rlContnet;
    @BindView(R.id.sv_search)
    SearchView svSearch;
    @BindView(R.id.ll_recommend)
    View llRecommend;
    @BindView(R.id.tv_clear_search_history)
    TextView tvClearSearchHistory;
    @BindView(R.id.rv_search_history)
    RecyclerView rvSearchHistory;
    @BindView(R.id.rl_search_history)
    FrameLayout rlSearchHistory;
    /**
     * 猜你喜欢
     */
    @BindView(R.id.activity_search_guess_like_tv)
    TextView tvGuessLike;

    // 猜你喜欢帮助类
    private GuessLikeView guessLikeHelper;
    /**
     * Set only when initViews actually loads the panel. The settings event handler expands the
     * panel only when this is true.
     */
    private boolean guessLikeLoaded = false;

    /**
     * Set by both search callbacks before they hand the keyword to the view model.
     */
    private boolean hasSearched = false;

    private SearchAnchorAdapter anchorAdapter;
    /**
     * Passed to historyAdapter in initViews. The clear handler empties it and then calls
     * notifyDataSetChanged.
     */
    private List<SearchHistoryBean> historyList;
    private SearchHistoryAdapter historyAdapter;
    private HistoryLineBreaker historyLineBreaker;

    @Override
    public String getPageName() {
        return "搜索";
    }

    @OnClick({R.id.tv_clear_search_history})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_clear_search_history) {
            // 清空逻辑
            // 数据清空，adapter reset，显示搜索历史消失
            SearchHistoryBeanManager.getInstance().deleteAll2();
            historyList.clear();
            if (historyLineBreaker != null) {
                historyLineBreaker.resetBreak();
            }
            if (historyAdapter != null) {
                historyAdapter.notifyDataSetChanged();
            }
            // 隐藏搜索历史
            rlSearchHistory.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        svSearch.setSearchCallBack(this);
        svSearch.setSearchVisibility(View.VISIBLE);
        svSearch.setCancelVisibility(View.GONE);
        rlContnet.setBackgroundColor(getResources().getColor(R.color.white));
        // Adds 15 dp of top and bottom padding. With clip-to-padding off, items scroll through the
        // padded area instead of being cut off at its edge.
        int dp8 = SizeUtils.dp2px(15.0F);
        getRecyclerView().setPadding(0, dp8, 0, dp8);
        getRecyclerView().setClipToPadding(false);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(getContext())));
        anchorAdapter = new SearchAnchorAdapter(getDatas());
        getRecyclerView().setAdapter(setBaseAdapter(anchorAdapter));

        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().j(false);

        // 直播间
        anchorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // An index outside getDatas() is caught and leaves anchorBean null, so no room
                // opens.
                BaseAnchorBean anchorBean = null;
                try {
                    anchorBean = getDatas().get(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (anchorBean != null) {
                    RoomJumper.openBaseAnchorRoom(SearchActivity.this, anchorBean);
                }
            }
        });

        anchorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Clicks on child views inside a row go to the view model, along with the adapter,
                // the clicked view and the position.
                vm().onChildClick(adapter, view, i);
            }
        });

        // 搜索记录
        historyList = SearchHistoryBeanManager.getInstance().listRecent();
        // The breaker measures against the padding of the RecyclerView given here. It computes a
        // break only after both the chips manager and the adapter are set below.
        historyLineBreaker = new HistoryLineBreaker(getRecyclerView());
        ChipsLayoutManager chipMan = ChipsLayoutManager.newBuilder(this)
                .b(48)
                .h(true)
                .setRowBreaker(historyLineBreaker)
                .setGravityResolver(i -> 17)
                .build();
        // Set after build, because the breaker needs the manager that the builder makes from it.
        historyLineBreaker.setChipsManager(chipMan);
        rvSearchHistory.setLayoutManager(chipMan);
        historyAdapter = new SearchHistoryAdapter(R.layout.item_search_history, historyList);
        rvSearchHistory.setAdapter(historyAdapter);
        historyLineBreaker.setHistoryAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips null items and empty keywords. The keyword is placed in the search box and
                // the box's text is read back for the search, so the box and the query agree.
                if (historyAdapter.getItem(position) != null) {
                    if (!TextUtils.isEmpty(historyAdapter.getItem(position).getKeyword())) {
                        if (svSearch != null) {
                            svSearch.setSearchText(historyAdapter.getItem(position).getKeyword());
                            vm().search(svSearch, svSearch.getTextInput());
                        }
                    }
                }

                //点击搜索记录
            }
        });

        // The history block shows only when at least one saved keyword exists.
        if (historyList.size() > 0) {
            rlSearchHistory.setVisibility(View.VISIBLE);
        } else {
            rlSearchHistory.setVisibility(View.GONE);
        }

        // 猜你喜欢
        guessLikeHelper = new GuessLikeView(getContext(), root(), false);
        // The panel loads only when the feed flag is off and the settings report primary.
        // Otherwise it is set up without loading and collapsed, and guessLikeLoaded stays false.
        if (!AppEnviron.feedEnabled && UserManager.getInstance().getSettings().isPrimary()) {
            guessLikeHelper.load();
            guessLikeLoaded = true;
            tvGuessLike.setVisibility(View.VISIBLE);
        } else {
            guessLikeHelper.setup(false);
            guessLikeHelper.collapse();
            tvGuessLike.setVisibility(View.GONE);
        }

        // The base initViews runs after the adapters and layout managers here are attached.
        super.initViews(savedInstanceState);


        // Posting runs the focus request on a later pass of the UI thread's queue, after this
        // setup has returned.
        svSearch.post(new Runnable() {
            @Override
            public void run() {
                svSearch.requestInputFocus();
            }
        });
    }

    @Override
    public void onSearch(String keyword) {
        // The search button and the keyboard key take the same path: they mark a search and pass
        // the box and the keyword to the view model.
        hasSearched = true;

        vm().search(svSearch, keyword);
    }

    @Override
    public void onTextClean() {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onSearchKeyDown(String keyword) {
        hasSearched = true;

        vm().search(svSearch, keyword);
    }

    @Override
    public void onSearchCancel() {
        // Cancel leaves the screen.
        finish();
    }

    @Override
    public void onCancel() {

    }


    // 计算搜索历史第一行放不下的位置，在该处换行
    private static class HistoryLineBreaker implements IRowBreaker {
        private final RecyclerView recyclerView;
        /**
         * Width kept free on the first row: 51 dp, subtracted from the available width.
         */
        private final int reservedWidth = SizeUtils.dp2px(51.0F);
        /**
         * Index of the first tag that does not fit on the first row. A value of -1 means not yet
         * computed or no overflow found, and a found value is cached until resetBreak.
         */
        private int breakIndex = -1;
        private ChipsLayoutManager chipsManager;
        private SearchHistoryAdapter historyAdapter;

        private HistoryLineBreaker(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /**
         * Computes breakIndex lazily. Each tag is bound into one scratch holder and measured, and
         * its left margin plus width is tested against the running total, which also counts right
         * margins. Example: with totalWidth 300 and tags 100 wide with 5-pixel margins, the totals
         * are 110 and then 220. Adding the third tag gives 220 + 105 = 325, which is over 300, so
         * breakIndex is 2 and the row breaks after item 1.
         */
        @Override
        public boolean isItemBreakRow(int i) {
            if (breakIndex < 0) {
                // Until all three collaborators are set, no row breaks and nothing is cached.
                if (recyclerView == null || chipsManager == null || historyAdapter == null) {
                    return false;
                }
                int totalWidth = t_2.p(DobyApp.app())
                        - recyclerView.getPaddingLeft()
                        - recyclerView.getPaddingRight()
                        - reservedWidth;
                // One holder is created and rebound for every tag, so measuring needs no views
                // attached to the list.
                BaseViewHolder tagHolder = historyAdapter.onCreateViewHolder(recyclerView, 0);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tagHolder.itemView.getLayoutParams();
                int holderWidth = 0;
                final int tagCount = historyAdapter.getItemCount();
                for (int j = 0; j < tagCount; ++j) {
                    historyAdapter.onBindViewHolder(tagHolder, j);
                    chipsManager.measureChild(tagHolder.itemView, 0, 0);
                    // If the first tag alone overflows, breakIndex becomes 0. Then i + 1 never
                    // equals it, and no row breaks.
                    if (holderWidth <= totalWidth && holderWidth + layoutParams.leftMargin + tagHolder.itemView.getMeasuredWidth() > totalWidth) {
                        breakIndex = j;
                        break;
                    }
                    holderWidth += (tagHolder.itemView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin);
                }
            }
            // A break is reported after the item just before the one that overflows. When no tag
            // overflows, breakIndex stays -1 and the measurement repeats on every call.
            return i + 1 == breakIndex;
        }

        /**
         * Must be called whenever the history changes; otherwise the old break position is reused.
         */
        public void resetBreak() {
            breakIndex = -1;
        }

        public void setHistoryAdapter(SearchHistoryAdapter historyAdapter) {
            this.historyAdapter = historyAdapter;
        }

        public void setChipsManager(ChipsLayoutManager chipsManager) {
            this.chipsManager = chipsManager;
        }
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden before the base class pauses.
        if (svSearch != null) {
            svSearch.hideKeyboard(this);
        }
        super.onPause();
    }

    @Override
    protected SearchViewModel createViewModel() {
        return new SearchViewModel(this);
    }

    @Override
    protected ActivitySearchBinding createBinding() {
        // Data binding inflates the layout and makes it the activity's content in one call.
        return (ActivitySearchBinding) DataBindingUtil.setContentView(this, R.layout.activity_search);
    }

    @Override
    public void onLoadDataFinish(boolean success, List<AnchorBean> list, boolean hasMore, int errCode) {

        // The background is reset to white only on success. The search box's action text is set to
        // cancel in black either way, and then the base class handles the list.
        if (success) {
            if (rlContnet != null) {
                rlContnet.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }


        if (svSearch != null) {
            svSearch.setTvSearchText(ResourceText.getText(R.string.common_cancel));
            svSearch.setTvSearchTextColor(getResources().getColor(R.color.black));
        }

        super.onLoadDataFinish(success, list, hasMore, errCode);
    }

    @Override
    public void showSearchResult() {
        // Hides the recommendation block once results are shown.
        llRecommend.setVisibility(View.GONE);
    }

    @Override
    protected void onHideSoftInputOnDispatchEvent(boolean hit, MotionEvent event) {
        super.onHideSoftInputOnDispatchEvent(hit, event);
        // The base class's touch dispatch supplies hit, and when it is set the soft keyboard is
        // closed.
        if (hit) {
            KeyboardHelper.hideSoftInput(this);
        }
    }

    /**
     * 监听设置状态改变
     *
     * @param stateEvent 状态的对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSettingChanged(Event.StateEvent stateEvent) {
        // Only default-state events are handled, and nothing happens before initViews has created
        // the helper. The panel expands only for a logged-in state when it was loaded; in every
        // other case it is hidden and collapsed.
        if (stateEvent.isDefaultState()) {
            if (guessLikeHelper == null) return;
            if (stateEvent.isLoggedIn() && guessLikeLoaded) {
                // 猜你喜欢
                tvGuessLike.setVisibility(View.VISIBLE);
                guessLikeHelper.expand();
            } else {
                tvGuessLike.setVisibility(View.GONE);
                guessLikeHelper.collapse();
            }
        }
    }
}
