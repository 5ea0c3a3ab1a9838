/*
 * Shows a fan club card: name, member count, avatar and a horizontal strip of top-ranked members.
 * One of two layouts is picked by the isNewUi styled attribute. The constructor reads that
 * attribute once, inflates and binds the matching layout, adds an overlapping item decoration to
 * the strip, and creates a FansGroupRankAdapter over top3List. setFansClubData fills the texts and
 * avatar and refills top3List in place before notifying the adapter. The other public setters
 * restyle single child views and rely on the layout parameter types of the inflated layouts.
 */
package com.cydero.m95xiu.live2.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.widget.CircleImageView;
import com.cydero.library.baselive.R;
import com.cydero.library.user.bean.FansClubIntro;
import com.cydero.m95xiu.live2.adapter.FansGroupRankAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FansGroupView extends FrameLayout {
    private FansClubIntro fansClubIntro;
    private FansGroupRankAdapter rankAdapter;
    /**
     * Handed to the adapter at construction, then cleared and refilled in place. Assigning a new
     * list object would leave the adapter showing the old one.
     */
    private List<FansClubIntro.Top3Bean> top3List = new ArrayList<>();
    /**
     * Fixed after construction. It selects the layout, the item overlap, the adapter item layout,
     * and whether setCrownShow changes any margins.
     */
    private boolean isNewUi;
    
    @BindView(R.id.tv_fans_group_hint)
    TextView tv_fans_group_hint;
    @BindView(R.id.iv_fans_group)
    CircleImageView iv_fans_group;
    @BindView(R.id.tv_fans_group_name)
    TextView tv_fans_group_name;
    @BindView(R.id.tv_fans_group_name_count)
    TextView tv_fans_group_name_count;
    @BindView(R.id.tv_fans_group_top)
    TextView tv_fans_group_top;
    @BindView(R.id.rv_fans_group_top)
    RecyclerView rv_fans_group_top;
    @BindView(R.id.iv_fans_group_arrow)
    ImageView iv_fans_group_arrow;
    
    public FansGroupView(Context context) {
        this(context, null);
    }
    
    public FansGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    @SuppressLint("ClickableViewAccessibility")
    public FansGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults to false when the attribute is absent. The TypedArray is recycled right after
        // the single read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FansGroupView, defStyleAttr, 0);
        isNewUi = typedArray.getBoolean(R.styleable.FansGroupView_isNewUi, false);
        typedArray.recycle();
        if (isNewUi) {
            inflate(getContext(), R.layout.layout_fans_group2, this);
            ButterKnife.bind(this, this);
            rv_fans_group_top.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Every item except adapter position 0 gets a negative right offset of 2 dp,
                    // so neighbouring avatars overlap by that amount.
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.right = -SizeUtils.dp2px(2);
                    }
                }
            });
            rankAdapter = new FansGroupRankAdapter(R.layout.item_fans_group_rank2, top3List, true);
        } else {
            inflate(getContext(), R.layout.layout_fans_group, this);
            ButterKnife.bind(this, this);
            rv_fans_group_top.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    if (parent.getChildAdapterPosition(view) != 0) {
                        // Same overlap as in the new layout, but 10 dp.
                        outRect.right = -SizeUtils.dp2px(10);
                    }
                }
            });
            rankAdapter = new FansGroupRankAdapter(R.layout.item_fans_group_rank, top3List, false);
        }
        // The empty-state text starts out visible until setFansClubData finds top members.
        tv_fans_group_top.setVisibility(View.VISIBLE);
        // Reverse layout pairs with Collections.reverse in setFansClubData. In a left-to-right
        // layout, members [A, B] are padded to [A, B, empty], reversed to [empty, B, A], and drawn
        // as A, B, empty from left to right.
        rv_fans_group_top.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        rankAdapter.bindToRecyclerView(rv_fans_group_top);
        // Touches on the strip are passed to this view's own onTouchEvent, and its result is
        // returned. The strip therefore reacts like the rest of the card instead of handling the
        // touch itself.
        rv_fans_group_top.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return FansGroupView.this.onTouchEvent(motionEvent);
            }
        });
        // Needs rankAdapter to exist, which both branches ensure. The card starts with crown
        // spacing off.
        setCrownShow(false);
    }
    
    public void setArrowMargins(int left, int top, int right, int bottom) {
        // Casts to LinearLayout.LayoutParams, so the arrow's parent must be a LinearLayout in both
        // layouts, or this throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_fans_group_arrow.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        iv_fans_group_arrow.setLayoutParams(layoutParams);
    }
    
    /**
     * A null bean is stored and the method returns early, leaving every view as it was. Without
     * top members, the empty text is shown and the strip is hidden, while top3List and the crown
     * setting stay unchanged.
     */
    public void setFansClubData(FansClubIntro fansClubInfo, boolean isShowShenHao) {
        fansClubIntro = fansClubInfo;
        if (fansClubIntro == null) {
            return;
        }
        
        setFansGroupName(fansClubIntro.getName());
        setFansGroupCount(fansClubIntro.getMember_counts() + "名成员");
        setFansGroupImg(fansClubIntro.getAvatar_url());
        if (fansClubIntro.getTop3() == null || fansClubIntro.getTop3().size() <= 0) {
            tv_fans_group_top.setVisibility(View.VISIBLE);
            rv_fans_group_top.setVisibility(View.GONE);
            return;
        }
    
        // Crown spacing is applied only on the path with members; isShowShenHao is passed straight
        // to setCrownShow.
        setCrownShow(isShowShenHao);
        tv_fans_group_top.setVisibility(View.GONE);
        rv_fans_group_top.setVisibility(View.VISIBLE);
        top3List.clear();
        top3List.addAll(fansClubIntro.getTop3());
    
        // Pads the strip to three slots with empty beans. One member gives two blanks, while three
        // or more give none, and longer lists are kept whole.
        if (fansClubIntro.getTop3().size() < 3) {
            for (int i = 0; i < 3 - fansClubIntro.getTop3().size(); i++) {
                top3List.add(new FansClubIntro.Top3Bean());
            }
        }
        Collections.reverse(top3List);
        rankAdapter.notifyDataSetChanged();
    }
    
    public void setImgMargins(int left, int top, int right, int bottom) {
        // The cast requires the avatar to sit directly in a ConstraintLayout, or it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_fans_group.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        iv_fans_group.setLayoutParams(layoutParams);
    }
    
    public void setNameCountPadding(int left, int top, int right, int bottom) {
        tv_fans_group_name_count.setPadding(left, top, right, bottom);
    }
    
    public void setNamePadding(int left, int top, int right, int bottom) {
        tv_fans_group_name.setPadding(left, top, right, bottom);
    }
    
    /**
     * Like setArrowMargins, this needs the top text's parent to be a LinearLayout.
     */
    public void setTopMargins(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_fans_group_top.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        tv_fans_group_top.setLayoutParams(layoutParams);
    }
    
    public void setArrowRes(@DrawableRes int resId) {
        iv_fans_group_arrow.setImageResource(resId);
    }
    
    public void setArrowVisibility(int visibility) {
        iv_fans_group_arrow.setVisibility(visibility);
    }
    
    /**
     * Old UI only. When shown, the image ends with top SizeUtils.dp2px(15) (setImgMargins overrides the 10
     * set above), the arrow with left 7 and top 10, and the top text with top 10. When hidden, all
     * are 0.
     */
    public void setCrownShow(boolean show) {
        if (!isNewUi) {
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_fans_group.getLayoutParams();
            layoutParams.setMargins(0, show ? SizeUtils.dp2px(10) : 0, 0, 0);
            iv_fans_group.setLayoutParams(layoutParams);
            setArrowMargins(show ? SizeUtils.dp2px(7) : 0, show ? SizeUtils.dp2px(10) : 0, 0, 0);
            setTopMargins(0, show ? SizeUtils.dp2px(10) : 0, 0, 0);
            setImgMargins(0, show ? SizeUtils.dp2px(15) : 0, 0, 0);
        }
        // Runs in both layouts, so the adapter's margin flag follows show even when isNewUi skips
        // the margin changes.
        rankAdapter.setShowMargin(show);
    }
    
    public void setFansClubBean(FansClubIntro fansClubBean) {
        // Same as setFansClubData with crown spacing off.
        setFansClubData(fansClubBean, false);
    }
    
    public void setFansGroupCount(String str) {
        tv_fans_group_name_count.setText(str);
    }
    
    public void setFansGroupImg(String str) {
        ImageHelper.loadImage(getContext(), str, iv_fans_group, R.drawable.img_user_icon);
    }
    
    public void setFansGroupName(String str) {
        tv_fans_group_name.setText(str);
    }
    
    /**
     * Takes a color resource id and resolves it through ContextCompat against this view's context.
     * A raw ARGB value would fail the resource lookup, and the same holds for the other color
     * setters.
     */
    public void setHintTextColor(@ColorRes int color) {
        tv_fans_group_hint.setTextColor(ContextCompat.getColor(getContext(), color));
    }
    
    public void setHintTextContent(String str) {
        tv_fans_group_hint.setText(str);
    }
    
    public void setHintVisibility(int visibility) {
        tv_fans_group_hint.setVisibility(visibility);
    }
    
    public void setImgVisibility(int visibility) {
        iv_fans_group.setVisibility(visibility);
    }
    
    public void setNameCountTextColor(@ColorRes int color) {
        tv_fans_group_name_count.setTextColor(ContextCompat.getColor(getContext(), color));
    }
    
    public void setNameTextColor(@ColorRes int color) {
        tv_fans_group_name.setTextColor(ContextCompat.getColor(getContext(), color));
    }
    
    public void setNameTextSize(float textSize) {
        // The value is read as sp, so the text follows the user's font scale.
        tv_fans_group_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
    
    public void setTopTextColor(@ColorRes int color) {
        tv_fans_group_top.setTextColor(ContextCompat.getColor(getContext(), color));
    }
    
    @Retention(RetentionPolicy.SOURCE)
    private @interface LayoutStyle {
    }
}
