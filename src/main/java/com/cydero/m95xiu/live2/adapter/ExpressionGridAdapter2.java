/*
 * Shows a grid of expressions, optionally split into a recent section and a full section, each
 * headed by a title row. Tapping a cell reports its ExpressionBean through
 * OnExpressionClickListener, and long-pressing a cell whose bean has no resource id shows a
 * floating preview above it. getItemCount, getItemViewType and onBindViewHolder must agree on one
 * layout: when the recent list is non-empty, position 0 and position recentCount + 1 are titles,
 * the positions between them are recent items, and the rest map to items. Each cell view carries
 * its bean as a tag, which the click and long-click handlers read back, and the open preview is
 * kept in a field so the touch listener can close it.
 */
package com.cydero.m95xiu.live2.adapter;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.animation.rich.RichUtil;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.ExpressionBean;
import com.cydero.m95xiu.live2.util.EmoManager;

import java.util.List;

public class ExpressionGridAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnLongClickListener {
    /**
     * Optional list shown above the full list; null or empty means there is no recent section and
     * no title rows. Setting it does not refresh the view by itself.
     */
    private List<ExpressionBean> recentItems;
    private OnExpressionClickListener expressionListener;
    /**
     * The preview currently showing, set by onLongClick and cleared by the touch listener when the
     * touch ends.
     */
    private DobyPopupWindow previewPopup;
    /**
     * Tag handed to EmoManager when the preview's animated drawable is built.
     */
    private final String placeholderKey = RichUtil.generateKey();
    private final String spareKey = RichUtil.generateKey();
    private List<ExpressionBean> items;

