// Stand-in for SudMGP (Sud mini-game platform SDK and its SudMGPWrapper module, partly under obfuscated
// names tech.sud.mgp.a.*), which no registry serves; its game engine and game servers are not here: the app-state helper (obfuscated), which sends app states to the game.
package tech.sud.mgp.a;

import java.util.ArrayList;
import java.util.List;

import tech.sud.mgp.SudMGPWrapper.state.SudMGPAPPState;

public class c {
    private final List<SudMGPAPPState.AIPlayers> aiPlayers = new ArrayList<>();
    private final b owner;

    c(b owner) {
        this.owner = owner;
    }

    /** Adds AI players to the game; isReady 1 marks them ready at once. */
    public void notifyAPPCommonGameAddAIPlayers(List<SudMGPAPPState.AIPlayers> players, int isReady) {
        aiPlayers.addAll(players);
        owner.onGameLog("app state: add " + players.size() + " AI players (ready=" + isReady + "), total " + aiPlayers.size());
    }

    public List<SudMGPAPPState.AIPlayers> getAiPlayers() {
        return aiPlayers;
    }
}
