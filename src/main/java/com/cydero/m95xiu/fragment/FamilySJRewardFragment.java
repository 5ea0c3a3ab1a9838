/*
 * Shows four upgrade-reward rows for family level ranges 0-39, 40-59, 60-79 and 80-99, each given
 * the current user's family level. createContentView inflates the layout into rootView, and
 * onActivityCreated then looks up the rows and fills them, so the rows depend on that call order.
 */
package com.cydero.m95xiu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.view.FamilyRewardSJView;

@Route(path = "/95xiu/fragment/familySJReward", name = "升级奖励")
public class FamilySJRewardFragment extends BaseFragment {

    /**
     * One slot per tier: index 0 holds item_1 for tier 1, up to index 3 holding item_4 for tier 4.
     */
    private FamilyRewardSJView[] rewardViews = new FamilyRewardSJView[4];

    /**
     * Stays 0 when the family level lookup fails.
     */
    private int familyLevel;

    @Override
    public String getPageName() {
        return "升级奖励";
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sj, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRewardViews();
    }

    private void initRewardViews() {
        rewardViews[0] = (FamilyRewardSJView) rootView.findViewById(R.id.item_1);
        rewardViews[1] = (FamilyRewardSJView) rootView.findViewById(R.id.item_2);
        rewardViews[2] = (FamilyRewardSJView) rootView.findViewById(R.id.item_3);
        rewardViews[3] = (FamilyRewardSJView) rootView.findViewById(R.id.item_4);
        // Any exception in the user-to-family lookup chain is caught and printed, so the rows are
        // still filled using the current familyLevel.
        try {
            familyLevel = UserManager.getInstance().getUser().getUserFamily().getFamilyLevel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each row gets an opaque gray ARGB color, its range label, its reward text, an optional
        // second text, the family level and its tier number from 1 to 4.
        rewardViews[0].setRewardInfo(0xff666666, "0-39", this.getString(R.string.sj_1_u),
                null, familyLevel, 1);
        rewardViews[1].setRewardInfo(0xff666666, "40-59", this.getString(R.string.sj_2_u),
                null, familyLevel, 2);
        // Rows three and four both pass the sj_3_d string as their second text, while rows one and
        // two pass null.
        rewardViews[2].setRewardInfo(0xff666666, "60-79", this.getString(R.string.sj_3_u),
                this.getString(R.string.sj_3_d), familyLevel, 3);
        rewardViews[3].setRewardInfo(0xff666666, "80-99", this.getString(R.string.sj_4_u),
                this.getString(R.string.sj_3_d), familyLevel, 4);
    }

}
