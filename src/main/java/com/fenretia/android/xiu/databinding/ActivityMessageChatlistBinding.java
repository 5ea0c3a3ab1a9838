/*
 * Gives typed access to the activity_message_chatlist layout. It holds six public views (a Button,
 * an InputView, a RelativeLayout, a TextView and two plain Views) and a bindable
 * MessageChatListActivity and BaseActRecyclerViewModle. Static factories inflate or bind that
 * layout and cast the result to this type. The class that implements the abstract setters decides
 * what setting a variable does.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.activity.messages.MessageChatListActivity;
import com.cydero.m95xiu.live2.widget.InputView;

public abstract class ActivityMessageChatlistBinding extends ViewDataBinding {
    @NonNull
    public final Button sendButton;

    @NonNull
    public final View dividerView;

    @NonNull
    public final InputView inputView;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final View emptyView;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected MessageChatListActivity activity;

    @Bindable
    protected BaseActRecyclerViewModle viewModel;

    /**
     * Fields are assigned by position, so an implementing class must pass the views in this exact
     * order. dividerView and emptyView are both View, so swapping them would still compile but
     * attach the wrong view.
     */
    protected ActivityMessageChatlistBinding(Object _bindingComponent, View _root, int _localFieldCount, Button sendButton, View dividerView, InputView inputView, RelativeLayout bottomLayout, View emptyView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.dividerView = dividerView;
        this.inputView = inputView;
        this.bottomLayout = bottomLayout;
        this.emptyView = emptyView;
        this.titleText = titleText;
    }

    /**
     * Abstract, so the implementing class decides whether setting the activity also schedules a
     * rebind.
     */
    public abstract void setActivity(@Nullable MessageChatListActivity activity);

    public abstract void setViewModel(@Nullable BaseActRecyclerViewModle viewModel);

    /**
     * Returns the stored activity, or null until setActivity runs.
     */
    @Nullable
    public MessageChatListActivity getActivity() {
        return activity;
    }

    @Nullable
    public BaseActRecyclerViewModle getViewModel() {
        return viewModel;
    }

    /**
     * Uses DataBindingUtil's process-wide default component.
     */
    @NonNull
    public static ActivityMessageChatlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_message_chatlist with no parent and unattached, so its root
     * layout parameters are not resolved against a parent.
     */
    @Deprecated
    @NonNull
    public static ActivityMessageChatlistBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_message_chatlist, null, false, component);
    }

    /**
     * Pass the intended parent so layout parameters are generated for it; attachToRoot true also
     * adds the root to that parent.
     */
    @NonNull
    public static ActivityMessageChatlistBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageChatlistBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_message_chatlist, root, attachToRoot, component);
    }

    public static ActivityMessageChatlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout; the cast assumes the library returns the
     * matching binding type.
     */
    @Deprecated
    public static ActivityMessageChatlistBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        return (ActivityMessageChatlistBinding)bind(component, view, R.layout.activity_message_chatlist);
    }
}
