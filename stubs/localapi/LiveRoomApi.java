/*
 * Part of the stand-in for the app's HTTP API server (LocalApiServer): the answers for the home tabs, search, charts and the live room's controls and games,
 * from the request and the in-memory store (ApiStore), as the server would.
 */
package localapi;

import java.util.Map;

final class LiveRoomApi {
    private final LocalApiServer server;
    private final ApiStore store;

    LiveRoomApi(LocalApiServer server, ApiStore store) {
        this.server = server;
        this.store = store;
    }

    void register(Map<String, LocalApiServer.Endpoint> endpoints) {
    }
}
