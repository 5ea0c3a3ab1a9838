/*
 * Gives typed, final access to the 28 id-bearing views of the fragment_shoot_main layout, among
 * them two AdapterViewFlipper views, two radio groups, five radio buttons, a seek bar, two
 * SVGAImageView views and a button. A binding is obtained through the static bind and inflate
 * overloads. Those without a component argument add DataBindingUtil's default component and
 * forward to the deprecated overload, which asks ViewDataBinding to build the concrete binding for
 * R.layout.fragment_shoot_main. That concrete binding looks up every view once and feeds them to
 * the protected constructor, after which the fields are fixed.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welraro.android.sdk.widget.StrokeText;
import com.cydero.library.baselive.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class FragmentShootMainBinding extends ViewDataBinding {

    /**
     * avfPro and avfRookie share a type, so only the constructor's argument order keeps them
     * apart.
     */
    @NonNull
    public final AdapterViewFlipper avfPro;
    @NonNull
    public final AdapterViewFlipper avfRookie;
    @NonNull
    public final Button btnShootingGo;
    @NonNull
    public final ImageView ivBasketballCourt;
    /**
     * The declared type is TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView ivClosed;
    @NonNull
    public final ImageView ivEnergyBg;
    @NonNull
    public final ImageView ivGameName;
    @NonNull
    public final ImageView ivLight;
    @NonNull
    public final ImageView ivRole;
    @NonNull
    public final ImageView ivShooting;
    @NonNull
    public final ImageView ivXiubi;
    @NonNull
    public final LinearLayout llXiubi;
    @NonNull
    public final RadioButton rbLevelTypeJob;
    @NonNull
    public final RadioButton rbLevelTypeRookie;
    @NonNull
    public final RadioButton rbShooting1;
    @NonNull
    public final RadioButton rbShooting10;
    @NonNull
    public final RadioButton rbShooting100;
    @NonNull
    public final RadioGroup rgLevelType;
    @NonNull
    public final RadioGroup rgShootingCount;
    @NonNull
    public final AppCompatSeekBar sbEnergy;
    @NonNull
    public final SVGAImageView svgaEnergy;
    @NonNull
    public final SVGAImageView svgaShooting;
    @NonNull
    public final TextView tvDescription;
    /**
     * Declared as StrokeText rather than TextView; the concrete binding casts the looked-up view
     * to that type.
     */
    @NonNull
    public final StrokeText tvEnergy;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvTask;
    @NonNull
    public final TextView tvXiubi;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vEnergy;

    /**
     * Parameters follow the fields' alphabetical order, not the order of views in the layout, and
     * the concrete subclass must pass views in this exact sequence. Many neighbours share a type:
     * seven ImageView, five TextView and five RadioButton parameters, two AdapterViewFlipper and
     * two SVGAImageView. Swapping two such arguments, for example svgaEnergy and svgaShooting,
     * still compiles but wires each field to the other view.
     */
    protected FragmentShootMainBinding(Object bindingComponent, View root, int localFieldCount, AdapterViewFlipper avfPro, AdapterViewFlipper avfRookie, Button btnShootingGo, ImageView ivBasketballCourt, TextView ivClosed, ImageView ivEnergyBg, ImageView ivGameName, ImageView ivLight, ImageView ivRole, ImageView ivShooting, ImageView ivXiubi, LinearLayout llXiubi, RadioButton rbLevelTypeJob, RadioButton rbLevelTypeRookie, RadioButton rbShooting1, RadioButton rbShooting10, RadioButton rbShooting100, RadioGroup rgLevelType, RadioGroup rgShootingCount, AppCompatSeekBar sbEnergy, SVGAImageView svgaEnergy, SVGAImageView svgaShooting, TextView tvDescription, StrokeText tvEnergy, TextView tvRole, TextView tvTask, TextView tvXiubi, View vEnergy) {
        // localFieldCount of 0 from the subclass means no observable field is tracked.
        super(bindingComponent, root, localFieldCount);

        this.avfPro = avfPro;
        this.avfRookie = avfRookie;
        this.btnShootingGo = btnShootingGo;
        this.ivBasketballCourt = ivBasketballCourt;
        this.ivClosed = ivClosed;
        this.ivEnergyBg = ivEnergyBg;
        this.ivGameName = ivGameName;
        this.ivLight = ivLight;
        this.ivRole = ivRole;
        this.ivShooting = ivShooting;
        this.ivXiubi = ivXiubi;
        this.llXiubi = llXiubi;
        this.rbLevelTypeJob = rbLevelTypeJob;
        this.rbLevelTypeRookie = rbLevelTypeRookie;
        this.rbShooting1 = rbShooting1;
        this.rbShooting10 = rbShooting10;
        this.rbShooting100 = rbShooting100;
        this.rgLevelType = rgLevelType;
        this.rgShootingCount = rgShootingCount;
        this.sbEnergy = sbEnergy;
        this.svgaEnergy = svgaEnergy;
        this.svgaShooting = svgaShooting;
        this.tvDescription = tvDescription;
        this.tvEnergy = tvEnergy;
        this.tvRole = tvRole;
        this.tvTask = tvTask;
        this.tvXiubi = tvXiubi;
        this.vEnergy = vEnergy;
    }

    /**
     * Wraps a view already inflated from fragment_shoot_main; no new views are created, and the
     * fields reference the existing ones.
     */
    public static FragmentShootMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShootMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is passed on unchanged with this layout id, whether it is null or not.
        return (FragmentShootMainBinding) ViewDataBinding.<FragmentShootMainBinding>bind(component, view, R.layout.fragment_shoot_main);
    }


    @NonNull
    public static FragmentShootMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent, no attach and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShootMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root comes back detached, and the layout_ attributes of its root
        // element are not applied.
        return ViewDataBinding.<FragmentShootMainBinding>inflateInternal(inflater, R.layout.fragment_shoot_main, (ViewGroup) null, false, component);
    }

    @NonNull
    public static FragmentShootMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Callers that have a container should use this form so the root gets layout params from
        // parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShootMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the root to parent before returning; parent must then be
        // non-null for the attach to take place.
        return ViewDataBinding.<FragmentShootMainBinding>inflateInternal(inflater, R.layout.fragment_shoot_main, parent, attachToParent, component);
    }
}
