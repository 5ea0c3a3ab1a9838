// Stands in for Gson's com.google.gson.reflect.TypeToken under the name the original build gave it (m.g.d.a0.a).
// It is a real TypeToken: an anonymous subclass new a<List<X>>() {} captures its type argument exactly as
// TypeToken does. c(Type) = TypeToken.get(Type).
package m.g.d.a0;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class a<T> extends TypeToken<T> {
    protected a() {
        super();
    }

    @SuppressWarnings("unchecked")
    public static <T> TypeToken<T> c(Type type) {
        return (TypeToken<T>) TypeToken.get(type);
    }
}
