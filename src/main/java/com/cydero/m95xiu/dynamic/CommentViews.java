/*
 * Builds the views for a post's comment thread and the popup for a single comment.
 * buildCommentPreview shows the first three comments, an expand row and the last comment. Clicking
 * the expand row replaces the container's content with buildCommentChain over the whole list. Each
 * comment row is a CommentItemView, which reports clicks to a CommentListener as replies. The
 * popup offers reply and, when cache is true, view-source.
 */
package com.cydero.m95xiu.dynamic;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.m95xiu.bean.CommentBean;
import com.cydero.m95xiu.util.RichMessageParser;

import java.util.List;

/**
 * 评论类
 */

public class CommentViews {

    /**
     * Receives the actions taken on a comment: the popup can call both methods, while a row click
     * calls onReply.
     */
    public interface CommentListener {
        void onReply(CommentBean comment);

        void onViewSource(CommentBean comment);
    }

    /**
     * Builds comments 0..len as nested boxes, so len must index into the list. Each level wraps
     * the chain of earlier comments and puts comment len below it. Once the list holds more than
     * MAX_SHOWN comments and more than MAX_FOLDED lie past len, the remaining comments are laid
     * out flat instead. Example with 10 comments and len 9: levels 9 down to 5 nest, because 10-5
     * = 5 is not above 5. At len 4, 10-4 = 6, so comments 0..4 are added flat, each with its line
     * view visible.
     */
    public static LinearLayout buildCommentChain(Context context, int len, int paddingPixel, boolean cache, List<CommentBean> comments, CommentListener listener) {
        LinearLayout parent = createCommentLayout(context, paddingPixel);
        if (comments.size() > MAX_SHOWN && comments.size() - len > MAX_FOLDED) {
            // The flat group drops its padding so it sits inside the enclosing nested box without
            // an extra inset.
            parent.setPadding(0, 0, 0, 0);
            int cur = 0;
            // i only counts len+1 passes; cur supplies the indices from 0 up to len in order.
            for (int i = len; i > -1; i--) {
                CommentItemView itemView = new CommentItemView(context, cur, cache, comments.get(cur), listener);
                itemView.getLineView().setVisibility(View.VISIBLE);
                parent.addView(itemView.getRoot());
                cur++;
            }
        } else {
            CommentItemView current = new CommentItemView(context, len, cache, comments.get(len), listener);
            // Nested rows hide the line view; only rows in the flat group show it.
            current.getLineView().setVisibility(View.GONE);
            // Recursion ends at comment 0, which becomes the innermost box.
            if (len > 0) {
                parent.addView(
                        CommentViews.buildCommentChain(context, len - 1, paddingPixel, cache, comments, listener)
                );
            }
            parent.addView(current.getRoot());
        }
        return parent;
    }

    /**
     * At least three comments are needed, because indices 0, 1 and 2 are read directly; with
     * exactly three, comment 2 appears twice. Comments 0 to 2 nest one inside the next, the expand
     * row follows them, and the last comment comes after that. Comments between 2 and the last one
     * appear only after expanding.
     */
    public static LinearLayout buildCommentPreview(Context context, ViewGroup container, int paddingPixel, boolean cache, List<CommentBean> comments, CommentListener listener) {
        LinearLayout[] douche = new LinearLayout[4];
        for (int i = 0; i < douche.length; i++) {
            douche[i] = CommentViews.createCommentLayout(context, paddingPixel);
        }
        LinearLayout parent = CommentViews.createCommentLayout(context, paddingPixel);
        douche[0].addView(new CommentItemView(context, 0, cache, comments.get(0), listener).getRoot());
        douche[1].addView(douche[0]);
        douche[1].addView(new CommentItemView(context, 1, cache, comments.get(1), listener).getRoot());
        douche[2].addView(douche[1]);
        douche[2].addView(new CommentItemView(context, 2, cache, comments.get(2), listener).getRoot());
        douche[3].addView(douche[2]);
        // Clicking this row replaces everything in container with the full chain; cache is passed
        // on as the chain's show-source flag.
        douche[3].addView(new ExpandClickListener(context, container, cache, comments, listener).getItemView());
        parent.addView(douche[3]);
        // The index passed makes this row's number equal the list size, e.g. 12 for a list of 12
        // comments.
        parent.addView(new CommentItemView(context, comments.size() - 1, cache, comments.get(comments.size() - 1), listener).getRoot());
        return parent;
    }

