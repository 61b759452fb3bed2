// Stand-in for the app's news CMS: its web pages and pictures.
package cms;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.IntBinaryOperator;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static cms.CmsState.*;

/**
 * GET paths without a handler: /img/... is a generated PNG, /upload/... an uploaded file, *.apk an
 * update installer (its name as bytes), a path of the "pages" table its stored page, and the pages
 * named in get() by file name. Anything else, and a page whose id names nothing, is missing (404).
 * Pages read the signed-in user from the userID cookie the app's WebViews set. Every page holds the
 * functions the app calls on it; article pages hold the app-scheme links its WebView clients route,
 * and lists link their articles with openInApp=1, which LinkWebViewActivity opens as the app's own page.
 */
final class Pages {
    /** The characters the captcha picture can show. */
    static final String CAPTCHA_CHARS = "23456789ACEFHKLPUY";
    /** A 3x5 glyph for each of CAPTCHA_CHARS: one octal digit a row, top row first, high bit left. */
    private static final String[] GLYPHS = {"71747", "71717", "55711", "74717", "74757", "71111", "75757", "75717",
            "25755", "74447", "74747", "74744", "55755", "55655", "44447", "75744", "55557", "55222"};

    private static final String SCRIPT = "<style>.font-sm{font-size:14px}.font-md{font-size:16px}.font-lg{font-size:19px}"
            + ".font-hg{font-size:22px}img{max-width:100%}</style><script>"
            + "function meta(n){var m=document.querySelector('meta[name=\"'+n+'\"]');return m?m.content:'';}"
            + "function getShareInfo(){return {title:document.title,imgUrl:meta('share-image'),description:meta('description')};}"
            + "function getShareImage(){return meta('share-image');}"
            + "function viewComment(){var c=document.getElementById('comments');if(c)c.scrollIntoView();}"
            + "function zoomFont(s){document.body.className='font-'+s;}"
            + "function commentSuccess(){location.reload();}"
            + "function loginSuccess(json){document.cookie='userID='+JSON.parse(json).userID;location.reload();}"
            + "function refreshNotify(json){location.reload();}</script>";

    static Object get(CmsState st, CmsServer.Req r) {
        String file = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (r.path.startsWith("/img/")) return new CmsServer.Blob("image/png", png(r.path));
        if (r.path.startsWith("/upload/")) return st.uploads.get(r.path);
        if (file.endsWith(".apk")) return new CmsServer.Blob("application/vnd.android.package-archive", ("installer " + file).getBytes());
        JsonObject stored = st.first("pages", "path", r.path);
        if (stored != null) return html(s(stored, "title"), new StringBuilder(s(stored, "content")));
        int id = Math.max(r.i("id"), r.i("aid"));
        switch (r.path.equals("/mall/index.html") ? "mall" : file) {
            case "poster.html":
                return r.i("type") == 1 ? article(st, r, st.target(2, id), 2) : article(st, r, st.target(0, id), 0);
            case "new-article.html":
            case "news.html":
            case "photonews.html":
                return article(st, r, st.target(0, id), 0);
            case "media-article.html":
                return article(st, r, st.target(2, id), 2);
            case "live.html":
                return live(st, id);
            case "author-article-list.html":
                JsonObject reporter = st.first("reporters", "uid", id);
                return reporter == null ? null : html(s(reporter, "nickName"), links(newest(st.where("articles", "authorID", id), "publishTime"), "还没有稿件"));
            case "myPublish.html":
                return html("我的发布", st.user(r.uid()) == null ? login("查看发布的稿件")
                        : links(newest(st.where("articles", "authorID", r.uid()), "publishTime"), "还没有发布过稿件"));
            case "mall":
                return mall(st, r.uid());
            case "integralmall.html":
                return shop(st);
            case "epaper.html":
                return epaper(st, id);
            default:
                return null;
        }
    }

