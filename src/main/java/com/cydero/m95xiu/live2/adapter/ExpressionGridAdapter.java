/*
 * GridView adapter for one page of expressions. getView binds each ExpressionBean to an ImageView,
 * using a local drawable when the bean has a resource id and EmoManager with its url when it does
 * not. Taps go to an ExpressionClickListener. The bean is stored as the ImageView's tag so that
 * onClick can recover it. A bean whose resource id is the delete drawable reports
 * onExpressionDeleted; any other bean reports onExpressionSelected.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welraro.android.sdk.animation.rich.RichUtil;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.m95xiu.live2.bean.ExpressionBean;
import com.cydero.m95xiu.live2.util.EmoManager;

import java.util.List;

public class ExpressionGridAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private List<ExpressionBean> expressions;
    /**
     * Holder of the row most recently bound; each getView call overwrites it, so it is only
     * meaningful inside that call.
     */
    private viewHolder holder;
    private int pageIndex;
    /**
     * Null until setListener is called; taps are ignored while it is null.
     */
    private ExpressionClickListener listener = null;
    /**
     * Key from RichUtil, made once per adapter and used as the tag for every EmoManager load, so
     * all url images on this page share one tag.
     */
    private String dynamicKey;

    public ExpressionGridAdapter(Context context, List<ExpressionBean> paths, int pageIndex) {
        this.dynamicKey = RichUtil.generateKey();
        this.expressions = paths;
        this.context = context;
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public ExpressionClickListener getListener() {
        return this.listener;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setListener(ExpressionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Size follows the list passed in, which is held by reference.
     */
    public int getCount() {
        return this.expressions.size();
    }

    public Object getItem(int position) {
        return this.expressions.get(position);
    }

    /**
     * Ids equal positions, e.g. the third cell has id 2.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so layout attributes on the item's root are not applied
            // and the GridView supplies default params.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_grid_expression, null);
            this.holder = new viewHolder(convertView);
            // The holder travels in the view's tag, so a recycled convertView skips the
            // ButterKnife lookup.
            convertView.setTag(this.holder);
        } else {
            this.holder = (viewHolder) convertView.getTag();
        }
        ExpressionBean expressionBean = this.expressions.get(position);
        // pageIndex is used here only in the log line; isNeedDynamicSize is always logged as
        // false.
        LogUtils.logWarnWithTag("em_adapter_normal", "position="
                + position + ",dataset.size=" + this.expressions.size() + ",pageIndex="
                + this.pageIndex + ",isNeedDynamicSize=" + false + ",data=" + expressionBean);
        // items without a local drawable are loaded from their url
        if (expressionBean.getResId() == 0) {
            this.holder.iv.setImageDrawable(EmoManager.with(this.context).load(expressionBean.getUrl()).cache(true).tag(this.dynamicKey).delay(0L).build().getDrawable());
        } else {
            this.holder.iv.setImageResource(expressionBean.getResId());
        }
        // This adapter is the click listener for every cell; the tag set next tells onClick which
        // bean was tapped.
        this.holder.iv.setOnClickListener(this);
        this.holder.iv.setTag(expressionBean);
        return convertView;
    }

    public void onClick(View v) {
        // The tag is the bean set in getView, so this handler expects views that this adapter has
        // bound.
        ExpressionBean imageId = (ExpressionBean) v.getTag();
        // The delete key is recognised only by its drawable id. A bean loaded by url has resId 0,
        // so it always counts as a selection.
        if (imageId.getResId() == R.drawable.delected_icon_selecotr) {
            if (this.listener != null) {
                this.listener.onExpressionDeleted(imageId);
            }
        } else if (this.listener != null) {
            this.listener.onExpressionSelected(imageId);
        }
    }

    /**
     * Fields are filled by ButterKnife.bind, which uses
     * ExpressionGridAdapter$viewHolder_ViewBinding.
     */
    public static class viewHolder {
        @BindView(R2.id.iv_expression)
        public ImageView iv;

        public viewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Tap callback, with one method for the delete key and one for any other expression.
     */
    public interface ExpressionClickListener {
        void onExpressionDeleted(ExpressionBean expressionBean);

        void onExpressionSelected(ExpressionBean expressionBean);
    }
}
