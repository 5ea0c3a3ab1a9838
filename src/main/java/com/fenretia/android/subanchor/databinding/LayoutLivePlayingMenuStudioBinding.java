/*
 * Declares the typed view handles and two bindable variables, a menu feature and a live view
 * model, for the studio live menu layout. It also offers static factories that inflate or bind
 * that layout and return it cast to this type. Callers get an instance from inflate or bind, then
 * pass in the variables through the abstract setters, whose concrete versions decide when the
 * views refresh. The final view fields are filled once by the constructor and never reassigned.
 * Only feature and viewModel change later, and the getters return whatever was last stored,
 * possibly null.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.live2.feature.AppleGiftLiveMenu;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.ui.RadarView;

/**
 * Abstract: the subclass supplies setFeature, setViewModel and the refresh logic, while this class
 * holds the view references every caller uses.
 */
public abstract class LayoutLivePlayingMenuStudioBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBeauty;
    @NonNull
    public final FrameLayout flPrivateChat;
    @NonNull
    public final ImageView ivMenuOne;
    @NonNull
    public final ImageView ivMenuTwo;
    @NonNull
    public final ImageView ivMenuThree;
    @NonNull
    public final ImageView ivMenuFour;
    @NonNull
    public final ImageView ivMenuFive;
    @NonNull
    public final ImageView ivMenuSix;
    @NonNull
    public final ImageView ivMenuSeven;
    @NonNull
    public final RelativeLayout menuRoot;
    @NonNull
    public final RadarView radarView;
    @NonNull
    public final View viewBeautyDot;
    @NonNull
    public final View viewWhisperChatRedTip;
    /**
     * Backs getFeature; the subclass setter stores the new value here and then notifies observers
     * through notifyPropertyChanged.
     */
    @Bindable
    protected AppleGiftLiveMenu feature;
    @Bindable
    protected LiveViewModel viewModel;

    /**
     * Receives each view already located by the subclass and stores it in the matching final
     * field; _localFieldCount tells the base class how many observable slots to track.
     */
    protected LayoutLivePlayingMenuStudioBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBeauty, FrameLayout flPrivateChat, ImageView ivMenuOne, ImageView ivMenuTwo, ImageView ivMenuThree, ImageView ivMenuFour, ImageView ivMenuFive, ImageView ivMenuSix, ImageView ivMenuSeven, RelativeLayout menuRoot, RadarView radarView, View viewBeautyDot, View viewWhisperChatRedTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBeauty = flBeauty;
        this.flPrivateChat = flPrivateChat;
        this.ivMenuOne = ivMenuOne;
        this.ivMenuTwo = ivMenuTwo;
        this.ivMenuThree = ivMenuThree;
        this.ivMenuFour = ivMenuFour;
        this.ivMenuFive = ivMenuFive;
        this.ivMenuSix = ivMenuSix;
        this.ivMenuSeven = ivMenuSeven;
        this.menuRoot = menuRoot;
        this.radarView = radarView;
        this.viewBeautyDot = viewBeautyDot;
        this.viewWhisperChatRedTip = viewWhisperChatRedTip;
    }

    @NonNull
    public static LayoutLivePlayingMenuStudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, so this is the usual entry point when no
        // custom component is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLivePlayingMenuStudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is attached to
        // nothing and the caller must add it to a container.
        return (LayoutLivePlayingMenuStudioBinding) inflateInternal(inflater, R.layout.layout_live_playing_menu_studio, null, false, component);
    }

    @NonNull
    public static LayoutLivePlayingMenuStudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLivePlayingMenuStudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLivePlayingMenuStudioBinding) inflateInternal(inflater, R.layout.layout_live_playing_menu_studio, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static LayoutLivePlayingMenuStudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLivePlayingMenuStudioBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLivePlayingMenuStudioBinding) bind(component, view, R.layout.layout_live_playing_menu_studio);
    }

    @Nullable
    public AppleGiftLiveMenu getFeature() {
        return feature;
    }

    /**
     * Abstract: the subclass decides whether storing a new feature also schedules a rebind.
     */
    public abstract void setFeature(@Nullable AppleGiftLiveMenu feature);

    @Nullable
    public LiveViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable LiveViewModel viewModel);
}
