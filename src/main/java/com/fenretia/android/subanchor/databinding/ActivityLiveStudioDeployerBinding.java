/*
 * Declares the typed view fields of the deployer layout, plus static factories that inflate or
 * bind that layout through the data binding runtime. A concrete subclass resolves the views and
 * hands them to the protected constructor, which stores them and adopts the nested start-config
 * binding. Each factory without a component argument delegates to its deprecated overload, passing
 * DataBindingUtil's default component.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.live2.widget.VideoLayout;

public abstract class ActivityLiveStudioDeployerBinding extends ViewDataBinding {

    @NonNull
    public final View topView;

    @NonNull
    public final ViewLiveStudioStartCfgBinding startCfgBinding;

    @NonNull
    public final View sideView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final VideoLayout videoLayout;

    protected ActivityLiveStudioDeployerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View topView, ViewLiveStudioStartCfgBinding startCfgBinding, View sideView, View bottomView
            , VideoLayout videoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.startCfgBinding = startCfgBinding;
        // Registers the nested start-config binding as a child of this one, so that it is handled
        // together with this binding rather than on its own.
        setContainedBinding(startCfgBinding);
        this.sideView = sideView;
        this.bottomView = bottomView;
        this.videoLayout = videoLayout;
    }

    @NonNull
    public static ActivityLiveStudioDeployerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }
    @NonNull
    public static ActivityLiveStudioDeployerBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttached( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }
    @NonNull
    @Deprecated
    public static ActivityLiveStudioDeployerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the layout's root is not added to any
        // view group.
        return (ActivityLiveStudioDeployerBinding) inflateInternal( inflater, R.layout.activity_live_studio_deployer, null, false, bindingComponent );
    }
    @NonNull
    @Deprecated
    public static ActivityLiveStudioDeployerBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLiveStudioDeployerBinding) inflateInternal( inflater, R.layout.activity_live_studio_deployer, root, attachToRoot, bindingComponent );
    }
    /**
     * Binds a view that is already inflated; the layout id is passed so the runtime can match the
     * view to this layout.
     */
    public static ActivityLiveStudioDeployerBinding bind(@NonNull View view) {
        return bind( view,  DataBindingUtil.getDefaultComponent() );
    }
    @Deprecated
    public static ActivityLiveStudioDeployerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLiveStudioDeployerBinding)bind( bindingComponent, view, R.layout.activity_live_studio_deployer );
    }
}
