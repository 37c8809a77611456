/*
 * Backend stand-in: books (detail, reviews, favourites, recommending to followers), book comments
 * and replies, book search, the pushed stages, book rankings and the daily book cards. A card is a
 * book: swiping it right recommends the book (the same record as book/commend), left marks it read.
 * Flags as the callers send them: 0 = do, 1 = undo.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Auth;

/**
 * Registers the book, book-comment, stage, ranking and daily-card routes on the server, and every
 * handler reads and changes the one shared Store. Lookups by id go through book(), so an unknown
 * bookId or cardId ends the call with a 404 envelope before anything is changed. ranking() sorts a
 * copy of all books by average score, by a "hot" sum of followers, recommenders, comments and
 * articles, or by newest, and uses newest as the tie-break in every case. rankList, rankBooks and
 * hotBooks all build on ranking(); rankList keeps the first ten of each ranking. Paged answers are
 * built by Views.page, and book/msg then drops its totalSize.
 */
final class BookApi {

    private BookApi() {
    }

    static Store.Book book(Store s, String id) {
        Store.Book b = s.books.get(id);
        if (b == null) {
            throw new ApiError(404, "书籍不存在");
        }
        return b;
    }

    /** A ranking of the seed's bookRankings: order score (average rating), hot, or new. */
    private static List<Store.Book> ranking(Store s, JsonObject rank) {
        List<Store.Book> list = new ArrayList<>(s.books.values());
        Comparator<Store.Book> newest = Comparator.comparingLong((Store.Book b) -> b.ctime).reversed();
        switch (rank.get("order").getAsString()) {
            case "score":
                list.sort(Comparator.comparingDouble((Store.Book b) -> -s.bookScore(b)).thenComparing(newest));
                break;
            case "hot":
                list.sort(Comparator.comparingInt((Store.Book b) -> -(b.followers.size() + s.pushers("b:" + b.id).size()
                        + s.bookComments(b.id).size() + s.bookArticles(b.id).size())).thenComparing(newest));
                break;
            default:
                list.sort(newest);
        }
        return list;
    }

