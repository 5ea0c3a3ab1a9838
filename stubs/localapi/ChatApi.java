/*
 * Part of the stand-in for the app's HTTP API server (LocalApiServer): the answers for one-to-one video chat (the anchor's side), private messages and posts (comments, likes),
 * from the request and the in-memory store (ApiStore), as the server would.
 */
package localapi;

import java.util.Map;

final class ChatApi {
    private final LocalApiServer server;
    private final ApiStore store;

    ChatApi(LocalApiServer server, ApiStore store) {
        this.server = server;
        this.store = store;
    }

    void register(Map<String, LocalApiServer.Endpoint> endpoints) {
    }
}
