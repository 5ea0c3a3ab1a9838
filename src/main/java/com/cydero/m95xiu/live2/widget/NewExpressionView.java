/*
 * Builds an emoji picker panel with a category tab bar and two categories, normal and VIP, and
 * routes taps to listeners the host sets. When AppEnviron.isOverlayCurrent() holds, the tab bar
 * sits on top. In that layout one RecyclerView swaps between two lazily built adapters, with
 * floating send and delete buttons and a VIP upsell overlay. Otherwise the bar sits at the bottom,
 * and each category gets its own container of paged GridViews, created on first selection. Normal
 * expression taps reach emoClickListener, VIP taps become ResultHolder objects for
 * pageItemListener, and currentType holds the selected category in both layouts.
 */
package com.cydero.m95xiu.live2.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.abs.ProgressListener;
import com.cydero.m95xiu.live2.abs.RoomBeanCallback;
import com.cydero.m95xiu.live2.adapter.EmoViewPagerAdapter;
import com.cydero.m95xiu.live2.adapter.ExpressionGridAdapter;
import com.cydero.m95xiu.live2.adapter.ExpressionGridAdapter2;
import com.cydero.m95xiu.live2.adapter.SpecialVipEmoAdapter;
import com.cydero.m95xiu.live2.adapter.SpecialVipEmoAdapter2;
import com.cydero.m95xiu.live2.bean.EmoType;
import com.cydero.m95xiu.live2.bean.ExpressionBean;
import com.cydero.m95xiu.live2.bean.ResultHolder;
import com.cydero.m95xiu.live2.util.EmoManager;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.RoomJumper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own ExpressionClickListener and RoomBeanCallback so the adapters it creates report
 * to it, and forwards each event to whichever outer listener is set, dropping the event when none
 * is.
 */
public class NewExpressionView extends RelativeLayout implements ExpressionGridAdapter.ExpressionClickListener, RoomBeanCallback {

    /**
     * Category indices; they match the tab positions reported by the tab bar, the indices in
     * emoContainers and the id offset in addEmoContainer.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_VIP = 1;

    private Context context;
    private Activity activity;
    private EmoTypeHorizontalScrollView emoTypeBar;
    /**
     * recyclerView, vipOpenView, sendButton and deleteButton are created only in the overlay
     * layout and stay null otherwise, which is why the button setters check them for null.
     */
    private RecyclerView recyclerView;
    private View vipOpenView;
    private TextView sendButton;
    private ImageView deleteButton;

    /**
     * Used only in the non-overlay layout: the list index equals the category type, with index 0
     * created in initViews and index 1 added on the first switch to the VIP tab; it stays null in
     * the overlay layout.
     */
    private List<EmoTypeContainerView> emoContainers;
    private ExpressionGridAdapter.ExpressionClickListener emoClickListener;

    private RoomBeanCallback pageItemListener;
    private NewExpressionView.VisibilityListener visibilityListener;
    /**
     * Kept so the listener survives even when the button does not exist; initViews binds the
     * buttons before any setter can run, so at that point these are null and the setters rebind.
     */
    private View.OnClickListener sendClickListener;
    private View.OnClickListener deleteClickListener;
    /**
     * Each adapter and layout manager is created on the first use of its category and reused on
     * later switches.
     */
    private ExpressionGridAdapter2 normalAdapter;
    private GridLayoutManager normalLayoutManager;
    private SpecialVipEmoAdapter2 vipAdapter;
    private GridLayoutManager vipLayoutManager;

    private int currentType = 0;

