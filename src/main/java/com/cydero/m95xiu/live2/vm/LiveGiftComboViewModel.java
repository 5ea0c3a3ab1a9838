/*
 * Drives the combo button for sending the same gift again. Gift panel callbacks record the current
 * gift id, count and source (backpack or shop). The receiver comes from onReceiverChanged or
 * defaults to the anchor. When the user's own send of that exact gift and count is reported, the
 * combo is shown, and sendCombo repeats the send through LiveViewModel and posts the GiftBean.
 * Anchor changes, empty selections and a different gift or count reset the combo and hide it.
 */
package com.cydero.m95xiu.live2.vm;

import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.BackpackItemBean;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.feature.LiveGift2;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.GiftComboView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveGiftComboViewModel extends BaseViewModel<GiftComboView> implements LiveGift2.ReceiverChangeListener, LiveGift2.GiftSendListener {

    private LiveViewModel liveViewModel;
    /**
     * Starts at the manager's default gift with count 1, so a combo can be sent before any
     * selection is made.
     */
    private int giftId = GiftManager.getInstance().getDefaultGiftId();
    private int giftCount = 1;
    private LiveGiftViewModel giftViewModel;
    private boolean useBackpackGift;
    /**
     * Defaults to the anchor, with only the uid and nickname set; resetTarget rebuilds it whenever
     * the anchor changes.
     */
    private WSChater target;

    public LiveGiftComboViewModel(LiveViewModel liveViewModel, GiftComboView host) {
        super(host);
        this.liveViewModel = liveViewModel;
        this.giftViewModel = liveViewModel.getGiftViewModel();
        this.resetTarget();
    }

    private void resetTarget() {
        target = new WSChater();
        BaseAnchorBean anchor = liveViewModel.getAnchorBean();
        if (anchor != null) {
            target.setUid(anchor.getAnchorId());
            target.setNickName(anchor.getNickName());
        }
    }

    private void resetCombo() {
        // A zero id or count turns sendCombo into a no-op until the next selection.
        giftId = 0;
        giftCount = 0;
        getHost().hideGiftCombo();
    }

    public void sendCombo() {
        if (giftId == 0 || giftCount == 0)
            return;

        if (!liveViewModel.checkLogin()) {
            return;
        }

        // Result 0 stops here. 2 sends from the backpack, 1 sends a shop gift and -1 opens the
        // purchase. Any other value falls through to the event below.
        int result = GiftManager.checkSendable(liveViewModel.getAnchorBean(), useBackpackGift, giftId, giftCount, target.getUid());
        if (result == 0)
            return;

        if (result == 2) {
            liveViewModel.sendBackpackGift(giftId, giftCount, UserManager.getInstance().getUser().getuSessionId(), target.getUid());
        } else if (result == 1) {
            liveViewModel.sendShopGift(giftId, giftCount, UserManager.getInstance().getUser().getuSessionId(), target.getUid());
        } else if (result == -1) {
            liveViewModel.purchase();
        }

        // After a send attempt, the loaded gift is posted with giftCount stored in sortOrder.
        // Nothing is posted if the gift is not loaded or its type is 7 or 6.
        GiftBean gift = GiftManager.getInstance().getLoadedGift(giftId);
        if (gift == null || gift.getGiftType() == 7 || gift.getGiftType() == 6) {
            return;
        }
        gift.setSortOrder(giftCount);
        postEvent(gift);
    }

    public void selectBackpackGift(int giftId, int count, boolean none) {
        if (none) {
            this.resetCombo();
            return;
        }

        GiftBean gift = GiftManager.getInstance().getLoadedGift(giftId);
        // Gifts for which isEnterFansGift is true are ignored, so the previous selection stays in
        // place.
        if (GiftManager.getInstance().isEnterFansGift(gift))
            return;

        this.giftId = giftId;
        this.giftCount = count;
        this.useBackpackGift = true;
    }

    public void selectShopGift(int giftId, int count, boolean none) {
        if (none) {
            this.resetCombo();
            return;
        }

        GiftBean gift = GiftManager.getInstance().getLoadedGift(giftId);
        if (GiftManager.getInstance().isEnterFansGift(gift))
            return;

        this.giftId = giftId;
        this.giftCount = count;
        this.useBackpackGift = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        this.resetCombo();
        this.resetTarget();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveSendedGift(LiveEvents.GiftEvent event) {
        WSGiftBean gift = event.gift;
        // Shortcut sends never show the combo.
        if (gift.isShortcut())
            return;
        // The combo follows only the current user's send of the selected gift id with the selected
        // count.
        if (gift.getGiftId() != giftId || gift.getGiftCount() != giftCount
                || !UserManager.isSelf(gift.getSender())) {
            return;
        }

        if (GiftManager.getInstance().hasNewUserGift(gift.getGiftId()))
            return;

        if (useBackpackGift) {
            BackpackItemBean item = UserManager.getInstance().getUser().getBackPkgGiftBean(giftId);
            // The combo is hidden when fewer than twice the combo count remain in the backpack.
            // With a count of 5, 9 items left hides it and 10 shows it.
            if (item != null && item.getCount() < giftCount * 2) {
                getHost().hideGiftCombo();
                return;
            }
        }
        getHost().showGiftCombo();
        getHost().showComboText();
    }

    @Override
    public void onReceiverChanged(WSChater receiver) {
        // A null receiver keeps the previous target.
        if (receiver != null) {
            this.target = receiver;
        }
    }

    @Override
    public void onGiftChanged(int sendGiftId, int count) {
        // Any difference in id or count clears the combo, which also hides it.
        if (sendGiftId != this.giftId || count != this.giftCount) {
            resetCombo();
        }
    }
}
