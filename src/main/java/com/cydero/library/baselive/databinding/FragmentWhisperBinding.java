package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.baselive.R;

/**
 * Binding for fragment_whisper, with typed fields for its views that carry ids.
 */
public abstract class FragmentWhisperBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton fragmentWhisperChatBackIb;
    @NonNull
    public final ConstraintLayout fragmentWhisperChatContentCl;
    @NonNull
    public final RecyclerView fragmentWhisperChatContentRv;
    @NonNull
    public final TextView fragmentWhisperChatNameTv;
    @NonNull
    public final LinearLayout fragmentWhisperMessagePreviewLl;
    @NonNull
    public final RelativeLayout rlWhisperMessageRoot;

    protected FragmentWhisperBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton fragmentWhisperChatBackIb,
        ConstraintLayout fragmentWhisperChatContentCl,
        RecyclerView fragmentWhisperChatContentRv,
        TextView fragmentWhisperChatNameTv,
        LinearLayout fragmentWhisperMessagePreviewLl,
        RelativeLayout rlWhisperMessageRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentWhisperChatBackIb = fragmentWhisperChatBackIb;
        this.fragmentWhisperChatContentCl = fragmentWhisperChatContentCl;
        this.fragmentWhisperChatContentRv = fragmentWhisperChatContentRv;
        this.fragmentWhisperChatNameTv = fragmentWhisperChatNameTv;
        this.fragmentWhisperMessagePreviewLl = fragmentWhisperMessagePreviewLl;
        this.rlWhisperMessageRoot = rlWhisperMessageRoot;
    }
    @NonNull
    public static FragmentWhisperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWhisperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWhisperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_whisper, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWhisperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWhisperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentWhisperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_whisper, null, false, component);
    }
    public static FragmentWhisperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWhisperBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWhisperBinding)bind(component, view, R.layout.fragment_whisper);
    }
}
