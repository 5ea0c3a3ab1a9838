/*
 * Extends the empty-data state with an optional button whose tap opens one of several routes.
 * setAction must run before the view is created, because onViewCreate reads the visibility and
 * text only then. With the default visibility of -1, no button is built. The button is appended to
 * the scroll view's first child and is placed according to whether that child is a LinearLayout or
 * a ConstraintLayout.
 */
package com.cydero.m95xiu.loadsir.callback;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;

/**
 * 空列表带功能按钮
 */
public class EmptyActionCallback extends EmptyDataCallback {
    private String actionText;
    private int actionType;
    private TextView actionView;
    /**
     * -1 marks no button; every View visibility constant (VISIBLE 0, INVISIBLE 4, GONE 8) is above
     * it and enables the button.
     */
    private int visibility = -1;

    public EmptyActionCallback() {
        super();
    }

    public EmptyActionCallback(String title) {
        super(title);
    }

    public EmptyActionCallback(String title, @StringRes int titleRes, boolean compact) {
        super(title, titleRes, compact);
    }

    /**
     * Only stores the settings; a view that already exists is not updated. actionType is read
     * again on every tap, so a later call still changes where the button leads.
     */
    public void setAction(int visibility, String actionText, int actionType) {
        this.actionText = actionText;
        this.visibility = visibility;
        this.actionType = actionType;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        // The root inflated by the parent must be a NestedScrollView or this cast throws. A scroll
        // view with no child ends the method without a button.
        NestedScrollView scrollView = (NestedScrollView) view;
        ViewGroup scrollViewChild = (ViewGroup) scrollView.getChildAt(0);
        if (scrollViewChild == null) return;
        if (visibility > -1) {
            actionView = new TextView(context);
            actionView.setTextColor(context.getResources().getColor(R.color.cffffffff));
            actionView.setBackgroundResource(R.drawable.bg_btn_empty_action);
            actionView.setTextSize(14);
            actionView.setGravity(Gravity.CENTER);
            actionView.setVisibility(visibility);
            // With empty or null text the button is shown without a label.
            if (!TextUtils.isEmpty(actionText)) {
                actionView.setText(actionText);
            }
            actionView.setOnClickListener(v -> {
                RouteBuilder routeBuilder;
                // Types 1, 3, 4 and 5 open the decorate route with type 1, 2, 4 and 3
                // respectively. Type 2 opens the market route with an item name. Any other value
                // returns, so the tap has no effect.
                switch (this.actionType) {
                    case 1:
                        routeBuilder = RouteFactory.decorateActivity(context).withInt("type", 1);
                        break;
                    case 2:
                        routeBuilder = RouteFactory.marketActivity(context)
                                .withString("item_name", ResourceText.getRequestUrl(R.string.market_tools));
                        break;
                    case 3:
                        routeBuilder = RouteFactory.decorateActivity(context).withInt("type", 2);
                        break;
                    case 4:
                        routeBuilder = RouteFactory.decorateActivity(context).withInt("type", 4);
                        break;
                    case 5:
                        routeBuilder = RouteFactory.decorateActivity(context).withInt("type", 3);
                        break;
                    default:
                        return;
                }
                routeBuilder.navigate();
            });
            ViewGroup.MarginLayoutParams layoutParams;
            // Both branches make a 130 x 32 dp button with a 32 dp top margin. In a LinearLayout
            // it is centered horizontally; in a ConstraintLayout it sits under tv_tip between the
            // parent's edges. Any other container gets no button, although the button was already
            // created.
            if (scrollViewChild instanceof LinearLayout) {
                layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(130f), SizeUtils.dp2px(32f));
                ((LinearLayout.LayoutParams) layoutParams).topMargin = SizeUtils.dp2px(32f);
                ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
            } else if (scrollViewChild instanceof ConstraintLayout) {
                layoutParams = new ConstraintLayout.LayoutParams(SizeUtils.dp2px(130f), SizeUtils.dp2px(32f));
                ((ConstraintLayout.LayoutParams) layoutParams).topMargin = SizeUtils.dp2px(32f);
                ((ConstraintLayout.LayoutParams) layoutParams).topToBottom = R.id.tv_tip;
                ((ConstraintLayout.LayoutParams) layoutParams).leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                ((ConstraintLayout.LayoutParams) layoutParams).rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            } else {
                return;
            }
            scrollViewChild.addView(actionView, layoutParams);
        }
    }

}
