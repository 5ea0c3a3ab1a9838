/*
 * Shows the shooting game's task page in a web view. After the base binding step, it attaches a
 * JavaScript call dispatcher created under the name js_shoot_game. It then loads the task URL held
 * by LiveGameManager's shared instance. The dispatcher is set before the load, so it is already in
 * place when the page starts loading.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.welraro.android.sdk.routes.RoutePaths;
import com.welraro.android.sdk.widget.XiuWebView;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.baselive.databinding.FragmentShootTaskBinding;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.m95xiu.live2.manager.LiveGameManager;

public class LiveShootTaskFragment extends BaseMVVMFragment<FragmentShootTaskBinding, BaseFragmentViewModel> {

    @BindView(R2.id.wb_fragment_shoot_task)
    XiuWebView mXiuWebView;

    @Override
    protected BaseFragmentViewModel createViewModel() {
        // Unlike the prize page, this creates its view model through BaseFragmentViewModel.create.
        return BaseFragmentViewModel.create(this);
    }

    @Override
    protected FragmentShootTaskBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_shoot_task, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentShootTaskBinding mBinding) {
        super.onBindingCreated(mBinding);
        // The dispatcher comes from the route dispatcher provider, keyed by the name
        // js_shoot_game.
        XiuWebView.AllocJsCallDispatcher dispatcher = RoutePaths.LibsDispatcherProvider.getLibsDispatcher().createJsDispatcher("js_shoot_game");
        mXiuWebView.setDispatcher(dispatcher);
        mXiuWebView.loadUrl(LiveGameManager.getInstance().getTaskUrl());
    }

    @Override
    public String getPageName() {
        return "投篮游戏任务";
    }
}
