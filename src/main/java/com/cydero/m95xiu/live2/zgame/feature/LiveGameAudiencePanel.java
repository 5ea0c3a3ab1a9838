/*
 * Audience panel for game rooms, built on LiveAudien2. Its view is inflated lazily from a
 * ViewStub: lazyInitView adds a single audience-list tab and fragment to the view model, then
 * wires the title, indicator and view pager to that tab list. Count updates arrive through
 * updateAudienceCount, which forwards the data to the fragment and rewrites both the first tab's
 * count and the title text. Gag and kick checks are forwarded to the fragment and then call
 * restoreControls.
 */
package com.cydero.m95xiu.live2.zgame.feature;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.livegame.R;
import com.cydero.m95xiu.live2.adapter.FragmentAudienceAdapter;
import com.cydero.m95xiu.live2.adapter.LiveTabDotAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.NamedCount;
import com.cydero.m95xiu.live2.data.AudienceListBean;
import com.cydero.m95xiu.live2.data.GrubInfo;
import com.cydero.m95xiu.live2.data.LinkMicListBean;
import com.cydero.m95xiu.live2.data.RoomData;
import com.cydero.m95xiu.live2.feature.LiveAudien2;
import com.cydero.m95xiu.live2.fragment.LiveAudienceFragment2;
import com.cydero.m95xiu.live2.zgame.bean.AudienceList;
import com.cydero.m95xiu.live2.zgame.view.contract.GameAudienceListener;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class LiveGameAudiencePanel<T extends ViewDataBinding> extends LiveAudien2 implements GameAudienceListener, View.OnClickListener {

    public LiveGameAudiencePanel(@NonNull LiveActivity activity, ViewDataBinding viewDataBinding, View view) {
        super(activity, viewDataBinding, view);
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    protected void initViews(ViewDataBinding binding) {
        super.initViews((T) binding);
    }

    @Override
    public boolean isOnShowing() {
        // Reports false while the container is still null, which is the case before lazyInitView
        // has set it.
        return mParent != null && mParent.isShown();
    }

    @Override
    protected void lazyInitView() {
        LiveActivity activity = (LiveActivity) activityRef.get();
        // Nothing is inflated if activityRef no longer yields an activity.
        if (activity == null) return;

        ((ViewStub) mActivity.findViewById(R.id.vs_audien)).inflate();
        mParent = mActivity.findViewById(R.id.rl_live_audience);
        audienceFragment = (LiveAudienceFragment2) RouteFactory.liveAudience2Dialog()
            .withBoolean("isSeat", false)
            .navigation();
        // Without a view model the stub is still inflated, but no tabs, title or pager are set up.
        if (viewModel != null) {
            // The same text serves as the tab key, as the name of the single tab, and as the base
            // of the title below.
            viewModel.setTabKey("观众列表");
            viewModel.addAudienceFragmentTab("观众列表", audienceFragment);
            mTitleContentTv = (TextView) mParent.findViewById(R.id.tv_dialog_title_content);
            String title = viewModel.getTabKey();
            List<NamedCount> indicatorTitles = viewModel.getItems();
            List<Fragment> fragments = viewModel.getFragments();
            indicatorAdapter = new LiveTabDotAdapter(indicatorTitles);
            indicatorAdapter.setHostActivity(this);
            mTitleTv = (TextView) mParent.findViewById(R.id.tv_dialog_title);
            if (mTitleContentTv != null)
                mTitleContentTv.setText(activity.vm().getLiveInfo() != null ? (title + "(" + activity.vm().getLiveInfo().getAudienceCount() + ")") : title);

            if (mTitleTv != null) {
                if (TextUtils.isEmpty(title)) mTitleTv.setVisibility(View.GONE);
                else mTitleTv.setVisibility(View.VISIBLE);
            }
            mMagicIndicator = (MagicIndicator) mParent.findViewById(R.id.dialog_magic_indicator);
            // This only hides the indicator. The padding, navigator and pager binding below are
            // still applied to it.
            if (AppEnviron.isOverlayOutdated()) {
                mMagicIndicator.setVisibility(View.GONE);
            }

            mMagicIndicator.setPadding(SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F), 0);
            mViewPager = mParent.findViewById(R.id.dialog_viewpager);
            audienceAdapter = new FragmentAudienceAdapter(mActivity.getSupportFragmentManager(), null, fragments);
            mViewPager.setAdapter(audienceAdapter);
            CommonNavigator navigator = new CommonNavigator(mActivity);
            // In adjust mode the tabs share the indicator's width instead of scrolling.
            navigator.setAdjustMode(true);
            navigator.setAdapter(indicatorAdapter);
            mMagicIndicator.setNavigator(navigator);
            if (mTitleTv != null) {
                mTitleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        restoreControls();
                    }
                });
            }
            // Binding runs last, after both the pager and the indicator have their adapters, so
            // the selected tab and the current page stay in step.
            ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        }
    }

    @Override
    public void checkGagUserId(int gagUserId, boolean isGag) {
        if (audienceFragment != null) audienceFragment.checkGagUserId(gagUserId, isGag);
        // Controls are restored after each check, even when no fragment exists.
        restoreControls();
    }

    @Override
    public void checkKickedUserId(int userId) {
        if (audienceFragment != null) audienceFragment.checkKickedUserId(userId);
        restoreControls();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void updateAudience(AudienceListBean audienceListBean) {
    }

    public void updateAudienceCount(AudienceList countBean) {
        // The fragment gets the update first, even when the view model is missing.
        if (audienceFragment != null) audienceFragment.onZGameMessage(countBean);
        if (viewModel == null) return;
        List<NamedCount> list = viewModel.getItems();
        if (list != null && list.size() > 0 && countBean != null) {
            // Only the first tab is updated, which in this panel is the audience tab added in
            // lazyInitView. A null count bean or an empty list leaves both the tabs and the title
            // unchanged.
            list.get(0).setCount(countBean.getCount());
            if (mTitleContentTv != null) {
                mTitleContentTv.setText(viewModel.getTabKey() + "(" + countBean.getCount() + ")");
            }
            indicatorAdapter.e();
        }
    }

    @Override
    public void updateGuradManagerLove(RoomData roomData) {
    }

    @Override
    public void updateLinkMic(LinkMicListBean linkMicListBean) {

    }

    @Override
    public void updateSeats(GrubInfo grubInfo) {

    }
}
