/*
 * Holds the constant tables shared by the live-room chat code, plus the helper that turns a
 * broadcast message's jump type into a click action on its sender. buildJumpChater reads the
 * message's jump type, url and game id. It writes one of the 95xiu action keys into the chater's
 * extra_msg and, for some types, an argument into extra_arg_url or extra_arg_int. isJumpValid then
 * lets callers check the result through the chater. Launching a game consults LiveGameManager and
 * the live view currently shown, while the remaining members are small code predicates, two font
 * loaders and an animation listener.
 */
package com.cydero.m95xiu.live2.util;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AssetsUtils;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

public class LiveChatHelper {

    /**
     * Key strings whose values equal their names; no method in this class reads or writes them.
     */
    public static final String swith_type = "swith_type";
    public static final String id_guard = "id_guard";
    public static final String id_grab_seat = "id_grab_seat";
    /*** Action keys stored in a chater's extra_msg */
    public static final String __95xiu_none__ = "95xiu_none";
    public static final String __95xiu_charge__ = "95xiu_charge";
    public static final String __95xiu_launch_game__ = "95xiu_launch_game";
    public static final String __95xiu_login__ = "95xiu_login";
    public static final String __95xiu_share__ = "95xiu_share";
    public static final String __95xiu_car__ = "95xiu_car";
    public static final String __95xiu_jab__ = "95xiu_jab";
    public static final String __95xiu_jum_to_room__ = "95xiu_jum_to_room";
    public static final String __95xiu_jum_to_treasure__ = "95xiu_jum_to_treasure";
    public static final String __95xiu_jum_to_farm__ = "95xiu_jum_to_farm";
    public static final String __95xiu_OEM_CHARGE__ = "95xiu_OEM_CHARGE";
    public static final String __95xiu_followAnchor__ = "95xiu_follow";
    public static final String __95xiu_privateChat__ = "95xiu_private_chat";
    public static final String __95xiu_send_free_gift__ = "95xiu_send_free_gift";
    /*** The argument url carries a JSON object with anchor_id and game_id */
    public static final String __95xiu_launch_room_game__ = "95xiu_launch_room_game";
    public static final String __95xiu_jum_to_gopher__ = "95xiu_jum_to_gopher";
    /**
     * Set by jump type 5 only when the message carries a non-empty jump url, which goes into
     * extra_arg_url.
     */
    public static final String __95xiu_jum_to_webview__ = "95xiu_jum_to_webview";

    /**
     * Like the other TypeDef annotations here, this has SOURCE retention and no value list, so it
     * is dropped at compile time and does not limit which ints an annotated element accepts.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MsgTypeDef {
    }

    /**
     * MODE_ and STATE_ values are plain ints with no range checking; none of the methods here
     * reads them.
     */
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;

    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;

    /**
     * Message type codes; the numbers are not consecutive, so code switching on them must list
     * each value it handles.
     */
    public static final int MsgTypeClean_ = 9;

    public static final int MsgTypeClear_ = 10;

    public static final int MsgTypeVersion_ = 11;

    public static final int MsgTypeLiveEnd_ = 14;
    public static final int MsgTypeBan_ = 15;
    public static final int MsgTypeBanClear_ = 16;
    public static final int MsgTypeAnormalTall_ = 17;
    public static final int MsgType18_ = 18;
    public static final int MsgType20_ = 20;
    public static final int MsgType21_ = 21;
    public static final int MsgType23_ = 23;
    public static final int MsgType24_ = 24;
    public static final int MsgType25_ = 25;

