/*
 * Backend stand-in: what the app opens by URL outside the API — uploaded files, avatar frame images,
 * the seed's media, and the web pages (/act/info/{id}, /wap/..., shared article and profile pages),
 * rendered from the store.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Answers non-API requests by path, in a fixed order of checks: stored uploads, generated PNG
 * avatar rings, generated PNG pictures capped at 2000 pixels a side, generated WAV tones, then
 * HTML pages built from the store; anything left unmatched gets a 404 page. Upload lookups and
 * page rendering run while holding the store's monitor; the generated media do not touch the
 * store. Generated colours and pitches come from the hashCode of the name, so the same name always
 * gives the same colour or tone. Pages that depend on who is asking find the user through the
 * token query parameter, and titles and plain text go through escape before they are put into the
 * markup.
 */
final class WebPages {

    private WebPages() {
    }

    static void serve(BackendServer server, HttpExchange ex, String path) throws IOException {
        Store s = server.store;
        Map<String, String> query = new HashMap<>();
        BackendServer.parseQuery(ex.getRequestURI().getRawQuery(), query);
        Matcher m;
        if (path.startsWith("/upload/")) {
            Store.Upload up;
            synchronized (s) {
                up = s.uploads.get(path.substring("/upload/".length()));
            }
            if (up != null) {
                BackendServer.send(ex, 200, up.contentType, up.data);
                return;
            }
        } else if ((m = Pattern.compile("^/webroot/img/app/avatarStyle/(\\d+)\\.png$").matcher(path)).find()) {
            BackendServer.send(ex, 200, "image/png", frameImage(Integer.parseInt(m.group(1))));
            return;
        } else if ((m = Pattern.compile("^/media/img/([\\w-]+)-(\\d+)x(\\d+)\\.png$").matcher(path)).find()) {
            int w = Math.min(2000, Integer.parseInt(m.group(2)));
            int h = Math.min(2000, Integer.parseInt(m.group(3)));
            BackendServer.send(ex, 200, "image/png", picture(m.group(1), w, h));
            return;
        } else if ((m = Pattern.compile("^/media/audio/([\\w-]+)\\.wav$").matcher(path)).find()) {
            BackendServer.send(ex, 200, "audio/wav", tone(m.group(1)));
            return;
        } else {
            String html;
            synchronized (s) {
                html = page(s, path, query);
            }
            if (html != null) {
                BackendServer.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        BackendServer.send(ex, 404, "text/html; charset=utf-8",
                html("未找到", "<p>没有这个页面</p>").getBytes(StandardCharsets.UTF_8));
    }

    private static String page(Store s, String path, Map<String, String> query) {
        Matcher m;
        if ((m = Pattern.compile("^/act/info/(\\d+)$").matcher(path)).find()) {
            JsonElement p = s.config.getAsJsonObject("pages").get(m.group(1));
            if (p == null) {
                return null;
            }
            JsonObject o = p.getAsJsonObject();
            return html(o.get("title").getAsString(), "<p>" + escape(o.get("body").getAsString()).replace("\n", "</p><p>") + "</p>");
        }
        if ((m = Pattern.compile("^/(?:art|indexs)/detail/(\\w+)$").matcher(path)).find()) {
            Store.Article a = s.articles.get(m.group(1));
            if (a == null || a.status != 1) {
                return null;
            }
            Store.User viewer = viewer(s, query);
            Store.User author = s.user(a.authorId);
            String body = s.unlocked(a, viewer) ? a.content : Views.preview(a.content, a.payPercent);
            return html(a.title, "<p class=\"author\">" + escape(author.nick) + "</p>" + body
                    + "<script>function shareAction(){return document.title;}</script>");
        }
        if ((m = Pattern.compile("^/indexs/baseInfo/(\\w+)$").matcher(path)).find()) {
            Store.User u = s.user(m.group(1));
            if (u == null) {
                return null;
            }
            long count = s.liveArticles(a -> a.authorId.equals(u.id)).size();
            return html(u.nick, "<p>" + escape(u.desc) + "</p><p>作品 " + count + " · 粉丝 " + s.followers(u.id) + "</p>");
        }
        if ((m = Pattern.compile("^/book/(\\w+)$").matcher(path)).find()) {
            Store.Book b = s.books.get(m.group(1));
            if (b == null) {
                return null;
            }
            return html(b.title, "<p class=\"author\">" + escape(b.author) + " · " + s.bookScore(b) + "分</p><p>"
                    + escape(b.about).replace("\n", "</p><p>") + "</p>");
        }
        if (path.equals("/web/login")) {
            // A web page's QR login: the code to scan, and the state the page polls (?serialId=).
            Store.WebAuth w = s.webAuths.get(query.getOrDefault("serialId", ""));
            if (w == null) {
                String id = s.newWebAuth();
                return html("扫码登录", "<p>用 App 扫描：bellerex://web-auth?serialId=" + id + "</p>"
                        + "<p><a href=\"/web/login?serialId=" + id + "\">刷新状态</a></p>");
            }
            String[] states = {"等待扫码", "已扫码，请在 App 上确认", "已登录：" + (s.user(w.userId) == null ? "" : s.user(w.userId).nick), "已取消"};
            return html("扫码登录", "<p>" + escape(states[w.state]) + "</p>");
        }
        if (path.equals("/wap/webAct/inviteUser")) {
            Store.User viewer = viewer(s, query);
            String who = viewer == null ? "登录后可邀请好友" : "我的邀请码：" + viewer.id;
            return html("邀请好友", "<p>" + escape(who) + "</p>");
        }
        if (path.equals("/wap/gradeDesc")) {
            StringBuilder rows = new StringBuilder("<table><tr><th>等级</th><th>经验</th></tr>");
            for (int level = 1; level <= 10; level++) {
                rows.append("<tr><td>Lv.").append(level).append("</td><td>").append((level - 1) * 100).append("</td></tr>");
            }
            Store.User viewer = viewer(s, query);
            if (viewer != null) {
                rows.append("</table><p>当前 Lv.").append(viewer.level).append("，经验 ").append(viewer.exp).append("</p>");
            } else {
                rows.append("</table>");
            }
            return html("等级说明", rows.toString());
        }
        if (path.equals("/download/index") || path.equals("/")) {
            return html("bellerex", "<p>当前版本 6.2.0</p>");
        }
        return null;
    }

    /** Web pages get the token as a query parameter (WebActivity appends ?token=). */
    private static Store.User viewer(Store s, Map<String, String> query) {
        String token = query.get("token");
        return token == null ? null : s.userByToken(token);
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Color color(String key) {
        int h = key.hashCode();
        return Color.getHSBColor((h & 0xff) / 255f, 0.45f, 0.85f);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A ring in the frame's colour on a transparent square, drawn around an avatar. */
    private static byte[] frameImage(int id) throws IOException {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color("frame" + id));
        g.setStroke(new BasicStroke(8));
        g.drawOval(6, 6, 108, 108);
        g.dispose();
        return png(img);
    }

    /** A plain picture of the requested size, coloured after its name. */
    private static byte[] picture(String name, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(Math.max(1, w), Math.max(1, h), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color(name));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.drawString(name, 8, Math.max(16, h / 2));
        g.dispose();
        return png(img);
    }

    /** One second of a 440 Hz tone as 8 kHz mono 16-bit WAV. */
    private static byte[] tone(String name) {
        int rate = 8000;
        int samples = rate;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        double freq = 330 + Math.abs(name.hashCode() % 220);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 8000));
        }
        return b.array();
    }
}
