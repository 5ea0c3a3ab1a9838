/*
 * Hooks the login check into the live room's feature framework. The constructor captures the
 * activity and its view model, then calls initViews, which falls back to root() when no parent
 * view was given. A show request (state 2) that passes the showing-state guard calls
 * LoginStats.checkLogin on the activity. Hide requests are only passed to the superclass, with no
 * extra work here.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.dialog.LoginDialog;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

public class LiveLoginFeature<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> {
    private LiveActivity activity;
    private LoginDialog loginDialog;
    private LiveViewModel viewModel;

    public LiveLoginFeature(@NonNull LiveActivity activity, @NonNull T dataBinding, @Nullable View parent) {
        super(activity, dataBinding, parent);
        this.activity = activity;
        this.viewModel = activity.vm();
        // initViews runs during construction, so a missing parent is resolved at once rather than
        // at lazy initialization.
        initViews(dataBinding);
    }

    @Override
    protected void initViews(T dataBinding) {

        if(mParent == null){
            root();
        }
    }

    @Override
    public boolean isOnShowing() {
        return super.isOnShowing();
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
    }

    @Override
    public void setVisibleAnim(int state, int whichPopupWnd, Object vdata, long handlerdelayMillis) {
        // Repeated show requests, or hides while not showing, return before the superclass sees
        // them.
        if (state == 2 && isOnShowing()) {
            return;
        }
        if (state == 3 && !isOnShowing()) {
            return;
        }

        // 參數轉發
        super.setVisibleAnim(state, whichPopupWnd, vdata, handlerdelayMillis);
        // The parent is nullable, so its animation is cleared only when a view exists.
        if(mParent != null) {
            mParent.clearAnimation();
        }

        switch (state) {
            case 2:
                // 顯示登錄對話框
                LoginStats.checkLogin(activity);
                break;
        }
    }
}
