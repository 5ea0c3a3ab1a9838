/*
 * Part of the stand-in for the app's HTTP API server (LocalApiServer): the answers for short videos (their comments,
 * likes, follows from the player, gifts sent on a video, the vertical player's paging through the posts that carry
 * videos), the posts feed and deleting one's own post, and the message list's other calls (its flush, the friends
 * page, deleting a conversation, leaving a private chat), from the request, its session and the store (ApiStore), as
 * the server would; the session answer also names the gift the player sends (video_gift_id). Each short video is
 * carried by a post (ApiStore.weiboOf), where its likes and comments live.
 */
package localapi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PostsApi {
    /** The gift the short-video player sends (the session's video_gift_id). */
    static final ApiStore.Gift VIDEO_GIFT = ApiStore.GIFTS[1];
    /** What a gift's sender lacking gold is told: the coin's name and "not enough". */
    static final String COIN_SHORT = "Common xiu coin不足";

    private final ApiStore store;

    PostsApi(LocalApiServer server, ApiStore store) {
        this.store = store;
    }

    void register(Map<String, LocalApiServer.Endpoint> endpoints) {
        endpoints.put("/app/shortvideo/comment_video.php", this::comments);
        endpoints.put("/app/shortvideo/delComment_video.php", this::deleteComment);
        endpoints.put("/app/shortvideo/ding_video.php", this::likeOrFollow);
        endpoints.put("/app/shortvideo/gifts_video.php", this::sendGift);
        endpoints.put("/app/shortvideo/dynamic_video.php", this::videoPosts);
        endpoints.put("/circle/dynamicsv2.php", this::feed);
        endpoints.put("/circle/delete_weibo.php", this::deletePost);
        endpoints.put("/app/mesgenews/flush_index.php", this::messageRows);
        endpoints.put("/app/mesgenews/index_friends.php", this::friends);
        endpoints.put("/app/mesgenews/deletecalculate.php", this::deleteConversation);
        endpoints.put("/app/mesgenews/clean_message.php", this::leaveConversation);
        // The session names the gift the short-video player sends.
        for (String path : new String[]{"/user/sessionv2.php", "/user/session_a_live.php", "/user2/session95bobov4.php",
                "/lele/lele_session.php", "/user/update_session.php"}) {
            LocalApiServer.Endpoint session = endpoints.get(path);
            if (session != null) {
                endpoints.put(path, p -> putSessionConfig(session.answer(p)));
            }
        }
    }

    private static JSONObject putSessionConfig(JSONObject answer) throws JSONException {
        answer.put("video_gift_id", VIDEO_GIFT.id);
        JSONObject data = answer.optJSONObject("data");
        if (data != null) {
            data.put("video_gift_id", VIDEO_GIFT.id);
        }
        return answer;
    }

    private ApiStore.Account signedIn(Map<String, String> p) {
        return store.bySession(p.get("uid"), p.get("session_id"));
    }

    /** The list after the item whose id is afterId (all of it when no item has that id), a page long. */
    private static <T> List<T> after(List<T> all, java.util.function.ToIntFunction<T> id, int afterId) {
        for (int i = 0; i < all.size() && afterId != 0; i++) {
            if (id.applyAsInt(all.get(i)) == afterId) {
                return LocalApiServer.page(all.subList(i + 1, all.size()), 0);
            }
        }
        return LocalApiServer.page(all, 0);
    }

    // region short videos

    /** The post that carries short video video_id, else null. */
    private ApiStore.Post videoPost(int videoId) {
        for (ApiStore.Post post : store.feed(null)) {
            if (post.video != null && post.video.id == videoId) {
                return post;
            }
        }
        return null;
    }

    /** A page ("page") of the comments on post weibo_id, newest first, with their count and the post. */
    private JSONObject comments(Map<String, String> p) throws JSONException {
        ApiStore.Post post = store.post(ApiStore.toInt(p.get("weibo_id")));
        if (post == null) {
            return LocalApiServer.fail(0, "no such post");
        }
        List<JSONObject> comments;
        synchronized (store) {
            comments = new ArrayList<>(post.comments);
        }
        Collections.reverse(comments);
        return LocalApiServer.ok().put("commentList", new JSONArray(LocalApiServer.page(comments, LocalApiServer.pageIndex(p))))
                .put("count", String.valueOf(comments.size())).put("weibo_info", store.postJson(post, signedIn(p)));
    }

    /** The signed-in uid deletes comment_id: their own comment, or any on their post or video. */
    private JSONObject deleteComment(Map<String, String> p) throws JSONException {
        ApiStore.Account account = signedIn(p);
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        int id = ApiStore.toInt(p.get("comment_id"));
        synchronized (store) {
            ApiStore.Post post = store.postOfComment(id);
            if (post != null && !post.deleted) {
                for (JSONObject c : post.comments) {
                    if (c.getInt("id") == id && (c.getInt("uid") == account.id || post.owner == account)) {
                        post.comments.remove(c);
                        return LocalApiServer.ok().put("count", post.comments.size());
                    }
                }
            }
        }
        return LocalApiServer.fail(0, "no comment of yours to delete");
    }

    /**
     * type "ding": the signed-in uid likes (status 1) or takes back the like (0) of video_id; result 2 tells a video
     * gone; the answer's videoInfo holds its likes and comments. type "follow": the uid follows (1) or unfollows (0)
     * the video's anchor_id; the answer is their follow list.
     */
    private JSONObject likeOrFollow(Map<String, String> p) throws JSONException {
        ApiStore.Account account = signedIn(p);
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        boolean on = ApiStore.toInt(p.get("status")) == 1;
        if ("follow".equals(p.get("type"))) {
            ApiStore.Account anchor = store.byId(ApiStore.toInt(p.get("anchor_id")));
            if (anchor == null || anchor == account) {
                return LocalApiServer.fail(0, "no such user");
            }
            synchronized (store) {
                account.follows.remove(Integer.valueOf(anchor.id));
                if (on) {
                    account.follows.add(anchor.id);
                }
                return LocalApiServer.ok().put("follow_num", account.follows.size())
                        .put("follow_list", store.userJson(account, false).getString("follow_list"));
            }
        }
        ApiStore.Post post = videoPost(ApiStore.toInt(p.get("video_id")));
        if (post == null) {
            return LocalApiServer.fail(2, "the video was deleted");
        }
        synchronized (store) {
            if (on) {
                post.likes.add(account.id);
            } else {
                post.likes.remove(account.id);
            }
        }
        return LocalApiServer.ok().put("videoInfo", store.videoJson(post.video, account).put("video_id", post.video.id));
    }

    /** The signed-in uid sends the gift "gifts" (the session's video gift) to the owner of video_id, paid in gold. */
    private JSONObject sendGift(Map<String, String> p) throws JSONException {
        ApiStore.Account sender = signedIn(p);
        if (sender == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        ApiStore.Post post = videoPost(ApiStore.toInt(p.get("video_id")));
        ApiStore.Gift gift = null;
        for (ApiStore.Gift g : ApiStore.GIFTS) {
            gift = g.id == ApiStore.toInt(p.get("gifts")) ? g : gift;
        }
        if (post == null || gift == null) {
            return LocalApiServer.fail(0, post == null ? "the video was deleted" : "no such gift");
        }
        synchronized (store) {
            if (sender.gold < gift.price) {
                return LocalApiServer.ok().put("msg", COIN_SHORT).put("goldAll", sender.gold);
            }
            store.spend(sender, gift.price);
            post.owner.diamond += gift.price;
            store.giftRecords.add(new ApiStore.GiftRecord(sender, post.owner, gift, 1, System.currentTimeMillis() / 1000));
            return LocalApiServer.ok().put("msg", "").put("goldAll", sender.gold);
        }
    }

    /** The vertical player's next page of the feed's videos (of anchor_id when sent), after video_id, newest first. */
    private JSONObject videoPosts(Map<String, String> p) throws JSONException {
        ApiStore.Account viewer = signedIn(p);
        int owner = ApiStore.toInt(p.get("anchor_id"));
        List<ApiStore.Video> videos = new ArrayList<>();
        for (ApiStore.Post post : store.feed(owner == 0 ? null : Collections.singleton(owner))) {
            if (post.video != null) {
                videos.add(post.video);
            }
        }
        JSONArray list = new JSONArray();
        for (ApiStore.Video v : after(videos, v -> v.id, ApiStore.toInt(p.get("video_id")))) {
            list.put(store.videoJson(v, viewer));
        }
        return LocalApiServer.ok().put("videoList", list);
    }

    // endregion

    // region posts

    /** The posts feed, newest first, a page after weibo_id: everyone's (action all) or those of whom uid follows (follow). */
    private JSONObject feed(Map<String, String> p) throws JSONException {
        ApiStore.Account viewer = store.byId(ApiStore.toInt(p.get("uid")));
        List<Integer> follows;
        synchronized (store) {
            follows = viewer == null ? new ArrayList<>() : new ArrayList<>(viewer.follows);
        }
        List<ApiStore.Post> posts = store.feed("follow".equals(p.get("action")) ? follows : null);
        ApiStore.Account signedIn = signedIn(p);
        JSONArray list = new JSONArray();
        for (ApiStore.Post post : after(posts, post -> post.id, ApiStore.toInt(p.get("weibo_id")))) {
            list.put(store.postJson(post, signedIn));
        }
        return LocalApiServer.ok().put("weibo", list);
    }

    /** The signed-in uid deletes their post weibo_id; "msg" is what is left of their posts: the count and the newest. */
    private JSONObject deletePost(Map<String, String> p) throws JSONException {
        ApiStore.Account account = signedIn(p);
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        synchronized (store) {
            ApiStore.Post post = store.post(ApiStore.toInt(p.get("weibo_id")));
            if (post == null || post.owner != account) {
                return LocalApiServer.fail(0, "no post of yours to delete");
            }
            post.deleted = true;
        }
        List<ApiStore.Post> left = store.posts(account.id);
        JSONArray first = new JSONArray();
        if (!left.isEmpty()) {
            first.put(store.postJson(left.get(0), account));
        }
        return LocalApiServer.ok().put("msg", new JSONObject().put("count", left.size()).put("first", first).toString());
    }

    // endregion

    // region messages

    /** The signed-in uid's message-list rows, which the app files and then lists by page and type. */
    private JSONObject messageRows(Map<String, String> p) throws JSONException {
        ApiStore.Account account = signedIn(p);
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        JSONArray list = new JSONArray();
        for (ApiStore.MessageRow m : store.messages(account.id)) {
            list.put(store.messageJson(m));
        }
        return LocalApiServer.ok().put("data", list);
    }

    /**
     * The friends page: one type 3 row for each user whom the signed-in uid follows and who follows them back, keyed by their
     * conversation, with its last message and the uid's unread; only those newer than last_message_ctime (milliseconds) when sent.
     */
    private JSONObject friends(Map<String, String> p) throws JSONException {
        ApiStore.Account account = signedIn(p);
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        long since = ApiStore.toLong(p.get("last_message_ctime"));
        List<ApiStore.Account> friends = new ArrayList<>();
        synchronized (store) {
            for (int id : account.follows) {
                ApiStore.Account friend = store.byId(id);
                if (friend != null && friend.follows.contains(account.id)) {
                    friends.add(friend);
                }
            }
        }
        JSONArray list = new JSONArray();
        for (ApiStore.Account friend : friends) {
            ApiStore.ChatMessage last = store.lastChat(account.id, friend.id);
            String conversation = last != null ? last.conversation : "chat_" + account.id + "_" + friend.id;
            int unread = 0;
            for (ApiStore.MessageRow m : store.messages(account.id)) {
                unread += m.id.equals(conversation) ? m.unread : 0;
            }
            long time = last != null ? last.time : 0;
            if (since == 0 || time * 1000 > since) {
                list.put(store.messageJson(new ApiStore.MessageRow(conversation, account.id, 3, friend,
                        last != null ? last.content : "", time, unread)));
            }
        }
        return LocalApiServer.ok().put("data", list);
    }

    /** The signed-in uid removes the row calculate_objid from their message list. */
    private JSONObject deleteConversation(Map<String, String> p) throws JSONException {
        ApiStore.Account account = signedIn(p);
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        return store.removeRow(account.id, p.getOrDefault("calculate_objid", ""))
                ? LocalApiServer.ok() : LocalApiServer.fail(0, "no such conversation");
    }

    /** The signed-in uid leaves the private chat objid: its unread are cleared. */
    private JSONObject leaveConversation(Map<String, String> p) throws JSONException {
        ApiStore.Account account = signedIn(p);
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        store.markRead(p.getOrDefault("objid", ""), account.id);
        return LocalApiServer.ok();
    }

    // endregion
}
