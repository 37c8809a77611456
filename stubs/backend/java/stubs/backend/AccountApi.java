/*
 * Backend stand-in: accounts (captcha, register, login, password), profiles, follows, blacklist,
 * messages and unread counts, feedback, uploads and the app configuration calls.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Auth;

final class AccountApi {

    private AccountApi() {
    }

    static void register(BackendServer server) {
        Store s = server.store;

        server.route("/app/user/searchPhone", Auth.NONE, r -> {
            if (s.userByPhone(r.s("phone")) != null) {
                throw new ApiError(402, "该手机号已注册");
            }
            return null;
        });
        server.route("/app/user/sendMsg", Auth.NONE, r -> {
            String phone = r.s("phone");
            if (phone.isEmpty()) {
                throw new ApiError(400, "请输入手机号");
            }
            s.issueCaptcha(phone);
            return null;
        });
        server.route("/app/user/register", Auth.NONE, r -> {
            String phone = r.s("phone");
            String password = r.params.getOrDefault("password", "");
            if (phone.isEmpty() || password.isEmpty()) {
                throw new ApiError(400, "请输入手机号和密码");
            }
            if (s.userByPhone(phone) != null) {
                throw new ApiError(402, "该手机号已注册");
            }
            Store.User inviter = s.user(r.s("inviteCode"));
            if (!r.s("inviteCode").isEmpty() && (inviter == null || inviter.closed)) {
                throw new ApiError(404, "邀请码不存在");
            }
            if (!s.useCaptcha(phone, r.s("code"))) {
                throw new ApiError(403, "验证码错误");
            }
            Store.User u = s.newUser(phone, password);
            u.inviter = inviter == null ? "" : inviter.id;
            if (!r.s("uid").isEmpty()) {
                u.snsKey = r.i("type", 0) + ":" + r.s("uid");
                if (!r.s("nick").isEmpty() && nickFree(s, r.s("nick"), u)) {
                    u.nick = r.s("nick");
                }
                u.headImg = r.s("headImg");
                u.sex = r.i("sex", 0);
            }
            s.login(u);
            return Views.userData(s, u);
        });
        server.route("/app/user/findPwd", Auth.NONE, r -> {
            Store.User u = s.userByPhone(r.s("phone"));
            if (u == null) {
                throw new ApiError(404, "该手机号未注册");
            }
            if (!s.useCaptcha(u.phone, r.s("code"))) {
                throw new ApiError(403, "验证码错误");
            }
            String password = r.params.getOrDefault("password", "");
            if (password.isEmpty()) {
                throw new ApiError(400, "请输入密码");
            }
            s.setPassword(u, password);
            if (u.token != null) {
                s.tokens.remove(u.token);
                u.token = null;
            }
            return null;
        });
        server.route("/app/user/login", Auth.NONE, r -> {
            Store.User u = s.userByPhone(r.s("phone"));
            if (u == null || !s.checkPassword(u, r.params.getOrDefault("password", ""))) {
                throw new ApiError(403, "手机号或密码错误");
            }
            s.login(u);
            return Views.userData(s, u);
        });
        server.route("/app/user/snsLogin", Auth.NONE, r -> {
            String key = r.i("type", 0) + ":" + r.s("uid");
            for (Store.User u : s.users.values()) {
                if (key.equals(u.snsKey)) {
                    s.login(u);
                    return Views.userData(s, u);
                }
            }
            throw new ApiError(402, "该账号未绑定手机号");
        });
        server.route("/app/user/baseInfo", Auth.OPTIONAL, r -> {
            Store.User u = s.user(r.s("targetUserId").isEmpty() && r.me != null ? r.me.id : r.s("targetUserId"));
            if (u == null) {
                throw new ApiError(404, "用户不存在");
            }
            JsonObject o = Views.user(s, u, r.me, false);
            // The profile's recommended users: those the viewer doesn't follow yet.
            List<Store.User> others = s.users.values().stream().filter(x -> x != u && x != r.me && !x.closed
                    && !s.blocked(r.me, x.id) && (r.me == null || !r.me.following.contains(x.id))).collect(Collectors.toList());
            o.add("recommendUsers", Views.array(others, x -> Views.user(s, x, r.me, false)));
            return o;
        });
        server.route("/app/user/updateInfo", Auth.USER, r -> {
            Store.User u = r.user();
            String nick = r.s("nick");
            if (!nick.isEmpty()) {
                if (!nickFree(s, nick, u)) {
                    throw new ApiError(402, "昵称已存在");
                }
                u.nick = nick;
            }
            u.sex = r.i("sex", u.sex);
            u.birthday = r.l("birthday", u.birthday);
            if (r.params.containsKey("userDesc")) {
                u.desc = r.s("userDesc");
            }
            if (!r.s("headImg").isEmpty()) {
                u.headImg = r.s("headImg");
            }
            if (r.params.containsKey("tags")) {
                u.tags = splitList(r.s("tags"));
            }
            if (!r.s("coverImg").isEmpty()) {
                u.coverImg = r.s("coverImg");
            }
            return Views.userData(s, u);
        });
        server.route("/app/config/commUser", Auth.OPTIONAL, r -> {
            List<Store.User> list = s.users.values().stream()
                    .filter(u -> r.me == null || (!u.id.equals(r.me.id) && !r.me.blacklist.contains(u.id)))
                    .sorted(Comparator.comparingInt((Store.User u) -> s.followers(u.id)).reversed())
                    .collect(Collectors.toList());
            return Views.page(list, r.page(), r.pageSize(), u -> Views.user(s, u, r.me, false));
        });
        server.route("/app/user/fans", Auth.OPTIONAL, r -> {
            Store.User target = s.user(r.s("targetUserId").isEmpty() && r.me != null ? r.me.id : r.s("targetUserId"));
            if (target == null) {
                throw new ApiError(404, "用户不存在");
            }
            List<Store.User> list = new ArrayList<>();
            if (r.i("type", 1) == 1) {
                for (Store.User u : s.users.values()) {
                    if (u.following.contains(target.id)) {
                        list.add(u);
                    }
                }
            } else {
                for (String id : target.following) {
                    list.add(s.user(id));
                }
            }
            // The square's strip of followed users: badge = their articles since the viewer last looked.
            boolean own = r.me != null && r.me == target && r.i("type", 1) == 2;
            return Views.page(list, r.page(), r.pageSize(), u -> {
                JsonObject o = Views.simplify(s, u, r.me);
                if (own) {
                    long since = s.seen(r.me, "u:" + u.id);
                    o.addProperty("badge", s.liveArticles(a -> a.authorId.equals(u.id) && a.ctime > since).size());
                }
                return o;
            });
        });
        server.route("/app/user/readAct", Auth.USER, r -> {
            r.me.seen.put("u:" + r.s("targetUserId"), System.currentTimeMillis());
            return null;
        });
        server.route("/app/user/readAlbum", Auth.USER, r -> {
            r.me.seen.put("a:" + r.s("albumId"), System.currentTimeMillis());
            return null;
        });
        // Flags as the callers send them: 0 = do, 1 = undo.
        server.route("/app/user/atten", Auth.USER, r -> {
            Store.User me = r.user();
            Store.User target = s.user(r.s("targetUserId"));
            if (target == null) {
                throw new ApiError(404, "用户不存在");
            }
            if (target.id.equals(me.id)) {
                throw new ApiError(403, "不能关注自己");
            }
            if (r.i("type", 0) == 0) {
                if (me.following.add(target.id)) {
                    me.seen.put("u:" + target.id, System.currentTimeMillis());
                    s.notice(target.id, me.id, 0, me.id, "关注了你", "");
                }
            } else {
                me.following.remove(target.id);
            }
            return null;
        });
        server.route("/app/user/remark", Auth.USER, r -> {
            Store.User target = s.user(r.s("targetUserId"));
            if (target == null) {
                throw new ApiError(404, "用户不存在");
            }
            if (r.s("remark").isEmpty()) {
                r.me.remarks.remove(target.id);
            } else {
                r.me.remarks.put(target.id, r.s("remark"));
            }
            return null;
        });
        server.route("/app/user/lockList", Auth.USER, r -> {
            List<Store.User> list = r.user().blacklist.stream().map(s::user).collect(Collectors.toList());
            return Views.page(list, 1, Math.max(1, list.size()), u -> {
                JsonObject o = new JsonObject();
                o.addProperty("targetUserId", u.id);
                o.addProperty("nick", u.nick);
                o.addProperty("headImg", u.headImg);
                return o;
            });
        });
        server.route("/app/user/lockUser", Auth.USER, r -> {
            Store.User me = r.user();
            Store.User target = s.user(r.s("targetUserId"));
            if (target == null) {
                throw new ApiError(404, "用户不存在");
            }
            if (r.i("type", 0) == 0) {
                if (target.id.equals(me.id)) {
                    throw new ApiError(403, "不能拉黑自己");
                }
                me.blacklist.add(target.id);
                me.following.remove(target.id);
            } else {
                me.blacklist.remove(target.id);
            }
            return null;
        });
        server.route("/app/user/rank", Auth.OPTIONAL, r -> {
            String target = r.s("targetUserId");
            Map<String, Integer> given = new LinkedHashMap<>();
            for (Store.Ledger l : s.ledger) {
                Store.Article a = s.articles.get(l.articleId);
                if (a != null && a.authorId.equals(target) && ("unlock".equals(l.kind) || "reward".equals(l.kind))) {
                    given.merge(l.userId, l.coin, Integer::sum);
                }
            }
            List<Map.Entry<String, Integer>> rows = new ArrayList<>(given.entrySet());
            rows.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            return Views.page(rows, r.page(), r.pageSize(), e -> {
                Store.User u = s.user(e.getKey());
                JsonObject o = new JsonObject();
                o.addProperty("userId", u.id);
                o.addProperty("nick", u.nick);
                o.addProperty("headImg", u.headImg);
                o.addProperty("headStyle", u.headStyle);
                o.addProperty("specialty", u.specialty);
                o.addProperty("coin", e.getValue());
                return o;
            });
        });
        server.route("/app/user/phone", Auth.USER, r -> r.me.phone);
        // Daily punch: once a day, +exp of the punch task; answers the day's quote.
        server.route("/app/user/punch", Auth.USER, r -> {
            long today = System.currentTimeMillis() / 86400000L;
            if (r.me.punchDay == today) {
                throw new ApiError(403, "今日已打卡");
            }
            r.me.punchDay = today;
            r.me.exp += task(s, "punch").get("exp").getAsInt();
            r.me.level = Math.max(r.me.level, 1 + r.me.exp / 100);
            JsonArray quotes = s.config.getAsJsonArray("quotes");
            JsonObject q = quotes.get((int) (today % quotes.size())).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("content", q.get("content").getAsString());
            o.addProperty("title", q.get("title").getAsString());
            return o;
        });
        server.route("/app/user/invite", Auth.USER, r -> {
            Store.User inviter = s.user(r.s("inviteCode"));
            if (inviter == null || inviter.closed) {
                throw new ApiError(404, "邀请码不存在");
            }
            if (inviter == r.me) {
                throw new ApiError(403, "不能填写自己的邀请码");
            }
            if (!r.me.inviter.isEmpty()) {
                throw new ApiError(403, "已填写过邀请码");
            }
            r.me.inviter = inviter.id;
            JsonObject o = new JsonObject();
            o.addProperty("msg", "已接受" + inviter.nick + "的邀请");
            return o;
        });
        // Tasks of the seed (kind: what is counted today or in all), with the token user's progress.
        server.route("/app/user/level", Auth.USER, r -> {
            JsonObject list = new JsonObject();
            list.add("dayTask", new JsonArray());
            list.add("userTask", new JsonArray());
            for (JsonElement e : s.config.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject();
                int count = taskCount(s, r.me, t.get("kind").getAsString());
                int goal = t.get("goal").getAsInt();
                JsonObject o = new JsonObject();
                o.addProperty("taskId", t.get("taskId").getAsString());
                o.addProperty("icon", s.abs(t.get("icon").getAsString()));
                o.addProperty("title", t.get("title").getAsString());
                o.addProperty("award", t.get("award").getAsString() + Math.min(count, goal) + "/" + goal + t.get("unit").getAsString());
                o.addProperty("targetUrl", t.get("targetUrl").getAsString().replace("{me}", r.me.id));
                o.addProperty("exp", t.get("exp").getAsInt());
                o.addProperty("count", count);
                o.addProperty("status", count >= goal);
                list.getAsJsonArray(t.get("daily").getAsBoolean() ? "dayTask" : "userTask").add(o);
            }
            JsonObject o = new JsonObject();
            o.add("task", list);
            o.add("userInfo", Views.user(s, r.me, r.me, false));
            return o;
        });
        // Frames grouped by their tips (免费 when none), as the decorate screen lists them.
        server.route("/app/config/avatarStyle", Auth.OPTIONAL, r -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonElement e : frames(s)) {
                String tips = e.getAsJsonObject().get("tips").getAsString();
                groups.computeIfAbsent(tips.isEmpty() ? "免费" : tips, k -> new JsonArray()).add(e);
            }
            JsonArray config = new JsonArray();
            groups.forEach((title, list) -> {
                JsonObject g = new JsonObject();
                g.addProperty("title", title);
                g.add("list", list);
                config.add(g);
            });
            JsonObject o = new JsonObject();
            o.add("config", config);
            o.add("ads", Views.ads(s, "slot", "avatarStyle"));
            return o;
        });
        server.route("/app/user/cancel", Auth.USER, r -> {
            Store.User me = r.me;
            if (me.userType == 1) {
                throw new ApiError(407, "签约作者不能自行注销账号，请联系客服");
            }
            if (me.phone.isEmpty() || !me.phone.equals(r.s("phone")) || !s.useCaptcha(me.phone, r.s("code"))) {
                throw new ApiError(403, "验证码错误");
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", me.id);
            o.addProperty("content", "注销：" + r.s("option") + " " + r.s("reason"));
            o.addProperty("ctime", System.currentTimeMillis());
            s.feedback.add(o);
            // Closed: the phone and social login are freed, the session ends (201 from now on).
            me.closed = true;
            me.phone = "";
            me.snsKey = null;
            s.tokens.remove(me.token);
            me.token = null;
            JsonObject data = new JsonObject();
            data.addProperty("msg", "账号已注销");
            return data;
        });
        // QR login of a web page (Store.newWebAuth makes the serialId the page shows).
        server.route("/app/user/webAuth", Auth.USER, r -> {
            Store.WebAuth w = webAuth(s, r.s("serialId"));
            w.state = 1;
            JsonObject data = new JsonObject();
            data.addProperty("msg", "");
            return data;
        });
        server.route("/app/user/webLogin", Auth.USER, r -> {
            Store.WebAuth w = webAuth(s, r.s("serialId"));
            w.state = r.i("type", 0) == 0 ? 2 : 3;
            w.userId = w.state == 2 ? r.me.id : "";
            JsonObject data = new JsonObject();
            data.addProperty("msg", "");
            return data;
        });
        // Teen mode: the password is kept as a hash and only its presence is told.
        server.route("/app/user/teenMode", Auth.USER, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("teenMode", r.me.teenMode ? "1" : "0");
            o.addProperty("password", r.me.teenPwHash == null ? "" : "1");
            return o;
        });
        server.route("/app/user/setTeenMode", Auth.USER, r -> {
            Store.User me = r.me;
            String password = r.params.getOrDefault("password", "");
            if (password.isEmpty()) {
                throw new ApiError(400, "请输入密码");
            }
            String hash = Store.hash("teen:" + me.id, password);
            if (r.i("type", 0) == 1 && me.teenPwHash == null) {
                me.teenPwHash = hash;
            } else if (!hash.equals(me.teenPwHash)) {
                throw new ApiError(403, "密码错误");
            }
            me.teenMode = r.i("type", 0) == 1;
            return null;
        });
        server.route("/app/tag/userList", Auth.OPTIONAL, r -> {
            String label = CircleApi.labelName(s, r.s("tagId"));
            Store.Circle c = s.circleByName(label);
            List<Store.User> list = s.users.values().stream()
                    .filter(u -> !u.closed && (r.me == null || (!u.id.equals(r.me.id) && !r.me.blacklist.contains(u.id)))
                            && (u.tags.contains(label) || u.circles.contains(label) || (c != null && c.members.contains(u.id))))
                    .collect(Collectors.toList());
            return Views.page(list, 1, Math.max(1, list.size()), u -> Views.user(s, u, r.me, false));
        });
        server.route("/app/user/feedback", Auth.USER, r -> {
            if (r.s("content").isEmpty()) {
                throw new ApiError(400, "请输入反馈内容");
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", r.user().id);
            o.addProperty("content", r.s("content"));
            o.addProperty("img", r.s("img"));
            o.addProperty("ctime", System.currentTimeMillis());
            s.feedback.add(o);
            return null;
        });

        // ---- messages ----
        server.route("/app/user/msg", Auth.USER, r -> {
            Store.User me = r.user();
            int type = r.i("type", 0);
            List<Store.Notice> list = s.notices.stream()
                    .filter(n -> !n.chat && n.toUserId.equals(me.id) && category(n.msgType) == type)
                    .sorted(Comparator.comparingLong((Store.Notice n) -> n.ctime).reversed())
                    .collect(Collectors.toList());
            JsonObject page = Views.page(list, r.page(), r.pageSize(), n -> Views.notice(s, n));
            list.forEach(n -> n.read = true);
            return page;
        });
        server.route("/app/user/msgNum", Auth.USER, r -> {
            Store.User me = r.user();
            int[] counts = new int[6];
            int chats = 0;
            for (Store.Notice n : s.notices) {
                if (n.toUserId.equals(me.id) && !n.read) {
                    if (n.chat) {
                        chats++;
                    } else {
                        counts[category(n.msgType)]++;
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("follows", counts[0]);
            o.addProperty("rewards", counts[1]);
            o.addProperty("comments", counts[2]);
            o.addProperty("favorites", counts[4]);
            o.addProperty("messages", chats);
            return o;
        });
        server.route("/app/user/addMsg", Auth.USER, r -> {
            Store.User me = r.user();
            Store.User target = s.user(r.s("targetUserId"));
            if (target == null) {
                throw new ApiError(404, "用户不存在");
            }
            if (target.blacklist.contains(me.id)) {
                throw new ApiError(403, "对方拒收你的消息");
            }
            boolean hello = r.params.containsKey("msgId") && !r.params.containsKey("msg");
            Store.Notice n = new Store.Notice();
            n.id = s.nextId();
            n.toUserId = target.id;
            n.fromUserId = me.id;
            n.chat = true;
            n.bindId = hello ? r.s("msgId") : "";
            n.content = hello ? "" : r.s("msg");
            n.ctime = System.currentTimeMillis();
            s.notices.add(n);
            return hello ? null : Views.notice(s, n);
        });
        server.route("/app/user/msgLog", Auth.USER, r -> {
            Store.User me = r.user();
            String other = r.s("targetUserId");
            List<Store.Notice> list = s.notices.stream().filter(n -> n.chat
                    && ((n.toUserId.equals(me.id) && n.fromUserId.equals(other)) || (n.fromUserId.equals(me.id) && n.toUserId.equals(other))))
                    .sorted(Comparator.comparingLong((Store.Notice n) -> n.ctime).reversed())
                    .collect(Collectors.toList());
            return Views.page(list, r.page(), r.pageSize(), n -> Views.notice(s, n));
        });
        server.route("/app/user/delMsg", Auth.USER, r -> {
            Store.User me = r.user();
            String other = r.s("targetUserId");
            Store.Notice last = null;
            for (Store.Notice n : s.notices) {
                if (n.chat && n.toUserId.equals(me.id) && n.fromUserId.equals(other)) {
                    n.read = true;
                    last = n;
                }
            }
            return last == null ? new JsonObject() : Views.notice(s, last);
        });

        // ---- uploads (the upload hosts of the publisher and feedback screens too) ----
        server.route("/app/upload/action", Auth.NONE, r -> {
            Store.Upload file = r.files.get("fileData");
            if (file == null || file.data.length == 0) {
                throw new ApiError(400, "没有文件");
            }
            // The media upload client names its object (its storage key, e.g. video/<uuid>.mp4) and
            // keeps that key as the media's address; the file is served under it.
            String name = r.s("object").isEmpty() ? s.nextId() + extension(file.filename) : r.s("object");
            s.uploads.put(name, file);
            JsonObject o = new JsonObject();
            o.addProperty("src", s.baseUrl + "/upload/" + name);
            return o;
        });

        // ---- configuration ----
        server.route("/app/config/version", Auth.NONE, r -> {
            // The installed version is current: no download is offered, until the back office
            // publishes a release (Store.publishVersion).
            if (s.config.has("version")) {
                JsonObject o = new JsonObject();
                o.add("version", s.config.get("version").deepCopy());
                return o;
            }
            JsonObject v = new JsonObject();
            v.addProperty("versionCode", 620);
            v.addProperty("versionName", "6.2.0");
            v.addProperty("versionInfo", "");
            v.addProperty("downloadUrl", "");
            v.addProperty("forceUpdate", 0);
            JsonObject o = new JsonObject();
            o.add("version", v);
            return o;
        });
        server.route("/app/config/pop", Auth.NONE, r -> {
            JsonArray dialogs = s.config.getAsJsonArray("dialogs");
            List<JsonElement> list = new ArrayList<>();
            dialogs.forEach(d -> {
                JsonObject o = d.getAsJsonObject().deepCopy();
                o.addProperty("imageUrl", s.abs(o.get("imageUrl").getAsString()));
                o.addProperty("targetUrl", s.abs(o.get("targetUrl").getAsString()));
                list.add(o);
            });
            return Views.page(list, 1, Math.max(1, list.size()), e -> e);
        });
        server.route("/app/config/index", Auth.NONE, r -> {
            JsonObject o = new JsonObject();
            o.add("list", frames(s));
            return o;
        });
        server.route("/app/config/ads", Auth.NONE, r ->
                Views.ads(s, "slot", r.i("adPosition", 0) + ":" + r.i("pageType", 0)));
        server.route("/app/config/data", Auth.NONE, r -> {
            JsonElement v = s.config.getAsJsonObject("data").get(String.valueOf(r.i("id", 0)));
            return v == null ? null : v.getAsString();
        });
        server.route("/app/config/userTags", Auth.OPTIONAL, r -> {
            List<String> tags = new ArrayList<>();
            s.config.getAsJsonArray("userTags").forEach(t -> tags.add(t.getAsString()));
            for (Store.User u : s.users.values()) {
                for (String t : u.tags) {
                    if (!tags.contains(t)) {
                        tags.add(t);
                    }
                }
            }
            return Views.page(tags, 1, Math.max(1, tags.size()), com.google.gson.JsonPrimitive::new);
        });
        server.route("/app/config/hotKeysword", Auth.OPTIONAL, r -> {
            if (r.i("type", 23) == 1) {
                // type 1: the hot labels, those with most followers first; 23: the hot search words.
                List<Store.Circle> labels = new ArrayList<>(s.circles.values());
                labels.sort(Comparator.comparingInt((Store.Circle c) -> c.members.size()).reversed());
                return Views.page(labels, r.page(), r.pageSize(), c -> new com.google.gson.JsonPrimitive(c.name));
            }
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Store.User u : s.users.values()) {
                for (String k : u.searches) {
                    counts.merge(k, 1, Integer::sum);
                }
            }
            List<String> words = counts.entrySet().stream()
                    .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .map(Map.Entry::getKey).collect(Collectors.toList());
            s.config.getAsJsonArray("hotKeywords").forEach(k -> {
                if (!words.contains(k.getAsString())) {
                    words.add(k.getAsString());
                }
            });
            return Views.page(words, r.page(), r.pageSize(), com.google.gson.JsonPrimitive::new);
        });
    }

    /** The targetUserId of a request, or the token user when it is empty. */
    static Store.User target(Store s, BackendServer.Req r) {
        Store.User u = r.s("targetUserId").isEmpty() ? r.user() : s.user(r.s("targetUserId"));
        if (u == null) {
            throw new ApiError(404, "用户不存在");
        }
        return u;
    }

    private static JsonObject task(Store s, String kind) {
        for (JsonElement e : s.config.getAsJsonArray("tasks")) {
            if (e.getAsJsonObject().get("kind").getAsString().equals(kind)) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no task of kind " + kind);
    }

    /** Progress of a task kind: today's punch, likes and comments; the profile, first work and first follow. */
    private static int taskCount(Store s, Store.User u, String kind) {
        long dayStart = System.currentTimeMillis() / 86400000L * 86400000L;
        switch (kind) {
            case "punch":
                return u.punchDay == dayStart / 86400000L ? 1 : 0;
            case "like":
                return (int) s.articles.values().stream().filter(a -> a.likes.getOrDefault(u.id, 0L) >= dayStart).count();
            case "comment":
                return (int) s.comments.values().stream().filter(c -> c.userId.equals(u.id) && c.ctime >= dayStart).count();
            case "profile":
                return !u.desc.isEmpty() && !u.headImg.isEmpty() ? 1 : 0;
            case "publish":
                return s.liveArticles(a -> a.authorId.equals(u.id)).isEmpty() ? 0 : 1;
            case "follow":
                return u.following.isEmpty() ? 0 : 1;
            default:
                return 0; // browse time is counted on the device
        }
    }

    /** A QR login request the app may still act on: known, not older than 5 minutes, not decided. */
    private static Store.WebAuth webAuth(Store s, String serialId) {
        Store.WebAuth w = s.webAuths.get(serialId);
        if (w == null || w.state >= 2 || w.ctime < System.currentTimeMillis() - 300000L) {
            throw new ApiError(403, "二维码已失效");
        }
        return w;
    }

    /** Notice kinds as the message screen's tabs ask for them: 5 (album follow) shows with 4. */
    static int category(int msgType) {
        return msgType == 5 ? 4 : msgType;
    }

    static JsonArray frames(Store s) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.config.getAsJsonArray("frames")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("src", s.baseUrl + "/webroot/img/app/avatarStyle/" + o.get("id").getAsInt() + ".png");
            list.add(o);
        }
        return list;
    }

    static boolean nickFree(Store s, String nick, Store.User self) {
        for (Store.User u : s.users.values()) {
            if (u != self && u.nick.equals(nick)) {
                return false;
            }
        }
        return true;
    }

    static List<String> splitList(String joined) {
        List<String> list = new ArrayList<>();
        for (String part : joined.split(",")) {
            if (!part.trim().isEmpty() && !list.contains(part.trim())) {
                list.add(part.trim());
            }
        }
        return list;
    }

    private static String extension(String filename) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        return dot < 0 ? "" : filename.substring(dot).toLowerCase(Locale.ROOT);
    }
}
