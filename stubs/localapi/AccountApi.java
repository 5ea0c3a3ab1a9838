/*
 * Part of the stand-in for the app's HTTP API server (LocalApiServer): the answers for accounts and settings (phone login and codes, passwords, binding, profile edits, account removal, youth mode, reports, service centre), the find and like tabs' lists,
 * from the request and the in-memory store (ApiStore), as the server would.
 */
package localapi;

import java.util.Map;

final class AccountApi {
    private final LocalApiServer server;
    private final ApiStore store;

    AccountApi(LocalApiServer server, ApiStore store) {
        this.server = server;
        this.store = store;
    }

    void register(Map<String, LocalApiServer.Endpoint> endpoints) {
    }
}