    private static JsonObject rank(Store s, String rankId) {
        for (JsonElement e : s.config.getAsJsonArray("bookRankings")) {
            if (e.getAsJsonObject().get("rankId").getAsString().equals(rankId)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "榜单不存在");
    }

    /** BookCard keys: the card of a book as this viewer sees it. */
    private static JsonObject card(Store s, Store.Book b, Store.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("title", b.title);
        o.addProperty("about", b.intro);
        o.addProperty("url", s.baseUrl + "/book/" + b.id);
        o.addProperty("score", s.bookScore(b));
        o.addProperty("commend", viewer != null && viewer.pushes.containsKey("b:" + b.id));
        o.addProperty("read", viewer != null && viewer.readCards.contains(b.id));
        o.add("coverImg", b.cover);
        List<Store.User> pushers = s.pushers("b:" + b.id);
        Store.User by = pushers.isEmpty() ? s.user(b.editorId) : pushers.get(0);
        if (by != null) {
            o.add("userInfo", Views.simplify(s, by, viewer));
        }
        return o;
    }

    static void register(BackendServer server) {
        Store s = server.store;

        server.route("/app/book/detail", Auth.OPTIONAL, r -> Views.book(s, book(s, r.s("bookId")), r.me, true));
        server.route("/app/book/articles", Auth.OPTIONAL, r -> {
            List<Store.Article> list = s.bookArticles(book(s, r.s("bookId")).id);
            list.removeIf(a -> s.blocked(r.me, a.authorId));
            return Views.page(list, r.page(), r.pageSize(), a -> Views.article(s, a, r.me, false));
        });
        server.route("/app/book/atten", Auth.USER, r -> {
            Store.Book b = book(s, r.s("bookId"));
            if (r.i("type", 0) == 0) {
                b.followers.add(r.me.id);
                r.me.books.add(b.id);
                r.me.favTimes.put("b:" + b.id, System.currentTimeMillis());
            } else {
                b.followers.remove(r.me.id);
                r.me.books.remove(b.id);
            }
            return null;
        });
        server.route("/app/book/commend", Auth.USER, r -> {
            Store.Book b = book(s, r.s("bookId"));
            if (r.i("type", 0) == 0) {
                r.me.pushes.putIfAbsent("b:" + b.id, System.currentTimeMillis());
            } else {
                r.me.pushes.remove("b:" + b.id);
            }
            return null;
        });
        server.route("/app/book/search", Auth.OPTIONAL, r -> {
            String low = r.s("keyword").toLowerCase(Locale.ROOT);
            List<Store.Book> list = s.books.values().stream()
                    .filter(b -> b.title.toLowerCase(Locale.ROOT).contains(low) || b.author.toLowerCase(Locale.ROOT).contains(low)
                            || b.tags.stream().anyMatch(t -> t.toLowerCase(Locale.ROOT).contains(low)))
                    .sorted(Comparator.comparingLong((Store.Book b) -> b.ctime).reversed())
                    .collect(Collectors.toList());
            return Views.page(list, r.page(), r.pageSize(), b -> Views.book(s, b, r.me, false));
        });

        // ---- book comments: order 0 newest, 1 most liked; topMsgId asks for one comment's replies ----
        server.route("/app/book/msg", Auth.OPTIONAL, r -> {
            Store.Book b = book(s, r.s("bookId"));
            String top = r.s("topMsgId");
            if (!top.isEmpty()) {
                List<Store.Comment> list = ContentApi.replies(s, top, r.me);
                return Views.page(list, r.page(), r.pageSize(), c -> Views.comment(s, c, r.me, false));
            }
            Comparator<Store.Comment> newest = Comparator.comparingLong((Store.Comment c) -> c.ctime).reversed();
            List<Store.Comment> list = s.bookComments(b.id);
            list.removeIf(c -> s.blocked(r.me, c.userId));
            list.sort(r.i("order", 0) == 1 ? Comparator.comparingInt((Store.Comment c) -> -c.likes.size()).thenComparing(newest) : newest);
            JsonObject page = Views.page(list, r.page(), r.pageSize(), c -> Views.comment(s, c, r.me, true));
            page.remove("totalSize");
            return page;
        });
        server.route("/app/book/addMsg", Auth.USER, r -> {
            Store.Book b = book(s, r.s("bookId"));
            String text = r.s("msg");
            if (text.isEmpty()) {
                throw new ApiError(400, "请输入评论内容");
            }
            Store.Comment c = new Store.Comment();
            c.id = s.nextId();
            c.articleId = "";
            c.bookId = b.id;
            c.userId = r.me.id;
            c.content = text;
            c.ctime = System.currentTimeMillis();
            String back = r.s("backMsgId");
            if (!back.isEmpty() && !"0".equals(back)) {
                Store.Comment to = s.comments.get(back);
                if (to == null || !to.bookId.equals(b.id)) {
                    throw new ApiError(404, "评论不存在");
                }
                c.parentId = to.parentId.isEmpty() ? to.id : to.parentId;
                c.replyUserId = to.userId;
            } else {
                int score = r.i("score", 0);
                if (score < 0 || score > 5) {
                    throw new ApiError(400, "评分应为1到5星");
                }
                c.rating = score;
            }
            s.comments.put(c.id, c);
            return Views.comment(s, c, r.me, c.parentId.isEmpty());
        });
        server.route("/app/book/deleteMsg", Auth.USER, r -> {
            Store.Comment c = s.comments.get(r.s("msgId"));
            if (c == null || !c.bookId.equals(r.s("bookId"))) {
                throw new ApiError(404, "评论不存在");
            }
            if (!c.userId.equals(r.me.id) && r.me.userType < 10) {
                throw new ApiError(403, "不能删除别人的评论");
            }
            s.comments.values().removeIf(x -> x.id.equals(c.id) || x.parentId.equals(c.id));
            return null;
        });
        server.route("/app/book/commendMsg", Auth.USER, r -> {
            Store.Comment c = s.comments.get(r.s("msgId"));
            if (c == null || !c.bookId.equals(r.s("bookId"))) {
                throw new ApiError(404, "评论不存在");
            }
            if (r.i("type", 0) == 0) {
                c.likes.putIfAbsent(r.me.id, System.currentTimeMillis());
            } else {
                c.likes.remove(r.me.id);
            }
            return null;
        });

        // ---- pushed stages (timing in seconds; 0 = the newest stage) and rankings ----
        server.route("/app/book/push", Auth.OPTIONAL, r -> {
            JsonObject seed = s.config.getAsJsonObject("bookPush");
            long day = 86400000L;
            long today = System.currentTimeMillis() / day * day;
            JsonArray weeks = new JsonArray();
            JsonObject chosen = null;
            long chosenTiming = 0;
            for (JsonElement e : seed.getAsJsonArray("stages")) {
                JsonObject stage = e.getAsJsonObject();
                long timing = (today - stage.get("daysAgo").getAsInt() * day) / 1000;
                JsonObject w = new JsonObject();
                w.addProperty("timing", timing);
                w.addProperty("title", stage.get("title").getAsString());
                weeks.add(w);
                boolean newer = chosen == null || timing > chosenTiming;
                if (r.l("timing", 0) == 0 ? newer : r.l("timing", 0) == timing) {
                    chosen = stage;
                    chosenTiming = timing;
                }
            }
            if (chosen == null) {
                throw new ApiError(404, "没有这一期");
            }
            List<Store.Book> books = new ArrayList<>();
            chosen.getAsJsonArray("books").forEach(id -> books.add(book(s, id.getAsString())));
            JsonObject o = new JsonObject();
            o.addProperty("background", s.abs(seed.get("background").getAsString()));
            o.add("weekList", weeks);
            o.add("bookList", Views.array(books, b -> Views.book(s, b, r.me, false)));
            return o;
        });
        server.route("/app/book/rankList", Auth.OPTIONAL, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.config.getAsJsonArray("bookRankings")) {
                JsonObject rank = e.getAsJsonObject();
                List<Store.Book> books = ranking(s, rank);
                JsonObject o = new JsonObject();
                o.addProperty("rankId", rank.get("rankId").getAsString());
                o.addProperty("layout", rank.get("layout").getAsInt());
                o.addProperty("title", rank.get("title").getAsString());
                o.add("list", Views.array(books.subList(0, Math.min(10, books.size())), b -> Views.book(s, b, r.me, false)));
                list.add(o);
            }
            return list;
        });
        // Search home: the most followed / recommended / reviewed books (the "hot" ranking).
        server.route("/app/config/hotBooks", Auth.OPTIONAL, r -> {
            JsonObject hot = new JsonObject();
            hot.addProperty("order", "hot");
            return Views.page(ranking(s, hot), r.page(), r.pageSize(), b -> Views.book(s, b, r.me, false));
        });
        server.route("/app/book/rankBooks", Auth.OPTIONAL, r ->
                Views.page(ranking(s, rank(s, r.s("rankId"))), r.page(), r.pageSize(), b -> Views.book(s, b, r.me, false)));

