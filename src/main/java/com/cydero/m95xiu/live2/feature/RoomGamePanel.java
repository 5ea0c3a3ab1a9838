/*
 * Connects in-room games to the live session and to the web dialog fragments that host them.
 * launchRoomGame opens one dialog per game id and tags it with that id. Later socket callbacks
 * (invites, rank lists and game responses) find the same fragment in the activity's
 * FragmentManager and forward to it when it implements GameView. Outgoing game requests and invite
 * answers go through the view model's SocketSessionProxy. Drag tags built from the game id and pop
 * position name the stored dialog positions that clearDragPositions removes.
 */
package com.cydero.m95xiu.live2.feature;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.data.PkPropInfo;
import com.cydero.m95xiu.live2.data.WSGameRank;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.view.callback.GameView;
import com.cydero.m95xiu.live2.view.callback.GameView2;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.DialogDragRelativeLayout;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;

import org.json.JSONObject;

public class RoomGamePanel<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements GameView2 {

    /**
     * Both are fixed at construction; the activity also owns the FragmentManager searched for game
     * fragments.
     */
    private final LiveActivity<?, ?> activity;
    private final LiveViewModel<?> viewModel;

    public RoomGamePanel(@NonNull LiveActivity<?, ?> activity, @NonNull T t, @Nullable View parent) {
        super(activity, t, parent);
        this.activity = activity;
        this.viewModel = activity.vm();
        initViews(t);
    }

    @Override
    protected void initViews(T t) {

    }

    private final static String TAG = RoomGamePanel.class.getSimpleName();
    private final static String roomFragmentTagPrefix = "room_fragment_game_id_";

