/*
 * Base for line-chat dynamic pages. It gives no-op hooks for stopping playback, screen-lock
 * changes and system-dialog closes, so callers can invoke them on any subclass, and subclasses
 * that play media override them.
 */
package com.cydero.m95xiu.linechat.fragment;

import androidx.databinding.ViewDataBinding;

import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;

public abstract class LineChatDynamicFragment<T extends ViewDataBinding, VM extends BaseFragmentViewModel> extends BaseMVVMFragment<T, VM> {
    public void stopPlayer() {

    }

    public void onScreenStateChanged(boolean lockScreen) {

    }

    public void onCloseSystemDialogs(String reason) {

    }
}
