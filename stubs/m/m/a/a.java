// Stands in for the Pomelo socket.io client (m.m.a = its obfuscated package; not served by any registry).
// Receives the response to a request (short name of DataCallBack): a(body).
package m.m.a;

import org.json.JSONObject;

public interface a {
    void a(JSONObject body);
}
