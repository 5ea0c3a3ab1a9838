/*
 * Shows the shooting game's note page in a web view. After the binding is created, it gets a JS
 * call dispatcher named js_shoot_game from the libs dispatcher provider and attaches it. It then
 * loads the URL that LiveGameManager returns from getNoteUrl. The fragment uses only the base view
 * model and keeps no state of its own, and LiveShootDescriptionFragment_ViewBinding fills the web
 * view field.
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

public class LiveShootDescriptionFragment extends BaseMVVMFragment<FragmentShootDescriptionBinding, BaseFragmentViewModel> implements MvvmHost {

    @BindView(R2.id.wb_fragment_shoot_description)
    XiuWebView mXiuWebView;

    @Override
    public String getPageName() {
        return "投篮游戏说明";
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
        // The dispatcher is attached before loadUrl, so the page loads into a web view that
        // already has its dispatcher.
        mXiuWebView.setDispatcher(jsCallDispatcher);
        mXiuWebView.loadUrl(LiveGameManager.getInstance().getNoteUrl());
    }
}
