/*
 * Part of the stand-in for the app's HTTP API server (LocalApiServer): its media host. The files users upload (short
 * videos and their covers, the pictures of posts, dynamics and call covers) are kept at the /media/ addresses the answers name and
 * served back as they came; files put in the upload service's storage (the UPYUN stand-in's folder) are served at
 * their save-keys; a gift's animation is a plain Lottie square; an uploaded avatar at its account's avatar address, a fans club's head at its club's; a live-list tab's picture (/media/category/) is a square of its own colour; every other /media/ address
 * (the seeded avatars, covers, gift icons, family logos, goods, game pictures) gets one plain placeholder picture: a small PNG, a grey square.
 */
package localapi;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class MediaApi {
    /** The placeholder picture: a 32x32 PNG, one grey square. */
    static final byte[] PLACEHOLDER = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAACAAAAAgCAIAAAD8GO2jAAAAJ0lEQVR42u3NMQ0AAAwDoPrXVlFVsWMJGCA9FoFAIBAIBAKBQPAlGHHkkIi20+F6AAAAAElFTkSuQmCC");

    /** Uploaded files by their path on this server (/media/...). */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /**
     * Keeps what the upload endpoints take at the addresses their answers name: the short-video upload's video_path
     * and image_path (data.video_path_url, data.image_path_url), a dynamic's pictures pic[i] (data.image_url[i]), and
     * a profile edit's avatar image (head_image), a fans club's new head (fans_club.avatar_url), and an anchor's new
     * call cover pictures pic[i] (the last ones of data.pic).
     */
    void register(Map<String, LocalApiServer.Endpoint> endpoints) {
        LocalApiServer.Endpoint editInfo = endpoints.get("/myprofile/editinfo.php");
        endpoints.put("/myprofile/editinfo.php", p -> {
            JSONObject answer = editInfo.answer(p);
            keep(answer.optString("head_image", null), p.get("image"));
            return answer;
        });
        LocalApiServer.Endpoint club = endpoints.get("/fans_club/update_club.php");
        endpoints.put("/fans_club/update_club.php", p -> {
            JSONObject answer = club.answer(p);
            JSONObject fansClub = answer.optJSONObject("fans_club");
            if ("2".equals(p.get("action")) && fansClub != null) {
                keep(fansClub.optString("avatar_url"), p.get("image"));
            }
            return answer;
        });
        LocalApiServer.Endpoint upload = endpoints.get(StudioApi.UPLOAD_PATH);
        endpoints.put(StudioApi.UPLOAD_PATH, p -> {
            JSONObject answer = upload.answer(p);
            JSONObject data = answer.optJSONObject("data");
            if (data != null) {
                keep(data.optString("video_path_url"), p.get("video_path"));
                keep(data.optString("image_path_url"), p.get("image_path"));
            }
            return answer;
        });
        LocalApiServer.Endpoint dynamic = endpoints.get("/anchor_chat/post_dynamic.php");
        endpoints.put("/anchor_chat/post_dynamic.php", p -> {
            JSONObject answer = dynamic.answer(p);
            JSONObject data = answer.optJSONObject("data");
            JSONArray urls = data == null ? null : data.optJSONArray("image_url");
            for (int i = 0; urls != null && i < urls.length(); i++) {
                keep(urls.optString(i), p.get("pic[" + i + "]"));
            }
            return answer;
        });
        LocalApiServer.Endpoint covers = endpoints.get("/anchor_chat/anchor_setting.php");
        endpoints.put("/anchor_chat/anchor_setting.php", p -> {
            JSONObject answer = covers.answer(p);
            JSONObject data = answer.optJSONObject("data");
            JSONArray pictures = data == null ? null : data.optJSONArray("pic");
            int added = 0;
            while (p.containsKey("pic[" + added + "]")) {
                added++;
            }
            for (int i = 0; pictures != null && i < added; i++) {
                keep(pictures.getJSONObject(pictures.length() - added + i).optString("url"), p.get("pic[" + i + "]"));
            }
            return answer;
        });
    }

    /** Keeps an uploaded file part (its bytes one char each, as LocalApiServer parses them) at url's path. */
    void keep(String url, String part) {
        int at = url == null ? -1 : url.indexOf("/media/");
        if (at >= 0 && part != null) {
            files.put(url.substring(at), part.getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    /** The file served at path: an upload kept there, a file in the upload service's storage, or for /media/ the placeholder; else null. */
    byte[] file(String path) throws IOException {
        byte[] kept = files.get(path);
        if (kept != null) {
            return kept;
        }
        String dir = System.getProperty("upyun.storage.dir");
        File root = dir != null ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), "upyun");
        File[] buckets = path.contains("..") ? null : root.listFiles(File::isDirectory);
        for (int i = 0; buckets != null && i < buckets.length; i++) {
            File f = new File(buckets[i], path);
            if (f.isFile()) {
                return Files.readAllBytes(f.toPath());
            }
        }
        if (path.matches("/media/gift/\\d+\\.json")) {
            return GIFT_ANIMATION.getBytes(StandardCharsets.UTF_8);
        }
        java.util.regex.Matcher tab = CATEGORY_PICTURE.matcher(path);
        return tab.matches() ? categoryPicture(ApiStore.toInt(tab.group(1)), tab.group(2) != null) : path.startsWith("/media/") ? PLACEHOLDER : null;
    }

    /** A live-list tab's picture's address: its category's type, and _on for the selected state. */
    private static final java.util.regex.Pattern CATEGORY_PICTURE = java.util.regex.Pattern.compile("/media/category/(\\d+)(_on)?\\.png");

    /** A live-list tab's picture: a 32x32 PNG in one colour, a hue of its own for each category, pale, or deep when selected. */
    static byte[] categoryPicture(int type, boolean selected) throws IOException {
        int index = 0;
        while (index < ApiStore.CATEGORIES.length && (Integer) ApiStore.CATEGORIES[index][0] != type) {
            index++;
        }
        int rgb = java.awt.Color.HSBtoRGB((float) index / (ApiStore.CATEGORIES.length + 1), selected ? 1f : 0.3f, selected ? 0.8f : 1f);
        int[] pixels = new int[32 * 32];
        java.util.Arrays.fill(pixels, rgb);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 32, 32, pixels, 0, 32);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The content type of a served file, by its name. */
    static String type(String path) {
        return path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".jpg") ? "image/jpeg" : path.endsWith(".json") ? "application/json" : "image/png";
    }

    /** A gift's animation (/media/gift/<id>.json, the send-gift guide's zip_url), a Lottie animation: one pink square, one second. */
    static final String GIFT_ANIMATION = "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"layers\":[{\"ty\":1,\"ind\":1,"
                + "\"ip\":0,\"op\":30,\"st\":0,\"sw\":100,\"sh\":100,\"sc\":\"#e8457a\",\"ks\":{}}]}";

    /** The mystery-person page (/api/mystical.php, the session's mystical_url), which the mine tab opens in a web view: a plain page. */
    static final String MYSTICAL = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Mystery person</title></head><body>"
                + "<h1>Mystery person</h1><p>A mystery person watches rooms, chats and sends gifts under a hidden name and avatar.</p>"
                + "<p>The package is not on sale here: this server takes no payments.</p></body></html>";

    /** The informant centre (/api/informant.php, the session's illegal_report_url), which the settings open in a web view: a plain page. */
    static final String INFORMANT = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Informant centre</title></head><body>"
                + "<h1>Informant centre</h1><p>To report illegal or harmful content, tap Report on the user's card in the room,"
                + " or on the post or video, and pick a reason.</p></body></html>";

    /** The service centre's online service (/service/online.html, its web_url), opened in a web view: a plain page. */
    static final String ONLINE_SERVICE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Online service</title></head><body>"
                + "<h1>Online service</h1><p>Tell us what went wrong in Suggestions on the service centre, or call the hotline:"
                + " we answer every day.</p></body></html>";

    /** The PK ranking's rules (/api/pk_rank_rules.php, the session's pk_rank_desc_url), which its help opens in a web dialog: a plain page. */
    static final String PK_RANK_RULES = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>PK ranking</title></head><body>"
                + "<h1>PK ranking</h1><p>In a PK, each gift to an anchor adds its price in coins to that anchor's score; the ranking"
                + " lists who gave each side the most. The higher score when the PK ends wins.</p></body></html>";

    /** The beginner's guide (/api/rookiehelp.php), which the settings open in a web view: a plain page. */
    static final String GUIDE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Beginner's guide</title></head><body>"
                + "<h1>Beginner's guide</h1><ol><li>Sign in or register.</li><li>Pick a room on the live list and watch.</li>"
                + "<li>Follow the anchors you like: you are told when they go live.</li>"
                + "<li>Send gifts with coins, and chat in the room.</li></ol></body></html>";
}