    /**
     * Numeric type codes named only by their value; several values are absent, and the declaration
     * order is not sorted (59 before 50, 85 before 80), which has no effect on the constants.
     */
    public static final int TYPE_MINUS_27 = -27;
    public static final int TYPE_MINUS_26 = -26;
    public static final int TYPE_MINUS_25 = -25;
    public static final int TYPE_MINUS_24 = -24;
    /**
     * Same value as TYPE_MINUS_24, so the two cannot both appear as case labels in one switch.
     */
    public static final int TYPE_MINUS_24_ALIAS = -24;
    public static final int TYPE_MINUS_23 = -23;
    public static final int TYPE_MINUS_20 = -20;
    public static final int TYPE_MINUS_19 = -19;
    public static final int TYPE_MINUS_18 = -18;
    public static final int TYPE_MINUS_17 = -17;
    public static final int TYPE_MINUS_16 = -16;
    public static final int TYPE_MINUS_15 = -15;
    public static final int TYPE_MINUS_14 = -14;
    public static final int TYPE_MINUS_13 = -13;
    public static final int TYPE_MINUS_12 = -12;
    public static final int TYPE_MINUS_11 = -11;
    public static final int TYPE_MINUS_10 = -10;
    public static final int TYPE_MINUS_9 = -9;
    public static final int TYPE_MINUS_8 = -8;
    public static final int TYPE_MINUS_7 = -7;
    public static final int TYPE_MINUS_6 = -6;
    public static final int TYPE_MINUS_5 = -5;
    public static final int TYPE_MINUS_4 = -4;
    public static final int TYPE_MINUS_3 = -3;
    public static final int TYPE_MINUS_2 = -2;
    public static final int TYPE_MINUS_1 = -1;
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;
    public static final int TYPE_12 = 12;
    public static final int TYPE_13 = 13;
    public static final int TYPE_14 = 14;
    public static final int TYPE_15 = 15;
    public static final int TYPE_16 = 16;
    public static final int TYPE_17 = 17;
    public static final int TYPE_19 = 19;
    public static final int TYPE_21 = 21;
    public static final int TYPE_22 = 22;
    public static final int TYPE_23 = 23;
    public static final int TYPE_24 = 24;
    public static final int TYPE_25 = 25;
    public static final int TYPE_26 = 26;
    public static final int TYPE_27 = 27;
    public static final int TYPE_28 = 28;
    public static final int TYPE_31 = 31;
    public static final int TYPE_32 = 32;
    public static final int TYPE_33 = 33;
    public static final int TYPE_34 = 34;
    public static final int TYPE_35 = 35;
    public static final int TYPE_37 = 37;
    public static final int TYPE_38 = 38;
    public static final int TYPE_39 = 39;
    public static final int TYPE_40 = 40;
    public static final int TYPE_41 = 41;
    public static final int TYPE_42 = 42;
    public static final int TYPE_43 = 43;
    public static final int TYPE_44 = 44;
    public static final int TYPE_45 = 45;
    public static final int TYPE_46 = 46;
    public static final int TYPE_47 = 47;
    public static final int TYPE_48 = 48;
    public static final int TYPE_49 = 49;
    public static final int TYPE_59 = 59;
    public static final int TYPE_50 = 50;
    public static final int TYPE_51 = 51;
    public static final int TYPE_52 = 52;
    public static final int TYPE_53 = 53;
    public static final int TYPE_54 = 54;
    public static final int TYPE_55 = 55;
    public static final int TYPE_56 = 56;
    public static final int TYPE_57 = 57;
    public static final int TYPE_58 = 58;
    public static final int TYPE_60 = 60;
    public static final int TYPE_61 = 61;
    public static final int TYPE_62 = 62;
    public static final int TYPE_66 = 66;
    public static final int TYPE_70 = 70;
    public static final int TYPE_71 = 71;
    public static final int TYPE_72 = 72;
    public static final int TYPE_73 = 73;
    public static final int TYPE_74 = 74;
    public static final int TYPE_75 = 75;
    public static final int TYPE_76 = 76;
    public static final int TYPE_77 = 77;
    public static final int TYPE_78 = 78;
    public static final int TYPE_85 = 85;
    public static final int TYPE_80 = 80;
    public static final int TYPE_81 = 81;
    public static final int TYPE_82 = 82;
    public static final int TYPE_83 = 83;
    public static final int TYPE_84 = 84;
    public static final int TYPE_88 = 88;
    public static final int TYPE_89 = 89;
    public static final int TYPE_86 = 86;
    public static final int TYPE_87 = 87;
    public static final int TYPE_90 = 90;
    public static final int TYPE_91 = 91;
    public static final int TYPE_92 = 92;
    public static final int TYPE_93 = 93;
    public static final int TYPE_94 = 94;
    public static final int TYPE_95 = 95;
    public static final int TYPE_96 = 96;
    public static final int TYPE_97 = 97;
    public static final int TYPE_98 = 98;
    public static final int TYPE_99 = 99;
    public static final int TYPE_100 = 100;
    public static final int TYPE_101 = 101;
    public static final int TYPE_102 = 102;
    public static final int TYPE_105 = 105;
    public static final int TYPE_104 = 104;
    public static final int TYPE_106 = 106;
    public static final int TYPE_107 = 107;
    public static final int TYPE_108 = 108;
    public static final int TYPE_109 = 109;
    public static final int TYPE_110 = 110;
    public static final int TYPE_111 = 111;
    public static final int TYPE_114 = 114;
    public static final int TYPE_115 = 115;
    public static final int TYPE_116 = 116;
    public static final int TYPE_117 = 117;
    public static final int TYPE_118 = 118;
    public static final int TYPE_119 = 119;
    public static final int TYPE_120 = 120;
    public static final int TYPE_121 = 121;
    public static final int TYPE_122 = 122;
    public static final int TYPE_123 = 123;
    public static final int TYPE_999 = 999;
    public static final int TYPE_1000 = 1000;
    /**
     * Counted down from Integer.MAX_VALUE: 2147483647, then 2147483646, 2147483645 and 2147483644;
     * the last is one of the two values isEndCode accepts.
     */
    public static final int TYPE_MAX = Integer.MAX_VALUE;
    public static final int TYPE_MAX_MINUS_1 = 2147483646;
    public static final int TYPE_MAX_MINUS_2 = 2147483645;
    public static final int TYPE_MAX_MINUS_3 = 2147483644;

