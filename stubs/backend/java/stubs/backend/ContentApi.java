/*
 * Backend stand-in: articles (publish, detail, delete, like, collect, sticky, lists), albums,
 * comments and replies, search and search history.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.stream.Collectors;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Auth;

final class ContentApi {

    private ContentApi() {
    }

    static Store.Article article(Store s, String id) {
        Store.Article a = s.articles.get(id);
        if (a == null || a.status != 1) {
            throw new ApiError(404, "内容不存在或已删除");
        }
        return a;
    }

    static Store.Album album(Store s, String id) {
        Store.Album al = s.albums.get(id);
        if (al == null) {
            throw new ApiError(404, "专题不存在");
        }
        return al;
    }

    /** Top-level comments of an article: order 0 newest, 1 hottest; pinned ones first. */
    static List<Store.Comment> topComments(Store s, String articleId, int order, Store.User viewer) {
        Comparator<Store.Comment> newest = Comparator.comparingLong((Store.Comment c) -> c.ctime).reversed();
        Comparator<Store.Comment> cmp = order == 0 ? newest
                : Comparator.comparingInt((Store.Comment c) -> c.likes.size()).reversed().thenComparing(newest);
        return s.comments.values().stream()
                .filter(c -> c.articleId.equals(articleId) && c.parentId.isEmpty() && !s.blocked(viewer, c.userId))
                .sorted(Comparator.comparingInt((Store.Comment c) -> -c.top).thenComparing(cmp))
                .collect(Collectors.toList());
    }

    /** Replies under a top-level comment, oldest first. */
    static List<Store.Comment> replies(Store s, String commentId, Store.User viewer) {
        return s.comments.values().stream()
                .filter(c -> c.parentId.equals(commentId) && !s.blocked(viewer, c.userId))
                .sorted(Comparator.comparingLong(c -> c.ctime))
                .collect(Collectors.toList());
    }

    private static List<Store.Article> visible(Store s, Store.User viewer, java.util.function.Predicate<Store.Article> filter) {
        return s.liveArticles(a -> !s.blocked(viewer, a.authorId) && filter.test(a));
    }

    static void register(BackendServer server) {
        Store s = server.store;

        // ---- lists ----
        server.route("/app/article/commend", Auth.OPTIONAL, r -> {
            List<Store.Article> list = visible(s, r.me, a -> a.scope == 0);
            list.sort(Store.HOTTEST);
            return Views.page(list, r.page(), r.pageSize(), a -> Views.article(s, a, r.me, false));
        });
        server.route("/app/article/attenCommend", Auth.OPTIONAL, r -> {
            // Cold start: the most read articles of authors the viewer does not follow yet.
            List<Store.Article> list = visible(s, r.me, a -> a.scope == 0
                    && (r.me == null || (!r.me.following.contains(a.authorId) && !r.me.id.equals(a.authorId))));
            list.sort(Store.HOTTEST);
            return Views.page(list, 1, 20, a -> Views.article(s, a, r.me, false));
        });
        server.route("/app/article/attenList", Auth.USER, r -> {
            // Articles of followed users and those they recommended (commendUser names them).
            List<Store.Article> list = visible(s, r.me, a -> r.me.following.contains(a.authorId)
                    || s.pushers("a:" + a.id).stream().anyMatch(u -> r.me.following.contains(u.id)));
            list.sort(Store.NEWEST);
            return Views.page(list, r.page(), r.pageSize(), a -> Views.article(s, a, r.me, false));
        });
        server.route("/app/user/article", Auth.OPTIONAL, r -> {
            String target = r.s("targetUserId").isEmpty() && r.me != null ? r.me.id : r.s("targetUserId");
            List<Store.Article> list = visible(s, r.me, a -> a.authorId.equals(target));
            list.sort(Comparator.comparingInt((Store.Article a) -> -a.weight).thenComparing(Store.NEWEST));
            return Views.page(list, r.page(), r.pageSize(), a -> Views.article(s, a, r.me, false));
        });
        server.route("/app/group/lists", Auth.OPTIONAL, r -> {
            String group = r.s("groupId");
            List<Store.Article> list = visible(s, r.me, a -> a.groupId.equals(group));
            list.sort(r.i("order", 0) == 1 ? Store.NEWEST : Store.HOTTEST);
            return Views.page(list, r.page(), r.pageSize(), a -> Views.article(s, a, r.me, false));
        });
        server.route("/app/article/lists", Auth.OPTIONAL, r -> {
            Store.Circle circle = s.circles.get(r.s("circleId"));
            String name = circle != null ? circle.name : r.s("circleName");
            String group = r.s("groupId");
            List<Store.Article> list = visible(s, r.me, a -> a.tags.contains(name)
                    && (group.isEmpty() || "0".equals(group) || a.groupId.equals(group)));
            list.sort(r.i("order", 0) == 1 ? Store.NEWEST : Store.HOTTEST);
            return Views.page(list, r.page(), r.pageSize(), a -> Views.article(s, a, r.me, false));
        });
        server.route("/app/user/attenArtList", Auth.USER, r -> {
            List<Store.Article> list = new ArrayList<>();
            for (String id : r.me.collects) {
                Store.Article a = s.articles.get(id);
                if (a != null && a.status == 1) {
                    list.add(0, a);
                }
            }
            return Views.page(list, r.page(), r.pageSize(), a -> Views.article(s, a, r.me, false));
        });

        server.route("/app/article/hotspot", Auth.OPTIONAL, r -> {
            List<Store.Article> list = visible(s, r.me, a -> a.scope == 0);
            list.sort(Store.HOTTEST);
            return Views.page(list, r.page(), r.pageSize(), a -> Views.article(s, a, r.me, false));
        });
        server.route("/app/article/recommendRank", Auth.OPTIONAL, r -> {
            // type 0 day, 1 month, 2 all time: likes (x3) and reads inside the window, then heat.
            long span = new long[]{86400000L, 30 * 86400000L, Long.MAX_VALUE}[Math.max(0, Math.min(2, r.i("type", 0)))];
            long from = span == Long.MAX_VALUE ? Long.MIN_VALUE : System.currentTimeMillis() - span;
            java.util.function.ToIntFunction<Store.Article> score = a -> 3 * (int) a.likes.values().stream().filter(t -> t > from).count()
                    + (int) a.reads.stream().filter(t -> t > from).count();
            List<Store.Article> list = visible(s, r.me, a -> a.scope == 0);
            list.sort(Comparator.comparingInt(score).reversed().thenComparing(Store.HOTTEST));
            return Views.page(list, r.page(), r.pageSize(), a -> Views.article(s, a, r.me, false));
        });
        server.route("/app/article/teenList", Auth.OPTIONAL, r -> {
            // Teen mode feed: free public articles of the seed's teen labels.
            List<String> tags = new ArrayList<>();
            s.config.getAsJsonArray("teenTags").forEach(t -> tags.add(t.getAsString()));
            List<Store.Article> list = visible(s, r.me, a -> a.scope == 0 && a.unlockCoin == 0 && a.tags.stream().anyMatch(tags::contains));
            list.sort(Store.NEWEST);
            return Views.page(list, r.page(), r.pageSize(), a -> Views.article(s, a, r.me, false));
        });
        server.route("/app/article/topicList", Auth.OPTIONAL, r -> {
            List<Store.Article> list = visible(s, r.me, a -> !a.voteOptions.isEmpty());
            list.sort(Store.NEWEST);
            return Views.page(list, r.page(), r.pageSize(), a -> Views.article(s, a, r.me, false));
        });
        server.route("/app/user/authorList", Auth.OPTIONAL, r -> {
            Map<Store.User, List<Store.Article>> byAuthor = new LinkedHashMap<>();
            s.users.values().stream().filter(u -> u.userType == 1 && !u.closed && !s.blocked(r.me, u.id)).forEach(u -> {
                List<Store.Article> mine = s.liveArticles(a -> a.authorId.equals(u.id) && a.scope == 0);
                mine.sort(Store.NEWEST);
                byAuthor.put(u, mine);
            });
            List<Store.User> authors = new ArrayList<>(byAuthor.keySet());
            authors.sort(Comparator.comparingLong((Store.User u) -> byAuthor.get(u).isEmpty() ? 0 : byAuthor.get(u).get(0).ctime).reversed());
            return Views.page(authors, r.page(), r.pageSize(), u -> {
                List<Store.Article> mine = byAuthor.get(u);
                JsonObject o = new JsonObject();
                o.addProperty("userId", u.id);
                o.add("author", Views.user(s, u, r.me, false));
                o.add("artList", Views.array(mine.subList(0, Math.min(3, mine.size())), a -> Views.article(s, a, r.me, false)));
                return o;
            });
        });
        // Search home: albums most followed, then most read.
        server.route("/app/config/hotAlbums", Auth.OPTIONAL, r -> {
            List<Store.Album> list = new ArrayList<>(s.albums.values());
            list.sort(Comparator.comparingInt((Store.Album al) -> -al.followers.size())
                    .thenComparingInt(al -> -Views.albumArticles(s, al).stream().mapToInt(a -> a.reads.size()).sum()));
            return Views.page(list, r.page(), r.pageSize(), al -> Views.album(s, al, r.me, false));
        });
        server.route("/app/article/randomMsg", Auth.OPTIONAL, r -> {
            JsonArray texts = s.config.getAsJsonArray("randomMessages");
            return texts.get(s.random.nextInt(texts.size())).getAsString();
        });

        // ---- one article ----
        server.route("/app/article/detail", Auth.OPTIONAL, r -> {
            Store.Article a = article(s, r.s("articleId"));
            a.reads.add(System.currentTimeMillis());
            if (r.me != null) {
                r.me.history.remove(a.id);
                r.me.history.put(a.id, System.currentTimeMillis());
            }
            return Views.article(s, a, r.me, true);
        });
        server.route("/app/article/nextDetail", Auth.OPTIONAL, r -> {
            Store.Article a = article(s, r.s("articleId"));
            List<Store.Article> sequence;
            Store.Album album = s.albums.get(a.albumId);
            if (album != null && r.s("targetUserId").isEmpty()) {
                sequence = Views.albumArticles(s, album);
            } else {
                String author = r.s("targetUserId").isEmpty() ? a.authorId : r.s("targetUserId");
                sequence = s.liveArticles(x -> x.authorId.equals(author));
                sequence.sort(Comparator.comparingLong(x -> x.ctime));
            }
            int i = sequence.indexOf(a) + (r.i("type", 1) == 0 ? -1 : 1);
            if (i < 0 || i >= sequence.size()) {
                throw new ApiError(404, r.i("type", 1) == 0 ? "已经是第一篇了" : "已经是最后一篇了");
            }
            Store.Article next = sequence.get(i);
            next.reads.add(System.currentTimeMillis());
            return Views.article(s, next, r.me, true);
        });
        server.route("/app/v2/article/publish", Auth.USER, r -> publish(s, r));
        server.route("/app/article/vote", Auth.USER, r -> {
            Store.Article a = article(s, r.s("articleId"));
            if (!a.voteOptions.containsKey(r.s("voteId"))) {
                throw new ApiError(404, "投票选项不存在");
            }
            if (a.voters.containsKey(r.me.id)) {
                throw new ApiError(403, "你已经投过票了");
            }
            a.voters.put(r.me.id, r.s("voteId"));
            return null;
        });
        server.route("/app/article/push", Auth.USER, r -> {
            Store.Article a = article(s, r.s("articleId"));
            if (r.i("type", 0) == 0) {
                r.me.pushes.putIfAbsent("a:" + a.id, System.currentTimeMillis());
            } else {
                r.me.pushes.remove("a:" + a.id);
            }
            return null;
        });
        server.route("/app/article/deleteArt", Auth.USER, r -> {
            Store.Article a = article(s, r.s("articleId"));
            boolean admin = r.me.userType >= 10;
            if (!a.authorId.equals(r.me.id) && !admin) {
                throw new ApiError(403, "只能删除自己的内容");
            }
            if (a.unlockCoin > 0 && !admin) {
                throw new ApiError(402, "付费内容发布后不能删除");
            }
            a.status = 2;
            return null;
        });
        server.route("/app/article/like", Auth.USER, r -> {
            Store.Article a = article(s, r.s("articleId"));
            if (r.i("type", 0) == 0) {
                if (a.likes.putIfAbsent(r.me.id, System.currentTimeMillis()) == null) {
                    s.notice(a.authorId, r.me.id, 4, a.id, "赞了你的作品", a.title);
                }
            } else {
                a.likes.remove(r.me.id);
            }
            return null;
        });
        server.route("/app/article/attenArt", Auth.USER, r -> {
            Store.Article a = article(s, r.s("articleId"));
            if (r.i("type", 0) == 0) {
                r.me.favTimes.put("a:" + a.id, System.currentTimeMillis());
                if (r.me.collects.add(a.id)) {
                    s.notice(a.authorId, r.me.id, 4, a.id, "收藏了你的作品", a.title);
                }
            } else {
                r.me.collects.remove(a.id);
            }
            return null;
        });
        server.route("/app/article/setArticleTop", Auth.USER, r -> {
            Store.Article a = article(s, r.s("articleId"));
            if (!a.authorId.equals(r.me.id) && r.me.userType < 10) {
                throw new ApiError(403, "只能置顶自己的内容");
            }
            a.weight = r.i("type", 0) == 0 ? 1 : 0;
            return null;
        });
        server.route("/app/article/complain", Auth.USER, r -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"articleId", "msgId", "type", "about", "source"}) {
                o.addProperty(k, r.s(k));
            }
            o.addProperty("userId", r.me.id);
            o.addProperty("ctime", System.currentTimeMillis());
            s.complaints.add(o);
            return null;
        });

        // ---- comments ----
        server.route("/app/article/msg", Auth.OPTIONAL, r -> {
            Store.Article a = article(s, r.s("articleId"));
            String top = r.s("topMsgId");
            if (!top.isEmpty()) {
                List<Store.Comment> list = replies(s, top, r.me);
                return Views.page(list, r.page(), r.pageSize(), c -> Views.comment(s, c, r.me, false));
            }
            List<Store.Comment> list = topComments(s, a.id, r.i("order", 0), r.me);
            JsonObject page = Views.page(list, r.page(), r.pageSize(), c -> Views.comment(s, c, r.me, true));
            page.remove("totalSize");
            return page;
        });
        server.route("/app/article/addMsg", Auth.USER, r -> {
            Store.Article a = article(s, r.s("articleId"));
            String text = r.s("msg");
            if (text.isEmpty() && r.s("img").isEmpty()) {
                throw new ApiError(400, "请输入评论内容");
            }
            Store.Comment c = new Store.Comment();
            c.id = s.nextId();
            c.articleId = a.id;
            c.userId = r.me.id;
            c.content = text;
            c.ctime = System.currentTimeMillis();
            if (!r.s("img").isEmpty()) {
                c.img = s.image(r.s("img"), 0, 0);
            }
            String back = r.s("backMsgId");
            String notify = a.authorId;
            if (!back.isEmpty() && !"0".equals(back)) {
                Store.Comment to = s.comments.get(back);
                if (to == null || !to.articleId.equals(a.id)) {
                    throw new ApiError(404, "评论不存在");
                }
                c.parentId = to.parentId.isEmpty() ? to.id : to.parentId;
                c.replyUserId = to.userId;
                notify = to.userId;
            }
            s.comments.put(c.id, c);
            Store.Notice n = s.notice(notify, r.me.id, 2, a.id, text, text);
            if (n != null) {
                n.msgId = c.id;
                n.backMsgId = back;
            }
            return Views.comment(s, c, r.me, c.parentId.isEmpty());
        });
        server.route("/app/article/deleteMsg", Auth.USER, r -> {
            Store.Comment c = s.comments.get(r.s("msgId"));
            if (c == null) {
                throw new ApiError(404, "评论不存在");
            }
            Store.Article a = s.articles.get(c.articleId);
            if (!c.userId.equals(r.me.id) && (a == null || !a.authorId.equals(r.me.id)) && r.me.userType < 10) {
                throw new ApiError(403, "不能删除别人的评论");
            }
            s.comments.values().removeIf(x -> x.id.equals(c.id) || x.parentId.equals(c.id));
            return null;
        });
        server.route("/app/article/commendMsg", Auth.USER, r -> {
            Store.Comment c = s.comments.get(r.s("msgId"));
            if (c == null) {
                throw new ApiError(404, "评论不存在");
            }
            if (r.i("type", 0) == 0) {
                c.likes.putIfAbsent(r.me.id, System.currentTimeMillis());
            } else {
                c.likes.remove(r.me.id);
            }
            return null;
        });

        // ---- albums ----
        server.route("/app/article/albumList", Auth.OPTIONAL, r -> {
            String target = r.s("targetUserId").isEmpty() && r.me != null ? r.me.id : r.s("targetUserId");
            List<Store.Album> list = s.albums.values().stream().filter(al -> al.userId.equals(target))
                    .sorted(Comparator.comparingLong((Store.Album al) -> al.mtime).reversed()).collect(Collectors.toList());
            return Views.page(list, r.page(), r.pageSize(), al -> Views.album(s, al, r.me, false));
        });
        server.route("/app/article/albumDetail", Auth.OPTIONAL, r ->
                Views.album(s, album(s, r.s("albumId")), r.me, true));
        server.route("/app/user/albumArticle", Auth.OPTIONAL, r -> {
            // albumId "0" (the add-articles picker): the token user's own articles in no album, newest first.
            List<Store.Article> list;
            if ("0".equals(r.s("albumId")) && r.me != null) {
                list = visible(s, r.me, a -> a.authorId.equals(r.me.id) && a.albumId.isEmpty());
                list.sort(Store.NEWEST);
            } else {
                list = Views.albumArticles(s, album(s, r.s("albumId")));
            }
            if (r.i("order", 0) == 1) {
                java.util.Collections.reverse(list);
            }
            return Views.page(list, r.page(), r.pageSize(), a -> Views.article(s, a, r.me, false));
        });
        server.route("/app/article/creatAlbum", Auth.USER, r -> {
            String id = r.s("albumId");
            Store.Album al;
            if (id.isEmpty() || "0".equals(id)) {
                if (r.s("albumName").isEmpty()) {
                    throw new ApiError(400, "请输入专题名称");
                }
                al = new Store.Album();
                al.id = s.nextId();
                al.userId = r.me.id;
                al.ctime = System.currentTimeMillis();
                s.albums.put(al.id, al);
            } else {
                al = album(s, id);
                if (!al.userId.equals(r.me.id)) {
                    throw new ApiError(403, "只能修改自己的专题");
                }
            }
            if (!r.s("albumName").isEmpty()) {
                al.name = r.s("albumName");
            }
            if (r.params.containsKey("albumDesc")) {
                al.desc = r.s("albumDesc");
            }
            if (!r.s("albumHead").isEmpty()) {
                al.head = r.s("albumHead");
            }
            if (r.params.containsKey("tags")) {
                al.tags = AccountApi.splitList(r.s("tags"));
            }
            al.mtime = System.currentTimeMillis();
            return Views.album(s, al, r.me, true);
        });
        server.route("/app/article/albumDelete", Auth.USER, r -> {
            Store.Album al = album(s, r.s("albumId"));
            if (!al.userId.equals(r.me.id)) {
                throw new ApiError(403, "只能删除自己的专题");
            }
            for (String id : al.articles) {
                Store.Article a = s.articles.get(id);
                if (a != null) {
                    a.albumId = "";
                }
            }
            s.albums.remove(al.id);
            s.users.values().forEach(u -> u.albums.remove(al.id));
            return null;
        });
        server.route("/app/article/modifyAlbum", Auth.USER, r -> {
            // albumId "0" takes the article out of its album; any other id puts it in that album.
            Store.Article a = article(s, r.s("articleId"));
            if (!a.authorId.equals(r.me.id)) {
                throw new ApiError(403, "只能整理自己的内容");
            }
            Store.Album old = s.albums.get(a.albumId);
            String target = r.s("albumId");
            Store.Album al = "0".equals(target) || target.isEmpty() ? null : album(s, target);
            if (al != null && !al.userId.equals(r.me.id)) {
                throw new ApiError(403, "只能整理自己的专题");
            }
            if (old != null) {
                old.articles.remove(a.id);
                old.mtime = System.currentTimeMillis();
            }
            a.albumId = al == null ? "" : al.id;
            if (al != null) {
                al.articles.add(a.id);
                al.mtime = System.currentTimeMillis();
            }
            return null;
        });
        server.route("/app/article/albumOrder", Auth.USER, r -> {
            Store.Article a = article(s, r.s("articleId"));
            Store.Album al = album(s, a.albumId);
            if (!al.userId.equals(r.me.id)) {
                throw new ApiError(403, "只能整理自己的专题");
            }
            al.articles.remove(a.id);
            int index = Math.max(0, Math.min(al.articles.size(), r.i("number", 1) - 1));
            al.articles.add(index, a.id);
            al.mtime = System.currentTimeMillis();
            return null;
        });
        server.route("/app/article/atten", Auth.USER, r -> {
            Store.Album al = album(s, r.s("albumId"));
            if (r.i("type", 0) == 0) {
                if (al.followers.add(r.me.id)) {
                    r.me.albums.add(al.id);
                    s.notice(al.userId, r.me.id, 5, al.id, "关注了你的专题", al.name);
                }
            } else {
                al.followers.remove(r.me.id);
                r.me.albums.remove(al.id);
            }
            return null;
        });
        server.route("/app/user/attenAlbum", Auth.OPTIONAL, r -> {
            Store.User target = AccountApi.target(s, r);
            List<Store.Album> list = target.albums.stream().map(s.albums::get).filter(java.util.Objects::nonNull).collect(Collectors.toList());
            return Views.page(list, r.page(), r.pageSize(), al -> {
                // badge (own list): the album's articles since the viewer last looked (user/readAlbum).
                JsonObject o = Views.album(s, al, r.me, false);
                long since = s.seen(r.me, "a:" + al.id);
                o.addProperty("badge", target != r.me ? 0 : (int) Views.albumArticles(s, al).stream().filter(a -> a.ctime > since).count());
                return o;
            });
        });
        // The token user's works: type 0 opened (足迹), 1 liked, 2 rewarded, 3 unlocked; latest first.
        server.route("/app/user/myArticle", Auth.USER, r -> {
            Map<String, Long> when = new LinkedHashMap<>();
            int type = r.i("type", 0);
            if (type == 0) {
                when.putAll(r.me.history);
            } else if (type == 1) {
                s.articles.values().forEach(a -> {
                    if (a.likes.containsKey(r.me.id)) {
                        when.put(a.id, a.likes.get(r.me.id));
                    }
                });
            } else {
                String kind = type == 2 ? "reward" : "unlock";
                s.ledger.stream().filter(l -> l.userId.equals(r.me.id) && kind.equals(l.kind)).forEach(l -> when.merge(l.articleId, l.ctime, Math::max));
            }
            List<Store.Article> list = new ArrayList<>();
            when.keySet().forEach(id -> {
                Store.Article a = s.articles.get(id);
                if (a != null && a.status == 1) {
                    list.add(a);
                }
            });
            list.sort(Comparator.comparingLong((Store.Article a) -> when.get(a.id)).reversed());
            return Views.page(list, r.page(), r.pageSize(), a -> Views.article(s, a, r.me, false));
        });
        // What a user recommended to followers (article/push, book/commend), latest first: articles and books.
        server.route("/app/user/push", Auth.OPTIONAL, r -> {
            Store.User target = AccountApi.target(s, r);
            List<Map.Entry<String, Long>> pushes = new ArrayList<>(target.pushes.entrySet());
            pushes.removeIf(e -> e.getKey().startsWith("a:") ? s.articles.get(e.getKey().substring(2)) == null
                    || s.articles.get(e.getKey().substring(2)).status != 1 : !s.books.containsKey(e.getKey().substring(2)));
            pushes.sort(Map.Entry.<String, Long>comparingByValue().reversed());
            return Views.page(pushes, r.page(), r.pageSize(), e -> bookOrArticle(s, e.getKey(), r.me));
        });
        // 收藏的名片: books followed and articles collected, latest first.
        server.route("/app/user/attenBookList", Auth.USER, r -> {
            List<String> keys = new ArrayList<>();
            r.me.books.forEach(id -> keys.add("b:" + id));
            r.me.collects.forEach(id -> {
                if (s.articles.containsKey(id) && s.articles.get(id).status == 1) {
                    keys.add("a:" + id);
                }
            });
            keys.sort(Comparator.comparingLong((String k) -> r.me.favTimes.getOrDefault(k, 0L)).reversed());
            return Views.page(keys, r.page(), r.pageSize(), k -> bookOrArticle(s, k, r.me));
        });
        // Album sorts (专题分类, also the library's types): seed albumSorts {sortId, name, list}.
        server.route("/app/article/albumSort", Auth.NONE, r -> {
            List<JsonElement> sorts = new ArrayList<>();
            s.config.getAsJsonArray("albumSorts").forEach(sorts::add);
            return Views.page(sorts, 1, Math.max(1, sorts.size()), e -> {
                JsonObject o = new JsonObject();
                o.addProperty("sortId", e.getAsJsonObject().get("sortId").getAsString());
                o.addProperty("name", e.getAsJsonObject().get("name").getAsString());
                return o;
            });
        });
        server.route("/app/library/types", Auth.NONE, r -> s.config.getAsJsonArray("albumSorts").deepCopy());
        // order 0 last updated, 1 hottest (followers, then likes).
        server.route("/app/article/sortAlbum", Auth.OPTIONAL, r -> {
            List<Store.Album> list = sortAlbums(s, r.s("sortId"), "");
            list.sort(r.i("order", 0) == 1 ? HOT_ALBUMS : UPDATED_ALBUMS);
            return Views.page(list, r.page(), r.pageSize(), al -> Views.album(s, al, r.me, false));
        });
        // order 0 most followed, 1 newest, 2 last updated.
        server.route("/app/library/albums", Auth.OPTIONAL, r -> {
            List<Store.Album> list = sortAlbums(s, r.s("typeId"), r.s("subType"));
            int order = r.i("order", 0);
            list.sort(order == 1 ? Comparator.comparingLong((Store.Album al) -> al.ctime).reversed() : order == 2 ? UPDATED_ALBUMS : HOT_ALBUMS);
            return Views.page(list, r.page(), r.pageSize(), al -> Views.album(s, al, r.me, false));
        });

        // ---- search ----
        server.route("/app/article/search", Auth.OPTIONAL, r -> {
            String word = r.s("keysword");
            String low = word.toLowerCase(Locale.ROOT);
            if (r.me != null && !word.isEmpty()) {
                r.me.searches.remove(word);
                r.me.searches.add(0, word);
            }
            // type as the search screens send it: 0 articles, 1 users, 2 albums, 3 labels.
            switch (r.i("type", 0)) {
                case 3: {
                    // Circle keys, with the label link keys (label, count) too.
                    return Views.page(labels(s, low), r.page(), r.pageSize(), c -> {
                        JsonObject o = Views.circle(s, c, r.me);
                        labelLink(s, c).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
                        return o;
                    });
                }
                case 1: {
                    List<Store.User> list = s.users.values().stream()
                            .filter(u -> u.nick.toLowerCase(Locale.ROOT).contains(low) && !s.blocked(r.me, u.id))
                            .collect(Collectors.toList());
                    return Views.page(list, r.page(), r.pageSize(), u -> Views.simplify(s, u, r.me));
                }
                case 2: {
                    List<Store.Album> list = s.albums.values().stream()
                            .filter(al -> al.name.toLowerCase(Locale.ROOT).contains(low) || al.desc.toLowerCase(Locale.ROOT).contains(low)
                                    || al.tags.contains(word))
                            .collect(Collectors.toList());
                    return Views.page(list, r.page(), r.pageSize(), al -> Views.album(s, al, r.me, false));
                }
                default: {
                    String group = r.s("groupId");
                    List<Store.Article> list = visible(s, r.me, a -> (a.title.toLowerCase(Locale.ROOT).contains(low)
                            || a.content.toLowerCase(Locale.ROOT).contains(low) || a.tags.contains(word))
                            && (group.isEmpty() || "0".equals(group) || a.groupId.equals(group)));
                    list.sort(Store.HOTTEST);
                    return Views.page(list, r.page(), r.pageSize(), a -> Views.article(s, a, r.me, false));
                }
            }
        });
        // Search inside one user's works.
        server.route("/app/user/searchArticle", Auth.OPTIONAL, r -> {
            Store.User target = AccountApi.target(s, r);
            String low = r.s("keysword").toLowerCase(Locale.ROOT);
            List<Store.Article> list = visible(s, r.me, a -> a.authorId.equals(target.id)
                    && (a.title.toLowerCase(Locale.ROOT).contains(low) || a.content.toLowerCase(Locale.ROOT).contains(low)));
            list.sort(Store.NEWEST);
            return Views.page(list, r.page(), r.pageSize(), a -> Views.article(s, a, r.me, false));
        });
        server.route("/app/user/searchAlbum", Auth.OPTIONAL, r -> {
            Store.User target = AccountApi.target(s, r);
            String low = r.s("keysword").toLowerCase(Locale.ROOT);
            List<Store.Album> list = s.albums.values().stream().filter(al -> al.userId.equals(target.id)
                    && (al.name.toLowerCase(Locale.ROOT).contains(low) || al.desc.toLowerCase(Locale.ROOT).contains(low)))
                    .sorted(UPDATED_ALBUMS).collect(Collectors.toList());
            return Views.page(list, r.page(), r.pageSize(), al -> Views.album(s, al, r.me, false));
        });
        server.route("/app/article/tagSearch", Auth.OPTIONAL, r -> {
            String group = r.s("groupId");
            List<Store.Circle> list = labels(s, r.s("tag").toLowerCase(Locale.ROOT));
            if (!group.isEmpty() && !"0".equals(group)) {
                Store.Category c = s.categories.get(group);
                list.removeIf(circle -> c != null && !c.labels.contains(circle.name));
            }
            return Views.page(list, 1, Math.max(1, list.size()), c -> labelLink(s, c));
        });
        server.route("/app/article/searchLog", Auth.USER, r -> {
            String word = r.s("keysword");
            List<String> list = r.me.searches.stream().filter(k -> k.contains(word)).collect(Collectors.toList());
            return Views.page(list, 1, Math.max(1, list.size()), JsonPrimitive::new);
        });
        server.route("/app/config/hotTags", Auth.OPTIONAL, r -> {
            List<Store.Circle> list = new ArrayList<>(s.circles.values());
            list.sort(Comparator.comparingInt((Store.Circle c) -> s.liveArticles(a -> a.tags.contains(c.name)).size()).reversed());
            return Views.page(list, r.page(), r.pageSize(), c -> {
                List<Store.Article> articles = visible(s, r.me, a -> a.tags.contains(c.name));
                articles.sort(Store.HOTTEST);
                JsonObject o = new JsonObject();
                o.addProperty("name", c.name);
                o.addProperty("count", articles.size());
                o.add("list", Views.array(articles.subList(0, Math.min(3, articles.size())), a -> Views.article(s, a, r.me, false)));
                return o;
            });
        });
    }

    /** "a:<id>" as Article keys, "b:<id>" as Book keys (BookArticle tells them by "bid"). */
    private static JsonObject bookOrArticle(Store s, String key, Store.User viewer) {
        String id = key.substring(2);
        return key.startsWith("b:") ? Views.book(s, s.books.get(id), viewer, false) : Views.article(s, s.articles.get(id), viewer, false);
    }

    static final Comparator<Store.Album> UPDATED_ALBUMS = Comparator.comparingLong((Store.Album al) -> al.mtime).reversed();
    static final Comparator<Store.Album> HOT_ALBUMS = Comparator.comparingInt((Store.Album al) -> -al.followers.size())
            .thenComparing(UPDATED_ALBUMS);

    /** Albums of a sort (tagged with its name or one of its sub-types), optionally of one sub-type. */
    private static List<Store.Album> sortAlbums(Store s, String sortId, String subType) {
        JsonObject sort = null;
        for (JsonElement e : s.config.getAsJsonArray("albumSorts")) {
            if (e.getAsJsonObject().get("sortId").getAsString().equals(sortId)) {
                sort = e.getAsJsonObject();
            }
        }
        if (sort == null) {
            throw new ApiError(404, "分类不存在");
        }
        List<String> names = new ArrayList<>();
        names.add(sort.get("name").getAsString());
        sort.getAsJsonArray("list").forEach(t -> names.add(t.getAsString()));
        return s.albums.values().stream()
                .filter(al -> al.tags.stream().anyMatch(names::contains) && (subType.isEmpty() || al.tags.contains(subType)))
                .collect(Collectors.toList());
    }

    private static List<Store.Circle> labels(Store s, String low) {
        return s.circles.values().stream().filter(c -> c.name.toLowerCase(Locale.ROOT).contains(low)).collect(Collectors.toList());
    }

    private static JsonObject labelLink(Store s, Store.Circle c) {
        JsonObject o = new JsonObject();
        o.addProperty("label", c.name);
        o.addProperty("count", s.liveArticles(a -> a.tags.contains(c.name)).size());
        return o;
    }

    /**
     * Publish or edit (articleId of an own article). Form keys: articleId, type (1 image, 2 text,
     * 3 audio, 4 video, 5 image2), subtype, title, content (HTML), coverImg, mediaUrl, imgs and tags
     * (comma-joined), groupId, albumId, payType (0..5 = 0/50/100/200/500/1000 coins, authors only),
     * payPercent, statement, scope, theme, timing, saveImg, textCopy (1 = true). Answers the id.
     */
    private static Object publish(Store s, BackendServer.Req r) {
        Store.User me = r.user();
        Store.Article a;
        String id = r.s("articleId");
        // An id the server does not know (the client's draft id) makes a new article.
        if (!id.isEmpty() && !"0".equals(id) && s.articles.containsKey(id)) {
            a = article(s, id);
            if (!a.authorId.equals(me.id)) {
                throw new ApiError(403, "只能编辑自己的内容");
            }
            if (a.unlockCoin > 0) {
                throw new ApiError(402, "付费内容发布后不能修改");
            }
        } else {
            a = new Store.Article();
            a.id = s.nextId();
            a.authorId = me.id;
            a.ctime = System.currentTimeMillis();
        }
        int type = r.i("type", a.type == 0 ? 2 : a.type);
        if (type < 1 || type > 5) {
            throw new ApiError(400, "不支持的内容类型");
        }
        if (r.s("title").isEmpty() && r.s("content").isEmpty() && r.s("imgs").isEmpty() && r.s("mediaUrl").isEmpty()) {
            throw new ApiError(400, "内容不能为空");
        }
        if ((type == 3 || type == 4) && r.s("mediaUrl").isEmpty() && a.media.isEmpty()) {
            throw new ApiError(400, "请上传音视频");
        }
        int payType = r.i("payType", 0);
        if (payType < 0 || payType >= Store.PAY_TYPE_COINS.length) {
            throw new ApiError(400, "不支持的付费类型");
        }
        if (payType > 0 && me.userType != 1) {
            throw new ApiError(403, "认证作者才能发布付费内容");
        }
        String albumId = r.s("albumId");
        Store.Album album = albumId.isEmpty() || "0".equals(albumId) ? null : album(s, albumId);
        if (album != null && !album.userId.equals(me.id)) {
            throw new ApiError(403, "只能加入自己的专题");
        }
        a.type = type;
        a.subtype = r.s("subtype");
        a.title = r.s("title");
        a.content = r.s("content");
        a.cover = r.s("coverImg").isEmpty() ? null : s.image(r.s("coverImg"), 0, 0);
        if (!r.s("mediaUrl").isEmpty()) {
            // A storage key of the media upload client is served by this server under /upload/.
            a.media = r.s("mediaUrl").matches("(?i)https?://.*") ? r.s("mediaUrl") : s.baseUrl + "/upload/" + r.s("mediaUrl");
        }
        a.imgs = new ArrayList<>();
        for (String url : AccountApi.splitList(r.s("imgs"))) {
            a.imgs.add(s.image(url, 0, 0));
        }
        a.tags = AccountApi.splitList(r.s("tags"));
        a.tags.forEach(s::ensureCircle);
        a.groupId = r.s("groupId");
        a.unlockCoin = Store.PAY_TYPE_COINS[payType];
        a.payPercent = Math.max(0, Math.min(100, r.i("payPercent", 0)));
        a.statement = r.i("statement", 0);
        a.scope = r.i("scope", 0);
        a.theme = r.i("theme", 0);
        a.timing = r.l("timing", 0);
        if (!r.s("bookId").isEmpty() && !s.books.containsKey(r.s("bookId"))) {
            throw new ApiError(404, "书籍不存在");
        }
        a.bookId = r.s("bookId");
        try {
            a.rating = a.bookId.isEmpty() ? 0 : Math.max(0, Math.min(5, Math.round(Float.parseFloat(r.s("rating")))));
        } catch (NumberFormatException e) {
            a.rating = 0;
        }
        a.saveImg = r.i("saveImg", 0) == 1;
        a.textCopy = r.i("textCopy", 0) == 1;
        Store.Album old = s.albums.get(a.albumId);
        if (old != null && old != album) {
            old.articles.remove(a.id);
        }
        a.albumId = album == null ? "" : album.id;
        if (album != null && !album.articles.contains(a.id)) {
            album.articles.add(a.id);
            album.mtime = System.currentTimeMillis();
        }
        s.articles.put(a.id, a);
        return a.id;
    }
}
