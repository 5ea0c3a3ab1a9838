/*
 * Declares the public binding type for the main line-chat layout: one final field per view or
 * included layout, bindable activity and view-model variables, and static factories that inflate
 * or bind the layout. The factories without a component argument fetch the default component and
 * delegate to the deprecated overloads, which call into the base class with the activity_linechat
 * layout id. The setters are abstract, so a subclass decides how a new value is stored and
 * rebound. The getters only read the protected fields.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.linechat.views.LineChatActivity;
import com.cydero.m95xiu.linechat.vm.LineChatViewModel;
import com.cydero.m95xiu.linechat.widget.LineChatPeepFrameLayout;
import com.cydero.m95xiu.live2.animationplayer.AnimationLayout;

public abstract class ActivityLinechatBinding extends ViewDataBinding {

    protected ActivityLinechatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView activityLineChatTopIv
            , AnimationLayout animationLayout
            , LineChatPeepFrameLayout flSmallVideo
            , LayoutLineChatAnchorinfoBinding layoutLineChatAnchorinfo
            , LayoutLineChatCallVoiceBinding layoutLineChatCallVoice
            , LayoutLineChatTimeBinding layoutLineChatTime
            , LayoutLineChatVideoTipsBinding layoutLineChatVideoTips
            , LinearLayout llErrorTips
            , View llytMenu
            , View rlBeautyParent
            , com.cydero.m95xiu.linechat.widget.LineChatLayout lineChatLayout
            , View rlTagsParent
            , ViewStubProxy rlytPublicChat
            , View viewHolder
            , ViewStubProxy vsFestival
            , ViewStubProxy vsGift
            , ViewStubProxy vsGiftCombo
            , ViewStubProxy vsLottieHeader
    ) {
        // The local field count sizes the base class's table of observed objects. A subclass
        // passes as many slots as its onFieldChange switch handles.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityLineChatTopIv = activityLineChatTopIv;
        this.animationLayout = animationLayout;
        this.flSmallVideo = flSmallVideo;
        this.layoutLineChatAnchorinfo = layoutLineChatAnchorinfo;
        // Each included layout's binding is linked to this one, so a rebind it requests runs
        // through this binding's pass rather than on its own.
        setContainedBinding(this.layoutLineChatAnchorinfo);
        this.layoutLineChatCallVoice = layoutLineChatCallVoice;
        setContainedBinding(this.layoutLineChatCallVoice);
        this.layoutLineChatTime = layoutLineChatTime;
        setContainedBinding(this.layoutLineChatTime);
        this.layoutLineChatVideoTips = layoutLineChatVideoTips;
        setContainedBinding(this.layoutLineChatVideoTips);
        this.llErrorTips = llErrorTips;
        this.llytMenu = llytMenu;
        this.rlBeautyParent = rlBeautyParent;
        this.lineChatLayout = lineChatLayout;
        this.rlTagsParent = rlTagsParent;
        // Stub fields are proxies: the stubbed view and its binding exist only after the stub is
        // inflated, so callers must check for that before reading the inflated content.
        this.rlytPublicChat = rlytPublicChat;
        this.viewHolder = viewHolder;
        this.vsFestival = vsFestival;
        this.vsGift = vsGift;
        this.vsGiftCombo = vsGiftCombo;
        this.vsLottieHeader = vsLottieHeader;
    }
    @NonNull
    public final ImageView activityLineChatTopIv;
    @NonNull
    public final AnimationLayout animationLayout;
    @NonNull
    public final LineChatPeepFrameLayout flSmallVideo;
    @NonNull
    public final LayoutLineChatAnchorinfoBinding layoutLineChatAnchorinfo;
    @NonNull
    public final LayoutLineChatCallVoiceBinding layoutLineChatCallVoice;
    @NonNull
    public final LayoutLineChatTimeBinding layoutLineChatTime;
    @NonNull
    public final LayoutLineChatVideoTipsBinding layoutLineChatVideoTips;
    @NonNull
    public final LinearLayout llErrorTips;
    @NonNull
    public final View llytMenu;
    @NonNull
    public final View rlBeautyParent;
    @NonNull
    public final com.cydero.m95xiu.linechat.widget.LineChatLayout lineChatLayout;
    @NonNull
    public final View rlTagsParent;
    @NonNull
    public final ViewStubProxy rlytPublicChat;
    @NonNull
    public final View viewHolder;
    @NonNull
    public final ViewStubProxy vsFestival;
    @NonNull
    public final ViewStubProxy vsGift;
    @NonNull
    public final ViewStubProxy vsGiftCombo;
    @NonNull
    public final ViewStubProxy vsLottieHeader;
    /**
     * Both variables start null and change only through the abstract setters. The getters return
     * whatever was last set, including null.
     */
    @Bindable
    protected LineChatViewModel mLineChatViewModel;
    @Bindable
    protected LineChatActivity mLineChatActivity;

    public abstract void setLineChatViewModel(@Nullable LineChatViewModel lineChatViewModel);
    @Nullable
    public LineChatViewModel getLineChatViewModel() {
        return mLineChatViewModel;
    }

    public abstract void setLineChatActivity(@Nullable LineChatActivity lineChatActivity);
    @Nullable
    public LineChatActivity getLineChatActivity() {
        return mLineChatActivity;
    }

    @NonNull
    public static ActivityLinechatBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component set as the default on the data binding utility class, which may be
        // null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLinechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLinechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id ties the result to activity_linechat. The base class builds the concrete
        // binding for the inflated layout, and this method casts it to this type.
        return (ActivityLinechatBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_linechat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityLinechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root and false for attachToRoot gives a view with no parent, so the
        // caller must add it to a hierarchy itself.
        return (ActivityLinechatBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_linechat, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from this layout, using the default component.
     */
    public static ActivityLinechatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLinechatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLinechatBinding)bind(bindingComponent, view, R.layout.activity_linechat);
    }
}
