/*
 * Gives typed handles to the views of the activity_search layout, and holds two bindable values: a
 * SearchActivity and a BaseActRecyclerViewModle. The concrete subclass implements the abstract
 * setters, and the getters return whatever those setters last stored in the protected fields. The
 * static inflate and bind overloads without a component fill in DataBindingUtil's default
 * component. They then call ViewDataBinding and cast the result to this type. The view fields are
 * final and are set once in the constructor.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.SearchActivity;
import com.cydero.m95xiu.live2.widget.SearchView;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView guessLikeText;

    @NonNull
    public final View statusBarHolder;

    @NonNull
    public final LinearLayout recommendLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout searchHistoryLayout;

    @NonNull
    public final RecyclerView guessLikeList;

    @NonNull
    public final RecyclerView searchHistoryList;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView clearHistoryText;

    /**
     * Written only by the subclass's setActivity and read back by getActivity. It is null until
     * set.
     */
    @Bindable
    protected SearchActivity mActivity;

    /**
     * Written only by the subclass's setViewModel and read back by getViewModel. It is null until
     * set.
     */
    @Bindable
    protected BaseActRecyclerViewModle mViewModel;

    /**
     * A subclass must pass the views in this parameter order, because each one is stored in the
     * field of the same position.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView guessLikeText, View statusBarHolder, LinearLayout recommendLayout,
                                    RelativeLayout rootLayout, FrameLayout searchHistoryLayout, RecyclerView guessLikeList,
                                    RecyclerView searchHistoryList, SearchView searchView, TextView clearHistoryText) {
        // The local field count sets how many observable fields the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.guessLikeText = guessLikeText;
        this.statusBarHolder = statusBarHolder;
        this.recommendLayout = recommendLayout;
        this.rootLayout = rootLayout;
        this.searchHistoryLayout = searchHistoryLayout;
        this.guessLikeList = guessLikeList;
        this.searchHistoryList = searchHistoryList;
        this.searchView = searchView;
        this.clearHistoryText = clearHistoryText;
    }

    /**
     * The subclass decides what storing the activity does. The getter below returns mActivity.
     */
    public abstract void setActivity(@Nullable SearchActivity activity);


    /**
     * The subclass decides what storing the view model does. The getter below returns mViewModel.
     */
    public abstract void setViewModel(@Nullable BaseActRecyclerViewModle viewModle);


    @Nullable
    public SearchActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public BaseActRecyclerViewModle getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
}


    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on activity_search producing an ActivitySearchBinding, and throws
        // ClassCastException if it does not.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload below, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the layout is added to root. Otherwise root only supplies layout
        // parameters.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // The view passed in must be the root of activity_search.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding around an existing view for the activity_search layout id, without
        // inflating.
        return (ActivitySearchBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_search);
    }
}
