/*
 * Drives the live room's gift panel. It inflates its layout lazily from a ViewStub, binds the
 * controls, and embeds a GiftsDisplayView2 that lists the gifts and reports the chosen one back
 * through onGiftSelected. The chosen gift, giftCount and the receiver kept in the
 * LiveGiftViewModel decide what the send button does: it runs local checks, then
 * GiftManager.checkSendableDetailed, then asks LiveViewModel to send a shop gift or a backpack
 * gift. Gift data arrives through GiftManager callbacks and EventBus events, and money changes are
 * posted as handler messages, so the coin label is updated in handleMessage. The count and the
 * receiver are chosen in popups, listener lists let other code follow gift and receiver changes,
 * and clear dismisses the popups and drops those lists.
 */
package com.cydero.m95xiu.live2.feature;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.cj.xinhai.show.pay.listener.MoneyChangeListener;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.Predicate;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.viewholder.BaseRecyclerViewHolder;
import com.welraro.android.sdk.widget.CircleBitmapDrawable;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.helpers.LiveHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.abs.LiveRefreshable;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.data.GiftGroupList;
import com.cydero.m95xiu.live2.data.RenderAnimData;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.live2.view.callback.GiftView;
import com.cydero.m95xiu.live2.vm.LiveGiftViewModel;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.GiftsDisplayView2;
import com.cydero.m95xiu.live2.widget.Live2GiftCountGridLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼物弹窗2
 *
 */
public class LiveGift2<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements GiftView, View.OnClickListener, MoneyChangeListener, GiftManager.GiftListener,LiveRefreshable,GiftsDisplayView2.GiftDisplayListener{

    /**红包礼物的最小赠送数量**/
    public static final int RED_PACKET_MIN_COUNT = 99;
    /**
     * handleMessage accepts MSG_ZERO and MSG_ONE but does nothing with them. The derived codes
     * work out to MSG_UPDATE_COINS = 2 and MSG_CHARGE_FAIL = 3, so all four codes stay distinct.
     */
    public static final int MSG_ZERO = 0;
    public static final int MSG_ONE = 1;
    public static final int MSG_UPDATE_COINS = MSG_ONE + 1;
    public static final int MSG_CHARGE_FAIL = MSG_UPDATE_COINS + 1;
    /**
     * Eleven preset counts kept as strings, from 1 up to 9999.
     */
    public static final String[] GIFT_COUNT_OPTIONS = new String[]{"1", "5", "10", "30",
            "50", "99", "520", "999", "1314", "3344", "9999"};
    /**
     * Created in initViews and added to the panel root. It stays null until lazy init, so every
     * use checks it first.
     */
    private GiftsDisplayView2 giftDisplay;
    private View giftView;
    @BindView(R2.id.btn_sned_gift)
    protected Button btn_gift_send;
    /**
     * The popups are kept so that clear and the toggle clicks can dismiss them. countPopup is
     * built once and reused until it is set back to null.
     */
    private DobyPopupWindow countPopup;
    private DobyPopupWindow receiverPopup;
    private DobyPopupWindow tipsPopup;
    private CircleBitmapDrawable defaultUserIcon;
    /**
     * Both listener lists are created on the first add and set back to null by clear. They accept
     * the same listener twice, and that listener is then notified twice.
     */
    private List<GiftSendListener> giftSendListeners;
    private List<ReceiverChangeListener> receiverListeners;
    @Nullable
    public GiftBean currentGift = GiftManager.getInstance().getDefaultGift();//默认礼物
    /**
     * The count sent with the gift. refresh2 resets it to 1, and so does selecting a big or
     * prefetched gift. For display type 7 gifts updateGiftInfo forces it to RED_PACKET_MIN_COUNT.
     */
    public int giftCount = 1;
    private Context context;

    private LiveViewModel liveViewModel;
    private LiveGiftViewModel giftViewModel;

    /**
     * Keeps the activity both as a LiveActivity and as a Context, and takes the gift view model
     * from the activity's LiveViewModel before initViewModel uses it. The panel views are not
     * built here; lazyInitView builds them.
     */
    public LiveGift2(@NonNull LiveActivity mActivity,@NonNull T dataBinding,@Nullable View parent){
        super(mActivity,dataBinding,parent);
        this.activity = mActivity;
        this.context = mActivity;

        this.liveViewModel = mActivity.getViewModel();
        this.giftViewModel = liveViewModel.getGiftViewModel();
        initViewModel();
    }

    /**
     * Asks the gift view model to set up the sender's own chater. Skipped when the live view model
     * has no gift view model.
     */
    private void initViewModel() {
        if (null != this.giftViewModel){
            this.giftViewModel.initSelfChater(this.context);
        }
    }

    /**
     * Rebuilds the gift tabs from the view model and hands them to giftDisplay together with the
     * cached giftData, which may be null. Does nothing until both the view model and giftDisplay
     * exist.
     */
    private void updateGiftList() {
        if (null != this.giftViewModel){
            List<GiftManager.GiftType> buildData = this.giftViewModel.buildGiftTabs(activity);
            if (null != giftDisplay){
                giftDisplay.buildViews(buildData,giftData);
            }
        }
    }


