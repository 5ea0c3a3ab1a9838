/*
 * Holds what a provider needs (context, callback, silent and loading flags) and creates the
 * provider. create asks FlavorsDispatcher for the class registered for a type and reflectively
 * calls its constructor that takes this builder's runtime class. The context is held weakly and
 * the callback softly, so either may read back as null later. ActivityBuilder keeps its own
 * activity reference to fall back on, and OptionsBuilder adds three flags.
 */
package com.cydero.library.user.socialization.auth;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.ActivityStack;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;

public class Builder
{
    /**
     * Set by create. isType and registerType delegate to it, so before a successful create they
     * return false and 0.
     */
    AuthProvider api;

    @Nullable WeakReference<Context> context;

    @Nullable SoftReference<AuthCallback<? extends Builder>> callback;

    /**
     * Silent by default, so DefaultAuthCallback shows messages only when a response is forced.
     */
    boolean isSilent=true;

    boolean isShowLoading;

    /**
     * Because getConstructor uses getClass(), an ActivityBuilder needs a provider constructor
     * taking ActivityBuilder, not Builder. If no class is registered or reflection fails, the
     * current api is returned, which is null on a fresh builder.
     */
    public AuthProvider create(int type){
        Class provider = FlavorsDispatcher.getInstance().getFlavorClass(type);
        if (provider != null) {
            try {
                api = (AuthProvider) provider.getConstructor(getClass()).newInstance(this);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return api;
    }

    /**
     * Returns null when no context was set or it has been collected. A non-Activity context falls
     * back to the stack's top activity.
     */
    public @Nullable Activity getActivityUrgently() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }

        return ActivityStack.getInstance().getTopActivity();
    }

    /**
     * The cast is unchecked: T is whatever the call site infers.
     */
    public @Nullable <T extends Builder> AuthCallback<T> getCallback() {
        if(callback!=null){
            return (AuthCallback<T>) callback.get();
        }
        return null;
    }

    public @Nullable Context getContext(){
        if(context!=null){
            return context.get();
        }
        return null;
    }

    public boolean isShowLoading() {
        return isShowLoading;
    }

    public boolean isSilent() {
        return isSilent;
    }

    public boolean isType(int type){
        return api!=null&&api.isType(type);
    }

    public boolean isType(String name){
        return api!=null&&api.isType(name);
    }

    public int registerType(){
        return api!=null?api.registerType():0;
    }

    /**
     * A null callback is still wrapped, so getCallback then returns null.
     */
    public Builder setCallback(@Nullable AuthCallback<? extends Builder> callback) {
        this.callback = new SoftReference<>(callback);
        return this;
    }

    /**
     * A null argument is replaced by the top activity at the moment of the call, not at later
     * reads.
     */
    public Builder setContext(Context context) {
        if(context==null){
            context=ActivityStack.getInstance().getTopActivity();
        }
        this.context = new WeakReference<>(context);
        return this;
    }

    public Builder setShowLoading(boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
        return this;
    }

    public Builder setSilent(boolean isSilent) {
        this.isSilent = isSilent;
        return this;
    }

    public static class ActivityBuilder extends Builder{

        SoftReference<Activity> activityRef;

        public @Nullable Activity getActivity(){
            if(activityRef!=null){
                return activityRef.get();
            }
            return null;
        }

        public ActivityBuilder setActivity(Context activityContext) {
            // A non-Activity context is replaced by the top activity, which may itself be null.
            Activity activity= ((activityContext instanceof Activity) ?(Activity) activityContext :ActivityStack.getInstance().getTopActivity());
            this.activityRef = new SoftReference<>(activity);
            return this;
        }

        @Override
        public Context getContext() {
            Context _context = super.getContext();
            return _context==null?getActivity():_context;
        }
    }

    public static class OptionsBuilder extends Builder{

        public static final  int OPTION_1 = 1;
        public static final  int OPTION_2 = 2;
        public static final  int OPTION_3 = 3;
        public static final  int OPTION_4 = 4;
        public static final  int OPTION_5 = 5;
        public static final  int OPTION_6 = 6;
        public static final  int OPTION_7 = 7;
        public static final  int OPTION_8 = 8;

        boolean flagOne;
        boolean flagTwo;
        boolean flagThree;

        public boolean getFlagOne() {
            return flagOne;
        }

        public boolean getFlagTwo() {
            return flagTwo;
        }

        public boolean getFlagThree() {
            return flagThree;
        }

        public OptionsBuilder setFlagOne(boolean flagOne) {
            this.flagOne = flagOne;
            return this;
        }

        public OptionsBuilder setFlagTwo(boolean flagTwo) {
            this.flagTwo = flagTwo;
            return this;
        }

        public OptionsBuilder setFlagThree(boolean flagThree) {
            this.flagThree = flagThree;
            return this;
        }
    }
}
