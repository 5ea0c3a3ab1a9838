/*
 * Gives typed access to the views of the activity_live_studio_balance layout, either by inflating
 * that layout or by wrapping a view tree that is already inflated. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, called with this layout's
 * resource id. A concrete subclass finds the views and hands them to the protected constructor,
 * which keeps them in final fields. No bindable variables are declared, so these view references
 * are the whole of the class's state.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.widget.CircleImageView;

/**
 * Callers get instances from the static inflate and bind methods below, which return the concrete
 * subclass cast to this type.
 */
public abstract class ActivityLiveStudioBalanceBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked non-null, and the constructor assigns each one exactly
     * once, so the subclass must supply a view for each of them.
     */
    @NonNull
    public final View statusBarTitleHolder;
    @NonNull
    public final TextView anchorBalanceTitle;
    @NonNull
    public final CircleImageView anchorAvatar;
    @NonNull
    public final ImageView incomeCurrentIcon;
    @NonNull
    public final TextView incomeTime;
    @NonNull
    public final TextView tip6Label;
    @NonNull
    public final TextView lastIncomeTime;
    @NonNull
    public final TextView tip7Label;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final CircleImageView topAvatar;
    @NonNull
    public final TextView contributeTop1;
    @NonNull
    public final TextView nicknameTop1;
    @NonNull
    public final TextView descTop1;
    @NonNull
    public final ImageView iconTime;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView incomeShow;
    @NonNull
    public final TextView lastIncomeShow;
    @NonNull
    public final TextView tips;
    @NonNull
    public final ImageView myCoinIcon;
    @NonNull
    public final TextView myCoin;
    @NonNull
    public final TextView myTitle;
    @NonNull
    public final TextView tip4Label;
    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Parameters come in a different order from the field declarations: the non-text views come
     * first, then the TextViews. A subclass must therefore pass its arguments by position in this
     * signature, because swapping two TextView arguments still compiles but binds the wrong view
     * to a field.
     */
    protected ActivityLiveStudioBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View statusBarTitleHolder, CircleImageView anchorAvatar, CircleImageView topAvatar
        , ImageView iconTime, ImageView incomeCurrentIcon, ImageView myCoinIcon, ConstraintLayout topLayout
        , TextView anchorBalanceTitle, TextView confirmText, TextView contributeTop1, TextView descTop1
        , TextView incomeShow, TextView tip4Label, TextView incomeTime, TextView tip6Label
        , TextView lastIncomeShow, TextView lastIncomeTime, TextView tip7Label, TextView myCoin
        , TextView myTitle, TextView nicknameTop1, TextView time, TextView tips
    ) {
        // The base constructor takes the binding component, the root view and the number of
        // observable local fields that the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarTitleHolder = statusBarTitleHolder;
        this.anchorAvatar = anchorAvatar;
        this.topAvatar = topAvatar;
        this.iconTime = iconTime;
        this.incomeCurrentIcon = incomeCurrentIcon;
        this.myCoinIcon = myCoinIcon;
        this.topLayout = topLayout;
        this.anchorBalanceTitle = anchorBalanceTitle;
        this.confirmText = confirmText;
        this.contributeTop1 = contributeTop1;
        this.descTop1 = descTop1;
        this.incomeShow = incomeShow;
        this.tip4Label = tip4Label;
        this.incomeTime = incomeTime;
        this.tip6Label = tip6Label;
        this.lastIncomeShow = lastIncomeShow;
        this.lastIncomeTime = lastIncomeTime;
        this.tip7Label = tip7Label;
        this.myCoin = myCoin;
        this.myTitle = myTitle;
        this.nicknameTop1 = nicknameTop1;
        this.time = time;
        this.tips = tips;
    }

    /**
     * This is the shortest form: it uses no parent, does not attach, and takes the default binding
     * component through the two-argument overload.
     */
    @NonNull
    public static ActivityLiveStudioBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLiveStudioBalanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Because the parent is null, LayoutInflater does not apply the root element's layout_
     * attributes, so the caller sets layout parameters when it adds the returned root to a
     * container.
     */
    @Deprecated
    @NonNull
    public static ActivityLiveStudioBalanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityLiveStudioBalanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_studio_balance, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLiveStudioBalanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLiveStudioBalanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_studio_balance, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_live_studio_balance instead of inflating a new
     * one, using the default binding component.
     */
    public static ActivityLiveStudioBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveStudioBalanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLiveStudioBalanceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_live_studio_balance);
    }
}
