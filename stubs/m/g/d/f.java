// Stands in for Gson's com.google.gson.Gson under the name the original build gave it (m.g.d.f); Gson is final,
// so this wraps one: z(Object) = toJson, n(String, Class) = fromJson.
package m.g.d;

import com.google.gson.Gson;

public final class f {
    private final Gson gson = new Gson();

    public String z(Object src) {
        return gson.toJson(src);
    }

    public <T> T n(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
