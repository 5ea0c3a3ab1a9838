/*
 * Stands in for the data behind the app's HTTP API server (see LocalApiServer): accounts, live rooms,
 * short videos (each with the post that carries it), posts (dynamics) and their comments, message-list rows, private messages, one-to-one calls, cities, the gift catalogue and the geo-IP table, kept in memory for one run. Only JDK and org.json.
 */
package localapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ApiStore {

    /** One user; anchors are users with a room. */
    static final class Account {
        final int id;
        final String username;
        String password;
        String nickname;
        String sessionId;
        String deviceId = "";
        int sex = 1;
        int registerType;
        int gold;
        /** Diamonds: what an anchor earned from gifts, which the coin exchange turns into gold. */
        int diamond;
        /** The anchors this user guards, to the guard's end (seconds), and the anchors whose rooms this user manages. */
        final Map<Integer, Long> guarding = new LinkedHashMap<>();
        final java.util.Set<Integer> manages = new java.util.LinkedHashSet<>();
        /** VIP kind (0 none, 1 VIP, 2 SVIP, 3 DVIP) and its days left; the car in use. */
        int vip;
        int vipDays;
        int car;
        /** Goods bought in the shop: "car:id" and "tool:id" to days or count, "liang" to the number. */
        final Map<String, Integer> goods = new LinkedHashMap<>();
        int starLevel;
        int wealthLevel;
        /** Wealth points: the gold spent (see spend), which sets the wealth level by the level table. */
        long wealthPoints;
        String signature = "";
        /** The bound phone ("" when none), whether the account was removed, and the youth-mode password ("" when off). */
        String phone = "";
        boolean removed;
        String youthPassword = "";
        long registerTime = System.currentTimeMillis() / 1000;
        final List<Integer> follows = new ArrayList<>();
        /** The anchors followed from one-to-one chat, a list of its own. */
        final List<Integer> chatFollows = new ArrayList<>();
        // room, for anchors
        boolean anchor;
        boolean playing;
        int category;
        String cityId = "";
        String title = "";
        /** The people in the room as the room socket counts its audience (user_total), set whenever it changes (under its members' lock). */
        volatile int viewers;
        /** The avatars uploaded: each has an address of its own (headImage), so no picture shown before passes for it. */
        int avatars;

        Account(int id, String username, String password, String nickname) {
            this.id = id;
            this.username = username;
            this.password = password;
            this.nickname = nickname;
            this.sessionId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    static final class Video {
        final int id;
        final Account owner;
        final String text;
        final long time;
        int praise;
        /** The post that carries the video in the posts feed, where its likes and comments live (see ApiStore.weiboOf). */
        Post weibo;
        /** Where a posted video and its cover were uploaded (null for the seeded ones, kept under /media/video/). */
        String path;
        String cover;

        Video(int id, Account owner, String text, long time) {
            this.id = id;
            this.owner = owner;
            this.text = text;
            this.time = time;
        }
    }

    /** A post (dynamic) a user published: its text, uploaded pictures or short video, comments and the uids that liked it. */
    static final class Post {
        final int id;
        final Account owner;
        final String text;
        final long time;
        final Video video;
        boolean deleted;
        final List<byte[]> pictures = new ArrayList<>();
        final List<JSONObject> comments = new ArrayList<>();
        final java.util.Set<Integer> likes = new java.util.LinkedHashSet<>();

        Post(int id, Account owner, String text) {
            this(id, owner, text, null, System.currentTimeMillis() / 1000);
        }

        Post(int id, Account owner, String text, Video video, long time) {
            this.id = id;
            this.owner = owner;
            this.text = text;
            this.video = video;
            this.time = time;
        }
    }

    /** One row of a user's message list. */
    static final class MessageRow {
        final String id;
        final int owner;
        final int type;
        final Account from;
        final String content;
        final long time;
        int unread;

        MessageRow(String id, int owner, int type, Account from, String content, long time, int unread) {
            this.id = id;
            this.owner = owner;
            this.type = type;
            this.from = from;
            this.content = content;
            this.time = time;
            this.unread = unread;
        }
    }

    /** One private message of a conversation (calculate objid) between two accounts. */
    static final class ChatMessage {
        final String id;
        final String conversation;
        final Account from;
        final Account to;
        final String content;
        final String phoneId;
        final long time;

        ChatMessage(String id, String conversation, Account from, Account to, String content, String phoneId, long time) {
            this.id = id;
            this.conversation = conversation;
            this.from = from;
            this.to = to;
            this.content = content;
            this.phoneId = phoneId;
            this.time = time;
        }
    }

    /** A one-to-one call from a user to an anchor; answered is 0 while it rings, end is 0 while it lasts. */
    static final class Call {
        final int id;
        final Account caller;
        final Account anchor;
        final int type;
        final int price;
        final long start = System.currentTimeMillis() / 1000;
        long answered;
        long end;
        /** The gold taken for the minutes begun: each minute's price as it began (see bill). */
        long paid;
        /** The caller's rating once the call ended (0 before). */
        int score;

        Call(int id, Account caller, Account anchor, int type, int price) {
            this.id = id;
            this.caller = caller;
            this.anchor = anchor;
            this.type = type;
            this.price = price;
        }

        /** The time talked: from the answer to the end. */
        long seconds() {
            return answered == 0 ? 0 : Math.max(0, end - answered);
        }

        /** Gold billed: the price of each minute begun, taken as it began. */
        long gold() {
            return paid;
        }
    }

    /** Live-list tabs: type and name, as the session's anchor_category_v2 lists them: the home page's 14, 25 (the hall) and 21, then the hall's. */
    static final Object[][] CATEGORIES = {{14, "Nearby"}, {25, "Hot"}, {21, "New"}, {2, "Music"}, {3, "Chat"}};
    /** A gift of the room's gift list: tab (gift_type), and the group that limits who may send it. */
    static final class Gift {
        final int id;
        final String name;
        final int price;
        final int tab;
        final String group;

        Gift(int id, String name, int price, int tab, String group) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.tab = tab;
            this.group = group;
        }
    }

    static final int GIFT_VERSION = 3;
    /** The free gift (GiftManager's default free_gift_id), earned in rooms, never bought: gift_type 6, which is no tab of the panel. */
    static final Gift APPLE = new Gift(RoomSocketServer.FREE_GIFT_ID, RoomSocketServer.FREE_GIFT_NAME, 0, 6, "");
    static final Gift[] GIFTS = {new Gift(501, "Rose", 300, 1, ""), new Gift(502, "Kiss", 10, 1, ""),
            new Gift(601, "Knight Sword", 100, 2, "qs"), new Gift(602, "Crown", 100, 2, "bm"), APPLE};

    /** A game of the in-app game list (action_config): who sees it, where it is listed, the wealth level it needs. */
    static final class Game {
        final int id;
        final String name;
        final int levelLimit;
        final boolean forUsers;
        final boolean forAnchors;
        final boolean inRoom;
        /** Listed on the find tab's games (else only in rooms: their more panel). */
        final boolean inFind;

        Game(int id, String name, int levelLimit, boolean forUsers, boolean forAnchors, boolean inRoom) {
            this(id, name, levelLimit, forUsers, forAnchors, inRoom, !inRoom);
        }

        Game(int id, String name, int levelLimit, boolean forUsers, boolean forAnchors, boolean inRoom, boolean inFind) {
            this.id = id;
            this.name = name;
            this.levelLimit = levelLimit;
            this.forUsers = forUsers;
            this.forAnchors = forAnchors;
            this.inRoom = inRoom;
            this.inFind = inFind;
        }
    }

    static final int GAME_VERSION = 2;
    /** The room's own panels (the egg 9, shooting 2, farm 1 and fruit 0, the main game) are listed in rooms only. */
    static final Game[] GAMES = {new Game(5, "Gopher", 10, true, false, false), new Game(3, "Guess", 0, true, true, false),
            new Game(4, "Pumpkin", 0, false, true, false), new Game(12, "Dice", 0, true, true, true),
            new Game(9, "Eggs", 0, true, true, false, false), new Game(2, "Shooting", 0, true, true, false, false),
            new Game(1, "Farm", 0, true, true, false, false), new Game(0, "Fruit", 0, true, true, false, false)};

    /** The wealth level table (level_config.php): level i spans WEALTH_STEP points from i * WEALTH_STEP; the last has no end. */
    static final int WEALTH_LEVELS = 31;
    static final int WEALTH_STEP = 1000;

    /** The wealth level that points reach: one per WEALTH_STEP, up to the last. */
    static int wealthLevel(long points) {
        return (int) Math.min(WEALTH_LEVELS - 1, points / WEALTH_STEP);
    }

    static final String[][] CITIES = {{"310100", "Shanghai"}, {"110100", "Beijing"}, {"440100", "Guangzhou"}};

    /** A family: its owner, create status (0 paid, 1 awaiting audit, 2 established, 3 sent back), members' apply status (1 joined, 2 applied), deputies, and whether it takes no applications. */
    static final class Family {
        final int id;
        final Account owner;
        String name;
        String badge;
        String publish;
        String tel = "";
        String qq = "";
        int createStatus;
        int level = 1;
        boolean forbidJoin;
        final Map<Integer, Integer> members = new LinkedHashMap<>();
        final java.util.Set<Integer> deputies = new java.util.LinkedHashSet<>();

        Family(int id, Account owner, String name, String badge, String publish, int createStatus) {
            this.id = id;
            this.owner = owner;
            this.name = name;
            this.badge = badge;
            this.publish = publish;
            this.createStatus = createStatus;
            members.put(owner.id, 1);
        }
    }

    /** An anchor's fans club: name, badge, the price of the gift that joins it, and its members. */
    static final class FansClub {
        final Account anchor;
        String name;
        String badge;
        final int price;
        final List<Integer> members = new ArrayList<>();
        /** The head pictures uploaded: each has an address of its own (clubHead), as the avatars. */
        int heads;

        FansClub(Account anchor, String name, String badge, int price) {
            this.anchor = anchor;
            this.name = name;
            this.badge = badge;
            this.price = price;
        }
    }

    /** A gift an anchor received. */
    static final class GiftRecord {
        final Account from;
        final Account to;
        final Gift gift;
        final int count;
        final long time;

        GiftRecord(Account from, Account to, Gift gift, int count, long time) {
            this.from = from;
            this.to = to;
            this.gift = gift;
            this.count = count;
            this.time = time;
        }
    }

    final List<Family> families = new ArrayList<>();
    final Map<Integer, FansClub> clubs = new LinkedHashMap<>();
    final List<GiftRecord> giftRecords = new ArrayList<>();
    /** The geo-IP table (GeoIpApi): IPv4 ranges, first and last address inclusive, and their country, region and city. */
    final List<String[]> ipPlaces = java.util.Collections.synchronizedList(new ArrayList<>(java.util.Arrays.asList(
            new String[]{"127.0.0.0", "127.255.255.255", "China", "Shanghai", "Shanghai"},
            new String[]{"10.0.0.0", "10.255.255.255", "China", "Beijing", "Beijing"},
            new String[]{"172.16.0.0", "172.31.255.255", "China", "Guangdong", "Guangzhou"},
            new String[]{"192.168.0.0", "192.168.255.255", "France", "Ile-de-France", "Paris"})));

    final String baseUrl;
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> byName = new LinkedHashMap<>();
    private final List<Video> videos = new ArrayList<>();
    private final List<MessageRow> messages = new ArrayList<>();
    private final List<ChatMessage> chats = new ArrayList<>();
    private final List<Post> posts = new ArrayList<>();
    private final List<Call> calls = new ArrayList<>();
    private final AtomicInteger nextUid = new AtomicInteger(20001);
    private final AtomicInteger nextVideo = new AtomicInteger(501);
    private final AtomicInteger nextComment = new AtomicInteger(1);
    private final Account system;

    ApiStore(String baseUrl) {
        this.baseUrl = baseUrl;
        system = new Account(1000, "system", UUID.randomUUID().toString(), "System");
        put(system);
        String[] names = {"Lily", "Mona", "Kai", "Jun", "Rina", "Theo"};
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < names.length; i++) {
            Account a = new Account(10001 + i, "anchor" + (i + 1), UUID.randomUUID().toString(), names[i]);
            a.anchor = true;
            a.playing = i % 3 != 2;
            a.category = (Integer) CATEGORIES[2 + i % 3][0];
            a.cityId = CITIES[i % CITIES.length][0];
            a.title = names[i] + "'s room";
            a.starLevel = 3 + i;
            a.sex = i % 2 == 0 ? 2 : 1;
            put(a);
            Video video = new Video(nextVideo.getAndIncrement(), a, "A day with " + names[i], now - 3600L * (i + 1));
            videos.add(video);
            weiboOf(video);
            clubs.put(a.id, new FansClub(a, names[i] + " club", names[i].substring(0, 2), 100 + 100 * i));
        }
        // Anchors sign in with this password.
        for (int i = 0; i < names.length; i++) {
            accounts.get(10001 + i).password = "secret1";
        }
        // Established families of the first three anchors; a user's was sent back by the audit.
        Account nora = new Account(10001 + names.length, "user1", "secret1", "Nora");
        put(nora);
        for (int i = 0; i < 4; i++) {
            Account a = i < 3 ? accounts.get(10001 + i) : nora;
            families.add(new Family(301 + i, a, a.nickname + " family", a.nickname.substring(0, 2), "Welcome to " + a.nickname + "'s family", i < 3 ? 2 : 3));
        }
        // The first anchor is a fan of the next two; it received 25 gifts today (a minute apart, or closer just after
        // midnight) and 4 forty days ago.
        clubs.get(10002).members.add(10001);
        clubs.get(10003).members.add(10001);
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        long step = Math.max(1, Math.min(60, (now - today) / 25));
        for (int i = 0; i < 29; i++) {
            long time = i < 25 ? now - step * i : now - 40L * 86400 - 60L * i;
            giftRecords.add(new GiftRecord(accounts.get(10002 + i % 5), accounts.get(10001), GIFTS[i % 2], 1 + i % 3, time));
        }
        // The seeded accounts registered a year before this server's start: none is a newcomer.
        for (Account a : accounts.values()) {
            a.registerTime -= 365L * 86400;
        }
    }

    private void put(Account a) {
        accounts.put(a.id, a);
        byName.put(a.username, a);
    }

    synchronized Account byId(int id) {
        return accounts.get(id);
    }

    /** The family that uid owns or belongs to or applied to, else null. */
    synchronized Family familyOf(int uid) {
        for (Family f : families) {
            if (f.members.containsKey(uid)) {
                return f;
            }
        }
        return null;
    }

    synchronized Family family(int id) {
        for (Family f : families) {
            if (f.id == id) {
                return f;
            }
        }
        return null;
    }

    /** The gifts uid received on the day (yyyyMMdd, this machine's zone) from sender (0: anyone), newest first. */
    synchronized List<GiftRecord> giftsReceived(int uid, String day, int sender) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US);
        List<GiftRecord> list = new ArrayList<>();
        for (GiftRecord g : giftRecords) {
            if (g.to.id == uid && format.format(new java.util.Date(g.time * 1000)).equals(day)
                    && (sender == 0 || g.from.id == sender)) {
                list.add(g);
            }
        }
        list.sort((x, y) -> Long.compare(y.time, x.time));
        return list;
    }

    synchronized Account byName(String name) {
        return byName.get(name);
    }

    /** The account whose uid and session id both match, else null. */
    synchronized Account bySession(String uid, String sessionId) {
        Account a = accounts.get(toInt(uid));
        return a != null && a.sessionId.equals(sessionId) ? a : null;
    }

    /** A new account; null when the user name is taken. It gets a welcome row in its message list, and a row (type 4) recommending the hottest anchor on air. */
    synchronized Account register(String username, String password, String nickname, int registerType) {
        if (byName.containsKey(username)) {
            return null;
        }
        Account a = new Account(nextUid.getAndIncrement(), username, password, nickname);
        a.registerType = registerType;
        put(a);
        systemMessage(a.id, "Welcome, " + nickname);
        List<Account> live = rooms(25, "");
        if (!live.isEmpty()) {
            messages.add(new MessageRow("rcmd_" + a.id, a.id, 4, live.get(0), live.get(0).nickname + " is live now",
                    System.currentTimeMillis() / 1000, 0));
        }
        return a;
    }

    /** A system message to owner: its system row (type 1, "sys_" and the uid) leads its message list with the text and one more unread. */
    synchronized void systemMessage(int owner, String content) {
        int unread = 1;
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).owner == owner && messages.get(i).id.equals("sys_" + owner)) {
                unread += messages.remove(i).unread;
            }
        }
        messages.add(0, new MessageRow("sys_" + owner, owner, 1, system, content, System.currentTimeMillis() / 1000, unread));
    }

    /** Takes gold that a spends on goods, gifts, guards, VIP, a family, a fans club, a call or unbinding a phone: it adds to a's wealth points, which raise its wealth level by the level table. */
    synchronized void spend(Account a, long gold) {
        a.gold -= gold;
        a.wealthPoints += gold;
        a.wealthLevel = Math.max(a.wealthLevel, wealthLevel(a.wealthPoints));
    }

    /** a's contribution to its family: the gold value of the gifts it sent and received since (seconds; 0 for all time). */
    long contribution(Account a, long since) {
        return giftGold(since, g -> g.from == a || g.to == a);
    }

    /** A family's prestige: the gold value of the gifts its members sent or received since (seconds; 0 for all time). */
    long prestige(Family f, long since) {
        return giftGold(since, g -> Integer.valueOf(1).equals(f.members.get(g.from.id)) || Integer.valueOf(1).equals(f.members.get(g.to.id)));
    }

    /** The gold of the gifts anchor received from since to until (seconds, both included), summed by sender into senders when given. */
    synchronized long received(int anchor, long since, long until, Map<Account, Long> senders) {
        long sum = 0;
        for (GiftRecord g : giftRecords) {
            if (g.to.id == anchor && g.time >= since && g.time <= until) {
                long gold = (long) g.gift.price * g.count;
                sum += gold;
                if (senders != null) {
                    senders.merge(g.from, gold, Long::sum);
                }
            }
        }
        return sum;
    }

    /** The gold value of the gifts since (seconds) that which takes. */
    private synchronized long giftGold(long since, java.util.function.Predicate<GiftRecord> which) {
        long sum = 0;
        for (GiftRecord g : giftRecords) {
            sum += g.time >= since && which.test(g) ? (long) g.gift.price * g.count : 0;
        }
        return sum;
    }

    /** Rooms on air for a live-list tab, hottest first: type 25 (or 1) all, 14 those in the city, else the category; type 0 every anchor, on air or not. */
    synchronized List<Account> rooms(int type, String cityId) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (!a.anchor || !a.playing && type != 0) {
                continue;
            }
            if (type == 25 || type == 1 || type == 0 || (type == 14 && (cityId.isEmpty() || a.cityId.equals(cityId))) || a.category == type) {
                list.add(a);
            }
        }
        list.sort((x, y) -> y.viewers - x.viewers);
        return list;
    }

    /** The short videos (of ownerOrZero when not 0) whose posts are not deleted, newest first. */
    synchronized List<Video> videos(int ownerOrZero) {
        List<Video> list = new ArrayList<>();
        for (Video v : videos) {
            if ((ownerOrZero == 0 || v.owner.id == ownerOrZero) && !weiboOf(v).deleted) {
                list.add(v);
            }
        }
        list.sort((x, y) -> x.time != y.time ? Long.compare(y.time, x.time) : y.id - x.id);
        return list;
    }

    /** A short video owner posted, kept where it and its cover were uploaded, with the post that carries it in the feed. */
    synchronized Video addVideo(Account owner, String text, String path, String cover) {
        Video v = new Video(nextVideo.getAndIncrement(), owner, text, System.currentTimeMillis() / 1000);
        v.path = path;
        v.cover = cover;
        videos.add(v);
        weiboOf(v);
        return v;
    }

    synchronized Post addPost(Account owner, String text) {
        Post post = new Post(posts.size() + 1, owner, text);
        posts.add(post);
        return post;
    }

    /** A post not deleted, else null. */
    synchronized Post post(int id) {
        return id > 0 && id <= posts.size() && !posts.get(id - 1).deleted ? posts.get(id - 1) : null;
    }

    /** The post that carries a short video in the feed: made on first use, with the video's text and time. */
    synchronized Post weiboOf(Video v) {
        if (v.weibo == null) {
            v.weibo = new Post(posts.size() + 1, v.owner, v.text, v, v.time);
            posts.add(v.weibo);
        }
        return v.weibo;
    }

    /** A user's posts, newest first. */
    synchronized List<Post> posts(int ownerId) {
        return feed(java.util.Collections.singleton(ownerId));
    }

    /** The posts not deleted, newest first; only those of the owners named when owners is not null. */
    synchronized List<Post> feed(java.util.Collection<Integer> owners) {
        List<Post> list = new ArrayList<>();
        for (Post post : posts) {
            if (!post.deleted && (owners == null || owners.contains(post.owner.id))) {
                list.add(post);
            }
        }
        list.sort((x, y) -> x.time != y.time ? Long.compare(y.time, x.time) : y.id - x.id);
        return list;
    }

    /** A comment id no other comment on a post has. */
    int nextCommentId() {
        return nextComment.getAndIncrement();
    }

    /** The post that holds the comment, else null. */
    synchronized Post postOfComment(int commentId) {
        for (Post post : posts) {
            for (JSONObject c : post.comments) {
                if (c.optInt("id") == commentId) {
                    return post;
                }
            }
        }
        return null;
    }

    /** Removes owner's message-list row with the id; false when it has none. */
    synchronized boolean removeRow(int owner, String id) {
        return messages.removeIf(m -> m.owner == owner && m.id.equals(id));
    }

    synchronized List<MessageRow> messages(int owner) {
        List<MessageRow> list = new ArrayList<>();
        for (MessageRow m : messages) {
            if (m.owner == owner) {
                list.add(m);
            }
        }
        return list;
    }

    synchronized ChatMessage addChat(String conversation, Account from, Account to, String content, String phoneId) {
        ChatMessage m = new ChatMessage("c" + (chats.size() + 1), conversation, from, to, content, phoneId,
                System.currentTimeMillis() / 1000);
        chats.add(m);
        return m;
    }

    /**
     * A private message's conversation leads both users' message lists as a type 2 row keyed by the conversation,
     * with the other user, the last text and, for the receiver, one more unread.
     */
    synchronized void addChatRows(ChatMessage m) {
        for (Account owner : new Account[]{m.from, m.to}) {
            int unread = owner == m.to ? 1 : 0;
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).owner == owner.id && messages.get(i).id.equals(m.conversation)) {
                    unread += messages.remove(i).unread;
                }
            }
            messages.add(0, new MessageRow(m.conversation, owner.id, 2, owner == m.to ? m.from : m.to, m.content, m.time, unread));
        }
    }

    /** The newest message between two accounts, else null. */
    synchronized ChatMessage lastChat(int a, int b) {
        for (int i = chats.size() - 1; i >= 0; i--) {
            ChatMessage m = chats.get(i);
            if ((m.from.id == a && m.to.id == b) || (m.from.id == b && m.to.id == a)) {
                return m;
            }
        }
        return null;
    }

    /** uid's row of the conversation has no unread left. */
    synchronized void markRead(String conversation, int uid) {
        for (MessageRow m : messages) {
            if (m.owner == uid && m.id.equals(conversation) && m.type == 2) {
                m.unread = 0;
            }
        }
    }

    /** The messages of a conversation that uid sent or received, newest first. */
    synchronized List<ChatMessage> chats(String conversation, int uid) {
        List<ChatMessage> list = new ArrayList<>();
        for (int i = chats.size() - 1; i >= 0; i--) {
            ChatMessage m = chats.get(i);
            if (m.conversation.equals(conversation) && (m.from.id == uid || m.to.id == uid)) {
                list.add(m);
            }
        }
        return list;
    }

    /** A call's price a minute: video (type 1) 60 gold, voice (2) 30. */
    static int price(int type) {
        return type == 1 ? 60 : 30;
    }

    /** A call rings, at its type's price. */
    synchronized Call startCall(Account caller, Account anchor, int type) {
        Call c = new Call(calls.size() + 1, caller, anchor, type, price(type));
        calls.add(c);
        return c;
    }

    /**
     * Ends a call that uid takes part in; null when there is none. Ending it again keeps the first end. The minutes begun
     * and not yet taken are billed as they would have been (see bill).
     */
    synchronized Call endCall(int id, int uid) {
        for (Call c : calls) {
            if (c.id == id && (c.caller.id == uid || c.anchor.id == uid)) {
                long now = Math.max(c.start, System.currentTimeMillis() / 1000);
                if (c.end == 0 && c.answered != 0) {
                    bill(c, now);
                }
                c.end = c.end == 0 ? now : c.end;
                return c;
            }
        }
        return null;
    }

    /**
     * Takes from answered call c's caller the price of each minute begun by now (the first at the answer) as it
     * begins, so that what else the caller buys meanwhile spends only what is left. A minute the gold does not pay
     * ends the call as it would begin. Whether it took or ended anything.
     */
    private boolean bill(Call c, long now) {
        boolean billed = false;
        for (long minutes = c.paid / c.price; c.end == 0 && (minutes == 0 || c.answered + minutes * RoomSocketServer.callMinute <= now); minutes++) {
            if (c.caller.gold < c.price) {
                c.end = c.answered + minutes * RoomSocketServer.callMinute;
            } else {
                spend(c.caller, c.price);
                c.paid += c.price;
            }
            billed = true;
        }
        return billed;
    }

    /** Bills the answered calls that last (see bill): those that a minute was taken for or that ended, now. */
    synchronized List<Call> billCalls() {
        List<Call> billed = new ArrayList<>();
        for (Call c : calls) {
            if (c.answered != 0 && c.end == 0 && bill(c, System.currentTimeMillis() / 1000)) {
                billed.add(c);
            }
        }
        return billed;
    }

    /** Ends a call that callerId placed and that has not ended yet; null when there is none. */
    synchronized Call cancelCall(int id, int callerId) {
        for (Call c : calls) {
            if (c.id == id && c.caller.id == callerId && c.end == 0) {
                c.end = Math.max(c.start, System.currentTimeMillis() / 1000);
                return c;
            }
        }
        return null;
    }

    /** The calls that ring: neither answered nor ended. */
    synchronized List<Call> ringingCalls() {
        List<Call> list = new ArrayList<>();
        for (Call c : calls) {
            if (c.answered == 0 && c.end == 0) {
                list.add(c);
            }
        }
        return list;
    }

    /** The calls uid made or took, newest first. */
    synchronized List<Call> callsOf(int uid) {
        List<Call> list = new ArrayList<>();
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).caller.id == uid || calls.get(i).anchor.id == uid) {
                list.add(calls.get(i));
            }
        }
        return list;
    }

    /** The ended calls a user made, newest first. */
    synchronized List<Call> endedCalls(int callerId) {
        List<Call> list = new ArrayList<>();
        for (int i = calls.size() - 1; i >= 0; i--) {
            Call c = calls.get(i);
            if (c.caller.id == callerId && c.end > 0) {
                list.add(c);
            }
        }
        return list;
    }

    synchronized int unread(int owner) {
        int n = 0;
        for (MessageRow m : messages) {
            if (m.owner == owner) {
                n += m.unread;
            }
        }
        return n;
    }

    static String cityName(String cityId) {
        for (String[] c : CITIES) {
            if (c[0].equals(cityId)) {
                return c[1];
            }
        }
        return "";
    }

    static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long toLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    String headImage(Account a) {
        return baseUrl + "/media/head/" + a.id + (a.avatars == 0 ? "" : "_" + a.avatars) + ".png";
    }

    /** Whether a is in its newcomer's days: the thirty from its registration (the Newcomer badge's). */
    boolean newcomer(Account a) {
        return System.currentTimeMillis() / 1000 - a.registerTime < 30L * 86400;
    }

    /** A fans club's head: the last picture its anchor uploaded, else the anchor's avatar. */
    String clubHead(FansClub c) {
        return c.heads == 0 ? headImage(c.anchor) : baseUrl + "/media/club/" + c.anchor.id + "_" + c.heads + ".png";
    }

    /**
     * The rows of club's members, in joining order (all_member.php's list; clubRanking ranks them): each member's
     * integral is the gold of the gifts it gave the anchor, its fans level one more per WEALTH_STEP of it (as the wealth levels).
     */
    synchronized List<JSONObject> clubMembers(FansClub club) throws JSONException {
        Map<Account, Long> given = new LinkedHashMap<>();
        received(club.anchor.id, 0, Long.MAX_VALUE, given);
        List<JSONObject> rows = new ArrayList<>();
        for (int uid : club.members) {
            Account a = byId(uid);
            long integral = given.getOrDefault(a, 0L);
            String level = String.valueOf(1 + wealthLevel(integral));
            JSONObject badge = new JSONObject().put("fans_lv", level).put("fans_badge_name", club.badge).put("fans_badge_img", "");
            rows.add(new JSONObject().put("uid", a.id).put("real_uid", String.valueOf(a.id)).put("nickname", a.nickname)
                    .put("head_image", headImage(a)).put("level", level).put("level_badge", badge).put("integral", String.valueOf(integral))
                    .put("anchor_id", String.valueOf(club.anchor.id)).put("wealth_level", a.wealthLevel)
                    .put("user_type", a.anchor ? 1 : 0).put("vip", String.valueOf(a.vip)));
        }
        return rows;
    }

    /** The rows of club's members (clubMembers), most integral first, as the club's screen ranks them. */
    synchronized List<JSONObject> clubRanking(FansClub club) throws JSONException {
        List<JSONObject> rows = clubMembers(club);
        rows.sort((a, b) -> Long.compare(b.optLong("integral"), a.optLong("integral")));
        return rows;
    }

    // region JSON

    /** The user object the app's user parser reads (login "msg", register "msg"). */
    JSONObject userJson(Account a, boolean withSession) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("id", a.id);
        o.put("username", a.username);
        o.put("nickname", a.nickname);
        if (withSession) {
            o.put("session_id", a.sessionId);
        }
        o.put("sex", a.sex);
        o.put("head_image", headImage(a));
        o.put("register_type", a.registerType);
        o.put("user_type", a.anchor ? 1 : 0);
        o.put("is_play", a.playing ? 1 : 0);
        o.put("gold", a.gold);
        o.put("diamond", a.diamond);
        o.put("star_level", a.starLevel);
        o.put("wealth_level", a.wealthLevel);
        o.put("wealth_integral", a.wealthPoints);
        o.put("wealth_next_integral", (a.wealthLevel + 1L) * WEALTH_STEP);
        o.put("signature", a.signature);
        o.put("register_time", a.registerTime);
        o.put("follow_list", join(a.follows));
        o.put("follow_list_new", join(a.follows));
        o.put("follow_num", a.follows.size());
        o.put("at_follow_num", fans(a.id));
        o.put("anchor_chat_follow_list", join(a.chatFollows));
        o.put("anchor_chat_follow_num", a.chatFollows.size());
        o.put("phone", a.phone);
        o.put("is_binding", a.phone.isEmpty() ? 0 : 1);
        o.put("viptime", a.vipDays);
        o.put("vip", a.vip);
        o.put("userown", new JSONObject().put("vip", a.vip).put("car", a.car));
        List<String> cars = new ArrayList<>();
        List<String> carDays = new ArrayList<>();
        synchronized (this) {
            o.put("has_send_gift", giftRecords.stream().anyMatch(g -> g.from == a) ? 1 : 0);
            for (Map.Entry<String, Integer> e : a.goods.entrySet()) {
                if (e.getKey().startsWith("car:")) {
                    cars.add(e.getKey().substring(4));
                    carDays.add(String.valueOf(e.getValue()));
                }
            }
        }
        o.put("allcar", String.join(",", cars));
        o.put("allcar_time", String.join(",", carDays));
        o.put("is_liang", a.goods.containsKey("liang") ? "1" : "0");
        o.put("sid", a.goods.getOrDefault("liang", a.id));
        o.put("openup_liang", "0");
        return o;
    }

    private synchronized int fans(int id) {
        return fansOf(id).size();
    }

    /** Every account. */
    synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    /** The accounts that follow id. */
    synchronized List<Account> fansOf(int id) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (a.follows.contains(id)) {
                list.add(a);
            }
        }
        return list;
    }

    /** A live-list item: the fields the anchor bean reads. */
    JSONObject roomJson(Account a, Account viewer) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("uid", a.id);
        o.put("real_uid", String.valueOf(a.id));
        o.put("room_id", String.valueOf(a.id));
        o.put("nickname", a.nickname);
        o.put("head_image", headImage(a));
        o.put("anchor_image", baseUrl + "/media/cover/" + a.id + ".jpg");
        o.put("is_play", a.playing ? "1" : "0");
        o.put("live_status", a.playing ? 1 : 0);
        o.put("title", a.title);
        o.put("type", a.category);
        o.put("user_type", a.anchor ? 1 : 0);
        o.put("star_level", a.starLevel);
        o.put("wealth_level", a.wealthLevel);
        o.put("live_num", a.viewers);
        o.put("city", cityName(a.cityId));
        o.put("signature", a.signature);
        o.put("fans_count", fans(a.id));
        o.put("is_follow", viewer != null && viewer.follows.contains(a.id) ? 1 : 0);
        return o;
    }

    /** A short-video list item: the flat fields the video list's bean reads. */
    /** A family as the family parser reads it, with uid's apply status and member type. */
    synchronized JSONObject familyJson(Family f, int uid) throws JSONException {
        int joined = 0;
        for (int status : f.members.values()) {
            joined += status == 1 ? 1 : 0;
        }
        Integer status = f.members.get(uid);
        return new JSONObject().put("id", String.valueOf(f.id)).put("family_name", f.name)
                .put("creator_nickname", f.owner.nickname).put("member_count", joined)
                .put("apply_status", status == null ? 0 : status).put("logo_image", baseUrl + "/media/family/" + f.id + ".png")
                .put("publish", f.publish).put("create_status", f.createStatus).put("badge_name", f.badge)
                .put("ufType", f.owner.id == uid ? 1 : f.deputies.contains(uid) ? 2 : 0).put("level", f.level)
                .put("level_integral", prestige(f, 0));
    }

    JSONObject videoJson(Video v, Account viewer) throws JSONException {
        Post weibo = weiboOf(v);
        JSONObject o = new JSONObject();
        o.put("id", v.id);
        o.put("weibo_id", weibo.id);
        o.put("uid", v.owner.id);
        o.put("nick_name", v.owner.nickname);
        o.put("path", v.path != null ? v.path : baseUrl + "/media/video/" + v.id + ".mp4");
        o.put("path_image", v.cover != null ? v.cover : baseUrl + "/media/video/" + v.id + ".jpg");
        o.put("size", "720x1280");
        o.put("content", v.text);
        o.put("ctime", v.time);
        synchronized (this) {
            o.put("ding", v.praise + weibo.likes.size());
            o.put("is_ding", viewer != null && weibo.likes.contains(viewer.id) ? 1 : 0);
            o.put("comment", weibo.comments.size());
        }
        o.put("status", 1);
        return o;
    }

    /** A time (seconds) as the text that posts, dynamics and their comments show under "time". */
    static String dateTime(long seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(new java.util.Date(seconds * 1000));
    }

    /** A post as the dynamics list and detail read it: type 1 with its pictures' addresses, or 3 with its short video's video_info; the owner under user_info. */
    JSONObject postJson(Post post, Account viewer) throws JSONException {
        JSONArray pictures = new JSONArray();
        for (int i = 0; i < post.pictures.size(); i++) {
            pictures.put(baseUrl + "/media/post/" + post.id + "_" + i + ".jpg");
        }
        JSONObject content = new JSONObject().put("txt_msg", post.text).put("img_urls", pictures).put("bigimg_urls", pictures);
        if (post.video != null) {
            JSONObject video = videoJson(post.video, viewer);
            content.put("video_info", new JSONObject().put("id", post.video.id).put("path", video.get("path"))
                    .put("path_image", video.get("path_image")).put("size", video.get("size")));
        }
        JSONObject o = new JSONObject();
        o.put("id", String.valueOf(post.id));
        o.put("time", dateTime(post.time));
        o.put("type", post.video != null ? 3 : 1);
        synchronized (this) {
            o.put("praise_count", post.likes.size());
            o.put("comment_count", post.comments.size());
            o.put("is_ding", viewer != null && post.likes.contains(viewer.id) ? 1 : 0);
        }
        o.put("content", content);
        o.put("user_info", roomJson(post.owner, viewer));
        return o;
    }

    /** A system message row's text as one message of its conversation (news_type 1: text from the sender; ctime in milliseconds, as the system messages read it). */
    JSONObject systemChatJson(MessageRow m) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("_id", m.id + "_1");
        o.put("type", m.type);
        o.put("news_type", 1);
        o.put("send_uid", m.from.id);
        o.put("send_nickname", m.from.nickname);
        o.put("send_headimage", headImage(m.from));
        o.put("receiver_uid", m.owner);
        o.put("content", m.content);
        o.put("ctime", m.time * 1000);
        return o;
    }

    /** A row of the message list (new_message_time in milliseconds, as the message tab reads it). */
    JSONObject messageJson(MessageRow m) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("_id", m.id);
        o.put("type", m.type);
        o.put("uid", String.valueOf(m.owner));
        o.put("relev_uid", m.from.id);
        o.put("nickname", m.from.nickname);
        o.put("head_image", headImage(m.from));
        o.put("last_content", m.content);
        o.put("new_message_time", m.time * 1000);
        o.put("last_check_time", 0);
        o.put("calculate", m.unread);
        o.put("isonline", "0");
        return o;
    }

    /** A private message as the chat list reads it (news_type 4: a user's message; ctime in seconds, as the chat dates its lines). */
    JSONObject chatJson(ChatMessage m) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("_id", m.id);
        o.put("_id_phone", m.phoneId);
        o.put("type", 1);
        o.put("news_type", 4);
        o.put("send_uid", m.from.id);
        o.put("send_nickname", m.from.nickname);
        o.put("send_headimage", headImage(m.from));
        o.put("receiver_uid", m.to.id);
        o.put("receiver_nickname", m.to.nickname);
        o.put("receiver_headimage", headImage(m.to));
        o.put("content", m.content);
        o.put("ctime", m.time);
        return o;
    }

    static JSONArray cities() throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] c : CITIES) {
            list.put(city(c[0]));
        }
        return list;
    }

    static JSONObject city(String cityId) throws JSONException {
        JSONObject o = new JSONObject();
        if (!cityName(cityId).isEmpty()) {
            o.put("city_id", cityId);
            o.put("city_name", cityName(cityId));
        }
        return o;
    }

    private static String join(List<Integer> ids) {
        StringBuilder sb = new StringBuilder();
        for (Integer id : ids) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.toString();
    }

    // endregion
}
