/*
 * Backend stand-in: coins and paid content. The server decides: unlocks (402 too few coins, 403
 * own or already unlocked), rewards, avatar frames, recharge orders (created and left unpaid: no
 * payment gateway is reachable), author applications, income, bank card and withdrawals.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Auth;

final class MoneyApi {

    private MoneyApi() {
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static double yuan(int coins) {
        return Math.round(coins * Store.YUAN_PER_COIN * 100) / 100.0;
    }

    static void register(BackendServer server) {
        Store s = server.store;

        server.route("/app/article/unlock", Auth.USER, r -> {
            Store.User me = r.me;
            Store.Article a = ContentApi.article(s, r.s("articleId"));
            if (s.unlocked(a, me)) {
                throw new ApiError(403, "当前内容已解锁");
            }
            if (me.coin < a.unlockCoin) {
                throw new ApiError(402, "豆币不足");
            }
            me.coin -= a.unlockCoin;
            a.unlockers.add(me.id);
            s.user(a.authorId).income += a.unlockCoin;
            s.record(me, "unlock", a.unlockCoin, a.id, "解锁《" + a.title + "》");
            s.notice(a.authorId, me.id, 1, a.id, "解锁了你的作品", a.title);
            JsonObject o = new JsonObject();
            o.addProperty("coin", me.coin);
            o.add("data", Views.article(s, a, me, true));
            return o;
        });
        server.route("/app/article/award", Auth.USER, r -> {
            Store.User me = r.me;
            Store.Article a = ContentApi.article(s, r.s("articleId"));
            int coins = r.i("bellerexCoin", 0);
            if (coins <= 0) {
                throw new ApiError(400, "打赏数量不正确");
            }
            if (me.coin < coins) {
                throw new ApiError(402, "豆币不足");
            }
            me.coin -= coins;
            a.rewards.merge(me.id, coins, Integer::sum);
            s.user(a.authorId).income += coins;
            s.record(me, "reward", coins, a.id, "打赏《" + a.title + "》");
            s.notice(a.authorId, me.id, 1, a.id, "打赏了你的作品", coins + "豆币");
            JsonObject o = new JsonObject();
            o.addProperty("coin", me.coin);
            return o;
        });
        server.route("/app/author/userList", Auth.OPTIONAL, r -> {
            Store.Article a = ContentApi.article(s, r.s("articleId"));
            List<String> ids = new ArrayList<>(r.i("type", 1) == 2 ? a.unlockers : a.rewards.keySet());
            return Views.page(ids, r.page(), r.pageSize(), id -> Views.simplify(s, s.user(id), r.me));
        });

        // ---- wallet ----
        server.route("/app/user/pay", Auth.USER, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("coin", r.me.coin);
            JsonArray goods = new JsonArray();
            for (JsonElement e : s.config.getAsJsonArray("goods")) {
                JsonObject g = new JsonObject();
                g.addProperty("id", e.getAsJsonObject().get("id").getAsString());
                g.addProperty("name", e.getAsJsonObject().get("name").getAsString());
                g.addProperty("desc", e.getAsJsonObject().get("desc").getAsString());
                goods.add(g);
            }
            o.add("goods", goods);
            o.addProperty("expiredCoins", 0);
            o.addProperty("expiredTime", "");
            return o;
        });
        server.route("/app/pay/creatPayOrder", Auth.USER, r -> {
            JsonObject goods = find(s.config.getAsJsonArray("goods"), "id", r.s("goodsId"));
            if (goods == null) {
                throw new ApiError(404, "商品不存在");
            }
            int payType = r.i("payType", 0);
            if (payType != 1 && payType != 2) {
                throw new ApiError(400, "不支持的支付方式");
            }
            // The order is kept and stays unpaid: no payment gateway confirms it here.
            Store.Ledger order = s.record(r.me, "recharge", goods.get("coin").getAsInt(), r.s("articleId"), null);
            order.goodsId = goods.get("id").getAsString();
            order.goodsName = goods.get("name").getAsString();
            order.payType = payType;
            order.status = 0;
            JsonObject o = new JsonObject();
            if (payType == 1) {
                // WeChat Pay's app payment request carries the app id, the merchant id, a prepay
                // id issued by WeChat and a signature made with the merchant key. Here the app id,
                // merchant id and signature are empty strings, and prepayid is this store's own
                // ledger id.
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", "");
                wx.addProperty("partnerid", "");
                wx.addProperty("prepayid", order.id);
                wx.addProperty("noncestr", Long.toHexString(s.random.nextLong()));
                wx.addProperty("timestamp", String.valueOf(order.ctime / 1000));
                wx.addProperty("sign", "");
                o.add("wxPayOrder", wx);
            } else {
                // Alipay's app payment takes a signed order string that includes app_id and
                // biz_content. This string holds only out_trade_no (the ledger id) and
                // total_amount (the goods price), with no signature.
                o.addProperty("aliPayOrder", "out_trade_no=" + order.id + "&total_amount=" + goods.get("price").getAsString());
            }
            return o;
        });
        server.route("/app/user/order", Auth.USER, r -> {
            List<Store.Ledger> list = ledger(s, r.me, "recharge");
            return Views.page(list, r.page(), r.pageSize(), l -> {
                JsonObject o = new JsonObject();
                o.addProperty("status", l.status);
                o.addProperty("coin", l.coin);
                o.addProperty("goodsName", l.goodsName);
                o.addProperty("ctime", l.ctime / 1000);
                return o;
            });
        });
        server.route("/app/user/unlockOrder", Auth.USER, r -> {
            List<Store.Ledger> list = s.ledger.stream().filter(l -> l.userId.equals(r.me.id) && !"recharge".equals(l.kind))
                    .sorted(Comparator.comparingLong((Store.Ledger l) -> l.ctime).reversed()).collect(Collectors.toList());
            return Views.page(list, r.page(), r.pageSize(), l -> {
                JsonObject o = new JsonObject();
                o.addProperty("title", l.title);
                o.addProperty("coin", l.coin);
                o.addProperty("ctime", l.ctime / 1000);
                return o;
            });
        });

        // ---- avatar frames ----
        server.route("/app/user/setHeadStyle", Auth.USER, r -> {
            Store.User me = r.me;
            int id = r.i("headStyle", 0);
            if (id == 0) {
                me.headStyle = 0;
                return null;
            }
            JsonObject frame = find(AccountApi.frames(s), "id", String.valueOf(id));
            if (frame == null) {
                throw new ApiError(400, "头像框不存在");
            }
            int coin = Integer.parseInt(frame.get("coin").getAsString());
            int lv = Integer.parseInt(frame.get("lv").getAsString());
            String event = frame.get("auth").getAsString();
            if (!me.frames.contains(id)) {
                if (!event.isEmpty() && coin <= 0) {
                    throw new ApiError(403, s.abs(event));
                }
                if (lv > 0 && me.level < lv) {
                    throw new ApiError(405, "等级不足");
                }
                if (coin > 0) {
                    if (r.i("exchange", 0) != 1) {
                        throw new ApiError(404, "可用" + coin + "豆币兑换");
                    }
                    if (me.coin < coin) {
                        throw new ApiError(402, "豆币不足");
                    }
                    me.coin -= coin;
                    s.record(me, "frame", coin, null, "兑换头像框" + frame.get("name").getAsString());
                }
                me.frames.add(id);
            }
            me.headStyle = id;
            return null;
        });

        // ---- author ----
        server.route("/app/author/auth", Auth.USER, r -> {
            switch (r.me.authState) {
                case 2:
                    return "2";
                case 1:
                    throw new ApiError(401, "资料审核中");
                case 3:
                    throw new ApiError(402, r.me.authReason);
                default:
                    throw new ApiError(404, "尚未认证");
            }
        });
        server.route("/app/author/authAction", Auth.USER, r -> {
            Store.User me = r.me;
            if (me.authState == 1 || me.authState == 2) {
                throw new ApiError(403, me.authState == 1 ? "资料审核中" : "已是认证作者");
            }
            if (r.s("name").isEmpty() || r.s("userCard").isEmpty() || r.s("phone").isEmpty()) {
                throw new ApiError(400, "请填写完整资料");
            }
            JsonObject info = new JsonObject();
            for (String k : new String[]{"name", "userCard", "phone", "otherDesc", "specialty", "authDesc", "coverImg", "editor"}) {
                info.addProperty(k, r.s(k));
            }
            info.addProperty("type", r.i("type", 0));
            info.addProperty("authState", r.i("authState", 0));
            me.authInfo = info;
            me.authState = 1;
            me.authReason = "";
            return null;
        });
        server.route("/app/author/authData", Auth.USER, r -> {
            JsonObject o = r.me.authInfo.deepCopy();
            if (!o.has("editor")) {
                o.addProperty("editor", "");
            }
            return o;
        });
        server.route("/app/author/stat", Auth.USER, r -> stat(s, r.me));
        server.route("/app/author/bellerexDetial", Auth.USER, r -> income(s, r, "reward"));
        server.route("/app/author/unlockDetial", Auth.USER, r -> income(s, r, "unlock"));
        server.route("/app/author/wallet", Auth.USER, r -> {
            Store.User me = r.me;
            int pending = withdrawals(s, me).stream().filter(w -> w.status == 0).mapToInt(w -> w.coins).sum();
            JsonObject o = new JsonObject();
            o.addProperty("balancePrice", yuan(me.income - me.withdrawn));
            o.addProperty("grantPrice", yuan(me.income));
            o.addProperty("price", yuan(pending));
            return o;
        });
        server.route("/app/author/searchBalance", Auth.USER, r -> {
            double all = yuan(r.me.income - r.me.withdrawn);
            double tax = Math.round(all * Store.TAX_POINT * 100) / 100.0;
            JsonObject o = new JsonObject();
            o.addProperty("allPrice", all);
            o.addProperty("taxPrice", tax);
            o.addProperty("userPrice", Math.round((all - tax) * 100) / 100.0);
            o.addProperty("taxPoint", Store.TAX_POINT);
            return o;
        });
        server.route("/app/author/balanceAction", Auth.USER, r -> {
            Store.User me = r.me;
            if (!s.checkPassword(me, r.params.getOrDefault("password", ""))) {
                throw new ApiError(403, "密码错误");
            }
            int balance = me.income - me.withdrawn;
            if (balance <= 0) {
                throw new ApiError(402, "可提现余额不足");
            }
            if (me.bank == null) {
                throw new ApiError(400, "请先绑定银行卡");
            }
            Store.Withdrawal w = new Store.Withdrawal();
            w.id = s.nextId();
            w.userId = me.id;
            w.coins = balance;
            w.ctime = System.currentTimeMillis();
            s.withdrawals.add(w);
            me.withdrawn += balance;
            return null;
        });
        server.route("/app/author/balanceLog", Auth.USER, r -> {
            List<Store.Withdrawal> list = withdrawals(s, r.me);
            return Views.page(list, r.page(), r.pageSize(), w -> {
                double all = yuan(w.coins);
                double tax = Math.round(all * Store.TAX_POINT * 100) / 100.0;
                JsonObject o = new JsonObject();
                o.addProperty("ctime", w.ctime / 1000);
                o.addProperty("allPrice", all);
                o.addProperty("openPrice", tax);
                o.addProperty("userPrice", Math.round((all - tax) * 100) / 100.0);
                o.addProperty("status", w.status);
                o.addProperty("orderId", w.id);
                return o;
            });
        });
        // Income (coins not yet withdrawn) exchanged for coin packs: price = that income in yuan.
        server.route("/app/author/exchangeInfo", Auth.USER, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("coin", r.me.coin);
            JsonArray goods = new JsonArray();
            for (JsonElement e : s.config.getAsJsonArray("goods")) {
                JsonObject g = new JsonObject();
                g.addProperty("id", e.getAsJsonObject().get("id").getAsString());
                g.addProperty("name", e.getAsJsonObject().get("name").getAsString());
                g.addProperty("desc", e.getAsJsonObject().get("desc").getAsString());
                goods.add(g);
            }
            o.add("goods", goods);
            o.addProperty("price", yuan(r.me.income - r.me.withdrawn));
            return o;
        });
        server.route("/app/author/exchange", Auth.USER, r -> {
            JsonObject goods = find(s.config.getAsJsonArray("goods"), "id", r.s("goodsId"));
            if (goods == null) {
                throw new ApiError(404, "商品不存在");
            }
            int coins = goods.get("coin").getAsInt();
            if (r.me.income - r.me.withdrawn < coins) {
                throw new ApiError(402, "可兑换收益不足");
            }
            r.me.withdrawn += coins;
            r.me.coin += coins;
            return null;
        });
        // Album signing application: own album, one at a time; the back office decides (none in the app).
        server.route("/app/author/applySign", Auth.USER, r -> {
            Store.Album al = ContentApi.album(s, r.s("albumId"));
            if (!al.userId.equals(r.me.id)) {
                throw new ApiError(403, "只能申请签约自己的专栏");
            }
            if (al.contract == 1) {
                throw new ApiError(403, "签约申请审核中");
            }
            if (r.s("authorName").isEmpty() || r.s("authorPhone").isEmpty()) {
                throw new ApiError(400, "请填写完整资料");
            }
            JsonObject form = new JsonObject();
            r.params.forEach((k, v) -> {
                if (!"token".equals(k)) {
                    form.addProperty(k, v);
                }
            });
            form.addProperty("ctime", System.currentTimeMillis());
            al.signForm = form;
            al.contract = 1;
            return null;
        });
        server.route("/app/author/subBank", Auth.USER, r -> {
            if (r.s("bankUserName").isEmpty() || (r.s("bankCard").isEmpty() && r.s("alipayAccount").isEmpty())) {
                throw new ApiError(400, "请填写完整的银行卡信息");
            }
            JsonObject bank = new JsonObject();
            for (String k : new String[]{"bankUserName", "bankCard", "bankName", "bankRranch", "alipayAccount"}) {
                bank.addProperty(k, r.s(k));
            }
            r.me.bank = bank;
            return null;
        });
        server.route("/app/author/readBank", Auth.USER, r -> r.me.bank == null ? new JsonObject() : r.me.bank.deepCopy());
    }

    private static List<Store.Ledger> ledger(Store s, Store.User u, String kind) {
        return s.ledger.stream().filter(l -> l.userId.equals(u.id) && kind.equals(l.kind))
                .sorted(Comparator.comparingLong((Store.Ledger l) -> l.ctime).reversed()).collect(Collectors.toList());
    }

    private static List<Store.Withdrawal> withdrawals(Store s, Store.User u) {
        return s.withdrawals.stream().filter(w -> w.userId.equals(u.id))
                .sorted(Comparator.comparingLong((Store.Withdrawal w) -> w.ctime).reversed()).collect(Collectors.toList());
    }

    /** Income of the author's articles from one kind of payment, one row per article. */
    private static JsonObject income(Store s, BackendServer.Req r, String kind) {
        Map<String, List<Store.Ledger>> byArticle = new LinkedHashMap<>();
        s.ledger.stream().filter(l -> kind.equals(l.kind))
                .sorted(Comparator.comparingLong((Store.Ledger l) -> l.ctime).reversed())
                .forEach(l -> {
                    Store.Article a = s.articles.get(l.articleId);
                    if (a != null && a.authorId.equals(r.me.id)) {
                        byArticle.computeIfAbsent(a.id, k -> new ArrayList<>()).add(l);
                    }
                });
        List<String> ids = new ArrayList<>(byArticle.keySet());
        return Views.page(ids, r.page(), r.pageSize(), id -> {
            List<Store.Ledger> rows = byArticle.get(id);
            JsonObject o = new JsonObject();
            o.add("article", Views.article(s, s.articles.get(id), r.me, false));
            JsonObject inc = new JsonObject();
            inc.addProperty("count", rows.size());
            inc.addProperty("coin", rows.stream().mapToInt(l -> l.coin).sum());
            o.add("income", inc);
            List<String> users = rows.stream().map(l -> l.userId).distinct().collect(Collectors.toList());
            o.add("users", Views.array(users, u -> Views.simplify(s, s.user(u), r.me)));
            return o;
        });
    }

    /** Author statistics: reads and likes (total, last day), reward and unlock tables. */
    private static JsonObject stat(Store s, Store.User me) {
        long now = System.currentTimeMillis();
        long day = 86400000L;
        List<Store.Article> mine = s.liveArticles(a -> a.authorId.equals(me.id));
        int reads = 0, readsDay = 0, likes = 0, likesDay = 0;
        for (Store.Article a : mine) {
            reads += a.reads.size();
            readsDay += (int) a.reads.stream().filter(t -> t > now - day).count();
            likes += a.likes.size();
            likesDay += (int) a.likes.values().stream().filter(t -> t > now - day).count();
        }
        JsonObject summary = new JsonObject();
        summary.add("reviewData", item(reads, readsDay));
        summary.add("likeData", item(likes, likesDay));
        JsonObject o = new JsonObject();
        o.add("summary", summary);
        o.add("bellerexForm", form(s, me, "reward", now, day));
        o.add("unlockForm", form(s, me, "unlock", now, day));
        return o;
    }

    private static JsonObject item(int total, int daily) {
        JsonObject o = new JsonObject();
        o.addProperty("total", total);
        o.addProperty("daily", daily);
        return o;
    }

    private static JsonArray form(Store s, Store.User me, String kind, long now, long day) {
        String[] names = {"近1日", "近7日", "累计"};
        long[] spans = {day, 7 * day, Long.MAX_VALUE};
        JsonArray columns = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            long from = spans[i] == Long.MAX_VALUE ? Long.MIN_VALUE : now - spans[i];
            int times = 0, coins = 0;
            for (Store.Ledger l : s.ledger) {
                Store.Article a = s.articles.get(l.articleId);
                if (kind.equals(l.kind) && a != null && a.authorId.equals(me.id) && l.ctime > from) {
                    times++;
                    coins += l.coin;
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("name", names[i]);
            c.addProperty("times", times);
            c.addProperty("coins", coins);
            columns.add(c);
        }
        return columns;
    }
}
