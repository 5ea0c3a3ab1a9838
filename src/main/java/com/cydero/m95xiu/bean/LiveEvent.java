/*
 * Groups many small event and holder classes as static nested types of a BaseBean subclass. Most
 * extend LiveEvent and carry one or a few public fields, set through constructors or assigned
 * directly. Five of them, PositionEvent, FlagEvent, FlagHolder, BooleanHolder and ActivityRequest,
 * do not extend LiveEvent. None has behavior beyond storing values, so their meaning comes from
 * the code that creates and reads them.
 */
package com.cydero.m95xiu.bean;

import android.app.Activity;
import android.content.Context;

import com.welraro.android.sdk.bean.BaseBean;
import com.cydero.m95xiu.pagecallback.PlayerView;

import org.json.JSONArray;

public class LiveEvent extends BaseBean {

    public static class CountEvent extends LiveEvent {

        public int count;

        /**
         * The no-argument form leaves count at 0.
         */
        public CountEvent() {
        }

        public CountEvent(int count) {
            this.count = count;
        }

    }

    /**
     * Has no constructor: start and end begin at 0 and are assigned directly, and nothing keeps
     * start at or below end.
     */
    public static class RangeEvent extends LiveEvent {

        public int start;
        public int end;

    }

    public static class ProgressEvent extends LiveEvent {

        public int progress;

        public ProgressEvent(int progress) {
            this.progress = progress;
        }

    }

    /**
     * Unlike most events here, level is private and has no setter, so it is fixed at construction.
     */
    public static class LevelEvent extends LiveEvent {

        private int level;

        public LevelEvent(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }

    }

    public static class IndexEvent extends LiveEvent {

        public int index;

        public IndexEvent() {
        }

        public IndexEvent(int index) {
            this.index = index;
        }

    }

    public static class ToggleEvent extends LiveEvent {

        public boolean enabled;

        public ToggleEvent() {
        }

        public ToggleEvent(boolean enabled) {
            this.enabled = enabled;
        }

    }

    public static class PositionEvent {

        public int x;
        public int y;

        public PositionEvent(int x, int y) {
            this.x = x;
            this.y = y;
        }

    }

    public static class TimeEvent extends LiveEvent {

        public int time;

        public TimeEvent(int time) {
            this.time = time;
        }

    }

    /**
     * Like RefreshEvent, StartEvent and ExitEvent below, carries no data; only the class tells
     * these events apart.
     */
    public static class ResetEvent extends LiveEvent {

    }

    public static class RefreshEvent extends LiveEvent {

    }

    public static class StartEvent extends LiveEvent {

    }

    public static class ExitEvent extends LiveEvent {

    }

    public static class FlagEvent {

        public boolean flag;

        public FlagEvent(boolean flag) {
            this.flag = flag;
        }

    }

    public static class ValueEvent extends LiveEvent {

        public int value;

        public ValueEvent() {
        }

        public ValueEvent(int value) {
            this.value = value;
        }

    }

    /**
     * Holds the array by reference, so later changes to it are visible through items.
     */
    public static class ArrayEvent extends LiveEvent {

        public JSONArray items;

        public ArrayEvent(JSONArray items) {
            this.items = items;
        }

    }

    /**
     * Has no constructor; all three fields start at zero or false until assigned.
     */
    public static class ScoreEvent extends LiveEvent {

        public int score;
        public int bonus;
        public boolean finished;

    }

    public static class StatusEvent extends LiveEvent {

        public int status;
        public boolean active;

        public StatusEvent(int status, boolean active) {
            this.status = status;
            this.active = active;
        }

    }

    /**
     * Holds the same single flag as FlagEvent, but private with a setter, so one instance can be
     * flipped and reused.
     */
    public static class FlagHolder {

        private boolean flag;

        public FlagHolder(boolean flag) {
            this.flag = flag;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

    }

    public static class BooleanHolder {

        public boolean value;

        public BooleanHolder(boolean value) {
            this.value = value;
        }

    }

    /**
     * Bundles an Activity, a PlayerView and a request code; holding the Activity keeps it
     * reachable for as long as this object is.
     */
    public static class ActivityRequest {

        public Activity activity;
        public PlayerView callback;
        public int requestCode;

        public ActivityRequest(Activity activity, PlayerView callback, int requestCode) {
            this.activity = activity;
            this.callback = callback;
            this.requestCode = requestCode;
        }

    }

    public static class RoomEvent extends LiveEvent {

        public String roomName;
        public boolean locked;
        public int roomId;
        public boolean muted;
        public int maxUsers;
        public int userCount;
        public int roomType;

        /**
         * The parameter order differs from the field order, with maxUsers before muted, so
         * positional calls must follow the signature, not the field list.
         */
        public RoomEvent(String roomName, boolean locked, int roomId, int maxUsers, boolean muted, int userCount, int roomType) {
            this.roomName = roomName;
            this.locked = locked;
            this.roomId = roomId;
            this.muted = muted;
            this.maxUsers = maxUsers;
            this.userCount = userCount;
            this.roomType = roomType;
        }

    }

    /**
     * Three constructors chain, each adding one field: indexes, then data, then delay; fields that
     * a shorter form skips stay null or 0.
     */
    public static class ContextEvent extends LiveEvent {

        public Context context;
        public Object data; // 数据
        public long delay;
        public int startIndex;
        public int endIndex;

        public ContextEvent(Context context, int startIndex, int endIndex) {
            this.context = context;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }

        public ContextEvent(Context context, int startIndex, int endIndex, Object data) {
            this(context, startIndex, endIndex);
            this.data = data;
        }

        public ContextEvent(Context context, int startIndex, int endIndex, Object data, long delay) {
            this(context, startIndex, endIndex, data);
            this.delay = delay;
        }

    }

}
