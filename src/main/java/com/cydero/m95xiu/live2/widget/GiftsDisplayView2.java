/*
 * Builds and runs a gift picker for a live room. It has a type bar with category tabs, a paged
 * grid of gifts with two rows per page, a tip marquee with page dots, and, for privileged users, a
 * runway checkbox. buildViews merges static categories with the shown dynamic groups and assembles
 * the child views. setList then fills one gift list per tab and hands them to the pager. The
 * listener owns the selected gift, while selectedHolder and selectedCategoryId track which grid
 * cell is highlighted. Combo callbacks and EventBus events refresh cells, rebuild the tabs or
 * restyle the type bar, and release clears the cells, the handler and the page listener.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.Predicate;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.AlwaysMarqueeTextView;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.abs.ProgressListener;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.GiftGroupList;
import com.cydero.m95xiu.live2.data.RenderAnimData;
import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.feature.GiftComboPanel;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RichTextUtils;
import com.cydero.m95xiu.live2.view.callback.MultiLinkView;
import com.cydero.m95xiu.live2.vm.LiveSplitPkViewModel;
import com.cydero.m95xiu.live2.widget.combo.LiveComboView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the category scroll view's selection listener, registered in buildViews. It is also the
 * pager's click and tab-change listener, set in init, and the combo panel's gift listener,
 * registered in the constructor when the context is a LiveActivity.
 */
