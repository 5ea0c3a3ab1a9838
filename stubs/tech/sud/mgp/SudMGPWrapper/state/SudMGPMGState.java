// Stand-in for SudMGP (Sud mini-game platform SDK and its SudMGPWrapper module, partly under obfuscated
// names tech.sud.mgp.a.*), which no registry serves; its game engine and game servers are not here: SudMGPMGState, states a game reports to the app.
package tech.sud.mgp.SudMGPWrapper.state;

public class SudMGPMGState {
    /** The common game state: 0 idle, 1 loading, 2 playing. */
    public static class MGCommonGameState {
        public int gameState;

        public MGCommonGameState(int gameState) {
            this.gameState = gameState;
        }
    }
}
