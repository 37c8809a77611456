/*
 * The backend stand-in's state: everything the server knows, shared by all calls. Callers hold the
 * store's lock (BackendServer runs each API call under it). Starts from the seed file
 * backend-seed.json on the class path (stubs/backend/resources).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Store {

    /** Stand-in values for money: coins to yuan, and the tax taken from a withdrawal. */
    static final double YUAN_PER_COIN = 0.1;
    static final double TAX_POINT = 0.2;
    /** Unlock prices of the publisher's pay types 0..5. */
    static final int[] PAY_TYPE_COINS = {0, 50, 100, 200, 500, 1000};

    static final class Upload {
        final String filename;
        final String contentType;
        final byte[] data;

        Upload(String filename, String contentType, byte[] data) {
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    static final class User {
        String id, phone, salt, pwHash, token;
        String nick = "", headImg = "", specialty = "", desc = "", coverImg = "";
        int headStyle, level = 1, exp, userType, sex, coin, status = 1;
        long birthday, ctime;
        List<String> tags = new ArrayList<>();
        Set<Integer> frames = new HashSet<>();
        String snsKey;
        /** Author application: 0 none, 1 in review, 2 approved, 3 rejected. */
        int authState;
        JsonObject authInfo = new JsonObject();
        String authReason = "";
        JsonObject bank;
        /** Coins earned from unlocks and rewards of this user's articles. */
        int income;
        /** Coins moved out by withdrawals (pending or done). */
        int withdrawn;
        final Set<String> following = new LinkedHashSet<>();
        final Set<String> blacklist = new LinkedHashSet<>();
        final Set<String> circles = new LinkedHashSet<>();
        final Set<String> albums = new LinkedHashSet<>();
        final Set<String> collects = new LinkedHashSet<>();
        final List<String> searches = new ArrayList<>();
        /** Teen mode and the hash of its password (never sent out); a closed account keeps its content. */
        boolean teenMode, closed;
        String teenPwHash, inviter = "";
        /** What the user recommended to followers: "a:<articleId>" / "b:<bookId>" -> time. */
        final Map<String, Long> pushes = new LinkedHashMap<>();
        /** When the user last looked at a followed user ("u:id"), album ("a:id") or label ("c:name"). */
        final Map<String, Long> seen = new HashMap<>();
        final Set<String> books = new LinkedHashSet<>();
        final Set<String> readCards = new LinkedHashSet<>();
        /** Day (days since the epoch) of the last punch; articles opened ("足迹") and favourites ("a:"/"b:") -> time. */
        long punchDay = -1;
        final Map<String, Long> history = new LinkedHashMap<>();
        final Map<String, Long> favTimes = new HashMap<>();
        /** Remark names this user gave others: userId -> remark. */
        final Map<String, String> remarks = new HashMap<>();
    }

    static final class Article {
        String id, authorId, title = "", content = "", subtype = "", groupId = "", albumId = "", media = "";
        int type, status = 1, unlockCoin, payPercent, statement, scope, theme, weight;
        long ctime, timing;
        boolean saveImg, textCopy;
        JsonObject cover;
        List<JsonObject> imgs = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        final List<Long> reads = new ArrayList<>();
        final Map<String, Long> likes = new LinkedHashMap<>();
        final Set<String> unlockers = new LinkedHashSet<>();
        final Map<String, Integer> rewards = new LinkedHashMap<>();
        /** Book review: the book and the reviewer's stars (1..5). */
        String bookId = "";
        int rating;
        /** Topic (type 7): voteId -> option title, and userId -> the voteId chosen. */
        final Map<String, String> voteOptions = new LinkedHashMap<>();
        final Map<String, String> voters = new LinkedHashMap<>();
    }

    static final class Book {
        String id, title = "", type = "", author = "", intro = "", about = "", editorId = "";
        boolean sole;
        long ctime;
        JsonObject cover;
        List<JsonObject> imgs = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        JsonArray sources = new JsonArray();
        final Set<String> followers = new LinkedHashSet<>();
    }

    /** A web page's QR login request: state 0 waiting, 1 scanned, 2 granted, 3 cancelled. */
    static final class WebAuth {
        String id, userId = "";
        int state;
        long ctime;
    }

    static final class Album {
        String id, userId, name = "", desc = "", head = "";
        long ctime, mtime;
        /** Signing: 0 none, 1 application in review; the application's form. */
        int contract;
        JsonObject signForm;
        List<String> tags = new ArrayList<>();
        final List<String> articles = new ArrayList<>();
        final Set<String> followers = new LinkedHashSet<>();
    }

    static final class Circle {
        String id, name, icon = "", info = "", background = "", eventUrl = "";
        int layout;
        boolean mold;
        /** userId -> tag shown on the member (e.g. the circle's keeper). */
        final Map<String, String> memberTags = new LinkedHashMap<>();
        final Set<String> members = new LinkedHashSet<>();
    }

    static final class Category {
        String id, name, background = "", info = "", userId = "";
        int model;
        List<String> labels = new ArrayList<>();
        List<String> adsLabels = new ArrayList<>();
    }

    static final class Comment {
        String id, articleId, userId, content = "", parentId = "", replyUserId = "", bookId = "";
        JsonObject img;
        long ctime;
        int top, rating;
        final Map<String, Long> likes = new LinkedHashMap<>();
    }

    /** A notice (msgType 0 follow, 1 reward/unlock, 2 comment, 4 like/collect, 5 album follow) or,
     *  with chat set, a private message. */
    static final class Notice {
        /** msgId: a comment notice's comment; backMsgId: the comment it answers. */
        String id, toUserId, fromUserId, bindId = "", title = "", content = "", msgId = "", backMsgId = "";
        int msgType;
        boolean chat, read;
        long ctime;
    }

    /** A coin movement: kind "recharge" (an order), "unlock", "reward", "frame". */
    static final class Ledger {
        String id, userId, kind, articleId = "", title = "", goodsId = "", goodsName = "";
        int coin, status, payType;
        long ctime;
    }

    static final class Withdrawal {
        String id, userId;
        int coins, status;
        long ctime;
    }

    final String baseUrl;
    final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, Article> articles = new LinkedHashMap<>();
    final Map<String, Album> albums = new LinkedHashMap<>();
    final Map<String, Circle> circles = new LinkedHashMap<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Ledger> ledger = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> complaints = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, Book> books = new LinkedHashMap<>();
    final Map<String, WebAuth> webAuths = new HashMap<>();
    /** Seed configuration: frames, goods, banners, events, dialogs, keywords, texts, pages. */
    final JsonObject config;
    /** Ids the server makes; above the seed's ids. */
    private int seq = 100000;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        InputStream in = Store.class.getResourceAsStream("/backend-seed.json");
        if (in == null) {
            throw new IllegalStateException("backend-seed.json is not on the class path (stubs/backend/resources)");
        }
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        config = seed;
        loadSeed(seed);
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    /** A seed or stored path such as /media/... becomes a URL of this server. */
    String abs(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        return url.startsWith("/") ? baseUrl + url : url;
    }

    // ---- users and sessions ----

    User userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (!phone.isEmpty() && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User user(String id) {
        return id == null ? null : users.get(id);
    }

    /** Issues a new token; the user's earlier token becomes stale. */
    String login(User u) {
        if (u.token != null) {
            tokens.remove(u.token);
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        u.token = sb.toString();
        tokens.put(u.token, u.id);
        return u.token;
    }

    void setPassword(User u, String password) {
        byte[] salt = new byte[8];
        random.nextBytes(salt);
        StringBuilder sb = new StringBuilder();
        for (byte b : salt) {
            sb.append(String.format("%02x", b));
        }
        u.salt = sb.toString();
        u.pwHash = hash(u.salt, password);
    }

    boolean checkPassword(User u, String password) {
        return u.pwHash != null && u.pwHash.equals(hash(u.salt, password));
    }

    static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    User newUser(String phone, String password) {
        User u = new User();
        u.id = nextId();
        u.phone = phone;
        u.ctime = System.currentTimeMillis();
        u.nick = "用户" + (phone.length() > 4 ? phone.substring(phone.length() - 4) : phone) + u.id;
        setPassword(u, password);
        users.put(u.id, u);
        return u;
    }

    /** Makes a random captcha for the phone and prints it (stands in for the SMS gateway). */
    String issueCaptcha(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        captchas.put(phone, code);
        System.out.println("[captcha] phone=" + phone + " code=" + code);
        System.out.flush();
        return code;
    }

    /** True and consumed when the code is the one last issued for the phone. */
    boolean useCaptcha(String phone, String code) {
        String expected = captchas.get(phone);
        if (expected != null && expected.equals(code)) {
            captchas.remove(phone);
            return true;
        }
        return false;
    }

    boolean blocked(User viewer, String authorId) {
        return viewer != null && viewer.blacklist.contains(authorId);
    }

    int followers(String userId) {
        int n = 0;
        for (User u : users.values()) {
            if (u.following.contains(userId)) {
                n++;
            }
        }
        return n;
    }

    // ---- content ----

    List<Article> liveArticles(Predicate<Article> filter) {
        return articles.values().stream().filter(a -> a.status == 1).filter(filter).collect(Collectors.toList());
    }

    static final Comparator<Article> NEWEST = Comparator.comparingLong((Article a) -> a.ctime).reversed();
    static final Comparator<Article> HOTTEST = Comparator.comparingInt(Store::heat).reversed().thenComparing(NEWEST);

    static int heat(Article a) {
        return a.likes.size() * 3 + a.rewards.size() * 5 + a.unlockers.size() * 5 + a.reads.size();
    }

    int commentCount(Article a) {
        int n = 0;
        for (Comment c : comments.values()) {
            if (c.articleId.equals(a.id)) {
                n++;
            }
        }
        return n;
    }

    /** The article is shown whole to this viewer: free, own, or bought. */
    boolean unlocked(Article a, User viewer) {
        return a.unlockCoin <= 0 || (viewer != null && (viewer.id.equals(a.authorId) || a.unlockers.contains(viewer.id)));
    }

    Circle circleByName(String name) {
        for (Circle c : circles.values()) {
            if (c.name.equals(name)) {
                return c;
            }
        }
        return null;
    }

    /** A label used on an article becomes a circle if there is none of that name yet. */
    Circle ensureCircle(String name) {
        Circle c = circleByName(name);
        if (c == null) {
            c = new Circle();
            c.id = nextId();
            c.name = name;
            circles.put(c.id, c);
        }
        return c;
    }

    /** When the user last looked at key (see User.seen); unseen counts the last day. */
    long seen(User u, String key) {
        Long t = u == null ? null : u.seen.get(key);
        return t != null ? t : System.currentTimeMillis() - 86400000L;
    }

    /** Users who recommended key ("a:<articleId>" / "b:<bookId>") to their followers, latest first. */
    List<User> pushers(String key) {
        return users.values().stream().filter(u -> u.pushes.containsKey(key))
                .sorted(Comparator.comparingLong((User u) -> u.pushes.get(key)).reversed()).collect(Collectors.toList());
    }

    /** Top-level comments of a book (its reviews in the comment sheet). */
    List<Comment> bookComments(String bookId) {
        return comments.values().stream().filter(c -> c.bookId.equals(bookId) && c.parentId.isEmpty()).collect(Collectors.toList());
    }

    /** Live review articles of a book, newest first. */
    List<Article> bookArticles(String bookId) {
        List<Article> list = liveArticles(a -> a.bookId.equals(bookId));
        list.sort(NEWEST);
        return list;
    }

    /** Average of the book's ratings (top-level comments and review articles), 0 when none. */
    float bookScore(Book b) {
        int sum = 0, n = 0;
        for (Comment c : bookComments(b.id)) {
            if (c.rating > 0) {
                sum += c.rating;
                n++;
            }
        }
        for (Article a : bookArticles(b.id)) {
            if (a.rating > 0) {
                sum += a.rating;
                n++;
            }
        }
        return n == 0 ? 0 : Math.round(sum * 10f / n) / 10f;
    }

    /** A web page asks for a QR login: the serialId it shows as bellerex://web-auth?serialId=... */
    public synchronized String newWebAuth() {
        WebAuth w = new WebAuth();
        w.id = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        w.ctime = System.currentTimeMillis();
        webAuths.put(w.id, w);
        return w.id;
    }

    Notice notice(String toUserId, String fromUserId, int msgType, String bindId, String title, String content) {
        if (toUserId == null || toUserId.equals(fromUserId)) {
            return null;
        }
        Notice n = new Notice();
        n.id = nextId();
        n.toUserId = toUserId;
        n.fromUserId = fromUserId;
        n.msgType = msgType;
        n.bindId = bindId == null ? "" : bindId;
        n.title = title == null ? "" : title;
        n.content = content == null ? "" : content;
        n.ctime = System.currentTimeMillis();
        notices.add(n);
        return n;
    }

    Ledger record(User u, String kind, int coin, String articleId, String title) {
        Ledger l = new Ledger();
        l.id = nextId();
        l.userId = u.id;
        l.kind = kind;
        l.coin = coin;
        l.articleId = articleId == null ? "" : articleId;
        l.title = title;
        l.ctime = System.currentTimeMillis();
        ledger.add(l);
        return l;
    }

    /** Image object {url, width, height}; the size is read from an upload of this server when known. */
    JsonObject image(String url, int width, int height) {
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        if (width <= 0 && url.startsWith(baseUrl + "/upload/")) {
            Upload up = uploads.get(url.substring((baseUrl + "/upload/").length()));
            if (up != null) {
                try {
                    java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(up.data));
                    if (img != null) {
                        width = img.getWidth();
                        height = img.getHeight();
                    }
                } catch (Exception ignored) {
                    // not an image this JDK reads: size stays unknown
                }
            }
        }
        o.addProperty("width", Math.max(0, width));
        o.addProperty("height", Math.max(0, height));
        return o;
    }

    /** Seed image paths carry their size: /media/img/name-WxH.png. */
    JsonObject seedImage(String path) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("-(\\d+)x(\\d+)\\.png$").matcher(path);
        int w = 0, h = 0;
        if (m.find()) {
            w = Integer.parseInt(m.group(1));
            h = Integer.parseInt(m.group(2));
        }
        return image(abs(path), w, h);
    }

    // ---- seed ----

    private static String str(JsonObject o, String key, String def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    private static int num(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                list.add(x.getAsString());
            }
        }
        return list;
    }

    private void loadSeed(JsonObject seed) {
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = str(o, "id", null);
            u.phone = str(o, "phone", "");
            setPassword(u, str(o, "password", ""));
            u.nick = str(o, "nick", "");
            u.headImg = abs(str(o, "headImg", ""));
            u.specialty = str(o, "specialty", "");
            u.desc = str(o, "userDesc", "");
            u.coverImg = abs(str(o, "coverImg", ""));
            u.userType = num(o, "userType", 0);
            u.level = num(o, "level", 1);
            u.exp = num(o, "exp", 0);
            u.coin = num(o, "coin", 0);
            u.sex = num(o, "sex", 0);
            u.authState = num(o, "authState", 0);
            u.tags = strings(o, "tags");
            if (o.has("authInfo")) {
                u.authInfo = o.getAsJsonObject("authInfo");
            }
            u.ctime = now - 30L * 86400000L;
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonArray pair = e.getAsJsonArray();
            users.get(pair.get(0).getAsString()).following.add(pair.get(1).getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("circles")) {
            JsonObject o = e.getAsJsonObject();
            Circle c = new Circle();
            c.id = str(o, "id", null);
            c.name = str(o, "name", "");
            c.icon = abs(str(o, "icon", ""));
            c.info = str(o, "info", "");
            c.background = abs(str(o, "background", ""));
            c.layout = num(o, "layout", 0);
            c.mold = o.has("mold") && o.get("mold").getAsBoolean();
            c.eventUrl = str(o, "eventUrl", "");
            if (o.has("memberTags")) {
                for (Map.Entry<String, JsonElement> t : o.getAsJsonObject("memberTags").entrySet()) {
                    c.memberTags.put(t.getKey(), t.getValue().getAsString());
                }
            }
            for (String member : strings(o, "members")) {
                c.members.add(member);
                users.get(member).circles.add(c.name);
            }
            circles.put(c.id, c);
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject o = e.getAsJsonObject();
            Category c = new Category();
            c.id = str(o, "id", null);
            c.name = str(o, "name", "");
            c.background = abs(str(o, "background", ""));
            c.info = str(o, "info", "");
            c.userId = str(o, "userId", "");
            c.model = num(o, "model", 0);
            c.labels = strings(o, "labels");
            c.adsLabels = strings(o, "adsLabels");
            categories.put(c.id, c);
        }
        for (JsonElement e : seed.getAsJsonArray("albums")) {
            JsonObject o = e.getAsJsonObject();
            Album a = new Album();
            a.id = str(o, "id", null);
            a.userId = str(o, "userId", null);
            a.name = str(o, "name", "");
            a.desc = str(o, "desc", "");
            a.head = abs(str(o, "head", ""));
            a.tags = strings(o, "tags");
            a.ctime = now - 20L * 86400000L;
            a.mtime = a.ctime;
            albums.put(a.id, a);
        }
        loadBooks(seed, now);
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject o = e.getAsJsonObject();
            Article a = new Article();
            a.id = str(o, "id", null);
            a.authorId = str(o, "authorId", null);
            a.type = num(o, "type", 2);
            a.title = str(o, "title", "");
            a.content = str(o, "content", "");
            a.tags = strings(o, "tags");
            a.groupId = str(o, "groupId", "");
            a.unlockCoin = num(o, "unlockCoin", 0);
            a.payPercent = num(o, "payPercent", 0);
            a.ctime = now - num(o, "ageHours", 1) * 3600000L;
            if (o.has("cover")) {
                a.cover = seedImage(str(o, "cover", ""));
            }
            for (String img : strings(o, "imgs")) {
                a.imgs.add(seedImage(img));
            }
            a.media = abs(str(o, "media", ""));
            a.bookId = str(o, "bookId", "");
            a.rating = num(o, "rating", 0);
            if (o.has("votes")) {
                for (Map.Entry<String, JsonElement> v : o.getAsJsonObject("votes").entrySet()) {
                    a.voteOptions.put(v.getKey(), v.getValue().getAsString());
                }
                for (Map.Entry<String, JsonElement> v : o.getAsJsonObject("voters").entrySet()) {
                    a.voters.put(v.getKey(), v.getValue().getAsString());
                }
            }
            String albumId = str(o, "albumId", "");
            if (!albumId.isEmpty()) {
                a.albumId = albumId;
                albums.get(albumId).articles.add(a.id);
            }
            for (String tag : a.tags) {
                ensureCircle(tag);
            }
            articles.put(a.id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = nextId();
            c.articleId = str(o, "articleId", "");
            c.bookId = str(o, "bookId", "");
            c.rating = num(o, "score", 0);
            c.userId = str(o, "userId", null);
            c.content = str(o, "msg", "");
            c.ctime = now - num(o, "ageMinutes", 10) * 60000L;
            comments.put(c.id, c);
        }
        for (JsonElement e : seed.getAsJsonArray("pushes")) {
            JsonArray pair = e.getAsJsonArray();
            users.get(pair.get(0).getAsString()).pushes.put(pair.get(1).getAsString(), now - 3600000L);
        }
    }

    private void loadBooks(JsonObject seed, long now) {
        for (JsonElement e : seed.getAsJsonArray("books")) {
            JsonObject o = e.getAsJsonObject();
            Book b = new Book();
            b.id = str(o, "bid", null);
            b.title = str(o, "title", "");
            b.type = str(o, "type", "");
            b.author = str(o, "author", "");
            b.intro = str(o, "commendAbout", "");
            b.about = str(o, "about", "");
            b.editorId = str(o, "editorId", "");
            b.sole = o.has("sole") && o.get("sole").getAsBoolean();
            b.tags = strings(o, "tags");
            b.ctime = now - num(o, "ageDays", 1) * 86400000L;
            b.cover = seedImage(str(o, "cover", ""));
            for (String img : strings(o, "imgs")) {
                b.imgs.add(seedImage(img));
            }
            if (o.has("sourceList")) {
                for (JsonElement src : o.getAsJsonArray("sourceList")) {
                    JsonObject so = src.getAsJsonObject().deepCopy();
                    for (String k : new String[]{"appIcon", "url"}) {
                        if (so.has(k)) {
                            so.addProperty(k, abs(so.get(k).getAsString()));
                        }
                    }
                    b.sources.add(so);
                }
            }
            for (String id : strings(o, "followers")) {
                b.followers.add(id);
                users.get(id).books.add(b.id);
            }
            books.put(b.id, b);
        }
    }

    /** The back office's decision on an author application (there is no admin API in the app). */
    public synchronized void reviewAuthor(String userId, boolean approve, String reason) {
        User u = users.get(userId);
        if (u == null || u.authState != 1) {
            throw new IllegalStateException("no application in review for user " + userId);
        }
        u.authState = approve ? 2 : 3;
        u.authReason = approve ? "" : (reason == null ? "" : reason);
        if (approve) {
            u.userType = 1;
        }
    }

    /**
     * The back office publishes a release: the file (an ".apk" for a new version, a ".jar" for a hot
     * patch) is served at /upload/<fileName> and config/version offers it from now on.
     */
    public synchronized void publishVersion(int versionCode, String versionName, String versionInfo,
                                            String fileName, byte[] file, boolean force) {
        uploads.put(fileName, new Upload(fileName, "application/octet-stream", file));
        JsonObject v = new JsonObject();
        v.addProperty("versionCode", versionCode);
        v.addProperty("versionName", versionName);
        v.addProperty("versionInfo", versionInfo);
        v.addProperty("downloadUrl", baseUrl + "/upload/" + fileName);
        v.addProperty("forceUpdate", force ? 1 : 0);
        config.add("version", v);
    }

    /** Back office: the feedback received (content, img, userId), oldest first. */
    public synchronized List<JsonObject> feedback() {
        List<JsonObject> list = new ArrayList<>();
        feedback.forEach(o -> list.add(o.deepCopy()));
        return list;
    }

    /** Back office: the complaints received (articleId, msgId, type, about, source, userId), oldest first. */
    public synchronized List<JsonObject> complaints() {
        List<JsonObject> list = new ArrayList<>();
        complaints.forEach(o -> list.add(o.deepCopy()));
        return list;
    }

    /** The captcha last issued for a phone (what the SMS gateway would have delivered), or null. */
    public synchronized String captchaOf(String phone) {
        return captchas.get(phone);
    }

    /** Back office: makes the user a staff account (userType 10), as service accounts are. */
    public synchronized void makeStaff(String userId) {
        users.get(userId).userType = 10;
    }
}