    /**
     * Null until the first addGiftFilter call. initViews passes the current value, null or not, to
     * the new giftDisplay.
     */
    private List<Predicate<List<GiftBean>>> giftFilters;

    /**
     * The last tab result from onGiftDataChanged, reused by updateGiftList. It is set to null when
     * the anchor changes.
     */
    private GiftGroupList giftData;

    private ViewStub giftViewStub;

    @Override
    public void addComboGift(RenderAnimData.Gift comboGift){
        // A combo gift without data, or one that arrives before giftDisplay exists, is dropped.
        if (comboGift != null && comboGift.getData() != null && giftDisplay != null){
            giftDisplay.showRunwayGift(comboGift);
        }
    }

    @Override
    public void addReceiver(WSChater chater){
        // Stores the chater among the view model's recent receivers, which the receiver popup
        // lists. It then sets display enum 21 on the activity, even when there is no view model.
        if (null != this.giftViewModel){
            this.giftViewModel.addRecentChater(chater,this.context);
        }
        activity.setDisplayEnum(21);
    }


    public void addGiftFilter(Predicate<List<GiftBean>> predicate){
        // The list is created once, and that same instance is given to giftDisplay here if it
        // exists, or later by initViews. Later adds and removes then change that instance without
        // calling setGiftFilters again.
        if (giftFilters == null){
            giftFilters = new ArrayList<>();
            if (giftDisplay != null){
                giftDisplay.setGiftFilters(giftFilters);
            }
        }

        // Predicates already in the list, compared with equals, are ignored; the listener lists do
        // not do this check.
        if (!giftFilters.contains(predicate)){
            giftFilters.add(predicate);
        }
    }

    public void addReceiverListener(ReceiverChangeListener receiverListener){
        if (receiverListeners == null){
            receiverListeners = new ArrayList<>();
        }

        receiverListeners.add(receiverListener);
    }

    @Override
    public void clear() {
        super.clear();
        GiftManager.getInstance().removeListener(this);
        if (countPopup != null){
            countPopup.dismiss();
        }

        if (receiverPopup != null){
            receiverPopup.dismiss();
        }

        if (tipsPopup != null){
            tipsPopup.dismiss();
        }

        if(giftDisplay!=null){
            giftDisplay.release();
        }

        tipsPopup = null;
        receiverPopup = null;
        countPopup = null;

        if (giftSendListeners != null){
            giftSendListeners = null;
        }

        if (receiverListeners != null){
            receiverListeners = null;
        }
    }

    public void addGiftListener(GiftSendListener listener){
        if (giftSendListeners == null){
            giftSendListeners = new ArrayList<>();
        }

        giftSendListeners.add(listener);
    }

    /**
     * Notifies in registration order. Nothing happens before the first listener is added.
     */
    public void notifyReceiverListeners(WSChater chater){
        if (receiverListeners != null){
            for (ReceiverChangeListener receiverListener : receiverListeners) {
                receiverListener.onReceiverChanged(chater);
            }
        }
    }

    /**
     * notifyGiftSelected uses this for gifts that are neither animated nor prefetched.
     */
    public void notifyGiftListeners(int giftId, int number){
        if (giftSendListeners != null){
            for (GiftSendListener giftSendListener : giftSendListeners) {
                giftSendListener.onGiftChanged(giftId, number);
            }
        }
    }

    /**
     * Returns the sender's own chater from the view model, or an empty WSChater when there is no
     * view model. It is the receiver for display type 7 gifts, the reset value on hide and the
     * fallback in the receiver popup.
     */
    public WSChater getDefaultReceiver(){
        if (null != this.giftViewModel){
            return this.giftViewModel.getSelfChater(false,this.context);
        }
        return new WSChater();
    }

    /**
     * Remembers the hide or show request, so initViews applies it even when the controls were
     * hidden before the views were bound.
     */
    private boolean sendVisible = true;
    /**
     * 隐藏发送等操作
     * **/
    public void hideSendControls(){
        sendVisible = false;
        // The receiver row and the sp_seize space are swapped only in the studio activity, which
        // is the same rule initViews uses.
        if (LiveJumpUtil.isStudioActivity(mActivity)){
            if (rl_receiver != null){
                rl_receiver.setVisibility(View.GONE);
                sp_seize.setVisibility(View.VISIBLE);
            }
        }

        if (rlSendCount != null){
            rlSendCount.setVisibility(View.GONE);
        }

        if (btn_gift_send != null){
            btn_gift_send.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Before lazy init the views are not bound, so every message is declined with false.
        if (!isLazyInit()){
            return false;
        }

        switch (msg.what) {
            case MSG_ZERO:
            case MSG_ONE:
                break;
            case MSG_UPDATE_COINS:
                // For a VIP user in a line chat, the coin label holds the tips text set in
                // initViews, so the coin count is not written over it.
                if (liveViewModel.isLineChat() && giftViewModel != null && giftViewModel.isSelfVip()) {
                    break;
                }
                tv_user_coins.setText(UserManager.getInstance().getUser().getuCoin() + "");
                break;
            case MSG_CHARGE_FAIL:
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_charge_fail));
                break;
            default:
                return super.handleMessage(msg);
        }