public class GiftsDisplayView2 extends LinearLayout implements ProgressListener, GiftGridView.OnItemClickListener,
        TabGridViewPager.OnTabChangeListener, LiveComboView.ComboListener {

    private Context mContext;
    /**
     * Same list object that buildViews receives; dynamic groups are inserted into it in place. Its
     * order defines tab indexes, which setList mirrors in pageGifts and svGiftCategory mirrors in
     * its categories.
     */
    private List<GiftManager.GiftType> giftCategories;
    /**
     * ButterKnife fills this and the other bound views from layout_gift_type inside buildViews, so
     * they stay null until buildViews gets past its empty-category check.
     */
    @BindView(R2.id.btn_gift_type_backpack)
    TextView btnTypeBackpack;
    @BindView(R2.id.btn_gift_type_gift)
    ImageView btnTypeGift;
    @BindView(R2.id.fl_live_gift_btn_bg)
    FrameLayout flTypeBackpack;
    @BindView(R2.id.gift_type_line)
    View vwTypeLine;

    private View typeBarView;
    private AlwaysMarqueeTextView tipsView;
    private LinearLayout dotsLayout;
    /**
     * Last tab passed to onTabChanged; dots are rebuilt only when a different tab object arrives.
     */
    private GiftGridView.Tab lastPage;
    private ArrayList<ImageView> dotViews;
    /**
     * Index into dotViews of the dot drawn as selected; buildDots resets it to 0.
     */
    private int currentDotIndex;
    private GiftDisplayListener listener;
    /**
     * Grid cell currently drawn as selected; each new selection first deselects this one, so one
     * cell at a time is kept highlighted.
     */
    private GiftItemHolder selectedHolder;
    /**
     * Category id of the tab that holds the selected gift. bindItemView highlights a cell only on
     * tabs with this id. It starts from the gift's type in setOnGiftDisplayListener and becomes
     * the scroll view's current id on each click.
     */
    private int selectedCategoryId;
    private boolean faceEffectEnabled;
    private View runwayView;
    private CheckBox runwayCheckBox;
    private TextView runwayCountText;
    @BindView(R2.id.iv_live_new_backpack_tips)
    ImageView mNewBackpackTipsIv;


    private GiftGroupList dynamicGiftData;
    @BindView(R2.id.svGiftCategory)
    LiveGiftCategoryScrollView2 svGiftCategory;

    /**
     * Each predicate is called on every tab's list in setList and its boolean result is ignored,
     * so a filter has effect only by changing the list it is given.
     */
    private List<Predicate<List<GiftBean>>> giftFilters;


    /**
     * Preference key for the runway checkbox; an unset value reads as true.
     */
    public static final String SP_IS_RUNWAY = "sp_is_runway";

    /**
     * Stays -1 until setList meets a category with typeId 10001 (backpack) or 10002 (split-PK
     * tools); the value is passed to setEmptyTips as the tab for that empty text.
     */
    private int backpackTabIndex = -1;
    private int splitPkTabIndex = -1;
    /**
     * Tip text keyed by gift display type, read through resolveLabel in updateTips; key 14 is
     * rewritten by setFaceEffectEnabled.
     */
    private WeakHashMap<Integer, String> tipsByType = new WeakHashMap<>();

    /**
     * The pager must exist before init, which configures it, so it is created here first. activity
     * and liveCombo are set only for a LiveActivity context; otherwise item holders receive a null
     * activity.
     */
    public GiftsDisplayView2(Context context) {
        super(context);
        tipsByType.put(3, "送幸运礼物有机会获得1000倍返点");
        tipsByType.put(7, "主播得20%" + ResourceText.getText(R.string.common_coin) + ",房间内用户可拿80%");
        tipsByType.put(4, "超级献礼，在所有直播间显示动画");
        tipsByType.put(5, "送出助主播上头条(+2热度),0时清空");
        tipsByType.put(6, "送出助主播上头条(+2热度)");
        tipsByType.put(8, "只有骑士才能送出");
        tipsByType.put(10, "只有白马王子才能送出");
        tipsByType.put(15, "加入真爱团才能送出真爱团专属礼物哦");
        tipsByType.put(-1, "赠送入团礼，即可加入主播的真爱团");
        // Grid pager whose cells are item holders, or split holders for view type 2; its bind step
        // draws selection, price or count, name and image.
        giftPager = new TabGridViewPager<GiftBean>(getContext()) {
            @Override
            public GiftItemHolder createItemView(ViewGroup parent, int viewType, GiftGridView.Tab tab, int page, int position) {
                View v;
                if (viewType == 2) {
                    v = LayoutInflater.from(mContext).inflate(R.layout.item_gift_grid_split, null);
                    return new Live2GiftSplitViewHolder(v, activity);
                }
                v = LayoutInflater.from(mContext).inflate(R.layout.item_gift_grid_item2, null);
                return new Live2GiftItemViewHolder(v, activity);
            }

            @Override
            public void releaseItems(List<GiftBean> items, ViewGroup root, int page, Object tag) {
                super.releaseItems(items, root, page, tag);
            }

            // Items with the prefetched flag take two grid cells; all others take one.
            @Override
            public int getItemSpan(GiftBean item, GiftGridView.Tab tab, int page, int index) {
                if (item.isPrefetchedFlag()) {
                    return 2;
                }
                return 1;
            }

            // Runs the base binding first, then decides the highlight, then fills the cell
            // according to the holder's kind.
            @Override
            public void bindItemView(GiftItemHolder holder, GiftBean item, GiftGridView.Tab tab, int page, int position) {
                super.bindItemView(holder, item, tab, page, position);
                String imgUrl = item.getGiftImage();
                // Unavailable gifts get a grey image and never get the second, active selection
                // flag.
                boolean greyImg = isGiftUnavailable(item);
                int currentCategoryId = svGiftCategory.getCategoryId(tab.getTabIndex());
                LogUtils.logDebugWithTag("GiftDisplay", "onBindViewHolder:tabIndex=" + tab.getTabIndex() + ", categoryId=" + currentCategoryId);
                // Highlights only when this tab's category is the selected category and the item
                // equals the listener's selected gift. The previous holder is deselected and this
                // holder becomes selectedHolder, so a rebind moves the highlight onto the recycled
                // cell.
                if (currentCategoryId == selectedCategoryId) {
                    GiftBean selectedGift = listener != null ? listener.getSelectedGift() : null;
                    if (selectedGift != null && selectedGift.equals(item)) {
                        boolean selected = true;
                        // The second updateSelection flag is true only when the item is neither an
                        // animated-value item nor unavailable; the cell is still marked by the
                        // first flag.
                        selected &= !item.isAnimatedValue() && !greyImg;
                        if (selectedHolder != null) {
                            selectedHolder.setSelected(false);
                        }
                        holder.updateSelection(true, selected);
                        selectedHolder = holder;
                    } else holder.setSelected(false);
                } else {
                    holder.setSelected(false);
                }
                // getPosition picks the cell kind: 1 is the normal item holder, 2 is the split
                // holder, and 0 or anything else adds nothing. Each cast relies on the kind
                // matching what createItemView built.
                switch (holder.getPosition()) {
                    case 1: {
                        Live2GiftItemViewHolder realHolder = (Live2GiftItemViewHolder) holder;
                        realHolder.bindGift(item);
                        realHolder.tv_gift_name.setTextColor(mContext.getResources().getColor(R.color.live_chat_normal_user_color));

                        realHolder.tipView.setVisibility(View.GONE);

                        realHolder.tv_gift_moneys.setVisibility(View.VISIBLE);
                        CharSequence value;
                        if (item.isAnimatedValue()) {
                            // Animated-value items are assumed to be BackpackGift. A count of 1200
                            // shows "999+" and a count of -3 shows "0". The count goes into the
                            // money field with "个" because the count view stays hidden.
                            int count = ((GiftManager.BackpackGift) item).getCount();
                            String countStr = "0";
                            if (count > 999) {
                                countStr = "999+";
                            } else if (count >= 0) {
                                countStr = "" + count;
                            }
                            realHolder.tipView.setText(countStr);

                            realHolder.tipView.setVisibility(View.GONE);

                            realHolder.tv_gift_moneys.setVisibility(View.VISIBLE);

                            value = countStr + "个";
                        } else {

                            // Normal price line: the coin icon, two spaces, then the price from
                            // GiftManager.
                            SpannableStringBuilder spannable = new SpannableStringBuilder(RichTextUtils.createDrawableIconText(activity, R.drawable.icon_live2_gift_coin));
                            spannable.append("  "+GiftManager.getInstance().getGiftPrice(item));
                            value = spannable;
                        }
                        realHolder.tv_gift_moneys.setText(value);
                        realHolder.showCorners(item);
                        String name = item.getGiftName();
                        // Internal builds prefix the gift id and mark Tz gifts that have a player
                        // URL; gift id 42 named "Rose" shows as "42-Rose*".
                        if (AppEnviron.isInternalBuild()) {
                            name = item.getGiftIdInt() + "-" + name;
                            if (GiftManager.getInstance().isTzGift(item)) {
                                if (!TextUtils.isEmpty(item.getPlayerUrl())) name = name + "*";
                            }
                        }
                        realHolder.tv_gift_name.setText(name);
                        // Grey or normal image load, both with the same default placeholder.
                        if (greyImg) {
                            ImageHelper.loadGreyImage(mContext, imgUrl, realHolder.iv_gift, R.drawable.show_result_gift_default);
                        } else {
                            ImageHelper.loadImage(mContext, imgUrl, realHolder.iv_gift, R.drawable.show_result_gift_default);
                        }
                        break;
                    }
                    case 2: {
                        Live2GiftSplitViewHolder realHolder = (Live2GiftSplitViewHolder) holder;
                        realHolder.tv_name_split_pk_backpack.setText(item.getGiftName());
                        // Split cells show the raw count without the 999+ cap used above, so a
                        // count of 1200 shows "x1200".
                        realHolder.tv_tip_split_pk_backpack.setText("x" + ((GiftManager.BackpackGift) item).getCount());
                        if (greyImg) {
                            ImageHelper.loadGreyImage(mContext, imgUrl, realHolder.iv_split_pk_backpack, R.drawable.show_result_gift_default);
                        } else {
                            ImageHelper.loadImage(mContext, imgUrl, realHolder.iv_split_pk_backpack, R.drawable.show_result_gift_default);
                        }
                        break;
                    }
                    case 0:
                    default:
                        break;
                }
            }
        };
        // Registering with the combo panel is what delivers onComboAdded, onComboRemoved and
        // onComboUpdated to this view.
        if (context instanceof LiveActivity) {
            activity = (LiveActivity) context;
            liveCombo = activity.getLiveCombo();
            liveCombo.registerGiftListener(this);
        }

        init(context);
    }

    /**
     * The listener is set only after the one-argument constructor has run, so during that
     * constructor listener is null and no tip or selection is derived yet.
     */
    public GiftsDisplayView2(Context context, GiftDisplayListener listener) {
        this(context);
        setOnGiftDisplayListener(listener);
    }

    /**
     * Does nothing when the pressed view is hidden. With type buttons on, it shows the gift button
     * and hides the backpack frame and line. The backpack part runs only when backpackIndex is
     * above 0, meaning at least two categories: it saves the click flag, hides the new-backpack
     * badge and, for a direct press, moves the pager to the backpack tab.
     */
    private void showBackpackTab(View view, boolean isCurrentSelect) {
        if (view.getVisibility() == GONE)
            return;
        if (showTypeButton) {
            btnTypeGift.setVisibility(View.VISIBLE);
            vwTypeLine.setVisibility(View.GONE);
            flTypeBackpack.setVisibility(GONE);
        }
        if (backpackIndex > 0) {
            PrefsUtils.putBooleanDefault("backpack_clicked", true);
            mNewBackpackTipsIv.setVisibility(GONE);
            if (svGiftCategory != null) {
                svGiftCategory.setBackpackContentVisibility(true);
                if (isCurrentSelect)
                    onProgressChanged(svGiftCategory.getBackpackIndex());
            }
        }
    }

    /**
     * Counterpart of showBackpackTab: it shows the backpack frame and line and hides the gift
     * button. It always saves the gift click flag and, for a direct press, moves the pager to the
     * gift tab.
     */
    private void showGiftTab(View view, boolean isCurrentSelect) {
        if (view.getVisibility() == GONE)
            return;
        if (showTypeButton) {
            btnTypeGift.setVisibility(View.GONE);
            vwTypeLine.setVisibility(View.VISIBLE);
            flTypeBackpack.setVisibility(VISIBLE);
        }

        PrefsUtils.putBooleanDefault("gift_clicked", true);

        if (svGiftCategory != null) {
            svGiftCategory.setBackpackContentVisibility(false);
            if (isCurrentSelect)
                onProgressChanged(svGiftCategory.getGiftIndex());
        }
    }

    /**
     * Stores the groups and runs the full rebuild path; the rebuild happens only when the context
     * is a LiveActivity.
     */
    public void setDynamicGiftData(GiftGroupList data) {
        dynamicGiftData = data;
        onEventLiveGiftDataChanged(null);
    }

    /**
     * Index of the last category, size minus one; 5 categories give 4. A single category gives 0,
     * which turns off the backpack branch of showBackpackTab.
     */
    private int backpackIndex;

    public void buildViews(List<GiftManager.GiftType> giftCategories, GiftGroupList dynamicData) {
        LogUtils.logDebugWithTag("GiftDisplay", "createChildViews: staticSize=" + (giftCategories == null ? 0 : giftCategories.size())
                + ", dynamicSize=" + (dynamicData == null ? 0 : dynamicData.getGroups().size()));
        this.giftCategories = giftCategories;
        dynamicGiftData = dynamicData;
        // Each shown group is inserted at its own index, clamped to the current size. With 3
        // categories and a group index of 7, the group is appended at 3. Groups insert in list
        // order, so earlier insertions shift the positions later ones land on.
        if (dynamicGiftData != null && this.giftCategories != null) {
            for (GiftGroupList.GiftGroup group : dynamicGiftData.getGroups()) {
                if (!group.isShown()) continue;
                this.giftCategories.add(Math.min(this.giftCategories.size(),
                        group.getIndex()), group);
            }
        }

        // When ObjectUtils.isNotEmpty rejects the list, this returns before removeAllViews, so the existing
        // children stay.
        if (!ObjectUtils.isNotEmpty(this.giftCategories)) return;
        // All children are removed, so calling again rebuilds the type bar, pager, tip row and
        // runway from scratch.
        removeAllViews();

        List<String> tips = new ArrayList<>();
        for (GiftManager.GiftType type : this.giftCategories) {
            tips.add(type.getName());
        }
        // The names are collected only to count them for backpackIndex.
        backpackIndex = tips.size() > 0 ? tips.size() - 1 : 0;
        View typeView = LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_type, this, false);
        typeBarView = typeView;
        // Binding must come before the split-PK styling and the click listeners below, which use
        // typeBarView and the bound views.
        ButterKnife.bind(this, typeView);
        // A null event makes the handler read the PK state from the activity's view model.
        onEventSplitPkStateChanged(null);
        btnTypeGift.setOnClickListener(view -> showGiftTab(view, true));
        btnTypeBackpack.setOnClickListener(view -> showBackpackTab(view, true));

        addView(typeView);
        svGiftCategory.setCategories(mContext, this.giftCategories);
        svGiftCategory.setOnLiveGiftCategorySelectedListener(this);
        // The badge shows only while the screenshot feature flag is on and the backpack has never
        // been clicked.
        mNewBackpackTipsIv.setVisibility(LiveConfig.getInstance().isGameScreenshotEnabled() && !PrefsUtils.getBooleanDefault("backpack_clicked") ? VISIBLE : GONE);

        // Pager height is twice the item height, giving the two rows that page through eight
        // gifts.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                getContext().getResources().getDimensionPixelOffset(R.dimen.live2_gift_item_heigh) * 2);
        params.setMargins(0, 0, 0, 0);
        giftPager.setLayoutParams(params);
        giftPager.setBackgroundResource(R.color.live2_gift_display_backgroud);
        giftPager.setCurrentTab(0);
        addView(giftPager);

        tipsView = new AlwaysMarqueeTextView(mContext);
        tipsView.setId(R.id.gifts_display_view_tv_tips);
        // The tip sits at the left and extends up to the dots, which are matched through the id
        // set on dotsLayout below.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewPager.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(15));
        tipsView.setGravity(Gravity.CENTER_VERTICAL);
        //设置滚动的循环次数
        tipsView.setMarqueeRepeatLimit(-1);
        tipsView.setTextColor(ContextCompat.getColor(DobyApp.app(), R.color.live2_gift_txt));
        //设置文本的大小
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tipsView.setSingleLine(true);
        tipsView.setPadding(SizeUtils.dp2px(10), 0, 0, 0);
        params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params1.addRule(RelativeLayout.LEFT_OF, R.id.gifts_display_view_ll_dots);
        tipsView.setLayoutParams(params1);
        // No tip is set until a listener exists; setOnGiftDisplayListener covers the later case.
        if (listener != null) updateTips(listener.getSelectedGift());

        dotsLayout = new LinearLayout(getContext());
        dotsLayout.setId(R.id.gifts_display_view_ll_dots);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewPager.LayoutParams.WRAP_CONTENT, ViewPager.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params2.setMargins(0, 0, SizeUtils.dp2px(19), 0);
        dotsLayout.setMinimumHeight(SizeUtils.dp2px(17));
        dotsLayout.setOrientation(LinearLayout.HORIZONTAL);
        dotsLayout.setGravity(Gravity.CENTER);
        dotsLayout.setClickable(false);
        dotsLayout.setLayoutParams(params2);

        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        relativeLayout.setBackgroundResource(R.color.live2_gift_display_dots);

        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(params3);
        relativeLayout.addView(tipsView);
        relativeLayout.addView(dotsLayout);
        addView(relativeLayout);

        // The runway row exists only for privileged users; its count text comes from GiftManager
        // and the checkbox writes SP_IS_RUNWAY on each change.
        if (AppEnviron.isPrivilegedUser()) {
            runwayView = LayoutInflater.from(getContext()).inflate(R.layout.layotu_gift_runway, this, false);
            runwayCheckBox = (CheckBox) runwayView.findViewById(R.id.cb_layout_gift_runway);
            runwayCountText = (TextView) runwayView.findViewById(R.id.tv_layout_gift_runway);
            runwayCountText.setText("(" + GiftManager.getInstance().getRunwayContent() + ")");
            runwayCheckBox.setChecked(PrefsUtils.getBooleanDefaultOr(SP_IS_RUNWAY, true));
            // 一开始默认是显示的
            runwayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    PrefsUtils.putBooleanDefault(SP_IS_RUNWAY, isChecked);
                }
            });
            addView(runwayView);
        }

        // Filling the lists comes last, after the pager has been added with its layout.
        setList(this.giftCategories);
    }

    /**
     * Creates one unselected dot per page and resets the current index. onTabChanged then
     * highlights the start page. All dots share one params object.
     */
    private void buildDots(int max) {
        dotsLayout.removeAllViews();
        dotViews = new ArrayList<>();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < max; i++) {
            int p = SizeUtils.dp2px(2.5f);
            ImageView image = new ImageView(mContext);
            image.setLayoutParams(params);
            image.setImageResource(R.drawable.shape_gift_dot_unselected);
            image.setPadding(p, 0, p, 0);
            dotViews.add(image);
            dotsLayout.addView(image);
        }
        currentDotIndex = 0;
    }

    /**
     * When true, the gift and backpack buttons swap with each press; when false, all three type
     * views stay hidden.
     */
    private boolean showTypeButton = true;

    /**
     * Acts only on a change. Turning it on clicks the gift button, which runs showGiftTab and
     * moves the pager to the gift tab. Turning it off hides the bound views directly, so
     * buildViews must have bound them first.
     */
    public void setShowTypeButton(boolean isShow) {
        if (showTypeButton != isShow) {
            //切换礼物、背包按钮
            showTypeButton = isShow;
            if (isShow) {
                if (btnTypeGift != null) btnTypeGift.performClick();
            } else {
                btnTypeGift.setVisibility(View.GONE);
                vwTypeLine.setVisibility(View.GONE);
                flTypeBackpack.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks the tip in priority order: unavailable in multi-person mode, the gift's own
     * description, the type-14 text while face effect is off, new-user gift text, then the type
     * table. Null gift or no tip view leaves the text unchanged.
     */
    private void updateTips(GiftBean curGift) {
        if (curGift == null || tipsView == null || tipsByType == null) return;
        if (isGiftUnavailable(curGift)) {
            setTipText("该礼物不支持多人场景");
        } else if (!TextUtils.isEmpty(curGift.getDesc())) {
            setTipText(curGift.getDesc());
        } else if (!faceEffectEnabled && 14 == curGift.getDisplayType()) {
            setTipText(curGift.resolveLabel(tipsByType));
        } else if (GiftManager.getInstance().hasNewUserGift(curGift.getGiftIdInt())) {
            // The wording depends on whether the current user has already sent a gift.
            setTipText(UserManager.getInstance().getUser().isHasSendGift() ? "给主播一个爱的鼓励吧~" : "新用户首次送出任一“爱”系列礼物，仅需100秀币");
        } else {
            setTipText(curGift.resolveLabel(tipsByType));
        }
    }

    private void setTipText(String tip) {
        if (tipsView != null) tipsView.setText(tip);
    }

    /**
     * The host owns the selected gift and supplies the PK, multi-link and face-effect flags that
     * setList and the tips read.
     */
    public interface GiftDisplayListener {
        @Nullable
        GiftBean getSelectedGift();

        void onGiftSelected(@NonNull GiftBean gift, int tabIndex, int page, int position);

        boolean isFaceEffectEnabled();

        boolean isPkActive();

        boolean isMultiLinkActive();
    }

    /**
     * The matcher never matches. Each holder the pager passes to it is released, and no holder is
     * returned.
     */
    @Override
    public void onReset() {
        giftPager.findItemView(new TabGridViewPager.ItemMatcher<GiftBean>() {
            @Override
            public boolean matches(GiftBean item, GiftItemHolder holder) {
                releaseHolder(holder);
                return false;
            }
        });
    }

    @Override
    public void onComboAdded(WSGiftBean gift) {

    }

    /**
     * Finds the cell by gift id; releaseHolder ignores a null result.
     */
    @Override
    public void onComboRemoved(WSGiftBean gift) {
        if (gift == null) return;
        GiftItemHolder holder = findHolder(gift);
        releaseHolder(holder);
    }

    @Override
    public void onComboUpdated(WSGiftBean gift) {

    }

    /**
     * Clears the cell's text; the selected cell is also refreshed so its highlight is redrawn.
     */
    private void releaseHolder(GiftItemHolder holder) {
        if (holder != null) {
            holder.clearText();
            if (selectedHolder == holder) holder.refresh();
        }
    }

    /**
     * Rebuilds pageGifts with one list per category in the same order, so pageGifts index equals
     * tab index. The same outer list object is then handed to the pager.
     */
    private void setList(List<GiftManager.GiftType> categories) {
        pageGifts.clear();
        int tabIndex = 0;
        for (GiftManager.GiftType category : categories) {
            ArrayList<GiftBean> gifts = null;
            // Dynamic groups list their gifts by id; each id is resolved from loaded gifts, and
            // the list is then passed to sortTopGifts.
            if (category instanceof GiftGroupList.GiftGroup) {
                gifts = new ArrayList<>();
                for (int id : ((GiftGroupList.GiftGroup) category).getGiftIds()) {
                    gifts.add(GiftManager.getInstance().getLoadedGift(id));
                }
                GiftManager.getInstance().sortTopGifts(gifts);
            } else switch (category.getTypeId()) {
                // Type 0 yields no gifts and ends up as an empty list below.
                case 0:
                    break;
                case 10001:
                    backpackTabIndex = tabIndex;
                    gifts = GiftManager.getInstance().getBackpackGifts();
                    break;
                case 10002: {
                    splitPkTabIndex = tabIndex;
                    gifts = GiftManager.getInstance().getToolItems();
                    // Sticky post, so subscribers registered later still receive the split-PK tab
                    // index.
                    EventBus.getDefault().postSticky(new LiveEvents.IndexEvent(splitPkTabIndex));
                    break;
                }
                default:
                    // The PK and multi-link flags are false without a listener; the studio flag
                    // comes from the LiveActivity context.
                    gifts = GiftManager.getInstance().getGiftsForCategory(
                            category.getTypeId(),
                            listener != null && listener.isPkActive(),
                            listener != null && listener.isMultiLinkActive(),
                            getContext() instanceof LiveActivity && ((LiveActivity) getContext()).isStudio());
                    break;
            }

            if (gifts == null) {
                gifts = new ArrayList<>();
            }

            if (giftFilters != null) {
                for (Predicate<List<GiftBean>> filter : giftFilters) {
                    filter.matches(gifts);
                }
            }
            pageGifts.add(gifts);
            tabIndex++;
        }
        // The second call uses -1 as its tab argument; the other two use the indexes found in the
        // loop.
        giftPager.setList(pageGifts);
        giftPager.setEmptyTips("( ⊙ o ⊙ )啊！背包里什么都没有~", backpackTabIndex);
        giftPager.setEmptyTips("( ⊙ o ⊙ )啊！列表里什么都没有~", -1);
        giftPager.setEmptyTips("( ⊙ o ⊙ )啊！PK道具里什么都没有~点此查看PK道具的具体使用说明", splitPkTabIndex);
    }

    /**
     * Matches on the integer gift id against the combo gift's id and returns whichever holder the
     * pager reports.
     */
    private GiftItemHolder findHolder(final WSGiftBean gift) {
        return giftPager.findItemView(new TabGridViewPager.ItemMatcher<GiftBean>() {
            @Override
            public boolean matches(GiftBean item, GiftItemHolder holder) {
                return item != null && gift != null && item.getGiftIdInt() == gift.getGiftId();
            }
        });
    }

    private LiveActivity activity;
    private GiftComboPanel liveCombo;
    private TabGridViewPager<GiftBean> giftPager;
    /**
     * Outer index is the tab and inner order is display order; onItemClick and isGiftOnPage index
     * into it with eight gifts per page.
     */
    private ArrayList<ArrayList<GiftBean>> pageGifts = new ArrayList<>();


    /**
     * Registers with EventBus here; onAttachedToWindow checks isRegistered first, and
     * onDetachedFromWindow unregisters.
     */
    private void init(Context context) {
        EventBus.getDefault().register(this);
        mContext = context;


        setOrientation(LinearLayout.VERTICAL);
        setClickable(true);
        giftPager.setGridDividerColor(Color.parseColor("#c0c0c0"));
        giftPager.setOnItemClickListener(this);
        giftPager.setOnTabChangeListener(this);
        // The page listener's callbacks do nothing; the reference is kept so release can remove
        // it.
        if (pageChangeListener == null) {
            giftPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener;


    /**
     * Page p holds indexes 8p to 8p+7, so on page 1 index 10 passes (16 > 10 and 7 < 10). Display
     * types 8 and 10 count as on the page whenever the tab list contains them. A tab outside
     * pageGifts makes get throw.
     */
    private boolean isGiftOnPage(int tab, int page) {
        GiftBean gift = listener == null ? null : listener.getSelectedGift();
        if (gift == null || pageGifts == null) return false;
        List<GiftBean> gifts = pageGifts.get(tab);
        boolean temp = gift.containsGift(gifts);
        if (gift.getDisplayType() == 8 || gift.getDisplayType() == 10) return temp;
        if (gift == null || gifts == null || !temp) return false;
        int index = gifts.indexOf(gift);
        return (page + 1) * 8 > index && page * 8 - 1 < index;
    }

    /**
     * Null counts as unavailable and multi-support gifts are always available. Otherwise a gift is
     * unavailable only when it is a Tz gift and the activity is a MultiLinkView showing the
     * multi-PK UI.
     */
    public boolean isGiftUnavailable(GiftBean gift) {
        if (gift == null) return true;
        if (gift.isMultiSupport()) return false;
        return GiftManager.getInstance().isTzGiftById(gift.getGiftIdInt())
                && activity instanceof MultiLinkView && ((MultiLinkView) activity).isMultiPkingUI();
    }

    public LiveGiftCategoryScrollView2 getLiveGiftCategoryScrollView() {
        return svGiftCategory;
    }

    public TabGridViewPager getPage() {
        return giftPager;
    }

    /**
     * 获取礼物下面的空间
     */
    public int getPopuSpace() {
        // Panel height minus the category bar height.
        return getHeight() - getLiveGiftCategoryScrollView().getHeight();
    }

    /**
     * A category pick in the scroll view moves the pager to the matching tab.
     */
    @Override
    public void onProgressChanged(int index) {
        if (giftPager != null) giftPager.setCurrentTab(index);
    }

    /**
     * Tracking runs even for a null tab. The tip shows only if the selected gift is on the shown
     * page. The category bar follows the tab, dots are rebuilt on a tab switch and cleared for an
     * empty tab. Then the old dot is dimmed and the dot at start is lit, with start used as the
     * page index.
     */
    @Override
    public void onTabChanged(GiftGridView.Tab tab, int start) {
        StatisticsHelper.trackEvent(DobyApp.app(), "u_click__gift_paged");
        if (tab == null) {
            return;
        }
        if (isGiftOnPage(tab.getTabIndex(), start)) {
            updateTips(listener.getSelectedGift());
        } else {
            setTipText("");
        }
        svGiftCategory.select(tab.getTabIndex());
        if (lastPage != tab) {
            buildDots(tab.getPageCount());
            lastPage = tab;
        }
        if (tab.isEmpty()) {
            dotsLayout.removeAllViews();
            return;
        }
        try {
            if (dotViews != null && ObjectUtils.isNotEmpty(dotViews)) {
                dotViews.get(currentDotIndex).setImageResource(R.drawable.shape_gift_dot_unselected);
                // An out-of-range start leaves every dot dimmed and currentDotIndex unchanged.
                if (start >= 0 && start < dotViews.size()) {
                    currentDotIndex = start;
                    dotViews.get(start).setImageResource(R.drawable.shape_gift_dot_selected);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The gift comes from 8 * page + position, so page 2, position 3 is index 19; a bad index
     * leaves gift null. Clicking the selected gift's own cell again returns early. The holder is
     * read from the view tag, and a null holder does nothing.
     */
    @Override
    public void onItemClick(View view, int tab, int page, int position) {
        StatisticsHelper.trackEvent(DobyApp.app(), "u_click__gift_single");
        GiftBean gift = null;
        try {
            gift = pageGifts.get(tab).get(8 * page + position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        GiftItemHolder holder = (GiftItemHolder) view.getTag();
        if (gift != null && listener != null && listener.getSelectedGift() != null
                && listener.getSelectedGift().equals(gift) && selectedHolder == holder)
            return;
        if (holder != null) {
            if (selectedHolder != null) {
                selectedHolder.setSelected(false);
            }
            holder.updateSelection(true, gift != null && !gift.isAnimatedValue() && !isGiftUnavailable(gift));
            selectedHolder = holder;
            // A null gift still moves the highlight but notifies no one and leaves the tip
            // unchanged.
            if (gift == null) return;
            // Storing the current category lets bindItemView restore the highlight on the right
            // tab after rebinding.
            selectedCategoryId = svGiftCategory.getCurrentCategoryId();
            if (listener != null) listener.onGiftSelected(gift, tab, page, position);
            updateTips(gift);
            return;
        }

    }


    /**
     * Reads the selected gift's type as the starting category and the face-effect flag, which
     * refreshes the tips.
     */
    public void setOnGiftDisplayListener(GiftDisplayListener l) {
        listener = l;
        GiftBean gift = listener == null ? null : listener.getSelectedGift();
        selectedCategoryId = gift == null ? 0 : gift.getGiftType();
        setFaceEffectEnabled(listener != null && listener.isFaceEffectEnabled());
    }

    /**
     * Rewrites the type-14 tip so updateTips shows the text for the new state.
     */
    public void setFaceEffectEnabled(boolean enabled) {
        faceEffectEnabled = enabled;
        tipsByType.put(14, enabled ? "送出后，对主播显示脸萌效果" : "该主播的设备暂不支持脸萌效果");
        if (listener != null) updateTips(listener.getSelectedGift());
    }

    /**
     * The filters take effect at the next setList, from buildViews or refreshGifts; lists already
     * built are not filtered.
     */
    public void setGiftFilters(List<Predicate<List<GiftBean>>> giftFilters) {
        this.giftFilters = giftFilters;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 背包礼物更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBackpackItemChangedEvent(Event.UserBackpackEvent event) {
        refreshGifts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBackpackUpdateEvent(Event.PlainEvent event) {
        if (null != mNewBackpackTipsIv) {
            mNewBackpackTipsIv.setVisibility(LiveConfig.getInstance().isGameScreenshotEnabled() && !PrefsUtils.getBooleanDefault("backpack_clicked") ? VISIBLE : GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveGiftDataChanged(LiveEvents.StartEvent event) {
        if (getContext() instanceof LiveActivity) {
            List<GiftManager.GiftType> category = null;
            try {
                category = ((LiveActivity) getContext()).vm().getGiftViewModel().buildGiftTabs(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            buildViews(category, dynamicGiftData);
        }
    }

    /**
     * Rebinds the grid, so availability greying and highlights are recomputed, then recomputes the
     * tip.
     */
    public void onEventMultiLinkVisibilityChanged(LiveEvents.ViewIndexHolder holder) {
        LogUtils.logDebugWithTag("GiftDisplay", "onEventMultiLinkVisibilityChanged:" + holder.isFirstPosition());
        if (giftPager != null) {
            giftPager.refresh();
        }
        if (listener != null) updateTips(listener.getSelectedGift());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSplitPkStateChanged(LiveEvents.StateEvent state) {
        final boolean isSplitPk;
        if (state == null) {
            isSplitPk = activity != null && activity.vm().isPkUi();
        } else {
            isSplitPk = LiveSplitPkViewModel.isActiveState(state.mode);
        }
        if (typeBarView == null) return;
        if (isSplitPk) {
            typeBarView.setBackground(new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.live2_gift_display_backgroud, null)));
        } else {
            typeBarView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.live2_gift_display_round_backgroud, null));
        }
    }

    /**
     * Refills the tab lists from the categories kept by the last buildViews without rebuilding the
     * views.
     */
    public void refreshGifts() {
        setList(giftCategories);
    }

    @Override
    public void onStatusChanged(int index) {
        if (btnTypeGift == null || vwTypeLine == null || flTypeBackpack == null)
            return;
        if (giftCategories == null || giftCategories.size() <= 0)
            return;
        if(giftCategories.get(index).isVisible()){
            showBackpackTab(btnTypeBackpack,false);
        } else {
            showGiftTab(btnTypeGift,false);
        }
    }

    /**
     * On becoming visible, the selected cell is refreshed; any other visibility state calls
     * onComboChanged on it.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        GiftItemHolder holder = selectedHolder;
        switch (visibility) {
            case VISIBLE: {
                if (holder != null) holder.refresh();
                break;
            }
            default: {
                if (holder != null) holder.onComboChanged();
                break;
            }
        }
    }

    /**
     * Acts only for gifts sent by the current user, showing the combo on the cell whose gift id
     * matches.
     */
    public void showRunwayGift(RenderAnimData.Gift gift) {
        if (gift != null && gift.getData() != null && gift.getData().getSender() != null && UserManager.isSelf(gift.getData().getSender())) {
            GiftItemHolder holder = findHolder(gift.getData());
            if (holder != null) {
                holder.showCombo(gift.getData());
            }
        }
    }

    /**
     * Releases every holder through a never-matching visit, drops pending handler messages, and
     * removes the page listener, leaving both references null.
     */
    public void release() {
        giftPager.findItemView(new TabGridViewPager.ItemMatcher<GiftBean>() {
            @Override
            public boolean matches(GiftBean item, GiftItemHolder holder) {
                // Same pattern as onReset: false keeps any holder from matching while
                // each one is released.
                if (holder != null) holder.release();
                return false;
            }
        });
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (pageChangeListener != null) {
            giftPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
    }

    /**
     * The callback returns false for every message, so it handles none itself.
     */
    private SafeHandler handler = new SafeHandler<>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            return false;
        }
    });

}
