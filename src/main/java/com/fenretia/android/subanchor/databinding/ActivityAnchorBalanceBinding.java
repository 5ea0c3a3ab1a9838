/*
 * Typed handle on the activity_anchor_balance layout. The static inflate and bind methods create
 * or attach the layout through the data binding library and cast the result to this type. The
 * concrete subclass passes in the two view references and stores the view model and activity
 * variables. Callers read views through the public fields and hand in variables through the
 * abstract setters or setVariable.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.balance.activity.AnchorBalanceActivity;

public abstract class ActivityAnchorBalanceBinding extends ViewDataBinding {
    @NonNull
    public final View statusBarTitleHolder;

    @NonNull
    public final View titleBar;

    /**
     * Written only by the subclass's setViewModel and read back by getViewModel; null until a view
     * model is set.
     */
    @Bindable
    protected BaseActRecyclerViewModle mViewModel;

    @Bindable
    protected AnchorBalanceActivity mActivity;

    /**
     * The subclass supplies both views after mapping the inflated tree, so the final fields never
     * change for this binding; _localFieldCount tells the base class how many observable slots to
     * reserve.
     */
    protected ActivityAnchorBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           View statusBarTitleHolder, View titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarTitleHolder = statusBarTitleHolder;
        this.titleBar = titleBar;
    }

    /**
     * Abstract so the subclass controls what storing a view model does; setVariable routes the
     * VIEW_MODEL id here.
     */
    public abstract void setViewModel(@Nullable BaseActRecyclerViewModle viewModel);

    @Nullable
    public BaseActRecyclerViewModle getViewModel() {
        return mViewModel;
    }

    public abstract void setActivity(@Nullable AnchorBalanceActivity activity);

    @Nullable
    public AnchorBalanceActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityAnchorBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil, which stays null unless the
        // app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAnchorBalanceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root's XML layout parameters are
        // not resolved against any container.
        return (ActivityAnchorBalanceBinding)inflateInternal(inflater, R.layout.activity_anchor_balance,
                null, false, bindingComponent);
    }

    @NonNull
    public static ActivityAnchorBalanceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAnchorBalanceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityAnchorBalanceBinding)inflateInternal(inflater, R.layout.activity_anchor_balance,
                parent, attachToParent, bindingComponent);
    }

    /**
     * For a view already inflated from activity_anchor_balance, such as a content view the
     * activity set itself.
     */
    public static ActivityAnchorBalanceBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnchorBalanceBinding bindWithComponent(@NonNull View view,
                                                                 @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view; the result is
        // then cast to this type.
        return (ActivityAnchorBalanceBinding)bind(bindingComponent, view, R.layout.activity_anchor_balance);
    }
}
