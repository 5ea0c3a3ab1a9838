/*
 * A BaseQuickAdapter for AnchorBean rows in the candidate search results. Each row loads the
 * avatar with 34 dp rounded corners, sets the checked state and nickname, and always applies the
 * anchor's status. A status icon appears when getIn_spk is 1, and a checkbox appears only for
 * anchors that have is_play of 1 and are not in_spk. The avatar turns grey unless is_play is 1,
 * and a status text with its own colour shows whether the anchor is playing or resting.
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

public class SplitPkCandidateSearchAdapter extends BaseQuickAdapter<AnchorBean, BaseViewHolder> {

    public SplitPkCandidateSearchAdapter(int layoutResId, @Nullable List<AnchorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void G(BaseViewHolder helper, AnchorBean item) {
        helper.c(R.id.cb_item_search_split_pk_candidate);
        ImageHelper.loadCroppedRounded( x, item.getHeadUrl(), (ImageView) helper.k(R.id.iv_item_search_split_pk_candidate),  R.drawable.img_user_icon,SizeUtils.dp2px(34f));
        ((CheckBox) helper.k(R.id.cb_item_search_split_pk_candidate)).setChecked(item.isCheck());
        helper.N(R.id.tv_name_item_search_split_pk_candidate,item.getNickName());

        // For example, in_spk 1 shows the status icon and hides the checkbox. in_spk 0 with
        // is_play 1 shows the checkbox. in_spk 0 with is_play 0 hides both.
        helper.k(R.id.iv_status_item_search_split_pk_candidate).setVisibility(item.getIn_spk() == 1?View.VISIBLE:View.GONE);
        helper.k(R.id.cb_item_search_split_pk_candidate).setVisibility(item.getIn_spk() == 1?View.GONE:(item.getIs_play() == 1?View.VISIBLE:View.GONE));


        ColorMatrix cm = new ColorMatrix();
        // Saturation 1 keeps the avatar's colours and 0 makes it greyscale; only an is_play of
        // exactly 1 keeps colour.
        cm.setSaturation(item.getIs_play() == 1?1:0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        ((ImageView) helper.k(R.id.iv_item_search_split_pk_candidate)).setColorFilter(f);


        // Any is_play other than 1 counts as resting, both for the string resource and for the
        // c999999 colour on the next line.
        helper.M(R.id.tv_status_item_search_split_pk_candidate,item.getIs_play() == 1?R.string.anchor_playing:R.string.anchor_resting);
        // Colours come from the application's resources: ced3242 for playing, c999999 otherwise.
        helper.O(R.id.tv_status_item_search_split_pk_candidate, item.getIs_play() == 1?LokApp.app().getResources().getColor(R.color.ced3242):LokApp.app().getResources().getColor(R.color.c999999));
    }

}
