// Stand-in for SudMGP (Sud mini-game platform SDK and its SudMGPWrapper module, partly under obfuscated
// names tech.sud.mgp.a.*), which no registry serves; its game engine and game servers are not here: SudMGPAPPState, states the app sends to a game (here, AI players).
package tech.sud.mgp.SudMGPWrapper.state;

public class SudMGPAPPState {
    public static class AIPlayers {
        public String userId;
        public String avatar;
        public String name;
        public String gender;
    }
}
