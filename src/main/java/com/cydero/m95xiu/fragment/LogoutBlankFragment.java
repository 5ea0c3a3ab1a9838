/*
 * Shows a placeholder page for the logged-out state. When RouteFactory.hasBit2(routerExtra) is
 * true and feed mode is off, it inflates the like-login layout and builds a GuessLikeView over it,
 * which loads at once when the user setting is primary and otherwise starts collapsed. In every
 * other case it inflates the plain blank layout and builds no view. Main-thread state events then
 * expand the view on login and collapse it on logout.
 */
package com.cydero.m95xiu.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.view.GuessLikeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/95xiu/fragment/logout_blank", name = "非登录状态空页面")
public class LogoutBlankFragment extends BaseMVVMFragment<ViewDataBinding, BaseFragmentViewModel> {
    @Override
    public String getPageName() {
        return "非登录状态空页面";
    }

    private static final String TAG = LogoutBlankFragment.class.getSimpleName();
    private GuessLikeView blankView;

    @Override
    protected BaseFragmentViewModel createViewModel() {
        return BaseFragmentViewModel.create(this);
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        // Uses the same condition as onBindingCreated, so blankView is only ever built over the
        // like-login layout.
        return DataBindingUtil.inflate(inflater, RouteFactory.hasBit2(routerExtra) && !AppEnviron.feedEnabled ? R.layout.layout_like_login : R.layout.fragment_logout_blank, null, false);
    }


    @Override
    public int getLayoutHeight() {
        // Logged-in users get a wrap-content height; logged-out users fill the parent.
        return UserManager.getInstance().isLoggedIn() ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        // The null check builds the GuessLikeView at most once per fragment instance.
        if (RouteFactory.hasBit2(routerExtra) && !AppEnviron.feedEnabled && this.blankView == null) {
            blankView = new GuessLikeView(getContext(), binding.getRoot());
            if (UserManager.getInstance().getSettings().isPrimary()) {
                blankView.load();
            } else {
                blankView.setup(false);
                blankView.collapse();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSettingChanged(Event.StateEvent stateEvent) {
        // Events not in the default state are ignored, and so are all events when no view was
        // built.
        if (!stateEvent.isDefaultState()) return;
        if (blankView == null) return;
        if (stateEvent.isLoggedIn()) {
            blankView.expand();
        } else {
            blankView.collapse();
        }
    }
}
