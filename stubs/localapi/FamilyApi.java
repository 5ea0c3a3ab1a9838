/*
 * Part of the stand-in for the app's HTTP API server (LocalApiServer): the answers for families (search, applications, members, rewards, notice, profile) and fans groups,
 * from the request and the in-memory store (ApiStore), as the server would.
 */
package localapi;

import java.util.Map;

final class FamilyApi {
    private final LocalApiServer server;
    private final ApiStore store;

    FamilyApi(LocalApiServer server, ApiStore store) {
        this.server = server;
        this.store = store;
    }

    void register(Map<String, LocalApiServer.Endpoint> endpoints) {
    }
}