    /** A CMS article (type 0) or a media account's article (type 2) with its comments. */
    private static String article(CmsState st, CmsServer.Req r, JsonObject a, int type) {
        if (a == null) return null;
        int id = i(a, type == 2 ? "articleID" : "fileID"), cid = i(a, "columnID"), media = i(a, "mediaID");
        StringBuilder b = new StringBuilder("<p>").append(esc(s(a, "publishTime"))).append(' ');
        if (type == 2) {
            b.append("<a href=\"viewmedia://").append(media).append("\">").append(esc(s(st.media(media), "mediaName")))
                    .append("</a> <a href=\"mediasubscribe://").append(media).append("\">订阅</a>");
        } else {
            b.append(esc(st.author(a) + " ")).append("<a href=\"viewcolumn://").append(cid).append("\">")
                    .append(esc(s(st.column(cid), "columnName"))).append("</a>");
        }
        b.append(" <a href=\"startvoice://").append(id).append("\">听新闻</a></p>").append(body(a));
        if (!s(a, "videoUrl").isEmpty()) b.append("<p><a href=\"videoplay://").append(esc(s(a, "videoUrl"))).append("\">播放视频</a></p>");
        for (JsonElement e : list(a, "images")) {
            String url = s(e.getAsJsonObject(), "imageUrl");
            b.append("<p><a href=\"imageview://").append(esc(url)).append("\"><img src=\"").append(url).append("\"></a><br>")
                    .append(esc(s(e.getAsJsonObject(), "summary"))).append("</p>");
        }
        b.append("<p>分享到 <a href=\"share://wechat\">微信</a> <a href=\"share://wechatmoments\">朋友圈</a> ")
                .append("<a href=\"share://sinaweibo\">微博</a> <a href=\"share://more\">更多</a> <a href=\"share://poster?url={base}/app/html/poster.html?id=")
                .append(id).append(type == 2 ? "&amp;type=1" : "").append("\">海报</a></p>");
        if (r.path.endsWith("/photonews.html")) b.append("<p><a href=\"uploadphoto://").append(cid).append("\">我也要发布</a></p>");
        if (type == 0) {
            List<JsonObject> near = newest(st.where("articles", "columnID", cid), "publishTime");
            near.remove(a);
            StringBuilder related = new StringBuilder();
            for (JsonObject o : near.subList(0, Math.min(3, near.size())))
                related.append("<p><a href=\"openarticle://").append(i(o, "fileID")).append("\">").append(esc(s(o, "title"))).append("</a></p>");
            if (related.length() > 0) b.append("<h3>相关阅读</h3>").append(related);
        }
        List<JsonObject> comments = st.where("comments", "rootID", id, "type", type);
        b.append("<div id=\"comments\"><h3>评论 ").append(comments.size()).append("</h3>");
        if (st.user(r.uid()) == null) b.append(login("发表评论"));
        for (JsonObject c : comments)
            b.append("<p><b>").append(esc(s(c, "userName"))).append("</b> ").append(esc(s(c, "content")))
                    .append(" <a href=\"replycomment://userID=").append(i(c, "userID")).append("&amp;commentID=").append(i(c, "commentID"))
                    .append("&amp;parentID=").append(i(c, "commentID")).append("&amp;replyUser=").append(esc(s(c, "userName")))
                    .append("\">回复</a></p>");
        String pic = type == 2 ? s(a, "titlePic1") : s(a, "pic1");
        return html(s(a, "title"), b.append("</div>"), s(a, type == 2 ? "description" : "abstract"),
                pic.isEmpty() && list(a, "images").size() > 0 ? s(list(a, "images").get(0).getAsJsonObject(), "imageUrl") : pic);
    }

    private static String live(CmsState st, int id) {
        JsonObject l = st.first("lives", "liveID", id);
        if (l == null) return null;
        StringBuilder b = new StringBuilder("<p>").append(esc(s(l, "beginTime"))).append("</p>").append(body(l));
        for (JsonObject c : st.where("liveContents", "liveID", id))
            b.append("<p><b>").append(esc(s(c, "createUser"))).append("</b> ").append(esc(s(c, "text"))).append("</p>");
        return html(s(l, "title"), b, s(l, "description"), s(l, "imageUrl"));
    }

    /** The points of the signed-in user with their history, and how points are earned. */
    private static String mall(CmsState st, int uid) {
        if (st.user(uid) == null) return html("我的积分", login("查看积分"));
        List<JsonObject> got = newest(st.where("points", "uid", uid), "day");
        int sum = 0;
        StringBuilder rows = new StringBuilder();
        for (JsonObject p : got) {
            sum += i(p, "integral");
            rows.append("<p>").append(esc(s(p, "day"))).append(' ')
                    .append(esc(s(st.db.getAsJsonObject("integralRules").getAsJsonObject(s(p, "type")), "name")))
                    .append(" +").append(i(p, "integral")).append("</p>");
        }
        StringBuilder b = new StringBuilder("<h2>").append(sum).append(" 积分</h2>").append(rows).append("<h3>赚积分</h3>");
        for (Map.Entry<String, JsonElement> e : st.db.getAsJsonObject("integralRules").entrySet()) {
            JsonObject rule = e.getValue().getAsJsonObject();
            b.append("<p>").append(esc(s(rule, "name"))).append(" +").append(i(rule, "points"))
                    .append(i(rule, "once") == 1 ? "，仅一次" : "，每天最多" + i(rule, "daily") + "次").append("</p>");
        }
        return html("我的积分", b.append("<p><a href=\"{base}/integralmall.html\">积分兑换</a></p>"));
    }

