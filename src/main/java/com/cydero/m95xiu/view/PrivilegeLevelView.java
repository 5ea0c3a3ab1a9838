/*
 * Shows the current user's wealth or star level in one inflated layout, using views bound by
 * ButterKnife. Each refresh method reads the user from UserManager and the level's data from
 * LevelResManager. It then sets the level badge, the tip text and colour, the remaining points and
 * a progress bar. Both methods write to the same views, so the last one called decides what is
 * shown.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.bean.BaseUser;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.WealthAndStarBean;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.application.LokApp;

/**
 * Fields named wealth_ also display star data when refreshStarLevel runs.
 */
public class PrivilegeLevelView extends RelativeLayout {
    @BindView(R.id.tv_up_level)
    TextView tv_up_level;
    @BindView(R.id.tv_up_tip)
    TextView tv_up_tip;
    @BindView(R.id.iv_wealth_level)
    LevelTextView iv_wealth_level;
    @BindView(R.id.wealth_progress)
    RoundProgressBar wealth_progress;
    @BindView(R.id.tv_wealth_title)
    TextView tv_wealth_title;


    public PrivilegeLevelView(Context context) {
        super(context);
        init(context);
    }

    public PrivilegeLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PrivilegeLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout must be inflated into this view before binding, so that the ids can be found.
     */
    private void init(Context ctx) {
        inflate(ctx, R.layout.view_privilege_level, this);
        ButterKnife.bind(this, this);
    }

    public void refreshWealthLevel() {
        BaseUser user = UserManager.getInstance().getUser();
        // Points still needed for the next level, shown as plain text in tv_up_level.
        long diff = user.getuWealthLevNextExps() - user.getuCurWealthExps();
        WealthAndStarBean bean = LevelResManager.getInstance().getWealthLevelBean(user.getuWealthLev());

        iv_wealth_level.applyWealth(user.getuWealthLev());
        tv_up_tip.setTextColor(ContextCompat.getColor(LokApp.app(), R.color.cf898d8));
        tv_up_tip.setText(ResourceText.getRequestUrl(R.string.tv_next_wealth_level_tip_text));
        tv_up_level.setText(diff + "");

        // The bar counts from the level's needCoin. With needCoin 1000, next-level points 3000 and
        // current points 1800, the max is 2000 and the progress 800. Both values are clamped at 0.
        long maxExp = Math.max(0, (user.getuWealthLevNextExps() - bean.getNeedCoin()));
        long curLevExp = Math.max(0, (user.getuCurWealthExps() - bean.getNeedCoin()));

        wealth_progress.setMax(maxExp);
        wealth_progress.setProgress(curLevExp);
        tv_wealth_title.setText(ResourceText.getRequestUrl(R.string.tv_wealth_title_text));
    }

    public void refreshStarLevel() {
        BaseUser user = UserManager.getInstance().getUser();
        // Same steps as refreshWealthLevel, but with the star fields, the star badge and a
        // different tip colour.
        long diff = user.getuStarLevNextExps() - user.getuCurStarExps();
        WealthAndStarBean bean = LevelResManager.getInstance().getStarLevelBean(user.getuStarLev());
        iv_wealth_level.applyStar(user.getuStarLev());
        tv_up_tip.setTextColor(ContextCompat.getColor(LokApp.app(), R.color.cce85f5));
        tv_up_tip.setText(ResourceText.getRequestUrl(R.string.tv_next_star_level_tip_text));
        tv_up_level.setText(diff + "");

        // Clamped to 0 as in the wealth case.
        long maxExp = Math.max(0, (user.getuStarLevNextExps() - bean.getNeedCoin()));
        long curLevExp = Math.max(0, (user.getuCurStarExps() - bean.getNeedCoin()));

        wealth_progress.setMax(maxExp);
        wealth_progress.setProgress(curLevExp);
        tv_wealth_title.setText(ResourceText.getRequestUrl(R.string.tv_star_title_text));
    }

}
