/*
 * Binds RankItemBean entries to two row kinds. Type 0 shows a plain label name. Type 1 shows an
 * impression chip whose background, self-evaluation mark and count suffix follow the item's status
 * fields. The row kind comes from the holder's view type, which the multi-item base adapter takes
 * from each item.
 */
package com.cydero.m95xiu.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.bean.RankItemBean;

import java.util.List;

/**
 * @desc 主播标签，印象adapter
 */

public class AnchorLabelAdapter extends BaseMultiItemQuickAdapter<RankItemBean, BaseViewHolder> {

    public AnchorLabelAdapter(List<RankItemBean> data) {
        // Defaults to showing the self-evaluation mark.
        this(data, false);
    }

    private boolean hideSelfEvaluate; //是否屏蔽自评

    public AnchorLabelAdapter(List<RankItemBean> data, boolean hideSelfEvaluate) {
        super(data);
        this.hideSelfEvaluate = hideSelfEvaluate;
        // Item types 0 and 1 map to the label and impression layouts respectively.
        addItemType(0, R.layout.item_anchor_label); // 标签
        addItemType(1, R.layout.item_anchor_impression);// 印象
    }


    @Override
    protected void convert(BaseViewHolder helper, RankItemBean item) {
        // A null item returns without binding, so the recycled row keeps its previous content.
        if (item == null) return;

        switch (helper.getItemViewType()) {
            case 0:
                bindLabel(helper, item);
                break;
            case 1:
                bindImpression(helper, item);
                break;
        }
    }

    private void bindLabel(BaseViewHolder helper, RankItemBean item) {
        helper.setText(R.id.tv_item_anchor_label, item.getName());
    }

    private void bindImpression(BaseViewHolder helper, RankItemBean item) {
        //印象设置 标记以前是否由当前用户贴过标签
        if (item.getUStatus() == 1) {
            helper.getView(R.id.tv_item_anchor_impression)
                    .setBackgroundResource(R.drawable.item_impression_user_check_bg);
        } else {
            helper.getView(R.id.tv_item_anchor_impression)
                    .setBackgroundResource(R.drawable.item_impression_bg);
        }

        //是否对当前用户进行了标签自评
        helper.getView(R.id.tv_self_evaluate).setVisibility(item.getAStatus() == 1 && !hideSelfEvaluate ? View.VISIBLE : View.INVISIBLE);

        // Counts above 999 are capped in the text: 1500 gives name(999+), 12 gives name(12), and 0
        // or less shows the bare name.
        if (item.getCount() > 0) {
            helper.setText(R.id.tv_item_anchor_impression, item.getCount() > 999 ? item.getName() + "(999+)" : item.getName() + "(" + item.getCount() + ")");

        } else {
            helper.setText(R.id.tv_item_anchor_impression, item.getName());
        }
    }
}
