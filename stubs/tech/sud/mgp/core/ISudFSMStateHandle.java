// Stand-in for SudMGP (Sud mini-game platform SDK and its SudMGPWrapper module, partly under obfuscated
// names tech.sud.mgp.a.*), which no registry serves; its game engine and game servers are not here: ISudFSMStateHandle, the answer to a game state request.
package tech.sud.mgp.core;

public interface ISudFSMStateHandle {
    void success(String dataJson);

    void failure(String dataJson);
}