    /** The goods of the points shop. */
    private static String shop(CmsState st) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : st.arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            b.append("<p><img src=\"").append(s(g, "pic")).append("\"><br>").append(esc(s(g, "name")))
                    .append(" ").append(i(g, "points")).append("积分 库存").append(i(g, "stock")).append("</p>");
        }
        return html("积分商城", b.length() == 0 ? b.append("<p>暂无商品</p>") : b);
    }

    /** One issue of the e-paper: its editions, each with its articles. */
    private static String epaper(CmsState st, int id) {
        JsonObject paper = st.first("papers", "paperID", id);
        if (paper == null) return null;
        StringBuilder b = new StringBuilder("<p>").append(esc(s(paper, "date"))).append("</p>");
        for (JsonElement e : list(paper, "editions")) {
            List<JsonObject> articles = new ArrayList<>();
            for (JsonElement aid : list(e.getAsJsonObject(), "articles")) {
                JsonObject a = st.target(0, aid.getAsInt());
                if (a != null) articles.add(a);
            }
            b.append("<h3>").append(esc(s(e.getAsJsonObject(), "name"))).append("</h3>").append(links(articles, "本版暂无稿件"));
        }
        return html(s(paper, "title"), b);
    }

    private static StringBuilder links(List<JsonObject> articles, String none) {
        StringBuilder b = new StringBuilder();
        for (JsonObject k : articles)
            b.append("<p><a href=\"{base}/app/html/new-article.html?id=").append(i(k, "fileID")).append("&amp;openInApp=1\">").append(esc(s(k, "title")))
                    .append("</a> ").append(esc(s(k, "publishTime"))).append("</p>");
        return b.length() == 0 ? b.append("<p>").append(none).append("</p>") : b;
    }

    private static StringBuilder login(String why) {
        return new StringBuilder("<p><a href=\"userlogin://\">登录</a>后").append(why).append("</p>");
    }

    private static String html(String title, StringBuilder body) {
        return html(title, body, "", "");
    }

    private static String html(String title, StringBuilder body, String description, String image) {
        title = esc(title.isEmpty() ? "环境新闻" : title);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<meta name=\"description\" content=\"" + esc(description) + "\"><meta name=\"share-image\" content=\"" + esc(image)
                + "\"><title>" + title + "</title>" + SCRIPT + "</head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    /** A 96x64 picture in a colour taken from the path. */
    static byte[] png(String key) {
        int rgb = key.hashCode() & 0x7f7f7f | 0x404040;
        return png(96, 64, (x, y) -> rgb);
    }

    /** The code in dark 3x5 glyphs, six pixels a dot, on a light ground. */
    static byte[] captcha(String code) {
        int dot = 6, pad = 6;
        return png(code.length() * 4 * dot + pad * 2 - dot, 5 * dot + pad * 2, (x, y) -> {
            int col = (x - pad) / dot, row = (y - pad) / dot;
            if (x < pad || y < pad || row > 4 || col % 4 == 3 || col / 4 >= code.length()) return 0xe8f0e0;
            String glyph = GLYPHS[CAPTCHA_CHARS.indexOf(code.charAt(col / 4))];
            return (glyph.charAt(row) - '0' >> (2 - col % 4) & 1) == 1 ? 0x1b3a6b : 0xe8f0e0;
        });
    }

    /** An RGB PNG of w x h pixels, each the colour rgb gives for (x, y). */
    private static byte[] png(int w, int h, IntBinaryOperator rgb) {
        byte[] raw = new byte[(w * 3 + 1) * h];
        for (int k = 0; k < raw.length; k++) {
            int x = k % (w * 3 + 1);
            raw[k] = (byte) (x == 0 ? 0 : rgb.applyAsInt((x - 1) / 3, k / (w * 3 + 1)) >> (8 * (2 - (x - 1) % 3)));
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw);
            }
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