        return false;
    }

    @Override
    protected void initViews(T dataBinding) {
        // Uses the parent passed in or set by lazyInitView, otherwise the root view. If neither
        // exists, nothing is bound.
        View view = mParent == null ? root() : mParent;
        //初始化View
        if (view != null){
            // This must come first: every @BindView field used below is null until this call.
            ButterKnife.bind(this, view);
            // The receiver row shows only in the studio activity while send controls are visible.
            // In every other case sp_seize takes its place.
            rl_receiver.setVisibility(LiveJumpUtil.isStudioActivity(mActivity) && sendVisible ? View.VISIBLE : View.GONE);
            sp_seize.setVisibility(LiveJumpUtil.isStudioActivity(mActivity) && sendVisible ? View.GONE : View.VISIBLE);

            updateFirstCharge();
            rlSendCount.setVisibility(sendVisible ? View.VISIBLE : View.GONE);
            btn_gift_send.setVisibility(sendVisible ? View.VISIBLE : View.GONE);
            btn_gift_send.setOnClickListener(this);
            iv_selected_number_anim.setOnClickListener(this);
            tv_selected_number.setOnClickListener(this);
            tv_selected_number.setTypeface(LiveChatHelper.loadBebasTypeface());
            rl_receiver.setOnClickListener(this);
            // giftDisplay is created here, so any filters added earlier are handed to it at this
            // point.
            giftDisplay = new GiftsDisplayView2(context, this);
            giftDisplay.setGiftFilters(giftFilters);
            tv_user_coins.setOnClickListener(this);
            // The coin icon and the charge button show unless this is a line chat and the user is
            // VIP. In that case the label shows tips text with no icon.
            if (!activity.getViewModel().isLineChat() || null == this.giftViewModel || !this.giftViewModel.isSelfVip()){
                Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.pay_coin);
                // A drawable needs bounds before setCompoundDrawables can draw it, so its minimum
                // size is used as the bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_user_coins.setCompoundDrawables(drawable , null, null, null);
                tv_charge.setVisibility(View.VISIBLE);
            } else{
                tv_user_coins.setText(R.string.line_chat_gift_tips);
                tv_user_coins.setCompoundDrawables(null , null, null, null);
                tv_charge.setVisibility(View.GONE);
            }

            tv_charge.setOnClickListener(this);
            iv_first_charge.setOnClickListener(this);
            v_blank_gift.setOnClickListener(this);
            giftDisplay.setId(R.id.live_gift_display);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            ((ViewGroup) view).addView(giftDisplay,1,lp);

            updateGiftInfo();

            // Registering last means onDataChanged → updateGiftList always finds giftDisplay
            // already built.
            GiftManager.getInstance().addListener(this);
            // Requests fresh gift data now that this panel is registered as a listener.
            GiftManager.getInstance().refreshGifts();
        }
    }



    @Override
    public boolean isOnShowing(){
        return super.isOnShowing();
    }

    /**
     * Removes the first equal predicate. The list instance stays the one shared with giftDisplay.
     */
    public void removeGiftFilter(Predicate<List<GiftBean>> predicate){
        if (giftFilters != null){
            giftFilters.remove(predicate);
        }
    }

    private LiveActivity activity;

    /**
     * A ViewStub can be inflated only once, because inflating replaces it in its parent, so this
     * step must run once per panel. The inflated view becomes mParent before initViews binds it,
     * and updateGiftList then fills in the tabs with any data already received.
     */
    @Override
    protected void lazyInitView() {
        giftViewStub = activity.findViewById(R.id.vs_gift);
        mParent = giftViewStub.inflate();
        activity.location(mParent);
        initViews(mDataBinding);
        updateGiftList();
    }

    public void removeReceiverListener(ReceiverChangeListener listener){
        if (receiverListeners != null){
            receiverListeners.remove(listener);
        }
    }

    public void removeGiftListener(GiftSendListener listener){
        if (giftSendListeners != null){
            giftSendListeners.remove(listener);
        }
    }

    @Override
    public boolean onBackPressed() {
        // While the panel is showing, back sets display enum 23 and the event is consumed.
        // Otherwise it passes on.
        if (isOnShowing()) {
            activity.setDisplayEnum(23);
            return true;
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        // Clicks before lazy init are ignored, because the bound views and giftDisplay do not
        // exist yet.
        if (!isLazyInit()){
            return;
        }

        int id = v.getId();
        //礼物数量选择
        if (id == R.id.tv_pop_number || id == R.id.iv_num_spinner) {
            // The count of a prefetched gift cannot change; onGiftSelected already reset it to 1.
            if (currentGift != null && currentGift.isPrefetchedFlag()){
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_get_only_one_tool));
                return;
            }

            // Works as a toggle: a second tap dismisses the popup and drops it, so the next tap
            // builds a new one.
            if (countPopup != null && countPopup.isShowing()){
                countPopup.dismiss();
                countPopup = null;
            }
            else{
                animatePopupArrow(true, iv_selected_number_anim);
                showCountPopup();
            }
        }
        //礼物送出事件
        else if (id == R.id.btn_sned_gift) {
            if (currentGift == null){
                return;
            }
            //会话中不能赠送礼物
            if (liveViewModel.isLineChat() && giftViewModel != null &&  giftViewModel.isSelfVip()) {
                SdkUtils.showMessageRes(R.string.line_chat_chatting_give_gift_tips);
                return;
            }

            // 0 when no receiver has been chosen yet, otherwise the uid of the view model's last
            // chater.
            int receiverId = 0;
            if (null != giftViewModel && null != this.giftViewModel.getLastChater()){
                receiverId = this.giftViewModel.getLastChater().getUid();
            }

            // Display type 7 gifts need at least 99 pieces and always go to the default receiver.
            // With giftCount 50 the send stops with a message; with 99, receiverId becomes
            // getDefaultReceiver().getUid().
            if (currentGift != null && currentGift.getDisplayType() == 7){
                if (giftCount < RED_PACKET_MIN_COUNT){
                    SdkUtils.showDefaultMessage("红包礼物" + RED_PACKET_MIN_COUNT + "份起送");
                    return;
                }
                else{
                    receiverId = getDefaultReceiver().getUid();
                }
            }
            // A user who has never sent a gift may send only one piece of a gift that has a
            // new-user offer. giftCount 5 stops here; giftCount 1 goes on to the check.
            if (giftCount > 1
                    && !UserManager.getInstance().getUser().isHasSendGift()
                    && GiftManager.getInstance().hasNewUserGift(currentGift.getGiftIdInt())){
                SdkUtils.showDefaultMessage("首次优惠仅支持送出1个哦");
                return;
            }

            // Result codes handled below: -2 asks for login, -1 opens purchase and any positive
            // value sends. 0 and other negative values do nothing.
            int checkErrorType = GiftManager.checkSendableDetailed(liveViewModel.getAnchor(),
                    currentGift instanceof GiftManager.BackpackGift,currentGift.getGiftIdInt(), giftCount,
                    receiverId, currentGift.isPrefetchedFlag());

            if (checkErrorType == -2){
                liveViewModel.checkLogin();
                return;
            }
            else if (checkErrorType == -1){
                liveViewModel.purchase();
                return;
            }
            else if (checkErrorType > 0){
                //背包礼物发送
                if (currentGift instanceof GiftManager.BackpackGift){
                    // For a backpack gift, code 3 queries the gift instead of sending it.
                    if (checkErrorType == 3){
                        liveViewModel.queryGift(currentGift.getGiftIdInt());
                    }
                    else{
                        liveViewModel.sendBackpackGift(currentGift.getGiftIdInt(), giftCount, UserManager.getInstance().getUser().getuSessionId(),receiverId);
                    }
                }
                else{
                    liveViewModel.sendShopGift(currentGift.getGiftIdInt(), giftCount, UserManager.getInstance().getUser().getuSessionId(),receiverId);
                }

                // Big gifts, and counts of 520 and above such as the 520, 999 or 1314 presets,
                // also set display enum 5 after the send call.
                if (currentGift.isBigOne() || giftCount >= 520){
                    activity.setDisplayEnum(5);
                }
            }
        }
        //显示礼物接收者的列表
        else if (id == R.id.rl_receiver) {
            if (currentGift == null){
                return;
            }

            // Display type 7 gifts go to everyone (updateGiftInfo sets that label), so no receiver
            // can be picked.
            if (currentGift.getDisplayType() == 7){
                return;
            }

            // The same toggle as for the count popup: a second tap dismisses it and drops it.
            if (receiverPopup != null && receiverPopup.isShowing()){
                receiverPopup.dismiss();
                receiverPopup = null;
            }
            else{
                animatePopupArrow(true, iv_name_spinner);
                showReceiverPopup(rl_receiver);
            }

            // Runs after either branch. When the popup was just dismissed it is null, and this
            // step is skipped.
            if (receiverPopup != null){
                View contentView = receiverPopup.getContentView();
                if (contentView != null){
                    contentView.setSystemUiVisibility(6146);
                }
            }
        }
        else if (id == R.id.tv_user_coins) {
            // In a line chat, only a VIP user can open recharge from the coin label. Outside line
            // chats it always opens.
            if (liveViewModel.isLineChat() && (null == this.giftViewModel || !this.giftViewModel.isSelfVip())) {
                return;
            }
            activity.rechargeCoins(true);
        }
        else if (id == R.id.tv_charge) {
            activity.rechargeCoins(true);
        }
        else if (id == R.id.iv_first_charge) {
            // Opens activity type 5 through the live action when there is one; updateFirstCharge
            // checks for the same type.
            LiveAction liveAction = activity.getLiveAction();
            if (liveAction != null) {
                liveAction.openActivityByType(5);
            }
        }
        else if (id == R.id.v_blank_gift) {
            activity.setDisplayEnum(22);
        }
    }

    /**
     * EventBus delivers this handler and the three below on the main thread, so they may touch
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventActionUpdate(LiveEvents.LinkMicEndEvent event) {
        updateFirstCharge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        // When the anchor changes, the self chater is set up again and the cached gift data is
        // cleared, in giftDisplay as well.
        initViewModel();
        onGiftDataChanged(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMoneyUpdated(Event.UserUpdatedEvent.MoneyUpdatedEvent event) {
        resetUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMultiLinkVisibilityChanged(LiveEvents.ViewIndexHolder event) {
        updateSendButton();
        if (null != giftDisplay){
            giftDisplay.onEventMultiLinkVisibilityChanged( event);
        }
    }

    @Override
    public void onGiftDataChanged(GiftGroupList giftTabResult) {
        // Cached even before giftDisplay exists, so updateGiftList can use it later.
        this.giftData = giftTabResult;
        if (null != giftDisplay){
            giftDisplay.setDynamicGiftData(giftTabResult);
        }
    }

    @Override
    public void onMoneyChanged(boolean isSuccess, String msg) {
        // Both outcomes are posted as messages, so the coin label or the error message is handled
        // in handleMessage, which also checks lazy init.
        if (isSuccess) sendEmptyMessage(MSG_UPDATE_COINS);
        else {
            Message message = new Message();
            message.what = MSG_CHARGE_FAIL;
            message.obj = msg;
            sendMessage(message);
        }
    }

    private void updateFirstCharge(){
        LiveAction liveAction = activity.getLiveAction();
        // Outside the studio activity, when the live action has activity type 5, the charge button
        // shows first-charge text and its icon. In every other case it shows the normal charge
        // text and hides the icon. The views are null-checked because this method also runs from
        // an event handler.
        if (!LiveJumpUtil.isStudioActivity(mActivity) && liveAction != null && liveAction.hasActivityType(5)){
            if (tv_charge != null){
                tv_charge.setText(R.string.gift_first_charge);
            }
            if (iv_first_charge != null){
                iv_first_charge.setVisibility(View.VISIBLE);
            }
        }
        else{
            if (tv_charge != null){
                tv_charge.setText(R.string.gift_charge);
            }
            if (iv_first_charge != null){
                iv_first_charge.setVisibility(View.GONE);
            }
        }
    }

    public void onToolsUpdate(){
        if (giftDisplay != null){
            // Reuses giftDisplay's backpack-change handler with a null event to refresh after a
            // tool update.
            giftDisplay.onEventBackpackItemChangedEvent(null);
        }
    }

    /**
     * Only one such listener is kept, and each call replaces it. It receives selections of
     * animated and prefetched gifts only.
     */
    public void setGiftListener(GiftSendListener giftListener) {
        this.giftListener = giftListener;
    }

    private GiftSendListener giftListener;

    /**
     * Splits selections into two channels: animated or prefetched gifts go to the single
     * giftListener, and every other gift goes to the giftSendListeners list. A null gift notifies
     * nobody.
     */
    private void notifyGiftSelected(GiftBean giftBean,int giftNumber){
        if (giftBean != null){
            if(giftBean.isAnimatedFlag() || giftBean.isPrefetchedFlag()){
                if (giftListener != null){
                    giftListener.onGiftChanged(giftBean.getGiftIdInt(),giftNumber);
                }
            }
            else {
                this.notifyGiftListeners(giftBean.getGiftIdInt(),giftNumber);
            }
        }
    }

    public void updateGiftInfo(){
        // Needs the bound views, so it does nothing before lazy init.
        if (!isLazyInit()){
            return;
        }

        // Decoded once and kept for later calls.
        if (defaultUserIcon == null){
            defaultUserIcon = new CircleBitmapDrawable(BitmapFactory.decodeResource(context.getResources(), R.drawable.img_user_icon));
        }

        if (currentGift != null){
            // For display type 7 the count is set to the minimum of 99 and the receiver label to
            // everyone. Other gifts show the last chater's nickname, or an empty label when there
            // is none.
            if (currentGift.getDisplayType() == 7){
                giftCount = RED_PACKET_MIN_COUNT;
                tv_give_name.setText("所有人");
            }
            else{
                tv_give_name.setText((null != this.giftViewModel&&this.giftViewModel.getLastChater() != null) ? this.giftViewModel.getLastChater().getNickName() : "");
            }
            tv_selected_number.setText(String.format("%d", giftCount));
        }

        // The same line-chat VIP rule as for MSG_UPDATE_COINS keeps the tips text in place.
        if (liveViewModel.isLineChat() && null!= this.giftViewModel&& this.giftViewModel.isSelfVip()) {
          return;
        }
        tv_user_coins.setText(UserManager.getInstance().getUser().getuCoin() + "");
    }

    @Override
    public void refreshGiftList(){
        if (giftDisplay != null){
            giftDisplay.refreshGifts();
        }
    }

    @Override
    public void resetUserInfo(){
        // There is nothing to update while the panel has no parent view.
        if (mParent == null){
            return;
        }

        updateGiftInfo();
    }

    /**
     * The mirror of hideSendControls: it restores the receiver row (studio activity only), the
     * count row and the send button, and records the choice for initViews.
     */
    public void showSendControls(){
        sendVisible = true;
        if (LiveJumpUtil.isStudioActivity(mActivity)){
            if (rl_receiver != null){
                rl_receiver.setVisibility(View.VISIBLE);
                sp_seize.setVisibility(View.GONE);
            }
        }

        if (rlSendCount != null){
            rlSendCount.setVisibility(View.VISIBLE);
        }

        if (btn_gift_send != null){
            btn_gift_send.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setVisibleAnim(int visible, int v1, Object v2, long delayed) {
        // 2 shows the panel and 3 hides it. A show request while showing, or a hide request while
        // hidden, is ignored before the base class runs.
        if (visible == 2 && isOnShowing() || visible == 3 && !isOnShowing()){
            return;
        }

        super.setVisibleAnim(visible,v1,v2,delayed);
        if (mParent != null){
            mParent.clearAnimation();
        }

        // The panel stays invisible until the show animation ends, and the animation's listener
        // then makes it visible.
        mParent.setVisibility(View.INVISIBLE);

        switch (visible){
            case 2:
                // On show: the gifts are refreshed, listeners get the current selection, the enter
                // animation starts and the labels refresh. The type button is hidden only for a
                // VIP user in a line chat.
                refreshGiftList();
                notifyGiftSelected(currentGift,giftCount);
                SdkUtils.createAnimation(mParent, new LiveChatHelper.ClearAnimationListener(mParent) {

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        super.onAnimationEnd(animation);
                        mParent.setVisibility(View.VISIBLE);
                        updateSendButton();
                    }
                });
                updateGiftInfo();
                if (giftDisplay != null){
                    giftDisplay.setShowTypeButton(!(liveViewModel.isLineChat() && null != this.giftViewModel && this.giftViewModel.isSelfVip()));
                }
                break;
            case 3:
                // On hide: after the fade the panel is gone and any open count popup is dismissed.
                // The receiver goes back to the sender's own chater, and the receiver listeners
                // are told.
                notifyGiftSelected(currentGift,giftCount);
                SdkUtils.createFadeAnimation(mParent, new LiveChatHelper.ClearAnimationListener(mParent) {

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        super.onAnimationEnd(animation);
                        updateSendButton();
                        mParent.setVisibility(View.GONE);
                        if (countPopup != null && countPopup.isShowing()){
                            countPopup.dismiss();
                        }
                    }
                });

                if (null != this.giftViewModel){
                    WSChater chater = getDefaultReceiver();
                    this.giftViewModel.setLastChater(chater);
                    notifyReceiverListeners(chater);
                }
                break;
        }
    }

    private void showReceiverPopup(View anchor){
        // Inflated against mParent only to get layout params; the view is not attached. A new
        // popup and a new adapter are built each time it opens.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_live2_gift_receiver, (ViewGroup) mParent, false);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycleview_layout_live2_gift_receiver);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        ReceiverAdapter adapter = new ReceiverAdapter();
        recyclerView.setAdapter(adapter);
        receiverPopup = LiveHelper.createPopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        receiverPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                animatePopupArrow(false, iv_name_spinner);
            }
        });

        // Placed from the window's bottom-left corner. x is the receiver row's left minus 27 dp,
        // and y is the gift tab row's height, so the popup sits that far above the bottom edge.
        receiverPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.LEFT | Gravity.BOTTOM, rl_receiver.getLeft() - SizeUtils.dp2px(27), rl_gift_tabs.getHeight());
    }

    private void showCountPopup(){
        // Built once and reused while countPopup is not null.
        if (countPopup == null) {
            View root = LayoutInflater.from(context).inflate(R.layout.layout_live2_gift_count, null);
            Live2GiftCountGridLayout gridLayout = (Live2GiftCountGridLayout) root.findViewById(R.id.gl_giftcount);

            gridLayout.setCallback(new Live2GiftCountGridLayout.GiftCountCallback() {

                @Override
                public void onCountSelected(int count) {
                    if (currentGift == null){
                        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_select_gift));
                        return;
                    }

                    // Display type 7 raises low picks to 99. Choosing 10 shows the minimum message
                    // and sets giftCount to 99; choosing 520 keeps 520.
                    if (currentGift.getDisplayType() == 7){
                        if (count < RED_PACKET_MIN_COUNT){
                            SdkUtils.showDefaultMessage("红包礼物" + RED_PACKET_MIN_COUNT + "份起送");
                            giftCount = RED_PACKET_MIN_COUNT;
                        }
                        else{
                            giftCount = count;
                        }
                    }
                    else{
                        // 9999 needs wealth level 24 or more. At level 23 the pick is refused and
                        // the popup stays open, as it also does when no gift is selected.
                        if (count == 9999 && UserManager.getInstance().getUser().getuWealthLev() < 24){
                            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_need_level));
                            return;
                        }

                        giftCount = count;
                    }

                    notifyGiftSelected(currentGift,giftCount);
                    tv_selected_number.setText(String.format("%d", giftCount));
                    countPopup.dismiss();
                }
            });
            // Fixed size of 210 x 207 dp, which getWidth and getHeight return for the placement
            // below.
            countPopup = LiveHelper.createPopupWindow(root,SizeUtils.dp2px(210),SizeUtils.dp2px(207));
            countPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    animatePopupArrow(false, iv_selected_number_anim);
                }
            });
        }

        // Shown only while the panel is showing. x puts the popup's right edge 6 dp left of the
        // value from t_2.p, and y puts its bottom 8 dp above the send button's top on screen.
        if (isOnShowing()){
            int []location = new int[2];
            btn_gift_send.getLocationOnScreen(location);
            countPopup.showAtLocation(btn_gift_send, Gravity.NO_GRAVITY, (t_2.p( DobyApp.app()) - countPopup.getWidth() - SizeUtils.dp2px(6)), location[1] - countPopup.getHeight() - SizeUtils.dp2px(8));
        }
    }

    /**
     * 礼物提示弹窗
     * */
    private void showTipsPopup(View anchor){
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_gift_tips, null);
        tipsPopup = LiveHelper.createPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The offsets come from integer resources.
        int offsetX = context.getResources().getInteger(R.integer.popup_receiver_tips_OffsetX);
        int offsetY = context.getResources().getInteger(R.integer.popup_receiver_tips_OffsetY);
        tipsPopup.showAtLocation(anchor, Gravity.LEFT | Gravity.BOTTOM, offsetX, offsetY);
    }

    private void updateSendButton(){
        // Sending is possible only while the panel is showing. This is called after a selection,
        // at the end of the show and hide animations, and on multi-link events.
        btn_gift_send.setEnabled(isOnShowing());
    }

    private void animatePopupArrow(boolean checked, View ivImage){
        // Stops any running arrow animation before starting the next one, so the two never
        // overlap. Opening plays the visibility animation and closing plays the flip.
        ivImage.clearAnimation();
        if (checked){
            SdkUtils.startVisibilityAnimation(ivImage, true, null);
        }
        else{
            SdkUtils.startFlipAnimation(ivImage, true, null);
        }
    }

    @Override
    public boolean isFaceEffectEnabled() {
        return activity.getViewModel().faceuSupport;
    }

    @Override
    public void onDataChanged(boolean success) {
        // Success rebuilds the tabs. Failure shows a message only when AppEnviron allows tips.
        if (success){
            updateGiftList();
        }
        else if (AppEnviron.shouldShowTips()){
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_get_gift_data_fail));
        }
    }

    @Override
    public void updateFaceuSupport(boolean faceuSupport) {
        if (giftDisplay != null){
            giftDisplay.setFaceEffectEnabled(faceuSupport);
        }
    }

    /**
     * Receives the gift id and count whenever the selection or the count changes.
     */
    public interface GiftSendListener {
        void onGiftChanged(int giftId, int giftNumber);
    }

    /**
     * Told the new receiver when the panel hides and the receiver is reset.
     */
    public interface ReceiverChangeListener {
        void onReceiverChanged(WSChater chater);
    }

    @Override
    public boolean isPkActive() {
        return UserManager.getInstance().getUser().isFans();
    }

    @Override
    public boolean isMultiLinkActive() {
        return activity.getViewModel().isPkRunning();
    }

    @Override
    public void refresh2() {
        // Goes back to a single piece; updateGiftInfo still raises the count to 99 for a display
        // type 7 gift.
        giftCount = 1;
        updateGiftInfo();
    }

    @Nullable
    @Override
    public GiftBean getSelectedGift() {
        return currentGift;
    }

    /**
     * giftDisplay calls this with the tapped gift. Big or prefetched gifts reset the count to 1
     * unless they are display type 7, and the listeners, labels and send button then follow the
     * new choice.
     */
    @Override
    public void onGiftSelected(@NonNull GiftBean data, int itemIndex, int groupId, int viewIndex) {
        currentGift = data;
        if (currentGift.getDisplayType() != 7){
            if(currentGift.isBigOne()||currentGift.isPrefetchedFlag()){
                giftCount = 1;
            }
        }

        notifyGiftSelected(currentGift,giftCount);
        updateGiftInfo();
        updateSendButton();
    }


    /**
     * Lists the view model's recent chaters in the receiver popup. As an inner class it reads the
     * panel's giftViewModel and receiverPopup and calls its updateGiftInfo.
     */
    class ReceiverAdapter extends RecyclerView.Adapter<ReceiverAdapter.ReceiverViewHolder> {

        @Override
        public ReceiverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReceiverViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_pop_receiver2, parent, false));
        }

        @Override
        public void onBindViewHolder(ReceiverViewHolder holder, final int position) {
            if (null == giftViewModel){
                return;
            }

            final List<WSChater> chaters = giftViewModel.getRecentChaters();
            if(null == chaters){
                return;
            }
            holder.nameText.setText(chaters.get(holder.getAdapterPosition()).getNickName());
            holder.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Looks the chater up again at tap time. Any exception, such as an index
                        // out of range after the list changed, falls back to the default receiver.
                        WSChater chater = chaters.get(holder.getAdapterPosition());
                        if (chater != null){
                            if (null != giftViewModel){
                                giftViewModel.setLastChater(chater);
                            }
                        }
                    } catch (Exception e) {
                        if (null != giftViewModel){
                            giftViewModel.setLastChater(getDefaultReceiver());
                        }
                    }

                    // Refreshes the receiver label and closes the popup after either outcome.
                    updateGiftInfo();
                    if (receiverPopup != null && receiverPopup.isShowing()){
                        receiverPopup.dismiss();
                    }
                }
            });

            // Each row's background depends on its place. A single row gets the fully rounded
            // shape. With three rows, row 0 gets the top shape, row 1 the plain one and row 2 the
            // last shape.
            if (chaters.size() == 1){
                holder.nameText.setBackgroundResource(R.drawable.live2_gift_count_item_click_radius);

            }
            else{
                if (position == 0){
                    holder.nameText.setBackgroundResource(R.drawable.live2_gift_count_item_click_top);
                }
                else if (position == chaters.size() - 1){
                    holder.nameText.setBackgroundResource(R.drawable.live2_gift_count_item_click_last);
                }
                else{
                    holder.nameText.setBackgroundResource(R.drawable.live2_gift_count_item_click);
                }
            }

            // The last row has no divider.
            holder.v_divider.setVisibility(position == chaters.size() - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            // 0 rows when there is no view model or no recent list, matching the early returns in
            // onBindViewHolder.
            return null == giftViewModel || null == giftViewModel.getRecentChaters() ? 0 : giftViewModel.getRecentChaters().size();
        }

        /**
         * Its two fields are filled in the constructor of
         * LiveGift2$ReceiverAdapter$ReceiverViewHolder_ViewBinding and set back to null by its
         * unbind.
         */
        class ReceiverViewHolder extends BaseRecyclerViewHolder {

            @BindView(R2.id.tv_name)
            TextView nameText;
            @BindView(R2.id.v_divider)
            View v_divider;

            public ReceiverViewHolder(View view) {
                super(view);
            }
        }

    }


    /**
     * The count row, hidden and shown together with the send button.
     */
    @BindView(R2.id.rl_send_count)
    protected View rlSendCount;
    /**
     * Its height is the y offset of the receiver popup.
     */
    @BindView(R2.id.rl_gift_tabs)
    protected LinearLayout rl_gift_tabs;

    /**
     * The arrow beside the count. Tapping it also toggles the count popup, and it animates as the
     * popup opens and closes.
     */
    @BindView(R2.id.iv_num_spinner)
    protected ImageView iv_selected_number_anim;
    /**
     * Shows the user's coins, or tips text for a VIP user in a line chat. Tapping it may open
     * recharge.
     */
    @BindView(R2.id.tv_user_coins)
    protected TextView tv_user_coins;

    /**
     * Shows giftCount in the Bebas typeface. Tapping it toggles the count popup.
     */
    @BindView(R2.id.tv_pop_number)
    protected TextView tv_selected_number;
    /**
     * Tapping it toggles the receiver popup. It is shown only in the studio activity while send
     * controls are visible.
     */
    @BindView(R2.id.rl_receiver)
    protected RelativeLayout rl_receiver;

    /**
     * updateFirstCharge switches its text between normal and first-charge. It is hidden for a VIP
     * user in a line chat.
     */
    @BindView(R2.id.tv_charge)
    //充值按钮
    protected TextView tv_charge;
    /**
     * Visible only when updateFirstCharge finds activity type 5 outside the studio activity.
     * Tapping it opens that activity type.
     */
    @BindView(R2.id.iv_first_charge)
    //首充按钮
    protected ImageView iv_first_charge;

    //赠送给ta的
    @BindView(R2.id.tv_give_name)
    protected TextView tv_give_name;

    //接收者下拉按钮
    @BindView(R2.id.iv_name_spinner)
    protected ImageView iv_name_spinner;

    /**
     * The space shown in place of rl_receiver whenever that row is hidden.
     */
    @BindView(R2.id.sp_seize)
    protected Space sp_seize;

    //空白页面 空白区域的View
    @BindView(R2.id.v_blank_gift)
    protected View v_blank_gift;
}
