/*
 * Hosts a single fragment chosen at run time by the injected route string. The fragment is built
 * through RouteFactory with the whole intent extras and placed into fl_container. The page name is
 * taken from that fragment, or is empty when none was created.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;

@Route(path = "/95xiu/activity/shell")
public class ShellActivity extends BaseMVVMAvtivity<ViewDataBinding, BaseViewModel<?>> {

    private BaseFragment fragment;
    @Autowired(name = "route")
    String route;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // A null or empty route leaves the container empty and fragment null.
        if (!TextUtils.isEmpty(route)) {
            // The cast throws ClassCastException if the route resolves to something that is not a
            // BaseFragment.
            fragment = (BaseFragment) RouteFactory.build(this, route).withBundle(getIntent().getExtras()).navigation();
            // commitAllowingStateLoss lets the replace go through even after the activity state
            // was saved, at the cost of it not being restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public String getPageName() {
        // Returns "" until a fragment has been created.
        return fragment == null ? "" : fragment.getPageName();
    }

    @Override
    protected BaseViewModel<?> createViewModel() {
        return BaseViewModel.of(this);
    }

    @Override
    protected ViewDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_shell);
    }
}
