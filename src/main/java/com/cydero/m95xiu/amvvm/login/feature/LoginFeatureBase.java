/*
 * Base for login-screen panels whose layout sits in a ViewStub. lazyInitView inflates the stub,
 * the inflate listener stores the root in mParent, and initViews binds the annotated fields to
 * that root. hide and show only switch visibility, and showAnimated falls back to show.
 */
package com.cydero.m95xiu.amvvm.login.feature;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;

import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;

public abstract class LoginFeatureBase<T extends ViewDataBinding>
        extends BaseFeature<T> {

    private ViewStub viewStub;

    public LoginFeatureBase(BaseMVVMAvtivity mActivity, T mDataBinding, ViewStub viewStub) {
        super(mActivity, mDataBinding, null);
        this.viewStub=viewStub;
    }

    public void hide() {
        if (mParent !=null){
            mParent.setVisibility(View.GONE);
        }
    }
    public void show(){
        init();
        if (mParent !=null){
            mParent.setVisibility(View.VISIBLE);
        }
    }
    public void showAnimated(){
        show();
    }
    @Override
    protected void initViews(T mDataBinding) {
        ButterKnife.bind(this, mParent);
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        if (viewStub!=null) {
            viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub viewStub, View view) {
                    // mParent must be set before initViews, because binding looks up views under
                    // it.
                    mParent=view;
                    initViews(mDataBinding);
                }
            });
            // A ViewStub inflates only once, and a second inflate() throws.
            viewStub.inflate();

        }
    }
}