    /**
     * The CommentBean is read from the tag of view, so the row must carry one; x and y are both
     * folded into the vertical offset.
     */
    public static void showCommentPopup(Context context, View view, int x, int y, boolean cache, CommentListener listener) {

        CommentBean comment = (CommentBean) view.getTag();
        //加载PopupWindow绑定布局
        View mPopView = LayoutInflater.from(context).inflate(R.layout.comment_pop_view, null);

        TextView mBtnDel = (TextView) mPopView.findViewById(R.id.btn_reply);
        TextView mBtnrecall = (TextView) mPopView.findViewById(R.id.btn_source);

        View mViewPopItem = mPopView.findViewById(R.id.view_pop_item);
        // View-source and its divider are shown only when cache is true.
        if (!cache) {
            mBtnrecall.setVisibility(View.GONE);
            mViewPopItem.setVisibility(View.GONE);
        } else {
            mBtnrecall.setVisibility(View.VISIBLE);
            mViewPopItem.setVisibility(View.VISIBLE);
        }

        final DobyPopupWindow mPop = new DobyPopupWindow(mPopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mPop.setOutsideTouchable(true);
        // Focusable lets the popup's content receive the back key handled below.
        mPop.setFocusable(true);
        mPop.setTouchable(true);
        mPop.setBackgroundDrawable(new BitmapDrawable());// 空的背景，点击外部才可以关闭
        mPop.getContentView().setClickable(true);

        mPop.getContentView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed only while the popup is showing; other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK && mPop.isShowing()) {
                    mPop.dismiss();
                    return true;
                }
                return false;
            }
        });

        // Shown at the top of view's window with vertical offset x - y - 30dp; e.g. x 800, y 200
        // and 30dp as 90 px give 510.
        mPop.showAtLocation(view, Gravity.TOP, 0, x - y - SizeUtils.dp2px(30.0F));
        // Both listeners are attached after the popup is shown; each one dismisses first, then
        // notifies listener if it is not null.
        mBtnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPop.dismiss();
                if (listener != null) {
                    listener.onReply(comment);
                }
            }
        });
        mBtnrecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPop.dismiss();
                if (listener != null) {
                    listener.onViewSource(comment);
                }
            }
        });

    }

    /**
     * Margins are taken in dp and converted to pixels; the params fill the parent in both
     * directions.
     */
    private static final LinearLayout.LayoutParams paddingParams(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(SizeUtils.dp2px(left), SizeUtils.dp2px(top), SizeUtils.dp2px(right), SizeUtils.dp2px(bottom));
        return lp;
    }

    /**
     * Unlike paddingParams, this padding is already in pixels and is applied as given on all four
     * sides.
     */
    private static LinearLayout createCommentLayout(Context context, int padding) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(R.drawable.comment_item_selector);
        layout.setPadding(padding, padding, padding, padding);
        return layout;
    }

    public static final int MAX_SHOWN = 5;
    public static final int MAX_FOLDED = 5;
    public static final int MAX_PREVIEW = 5;

    /**
     * One inflated comment row; clicks are reported as replies, and touches only record their raw
     * Y.
     */
    public final static class CommentItemView implements View.OnClickListener, View.OnTouchListener {

        private CommentListener listener = null;

        private Context context;
        private RelativeLayout root;
        private CommentBean comment;
        private boolean showSource;
        private TextView lineView;

        public RelativeLayout getRoot() {
            return root;
        }

        public TextView getLineView() {
            return lineView;
        }

        /**
         * index is zero-based but shown one-based, so index 0 displays 1. The content goes through
         * RichMessageParser and is shown as its spannable.
         */
        public CommentItemView(Context context, int index, boolean cache, CommentBean comment, CommentListener listener) {
            this.context = context;
            this.comment = comment;
            this.listener = listener;
            this.showSource = cache;

            root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.comment_child_item, null);

            TextView tvName = (TextView) root.findViewById(R.id.tv_name);
            TextView tvSort = (TextView) root.findViewById(R.id.tv_sort_num);

            TextView tvContent = (TextView) root.findViewById(R.id.tv_content);
            lineView = (TextView) root.findViewById(R.id.tv_line);

            tvName.setText(comment.getNickname());
            tvSort.setText((index + 1) + "");
            tvContent.setText(RichMessageParser.parse(context, comment.getContent()).getSpannable());
            // Hidden by default; buildCommentChain sets the final visibility after construction.
            lineView.setVisibility(View.GONE);
            root.setOnClickListener(this);
            root.setOnTouchListener(this);
        }

        @Override
        public void onClick(View v) {
            //回复动作
            listener.onReply(comment);
        }

        private int rawY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false leaves the event unconsumed, so the click listener still fires.
            rawY = (int) event.getRawY();
            return false;
        }
    }

    /**
     * Holds the expand row and the list it will expand to.
     */
    public final static class ExpandClickListener implements View.OnClickListener {

        private CommentListener listener = null;

        private List<CommentBean> comments;
        private Context context;
        private ViewGroup container;
        private boolean showAll;
        private LinearLayout itemView;

        public ExpandClickListener(Context context, ViewGroup container, boolean showAll, List<CommentBean> comments, CommentListener listener) {
            this.container = container;
            this.context = context;
            this.comments = comments;
            this.listener = listener;
            this.showAll = showAll;
            this.itemView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.comment_child_item_v2, null);
            this.itemView.setOnClickListener(this);
        }

        public LinearLayout getItemView() {
            return itemView;
        }

        @Override
        public void onClick(View v) {
            container.removeAllViews();
            // The chain is rebuilt with len size-1 and 5 pixels of padding. Only one comment lies
            // past that len, so the outer levels nest until the flat cutoff, if any, is reached.
            container.addView(CommentViews.buildCommentChain(context, comments.size() - 1, 5, showAll, comments, listener));
        }
    }
}
