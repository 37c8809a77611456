/*
 * Backend stand-in: JSON views of the store's records, keyed as the app's data.model classes read
 * them (the @SerializedName keys of Article, Album, Message...). What a view holds depends on the
 * viewer: follow flags, own coins, and the lock of paid articles.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

/**
 * Static builders turn Store records into Gson objects: each takes the store and usually a viewer,
 * and the viewer (null for a guest) decides follow flags, vote and commend lists, and whether a
 * paid article's text, images and media are cut down through Store.unlocked and preview. The
 * builders nest into each other: article embeds simplify for people, book for a linked book,
 * comment for top comments and chapter links, and calls itself with detail false for similar
 * articles. user extends simplify, dropping badge and adding counts that are summed from the
 * store's live articles at call time. page and array wrap any of these for lists; page takes a
 * 1-based page number, and a page past the end gives an empty list with the full totalSize.
 */
final class Views {

    private Views() {
    }

    /** A page of a list as data.model.Pagination reads it: {"list": [...], "totalSize": n}. */
    static <T> JsonObject page(List<T> items, int page, int pageSize, Function<T, JsonElement> view) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        int from = (page - 1) * pageSize;
        for (int i = from; i < items.size() && i < from + pageSize; i++) {
            list.add(view.apply(items.get(i)));
        }
        o.add("list", list);
        o.addProperty("totalSize", items.size());
        return o;
    }

    static <T> JsonArray array(List<T> items, Function<T, JsonElement> view) {
        JsonArray list = new JsonArray();
        for (T item : items) {
            list.add(view.apply(item));
        }
        return list;
    }

    static JsonArray strings(List<String> items) {
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        return list;
    }

    /** User.Simplify keys; every string is present (the IM profile reader calls getString on them). */
    static JsonObject simplify(Store s, Store.User u, Store.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("nick", u.nick);
        o.addProperty("headImg", u.headImg);
        o.addProperty("headStyle", u.headStyle);
        o.addProperty("specialty", u.specialty);
        o.addProperty("level", u.level);
        o.addProperty("userType", u.userType);
        o.addProperty("userDesc", u.desc);
        o.addProperty("badge", 0);
        o.addProperty("isAtten", viewer != null && viewer.following.contains(u.id));
        o.addProperty("isSpecialAtten", false);
        return o;
    }

    /** User keys. Coins and the token are shown to the user only. */
    static JsonObject user(Store s, Store.User u, Store.User viewer, boolean withToken) {
        JsonObject o = simplify(s, u, viewer);
        o.remove("badge");
        boolean self = viewer != null && viewer.id.equals(u.id);
        o.addProperty("exp", u.exp);
        o.addProperty("sex", u.sex);
        o.addProperty("birthday", u.birthday);
        o.add("tags", strings(u.tags));
        o.addProperty("coverImg", u.coverImg);
        o.addProperty("coin", self ? u.coin : 0);
        if (withToken) {
            o.addProperty("token", u.token);
        }
        o.addProperty("fansCount", s.followers(u.id));
        o.addProperty("attenCount", u.following.size());
        int likes = 0;
        int count = 0;
        for (Store.Article a : s.liveArticles(a -> a.authorId.equals(u.id))) {
            likes += a.likes.size();
            count++;
        }
        o.addProperty("likeCount", likes);
        o.addProperty("articleCount", count);
        o.addProperty("status", u.status);
        o.addProperty("inviteStatus", self && u.inviter.isEmpty() ? 1 : 0);
        o.addProperty("newEvtId", "");
        o.addProperty("punched", self && u.punchDay == System.currentTimeMillis() / 86400000L);
        return o;
    }

    static JsonObject userData(Store s, Store.User u) {
        JsonObject o = new JsonObject();
        o.add("userInfo", user(s, u, u, true));
        return o;
    }

    /**
     * Article keys. While the article is locked for the viewer (paid, not own, not bought) only a
     * preview goes out: the first payPercent of the text, the first images in that share, no media.
     */
    static JsonObject article(Store s, Store.Article a, Store.User viewer, boolean detail) {
        boolean open = s.unlocked(a, viewer);
        JsonObject o = new JsonObject();
        o.addProperty("articleId", a.id);
        o.addProperty("status", a.status);
        o.addProperty("type", a.type);
        o.addProperty("subtype", a.subtype);
        o.addProperty("title", a.title);
        o.addProperty("content", open ? a.content : preview(a.content, a.payPercent));
        o.addProperty("groupId", a.groupId);
        o.add("tags", strings(a.tags));
        Store.Album album = s.albums.get(a.albumId);
        if (album != null) {
            JsonObject al = new JsonObject();
            al.addProperty("albumId", album.id);
            al.addProperty("albumName", album.name);
            al.addProperty("albumHead", album.head);
            al.addProperty("chapterCount", album.articles.size());
            al.addProperty("current", album.articles.indexOf(a.id) + 1);
            o.add("album", al);
            // number: the place in the album from 0 (lists show number + 1); index: from 1 (albumOrder's number).
            o.addProperty("number", album.articles.indexOf(a.id));
            o.addProperty("index", album.articles.indexOf(a.id) + 1);
        }
        o.addProperty("ctime", a.ctime / 1000);
        o.addProperty("likeCount", a.likes.size());
        o.addProperty("msgCount", s.commentCount(a));
        o.addProperty("readCount", a.reads.size());
        int rewarded = 0;
        for (int coins : a.rewards.values()) {
            rewarded += coins;
        }
        o.addProperty("bellerexCount", rewarded);
        o.addProperty("unlockCoin", a.unlockCoin);
        o.addProperty("unlock", open ? 1 : 0);
        o.addProperty("weight", a.weight);
        o.addProperty("hot", Store.heat(a));
        o.addProperty("payPercent", a.payPercent);
        o.addProperty("statement", a.statement);
        o.addProperty("scope", a.scope);
        o.addProperty("theme", a.theme);
        o.addProperty("timing", a.timing);
        o.addProperty("top", a.weight > 0);
        o.addProperty("saveImg", a.saveImg);
        o.addProperty("textCopy", a.textCopy);
        o.add("author", simplify(s, s.user(a.authorId), viewer));
        if (a.cover != null) {
            o.add("coverImg", a.cover);
        }
        JsonArray imgs = new JsonArray();
        int shown = open ? a.imgs.size() : Math.min(a.imgs.size(), Math.max(1, a.imgs.size() * a.payPercent / 100));
        for (int i = 0; i < shown; i++) {
            imgs.add(a.imgs.get(i));
        }
        o.add("imgs", imgs);
        if (open && !a.media.isEmpty()) {
            o.add("mediaUrl", s.image(a.media, 0, 0));
        }
        o.addProperty("bellerexUser", a.rewards.size());
        List<Store.User> rewarders = new ArrayList<>();
        for (String id : a.rewards.keySet()) {
            rewarders.add(s.user(id));
        }
        o.add("bellerexUserList", array(rewarders, u -> simplify(s, u, viewer)));
        Store.Book book = s.books.get(a.bookId);
        if (book != null) {
            JsonObject b = book(s, book, viewer, false);
            b.addProperty("userScore", a.rating);
            JsonArray books = new JsonArray();
            books.add(b);
            o.add("bookList", books);
        }
        if (!a.voteOptions.isEmpty()) {
            JsonArray votes = new JsonArray();
            a.voteOptions.forEach((id, title) -> {
                JsonObject v = new JsonObject();
                v.addProperty("voteId", id);
                v.addProperty("title", title);
                v.addProperty("voteNum", (int) a.voters.values().stream().filter(id::equals).count());
                votes.add(v);
            });
            o.add("voteList", votes);
            o.addProperty("joinUserCount", a.voters.size());
            List<Store.User> voters = new ArrayList<>();
            a.voters.keySet().forEach(id -> voters.add(s.user(id)));
            o.add("joinUserList", array(voters.subList(0, Math.min(8, voters.size())), u -> simplify(s, u, viewer)));
        }
        if (viewer != null) {
            List<Store.User> commenders = s.pushers("a:" + a.id);
            commenders.removeIf(u -> !viewer.following.contains(u.id));
            o.add("commendUser", array(commenders, u -> simplify(s, u, viewer)));
        }
        if (detail) {
            if (album != null) {
                int i = album.articles.indexOf(a.id);
                if (i > 0) {
                    o.add("preChapter", chapter(album.articles.get(i - 1)));
                }
                if (i >= 0 && i < album.articles.size() - 1) {
                    o.add("nextChapter", chapter(album.articles.get(i + 1)));
                }
            }
            List<Store.Comment> top = ContentApi.topComments(s, a.id, 1, viewer);
            o.add("msg", array(top.subList(0, Math.min(5, top.size())), c -> comment(s, c, viewer, true)));
            List<Store.Article> similar = s.liveArticles(x -> !x.id.equals(a.id)
                    && x.tags.stream().anyMatch(a.tags::contains) && !s.blocked(viewer, x.authorId));
            similar.sort(Store.HOTTEST);
            o.add("similarities", array(similar.subList(0, Math.min(4, similar.size())), x -> article(s, x, viewer, false)));
        }
        return o;
    }

    private static JsonObject chapter(String articleId) {
        JsonObject o = new JsonObject();
        o.addProperty("articleId", articleId);
        return o;
    }

    /** The first percent of the text of an HTML body, as one paragraph. */
    static String preview(String html, int percent) {
        String text = html.replaceAll("<[^>]*>", "").replaceAll("\\s+", " ").trim();
        int n = text.length() * Math.max(0, Math.min(100, percent)) / 100;
        return n == 0 ? "" : "<p>" + text.substring(0, n) + "…</p>";
    }

    static JsonObject album(Store s, Store.Album al, Store.User viewer, boolean withChapters) {
        JsonObject o = new JsonObject();
        o.addProperty("albumId", al.id);
        o.addProperty("albumName", al.name);
        o.addProperty("albumDesc", al.desc);
        o.addProperty("albumHead", al.head);
        o.addProperty("ctime", al.ctime / 1000);
        o.addProperty("mtime", al.mtime / 1000);
        o.addProperty("userId", al.userId);
        o.add("author", simplify(s, s.user(al.userId), viewer));
        o.add("tags", strings(al.tags));
        List<Store.Article> list = albumArticles(s, al);
        int chars = 0;
        int likes = 0;
        for (Store.Article a : list) {
            chars += a.content.replaceAll("<[^>]*>", "").length();
            likes += a.likes.size();
        }
        o.addProperty("allNum", chars);
        o.addProperty("chapterCount", list.size());
        o.addProperty("likeCount", likes);
        o.addProperty("attenCount", al.followers.size());
        o.addProperty("flag", viewer != null && al.followers.contains(viewer.id) ? 1 : 0);
        o.addProperty("contract", al.contract);
        if (withChapters) {
            o.add("chapter", array(list, a -> article(s, a, viewer, false)));
        }
        return o;
    }

    static List<Store.Article> albumArticles(Store s, Store.Album al) {
        List<Store.Article> list = new ArrayList<>();
        for (String id : al.articles) {
            Store.Article a = s.articles.get(id);
            if (a != null && a.status == 1) {
                list.add(a);
            }
        }
        return list;
    }

    static JsonObject circle(Store s, Store.Circle c, Store.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("circleId", c.id);
        o.addProperty("circleName", c.name);
        o.addProperty("circleIcon", c.icon);
        o.addProperty("circleInfo", c.info);
        o.addProperty("background", c.background);
        o.addProperty("memberCount", c.members.size());
        List<Store.Article> list = s.liveArticles(a -> a.tags.contains(c.name));
        list.sort(Store.NEWEST);
        long dayAgo = System.currentTimeMillis() - 86400000L;
        o.addProperty("articleCount", list.size());
        o.addProperty("updateCount", (int) list.stream().filter(a -> a.ctime > dayAgo).count());
        o.addProperty("layout", c.layout);
        o.addProperty("active", viewer != null && viewer.circles.contains(c.name));
        o.addProperty("mold", c.mold);
        o.addProperty("eventUrl", c.eventUrl);
        JsonArray members = new JsonArray();
        List<String> ids = new ArrayList<>(c.memberTags.keySet());
        for (String id : c.members) {
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        for (String id : ids.subList(0, Math.min(8, ids.size()))) {
            JsonObject m = simplify(s, s.user(id), viewer);
            m.addProperty("tagName", c.memberTags.getOrDefault(id, ""));
            members.add(m);
        }
        o.add("commendMember", members);
        o.add("articles", array(list.subList(0, Math.min(3, list.size())), a -> article(s, a, viewer, false)));
        return o;
    }

    static JsonObject comment(Store s, Store.Comment c, Store.User viewer, boolean withReplies) {
        Store.User u = s.user(c.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("msgId", c.id);
        o.addProperty("userId", u.id);
        o.addProperty("nick", u.nick);
        o.addProperty("headImg", u.headImg);
        o.addProperty("headStyle", u.headStyle);
        o.addProperty("level", u.level);
        o.addProperty("specialty", u.specialty);
        o.addProperty("userType", u.userType);
        o.addProperty("msg", c.content);
        if (c.img != null) {
            o.add("img", c.img);
        }
        o.addProperty("ctime", c.ctime / 1000);
        o.addProperty("mtime", c.ctime / 1000);
        o.addProperty("likeCount", c.likes.size());
        o.addProperty("top", c.top);
        o.addProperty("hide", 0);
        o.addProperty("rating", c.rating);
        if (!c.replyUserId.isEmpty()) {
            Store.User to = s.user(c.replyUserId);
            o.addProperty("backUserId", to.id);
            o.addProperty("backUserNick", to.nick);
        }
        if (withReplies) {
            List<Store.Comment> replies = ContentApi.replies(s, c.id, viewer);
            o.addProperty("backCount", replies.size());
            o.add("backList", array(replies.subList(0, Math.min(2, replies.size())), r -> comment(s, r, viewer, false)));
        }
        return o;
    }

    static JsonObject category(Store s, Store.Category c, Store.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("groupId", c.id);
        o.addProperty("groupName", c.name);
        o.addProperty("background", c.background);
        o.addProperty("groupInfo", c.info);
        o.addProperty("userId", c.userId);
        Store.User admin = s.user(c.userId);
        if (admin != null) {
            o.add("author", simplify(s, admin, viewer));
        }
        o.addProperty("articleCount", s.liveArticles(a -> a.groupId.equals(c.id)).size());
        o.addProperty("model", c.model);
        JsonArray labels = new JsonArray();
        for (String name : c.labels) {
            Store.Circle circle = s.circleByName(name);
            if (circle != null) {
                labels.add(circle(s, circle, viewer));
            }
        }
        o.add("commendTags", labels);
        JsonArray adsLabels = new JsonArray();
        for (String name : c.adsLabels) {
            Store.Circle circle = s.circleByName(name);
            if (circle != null) {
                adsLabels.add(circle(s, circle, viewer));
            }
        }
        o.add("adsTags", adsLabels);
        o.add("ads", ads(s, "groupId", c.id));
        return o;
    }

    /** The seed's ads whose key (groupId, slot) has this value, as data.model.Ads reads them. */
    static JsonArray ads(Store s, String key, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.config.getAsJsonArray("ads")) {
            JsonObject seed = e.getAsJsonObject();
            if (seed.has(key) && seed.get(key).getAsString().equals(value)) {
                JsonObject o = new JsonObject();
                o.addProperty("adsId", seed.get("adsId").getAsString());
                o.addProperty("adsType", seed.get("adsType").getAsInt());
                o.addProperty("adsTitle", seed.get("adsTitle").getAsString());
                for (String img : new String[]{"adsImg", "adsImgHor", "renewAdsImgHor"}) {
                    o.add(img, s.seedImage(seed.get("adsImg").getAsString()));
                }
                o.addProperty("adsIcon", "");
                o.addProperty("targetUrl", s.abs(seed.get("targetUrl").getAsString()));
                list.add(o);
            }
        }
        return list;
    }

    /**
     * Book keys (data.model.Book). score = average rating, msgCount = top-level comments, userScore =
     * the viewer's own rating; msg = the newest 3 comments (with replies) for the detail's preview.
     */
    static JsonObject book(Store s, Store.Book b, Store.User viewer, boolean detail) {
        JsonObject o = new JsonObject();
        o.addProperty("bid", b.id);
        o.addProperty("title", b.title);
        o.addProperty("type", b.type);
        o.add("tags", strings(b.tags));
        o.addProperty("author", b.author);
        o.addProperty("score", s.bookScore(b));
        List<Store.Comment> top = s.bookComments(b.id);
        top.sort(Comparator.comparingLong((Store.Comment c) -> c.ctime).reversed());
        o.addProperty("msgCount", top.size());
        int own = 0;
        for (Store.Comment c : top) {
            if (viewer != null && c.userId.equals(viewer.id) && c.rating > 0) {
                own = c.rating;
                break;
            }
        }
        o.addProperty("userScore", own);
        o.addProperty("commendAbout", b.intro);
        o.addProperty("about", b.about);
        o.add("cover", b.cover);
        o.add("imgs", array(b.imgs, i -> i));
        o.addProperty("sole", b.sole);
        o.add("sourceList", b.sources.deepCopy());
        if (detail) {
            top.removeIf(c -> s.blocked(viewer, c.userId));
            o.add("msg", array(top.subList(0, Math.min(3, top.size())), c -> comment(s, c, viewer, true)));
        }
        return o;
    }

    /** jiguang.push.Message keys. */
    static JsonObject notice(Store s, Store.Notice n) {
        Store.User from = s.user(n.fromUserId);
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("msgType", n.msgType);
        o.addProperty("userId", from.id);
        o.addProperty("userType", from.userType);
        o.addProperty("nick", from.nick);
        o.addProperty("headImg", from.headImg);
        o.addProperty("headStyle", from.headStyle);
        o.addProperty("level", from.level);
        o.addProperty("specialty", from.specialty);
        o.addProperty("title", n.title);
        o.addProperty("content", n.content);
        o.addProperty("bindId", n.bindId);
        o.addProperty("msgId", n.msgId);
        Store.Comment back = s.comments.get(n.backMsgId);
        if (back != null) {
            JsonArray backList = new JsonArray();
            backList.add(comment(s, back, null, false));
            o.add("backList", backList);
        }
        o.addProperty("ctime", n.ctime / 1000);
        o.addProperty("status", n.read ? 1 : 0);
        Store.Article a = s.articles.get(n.bindId);
        if (a != null && n.msgType != 0 && n.msgType != 5) {
            JsonObject info = new JsonObject();
            info.addProperty("title", a.title);
            info.addProperty("content", Views.preview(a.content, 30));
            info.addProperty("coverImg", a.cover != null ? a.cover.get("url").getAsString() : "");
            o.add("artInfo", info);
            o.addProperty("coverImg", a.cover != null ? a.cover.get("url").getAsString() : "");
        }
        return o;
    }
}
