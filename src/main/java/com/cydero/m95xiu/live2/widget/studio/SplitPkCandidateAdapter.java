/*
 * A BaseQuickAdapter for AnchorBean rows in a PK candidate list. For each row it loads the avatar
 * with 34 dp rounded corners, sets the nickname and checks the checkbox from isCheck. When
 * statusEnabled is true, it also shows each anchor's state: a grey avatar unless getIs_play is 1,
 * a status icon when getIn_spk is 1, a checkbox only for anchors that have is_play of 1 and are
 * not in_spk, and a name colour chosen by is_play.
 */
package com.cydero.m95xiu.live2.widget.studio;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.bean.AnchorBean;

import java.util.List;

public class SplitPkCandidateAdapter extends BaseQuickAdapter<AnchorBean, BaseViewHolder> {

    /**
     * Fixed at construction. When false, the avatar filter, the visibility of the status icon and
     * checkbox, and the name colour are never set, so rows keep whatever the layout or an earlier
     * binding gave them.
     */
    private boolean statusEnabled;

    public SplitPkCandidateAdapter(int layoutResId, @Nullable List<AnchorBean> data, boolean statusEnabled) {
        super(layoutResId, data);
        this.statusEnabled = statusEnabled;
    }

    @Override
    protected void G(BaseViewHolder helper, AnchorBean item) {
        helper.c(R.id.cb_item_split_pk_candidate);
        ImageHelper.loadCroppedRounded(x, item.getHeadUrl(), (ImageView) helper.k(R.id.iv_item_split_pk_candidate), R.drawable.img_user_icon,SizeUtils.dp2px(34f));
        helper.N(R.id.tv_name_item_split_pk_candidate,item.getNickName());
        ((CheckBox) helper.k(R.id.cb_item_split_pk_candidate)).setChecked(item.isCheck());

        if(statusEnabled){
            ColorMatrix cm = new ColorMatrix();
            // Saturation 1 keeps the avatar's colours and 0 makes it greyscale; only an is_play of
            // exactly 1 keeps colour.
            cm.setSaturation(item.getIs_play() == 1?1:0);
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            ((ImageView) helper.k(R.id.iv_item_split_pk_candidate)).setColorFilter(f);

            helper.k(R.id.iv_item_split_pk_candidate_status).setVisibility(item.getIn_spk() == 1?View.VISIBLE:View.GONE);
            // For example, in_spk 1 shows the status icon and hides the checkbox. in_spk 0 with
            // is_play 1 shows the checkbox. in_spk 0 with is_play 0 hides both.
            helper.k(R.id.cb_item_split_pk_candidate).setVisibility(item.getIn_spk() == 1?View.GONE:(item.getIs_play() == 1?View.VISIBLE:View.GONE));

            // Colours come from the application's resources: c333333 when is_play is 1, c999999
            // otherwise.
            helper.O(R.id.tv_name_item_split_pk_candidate, item.getIs_play() == 1?LokApp.app().getResources().getColor(R.color.c333333):LokApp.app().getResources().getColor(R.color.c999999));
        }

    }

}
