/*
 * Drives the split-screen PK panel of the live studio. It inflates the panel, binds its views and
 * builds three horizontal anchor lists: search results, recommendations and PK history, with the
 * last two paged in a ViewPager under a text indicator. Lists arrive from the host activity's view
 * model through showRecommendList, showHistoryList and showSearchResult. The user picks an anchor
 * through the toggle methods, which record it in selectedAnchor and selectedType and enable
 * tv_start, and tapping tv_start hands that anchor to the view model. Layout changes of
 * rlyt_split_pk switch the panel between open and closed, and hiding the view with GONE resets the
 * lists, the selection and the search state.
 */
package com.cydero.m95xiu.live2.widget.studio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.KeyboardHelper;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.bean.IndicatorOptions;
import com.welraro.android.sdk.util.IndicatorBinder;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.live2.adapter.ExpressionPagerAdapter;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click listener, SearchView callback and layout listener for rlyt_split_pk. All
 * three roles read and change the shared selection and searching fields declared at the end of the
 * class.
 */
public class StudioSPKConsoleView extends RelativeLayout implements View.OnClickListener, SearchView.SearchCallback, View.OnLayoutChangeListener {
    /**
     * selectedType holds one of these four values. TYPE_NONE goes with a null selectedAnchor. Each
     * other value names the list the selected anchor came from, which decides what a batch change
     * or a search cancel clears.
     */
    private final int TYPE_NONE = 0;
    private final int TYPE_RECOMMEND = 1;
    private final int TYPE_HISTORY = 2;
    private final int TYPE_SEARCH = 3;

    /**
     * Every constructor runs initView, which casts the context to LiveStudioActivity. The view
     * must therefore be created with that activity as its context, or the cast throws
     * ClassCastException.
     */
    public StudioSPKConsoleView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Empty hooks that onLayoutChange calls after the panel opens or closes, so a subclass can
     * react to either change.
     */
    protected void onSplitPkClosed() {

    }

    protected void onSplitPkOpened() {
    }

    private void initView(Context context) {
        activity = (LiveStudioActivity) context;
        View view = RelativeLayout.inflate(context, R.layout.view_split_pk, this);
        // Binding must come before the next two lines, since searchView and rlytSplitPk stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this, view);
        searchView.setSearchCallBack(this);
        rlytSplitPk.addOnLayoutChangeListener(this);
        // inflatedView must be set before initLists runs, because initLists finds the
        // MagicIndicator through it.
        inflatedView = view;
        initLists();
    }

