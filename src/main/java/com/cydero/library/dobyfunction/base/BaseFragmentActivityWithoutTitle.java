/*
 * Activity that hosts one fragment with no title bar. createBinding inflates
 * activity_contenter_notitle, and initViews runs the superclass first and then places
 * initFragment's result in the contenter container. The view model is BaseViewModel.of(this) cast
 * to VM. onClear and onCreate add no behavior of their own.
 */
package com.cydero.library.dobyfunction.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cydero.library.dobyfunction.R;
import com.cydero.library.dobyfunction.databinding.ActivityContenterNotitleBinding;

public abstract class BaseFragmentActivityWithoutTitle<VM extends BaseViewModel> extends BaseMVVMAvtivity<ActivityContenterNotitleBinding, VM> {

    @Override
    protected ActivityContenterNotitleBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_contenter_notitle);
    }

    @Override
    protected VM createViewModel() {
        return (VM) BaseViewModel.of(this);
    }

    protected abstract Fragment initFragment();

    @CallSuper
    @Override
    protected void initViews(Bundle state) {
        // The fragment is placed after super.initViews. A subclass overriding initViews must call
        // super (CallSuper), or no fragment is shown.
        super.initViews(state);
        Fragment fragment = initFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contenter, fragment)
                .commit();
    }

    public void onClear(View view) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
