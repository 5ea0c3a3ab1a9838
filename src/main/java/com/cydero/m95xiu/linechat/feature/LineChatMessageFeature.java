/*
 * Public chat message panel for line chat. It finds the chat stub in the activity and shifts the
 * chat list's margin and padding. It registers itself as touch listener on both the list and the
 * panel, so touches tell the activity when messages are being operated on. The panel counts as
 * expanded only at translationY 0. setVisibleAnim expands it for target 1004, collapses it for
 * 1005, and makes it INVISIBLE on hide.
 */
package com.cydero.m95xiu.linechat.feature;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.linechat.views.LineChatActivity;
import com.cydero.m95xiu.linechat.views.LineChatViewMarker;
import com.cydero.m95xiu.live2.feature.LiveChatMessage2;

public class LineChatMessageFeature<T extends ViewDataBinding> extends LiveChatMessage2<T> implements LineChatViewMarker, View.OnTouchListener {
    private LineChatActivity lineChatActivity;

    public LineChatMessageFeature(LineChatActivity lineChatActivity, T t, View view) {
        super(lineChatActivity, t, view);
        this.lineChatActivity = lineChatActivity;
    }

    private void animatePanel(View view, float f) {
        LineChatHelper.animateTranslationY(view, f, 200);
    }

    private void collapsePanel() {
        // Collapse slides the parent to LineChatMenu.hiddenOffset and expand slides it back to 0,
        // each through LineChatHelper.animateTranslationY with 200. Each is a no-op when mParent
        // is null or the panel is already in that state.
        if (this.mParent != null && isPanelExpanded()) {
            animatePanel(this.mParent, LineChatMenu.hiddenOffset);
        }
    }

    private void expandPanel() {
        if (this.mParent != null && isPanelCollapsed()) {
            animatePanel(this.mParent, 0.0f);
        }
    }

    private boolean isPanelCollapsed() {
        return !isPanelExpanded();
    }

    private boolean isPanelExpanded() {
        // Exact float comparison: only a translationY of exactly 0 counts as expanded, so a panel
        // caught mid-animation counts as collapsed.
        return this.mParent != null && this.mParent.getTranslationY() == 0.0f;
    }

    @Override
    protected ViewStub findChatStub() {
        View findViewById = this.lineChatActivity.findViewById(R.id.rlyt_public_chat);
        // Uses rlyt_public_chat while it is still a ViewStub; once it is inflated or absent, the
        // superclass lookup decides.
        return findViewById instanceof ViewStub ? (ViewStub) findViewById : super.findChatStub();
    }

    @Override
    protected void initChatList() {
        super.initChatList();
        if (this.rvPublicChat != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.rvPublicChat.getLayoutParams();
            if (layoutParams != null) {
                // Only the right margin and left padding change. The values come from SizeUtils.dp2px(71)
                // and SizeUtils.dp2px(15).
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, SizeUtils.dp2px(71.0f), layoutParams.bottomMargin);
                this.rvPublicChat.setLayoutParams(layoutParams);
            }
            this.rvPublicChat.setPadding(SizeUtils.dp2px(15.0f), this.rvPublicChat.getPaddingTop(), this.rvPublicChat.getPaddingRight(), this.rvPublicChat.getPaddingBottom());
            // Touches on the list, and through lazyInitView on the parent as well, are routed to
            // onTouch.
            this.rvPublicChat.setInterceptTouchEvent(true);
            this.rvPublicChat.setOnTouchListener(this);
        }
    }

    @Override
    protected void initViews(T t) {
        super.initViews(t);
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        if (this.mParent != null) {
            this.mParent.setOnTouchListener(this);
        }
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = false;
        if (motionEvent == null) {
            return false;
        }
        // ACTION_DOWN (0) reports operateMessage(true); ACTION_UP (1) and ACTION_CANCEL (3) report
        // false, so an interrupted gesture still ends the operation. Moves and other actions are
        // ignored.
        switch (motionEvent.getAction()) {
            case 0:
                if (this.lineChatActivity != null) {
                    this.lineChatActivity.operateMessage(true);
                    break;
                }
                break;
            case 1:
            case 3:
                if (this.lineChatActivity != null) {
                    this.lineChatActivity.operateMessage(false);
                    break;
                }
                break;
        }
        // Always false, so the touch is never consumed and the list or panel keeps its own
        // handling.
        return z;
    }

    public void setPanelExpanded(boolean z) {
        if (z) {
            expandPanel();
        } else {
            collapsePanel();
        }
    }

    @Override
    public void setVisibleAnim(int i, int i2, Object obj, long j) {
        // Skips a show (2) for targets 1000 or 1003 while already showing, and a hide (3) for
        // target 1002 while hidden; every other combination goes to the superclass.
        if (((i2 == 1000 || i2 == 1003) && i == 2 && isOnShowing()) || (i2 == 1002 && i == 3 && !isOnShowing())) {
            return;
        }
        super.setVisibleAnim(i, i2, obj, j);
        if (this.mParent != null) {
            // After the superclass runs, a hide leaves the parent INVISIBLE (4) so it keeps its
            // layout space; a show for 1004 or 1005 then expands or collapses the panel.
            if (i != 2) {
                if (i == 3) {
                    this.mParent.setVisibility(4);
                    return;
                }
            } else if (i2 == 1004 || i2 == 1005) {
                setPanelExpanded(i2 == 1004);
            }
        }
    }

    /**
     * Empty override, so the superclass location update never runs for this panel.
     */
    @Override
    protected void updateLocation() {
    }
}