    /**
     * Index constants equal to their names; the numbering skips 50.
     */
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 3;
    public static final int INDEX_4 = 4;
    public static final int INDEX_5 = 5;
    public static final int INDEX_6 = 6;
    public static final int INDEX_7 = 7;
    public static final int INDEX_8 = 8;
    public static final int INDEX_9 = 9;
    public static final int INDEX_10 = 10;
    public static final int INDEX_11 = 11;
    public static final int INDEX_12 = 12;
    public static final int INDEX_13 = 13;
    public static final int INDEX_14 = 14;
    public static final int INDEX_15 = 15;
    public static final int INDEX_16 = 16;
    public static final int INDEX_17 = 17;
    public static final int INDEX_18 = 18;
    public static final int INDEX_19 = 19;
    public static final int INDEX_20 = 20;
    public static final int INDEX_21 = 21;
    public static final int INDEX_22 = 22;
    public static final int INDEX_23 = 23;
    public static final int INDEX_24 = 24;
    public static final int INDEX_25 = 25;
    public static final int INDEX_26 = 26;
    public static final int INDEX_27 = 27;
    public static final int INDEX_28 = 28;
    public static final int INDEX_29 = 29;
    public static final int INDEX_30 = 30;
    public static final int INDEX_31 = 31;
    public static final int INDEX_32 = 32;
    public static final int INDEX_33 = 33;
    public static final int INDEX_34 = 34;
    public static final int INDEX_35 = 35;
    public static final int INDEX_36 = 36;
    public static final int INDEX_37 = 37;
    public static final int INDEX_38 = 38;
    public static final int INDEX_39 = 39;
    public static final int INDEX_40 = 40;
    public static final int INDEX_41 = 41;
    public static final int INDEX_42 = 42;
    public static final int INDEX_43 = 43;
    public static final int INDEX_44 = 44;
    public static final int INDEX_45 = 45;
    public static final int INDEX_46 = 46;
    public static final int INDEX_47 = 47;
    public static final int INDEX_48 = 48;
    public static final int INDEX_49 = 49;
    public static final int INDEX_51 = 51;
    public static final int INDEX_52 = 52;
    public static final int INDEX_53 = 53;
    public static final int INDEX_54 = 54;

    /**
     * Result codes in two blocks, 1000 to 1005 and 2000 to 2004.
     */
    public static final int RESULT_1000 = 1000;
    public static final int RESULT_1001 = 1001;
    public static final int RESULT_1002 = 1002;
    public static final int RESULT_1003 = 1003;
    public static final int RESULT_1004 = 1004;
    public static final int RESULT_1005 = 1005;
    public static final int RESULT_2000 = 2000;
    public static final int RESULT_2001 = 2001;
    public static final int RESULT_2002 = 2002;
    public static final int RESULT_2003 = 2003;
    public static final int RESULT_2004 = 2004;

