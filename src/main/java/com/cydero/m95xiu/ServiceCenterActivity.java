/*
 * Shows a customer-service list in a RecyclerView. Items from position 1 onward are painted as one
 * white card with rounded outer corners and thin dividers, while position 0 is left undecorated.
 * Clicks on type 4 items open a link in the Facebook app, and every other click goes to
 * ServiceCenterViewModel, which is built with the autoType read from the intent. The title bar and
 * holder background are made transparent.
 */
package com.cydero.m95xiu;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.IntentLauncher;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.m95xiu.adapter.ServiceCenterAdapterV2;
import com.cydero.m95xiu.bean.SericeCenterResultBean;
import com.cydero.m95xiu.dynamic.contract.ServiceCenterView;
import com.cydero.m95xiu.vm.ServiceCenterViewModel;

/**
 * 客服中心
 */
@Route(path = "/95xiu/activity/sericeCenterV2", name = "客服中心")
public class ServiceCenterActivity extends BaseMVVMRecyclerViewActivity<SericeCenterResultBean.SericeCenterBean, ViewDataBinding, ServiceCenterViewModel> implements ServiceCenterView {
    /**
     * Filled from the "param_service_autotype" extra by ServiceCenterActivity$$ARouter$$Autowired,
     * and read by createViewModel; it stays 0 until that injection has run.
     */
    @Autowired(name = "param_service_autotype")
    int autoType;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            // One paint is shared by every draw call and switched between white and the divider
            // colour, so each item resets its colour before drawing.
            private final Paint paint = new Paint();
            // 15dp is the side inset of every card item, the top inset of position 1 and the
            // bottom inset of the last item.
            private final int spacing = SizeUtils.dp2px(15.0F);
            // The 10dp radius of the card's outer corners is also the size of the squares that
            // hide the inner corners.
            private final int cornerRadius = SizeUtils.dp2px(10.0F);
            // A scratch rectangle refilled for each child, so drawing allocates nothing per frame.
            private final Rect itemRect = new Rect();

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Position 0 gets no inset, so it spans the full width and sits outside the card.
                if (position == 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    // Example with 4 items (positions 0-3): position 1 gets 15dp left, top and
                    // right; position 2 only the side insets; position 3 the sides plus 15dp at
                    // the bottom. With only 2 items, position 1 is both first and last and gets
                    // all four insets.
                    outRect.set(spacing, 1 == position ? spacing : 0, spacing, state.getItemCount() == position + 1 ? spacing : 0);
                }
            }

            // Runs before the item views are drawn, so the white shapes lie behind each item's
            // content. Only the children attached now are walked, not every adapter position.
            @Override
            public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                boolean isFirstItem, isLastItem;
                for (int i = 0, count = parent.getChildCount(); i < count; i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    // Matches getItemOffsets: position 0 gets no background.
                    if (position == 0) continue;
                    isFirstItem = 1 == position;
                    isLastItem = state.getItemCount() == position + 1;
                    // These bounds include the offsets from getItemOffsets. The steps below shrink
                    // them back to the item area so the card does not fill the inset gaps.
                    parent.getDecoratedBoundsWithMargins(child, itemRect);

                    // The colour is reset on each pass because the divider step below leaves the
                    // paint in the divider colour.
                    paint.setColor(Color.WHITE);
                    itemRect.left += spacing;
                    itemRect.right -= spacing;
                    if (isFirstItem) itemRect.top += spacing;
                    if (isLastItem) itemRect.bottom -= spacing;

                    // This draws all four corners rounded; the squares below then fill in the
                    // corners that must be sharp.
                    canvas.drawRoundRect(itemRect.left, itemRect.top, itemRect.right, itemRect.bottom, cornerRadius, cornerRadius, paint);

                    // square off the corners that join the neighbouring items
                    if (!isFirstItem) {
                        canvas.drawRect(itemRect.left, itemRect.top, itemRect.left + cornerRadius, itemRect.top + cornerRadius, paint);
                        canvas.drawRect(itemRect.right - cornerRadius, itemRect.top, itemRect.right, itemRect.top + cornerRadius, paint);
                    }
                    // Example: position 2 of 4 is neither first nor last, so all four corners are
                    // squared and it shows as a plain white band joining its neighbours.
                    if (!isLastItem) {
                        canvas.drawRect(itemRect.left, itemRect.bottom - cornerRadius, itemRect.left + cornerRadius, itemRect.bottom, paint);
                        canvas.drawRect(itemRect.right - cornerRadius, itemRect.bottom - cornerRadius, itemRect.right, itemRect.bottom, paint);
                    }

                    // The divider is inset a further 15dp on each side and drawn 0.5dp above the
                    // item's bottom edge. It is skipped on the last item so the card's rounded
                    // bottom carries no line.
                    if (!isLastItem) {
                        int nonByDivider = SizeUtils.dp2px(0.5F);
                        paint.setStrokeWidth(nonByDivider);
                        paint.setColor(Color.parseColor("#E7E1EB"));
                        canvas.drawLine(itemRect.left + spacing, itemRect.bottom - nonByDivider, itemRect.right - spacing, itemRect.bottom - nonByDivider, paint);
                    }
                }
            }
        });
        ServiceCenterAdapterV2 adapter = new ServiceCenterAdapterV2(getDatas());
        adapter.setItemClickListener(item -> {
            // A null item is ignored.
            if (item == null) return;
            // Any exception from opening the link or from the view model is caught and printed, so
            // a failing click does not end the activity.
            try {
                // Type 4 items that allow an action go to IntentLauncher.openLinkInApp with the Facebook app package and
                // a string built from the item's app_fb_id. All other items go to the view model.
                if (item.getType() == 4 && !item.isNoAction()) {
                    IntentLauncher.openLinkInApp(ServiceCenterActivity.this, "com.facebook.katana", getString(R.string.go_to_facebook_home_page, item.getApp_fb_id()));
                } else {
                    vm().onServiceItemClick(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().j(true);
        // The base initViews runs only after the layout manager, decoration and adapter are in
        // place.
        super.initViews(savedInstanceState);
    }

    @Override
    public String getPageName() {
        return "客服中心";
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle("客服中心");
            titleBarView.setTitleBackground(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected ServiceCenterViewModel createViewModel() {
        // autoType must already be injected when the base class calls this; otherwise the view
        // model receives 0.
        return new ServiceCenterViewModel(this, autoType);
    }

    @Override
    protected ViewDataBinding createBinding() {
        // Makes activity_service_center the content view and returns its binding.
        return DataBindingUtil.setContentView(this, R.layout.activity_service_center);
    }

    @Override
    protected void setHolderBackground() {
        super.setHolderBackgroundColor(Color.TRANSPARENT);
    }
}
