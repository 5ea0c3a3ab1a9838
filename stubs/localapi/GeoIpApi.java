/*
 * Part of the stand-in for the app's outside services (LocalApiServer): the geo-IP lookup IpLocator calls
 * (https://ip.seeip.org/geoip in the first commit; doby.geoip.url). Like that service it answers the caller's
 * address with its place: the ip, and the country, region and city of the store's range (ApiStore.ipPlaces)
 * that holds it, all three empty for an address in no range.
 */
package localapi;

import java.net.Inet4Address;
import java.net.InetAddress;

import org.json.JSONException;
import org.json.JSONObject;

final class GeoIpApi {
    static final String PATH = "/geoip";

    static JSONObject answer(ApiStore store, InetAddress caller) throws JSONException {
        String[] place = {"", "", ""};
        if (caller instanceof Inet4Address) {
            long ip = number(caller.getHostAddress());
            synchronized (store.ipPlaces) {
                for (String[] row : store.ipPlaces) {
                    if (number(row[0]) <= ip && ip <= number(row[1])) {
                        place = new String[]{row[2], row[3], row[4]};
                        break;
                    }
                }
            }
        }
        return new JSONObject().put("ip", caller.getHostAddress()).put("country", place[0]).put("region", place[1])
                .put("city", place[2]);
    }

    /** A dotted IPv4 address as the number it stands for. */
    private static long number(String dotted) {
        long n = 0;
        for (String part : dotted.split("\\.")) {
            n = n * 256 + Integer.parseInt(part);
        }
        return n;
    }
}
