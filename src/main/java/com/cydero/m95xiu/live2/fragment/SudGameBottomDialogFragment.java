/*
 * Hosts a Sud mini-game inside a full-width bottom dialog of a live room. setupContent resolves
 * the GameConfig for the routed game id, applies position, drag and web style to the game
 * container, and builds a game manager whose overrides supply the user id, fetch a login code over
 * HTTP and return stored settings. The game's View arrives through an observed value and is added
 * to the container. GameView callbacks deliver invites and rank lists that toggle the tips and
 * result panels, and each of them reruns updatePlateVisibility. Pause, resume and dismiss are
 * forwarded to the manager, and the last invite survives recreation through the saved-state
 * bundle.
 */
package com.cydero.m95xiu.live2.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.bean.WebStyle;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.adapter.GameResultAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.WSGameRank;
import com.cydero.m95xiu.live2.data.PkPropInfo;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.view.callback.GameView;
import com.cydero.m95xiu.live2.widget.DialogDragRelativeLayout;
import com.cydero.m95xiu.live2.widget.SudGameFrameLayout;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tech.sud.mgp.SudMGPWrapper.state.SudMGPAPPState;

@Route(path = "/baselive/dialog/sudGameBottomDialog", name = "sud游戏底部弹出dialog")
public class SudGameBottomDialogFragment extends BaseBottomFullDialogFragment implements GameView {

    /**
     * Every getCurrentGame call looks this id up afresh in LiveGameManager; the config itself is
     * not cached in a field.
     */
    @Autowired(name = "param_sud_game_id")
    int gameId;

    /**
     * 0 anchors the game container to the parent bottom, any other value centers it (see
     * setupContent).
     */
    @Autowired(name = "param_webview_pop_position")
    int popPosition;
    @BindView(R2.id.rl_frame)
    DialogDragRelativeLayout mRelativeLayout;
    @BindView(R2.id.fl_container)
    SudGameFrameLayout fl_container;
    @BindView(R2.id.ll_send)
    ViewGroup ll_send;
    @BindView(R2.id.iv_send)
    ImageView iv_send;
    @BindView(R2.id.tv_send_toast)
    TextView tv_send_toast;
    @BindView(R2.id.iv_close)
    ImageView iv_close;
    @BindView(R2.id.tv_send)
    TextView tv_send;
    @BindView(R2.id.tv_ticket)
    TextView tv_ticket;
    @BindView(R2.id.tv_notice)
    TextView tv_notice;
    @BindView(R2.id.tv_rules)
    TextView tv_rules;
    @BindView(R2.id.rl_tips)
    ViewGroup rl_tips;
    @BindView(R2.id.rl_result)
    ViewGroup rl_result;
    @BindView(R2.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R2.id.rv_list)
    RecyclerView rv_list;
    @BindView(R2.id.v_plate)
    View v_plate;

    /**
     * Last invite from onGameInvite or restored in onCreate; the tv_send click forwards it to the
     * activity and onSaveInstanceState persists its raw JSON.
     */
    PkPropInfo gameInvite;
    /**
     * Null until setupContent applies the game's style text; getDimAmount falls back to 0 while it
     * is null.
     */
    WebStyle dialogSize;
    @Autowired(name = "param_webview_drag_id")
    String dragId;
    GameResultAdapter resultAdapter;

    /**
     * Created only when the current game allows drag; it stays null otherwise, and the layout
     * callback then skips restoreLocation.
     */
    private DialogDragRelativeLayout.PersistentDragCallback dragDropHelper;
    /**
     * Non-null only while the toast-hiding task is pending; the task clears it when it runs and
     * onDismiss removes it from the frame's queue.
     */
    private Runnable hideToastRunnable;
    /**
     * Null until setupContent finds a config, which is why onPause, onResume and onDismiss test it
     * before calling into it.
     */
    private tech.sud.mgp.a.b gameManager = null;

    /**
     * The plate shows while either panel is not GONE; e.g. tips GONE and result VISIBLE keeps it
     * shown, both GONE hides it.
     */
    private void updatePlateVisibility() {
        v_plate.setVisibility(rl_tips.getVisibility() != View.GONE || rl_result.getVisibility() != View.GONE ? View.VISIBLE : View.GONE);
    }

    @Nullable
    private GameConfig getCurrentGame() {
        return LiveGameManager.getInstance().findGameById(gameId);
    }

    /**
     * A missing config counts as drag disabled.
     */
    private boolean isDragEnabled() {
        GameConfig gameConfig = getCurrentGame();
        return gameConfig != null && gameConfig.isDrag();
    }

