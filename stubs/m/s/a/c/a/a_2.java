// Stands in for the Pomelo WebSocket client (m.s.a = its obfuscated package; a Pomelo client over Java-WebSocket),
// not served by any registry.
// A decoded Pomelo message: type (0 request, 1 notify, 2 response, 3 push), request id, route (e()) and JSON body (b()).
package m.s.a.c.a;

import org.json.JSONObject;

public class a_2 {
    public static final int TYPE_REQUEST = 0;
    public static final int TYPE_NOTIFY = 1;
    public static final int TYPE_RESPONSE = 2;
    public static final int TYPE_PUSH = 3;

    private final int type;
    private final int id;
    private final String route;
    private final JSONObject body;

    public a_2(int type, int id, String route, JSONObject body) {
        this.type = type;
        this.id = id;
        this.route = route;
        this.body = body;
    }

    public int a() {
        return type;
    }

    public JSONObject b() {
        return body;
    }

    public int d() {
        return id;
    }

    public String e() {
        return route;
    }

    @Override
    public String toString() {
        return "Message{type=" + type + ", id=" + id + ", route=" + route + ", body=" + body + "}";
    }
}
