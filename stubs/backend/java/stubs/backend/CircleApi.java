/*
 * Backend stand-in: circles (labels) and their members and followers, categories, followed-label
 * cards, banners and events.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Auth;

final class CircleApi {

    private CircleApi() {
    }

    static void register(BackendServer server) {
        Store s = server.store;

        server.route("/app/circle/lists", Auth.OPTIONAL, r ->
                Views.array(new ArrayList<>(s.circles.values()), c -> Views.circle(s, c, r.me)));
        server.route("/app/circle/info", Auth.OPTIONAL, r -> {
            Store.Circle c = s.circles.get(r.s("circleId"));
            if (c == null) {
                c = s.circleByName(r.s("circleName"));
            }
            if (c == null) {
                throw new ApiError(404, "标签不存在");
            }
            return Views.circle(s, c, r.me);
        });
        server.route("/app/circle/attenUser", Auth.OPTIONAL, r -> {
            Store.Circle c = s.circles.get(r.s("circleId"));
            if (c == null) {
                throw new ApiError(404, "标签不存在");
            }
            List<String> ids = new ArrayList<>(c.memberTags.keySet());
            c.members.forEach(id -> {
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            });
            return Views.page(ids, r.page(), r.pageSize(), id -> {
                JsonObject o = Views.simplify(s, s.user(id), r.me);
                o.addProperty("tagName", c.memberTags.getOrDefault(id, ""));
                return o;
            });
        });
        // Circles are followed by name; 0 = follow, 1 = unfollow as the callers send it.
        server.route("/app/circle/atten", Auth.USER, r -> {
            // Following a label of a new name makes it (as a label used on an article does).
            Store.Circle c = r.i("type", 0) == 0 && !r.s("circleName").isEmpty()
                    ? s.ensureCircle(r.s("circleName")) : s.circleByName(r.s("circleName"));
            if (c == null) {
                throw new ApiError(404, "标签不存在");
            }
            if (r.i("type", 0) == 0) {
                r.me.circles.add(c.name);
                c.members.add(r.me.id);
            } else {
                r.me.circles.remove(c.name);
                c.members.remove(r.me.id);
            }
            return null;
        });
        server.route("/app/circle/attenList", Auth.OPTIONAL, r -> {
            Store.User target = AccountApi.target(s, r);
            List<Store.Circle> list = new ArrayList<>();
            for (String name : target.circles) {
                Store.Circle c = s.circleByName(name);
                if (c != null) {
                    list.add(c);
                }
            }
            // updateCount: the label's articles since the viewer last looked at it (circle/readTag).
            return Views.page(list, r.page(), r.pageSize(), c -> {
                JsonObject o = Views.circle(s, c, r.me);
                long since = s.seen(r.me, "c:" + c.name);
                o.addProperty("updateCount", s.liveArticles(a -> a.tags.contains(c.name) && a.ctime > since).size());
                return o;
            });
        });
        server.route("/app/circle/readTag", Auth.USER, r -> {
            Store.Circle c = s.circles.get(r.s("circleId"));
            if (c == null) {
                throw new ApiError(404, "标签不存在");
            }
            r.me.seen.put("c:" + c.name, System.currentTimeMillis());
            return null;
        });
        // Circles related to a label: its own circle, circles whose name holds it, and labels used
        // on the same articles.
        server.route("/app/tag/circleList", Auth.OPTIONAL, r -> {
            String label = labelName(s, r.s("tagId"));
            List<Store.Circle> list = new ArrayList<>();
            for (Store.Circle c : s.circles.values()) {
                if (c.name.contains(label) || label.contains(c.name)
                        || !s.liveArticles(a -> a.tags.contains(label) && a.tags.contains(c.name)).isEmpty()) {
                    list.add(c);
                }
            }
            return Views.page(list, 1, Math.max(1, list.size()), c -> Views.circle(s, c, r.me));
        });
        // Label groups of the "more labels" screen: 热门 (all labels, most used first) and one per category.
        server.route("/app/circle/tagGroups", Auth.OPTIONAL, r -> {
            List<String> titles = new ArrayList<>();
            titles.add(HOT);
            s.categories.values().forEach(c -> titles.add(c.name));
            return Views.page(titles, 1, titles.size(), com.google.gson.JsonPrimitive::new);
        });
        server.route("/app/circle/groupTags", Auth.OPTIONAL, r -> {
            List<Store.Circle> list = new ArrayList<>();
            if (HOT.equals(r.s("title"))) {
                list.addAll(s.circles.values());
                list.sort(java.util.Comparator.comparingInt((Store.Circle c) -> -s.liveArticles(a -> a.tags.contains(c.name)).size()));
            } else {
                for (Store.Category g : s.categories.values()) {
                    if (g.name.equals(r.s("title"))) {
                        g.labels.forEach(name -> {
                            if (s.circleByName(name) != null) {
                                list.add(s.circleByName(name));
                            }
                        });
                    }
                }
            }
            return Views.page(list, r.page(), r.pageSize(), c -> Views.circle(s, c, r.me));
        });
        // Search home: labels with the most followers, then the most articles.
        server.route("/app/config/hotCircles", Auth.OPTIONAL, r -> {
            List<Store.Circle> list = new ArrayList<>(s.circles.values());
            list.sort(java.util.Comparator.comparingInt((Store.Circle c) -> -c.members.size())
                    .thenComparingInt(c -> -s.liveArticles(a -> a.tags.contains(c.name)).size()));
            return Views.page(list, r.page(), r.pageSize(), c -> Views.circle(s, c, r.me));
        });
        server.route("/app/circle/attenTagList", Auth.USER, r -> {
            // upTime: the app's last refresh of the cards, in seconds.
            long since = r.l("upTime", 0) * 1000L;
            List<Store.Circle> list = new ArrayList<>();
            for (String name : r.me.circles) {
                Store.Circle c = s.circleByName(name);
                if (c != null) {
                    list.add(c);
                }
            }
            return Views.page(list, r.page(), r.pageSize(), c -> {
                List<Store.Article> articles = s.liveArticles(a -> a.tags.contains(c.name) && !s.blocked(r.me, a.authorId));
                articles.sort(Store.NEWEST);
                int fresh = (int) articles.stream().filter(a -> a.ctime > since).count();
                JsonObject o = new JsonObject();
                o.addProperty("circleId", c.id);
                o.addProperty("circleName", c.name);
                o.addProperty("number", fresh);
                o.addProperty("updateCount", fresh);
                o.addProperty("articleCount", articles.size());
                o.add("articles", Views.array(articles.subList(0, Math.min(3, articles.size())), a -> Views.article(s, a, r.me, false)));
                return o;
            });
        });

        server.route("/app/group/info", Auth.OPTIONAL, r -> {
            Store.Category c = s.categories.get(r.s("groupId"));
            if (c == null) {
                throw new ApiError(404, "分类不存在");
            }
            return Views.category(s, c, r.me);
        });

        server.route("/app/config/banner", Auth.OPTIONAL, r -> {
            List<JsonElement> list = new ArrayList<>();
            s.config.getAsJsonArray("banners").forEach(b -> list.add(event(s, b.getAsJsonObject())));
            return Views.page(list, 1, Math.max(1, list.size()), e -> e);
        });
        server.route("/app/event/lists", Auth.OPTIONAL, r -> {
            JsonArray groups = new JsonArray();
            for (JsonElement g : s.config.getAsJsonArray("eventGroups")) {
                JsonObject o = new JsonObject();
                o.addProperty("title", g.getAsJsonObject().get("title").getAsString());
                JsonArray list = new JsonArray();
                g.getAsJsonObject().getAsJsonArray("events").forEach(e -> list.add(event(s, e.getAsJsonObject())));
                o.add("list", list);
                groups.add(o);
            }
            return groups;
        });
        server.route("/app/user/act", Auth.USER, r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement g : s.config.getAsJsonArray("eventGroups")) {
                g.getAsJsonObject().getAsJsonArray("events").forEach(e -> list.add(event(s, e.getAsJsonObject())));
            }
            return Views.page(list, r.page(), r.pageSize(), e -> e);
        });
    }

    static final String HOT = "热门";

    /** A label id as the app passes it: a circle id, or else the label's name. */
    static String labelName(Store s, String tagId) {
        Store.Circle c = s.circles.get(tagId);
        return c != null ? c.name : tagId;
    }

    /** An event of the seed; its dates run from startDays before today for days days. */
    private static JsonObject event(Store s, JsonObject seed) {
        long day = 86400000L;
        long start = System.currentTimeMillis() / day * day - seed.get("startDays").getAsInt() * day;
        JsonObject o = new JsonObject();
        o.addProperty("title", seed.get("title").getAsString());
        o.addProperty("tips", seed.has("tips") ? seed.get("tips").getAsString() : "");
        o.addProperty("label", seed.has("label") ? seed.get("label").getAsString() : "");
        o.addProperty("imageUrl", s.abs(seed.get("imageUrl").getAsString()));
        o.addProperty("targetUrl", s.abs(seed.get("targetUrl").getAsString()));
        o.addProperty("startTime", start);
        o.addProperty("endTime", start + seed.get("days").getAsInt() * day);
        return o;
    }
}
