/*
 * Shows a two-page picker of avatar frames, with a preview, a price and a buy or get button for
 * the chosen frame. onViewCreated builds one adapter per page and a pager adapter that creates a
 * grid RecyclerView for each page on demand. It then fetches the frame list, splits active frames
 * by type into a high-level list (page 0) and a low-level list (page 1), and picks a frame to
 * preview. showFrame is the only method that sets selectedFrame and refreshes the preview and
 * button. The item click handlers and the fetch callback call it, then mark the selection in both
 * adapters.
 */
package com.cydero.m95xiu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.bean.MemberInfo;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.DecorateAvailableBean;
import com.cydero.library.user.bean.MyDecorateBean;
import com.cydero.library.user.decorate.HeadFrameManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.adapter.HeadFrameAdapter;
import com.cydero.m95xiu.loadsir.callback.EmptyDataCallback;
import com.cydero.m95xiu.view.HeadFrameDialogFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route(name = "头像框", path = "/95xiu/fragment/headFrame")
public class HeadFrameFragment extends BaseFragment {
    /**
     * Frame id to preselect. It is filled from the "id" argument before onViewCreated parses it
     * into frameId.
     */
    @Autowired(name = "id")
    String id;

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.ll_preview)
    View llPreview;
    @BindView(R.id.head_anim_view)
    HeadAnimView headAnimView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_coin)
    ImageView ivCoin;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_buy)
    TextView btnBuy;
    @BindView(R.id.tl_category)
    TabLayout tabLayout;
    @BindView(R.id.vp_head_frame)
    ViewPager viewPager;

    /**
     * Frame last passed to showFrame. It is null until a frame is shown, and the buy handler
     * checks for that.
     */
    private MyDecorateBean selectedFrame;

    /**
     * Backing lists shared with the two adapters. They are cleared and refilled in place rather
     * than replaced, so the adapters keep seeing the same list objects.
     */
    private List<MyDecorateBean> highLevelFrames = new ArrayList<>();
    private List<MyDecorateBean> lowLevelFrames = new ArrayList<>();

    private HeadFrameAdapter highLevelAdapter;
    private HeadFrameAdapter lowLevelAdapter;

    /**
     * Parsed form of id. It stays 0 when id is empty or not a number, and then only a frame whose
     * id is 0 can match.
     */
    private int frameId;
    /**
     * Position of the preselected frame in each list, or -1 when it is not in that list.
     * instantiateItem reads these to scroll a page that is created later.
     */
    private int highLevelIndex = -1;
    private int lowLevelIndex = -1;

    private HeadFramePagerAdapter pagerAdapter;

    /**
     * Builds a new empty-state view on each call, so each adapter gets its own instance, since a
     * view can have only one parent.
     */
    private View createEmptyView(@NonNull Context context){
        EmptyDataCallback emptyDataCallback = new EmptyDataCallback(null,R.string.title_shop_empty,true);
        emptyDataCallback.setCallback(null, context, null);

        String info = ResourceText.getRequestUrl(R.string.title_sub_shop_empty);
        emptyDataCallback.setEmptyText(info);
        return emptyDataCallback.getRootView();
    }

    @Override
    public String getPageName() {
        return "头像框";
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, and the result is also kept in rootView.
        return rootView = inflater.inflate(R.layout.fragment_head_frame,null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!TextUtils.isEmpty(id)) {
            try {
                // On a bad number the exception is swallowed and frameId keeps its prior value.
                frameId = Integer.parseInt(id);
            } catch (NumberFormatException ignored) {
            }
        }
        StatusBarUtils.fitStatusBarView(getContext(),statusBar);

        highLevelAdapter = new HeadFrameAdapter(highLevelFrames, true);
        highLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyDecorateBean frame = highLevelFrames.get(position);
                showFrame(frame);
                highLevelAdapter.setSelectedFrameId(frame.getFrame_id());
                highLevelAdapter.notifyDataSetChanged();
                lowLevelAdapter.setSelectedFrameId(0);
                lowLevelAdapter.notifyDataSetChanged();
            }
        });
        lowLevelAdapter = new HeadFrameAdapter(lowLevelFrames, true);
        lowLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyDecorateBean frame = lowLevelFrames.get(position);
                showFrame(frame);
                highLevelAdapter.setSelectedFrameId(0);
                highLevelAdapter.notifyDataSetChanged();
                lowLevelAdapter.setSelectedFrameId(frame.getFrame_id());
                lowLevelAdapter.notifyDataSetChanged();
            }
        });

        pagerAdapter = new HeadFramePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // Adds 5dp of horizontal padding to the first child of the TabLayout before tabs are built
        // from the pager titles.
        tabLayout.getChildAt(0).setPadding(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5), 0);
        tabLayout.setupWithViewPager(viewPager);

        HeadFrameManager.getInstance().fetchFrames(new ResultCallback<List<MyDecorateBean>>() {
            @Override
            public void onSuccess(List<MyDecorateBean> frames) {
                // Rebuilds both lists from scratch and resets both indexes on every result, so a
                // repeated callback does not duplicate entries or keep stale positions.
                super.onSuccess(frames);
                lowLevelFrames.clear();
                highLevelFrames.clear();
                lowLevelIndex = -1;
                highLevelIndex = -1;
                MyDecorateBean selected = null;
                for (int i = 0; i < frames.size(); i++) {
                    MyDecorateBean frame = frames.get(i);
                    // Only frames with status 1 are kept: type 1 goes to the low-level list, type
                    // 2 to the high-level list, and other types are dropped. For example, with
                    // frameId 12 and a type 2 frame of id 12 as the third type 2 entry kept,
                    // highLevelIndex becomes 2.
                    if (frame.getStatus() == 1) {
                        if (frame.getType() == 1) {
                            lowLevelFrames.add(frame);
                            if (frameId == frame.getFrame_id()) {
                                selected = frame;
                                lowLevelIndex = lowLevelFrames.size() - 1;
                            }
                        }else if (frame.getType() == 2){
                            highLevelFrames.add(frame);
                            if (frameId == frame.getFrame_id()) {
                                selected = frame;
                                highLevelIndex = highLevelFrames.size() - 1;
                            }
                        }
                    }
                }
                // For an empty list, a view from createEmptyView is passed to that list's adapter.
                if(highLevelFrames.size()==0){
                    highLevelAdapter.u(createEmptyView(getContext()));
                }
                if(lowLevelFrames.size() == 0){
                    lowLevelAdapter.u(createEmptyView(getContext()));
                }

                // With no match for frameId, the first high-level frame is previewed, or else the
                // first low-level one. With both lists empty nothing is shown and selectedFrame
                // stays as it was.
                if (selected == null) {
                    if (highLevelFrames.size() > 0) {
                        selected = highLevelFrames.get(0);
                    } else if (lowLevelFrames.size() > 0) {
                        selected = lowLevelFrames.get(0);
                    }
                }
                if (selected != null) {
                    showFrame(selected);
                    // A low-level selection switches the pager to page 1. For a high-level one the
                    // current page is left as it is.
                    if (selected.getType() == 1) {
                        highLevelAdapter.setSelectedFrameId(0);
                        lowLevelAdapter.setSelectedFrameId(selected.getFrame_id());
                        viewPager.setCurrentItem(1);
                    }else if (selected.getType() == 2){
                        highLevelAdapter.setSelectedFrameId(selected.getFrame_id());
                        lowLevelAdapter.setSelectedFrameId(0);
                    }
                }
                highLevelAdapter.notifyDataSetChanged();
                lowLevelAdapter.notifyDataSetChanged();

                // Scrolls a page only if its RecyclerView already exists and is still referenced.
                // Otherwise instantiateItem applies the same index when it creates the page.
                if (highLevelIndex >= 0) {
                    WeakReference<RecyclerView> ref = pagerAdapter.recyclerViews.get(0);
                    RecyclerView rv = ref == null ? null : ref.get();
                    if (rv != null) {
                        rv.scrollToPosition(highLevelIndex);
                    }
                }
                if (lowLevelIndex >= 0) {
                    WeakReference<RecyclerView> ref = pagerAdapter.recyclerViews.get(1);
                    RecyclerView rv = ref == null ? null : ref.get();
                    if (rv != null) {
                        rv.scrollToPosition(lowLevelIndex);
                    }
                }
            }
        });

        btnBuy.setOnClickListener(v -> {
            // No frame has been shown yet, so there is nothing to act on.
            if (selectedFrame == null) {
                return;
            }
            if (!LoginStats.checkLogin(getContext())) {
                return;
            }
            // The handler checks only can_buy and the activity fields. The user type and wealth
            // level gates are applied in showFrame, which hides this button when they fail.
            if (selectedFrame.getCan_buy() == 1) {
                RouteBuilder builder = RouteFactory.headFrameDialogFragment()
                        .withParcelable("head_frame_bean", selectedFrame);
                // The available-frame record is attached only when the manager returns one for
                // this frame id.
                DecorateAvailableBean availableBean = HeadFrameManager.getInstance().getAvailableFrame(selectedFrame.getFrame_id());
                if (availableBean != null) {
                    builder.withParcelable("head_available_frame_bean", availableBean);
                }
                HeadFrameDialogFragment fragment = (HeadFrameDialogFragment) builder.navigate();
                // Inside the lambda, this refers to the fragment, so the result listener is built
                // around the fragment.
                fragment.setResultListener(new HeadFrameCallback(this));
                SdkUtils.showDialogFragmentWithTag(getContext(), fragment, "HeadFrameDialogFragment");
            }else if (!TextUtils.isEmpty(selectedFrame.getActivity_url()) && selectedFrame.getIs_expires() == 0){
                Bundle ext = new Bundle();
                ext.putString("web_url",selectedFrame.getActivity_url());
                RouteFactory.webLoadActivity(getContext()).withExtras(ext).navigate();
            }
        });
    }

    private void showFrame(MyDecorateBean frame){
        // A null frame leaves the current preview and selectedFrame unchanged.
        if(frame==null)return;
        selectedFrame = frame;
        int radius = SizeUtils.dp2px(20f);
        ImageHelper.setViewBackgroundRoundedCorners(getContext(),frame.getBg_color_img(),llPreview,R.drawable.bg_preview_head_frame,0,0,radius,radius);
        tvTitle.setText(frame.getName());

        boolean enablePrice = false;
        // User type 0 allows any user, 1 only users who are not anchors, and 2 only anchors. Any
        // other value or a mismatch hides the button. For example, user_type 2 for a non-anchor
        // user reaches the final else, so the description is shown and there is no button.
        if (frame.getUser_type() == 0 || (frame.getUser_type() == 1 && !UserManager.getInstance().getUser().isAnchor()) || (frame.getUser_type() == 2 && UserManager.getInstance().getUser().isAnchor())) {
            if (frame.getCan_buy() == 1) {
                // A buyable frame shows the price and buy button only when the user's wealth level
                // reaches level_limit. At level 5 with a limit of 8 the button is hidden, and
                // since enablePrice stays false the description is shown instead.
                if (UserManager.getInstance().getUser().getuWealthLev() >= frame.getLevel_limit()) {
                    enablePrice = true;
                    btnBuy.setText(ResourceText.getRequestUrl(R.string.title_buy));
                    btnBuy.setVisibility(View.VISIBLE);
                }else{
                    btnBuy.setVisibility(View.GONE);
                }
            } else if (!TextUtils.isEmpty(frame.getActivity_url()) && frame.getIs_expires() != 1) {
                enablePrice = false;
                btnBuy.setText(ResourceText.getRequestUrl(R.string.title_get));
                btnBuy.setVisibility(View.VISIBLE);
            }else {
                btnBuy.setVisibility(View.GONE);
            }
        } else {
            enablePrice = false;
            btnBuy.setVisibility(View.GONE);
        }
        // enablePrice is true only on the buyable, level-met path. tvDesc goes INVISIBLE there
        // rather than GONE, so it keeps its space in the layout.
        if (enablePrice) {
            tvDesc.setVisibility(View.INVISIBLE);
            ivCoin.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(String.valueOf(frame.getPrice()));
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            ivCoin.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
            tvDesc.setText(frame.getDescription());
        }
        String avatar = UserManager.getInstance().getUser().getuAvatarUrl();
        // If the user's mystical profile wears this same frame, the preview uses that profile's
        // avatar instead of the user's own.
        MemberInfo mysticalBean = UserManager.getInstance().getUser().getMysticalBean();
        if (mysticalBean != null && frame.getFrame_id() == mysticalBean.getHeadFrame()) {
            avatar = mysticalBean.getAvatarUrl();
        }
        // Any running animation is stopped before the new frame is loaded into the view.
        if (headAnimView.isAnimating()) {
            headAnimView.stopAnimation();
        }
        headAnimView.loadAvatar(1, frame.getFrame_id(), avatar, R.drawable.img_user_icon, 0, SizeUtils.dp2px(90), SizeUtils.dp2px(90), SizeUtils.dp2px(150), SizeUtils.dp2px(120));
    }

    /**
     * Two fixed pages, titled from the high-level string and then the low-level string. Position 0
     * always maps to highLevelAdapter and position 1 to lowLevelAdapter.
     */
    private class HeadFramePagerAdapter extends PagerAdapter{
        private final List<String> titles = new ArrayList<>();
        /**
         * Pages are keyed by position and held weakly. The fetch callback can reach a live page to
         * scroll it, without this cache keeping a removed page alive.
         */
        private final SparseArray<WeakReference<RecyclerView>> recyclerViews = new SparseArray<>();

        public HeadFramePagerAdapter() {
            titles.add(getString(R.string.head_frame_high_level));
            titles.add(getString(R.string.head_frame_low_level));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The object returned by instantiateItem is the RecyclerView itself, so identity is
            // the test.
            return view == object;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A page view that is still alive is reused with its adapter. Otherwise a new
            // three-column grid is built and cached. Either way it is added to the container.
            WeakReference<RecyclerView> ref = recyclerViews.get(position);
            RecyclerView recyclerView = ref == null ? null : ref.get();
            if (recyclerView == null) {
                recyclerView = new RecyclerView(getContext());
                recyclerView.setClipToPadding(false);
                // Side padding with clipToPadding off lets items scroll under the padded edges.
                recyclerView.setPadding(SizeUtils.dp2px(11.25F), 0, SizeUtils.dp2px(11.25F), 0);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
                recyclerView.setAdapter(position == 0? highLevelAdapter:lowLevelAdapter);
                recyclerViews.put(position, new WeakReference<>(recyclerView));
            }
            container.addView(recyclerView);
            // Scrolls to the preselected frame if the fetch has already found one for this page.
            int index = position == 0? highLevelIndex:lowLevelIndex;
            if (index >= 0) {
                recyclerView.scrollToPosition(index);
            }
            return recyclerView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view. The weak cache entry stays and is reused if the view has not
            // been collected.
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager treat every page as changed on notifyDataSetChanged
            // and rebuild it.
            return POSITION_NONE;
        }
    }
}
