/*
 * Shows expression thumbnails in a BaseQuickAdapter grid and, on a long press of a URL-backed
 * item, opens a floating preview with the full image and its text above the pressed cell. convert
 * stores each item in its cell's tag and registers the adapter itself as the long-click listener,
 * so onLongClick recovers the item from the view. The popupWindow field is shared: onLongClick
 * sets it, and the touch listener added in convert dismisses and clears it when the finger lifts
 * or the gesture is cancelled.
 */
package com.cydero.m95xiu.live2.adapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.animation.rich.RichUtil;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.ExpressionBean;
import com.cydero.m95xiu.live2.util.EmoManager;

import java.util.List;

public class SpecialVipEmoAdapter2 extends BaseQuickAdapter<ExpressionBean, BaseViewHolder> implements View.OnLongClickListener {

    /**
     * One tag per adapter instance, used for every preview image this adapter loads through
     * EmoManager.
     */
    private final String   cacheTag      = RichUtil.generateKey();
    private DobyPopupWindow popupWindow;

    public SpecialVipEmoAdapter2(@Nullable List<ExpressionBean> data) {
        super(R.layout.item_grid_shaizi2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressionBean item) {
        helper.itemView.setTag(item);
        helper.itemView.setOnLongClickListener(this);
        // Returning false leaves the touch unconsumed, so the cell's press and long-press handling
        // still runs.
        helper.itemView.setOnTouchListener((view, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
            return false;
        });
        ImageView iv = helper.getView(R.id.iv_expression);
        // Items with resource id 0 load their thumbnail URL through ImageHelper; the others show
        // their local drawable.
        if (item.getResId() == 0) {
            ImageHelper.loadImage(mContext, item.getThumbnailUrl(), iv, R.drawable.xemo_holder);
        } else {
            iv.setImageResource(item.getResId());
        }
    }


    @Override
    public boolean onLongClick(View v) {
        if (v.getTag() instanceof ExpressionBean) {
            ExpressionBean item = (ExpressionBean) v.getTag();
            // Only URL-backed items get a preview; items with a local resource fall through to
            // return false.
            if (item.getResId() == 0) {
                FrameLayout layout = new FrameLayout(v.getContext());
                layout.setPadding(SizeUtils.dp2px(8f), SizeUtils.dp2px(8f), SizeUtils.dp2px(8f), SizeUtils.dp2px(14f));

                RichTextView richTextView = new RichTextView(v.getContext());
                richTextView.setGravity(Gravity.CENTER);
                richTextView.setTextSize(14);
                richTextView.setTextColor(0xFF333333);
                richTextView.setCompoundDrawablePadding(SizeUtils.dp2px(10f));
                richTextView.setSingleLine(true);
                richTextView.setEllipsize(TextUtils.TruncateAt.END);
                richTextView.setPadding(SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f), 0);

                // The preview loads the full image URL rather than the thumbnail, square-sized
                // with SizeUtils.dp2px(64f).
                Drawable imageDrawable = EmoManager.with(mContext).load(item.getImageUrl()).cache(true).width(SizeUtils.dp2px(64f)).height(SizeUtils.dp2px(64f)).tag(cacheTag).delay(0L).build().getDrawable();
                richTextView.setCompoundDrawables(null, imageDrawable, null, null);
                richTextView.setText(item.getText());

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                layout.addView(richTextView, params);

                layout.setBackgroundResource(R.drawable.bg_expression_preview_vip);
                // The popup box is 97 by 123 dp, and the layout's 8dp side and 14dp bottom padding
                // sit inside it.
                popupWindow = new DobyPopupWindow(layout, SizeUtils.dp2px(97f), SizeUtils.dp2px(123f));
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                popupWindow.getContentView().setClickable(true);
                popupWindow.setDimEnabled(false);

                // Back closes the popup while it shows and consumes the key; other keys pass on.
                popupWindow.getContentView().setOnKeyListener((view, keyCode, keyEvent) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        return true;
                    } else {
                        return false;
                    }
                });
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // Centers the popup over the cell. If SizeUtils.dp2px(97f) gives 291 and the cell is 231
                // wide, x moves left by 30.
                location[0] = location[0] - (SizeUtils.dp2px(97f) - v.getWidth()) / 2;
                // Lifts the popup 115dp above the cell's top, e.g. a cell at y 600 with
                // dp2px(115f) at 345 gives a popup top of 255.
                location[1] = location[1] - SizeUtils.dp2px(115f);
                // The coordinates are screen-absolute, matching getLocationOnScreen, and LEFT |
                // TOP gravity makes x and y the popup's top-left corner.
                popupWindow.showAtLocation(v, Gravity.LEFT | Gravity.TOP, location[0], location[1]);

                // 预览处理
                return true;
            }
        }
        // Returning false for other tags and for local items lets the default long-click handling
        // continue.
        return false;
    }
}
