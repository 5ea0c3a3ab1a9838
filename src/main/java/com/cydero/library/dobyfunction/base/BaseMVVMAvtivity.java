/*
 * Base activity that joins a data-binding layout to a view model and passes lifecycle, key,
 * configuration, focus and keyboard callbacks on to that view model and to an ordered list of
 * feature modules. onCreate builds the view model first and the binding second, binds both as
 * layout variables, caches the content root and then calls initViews. Later callbacks update the
 * shown, hidden, alive and loadedFinish flags that listeners and features read. Bottom-edge layout
 * changes become keyboard show or hide notifications for the view model, the features and
 * EventBus. A lazily built message dispatcher backs the message and post helpers, and clear
 * destroys it; both onDestroy and finish call clear.
 */
package com.cydero.library.dobyfunction.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.KeyboardHelper;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.task.MessageDispatcher;
import com.welraro.android.sdk.task.TaskCallback;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.BR;
import com.cydero.library.dobyfunction.helpers.LiveModels.LayoutStatusEvent;
import com.cydero.library.dobyfunction.helpers.LiveModels.LiveStatus;
import com.cydero.library.dobyfunction.helpers.LiveModels.ModelState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mvvm 版本baseAvtivity
 */

public abstract class BaseMVVMAvtivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity implements MvvmView, Handler.Callback, View.OnLayoutChangeListener {


    /**
     * Set once in onCreate from createBinding; root() returns its root view, or null if this is
     * still null.
     */
    protected T binding;

    /**
     * Can stay null if createViewModel returns null; every forwarding call below checks for null
     * first.
     */
    protected VM viewModel;


    /**
     * Turns true on the first window focus gain and is never reset, so features get onLoadedFinish
     * only once.
     */
    protected boolean loadedFinish = false;

    /**
     * Recomputed from isFinishing in onPause and onStop, and forced false in onDestroy and finish.
     */
    protected boolean alive = true;
    //按键冻结
    protected boolean backLocked;

    /**
     * First child of the android.R.id.content frame; collectTouchViews walks this tree on
     * touch-down.
     */
    protected ViewGroup rootView;

    /**
     * Built on first use by getMessageHandler; clear destroys it and nulls the field, so a later
     * helper call builds a fresh one.
     */
    private MessageDispatcher messageHandler;

    /**
     * 模块列表
     */
    protected LinkedList<BaseFeature> features;

    /**
     * Allocated on the first addOnHiddenChangeListener call; clear empties and nulls it only when
     * it is non-empty.
     */
    protected List<OnHiddenChangeListener> hiddenChangeListeners;

    /**
     * Time in milliseconds of the back press that last showed exitHint; the next press is compared
     * against a 2000 ms window.
     */
    protected long lastBackPressTime;
    /**
     * Message shown on the first back press when doubleBackToExit is set.
     */
    protected String exitHint = "再按一次回退键退出当前页面";
    /**
     * 是否需要连按两次返回键才退出页面
     */
    protected boolean doubleBackToExit = false;
    /**
     * Set on the first onResume and never cleared.
     */
    protected boolean onResumeCalled;
    /**
     * Mirrors the last value received by onWindowFocusChanged; onLayoutChange ignores layout
     * changes while this is false.
     */
    protected boolean windowFocused;
    /**
     * True from onResume until onStop.
     */
    protected boolean shown;
    /**
     * Last value passed to notifyHiddenChanged: false on resume, true on stop, and the inverse of
     * window focus.
     */
    protected boolean hidden;


    //************键盘弹出收起判断**************
    /** 键盘是否显示 **/
    protected boolean keyboardShowing;
    /**
     * Height measured from the last bottom-edge jump in onLayoutChange; it is the value carried by
     * the LiveStatus events, not the height argument.
     */
    protected int keyboardHeight;
    /** 键盘弹出时底栏的位置 **/
    private int lastKeyboardBottom;

    /**
     * changed is true only when the new hidden value differs from the previous one; listeners are
     * called even when it is false.
     */
    public static interface OnHiddenChangeListener {
        void onHiddenChanged(boolean changed, boolean hidden);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The view model is created before the binding so BR.viewModel is bound to it. A null return
        // leaves the viewModel variable null unless checkVm fills it later.
        viewModel = this.createViewModel();
        if (viewModel != null) {
            viewModel.onCreate2(savedInstanceState, getIntent());
        }

