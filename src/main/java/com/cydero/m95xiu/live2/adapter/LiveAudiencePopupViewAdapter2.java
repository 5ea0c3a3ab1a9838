/*
 * Lists string options in a live-room dialog and sets each row's text from its item. When the
 * account is locked, the context is a LiveActivity and a user supplier is present, the supplied
 * user is compared with the room's anchor. If their uids match, every option except the two
 * attention strings is drawn grey; otherwise rows use the darker colour. Outside that case no
 * colour is set.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.Supplier;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.WSChater;

import java.util.List;

public class LiveAudiencePopupViewAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;
    /**
     * Queried on each bind, so it should return the user the dialog is about; it may be null.
     */
    Supplier<WSChater> currentUserProvider;

    public LiveAudiencePopupViewAdapter2(Context context, List<String> list, Supplier<WSChater> currentUserProvider) {
        super(R.layout.item_live_chat_dialog, list);
        this.context = context;
        this.currentUserProvider = currentUserProvider;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
        if (AppEnviron.isLockedAccount() && context instanceof LiveActivity && currentUserProvider != null) {
            try {
                WSChater targetUser = currentUserProvider.get();
                // Converts the activity view model's anchor into a WSChater so its uid can be
                // compared with the target's.
                WSChater currentUser = new WSChater().anchorTransformWSChater(((LiveActivity) context).vm().getAnchor());
                if (targetUser != null && currentUser != null && (targetUser.getUid() == currentUser.getUid()) && !ResourceText.getRequestUrl(R.string.anchor_info_attention1).equals(item) && !ResourceText.getRequestUrl(R.string.anchor_info_attentioned).equals(item)) {
                    helper.O(R.id.tv_content, DobyApp.app().getResources().getColor(R.color.c999999));
                } else {
                    helper.O(R.id.tv_content, DobyApp.app().getResources().getColor(R.color.c333333));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
