/*
 * A base fragment that pairs a data-binding layout with a view model and forwards most lifecycle
 * callbacks to that view model. onCreate sets up the worker dispatcher, finds the host
 * BaseMVVMAvtivity and its view model, creates the binding and view model, and binds both as
 * layout variables. createContentView then returns the binding's root, or a load-state wrapper
 * around it when configLoadSir opts in. Every post and message helper goes through the one
 * MessageDispatcher; onDetach destroys it and nulls it, and it also clears and unregisters the
 * tasks added with addTask.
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

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.loadsir.LoadSirRegister;
import com.welraro.android.sdk.task.MessageDispatcher;
import com.welraro.android.sdk.task.TaskCallback;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.FlavorConfig;
import com.cydero.library.dobyfunction.BR;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMVVMFragment<T extends ViewDataBinding, VM extends BaseFragmentViewModel> extends BaseFragment
        implements MvvmHost, Handler.Callback {

    /**
     * Set in onCreate only when the host is a BaseMVVMAvtivity. Otherwise it stays null, and the
     * host-state queries below then report false or 0.
     */
    public BaseMVVMAvtivity mvvmActivity;
    public T binding;

    public VM viewModel;
    /**
     * The host activity's view model, returned by getHostViewModel; it is null when the host is
     * not a BaseMVVMAvtivity.
     */
    public BaseViewModel baseViewModel;
    protected LinkedList<BaseFeature> tasks;//开启的任务列
    /**
     * Created in onCreate with this fragment as its callback, and destroyed and nulled in
     * onDetach. While it is null, every post and message helper returns false or does nothing.
     */
    private MessageDispatcher handler;

    /**
     * The last value passed to setUserVisibleHint. onCreate replays it to the new view model,
     * because the hint can arrive before the view model exists.
     */
    protected boolean userVisible;

    /**
     * The host from getActivity() as captured in onCreate. getContext and getApplicationContext
     * read this field, so they give null before onCreate.
     */
    public Activity activity;

    /**
     * The binding's own root. It is kept even when createContentView returns a wrapper, and
     * isShown and the load-state target both use this inner view.
     */
    protected View rootView;

    /**
     * When true, onActivityCreated skips onBindingCreated and the view model's binding hooks, and
     * onViewCreated skips the view model's onViewCreated.
     */
    protected boolean skipViewInit;

    /**
     * Called from onCreate with the fragment's layout inflater, so the binding exists before any
     * view callback runs; the layout variables are set right after it.
     */
    protected abstract T createBinding(LayoutInflater inflater);

    @Override
    public BaseViewModel getHostViewModel() {
        return baseViewModel;
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The view model sees onCreateView before the root is chosen. With no binding, the
        // fragment falls back to the framework's own view creation.
        if (viewModel != null)
            viewModel.onCreateView(inflater, container, savedInstanceState);
        if (binding == null) return super.onCreateView(inflater, container, savedInstanceState);
        rootView = binding.getRoot();
        // A fragment with its own load states is wrapped now, before its root has a parent, and the
        // wrapper is its view, so the FragmentManager keeps that one in the container.
        BaseHttpCallback.RequestConfig.RequestConfigBuilder builder = BaseHttpCallback.beginBuilder();
        // When a subclass fills the builder, the config targets the inner root and is cached here,
        // so getDefaultHttpConfig does not build it a second time.
        if (configLoadSir(builder)) {
            fragmentHttpConfig = builder.setTarget(rootView, requireLogin()).build();
            return LoadSirRegister.getLoadLayout(rootView);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    /**
     * A hook run from onActivityCreated, between the view model's beforeBindingCreated and its
     * onActivityCreated, unless skipViewInit is set. The base body is empty.
     */
    protected void onBindingCreated(T binding) {
    }

    @Override
    public void checkVm(BaseViewModel parameter) {
        // Adopts the given view model only when none is set, so one made by createViewModel is
        // never replaced.
        if (viewModel == null) {
            try {
                //noinspection unchecked
                viewModel = (VM) parameter;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (!skipViewInit) {
            if (viewModel != null)
                viewModel.beforeBindingCreated();
            // Runs once the view exists, so subclasses can reach views through the binding here.
            onBindingCreated(getBinding());
            if (viewModel != null)
                viewModel.onActivityCreated(savedInstanceState, getArguments());
        }
        super.onActivityCreated(savedInstanceState);
    }

    protected abstract VM createViewModel();

    /**
     * Like each helper below, this returns false or does nothing while the dispatcher is null,
     * which is the case before onCreate and after onDetach.
     */
    public boolean post2(Runnable task) {
        return handler != null && handler.post(task);
    }

    public boolean postAtTime(Runnable r, long uptimeMillis) {
        return handler != null && handler.postAtTime(r, uptimeMillis);
    }

    public boolean postDelayed(Runnable task, long delayMillis) {
        return handler != null && handler.postDelayed(task, delayMillis);
    }

    public boolean postAtFrontOfQueue(Runnable r) {
        return handler != null && handler.postAtFrontOfQueue(r);
    }

    public void runOnHandler(TaskCallback task) {
        if (handler != null)
            handler.run(task);
    }

    public boolean hasMessage(int what) {
        return handler != null && handler.hasMessages(what);
    }

    public boolean hasMessageFor(int what, Object object) {
        return handler != null && handler.hasMessages(what, object);
    }

    public void removeMessages(int what) {
        if (handler != null)
            handler.removeMessages(what);
    }

    public void removeMessagesFor(int what, Object object) {
        if (handler != null)
            handler.removeMessages(what, object);
    }

    public boolean sendMessage(Message msg) {
        return handler != null && handler.sendMessage(msg);
    }

    public boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler != null && handler.sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler != null && handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public boolean sendEmptyMessage(int what) {
        return handler != null && handler.sendEmptyMessage(what);
    }

    @Override
    public void finish() {
        try {
            // Finishing from the fragment finishes the whole host activity. A null activity
            // throws, and the exception is only printed.
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Bundle getArguments2() {
        return getArguments();
    }

    @Override
    public Context getApplicationContext() {
        return activity != null ? activity.getApplicationContext() : null;
    }

    @Override
    public Intent getIntent() {
        return activity.getIntent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (viewModel != null) {
            viewModel.onAttach(context);
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (viewModel != null) {
            viewModel.onAttachFragment(childFragment);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dispatcher is made before the view model exists, so posts sent during the view
        // model's onCreate are accepted.
        handler = new WorkerHandler();
        handler.setCallback(this);
        activity = getActivity();

        if (activity instanceof BaseMVVMAvtivity) {
            mvvmActivity = (BaseMVVMAvtivity) activity;
            baseViewModel = mvvmActivity.vm();
        } else if (!FlavorConfig.getInstance().isLele()) {
            throw new RuntimeException("BaseMVVMFragment must in a BaseMVVMAvtivity!");
        }

        binding = createBinding(getLayoutInflater());
        viewModel = createViewModel();
        // Replays a visibility hint that arrived before the view model was created.
        if (userVisible && viewModel != null) {
            viewModel.setUserVisible(true);
        }
        // The view model and this fragment go into the layout variables viewModel and context. A
        // null binding throws here, the exception is only printed, and creation goes on.
        try {
            binding.setVariable(BR.viewModel, viewModel);
            binding.setVariable(BR.context, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (viewModel != null) {
            viewModel.onCreate(savedInstanceState, getArguments());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null)
            viewModel.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Runs only when tasks exist and the host reports alive. Each non-null task is cleared,
        // then the whole list is removed from the host's features.
        if (hasTasks() && isAlive()) {
            for (BaseFeature task : tasks) {
                if (task != null)
                    task.clear();
            }
            BaseMVVMAvtivity activity = mvvmActivity;
            if (activity != null)
                activity.removeFeatures(tasks);
        }
        // The dispatcher is shut down on detach, not in onDestroy. It is nulled so that later
        // helper calls do nothing, and only getHandler rebuilds it.
        if (handler != null) {
            handler.onDestroy();
            handler = null;
        }
        if (viewModel != null) {
            viewModel.onDetach();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public BaseMVVMAvtivity getBaseActivity() {
        return mvvmActivity;
    }

    @Override
    public boolean hasFocus() {
        boolean result = false;
        // A null host, meaning it is not a BaseMVVMAvtivity, lands in the catch, so the result is
        // false.
        try {
            result = mvvmActivity.hasFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean isAlive() {
        boolean result = false;
        try {
            // As with hasFocus, a missing MVVM host gives false, which also stops onDetach from
            // clearing tasks.
            result = mvvmActivity.isAlive();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean isShown() {
        // True only when the fragment is added and not hidden, and its root is attached to a
        // window, set VISIBLE, and visible through all its ancestors.
        return isAdded() && !isHidden() && rootView != null && rootView.getWindowToken() != null
                && rootView.getVisibility() == View.VISIBLE
                && rootView.isShown();
    }

    @Override
    public boolean isIdleCalled() {
        return mvvmActivity != null && mvvmActivity.isIdleCalled();
    }

    @Override
    public boolean isLoadedFinish() {
        return mvvmActivity != null && mvvmActivity.isLoadedFinish();
    }

    @Override
    public long pastUntilIdleCalled() {
        // Without an MVVM host this reports 0.
        return mvvmActivity != null ? mvvmActivity.pastUntilIdleCalled() : 0;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (viewModel != null) {
            viewModel.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel != null)
            viewModel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel != null) {
            if (!skipViewInit) {
                viewModel.onViewCreated(view, savedInstanceState);
            }
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (viewModel != null)
            viewModel.onViewStateRestored(savedInstanceState);
    }

    @Override
    public VM vm() {
        return viewModel;
    }

    public VM getViewModel() {
        return vm();
    }

    @Override
    public boolean refresh() {
        // The default does nothing and reports false; the list subclasses override it to return
        // true.
        return false;
    }

    @Override
    public View root() {
        // Always the binding's root, never the load-state wrapper that createContentView may
        // return.
        return binding != null ? binding.getRoot() : null;
    }

    public void postEvent(Object o) {
        EventBus.getDefault().post(o);
    }

    public void postStickyEvent(Object o) {
        EventBus.getDefault().postSticky(o);
    }

    public void addTask(BaseFeature baseTask) {
        getTasks().add(baseTask);
    }

    public void removeTask(BaseFeature task) {
        // Removes by equals, and does nothing for a null task or an empty or missing list.
        if (task != null && hasTasks())
            getTasks().remove(task);
    }

    public boolean hasTasks() {
        // True only for a non-null, non-empty task list.
        return ObjectUtils.isNotEmpty(tasks);
    }

    public LinkedList<BaseFeature> getTasks() {
        // Creates the list lazily, so addTask works on first use.
        if (tasks == null)
            tasks = new LinkedList<>();
        return tasks;
    }

    protected MessageDispatcher getHandler() {
        // Unlike the post helpers, this rebuilds the dispatcher when it is null, for example after
        // onDetach, with this fragment as its callback again.
        if (handler == null) {
            handler = new WorkerHandler();
            handler.setCallback(this);
        }
        return handler;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before forwarding, so onCreate can replay it if the view model does not exist
        // yet.
        userVisible = isVisibleToUser;
        if (viewModel != null) {
            viewModel.setUserVisibleHint(isVisibleToUser);
        }
    }

    public T getBinding() {
        return binding;
    }

    @Override
    public T binding() {
        return binding;
    }

    /**
     * Built by createContentView, or later by getDefaultHttpConfig. It stays null while
     * configLoadSir returns false, and the host's config is used instead.
     */
    private BaseHttpCallback.RequestConfig fragmentHttpConfig;

    /**
     * Fills the config for this fragment's own view; return true to use it. By default (false) the
     * fragment makes its requests with its host activity's default config.
     */
    protected boolean configLoadSir(BaseHttpCallback.RequestConfig.RequestConfigBuilder builder) {
        return false;
    }

    /**
     * Built once, on the first call after the view exists, when configLoadSir returns true;
     * otherwise the host activity's default config.
     */
    @Override
    public BaseHttpCallback.RequestConfig getDefaultHttpConfig() {
        if (fragmentHttpConfig == null && rootView != null) {
            BaseHttpCallback.RequestConfig.RequestConfigBuilder builder = BaseHttpCallback.beginBuilder();
            if (configLoadSir(builder)) {
                fragmentHttpConfig = builder.setTarget(rootView, requireLogin()).build();
            }
        }
        if (fragmentHttpConfig != null) {
            return fragmentHttpConfig;
        }
        // With no own config and no MVVM host, the result is null.
        return mvvmActivity != null ? mvvmActivity.getDefaultHttpConfig() : null;
    }

    @Override
    public Object targetObject(int requestCode) {
        return null;
    }

    @Override
    public Activity getContext() {
        // The activity captured in onCreate, not the framework context, so it is null before
        // onCreate.
        return activity;
    }
}