    /**
     * Builds each list with its adapter, click handlers, a horizontal layout manager and item
     * spacing. It then adds the recommend page and the history page to the ViewPager in that
     * order, so page 0 is recommendations and page 1 is history.
     */
    private void initLists() {
        searchAdapter = new SplitPkCandidateSearchAdapter(R.layout.item_search_split_pk_candidate, searchResults);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // A tap on a search row is refused with a message when getIn_spk() is 1 or
                // getIs_play() is not 1. Only when both checks pass does the row toggle.
                if (position < 0 || position >= searchResults.size()) {
                    return;
                }
                if (searchResults.get(position).getIn_spk() == 1) {
                    SdkUtils.showDefaultMessage("对方PK中，请稍后再试");
                    return;
                }
                if (searchResults.get(position).getIs_play() != 1) {
                    SdkUtils.showDefaultMessage("对方没开播");
                    return;
                }
                toggleSearchItem(position);
            }
        });
        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The checkbox toggles the row directly, without the getIn_spk and getIs_play
                // checks that a row tap applies.
                if (id == R.id.cb_item_search_split_pk_candidate) {
                    toggleSearchItem(position);
                }
            }
        });
        mSearchRv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        mSearchRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The first item gets no left offset, so spacing appears only between items. For
                // example, if the first term is 1080 px and 302dp is 906 px, each later item is
                // pushed right by (1080 - 906) / 3 = 58 px.
                if (parent.getChildLayoutPosition(view) != 0) {
                    // Gap between items: (screen width - 302dp) / 3
                    outRect.left = (t_2.p(LokApp.app()) - SizeUtils.dp2px(302.0f)) / 3;
                }
            }
        });
        mSearchRv.setAdapter(searchAdapter);

        List<View> views = new ArrayList<>();
        // The same layout is inflated twice, once per page. Each copy holds a list plus an
        // empty-state layout (candidateLayout here, historyLayout below) that is shown when that
        // list arrives empty.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_split_pk_candidate, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_layout_split_pk_candidate);
        candidateLayout = (LinearLayout) view.findViewById(R.id.ll_layout_split_pk_candidate);
        candidateAdapter = new SplitPkCandidateAdapter(R.layout.item_split_pk_candidate, recommendList, false);
        candidateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // Recommend rows toggle without the getIn_spk and getIs_play checks that search
                // and history rows apply.
                toggleRecommendItem(position);
            }
        });
        candidateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.cb_item_split_pk_candidate) {
                    toggleRecommendItem(position);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildLayoutPosition(view) != 0) {
                    // Gap between items: (screen width - 302dp) / 3
                    outRect.left = (t_2.p(LokApp.app()) - SizeUtils.dp2px(302.0f)) / 3;
                }
            }
        });
        recyclerView.setAdapter(candidateAdapter);

        View view2 = LayoutInflater.from(activity).inflate(R.layout.layout_split_pk_candidate, null);
        RecyclerView recyclerView2 = (RecyclerView) view2.findViewById(R.id.rv_layout_split_pk_candidate);
        historyLayout = (LinearLayout) view2.findViewById(R.id.ll_layout_split_pk_candidate);
        historyAdapter = new SplitPkCandidateAdapter(R.layout.item_split_pk_candidate, historyList, true);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // History rows get the same two status checks as search rows before they toggle.
                if (position < 0 || position >= historyList.size()) {
                    return;
                }
                if (historyList.get(position).getIn_spk() == 1) {
                    SdkUtils.showDefaultMessage("对方PK中，请稍后再试");
                    return;
                }
                if (historyList.get(position).getIs_play() != 1) {
                    SdkUtils.showDefaultMessage("对方没开播");
                    return;
                }
                toggleHistoryItem(position);
            }
        });
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.cb_item_split_pk_candidate) {
                    toggleHistoryItem(position);
                }
            }
        });
        recyclerView2.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildLayoutPosition(view) != 0) {
                    // Gap between items: (screen width - 302dp) / 3
                    outRect.left = (t_2.p(LokApp.app()) - SizeUtils.dp2px(302.0f)) / 3;
                }
            }
        });
        recyclerView2.setAdapter(historyAdapter);
        views.add(view);
        views.add(view2);
        pagerAdapter = new ExpressionPagerAdapter(views);
        vp_split_pk_candidate.setAdapter(pagerAdapter);
        List<String> titles = new ArrayList<>();
        titles.add("推荐");
        titles.add("PK历史");
        // The selected and normal colours are the same, so the tab text colour does not change
        // with the page.
        IndicatorOptions indicatorOptions = new IndicatorOptions.IndicatorOptionsBuilder()
                .setSelectedColor(Color.parseColor("#FF333333"))
                .setNormalColor(Color.parseColor("#FF333333"))
                .setIndicatorHeight(SizeUtils.dp2px(60.0f))
                .setIndicatorWidth(SizeUtils.dp2px(29.0f)).build();
        IndicatorBinder.bindTextIndicator((MagicIndicator) inflatedView.findViewById(R.id.tpi), vp_split_pk_candidate, titles, indicatorOptions);
        vp_split_pk_candidate.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the recommend page at position 0 can be refreshed, so the change-batch
                // button is hidden on the history page.
                tv_change_batch.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        // The reset runs only on a change from a shown state to GONE. It clears all three lists,
        // the empty-search layout, the selection and the search text before the visibility
        // changes. Setting GONE again while already GONE skips it.
        if (getVisibility() != View.GONE && visibility == View.GONE) {
            if (searchAdapter != null) {
                searchResults.clear();
                searchAdapter.notifyDataSetChanged();
            }
            if (candidateAdapter != null) {
                recommendList.clear();
                candidateAdapter.notifyDataSetChanged();
            }
            if (historyAdapter != null) {
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
            }
            if (mSearchLl != null) {
                mSearchLl.setVisibility(View.GONE);
            }
            tv_start.setEnabled(false);
            selectedAnchor = null;
            selectedType = TYPE_NONE;
            searching = false;
            searchView.setSearchText("");
            searchView.setCancelVisibility(GONE);
            setChildViewStatus(false);
        }
        super.setVisibility(visibility);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int id = v.getId();
        if (id == R.id.rlyt_split_pk) {
            // Treats a relayout of rlyt_split_pk as opening when its height equals SizeUtils.dp2px(300.0f)
            // and its top moved up (oldTop greater than top), and as closing when its top moved
            // down. Any other height, or an unchanged top, does nothing. For example, a top of 900
            // moving to 600 opens, and 600 moving to 900 closes.
            if (Math.abs(bottom - top) == rlytSplitPk.getHeight() && rlytSplitPk.getHeight() == SizeUtils.dp2px(300.0f) && oldTop - top > 0) {
                // Each transition runs in the same order: child visibility and content height
                // first, then the search bar, then the subclass hook. Last, it posts a
                // BooleanHolder on the default EventBus, carrying true for open and false for
                // close.
                setSplitPkView(true);
                setSearchUI(true);
                onSplitPkOpened();
                EventBus.getDefault().post(new LiveEvent.BooleanHolder(true));
            } else if (Math.abs(bottom - top) == rlytSplitPk.getHeight() && rlytSplitPk.getHeight() == SizeUtils.dp2px(300.0f) && oldTop - top < 0) {
                setSplitPkView(false);
                setSearchUI(false);
                onSplitPkClosed();
                EventBus.getDefault().post(new LiveEvent.BooleanHolder(false));
            }
        }
    }

    /**
     * This method is registered through the binding class for both tv_start and tv_change_batch;
     * the id decides the branch.
     */
    @OnClick({R.id.tv_start, R.id.tv_change_batch})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Hides the keyboard first. Only with an anchor selected does it ask the view model for a
        // split-screen PK with that anchor and set display value 22 on the activity.
        if (id == R.id.tv_start) {//开始PK
            KeyboardHelper.hideSoftInput(activity);
            if (selectedAnchor != null) {
                activity.vm().requestSplitScreenPk(selectedAnchor);
                activity.setDisplayEnum(22);
            }
        } else if (id == R.id.tv_change_batch) {//换一批
            // A new batch replaces the recommend list, so a selection taken from it is dropped and
            // tv_start disabled. Selections from history or search survive the refresh.
            if (selectedType == TYPE_RECOMMEND && selectedAnchor != null) {
                selectedAnchor = null;
                selectedType = TYPE_NONE;
                tv_start.setEnabled(false);
            }
            activity.vm().requestRecommendAnchors();
        }
    }

    @Override
    public void onCancel() {
        // A selection from search results is dropped because those results are cleared below. Any
        // other selection is kept and tv_start is re-enabled, since onSearch and onSearchKeyDown
        // disabled it.
        if (selectedType == TYPE_SEARCH) {
            selectedAnchor = null;
            selectedType = TYPE_NONE;
            tv_start.setEnabled(false);
        } else if (selectedAnchor != null) {
            tv_start.setEnabled(true);
        }
        searching = false;
        if (searchAdapter != null) {
            searchResults.clear();
            searchAdapter.notifyDataSetChanged();
        }
        if (mSearchLl != null) {
            mSearchLl.setVisibility(View.GONE);
        }
        if (searchView != null) {
            searchView.setCancelVisibility(View.GONE);
            searchView.setSearchText("");
        }
        // With searching now false, this brings back the candidate pages and hides the search list
        // and its empty layout.
        setChildViewStatus(false);
    }

    @Override
    public void onSearch(String key) {
        // Marks a search as running and disables tv_start until a row is picked or the search is
        // cancelled. The old results are cleared after the request is made; new ones come back
        // through showSearchResult.
        searching = true;
        tv_start.setEnabled(false);
        KeyboardHelper.hideSoftInput(activity);
        activity.vm().searchAnchors(key);
        if (searchAdapter != null) {
            searchResults.clear();
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSearchCancel() {
        // Unlike onCancel, this leaves the selection, the tv_start state, the empty layout and the
        // child view visibility unchanged.
        searching = false;
        KeyboardHelper.hideSoftInput(activity);
        if (searchAdapter != null) {
            searchResults.clear();
            searchAdapter.notifyDataSetChanged();
        }
        if (searchView != null) {
            searchView.setSearchText("");
        }
    }

    @Override
    public void onSearchKeyDown(String key) {
        // Works like onSearch, except that the earlier search results are not cleared here.
        searching = true;
        tv_start.setEnabled(false);
        KeyboardHelper.hideSoftInput(activity);
        activity.vm().searchAnchors(key);
    }

    @Override
    public void onTextClean() {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void showRecommendList(List<AnchorBean> list) {
        // Lists that arrive while the view is GONE are dropped, so a late response cannot refill
        // what setVisibility cleared. An empty list shows the placeholder layout and a message.
        // The list is then refilled in place, because recommendList is the object given to
        // candidateAdapter.
        if (getVisibility() == View.GONE) {
            return;
        }
        if (list.size() <= 0) {
            candidateLayout.setVisibility(View.VISIBLE);
            SdkUtils.showDefaultMessage("推荐列表为空");
        } else {
            candidateLayout.setVisibility(View.GONE);
        }
        if (candidateAdapter != null) {
            recommendList.clear();
            recommendList.addAll(list);
            candidateAdapter.notifyDataSetChanged();
        }
    }

    public void showHistoryList(List<AnchorBean> list) {
        // Follows the same rules as showRecommendList, applied to the history page and
        // historyAdapter.
        if (getVisibility() == View.GONE) {
            return;
        }
        if (list.size() <= 0) {
            SdkUtils.showDefaultMessage("历史列表为空");
            historyLayout.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
        }
        if (historyAdapter != null) {
            historyList.clear();
            historyList.addAll(list);
            historyAdapter.notifyDataSetChanged();
        }
    }

    public void showSearchResult(List<AnchorBean> list) {
        // Follows the same rules for search results. It also shows the search cancel control,
        // whether or not anything was found.
        if (getVisibility() == View.GONE) {
            return;
        }
        if (list.size() <= 0) {
            SdkUtils.showDefaultMessage("啊哦~没搜到呢~试试其他关键字吧~");
            mSearchLl.setVisibility(View.VISIBLE);
        } else {
            mSearchLl.setVisibility(View.GONE);
        }
        if (searchAdapter != null) {
            searchResults.clear();
            searchResults.addAll(list);
            searchAdapter.notifyDataSetChanged();
        }
        if (searchView != null) {
            searchView.setCancelVisibility(View.VISIBLE);
        }
    }

    /**
     * Flips the tapped row's check flag. When the row becomes checked, it becomes the selection
     * and tv_start is enabled. The first other checked recommend row is then unchecked; only if
     * there is none is the first checked history row unchecked. Search rows are not touched.
     * Unchecking a row clears the selection. Example: with row 2 checked, tapping row 0 selects
     * row 0, unchecks row 2 and returns before looking at history.
     */
    private void toggleRecommendItem(int position) {
        if (position < 0 || position >= recommendList.size()) {
            return;
        }
        boolean isCheck = recommendList.get(position).isCheck();
        recommendList.get(position).setCheck(!isCheck);
        candidateAdapter.notifyDataSetChanged();
        if (!isCheck) {
            selectedAnchor = recommendList.get(position);
            selectedType = TYPE_RECOMMEND;
            tv_start.setEnabled(true);

            for (int i = 0; i < recommendList.size(); i++) {
                if (recommendList.get(i).isCheck() && position != i) {
                    recommendList.get(i).setCheck(false);
                    candidateAdapter.notifyDataSetChanged();
                    return;
                }
            }

            if (historyList.size() > 0 && historyAdapter != null) {
                for (int i = 0; i < historyList.size(); i++) {
                    if (historyList.get(i).isCheck()) {
                        historyList.get(i).setCheck(false);
                        historyAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        } else {
            selectedAnchor = null;
            selectedType = TYPE_NONE;
            tv_start.setEnabled(false);
        }
    }

    /**
     * Mirrors toggleRecommendItem with the lists swapped. It clears another checked history row
     * first, and otherwise the first checked recommend row; search rows are not touched.
     */
    private void toggleHistoryItem(int position) {
        if (position < 0 || position >= historyList.size()) {
            return;
        }
        boolean isCheck = historyList.get(position).isCheck();
        historyList.get(position).setCheck(!isCheck);
        historyAdapter.notifyDataSetChanged();
        if (!isCheck) {
            selectedAnchor = historyList.get(position);
            selectedType = TYPE_HISTORY;
            tv_start.setEnabled(true);

            for (int i = 0; i < historyList.size(); i++) {
                if (historyList.get(i).isCheck() && position != i) {
                    historyList.get(i).setCheck(false);
                    historyAdapter.notifyDataSetChanged();
                    return;
                }
            }

            if (recommendList.size() > 0 && candidateAdapter != null) {
                for (int i = 0; i < recommendList.size(); i++) {
                    if (recommendList.get(i).isCheck()) {
                        recommendList.get(i).setCheck(false);
                        candidateAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        } else {
            selectedAnchor = null;
            selectedType = TYPE_NONE;
            tv_start.setEnabled(false);
        }
    }

    /**
     * Same pattern for search rows. It unchecks another checked search row first, otherwise the
     * first checked recommend row, and otherwise the first checked history row. Each step returns
     * on its first hit.
     */
    private void toggleSearchItem(int position) {
        if (position < 0 || position >= searchResults.size()) {
            return;
        }
        boolean isCheck = searchResults.get(position).isCheck();
        searchResults.get(position).setCheck(!isCheck);
        searchAdapter.notifyDataSetChanged();
        if (!isCheck) {
            selectedAnchor = searchResults.get(position);
            selectedType = TYPE_SEARCH;
            tv_start.setEnabled(true);

            for (int i = 0; i < searchResults.size(); i++) {
                if (searchResults.get(i).isCheck() && position != i) {
                    searchResults.get(i).setCheck(false);
                    searchAdapter.notifyDataSetChanged();
                    return;
                }
            }

            if (recommendList.size() > 0 && candidateAdapter != null) {
                for (int i = 0; i < recommendList.size(); i++) {
                    if (recommendList.get(i).isCheck()) {
                        recommendList.get(i).setCheck(false);
                        candidateAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }

            if (historyList.size() > 0 && historyAdapter != null) {
                for (int i = 0; i < historyList.size(); i++) {
                    if (historyList.get(i).isCheck()) {
                        historyList.get(i).setCheck(false);
                        historyAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        } else {
            selectedAnchor = null;
            selectedType = TYPE_NONE;
            tv_start.setEnabled(false);
        }
    }

    /**
     * Opening shrinks the content area to SizeUtils.dp2px(150f) and closing restores SizeUtils.dp2px(300f).
     */
    private void setContentHeight(boolean isOpen) {
        if (rlytSplitPkContent != null) {
            // The cast expects the content's parent to be a RelativeLayout. Setting the changed
            // params back makes the new height take effect on the next layout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlytSplitPkContent.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = SizeUtils.dp2px(isOpen ? 150f : 300f);
                rlytSplitPkContent.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Called only from onLayoutChange, with true when the panel moved up and false when it moved
     * down.
     */
    private void setSplitPkView(boolean isOpen) {
        setChildViewStatus(isOpen);
        setContentHeight(isOpen);
    }

    /**
     * Chooses which pane shows. Open hides the candidate pages, the search list, the empty-search
     * layout and tv_start. When closed, searching picks the search list and not searching picks
     * the candidate pages, and tv_start shows in both cases. For example, closed while searching
     * with no results shows the search list, the empty layout and tv_start.
     */
    private void setChildViewStatus(boolean isOpen) {
        if (llSplitPkCandidate == null || mSearchRv == null || tv_start == null) {
            return;
        }
        llSplitPkCandidate.setVisibility(isOpen || searching ? View.GONE : View.VISIBLE);
        mSearchRv.setVisibility(isOpen || !searching ? View.GONE : View.VISIBLE);
        tv_start.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        if (mSearchLl != null) {
            if (isOpen || !searching) {
                mSearchLl.setVisibility(View.GONE);
            } else {
                // When results exist, the empty layout keeps whatever showSearchResult last set.
                if (searchResults.size() == 0) {
                    mSearchLl.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Opening shows the search bar with its cancel control hidden. Closing passes false to
     * setSearchVisibility and shows the cancel control only while a search is running; otherwise
     * the control keeps its previous state.
     */
    private void setSearchUI(boolean isOpen) {
        if (searchView == null) {
            return;
        }
        searchView.setSearchVisibility(isOpen);
        if (isOpen) {
            searchView.setCancelVisibility(GONE);
        } else {
            if (!searching) {
                return;
            }
            searchView.setCancelVisibility(VISIBLE);
        }
    }

    public StudioSPKConsoleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public StudioSPKConsoleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context);
    }

    /**
     * Created in initLists. candidateLayout and historyLayout are the empty-state layouts of the
     * two pages.
     */
    private SplitPkCandidateAdapter candidateAdapter;
    private LinearLayout candidateLayout;
    private ExpressionPagerAdapter pagerAdapter;
    private SplitPkCandidateAdapter historyAdapter;
    private LinearLayout historyLayout;
    /**
     * The result of the inflate call in initView, kept so initLists can find the indicator.
     */
    private View inflatedView;

    /**
     * Filled by ButterKnife.bind in initView. These fields are package-private so the binding
     * class can assign them and null them in unbind.
     */
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.sv_search)
    SearchView searchView;
    @BindView(R.id.vp_split_pk_candidate)
    ViewPager vp_split_pk_candidate;
    @BindView(R.id.rv_search_split_pk_candidate)
    RecyclerView mSearchRv;
    @BindView(R.id.ll_search_split_pk_candidate)
    LinearLayout mSearchLl;

    @BindView(R.id.rlyt_split_pk)
    RelativeLayout rlytSplitPk;
    @BindView(R.id.rlyt_split_pk_content)
    RelativeLayout rlytSplitPkContent;
    @BindView(R.id.ll_split_pk_candidate)
    LinearLayout llSplitPkCandidate;

    @BindView(R.id.tv_change_batch)
    TextView tv_change_batch;

    private SplitPkCandidateSearchAdapter searchAdapter;
    private LiveStudioActivity activity;
    /**
     * selectedType and selectedAnchor change together: each toggle sets both, and each reset sets
     * TYPE_NONE with null.
     */
    private int selectedType;
    private AnchorBean selectedAnchor;
    /**
     * These are the lists handed to the adapters, so they are only cleared and refilled, never
     * reassigned.
     */
    private List<AnchorBean> searchResults = new ArrayList<>();
    private List<AnchorBean> recommendList = new ArrayList();
    private List<AnchorBean> historyList = new ArrayList();
    /**
     * True from onSearch or onSearchKeyDown until onCancel, onSearchCancel or a hide.
     * setChildViewStatus and setSearchUI read it to choose between the candidate pages and the
     * search list.
     */
    private boolean searching;
}
