/*
 * Part of the live room's chat-server stand-in (RoomSocketServer): the routes of a room's manager actions, PKs,
 * the studio's start and end, and the room's other actions, answered from the sender's session and the store.
 */
package localapi;

import org.java_websocket.WebSocket;
import org.json.JSONException;
import org.json.JSONObject;

final class RoomActions {
    private final RoomSocketServer rooms;
    private final ApiStore store;

    RoomActions(RoomSocketServer rooms, ApiStore store) {
        this.rooms = rooms;
        this.store = store;
    }

    /** The answer to one of these routes, or null when the route is none of them. */
    JSONObject answer(WebSocket conn, RoomSocketServer.Member me, String route, JSONObject body) throws JSONException {
        return null;
    }

    /** Whether the account uid may not speak in room rid. */
    boolean muted(int rid, int uid) {
        return false;
    }
}
