/*
 * Shows emoticon pages in a ViewPager with a row of page dots beneath it, plus an optional overlay
 * offering a membership upgrade. The constructor only builds the pager and the dot strip.
 * setEmoPagerAdapter sets the adapter, creates one dot per page, adds the views and keeps the
 * highlighted dot in step with the selected page through selectedIndex. The overlay's button is
 * bound with ButterKnife to onClick, which opens the membership screen.
 */
package com.cydero.m95xiu.live2.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.adapter.EmoViewPagerAdapter;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;

import java.util.ArrayList;
import java.util.List;

public class EmoTypeContainerView extends RelativeLayout {

    private Context context;
    /**
     * Index of the highlighted dot; it starts at 0, so the first dot is selected when the dots are
     * built.
     */
    private int selectedIndex;
    private List<ImageView> dotViews;
    private ViewPager viewPager;
    private LinearLayout dotContainer;

    public EmoTypeContainerView(Context context) {
        super(context);
        initViews(context);

    }

    private EmoTypeContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private EmoTypeContainerView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private View createVipOpenView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_expression_vip_open, this, false);
        // Binds this view as the target and the inflated layout as the source, so the overlay's
        // open button calls onClick.
        ButterKnife.bind(this, v);
        TextView tvTitle = v.findViewById(R.id.tv_open_title);
        if (tvTitle != null) {
            String titleStr = null;
            // Limits 1, 2 and 3 each pick a fixed title prefix; any other value leaves the
            // layout's own title text.
            int vipTypeLimit = LiveConfig.getInstance().getEmojiVipLimit();
            switch (vipTypeLimit) {
                case 1:
                    titleStr = "普通会员";
                    break;
                case 2:
                    titleStr = "尊贵会员";
                    break;
                case 3:
                    titleStr = "钻石会员";
                    break;
            }
            if (!TextUtils.isEmpty(titleStr)) tvTitle.setText(titleStr + "专享，");
        }
        return v;
    }

    @OnClick(R2.id.tv_open_dvip)
    public void onClick(View view) {
        RouteFactory.vipOrMarketActivity(getContext()).navigate();
    }


    private void addDots(int count) {
        dotViews = new ArrayList<ImageView>();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        // Zero-width views with weight 1 go before and after the dots and split the spare width
        // evenly, so the dots sit centered; both share one LayoutParams.
        View nView = new View(context);
        LinearLayout.LayoutParams pl_nview = new LinearLayout.LayoutParams(
                0, 1);
        pl_nview.weight = 1;
        nView.setLayoutParams(pl_nview);
        dotContainer.addView(nView);
        for (int i = 0; i < count; i++) {
            int padding = SizeUtils.dp2px(5f);
            ImageView dotView = new ImageView(context);
            // Uses selectedIndex as it stands, so dots built after a page change mark that page.
            if (i == selectedIndex) {
                dotView.setImageResource(R.drawable.dot_selected);
            } else {
                dotView.setImageResource(R.drawable.dot_normal);
            }
            dotView.setLayoutParams(params);
            dotView.setPadding(padding, padding, padding, padding);
            final int index = i;
            dotView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a dot jumps to its page, and onPageSelected then moves the
                    // highlight.
                    viewPager.setCurrentItem(index);
                }
            });
            dotViews.add(dotView);
            dotContainer.addView(dotView);
        }
        View bView = new View(context);
        bView.setLayoutParams(pl_nview);
        dotContainer.addView(bView);
    }

    @SuppressLint({"ResourceType", "ClickableViewAccessibility"})
    private void initViews(Context context) {
        this.context = context;
        selectedIndex = 0;
        dotContainer = new LinearLayout(context);
        // The fixed ids 1 and 2 give the RelativeLayout rules something to refer to: the pager is
        // placed ABOVE the dot strip.
        dotContainer.setId(1);
        RelativeLayout.LayoutParams dotContainerParam = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        dotContainerParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, getId());
        dotContainerParam.addRule(RelativeLayout.CENTER_IN_PARENT, getId());
        dotContainer.setPadding(0, 0, 0, SizeUtils.dp2px(5f));
        dotContainer.setLayoutParams(dotContainerParam);
        dotContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Touches on the strip that no dot handles are consumed here.
        dotContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        viewPager = new ViewPager(context);
        viewPager.setId(2);
        RelativeLayout.LayoutParams viewPagerParam = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        viewPagerParam.addRule(RelativeLayout.ABOVE, dotContainer.getId());
        viewPager.setLayoutParams(viewPagerParam);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //不允许任何父控件拦截事件
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @SuppressLint("ResourceType")
    public void setEmoPagerAdapter(EmoViewPagerAdapter adapter) {
        // Without a pager or adapter nothing is added, and hasAdapter stays false.
        if (viewPager == null || adapter == null)
            return;
        viewPager.setAdapter(adapter);
        addDots(adapter.getCount());
        // The dot strip and pager join the layout only here, not in the constructor.
        addView(dotContainer);
        addView(viewPager);
        // The overlay is added last, so it draws over the pager. It appears only for the container
        // with id 401, outside the studio screen, when the user's vip type is below the configured
        // emoji limit.
        if (getId() == 401 && !LiveJumpUtil.isStudioActivity(getContext()) && UserManager.getInstance().getUser().getVipType() < LiveConfig.getInstance().getEmojiVipLimit()) {
            addView(createVipOpenView());
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                if (ObjectUtils.isNotEmpty(dotViews)) {
                    // The previous dot is cleared first; a page index past the dot list leaves
                    // selectedIndex unchanged and no dot highlighted until a listed page is
                    // selected.
                    dotViews.get(selectedIndex).setImageResource(R.drawable.dot_normal);
                    if (arg0 < dotViews.size()) {
                        selectedIndex = arg0;
                        dotViews.get(selectedIndex).setImageResource(R.drawable.dot_selected);
                    }
                }

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * True once the pager holds an adapter, which setEmoPagerAdapter sets.
     */
    public boolean hasAdapter() {
        return viewPager != null && viewPager.getAdapter() != null;
    }

}