    /**
     * Splits the normal expressions into pages of 20 and appends a delete item keyed "delete" to
     * every page, so a full page has 21 cells, three rows of the 7-column grid. E.g. 45
     * expressions give 45 / 20 + 1 = 3 pages holding 20, 20 and 5 expressions, i.e. 21, 21 and 6
     * cells.
     */
    private List<GridView> getNomalEmoExpressionViews() {
        List<GridView> views = new ArrayList<>();
        List<ExpressionBean> emoja = EmoManager.getInstance().getNormalExpressions();
        int size = emoja.size();
        final int pageCount = size % 20 == 0 ? size / 20 : size / 20 + 1;
        for (int i = 0; i < pageCount; i++) {
            List<ExpressionBean> subList = new ArrayList<>();
            for (int j = 0; j < 20; j++) {
                int index = i * 20 + j;
                // 超过emoja的长度了，直接退出
                if (index >= size) {
                    break;
                }

                try {
                    subList.add(emoja.get(index));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    break;
                }
            }

            // The delete cell reuses the delete button's drawable and is recognised by its key,
            // not by its position.
            ExpressionBean bean = new ExpressionBean();

            bean.setResId(R.drawable.delected_icon_selecotr);

            bean.setKey("delete");
            subList.add(bean);
            final GridView emoGrid = createExpressionGrid(context, subList, i);
            views.add(emoGrid);
        }
        return views;
    }

