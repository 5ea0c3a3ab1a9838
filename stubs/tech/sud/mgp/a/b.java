// Stand-in for SudMGP (Sud mini-game platform SDK and its SudMGPWrapper module, partly under obfuscated
// names tech.sud.mgp.a.*), which no registry serves; its game engine and game servers are not here: the game view-model base (obfuscated BaseGameViewModel). D (switchGame)
// asks the app for a login code; with a code the game "loads": its view (a real FrameLayout) is
// published on k, the app is asked for the game config, and the game reports state 0 (idle);
// without one the failure is logged. w/x/z are destroy/pause/resume.
package tech.sud.mgp.a;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState;
import tech.sud.mgp.a.a.f;
import tech.sud.mgp.core.ISudFSMStateHandle;

public abstract class b {
    /** The game's view, null once destroyed. */
    public final MutableLiveData<View> k = new MutableLiveData<>();
    public final c c_3 = new c(this);

    private String roomId;
    private String gameId;
    private String gameConfig;
    private boolean paused;

    /** The app user's id. */
    protected abstract String p();

    /** Asks the app's server for a login code. */
    protected abstract void l(Activity activity, String userId, String appId, f callback);

    public void onGameLog(String log) {
    }

    public void onGetGameCfg(ISudFSMStateHandle handle, String dataJson) {
        handle.success("{}");
    }

    public void onGameMGCommonGameState(ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameState state) {
        handle.success("{}");
    }

    public void D(Activity activity, String roomId, long gameId) {
        D(activity, roomId, String.valueOf(gameId));
    }

    public void D(final Activity activity, String roomId, final String gameId) {
        this.roomId = roomId;
        this.gameId = gameId;
        final String userId = p();
        l(activity, userId, activity.getPackageName(), new f() {
            @Override
            public void onSuccess(final String code) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadGame(activity, userId, code);
                    }
                });
            }

            @Override
            public void a() {
                onGameLog("login code failed for user " + userId + ", game " + gameId);
            }
        });
    }

    private void loadGame(Activity activity, String userId, String code) {
        onGameLog("load game " + gameId + " in room " + roomId + " for user " + userId);
        FrameLayout gameView = new FrameLayout(activity);
        gameView.setTag("sud_game_" + gameId);
        k.setValue(gameView);
        onGetGameCfg(new ISudFSMStateHandle() {
            @Override
            public void success(String dataJson) {
                gameConfig = dataJson;
            }

            @Override
            public void failure(String dataJson) {
                onGameLog("game config refused: " + dataJson);
            }
        }, "{}");
        onGameMGCommonGameState(new ISudFSMStateHandle() {
            @Override
            public void success(String dataJson) {
            }

            @Override
            public void failure(String dataJson) {
            }
        }, new SudMGPMGState.MGCommonGameState(0));
    }

    public void w() {
        onGameLog("destroy game " + gameId);
        k.setValue(null);
    }

    public void x() {
        paused = true;
    }

    public void z() {
        paused = false;
    }
}
