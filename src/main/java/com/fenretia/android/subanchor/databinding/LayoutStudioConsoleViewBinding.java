/*
 * Exposes the single StudioSPKConsoleView of the studio console layout together with two bindable
 * variables, a menu feature and a live view model. Static factories inflate or bind the layout and
 * cast the result to this type. Callers get an instance from inflate or bind, then pass in the
 * variables through the abstract setters, which the concrete subclass implements. The view
 * reference is fixed at construction, and the getters return the last stored variables, which may
 * be null.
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
import com.cydero.m95xiu.live2.feature.AppleGiftLiveMenu;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.studio.StudioSPKConsoleView;

/**
 * Only one view field is kept, because the console view is itself the layout's root.
 */
public abstract class LayoutStudioConsoleViewBinding extends ViewDataBinding {
    @NonNull
    public final StudioSPKConsoleView spkConsoleView;
    @Bindable
    protected AppleGiftLiveMenu feature;
    @Bindable
    protected LiveViewModel viewModel;

    protected LayoutStudioConsoleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, StudioSPKConsoleView spkConsoleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spkConsoleView = spkConsoleView;
    }

    @NonNull
    public static LayoutStudioConsoleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStudioConsoleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root to
        // a container itself.
        return (LayoutStudioConsoleViewBinding) inflateInternal(inflater, R.layout.layout_studio_console_view, null, false, component);
    }

    @NonNull
    public static LayoutStudioConsoleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStudioConsoleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutStudioConsoleViewBinding) inflateInternal(inflater, R.layout.layout_studio_console_view, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from layout_studio_console_view, using the default binding
     * component.
     */
    public static LayoutStudioConsoleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutStudioConsoleViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutStudioConsoleViewBinding) bind(component, view, R.layout.layout_studio_console_view);
    }

    /**
     * Implemented by the subclass, which here only stores the value in the feature field.
     */
    public abstract void setFeature(@Nullable AppleGiftLiveMenu feature);

    @Nullable
    public AppleGiftLiveMenu getFeature() {
        return feature;
    }

    @Nullable
    public LiveViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable LiveViewModel viewModel);
}
