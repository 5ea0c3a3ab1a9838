/*
 * Shows a row of short texts in a horizontal RecyclerView, with a close icon or a "more" label
 * beside it, and reports taps to a FastChatListener. init inflates the layout, binds the views
 * with ButterKnife, reads the XML flags and creates the adapter over the beans list, which every
 * later update clears and refills in place. setDatas then takes one of two paths. When scrolling
 * is allowed, every text is shown with fixed spacing. Otherwise a posted task measures each text,
 * keeps only those that fit, and spreads the leftover width evenly between them. setCanScroll
 * rebuilds the layout manager; setIsInRight only affects later animations.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.m95xiu.live2.adapter.FastChatAdapter;
import com.cydero.m95xiu.live2.bean.TextBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用于快速回复等场景的view
 *
 */
@SuppressWarnings("all")
public class FastChatView extends RelativeLayout {
    @BindView(R2.id.rv_fast_chat) RecyclerView rvFastChat;
    @BindView(R2.id.flyt_btn) FrameLayout flytBtn;
    @BindView(R2.id.imgv_close) ImageView imgvClose;
    @BindView(R2.id.tv_more) TextView tvMore;
    /**
     * Filled from setDatas; in the non-scrolling path it holds only the texts that fit the width.
     */
    private List<TextBean> beans = new ArrayList<>();
    private FastChatAdapter adapter;
    private boolean showClose = false;
    private boolean showMore = false;
    private boolean canScroll = true;//默认是可以左右滑动的
    private boolean inRight = false;//默认是false
    private Context context;
    private List<String> visibleTexts; //全屏状态下能显示出来的文字
    private int availableWidth; //recyclerview可用于排列itemview的宽度
    private int contentWidth;//能显示出来的itemview的总宽度
    /**
     * Decoration currently attached to rvFastChat, kept so the next one can remove it first.
     */
    private RecyclerView.ItemDecoration spaceDecoration;


    public FastChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FastChatView(Context context) {
        super(context);
        init(context, null);
    }

