package com.cydero.m95xiu.live2.util;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.util.ArrayDeque;

/**
 * A FragmentNavigator that hides the current fragment and adds the next one instead of replacing
 * it, so the fragments below stay in the FragmentManager with their views and state. Going back
 * pops the transaction, which removes the top fragment and shows the one under it again.
 */
@Navigator.Name("fix_fragment")
public class FixFragmentNavigator extends FragmentNavigator {

    private static final String KEY_BACK_STACK_IDS = "fixFragmentNavigator:backStackIds";

    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final ArrayDeque<Integer> backStack = new ArrayDeque<>();

    public FixFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    private static String backStackName(int index, int destId) {
        return index + "-" + destId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        if (fragmentManager.isStateSaved()) {
            return null;
        }
        String tag = backStackName(backStack.size() + 1, destination.getId());
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (navOptions != null) {
            int enterAnim = navOptions.getEnterAnim() != -1 ? navOptions.getEnterAnim() : 0;
            int exitAnim = navOptions.getExitAnim() != -1 ? navOptions.getExitAnim() : 0;
            int popEnterAnim = navOptions.getPopEnterAnim() != -1 ? navOptions.getPopEnterAnim() : 0;
            int popExitAnim = navOptions.getPopExitAnim() != -1 ? navOptions.getPopExitAnim() : 0;
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }
        Fragment current = fragmentManager.getPrimaryNavigationFragment();
        if (current != null) {
            ft.hide(current);
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = instantiateFragment(context, fragmentManager, destination.getClassName(), args);
            fragment.setArguments(args);
            ft.add(containerId, fragment, tag);
        } else {
            ft.show(fragment);
        }
        ft.setPrimaryNavigationFragment(fragment);
        // The first destination is the root and is not put on the FragmentManager's back stack.
        if (!backStack.isEmpty()) {
            ft.addToBackStack(backStackName(backStack.size() + 1, destination.getId()));
        }
        ft.setReorderingAllowed(true);
        ft.commit();
        backStack.add(destination.getId());
        return destination;
    }

    @Override
    public boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        if (fragmentManager.isStateSaved()) {
            return false;
        }
        fragmentManager.popBackStack(backStackName(backStack.size(), backStack.peekLast()),
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
        backStack.removeLast();
        return true;
    }

    @Nullable
    @Override
    public Bundle onSaveState() {
        Bundle b = new Bundle();
        int[] ids = new int[backStack.size()];
        int i = 0;
        for (Integer id : backStack) {
            ids[i++] = id;
        }
        b.putIntArray(KEY_BACK_STACK_IDS, ids);
        return b;
    }

    @Override
    public void onRestoreState(@Nullable Bundle savedState) {
        if (savedState != null) {
            int[] ids = savedState.getIntArray(KEY_BACK_STACK_IDS);
            if (ids != null) {
                backStack.clear();
                for (int id : ids) {
                    backStack.add(id);
                }
            }
        }
    }
}