    /**
     * SIDE_, RANK_ and POSITION_ values equal their names and are not checked against any range
     * here.
     */
    public static final int SIDE_2 = 2;
    public static final int SIDE_1 = 1;

    public static final int RANK_0 = 0;
    public static final int RANK_1 = 1;
    public static final int RANK_2 = 2;
    public static final int RANK_3 = 3;
    public static final int RANK_4 = 4;
    public static final int RANK_5 = 5;
    public static final int RANK_6 = 6;
    public static final int RANK_7 = 7;
    public static final int RANK_8 = 8;
    public static final int RANK_9 = 9;
    public static final int RANK_10 = 10;

    public static final int POSITION_0 = 0;
    public static final int POSITION_1 = 1;
    public static final int POSITION_2 = 2;

    /**
     * Status codes in two blocks, 100 to 103 and 200 to 205.
     */
    public static final int STATUS_100 = 100;
    public static final int STATUS_101 = 101;
    public static final int STATUS_102 = 102;
    public static final int STATUS_103 = 103;
    public static final int STATUS_200 = 200;
    public static final int STATUS_201 = 201;
    public static final int STATUS_202 = 202;
    public static final int STATUS_203 = 203;
    public static final int STATUS_204 = 204;
    public static final int STATUS_205 = 205;

    @Retention(RetentionPolicy.SOURCE)
    public @interface GiftTypeDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RoomTypeDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface JumpTypeDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatTypeDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface GameTypeDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SeatTypeDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ExtraTypeDef {
    }

    /**
     * Unlike its siblings this annotation has package-private access, so only code in this package
     * can apply it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface StatusTypeDef {
    }

    /**
     * Exact negation of isEndCode, so every int other than -1 and 2147483644 counts as not ended.
     */
    public static boolean isNotEndCode(int statusCode) {
        return !isEndCode(statusCode);
    }

    public static boolean isEndCode(int statusCode) {
        // Matches only TYPE_MINUS_1 and TYPE_MAX_MINUS_3: -1 and Integer.MAX_VALUE - 3 give true,
        // while 0 or Integer.MAX_VALUE give false.
        return statusCode == TYPE_MINUS_1 || statusCode == TYPE_MAX_MINUS_3;
    }

    public static boolean isRoomCode(int code) {
        // Compares against the literals 16 through 19 rather than the named constants; 15 or 20
        // give false.
        return code == 17 || code == 16 || code == 18 || code == 19;
    }

    public static boolean isJumpValid(WSChater sender) {
        // A missing sender is treated as having no valid jump, so callers need not check for null
        // first.
        return null != sender && sender.isJumpExtraValid();
    }

    /**
     * True for the PK panel's display type 44 (LivePkView's ANIM_ENUM_PK).
     */
    public static boolean isPkType(int type) {
        return type == TYPE_44;
    }

    /**
     * Literal comparison; 0 and 3 give false.
     */
    public static boolean isTypeOneOrTwo(int type) {
        return type == 1 || type == 2;
    }

