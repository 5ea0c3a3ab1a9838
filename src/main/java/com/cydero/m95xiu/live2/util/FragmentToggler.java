/*
 * Adds and removes fragments in one container with slide animations, and fades an optional overlay
 * view. The overlay fades in when the first fragment is shown, then fades out and goes GONE when
 * the count of shown fragments drops back to zero. The counter moves by one per call no matter
 * which fragment is passed, so shows and hides must be paired for the overlay to follow them.
 */
package com.cydero.m95xiu.live2.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.AnimRes;
import androidx.annotation.AnimatorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cydero.library.baselive.R;

import java.util.Objects;

public class FragmentToggler {

    private final FragmentManager fragmentManager;

    @IdRes
    private final int containerId;

    private final View overlayView;

    @AnimRes
    @AnimatorRes
    private final int enterAnim;

    @AnimRes
    @AnimatorRes
    private final int exitAnim;

    /**
     * Count of fragments shown through this object and not yet hidden. Hiding more than were shown
     * takes it below zero, and the overlay is then left as it is.
     */
    private int fragmentCount;

    /**
     * Uses the bottom slide-in and slide-out animations by default.
     */
    public FragmentToggler(@NonNull FragmentManager fragmentManager, @IdRes int containerId, View overlayView) {
        this(
                fragmentManager,
                containerId,
                overlayView,
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom
        );
    }

    /**
     * The running fade, kept so that the next fade can cancel it before starting.
     */
    private ObjectAnimator overlayAnimator;

    public FragmentToggler(
            @NonNull FragmentManager fragmentManager,
            @IdRes int containerId,
            View overlayView,
            @AnimRes @AnimatorRes int enterAnim,
            @AnimRes @AnimatorRes int exitAnim
    ) {
        this.fragmentManager = Objects.requireNonNull(fragmentManager);
        this.containerId = containerId;
        this.overlayView = overlayView;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }

    public void hideFragment(Fragment fragment) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // Both animations are set on every transaction: a remove plays the exit animation and an
        // add plays the enter one.
        transaction.setCustomAnimations(enterAnim, exitAnim);
        transaction.remove(fragment);
        // Commits synchronously, even after state has been saved, so the fragment is already
        // removed when the count changes below.
        transaction.commitNowAllowingStateLoss();
        int remaining = --this.fragmentCount;
        if (this.overlayView != null && remaining == 0) {
            if (this.overlayAnimator != null) {
                // Cancelling fires the old animator's end callbacks. A fade-in has no listener,
                // and VISIBLE is set right after, so the view stays shown until this fade-out
                // ends.
                this.overlayAnimator.cancel();
            }
            this.overlayView.setVisibility(View.VISIBLE);
            this.overlayAnimator = ObjectAnimator.ofFloat(
                    this.overlayView,
                    "alpha",
                    this.overlayView.getAlpha(),
                    0
            );
            this.overlayAnimator.setDuration(300);
            this.overlayAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    overlayView.setVisibility(View.GONE);
                }
            });
            this.overlayAnimator.start();
        }
    }

    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.setCustomAnimations(enterAnim, exitAnim);
        transaction.add(containerId, fragment);
        transaction.commitNowAllowingStateLoss();
        if (this.overlayView != null && this.fragmentCount == 0) {
            if (this.overlayAnimator != null) {
                // Cancelling a running fade-out fires its end listener, which sets the view GONE,
                // so the VISIBLE call has to come after the cancel.
                this.overlayAnimator.cancel();
            }
            this.overlayView.setVisibility(View.VISIBLE);
            this.overlayAnimator = ObjectAnimator.ofFloat(
                    this.overlayView,
                    "alpha",
                    this.overlayView.getAlpha(),
                    1
            );
            this.overlayAnimator.setDuration(300);
            this.overlayAnimator.start();
        }
        // Incremented after the check, so only the show that starts from zero fades the overlay
        // in.
        this.fragmentCount++;
    }
}
