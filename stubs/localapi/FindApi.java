/*
 * Part of the stand-in for the app's HTTP API server (LocalApiServer): a store install's device registration with its
 * attribution, and the check that follows it, from the request, as the server would; and the session's rankings
 * entrance on the find tab, listing the boards this server ranks. installChannel shows what the server counted.
 */
package localapi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FindApi {
    /** Registered store installs: device_id to the channel the install is counted under. */
    private static final Map<String, String> INSTALLS = new ConcurrentHashMap<>();

    /**
     * The boards the hall-of-fame list ranks (LiveRoomApi.rankList; the family board is the families' ranking), by the
     * find tab's entrance ids: name and the tip shown over the board.
     */
    private static final String[][] BOARDS = {{"1", "Stars", "Anchors by the gold of the gifts they received"},
            {"2", "Wealth", "Users by the gold of the gifts they sent"}, {"3", "Popular", "Anchors by the apples they received"},
            {"4", "Families", "Families by prestige"}, {"5", "Week stars", "Each gift's anchors this week"},
            {"6", "Week givers", "Each gift's givers this week"}, {"7", "Knights", "Users by the gold of the gifts they sent"},
            {"8", "Super stars", "Anchors by the gold of the gifts they received"}};

    /** The session's rankings entrance: on, with an item per board. */
    static JSONObject rankingEntrance() throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] b : BOARDS) {
            list.put(new JSONObject().put("id", b[0]).put("name", b[1]).put("desc", b[2]));
        }
        return new JSONObject().put("entrance", 1).put("list", list);
    }

    /** The channel the device's install is counted under, or null when it never registered. */
    public static String installChannel(String deviceId) {
        return deviceId == null ? null : INSTALLS.get(deviceId);
    }

    void register(Map<String, LocalApiServer.Endpoint> endpoints) {
        endpoints.put("/app/advert/collect_activate_live_adjust.php", this::collectAttribution);
        endpoints.put("/api/check_sim.php", this::checkSim);
    }

    /** Counts the install once per device: under its ad tracker, or under its own channel when organic. */
    private JSONObject collectAttribution(Map<String, String> p) throws JSONException {
        String deviceId = p.getOrDefault("device_id", "").trim();
        if (deviceId.isEmpty()) {
            return LocalApiServer.fail(0, "device_id required");
        }
        String tracker = p.getOrDefault("tracker_name", "").trim();
        String channel = tracker.isEmpty() || "Organic".equalsIgnoreCase(tracker) ? p.getOrDefault("channel", "").trim() : tracker;
        INSTALLS.putIfAbsent(deviceId, channel.isEmpty() || "null".equals(channel) ? "organic" : channel);
        return LocalApiServer.ok().put("channel", INSTALLS.get(deviceId));
    }

    /** The check after a registration passes for a device the server registered. */
    private JSONObject checkSim(Map<String, String> p) throws JSONException {
        return INSTALLS.containsKey(p.getOrDefault("device_id", "")) ? LocalApiServer.ok() : LocalApiServer.fail(0, "unregistered device");
    }
}
