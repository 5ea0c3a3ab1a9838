/*
 * Handles the broadcaster's exit. It has a confirm dialog, created on first use and laid over the
 * activity root. finishStudio stops the stream according to a close code, checks the user over
 * limit with a server call unless the code is 2, and then opens the balance screen. The finishing
 * flag lets finishStudio take effect only once for each instance. The last route bundle is kept,
 * so dispatchPendingExit can open the balance screen again.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityLiveStudioBinding;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.linechatstate.LineChatManager;
import com.cydero.m95xiu.linechatstate.StudioHelper;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.util.LoadingDialogs;
import com.cydero.m95xiu.live2.widget.studio.LiveStudioExitDialogSimulator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LiveStudioExitSimulator extends BaseFeature implements View.OnClickListener
{

    @BindView(R.id.rl_parent)
    protected View rlParent;
    @BindView(R.id.tv_confirm)
    protected TextView tv_confirm;
    @BindView(R.id.tv_cancel)
    protected TextView tv_cancel;


    private LiveStudioActivity activity;
    private LiveStudioExitDialogSimulator exitDialog;
    /**
     * Set on the first finishStudio call and never reset, so later calls only log.
     */
    private boolean finishing;
    /**
     * The bundle from the last openExitRoute call; dispatchPendingExit consumes it.
     */
    private Bundle exitBundle;

    public LiveStudioExitSimulator(LiveStudioActivity activity)
    {
        super(activity,null,null);
        this.activity = activity;
        moduelType = 1;
    }

    /**
     * balance_data is added only when server JSON is present. studio_close_type always carries the
     * close code.
     */
    private void openExitRoute(JSONObject balanceJson, int code)
    {
    	Bundle bundle = new Bundle();
    	if (balanceJson != null) {
    		bundle.putString("balance_data", balanceJson.toString());
    	}
    	bundle.putInt("studio_close_type", code);
    	exitBundle = bundle;
        RouteFactory.liveStudioBalanceActivity(mActivity)
                .with(bundle)
                .navigate();
    }

    /**
     * Opens the balance screen again only when canBack is true and a bundle remains, and clears
     * the bundle either way, so a second call does nothing.
     */
    public void dispatchPendingExit(boolean canBack) {
        if (canBack && exitBundle != null) {
            RouteFactory.liveStudioBalanceActivity(mActivity)
                    .with(exitBundle)
                    .navigate();
        }
        exitBundle = null;
    }

    public void hideExitDialog(){
    	if(exitDialog == null){
    		return;
    	}
    	exitDialog.hide();
    }

    /**
     * Builds the dialog on first use through initViews.
     */
    public void showExitDialog(){
        if(exitDialog == null){
            initViews(null);
        }
        if(null != exitDialog) {
            exitDialog.show();
        }
    }
    
	@Override
	public void clear() {
		super.clear();
	}
	
	public void finishStudio() {
        finishStudio(0);
    }
    /**
     * Code 0 stops the video feature. Code 1 stops room play. Code 2 records error info with type
     * 4, the user id and the start time in seconds. Other codes only prepare the finish.
     */
    public void finishStudio(int code){
		if(finishing){
			LogUtils.logDebugWithTag("off_close", "finishStudio already called:" + code);
			return;
		}
		finishing = true;
		final LiveEvent.ValueEvent event = new LiveEvent.ValueEvent(code);
		// Runs before any code-specific step, whatever the code.
		activity.vm().prepareFinish();
		switch (code) {
            case 0:
                LiveStudioFeature<ActivityLiveStudioBinding> feature = activity.getLiveStudioVideo();
                if (null != feature) {
                    feature.stopVideo();
                }
                break;
            case 1:
                activity.vm().stopRoomPlay();
                break;
            case 2:
                JSONObject json = new JSONObject();
                try {
                    json.put("type", 4);
                    json.put("uid", UserManager.getInstance().getUser().getuId());
                    json.put("start_time", System.currentTimeMillis() / 1000);
                    LineChatManager.getInstance().appendErrorInfo(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // For example, code 0 shows a loading dialog and runs the callback after 1000 ms, while
        // code 2 runs it at once.
        if (code != 2) {
            LoadingDialogs.showLoadingDialogWithFlag(mActivity, true);
            activity.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onEventCloseAnchorCallback(event);
                }
            }, 1000);
        } else {
            onEventCloseAnchorCallback(event);
        }
        // Posted on every first call. For codes other than 2, this happens before the delayed
        // callback runs.
        EventBus.getDefault().post(event);
	}

    /**
     * Creates the dialog, binds the fields from it, and uses rlParent as the parent for
     * animations. It then adds the dialog to the activity root at full size and brings it to the
     * front.
     */
    @Override
    protected void initViews(ViewDataBinding rootBinding) {
        exitDialog = new LiveStudioExitDialogSimulator(mActivity);
        ButterKnife.bind(this, exitDialog);
        mParent = rlParent;
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        mActivity.getRootView().addView(exitDialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        mActivity.getRootView().bringChildToFront(exitDialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_confirm:
                // 点击确定
                finishStudio();
                break;
            case R.id.tv_cancel:
                hideExitDialog();
                break;
        }
    }

    /**
     * If the activity is no longer alive, the loading dialog is only dismissed and no screen
     * opens. Code 2 skips the over-limit check. Otherwise, success passes the server JSON to the
     * route, and failure passes null.
     */
    public void onEventCloseAnchorCallback(final LiveEvent.ValueEvent event) {
        if (!activity.isAlive()) {
            LoadingDialogs.dismissLoading(mActivity);
            return;
        }
    	// 关闭类型为2时不进行离场检测
    	if (event.value == 2) {
            LoadingDialogs.dismissLoading(mActivity);
            openExitRoute(null,event.value);
    		return;
    	}
        StudioHelper.checkUserOverLimit(activity, false, new ResultCallback<JSONObject>() {
            @Override
            public void onFail(int statusCode, String errMsg) {
                super.onFail(statusCode, errMsg);
                LoadingDialogs.dismissLoading(mActivity);
                openExitRoute(null,event.value);
            }
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                LoadingDialogs.dismissLoading(mActivity);
                openExitRoute(jsonObject,event.value);
            }
        });
    }

    /**
     * Showing (type 2) does nothing when the dialog is already shown, and hiding (type 3) does
     * nothing when it is not shown. The dialog is built on demand before the superclass animates
     * mParent.
     */
    @Override
    public void setVisibleAnim(int type, int animId, Object msg, long delyTime) {
        if(type==2 && isOnShowing()){
            return;
        }else if (type==3 && !isOnShowing()){
            return;
        }
        if(mParent==null){
            initViews(null);
        }
        super.setVisibleAnim(type, animId, msg, delyTime);
        mParent.clearAnimation();
        switch (type){
            case 2:
                if(exitDialog!=null)
                    exitDialog.show();
                break;
            case 3:
                if(exitDialog!=null)
                    exitDialog.hide();
                break;
        }
    }

}
