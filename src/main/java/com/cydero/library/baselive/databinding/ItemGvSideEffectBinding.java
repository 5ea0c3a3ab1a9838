package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.ChatItemInfo;

/**
 * Binding for item_gv_side_effect, with typed fields for its views that carry ids.
 */
public abstract class ItemGvSideEffectBinding extends ViewDataBinding {

    // views
    @NonNull
    public final GridView gvEffect;
    @NonNull
    public final GridView gvGame;
    @NonNull
    public final ImageView imgvTag;
    @NonNull
    public final ImageView imgvType;
    @NonNull
    public final TextView tvEffectTitle;
    @NonNull
    public final TextView tvGameTitle;
    @NonNull
    public final TextView tvKeng;
    @NonNull
    public final TextView tvRecommendAnchor;

    @Bindable
    protected ChatItemInfo mGameInfo;

    protected ItemGvSideEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GridView gvEffect,
        GridView gvGame,
        ImageView imgvTag,
        ImageView imgvType,
        TextView tvEffectTitle,
        TextView tvGameTitle,
        TextView tvKeng,
        TextView tvRecommendAnchor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gvEffect = gvEffect;
        this.gvGame = gvGame;
        this.imgvTag = imgvTag;
        this.imgvType = imgvType;
        this.tvEffectTitle = tvEffectTitle;
        this.tvGameTitle = tvGameTitle;
        this.tvKeng = tvKeng;
        this.tvRecommendAnchor = tvRecommendAnchor;
    }

    public abstract void setGameInfo(@Nullable ChatItemInfo gameInfo);

    @Nullable
    public ChatItemInfo getGameInfo() {
        return mGameInfo;
    }
    @NonNull
    public static ItemGvSideEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGvSideEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemGvSideEffectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gv_side_effect, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGvSideEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGvSideEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemGvSideEffectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gv_side_effect, null, false, component);
    }
    public static ItemGvSideEffectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGvSideEffectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGvSideEffectBinding)bind(component, view, R.layout.item_gv_side_effect);
    }
}
