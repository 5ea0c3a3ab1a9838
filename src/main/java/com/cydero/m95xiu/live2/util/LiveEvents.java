/*
 * Holds small event payload classes, each a public static nested class whose fields are set by its
 * constructors and read by whoever receives the event. Most extend the empty LiveEvents base, so
 * code can take any of them as one type. ToggleEvent, StateEvent, PositionEvent, BeanIndexEvent,
 * GiftAnnounceEvent, ViewPositionEvent, ViewIndexHolder and CodeMessageEvent do not extend it, so
 * an instanceof LiveEvents check does not match them. Constructors store the references and values
 * they are given, with no checks. Any field a constructor leaves unset keeps its Java default of
 * 0, false or null, except the -1 initializers in RankEvent and ViewIndexHolder.
 */
package com.cydero.m95xiu.live2.util;

import android.view.View;

import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.AnchorListArgs;
import com.cydero.m95xiu.live2.bean.TalentShowBean;
import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig.GameCacheEntry;

/**
 * Base type with no members; extending it gives the subclasses a common type and nothing else.
 */
public class LiveEvents {

    public static class RankEvent extends LiveEvents {
        /**
         * Stays -1 until assigned, while the counts below start at 0; with no constructor, the
         * sender sets each field after creating the event.
         */
        public int myRank = -1;
        public int onlineCount;
        public int totalCount;
        public int winCount;
        public int loseCount;
        public int drawCount;
    }

    /**
     * Carries no fields, so the receiver can act only on its class; the same holds for
     * PkInfoEvent, BaseEvent, LinkMicEndEvent, StartEvent, WaitEvent, OpenEvent, ClosedEvent,
     * ReadyEvent and RefreshEvent.
     */
    public static class MarkerEvent extends LiveEvents {

    }

    public static class PkInfoEvent extends LiveEvents {

    }

    /**
     * Posted when the account-destroy flow is left ("think again"); the account screens close on
     * it.
     */
    public static class BaseEvent extends LiveEvents {

    }

    public static class ToggleEvent {
        public boolean flag;

        public ToggleEvent(boolean flag) {
            this.flag = flag;
        }

        /**
         * Leaves flag false, the same result as new ToggleEvent(false).
         */
        public ToggleEvent() {
        }
    }

    /**
     * Same single int field as BroadcastEvent, but a separate class, so a receiver that matches on
     * one class never gets the other.
     */
    public static class ValueEvent extends LiveEvents {
        public int count;

        public ValueEvent(int count) {
            this.count = count;
        }
    }

    /**
     * Posted by the shoot prize page with the chosen shot count; the shoot game fires that many
     * shots.
     */
    public static class BroadcastEvent extends LiveEvents {
        public int count;

        public BroadcastEvent(int count) {
            this.count = count;
        }
    }

    public static class TypeEvent extends LiveEvents {
        public int type;

        public TypeEvent(int type) {
            this.type = type;
        }
    }

    public static class PairEvent extends LiveEvents {
        public int first;
        public int second;

        public PairEvent(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }

    public static class FlagPairEvent extends LiveEvents {
        public boolean first;
        public boolean second;

        public FlagPairEvent(boolean first, boolean second) {
            this.first = first;
            this.second = second;
        }
    }

    public static class LinkMicEndEvent extends LiveEvents {
    }

    public static class SizeFlagEvent extends LiveEvents {
        public int width;
        public int height;
        public boolean flagA;
        public boolean flagB;

        public SizeFlagEvent(int i, int i2) {
            this.width = i;
            this.height = i2;
        }

        /**
         * flagB stays false with this form.
         */
        public SizeFlagEvent(int i, int i2, boolean flagA) {
            this(i, i2);
            this.flagA = flagA;
        }

        /**
         * The third argument sets flagB and the fourth sets flagA, the reverse of field order: new
         * SizeFlagEvent(10, 20, true, false) first runs this(10, 20, false), which leaves flagA
         * false, and then sets flagB to true.
         */
        public SizeFlagEvent(int i, int i2, boolean flagB, boolean flagA) {
            this(i, i2, flagA);
            this.flagB = flagB;
        }
    }

    public static class StateEvent {
        public boolean active;
        public boolean locked;
        public int mode;
        public int level;

        /**
         * All four values come only from this constructor, with no range check on mode or level.
         */
        public StateEvent(boolean active, boolean locked, int mode, int level) {
            this.active = active;
            this.locked = locked;
            this.mode = mode;
            this.level = level;
        }
    }

    public static class AnchorEvent extends LiveEvents {
        public AnchorBean anchor;
        public boolean flag;

        public AnchorEvent(AnchorBean bean, boolean flag) {
            this.anchor = bean;
            this.flag = flag;
        }
    }

    public static class IndexEvent extends LiveEvents {
        public int index;

        public IndexEvent(int i) {
            this.index = i;
        }
    }

    public static class PositionEvent {
        public int row;
        public int column;