    /**
     * Splits the VIP expressions into pages of 8, two rows of the 4-column grid. E.g. 17
     * expressions give 17 / 8 + 1 = 3 pages holding 8, 8 and 1; unlike normal pages, no delete
     * cell is appended.
     */
    private List<GridView> getSpecialVIPExpressionViews() {
        final List<GridView> views = new ArrayList<>();

        final List<ExpressionBean> vipexps = EmoManager.getInstance().getVipExpressions();
        final int size = vipexps.size();
        final int pageSize = 8;
        final int pages = size / pageSize + ((size % pageSize == 0) ? 0 : 1);
        for (int p = 0; p < pages; p++) {
            List<ExpressionBean> dataList = new ArrayList<>();
            for (int i = 0; i < pageSize; ++i) {
                int itemIndex = p * pageSize + i;
                if (itemIndex >= size) {
                    break;
                }
                dataList.add(vipexps.get(itemIndex));
            }

            final GridView emoGrid = createVipGrid();
            emoGrid.setAdapter(new SpecialVipEmoAdapter(context, dataList, true, p));
            // Turns a tap into a ResultHolder: code 2 for a bean keyed "delete", otherwise code 1
            // with the bean's key as payload and its path, then hands it to onBeanReady, which
            // forwards it to pageItemListener.
            emoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ResultHolder resultHolder = new ResultHolder();

                    ExpressionBean bean = (ExpressionBean) parent.getAdapter().getItem(position);
                    if ("delete".equals(bean.getKey())) {
                        resultHolder.setCode(2);  //删除
                    } else {
                        resultHolder.setCode(1);  //点击表情
                        resultHolder.setPayload(bean.getKey());
                        resultHolder.setPath(bean.getPath());
                    }

                    onBeanReady(resultHolder);
                }
            });
            views.add(emoGrid);
        }
        return views;
    }

    /**
     * Adds an empty pager container for one category, stacked above the tab bar and hidden unless
     * it is the current type; setViewPagerAdpater attaches its pages later. The container is
     * appended to emoContainers, so calls must come in type order for the list index to match the
     * type; e.g. TYPE_VIP gets id 401 and index 1.
     */
    private void addEmoContainer(int type) {
        EmoTypeContainerView container = new EmoTypeContainerView(this.context);
        // container ids start at 400 and are offset by the emo type
        container.setId(type + 400);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        container.setLayoutParams(containerParams);
        // The ABOVE rule relies on emoTypeBar having an id, which initViews sets to 1 before any
        // container is added.
        containerParams.addRule(RelativeLayout.ABOVE, emoTypeBar.getId());
        container.setVisibility(View.GONE);
        if (currentType == type) {
            container.setVisibility(View.VISIBLE);
        }
        this.addView(container);
        emoContainers.add(container);
    }

    /**
     * Builds a 7-column grid for one page of normal expressions; its adapter reports taps back to
     * this view, and position is the page index handed to the adapter.
     */
    private GridView createExpressionGrid(Context context, List<ExpressionBean> list, int position) {
        ExpressionGridAdapter gridAdapter = new ExpressionGridAdapter(this.context, list, position);
        gridAdapter.setListener(this);
        GridView grid = new GridView(this.context);
        LayoutParams gridParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        grid.setLayoutParams(gridParams);
        grid.setPadding(0, SizeUtils.dp2px(20.0F), 0, 0);
        grid.setNumColumns(7);
        grid.setVerticalSpacing(SizeUtils.dp2px(34.0F));
        grid.setFadingEdgeLength(0);
        grid.setCacheColorHint(getResources().getColor(android.R.color.transparent));
        grid.setSelector(android.R.color.transparent);
        grid.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        grid.setAdapter(gridAdapter);
        grid.setVerticalScrollBarEnabled(false);
        return grid;
    }

    /**
     * Builds an empty 4-column grid for a VIP page; the caller sets its adapter and tap handler.
     */
    private GridView createVipGrid() {
        GridView grid = new GridView(this.context);
        LayoutParams gridParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        grid.setLayoutParams(gridParams);
        grid.setPadding(0, SizeUtils.dp2px(26.0F), 0, 0);
        grid.setCacheColorHint(getResources().getColor(android.R.color.transparent));
        grid.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        grid.setVerticalScrollBarEnabled(false);
        grid.setNumColumns(4);
        grid.setVerticalSpacing(SizeUtils.dp2px(26.0F));
        grid.setSelector(android.R.color.transparent);
        grid.setFadingEdgeLength(0);
        return grid;
    }

    /**
     * Every constructor ends in initViews, so the whole child hierarchy exists once construction
     * returns.
     */
    public NewExpressionView(Context context) {
        super(context);
        initViews(context);
    }

    public NewExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public NewExpressionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Builds the layout chosen by AppEnviron.isOverlayCurrent(), then wires the tab bar to switch
     * categories. The tab bar gets id 1 in both branches because the other children are positioned
     * relative to it.
     */
    @SuppressLint("ResourceType")
    private void initViews(final Context context) {
        this.context = context;
        activity = SdkUtils.getActivity(context);

        // Overlay layout: a 44 dp tab bar on top, with the recycler, the send and delete buttons
        // and the VIP overlay placed below it or pinned to the bottom.
        if (AppEnviron.isOverlayCurrent()) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44.0F));
            params.addRule(ALIGN_PARENT_TOP);

            emoTypeBar = new EmoTypeHorizontalScrollView(this.context);
            emoTypeBar.setId(1);
            emoTypeBar.setBackgroundColor(-1);

            List<EmoType> aTypes = new ArrayList<>();
            aTypes.add(new EmoType(R.drawable.icon_expression_top, R.drawable.icon_expression_top));
            aTypes.add(new EmoType(R.drawable.icon_diamond, R.drawable.icon_diamond));
            emoTypeBar.setEmoTypes(this.context, aTypes);

            addView(emoTypeBar, params);

            recyclerView = new RecyclerView(this.context);

            // A bottom padding of 60 dp with clipToPadding off lets the last rows scroll out from
            // under the send and delete buttons, which take 34 dp plus an 18 dp margin at the
            // bottom.
            recyclerView.setPadding(0, SizeUtils.dp2px(8.0F), 0, SizeUtils.dp2px(60.0F));
            recyclerView.setClipToPadding(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(32);
            LayoutParams gridParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            gridParams.addRule(BELOW, emoTypeBar.getId());
            gridParams.addRule(ALIGN_PARENT_BOTTOM);
            addView(recyclerView, gridParams);


            sendButton = new TextView(this.context);
            sendButton.setId(R.id.btn_send_msg);
            sendButton.setText(R.string.live_send_msg);
            sendButton.setTextSize(14.0F);
            sendButton.setTextColor(-1);
            sendButton.setGravity(17);
            sendButton.setBackgroundResource(R.drawable.bg_btn_send_expression);
            // sendClickListener is still null here; setOnSendClickListener rebinds the button
            // later.
            sendButton.setOnClickListener(sendClickListener);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                sendButton.setElevation(SizeUtils.dp2px(4.0F));
            }

            LayoutParams sendParams = new LayoutParams(SizeUtils.dp2px(55.0F), SizeUtils.dp2px(34.0F));
            sendParams.addRule(ALIGN_PARENT_RIGHT);
            sendParams.addRule(ALIGN_PARENT_BOTTOM);
            sendParams.rightMargin = SizeUtils.dp2px(12.0F);
            sendParams.bottomMargin = SizeUtils.dp2px(18.0F);
            addView(sendButton, sendParams);

            deleteButton = new ImageView(this.context);
            deleteButton.setId(R.id.btn_delete_msg);
            deleteButton.setImageResource(R.drawable.delected_icon_selecotr);
            deleteButton.setBackgroundResource(R.drawable.bg_btn_delete_expression);
            deleteButton.setOnClickListener(deleteClickListener);

            int deletePadding = SizeUtils.dp2px(3.0F);
            deleteButton.setPadding(deletePadding, deletePadding, deletePadding, deletePadding);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                deleteButton.setElevation(SizeUtils.dp2px(4.0F));
            }

            LayoutParams deleParams = new LayoutParams(SizeUtils.dp2px(55.0F), SizeUtils.dp2px(34.0F));
            // The delete button sits left of the send button, so the send button must carry its id
            // for this rule to resolve.
            deleParams.addRule(LEFT_OF, R.id.btn_send_msg);
            deleParams.addRule(ALIGN_PARENT_BOTTOM);
            deleParams.rightMargin = SizeUtils.dp2px(8.0F);
            deleParams.bottomMargin = SizeUtils.dp2px(18.0F);
            addView(deleteButton, deleParams);

            // Runs before vipOpenView is inflated, so on this first call setRecyclerAdapter finds
            // it null and skips the overlay handling.
            setRecyclerAdapter(currentType);

            vipOpenView = LayoutInflater.from(getContext()).inflate(R.layout.layout_expression_vip_open, this,
                    false);

            TextView openTitle = vipOpenView.findViewById(R.id.tv_open_title);
            if (openTitle != null) {
                String title = null;
                // Picks a title by the VIP level LiveConfig requires, for levels 1 to 3; any other
                // level leaves the layout's own text unchanged.
                switch (LiveConfig.getInstance().getEmojiVipLimit()) {
                    case 1:
                        title = "普通会员";
                        break;
                    case 2:
                        title = "尊贵会员";
                        break;
                    case 3:
                        title = "钻石会员";
                        break;
                    default:
                        break;
                }

                if (!TextUtils.isEmpty(title)) {
                    title += "专享，";
                    openTitle.setText(title);
                }
            }

            LayoutParams openParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            openParams.addRule(BELOW, emoTypeBar.getId());
            openParams.addRule(ALIGN_PARENT_BOTTOM);

            // Hidden until setRecyclerAdapter shows it for the VIP tab; tapping tv_open_dvip
            // navigates to the route from RouteFactory.vipOrMarketActivity.
            vipOpenView.setVisibility(View.GONE);
            vipOpenView.findViewById(R.id.tv_open_dvip).setOnClickListener(v -> RouteFactory.vipOrMarketActivity(getContext()).navigate());

            addView(vipOpenView, openParams);
        } else {

            // Non-overlay layout: a 40 dp tab bar at the bottom, with a pager container per
            // category stacked above it; only the normal container is created here.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40.0F));
            params.addRule(ALIGN_PARENT_BOTTOM);

            emoTypeBar = new EmoTypeHorizontalScrollView(this.context);
            emoTypeBar.setBackgroundResource(R.drawable.live_input_top);
            emoTypeBar.setId(1);
            emoTypeBar.setLayoutParams(params);

            List<EmoType> aTypes = new ArrayList<>();
            aTypes.add(new EmoType(R.drawable.icon_expression_bottom, R.drawable.icon_expression_bottom));
            aTypes.add(new EmoType(R.drawable.icon_diamond, R.drawable.icon_diamond));
            emoTypeBar.setEmoTypes(this.context, aTypes);

            addView(emoTypeBar);

            emoContainers = new ArrayList<>();
            addEmoContainer(0);
            setViewPagerAdpater(currentType);
        }

        // Tab selections arrive as onProgressChanged with the tab index; onStatusChanged does
        // nothing.
        emoTypeBar.setOnLiveGiftCategorySelectedListener(new ProgressListener() {
            @Override
            public void onStatusChanged(int type) {

            }

            @Override
            public void onProgressChanged(int progress) {
                if (AppEnviron.isOverlayOutdated()) {
                    // The bound takes the max with 2 so index 1 passes before the VIP container
                    // exists. E.g. on the first VIP selection: size 1, bound 2, so container 401
                    // is added, container 0 hidden, container 1 shown and its pages built.
                    if (progress >= 0 && progress < Math.max(emoContainers.size(), 2)) {

                        if (progress == 1 || currentType == 1) {
                            if (emoContainers.size() < 2) {
                                addEmoContainer(TYPE_VIP);
                            }
                        }

                        // The old container is hidden before currentType changes, since
                        // currentType is the index of the one to hide.
                        EmoTypeContainerView curCon = emoContainers.get(currentType);
                        curCon.setVisibility(GONE);

                        currentType = progress;
                        curCon = emoContainers.get(currentType);
                        curCon.setVisibility(VISIBLE);

                        setViewPagerAdpater(currentType);
                    }
                } else {
                    // setRecyclerAdapter also updates currentType.
                    setRecyclerAdapter(progress);
                }
            }
        });
    }

    /**
     * Points the shared recycler at the adapter for the given category and sets currentType, even
     * for an unknown type; it needs recyclerView, which only the overlay layout creates.
     */
    private void setRecyclerAdapter(int type) {
        currentType = type;

        switch (type) {
            case TYPE_NORMAL:
                if (normalAdapter == null) {
                    normalAdapter = new ExpressionGridAdapter2(EmoManager.getInstance().getNormalExpressions());
                    // A tap forwards the expression to emoClickListener and then records it with
                    // EmoManager.recordUsed.
                    normalAdapter.setOnExpressionClickListener(emoExp -> {
                        onExpressionSelected(emoExp);
                        EmoManager.getInstance().recordUsed(emoExp);
                    });
                }

                final int emojiSize = SizeUtils.dp2px(46.0F);
                // spanCount is t_2.p(getContext()) divided by 46 dp in pixels, rounded down; e.g.
                // a value of 1080 with 46 dp at 138 px gives 7 columns.
                final int spanCount = t_2.p(getContext()) / emojiSize;
                // The manager keeps the span count from its first creation, while the lookup below
                // is replaced on every call and captures the newly computed spanCount.
                if (normalLayoutManager == null) {
                    normalLayoutManager = new GridLayoutManager(getContext(), spanCount);
                }
                normalLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // view type 0 is a single expression, any other type spans the whole row
                        if (normalAdapter.getItemViewType(position) == 0) {
                            return 1;
                        }

                        return spanCount;
                    }
                });
                recyclerView.setLayoutManager(normalLayoutManager);
                // The data is reloaded from getSectionedExpressions on each call, including each
                // time setVisibility makes the view visible in the overlay layout.
                normalAdapter.setData(EmoManager.getInstance().getSectionedExpressions());
                recyclerView.setAdapter(normalAdapter);

                // The overlay only covers the VIP tab, so it is hidden when switching to normal.
                if (vipOpenView == null) {
                    break;
                } else {
                    vipOpenView.setVisibility(View.GONE);
                }
                break;
            case TYPE_VIP:
                if (vipAdapter == null) {
                    vipAdapter = new SpecialVipEmoAdapter2(EmoManager.getInstance().getVipExpressions());

                    // The lambda passed to B1 ignores items that are not ExpressionBean, and
                    // otherwise sends code 1 with the key and path through onBeanReady; no delete
                    // code is produced on this path.
                    vipAdapter.B1((adapter, view, position) -> {
                        Object item = adapter.getItem(position);
                        if (!(item instanceof ExpressionBean))
                            return;

                        ResultHolder resultHolder = new ResultHolder();
                        ExpressionBean bean = (ExpressionBean) item;
                        resultHolder.setCode(1);  //点击表情
                        resultHolder.setPayload(bean.getKey());
                        resultHolder.setPath(bean.getPath());

                        onBeanReady(resultHolder);
                    });
                }

                if (vipLayoutManager == null) {
                    // 80 dp cells; e.g. a value of 1080 with 80 dp at 240 px gives 4 columns,
                    // computed only when the manager is first created.
                    int emojiSize2 = SizeUtils.dp2px(80.0F);
                    final int spanCount2 = t_2.p(getContext()) / emojiSize2;

                    vipLayoutManager = new GridLayoutManager(getContext(), spanCount2);
                }
                recyclerView.setLayoutManager(vipLayoutManager);
                recyclerView.setAdapter(vipAdapter);

                if (vipOpenView == null) {
                    break;
                }

                // The overlay is shown outside studio activities when the user's VIP type is below
                // the level from LiveConfig; e.g. with limit 3, a user of type 2 sees it and a
                // user of type 3 does not.
                if (!RoomJumper.isStudioActivity(getContext())
                        && UserManager.getInstance().getUser().getVipType() < LiveConfig.getInstance().getEmojiVipLimit()) {
                    vipOpenView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Any other type leaves the recycler without an adapter.
                recyclerView.setAdapter(null);
                break;
        }
    }

    /**
     * Attaches pages to the container of the given category the first time it is shown; hasAdapter
     * turns later calls into no-ops, so pages are built once per container. Out-of-range indices
     * are ignored.
     */
    private void setViewPagerAdpater(int current) {
        if (current >= 0 && current < emoContainers.size()) {
            EmoTypeContainerView containerView = emoContainers.get(current);
            EmoViewPagerAdapter adapter;
            if (current == 0 && !containerView.hasAdapter()) {
                adapter = new EmoViewPagerAdapter(getNomalEmoExpressionViews());
                containerView.setEmoPagerAdapter(adapter);
            } else if (current == 1 && !containerView.hasAdapter()) {
                adapter = new EmoViewPagerAdapter(getSpecialVIPExpressionViews());
                containerView.setEmoPagerAdapter(adapter);
            }
        }
    }

    @Override
    public void onExpressionSelected(ExpressionBean bean) {
        if (emoClickListener != null) {
            emoClickListener.onExpressionSelected(bean);
        }
    }

    @Override
    public void onExpressionDeleted(ExpressionBean bean) {
        if (emoClickListener != null) {
            emoClickListener.onExpressionDeleted(bean);
        }
    }

    @Override
    public void onBeanReady(ResultHolder holder) {
        if (pageItemListener != null) {
            pageItemListener.onBeanReady(holder);
        }
    }

    public ExpressionGridAdapter.ExpressionClickListener getOnEmoClickListener() {
        return emoClickListener;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibilityListener != null) {
            if (activity.getWindow().getDecorView() != changedView) {
                visibilityListener.onViewVisibilityChanged(visibility);
            }

        }
    }

    /**
     * Toggles only the tab bar; the content is left as it is.
     */
    public void setBottomEmoTypelViewVisibility(int visibility) {
        if (emoTypeBar != null) {
            emoTypeBar.setVisibility(visibility);
        }
    }

    /**
     * Stores the listener and rebinds the delete button when this layout has one.
     */
    public void setOnDeleteClickListener(View.OnClickListener listener) {
        deleteClickListener = listener;
        if (deleteButton != null) {
            deleteButton.setOnClickListener(listener);
        }
    }

    public void setOnEmoClickListener(ExpressionGridAdapter.ExpressionClickListener listener) {
        this.emoClickListener = listener;
    }

    public void setOnNewExpressionViewListener(NewExpressionView.VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    public void setOnPageItemListener(RoomBeanCallback listener) {
        this.pageItemListener = listener;
    }

    public void setOnSendClickListener(View.OnClickListener listener) {
        sendClickListener = listener;
        if (sendButton != null) {
            sendButton.setOnClickListener(listener);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (AppEnviron.isOverlayCurrent()) {
            if (visibility == VISIBLE && getVisibility() != VISIBLE) {
                setRecyclerAdapter(currentType);
            }
        }

        super.setVisibility(visibility);

        if (visibilityListener != null) {
            visibilityListener.onVisibilityRequested(visibility);
        }
    }

    /**
     * onViewVisibilityChanged comes from onVisibilityChanged, and onVisibilityRequested from each
     * setVisibility call.
     */
    public interface VisibilityListener {

        void onViewVisibilityChanged(int visibility);

        void onVisibilityRequested(int visibility);
    }
}
