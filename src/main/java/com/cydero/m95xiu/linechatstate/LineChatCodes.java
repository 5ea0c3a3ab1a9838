/*
 * Holds the integer codes for line-chat states and for refresh, update and disconnect events, plus
 * small value classes passed around by line-chat code. LineChatSession is the main one. Its static
 * factories build a session in a fixed state: 0 idle, 1 from createOngoing, 2 from createDialing
 * and 3 from createEnded. They take either explicit values or a LineChatViewModel, and the
 * predicates read state and type back. isDifferentFrom lets a caller decide whether a new session
 * should replace the one it holds. The other classes are mutable holders of flags, ints or a bean,
 * with no behaviour beyond formatting for logs.
 */
package com.cydero.m95xiu.linechatstate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.linechat.vm.LineChatViewModel;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.data.WSChater;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LineChatCodes {

    /**
     * State values. The session factories and predicates below use the literals 0 to 3 for state
     * and 1 to 2 for type, so changing a constant here does not change them. Idle, state 0, has no
     * constant.
     */
    public static final int STATE_PENDING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_WAITING = 3;
    public static final int STATE_ENDED = 4;
    public static final int STATE_REJECTED = 5;
    public static final int STATE_TIMEOUT = 6;
    public static final int STATE_BUSY = 7;
    public static final int STATE_CANCELLED = 8;

    /**
     * Event codes, kept apart from the state range 1 to 8 so the two sets cannot collide.
     */
    public static final int CODE_REFRESH = 1000;
    public static final int CODE_UPDATE = 1001;
    public static final int CODE_DISCONNECT = 1003;


    //----------------------------------------------------------------------------------------------
    // LineChatSession
    //----------------------------------------------------------------------------------------------

    public static class LineChatSession {

        private LineChatSession() {
            this.anchor = AnchorBean.empty();
            this.user = WSChater.fromCurUser();
        }

        /**
         * Base constructor that each longer public constructor calls first; those then set one
         * extra group of fields.
         */
        public LineChatSession(AnchorBean anchor, WSChater user, int state, int type, boolean isDialin) {
            this.anchor = anchor;
            this.user = user;
            this.state = state;
            this.type = type;
            this.dialIn = isDialin;
        }

        public LineChatSession(AnchorBean anchor, WSChater user, int state, int type, boolean isDialin, int reason) {
            this(anchor, user, state, type, isDialin);
            this.endReason = reason;
        }

        /**
         * A non-positive diffTime discards startTime: diffTime 0 with startTime 5000 stores
         * startTime 0, while diffTime 30 keeps 5000.
         */
        public LineChatSession(AnchorBean anchor, WSChater user, int state, int type, boolean isDialin, int diffTime, long startTime) {
            this(anchor, user, state, type, isDialin);
            this.diffTime = diffTime;
            this.startTime = diffTime <= 0 ? 0 : startTime;
        }

        public LineChatSession(AnchorBean anchor, WSChater user, int state, int type, boolean isDialin, boolean reConnect) {
            this(anchor, user, state, type, isDialin);
            this.reConnect = reConnect;
        }

        /**
         * Lifecycle value read by isIdle (0), isPending (1), isConnected (2) and isWaiting (3).
         */
        public int state;

        @NonNull
        public AnchorBean anchor;

        @NonNull
        public WSChater user;

        /**
         * Kind of session, separate from state: isDialInType checks 1 and isConnectedType checks
         * 2. The model-based factories fill it from getInviteState.
         */
        public int type;

        /**
         * Read by isSelfDialin and isAnchorInfoPinned; set from the isDialin argument of every
         * public constructor.
         */
        public boolean dialIn;

        /**
         * Set only by the endReason constructor, so it is 0 for sessions built any other way.
         * isDifferentFrom compares it when both sessions are in state 3.
         */
        public int endReason;

        public int diffTime;

        public long startTime;

        /**
         * Set only by the reConnect constructor, which createDialing uses.
         */
        public boolean reConnect;

        /**
         * Each model-based factory reads anchor, user, type (the invite state) and dial-in from
         * the view model, then hands them to the explicit factory that fixes the state.
         */
        public static LineChatSession createFromModel(@NonNull LineChatViewModel model, int diffTime, long startTime) {
            return LineChatSession.createOngoing(model.getAnchor3(), model.getWsChater(), model.getInviteState(), model.isDialin(), diffTime, startTime);
        }

        public static LineChatSession createOngoing(AnchorBean anchor, WSChater user, int type, boolean isDialin, int diffTime, long startTime) {
            // State 1, which isPending and isGoingOn treat as a live session.
            return new LineChatSession(anchor, user, 1, type, isDialin, diffTime, startTime);
        }

        public static LineChatSession createEmpty() {
            return new LineChatSession();
        }

        public static LineChatSession createFromModelEnded(@NonNull LineChatViewModel model, int endReason) {
            return LineChatSession.createEnded(model.getAnchor3(), model.getWsChater(), model.getInviteState(), model.isDialin(), endReason);
        }

        public static LineChatSession createEnded(AnchorBean anchor, WSChater user, int type, boolean isDialin, int endReason) {
            // Ended sessions get state 3 (STATE_WAITING), so isWaiting is true for them and they
            // carry endReason.
            return new LineChatSession(anchor, user, LineChatCodes.STATE_WAITING, type, isDialin, endReason);
        }

        public static LineChatSession createFromModelIdle(@NonNull LineChatViewModel model) {
            return LineChatSession.createIdle(model.getAnchor3(), model.getWsChater(), model.getInviteState(), model.isDialin());
        }

        public static LineChatSession createIdle(AnchorBean anchor, WSChater user, int type, boolean isDialin) {
            // State 0, the same state an empty session has.
            return new LineChatSession(anchor, user, 0, type, isDialin);
        }

        public static LineChatSession createFromModelDialing(@NonNull LineChatViewModel model, boolean reConnect) {
            return LineChatSession.createDialing(model.getAnchor3(), model.getWsChater(), model.getInviteState(), model.isDialin(), reConnect);
        }

        public static LineChatSession createDialing(AnchorBean anchor, WSChater user, int type, boolean isDialin, boolean reConnect) {
            // State 2, matched by isConnected. With dialIn false this also makes
            // isAnchorInfoPinned true.
            return new LineChatSession(anchor, user, 2, type, isDialin, reConnect);
        }

        public boolean isSelfDialin() {
            // True only for a dial-in session whose anchor id equals the logged-in user's id.
            return this.dialIn && anchor != null && anchor.getAnchorId() == UserManager.getInstance().getUser().getuId();
        }

        /**
         * 已连接类型
         */
        public boolean isConnectedType() {
            return this.type == 2;
        }

        public boolean isPending() {
            return this.state == 1;
        }

        /**
         * Only state is compared, plus endReason when both are in state 3; type, users and times
         * are ignored. Example: a state-2 session against a state-1 one returns true, while two
         * state-2 sessions with different types return false.
         */
        public boolean isDifferentFrom(LineChatSession currentChat) {
            // A missing current session always counts as different.
            if (currentChat == null) {
                return true;
            }

            if (currentChat.state != this.state) {
                return true;
            }

            //同为状态3时，结束原因不同也算不同
            if (currentChat.state == LineChatCodes.STATE_WAITING && currentChat.endReason != this.endReason) {
                return true;
            }

            return false;
        }

        public boolean isWaiting() {
            return this.state == 3;
        }

        public boolean isGoingOn() {
            // Logs the state under a tag on every call, then answers true for states 1 and 2.
            LogUtils.logWarnWithTag("linechat_ban_anchor", "isGoingOn:" + this.state);
            return isConnected() || isPending();
        }

        public boolean isIdle() {
            return this.state == 0;
        }

        /**
         * While an outgoing call rings (state 2) the called anchor's card stays up instead of
         * hiding itself.
         */
        public boolean isAnchorInfoPinned() {
            return isConnected() && !dialIn;
        }

        public boolean isConnected() {
            return this.state == 2;
        }

        public boolean isDialInType() {
            return this.type == 1;
        }

        @Override
        public String toString() {
            // The null checks keep logging working when anchor or user has been set to null
            // through the public fields.
            StringBuilder builder = new StringBuilder();
            builder.append("state=").append(state)
                    .append(",type=").append(type)
                    .append(",isDialin=").append(dialIn)
                    .append(",endReason=").append(endReason)
                    .append(",anchorbean.id=").append(anchor == null ? "null" : anchor.getUid())
                    .append(",user.id=").append(user == null ? "null" : user.getUid())
                    .append(",diffTime=").append(diffTime)
                    .append(",reConnect=").append(reConnect);
            return builder.toString();
        }
    }

    //----------------------------------------------------------------------------------------------
    // Chat status
    //----------------------------------------------------------------------------------------------

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatStatusDef {
    }

    /**
     * Pairs a status type with whether the local side and the other side are on; toString formats
     * all three for logs.
     */
    public static class ChatStatus {

        public ChatStatus(int type, boolean isMySelfOn, boolean isOtherOn) {
            this.type = type;
            this.mySelfOn = isMySelfOn;
            this.otherOn = isOtherOn;
        }

        public int type;
        public boolean mySelfOn;
        public boolean otherOn;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("type=").append(type)
                    .append(",isMySelfOn=").append(mySelfOn)
                    .append(",isOtherOn=").append(otherOn);
            return builder.toString();
        }
    }

    //----------------------------------------------------------------------------------------------
    // Boolean flag helper
    //----------------------------------------------------------------------------------------------

    public static class BooleanFlag {

        /**
         * Public and mutable, so anyone holding the object can change the value in place.
         */
        public boolean flag;

        public BooleanFlag(boolean flag) {
            this.flag = flag;
        }
    }

    //----------------------------------------------------------------------------------------------
    // Typed boolean flag
    //----------------------------------------------------------------------------------------------

    public static class TypedFlag {

        public int type;
        public boolean flag;

        /**
         * flag starts false when only the type is given.
         */
        public TypedFlag(int type) {
            this.type = type;
        }

        public TypedFlag(int type, boolean flag) {
            this(type);
            this.flag = flag;
        }
    }

    //----------------------------------------------------------------------------------------------
    // TripleFlag helper
    //----------------------------------------------------------------------------------------------

    public static class TripleFlag {

        public boolean on;
        public boolean connected;
        public boolean active;

        /**
         * Each constructor delegates to the shorter one, so any field not passed stays false.
         */
        public TripleFlag(boolean on) {
            this.on = on;
        }

        public TripleFlag(boolean on, boolean connected) {
            this(on);
            this.connected = connected;
        }

        public TripleFlag(boolean on, boolean connected, boolean active) {
            this(on, connected);
            this.active = active;
        }
    }

    //----------------------------------------------------------------------------------------------
    // Integer values holder
    //----------------------------------------------------------------------------------------------

    public static class IntBox {

        public int value;

        /**
         * value starts at 0.
         */
        public IntBox() {
        }

        public IntBox(int value) {
            this.value = value;
        }
    }

    //----------------------------------------------------------------------------------------------
    // Integer value
    //----------------------------------------------------------------------------------------------

    public static class IntValue {

        public int value;

        public IntValue(int value) {
            this.value = value;
        }
    }

    //----------------------------------------------------------------------------------------------
    // EmptyHolder
    //----------------------------------------------------------------------------------------------

    public static class EmptyHolder {
    }

    //----------------------------------------------------------------------------------------------
    // PlaceHolder
    //----------------------------------------------------------------------------------------------

    public static class Placeholder {

    }

    //----------------------------------------------------------------------------------------------
    // LineChat Holder
    //----------------------------------------------------------------------------------------------

    public static class LineChatHolder {
        /**
         * Package-private and nullable, so code in this package must check for null before using
         * it.
         */
        @Nullable
        LineChatDynamicBean bean;

        public LineChatHolder(LineChatDynamicBean bean) {
            this.bean = bean;
        }
    }

    /**
     * Flat record of session fields captured at one moment; its fields are public and change only
     * by direct assignment.
     */
    public static class ChatSnapshot {

        public int type;
        public boolean dialIn;
        public int endReason;
        public boolean autoRetry;
        public int diffTime;
        public boolean anchorFlag;
        public int state;

        /**
         * Parameter order differs from field order: anchorFlag comes before autoRetry, so callers
         * must pass them in that order.
         */
        public ChatSnapshot(int type, boolean dialIn, int endReason, boolean anchorFlag, boolean autoRetry, int diffTime, int state) {
            this.type = type;
            this.dialIn = dialIn;
            this.endReason = endReason;
            this.autoRetry = autoRetry;
            this.diffTime = diffTime;
            this.anchorFlag = anchorFlag;
            this.state = state;
        }
    }


}
