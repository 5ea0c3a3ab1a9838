/*
 * A routed dialog that reuses the PK dialog layout of StudioSplitPkDialog to tell the user that an
 * invitation was refused. onInitCustomView hides the cancel button and the space next to it, so
 * only the confirm button remains. It sets fixed confirm and tip texts and shows the avatar and
 * nickname taken from the route arguments. Each inherited view is null-checked before use.
 */
package com.cydero.m95xiu.live2.widget.studio;

import android.text.TextUtils;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;

@Route(path = "/anchor/fragment/RefusePkDialogFragment", name = "拒绝PK")
public class RefusePkDialogFragment extends StudioSplitPkDialog {

    /**
     * Filled from the route arguments by the generated injector, using the key named here.
     */
    @Autowired(name = "head_url")
    public String headUrl;
    @Autowired(name = "name")
    public String name;

    @Override
    protected void onInitCustomView(View view) {
        if(null == view){
            return;
        }
        if(null != tv_cancel){
            tv_cancel.setVisibility(View.GONE);
        }
        if(null != sp){
            sp.setVisibility(View.GONE);
        }
        if(null != tv_sure){
            tv_sure.setText("好的，我知道了");
        }
        if(null != tv_tip){
            tv_tip.setText("拒绝了你的连麦PK邀请");
        }
        // Loaded only for a non-empty URL, as a circle, with the user icon drawable as
        // placeholder; otherwise the image view is left as the layout has it.
        if(!TextUtils.isEmpty(headUrl) && null != imgv_head){
            ImageHelper.loadCircleImage(getHostContext(),headUrl,imgv_head,R.drawable.img_user_icon);
        }
        if(!TextUtils.isEmpty(name)){
            if(null != tv_name){
                tv_name.setText(name);
            }
        }
    }

}