    public ExpressionGridAdapter2(@NonNull List<ExpressionBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Example: 3 recent and 20 full items give 3 + 20 + 2 = 25 rows.
        int recentCount = recentItems == null ? 0 : recentItems.size();
        if (recentCount > 0) {
            // two extra rows for the section titles
            return recentCount + items.size() + 2;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int recentCount = recentItems == null ? 0 : recentItems.size();
        if (recentCount > 0) {
            // titles sit before the recent list and before the full list
            if (position != 0 && position != recentCount + 1) {
                return 0;
            }
            return 1;
        }
        return 0;
    }

    public void setRecentList(List<ExpressionBean> recentItems) {
        this.recentItems = recentItems;
    }

    /**
     * Replaces the expressions shown and refreshes the list.
     */
    public void setData(@NonNull List<ExpressionBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnExpressionClickListener(OnExpressionClickListener expressionListener) {
        this.expressionListener = expressionListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).title.setText(position == 0 ? "常用表情" : "全部表情");
        } else if (holder instanceof ExpressionViewHolder) {
            ExpressionViewHolder expressionHolder = (ExpressionViewHolder) holder;
            // Every cell's long press goes to this adapter's onLongClick.
            expressionHolder.itemView.setOnLongClickListener(this);
            // Returning false lets the event carry on to the click and long-click handling; only a
            // lift or cancel closes an open preview, so the preview stays up while the finger is
            // held down.
            expressionHolder.itemView.setOnTouchListener((v, event) -> {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (null != previewPopup) {
                            previewPopup.dismiss();
                            previewPopup = null;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            });
            int recentCount = recentItems == null ? 0 : recentItems.size();
            ExpressionBean item;
            if (recentCount > 0) {
                // With 3 recent items, position 5 maps to items.get(5 - 3 - 2), which is
                // items.get(0), and positions 1 to 3 map to recentItems 0 to 2. Title positions
                // never reach here because they are bound as TitleViewHolder.
                if (position > recentCount) {
                    item = items.get(position - recentCount - 2);
                } else {
                    item = recentItems.get(position - 1);
                }
            } else {
                item = items.get(position);
            }
            // The click listener and onLongClick read this tag, so it is set on every bind as
            // views are recycled.
            expressionHolder.itemView.setTag(item);
            // A zero resource id means the image comes from a URL and shows the placeholder
            // drawable until it loads.
            if (item.getResId() == 0) {
                ImageHelper.loadImage(expressionHolder.icon.getContext(), item.getImageUrl(), expressionHolder.icon, R.drawable.xemo_holder);
            } else {
                expressionHolder.icon.setImageResource(item.getResId());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Title rows are plain TextViews built in code, not inflated.
            TextView titleView = new TextView(parent.getContext());
            titleView.setTextSize(12.0F);
            titleView.setTextColor(0xFF191919);
            titleView.setPadding(SizeUtils.dp2px(10.0F), SizeUtils.dp2px(6.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(6.0F));
            return new TitleViewHolder(titleView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_expression2, parent, false);
        // Set once per created view, but the tag is read at click time, so it reports whatever
        // bean the view is currently bound to.
        view.setOnClickListener(v -> {
            if (null != expressionListener) {
                Object tag = v.getTag();
                if (tag instanceof ExpressionBean) expressionListener.onExpressionClick((ExpressionBean) tag);
            }
        });
        return new ExpressionViewHolder(view);
    }

    @Override
    public boolean onLongClick(View v) {
        if (!(v.getTag() instanceof ExpressionBean)) return false;
        ExpressionBean item = (ExpressionBean) v.getTag();
        // Beans backed by a local resource get no preview, and returning false leaves the long
        // press unhandled.
        if (item.getResId() != 0) return false;
        FrameLayout root = new FrameLayout(v.getContext());
        root.setPadding(SizeUtils.dp2px(6.0F), SizeUtils.dp2px(6.0F), SizeUtils.dp2px(6.0F), SizeUtils.dp2px(38.0F));
        RichTextView textView = new RichTextView(v.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14.0F);
        textView.setTextColor(0xFF333333);
        textView.setCompoundDrawablePadding(SizeUtils.dp2px(10.0F));
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setPadding(SizeUtils.dp2px(4.0F), 0, SizeUtils.dp2px(4.0F), 0);
        // The animated expression sits above the name as a 29dp looping top compound drawable.
        textView.setCompoundDrawables(null, EmoManager.with(v.getContext())
                .load(item.getCode())
                .width(SizeUtils.dp2px(29.0F))
                .height(SizeUtils.dp2px(29.0F))
                .loop(true)
                .tag(placeholderKey)
                .delay(0L)
                .build()
                .getDrawable(), null, null);
        textView.setText(item.getName());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.gravity = Gravity.CENTER_VERTICAL;
        root.addView(textView, params);
        root.setBackgroundResource(R.drawable.bg_expression_preview);
        // The popup is 65dp wide and 129dp tall; the position offsets below use the same 65dp
        // width.
        previewPopup = new DobyPopupWindow(root, SizeUtils.dp2px(65.0F), SizeUtils.dp2px(129.0F));
        // Focusable so that key events reach the content view, where the back key closes the
        // popup.
        previewPopup.setFocusable(true);
        previewPopup.setOutsideTouchable(true);
        previewPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        previewPopup.getContentView().setClickable(true);
        previewPopup.setDimEnabled(false);
        previewPopup.getContentView().setOnKeyListener((v1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && previewPopup.isShowing()) {
                previewPopup.dismiss();
                return true;
            }
            return false;
        });
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Centres the popup over the cell horizontally: if the popup is 40px wider than the cell,
        // it starts 20px left of the cell's left edge. The 123dp vertical shift lifts it above the
        // cell.
        location[0] = location[0] - (SizeUtils.dp2px(65.0F) - v.getWidth()) / 2;
        location[1] = location[1] - SizeUtils.dp2px(123.0F);
        previewPopup.showAtLocation(v, Gravity.TOP | Gravity.LEFT, location[0], location[1]);
        return true;
    }

    public interface OnExpressionClickListener {
        void onExpressionClick(ExpressionBean bean);
    }

    public static class ExpressionViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;

        public ExpressionViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_expression);
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;

        public TitleViewHolder(@NonNull TextView title) {
            super(title);
            this.title = title;
        }
    }
}
