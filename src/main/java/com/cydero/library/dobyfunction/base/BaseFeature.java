/*
 * Ties a screen section to a BaseMVVMAvtivity. On construction it subscribes itself to the default
 * EventBus and adds itself to the activity's features. The activity-related queries are forwarded
 * to that activity, with a false, 0 or null result when there is none. Handler-style posting and
 * messaging all go to one MessageDispatcher, created lazily with this object as its
 * Handler.Callback. Lifecycle and keyboard hooks are empty for subclasses to override, and clear()
 * must run at the end to destroy the dispatcher and unsubscribe from EventBus.
 */
package com.cydero.library.dobyfunction.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;

import com.welraro.android.sdk.task.LazyInitQueue;
import com.welraro.android.sdk.task.MessageDispatcher;
import com.welraro.android.sdk.task.TaskCallback;
import com.welraro.android.sdk.task.WorkerHandler;
import com.cydero.library.dobyfunction.helpers.LiveModels.ModelState;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFeature<T extends ViewDataBinding> extends LazyInitQueue implements MvvmView , Handler.Callback {
    /**
     * Values stored in moduelType through setFeatureType; nothing in this class branches on them.
     */
    public static final int MODUEL_TYPE_COVER = 1;

    public static final int MODUEL_TYPE_PIECE = 0;

    protected BaseMVVMAvtivity mActivity;

    protected T mDataBinding;
    /**
     * Starts as MODUEL_TYPE_PIECE (0) until setFeatureType changes it; any int is accepted, not
     * just the two constants.
     */
    protected int moduelType = MODUEL_TYPE_PIECE;
    public View mParent;

    public BaseFeature(BaseMVVMAvtivity activity, T binding, View parent) {
        // Registration comes first, so a sticky event that EventBus delivers during register()
        // reaches subscriber methods while mActivity, mDataBinding and mParent are still null. The
        // catch lets construction go on when registration throws, for instance when the class
        // declares no @Subscribe method.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mActivity = activity;
        this.mDataBinding = binding;
        this.mParent = parent;
        // A null activity is allowed: the feature then joins no feature list, and each forwarding
        // method below returns false, 0 or null or does nothing.
        if (activity != null) {
            activity.addFeature(this);
        }
    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void onRestart() {

    }

    public void onPause() {

    }

    public void onResume() {

    }

    public boolean queueIdle(Bundle savedInstanceState, Intent mIntent, LayoutInflater inflater) {
        return false;
    }

    public void onLoadedFinish() {

    }
    /**
     * Forwards to the activity; with no activity the result is false, the same fallback the other
     * boolean queries below use.
     */
    @Override
    public boolean refresh() {
        if (mActivity != null) {
            return mActivity.refresh();
        }
        return false;
    }

    public void onScreenStateChanged(boolean screenOn) {

    }

    public void onKeyboardChange(boolean visible, int keyboard) {

    }

    public void onKeyboardChangeBefore(ModelState currentState, boolean visible, int keyboard) {

    }

    @Override
    public void finish() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    public boolean tryFinish(Activity activity) {
        return false;
    }

    /**
     * Returns 0 when no activity is attached, so callers cannot tell that case apart from an
     * activity reporting 0.
     */
    @Override
    public long pastUntilIdleCalled() {
        if (mActivity != null) {
            return mActivity.pastUntilIdleCalled();
        }
        return 0;
    }

    @Override
    public boolean isIdleCalled() {
        if (mActivity != null) {
            return mActivity.isIdleCalled();
        }
        return false;
    }

    @Override
    public boolean isLoadedFinish() {
        if (mActivity != null) {
            return mActivity.isLoadedFinish();
        }
        return false;
    }

    /**
     * Can return null when there is no activity, so callers must check before using the context.
     */
    @Override
    public Context getApplicationContext() {
        if (mActivity != null) {
            return mActivity.getApplicationContext();
        }
        return null;
    }

    @Override
    public boolean isAlive() {
        if (mActivity != null) {
            return mActivity.isAlive();
        }
        return false;
    }


    @Override
    public boolean requireLogin() {
        if (mActivity != null) {
            return mActivity.requireLogin();
        }
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * Does nothing without an activity; the view model is not examined here.
     */
    @Override
    public void checkVm(final BaseViewModel viewModel) {
        if (mActivity != null) {
            mActivity.checkVm(viewModel);
        }
    }

    /**
     * Each Handler-style method from here through hasMessages forwards to getChunk(), so whichever
     * is called first creates the dispatcher; results are whatever the dispatcher returns.
     */
    public void run(TaskCallback callback) {
        getChunk().run(callback);
    }

    public boolean post(Runnable r) {
        return getChunk().post(r);
    }

    public boolean postAtTime(Runnable r, long uptimeMillis) {
        return getChunk().postAtTime(r, uptimeMillis);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return getChunk().postDelayed(r, delayMillis);
    }

    public boolean postAtFrontOfQueue(Runnable r) {
        return getChunk().postAtFrontOfQueue(r);
    }

    public Message obtainMessage() {
        return getChunk().obtainMessage();
    }

    public Message obtainMessage(int what) {
        return getChunk().obtainMessage(what);
    }

    public boolean sendMessage(Message msg) {
        return getChunk().sendMessage(msg);
    }

    public boolean sendMessageDelayed(Message msg, long delayMillis) {
        return getChunk().sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendMessageAtTime(Message msg, long delayMillis) {
        return getChunk().sendMessageAtTime(msg, delayMillis);
    }

    public void removeCallbacks(Runnable r) {
        getChunk().removeCallbacks(r);
    }

    public void removeCallbacks(Runnable r, Object token) {
        getChunk().removeCallbacks(r, token);
    }

    public void removeCallbacksAndMessages(Object token) {
        getChunk().removeCallbacksAndMessages(token);
    }

    public void removeMessages(int what, Object token) {
        getChunk().removeMessages(what, token);
    }

    public void removeMessages(int what) {
        getChunk().removeMessages(what);
    }

    public boolean sendEmptyMessage(int what) {
        return getChunk().sendEmptyMessage(what);
    }

    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return getChunk().sendEmptyMessageDelayed(what, delayMillis);
    }

    public boolean hasMessages(int what, Object object) {
        return getChunk().hasMessages(what, object);
    }

    public boolean hasMessages(int what) {
        return getChunk().hasMessages(what);
    }

    /**
     * Subclasses wire the given binding's views here; this class never calls it itself.
     */
    protected abstract void initViews(T binding);

    @Override
    public Object targetObject(int index) {
        return null;
    }

    /**
     * Subclasses that override clear() must call super, or the dispatcher is never destroyed and
     * the object stays subscribed to EventBus. The dispatcher is destroyed only if some post, send
     * or run call created it.
     */
    @CallSuper
    public void clear() {
        if (mChunk != null) {
            mChunk.onDestroy();
        }
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on first use by getChunk(); stays null if no Handler-style method is ever called.
     */
    private MessageDispatcher mChunk;
    /**
     * The unlocked null test skips the lock once the dispatcher exists, and the second test inside
     * the lock stops two threads that both saw null from creating two dispatchers.
     * setCallback(this) is what routes the dispatcher's messages to handleMessage.
     */
    protected MessageDispatcher getChunk() {
        if (mChunk == null) {
            synchronized (this) {
                if (mChunk == null) {
                    mChunk = new WorkerHandler();
                    mChunk.setCallback(this);
                }
                return mChunk;
            }
        }
        return mChunk;
    }

    public int getFeatureType() {
        return moduelType;
    }

    public void setFeatureType(int featureType) {
        this.moduelType = featureType;
    }

    public View getParent() {
        return mParent;
    }

    public void setParent(View parent){
        this.mParent = parent;
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    public void postEventSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Uses this feature's own binding, unlike binding(), which returns the activity's; the cast
     * throws ClassCastException if the binding's root view is not a ViewGroup.
     */
    @Override
    public ViewGroup root() {
        if (mDataBinding != null) {
            return (ViewGroup) mDataBinding.getRoot();
        } else {
            return null;
        }
    }

    /**
     * Only the parent's own visibility counts: VISIBLE gives true, INVISIBLE and GONE give false,
     * and ancestor views are not checked.
     */
    public boolean isOnShowing(){
        if (mParent == null) {
            return  false;
        }
        return mParent.getVisibility() ==  View.VISIBLE? true : false;
    }
    @Override
    protected void lazyInitView() {
    }

    /**
     * These overloads fill in null for nextObj and 0 for todelay, then call the four-argument
     * form.
     */
    public void setVisibleAnim(int reEnterType, int theme, long todelay) {
        setVisibleAnim(reEnterType, theme, null, todelay);
    }

    public void setVisibleAnim(int reEnterType, int theme) {
        setVisibleAnim(reEnterType, theme, null, 0);
    }

    public void setVisibleAnim(int reEnterType, int theme, Object nextObj) {
        setVisibleAnim(reEnterType, theme, nextObj, 0);
    }

    /**
     * 2 initialises the feature and moves it to the front of the activity's features;
     * 3 moves an already initialised feature to the back.
     */
    public void setVisibleAnim(int reEnterType, int theme, Object nextObj, long todelay) {
        if(reEnterType == 2){
            init();
        }
        // Only type 3 can stop here: when isLazyInit() is false, nothing is cleared, removed or
        // moved.
        if(!isLazyInit() && reEnterType == 3){
            return;
        }
        if (mParent != null) {
            mParent.clearAnimation();
        }
        if (mActivity != null) {
            // Every call that gets this far first takes the feature out of the activity's
            // features; 2 and 3 then put it back at the front or the end. Any other type, for
            // example 1, only clears the parent's animation and removes the feature without adding
            // it back.
            mActivity.removeFeature(this);
        }
        switch (reEnterType) {
            case 2:
                if (mActivity != null) {
                    mActivity.getFeatures().addFirst(this);
                }
                break;
            case 3:
                if (mActivity != null) {
                    mActivity.getFeatures().addLast(this);
                }
                break;
            default:
                break;
        }
    }
    @Override
    public boolean hasFocus() {
        if(mActivity != null){
            return mActivity.hasFocus();
        }
        return false;
    }

    /**
     * Returns the activity itself, possibly null, rather than its application context.
     */
    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public boolean isShown() {
        if (mActivity != null) {
            return mActivity.isShown();
        }
        return false;
    }

    @Override
    public Intent getIntent() {
        if (mActivity != null) {
            return mActivity.getIntent();
        }
        return null;
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }


    /**
     * Returns the activity's binding, not mDataBinding; use root() or mDataBinding for this
     * feature's own views.
     */
    @Override
    public ViewDataBinding binding() {
        if (mActivity != null) {
            return mActivity.binding();
        }
        return null;
    }
    @Override
    public BaseViewModel vm() {
        if (mActivity != null) {
            return mActivity.vm();
        }
        return null;
    }

    /**
     * Receives messages from the dispatcher built in getChunk(), where this object is set as its
     * callback. Returning false means, in Handler.Callback terms, that the message was not handled
     * here; subclasses override this to act on message codes.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
