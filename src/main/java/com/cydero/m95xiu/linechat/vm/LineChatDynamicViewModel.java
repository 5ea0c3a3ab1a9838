/*
 * Drives a dynamics viewer that runs in one of three modes set by the intent extra
 * param_linechat_dyn_type: 0 (isMyDynamic), 1 (isSimpleMode, a list passed in the intent) and 2
 * (isFeedMode). Index, item and count queries are answered from simpleList in mode 1 and from the
 * DynamicFeed singleton otherwise. The anchor comes from the intent or from AnchorQueue. Each mode
 * check re-runs parseArguments, which reads the extras only once, while event-bus updates and
 * praise requests push changes back to the host view.
 */
package com.cydero.m95xiu.linechat.vm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.autoplay.AnchorQueue;
import com.cydero.m95xiu.autoplay.DynamicFeed;
import com.cydero.m95xiu.linechatstate.LineChatCodes;
import com.cydero.m95xiu.linechat.bean.LineChatContact;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.linechat.views.LineChatDynamicSubView;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.AnchorDetailBean;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LineChatDynamicViewModel extends LiveViewModel<LineChatDynamicSubView> {
    private static final String TAG8 = LineChatDynamicViewModel.class.getSimpleName();
    /**
     * 0, 1 or 2 as read from the intent; 0 when the extra is missing.
     */
    int dynamicType;
    /**
     * Makes parseArguments read the extras at most once, although it is called from the
     * constructor, from lifecycle methods and from every mode check.
     */
    boolean initialized;
    /**
     * In mode 1 with more than one item this is a large virtual position; the real list index is
     * simpleIndex % getItemCount().
     */
    int simpleIndex;
    List<LineChatContact> simpleList;
    /**
     * Last flag received from the data-changed event, kept so the host can query it.
     */
    boolean pendingNotify;

    public LineChatDynamicViewModel(@NonNull LineChatDynamicSubView subView) {
        super(subView);
        parseArguments();
    }

    private void parseArguments() {
        try {
            Bundle extras = host.getIntent() != null ? host.getIntent().getExtras() : null;
            // Without extras nothing is marked done, so a later call tries again once the host has
            // an intent.
            if (extras == null || initialized) {
                return;
            }
            initialized = true;
            dynamicType = extras.getInt("param_linechat_dyn_type", 0);

            if (isSimpleMode()) {
                // A missing or empty list in mode 1 is an error: the catch below reports it, shows
                // a toast and finishes the host.
                if (ObjectUtils.isEmpty(simpleList = (List<LineChatContact>) extras.getSerializable("param_linechat_simple_list"))) {
                    throw new IllegalArgumentException("sublist is empty");
                }

                simpleIndex = extras.getInt("param_linechat_simple_index", 0);
                if (getItemCount() > 1) {
                    // move to a large index that points at the same item of the list
                    int index;
                    // Counts down from 16383 to the largest index with the same remainder, e.g. 3
                    // items and index 1 give 16381, because 16381 % 3 = 1; with one item the index
                    // is kept.
                    for (index = 16383; index % getItemCount() != simpleIndex; index--) {
                    }
                    simpleIndex = index;
                }
                LogUtils.logWarnWithTag(TAG8 + "_mSimpleIndex", "simple index is:" + simpleIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.reportThrowable(e);
            SdkUtils.showDefaultMessage(getContext2().getString(R.string.common_data_operation_failed)
                    + ":" + e.getMessage());
            finishHost();
        }
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        parseArguments();
        super.onCreate2(savedInstanceState, intent);
    }

    @Override
    protected SocketSessionProxy createSocketModel(String handler, int msg) {
        return null;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;
        }

        return super.handleMessage(msg);
    }

    @Override
    public AnchorDetailBean getAnchor3() {
        try {
            // In mode 0 the anchor is AnchorQueue's current one; any exception yields an empty
            // anchor rather than null.
            if (isMyDynamic()) {
                return AnchorQueue.getInstance().getCurrentAnchor();
            } else {
                return (AnchorDetailBean) super.getAnchor3();
            }
        }catch (Exception e){
            e.printStackTrace();
            return AnchorDetailBean.createEmpty();
        }
    }

    @Override
    protected void onAnchorSet(@NonNull AnchorBean anchor) {

    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    @Override
    protected void initLive() {
        parseArguments();
        super.initLive();
    }

    @Override
    protected boolean readAnchorFromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if(extras != null) {
            // An anchor in the intent takes priority, otherwise AnchorQueue's current anchor is
            // used; either way the result is false when the uid is 1 or when no anchor is
            // available.
            AnchorDetailBean anchorDetailBean = (AnchorDetailBean) extras.getSerializable("anchor_msg");
            if (anchorDetailBean != null) {
                setAnchor(anchorDetailBean);
                return anchorDetailBean.getUid() != 1;
            }
        }
        setAnchor(AnchorQueue.getInstance().getCurrentAnchor());
        return getAnchor3() != null && getAnchor3().getUid() != 1;
    }

    /**
     * True once an anchor detail was set on this model, from the intent or from AnchorQueue.
     */
    public boolean hasAnchorDetail() {
        return anchor instanceof AnchorDetailBean;
    }

    public boolean getPendingNotify() {
        return pendingNotify;
    }

    public int getCurrentIndex() {
        // Mode 1 keeps its own index; the other modes use DynamicFeed, whose selection
        // setCurrentIndex both changes and announces.
        return isSimpleMode() ? simpleIndex : DynamicFeed.getInstance().getCurrentItemIndex();
    }

    public void setCurrentIndex(int index) {
        if (isSimpleMode()) {
            simpleIndex = index;
        } else {
            DynamicFeed.getInstance().selectItemFromIndex(index);
            DynamicFeed.getInstance().onItemSelected(index);
        }
    }

    public LineChatContact getItem(int index) {
        // The modulo maps any virtual index onto the list, e.g. index 16381 with 3 items gives
        // item 1.
        return isSimpleMode() ? simpleList.get(index % getItemCount()) : DynamicFeed.getInstance().getItemAt(index);
    }

    public LineChatDynamicBean getCurrentDynamic() {
        return DynamicFeed.getInstance().getCurrentDynamic();
    }

    public boolean isFeedMode() {
        parseArguments();
        return dynamicType == 2;
    }

    public boolean isSimpleMode() {
        parseArguments();
        return dynamicType == 1;
    }

    public boolean isMyDynamic() {
        parseArguments();
        return dynamicType == 0;
    }

    public int getItemCount() {
        return isSimpleMode() ? simpleList.size() : DynamicFeed.getInstance().getItemCount();
    }

    public LineChatContact getCurrentItem() {
        return isSimpleMode() ? simpleList.get(simpleIndex % getItemCount()) : DynamicFeed.getInstance().getCurrentItem();
    }

    public int getTotalCount() {
        // Mode 1 reports 1 for a single item and Integer.MAX_VALUE otherwise, so the virtual index
        // set up in parseArguments stays in range while getItem wraps it.
        return isSimpleMode() ? getItemCount() == 1 ? 1 : Integer.MAX_VALUE : DynamicFeed.getInstance().getItemCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLineChatDynamicDataChanged(@NonNull LineChatCodes.TypedFlag event) {
        // The fixed list of mode 1 never changes, so feed change events are ignored there.
        if (isSimpleMode()) {
            return;
        }

        host.notifySubDatasetChanged(pendingNotify = event.flag);
    }

    public void showOtherAnchorDynamic() {
        AnchorDetailBean anchor = AnchorQueue.getInstance().nextAnchorSkipping();
        if (anchor == null) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.line_chat_other_anchor_no_dynamic));
            return;
        }

        setAnchor(anchor);
    }

    public void praiseDynamic() {
        // Uses DynamicFeed's current dynamic in every mode; nothing is sent when there is none.
        final LineChatDynamicBean dynamic = getCurrentDynamic();
        if (dynamic == null) {
            return;
        }
        RequestParams params = new RequestParams();
        params.putInt("did", dynamic.getId());
        // Toggles the praise: type 2 when already praised, 1 otherwise; the new state is true only
        // for type 1.
        final int requestType = dynamic.isDing() ? 2 : 1;
        params.putInt("type", requestType);
        HttpRequests.sendSimple("/anchor_chat/dynamic_ding.php", params, new BaseHttpCallback<JSONObject>(host.getContext(),
                true) {
            @Override
            protected String getTag() {
                return "INTER_LINECHAT_DYNAMIC_PRAISE";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject object) {
                super.onHttpListener(success, object);
                // State changes only after the server reports success, e.g. an unpraised dynamic
                // with count 5 becomes praised with 6 unless the response supplies its own ding
                // value.
                if (httpResult) {
                    boolean newState = requestType == 1 ? true : false;
                    // just calculate locally
                    int localCount = dynamic.getDingCount() + (newState ? 1 : -1);
                    // use server data
                    JSONObject data = object.optJSONObject("data");
                    // The server's "ding" value wins; the locally adjusted count is used only when
                    // the response has no data object or no such field.
                    int dingCount = data != null ? data.optInt("ding", localCount) : localCount;

                    dynamic.setDing(newState);
                    dynamic.setDingCount(dingCount);
                    host.onDynamicPraised(newState);
                }
            }
        });
    }
}
