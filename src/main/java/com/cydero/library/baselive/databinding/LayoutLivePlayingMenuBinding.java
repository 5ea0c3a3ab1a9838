/*
 * Declares the typed handle for the live playing menu layout. It holds twelve view references
 * filled once at construction and two bindable variables, a LiveMenuActions handler and a
 * LiveViewModel. Subclasses supply the setters. The static inflate and bind methods go through
 * ViewDataBinding with this layout's resource id and, unless a component is passed, the default
 * DataBindingComponent. Callers inflate or bind first and then set the variables through the
 * subclass setters.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.feature.LiveMenuActions;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.AppleProgressView;
import com.cydero.m95xiu.live2.widget.BombImageView;

public abstract class LayoutLivePlayingMenuBinding extends ViewDataBinding {
    /**
     * Kept in the base type so the getters work without the subclass; only the subclass setters
     * write these fields.
     */
    @Bindable
    protected LiveMenuActions mMenuActions;
    @Bindable
    protected LiveViewModel mViewModel;

    // views
    @NonNull
    public final AppleProgressView appleProgress;
    @NonNull
    public final BombImageView bombImage;
    @NonNull
    public final ImageView imageViewOne;
    @NonNull
    public final ImageView imageViewTwo;
    @NonNull
    public final ImageView imgvShortcut;
    @NonNull
    public final RelativeLayout rlMenu;
    @NonNull
    public final FrameLayout flPrivateChat;
    @NonNull
    public final ImageView imageViewThree;
    @NonNull
    public final TextView tvApple;
    @NonNull
    public final TextView tvShortcutCount;
    @NonNull
    public final TextView tvUnread;
    @NonNull
    public final View whisperChatRedTip;
    /**
     * Returns whatever was last set, or null before any setter call.
     */
    @Nullable
    public LiveMenuActions getMenuActions() {
        return mMenuActions;
    }

    /**
     * Abstract, so the subclass decides what storing a new handler triggers.
     */
    public abstract void setMenuActions(@Nullable LiveMenuActions MenuActions);
    @Nullable
    public LiveViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LiveViewModel ViewModel);

    /**
     * The view parameters come in a different order from the field declarations, and a subclass
     * must pass them in this order. _localFieldCount tells ViewDataBinding how many observable
     * slots to reserve.
     */
    protected LayoutLivePlayingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flPrivateChat,
        AppleProgressView appleProgress, BombImageView bombImage, ImageView imageViewOne,
        ImageView imageViewTwo, ImageView imageViewThree, TextView tvApple, ImageView imgvShortcut,
        RelativeLayout rlMenu, TextView tvShortcutCount, TextView tvUnread,
        View whisperChatRedTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPrivateChat = flPrivateChat;
        this.appleProgress = appleProgress;
        this.bombImage = bombImage;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.tvApple = tvApple;
        this.imgvShortcut = imgvShortcut;
        this.rlMenu = rlMenu;
        this.tvShortcutCount = tvShortcutCount;
        this.tvUnread = tvUnread;
        this.whisperChatRedTip = whisperChatRedTip;
    }
    @NonNull
    public static LayoutLivePlayingMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLivePlayingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout attributes have no
        // parent to resolve against until the caller adds the view.
        return (LayoutLivePlayingMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_playing_menu, null, false, component);
    }
    @NonNull
    public static LayoutLivePlayingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLivePlayingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout params and the
        // caller still has to add the view.
        return (LayoutLivePlayingMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_playing_menu, root, attachToRoot, component);
    }
    /**
     * The view must come from layout_live_playing_menu, because the layout id passed to bind is
     * fixed.
     */
    public static LayoutLivePlayingMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLivePlayingMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library creating the binding class registered for this layout id.
        return (LayoutLivePlayingMenuBinding)bind(component, view, R.layout.layout_live_playing_menu);
    }
}
