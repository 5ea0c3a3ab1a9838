/*
 * Shows one line-chat dynamic as a single image, routed with a LineChatContact under
 * param_linechat_video_data. The route argument is injected into mData, ButterKnife binds image
 * and the optional titleHolder, and once the binding exists the image is loaded from mData.getId()
 * into the image view. It uses the plain BaseFragmentViewModel and has no player, so the inherited
 * player and system-event hooks stay no-ops.
 */
package com.cydero.m95xiu.linechat.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.FragmentLinechatDynamicImageBinding;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.m95xiu.linechat.bean.LineChatContact;

@Route(path = "/anchor/fragment/dynamic/image", name = "陪聊动态图片页")
public class LineChatDynamicImageFragment extends LineChatDynamicFragment<FragmentLinechatDynamicImageBinding, BaseFragmentViewModel> {
    @Nullable
    @BindView(com.fenretia.android.xiu.R.id.doby_statusbar_title_holder_id)
    View titleHolder;
    /**
     * Filled from the fragment arguments by the ARouter injector; it is null when the argument is
     * absent.
     */
    @Nullable
    @Autowired(name = "param_linechat_video_data")
    LineChatContact mData;
    @BindView(com.fenretia.android.xiu.R.id.image)
    ImageView image;

    @Override
    public String getPageName() {
        return "陪聊动态图片页";
    }

    @Override
    protected BaseFragmentViewModel createViewModel() {
        return BaseFragmentViewModel.create(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }



    @Override
    protected FragmentLinechatDynamicImageBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_linechat_dynamic_image, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentLinechatDynamicImageBinding binding) {
        super.onBindingCreated(binding);
        // Without routed data nothing is loaded, and the image view keeps whatever the layout
        // gives it.
        if (mData != null) {
            ImageHelper.loadImage(getContext(), mData.getId(), image);
        }
    }
}
