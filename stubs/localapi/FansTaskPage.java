/*
 * Part of the stand-in for the app's HTTP API server (LocalApiServer): the fans club's task page (PATH, the session's
 * common.fans_club_task_url), which the join dialog's 'Task' and the club screen's task entries open in a web view with
 * the club's anchor_id: a plain page with that anchor's club, the signed-in member's integral and level in it (the rows
 * of ApiStore.clubMembers, as the club screen shows them), and what earns integral here.
 */
package localapi;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class FansTaskPage {
    static final String PATH = "/fans_club/task.php";

    /** The page for anchor_id's club as the member of uid and session_id sees it. */
    static String page(ApiStore store, Map<String, String> p) throws JSONException {
        ApiStore.FansClub club = store.clubs.get(ApiStore.toInt(p.get("anchor_id")));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Fans tasks</title></head><body>");
        if (club == null) {
            return html.append("<h1>Fans tasks</h1><p>No such fans club.</p></body></html>").toString();
        }
        ApiStore.Account me = store.bySession(p.get("uid"), p.get("session_id"));
        JSONObject row = null;
        for (JSONObject r : store.clubMembers(club)) {
            row = me != null && r.getInt("uid") == me.id ? r : row;
        }
        String anchor = text(club.anchor.nickname);
        html.append("<h1>").append(text(club.name)).append("</h1><p>").append(anchor).append("'s fans club. Members: ")
                .append(club.members.size()).append(".</p>");
        html.append(row == null ? "<p>You are not a member of this club.</p>"
                : "<p>Your integral: " + row.getString("integral") + ". Your level: " + row.getString("level") + ".</p>");
        return html.append("<h2>How to earn integral</h2><ul><li>Each gift you give ").append(anchor)
                .append(", in ").append(anchor).append("'s room (with coins or from your backpack) or on ").append(anchor)
                .append("'s videos, adds its price in coins, gifts given before joining too.</li>")
                .append("<li>Free apples and the joining price add nothing.</li><li>Your level is 1, and one more for each ")
                .append(ApiStore.WEALTH_STEP).append(" integral, up to ").append(ApiStore.WEALTH_LEVELS).append(".</li></ul></body></html>").toString();
    }

    private static String text(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;");
    }
}