        public PositionEvent(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    public static class ViewModelEvent extends LiveEvents {
        public LiveViewModel viewModel;
        public boolean flag;

        public ViewModelEvent(LiveViewModel viewModel, boolean flag) {
            this.viewModel = viewModel;
            this.flag = flag;
        }
    }

    /**
     * Same fields as AnchorEvent but a distinct type, so a receiver keyed on one of the two
     * classes ignores the other.
     */
    public static class AnchorFlagEvent extends LiveEvents {
        public AnchorBean anchor;
        public boolean flag;

        public AnchorFlagEvent(AnchorBean anchor, boolean flag) {
            this.anchor = anchor;
            this.flag = flag;
        }
    }

    public static class IntFlagEvent extends LiveEvents {
        public int index;
        public boolean visible;

        public IntFlagEvent(int i, boolean z) {
            this.index = i;
            this.visible = z;
        }
    }

    public static class TripleEvent extends LiveEvents {
        public int first;
        public int second;
        public int third;

        public TripleEvent(int first, int second, int third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }

    public static class TripleFlagEvent extends LiveEvents {
        public int first;
        public int second;
        public int third;
        public boolean flag;

        /**
         * flag stays false here; the four-argument form chains to this one and then sets it.
         */
        public TripleFlagEvent(int first, int second, int third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
        public TripleFlagEvent(int first, int second, int third, boolean flag) {
            this(first, second, third);
            this.flag = flag;
        }
    }

    public static class TotalEvent extends LiveEvents {
        public int total;

        public TotalEvent(int total) {
            this.total = total;
        }
    }

    public static class TalentEvent extends LiveEvents {
        public TalentShowBean talent;
        public int index;
        public boolean flag;

        /**
         * flag stays false with this constructor; the three-argument form sets it after chaining
         * here.
         */
        public TalentEvent(TalentShowBean talent, int index) {
            this.talent = talent;
            this.index = index;
        }

        public TalentEvent(TalentShowBean talent, int i2, boolean flag) {
            this(talent, i2);
            this.flag = flag;
        }
    }

    public static class GiftEvent extends LiveEvents {
        public WSGiftBean gift;

        public GiftEvent(WSGiftBean gift) {
            this.gift = gift;
        }
    }

    public static class BeanIndexEvent {
        public AnchorListArgs bean;
        public int index;

        public BeanIndexEvent(AnchorListArgs bean, int index) {
            this.bean = bean;
            this.index = index;
        }
    }

    public static class PopupEvent extends LiveEvents {
        /**
         * The only final field among these events, so its value cannot change once the event is
         * built.
         */
        public final boolean enabled;

        public PopupEvent(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static class GiftRankEvent extends LiveEvents {
        /**
         * The room's video layout manager, posted when the chat list's size changes.
         */
        public LiveVideoLayoutManager gift;

        public GiftRankEvent(LiveVideoLayoutManager gift) {
            this.gift = gift;
        }
    }

    public static class GiftAnnounceEvent {
        public LiveVideoLayoutManager gift;

        public GiftAnnounceEvent(LiveVideoLayoutManager gift) {
            this.gift = gift;
        }
    }

    public static class StartEvent extends LiveEvents {
    }

    public static class WaitEvent extends LiveEvents {
    }

    public static class OpenEvent extends LiveEvents {
    }

    public static class ClosedEvent extends LiveEvents {
    }

    public static class ViewPositionEvent {
        public View view;
        public int position;

        public ViewPositionEvent(View view, int position) {
            this.view = view;
            this.position = position;
        }
    }

    public static class ViewIndexHolder {
        public View view;
        /**
         * This -1 initializer runs first, but the only constructor always overwrites it with the
         * position it is given.
         */
        public int position = -1;

        public ViewIndexHolder(View view, int position) {
            this.view = view;
            this.position = position;
        }

        /**
         * True only for exactly 0; -1 or any other value gives false.
         */
        public boolean isFirstPosition() {
            return this.position == 0;
        }
    }

    public static class ReadyEvent extends LiveEvents {

    }

    public static class RefreshEvent extends LiveEvents {

    }

    public static class CodeTextEvent extends LiveEvents {
        public int code;
        public String text;

        public CodeTextEvent(int code, String text) {
            this.code = code;
            this.text = text;
        }
    }

    public static class ObjectEvent extends LiveEvents {
        public int type;
        /**
         * Untyped: nothing here ties type to the class of data, so the receiver must cast it, and
         * a mismatched cast throws ClassCastException where data is read, not here.
         */
        public Object data;

        public ObjectEvent(int i, Object data) {
            this.type = i;
            this.data = data;
        }
    }

    public static class GameStateEvent extends LiveEvents {
        /**
         * Package-private fields: code outside this package reads enabled and index through the
         * getters below, and mode has no getter, so only classes in this package can reach it.
         */
        boolean enabled;
        int index;
        GameCacheEntry mode;

        public GameStateEvent(boolean enabled, int index, GameCacheEntry mode) {
            this.enabled = enabled;
            this.index = index;
            this.mode = mode;
        }

        public int getIndex() {
            return this.index;
        }

        public boolean isEnabled() {
            return this.enabled;
        }
    }

    public static class CodeMessageEvent {
        public int code;
        public String message;

        public CodeMessageEvent(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    public static class FlagEvent extends LiveEvents {
        /**
         * Package-private with no getter, so only classes in this package can read it.
         */
        boolean flag;

        public FlagEvent(boolean flag) {
            this.flag = flag;
        }
    }

}
