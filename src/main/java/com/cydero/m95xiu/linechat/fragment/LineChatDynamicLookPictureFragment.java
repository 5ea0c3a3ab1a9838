/*
 * Shows the anchor's dynamics as a three-column picture grid backed by the DynamicFeed singleton.
 * The list is seeded from the feed's items when the binding is created. Each network page posts
 * uid and anchor_id, and its dynamics array is appended to the feed with type 2. The page index
 * flows both ways: onLoadDataFinish writes it to the feed, and onEventDynamicDataChanged reads it
 * back when a flag of another type arrives. Tapping an item or letting a scroll come to rest
 * reports a position to the feed, and restoreScrollPosition brings the grid back to the feed's
 * current item at bind time and on resume.
 */
package com.cydero.m95xiu.linechat.fragment;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.FragmentLineChatDynamicLookPictureBinding;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.DynamicLookPictureAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.autoplay.DynamicFeed;
import com.cydero.m95xiu.amain.listener.ChatBeanListener;
import com.cydero.m95xiu.amain.listener.ItemClickListener;
import com.cydero.m95xiu.linechatstate.LineChatCodes.TypedFlag;
import com.cydero.m95xiu.linechat.bean.LineChatAnchorBean;
import com.cydero.m95xiu.linechat.bean.LineChatContact;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.ui.DynamicLookPictureRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

@Route(name = "陪聊动态,看图模式", path = "/anchor/fragment/lineChatUserInfoDynamicPicture")
public class LineChatDynamicLookPictureFragment extends BaseMVVMRecyclerViewFragment<LineChatContact, FragmentLineChatDynamicLookPictureBinding, BaseFrgRecyclerViewModle<LineChatContact, ErrorCallback>> implements ChatBeanListener {
    private DynamicLookPictureAdapter pictureAdapter;

    /**
     * Marks only the item at value as selected, clears the flag on every other item, and then
     * refreshes the list. Out-of-range values, including the -1 default read from the arguments,
     * change nothing and skip the refresh. With five items and value 2, items 0, 1, 3 and 4 end
     * unselected and item 2 ends selected.
     */
    public void selectItem(int value) {
        if (value < getDataCount() && value >= 0) {
            int index = 0;
            do {
                LineChatContact bean = getDatas().get(index);
                if (value == index) {
                    bean.setSelected(true);
                } else {
                    bean.setSelected(false);
                }
                index++;
            } while (index < getDataCount());
            notifyDataSetChanged();
        }
    }

    /**
     * Read from param_linechat_dyn_index in onBindingCreated; it is -1 when the key is absent.
     */
    int currentIndex;

    @Override
    public String getPageName() {
        return "视频动态";
    }

    @Override
    protected BaseFrgRecyclerViewModle<LineChatContact, ErrorCallback> createViewModel() {
        // Anonymous view model whose request URL comes from a string resource. Its requestData
        // either replays the list already held or pages the anchor dynamics endpoint.
        return new BaseFrgRecyclerViewModle<LineChatContact, ErrorCallback>(this) {
            @Override
            public String getRequestUrl() {
                return DobyApp.app().getResources().getString(R.string.empty_dynamic);
            }

            @Override
            protected void requestData(boolean loadCache, @NonNull Builder2 pageConfig) {
                // A cache load makes no request. onChatBeanClick resets the page index to 1 and
                // finishes the load with the current list, reporting that more pages exist.
                if (loadCache) {
                    onChatBeanClick(null);
                    return;
                }
                // uid is the signed-in user's id and anchor_id is read from the shared feed, so
                // each request targets whichever anchor the feed holds at that moment.
                RequestParams params = new RequestParams();
                params.putInt("uid", UserManager.getInstance().getUser().getuId());
                params.putInt("anchor_id", DynamicFeed.getInstance().getAnchorId());
                loadPage(loadCache, "/anchor_chat/anchor_dynamics.php", params, pageConfig.build(),
                        new PagedHttpRequest<JSONObject>() {
                            @Override
                            protected String getTag() {
                                return "LINE_CHAT_USER_DYNAMIC";
                            }

                            @Override
                            public boolean isPageComplete(boolean loadCache, JSONObject netData) {
                                if (ObjectUtils.isEmpty(netData)) {
                                    return super.isPageComplete(loadCache, netData);
                                }
                                // Appends this page's dynamics into the shared feed with type 2
                                // before the base class judges completeness. Nothing is appended
                                // when either ObjectUtils check fails.
                                JSONObject data = netData.optJSONObject("data");
                                if (ObjectUtils.isNotEmpty(data)) {
                                    JSONArray array = data.optJSONArray("dynamics");
                                    DynamicFeed.getInstance().appendWithType(array, 2);
                                }
                                return super.isPageComplete(loadCache, netData);
                            }
                        });
            }
        };
    }