    /**
     * Sets the chater's jump extras from the message's jump type, creating a chater where needed.
     */
    public static WSChater buildJumpChater(BroadcastMessage msg, WSChater sender) {
        // With a null message the sender is returned unchanged, including any extra_msg it already
        // carried.
        if (null != msg) {
            if (null != sender) {
                // A passed-in sender is reset first, so any jump type that sets nothing leaves it
                // marked none; a null sender stays null unless a case below creates one.
                sender.setExtra_msg(__95xiu_none__);
            }
            // Jump types not listed, such as 0 or 2, do nothing here, so the result is the reset
            // sender or null.
            switch (msg.getJumpType()) {
                case 1: {
                    // Types 1, 3, 6 and 7 always create a fresh chater when none was given, and
                    // types 5 and 8 do so once their checks pass, so a message without a sender
                    // can still carry an action.
                    if (null == sender) sender = new WSChater();
                    sender.setExtra_msg(__95xiu_charge__);
                    break;
                }
                case 3: {
                    if (null == sender) sender = new WSChater();
                    sender.setExtra_msg(__95xiu_jum_to_treasure__);
                    // The url is copied as given, with no emptiness check, unlike type 5.
                    sender.setExtra_arg_url(msg.getJumpUrl());
                    break;
                }
                case 4: {
                    // Room jumps need an existing sender with a positive uid; otherwise nothing is
                    // created and the result stays none or null.
                    if (null != sender && sender.getUid() > 0) {
                        sender.setExtra_msg(__95xiu_jum_to_room__);
                    }
                    break;
                }
                case 5: {
                    // A null or empty url skips this case entirely, so no chater is created for
                    // it.
                    if (!TextUtils.isEmpty(msg.getJumpUrl())) {
                        if (null == sender) sender = new WSChater();
                        sender.setExtra_msg(LiveChatHelper.__95xiu_jum_to_webview__);
                        sender.setExtra_arg_url(msg.getJumpUrl());
                    }
                    break;
                }
                case 6: {
                    if (null == sender) sender = new WSChater();
                    sender.setExtra_msg(__95xiu_jum_to_gopher__);
                    break;
                }
                case 7: {
                    if (null == sender) sender = new WSChater();
                    sender.setExtra_msg(__95xiu_jum_to_farm__);
                    break;
                }
                case 8: {
                    int gameId = msg.getGameId();
                    // If no game config matches the id, no action is set and no chater is created.
                    GameConfig game = LiveGameManager.getInstance().findGameById(gameId);
                    if (null != game) {
                        // No jump when the game already belongs to the anchor currently shown
                        if (game.isTypeTwo() && game.getRoomId() != 0) {
                            // When this break is taken no chater is created, so the result is the
                            // reset sender or null; if no live view is currently shown, the launch
                            // action is set as usual.
                            LivePlayingView livePlayingView = LiveConfig.LiveActivityHelper.getCurrentLiveView();
                            if (null != livePlayingView && livePlayingView.getAnchorV2().getAnchorId() == game.getRoomId()) {
                                break;
                            }
                        }
                        if (null == sender) sender = new WSChater();
                        sender.setExtra_msg(__95xiu_launch_game__);
                        // The game id goes into extra_arg_int, not into the url field used by the
                        // other argument-carrying types.
                        sender.setExtra_arg_int(msg.getGameId());
                    }
                    break;
                }
                case 9: {
                    int gameId = msg.getGameId();
                    // Needs both a positive game id and a sender with a positive uid; for example
                    // uid 123 and game 45 produce extra_arg_url {"anchor_id":123,"game_id":45}.
                    if (gameId > 0) {
                        if (null != sender && sender.getUid() > 0) {
                            try {
                                JSONObject json = new JSONObject();
                                json.put("anchor_id", sender.getUid());
                                json.put("game_id", msg.getGameId());
                                // extra_msg is set only after both puts succeed; if building the
                                // JSON throws, the trace is printed and the sender keeps the none
                                // key.
                                sender.setExtra_msg(__95xiu_launch_room_game__);
                                sender.setExtra_arg_url(json.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                }
            }
        }
        // May be null when no sender was given and no case created one; callers should go through
        // isJumpValid or check for null.
        return sender;
    }

    /**
     * Annotated Nullable, so callers must be ready to receive no typeface.
     */
    @Nullable
    public static Typeface loadBebasTypeface() {
        return AssetsUtils.createFromAsset("fonts/BebasNeue-Regular.ttf");
    }

    @Nullable
    public static Typeface loadBarlowTypeface() {
        return AssetsUtils.createFromAsset("font/barlow_bold.ttf");
    }

    /**
     * Event kinds for the live room; declaration order fixes each constant's ordinal.
     */
    public enum LiveActionEvent {
        LAE_INIT, LAE_NULL, LAE_ANCHOR_INFO, LAE_ANCHOR_INFO_HIDE, LAE_TALK_OTHERS, LAE_GIFT, LAE_EXPRESSION, LAE_LOGIN, LAE_INPUT_TEXT, LAE_INPUT_TEXT_V2;
    }

    /**
     * Keeps a strong reference to its view for as long as the animation holds this listener; only
     * the end callback does any work.
     */
    public static class ClearAnimationListener implements Animation.AnimationListener {

        private View view;

        public ClearAnimationListener(View v) {
            this.view = v;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Clearing at the end detaches the finished Animation from the view; with fillAfter
            // set, this also drops the held end state, so the view returns to its untransformed
            // position.
            view.clearAnimation();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
