// Stand-in for SudMGP (Sud mini-game platform SDK and its SudMGPWrapper module, partly under obfuscated
// names tech.sud.mgp.a.*), which no registry serves; its game engine and game servers are not here: the login-code callback (onSuccess = code got, a = failed).
package tech.sud.mgp.a.a;

public interface f {
    void onSuccess(String code);

    void a();
}