        // ---- daily book cards: unread first ----
        server.route("/app/card/lists", Auth.OPTIONAL, r -> {
            List<Store.Book> list = new ArrayList<>(s.books.values());
            list.sort(Comparator.comparing((Store.Book b) -> r.me != null && r.me.readCards.contains(b.id))
                    .thenComparing(Comparator.comparingLong((Store.Book b) -> b.ctime).reversed()));
            return Views.array(list, b -> card(s, b, r.me));
        });
        // type 0 read (swiped left), 1 recommend (swiped right), 2 take the recommendation back.
        server.route("/app/card/mark", Auth.USER, r -> {
            Store.Book b = book(s, r.s("cardId"));
            switch (r.i("type", 0)) {
                case 0:
                    r.me.readCards.add(b.id);
                    break;
                case 1:
                    r.me.pushes.putIfAbsent("b:" + b.id, System.currentTimeMillis());
                    break;
                default:
                    r.me.pushes.remove("b:" + b.id);
            }
            return null;
        });
        // The users who recommended the card, 20 per call; times = the call's number in a row (1, 2, ...),
        // going round again after the last of them (the app keeps asking while the card is on top).
        server.route("/app/card/danmaku", Auth.OPTIONAL, r -> {
            List<Store.User> users = s.pushers("b:" + book(s, r.s("cardId")).id);
            users.removeIf(u -> s.blocked(r.me, u.id));
            int from = users.isEmpty() ? 0 : (Math.max(1, r.i("times", 1)) - 1) * 20 % (((users.size() + 19) / 20) * 20);
            List<Store.User> part = from >= users.size() ? new ArrayList<>() : users.subList(from, Math.min(users.size(), from + 20));
            return Views.array(part, u -> Views.simplify(s, u, r.me));
        });
    }
}
