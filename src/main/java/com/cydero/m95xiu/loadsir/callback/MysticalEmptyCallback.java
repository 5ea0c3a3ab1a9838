/*
 * Compact empty state that appends a tips layout for users whose getIsUserMystical value is above
 * zero. The tips come after the parent's optional action button. The constructor passes a null
 * title and titleRes 0, so the title view gets no text. Tips are added only when the scroll view's
 * first child is a LinearLayout.
 */
package com.cydero.m95xiu.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.cydero.library.user.UserManager;

/**
 * 装扮的空状态
 */
public class MysticalEmptyCallback extends EmptyActionCallback {

    public MysticalEmptyCallback() {
        super(null, 0, true);
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        NestedScrollView scrollView = (NestedScrollView) view;
        LinearLayout scrollViewChild = null;
        if (scrollView.getChildAt(0) instanceof LinearLayout) {
            scrollViewChild = (LinearLayout) scrollView.getChildAt(0);
        }
        if (scrollViewChild == null) return;
        if (UserManager.getInstance().getUser().getIsUserMystical() > 0) {
            // Inflating against the parent without attaching gives the view proper layout params,
            // which addView then replaces with full width and wrapped height.
            View mystical = LayoutInflater.from(context).inflate(R.layout.layout_mystical_decorate_tips, scrollViewChild, false);
            mystical.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(10), SizeUtils.dp2px(15), SizeUtils.dp2px(10));
            scrollViewChild.addView(mystical, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
