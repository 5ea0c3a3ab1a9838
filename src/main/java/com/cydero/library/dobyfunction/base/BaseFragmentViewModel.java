/*
 * Fragment-side view model that forms a tree. Each node forwards its lifecycle callbacks to its
 * children after its own work. A child is linked either by a parent's attachChild or by extend,
 * which adds this model to the host's view model. Page visibility combines the userVisible and
 * resumed flags. onResume, onPause, setUserVisible and setUserVisibleHint each note the old
 * visibility, change one flag and call dispatchPageVisibility, which fires a hook only on a
 * change. clear runs onRelease, unlinks from the parent while the host is alive, then runs the
 * superclass cleanup. onDestroyView calls clear before passing the call on to children.
 */
package com.cydero.library.dobyfunction.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welraro.android.sdk.http.BaseHttpCallback;

public class BaseFragmentViewModel<T extends MvvmHost> extends BaseViewModel<T> {
    /**
     * Taken from host.getHostViewModel() at construction, or null when there is no host. extend
     * adds this model to it, and detachFromParent removes it.
     */
    private BaseViewModel parentModel;
    /**
     * Set by setUserVisible and setUserVisibleHint. For a new child, attachChild copies it from
     * the parent.
     */
    protected boolean userVisible;
    /**
     * True after onResume and false after onPause. The recycler subclass reads it for its
     * first-load check.
     */
    protected boolean resumed;

    public BaseFragmentViewModel(T host) {
        super(host);
        // A null host leaves parentModel null, which makes extend and detachFromParent do nothing.
        parentModel = host == null ? null : host.getHostViewModel();
    }

    /**
     * 调用此方法后将与父ViewModel解除绑定
     */
    private void detachFromParent() {
        // isAlive is checked only when there is a parent, so a null parent never touches the host.
        if (parentModel != null && getHost().isAlive()) {
            parentModel.removeChild(this);
        }
    }

    public static BaseFragmentViewModel create(MvvmHost host) {
        // Returns an anonymous subclass instance that overrides nothing.
        return new BaseFragmentViewModel(host) {};
    }

    @CallSuper
    @CheckResult
    public <V extends BaseFragmentViewModel> V attachChild(V v) {
        // The child takes the parent's current userVisible, but its resumed flag stays its own, so
        // it counts as visible only after its own onResume.
        super.addChild(v);
        v.setUserVisible(userVisible);
        // Returned so callers can write child = attachChild(new X(host)). @CheckResult flags a
        // call whose result is ignored.
        return v;
    }

    protected BaseHttpCallback.RequestConfig getHttpConfig() {
        // The default HTTP config comes from the host.
        return host.getDefaultHttpConfig();
    }

    /**
     * 调用此方法后将形成父子ViewModel绑定
     *
     * @return 返回当前ViewModel
     */
    public BaseFragmentViewModel extend() {
        // Refuses with IllegalStateException when getParent() is already set.
        if (getParent() != null) {
            throw new IllegalStateException("this BaseFragmentViewModel is a subviewmode can't call extend!");
        }
        BaseViewModel parentModel = this.parentModel;
        // With no parent model nothing is linked, but this is still returned.
        if (parentModel != null) {
            parentModel.addChild(this);
        }
        return this;
    }

