package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;

/**
 * Binding for dialog_invite_master_help, with typed fields for its views that carry ids.
 */
public abstract class DialogInviteMasterHelpBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView dialogInviteMasterHelpAgreeTv;
    @NonNull
    public final ImageButton dialogInviteMasterHelpCloseIb;
    @NonNull
    public final TextView dialogInviteMasterHelpContentTv;
    @NonNull
    public final TextView dialogInviteMasterHelpRefusedTv;
    @NonNull
    public final TextView dialogInviteMasterHelpTitleTv;

    protected DialogInviteMasterHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dialogInviteMasterHelpAgreeTv,
        ImageButton dialogInviteMasterHelpCloseIb,
        TextView dialogInviteMasterHelpContentTv,
        TextView dialogInviteMasterHelpRefusedTv,
        TextView dialogInviteMasterHelpTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogInviteMasterHelpAgreeTv = dialogInviteMasterHelpAgreeTv;
        this.dialogInviteMasterHelpCloseIb = dialogInviteMasterHelpCloseIb;
        this.dialogInviteMasterHelpContentTv = dialogInviteMasterHelpContentTv;
        this.dialogInviteMasterHelpRefusedTv = dialogInviteMasterHelpRefusedTv;
        this.dialogInviteMasterHelpTitleTv = dialogInviteMasterHelpTitleTv;
    }
    @NonNull
    public static DialogInviteMasterHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogInviteMasterHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogInviteMasterHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite_master_help, root, attachToRoot, component);
    }
    @NonNull
    public static DialogInviteMasterHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogInviteMasterHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogInviteMasterHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite_master_help, null, false, component);
    }
    public static DialogInviteMasterHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInviteMasterHelpBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogInviteMasterHelpBinding)bind(component, view, R.layout.dialog_invite_master_help);
    }
}
