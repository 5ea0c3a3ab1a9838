/*
 * Holds the payload classes that travel over the greenrobot EventBus; only StateEvent posts
 * itself, on the default bus through postDefault. Four of them (CloseEvent, NoticeEvent,
 * OrderResultEvent, StateEvent) extend Event, and the rest are standalone classes. Some read
 * shared state from UserManager: StateEvent each time isLoggedIn is called, and UserInfoEvent once
 * when it is built.
 */
package com.cydero.library.user.event;

import android.util.SparseArray;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.User;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.BackpackItemBean;
import com.cydero.library.user.database.entity.BlockBean;

import org.greenrobot.eventbus.EventBus;

public class Event {
    public static class CloseEvent extends Event{}

    public static class NoticeEvent extends Event{}

    public static class OrderResultEvent extends Event{

        @NonNull
        public BlockBean order;

        public OrderResultEvent(BlockBean order) {
            this.order = order;
        }

        /**
         * Reads the order's flag on each call, so the answer follows later changes to the same
         * BlockBean; only the flag values -1 and 1 count as finished.
         */
        public boolean isOrderFinished() {
            return order.getFlag() == -1 || order.getFlag() ==1;
        }
    }

    public static class StateEvent extends Event{

        /**
         * Private, so other classes get a StateEvent only through postDefault, which always uses
         * state 1.
         */
        private StateEvent(int state) {
            this.state = state;
        }

        public static void postDefault() {
            EventBus.getDefault().post(new StateEvent(1));
        }

        /**
         * Ignores state and asks UserManager's settings at call time, so two handlers of the same
         * event can see different answers if the settings change between them.
         */
        public boolean isLoggedIn() {
            return UserManager.getInstance().getSettings().isEnabled();
        }

        public boolean isDefaultState() {
            return state == 1;
        }

        int state;
    }

    public static class UserBackpackEvent{
        public User user;
        public SparseArray<BackpackItemBean> backpackItems;

        public UserBackpackEvent(User user, SparseArray<BackpackItemBean> backpackItems) {
            this.user = user;
            this.backpackItems = backpackItems;
        }
    }

    public static class UserUpdatedEvent {

        private final static String TAG = UserUpdatedEvent.class.getSimpleName();

        @NonNull
        public User user;

        public UserUpdatedEvent(@NonNull User user) {
            this.user = user;
            // Logs a warning for every instance created, whether or not it is posted.
            LogUtils.logWarnWithTag(TAG, "post this event");
        }

        @Keep
        public static class MoneyUpdatedEvent {

            // 1: pay, 2: socket, 3: http
            private int type = 1;
            /**
             * Stays 0 for pay and http events, since only the two-argument constructor sets it.
             */
            private int msgType;

            public MoneyUpdatedEvent(int type) {
                // Overwrites the default of 1, so type always equals the constructor argument; a
                // value outside 1 to 3 makes all three is-methods false.
                this.type = type;
            }

            public MoneyUpdatedEvent(int type, int msgType) {
                this(type);
                this.msgType = msgType;
            }

            public static MoneyUpdatedEvent createSocket(int msgType) {
                return new MoneyUpdatedEvent(2, msgType);
            }

            public static MoneyUpdatedEvent createPay() {
                return new MoneyUpdatedEvent(1);
            }

            public static MoneyUpdatedEvent createHttp() {
                return new MoneyUpdatedEvent(3);

            }

            public boolean isSocket() {
                return this.type ==  2;
            }

            public boolean isPay() {
                return this.type == 1;
            }

            public boolean isHttp() {
                return this.type == 3;
            }

            /**
             * Needs both the socket type and an equal msgType, e.g. createSocket(5).isSocket(5) is
             * true, isSocket(6) is false, and createPay().isSocket(0) is false despite its msgType
             * of 0.
             */
            public boolean isSocket(int msgType) {
                return isSocket() && this.msgType == msgType;
            }

        }


    }

    public static class UserInfoEvent {

        @NonNull
        public User targetUser;

        @Nullable
        public User currentUser;

        public boolean needRefresh;

        /**
         * True when the login kept the user already held rather than one parsed from the response.
         */
        public boolean fromCache;

        public UserInfoEvent(@NonNull User targetUser) {
            this.targetUser = targetUser;
            // Snapshots UserManager's other user at construction, so later changes there do not
            // reach this event.
            this.currentUser = UserManager.getInstance().getOtherUser();
        }

        /**
         * Chains to the one-argument constructor so currentUser is filled here too; that
         * constructor alone leaves needRefresh false.
         */
        public UserInfoEvent(User targetUser, boolean needRefresh) {
            this(targetUser);
            this.needRefresh = needRefresh;
        }
    }

    public static class PlainEvent {
        public PlainEvent() {

        }
    }

    public static class BooleanEvent {
        public boolean value;

        public BooleanEvent(boolean value) {
            this.value = value;
        }
    }

    public static class CodeEvent {
        public int code;
        public int index;
        public boolean checked;

        public CodeEvent(int code) {
            this.code = code;
        }

        /**
         * checked stays false unless the three-argument form is used, and index is 0 with the
         * one-argument form.
         */
        public CodeEvent(int code, int index) {
            this.code = code;
            this.index = index;
        }

        public CodeEvent(int code, int index, boolean checked) {
            this(code, index);
            this.checked = checked;
        }
    }
}
