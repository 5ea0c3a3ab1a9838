// Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core), a vendor AAR with native code that no
// registry serves and whose id service is not reachable here: Listener, handed an id.
package cn.shuzilm.core;

public interface Listener {
    void handler(String value);
}
