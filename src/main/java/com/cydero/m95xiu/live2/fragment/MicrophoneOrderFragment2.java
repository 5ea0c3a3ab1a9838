/*
 * Shows the live room's link-mic queue in a pull-to-refresh list, and lets the viewer open a
 * queued user's details or apply for the mic. onActivityCreated builds the views, then asks the
 * LiveActivity's audience view model for the list. New data comes in through updateLinkMicList,
 * which refills the single list instance the adapter was built on. The anchor's link-mic switch
 * arrives as a sticky AnchorFlagEvent and is kept in anchorLinkmicOn. That flag sets the apply
 * button's background and decides whether a tap moves the activity to display state 5 or shows a
 * message.
 */
package com.cydero.m95xiu.live2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.welraro.android.sdk.refresh.ClassicsStyler;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.baselive.databinding.FragmentMicrophoneOrderBinding;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.adapter.LinkMicAdapter2;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmFragment;
import com.cydero.m95xiu.live2.data.LinkMicListBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.vm.LiveAudienceViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 连麦列表
 */
@Route(name = "连麦列表", path = "/baselive/dialog/microphoneOrder2")
public class MicrophoneOrderFragment2 extends LiveBaseMvvmFragment {
    @BindView(R2.id.smart_recyclerview)
    protected RecyclerView mRecyclerView;

    @BindView(R2.id.smart_header)
    protected ClassicsStyler mClassicsHeader;

    @BindView(R2.id.smart_refreshlayout)
    protected MySmartRefreshLayout mSmartRefreshLayout;

    private LinkMicAdapter2 linkMicAdapter;
    /**
     * Owned by this fragment and handed by reference to the adapter, so it is only ever cleared
     * and refilled, never replaced once the adapter exists.
     */
    private List<LinkMicListBean.MlinkmicListBean> linkMicList;
    /**
     * Set in createBinding and read by initViews and the event handler, which null-checks it
     * because a sticky event can arrive before the view is inflated.
     */
    private FragmentMicrophoneOrderBinding binding4;
    /**
     * Last value from AnchorFlagEvent, kept even while there is no view, so initViews can apply it
     * later.
     */
    private boolean anchorLinkmicOn;

    /**
     * Returns null when the fragment has no context or its context is not a LiveActivity, so every
     * caller must null-check.
     */
    private LiveAudienceViewModel getAudienceViewModel() {
        if ((this.getContext() != null) &&
                (this.getContext() instanceof LiveActivity)) {
            return ((LiveActivity) this.getActivity()).vm().getAudienceViewModel();
        }
        return null;
    }