    public FastChatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        View v = inflate(context, R.layout.layout_fast_chat_view, this);
        ButterKnife.bind(this, v);
        if (null != attrs) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable
                    .FastChatView, 0, 0);
            // The XML default for showClose is true, while a view built without attributes keeps
            // the field default of false.
            showClose = typedArray.getBoolean(R.styleable.FastChatView_showClose, true);
            showMore = typedArray.getBoolean(R.styleable.FastChatView_showMore, false);
            canScroll = typedArray.getBoolean(R.styleable.FastChatView_canScroll, true);
            inRight = typedArray.getBoolean(R.styleable.FastChatView_inRight, false);
            typedArray.recycle();
        }
        imgvClose.setVisibility(showClose ? VISIBLE : GONE);
        // The more label can only appear when the close icon is hidden: if showClose is true, it
        // hides the label whatever showMore says.
        tvMore.setVisibility(showClose ? GONE : (showMore ? VISIBLE : GONE));
        // Runs after binding because setupAdapter needs rvFastChat to exist.
        setupAdapter();

    }

    /**
     * @param datas String[] 数据列表
     */
    public void setDatas(String[] datas) {
        // A null array is ignored; Arrays.asList wraps the array as a fixed-size list.
        if (null != datas) {
            setDatas(Arrays.asList(datas));
        }
    }

    /**
     * @param datas List<String> 数据列表
     */
    public void setDatas(List<String> datas) {
        // Null or empty input returns early, so the items shown before stay on screen.
        if (null == datas || datas.size() == 0) {
            return;
        }
        if (canScroll) {
            setScrollDatas(datas);
        } else {
            setNotScrollDatas(datas);
        }
    }

    private void setNotScrollDatas(List<String> datas) {
        resetFlytBtnMargin();

        setRecyclerView(datas);
    }

    /*******
     * 得到rvFastChat可用的长度
     * ****/
    private int getRecyclerViewHeight() {
        // The result serves as the width budget for the non-scrolling row: t_2.p(context) minus
        // 68dp.
        return t_2.p(context) - SizeUtils.dp2px(68.0F);
    }


    private void fillBeans(List<String> datas) {
        if (null != datas) {
            for (int i = 0; i < datas.size(); i++) {
                TextBean bean = new TextBean(datas.get(i));
                beans.add(bean);
            }
        }
    }

    private void fillVisibleTexts(List<String> datas) {
        if (datas != null) {
            // A throwaway item view, not attached to any parent, serves only as a ruler for text
            // widths.
            View childView = inflate(context, R.layout.item_live_fast_chat, null);
            if (null == childView) {
                return;
            }
            // totleWidth adds each text width plus the minimum spacing and decides the cut-off.
            // contentWidth adds the text widths alone and later feeds the spacing calculation.
            // Both start at 8dp.
            int totleWidth = SizeUtils.dp2px(8.0F);
            int space = getResources().getDimensionPixelSize(R.dimen.fast_chat_min_space);
            visibleTexts = new ArrayList<>();
            TextView tv = childView.findViewById(R.id.tv_chat);
            contentWidth = SizeUtils.dp2px(8.0F);

            for (String data : datas) {
                int width = measureTextWidth(tv, data);
                totleWidth = totleWidth + width + space;
                // Example: availableWidth 1000, start 24, space 10, three texts of 300. The totals
                // 334, 644 and 954 all fit, so all three are kept with contentWidth 924. A fourth
                // text would push the total past 1000 and stop the loop, dropping it and every
                // text after it.
                if (totleWidth < availableWidth) {
                    contentWidth = contentWidth + width;
                    visibleTexts.add(data);
                } else {
                    return;
                }
            }
        }
    }

    private int measureTextWidth(TextView textView, String data) {
        // Null or empty text measures as 0, so in the caller it still costs one spacing unit.
        if (textView != null && data != null && !TextUtils.isEmpty(data)) {
            textView.setText(data);
            // UNSPECIFIED lets the TextView report its natural size with no width limit from a
            // parent.
            int width = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int hight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED); //这个是测量View的， 代表MeasureSpec的32位int值
            textView.measure(width, hight);

            return textView.getMeasuredWidth();
        }
        return 0;
    }


    private void setRecyclerView(final List<String> datas) {
        //不滑动的话 ， 要计算一下数据长度后移除多余的
        if (this.rvFastChat != null) {
            // Posting defers the work to a later turn of the main thread's message queue. The null
            // check inside covers unbind having cleared the field before the task runs.
            this.rvFastChat.post(new Runnable() {
                @Override
                public void run() {
                    if (rvFastChat == null) {
                        return;
                    }
                    availableWidth = getRecyclerViewHeight();

                    fillVisibleTexts(datas != null ? datas : null);

                    if (beans != null) {
                        beans.clear();
                    }
                    fillBeans(visibleTexts);

                    if (ObjectUtils.isNotEmpty(visibleTexts)) {
                        // Spreads the leftover width evenly. In the example above, (1000 - 924) /
                        // 3 = 25 px per item, and integer division drops any remainder.
                        // visibleTexts is non-empty here, so the divisor is never zero.
                        int space = (availableWidth - contentWidth) / visibleTexts.size();
                        setSpaceDecoration(new FastChatAdapter.FastChatSpace(space, space, true));

                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                }
            });
        }

    }

    private void setScrollDatas(List<String> datas) {
        if (rvFastChat == null) {
            return;
        }
        if (beans != null) {
            beans.clear();
        }
        fillBeans(datas);
        // Chooses between two spacing dimens depending on AppEnviron.isOverlayOutdated().
        int marginRightSize = AppEnviron.isOverlayOutdated() ? R.dimen.fast_chat_space_inter : R.dimen.fast_chat_space;
        int space = getResources().getDimensionPixelSize(marginRightSize);
        //设置itemview的间距
        setSpaceDecoration(new FastChatAdapter.FastChatSpace(space, 0, true));

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The animation plays only when inRight is set; otherwise this call returns at once.
        playLayoutAnimation(rvFastChat);
    }

    /** Replaces the spacing decoration set before, so repeated setDatas calls don't add up. */
    private void setSpaceDecoration(RecyclerView.ItemDecoration decoration) {
        if (spaceDecoration != null) {
            rvFastChat.removeItemDecoration(spaceDecoration);
        }
        spaceDecoration = decoration;
        rvFastChat.addItemDecoration(decoration);
    }

    private void updateLayoutManager() {
        if (rvFastChat != null) {
            // canScrollHorizontally reads the field on each call, so it follows the current
            // canScroll value.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollHorizontally() {
                    return canScroll;
                }
            };
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvFastChat.setLayoutManager(layoutManager);
        }
    }

    /**
     * 重置flytButton的margin
     */
    private void resetFlytBtnMargin() {
        if (flytBtn != null) {
            // Assumes flytBtn sits directly in a RelativeLayout. Only the left margin is reset to
            // 0; the other margins are kept.
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) flytBtn.getLayoutParams();
            if (params != null) {
                int left = 0;
                int top = params.topMargin;
                int right = params.rightMargin;
                int bottom = params.bottomMargin;
                params.setMargins(left, top, right, bottom);
                flytBtn.setLayoutParams(params);
            }
        }
    }


    public RecyclerView getrvFastChat() {
        return rvFastChat;
    }


    /**
     * Clicks arrive through FastChatView_ViewBinding, which forwards both bound views here.
     */
    @OnClick({R2.id.imgv_close, R2.id.tv_more})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgv_close) {
            if (null != listener) {
                listener.onClose();
            }
        } else if (id == R.id.tv_more) {
            if (null != listener) {
                listener.onMoreClick();
            }
        }
    }

    /**
     * 设置布局管理器和适配器
     */
    protected void setupAdapter() {
        updateLayoutManager();
        // The adapter holds the beans list itself, which is why updates mutate that list rather
        // than assign a new one.
        adapter = new FastChatAdapter(R.layout.item_live_fast_chat, beans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                if (null != listener) {
                    // position indexes beans directly, which matches the adapter because both
                    // share the same list.
                    listener.onItemClick2(beans.get(position).getText());
                }
            }
        });
        rvFastChat.setAdapter(adapter);
    }

    public void playLayoutAnimation(RecyclerView rv) {
        if (!inRight) {
            return;
        }
        if (rv != null) {
            // Loads the slide-from-right animation, refreshes the items and schedules the
            // animation for the next layout; rv must already have an adapter.
            LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(rv
                    .getContext(), R.anim.layout_animation_from_right);
            rv.setLayoutAnimation(animation);
            rv.getAdapter().notifyDataSetChanged();
            rv.scheduleLayoutAnimation();
        }
    }


    /**
     * 恢复默认按钮显示（关闭按钮）
     */
    public void showCloseButton() {
        if (imgvClose != null) {
            imgvClose.setVisibility(VISIBLE);
        }
        if (tvMore != null) {
            tvMore.setVisibility(GONE);
        }
    }


    /**
     * 显示更多按钮
     */
    public void showMoreButton() {
        if (imgvClose != null) {
            imgvClose.setVisibility(GONE);
        }
        if (tvMore != null) {
            tvMore.setVisibility(VISIBLE);
        }
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
        // A new layout manager is installed so the list lays out again with the changed flag.
        updateLayoutManager();
    }

    public void setIsInRight(boolean inRight) {
        // Only read when data is next set in scrolling mode; nothing is replayed now.
        this.inRight = inRight;
    }

    /**
     * view点击监听
     */
    public interface FastChatListener {
        void onClose();

        void onMoreClick();

        void onItemClick2(String data);
    }

    /**
     * May stay null; every callback site checks it first.
     */
    private FastChatListener listener;

    public void setFastChatCallBack(FastChatListener fastChatListener) {
        listener = fastChatListener;
    }

}
