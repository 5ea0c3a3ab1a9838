/*
 * Shows system messages in a vertical RecyclerView inside a refresh layout. The rows come from the
 * view model's data list, and the view model also receives row actions. As the MsgTipView, the
 * activity also shows a tip bar that slides down from above and hides itself later. showTip and
 * the base class's message handler share the hide timer: a delayed MSG_HIDE_TIP message reaches
 * handleMessage, which calls hideTip. Each creation of the activity is recorded as an analytics
 * event before the base class's onCreate runs.
 */
package com.cydero.m95xiu.activity.messages;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivitySystemMessageBinding;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.refresh.ClassicsStyler;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.app.messagelibs.d.b.MessageChatListBean;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.NoOpRefreshListener;
import com.cydero.m95xiu.adapter.messages.SystemRecycleViewAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.dynamic.contract.MsgTipView;
import com.cydero.m95xiu.vm.SystemMessageViewModel;
import com.scwang.smartrefresh.layout.b.h;
import com.scwang.smartrefresh.layout.c.b;

@Route(path = "/95xiu/activity/systemMessage", name = "系统消息")
public class SystemMessageActivity extends BaseMVVMRecyclerViewActivity<MessageChatListBean, ActivitySystemMessageBinding, SystemMessageViewModel> implements MsgTipView {

    /**
     * The message "what" code for the delayed tip hide, matched in handleMessage.
     */
    private static final int MSG_HIDE_TIP = 1;

    @Autowired(name = "MSGID")
    String msgId;
    /**
     * Set by the view binding and cleared on unbind, so the tip methods check it for null.
     */
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private SystemRecycleViewAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    public String getPageName() {
        return "消息系统";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getClassicsHeader().E(R.color.cffffffff);
        getClassicsHeader().m(-SizeUtils.dp2px(10.0F));
        getSmartRefreshLayout().O(true);
        getSmartRefreshLayout().j(true);
        getSmartRefreshLayout().w(false);
        getSmartRefreshLayout().setBackgroundColor(ContextCompat.getColor(LokApp.app(), R.color.cffffffff));
        // The adapter reads the view model's list directly, so rows reflect that list's contents.
        adapter = new SystemRecycleViewAdapter(vm().getDataList());
        adapter.setActionListener(vm());
        getRecyclerView().setBackgroundColor(ContextCompat.getColor(LokApp.app(), R.color.cffffffff));

        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The RecyclerView gets whatever setBaseLayoutManager and setBaseAdapter return, not the
        // raw objects.
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));
        getRecyclerView().setAdapter(setBaseAdapter(adapter));

        getSmartRefreshLayout().v(new NoOpRefreshListener(){

            @Override
            public void u(@NonNull h refreshLayout, @NonNull b oldState, @NonNull b newState) {
                // Each time the refresh state changes, a ClassicsStyler header has its title text
                // overwritten. Other header types are left alone.
                if (refreshLayout.getRefreshHeader() != null && refreshLayout.getRefreshHeader() instanceof ClassicsStyler) {
                    ((ClassicsStyler) refreshLayout.getRefreshHeader()).setTitleText("");
                }
            }
        });
        // Runs last, after the adapter, layout manager and refresh listener are in place.
        super.initViews(savedInstanceState);
    }

    @Override
    protected ActivitySystemMessageBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_system_message);
    }

    @Override
    protected SystemMessageViewModel createViewModel() {
        // Hands the view model this activity, which implements MsgTipView.
        return new SystemMessageViewModel(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracked before super.onCreate, so every creation counts once, including recreations.
        StatisticsHelper.trackEvent(DobyApp.app(), "u_click__news_system");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.message_system_title));
        }
    }

    @Override
    public String getMsgId() {
        return msgId;
    }

    @Override
    public void showTip() {
        // Does nothing while tvTip is unbound.
        if (tvTip != null) {
            if (tvTip.getVisibility() == View.VISIBLE) {
                // Clearing every pending handler message cancels the old hide timer. The hide is
                // then rescheduled from this call, so a second showTip 1 s after the first keeps
                // the tip up until 1.5 s after the second.
                getMessageHandler().removeCallbacksAndMessages(null);
                tvTip.setVisibility(View.GONE);
            }
            // Slides from one full own height above its place down to its resting spot, over 300
            // ms.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0, Animation.RELATIVE_TO_SELF,
                    0, Animation.RELATIVE_TO_SELF,
                    -1, Animation.RELATIVE_TO_SELF,
                    0f);
            translateAnimation.setDuration(300);
            tvTip.startAnimation(translateAnimation);
            tvTip.setVisibility(View.VISIBLE);
            // The hasMessages check keeps only one hide pending. Such a hide fires 1500 ms after
            // it was queued.
            if (!getMessageHandler().hasMessages(MSG_HIDE_TIP)) {
                getMessageHandler().sendEmptyMessageDelayed(MSG_HIDE_TIP, 1500);
            }
        }
    }

    @Override
    public void hideTip() {
        if (tvTip != null) {
            // Only a visible tip is animated out, so repeated hides do nothing.
            if (tvTip.getVisibility() == View.VISIBLE) {
                // Slides upward by the tip's own height, the reverse of showTip's entry, before
                // the tip is set to GONE.
                TranslateAnimation translateAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0, Animation.RELATIVE_TO_SELF,
                        0, Animation.RELATIVE_TO_SELF,
                        0, Animation.RELATIVE_TO_SELF,
                        -1f);
                translateAnimation.setDuration(300);
                tvTip.startAnimation(translateAnimation);
                tvTip.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // MSG_HIDE_TIP is the only code acted on; any other code falls through with no effect.
        switch (msg.what) {
            case MSG_HIDE_TIP:
                hideTip();
                break;
        }
        return false;
    }
}