    /**
     * Needs linkMicList to be non-null, since its size is read here; onActivityCreated therefore
     * calls initViews first.
     */
    private void refreshLinkMicList() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.V(1000);
        }
        LiveAudienceViewModel audienceViewModel = this.getAudienceViewModel();
        if (this.linkMicList.size() < 1 ? audienceViewModel != null : audienceViewModel != null) {
            audienceViewModel.requestLinkMicList();
        }
    }

    /**
     * Needs binding4 and the ButterKnife fields to be set already. It builds the list on the
     * existing linkMicList, so entries that arrived before the views existed are shown at once.
     */
    private void initViews() {
        refreshOpenButton();

        if (linkMicList == null) {
            linkMicList = new ArrayList<>();
        }
        // 当收到的数据不为0时，返回的是数据结构将不再是空头样式
        if (linkMicList.size() > 0) {
            binding4.emptyView.setVisibility(View.GONE);
        }
        if (anchorLinkmicOn) {
            binding4.btnApplyMic.setBackground(ContextCompat.getDrawable(DobyApp.app(), R.drawable.opend_knight_selector));
        } else {
            binding4.btnApplyMic.setBackground(ContextCompat.getDrawable(DobyApp.app(), R.drawable.opend_knight_selector2));
        }

        // Bottom padding of 40dp, converted to pixels for the current screen density.
        mSmartRefreshLayout.setPadding(0, 0, 0, SizeUtils.dp2px(40.0F));
        mClassicsHeader.E(R.color.transparent);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps a reference to linkMicList, so later clear and addAll calls plus
        // notifyDataSetChanged are enough to redraw the list.
        linkMicAdapter = new LinkMicAdapter2(R.layout.link_mic_layout_item2, linkMicList);

        linkMicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveActivity activity = obtainLiveActivity();
                if (activity == null) return;
                WSChater chater = new WSChater();
                // position comes from the adapter, which is backed by this same list, so it
                // indexes linkMicList directly.
                LinkMicListBean.MlinkmicListBean bean = linkMicList.get(position);
                chater.setUid(bean.getUid());
                chater.setuType(bean.getType());
                chater.setWealthLev(bean.getWealth_level());
                chater.setStarLev(bean.getStar_level());
                chater.setAvatar_url(bean.getHeadimg());
                chater.setNickName(bean.getNickname());
                // Marks the user with 1 when the queued entry has a positive sid and 0 otherwise;
                // for example, sid 0 gives 0.
                chater.setLiang(bean.getSid() > 0 ? 1 : 0);
                chater.setSid(bean.getSid());
                chater.setVipType(bean.getVip());
                chater.setBadgeIds(bean.getBadge());
                // Experience totals are not in the list entry, so for the viewer's own row they
                // are copied from the logged-in user.
                if (UserManager.isSelfId(bean.getUid())) {
                    chater.setStar_integral(UserManager.getInstance().getUser().getuCurStarExps());
                    chater.setStar_next_integral(UserManager.getInstance().getUser().getuStarLevNextExps());
                    chater.setWealth_integral(UserManager.getInstance().getUser().getuCurWealthExps());
                    chater.setWealth_next_integral(UserManager.getInstance().getUser().getuWealthLevNextExps());
                }
                chater.setGuarder(bean.getGuard() == 1);
                // The display state is switched to 9 and the user is passed to the details dialog
                // only when both the details holder and its dialog exist; otherwise the tap does
                // nothing.
                if (activity.getLiveAudienceDetails() != null &&
                        activity.getLiveAudienceDetails().getDetailsDialog() != null) {
                    activity.setDisplayEnum(9);
                    activity.getLiveAudienceDetails().getDetailsDialog().setAudience(chater, false);
                }
            }
        });
        mRecyclerView.setAdapter(linkMicAdapter);

        mSmartRefreshLayout.O(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLinkMicList();
            }
        });

        binding4.btnApplyMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveActivity activity = obtainLiveActivity();
                if (activity == null) {
                    return;
                }
                // Uses the flag as of the tap, so a later AnchorFlagEvent changes what the same
                // button does.
                if (anchorLinkmicOn) {
                    activity.setDisplayEnum(5);
                } else {
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_anchor_not_open_mic));
                }
            }
        });
        linkMicAdapter.notifyDataSetChanged();
    }

    public static MicrophoneOrderFragment2 newInstance() {
        return new MicrophoneOrderFragment2();
    }

    @Override
    public String getPageName() {
        return "连麦列表";
    }

    @Override
    public boolean hasFocus() {
        return false;
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        // The view is inflated with no parent and not attached; the base class decides where it
        // goes.
        binding4 = DataBindingUtil.inflate(inflater, R.layout.fragment_microphone_order, null, false);
        return binding4;
    }

    @Override
    protected BaseFragmentViewModel createViewModel() {
        return null;
    }

    @Override
    public void finish() {
    }

    @Override
    public boolean isAlive() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        refreshLinkMicList();
    }

    /**
     * Restyles the apply button from the activity's view model. It skips silently if the binding,
     * the button, the activity or its view model is missing.
     */
    public void refreshOpenButton() {
        LiveActivity activity = obtainLiveActivity();
        if (binding4 != null && binding4.btnApplyMic != null && activity != null &&
                activity.vm() != null) {
            LiveThemeUtil.styleMenuViews(activity.vm(), binding4.btnApplyMic);
        }
    }

    /**
     * A null bean or a null inner list leaves the current entries untouched. An empty inner list
     * clears them.
     */
    public void updateLinkMicList(LinkMicListBean bean) {
        if (bean == null || bean.getMlinkmicList() == null) {
            return;
        }

        if (linkMicList == null) {
            linkMicList = new ArrayList<>();
        }
        linkMicList.clear();
        linkMicList.addAll(bean.getMlinkmicList());
        // If the views are not built yet, the data is stored and the method stops here. initViews
        // later shows it through the same list.
        if (null != linkMicAdapter) {
            linkMicAdapter.notifyDataSetChanged();
        } else {
            return;
        }
        // 当收到的数据不为0时，返回的是数据结构将不再是空头样式
        if (linkMicList.size() > 0) {
            binding4.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Because it subscribes as sticky, it also gets the most recent AnchorFlagEvent when it is
     * registered, not only events posted afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventAnchorLinkmicSwitch(@NonNull LiveEvents.AnchorFlagEvent event) {
        anchorLinkmicOn = event.flag;
        if (binding4 == null) return;
        if (anchorLinkmicOn) {
            binding4.btnApplyMic.setBackground(ContextCompat.getDrawable(DobyApp.app(), R.drawable.opend_knight_selector));
        } else {
            binding4.btnApplyMic.setBackground(ContextCompat.getDrawable(DobyApp.app(), R.drawable.opend_knight_selector2));
        }
    }
}
