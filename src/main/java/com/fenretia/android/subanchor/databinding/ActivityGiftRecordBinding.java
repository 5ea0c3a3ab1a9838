/*
 * Typed handle on the activity_gift_record layout. The static inflate and bind methods create or
 * attach the layout through the data binding library and cast the result to this type. The
 * concrete subclass supplies six view references and stores the view model and activity variables.
 * Callers reach the search view, date and gift-count texts and the content frame through the
 * public fields, and pass variables in through the abstract setters or setVariable.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.balance.activity.GiftRecordActivity;
import com.cydero.m95xiu.live2.widget.SearchView;

public abstract class ActivityGiftRecordBinding extends ViewDataBinding {
    @NonNull
    public final View statusBarTitleHolder;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final View titleBar;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGiftCount;

    /**
     * Written only by the subclass's setViewModel and returned by getViewModel; null until a view
     * model is set.
     */
    @Bindable
    protected BaseActRecyclerViewModle mViewModel;

    /**
     * Holds the activity variable for layout expressions; null until setActivity or setVariable
     * with the ACTIVITY id stores it.
     */
    @Bindable
    protected GiftRecordActivity mActivity;

    /**
     * The subclass passes these after mapping the inflated tree; flContent is the one view found
     * through a layout tag rather than an id. The fields are final, so they never change for this
     * binding.
     */
    protected ActivityGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        View statusBarTitleHolder, FrameLayout flContent, SearchView searchView,
                                        View titleBar, TextView tvDate, TextView tvGiftCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarTitleHolder = statusBarTitleHolder;
        this.flContent = flContent;
        this.searchView = searchView;
        this.titleBar = titleBar;
        this.tvDate = tvDate;
        this.tvGiftCount = tvGiftCount;
    }

    /**
     * Abstract so the subclass decides what storing a view model triggers; setVariable routes id
     * 31 here.
     */
    public abstract void setViewModel(@Nullable BaseActRecyclerViewModle viewModel);

    @Nullable
    public BaseActRecyclerViewModle getViewModel() {
        return mViewModel;
    }

    /**
     * setVariable routes id 1 here after casting to GiftRecordActivity.
     */
    public abstract void setActivity(@Nullable GiftRecordActivity activity);

    @Nullable
    public GiftRecordActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil, which stays null unless the
        // app set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root's XML layout parameters are
        // not resolved against any container.
        return (ActivityGiftRecordBinding)inflateInternal(inflater, R.layout.activity_gift_record,
                null, false, bindingComponent);
    }

    @NonNull
    public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The layout id picks which binding class inflateInternal builds; the cast assumes it is
        // this type.
        return (ActivityGiftRecordBinding)inflateInternal(inflater, R.layout.activity_gift_record,
                parent, attachToParent, bindingComponent);
    }

    public static ActivityGiftRecordBinding bind(@NonNull View view) {
        // For a view already inflated from activity_gift_record, such as the activity's content
        // view.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftRecordBinding bindWithComponent(@NonNull View view,
                                                              @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id and casts it to this type.
        return (ActivityGiftRecordBinding)bind(bindingComponent, view, R.layout.activity_gift_record);
    }
}
