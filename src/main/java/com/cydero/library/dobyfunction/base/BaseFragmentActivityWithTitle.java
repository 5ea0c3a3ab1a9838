/*
 * Activity that shows one fragment under a title bar. createBinding inflates activity_fmcontenter,
 * initViews puts the subclass's initFragment result into the contenter container, and setTitleBar
 * shows the title that onCreate read from the Intent. url and title come from the "url" and
 * "title" extras. When extras exist but a key is missing, url becomes an empty string and title a
 * fixed default. With no extras, title keeps its initial empty value and url stays null.
 */
package com.cydero.library.dobyfunction.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.R;
import com.cydero.library.dobyfunction.databinding.ActivityFmcontenterBinding;

public abstract class BaseFragmentActivityWithTitle<VM extends BaseViewModel> extends BaseMVVMAvtivity<ActivityFmcontenterBinding, VM> {

    protected String url;
    protected String title = "";

    @Override
    protected ActivityFmcontenterBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_fmcontenter);
    }

    @Override
    protected VM createViewModel() {
        // The cast is unchecked: the result of BaseViewModel.of(this) is used as VM.
        return (VM) BaseViewModel.of(this);
    }

    protected abstract Fragment initFragment();

    @Override
    protected void initViews(Bundle state) {
        Fragment fragment = initFragment();
        // Uses replace rather than add, so any fragment already in the contenter container is
        // swapped out.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contenter, fragment)
                .commit();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle arguments = intent.getExtras();
            if (arguments != null) {
                url = arguments.getString("url", "");
                title = arguments.getString("title", "我的关注");

            }
        }
    }

    @Override
    protected void setTitleBar() {
        TitleBarView titleBarView = this.titleBarView;
        // Nothing is set when titleBarView is null.
        if (titleBarView!=null){
            titleBarView.setTitle(title);
        }
    }
}