    @Override
    protected FragmentLineChatDynamicLookPictureBinding createBinding(LayoutInflater inflater) {
        // Inflate
        return DataBindingUtil.inflate(inflater, R.layout.fragment_line_chat_dynamic_look_picture, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentLineChatDynamicLookPictureBinding binding) {
        super.onBindingCreated(binding);
        // The grid starts from the feed's current items, so whatever the feed already holds is
        // shown before any request. This must run before the adapter below is built over
        // getDatas().
        setDatas(DynamicFeed.getInstance().getItems());
        // Three columns. The modulo 3 and the position 3 threshold in the decoration below must
        // match this span count.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Splits vowSpace so that neighbouring columns get equal gaps and the outer edges
                // get none. The left inset grows by a third per column while the right inset
                // shrinks by a third. If 3dp converts to 9px, columns 0, 1 and 2 get left/right
                // insets of 0/6, 3/3 and 6/0, which gives 9px between neighbours and 0 at the
                // edges. Only items from the second row on (position 3 and up) get columnSpace on
                // top.
                int vowSpace = SizeUtils.dp2px(3f);
                int columnSpace = SizeUtils.dp2px(3f);
                int childPosition = parent.getChildAdapterPosition(view);
                int column = childPosition % 3;
                outRect.left = (vowSpace * column) / 3;
                outRect.right = vowSpace - (vowSpace * (column + 1)) / 3;
                if (childPosition >= 3) {
                    outRect.top = columnSpace;
                }

            }

        });
        pictureAdapter = new DynamicLookPictureAdapter(R.layout.item_dynamic_look_picture, getDatas());

        getRecyclerView().setAdapter(setBaseAdapter(pictureAdapter));
        getSmartRefreshLayout().O(true);

        // Each header and footer style is applied only when its key was passed, so the getInt
        // fallbacks are never reached. The loading key feeds one int into four calls.
        if (getArguments() != null) {
            if (getArguments().containsKey("param_linechat_dyn_look_picture_header_primary_color")) {
                getClassicsHeader().E(getArguments().getInt("param_linechat_dyn_look_picture_header_primary_color", R.color.white));
            }
            if (getArguments().containsKey("param_linechat_dyn_look_picture_header_accent_color")) {
                getClassicsHeader().A(getArguments().getInt("param_linechat_dyn_look_picture_header_accent_color", com.welraro.android.sdk.R.color.light_gray));
            }
            if (getArguments().containsKey("param_linechat_dyn_look_picture_footer_primary_color")) {
                getClassicsFooter().E(getArguments().getInt("param_linechat_dyn_look_picture_footer_primary_color", R.color.white));
            }
            if (getArguments().containsKey("param_linechat_dyn_look_picture_footer_accent_color")) {
                getClassicsFooter().A(getArguments().getInt("param_linechat_dyn_look_picture_footer_accent_color", com.welraro.android.sdk.R.color.light_gray));
            }
            if (getArguments().containsKey("param_linechat_dyn_look_picture_loading")) {
                getClassicsHeader().b(getArguments().getInt("param_linechat_dyn_look_picture_loading", com.welraro.android.sdk.R.drawable.default_ptr_flip_bottom));
                getClassicsHeader().k(getArguments().getInt("param_linechat_dyn_look_picture_loading", com.welraro.android.sdk.R.drawable.default_ptr_flip_bottom));
                getClassicsFooter().b(getArguments().getInt("param_linechat_dyn_look_picture_loading", com.welraro.android.sdk.R.drawable.default_ptr_flip_bottom));
                getClassicsFooter().k(getArguments().getInt("param_linechat_dyn_look_picture_loading", com.welraro.android.sdk.R.drawable.default_ptr_flip_bottom));
            }
        }
        getRefreshGuideTool().setTextStyle(1.5f, 12.0f, ContextCompat.getColor(LokApp.app(), com.fenretia.android.xiu.R.color.c999999));
        pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is stored in the feed before either handler runs. An
                // activity that implements ItemClickListener and returns true takes over the tap;
                // otherwise the default line chat page is opened.
                DynamicFeed.getInstance().setItemIndex(position);
                LogUtils.logDebug("position: " + position);
                FragmentActivity activity = getActivity();
                if (activity != null && activity instanceof ItemClickListener && ((ItemClickListener) activity).onItemClick(adapter, view, position)) {
                    return;
                }
                LiveJumpUtil.openLineChatDefault(getContext());
            }
        });

        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The first visible position is pushed to the feed as its selected item only once
                // scrolling stops, so intermediate positions during a fling never reach the feed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && getLayoutManager() != null) {
                    int firstItemPosition = findFirstVisibleItemPosition();
                    DynamicFeed.getInstance().selectItem(firstItemPosition);
                }
            }
        });

        // Runs after the adapter and layout manager are set, because it reads the visible range.
        restoreScrollPosition();

        // If the arguments are null, the resulting exception is caught and printed and no item is
        // selected. An absent key gives -1, which selectItem ignores.
        try {
            currentIndex = getArguments().getInt("param_linechat_dyn_index", -1);
            selectItem(currentIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Brings the feed's current item to the top edge with offset 0. It is called at bind time and
     * on each resume.
     */
    public void restoreScrollPosition() {
        int index = DynamicFeed.getInstance().getCurrentItemIndex();
        if (index < findFirstVisibleItemPosition() || index > findLastVisibleItemPosition()) {
            // 当前项不在可见范围内时才滚动
            scrollToPositionWithOffset(index, 0);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The fall-down layout animation plays only while the view model is on page 1, so
        // refreshes on later pages don't replay it. It also needs the grid to be a
        // DynamicLookPictureRecyclerView.
        if (getRecyclerView() instanceof DynamicLookPictureRecyclerView && vm().getPageIndex() == 1) {
            ((DynamicLookPictureRecyclerView) getRecyclerView()).runLayoutAnimation(R.anim.layout_look_picture_animation_fall_down);
        }
        super.notifyDataSetChanged();
    }

    /**
     * Serves as the cache path of requestData with a null bean, and the bean is not read. It
     * resets to page 1, updates the refresh guide, and reports the current list as a finished
     * cache load with more pages and page number 0.
     */
    @Override
    public void onChatBeanClick(LineChatAnchorBean bean) {
        // 第一页
        vm().setPageIndex(1);
        checkShowRefreshGuide();
        onLoadDataFinish(true, getDatas(), true, 0);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDynamicDataChanged(TypedFlag flag) {
        if (flag != null && flag.type != 2) {
            vm().setPageIndex(DynamicFeed.getInstance().getPage());
            notifyDataSetChanged();
        }
    }


    @Override
    public void onLoadDataFinish(boolean loadCache, List<LineChatContact> data, boolean hasMore, int pageNumber) {
        // After the base class handles the page, the view model's page index is written to the
        // feed, so the feed's page matches this list's page. onEventDynamicDataChanged reads it
        // back.
        super.onLoadDataFinish(loadCache, data, hasMore, pageNumber);
        DynamicFeed.getInstance().setPage(vm().getPageIndex());
    }

    @Override
    public void onResume() {
        // Refreshes and realigns before super.onResume(), which picks up any feed changes made
        // since the grid was last shown.
        notifyDataSetChanged();
        restoreScrollPosition();
        super.onResume();
    }
}