    @CallSuper
    public void onDestroy() {
        if (hasChildren()) {
            // Children are told after this model. Each child must be a BaseFragmentViewModel,
            // because every child is cast to that type in these loops.
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).onDestroy();
            }
        }
    }

    @CallSuper
    public void onSaveInstanceState(@Nullable Bundle state) {
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).onSaveInstanceState(state);
            }
        }
    }

    @CallSuper
    public void onAttach(Context context) {
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).onAttach(context);
            }
        }
    }

    @CallSuper
    public void onAttachFragment(Fragment fragment) {
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).onAttachFragment(fragment);
            }
        }
    }

    @CallSuper
    public void onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle mBundle) {
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).onCreateView(inflater, container, mBundle);
            }
        }
    }

    @Override
    @CallSuper
    public void clear() {
        // onRelease runs first, while the parent link and superclass state are still in place.
        onRelease();
        // Then this model leaves its parent's children, before the superclass clears its own
        // state.
        detachFromParent();
        super.clear();
    }

    @CallSuper
    public void onStart() {
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).onStart();
            }
        }
    }

    @CallSuper
    public void onDestroyView() {
        // clear runs before the loop, so onRelease and the parent detach happen before the
        // children receive onDestroyView.
        this.clear();
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).onDestroyView();
            }
        }
    }

    @CallSuper
    public void onActivityCreated(@Nullable Bundle savedInstanceState, Bundle mBundle) {
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).onActivityCreated(savedInstanceState, mBundle);
            }
        }
    }

    @CallSuper
    public void onStop() {
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).onStop();
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return super.handleMessage(msg);
    }

    @CallSuper
    public void onHiddenChanged(boolean hidden) {
        // The hidden state is forwarded but changes neither userVisible nor resumed, so it fires
        // no visibility hook.
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).onHiddenChanged(hidden);
            }
        }
    }

    @CallSuper
    public void onPause() {
        // Visibility is read before resumed changes so the edge can be detected. For example, with
        // userVisible and resumed both true, wasVisible is true and the new value false, so
        // onPageInvisible fires.
        boolean wasVisible = isPageVisible();
        resumed = false;
        dispatchPageVisibility(wasVisible);
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).onPause();
            }
        }
    }

    @CallSuper
    public void onResume() {
        // With userVisible true, resumed going from false to true fires onPageVisible. With
        // userVisible false, nothing fires.
        boolean wasVisible = isPageVisible();
        resumed = true;
        dispatchPageVisibility(wasVisible);
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).onResume();
            }
        }
    }

    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).onViewCreated(view, savedInstanceState);
            }
        }
    }

    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState, Bundle arguments) {
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).onCreate(savedInstanceState, arguments);
            }
        }
    }

    @CallSuper
    public void beforeBindingCreated() {
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).beforeBindingCreated();
            }
        }
    }

    @CallSuper
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).onViewStateRestored(savedInstanceState);
            }
        }
    }

    @CallSuper
    public void onDetach() {
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).onDetach();
            }
        }
    }

    public void setUserVisible(boolean userVisible) {
        boolean wasVisible = isPageVisible();
        this.userVisible = userVisible;
        // Children get the same value below, and each runs its own edge check against its own
        // resumed flag.
        dispatchPageVisibility(wasVisible);
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).setUserVisible(userVisible);
            }
        }
    }

    @CallSuper
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean wasVisible = isPageVisible();
        // Same flag update as setUserVisible, but children receive setUserVisibleHint, so
        // overrides of the two methods are reached separately.
        userVisible = isVisibleToUser;
        dispatchPageVisibility(wasVisible);
        if (hasChildren()) {
            for (BaseViewModel model : getChildren()) {
                ((BaseFragmentViewModel) model).setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    /**
     * The page is visible while it is both resumed and visible to the user.
     */
    public boolean isPageVisible() {
        return userVisible && resumed;
    }

    /**
     * Calls onPageVisible or onPageInvisible when isPageVisible differs from wasVisible. Each
     * child tracks its own flags, which the same callbacks push down to it.
     */
    private void dispatchPageVisibility(boolean wasVisible) {
        boolean visible = isPageVisible();
        // Calling onResume twice in a row fires onPageVisible only once, because the second call
        // sees no change.
        if (visible != wasVisible) {
            if (visible) {
                onPageVisible();
            } else {
                onPageInvisible();
            }
        }
    }

    /**
     * Hook: the page has become resumed and visible to the user.
     */
    @CallSuper
    public void onPageVisible() {
    }

    /**
     * Hook: the page is no longer both resumed and visible to the user.
     */
    @CallSuper
    public void onPageInvisible() {
    }

    /**
     * Hook run by clear(), that is when the view is destroyed: release what the page holds.
     */
    @CallSuper
    public void onRelease() {
    }
}
