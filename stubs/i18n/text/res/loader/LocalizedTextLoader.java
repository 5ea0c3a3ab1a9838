// Stands in for the renamed text-table loader the app calls (not served by any registry): gives the text for a key
// in Simplified Chinese or in the default language. Texts come from the tables i18n/text/zh-CN.properties and
// i18n/text/default.properties on the class path when the app ships them; a key with no entry that is an ISO
// currency code gets that currency's name from java.util.Currency; any other key is returned as it is.
package i18n.text.res.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public final class LocalizedTextLoader {
    private static final LocalizedTextLoader INSTANCE = new LocalizedTextLoader();
    private final Map<String, Properties> tables = new HashMap<>();

    private LocalizedTextLoader() {
    }

    public static LocalizedTextLoader getInstance() {
        return INSTANCE;
    }

    public String getSimplifiedChineseText(String key) throws IOException {
        return lookup("zh-CN", Locale.SIMPLIFIED_CHINESE, key);
    }

    public String getDefaultText(String key) throws IOException {
        return lookup("default", Locale.ENGLISH, key);
    }

    private synchronized Properties table(String name) throws IOException {
        Properties table = tables.get(name);
        if (table == null) {
            table = new Properties();
            ClassLoader loader = LocalizedTextLoader.class.getClassLoader();
            InputStream in = loader == null ? null : loader.getResourceAsStream("i18n/text/" + name + ".properties");
            if (in != null) {
                try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    table.load(reader);
                }
            }
            tables.put(name, table);
        }
        return table;
    }

    private String lookup(String tableName, Locale locale, String key) throws IOException {
        if (key == null) return "";
        String text = table(tableName).getProperty(key);
        if (text != null) return text;
        try {
            return Currency.getInstance(key.trim().toUpperCase(Locale.ROOT)).getDisplayName(locale);
        } catch (IllegalArgumentException notACurrency) {
            return key;
        }
    }
}