        binding = this.createBinding();
        // Any exception thrown while setting the two layout variables is printed and swallowed, so
        // creation goes on to initViews.
        try {
            this.binding.setVariable(BR.viewModel, this.viewModel);
            this.binding.setVariable(BR.activity, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //root view
        ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
        // Read after createBinding, so the first child of the content frame is already in place
        // when the touch and layout code use it.
        rootView = (ViewGroup) decorView.getChildAt(0);
        //初始化界面
        initViews(savedInstanceState);
    }

    /**
     * May return null; lifecycle forwarding is then skipped until checkVm supplies an instance.
     */
    protected abstract VM createViewModel();

    /**
     * 创建binding
     */
    protected abstract T createBinding();

    /**
     * 初始化界面控件
     *
     * @param savedInstanceState
     */
    protected void initViews(Bundle savedInstanceState) {

    }

    /**
     * 队列空闲时
     *
     * @param savedInstanceState
     */
    protected void onIdle(Bundle savedInstanceState) {

    }

    /**
     * Adopts the given view model only while none exists, so it never replaces the one built in
     * onCreate.
     */
    @Override
    public void checkVm(BaseViewModel vm) {
        if (viewModel == null) {
            try {
                viewModel = (VM) vm;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Features are notified in list order, and the view model after all of them.
        if (ObjectUtils.isNotEmpty(features)) {
            for (BaseFeature feature : features) {
                feature.onStart();
            }
        }

        if (viewModel != null) {
            viewModel.onPostResume();
        }
    }

    @Override
    protected void onPause() {
        // Set before features run, so a feature can read isAlive() to tell a pause that ends the
        // activity from an ordinary one.
        alive = !isFinishing();
        if (ObjectUtils.isNotEmpty(features)) {
            for (BaseFeature feature : features) {
                feature.onPause();
            }
        }
        if (viewModel != null) {
            viewModel.onStart();
        }

        super.onPause();
    }


    @Override
    protected void onStop() {
        alive = !isFinishing();
        // shown is cleared and hidden listeners hear true before any feature or the view model is
        // told of the stop.
        shown = false;
        notifyHiddenChanged(true);

        if (ObjectUtils.isNotEmpty(features)) {
            for (BaseFeature feature : features) {
                feature.onStop();
            }
        }

        if (viewModel != null) {
            // The view model receives isFinishing() rather than the hidden flag.
            viewModel.onHiddenChanged(isFinishing());
        }

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs after super.onDestroy. clear may already have run from finish; its handler
        // and listener steps check for null, while each feature's clear is called again because
        // the features list is kept.
        super.onDestroy();
        alive = false;

        //释放vm
        if (viewModel != null) {
            viewModel.onPause();
        }
        //释放模块，消息，主要是定时发消息（注意定时发的消息要删除）
        clear();

    }

    /**
     * 释放模块
     */
    @CallSuper
    public void clear() {
        // Marked CallSuper, so a subclass override must call this to release features, the
        // dispatcher, listeners and the touch list.
        if (ObjectUtils.isNotEmpty(features)) {
            for (BaseFeature feature : features) {
                feature.clear();
            }
        }

        if (null != messageHandler) {
            messageHandler.onDestroy();
            messageHandler = null;
        }

        if (hiddenChangeListeners != null && !hiddenChangeListeners.isEmpty()) {
            hiddenChangeListeners.clear();
            hiddenChangeListeners = null;
        }

        touchViews.clear();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewModel != null) {
            viewModel.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (ObjectUtils.isNotEmpty(features)) {
            for (BaseFeature feature : features) {
                feature.onRestart();
            }
        }

        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    protected void onResume() {
        // Flags and hidden listeners are updated first, then features, then the view model.
        super.onResume();

        onResumeCalled = true;
        shown = true;
        notifyHiddenChanged(false);

        if (ObjectUtils.isNotEmpty(features)) {
            for (BaseFeature feature : features) {
                feature.onResume();
            }
        }

        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (viewModel != null) {
            viewModel.onNewIntent(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 按键，处理返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The view model gets the first chance; an unhandled back key calls onBackPressed and is
        // consumed, so super never sees a KEYCODE_BACK press. Other unhandled keys go to super.
        boolean handled = false;
        if (viewModel != null) {
            handled = viewModel.onKeyDown(keyCode, event);
        }
        if (!handled) {
            switch (keyCode) {

                case KeyEvent.KEYCODE_BACK:
                    onBackPressed();
                    handled = true;
                    break;


            }
        }
        if (!handled) {
            return super.onKeyDown(keyCode, event);
        }
        return handled;
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Key-up events are offered only to the view model before super.
        boolean handled = false;
        if (viewModel != null) {
            handled = viewModel.onKeyUp(keyCode, event);
        }
        if (!handled) {
            return super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (viewModel != null) {
            handled = viewModel.onKeyLongPress(keyCode, event);
        }
        if (!handled) {
            return super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        boolean handled = false;
        if (viewModel != null) {
            handled = viewModel.onKeyMultiple(keyCode, repeatCount, event);
        }
        if (!handled) {
            return super.onKeyDown(keyCode, event);
        }
        return handled;
    }


    @Override
    public boolean onBackPressedEx() {
        // Back handling runs in priority order: view model, then features over a snapshot so a
        // feature may remove itself, and the first one that returns true stops the chain.
        if (viewModel != null && viewModel.onBackPressed2()) {
            return true;
        }

        if (hasFeatures()) {
            for (BaseFeature feature : getFeaturesCopy()) {
                if (feature != null && feature.onBackPressed()) {
                    return true;
                }
            }
        }

        if (!backLocked && doubleBackToExit) {
            // Example: lastBackPressTime starts at 0, so the first press is always far past 2000
            // ms, which shows the hint, records the time and consumes the press. A second press
            // 1500 ms later opens the debug panel and falls through to the final return.
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                SdkUtils.showDefaultMessage(exitHint);
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                DebugDispatcher.getInstance().showDebugPanel(getContext());
            }

        }

        // With back locked or the page hidden, the press is consumed without calling super;
        // otherwise super's result decides.
        return backLocked || isHidden() || (!backLocked && super.onBackPressedEx());
    }

    /**
     * 尝试关闭模块
     */
    protected boolean tryFinishFeatures() {
        // Walks the live list rather than a copy; the first feature whose tryFinish returns true
        // stops the walk.
        if (features != null && !features.isEmpty()) {
            for (BaseFeature feature : features) {
                if (feature != null && feature.tryFinish(this)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (viewModel != null) {
            viewModel.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public boolean isShown() {
        return shown;
    }

    public boolean isOnResumeCalled() {
        return onResumeCalled;
    }

    public boolean isWindowOnFocus() {
        return windowFocused;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    public void addOnHiddenChangeListener(OnHiddenChangeListener listener) {
        // The list is allocated even when the listener is null; null listeners are never added.
        if (hiddenChangeListeners == null) {
            hiddenChangeListeners = new ArrayList<>();
        }

        if (listener != null) {
            hiddenChangeListeners.add(listener);
        }
    }

    public void removeOnHiddenChangeListener(OnHiddenChangeListener listener) {
        if (hiddenChangeListeners != null) {
            hiddenChangeListeners.remove(listener);
        }
    }

    private void notifyHiddenChanged(boolean hidden) {
        // changed is computed before the field is overwritten. Example: onResume sets hidden to
        // false, and a later focus gain then passes changed false, hidden false.
        boolean changed = isHidden() != hidden;
        this.hidden = hidden;

        if (hiddenChangeListeners != null && !hiddenChangeListeners.isEmpty()) {

            for (OnHiddenChangeListener listener : hiddenChangeListeners) {
                if (listener != null) {
                    listener.onHiddenChanged(changed, hidden);
                }
            }
        }
    }

    /**
     * Called from the ModelState event with height 0; it notifies the view model, then the live
     * feature list, then posts code 3 for show or 4 for hide.
     */
    public void onKeyboardChangeBefore(ModelState state, boolean show, int height) {
        //通知vm
        if (viewModel != null) {
            viewModel.onStateChanged(state, show, height);
        }

        if (hasFeatures()) {
            for (BaseFeature feature : getFeatures()) {
                if (feature != null) {
                    feature.onKeyboardChangeBefore(state, show, height);
                }
            }
        }

        //发送键盘状态变化通知
        EventBus.getDefault().post(new LiveStatus(show ? 3 : 4, keyboardHeight));
    }

    /**
     * Called from onLayoutChange after keyboardHeight has been assigned, so the posted height
     * equals the height argument; it posts code 1 for show or 2 for hide.
     */
    public void onKeyboardChange(boolean show, int height) {
        if (viewModel != null) {
            viewModel.onVisibilityChanged(show, height);
        }

        if (hasFeatures()) {
            for (BaseFeature feature : getFeatures()) {
                if (feature != null) {
                    feature.onKeyboardChange(show, height);
                }
            }
        }


        //发送键盘状态变化通知
        EventBus.getDefault().post(new LiveStatus(show ? 1 : 2, keyboardHeight));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // windowFocused is stored before super runs, so code reached from super already sees the
        // new value.
        windowFocused = hasFocus;

        super.onWindowFocusChanged(hasFocus);
        notifyHiddenChanged(!hasFocus);

        if (viewModel != null) {
            // loadedFinish is passed before it flips, so on the first focus gain the view model
            // receives false.
            viewModel.onFocusChanged(loadedFinish, hasFocus);
        }


        if (!loadedFinish && hasFocus) {
            loadedFinish = true;
            if (hasFeatures()) {
                for (BaseFeature feature : getFeaturesCopy()) {
                    if (feature != null) {
                        feature.onLoadedFinish();
                    }
                }
            }
        }
    }

    public boolean hasFeatures() {
        // True only when the features list exists and holds at least one entry.
        return ObjectUtils.isNotEmpty(features);
    }

    public void addFeature(BaseFeature bf) {
        // Features run in insertion order in every loop that passes callbacks on.
        getFeatures().add(bf);
    }

    public void removeFeatures(Collection<? extends BaseFeature> fragments) {
        if (fragments != null && !fragments.isEmpty() && hasFeatures()) {
            // removeAll drops every element equal to one in the given collection, including
            // repeated entries.
            features.removeAll(fragments);
        }
    }

    public void removeFeature(BaseFeature bf) {
        if (bf != null) {
            // Removes only the first equal occurrence.
            getFeatures().remove(bf);
        }
    }

    public LinkedList<BaseFeature> getFeatures() {
        // Built on first access, so callers never see null from this method.
        if (features == null) {
            features = new LinkedList<>();
        }
        return features;
    }

    /**
     * A snapshot lets features add or remove features while a loop runs, without a
     * ConcurrentModificationException.
     */
    public LinkedList<BaseFeature> getFeaturesCopy() {
        LinkedList<BaseFeature> newSetList = new LinkedList<>();
        newSetList.addAll(getFeatures());
        return newSetList;
    }

    @Override
    public Intent getIntent() {
        return super.getIntent();
    }

    @Override
    public Context getApplicationContext() {
        // Falls back to DobyApp.app() when the activity has no Application attached.
        Application app = getApplication();
        return app != null ? app.getApplicationContext() : DobyApp.app();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public T binding() {
        return binding;
    }



    @Override
    public VM vm() {
        return viewModel;
    }

    public VM getViewModel() {
        return vm();
    }

    @Override
    public boolean isAlive() {
        return alive;
    }

    @Override
    public boolean isLoadedFinish() {
        return loadedFinish;
    }


    @Override
    public Object targetObject(int nameId) {
        return null;
    }

    @Override
    public boolean refresh() {
        return false;
    }

    @Override
    public boolean hasFocus() {
        // Derived from the last notifyHiddenChanged value, not from real view focus.
        return !isHidden();
    }

    /////////////////////////////////////////////////////////////////////////
    //////////////////////////////消息相关////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////
    protected MessageDispatcher getMessageHandler() {
        // The dispatcher calls back into this activity, so subclasses handle messages by
        // overriding handleMessage, which returns false here.
        if (messageHandler == null) {
            messageHandler = new WorkerHandler();
            messageHandler.setCallback(this);
        }
        return messageHandler;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public boolean hasMessages(int what) {
        // Each helper goes through getMessageHandler, so calling one after clear quietly builds a
        // new dispatcher that a later clear must destroy again.
        return getMessageHandler().hasMessages(what);
    }

    public boolean hasMessages(int what, Object object) {
        return getMessageHandler().hasMessages(what, object);
    }

    public void removeMessages(int what, Object object) {
        getMessageHandler().removeMessages(what, object);
    }

    public void removeMessages(int what) {
        getMessageHandler().removeMessages(what);
    }

    public boolean sendEmptyMessage(int what) {
        return getMessageHandler().sendEmptyMessage(what);
    }

    public boolean sendMessage(Message msg) {
        return getMessageHandler().sendMessage(msg);
    }

    public boolean sendMessageDelayed(Message msg, long delayMillis) {
        return getMessageHandler().sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return getMessageHandler().sendMessageAtTime(msg, uptimeMillis);
    }

    public boolean post(Runnable r) {
        return getMessageHandler().post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return getMessageHandler().postDelayed(r, delayMillis);
    }

    public boolean postAtFrontOfQueue(Runnable r) {
        return getMessageHandler().postAtFrontOfQueue(r);
    }

    public boolean postAtTime(Runnable r, long uptimeMillis) {
        return getMessageHandler().postAtTime(r, uptimeMillis);
    }

    public void run(TaskCallback task) {
        getMessageHandler().run(task);
    }


    ////////////////////////////////////////////////////////////////
    /********************** begin event bus****************************/
    ////////////////////////////////////////////////////////////////

    public void postEvent(Object vm) {
        EventBus.getDefault().post(vm);
    }

    public void postEventSticky(Object vm) {
        // A sticky post also keeps the latest event of that type for subscribers that register
        // later, as EventBus defines.
        EventBus.getDefault().postSticky(vm);
    }

    /**
     * Runs on the main thread; priority 1 counts as keyboard shown and any other value as hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventKeyboardAction(ModelState state) {
        onKeyboardChangeBefore(state, state.priority == 1, 0);
    }

    /**
     * 键盘弹出/收起事件
     *
     * @param orientationEvent
     */
    @Subscribe
    public void onEventLiveLayoutStatus(LayoutStatusEvent orientationEvent) {
        int status = orientationEvent.currentStatus;
        switch (status) {
            case 1:
            case 2: {
                keyboardShowing = true;
                break;
            }
            default:
                keyboardShowing = false;
                break;
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        super.onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);

        // Layout changes while the window lacks focus are ignored, so keyboard state is not
        // tracked then.
        if (!windowFocused) return;

        // The threshold is a quarter of what t_2.l(this) returns; a smaller bottom-edge shift is
        // treated as an ordinary layout change.
        int height = t_2.l(this) / 4;
        int hei;

        // Zero bottoms, such as on the first layout, are skipped. Example: if the call returns
        // 2000, the threshold is 500; a bottom change from 1800 to 1000 gives 800, so the keyboard
        // is reported shown with height 800 and lastKeyboardBottom becomes 1000.
        if (oldBottom != 0 && bottom != 0 && (hei = oldBottom - bottom) > height && !keyboardShowing) {//打开键盘
            keyboardShowing = true;
            lastKeyboardBottom = bottom;

            keyboardHeight = hei;
            onKeyboardChange(true, hei);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > height) {
            // A growth that ends at the bottom recorded when the keyboard opened is ignored.
            // Continuing the example, growing from 1000 back to 1800 differs from 1000, so the
            // keyboard is reported hidden with height 800.
            if (lastKeyboardBottom == bottom) return;

            keyboardShowing = false;

            keyboardHeight = bottom - oldBottom;

            onKeyboardChange(false, bottom - oldBottom);
        }
    }

    @Override
    public boolean queueIdle(Bundle savedInstanceState, Intent intent, LayoutInflater inflater) {
        // Idle work runs in order: the view model's onCreateView, then onIdle, then each feature
        // over a snapshot, and super's result is returned.
        if (viewModel != null) {
            viewModel.onCreateView(savedInstanceState, intent, inflater);
        }

        onIdle(savedInstanceState);

        if (hasFeatures()) {
            for (BaseFeature feature : getFeaturesCopy()) {
                if (feature != null) {
                    feature.queueIdle(savedInstanceState, intent, inflater);
                }
            }
        }


        return super.queueIdle(savedInstanceState, intent, inflater);
    }

    @Override
    public void finish() {
        // super.finish runs first, then alive is cleared, resources are released and the view
        // model gets onDestroy2; onDestroy later runs clear again.
        super.finish();
        alive = false;
        clear();
        if (viewModel != null) {
            viewModel.onDestroy2();
        }
    }

    @Override
    public View root() {
        return binding != null ? binding.getRoot() : null;
    }

    /**
     * Rebuilt on every qualifying touch-down and emptied by clear.
     */
    private List<View> touchViews = new ArrayList<>();

    private boolean isTouchOutside(View v, MotionEvent event) {
        int[] viewLocation = {0, 0};
        v.getLocationInWindow(viewLocation);
        int viewX = viewLocation[0];
        int viewY = viewLocation[1];
        int viewBottom = viewY + v.getHeight();
        int viewRight = viewX + v.getWidth();

        // Strict comparisons count edges as outside. Example: a view at (100, 200) sized 50 by 40
        // contains the touch only when 100 < x < 150 and 200 < y < 240.
        return !(event.getX() > viewX) || !(event.getX() < viewRight)
                || !(event.getY() > viewY) || !(event.getY() < viewBottom);
    }

    /**
     * 按下时判断是否点在可点击控件之外，按需隐藏键盘
     *
     * @param event
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With the default hooks, outside hiding is off and inside showing is on, so the condition
        // fails and touches pass straight to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            if (enableOutSideHideKeyboard() || !enableInSideShowKeyboard()) { //界面外部隐藏键盘
                touchViews.clear();
                collectTouchViews(rootView);

                boolean flag = false;

                //判断点击事件是不是在有效界面外, 如果是,则隐藏键盘
                for (int i = 0; i < touchViews.size(); i++) {
                    // Hidden views are skipped. flag ends true only when every shown view missed;
                    // a hit breaks the loop with flag false, and no shown views leaves it false.
                    View view = touchViews.get(i);
                    if (view.isShown()) {
                        if ((flag = isTouchOutside(view, event))) {
                            continue;
                        }

                        //如果是键盘的输入框之类的有效界面,直接退出循环,不处理事件
                        if (view instanceof EditText && !enableInSideShowKeyboard()) {
                            // A hit on an EditText while inside showing is disabled is consumed
                            // after the hook runs, so the field never receives the press.
                            onTouchDisabledEditText();
                            return true;
                        }

                        break;
                    }
                }


                // The down event is consumed only when the touch missed every collected view,
                // outside hiding is enabled and KeyboardHelper.hideSoftInput(this) returns true.
                if (flag && enableOutSideHideKeyboard() && KeyboardHelper.hideSoftInput(this)) {
                    return true;
                }
            }


        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Hook for subclasses, called when a touch lands on an EditText while enableInSideShowKeyboard
     * returns false.
     */
    public void onTouchDisabledEditText() {
    }

    /**
     * 打开默认false 是禁止外部区域隐藏键盘
     */
    public boolean enableOutSideHideKeyboard() {
        return false;
    }

    /**
     * 打开默认true 是允许输入区域弹出键盘
     */
    public boolean enableInSideShowKeyboard() {
        return true;
    }

    // 收集可点击控件和输入框
    private void collectTouchViews(ViewGroup rootView) {
        // Depth-first in child order: a clickable view or an EditText is collected and not
        // descended into, so an EditText inside a clickable container is never collected, while
        // non-clickable groups are searched.
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View child = rootView.getChildAt(i);
            if (child.isClickable() || child instanceof EditText) {
                touchViews.add(child);
            } else if (child instanceof ViewGroup) {
                collectTouchViews((ViewGroup) child);
            }
        }
    }

}
