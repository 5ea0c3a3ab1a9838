/*
 * Holds final references to the eleven views that a binding for the fragment_shoot_prize layout
 * exposes: a button, a radio group, three radio buttons, a RecyclerView and five text views. The
 * static bind overloads wrap a view that already holds this layout, while the inflate overloads
 * create it. Overloads without a component argument pass DataBindingUtil's default component on to
 * the ones that take it. Those hand R.layout.fragment_shoot_prize to ViewDataBinding, which
 * supplies a concrete binding that calls the protected constructor with the views it found.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.baselive.R;

public abstract class FragmentShootPrizeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPrize;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RadioGroup rgPrize;
    @NonNull
    public final RecyclerView rvPrize;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;

    /**
     * Parameters are in the fields' declared order; radioButton1 to radioButton3 and textView1 to
     * textView5 share types, so an argument swapped by a subclass compiles but binds the wrong
     * view.
     */
    protected FragmentShootPrizeBinding(Object bindingComponent, View root, int localFieldCount, Button btnPrize, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioGroup rgPrize, RecyclerView rvPrize, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // localFieldCount tells the superclass how many observable fields to track.
        super(bindingComponent, root, localFieldCount);

        this.btnPrize = btnPrize;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.rgPrize = rgPrize;
        this.rvPrize = rvPrize;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    /**
     * Uses the default component; the view must be the root of a fragment_shoot_prize hierarchy.
     */
    public static FragmentShootPrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShootPrizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The existing child views of the given root are referenced, not recreated.
        return (FragmentShootPrizeBinding) ViewDataBinding.<FragmentShootPrizeBinding>bind(component, view, R.layout.fragment_shoot_prize);
    }


    @NonNull
    public static FragmentShootPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShootPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root is returned detached, and its layout_
        // attributes are not applied.
        return ViewDataBinding.<FragmentShootPrizeBinding>inflateInternal(inflater, R.layout.fragment_shoot_prize, (ViewGroup) null, false, component);
    }

    @NonNull
    public static FragmentShootPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Prefer this form when a container exists, so the root gets layout params from it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShootPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the root to parent before the binding is returned; false only
        // borrows parent's layout params.
        return ViewDataBinding.<FragmentShootPrizeBinding>inflateInternal(inflater, R.layout.fragment_shoot_prize, parent, attachToParent, component);
    }
}
