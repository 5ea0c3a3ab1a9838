/*
 * Shows CommentItem rows in three layouts chosen by item type: 1 is a title row, 2 a first entry
 * and 0 an ordinary entry. convert reads the type again and fills the row only when its root view
 * has the class that branch expects. A row whose root has another class is left as inflated. The
 * custom views receive nickname, content, create time and avatar, in that order.
 */
package com.cydero.m95xiu.balance.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.m95xiu.entity.CommentItem;
import com.cydero.m95xiu.ui.BalanceFirstView;
import com.cydero.m95xiu.ui.BalanceView;

import java.util.List;

public class AnchorBalanceAdapter extends BaseMultiItemQuickAdapter<CommentItem,BaseViewHolder> {

    public AnchorBalanceAdapter(List<CommentItem> data) {
        super(data);
        // Each registered type id is paired with one layout, and an item's getItemType picks which
        // layout its row inflates.
        addItemType(0, R.layout.item_anchor_balance);
        addItemType(2, R.layout.item_anchor_balance_first);
        addItemType(1, R.layout.item_anchor_balance_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentItem item) {
        if (helper ==null|| item==null)
            return;
        View view = helper.itemView;
        if(item.getItemType()==1){
            if(view instanceof TextView){
                TextView notesTextView =(TextView)view;
                // Size 14 is set only when isOverlayCurrent(); otherwise the layout's own text
                // size stands.
                if(AppEnviron.isOverlayCurrent()){
                    notesTextView.setTextSize(14);
                }

                // In a title row the nickname field carries the displayed text; content, time and
                // avatar are not read.
                notesTextView.setText(item.getNickname());
            }
        }else if(item.getItemType()==2){
            if(view instanceof BalanceFirstView){
                BalanceFirstView balanceFirstView =(BalanceFirstView)view;
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // A view with no layout params skips resizing but is still filled below.
                if(params!=null){
                    params.width= LinearLayout.LayoutParams.MATCH_PARENT;
                    // The height is fixed at SizeUtils.dp2px(200) only when isOverlayOutdated(). Otherwise
                    // the row wraps its content. The edited params must be set back for the change
                    // to apply.
                    params.height = AppEnviron.isOverlayOutdated()? SizeUtils.dp2px(200): LinearLayout.LayoutParams.WRAP_CONTENT;
                    view.setLayoutParams(params);
                }
                // The first entry passes type 0 here, while ordinary rows pass 1 to BalanceView
                // below.
                balanceFirstView.setType(0);
                balanceFirstView.setData(item.getNickname(),item.getContent(),item.getCreateTime(), item.getAvatar());
            }

        }else if(item.getItemType()==0){
            if(view instanceof BalanceView){
                BalanceView balanceView =(BalanceView)view;
                balanceView.setType(1);
                balanceView.setData(item.getNickname(),item.getContent(),item.getCreateTime(), item.getAvatar());
            }
        }

    }
}
