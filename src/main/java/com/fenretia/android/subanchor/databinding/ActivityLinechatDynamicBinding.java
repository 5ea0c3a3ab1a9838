/*
 * Declares the public binding type for the dynamic line-chat layout: a holder view, a pager, five
 * view stubs wrapped in proxies, and bindable view-model and activity fields. The static inflate
 * and bind methods resolve the default component and delegate to the base class with the
 * activity_linechat_dynamic layout id. A subclass supplies the two abstract setters, and the
 * getters only read the protected fields.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.linechat.views.LineChatDynamicActivity;
import com.cydero.m95xiu.linechat.vm.LineChatDynamicViewModel;

public abstract class ActivityLinechatDynamicBinding extends ViewDataBinding {

    protected ActivityLinechatDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View dobyStatusbarTitleHolder
            , ViewPager vpPager
            , ViewStubProxy vsAmto
            , ViewStubProxy vsDyngrid
            , ViewStubProxy vsInput
            , ViewStubProxy vsOverlap
            , ViewStubProxy vsSimple
    ) {
        // Every field is set once here and is final, so each refers to the same view or proxy for
        // the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.dobyStatusbarTitleHolder = dobyStatusbarTitleHolder;
        this.vpPager = vpPager;
        this.vsAmto = vsAmto;
        this.vsDyngrid = vsDyngrid;
        this.vsInput = vsInput;
        this.vsOverlap = vsOverlap;
        this.vsSimple = vsSimple;
    }
    @NonNull
    public final View dobyStatusbarTitleHolder;
    @NonNull
    public final ViewPager vpPager;
    /**
     * The five proxies hold no inflated content until their stubs are inflated.
     */
    @NonNull
    public final ViewStubProxy vsAmto;
    @NonNull
    public final ViewStubProxy vsDyngrid;
    @NonNull
    public final ViewStubProxy vsInput;
    @NonNull
    public final ViewStubProxy vsOverlap;
    @NonNull
    public final ViewStubProxy vsSimple;
    /**
     * Both variables are null until the matching setter stores a value, and the getters return
     * whatever was last stored.
     */
    @Bindable
    protected LineChatDynamicViewModel mLineChatDynamicViewModel;
    @Bindable
    protected LineChatDynamicActivity mLineChatDynamicActivity;

    public abstract void setLineChatDynamicViewModel(@Nullable LineChatDynamicViewModel lineChatDynamicViewModel);
    @Nullable
    public LineChatDynamicViewModel getLineChatDynamicViewModel() {
        return mLineChatDynamicViewModel;
    }

    public abstract void setLineChatDynamicActivity(@Nullable LineChatDynamicActivity lineChatDynamicActivity);
    @Nullable
    public LineChatDynamicActivity getLineChatDynamicActivity() {
        return mLineChatDynamicActivity;
    }

    @NonNull
    public static ActivityLinechatDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLinechatDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLinechatDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id ties the result to activity_linechat_dynamic. The base class builds the
        // concrete binding, and this method casts it to this type.
        return (ActivityLinechatDynamicBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_linechat_dynamic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityLinechatDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLinechatDynamicBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_linechat_dynamic, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from this layout, using the default component.
     */
    public static ActivityLinechatDynamicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLinechatDynamicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLinechatDynamicBinding)bind(bindingComponent, view, R.layout.activity_linechat_dynamic);
    }
}
