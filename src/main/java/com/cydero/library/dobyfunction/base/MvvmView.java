/*
 * Declares what a screen exposes to shared MVVM code: idle and loading state, its intent, activity
 * and contexts, view model and binding, root view, visibility, focus and liveness. It also covers
 * finishing, refreshing and view-model checks, and inherits LoginRequirable.
 */
package com.cydero.library.dobyfunction.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welraro.android.sdk.abs.LoginRequirable;

public interface MvvmView extends LoginRequirable {

    boolean isIdleCalled();

    long pastUntilIdleCalled();

    boolean isLoadedFinish();

    Intent getIntent();

    Object targetObject(int pageIndex);

    BaseViewModel vm();

    ViewDataBinding binding();

    Activity getActivity();

    Context getApplicationContext();

    void finish();

    boolean isAlive();

    boolean isShown();

    boolean hasFocus();

    Context getContext();

    View root();

    void checkVm(BaseViewModel vm);

    boolean refresh();
}