    /**
     * Reports a result of 0 for the current game over the activity's socket session; nothing is
     * sent unless a config exists and the dialog sits in a LiveActivity, and any exception from
     * the view model or the send is printed and swallowed.
     */
    private void startGame() {
        Context context = getContext();
        GameConfig game = getCurrentGame();
        if (game != null && context instanceof LiveActivity) {
            LiveActivity liveActivity = (LiveActivity) context;
            try {
                SocketSessionProxy socketSessionProxy = liveActivity.vm().getModel();
                if (socketSessionProxy != null) {
                    socketSessionProxy.sendGameResult(game.getGameId(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected float getDimAmount() {
        // A missing style and a negative dim amount both yield 0; e.g. -1 gives 0, while 0.6 gives
        // 0.6.
        return dialogSize != null && dialogSize.getDimAmount() >= 0.0f ? dialogSize.getDimAmount() : 0.0f;
    }

    @Override
    protected void onLayoutCreated(LinearLayout container) {
        super.onLayoutCreated(container);
        if (isContextMissing()) {
            return;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // The last argument true attaches the game layout inside the base container; the returned
        // binding object is not kept.
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_sud_game_bottom, container, true);
    }

    @Override
    public void setupContent(LinearLayout container) {
        // A tap on the frame itself goes to dismissIfCancelable.
        mRelativeLayout.setOnClickListener(view -> dismissIfCancelable());

        try {
            // The cast sits inside try, so a container whose parent params are not RelativeLayout
            // ones keeps its position; popPosition 0 picks ALIGN_PARENT_BOTTOM, and e.g. 1 picks
            // CENTER_IN_PARENT.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fl_container.getLayoutParams();
            final int center = popPosition == 0 ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.CENTER_IN_PARENT;
            layoutParams.addRule(center);
        } catch (Exception e) {
            e.printStackTrace();
        }

        GameConfig config = getCurrentGame();
        // The send row is hidden up front when the game is unknown or has no call option; the
        // game-state callback below may show it again.
        if (config == null || !config.isShowCall()) {
            ll_send.setVisibility(View.GONE);
        }

        // The send toast hides after 3000 ms, and the task is scheduled only while the send row is
        // visible and no hide task is already pending, so repeated setup does not stack tasks.
        if (ll_send.getVisibility() == View.VISIBLE && hideToastRunnable == null) {
            mRelativeLayout.postDelayed(hideToastRunnable = new Runnable() {

                @Override
                public void run() {
                    tv_send_toast.setVisibility(View.GONE);
                    hideToastRunnable = null;
                }
            }, 3000L);
        }

        if (config != null) {
            // Drag is set on the frame for every known game, but the helper is created only when
            // drag is enabled.
            mRelativeLayout.setDrag(isDragEnabled());
            if (isDragEnabled()) {
                //初始化 拖拽辅助类
                mRelativeLayout.setDragDrop(dragDropHelper = new DialogDragRelativeLayout.PersistentDragCallback(fl_container, true, dragId));
            }

            if (!TextUtils.isEmpty(config.getConfigAndText())) {
                // The returned WebStyle is kept so getDimAmount can read its dim amount.
                dialogSize = ViewHelper.applyWebStyle(fl_container, config.getConfigAndText());
            }

            // These views route to onClick, which dispatches by view id.
            iv_send.setOnClickListener(this);
            iv_close.setOnClickListener(this);
            tv_send.setOnClickListener(this);
            tv_confirm.setOnClickListener(this);
            v_plate.setOnClickListener(this);

            // Anonymous subclass of the Sud game base; its overrides capture config, so they all
            // work on the GameConfig resolved above.
            gameManager = new tech.sud.mgp.a.b() {

                @Override
                protected String p() {
                    // Supplies the current user's id as a string.
                    return UserManager.getInstance().getUser().getuId() + "";
                }

                @Override
                protected void l(Activity activity, String s, String s1, tech.sud.mgp.a.a.f callback) {
                    // Requests a code for this game's id; for each response with a non-null
                    // callback, exactly one of onSuccess or a() is invoked.
                    RequestParams params = new RequestParams();
                    params.put("game_id", config.getGameId());
                    HttpRequests.sendSimple("/app/sud/api/get_code.php", params, new BaseHttpCallback<JSONObject>() {
                        @Override
                        protected String getTag() {
                            return "sud_get_code";
                        }

                        @Override
                        public void onHttpListener(boolean z, JSONObject json) {
                            super.onHttpListener(z, json);
                            if (callback != null) {
                                boolean has_code = false;
                                // Only ret_code 0 with a data object counts; settings are stored
                                // on config before the code is checked, so onGetGameCfg can return
                                // them even when the code is empty.
                                if (json != null && json.optInt("ret_code") == 0) {
                                    JSONObject jsonData = json.optJSONObject("data");
                                    if (jsonData != null) {
                                        String settingStr = jsonData.optString("settings");
                                        if (!TextUtils.isEmpty(settingStr)) {
                                            config.setSudJson(settingStr);
                                        }

                                        String code = jsonData.optString("code");
                                        if (!TextUtils.isEmpty(code)) {
                                            callback.onSuccess(code);
                                            has_code = true;
                                        }
                                    }
                                }
                                // Any other outcome, such as a null body, non-zero ret_code,
                                // missing data or an empty code, ends in callback.a() instead of
                                // onSuccess.
                                if (!has_code) {
                                    callback.a();
                                }
                            }
                        }
                    });
                }

                @Override
                public void onGameLog(final String log) {
                    super.onGameLog(log);
                    LogUtils.logDebugWithTag("sud_game_log", config.getName() + "(" + config.getGameId() + ")-" + log);
                }

                @Override
                public void onGetGameCfg(tech.sud.mgp.core.ISudFSMStateHandle iSudFSMStateHandle, String s) {
                    // Answers the config request with the JSON last stored through setSudJson, for
                    // example the settings from the code response.
                    iSudFSMStateHandle.success(config.getSudJson());
                }

                @Override
                public void onGameMGCommonGameState(tech.sud.mgp.core.ISudFSMStateHandle iSudFSMStateHandle, tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonGameState mgCommonGameState) {
                    super.onGameMGCommonGameState(iSudFSMStateHandle, mgCommonGameState);
                    String str;
                    // The name is only for the log and unknown states log as idle; the send row is
                    // shown only in state 0, so loading or playing hides it.
                    switch (mgCommonGameState.gameState) {
                        case 0:
                            str = "idle";
                            break;
                        case 1:
                            str = "loading";
                            break;
                        case 2:
                            str = "playing";
                            break;
                        default:
                            str = "idle";
                            break;
                    }
                    ll_send.setVisibility(mgCommonGameState.gameState == 0 ? View.VISIBLE : View.GONE);
                    LogUtils.logDebugWithTag("sud_game_log", "game state=" + mgCommonGameState.gameState + "(" + str + ")");
                }
            };

            int anchorId = LiveConfig.LiveActivityHelper.getAnchorId();
            // Example: anchor id 0 with game id 7 gives group "7"; anchor id 5005 gives "5005"
            // whatever the game.
            String groupId = (anchorId == 0 ? config.getGameId() : anchorId) + "";
            // Observed with this fragment as lifecycle owner; each non-null View is added at index
            // 0 filling the container (-1 is MATCH_PARENT), so it is drawn beneath children added
            // after it, such as the debug button.
            gameManager.k.observe(this, new Observer<View>() {
                @Override
                public void onChanged(View view) {
                    if (view != null) {
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                        fl_container.addView(view, 0, layoutParams);
                        // Debug builds get an overlay button sized to its content (-2 is
                        // WRAP_CONTENT) and placed 10dp from the bottom-right corner.
                        if (AppEnviron.isDebugOrDebugger()) {
                            //添加机器人
                            TextView testRobot = new TextView(getContext());
                            final int padding = SizeUtils.dp2px(10.0f);
                            testRobot.setPadding(padding, padding, padding, padding);
                            testRobot.setText("添加机器人");
                            testRobot.setTextColor(Color.BLACK);
                            testRobot.setBackgroundColor(Color.WHITE);
                            testRobot.setGravity(Gravity.CENTER);
                            FrameLayout.LayoutParams robotLayoutParams = new FrameLayout.LayoutParams(-2, -2);
                            robotLayoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                            robotLayoutParams.bottomMargin = SizeUtils.dp2px(10.0f);
                            robotLayoutParams.rightMargin = SizeUtils.dp2px(10.0f);
                            fl_container.addView(testRobot, robotLayoutParams);
                            testRobot.setOnClickListener(new View.OnClickListener() {
                                // Per-button counter; each click builds one AI player whose id and
                                // name carry it, e.g. the second click adds id "<uid>-1" named
                                // xiu-test-1.
                                int robotIndex = 0;

                                @Override
                                public void onClick(View v) {
                                    List<SudMGPAPPState.AIPlayers> robotList = new ArrayList<>();
                                    SudMGPAPPState.AIPlayers robot = new SudMGPAPPState.AIPlayers();
                                    robot.userId = UserManager.getInstance().getUser().getuId() + "-" + robotIndex;
                                    robot.avatar = config.getIcDrawerImg();
                                    robot.name = "xiu-test-" + robotIndex;
                                    robot.gender = "female";
                                    robotList.add(robot);

                                    gameManager.c_3.notifyAPPCommonGameAddAIPlayers(robotList, 1);
                                    robotIndex++;
                                }
                            });
                        }
                    }
                }
            });
            gameManager.D(getActivity(), groupId, config.getSudId());

            // Whenever the container reports a layout result, the drag helper's restoreLocation
            // runs; without the helper this does nothing.
            fl_container.setOnLayout(new ResultCallback<View>() {

                @Override
                protected void onResult(boolean success, @Nullable View result, int code, String errMsg) {
                    super.onResult(success, result, code, errMsg);
                    if (dragDropHelper != null) {
                        dragDropHelper.restoreLocation();
                    }
                }
            });
        } else {
            // Unknown game: show a failure message and close the dialog.
            SdkUtils.showMessageRes(R.string.common_data_operation_failed);
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ids are compared with the bound views' own ids; whichever branch runs, the plate is
        // recomputed after it, e.g. a plate tap hides both panels and therefore the plate too.
        int id = v.getId();
        if (id == iv_send.getId()) {
            startGame();
        } else if (id == iv_close.getId()) {
            rl_tips.setVisibility(View.GONE);
        } else if (id == tv_send.getId()) {
            // The invite is forwarded as stored, so it is null when none has arrived or been
            // restored.
            Context context = getContext();
            if (context instanceof LiveActivity) {
                ((LiveActivity) context).onGameSendInvite(gameInvite);
            }
        } else if (id == tv_confirm.getId()) {
            rl_result.setVisibility(View.GONE);
        } else if (id == v_plate.getId()) {
            rl_tips.setVisibility(View.GONE);
            rl_result.setVisibility(View.GONE);
        }
        updatePlateVisibility();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the invite saved by onSaveInstanceState; malformed JSON is printed and leaves
        // gameInvite null.
        if (savedInstanceState != null) {
            String inviteJson = savedInstanceState.getString("invite_data");
            if (!TextUtils.isEmpty(inviteJson)) {
                try {
                    gameInvite = new PkPropInfo(new JSONObject(inviteJson));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Cancels a pending toast hide so it cannot run after dismissal, then calls w() on the
        // manager only if setup built one.
        if (hideToastRunnable != null) {
            mRelativeLayout.removeCallbacks(hideToastRunnable);
        }

        if (gameManager != null) {
            gameManager.w();
        }
    }

    @Override
    public void onGameInvite(PkPropInfo info) {
        // A null invite changes nothing but the plate check. Any non-null invite is stored for
        // sending, but only type 6 fills and shows the tips panel; other types hide it.
        if (info != null) {
            gameInvite = info;
            if (info.getType() == 6) {
                tv_rules.setText(info.getRuleContent());
                tv_notice.setText(info.getRuleDesc());
                tv_send.setText(info.getMessage());
                rl_tips.setVisibility(View.VISIBLE);
            } else {
                rl_tips.setVisibility(View.GONE);
            }
        }
        updatePlateVisibility();
    }

    @Override
    public void onGameRankList(WSGameRank wsGameRank) {
        Context mContext = getContext();
        // Skipped without a rank object or context. A null rank list shows an empty panel; the
        // adapter and layout manager are created once and later lists replace the adapter data in
        // place. An exception is printed and the panel visibility is left as it was.
        if (wsGameRank != null && mContext != null) {
            try {
                List<WSGameRank.Result> resultList = wsGameRank.getRank();
                if (resultList == null) {
                    resultList = new ArrayList<>();
                }
                if (resultAdapter == null) {
                    resultAdapter = new GameResultAdapter(mContext, R.layout.item_game_result_list, resultList);
                    rv_list.setLayoutManager(new LinearLayoutManager(mContext));
                    rv_list.setAdapter(resultAdapter);
                } else {
                    resultAdapter.getData().clear();
                    resultAdapter.getData().addAll(resultList);
                    resultAdapter.notifyDataSetChanged();
                }
                rl_result.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        updatePlateVisibility();
    }

    @Override
    public void onGameResponse(JSONObject json) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded only when setupContent built the manager.
        if (gameManager != null) {
            gameManager.x();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gameManager != null) {
            gameManager.z();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under invite_data, the key onCreate reads back.
        if (gameInvite != null) {
            outState.putString("invite_data", gameInvite.getRawJson());
        }
    }
}
