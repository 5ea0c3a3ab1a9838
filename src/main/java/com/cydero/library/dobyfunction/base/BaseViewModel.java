/*
 * A base view model that sits between an MvvmView host and a tree of child view models. The
 * lifecycle, key, result and visibility callbacks are handed down to each child in the order the
 * children were added, so a subclass that overrides one must call super to keep the tree in step.
 * Back and key callbacks stop at the first child that reports the event handled, while the others
 * reach every child. Each instance registers itself on the default EventBus and lazily owns a
 * MessageDispatcher that calls back into handleMessage. clear() tears both down; it runs from
 * onPause and onDestroy2, and onResume registers on EventBus again.
 */
package com.cydero.library.dobyfunction.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.ViewHelper;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.MessageDispatcher;
import com.welraro.android.sdk.task.TaskCallback;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.task.WorkerHandler;
import com.cydero.library.dobyfunction.helpers.LiveModels.ModelState;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseViewModel<T extends MvvmView> extends BaseObservable implements Handler.Callback, KeyEvent.Callback {
    private static final String TAG = BaseViewModel.class.getSimpleName();

    /**
     * Builds an anonymous subclass that overrides nothing, giving a plain view model for a host
     * that needs no custom behaviour; like any other instance, it registers on EventBus in the
     * constructor.
     */
    public static <V extends MvvmView> BaseViewModel<V> of(V hostV) {
        return new BaseViewModel<V>(hostV) {
        };
    }

    protected T host;

    /**
     * Created lazily by getChildren, so it may be null until the first child is added or the first
     * callback runs; read it through getChildren.
     */
    protected List<BaseViewModel> children;
    protected BaseViewModel parent;

    /**
     * Created on first use by getDispatcher and set back to null by clear, so a later send or post
     * builds a fresh one.
     */
    private MessageDispatcher dispatcher;

    public BaseViewModel(T host) {
        // host is assigned before registering, so a failed registration still leaves a usable
        // host. EventBus throws when the class and its superclasses have no @Subscribe method; the
        // catch keeps such subclasses constructible, and they simply receive no events.
        try {
            this.host = host;
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Receives the messages sent through this instance's dispatcher, which has this object as
        // its callback; subclasses override it to act on their own message codes.
        return false;
    }

    @CallSuper
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                vm.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @CallSuper
    public boolean onBackPressed2() {
        // The first child that consumes the back press wins and later children are not asked;
        // false means no child took it.
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                if (vm.onBackPressed2()) {
                    return true;
                }
            }
        }
        return false;
    }

    @CallSuper
    public boolean onCreateView(Bundle savedInstanceStated, Intent intent, LayoutInflater inflater) {
        boolean handled = false;
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                // Once a child has handled it, the remaining children are skipped
                handled = handled || vm.onCreateView(savedInstanceStated, intent, inflater);
            }
        }
        return handled;
    }

    @Override
    @CallSuper
    public boolean onKeyDown(int keyCode, final KeyEvent event) {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                // Null entries are skipped in the key loops, and the first child returning true
                // ends the search.
                if (vm != null && vm.onKeyDown(keyCode, event)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    @CallSuper
    public boolean onKeyLongPress(int keyCode, final KeyEvent event) {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                if (vm != null && vm.onKeyLongPress(keyCode, event)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    @CallSuper
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                if (vm != null && vm.onKeyMultiple(keyCode, repeatCount, event)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    @CallSuper
    public boolean onKeyUp(int keyCode, final KeyEvent event) {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                if (vm != null && vm.onKeyUp(keyCode, event)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * checkVm is given this view model before the host is told to finish; without a host nothing
     * happens.
     */
    public final void finishHost() {
        if (host != null) {
            this.host.checkVm(this);
            host.finish();
        }
    }

    public Activity getActivity2() {
        if (host != null) {
            return host.getActivity();
        }
        return null;
    }

    public Context getContext2() {
        if (host != null) {
            return host.getContext();
        }
        // Falls back to the application context from DobyApp when no host is attached.
        return DobyApp.app();
    }

    public String getString3(int mid) {
        if (host != null) {
            return host.getContext().getResources().getString(mid);
        }
        // Without a host the lookup is skipped and an empty string is returned in place of the
        // resource.
        return "";
    }

    public Resources getResources2() {
        // Always the application's resources, whether or not a host is attached, unlike
        // getString3, which reads through the host context.
        return DobyApp.app().getResources();
    }

    @CallSuper
    public void onConfigurationChanged(Configuration newConfig) {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                vm.onConfigurationChanged(newConfig);
            }

        }
    }

    public void setParent(BaseViewModel parent) {
        this.parent = parent;
    }

    @CallSuper
    public void onCreate2(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                vm.onCreate2(savedInstanceState, intent);
            }
        }
    }

    protected Object getTargetObject(int targetType) {
        // There is no null check, so the host must be attached or this throws
        // NullPointerException.
        return host.targetObject(targetType);
    }

    @CallSuper
    public void onDestroy2() {
        // Children are torn down before this instance clears its own dispatcher and EventBus
        // registration.
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                vm.onDestroy2();
            }
        }
        clear();
    }

    @CallSuper
    public void onVisibilityChanged(boolean visible, int nextState) {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                vm.onVisibilityChanged(visible, nextState);
            }
        }
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    public void postStickyEvent(Object event) {
        EventBus.getDefault().postSticky(event);
    }


    public Message obtainMessage2(int what) {
        return getDispatcher().obtainMessage(what);
    }

    public Message obtainMessageWithArg(int what, Object obj) {
        return getDispatcher().obtainMessage(what, obj);
    }

    public boolean sendMessageAtTime2(Message msg, long uptimeMillis) {
        return getDispatcher().sendMessageAtTime(msg, uptimeMillis);
    }

    public boolean sendMessage2(Message msg) {
        return getDispatcher().sendMessage(msg);
    }

    public boolean sendMessageDelayed2(Message msg, long delayMillis) {
        return getDispatcher().sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendEmptyMessage2(int what) {
        return getDispatcher().sendEmptyMessage(what);
    }

    public boolean sendEmptyMessageDelayed2(int what, long delayMillis) {
        return getDispatcher().sendEmptyMessageDelayed(what, delayMillis);
    }

    public void removeCallbacksWithToken(Runnable r, Object token) {
        getDispatcher().removeCallbacks(r, token);
    }

    public void removeCallbacks2(Runnable r) {
        getDispatcher().removeCallbacks(r);
    }

    public void removeCallbacksAndMessages2(Object token) {
        getDispatcher().removeCallbacksAndMessages(token);
    }

    /**
     * Same query as hasMessages2.
     */
    public boolean hasPendingMessage(int what) {
        return getDispatcher().hasMessages(what);
    }

    public void removeMessages2(int what) {
        getDispatcher().removeMessages(what);
    }

    public boolean hasMessages2(int what) {
        return getDispatcher().hasMessages(what);
    }

    public boolean hasMessagesWithToken(int what, Object obj) {
        return getDispatcher().hasMessages(what, obj);
    }

    public void removeMessagesWithToken(int what, Object obj) {
        getDispatcher().removeMessages(what, obj);
    }

    public boolean postDelayed2(Runnable r, long delayMillis) {
        return getDispatcher().postDelayed(r, delayMillis);
    }

    public boolean postTask(Runnable r) {
        return getDispatcher().post(r);
    }

    public boolean postAtFront(Runnable r) {
        return getDispatcher().postAtFrontOfQueue(r);
    }

    public boolean postAtTime2(Runnable r, long uptimeMillis) {
        return getDispatcher().postAtTime(r, uptimeMillis);
    }


    public void runOnUiThread(final Runnable r) {
        try {
            // If the host is null, the NullPointerException is caught and printed, and the
            // runnable is never run.
            ViewHelper.getContentView(host.getActivity()).post(r);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @CallSuper
    public void onPause() {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                vm.onPause();
            }
        }
        // clear() runs on every pause, calling onDestroy on the dispatcher, dropping it and
        // unregistering from EventBus. onResume registers again, and the dispatcher comes back on
        // its next use.
        clear();
    }

    @CallSuper
    public void onFocusChanged(boolean hasFocus, boolean passRoot) {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                vm.onFocusChanged(hasFocus, passRoot);
            }
        }
    }

    @CallSuper
    public void onStateChanged(ModelState state, boolean recovered, int requestCode) {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                vm.onStateChanged(state, recovered, requestCode);
            }
        }
    }

    @CallSuper
    public void onNewIntent(Intent intent) {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                vm.onNewIntent(intent);
            }
        }
    }

    @CallSuper
    public void onStart() {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                vm.onStart();
            }
        }
    }

    @CallSuper
    public void onResume() {
        try {
            // Registration is checked first because EventBus throws if the same subscriber
            // registers twice. That would happen on the first resume, since the constructor has
            // already registered.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                vm.onResume();
            }
        }
    }

    @CallSuper
    public void onStop() {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                vm.onStop();
            }
        }
    }

    @CallSuper
    public void onSaveInstanceState(Bundle outState) {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                vm.onSaveInstanceState(outState);
            }
        }
    }

    @CallSuper
    public void onPostResume() {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                vm.onPostResume();
            }
        }
    }

    @CallSuper
    public void onHiddenChanged(boolean hidden) {
        if (hasChildren()) {
            for (BaseViewModel vm : getChildren()) {
                vm.onHiddenChanged(hidden);
            }
        }
    }

    @CallSuper
    public void clear() {
        if (dispatcher != null) {
            // The dispatcher's own teardown runs before the reference is dropped, and nulling it
            // lets getDispatcher make a new one.
            dispatcher.onDestroy();
            dispatcher = null;
        }
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isIdle() {
        if(host != null){
            // A missing host counts as not idle.
            return host.isIdleCalled();
        }
        return false;
    }

    protected boolean hasChildren() {
        // Calling getChildren here also creates the empty list on first use. The forwarding loops
        // iterate the LinkedList directly, so adding or removing children from inside a forwarded
        // callback throws ConcurrentModificationException.
        return !getChildren().isEmpty();
    }


    protected List<BaseViewModel> getChildren() {
        if (children == null) {
            children = new LinkedList<>();
        }
        return children;
    }


    public <V extends BaseViewModel> V addChild(V child) {
        // The list does not reject duplicates, so a child added twice receives every forwarded
        // callback twice.
        getChildren().add(child);
        // An existing parent is kept, so a child added to a second parent still reports the first
        // one from getParent.
        if (child.getParent() == null) {
            child.setParent(this);
        }
        return child;
    }

    protected MessageDispatcher getDispatcher() {
        if (dispatcher == null) {
            // Creation is double-checked under this instance's lock so concurrent callers share
            // one WorkerHandler; setting the callback to this routes its messages to
            // handleMessage.
            synchronized (this) {
                if (dispatcher == null) {
                    dispatcher = new WorkerHandler();
                    dispatcher.setCallback(this);
                }
            }
        }
        return dispatcher;
    }

    public void runTask(final TaskCallback callback) {
        getDispatcher().run(callback);
    }

    @Nullable
    public SafeHandler<?> getInnerHandler() {
        return getDispatcher().getH();
    }


    public BaseViewModel getParent() {
        return parent;
    }

    public void removeChild(BaseViewModel child) {
        // Removes only the first matching entry and leaves the child's parent field as it was.
        getChildren().remove(child);
    }

    public T getHost() {
        return host;
    }
}
