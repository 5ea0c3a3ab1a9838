/*
 * Part of the stand-in for the app's HTTP API server (LocalApiServer): the answers for recharge, VIP, the market, tools, cars, good numbers, tasks, privileges and the mine tab's lists,
 * from the request and the in-memory store (ApiStore), as the server would.
 */
package localapi;

import java.util.Map;

final class ShopApi {
    private final LocalApiServer server;
    private final ApiStore store;

    ShopApi(LocalApiServer server, ApiStore store) {
        this.server = server;
        this.store = store;
    }

    void register(Map<String, LocalApiServer.Endpoint> endpoints) {
    }
}
