/*
 * A FragmentPagerAdapter whose pages, when they are BaseFragment instances, can ask to be rebuilt.
 * instantiateItem records the fragment for each position, and getItemPosition asks that fragment
 * for its pager position. When the fragment answers POSITION_NONE, getItemId gives the position a
 * new id, so the adapter no longer finds the old fragment under its tag. A user info event on the
 * main thread calls notifyDataSetChanged, which starts that check. The adapter subscribes only
 * when built with a CommonActivity, and it unsubscribes when that activity is destroyed.
 */
package com.cydero.library.dobyfunction.base;

import android.app.Activity;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class FragmentPagerAdapterX extends FragmentPagerAdapter {

    private static final String TAG = "FragmentPagerAdapterX";
    static String getLogTag(){return TAG;}

    /**
     * Raw map from position to the last instance instantiateItem returned; entries are replaced
     * but never removed.
     */
    SparseArray fragments = new SparseArray();
    SparseArray<Integer> itemIds = new SparseArray<>();
    /**
     * Counts down from -1, so new ids are negative and never collide with the default ids, which
     * equal the non-negative positions. For example, position 3 starts with id 3; once its
     * fragment reports POSITION_NONE it becomes -1, and the next rebuild anywhere gets -2.
     */
    private int nextItemId = -1;

    public FragmentPagerAdapterX(Activity activity, FragmentManager fm) {
        super(fm);
        if(activity instanceof CommonActivity){
            EventBus.getDefault().register(this);
            ((CommonActivity)activity).getLifecycle().addObserver(new LifecycleObserver() {

                @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
                public void onDestroy(){
                    LogUtils.logWarnWithTag(getLogTag(),"Lifecycle.onDestroy:");
                    EventBus.getDefault().unregister(FragmentPagerAdapterX.this);
                }
            });
        }
    }

    @CallSuper
    @Override
    public long getItemId(int position) {
        Object frag = fragments.get(position);
        if(frag instanceof  BaseFragment) {
            // Only positions that already have an id are reconsidered, and each call made while
            // the fragment still reports POSITION_NONE takes another new id.
            if (itemIds.get(position) != null) {
                // A fragment asking to be recreated gets a new id, so the pager builds a fresh instance
                int lastItemId = getItemPosition(frag) == POSITION_NONE
                        ? nextItemId-- : itemIds.get(position);
                itemIds.put(position, lastItemId);
            }
        }
        if(itemIds.get(position) == null){
            itemIds.put(position, position);
        }
        return itemIds.get(position);
    }

    @CallSuper
    @Override
    public int getItemPosition(@NonNull Object object) {
        if(object instanceof BaseFragment){
            return ((BaseFragment) object).getPagerItemPosition();
        }
        return super.getItemPosition(object);
    }

    @CallSuper
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object frag = super.instantiateItem(container, position);
        fragments.put(position, frag);
        return frag;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
        notifyDataSetChanged();
    }

}
