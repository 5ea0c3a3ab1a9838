// Stands in for the Pomelo socket.io client (m.m.a = its obfuscated package; not served by any registry).
// A pushed message or event (short name of DataEvent): a() = its JSON body.
package m.m.a;

import org.json.JSONObject;

import java.util.EventObject;

public class b extends EventObject {
    private final JSONObject message;

    public b(Object source, JSONObject message) {
        super(source);
        this.message = message;
    }

    public JSONObject a() {
        return message;
    }
}
