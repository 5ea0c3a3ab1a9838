/*
 * Shows a second shooting game page in a web view, built the same way as
 * LiveShootDescriptionFragment. It reuses the same layout and binding class, attaches a
 * js_shoot_game JS dispatcher once the binding exists, and then loads the URL from
 * LiveGameManager's getExplainUrl. The only differences from that fragment are this URL and the
 * page name.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.welraro.android.sdk.routes.RoutePaths;
import com.welraro.android.sdk.widget.XiuWebView;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.baselive.databinding.FragmentShootDescriptionBinding;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.dobyfunction.base.MvvmHost;
import com.cydero.m95xiu.live2.manager.LiveGameManager;

public class LiveShootEnergyFragment extends BaseMVVMFragment<FragmentShootDescriptionBinding, BaseFragmentViewModel> implements MvvmHost {


    /**
     * Bound by LiveShootEnergyFragment_ViewBinding to the web view id of the shared layout.
     */
    @BindView(R2.id.wb_fragment_shoot_description)
    XiuWebView mXiuWebView;

    @Override
    public String getPageName() {
        return "投篮游戏高光时刻";
    }

    @Override
    protected BaseFragmentViewModel createViewModel() {
        return BaseFragmentViewModel.create(this);
    }

    @Override
    protected FragmentShootDescriptionBinding createBinding(LayoutInflater layoutInflater) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_shoot_description, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentShootDescriptionBinding binding) {
        super.onBindingCreated(binding);
        XiuWebView.AllocJsCallDispatcher jsCallDispatcher = RoutePaths.LibsDispatcherProvider.getLibsDispatcher().createJsDispatcher(
                "js_shoot_game");
        mXiuWebView.setDispatcher(jsCallDispatcher);
        mXiuWebView.loadUrl(LiveGameManager.getInstance().getExplainUrl());
    }
}
