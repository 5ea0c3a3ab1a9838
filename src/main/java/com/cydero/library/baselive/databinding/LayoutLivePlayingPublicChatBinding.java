/*
 * Declares the typed handle for the public chat layout of the live playing screen. It holds eight
 * references set once at construction: seven views and a ViewStubProxy around a stub whose content
 * is inflated only on demand. There are no bindable variables, so callers just inflate or bind it
 * and use the fields. The static inflate and bind methods go through ViewDataBinding with this
 * layout's resource id and, unless a component is passed, the default DataBindingComponent.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.InterceptTouchRecyclerView;
import com.cydero.m95xiu.live2.widget.SizeEventConstraintLayout;

public abstract class LayoutLivePlayingPublicChatBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Barrier brSpace;
    @NonNull
    public final RelativeLayout rlPublicChat;
    /**
     * The layout's root view, which is slot 0 in the subclass.
     */
    @NonNull
    public final SizeEventConstraintLayout layoutRoot;
    @NonNull
    public final InterceptTouchRecyclerView rvPublicChat;
    @NonNull
    public final TextView tvUnread;
    @NonNull
    public final View vActsSpace;
    @NonNull
    public final View vFastchat;
    /**
     * Wraps the ViewStub. Its inflated view and binding exist only after the stub has been
     * inflated, so check them before use.
     */
    @NonNull
    public final ViewStubProxy viewStubProxy;

    /**
     * A subclass must pass the views in this parameter order, and the ViewStub already wrapped in
     * its proxy.
     */
    protected LayoutLivePlayingPublicChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier brSpace, RelativeLayout rlPublicChat, SizeEventConstraintLayout layoutRoot,
        InterceptTouchRecyclerView rvPublicChat, TextView tvUnread, View vActsSpace, View vFastchat,
        ViewStubProxy viewStubProxy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brSpace = brSpace;
        this.rlPublicChat = rlPublicChat;
        this.layoutRoot = layoutRoot;
        this.rvPublicChat = rvPublicChat;
        this.tvUnread = tvUnread;
        this.vActsSpace = vActsSpace;
        this.vFastchat = vFastchat;
        this.viewStubProxy = viewStubProxy;
    }
    @NonNull
    public static LayoutLivePlayingPublicChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLivePlayingPublicChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout attributes are not resolved until the
        // caller adds the view to a container.
        return (LayoutLivePlayingPublicChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_playing_public_chat, null, false, component);
    }
    @NonNull
    public static LayoutLivePlayingPublicChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLivePlayingPublicChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout params.
        return (LayoutLivePlayingPublicChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_playing_public_chat, root, attachToRoot, component);
    }
    public static LayoutLivePlayingPublicChatBinding bind(@NonNull View view) {
        // The view must come from layout_live_playing_public_chat, since that layout id is fixed
        // in the call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLivePlayingPublicChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library creating the binding class registered for this layout id.
        return (LayoutLivePlayingPublicChatBinding)bind(component, view, R.layout.layout_live_playing_public_chat);
    }
}