    public void respondGameInvite(PkPropInfo info) {
        if (info != null) {
            // Uses getContext rather than the stored activity; nothing is sent unless that context
            // is a LiveActivity with a session, and exceptions from the lookup or send are printed
            // and swallowed.
            Context context = getContext();
            if (context instanceof LiveActivity) {
                LiveActivity liveActivity = (LiveActivity) context;
                try {
                    SocketSessionProxy session = liveActivity.vm().getModel();
                    if (session != null) {
                        session.respondGameInvite(info.getGameId(), info.getInviteId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void launchRoomGame(GameConfig gameInfo) {
        // 打开网页
        if (gameInfo != null && activity != null) {
            // 已存在，则不再打开
            if (null != findGameFragment(gameInfo.getGameId())) return;
            // The duplicate check above resolves the tag through LiveGameManager's config for the
            // id, not through gameInfo itself.
            RouteBuilder builder = null;
            // 0: bottom dialog, 1: center dialog, other positions open nothing
            switch (gameInfo.getPopPosition()) {
                case 0:
                    // A full-size config picks cornerWebViewDialog in both positions, so only
                    // non-full-size games differ by position.
                    builder = gameInfo.getConfigAnd().isFullSize() ?
                            RouteFactory.cornerWebViewDialog()
                            : RouteFactory.sudGameBottomDialog();
                    break;
                case 1:
                    builder = gameInfo.getConfigAnd().isFullSize() ?
                            RouteFactory.cornerWebViewDialog()
                            : RouteFactory.centerWebDialog();
                    break;
            }
            if (builder != null) {
                try {
                    // The drag id uses the current pop position, so it matches one of the three
                    // tags clearDragPositions removes.
                    builder.withString("webview_url", gameInfo.getGameAdd())
                            .withString("webview_attr", gameInfo.getConfigAndText())
                            .withInt("param_sud_game_id", gameInfo.getGameId())
                            .withBoolean("param_webview_drag", gameInfo.isDrag())
                            .withString("param_webview_drag_id", getDragTag(gameInfo))
                            .withInt("param_webview_pop_position", gameInfo.getPopPosition());
                    // is_cancelable is passed only when touch-close is off; otherwise the dialog's
                    // own default applies.
                    if (!gameInfo.isTouchClose()) builder.withBoolean("is_cancelable", false);
                    // This tag is what findGameFragment and onGameResponse search for later.
                    SdkUtils.showDialogFragmentWithTag(getContext(), (DialogFragment) builder.navigate(), buildFragmentTag(gameInfo));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onGameInvite(PkPropInfo info) {
        if (info == null) return;
        // 是否是我发出的邀请
        boolean mine = UserManager.isSelfId(info.getFromUid());
        final Fragment gameFragm = findGameFragment(info.getGameId());
        // Code 1 invites go to the broadcast list unless the info says to skip them for this view
        // model; this runs for every sender, not only for self.
        if (info.getCode() == 1 && !info.shouldSkipBroadcast(activity.vm()))
            activity.addBrocast(info);

        if (mine) {
            // Only self-sent invites with code 1 or 6 are forwarded to the open game fragment.
            if (info.getCode() == 1 || info.getCode() == 6) {
                if (gameFragm instanceof GameView) ((GameView) gameFragm).onGameInvite(info);
            }
            String message;
            // Code 1 shows a fixed success text, and code 6 shows nothing. Other codes show the
            // server message, with local fallbacks for 2 and 3. Example: code 3 with an empty
            // message shows the common_fail_coin text and also opens
            // PurchaseHelper.payWithDefaults, while code 3 with a server message only shows that
            // message.
            if (info.getCode() == 1) {
                SdkUtils.showMessageRes(R.string.live_send_success);
            } else if (info.getCode() != 6) {
                message = info.getMessage();
                if (TextUtils.isEmpty(message)) {
                    switch (info.getCode()) {
                        default:
                            break;
                        case 2:
                            message = StringUtils.getString(R.string.live_send_fail);
                            break;
                        case 3:
                            message = StringUtils.getString(R.string.common_fail_coin);
                            PurchaseHelper.payWithDefaults(mActivity, null);
                    }
                }
                if (!TextUtils.isEmpty(message)) SdkUtils.showDefaultMessage(message);
            }
        }
    }

    @Override
    public void onGameRankList(WSGameRank gameRank) {
        if (gameRank == null) return;
        // Rank lists go only to the fragment tagged for that game id.
        final Fragment gameFragm = findGameFragment(gameRank.getGame_id());
        if (gameFragm instanceof GameView) ((GameView) gameFragm).onGameRankList(gameRank);
    }

    @Override
    public void onGameRequest(JSONObject gameDataJson) {
        // Nothing is sent without a view model or session. A missing "route" becomes an empty
        // string through optString, and a missing or non-object "params" becomes null through
        // optJSONObject.
        if (viewModel != null) {
            viewModel.addDebugMessage("<----通用游戏Request---->" + gameDataJson);
            final SocketSessionProxy session = viewModel.getModel();
            if (session != null) {
                // 游戏通用请求
                LogUtils.logWarnWithTag(TAG, "onGameRequest: " + gameDataJson);
                session.sendRawJsonCommand(
                        gameDataJson.optString("route"),
                        gameDataJson.optJSONObject("params")
                );
            }
        }
    }

    @Override
    public void setVisibleAnim(int action, int state, Object data, long time) {
        // Drops a show while already showing or a hide while hidden before the base class runs.
        if ((action == 2 && isOnShowing()) || (action == 3 && !isOnShowing())) {
            return;
        }
        super.setVisibleAnim(action, state, data, time);
    }

    // region Utils

    private String getDragTag(GameConfig game) {
        return getDragTagAt(game, -1);
    }

    /**
     * Position -1 means the game's own pop position. Example: game 7 at pop position 1 gives
     * "common_game_drag_id_7_1".
     */
    private String getDragTagAt(GameConfig game, int position) {
        if (game != null) {
            return "common_game_drag_id_"
                    + game.getGameId()
                    + "_"
                    + (position == -1 ? game.getPopPosition() : position);
        }
        return "";
    }

    public void clearDragPositions(int gameId) {
        // Removes saved locations for positions 0, 1 and 2; an id unknown to LiveGameManager does
        // nothing.
        final GameConfig gameConfig = LiveGameManager.getInstance().findGameById(gameId);
        if (gameConfig != null) {
            DialogDragRelativeLayout.PersistentDragCallback.clearLocation(getDragTagAt(gameConfig, 0));
            DialogDragRelativeLayout.PersistentDragCallback.clearLocation(getDragTagAt(gameConfig, 1));
            DialogDragRelativeLayout.PersistentDragCallback.clearLocation(getDragTagAt(gameConfig, 2));
        }
    }

    private String getFragmentTagById(int id) {
        return buildFragmentTag(LiveGameManager.getInstance().findGameById(id));
    }

    private String buildFragmentTag(GameConfig gameInfo) {
        if (gameInfo != null) {
            // Example: game id 12 gives "room_fragment_game_id_12"; an unknown game gives an empty
            // tag.
            return "room_fragment_game_id_" + gameInfo.getGameId();
        }
        return "";
    }

    private Fragment findGameFragment(int id) {
        if (activity != null) {
            try {
                // Any exception from the lookup is printed and treated as not found.
                return activity.getSupportFragmentManager().findFragmentByTag(getFragmentTagById(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /* 游戏socket回调 */
    @Override
    public void onGameResponse(JSONObject response) {
        if (response != null && activity != null) {
            // The response is routed by its "id" field; optInt yields 0 when that field is absent.
            final Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(getFragmentTagById(response.optInt("id")));
            Fragment useFragment = fragment;
            // Only on internal builds does an unmatched response fall back to the first GameView
            // fragment the manager lists.
            if (AppEnviron.isInternalBuild() && useFragment == null) {
                // 寻找弹窗fragment
                for (Fragment fragm : activity.getSupportFragmentManager().getFragments()) {
                    if (fragm instanceof GameView) {
                        // 返回游戏回调
                        useFragment = fragm;
                        break;
                    }
                }
            }
            if (useFragment instanceof GameView) {
                LogUtils.logWarnWithTag(TAG, "javascript--onGameResponse: " + response);
                ((GameView) useFragment).onGameResponse(response);
            }
        }
    }

    // endregion

}
