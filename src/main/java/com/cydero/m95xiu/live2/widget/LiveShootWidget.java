/*
 * Shows a shooting-game panel inside the fl_shoot_main container of a live activity, builds its
 * five-screen navigation graph in code, and routes incoming shooting beans to the fragment that
 * displays them. The constructor finds the container, casts its context to LiveActivity and then
 * sets up navigation. Setup adds a filler view, inflates the panel layout holding a
 * NavHostFragment, registers a FixFragmentNavigator and installs the graph. Each handle method
 * looks up the main fragment among the host's child fragments, shows any message text carried by
 * the bean, and passes the bean on only when its status allows. Showing and hiding the container
 * are both animated, and hiding sets GONE only when the fade ends.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavOptions;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import butterknife.ButterKnife;

import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.MatchRecord;
import com.cydero.m95xiu.live2.bean.ShootingEnergyBean;
import com.cydero.m95xiu.live2.bean.ShootingGameBean;
import com.cydero.m95xiu.live2.bean.ShootingPlayerBean;
import com.cydero.m95xiu.live2.bean.UseShootingPlayerBean;
import com.cydero.m95xiu.live2.fragment.LiveShootDescriptionFragment;
import com.cydero.m95xiu.live2.fragment.LiveShootEnergyFragment;
import com.cydero.m95xiu.live2.fragment.LiveShootMainFragment;
import com.cydero.m95xiu.live2.fragment.LiveShootPrizeFragment;
import com.cydero.m95xiu.live2.fragment.LiveShootTaskFragment;
import com.cydero.m95xiu.live2.util.FixFragmentNavigator;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.cydero.m95xiu.live2.view.callback.ShootingView;

public class LiveShootWidget {

    @NonNull
    private final ViewGroup container;
    @NonNull
    private final ShootingView shootView;
    /**
     * Taken from the container's context, so the container must live inside a LiveActivity or the
     * constructor throws ClassCastException.
     */
    private LiveActivity activity;

    /**
     * Both navigation fields stay null until setupNavigation runs, which is why the lookup methods
     * and navigateUp check them.
     */
    private NavHostFragment navHostFragment;
    private NavController navController;

    public LiveShootWidget(@NonNull ShootingView shootView) {
        this.shootView = shootView;
        // The container is looked up first because getContext, and so the activity cast and all of
        // setup, read their context from it.
        container = (ViewGroup) shootView.root().findViewById(R.id.fl_shoot_main);
        activity = (LiveActivity) getContext();
        setupNavigation();
    }

    /**
     * Scans the host's child fragments without checking the current destination, returning the
     * first LiveShootMainFragment found, or null when none is in the list.
     */
    private LiveShootMainFragment findMainFragment() {
        if (navHostFragment != null) {
            List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof LiveShootMainFragment) {
                    return (LiveShootMainFragment) fragment;
                }
            }
        }
        return null;
    }

    /**
     * Unlike findMainFragment, this returns a fragment only while the task screen is the current
     * destination, so callers can use it to ask whether the task screen is showing.
     */
    private LiveShootTaskFragment findTaskFragment() {
        if (navController != null) {
            NavDestination currentDestination = navController.getCurrentDestination();
            if (currentDestination != null && currentDestination.getId() == R.id.fragemnt_live_shoot_task) {
                if (navHostFragment != null) {
                    List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof LiveShootTaskFragment) {
                            return (LiveShootTaskFragment) fragment;
                        }
                    }
                }
            }
        }
        return null;
    }

    @NonNull
    private Context getContext() {
        return container.getContext();
    }

    /**
     * Every action shares one set of slide animations. For example, moving from main to task
     * slides task in from the right and main out to the left, and going back reverses both. Only
     * main and prize declare outgoing actions, and main is the start destination.
     */
    private NavGraph createGraph(@NonNull NavigatorProvider provider, @NonNull FixFragmentNavigator navigator) {
        NavGraph navGraph = new NavGraph(new NavGraphNavigator(provider));

        final NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_in_from_right)
                .setExitAnim(R.anim.slide_out_to_left)
                .setPopEnterAnim(R.anim.slide_in_from_left)
                .setPopExitAnim(R.anim.slide_out_to_right)
                .build();

        // Destinations come from the passed navigator so they are handled by FixFragmentNavigator
        // rather than the default fragment navigator.
        FragmentNavigator.Destination destination = navigator.createDestination();
        destination.setId(R.id.fragment_live_shoot_main);
        destination.setClassName(LiveShootMainFragment.class.getCanonicalName());
        destination.setLabel("label_fragment_live_shoot_main");
        NavAction descriptionAction = new NavAction(R.id.fragemnt_live_shoot_description, navOptions);
        NavAction taskAction = new NavAction(R.id.fragemnt_live_shoot_task, navOptions);
        NavAction prizeAction = new NavAction(R.id.fragemnt_live_shoot_prize, navOptions);
        NavAction energyAction = new NavAction(R.id.fragemnt_live_shoot_energy, navOptions);
        destination.putAction(R.id.action_shoot_main_to_shoot_description, descriptionAction);
        destination.putAction(R.id.action_shoot_main_to_shoot_task, taskAction);
        destination.putAction(R.id.action_shoot_main_to_shoot_prize, prizeAction);
        destination.putAction(R.id.action_shoot_main_to_shoot_energy, energyAction);
        navGraph.addDestination(destination);

        // The destination variable is reused for each screen. Each screen is added to the graph
        // before the variable is replaced, so no earlier destination is lost.
        destination = navigator.createDestination();
        destination.setId(R.id.fragemnt_live_shoot_prize);
        destination.setClassName(LiveShootPrizeFragment.class.getCanonicalName());
        destination.setLabel("label_fragemnt_live_shoot_prize");
        descriptionAction = new NavAction(R.id.fragemnt_live_shoot_description, navOptions);
        destination.putAction(R.id.action_shoot_prize_to_shoot_description, descriptionAction);
        navGraph.addDestination(destination);

        destination = navigator.createDestination();
        destination.setId(R.id.fragemnt_live_shoot_task);
        destination.setClassName(LiveShootTaskFragment.class.getCanonicalName());
        destination.setLabel("label_fragemnt_live_shoot_task");
        navGraph.addDestination(destination);

        destination = navigator.createDestination();
        destination.setId(R.id.fragemnt_live_shoot_description);
        destination.setClassName(LiveShootDescriptionFragment.class.getCanonicalName());
        destination.setLabel("label_fragemnt_live_shoot_description");
        navGraph.addDestination(destination);

        destination = navigator.createDestination();
        destination.setId(R.id.fragemnt_live_shoot_energy);
        destination.setClassName(LiveShootEnergyFragment.class.getCanonicalName());
        destination.setLabel("label_fragemnt_live_shoot_energy");
        navGraph.addDestination(destination);

        navGraph.setStartDestination(R.id.fragment_live_shoot_main);
        return navGraph;
    }

    private void setupNavigation() {
        // Filler view taking the remaining space; a tap on it switches the display mode
        View touchView = new View(activity);
        touchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument is passed as it stands; its meaning is defined by LiveActivity.
                activity.setDisplayEnum(22);
            }
        });
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Weight 1 makes the filler share space with the inflated panel rather than push it out,
        // assuming the container is a LinearLayout.
        llParams.weight = 1;
        container.addView(touchView, llParams);

        // With attachToRoot true, inflate returns the container itself, so ButterKnife binds
        // against the whole container.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_shoot_main, container, true);
        ButterKnife.bind(this, root);
        // The panel layout must contain a NavHostFragment with this id that the activity's
        // fragment manager can find right after inflation; the next line dereferences it.
        navHostFragment = (NavHostFragment)activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout_shoot_main);
        navController = navHostFragment.getNavController();
        FixFragmentNavigator navigator = new FixFragmentNavigator(getContext(), navHostFragment.getChildFragmentManager(), navHostFragment.getId());
        NavigatorProvider navigatorProvider = navController.getNavigatorProvider();
        // The navigator is registered before the graph is built and set, so setGraph can resolve
        // the destinations it created when it opens the start screen.
        navigatorProvider.addNavigator(navigator);
        NavGraph navGraph = createGraph(navigatorProvider, navigator);
        navController.setGraph(navGraph);
    }

    // ～～～～～～～～～～～~~活动
    public void handleShootingGame(ShootingGameBean shootingGameBean) {
        // Status drives everything here. Any status other than 1 with text shows that text. Status
        // 0 only stops the loading state. Status 2 also calls rechargeCoins(true). Any other
        // status reaches dealShootingGame. Example: status 2 with text shows the message, stops
        // loading, and opens the recharge path.
        LiveShootMainFragment shootMainFragment = findMainFragment();
        if (shootingGameBean.getMStatus() != 1 && !TextUtils.isEmpty(shootingGameBean.getmMsgContent())) {
            SdkUtils.showDefaultMessage(shootingGameBean.getmMsgContent());
        }
        if (shootingGameBean.getMStatus() == 0) {
            if (shootMainFragment != null) {
                shootMainFragment.setLoading(false);
            }
            return;
        }
        if (shootingGameBean.getMStatus() == 2) {
            if (shootMainFragment != null) {
                shootMainFragment.setLoading(false);
            }
            activity.rechargeCoins(true);
            return;
        }
        if (shootMainFragment != null) {
            shootMainFragment.dealShootingGame(shootingGameBean);
        }
    }

    public void  handleShootingPlayer(ShootingPlayerBean shootingPlayerBean) {
        LiveShootMainFragment shootMainFragment = findMainFragment();
        // Unlike handleShootingGame, the message shows for every status. It is then cleared on the
        // bean, so later readers of the same bean see no text.
        if (!TextUtils.isEmpty(shootingPlayerBean.getmMsgContent())) {
            SdkUtils.showDefaultMessage(shootingPlayerBean.getmMsgContent());
            shootingPlayerBean.setmMsgContent("");
        }

        // Status 0 stops here, so the player list is updated only for nonzero statuses.
        if (shootingPlayerBean.getMStatus() == 0) {
            return;
        }
        if (shootMainFragment != null) {
            shootMainFragment.dealShootingPlayerList(shootingPlayerBean);
        }
    }

    public void handleUseShootingPlayer(UseShootingPlayerBean useShootingPlayerBean) {
        if (!TextUtils.isEmpty(useShootingPlayerBean.getmMsgContent())) {
            SdkUtils.showDefaultMessage(useShootingPlayerBean.getmMsgContent());
            useShootingPlayerBean.setmMsgContent("");
        }
        if (useShootingPlayerBean.getMStatus() == 0) return;
        // If the task screen is showing, it is popped back first, then the main fragment receives
        // the result.
        if (findTaskFragment() != null) {
            navigateUp();
        }
        LiveShootMainFragment shootMainFragment = findMainFragment();
        if (shootMainFragment != null) {
            shootMainFragment.dealUseShootingPlayer(useShootingPlayerBean);
        }
    }

    /**
     * Energy and winning-info updates carry no status or message handling. They are dropped when
     * no main fragment is found.
     */
    public void handleShootingEnergy(ShootingEnergyBean shootingEnergyBean) {
        LiveShootMainFragment shootMainFragment = findMainFragment();
        if (shootMainFragment != null) {
            shootMainFragment.updateShootEnergy(shootingEnergyBean);
        }
    }

    public void handleShootingWinningInfo(MatchRecord matchRecord){
        LiveShootMainFragment shootMainFragment = findMainFragment();
        if (shootMainFragment != null) {
            shootMainFragment.updateShootWinningInfo(matchRecord);
        }
    }

    @NonNull
    public ViewGroup getContainer() {
        return container;
    }

    public boolean isContainerVisible() {
        // True only for VISIBLE; INVISIBLE and GONE both count as hidden.
        return container != null && container.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns the controller's result, which is true when a screen was popped. Any exception is
     * printed and reported as false, as is a call made before navigation is set up.
     */
    public boolean navigateUp() {
        if (navController != null) {
            try {
                return navController.navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public void setContainerVisibility(int visibility) {
        // Does nothing when the container already has the requested visibility, so repeated calls
        // do not restart the animation.
        if (container != null && container.getVisibility() != visibility){
            // Showing sets VISIBLE before the animation starts so the animation has something to
            // draw.
            if (visibility == View.VISIBLE) {
                container.setVisibility(View.VISIBLE);
                SdkUtils.createAnimation(container, null);
            } else {
                // Any value other than VISIBLE, including INVISIBLE, fades out and ends as GONE.
                // The container stays visible until onAnimationEnd runs.
                LiveChatHelper.ClearAnimationListener listener = new LiveChatHelper.ClearAnimationListener(container) {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        container.clearAnimation();
                        container.setVisibility(View.GONE);
                    }
                };
                SdkUtils.createFadeAnimation(container, listener);
            }
        }
    }
}
