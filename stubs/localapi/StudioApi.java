/*
 * Part of the stand-in for the app's HTTP API server (LocalApiServer): the answers for broadcasting as an anchor (room keys, live checks, the end-of-show settlement, resource bundles) and short videos,
 * from the request and the in-memory store (ApiStore), as the server would.
 */
package localapi;

import java.util.Map;

final class StudioApi {
    private final LocalApiServer server;
    private final ApiStore store;

    StudioApi(LocalApiServer server, ApiStore store) {
        this.server = server;
        this.store = store;
    }

    void register(Map<String, LocalApiServer.Endpoint> endpoints) {
    }
}
